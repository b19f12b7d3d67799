package com.activity.blender;

import android.view.View;

/**
 * Removes the current layer; with no layer, removeView(null) finds nothing and does nothing.
 */
class DeleteClickListener implements View.OnClickListener {
	final Act_Blender blender;

	DeleteClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		blender.overlayLayout.removeView(LayerTouchListener.currentLayer(blender));
	}
}
