/*
 * Waits for the hide animation to end, then takes the activity's upperButtons out of layout; the
 * start and repeat callbacks do nothing.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.view.View;
import android.view.animation.Animation;

/** Hides the tools bar once its hide animation ends. */
class ToolsHiddenListener implements Animation.AnimationListener
{
	final Act_Eraser activity;

	ToolsHiddenListener(Act_Eraser act)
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
		// GONE, unlike INVISIBLE, also frees the bar's layout space.
		activity.upperButtons.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}
