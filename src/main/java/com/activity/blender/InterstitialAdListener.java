package com.activity.blender;

import com.google.android.gms.ads.AdListener;

/**
 * Starts loading the next interstitial as soon as one is closed.
 */
class InterstitialAdListener extends AdListener {
	final Act_Blender blender;

	InterstitialAdListener(Act_Blender activity) {
		blender = activity;
	}

	@Override
	public void onAdClosed() {
		blender.loadInterstitialAd();
	}
}
