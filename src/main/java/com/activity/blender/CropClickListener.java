package com.activity.blender;

import android.view.View;

/**
 * Opens the dialog of saved cut-outs to pick a new layer from.
 */
class CropClickListener implements View.OnClickListener {
	final Act_Blender blender;

	CropClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		blender.showCropDialog();
	}
}
