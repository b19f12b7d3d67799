/*
 * Finishes the portrait text dialog. Empty text only shows a toast and leaves the dialog open.
 * Otherwise the editor stops taking focus and the done tab is highlighted. The editor is captured
 * as a bitmap through captureView and passed to canvasView.addImage at screen centre, and the
 * dialog is dismissed.
 */
package com.activity.paste.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AdPolicy;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class PortraitTextDoneListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitTextDoneListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		// The check is on length alone, so text made only of spaces is accepted and captured.
		if (activity.textEditor.getText().toString().length() == 0)
		{
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		}
		else
		{
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.bgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
			activity.doneIcon.setBackgroundResource(R.color.text_color);
			Act_Paste_Crop_Image_Portrait.hideKeyboard(activity, activity.textEditor);
			final BitmapDrawable dr = new BitmapDrawable(activity.getResources(),
					Act_Paste_Crop_Image_Portrait.captureView(activity.textEditor));
			// The centre is half of AdPolicy's screen size: 720x1280 gives (360, 640).
			activity.canvasView.addImage(activity.getApplicationContext(), dr, AdPolicy.screenWidth / 2, AdPolicy.screenHeight / 2);

			activity.textDialog.dismiss();
		}
	}
}
