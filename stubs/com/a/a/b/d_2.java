package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Stand-in under this name for Universal Image Loader's display options, which it carries. */
public class d_2
{
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) { this.options = options; }
}
