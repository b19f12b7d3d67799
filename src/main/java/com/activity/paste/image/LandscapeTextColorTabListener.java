/*
 * Reacts to a tap on the text-colour tab of the landscape text dialog. It highlights that tab,
 * passes the editor to the hideKeyboard helper and fills the colour grid with swatches.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

class LandscapeTextColorTabListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeTextColorTabListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// Every tab is reset first, so only colorButton keeps the text_color highlight whichever
		// tab was active before.
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.color.text_color);
		activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
		// Only the colour grid is shown. The background-colour grid and its panel are hidden together.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.textBgColorPanel.setVisibility(View.GONE);
		// The adapter is rebuilt on each tap with the activity as its listener, so a swatch tap
		// reaches onTextColorSelected with that swatch's colour.
		activity.textColorAdapter = new TextColorAdapter(activity,
				R.layout.class_sticker, StickerIds.colors, activity);
		activity.colorGrid.setAdapter(activity.textColorAdapter);
	}
}
