package com.activity.blender;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the PNG and JPEG files of a folder; sub-folders such as saved/ are left out.
 */
class ImageFileFilter implements FileFilter {

	ImageFileFilter(Act_Blender activity) {
	}

	@Override
	public boolean accept(File file) {
		return file.isFile() && file.getName().toLowerCase().matches(".*\\.(png|jpe?g)");
	}
}
