package com.activity.blender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Takes a photo into a file in external storage (request 4); the result handler reads that file
 * back through imageUri.
 */
class CameraClickListener implements View.OnClickListener {
	final Act_Blender blender;

	CameraClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		blender.imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "camera_image.jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, blender.imageUri);
		blender.startActivityForResult(intent, 4);
	}
}
