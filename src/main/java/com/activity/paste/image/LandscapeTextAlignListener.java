/*
 * Selects the align tab of the landscape text dialog and steps the text alignment on each tap,
 * keeping textAlignMode and the button's icon in step.
 */
package com.activity.paste.image;

import android.view.Gravity;
import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeTextAlignListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeTextAlignListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// Every tab button but align gets the plain background, so only the align tab looks
		// selected.
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.color.text_color);
		// Below, a textAlignMode outside 1 to 3 matches no branch, so then only the highlight
		// changes.
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// Cycles the text alignment: centre -> left -> right -> centre
		if (activity.textAlignMode == 1) {
			activity.textAlignMode = 2;
			activity.editText.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_right);
		} else if (activity.textAlignMode == 2) {
			activity.textAlignMode = 3;
			activity.editText.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_left);
		} else if (activity.textAlignMode == 3) {
			activity.textAlignMode = 1;
			// Mode 3 wraps back to 1, centring the text both across and down the box.
			activity.editText.setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_center);
		}

	}
}
