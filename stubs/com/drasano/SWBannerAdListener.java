// Stand-in for the SWaves SDK's banner listener; an ad service is not rebuilt here.
package com.drasano;

public interface SWBannerAdListener {
    void onBannerAdReceived();

    void onBannerAdFailed(String error);
}
