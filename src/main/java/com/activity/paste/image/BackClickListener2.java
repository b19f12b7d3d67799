package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the strip of backgrounds.
 */
class BackClickListener2 implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	BackClickListener2(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.toggleBackgroundPanel();
	}
}
