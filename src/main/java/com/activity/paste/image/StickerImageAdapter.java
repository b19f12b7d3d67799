/*
 * Fills a grid with sticker images taken from drawable resource ids. Each cell is inflated, its
 * ImageView gets the resource id as its view id, and the picture is loaded through the shared
 * Universal Image Loader instance. Clicks go to a StickerImageClickListener built with this
 * adapter and the cell's ImageView.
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

public class StickerImageAdapter extends BaseAdapter
{
    Context context;
    StickerSelectListener listener;
    /**
     * Drawable resource ids, one per cell; their length is the cell count.
     */
    private int[] stickerIds;
    private int layoutId;
    
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    
    public StickerImageAdapter(Context ctx, int layoutId, int[] stickerIds, StickerSelectListener listener)
    {
        this.context=ctx;
        this.listener=listener;
        this.layoutId=layoutId;
        this.stickerIds = stickerIds;
        // This is the process-wide loader, which must be initialised with a configuration before
        // displayImage is called, or it throws IllegalStateException.
        imageLoader=ImageLoader.getInstance();
        
        // The stub image shows while loading, and the gallery icon shows on failure or an empty
        // URI.
        displayOptions = new DisplayImageOptions.Builder()
        .showStubImage(R.drawable.btn_loader_1)
        .showImageOnFail(android.R.drawable.ic_menu_gallery) // resource or drawable
        .showImageForEmptyUri(android.R.drawable.ic_menu_gallery) // resource or drawable
        .build()
        ;
    }
    @Override
    public int getCount()
    {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    @SuppressLint("ViewHolder") public View getView(int position, View convertView, ViewGroup parent)
    {
        // Like the font adapter, this inflates a new view on every call instead of reusing
        // convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.class_sticker, parent, false);
        final ImageView stickerImage = (ImageView) view.findViewById(R.id.imgStickerItem);
        // Using the resource id as the view id lets code holding only the ImageView recover which
        // sticker was chosen.
        stickerImage.setId(stickerIds[position]);
             imageLoader.displayImage("drawable://"+stickerIds[position], stickerImage, displayOptions);
            stickerImage.setOnClickListener(new StickerImageClickListener(this, stickerImage));
            
        return view;
    }
}
