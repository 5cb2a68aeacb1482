/*
 * Robolectric tests of the launcher screen, covering the first-start splash and saved defaults,
 * saved brightness and volume applied on return, a database copy that fails once, the intents each
 * tile starts, and the timing of the interstitial on back. Each test starts the screen through
 * LaunchApp.launch, so the activity under test is whichever one the manifest marks as launcher.
 * Two pieces of state outlive a single launch: the static Flags.splashShown and the application's
 * lastShownNanos. The tests read these values to tell whether an ad was shown and write them to
 * pick which path runs.
 */
package com.welvevan.hoctienghan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.widget.ListView;

import com.framework.db.DatabaseHelper;
import com.welvevan.hoctienghan.constants.Flags;
import com.welvevan.hoctienghan.model.SettingState;
import com.welvevan.hoctienghan.service.AdsInterstitial;
import com.welvevan.hoctienghan.settings.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeControllerTest {

	/**
	 * The application object, cast so the tests can read and set lastShownNanos, the timestamp
	 * each shown ad leaves behind.
	 */
	private final AdsInterstitial app = (AdsInterstitial) RuntimeEnvironment.getApplication();

	@Test
	public void startShowsSplashOnceSavesDefaultsThenAppliesSavedSettings() throws Exception {
		// The flag is static, so it is cleared first to make this launch take the splash path
		// whatever ran before.
		Flags.splashShown = false;
		Activity home = LaunchApp.launch();
		assertTrue(home instanceof HomeController);
		assertTrue(Flags.splashShown);
		// A nonzero stamp proves the splash ran. The second launch below must leave this stamp
		// unchanged, which shows the splash appears only once.
		long splashShown = app.lastShownNanos;
		assertNotEquals(0, splashShown);
		// No settings existed before this start, so these values are the defaults written by the
		// first launch.
		SettingState saved = SettingsStore.loadSettings(home);
		assertEquals(0.5f, saved.getBrightness(), 0f);
		assertEquals(0.9f, saved.getVolume(), 0f);
		assertEquals(0.5f, home.getWindow().getAttributes().screenBrightness, 0f);

		// A second launch finds the settings saved, so it applies them. With a stream maximum of
		// 15, for example, 0.9 gives (int) 13.5 = 13.
		LaunchApp.launch();
		assertEquals(splashShown, app.lastShownNanos);
		AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		assertEquals((int) (0.9f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Settings changed while away apply on return, with brightness kept at 0.1 at least.
		ActivityController<HomeController> controller = Robolectric.buildActivity(HomeController.class).setup();
		// The screen is stopped before the save, so the new values can only reach it through what
		// restart runs.
		controller.pause().stop();
		SettingsStore.saveSettings(home, 0.05f, 0.2f, false);
		controller.restart();
		// The saved 0.05 brightness is below the floor and comes back as 0.1. Volume 0.2 applies
		// as is, for example (int) 3.0 = 3 of 15.
		assertEquals(0.1f, controller.get().getWindow().getAttributes().screenBrightness, 0f);
		assertEquals((int) (0.2f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void aFailedFirstCopyIsReportedAndMadeAgainOnTheNextStart() throws Exception {
		// The system's assets do not hold the app's database file, so DatabaseHelper's copy must
		// throw IOException.
		Context noAssets = new ContextWrapper(app) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		try {
			new DatabaseHelper(noAssets);
			// Reached only if the copy did not fail.
			fail();
		} catch (IOException expected) {
		}
		// The normal launch must copy the database again after the failure, or the idioms list
		// could not show its 4 rows.
		Activity home = LaunchApp.launch();
		home.findViewById(R.id.btn_tab2).performClick();
		Activity idioms = LaunchApp.follow(home);
		assertEquals(4, ((ListView) idioms.findViewById(R.id.lst_grammar)).getAdapter().getCount());
	}

	@Test
	public void tilesOpenTheirScreens() throws Exception {
		Activity home = LaunchApp.launch();
		// Paired by index with tiles: clicking tiles[i] must start screens[i].
		Class<?>[] screens = { GrammerBaseController.class, MainIdiomsController.class,
				MainReadingController.class, MainLevelCateController.class, MainVideoController.class,
				MainLectureController.class, SettingController.class };
		int[] tiles = { R.id.btn_tab1, R.id.btn_tab2, R.id.btn_tab3, R.id.btn_tab4, R.id.btn_tab5,
				R.id.btn_tab6, R.id.btn_tab7 };
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each loop turn sees only
			// the intent from its own click.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			if (tiles[i] == R.id.btn_tab5) {
				assertEquals("1", started.getStringExtra("typeBase"));
			}
		}
		// The eighth tile starts no screen of the app; it sends an ACTION_VIEW for a store page.
		home.findViewById(R.id.btn_tab8).performClick();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
	}

	@Test
	public void backShowsInterstitialOnlyAfter80sAndAlwaysGoesBack() throws Exception {
		Activity home = LaunchApp.launch();
		// 81 s ago is past the 80 s gap, so back must show an ad, which moves the stamp to the
		// present, more than 80 s after longAgo.
		long longAgo = System.nanoTime() - 81_000_000_000L;
		app.lastShownNanos = longAgo;
		home.onBackPressed();
		assertTrue(home.isFinishing());
		long shown = app.lastShownNanos;
		assertTrue(shown > longAgo + 80_000_000_000L);

		// The ad was just shown, so this back falls inside the 80 s gap: it shows no ad and keeps
		// the stamp, yet still finishes the screen.
		Activity next = LaunchApp.launch();
		next.onBackPressed();
		assertTrue(next.isFinishing());
		assertEquals(shown, app.lastShownNanos);
	}
}
