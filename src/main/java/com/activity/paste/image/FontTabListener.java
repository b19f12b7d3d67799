package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class FontTabListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	FontTabListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		// Highlights the font button and resets the other tool buttons.
		activity.fontButton.setBackgroundResource(R.color.text_color);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
		// Only the font grid is shown, and both grid 3 and its container are hidden.
		activity.textGrid1.setVisibility(View.VISIBLE);
		activity.textGrid2.setVisibility(View.GONE);
		activity.textGrid3.setVisibility(View.GONE);
		activity.textGrid3Container.setVisibility(View.GONE);
		// The font adapter is rebuilt on every click from the activity's fontPaths.
		activity.fontHelper = new FontAdapter(activity,
				R.layout.class_text_grid_view, activity.fontPaths, activity);
		activity.textGrid1.setAdapter(activity.fontHelper);
	}
}
