/*
 * Fetches images on one background thread, so requests run one at a time in submission order, and
 * posts each decoded bitmap back to the main thread through a Handler. The view's tag ties each
 * view to the url it was last asked for.
 */
package com.framework.widgets.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a placeholder at once, fetches the image off the main thread and shows it when it
 * arrives. A failed fetch keeps the placeholder.
 */
public class ImageLoader {
	/**
	 * One worker shared by every displayImage call on this loader.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context) {
	}

	public void displayImage(final String url, final ImageView imageView, int placeholderId) {
		imageView.setImageResource(placeholderId);
		// A recycled view may be asked for another url before this one arrives.
		imageView.setTag(url);
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap;
				try {
					InputStream in = new URL(url).openStream();
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (Exception e) {
					// The broad catch means a malformed url, a read error or a close error all end
					// the task without posting anything.
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The tag is compared on the main thread, after any later displayImage for
						// this view has replaced it, so a stale bitmap is dropped; a null decode
						// is dropped too.
						if (bitmap != null && url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}
}
