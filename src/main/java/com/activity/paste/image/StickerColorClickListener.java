package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

/**
 * Text-colour grid: hands the tapped swatch's colour (the cell's view id) to the screen.
 */
class StickerColorClickListener implements View.OnClickListener
{
	final StickerColorAdapter adapter;
	final ImageView imageView;

	StickerColorClickListener(StickerColorAdapter colorAdapter, ImageView view)
	{
		adapter = colorAdapter;
		imageView = view;
	}

	public void onClick(View v)
	{
		adapter.listener.onTextColorSelected(imageView.getId());
	}
}
