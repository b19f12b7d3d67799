package com.activity.save.image;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time.
 */
public class FileDateComparator implements Comparator<File>
{
	public FileDateComparator(final Activity activity)
	{
	}

	public int compare(final File first, final File second)
	{
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
