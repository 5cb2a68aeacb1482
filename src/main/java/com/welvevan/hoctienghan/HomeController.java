/*
 * Home menu. Eight FrameLayout tiles share one click listener that picks the target screen by view
 * id, starts it and plays the slide-in transition, while the last tile opens a store web page
 * through an ACTION_VIEW intent. Saved brightness and volume are applied when the layout is built
 * and again on every restart, so values saved while another screen was open take effect on return.
 */
package com.welvevan.hoctienghan;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.welvevan.hoctienghan.constants.PrefsConfig;
import com.welvevan.hoctienghan.model.SettingState;
import com.welvevan.hoctienghan.settings.SettingsStore;

public class HomeController extends BaseController {

	private FrameLayout grammarTab;
	private FrameLayout idiomsTab;
	private FrameLayout readingTab;
	private FrameLayout levelTab;
	private FrameLayout videoTab;
	private FrameLayout lectureTab;
	private FrameLayout settingsTab;
	private FrameLayout rateTab;

	final View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			switch (v.getId()) {
			case R.id.btn_tab1:
				// The grammar tile passes typeBase as a boolean, while the video tile below passes
				// it as the string "1".
				intent.putExtra("typeBase",true);
				intent.setClass(HomeController.this, GrammerBaseController.class);

				break;
			case R.id.btn_tab2:
				intent.setClass(HomeController.this, MainIdiomsController.class);
				break;
			case R.id.btn_tab3:
				intent.setClass(HomeController.this, MainReadingController.class);
				break;
			case R.id.btn_tab4:
				intent.setClass(HomeController.this, MainLevelCateController.class);
				break;
			case R.id.btn_tab5:
				intent.putExtra("typeBase","1");
				intent.setClass(HomeController.this, MainVideoController.class);
				break;
		case R.id.btn_tab6:
			intent.setClass(HomeController.this, MainLectureController.class);
			break;
			case R.id.btn_tab7:
				intent.setClass(HomeController.this, SettingController.class);

				break;
				
			case R.id.btn_tab8:
				// Replaces the explicit intent with one that lets the system choose a handler for
				// the store URL.
				intent = new Intent(Intent.ACTION_VIEW); 
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")); 
				break;
			 
			default:
                break;
			}
			 
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		}
	};


	@Override
	protected void initViews() {
		setContentView(R.layout.main);

		grammarTab = (FrameLayout) this.findViewById(R.id.btn_tab1);
		idiomsTab = (FrameLayout) this.findViewById(R.id.btn_tab2);
		readingTab = (FrameLayout) this.findViewById(R.id.btn_tab3);
		levelTab = (FrameLayout) this.findViewById(R.id.btn_tab4);
		videoTab = (FrameLayout) this.findViewById(R.id.btn_tab5);
		lectureTab = (FrameLayout) this.findViewById(R.id.btn_tab6);
		settingsTab = (FrameLayout) this.findViewById(R.id.btn_tab7);
		rateTab = (FrameLayout) this.findViewById(R.id.btn_tab8);

		setTabListeners();
		// This private copy runs inside initViews, before BaseController.onCreate runs its own
		// copy. On a first launch with brightness 0, this call saves the defaults and the base
		// call then loads the settings again.
		applyDisplaySettings();
	}



	@Override
	protected Context getHostContext() {
		return this;
	}

	private void setTabListeners(){
		grammarTab.setOnClickListener(tabClickListener);
		idiomsTab.setOnClickListener(tabClickListener);
		readingTab.setOnClickListener(tabClickListener);
		levelTab.setOnClickListener(tabClickListener);
		videoTab.setOnClickListener(tabClickListener);
		lectureTab.setOnClickListener(tabClickListener);
		settingsTab.setOnClickListener(tabClickListener);
		rateTab.setOnClickListener(tabClickListener);
		
		
	}
	
	/**
	 * Re-reads and applies settings each time the activity comes back from the stopped state.
	 */
	public void onRestart(){

		applyDisplaySettings();
		super.onRestart();


	}

	/**
	 * Follows the same rule as BaseController's copy: brightness 0.0 means unset and only saves
	 * defaults. Otherwise brightness is floored at 0.1 and the volume is the stored fraction of
	 * the music stream maximum.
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
}
