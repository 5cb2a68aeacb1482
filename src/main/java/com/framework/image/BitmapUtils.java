/*
 * Loads bitmaps from the app's assets and makes rounded-corner copies. loadFromFolder only joins
 * folder and name with a slash and defers to loadFromAssets, which closes the stream whether or
 * not decoding succeeds.
 */
package com.framework.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

	/**
	 * Reads a bitmap from the app's assets. Returns null when the file is missing or unreadable.
	 */
	public static Bitmap loadFromAssets(Context context, String name) {
		try {
			InputStream in = context.getAssets().open(name);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// An IOException from close is caught below as well, so the result is then null
				// even if a bitmap was already decoded.
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Reads a bitmap from a folder of the app's assets, for example "image" and "v1.png".
	 */
	public static Bitmap loadFromFolder(Context context, String folder, String name) {
		return loadFromAssets(context, folder + "/" + name);
	}

	/**
	 * Returns a copy of the bitmap with its corners rounded by the given radius in pixels.
	 */
	public static Bitmap roundCorners(Bitmap bitmap, float radius) {
		// ARGB_8888 gives the output an alpha channel, so the cut-off corners stay transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
				Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The shader paints the source at its own position and scale, so drawing the rounded shape
		// copies only the pixels inside it; a radius of 0 gives a plain copy.
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(output).drawRoundRect(
				new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
		return output;
	}
}
