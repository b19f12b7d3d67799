package com.activity.blender;

import android.graphics.Bitmap;

import com.activity.image.picker.ImageUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a JPEG copy of a picture scaled to a given width, decoding it downsampled first so a large
 * photo never has to be held at full size.
 */
class ImageResizer {

	static void resizeImage(String srcPath, String dstPath, int width) throws IOException {
		// Decoded at the largest reduction that still leaves the picture at least width wide.
		Bitmap bitmap = ImageUtils.loadScaledBitmap(null, width, 1, false, null, srcPath);
		Bitmap resized = Bitmap.createScaledBitmap(bitmap, width,
				bitmap.getHeight() * width / bitmap.getWidth(), true);
		FileOutputStream out = new FileOutputStream(dstPath);
		resized.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}
}
