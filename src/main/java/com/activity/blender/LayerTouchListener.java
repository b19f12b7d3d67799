package com.activity.blender;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Vector2D;

/**
 * Moves a layer with one finger and scales and rotates it with two. A touched layer is brought to
 * the front, which makes it the current layer for the sliders and delete.
 */
class LayerTouchListener implements View.OnTouchListener {
	private float lastX, lastY, startScale, startRotation, startLength;
	private boolean moving;
	private final Vector2D startSpan = new Vector2D();

	/** The current layer: the front one, the last child of the layer holder; null when none. */
	static RelativeLayout currentLayer(Act_Blender blender) {
		int count = blender.overlayLayout.getChildCount();
		return count == 0 ? null : (RelativeLayout) blender.overlayLayout.getChildAt(count - 1);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			view.bringToFront();
		}
		if (event.getPointerCount() > 1) {
			// The span between the first two fingers, mapped out of the layer's own scale and
			// rotation so it is measured in the parent's coordinates.
			float[] vector = { event.getX(1) - event.getX(0), event.getY(1) - event.getY(0) };
			view.getMatrix().mapVectors(vector);
			Vector2D span = new Vector2D();
			span.set(vector[0], vector[1]);
			if (action == MotionEvent.ACTION_POINTER_DOWN) {
				startSpan.set(span);
				startLength = span.length();
				startScale = view.getScaleX();
				startRotation = view.getRotation();
			} else if (action == MotionEvent.ACTION_MOVE) {
				float scale = startScale * span.length() / startLength;
				view.setScaleX(scale);
				view.setScaleY(scale);
				// angleBetween normalizes its arguments in place, so it gets a copy of the start.
				Vector2D start = new Vector2D();
				start.set(startSpan);
				view.setRotation(startRotation + Vector2D.angleBetween(start, span));
			}
		} else if (action == MotionEvent.ACTION_MOVE && moving) {
			view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
			view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
		}
		// A one-finger move continues only from a one-finger event, so lifting one of two fingers
		// does not make the layer jump.
		moving = event.getPointerCount() == 1;
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
