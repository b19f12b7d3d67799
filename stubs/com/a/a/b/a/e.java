package com.a.a.b.a;

/** Stand-in under this name for Universal Image Loader's image scale types; f_2 maps it on by name. */
public enum e
{
	EXACTLY
}
