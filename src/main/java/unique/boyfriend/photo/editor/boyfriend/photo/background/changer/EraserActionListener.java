package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.view.View;

/**
 * Told when a lasso closes: hides the bottom panel so the cut choice under it shows, fading in.
 * Act_Eraser.onClick shows the panel again once a choice is made.
 */
class EraserActionListener
{
	final Act_Eraser activity;

	EraserActionListener(Act_Eraser act)
	{
		activity = act;
	}

	void onLassoClosed()
	{
		activity.bottomPanel.setVisibility(View.GONE);
		activity.cutLayout.startAnimation(activity.fadeAnimation);
		activity.cancelCutLayout.startAnimation(activity.fadeAnimation);
	}
}
