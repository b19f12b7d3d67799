package com.activity.save.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.activity.image.picker.ImageUtils;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Grid of saved pictures: each cell shows a small thumbnail of the file and its date label.
 * Thumbnails are decoded downsampled once and kept until release().
 */
public class SavedImageAdapter extends BaseAdapter
{
	/** Size, in pixels, that both sides of a thumbnail keep at least (a smaller file stays whole). */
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
			thumbnail = ImageUtils.loadScaledBitmap(activity, THUMB_SIZE, THUMB_SIZE, false, null, item.getPath());
			thumbnails.put(item.getPath(), thumbnail);
		}
		((ImageView) view.findViewById(R.id.imgGridItem)).setImageBitmap(thumbnail);
		((TextView) view.findViewById(R.id.txtGridDate)).setText(item.getDate());
		return view;
	}
}
