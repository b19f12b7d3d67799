/*
 * Launches Act_Image_Picker for a result under request code 108, so the picked picture comes back
 * through the portrait screen's onActivityResult with that same code.
 */
package com.activity.paste.image;

import android.content.Intent;
import android.view.View;

import com.activity.image.picker.Act_Image_Picker;

/**
 * Opens the picture picker; its result (request 108) becomes the background.
 */
class PortraitGalleryClickListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitGalleryClickListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.startActivityForResult(new Intent(activity, Act_Image_Picker.class), 108);
	}
}
