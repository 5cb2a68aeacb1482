/*
 * Stand-in for the StartApp ad SDK, which is outside code: it keeps the calls the app makes and
 * shows no ad.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	/**
	 * Ignores its arguments; StartApp's init sets up the SDK.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
