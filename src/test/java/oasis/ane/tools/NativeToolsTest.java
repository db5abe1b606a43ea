/*
 * Checks the three native tools through AirHost on a fresh activity whose package lists a launch
 * activity. Alarms are read and fired through Robolectric's alarm manager, and fire idles the main
 * looper so the receiver's notification or started activity is ready to inspect. The tests cover
 * scheduling and posting a delayed notification, the receiver's defaults when extras are missing,
 * cancelling by request code, and restarting with and without a launch activity.
 */
package oasis.ane.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NativeToolsTest {
    private Activity activity;
    private FREContext context;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        activity = AirHost.startApp();
        context = AirHost.load(new NativeToolsExtension(), activity);
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        notifications = activity.getSystemService(NotificationManager.class);
    }

    /**
     * Firing delivers the alarm's intent, and idling runs what that posted before the test looks.
     */
    private void fire(ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void sendDelayedNotification() {
        // The arguments are, in order: title, text, a delay of 60 seconds, notification id 7,
        // request code 3, and the package to open.
        AirHost.call(context, "sendDelayedNotification", "Lives full", "Come back and play", 60, 7, 3, activity.getPackageName());
    }

    @Test
    public void contextHoldsTheThreeFunctions() {
        assertEquals(Set.of("sendDelayedNotification", "cancelDelayedNotifications", "restartApplication"),
                context.getFunctions().keySet());
    }

    @Test
    public void delayedNotificationIsPostedWhenItsAlarmFires() {
        long now = System.currentTimeMillis();
        sendDelayedNotification();
        // Sending twice with the same request code leaves a single alarm, as the next assertion
        // checks.
        sendDelayedNotification();

        assertEquals(1, alarms.getScheduledAlarms().size());
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Allows five seconds around now plus 60000 ms for time that passes between reading now
        // and scheduling.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - now - 60000) < 5000);

        fire(alarm);
        Notification notification = shadowOf(notifications).getNotification(7);
        assertEquals("Lives full", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back and play", notification.extras.getString(Notification.EXTRA_TEXT));
        // The small icon is the app's drawable named "notify", looked up by name, and it must
        // exist.
        assertEquals(activity.getResources().getIdentifier("notify", "drawable", activity.getPackageName()),
                notification.getSmallIcon().getResId());
        assertTrue(notification.getSmallIcon().getResId() != 0);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification opens the launch activity that startApp registered.
        assertEquals("oasis.ane.tools.GameActivity", opened.getComponent().getClassName());
    }

    @Test
    public void receiverFallsBackToIdOneAndNoIcon() {
        // Called directly with only the action and package, so there is no title, text or id.
        new NativeToolsAlarmReceiver().onReceive(activity, new Intent(NativeToolsAlarmReceiver.ALARM_NOTIFICATION_ACTION)
                .putExtra("intent_package", activity.getPackageName()));

        // A missing id falls back to 1 and a missing title to an empty string, and no icon is set.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.getSmallIcon());
    }

    @Test
    public void cancelDropsTheAlarmOfItsRequestCodeAndRemovesTheNotification() {
        sendDelayedNotification();
        // The first notification is posted before a second alarm is set, so cancelling has to
        // handle both a posted notification and a pending alarm.
        fire(alarms.peekNextScheduledAlarm());
        sendDelayedNotification();

        // Request code 4 matches nothing, so the alarm set with 3 stays.
        AirHost.call(context, "cancelDelayedNotifications", 7, 4);
        assertEquals(1, alarms.getScheduledAlarms().size());

        // With the matching code the alarm goes, and notification 7, already posted, is removed as
        // well.
        AirHost.call(context, "cancelDelayedNotifications", 7, 3);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(shadowOf(notifications).getNotification(7));
    }

    @Test
    public void restartStartsTheLaunchActivityAfterTheDelay() {
        AirHost.call(context, "restartApplication", 2000, activity.getPackageName());

        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        // An elapsed-realtime alarm exactly 2000 ms ahead, not a wake-up type.
        assertEquals(SystemClock.elapsedRealtime() + 2000, alarm.getTriggerAtMs());
        fire(alarm);
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("oasis.ane.tools.GameActivity", started.getComponent().getClassName());
    }

    @Test
    public void restartOfAPackageWithNoLaunchActivityIsLoggedAndSetsNoAlarm() {
        // This package lists no launch activity.
        AirHost.call(context, "restartApplication", 2000, "com.example.unknown");

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The failure is only logged, with this message under this tag.
        assertEquals("restart crush", ShadowLog.getLogsForTag("omgsh").get(0).msg);
    }
}
