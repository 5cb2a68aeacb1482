/*
 * Application subclass holding the timing state that limits how often an interstitial may be
 * shown.
 */
package com.welvevan.hoctienghan.service;

import android.app.Application;

public class AdsInterstitial extends Application {

	public long lastShownNanos = 0;
	public long intervalMillis = 80000;

	public AdsInterstitial() {
	}

	public boolean shouldShowAd() {
		long now = System.nanoTime();
		// The nanosecond difference is divided by 1,000,000 to give milliseconds.
		long passedMillis = (now - lastShownNanos) / (1000 * 1000);

		long remainder = intervalMillis - passedMillis;

		// Returns true once at least intervalMillis (80,000 ms by default) have passed, and
		// restarts the timer at that moment.
		if (remainder <= 0) {
			lastShownNanos = System.nanoTime();
			return true;
		}
		return false;
	}

	public void recordShown() {
		lastShownNanos = System.nanoTime();
	}
}
