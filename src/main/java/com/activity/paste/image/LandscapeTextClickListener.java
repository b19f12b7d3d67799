/*
 * Forwards each tap straight to the landscape screen's showTextDialog, holding only the screen
 * reference passed to its constructor.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Opens the text dialog.
 */
class LandscapeTextClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeTextClickListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.showTextDialog();
	}
}
