package com.activity.paste.image;

import android.view.View;

/**
 * Removes the last touched layer, or the newest when none was touched.
 */
class PortraitDeleteClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitDeleteClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.canvasView.removeImage();
	}
}
