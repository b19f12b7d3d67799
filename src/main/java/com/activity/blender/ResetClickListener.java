/*
 * Empties the layer holder, so the sliders and delete then find no current layer; the background
 * is untouched.
 */
package com.activity.blender;

import android.view.View;

/**
 * Removes every layer; the background stays.
 */
class ResetClickListener implements View.OnClickListener {
	final Act_Blender blender;

	ResetClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		blender.overlayLayout.removeAllViews();
	}
}
