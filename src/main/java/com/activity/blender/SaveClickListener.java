package com.activity.blender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the background and its layers, as shown, into one bitmap and saves it.
 */
class SaveClickListener implements View.OnClickListener {
	final Act_Blender blender;

	SaveClickListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onClick(View view) {
		Bitmap bitmap = Bitmap.createBitmap(blender.baseLayout.getWidth(),
				blender.baseLayout.getHeight(), Bitmap.Config.ARGB_8888);
		blender.baseLayout.draw(new Canvas(bitmap));
		blender.saveBitmapAsync(bitmap);
	}
}
