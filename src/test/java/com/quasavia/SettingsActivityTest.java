/*
 * Drives the settings screen under Robolectric from a fresh start. Helpers find a page's list by
 * its adapter type and fetch laid-out entries, which the tests tap. The tests then check the
 * stored choice and the highlight. The last test takes the two alarms that the first start
 * schedules. It fires each one and checks that its notification opens the right screen.
 */
package com.quasavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quasavia.application.MoreThemes;
import com.quasavia.application.quasaviaSharedPreferences;
import com.quasavia.application.selector.ActorAdapterDefinition;
import com.quasavia.application.selector.BackgroundAdapterDefinition;
import com.quasavia.lwm.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private SettingsActivity mActivity;

	@Before
	public void start() {
		mActivity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	/** The actors list (page 0) or the backgrounds list (page 1). */
	private RecyclerView list(int page) {
		// Runs pending main-thread work, so the pager's pages and the lists' entries exist before
		// they are looked up.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = mActivity.findViewById(R.id.pager);
		// Children are searched rather than indexed, because the pager's child order need not
		// match page order; the loop stops at the first child whose adapter kind matches.
		for (int i = 0;; i++) {
			RecyclerView list = (RecyclerView) pager.getChildAt(i);
			// Page 0 wants the actors adapter; any other page wants a list whose adapter is not
			// one.
			if (list.getAdapter() instanceof ActorAdapterDefinition == (page == 0))
				return list;
		}
	}

	private View entry(int page, int position) {
		// Only returns an entry that is laid out, which the idle call in list makes sure of.
		return list(page).findViewHolderForAdapterPosition(position).itemView;
	}

	@Test
	public void startShowsTheHintAndBothLists() {
		assertNotNull(((ImageView) mActivity.findViewById(R.id.actor_hint)).getDrawable());
		// Six actor entries are the multi entry plus five states, 0 to 4.
		assertEquals(6, list(0).getAdapter().getItemCount());
		assertEquals(3, list(1).getAdapter().getItemCount());
		for (int position = 0; position < 6; position++)
			assertNotNull(((ImageView) entry(0, position)).getDrawable());
		for (int position = 0; position < 3; position++)
			assertNotNull(((ImageView) entry(1, position)).getDrawable());
	}

	@Test
	public void tappingAnActorStoresItsStateAndHighlightsIt() {
		// Entry 2 stores state 1, since the multi entry at position 0 shifts every state down one
		// place.
		entry(0, 2).performClick();
		assertEquals(1, quasaviaSharedPreferences.getActorState());
		assertTrue(entry(0, 2).isSelected());
		// Entry 0 is the multi entry and stores -1.
		entry(0, 0).performClick();
		assertEquals(-1, quasaviaSharedPreferences.getActorState());
		assertTrue(entry(0, 0).isSelected());
		assertFalse(entry(0, 2).isSelected());
	}

	@Test
	public void tappingABackgroundStoresItsNameAndHighlightsIt() {
		entry(1, 1).performClick();
		assertEquals("background2.png", quasaviaSharedPreferences.getBackgroundState());
		assertTrue(entry(1, 1).isSelected());
		entry(1, 2).performClick();
		assertTrue(entry(1, 2).isSelected());
		assertFalse(entry(1, 1).isSelected());
	}

	@Test
	public void aBackgroundPositionOutOfRangeStoresTheFirst() {
		BackgroundAdapterDefinition backgrounds = (BackgroundAdapterDefinition) list(1).getAdapter();
		// Position 2 first stores another name, so the check after the out-of-range tap is not
		// already true beforehand.
		backgrounds.onClick(2);
		backgrounds.onClick(3);
		assertEquals("background1.png", quasaviaSharedPreferences.getBackgroundState());
		backgrounds.onClick(2);
		// Both too high (3) and below zero (-1) are expected to store the first name.
		backgrounds.onClick(-1);
		assertEquals("background1.png", quasaviaSharedPreferences.getBackgroundState());
	}

	@Test
	public void randomStoresAStateAndABackgroundThatTheListsHighlight() {
		List<String> names = Arrays.asList(mActivity.getResources().getStringArray(R.array.backgrounds));
		for (int i = 0; i < 20; i++) {
			mActivity.findViewById(R.id.randomize).performClick();
			int state = quasaviaSharedPreferences.getActorState();
			assertTrue(state >= -1 && state <= 4);
			// State s sits at entry s + 1, so -1 (multi) checks entry 0 and 4 checks entry 5.
			assertTrue(entry(0, state + 1).isSelected());
			assertTrue(entry(1, names.indexOf(quasaviaSharedPreferences.getBackgroundState())).isSelected());
		}
	}

	@Test
	public void theFirstStartSetsTwoAlarmsWhoseNotificationsOpenTheirScreens() throws Exception {
		ShadowAlarmManager alarms = shadowOf(mActivity.getSystemService(AlarmManager.class));
		// Each call takes the next alarm off the shadow's list, so the five-minute alarm is
		// expected before the day one.
		ScheduledAlarm settings = alarms.getNextScheduledAlarm();
		ScheduledAlarm more = alarms.getNextScheduledAlarm();
		// 300000 ms is five minutes and 86300000 ms is 100 seconds short of a day, each checked to
		// within 10 seconds.
		assertEquals(System.currentTimeMillis() + 300000, settings.getTriggerAtMs(), 10000);
		assertEquals(System.currentTimeMillis() + 86300000, more.getTriggerAtMs(), 10000);
		// A second start must schedule nothing, so the shadow's list stays empty.
		Robolectric.buildActivity(SettingsActivity.class).setup();
		assertNull(alarms.peekNextScheduledAlarm());
		assertOpens(settings, 1, SettingsActivity.class);
		assertOpens(more, 2, MoreThemes.class);
	}

	private void assertOpens(ScheduledAlarm alarm, int id, Class<?> screen) throws Exception {
		// Firing the alarm's pending intent delivers the broadcast, and the idle below lets the
		// receiver post its notification under the given id.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification notification = shadowOf(mActivity.getSystemService(NotificationManager.class)).getNotification(id);
		assertEquals("Purple Rose", notification.extras.getString(Notification.EXTRA_TITLE));
		// Opening the notification should start the given screen, which is read back as the next
		// started activity.
		notification.contentIntent.send();
		assertEquals(screen.getName(), shadowOf(mActivity.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}
}
