/*
 * Fills a grid with one text cell per font asset path, each cell drawn in its own font. getView
 * inflates a cell, loads the typeface from the app's assets, and attaches a FontClickListener that
 * receives this adapter and the cell's TextView.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

public class FontAdapter extends BaseAdapter {
	Context context;
	StickerSelectListener listener;
	private int layoutId;
	/**
	 * Asset-relative font paths. Their length is the cell count, and each entry is both the
	 * typeface source and the tag of its cell.
	 */
	private String[] fontFiles;

	private DisplayImageOptions displayOptions;

	public FontAdapter(Context ctx, int layoutId, String[] fontFiles,
			StickerSelectListener listener) {
		context = ctx;
		this.listener = listener;
		this.layoutId = layoutId;
		this.fontFiles = fontFiles;

		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return fontFiles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated and a new Typeface is created on every call.
		View view = LayoutInflater.from(context).inflate(
				R.layout.class_text_grid_view, parent, false);
		final TextView fontText = (TextView) view.findViewById(R.id.txtFont1);
		// Storing the path as the tag lets code holding only the TextView know which font it
		// shows.
		fontText.setTag(fontFiles[position]);
		// Typeface.createFromAsset throws a RuntimeException if the path names no font asset.
		fontText.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontFiles[position]));
		fontText.setOnClickListener(new FontClickListener(this, fontText));
		return view;
	}
}
