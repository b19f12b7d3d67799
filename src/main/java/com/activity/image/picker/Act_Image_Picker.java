package com.activity.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.activity.save.image.AdPolicy;

/**
 * Lets the user choose a picture through the system's image picker and returns its file path in
 * the "path" extra. The picture, decoded at about screen size, is also left in
 * AdPolicy.croppedBitmap for the paste screens. A cancelled pick returns RESULT_CANCELED.
 */
public class Act_Image_Picker extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A screen rebuilt while the system picker is open must not open a second one.
		if (savedInstanceState == null) {
			// A pick from the media store comes back with the "_data" column that resolvePath reads.
			startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Anything but a returned picture that decodes (e.g. one without "_data" whose Uri path is
		// no file) leaves the default result, RESULT_CANCELED.
		if (resultCode == RESULT_OK && data != null) {
			try {
				String path = resolvePath(data.getData());
				AdPolicy.croppedBitmap = ImageUtils.loadScaledBitmap(this, AdPolicy.screenWidth,
						AdPolicy.screenHeight, true, null, path);
				setResult(RESULT_OK, new Intent().putExtra("path", path));
			}
			catch (Exception e) {e.printStackTrace();}
		}
		finish();
	}

	// Falls back to the URI's own path when the content resolver returns no cursor
	private String resolvePath(Uri uri)
	{
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		cursor.moveToFirst();
		String path = cursor.getString(cursor.getColumnIndex("_data"));
		cursor.close();
		return path;
	}
}
