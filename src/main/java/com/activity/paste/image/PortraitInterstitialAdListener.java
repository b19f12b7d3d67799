/*
 * Calls the portrait activity's loadInterstitialAd each time an ad is closed. Other ad events keep
 * AdListener's default handling.
 */
package com.activity.paste.image;

import com.google.android.gms.ads.AdListener;

class PortraitInterstitialAdListener extends AdListener
{
	final Act_Paste_Crop_Image_Portrait activity;

	PortraitInterstitialAdListener(Act_Paste_Crop_Image_Portrait act)
	{
		activity = act;
	}

	@Override
	public void onAdClosed()
	{
		activity.loadInterstitialAd();
	}
}
