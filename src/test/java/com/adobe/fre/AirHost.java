package com.adobe.fre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Plays the AIR runtime's part for the tests and the example: starts the app's activity, loads an
 * extension's context on it, and calls a function by name with script values (int, Number as
 * double, String), then lets the main looper run what the call posted.
 */
public class AirHost {
    public static Activity startApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's own manifest would declare its launch activity.
        ComponentName launcher = new ComponentName(activity.getPackageName(), "oasis.ane.tools.GameActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(launcher);
        packageManager.addIntentFilterForActivity(launcher, filter);
        return activity;
    }

    public static FREContext load(FREExtension extension, Activity activity) {
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        return context;
    }

    public static void call(FREContext context, String name, Object... values) {
        FREObject[] args = new FREObject[values.length];
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            args[i] = value instanceof Integer ? FREObject.newObject((Integer) value)
                    : value instanceof Double ? FREObject.newObject((Double) value)
                    : FREObject.newObject((String) value);
        }
        context.getFunctions().get(name).call(context, args);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
