package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.widget.SeekBar;

/** The three offset bars: the brush offset is the progress minus 300 (500 gives 200). */
class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Eraser activity;

	OffsetSeekBarListener(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		activity.eraserView.setOffset(progress - 300);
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
