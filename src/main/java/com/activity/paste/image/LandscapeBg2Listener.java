/*
 * Sets the landscape activity's background image to the big_bg_landscape_1_2 drawable whenever the
 * view this listener is attached to is clicked.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeBg2Listener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeBg2Listener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_2);
	}
}
