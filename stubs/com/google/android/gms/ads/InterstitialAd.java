/*
 * Stand-in for the ad service's InterstitialAd (the ad SDK is not served here): no ad ever loads,
 * so isLoaded() stays false and the app never shows one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
