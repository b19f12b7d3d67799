package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

/**
 * The bundled stickers and the colour palette of the paste screens' text dialog.
 */
public class StickerIds
{
	public static int[] stickers = { R.drawable.sticker_1, R.drawable.sticker_2,
			R.drawable.sticker_3, R.drawable.sticker_4, R.drawable.sticker_5 };

	/**
	 * The first two are markers, not colours: 0xFF123123 opens the picker for the text colour and
	 * clears the text background; 0xFFF2F1F0 opens the picker for the background.
	 */
	public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFF000000, 0xFFFFFFFF,
			0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA };
}
