package com.activity.blender;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time.
 */
class FileComparator implements Comparator<File> {

	FileComparator(Act_Blender activity) {
	}

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
