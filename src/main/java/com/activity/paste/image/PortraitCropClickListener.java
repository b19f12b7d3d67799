package com.activity.paste.image;

import android.view.View;

/**
 * Saves the picture: the save layout is captured and handed to the save task.
 */
class PortraitCropClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitCropClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.saveCroppedImage(activity.captureSaveLayout());
	}
}
