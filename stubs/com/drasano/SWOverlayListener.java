// Stand-in for the SWaves SDK's overlay listener; an ad service is not rebuilt here.
package com.drasano;

public interface SWOverlayListener {
    void onError(String error);

    void onFinished();

    void onDismissed();
}
