package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Colour picker listener for the text colour of the text dialog. */
class LandscapeTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeTextColorPickerListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	/** Sets the picked colour as the text. */
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		activity.editText.setTextColor(color);
	}

	/** A cancelled pick leaves the colour unchanged. */
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
}
