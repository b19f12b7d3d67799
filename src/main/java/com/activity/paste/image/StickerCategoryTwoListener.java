package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.StickerIds;

class StickerCategoryTwoListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	StickerCategoryTwoListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// Highlights the text-colour button and resets the other tool buttons.
		activity.colorButton.setBackgroundResource(R.color.text_color);
		activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
		// Only grid 2 is shown. Grid 3 and its container are hidden together.
		activity.textGrid1.setVisibility(View.GONE);
		activity.textGrid2.setVisibility(View.VISIBLE);
		activity.textGrid3.setVisibility(View.GONE);
		activity.textGrid3Container.setVisibility(View.GONE);
		// A new colour adapter is created on every click and stored on the activity.
		activity.gridHelper = new StickerColorAdapter(activity,
				R.layout.class_sticker, StickerIds.colors, activity);
		activity.textGrid2.setAdapter(activity.gridHelper);
	}
}
