package com.activity.save.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.Act_Show_Image;
import unique.boyfriend.photo.editor.boyfriend.photo.background.changer.R;

/**
 * Lists the pictures in DCIM/<app_name>/ (the saved cut-outs), newest first, each labelled with its
 * date; with none, the empty text shows instead of the grid. A tap opens the picture full screen.
 * The list is rebuilt on every resume, so a picture deleted there is gone on return.
 */
public class Act_Saved_Crop_Image extends Activity implements AdapterView.OnItemClickListener
{
	/** What Act_Saved_Cut_Image changes: layout, grid, empty text and the folder below DCIM/<app_name>/. */
	int layoutId = R.layout.act_saved1, gridId = R.id.gvDisplayCropImage, emptyTextId = R.id.txtDisplayCropImage;
	String subFolder = "";
	
	GridView gridView;
	SavedImageAdapter imageAdapter;
	ArrayList imageList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(layoutId);
		gridView = (GridView) findViewById(gridId);
		gridView.setOnItemClickListener(this);
	}
	
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onResume()
	{
		super.onResume();
		imageList = new ArrayList();
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		File[] files = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/" + subFolder).listFiles(new ImageFileFilter(this));
		if (files != null)
		{
			Arrays.sort(files, new FileDateComparator(this));
			for (File file : files)
			{
				imageList.add(new ImageItem(dateFormat.format(new Date(file.lastModified())), file.getAbsolutePath()));
			}
		}
		if (imageAdapter == null)
		{
			imageAdapter = new SavedImageAdapter(this, R.layout.class_grid_view, imageList);
			gridView.setAdapter(imageAdapter);
		}
		imageAdapter.setImageList(imageList);
		gridView.setVisibility(imageList.size() > 0 ? View.VISIBLE : View.GONE);
		findViewById(emptyTextId).setVisibility(imageList.size() > 0 ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		AdPolicy.savedImagePath = ((ImageItem) imageList.get(position)).getPath();
		startActivity(new Intent(this, Act_Show_Image.class));
	}
	
	@Override
	protected void onDestroy()
	{
		if (imageAdapter != null)
		{
			imageAdapter.release();
		}
		super.onDestroy();
	}
}
