/*
 * Finishes the landscape text dialog. With empty text it only shows a toast and the dialog stays
 * open. Otherwise it stops the editor taking focus and highlights the done tab. It then turns the
 * editor into a bitmap through getViewBitmap, hands it to canvasView.addImage and dismisses the
 * dialog.
 */
package com.activity.paste.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AdPolicy;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeTextDoneListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeTextDoneListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// Only a length of 0 is refused, so text made of spaces passes.
		if (activity.editText.getText().toString().length() == 0)
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		else {
			activity.editText.setFocusableInTouchMode(false);
			activity.editText.setFocusable(false);
			activity.editText.clearFocus();
			activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.doneButton.setBackgroundResource(R.color.text_color);
			Act_Paste_Crop_Image_Landscape.hideKeyboard(activity,
					activity.editText);
			// Render the typed text to a bitmap and place it at the centre
			BitmapDrawable bmd = new BitmapDrawable(activity.getResources(),
					Act_Paste_Crop_Image_Landscape.getViewBitmap(activity.editText));
			// The position is half of AdPolicy's screen size: on a 1080x1920 screen the drawable
			// goes to (540, 960).
			activity.canvasView.addImage(activity.getApplicationContext(), bmd,
					AdPolicy.screenWidth / 2, AdPolicy.screenHeight / 2);
			activity.textDialog.dismiss();
		}
	}
}
