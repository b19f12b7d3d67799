package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (the ad service is not rebuilt here). It only carries the
 * settings that the app's code gives it; no ad is ever fetched.
 */
public class AdRequest
{
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder
	{
		public Builder addTestDevice(String deviceId) { return this; }

		public Builder tagForChildDirectedTreatment(boolean childDirected) { return this; }

		public AdRequest build() { return new AdRequest(); }
	}
}
