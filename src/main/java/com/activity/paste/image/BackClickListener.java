package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the strip of backgrounds.
 */
class BackClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	BackClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.showBackgroundPicker();
	}
}
