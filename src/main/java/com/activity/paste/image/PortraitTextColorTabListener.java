/*
 * Handles the text-colour tab of the portrait text dialog. It sets the plain drawable on the other
 * five tool icons, hides the soft keyboard, makes the colour grid the only visible grid with the
 * background-colour panel hidden, and fills that grid with a fresh TextColorAdapter over
 * StickerIds.colors.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

/**
 * Shows the text-colour tab; this tab is marked by the highlight on colorIcon.
 */
class PortraitTextColorTabListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitTextColorTabListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

		activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

		activity.colorIcon.setBackgroundResource(R.color.text_color);
		activity.bgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

		activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

		activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Portrait.hideKeyboard(activity, activity.textEditor);

		// The background-colour panel is hidden together with its grid, because the background tab
		// is the only one that shows them.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.textBgColorPanel.setVisibility(View.GONE);
		// Uses the same colour list as the background tab but through a different adapter.
		activity.textColorAdapter = new TextColorAdapter(activity,R.layout.class_sticker,StickerIds.colors,activity);
		activity.colorGrid.setAdapter(activity.textColorAdapter);
		
	}
}
