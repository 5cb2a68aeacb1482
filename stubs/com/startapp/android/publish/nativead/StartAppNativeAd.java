/*
 * Stand-in for the StartApp ad SDK, which is outside code: it keeps the calls the app makes and
 * shows no ad.
 */
package com.startapp.android.publish.nativead;

import android.content.Context;

public class StartAppNativeAd {

	public StartAppNativeAd(Context context) {
	}
}
