package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.view.animation.Animation;

/** Listener of the tools bar's show animation; the bar is already visible, so nothing is left to do. */
class ToolsShownListener implements Animation.AnimationListener
{
	final Act_Eraser activity;

	ToolsShownListener(Act_Eraser act)
	{
		activity = act;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}
