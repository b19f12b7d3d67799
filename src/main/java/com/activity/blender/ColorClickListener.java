/*
 * Opens a colour picker that starts at white; on OK the picked colour fills the base layout and
 * the background panel closes, while cancel changes nothing.
 */
package com.activity.blender;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker; the picked colour replaces the background picture.
 */
class ColorClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
	final Act_Blender blender;

	ColorClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		new AmbilWarnaDialog(blender, Color.WHITE, this).show();
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		blender.activityState = 1;
		// The image is cleared so that the colour set on its parent layout shows through behind
		// the layers.
		blender.baseImage.setImageDrawable(null);
		blender.baseLayout.setBackgroundColor(color);
		Act_Blender.chooseImageLayout.setVisibility(View.GONE);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
