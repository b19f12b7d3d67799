package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Stand-in under this name for Universal Image Loader's configuration builder, which it hands on to. */
public class j
{
	private final ImageLoaderConfiguration.Builder builder;

	public j(Context context) { builder = new ImageLoaderConfiguration.Builder(context); }

	/** Number of loading threads. */
	public j a(int threadPoolSize) { builder.threadPoolSize(threadPoolSize); return this; }

	/** Priority of the loading threads. */
	public j b(int threadPriority) { builder.threadPriority(threadPriority); return this; }

	/** Keep one size of each image in memory. */
	public j a() { builder.denyCacheImageMultipleSizesInMemory(); return this; }

	public j a(MemoryCache memoryCache) { builder.memoryCache(memoryCache); return this; }

	public j a(FileNameGenerator fileNameGenerator) { builder.diskCacheFileNameGenerator(fileNameGenerator); return this; }

	/** Options used when a display call gives none. */
	public j a(d_2 defaultOptions) { builder.defaultDisplayImageOptions(defaultOptions.options); return this; }

	public ImageLoaderConfiguration b() { return builder.build(); }
}
