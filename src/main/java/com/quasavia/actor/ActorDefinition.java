package com.quasavia.actor;

import android.graphics.Bitmap;

import com.quasavia.util.Util;

/**
 * The wallpaper's actor: it is in one state at a time, and each state has its own picture.
 */
public class ActorDefinition {

	private int mState;

	public void setCurrentState(int state) {
		mState = state;
	}

	public Bitmap getBitmapState() {
		return Util.getBitmapFromAssets("actor" + mState + ".png");
	}
}
