/*
 * Loads a local file url through ImageLoader and checks that the placeholder appears at once, then
 * polls until the fetched bitmap replaces it.
 */
package com.framework.widgets.image.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.welvevan.hoctienghan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	@Test
	public void showsThePlaceholderThenTheFetchedImage() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ImageView view = new ImageView(context);
		new ImageLoader(context).displayImage(new File("src/main/assets/1.png").toURI().toString(),
				view, R.drawable.youtube_default);
		assertEquals(R.drawable.youtube_default, shadowOf(view.getDrawable()).getCreatedFromResId());

		// At most 250 rounds of 20 ms: each sleep gives the worker time to fetch, and each idle
		// runs the Runnable posted to the main looper; the loop stops once the drawable no longer
		// comes from a resource.
		for (int i = 0; i < 250 && shadowOf(view.getDrawable()).getCreatedFromResId() != -1; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A BitmapDrawable with the file's width shows that the fetched image, not the
		// placeholder, is displayed.
		assertEquals(48, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
	}
}
