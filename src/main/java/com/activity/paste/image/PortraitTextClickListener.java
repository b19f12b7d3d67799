/*
 * Forwards each tap straight to the portrait screen's showTextDialog, holding only the screen
 * reference passed to its constructor.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Opens the text dialog.
 */
class PortraitTextClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitTextClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.showTextDialog();
	}
}
