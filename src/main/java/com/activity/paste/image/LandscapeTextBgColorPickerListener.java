package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Colour picker listener for the background colour of the text box of the text dialog. */
class LandscapeTextBgColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeTextBgColorPickerListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	/** Sets the picked colour as the text box background. */
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		activity.textBgColor = color;
		activity.editText.setBackgroundColor(color);
	}

	/** A cancelled pick leaves the colour unchanged. */
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
}
