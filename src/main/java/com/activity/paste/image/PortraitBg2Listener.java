/*
 * Swaps the portrait screen's backgroundImage for the big_bg_portrait_1_2 drawable on a tap. It
 * changes nothing else and keeps no state of its own.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Sets the second portrait background.
 */
class PortraitBg2Listener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitBg2Listener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.backgroundImage.setImageResource(R.drawable.big_bg_portrait_1_2);
	}
}
