package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edmodo.cropper.CropImageView;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Eraser;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Slash;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Crop screen: shows Act_Slash.selectedBitmap with a crop window; the button puts the cropped
 * part back into Act_Slash.selectedBitmap and opens the eraser.
 */
public class MainActivity extends Activity implements View.OnClickListener
{
	private CropImageView cropImageView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_crop);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		cropImageView.setImageBitmap(Act_Slash.selectedBitmap);
		findViewById(R.id.btnCropDone).setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		// Act_Eraser reads the picture from this static field, so it is set before the start.
		Act_Slash.selectedBitmap = cropImageView.getCroppedImage();
		startActivity(new Intent(this, Act_Eraser.class));
		finish();
	}
}
