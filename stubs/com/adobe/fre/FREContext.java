// Stand-in for the Adobe AIR runtime's FREContext, which no registry serves. The host (the
// runtime, here the example or a test) sets the activity and reads the status events in order.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private Activity activity;
    private final List<String> statusEvents = new ArrayList<String>();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Resolves "type.name", e.g. "drawable.notify", among the app's packaged resources. */
    public int getResourceId(String name) {
        String[] typeAndName = name.split("\\.", 2);
        return activity.getResources().getIdentifier(typeAndName[1], typeAndName[0], activity.getPackageName());
    }

    /** Keeps each event as "code:level". */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(code + ":" + level);
    }

    public List<String> getStatusEvents() {
        return statusEvents;
    }

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();
}
