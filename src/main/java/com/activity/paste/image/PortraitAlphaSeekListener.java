package com.activity.paste.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Opacity bar of the text dialog: 255 shows the chosen background colour of the text box as it
 * is, 0 makes it fully transparent.
 */
class PortraitAlphaSeekListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Paste_Crop_Image_Portrait activity;

	PortraitAlphaSeekListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	/**
	 * The colour with its own alpha scaled by opacity/255, so a cleared (transparent) colour
	 * stays clear.
	 */
	static int fade(int color, int opacity)
	{
		return Color.argb(Color.alpha(color) * opacity / 255, Color.red(color), Color.green(color),
				Color.blue(color));
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.textEditor.setBackgroundColor(fade(activity.textBgColor, progress));
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
