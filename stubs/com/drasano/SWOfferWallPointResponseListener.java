// Stand-in for the SWaves SDK's offer-wall point listener; an ad service is not rebuilt here.
package com.drasano;

public interface SWOfferWallPointResponseListener {
    void onError(String message, String xml);

    void onReceive(String currency, int pointsRemaining);
}
