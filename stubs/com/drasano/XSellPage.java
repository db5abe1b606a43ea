// Stand-in for the SWaves SDK's cross-sell page; an ad service is not rebuilt here. It shows a
// plain placeholder dialog and tells the listener when it is shown and dismissed.
package com.drasano;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class XSellPage {
    private static SWOverlayListener listener;

    public static SWOverlayListener getListener() {
        return listener;
    }

    public static void setListener(SWOverlayListener pListener) {
        listener = pListener;
    }

    public static void display(Activity activity, final SWOverlayListener pListener) {
        SWaves.called("XSellPage.display");
        TextView text = new TextView(activity);
        text.setText("More games");
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.setOnShowListener(d -> pListener.onFinished());
        dialog.setOnDismissListener(d -> pListener.onDismissed());
        dialog.show();
    }
}
