/*
 * Forwards each tap to the landscape screen's showSavedDialog and keeps no state beyond the screen
 * reference given to the constructor.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Opens the list of saved cut-outs.
 */
class LandscapeSavedClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeSavedClickListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.showSavedDialog();
	}
}
