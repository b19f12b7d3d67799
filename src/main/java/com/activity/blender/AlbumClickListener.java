/*
 * Asks the system to pick any image from external media; the chosen picture comes back to
 * Act_Blender's result handler.
 */
package com.activity.blender;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks a background picture from the gallery (request 3).
 */
class AlbumClickListener implements View.OnClickListener {
	final Act_Blender blender;

	AlbumClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		// Request code 3 lets that handler tell this pick apart from the camera's request 4.
		blender.startActivityForResult(intent, 3);
	}
}
