package com.a.a.b;

import com.a.a.b.a.e;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/** Stand-in under this name for Universal Image Loader's display-options builder, which it hands on to. */
public class f_2
{
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image shown while loading. */
	public f_2 a(int imageRes) { builder.showImageOnLoading(imageRes); return this; }

	/** Stub image, also shown while loading. */
	public f_2 b(int imageRes) { builder.showImageOnLoading(imageRes); return this; }

	/** Image shown for an empty address. */
	public f_2 c(int imageRes) { builder.showImageForEmptyUri(imageRes); return this; }

	/** Image shown when loading fails. */
	public f_2 d(int imageRes) { builder.showImageOnFail(imageRes); return this; }

	/** Keep loaded images in memory. */
	public f_2 a() { builder.cacheInMemory(true); return this; }

	/** Keep loaded images on disk. */
	public f_2 b() { builder.cacheOnDisk(true); return this; }

	public f_2 a(e scaleType) { builder.imageScaleType(ImageScaleType.valueOf(scaleType.name())); return this; }

	public d_2 c() { return new d_2(builder.build()); }
}
