/*
 * Handles the background-colour tab of the portrait text dialog. It highlights that tab and passes
 * the editor to the activity's hideKeyboard helper. It then shows only the background-colour grid
 * and fills it with a new swatch adapter.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

class PortraitTextBgColorTabListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitTextBgColorTabListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		// Resetting all six tabs leaves bgColorIcon as the only one with the text_color highlight.
		activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.bgColorIcon.setBackgroundResource(R.color.text_color);

		activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

		activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Portrait.hideKeyboard(activity, activity.textEditor);

		// The panel holding this grid and the opacity bar is shown as well.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.VISIBLE);
		activity.textBgColorPanel.setVisibility(View.VISIBLE);
		
		// The activity serves as both context and StickerSelectListener, so a swatch tap reaches
		// its onBackgroundColorSelected.
		activity.textBgColorAdapter = new TextBgColorAdapter(activity,R.layout.class_sticker,StickerIds.colors,activity);
		activity.bgColorGrid.setAdapter(activity.textBgColorAdapter);
	}
}
