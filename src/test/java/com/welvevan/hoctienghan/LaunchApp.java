/*
 * Test helpers that drive the app from screen to screen. launch starts the activity the manifest
 * names as launcher, and follow builds whichever activity an earlier click asked to start, from
 * that exact intent. Used together, they let tests go from one screen to the next much as a user
 * would. Both run Robolectric's setup, so the returned activity is created, resumed and visible.
 */
package com.welvevan.hoctienghan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone's launcher does, with the MAIN/LAUNCHER intent of its manifest, and
 * writes the screen to target/home.png. Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	/**
	 * Resolves the launcher intent to the manifest's activity and starts it.
	 */
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// resolveActivity gives null when no activity matches, and this line would then throw
		// NullPointerException.
		ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		// An explicit component lets the built activity's getIntent carry the same class the
		// resolver chose.
		intent.setClassName(info.packageName, info.name);
		return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/**
	 * Starts the activity that the given one started last, with the intent it was given.
	 */
	static Activity follow(Activity from) throws ClassNotFoundException {
		// The intent is taken off the queue, so a later call sees the next one. Passing an
		// activity that started nothing, or an intent without a component such as an ACTION_VIEW
		// link, throws NullPointerException.
		Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	@Test
	public void writeHomeScreen() throws Exception {
		// NATIVE graphics mode makes draw produce real pixels. setup has already laid out the
		// decor view; a zero width or height would make createBitmap throw.
		View screen = launch().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist, or FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
