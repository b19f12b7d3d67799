package com.activity.blender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a JPEG copy of a picture scaled to a given width, decoding it downsampled first so a large
 * photo never has to be held at full size.
 */
class ImageResizer {

	static void resizeImage(String srcPath, String dstPath, int width) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		// The largest reduction that still leaves the decoded picture at least width wide.
		options.inSampleSize = Math.max(1, options.outWidth / width);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		Bitmap resized = Bitmap.createScaledBitmap(bitmap, width,
				bitmap.getHeight() * width / bitmap.getWidth(), true);
		FileOutputStream out = new FileOutputStream(dstPath);
		resized.compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}
}
