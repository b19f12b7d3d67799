package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

/**
 * Background-colour grid: hands the tapped swatch's colour (the cell's view id) to the screen.
 */
class TextBgColorClickListener implements View.OnClickListener
{
	final TextBgColorAdapter adapter;
	final ImageView imageView;

	TextBgColorClickListener(TextBgColorAdapter gridAdapter, ImageView view)
	{
		adapter = gridAdapter;
		imageView = view;
	}

	public void onClick(View v)
	{
		adapter.listener.onBackgroundColorSelected(imageView.getId());
	}
}
