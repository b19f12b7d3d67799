/*
 * Starts loading a new interstitial each time one is closed, so the next showInterstitialAd call
 * can find a loaded ad.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener
{
	final Act_Slash activity;
	
	InterstitialCloseListener(Act_Slash act)
	{
		activity = act;
	}
	
	@Override
	public void onAdClosed()
	{
		activity.loadInterstitialAd();
	}
}
