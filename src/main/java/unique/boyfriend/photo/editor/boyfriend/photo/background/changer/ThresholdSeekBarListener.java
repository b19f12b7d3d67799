package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.widget.SeekBar;

/** The threshold bar sets how far a colour may lie from the tapped one for auto erase. */
class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Eraser activity;

	ThresholdSeekBarListener(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.eraserView.setThreshold(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
