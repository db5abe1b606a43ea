/*
 * Registers the SWaves functions a script can call and keeps the app's single cross-sell button
 * between calls. getFunctions builds a fresh map on each call, with a new function object under
 * each class's KEY, twenty entries in all. The button, its layout parameters and its corner name
 * are static fields, so they outlive any one context and every context of the extension shares
 * them. Callers reach them through the static accessors.
 */
package com.drasano.adobe;

import android.widget.FrameLayout.LayoutParams;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.drasano.XSellButton;

import java.util.HashMap;
import java.util.Map;

/**
 * The SWaves extension's context: holds each SWavesAirFunction_* under its KEY, and the one
 * cross-sell button of the app with where it stands.
 */
public class SWavesAirContext extends FREContext {

	/**
	 * Returned by getIdentifier; the tests look for logged warnings under this tag.
	 */
	public static final String IDENTIFIER = "SWavesAirContext";

	/**
	 * Static, so a button made once stays across contexts, and across tests until something sets
	 * it back to null, as the tests' setUp does.
	 */
	private static XSellButton xSellButton;
	/**
	 * Null until something sets it.
	 */
	private static LayoutParams xSellButtonLayoutParams;
	/**
	 * Only a getter exists for this field, so the corner stays "bottomRight"; the tests expect
	 * this to become bottom-right gravity.
	 */
	private static String xSellButtonPosition = "bottomRight";

	public String getIdentifier() {
		return IDENTIFIER;
	}

	public static XSellButton getXSellButton() {
		return xSellButton;
	}

	public static void setXSellButton(XSellButton button) {
		xSellButton = button;
	}

	public static LayoutParams getXSellButtonLayoutParams() {
		return xSellButtonLayoutParams;
	}

	public static void setXSellButtonLayoutParams(LayoutParams layoutParams) {
		xSellButtonLayoutParams = layoutParams;
	}

	public static String getXSellButtonPosition() {
		return xSellButtonPosition;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map on each call, so changes to a returned map never reach the next caller.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put(SWavesAirFunction_showBannerAd.KEY, new SWavesAirFunction_showBannerAd());
		functions.put(SWavesAirFunction_showBannerAdView.KEY, new SWavesAirFunction_showBannerAdView());
		functions.put(SWavesAirFunction_showCrossSellButton.KEY, new SWavesAirFunction_showCrossSellButton());
		functions.put(SWavesAirFunction_showCrossSellOverlay.KEY, new SWavesAirFunction_showCrossSellOverlay());
		functions.put(SWavesAirFunction_showCrossSellView.KEY, new SWavesAirFunction_showCrossSellView());
		functions.put(SWavesAirFunction_showOfferWall.KEY, new SWavesAirFunction_showOfferWall());
		functions.put(SWavesAirFunction_spendOfferWallPoint.KEY, new SWavesAirFunction_spendOfferWallPoint());
		functions.put(SWavesAirFunction_trackCoinBalance.KEY, new SWavesAirFunction_trackCoinBalance());
		functions.put(SWavesAirFunction_trackGameContinue.KEY, new SWavesAirFunction_trackGameContinue());
		functions.put(SWavesAirFunction_trackGameEnd.KEY, new SWavesAirFunction_trackGameEnd());
		functions.put(SWavesAirFunction_trackGameFeed.KEY, new SWavesAirFunction_trackGameFeed());
		functions.put(SWavesAirFunction_trackGameLevel.KEY, new SWavesAirFunction_trackGameLevel());
		functions.put(SWavesAirFunction_trackGameStart.KEY, new SWavesAirFunction_trackGameStart());
		functions.put(SWavesAirFunction_trackInGameItemPurchase.KEY, new SWavesAirFunction_trackInGameItemPurchase());
		functions.put(SWavesAirFunction_trackMoreGamePage.KEY, new SWavesAirFunction_trackMoreGamePage());
		functions.put(SWavesAirFunction_trackPurchaseFailure.KEY, new SWavesAirFunction_trackPurchaseFailure());
		functions.put(SWavesAirFunction_trackShopPurchase.KEY, new SWavesAirFunction_trackShopPurchase());
		functions.put(SWavesAirFunction_trackShopVisit.KEY, new SWavesAirFunction_trackShopVisit());
		functions.put(SWavesAirFunction_trackTutorialCompletion.KEY, new SWavesAirFunction_trackTutorialCompletion());
		functions.put(SWavesAirFunction_trackTutorialStart.KEY, new SWavesAirFunction_trackTutorialStart());
		return functions;
	}

	/**
	 * Nothing to release here; the button and its parameters are static and outlive the context.
	 */
	@Override
	public void dispose() {
	}
}
