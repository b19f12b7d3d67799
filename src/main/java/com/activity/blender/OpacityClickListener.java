package com.activity.blender;

import android.view.View;

/**
 * Shows the opacity and blur sliders, or hides them when they are open.
 */
class OpacityClickListener implements View.OnClickListener {
	final Act_Blender blender;

	OpacityClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		toggle(Act_Blender.seekbarLayout);
	}

	static void toggle(View panel) {
		panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
