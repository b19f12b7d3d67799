package com.activity.paste.image;

import android.view.View;

/**
 * Removes the last touched layer, or the newest when none was touched.
 */
class LandscapeDeleteClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeDeleteClickListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.canvasView.removeImage();
	}
}
