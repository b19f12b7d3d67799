package com.activity.blender;

import android.view.View;

/**
 * Shows the panel of background choices, or hides it when it is open.
 */
class BackgroundClickListener implements View.OnClickListener {
	final Act_Blender blender;

	BackgroundClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		OpacityClickListener.toggle(Act_Blender.chooseImageLayout);
	}
}
