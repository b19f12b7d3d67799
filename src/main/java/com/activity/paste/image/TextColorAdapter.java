/*
 * Backs the text-colour grid of the text dialogs with one freshly inflated cell per colour entry.
 * Each cell's ImageView takes its entry as view id, so TextColorClickListener can read it back and
 * pass it to the listener's onTextColorSelected.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

public class TextColorAdapter extends BaseAdapter {
	Context context;
	StickerSelectListener listener;
	private int layoutId;
	private int[] colors;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public TextColorAdapter(Context ctx, int layoutId, int[] colorList,
			StickerSelectListener listener) {
		context = ctx;
		this.listener = listener;
		this.layoutId = layoutId;
		this.colors = colorList;
		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		// Items are identified by position only: getItem is null and getItemId is 0 for every
		// cell.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new view and ignores convertView, which the ViewHolder lint
		// suppression covers.
		View view = LayoutInflater.from(context).inflate(
				R.layout.class_sticker, parent, false);
		final ImageView swatch = (ImageView) view
				.findViewById(R.id.imgStickerItem);
		swatch.setId(colors[position]);

		// Only position 0 gets a fixed image. Every later cell shows its colour as background, so
		// colors[3] paints cell 3 and is also what a tap on that cell sends.
		if (position == 0)
			swatch.setImageResource(R.drawable.btn_text_color1);
		else
			swatch.setBackgroundColor(colors[position]);
		swatch.setOnClickListener(new TextColorClickListener(this, swatch));
		return view;
	}
}
