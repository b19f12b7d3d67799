package com.activity.save.image;

import android.app.Activity;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the PNG and JPEG files of a folder; sub-folders such as saved/ are left out.
 */
public class ImageFileFilter implements FileFilter
{
	public ImageFileFilter(final Activity activity)
	{
	}

	public boolean accept(final File file)
	{
		return file.isFile() && file.getName().toLowerCase().matches(".*\\.(png|jpe?g)");
	}
}
