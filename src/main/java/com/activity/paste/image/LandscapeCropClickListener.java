package com.activity.paste.image;

import android.view.View;

/**
 * Saves the picture: the save layout is captured and handed to the save task.
 */
class LandscapeCropClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeCropClickListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.saveBitmapAsync(activity.captureLayoutBitmap());
	}
}
