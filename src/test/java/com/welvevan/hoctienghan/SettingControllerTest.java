/*
 * Robolectric tests of the settings screen, opened from the home screen's seventh tile. Dragging a
 * knob sends a series of touch events; the paired line view's layout width follows the knob on a
 * 200 px bar. Dragging the brightness knob also changes the window's brightness. On release both
 * values are saved, each as the width divided by 200. The rating and feedback buttons are checked
 * by the intents they start.
 */
package com.welvevan.hoctienghan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welvevan.hoctienghan.model.SettingState;
import com.welvevan.hoctienghan.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingControllerTest {

	/**
	 * The first x is the press and the last the release, with moves between. Two xs give only a
	 * press and a release. Every event shares one time and a y of 10.
	 */
	private static void drag(View knob, float... xs) {
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			knob.dispatchTouchEvent(MotionEvent.obtain(time, time, action, xs[i], 10, 0));
		}
	}

	/**
	 * Reads the width the screen set in the layout params, not a measured one.
	 */
	private static int width(Activity screen, int line) {
		return screen.findViewById(line).getLayoutParams().width;
	}

	@Test
	public void barsFollowTheDragStopAtTheEndAndSaveOnRelease() throws Exception {
		Activity home = LaunchApp.launch();
		home.findViewById(R.id.btn_tab7).performClick();
		Activity settings = LaunchApp.follow(home);
		// The saved 0.9 volume and 0.5 brightness of a 200 px bar.
		assertEquals(180, width(settings, R.id.line_volume));
		// 0.5 × 200 = 100 px.
		assertEquals(100, width(settings, R.id.line_light));

		// The move from 50 to 90 adds 40 px to 180, which would be 220 but stops at 200. The
		// release at 50 leaves it at 200 and saves 200 / 200 = 1.
		drag(settings.findViewById(R.id.btn_volume), 50, 90, 50);
		assertEquals(200, width(settings, R.id.line_volume));
		assertEquals(1f, SettingsStore.loadSettings(settings).getVolume(), 0f);

		// The move to 20 takes 30 px off 100, giving 70 px. 70 / 200 = 0.35 goes to the window and
		// is saved, while volume keeps 1.
		drag(settings.findViewById(R.id.btn_light), 50, 20, 20);
		assertEquals(70, width(settings, R.id.line_light));
		assertEquals(0.35f, settings.getWindow().getAttributes().screenBrightness, 1e-6f);
		SettingState saved = SettingsStore.loadSettings(settings);
		assertEquals(0.35f, saved.getBrightness(), 1e-6f);
		assertEquals(1f, saved.getVolume(), 0f);

		// A release left of the bar's start saves 0, and so does the other bar's next release.
		drag(settings.findViewById(R.id.btn_volume), 50, -500, -500);
		drag(settings.findViewById(R.id.btn_light), 50, -500, -500);
		assertEquals(0f, SettingsStore.loadSettings(settings).getVolume(), 0f);
		// A press and release with no move saves both values again, and brightness is kept at 0
		// with no raise to a floor.
		drag(settings.findViewById(R.id.btn_volume), 50, 50);
		assertEquals(0f, SettingsStore.loadSettings(settings).getBrightness(), 0f);
	}

	@Test
	public void ratingAndFeedbackLinksStartTheirIntents() throws Exception {
		Activity home = LaunchApp.launch();
		home.findViewById(R.id.btn_tab7).performClick();
		Activity settings = LaunchApp.follow(home);
		// Rating opens the app's own store page through ACTION_VIEW.
		settings.findViewById(R.id.btn_rating).performClick();
		Intent rating = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rating.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.welvevan.hoctienghan", rating.getDataString());

		// Feedback sends an ACTION_SEND with the address as the first EXTRA_EMAIL entry.
		settings.findViewById(R.id.btn_feedback).performClick();
		Intent feedback = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, feedback.getAction());
		assertEquals("support@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}
}
