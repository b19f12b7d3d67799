package com.a.a.a.b.a;

/** Stand-in under this name for Universal Image Loader's weak-reference memory cache, which it hands on to. */
public class d extends com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache {}
