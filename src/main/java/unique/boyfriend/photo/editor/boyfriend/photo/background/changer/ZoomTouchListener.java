package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.view.MotionEvent;
import android.view.View;

/** Zoom mode on the canvas: one finger pans it, two fingers pinch-zoom it through its scale. */
class ZoomTouchListener implements View.OnTouchListener
{
	private float lastX = Float.NaN, lastY, lastSpan;

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			// The finger count changed: start pan and pinch afresh so the canvas does not jump.
			lastX = Float.NaN;
			lastSpan = 0;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				// The event is in the scaled view's own units: times its scale gives screen pixels.
				float span = view.getScaleX() * (float) Math.hypot(event.getX(0) - event.getX(1),
						event.getY(0) - event.getY(1));
				if (lastSpan > 0) {
					float scale = Math.max(0.5f, Math.min(view.getScaleX() * span / lastSpan, 10f));
					view.setScaleX(scale);
					view.setScaleY(scale);
				}
				lastSpan = span;
				return true;
			}
			if (!Float.isNaN(lastX)) {
				view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
				view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
			}
			break;
		}
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
