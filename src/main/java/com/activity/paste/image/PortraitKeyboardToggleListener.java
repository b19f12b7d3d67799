/*
 * Handles the keyboard tab of the portrait text dialog. It gives that tab the text_color
 * highlight, resets the other five tabs and toggles the soft keyboard through the system
 * InputMethodManager.
 */
package com.activity.paste.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class PortraitKeyboardToggleListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitKeyboardToggleListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.keyboardIcon.setBackgroundResource(R.color.text_color);
		activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.bgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		final InputMethodManager imgr = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// This is a toggle, not a plain show, so a second tap may hide the keyboard again while
		// the highlight stays on this tab.
		imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
