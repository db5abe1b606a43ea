/*
 * Handles the broadcast from the alarm that DelayedNotificationManager.sendDelayedNotification
 * sets, reads the extras it stored and posts the notification through
 * DelayedNotificationManager.sendNotification.
 */
package oasis.ane.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oasis.ane.tools.notifications.DelayedNotificationManager;

public class NativeToolsAlarmReceiver extends BroadcastReceiver {
    public static final String ALARM_NOTIFICATION_ACTION = "oasis.ane.tools.alarm.notification.action";

    @Override
    public void onReceive(Context pContext, Intent pIntent) {
        Bundle bundle = pIntent.getExtras();

        // These keys must match the putExtra names in sendDelayedNotification; a missing key gets
        // these defaults, so notification id 1 and icon 0.
        int notificationId = bundle.getInt("notification_id", 1);
        int icon = bundle.getInt("icon", 0);
        String title = bundle.getString("title", "");
        String message = bundle.getString("message", "");
        String packageName = bundle.getString("intent_package", "");

        DelayedNotificationManager.sendNotification(pContext, notificationId, icon, title, message, packageName);
    }
}
