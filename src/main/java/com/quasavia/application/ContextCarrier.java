package com.quasavia.application;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand. AnalyticsExceptionApplication
 * sets it when the app starts.
 */
public class ContextCarrier {

	private static Context mContext;

	public static void set(Context context) {
		mContext = context;
	}

	public static Context get() {
		return mContext;
	}
}
