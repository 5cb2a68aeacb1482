package com.welvevan.hoctienghan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.hoctienghan.model.SettingState;
import com.welvevan.hoctienghan.settings.SettingsStore;

/**
 * Settings screen with two drag bars, one for music volume and one for window brightness. Each
 * bar's filled width is its stored fraction times lineWidth.
 */
public class SettingController extends Activity implements View.OnClickListener, View.OnTouchListener {
	private ImageView btnVolume, btnLight;
	private TextView btnRating, btnFeedback;
	private ImageView lineVolume, lineLight;
	private AudioManager audioManager;
	private int maxVolume;
	private int lineWidth;
	private int volumeWidth, brightnessWidth, dragWidth;
	private Boolean saveSetting = false;
	/**
	 * Both handlers share this field, so it always holds the ACTION_DOWN position of the latest
	 * gesture.
	 */
	private int touchStartX; // toa do X cua diem cham vào man hinh

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_setting);

		// Full bar width in pixels. A fraction maps to width = fraction * lineWidth, so 0.5 on a
		// 300 px bar gives 150.
		lineWidth = getResources().getDimensionPixelSize(
				R.dimen.setting_line_width);
		initViews();
	}

	private void initViews() {

		lineVolume = (ImageView) findViewById(R.id.line_volume);
		lineLight = (ImageView) findViewById(R.id.line_light);

		btnLight = (ImageView) findViewById(R.id.btn_light);
		btnVolume = (ImageView) findViewById(R.id.btn_volume);
		btnRating = (TextView) findViewById(R.id.btn_rating);
		btnFeedback = (TextView) findViewById(R.id.btn_feedback);
		// Load thong so he thong
		SettingState model = SettingsStore.loadSettings(this);
		// Config volume ban dau
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The maximum depends on the device. A stored 0.9 with a maximum of 15 sets volume (int)
		// 13.5 = 13.
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeWidth = (int) (model.getVolume() * lineWidth);
		LinearLayout.LayoutParams lpVolume = (LinearLayout.LayoutParams) lineVolume
				.getLayoutParams();
		lpVolume.width = volumeWidth;
		lineVolume.setLayoutParams(lpVolume);
		// Set am luong he thong
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				(int) (model.getVolume() * maxVolume), AudioManager.FLAG_PLAY_SOUND);
		// Config anh sang man hinh
		brightnessWidth = (int) (model.getBrightness() * lineWidth);
		LinearLayout.LayoutParams lpLight = (LinearLayout.LayoutParams) lineLight
				.getLayoutParams();
		lpLight.width = brightnessWidth; // thay doi width layout trong
											// drawable line
		lineLight.setLayoutParams(lpLight);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// The window never goes below 0.1 brightness, even when the stored value is lower. The bar
		// still shows the stored width.
		layoutParams.screenBrightness = (model.getBrightness() < 0.1f) ? 0.1f
				: model.getBrightness();
		getWindow().setAttributes(layoutParams);

		btnLight.setOnTouchListener(this);
		btnVolume.setOnTouchListener(this);
		btnRating.setOnClickListener(this);
		btnFeedback.setOnClickListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (view.getId()) {
		case R.id.btn_volume:
			handleVolumeTouch(view, event);
			break;
		case R.id.btn_light:
			handleBrightnessTouch(view, event);
			break;
		default:
			break;
		}
		// Returning true consumes ACTION_DOWN, so the MOVE and UP events of the same gesture keep
		// arriving here.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_feedback:
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("message/rfc822");
			intent.setClassName("com.google.android.gm",
					"com.google.android.gm.ComposeActivityGmail");
			intent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "support@mail.example" });
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Tieng Anh Rat De");
			startActivity(intent);
			break;

		case R.id.btn_rating:
			String url = "https://play.google.com/store/apps/details?id=com.welvevan.hoctienghan";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i );
			break;
		default:
			break;
		}
	}

	/**
	 * Kha nang thiet lap am luong cua he thong duoc xet theo vi tri gan nhat
	 * tren trong khoang chieu rong the gioi han
	 */
	private void handleVolumeTouch(View view, MotionEvent event) {
		// Raw screen coordinates, so the offset does not depend on where the touched view sits.
		int touchX = (int) event.getRawX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartX = touchX;
			// a tap without a move keeps the current width
			dragWidth = volumeWidth;
			break;
		case MotionEvent.ACTION_MOVE:
			// lay ra layout. cua ima line
			int x_volume = touchX - touchStartX; // MotionEvent.ACTION_MOVE 
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lineVolume
					.getLayoutParams();
			// Each MOVE adds the total offset to the width at gesture start, not to the last move.
			// Width 100 dragged +40 gives 140.
			dragWidth = volumeWidth + x_volume;
			if (dragWidth >= lineWidth)
				dragWidth = lineWidth;
			// Widths past the end are clamped to full. A negative width skips the update, so bar
			// and volume keep the last in-range value.
			if (dragWidth >= 0 && dragWidth <= lineWidth) {
				// lay duoc layout line
				lp.width = dragWidth;
				lineVolume.setLayoutParams(lp);
				// Width 150 of 300 with a maximum of 15 sets volume 7.
				int iVolume = (int) (maxVolume * ((float) dragWidth / lineWidth));
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						iVolume, AudioManager.FLAG_PLAY_SOUND);
			}
			break;
		case MotionEvent.ACTION_UP:
			// The drag width becomes the new base for the next gesture. Brightness is saved from
			// its unchanged width.
			volumeWidth = dragWidth;
			// dua trên gia tri hien tai của volume và xet tuong ung voi gia
			// tri chinh
			float brightness = (brightnessWidth <= 0) ? 0
					: (float) brightnessWidth / (float) lineWidth;
			// A negative drag width is saved as volume 0.
			float volume = (volumeWidth <= 0) ? 0 : (float) volumeWidth
					/ (float) lineWidth;
			// Neu co 1 gio tri default thiet lap bang 0
			SettingsStore.saveSettings(this, brightness, volume, saveSetting);
			break;
		}
	}

	/**
	 * Thuc hien voi do sang tren man hinh
	 */
	private void handleBrightnessTouch(View view, MotionEvent event) {
		int touchX = (int) event.getRawX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchStartX = touchX;
			// a tap without a move keeps the current width
			dragWidth = brightnessWidth;
			break;
		case MotionEvent.ACTION_MOVE:
			// lay ra layout. cua ima line
			int x_light = touchX - touchStartX;
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lineLight
					.getLayoutParams();
			dragWidth = brightnessWidth + x_light;
			if (dragWidth >= lineWidth)
				dragWidth = lineWidth;
			if (dragWidth >= 0 && dragWidth <= lineWidth) {
				// lay duoc layout line
				lp.width = dragWidth;
				lineLight.setLayoutParams(lp);
				// thuc linh do sang cua man hinh
				float brightness = (float) dragWidth / (float) lineWidth;
				WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
				// De dam bao xay ra t/h min thi gia tri phai tru sang 0.1
				layoutParams.screenBrightness = (brightness < 0.1) ? 0.1f
						: brightness;
				getWindow().setAttributes(layoutParams);
			}
			break;
		case MotionEvent.ACTION_UP:
			brightnessWidth = dragWidth;
			// dua trên gia tri hien tai của volume và xet tuong ung voi gia
			// tri chinh
			float brightness = (brightnessWidth <= 0) ? 0
					: (float) brightnessWidth / (float) lineWidth;
			float volume = (volumeWidth <= 0) ? 0 : (float) volumeWidth
					/ (float) lineWidth;
			SettingsStore.saveSettings(this, brightness, volume, saveSetting);
			break;
		}

	}
}
