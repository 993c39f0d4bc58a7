package com.quasavia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quasavia.application.MoreThemes;
import com.quasavia.lwm.R;

/**
 * The alarm set about a day after the first start: a notification that opens the more themes screen.
 */
public class AlarmReceiverMore extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AlarmReceiverr.postNotification(context, 2, MoreThemes.class, R.string.alarm_more_text);
	}
}
