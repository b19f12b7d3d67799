/*
 * Switches the landscape text dialog to its font tab: it highlights the font button, closes the
 * keyboard, shows only the font grid and fills that grid with a fresh adapter over the font paths.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

class LandscapeFontTabListener implements View.OnClickListener {
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeFontTabListener(Act_Paste_Crop_Image_Landscape mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View view) {
		// Every tab button but font gets the plain background, so only the font tab looks
		// selected.
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontButton.setBackgroundResource(R.color.text_color);
		activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
		// Only the font grid is shown, and both the background-colour grid and its panel are hidden.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.textBgColorPanel.setVisibility(View.GONE);
		// A new adapter over activity.fontPaths is built on each tap and replaces the grid's
		// previous one.
		activity.fontAdapter = new FontAdapter(activity,
				R.layout.class_text_grid_view, activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
