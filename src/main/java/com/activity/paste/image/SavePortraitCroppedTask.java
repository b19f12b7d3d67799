/*
 * Saves the portrait activity's bitmap as an AsyncTask. onPreExecute shows an ImageEditorHelper
 * progress dialog, doInBackground trims fully transparent borders and saves through the activity's
 * saveImageFile, and onPostExecute dismisses the dialog and reports the outcome. The saveSucceeded
 * field and the static AdPolicy.imageName carry results from the background step to the UI step,
 * so the name must be set before paths are built. On success a share flag and the saved path go
 * into the activity's preferences, then the share screen and an interstitial ad are started.
 */
package com.activity.paste.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import com.activity.save.image.AdPolicy;
import com.activity.save.image.ImageEditorHelper;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Share_Image;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

public class SavePortraitCroppedTask extends AsyncTask<Void, Bitmap, Void>
{
	private Context context;
	private int width;
	private int height;
	final Act_Paste_Crop_Image_Portrait activity;
	private Bitmap bitmap;
	/**
	 * Set only by the background step; if the bitmap was zero-sized it keeps its default of false
	 * and the failure toast is shown.
	 */
	private boolean saveSucceeded;
	public SavePortraitCroppedTask(final Act_Paste_Crop_Image_Portrait portrait, Context c,
			Bitmap bitmap)
	{
		this.activity = portrait;
		context = c;
		// The size is read when the task is built, so a bitmap with zero width or height skips
		// both crop and save in cropAndSave.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	private Bitmap cropTransparentBorders(Bitmap inBm)
	{
		int firstX = 0;
		int firstY = 0;
		int lastX = 0;
		int lastY = 0;
		// Bounds start inverted, with minimums at the full size and maximums at zero, so any
		// non-transparent pixel narrows them to that pixel.
		firstX = inBm.getWidth();
		firstY = inBm.getHeight();
		for (int x = 0; x < inBm.getWidth(); x++)
		{
			for (int y = 0; y < inBm.getHeight(); y++)
			{
				// Only a pixel whose ARGB value is exactly 0 counts as transparent; a pixel with
				// some colour channel set still widens the bounds.
				if (inBm.getPixel(x, y) != Color.TRANSPARENT)
				{
					firstX = firstX > x ? x : firstX;
					firstY = firstY > y ? y : firstY;
					lastX = lastX < x ? x : lastX;
					lastY = lastY < y ? y : lastY;
				}
			}
		}
		// Width is last minus first plus one, so the last opaque column and row stay inside the
		// crop; opaque pixels at y 5 to 9 give a height of 5.
		int newWidth = lastX - firstX + 1;
		int newHeight = lastY - firstY + 1;
		Bitmap outBm = inBm;
		// A fully transparent image keeps the original bitmap.
		if (newWidth > 0 && newHeight > 0)
		{
			outBm = Bitmap.createBitmap(inBm, firstX, firstY, newWidth,
					newHeight);
		}
		return outBm;
	}

	protected Void cropAndSave(Void... params) // runs in background thread
	{
		if (width != 0 && height != 0)
		{
			bitmap = cropTransparentBorders(bitmap);
			final String appName = context.getString(R.string.app_name);
			// Both save steps read this static name; for an app name of X and 1000 ms it becomes
			// X_1000.
			AdPolicy.imageName = appName +"_"+ Calendar.getInstance().getTimeInMillis();
			
			// Save image to SDCard
			saveSucceeded = activity.saveImageFile("", 100, bitmap);
		}

		return null;
	}

	protected void showSaveResult(Void result) // runs in UI thread
	{
		if (activity.saveProgressDialog != null)
		{
			activity.saveProgressDialog.dismiss();
		}
		if (saveSucceeded)
		{
			Toast.makeText(context,
					"Saving photo in your Creations", Toast.LENGTH_SHORT)
					.show();
	
			activity.prefsEditor.putInt("sharecollage", 2);

			AdPolicy.imagePath = Environment.getExternalStorageDirectory()+"/DCIM/"+activity.getApplicationContext().getResources().getString(R.string.app_name)+"/saved/"+ AdPolicy.imageName + ".png";
			// Stores the same DCIM, app name and saved path that AdPolicy.imagePath holds, ending
			// in the image name plus .png.
			activity.prefsEditor.putString("path", android.os.Environment.getExternalStorageDirectory() + "/DCIM/"+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + AdPolicy.imageName+ ".png");
			activity.prefsEditor.commit();
			Intent i = new Intent(context, Act_Share_Image.class);
			context.startActivity(i);
			activity.showInterstitialAd();
		}
		else
		{
			Toast.makeText(context, "Saving Failed",
					Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		return cropAndSave(params);
	}

	/**
	 * when the background task is finished show the save result
	 */
	@Override
	protected void onPostExecute(Void result)
	{
		showSaveResult(result);
	}

	/**
	 * before starting background thread Show Progress Bar Dialog
	 */
	@Override
	protected void onPreExecute()
	{
		activity.saveProgressDialog = new ImageEditorHelper(activity);
		activity.saveProgressDialog.setMessage("Saving Photo...");
		activity.saveProgressDialog.show();
		super.onPreExecute();
	}
}
