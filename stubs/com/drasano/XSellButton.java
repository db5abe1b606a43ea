// Stand-in for the SWaves SDK's cross-sell button; an ad service is not rebuilt here. A plain
// button with a word on it that opens the cross-sell page.
package com.drasano;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

public class XSellButton extends Button {
    private String orientation;

    public XSellButton(final Context context, String position) {
        super(context);
        SWaves.called("XSellButton", position);
        setText("More games");
        setOrientation(position);
        setOnClickListener(v -> XSellPage.display((Activity) context, XSellPage.getListener()));
    }

    public void setOrientation(String position) {
        orientation = position;
    }
}
