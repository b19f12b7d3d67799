package com.activity.blender;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import com.activity.save.image.AdPolicy;
import com.activity.save.image.ImageEditorHelper;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Share_Image;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Saves the blend under a new name on a worker thread, then opens the share screen on it and asks
 * for the interstitial.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Boolean> {
	final Act_Blender blender;
	private Context context;
	private Bitmap bitmap;

	SaveBitmapTask(Act_Blender activity, Context c, Bitmap bitmap) {
		blender = activity;
		context = c;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		blender.imageEditorHelper = new ImageEditorHelper(blender);
		blender.imageEditorHelper.setMessage("Saving Photo...");
		blender.imageEditorHelper.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// saveImage names the file from AdPolicy.savedImageName, so each save gets a new one.
		AdPolicy.savedImageName = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
		return blender.saveImage(AdPolicy.savedImageName, bitmap.getWidth(), bitmap);
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		blender.imageEditorHelper.dismiss();
		if (saved) {
			AdPolicy.imagePath = Environment.getExternalStorageDirectory() + "/DCIM/"
					+ context.getString(R.string.app_name) + "/saved/" + AdPolicy.savedImageName + ".png";
			context.startActivity(new Intent(context, Act_Share_Image.class));
			blender.showAdOrLoad();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
