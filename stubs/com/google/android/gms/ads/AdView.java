package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the ads SDK's banner view (the ad service is not rebuilt here): a plain empty View that never shows an ad. */
public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

	public void loadAd(AdRequest request) {}

	public void destroy() {}

	public void pause() {}

	public void resume() {}
}
