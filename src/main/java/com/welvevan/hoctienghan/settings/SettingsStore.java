/*
 * Saves and loads brightness, volume and sleep settings in one private SharedPreferences file,
 * using keys from PrefsConfig.
 */
package com.welvevan.hoctienghan.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvevan.hoctienghan.constants.PrefsConfig;
import com.welvevan.hoctienghan.model.SettingState;

public class SettingsStore {
	public static void saveSettings(Context context, float brightness,
			float volume, Boolean isSleep) {
		SharedPreferences prefsPrivate = context.getSharedPreferences(
				PrefsConfig.prefsName, Context.MODE_PRIVATE);
		if (prefsPrivate != null) {
			SharedPreferences.Editor editor = prefsPrivate.edit();
			editor.putFloat(PrefsConfig.brightnessKey, brightness);
			editor.putFloat(PrefsConfig.volumeKey, volume);
			editor.putBoolean(PrefsConfig.sleepKey, isSleep);
			// commit writes synchronously on the calling thread.
			editor.commit();
		}
	}

	public static SettingState loadSettings(Context context) {
		SettingState state = new SettingState();
		SharedPreferences prefsPrivate = context.getSharedPreferences(
				PrefsConfig.prefsName, Context.MODE_PRIVATE);

		// Missing keys give 0 for brightness and volume and false for sleep.
		state.setBrightness(prefsPrivate.getFloat(PrefsConfig.brightnessKey, 0));
		state.setVolume(prefsPrivate.getFloat(PrefsConfig.volumeKey, 0));
		state.setEnabled(prefsPrivate.getBoolean(PrefsConfig.sleepKey, false));
		return state;
	}
}
