package com.activity.paste.image;

import android.view.View;

/**
 * Opens the sticker dialog.
 */
class StickerClickListener2 implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	StickerClickListener2(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.showStickerDialog();
	}
}
