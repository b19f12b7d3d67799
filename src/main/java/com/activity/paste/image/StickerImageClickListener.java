package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

/**
 * Hands the tapped sticker's drawable id (the cell's view id) to the screen.
 */
class StickerImageClickListener implements View.OnClickListener
{
	final StickerImageAdapter adapter;
	final ImageView imageView;

	StickerImageClickListener(StickerImageAdapter stickerAdapter, ImageView view)
	{
		adapter = stickerAdapter;
		imageView = view;
	}

	public void onClick(View v)
	{
		adapter.listener.onStickerSelected(imageView.getId());
	}
}
