package com.activity.paste.image;

/**
 * Callbacks from the sticker, font and colour grids to the paste screen that shows them.
 */
public interface StickerSelectListener
{
	/** The font's asset path, as the cell's tag. */
	void onFontSelected(Object font);

	/** The drawable id of the tapped sticker. */
	void onStickerSelected(int stickerId);

	void onTextColorSelected(int color);

	void onBackgroundColorSelected(int color);
}
