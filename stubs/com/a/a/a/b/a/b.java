package com.a.a.a.b.a;

/** Stand-in under this name for Universal Image Loader's size-limited LRU memory cache, which it hands on to. */
public class b extends com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache
{
	public b(int sizeLimit) { super(sizeLimit); }
}
