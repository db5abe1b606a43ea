// Stand-in for the SWaves ad, cross-sell and analytics SDK; an ad service is not rebuilt here.
// Each call is logged under the tag "SWaves" with the values it received; the banner and the
// overlay report success at once, and the offer wall keeps a balance that starts from the system
// property swaves.offerWallPoints.
package com.drasano;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

public class SWaves {
    public static final String TAG = "SWaves";
    public static final String kSWXSellAdBannerGravityTop = "top";
    public static final String kSWXSellAdBannerGravityBottom = "bottom";
    public static final String kSWXSellAdBannerSize320X50 = "320x50";

    private static final SWaves sharedAPI = new SWaves();

    private int offerWallPointsSpent;

    public static SWaves sharedAPI() {
        return sharedAPI;
    }

    public static void log(String tag, Exception e) {
        Log.w(tag, e.toString(), e);
    }

    static void called(String method, Object... values) {
        Log.i(TAG, method + " " + Arrays.asList(values));
    }

    public void showAdBanner(String size, String gravity, SWBannerAdListener listener) {
        called("showAdBanner", size, gravity);
        listener.onBannerAdReceived();
    }

    public void showBannerAdView() {
        called("showBannerAdView");
    }

    public void showCrossSellOverlay(SWOverlayListener listener) {
        called("showCrossSellOverlay");
        listener.onFinished();
        // No window keeps the overlay open, so it is dismissed at once.
        listener.onDismissed();
    }

    public void showOfferWall() {
        called("showOfferWall");
    }

    public void spendOfferWallPoint(int amount, SWOfferWallPointResponseListener listener) {
        called("spendOfferWallPoint", amount);
        int balance = Integer.getInteger("swaves.offerWallPoints", 0) - offerWallPointsSpent;
        if (amount > balance) {
            listener.onError("Not enough points: " + balance, "");
            return;
        }
        offerWallPointsSpent += amount;
        listener.onReceive("points", balance - amount);
    }

    public void trackGameStart() {
        called("trackGameStart");
    }

    public void trackGameContinue() {
        called("trackGameContinue");
    }

    public void trackGameEnd() {
        called("trackGameEnd");
    }

    public void trackGameLevel(String level) {
        called("trackGameLevel", level);
    }

    public void trackGameFeed(String feed) {
        called("trackGameFeed", feed);
    }

    public void trackTutorialStart() {
        called("trackTutorialStart");
    }

    public void trackTutorialCompletion(String name) {
        called("trackTutorialCompletion", name);
    }

    public void trackShopVisit() {
        called("trackShopVisit");
    }

    public void trackShopPurchase(String item, float price) {
        called("trackShopPurchase", item, price);
    }

    public void trackPurchaseFailure() {
        called("trackPurchaseFailure");
    }

    public void trackInGameItemPurchase(String event, Map<String, String> info) {
        called("trackInGameItemPurchase", event, info);
    }

    public void trackCoinBalance(float balance) {
        called("trackCoinBalance", balance);
    }

    public void trackMoreGamePage() {
        called("trackMoreGamePage");
    }
}
