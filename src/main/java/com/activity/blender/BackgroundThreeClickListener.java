package com.activity.blender;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Marks the screen as changed and loads the third bundled portrait background.
 */
class BackgroundThreeClickListener implements View.OnClickListener {
	final Act_Blender blender;

	BackgroundThreeClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		blender.activityState = 1;
		blender.setBackgroundFromResource(R.drawable.big_bg_portrait_1_3);
	}
}
