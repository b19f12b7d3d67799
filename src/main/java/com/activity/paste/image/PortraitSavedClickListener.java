/*
 * Forwards each tap to the portrait screen's showSavedDialog and keeps no state beyond the screen
 * reference given to the constructor.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Opens the list of saved cut-outs.
 */
class PortraitSavedClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitSavedClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.showSavedDialog();
	}
}
