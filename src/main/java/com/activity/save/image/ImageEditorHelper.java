package com.activity.save.image;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The progress dialog the save tasks show ("Saving Photo...") while a picture is written.
 */
public class ImageEditorHelper extends ProgressDialog
{
	public ImageEditorHelper(Activity activity)
	{
		super(activity);
	}
}
