package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

class StickerCategoryOneListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	StickerCategoryOneListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// Highlights the colour-background button and resets the other tool buttons.
		activity.colorBgButton.setBackgroundResource(R.color.text_color);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
		// Only grid 3 and its container are shown, while grids 1 and 2 are hidden.
		activity.textGrid1.setVisibility(View.GONE);
		activity.textGrid2.setVisibility(View.GONE);
		activity.textGrid3.setVisibility(View.VISIBLE);
		activity.textGrid3Container.setVisibility(View.VISIBLE);
		// A new adapter is built on every click and replaces the previous one held by the
		// activity.
		activity.colorHelper = new StickerGridAdapter(activity,
				R.layout.class_sticker, StickerIds.colors, activity);
		activity.textGrid3.setAdapter(activity.colorHelper);
	}
}
