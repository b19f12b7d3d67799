/*
 * Handles the keyboard button of the landscape text dialog. It gives that button the highlight
 * colour, sets the plain drawable on the font, colour, background-colour, align and done buttons,
 * then toggles the soft keyboard through InputMethodManager, so a tap while the keyboard is up
 * hides it.
 */
package com.activity.paste.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeKeyboardToggleListener implements View.OnClickListener {
	/**
	 * Screen whose buttons are restyled; all six button fields must be non-null before the first
	 * click.
	 */
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeKeyboardToggleListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// Highlights the keyboard button and resets the others.
		activity.keyboardButton.setBackgroundResource(R.color.text_color);
		activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
