package com.activity.paste.image;

import android.widget.SeekBar;

/**
 * Opacity bar (alphaBar) of the landscape text dialog; it works as PortraitAlphaSeekListener does.
 */
class LandscapeAlphaSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeAlphaSeekListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.editText.setBackgroundColor(PortraitAlphaSeekListener.fade(activity.textBgColor, progress));
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
