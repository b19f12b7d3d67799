/*
 * Each slider move sets the alpha of the current (front) layer's second child image; with no layer
 * it does nothing.
 */
package com.activity.blender;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Sets the alpha (0..255) of the current layer's visible, feathered image.
 */
class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Blender blender;

	OpacitySeekBarListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		RelativeLayout layer = LayerTouchListener.currentLayer(blender);
		// A null layer means the layer holder is empty. Only child 1 is faded; child 0 keeps the
		// plain copy that the blur slider feathers from.
		if (layer != null) {
			((ImageView) layer.getChildAt(1)).setImageAlpha(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
