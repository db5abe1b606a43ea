/*
 * Native function that cancels both a pending notification alarm and any shown notification,
 * through DelayedNotificationManager.
 */
package oasis.ane.tools.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import oasis.ane.tools.notifications.DelayedNotificationManager;

public class CancelDelayedNotificationsFunction implements FREFunction {

    @Override
    public FREObject call(FREContext pContext, FREObject[] pArgs) {
        try {
            Activity activity = pContext.getActivity();

            // Argument order is fixed, the id first and then the request code; a missing or
            // mistyped argument lands in the catch, and null is returned either way.
            int notificationId = pArgs[0].getAsInt();
            int requestCode = pArgs[1].getAsInt();

            DelayedNotificationManager.cancelDelayedNotifications(activity, notificationId, requestCode);

        } catch (Exception e) {
            Log.i("omgsh", "notification cancel crush");
            e.printStackTrace();
        }

        return null;
    }
}
