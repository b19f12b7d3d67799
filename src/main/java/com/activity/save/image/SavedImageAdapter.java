package com.activity.save.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Grid of saved pictures: each cell shows a small thumbnail of the file and its date label.
 * Thumbnails are decoded downsampled once and kept until release().
 */
public class SavedImageAdapter extends BaseAdapter
{
	/** Longest side, in pixels, that a thumbnail is decoded to at least. */
	private static final int THUMB_SIZE = 200;
	
	private Activity activity;
	private int layoutId;
	private ArrayList imageList;
	private HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();
	
	public SavedImageAdapter(Activity activity, int layoutId, ArrayList imageList)
	{
		this.activity = activity;
		this.layoutId = layoutId;
		this.imageList = imageList;
	}
	
	public void setImageList(ArrayList imageList)
	{
		this.imageList = imageList;
		notifyDataSetChanged();
	}
	
	/** Recycles the thumbnails and drops the list. */
	public void release()
	{
		for (Bitmap bitmap : thumbnails.values())
		{
			if (bitmap != null)
			{
				bitmap.recycle();
			}
		}
		thumbnails.clear();
		imageList = new ArrayList();
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount()
	{
		return imageList.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return imageList.get(position);
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(layoutId, parent, false);
		ImageItem item = (ImageItem) imageList.get(position);
		Bitmap thumbnail = thumbnails.get(item.getPath());
		if (thumbnail == null)
		{
			thumbnail = decodeThumbnail(item.getPath());
			thumbnails.put(item.getPath(), thumbnail);
		}
		((ImageView) view.findViewById(R.id.imgGridItem)).setImageBitmap(thumbnail);
		((TextView) view.findViewById(R.id.txtGridDate)).setText(item.getDate());
		return view;
	}
	
	/** Decodes the file at the largest power-of-two reduction that keeps both sides at least THUMB_SIZE. */
	private static Bitmap decodeThumbnail(String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		while (options.outWidth / (options.inSampleSize * 2) >= THUMB_SIZE && options.outHeight / (options.inSampleSize * 2) >= THUMB_SIZE)
		{
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
