package com.quasavia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.quasavia.lwm.R;

/**
 * The alarm set five minutes after the first start: a notification that opens the settings screen.
 */
public class AlarmReceiverr extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		postNotification(context, 1, SettingsActivity.class, R.string.alarm_text);
	}

	/**
	 * Posts a notification with the app's name and the given text that opens the given screen.
	 */
	static void postNotification(Context context, int id, Class<?> screen, int text) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Android 8 and later post a notification only to a channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			manager.createNotificationChannel(new NotificationChannel("alarms",
					context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
		PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, screen), 0);
		manager.notify(id, new NotificationCompat.Builder(context, "alarms")
				.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(text))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build());
	}
}
