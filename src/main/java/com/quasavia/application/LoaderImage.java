package com.quasavia.application;

import android.graphics.Bitmap;

import com.quasavia.util.Util;

/**
 * Loads the multi picture, the one shown for all the actor states at once.
 */
public class LoaderImage {

	public static Bitmap getBitmapActorMulti() {
		return Util.getBitmapFromAssets("actor_multi.png");
	}
}
