/*
 * Backs the background-colour grid of the text dialogs with one freshly inflated cell per colour
 * entry. Each cell's ImageView takes its entry as view id. TextBgColorClickListener later reads
 * that id back and passes it to the listener's onBackgroundColorSelected.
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

/**
 * Grid of colour swatches, where each entry in colors is both a view id and a colour value.
 */
public class TextBgColorAdapter extends BaseAdapter 
{
	Context 	 context;
	private int  	 layoutId;
	private int[]    colors;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	StickerSelectListener listener;
	
	public TextBgColorAdapter(Context ctx, int lyt, int[] ids,StickerSelectListener stickerListener) 
	{
		context     = ctx;
		listener=stickerListener;
		layoutId    = lyt;
		colors  = ids;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@Override
	public int getCount() 
	{
		return colors.length;
	}

	@Override
	public Object getItem(int position) 
	{
		// Items are keyed by position only: getItem gives null and getItemId 0 for every cell, and
		// the colour travels through the view id.
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View v, ViewGroup parent) 
	{
		View grid;
		// convertView is never reused and a new cell is inflated on every call, which the
		// ViewHolder lint suppression covers.
		grid = LayoutInflater.from(context).inflate(R.layout.class_sticker, parent, false);
		ImageView imageView = (ImageView) grid.findViewById(R.id.imgStickerItem);
		imageView.setId(colors[position]);
		// Position 0 shows the no-colour image and position 1 another fixed image. From position 2
		// on, the cell is painted with its own colour value.
		if(position==0)
		{
			imageView.setImageResource(R.drawable.btn_text_nocolor);
		}
		else if(position==1)
		{
			imageView.setImageResource(R.drawable.btn_text_color1);
		}
		else
		{
			imageView.setBackgroundColor(colors[position]);
			
		}
		
		imageView.setOnClickListener(new TextBgColorClickListener(this, imageView));
		return grid;
	}
}
