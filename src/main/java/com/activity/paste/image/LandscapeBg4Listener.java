/*
 * Puts the fourth bundled landscape background into the screen's background image view on a tap,
 * replacing the image it held.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeBg4Listener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeBg4Listener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		activity.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_4);
	}
}
