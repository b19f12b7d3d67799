/*
 * Forwards each radius bar change straight to the activity's eraser view; the start and stop
 * callbacks do nothing.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.widget.SeekBar;

/** The radius bar sets the brush radius (at least 1 pixel). */
class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final Act_Eraser activity;

	RadiusSeekBarListener(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// Progress 0 becomes radius 1, and progress 40 stays 40.
		activity.eraserView.setRadius(Math.max(progress, 1));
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
