package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener (the ad service is not rebuilt here). */
public abstract class AdListener
{
	public void onAdClosed() {}
}
