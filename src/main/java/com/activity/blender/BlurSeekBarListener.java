package com.activity.blender;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Feathers the current layer again from its hidden plain copy at the slider's radius, and keeps
 * that radius in the visible image's content description.
 */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Blender blender;

	BlurSeekBarListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		RelativeLayout layer = LayerTouchListener.currentLayer(blender);
		if (layer != null) {
			// A blur radius must be above 0.
			int radius = Math.max(1, progress);
			ImageView blur = (ImageView) layer.getChildAt(1);
			blur.setImageBitmap(blender.blurEdges(((BitmapDrawable) ((ImageView) layer
					.getChildAt(0)).getDrawable()).getBitmap(), radius));
			blur.setContentDescription("" + radius);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
