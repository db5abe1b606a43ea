/*
 * Native function that schedules the launch activity of a given package to start again after a
 * delay, using an alarm on the elapsed-realtime clock.
 */
package oasis.ane.tools.functions;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RestartApplicationFunction implements FREFunction {

    @Override
    public FREObject call(FREContext pContext, FREObject[] pArgs) {
        try {
            Activity activity = pContext.getActivity();

            // Arguments are the delay in milliseconds, then the package whose launch intent is
            // scheduled.
            final int delayMillis = pArgs[0].getAsInt();
            final String packageName =  pArgs[1].getAsString();

            Intent i = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME counts from boot and does not wake the device, so a delay of 2000
            // fires about two seconds from now, or at the next wakeup if the device sleeps.
            mgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis, PendingIntent.getActivity(activity, 0, i, i.getFlags()));

        } catch (Exception e) {
            Log.i("omgsh", "restart crush");
            e.printStackTrace();
        }

        return null;
    }
}
