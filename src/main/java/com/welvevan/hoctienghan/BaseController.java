/*
 * Base activity for the app's screens. onCreate starts the StartApp SDK, lets the subclass build
 * its layout through initViews, fetches the application object as AdsInterstitial, shows a
 * one-time splash ad guarded by the static Flags.splashShown, and then applies saved brightness
 * and volume. Resume, pause and back-press calls go to one StartAppAd instance, and the back key
 * may show an ad first when the application object allows it.
 */
package com.welvevan.hoctienghan;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.welvevan.hoctienghan.constants.Flags;
import com.welvevan.hoctienghan.constants.PrefsConfig;
import com.welvevan.hoctienghan.model.SettingState;
import com.welvevan.hoctienghan.service.AdsInterstitial;
import com.welvevan.hoctienghan.settings.SettingsStore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

/**
 * Base screen. Subclasses build their layout in initViews, which onCreate calls after the ad SDK
 * is initialised. The splash ad is shown only while Flags.splashShown is false, and the flag is set
 * at once so later screens skip it.
 */
public abstract class BaseController extends Activity {
   

    /**
     * Interstitial advertisement.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAdDetails = null;

    /**
     * Set in onCreate from the application context, so the app's Application class must be an
     * AdsInterstitial or the cast throws.
     */
    AdsInterstitial interstitialAds;
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
    	
        this.initViews();
        // The returned context is discarded here.
        this.getHostContext();

        interstitialAds = (AdsInterstitial) getApplicationContext();
        
        if(!Flags.splashShown){
        	interstitialAds.recordShown();
            Flags.splashShown = true;
           	StartAppAd.showSplash(this, savedInstanceState,
           	        new SplashConfig()
           	        .setTheme(SplashConfig.Theme.BLAZE)
           	        .setLogo(R.drawable.ic_launcher).setAppName("Học Tiếng Hàn"));

        }
        
        
        applyDisplaySettings();
    }
    
    /**
     * Reads the stored settings. A brightness of exactly 0.0 counts as never set, so defaults are
     * saved and nothing is applied on this call. Otherwise brightness is floored at 0.1 (0.05
     * becomes 0.1, 0.6 stays 0.6), and the volume fraction is scaled to the music stream's maximum
     * and truncated, so 0.5 of 15 steps gives 7.
     */
    private void applyDisplaySettings() {
		SettingState state = SettingsStore.loadSettings(this);
		if(state.getBrightness() == 0.0f){
			SettingsStore.saveSettings(this, PrefsConfig.defaultBrightness,PrefsConfig.defaultVolume, false);
		}else{
			WindowManager.LayoutParams layout = getWindow().getAttributes();
			layout.screenBrightness = state.getBrightness() < 0.1f?0.1f:state.getBrightness();
			getWindow().setAttributes(layout);

			// Set volume
			AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int)(state.getVolume() * maxVolume), AudioManager.FLAG_VIBRATE);		
		}
	}

  
    @Override
    public void onResume() {
        super.onResume();
        this.startAppAd.onResume();
        

    }

    @Override
    public void onPause() {
        super.onPause();
        this.startAppAd.onPause();

    }

    @Override
    public void onBackPressed() {

    	// The interstitial runs on back only when shouldShowAd allows it, and super.onBackPressed
    	// closes the activity either way.
    	if (((AdsInterstitial) getApplicationContext()).shouldShowAd()) {
    		 this.startAppAd.onBackPressed();


        }
    	 super.onBackPressed();

    }



    /**
     * Initializes various views instances
     */
    protected abstract void initViews();

    /**
     * Obtaining host context
     */
    protected abstract Context getHostContext();
}
