/*
 * Stand-in for the StartApp ad SDK, which is outside code: the type the app names, with nothing in
 * it.
 */
package com.startapp.android.publish.nativead;

/**
 * Declares no methods, unlike StartApp's interface.
 */
public interface NativeAdDetails {
}
