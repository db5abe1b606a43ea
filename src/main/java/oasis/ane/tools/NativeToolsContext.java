/*
 * Maps the three script names for delayed notifications and restart to new function objects,
 * building a fresh map on each getFunctions call. The names are string literals, so a script must
 * spell them exactly. dispose has nothing to release.
 */
package oasis.ane.tools;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import oasis.ane.tools.functions.CancelDelayedNotificationsFunction;
import oasis.ane.tools.functions.RestartApplicationFunction;
import oasis.ane.tools.functions.SendDelayedNotificationFunction;

public class NativeToolsContext extends FREContext {
    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("sendDelayedNotification", new SendDelayedNotificationFunction());
        functions.put("cancelDelayedNotifications", new CancelDelayedNotificationsFunction());
        functions.put("restartApplication", new RestartApplicationFunction());
        return functions;
    }

    @Override
    public void dispose() {}
}
