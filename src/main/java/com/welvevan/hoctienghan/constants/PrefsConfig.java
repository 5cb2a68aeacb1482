/*
 * Names a preference file and its keys for brightness, volume and sleep, with defaults. Brightness
 * defaults to 0.5 and volume to 0.9, both fractions of full scale, as SettingController scales
 * them.
 */
package com.welvevan.hoctienghan.constants;

public class PrefsConfig {
	static public String prefsName = "config";
	static public String brightnessKey = "brightness";
	static public String volumeKey = "volume";
	static public String sleepKey = "sleep";
	
	static public float defaultBrightness = 0.5f;
	static public float defaultVolume = 0.9f;
	static public Boolean defaultOff = false;
	static public Boolean defaultOn = true;
	
	static public Boolean defaultEnabled = true;
	static public Boolean defaultDisabled = false;
}
