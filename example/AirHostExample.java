/*
 * Drives both extensions from a script of calls, the way the AIR runtime would, and prints what
 * each call leads to. Each line is split into tokens. The first token names a function, and the
 * rest become Integer, Double or String values that AirHost.call wraps for that function. A "wait"
 * line moves the main looper's clock forward and fires each scheduled alarm already due. After
 * every line it prints the status events each context added since the previous line and the
 * activities started; at the end it prints the notifications still active.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;
import com.drasano.adobe.SWavesAirExtension;

import oasis.ane.tools.NativeToolsExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: plays the AIR runtime for both extensions under Robolectric. It reads calls from the
 * file named by -Dcalls (example/calls.txt), one a line: a function name and its arguments, where
 * "quoted" is a String, a whole number an int, a decimal a Number and any other word a String.
 * "wait N" lets N seconds pass and fires the alarms due by then. It prints each status event, each
 * activity started, and at the end the notifications shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
    /**
     * A token is either a double-quoted run with the quotes dropped (group 1, which may be empty
     * and may hold spaces) or a run of non-space characters (group 2). A quote left unclosed fails
     * the first branch and falls into the second with its quote kept.
     */
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, including the SDK's records of each call, to standard
        // output so it appears between the printed lines.
        ShadowLog.stream = System.out;
        Activity activity = AirHost.startApp();
        // Both contexts share the one activity, so alarms, notifications and started activities
        // from either land in the same Robolectric services read below.
        List<FREContext> contexts = List.of(AirHost.load(new SWavesAirExtension(), activity),
                AirHost.load(new NativeToolsExtension(), activity));
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // Sum of all waits so far in milliseconds; only the wall-clock alarm check reads it.
        long waitedMillis = 0;
        // For each context, how many of its status events have been printed already, so each event
        // is printed once even though getStatusEvents returns the whole list.
        int[] eventsShown = new int[contexts.size()];

        // The file is read whole before any call; a line with no tokens is skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
            List<Object> values = new ArrayList<Object>();
            for (Matcher token = TOKEN.matcher(line); token.find(); ) {
                String word = token.group(2);
                // A quoted token stays a String even when it looks like a number. An unquoted one
                // becomes an Integer for "-12", a Double for "3.5" or ".5", and a String
                // otherwise, for example "1." or "1e3". A digit run beyond int range makes
                // Integer.valueOf throw.
                values.add(word == null ? token.group(1)
                        : word.matches("-?\\d+") ? (Object) Integer.valueOf(word)
                        : word.matches("-?\\d*\\.\\d+") ? (Object) Double.valueOf(word) : word);
            }
            if (values.isEmpty()) {
                continue;
            }
            System.out.println("> " + line.trim());
            // The first value is cast to String, so a line that starts with a bare whole number
            // throws ClassCastException here.
            String name = (String) values.remove(0);
            if (name.equals("wait")) {
                // wait needs an unquoted whole number after it; with nothing there, get(0) throws.
                int seconds = (Integer) values.get(0);
                // Example: "wait 60" then "wait 30" leaves waitedMillis at 90000.
                waitedMillis += seconds * 1000L;
                // Runs main-looper tasks that come due within the span and moves the looper's
                // clock, and SystemClock.elapsedRealtime with it, forward by that many seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
                for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                    boolean wallClock = alarm.getType() == AlarmManager.RTC || alarm.getType() == AlarmManager.RTC_WAKEUP;
                    // Wall-clock alarms are compared with the current time plus all waits so far,
                    // and elapsed-realtime alarms with SystemClock alone. After "wait 60", now is
                    // the current time plus 60000, which reaches an alarm set 60000 ms ahead when
                    // it was scheduled.
                    long now = wallClock ? System.currentTimeMillis() + waitedMillis : SystemClock.elapsedRealtime();
                    if (alarm.getTriggerAtMs() <= now) {
                        alarms.fireAlarm(alarm);
                    }
                }
                // Runs the work that firing posted, such as a receiver's onReceive, before status
                // events and started activities are read.
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (FREContext context : contexts) {
                // A name is called on each context that holds it and skipped silently when none
                // does; "wait" is looked up here too and matches none of the functions shown.
                if (context.getFunctions().containsKey(name)) {
                    AirHost.call(context, name, values.toArray());
                }
            }
            for (int i = 0; i < contexts.size(); i++) {
                List<String> events = contexts.get(i).getStatusEvents();
                // Starts from the count already printed, so only the events added during this line
                // appear.
                for (; eventsShown[i] < events.size(); eventsShown[i]++) {
                    // Splits at the first colon only, so the code comes first and a level that
                    // itself holds colons stays whole.
                    String[] event = events.get(eventsShown[i]).split(":", 2);
                    System.out.println("  status event: code " + event[0] + ", level \"" + event[1] + "\"");
                }
            }
            // Drains the queue of started activities, so each one is printed once, on the line
            // that started it.
            for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("  activity started: " + started.getComponent().getClassName());
            }
        }

        // Only notifications still active after the last line appear; cancelled ones are gone.
        for (StatusBarNotification shown : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification notification = shown.getNotification();
            System.out.println("notification " + shown.getId() + ": " + notification.extras.getString(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
