package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Colour picker listener for the text colour of the text dialog. */
class PortraitTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Act_Paste_Crop_Image_Portrait activity;

	PortraitTextColorPickerListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	/** Sets the picked colour as the text. */
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		activity.textEditor.setTextColor(color);
	}

	/** A cancelled pick leaves the colour unchanged. */
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}
}
