package com.a.a.a.a.b;

/** Stand-in under this name for Universal Image Loader's hash-code file-name generator, which it hands on to. */
public class b extends com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator {}
