/*
 * Handles the font tab of the portrait text dialog. It gives the font icon the highlight colour
 * and sets the plain drawable on the other five icons, hides the soft keyboard, then shows the
 * font grid while the colour grid, background-colour grid and background-colour panel are hidden.
 */
package com.activity.paste.image;

import android.view.View;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Shows the font tab with one cell per entry in fontPaths.
 */
class PortraitFontTabListener implements View.OnClickListener
{
	final Act_Paste_Crop_Image_Portrait activity;
	
	PortraitFontTabListener(final Act_Paste_Crop_Image_Portrait portrait)
	{
		this.activity = portrait;
	}

	public void onClick(final View v)
	{
		activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.fontIcon.setBackgroundResource(R.color.text_color);
		activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.bgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
		Act_Paste_Crop_Image_Portrait.hideKeyboard(activity, activity.textEditor);

		// After this tap only one of the three grids is visible, the same pattern the colour and
		// background-colour tabs follow for their own grids.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.textBgColorPanel.setVisibility(View.GONE);
		// A new adapter is built on every tap.
		activity.fontListAdapter = new FontAdapter(activity, R.layout.class_text_grid_view, activity.fontPaths,activity);
		activity.fontGrid.setAdapter(activity.fontListAdapter);
	}
}
