/*
 * Calls the portrait screen's toggleBackgroundPanel on every tap, leaving the choice between
 * showing and hiding the strip to that method.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the strip of backgrounds.
 */
class PortraitBackgroundToggleListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitBackgroundToggleListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.toggleBackgroundPanel();
	}
}
