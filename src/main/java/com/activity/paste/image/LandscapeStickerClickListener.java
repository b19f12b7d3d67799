/*
 * Forwards each tap straight to the landscape screen's showStickerDialog, holding only the screen
 * reference passed to its constructor.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Opens the sticker dialog.
 */
class LandscapeStickerClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeStickerClickListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.showStickerDialog();
	}
}
