/*
 * Native function that reads six ordered arguments and passes them to
 * DelayedNotificationManager.sendDelayedNotification, adding the icon resource id looked up by
 * name.
 */
package oasis.ane.tools.functions;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import oasis.ane.tools.notifications.DelayedNotificationManager;

public class SendDelayedNotificationFunction implements FREFunction {

    @Override
    public FREObject call(FREContext pContext, FREObject[] pArgs) {
        try {
            Activity activity = pContext.getActivity();

            String title = pArgs[0].getAsString();
            String message = pArgs[1].getAsString();
            // The interval is in seconds, because sendDelayedNotification adds it with
            // Calendar.SECOND.
            int interval = pArgs[2].getAsInt();
            int notificationId = pArgs[3].getAsInt();
            // The request code identifies the pending alarm; passing the same code to the cancel
            // function removes it, and reusing it here replaces the earlier alarm and its extras.
            int requestCode = pArgs[4].getAsInt();
            String packageName = pArgs[5].getAsString();

            DelayedNotificationManager.sendDelayedNotification(activity, title, message, pContext.getResourceId("drawable.notify"), interval, notificationId, requestCode, packageName);

        } catch (Exception e) {
            Log.i("omgsh", "notification send crush");
            e.printStackTrace();
        }

        return null;
    }
}
