/*
 * Starts loading the next landscape interstitial as soon as the shown one is closed.
 */
package com.activity.paste.image;

import com.google.android.gms.ads.AdListener;

class LandscapeInterstitialAdListener extends AdListener
{
	final Act_Paste_Crop_Image_Landscape activity;

	LandscapeInterstitialAdListener(Act_Paste_Crop_Image_Landscape act)
	{
		activity = act;
	}

	@Override
	public void onAdClosed()
	{
		activity.loadInterstitial();
	}
}
