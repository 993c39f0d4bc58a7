/*
 * Checks the more-themes screen. A card tap logs an analytics event and starts the store page, and
 * the home (up) button closes the screen. With no app that can open the store page, the screen
 * stays open.
 */
package com.quasavia.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quasavia.template.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreThemesTest {

	private MoreThemes mActivity;

	@Before
	public void start() {
		mActivity = Robolectric.buildActivity(MoreThemes.class).setup().get();
	}

	@Test
	public void aCardTracksAndOpensItsStorePageAndUpCloses() {
		mActivity.findViewById(R.id.card_view14).performClick();
		// ShadowLog collects the Log.i written by track: category, the card's package as action,
		// and an empty label.
		assertEquals("More Themes / forest.fairies.live.wallpaper / ", ShadowLog.getLogsForTag("Analytics").get(0).msg);
		Intent store = shadowOf(mActivity.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=forest.fairies.live.wallpaper", store.getDataString());
		shadowOf(mActivity).clickMenuItem(android.R.id.home);
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void aCardWithNoStoreAppKeepsTheScreen() {
		// With activity checking on, starting an intent that nothing resolves throws
		// ActivityNotFoundException, as no store app is installed here.
		shadowOf(mActivity.getApplication()).checkActivities(true);
		mActivity.findViewById(R.id.card_view).performClick();
		assertNull(shadowOf(mActivity.getApplication()).getNextStartedActivity());
		// The click must not crash or close the screen when the store page cannot open.
		assertFalse(mActivity.isFinishing());
	}
}
