/*
 * Reacts to a tap on the background-colour tab of the landscape text dialog. It highlights that
 * tab, passes the editor to the activity's hideKeyboard helper and fills the background-colour
 * grid.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

class LandscapeTextBgColorTabListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeTextBgColorTabListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// All six tab backgrounds are reset on each tap, so only colorBgButton carries the
		// text_color highlight afterwards.
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorBgButton.setBackgroundResource(R.color.text_color);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
		// Only the background-colour grid and its panel are shown, while the font and colour grids are hidden.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.VISIBLE);
		activity.textBgColorPanel.setVisibility(View.VISIBLE);
		// A new adapter is built on every tap. The activity is both its context and its
		// StickerSelectListener, so a swatch tap reaches onBackgroundColorSelected.
		activity.textBgColorAdapter = new TextBgColorAdapter(activity,
				R.layout.class_sticker, StickerIds.colors, activity);
		activity.bgColorGrid.setAdapter(activity.textBgColorAdapter);
	}
}
