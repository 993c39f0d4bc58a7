/*
 * Reads and writes the wallpaper's two choices in the default shared preferences. Each call
 * fetches them through ContextCarrier, which must already be set.
 */
package com.quasavia.application;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quasavia.lwm.R;

/**
 * The wallpaper's stored choices: the actor state (-1 is multi) and the background's asset name.
 */
public class quasaviaSharedPreferences {

	public static SharedPreferences getPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(ContextCarrier.get());
	}

	public static int getActorState() {
		// With nothing stored, the actor reads as -1, the multi entry.
		return getPrefs().getInt("actor_state", -1);
	}

	public static void setActorState(int state) {
		getPrefs().edit().putInt("actor_state", state).apply();
	}

	public static String getBackgroundState() {
		// With nothing stored, the background reads as the first name in the backgrounds array.
		return getPrefs().getString("background_state",
				ContextCarrier.get().getResources().getStringArray(R.array.backgrounds)[0]);
	}

	public static void setBackgroundState(String name) {
		getPrefs().edit().putString("background_state", name).apply();
	}
}
