package com.activity.paste.image;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time.
 */
class FileDateComparator implements Comparator<File>
{
	FileDateComparator(final Activity activity)
	{
	}

	public int compare(final File first, final File second)
	{
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
