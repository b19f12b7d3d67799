/*
 * Forwards each tap to the landscape screen's toggleBackgroundPanel; the tapped view is ignored
 * and no state is kept here.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the strip of backgrounds.
 */
class LandscapeBackgroundToggleListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeBackgroundToggleListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onClick(final View v)
	{
		activity.toggleBackgroundPanel();
	}
}
