package com.quasavia.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.quasavia.application.ContextCarrier;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Util {

	private static final Random mRandom = new Random();

	/**
	 * Decodes a picture from the app's assets, or returns null when there is none of that name.
	 */
	public static Bitmap getBitmapFromAssets(String name) {
		try (InputStream in = ContextCarrier.get().getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * A random whole number from 0 to n-1.
	 */
	public static int getIntRandom(int n) {
		return mRandom.nextInt(n);
	}

	/**
	 * Opens the store page of a package. Throws ActivityNotFoundException when no app can open it.
	 */
	public static void openMarketApp(Context context, String packageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		// The context may not be an activity, so the page opens in a task of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
