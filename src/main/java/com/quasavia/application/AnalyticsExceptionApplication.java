package com.quasavia.application;

import android.app.Application;
import android.util.Log;

/**
 * The application. Stand-in for analytics: no analytics service can be had, so track() writes
 * each event to the Android log under the tag "Analytics".
 */
public class AnalyticsExceptionApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ContextCarrier.set(getApplicationContext());
	}

	public static void track(String category, String action, String label) {
		Log.i("Analytics", category + " / " + action + " / " + label);
	}
}
