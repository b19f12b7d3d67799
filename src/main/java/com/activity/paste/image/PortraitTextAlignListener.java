/*
 * Handles the align tab of the portrait text dialog. It highlights that tab, then advances
 * textAlignMode through the cycle 1, 2, 3 and sets the editor's gravity and the tab icon for the
 * new step.
 */
package com.activity.paste.image;

import android.view.Gravity;
import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class PortraitTextAlignListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitTextAlignListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		// The five other tabs are reset so only alignIcon keeps the text_color highlight.
		activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.bgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignIcon.setBackgroundResource(R.color.text_color);
		activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

		// Any textAlignMode other than 1, 2 or 3 changes only the tab highlight.
		if (activity.textAlignMode == 1)
		{
			// Worked cycle: from mode 1 a tap sets left gravity and mode 2, the next sets right
			// and mode 3, and the next sets centre and mode 1 again.
			activity.textAlignMode = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			activity.alignIcon
					.setImageResource(R.drawable.btn_text_align_right);
		}
		else if (activity.textAlignMode == 2)
		{
			activity.textAlignMode = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignIcon.setImageResource(R.drawable.btn_text_align_left);
		}
		else if (activity.textAlignMode == 3)
		{
			activity.textAlignMode = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignIcon
					.setImageResource(R.drawable.btn_text_align_center);
		}
	}
}
