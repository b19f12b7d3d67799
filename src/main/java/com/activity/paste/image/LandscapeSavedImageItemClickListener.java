/*
 * Adds the tapped saved picture as a new layer on the landscape canvas and closes the saved-images
 * dialog.
 */
package com.activity.paste.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.activity.save.image.AdPolicy;
import com.activity.save.image.ImageItem;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Eraser;

class LandscapeSavedImageItemClickListener implements AdapterView.OnItemClickListener
{
	final Act_Paste_Crop_Image_Landscape activity;
	
	LandscapeSavedImageItemClickListener(final Act_Paste_Crop_Image_Landscape landscape)
	{
		this.activity = landscape;
	}

	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id)
	{
		// The path and the decoded bitmap are kept in shared static fields, overwriting whatever
		// they held before.
		AdPolicy.imagePath = ((ImageItem) activity.savedImages.get(position)).getPath();
		Act_Eraser.resultBitmap = BitmapFactory.decodeFile(AdPolicy.imagePath);
		
		BitmapDrawable dr = new BitmapDrawable(activity.getResources(), Act_Eraser.resultBitmap);
		// The layer gets AdPolicy.screenWidth/2 and screenHeight/2, e.g. 540 and 960 on a 1080 x
		// 1920 screen; integer division drops the half pixel on odd sizes.
		activity.canvasView.addImage(activity.getApplicationContext(), dr, AdPolicy.screenWidth/2, AdPolicy.screenHeight/2);
		activity.savedDialog.cancel();
	}
}
