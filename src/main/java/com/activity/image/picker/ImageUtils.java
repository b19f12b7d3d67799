package com.activity.image.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes picked pictures at about the size they are shown at, and fits bitmaps into a view.
 */
public class ImageUtils
{
	/**
	 * Decodes the file at about w x h: only its bounds are read first, then every inSampleSize-th
	 * pixel, so a big photo is never loaded whole. With fit the result is then fitted into w x h.
	 * A null config lets the decoder choose.
	 */
	public static Bitmap loadScaledBitmap(Context context, int w, int h, boolean fit, Bitmap.Config config, String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// The largest power of two that still leaves the picture at least w x h.
		int sample = 1;
		while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		options.inPreferredConfig = config;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		return fit ? scaleBitmap(bitmap, w, h) : bitmap;
	}

	/** Scales the bitmap up or down to the largest size that fits into w x h, keeping its aspect. */
	public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h)
	{
		float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true);
	}
}
