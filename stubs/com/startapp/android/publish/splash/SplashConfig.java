/*
 * Stand-in for the StartApp ad SDK, which is outside code: it keeps the calls the app makes and
 * shows no ad.
 */
package com.startapp.android.publish.splash;

public class SplashConfig {

	public enum Theme {
		BLAZE
	}

	/**
	 * Setters here ignore their argument; StartApp's keep it.
	 */
	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int logoResId) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}
}
