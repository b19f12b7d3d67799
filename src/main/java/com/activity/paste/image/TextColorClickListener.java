package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

/**
 * Text-colour grid: hands the tapped swatch's colour (the cell's view id) to the screen.
 */
class TextColorClickListener implements View.OnClickListener
{
	final TextColorAdapter adapter;
	final ImageView imageView;

	TextColorClickListener(TextColorAdapter colorAdapter, ImageView view)
	{
		adapter = colorAdapter;
		imageView = view;
	}

	public void onClick(View v)
	{
		adapter.listener.onTextColorSelected(imageView.getId());
	}
}
