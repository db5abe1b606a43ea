/*
 * Schedules, cancels and posts local notifications. sendDelayedNotification stores the
 * notification fields as extras on an ALARM_NOTIFICATION_ACTION broadcast and sets a wake-up alarm
 * for it. When the alarm fires, NativeToolsAlarmReceiver reads the extras back and calls
 * sendNotification to build and show it. cancelDelayedNotifications rebuilds a matching broadcast
 * PendingIntent to drop the alarm, then removes a shown notification by id.
 */
package oasis.ane.tools.notifications;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import oasis.ane.tools.NativeToolsAlarmReceiver;

public class DelayedNotificationManager {
    public static void cancelDelayedNotifications(Activity activity, int notificationId, int requestCode) {
        Intent intent = new Intent(NativeToolsAlarmReceiver.ALARM_NOTIFICATION_ACTION);

        // PendingIntents are matched by action and request code, not by extras, so this bare
        // intent with the same requestCode finds the alarm set by sendDelayedNotification.
        PendingIntent p = PendingIntent.getBroadcast(activity.getBaseContext(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE);
        alarmManager.cancel(p);

        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    public static void sendDelayedNotification(Activity pActivity, String pTitle, String pBody, int icon, int pInterval, int pNotificationId, int pRequestCode, String pPackageName) {
        Calendar calendar = Calendar.getInstance();
        // Due time is wall-clock now plus pInterval seconds; for example, 3600 schedules one hour
        // ahead.
        calendar.add(Calendar.SECOND, pInterval);

        Intent intent = new Intent(NativeToolsAlarmReceiver.ALARM_NOTIFICATION_ACTION);
        intent.putExtra("title", pTitle);
        intent.putExtra("message", pBody);
        intent.putExtra("icon", icon);
        intent.putExtra("notification_id", pNotificationId);
        intent.putExtra("intent_package", pPackageName);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(pActivity.getBaseContext(), pRequestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);

        AlarmManager alarmManager = (AlarmManager) pActivity.getBaseContext().getSystemService(Activity.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at that wall-clock time; setting an alarm with an equal
        // PendingIntent replaces the previous one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void sendNotification(Context context, int id, int icon, String title, String message, String pPackageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pPackageName);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentIntent(contentIntent)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message);

        // This id is the key that cancelDelayedNotifications passes to NotificationManager.cancel;
        // posting again with an id that is already shown replaces that notification.
        notificationManager.notify(id, builder.getNotification());
    }
}
