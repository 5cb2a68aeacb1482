/*
 * Lecture level picker. Four image buttons share one listener, and each starts
 * MainSubLectureController with an int type from 0 to 3 and a level title. It extends Activity
 * directly, so none of BaseController's ad setup, splash or back-press ad runs here. It keeps its
 * own copy of the brightness and volume logic, applied once in onCreate.
 */
package com.welvevan.hoctienghan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.welvevan.hoctienghan.constants.PrefsConfig;
import com.welvevan.hoctienghan.model.SettingState;
import com.welvevan.hoctienghan.settings.SettingsStore;

public class MainLectureController extends Activity  {
	private ImageButton hoc1, hoc2, hoc3, hoc4;

	final View.OnClickListener lectureClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			switch (v.getId()) {
			case R.id.hoc1:
				// The explicit intent targets the class through the application context. No slide
				// transition is played, unlike the screens built on BaseController.
				intent.setClass(MainLectureController.this.getApplicationContext(),MainSubLectureController.class);
				intent.putExtra("type", 0);
				intent.putExtra("title", "Nhập Môn");
				startActivity(intent);
				break;
			case R.id.hoc2:
				intent.setClass(MainLectureController.this.getApplicationContext(),MainSubLectureController.class);
				intent.putExtra("type", 1);
				intent.putExtra("title", "Sơ Cấp");
				startActivity(intent);
				break;
			case R.id.hoc3:
				intent.setClass(MainLectureController.this.getApplicationContext(),MainSubLectureController.class);
				intent.putExtra("type", 2);
				intent.putExtra("title", "Trung Cấp");
				startActivity(intent);
				break;
			case R.id.hoc4:
				intent.setClass(MainLectureController.this.getApplicationContext(),MainSubLectureController.class);
				intent.putExtra("type", 3);
				intent.putExtra("title", "Cao Cấp");
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_lecture);

		this.hoc1 = (ImageButton) this.findViewById(R.id.hoc1);
		this.hoc2 = (ImageButton) this.findViewById(R.id.hoc2);
		this.hoc3 = (ImageButton) this.findViewById(R.id.hoc3);
		this.hoc4 = (ImageButton) this.findViewById(R.id.hoc4);

		this.hoc1.setOnClickListener(lectureClickListener);
		this.hoc2.setOnClickListener(lectureClickListener);
		this.hoc3.setOnClickListener(lectureClickListener);
		this.hoc4.setOnClickListener(lectureClickListener);

		// Runs after the buttons are wired and only on create, so settings changed elsewhere are
		// not re-applied when the user returns.
		applyDisplaySettings();
	}
	
	/**
	 * Brightness 0.0 counts as unset, so defaults are saved and not applied on this call.
	 * Otherwise brightness below 0.1 is raised to 0.1 and the volume is truncated, so 0.3 of 15
	 * steps gives 4.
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
