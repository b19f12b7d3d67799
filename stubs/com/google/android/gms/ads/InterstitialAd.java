package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's interstitial (the ad service is not rebuilt here): it never has an ad loaded. */
public class InterstitialAd
{
	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) {}

	public boolean isLoaded() { return false; }

	public void show() {}

	public void loadAd(AdRequest request) {}
}
