/*
 * Forwards each tap straight to the portrait screen's showStickerDialog, holding only the screen
 * reference passed to its constructor.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Opens the sticker dialog.
 */
class PortraitStickerClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitStickerClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.showStickerDialog();
	}
}
