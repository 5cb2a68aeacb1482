/*
 * Carries the saved brightness and volume, which SettingController reads as fractions of full
 * scale between 0 and 1. It also carries an enabled flag, which can be set but has no getter in
 * this class.
 */
package com.welvevan.hoctienghan.model;

public class SettingState {
    private float brightness;
    private float volume;
    private Boolean enabled;

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }


    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

}
