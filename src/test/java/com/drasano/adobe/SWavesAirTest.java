/*
 * Checks each SWaves function end to end. A call goes through AirHost, then the test reads what
 * reached the SDK from its log records and what came back from the context's status events. Each
 * test gets a new activity and context, but the cross-sell listener and the stored button are
 * static, so setUp clears them first. Cross-sell cases dismiss the latest dialog and idle the
 * looper to see the closing event. Bad arguments are checked through warnings logged under the
 * context's identifier, not through SDK records.
 */
package com.drasano.adobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.AirHost;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FRETypeMismatchException;
import com.drasano.SWaves;
import com.drasano.XSellButton;
import com.drasano.XSellPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SWavesAirTest {
	private Activity activity;
	private FREContext context;

	@Before
	public void setUp() {
		activity = AirHost.startApp();
		context = AirHost.load(new SWavesAirExtension(), activity);
		// The SDK's listener slot and the stored button last as long as the app, not one test.
		XSellPage.setListener(null);
		SWavesAirContext.setXSellButton(null);
	}

	/**
	 * Wraps the values as int, double or String script objects and idles the main looper after the
	 * call.
	 */
	private void call(String key, Object... values) {
		AirHost.call(context, key, values);
	}

	/**
	 * Each SDK method logs its name and arguments under the SDK tag, so this list holds the calls
	 * in order, for example "trackGameLevel [5]".
	 */
	private List<String> sdkCalls() {
		List<String> calls = new ArrayList<String>();
		for (LogItem item : ShadowLog.getLogsForTag(SWaves.TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	/**
	 * The page reports being shown as soon as it opens. The dismissal event only comes after the
	 * dialog is dismissed and the looper runs the posted listener.
	 */
	private void assertCrossSellPageReportsShownThenClosed() {
		assertEquals(List.of("XSellViewPresentedCallback:"), context.getStatusEvents());
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("XSellViewPresentedCallback:", "XSellViewDismissedCallback:"), context.getStatusEvents());
	}

	@Test
	public void contextHoldsEachFunctionUnderItsKey() throws Exception {
		Map<String, FREFunction> functions = context.getFunctions();
		// Twenty keys. The reflection check then fails if any function sits under a key other than
		// its own KEY constant.
		assertEquals(20, functions.size());
		for (Map.Entry<String, FREFunction> entry : functions.entrySet()) {
			assertEquals(entry.getKey(), entry.getValue().getClass().getField("KEY").get(null));
		}
	}

	@Test
	public void bannerAdGoesToTheBottomForOneAndToTheTopOtherwise() {
		// Only the int 1 means bottom. Both 0 and the String "bottom" give top, so a non-int
		// argument still shows a banner.
		call("showBannerAd", 1);
		call("showBannerAd", 0);
		call("showBannerAd", "bottom");

		assertEquals(List.of("showAdBanner [320x50, bottom]", "showAdBanner [320x50, top]", "showAdBanner [320x50, top]"), sdkCalls());
		// Each banner call here ends in one success event with an empty level.
		assertEquals(List.of("BannerAdSuccessCallback:", "BannerAdSuccessCallback:", "BannerAdSuccessCallback:"), context.getStatusEvents());
	}

	@Test
	public void bannerAdViewAndOfferWallReachTheSdk() {
		call("showBannerAdView");
		call("showOfferWall");

		assertEquals(List.of("showBannerAdView []", "showOfferWall []"), sdkCalls());
	}

	@Test
	public void crossSellButtonStandsInTheStoredCornerOnceAndOpensThePage() {
		call("showCrossSellButton");
		XSellButton button = SWavesAirContext.getXSellButton();
		assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) button.getLayoutParams()).gravity);
		// Hidden so the second call can be seen to make the same button visible again, not to add
		// a new one.
		button.setVisibility(View.GONE);

		call("showCrossSellButton");
		assertSame(button, SWavesAirContext.getXSellButton());
		assertEquals(View.VISIBLE, button.getVisibility());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Exactly one child: the repeated call attached no second button.
		assertEquals(1, content.getChildCount());
		assertSame(button, content.getChildAt(0));

		// The click opens the page through XSellPage's listener, which setUp cleared, so the
		// events that follow show that a call set one.
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertCrossSellPageReportsShownThenClosed();
	}

	@Test
	public void crossSellViewReportsThePageShownAndClosed() {
		call("showCrossSellView");
		assertCrossSellPageReportsShownThenClosed();
	}

	@Test
	public void crossSellOverlayReportsPresentedThenDismissed() {
		call("showCrossSellOverlay");

		// The overlay reports both events during the call itself, so no dialog needs closing.
		assertEquals(List.of("XSellOverlayPresentedCallback:", "XSellOverlayDismissedCallback:"), context.getStatusEvents());
	}

	@Test
	public void spendingOfferWallPointsReportsWhatRemainsAndNothingWhenTooMany() {
		// The starting balance comes from this property, and finally clears it for later tests.
		// 100 minus 30 leaves 70, reported as "CurrentOfferWallPointCallback:70". The next 100
		// exceeds those 70, so the SDK records that call but no event is added.
		System.setProperty("swaves.offerWallPoints", "100");
		try {
			call("spendOfferWallPoint", 30);
			call("spendOfferWallPoint", 100);
		} finally {
			System.clearProperty("swaves.offerWallPoints");
		}

		assertEquals(List.of("spendOfferWallPoint [30]", "spendOfferWallPoint [100]"), sdkCalls());
		assertEquals(List.of("CurrentOfferWallPointCallback:70"), context.getStatusEvents());
	}

	@Test
	public void gameTrackingReachesTheSdk() {
		call("trackGameStart");
		call("trackGameContinue");
		call("trackGameLevel", "5");
		call("trackGameFeed", "daily");
		call("trackGameEnd");

		assertEquals(List.of("trackGameStart []", "trackGameContinue []", "trackGameLevel [5]", "trackGameFeed [daily]",
				"trackGameEnd []"), sdkCalls());
	}

	@Test
	public void tutorialTrackingReachesTheSdk() {
		call("trackTutorialStart");
		call("trackTutorialCompletion", "intro");

		assertEquals(List.of("trackTutorialStart []", "trackTutorialCompletion [intro]"), sdkCalls());
	}

	@Test
	public void shopTrackingReachesTheSdkWithConvertedValues() {
		call("trackShopVisit");
		// The price goes in as the String "0.99" and reaches the SDK as a float.
		call("trackShopPurchase", "sword", "0.99");
		call("trackPurchaseFailure");
		// Names and values are "|"-separated lists paired by position: "a|b" with "1|2" gives
		// {a=1, b=2}, two empty strings give an empty map, and "a|b" with "1|" gives only {a=1}.
		call("trackInGameItemPurchase", "pack", "a|b", "1|2");
		call("trackInGameItemPurchase", "refill", "", "");
		call("trackInGameItemPurchase", "bundle", "a|b", "1|");
		// Passed as a Number (a double) and recorded as a float.
		call("trackCoinBalance", 1234.5);
		call("trackMoreGamePage");

		assertEquals(List.of("trackShopVisit []", "trackShopPurchase [sword, 0.99]", "trackPurchaseFailure []",
				"trackInGameItemPurchase [pack, {a=1, b=2}]", "trackInGameItemPurchase [refill, {}]", "trackInGameItemPurchase [bundle, {a=1}]",
				"trackCoinBalance [1234.5]", "trackMoreGamePage []"), sdkCalls());
	}

	@Test
	public void unreadableArgumentIsLoggedUnderTheContextAndNotTracked() {
		// Each call passes one argument of the wrong type or text that cannot be parsed.
		call("trackGameLevel", 5);
		call("trackShopPurchase", "sword", 99);
		call("trackCoinBalance", "1234.5");
		call("trackInGameItemPurchase", "pack", 1, "1");
		call("trackShopPurchase", "sword", "free");

		// Only the item purchase with a non-String name list still reaches the SDK, with an empty
		// map; the other four calls are not tracked.
		assertEquals(List.of("trackInGameItemPurchase [pack, {}]"), sdkCalls());
		List<LogItem> logged = ShadowLog.getLogsForTag(SWavesAirContext.IDENTIFIER);
		assertEquals(5, logged.size());
		// The first four come from reading a script value as the wrong type; the last comes from
		// parsing "free" as a price.
		for (LogItem item : logged.subList(0, 4)) {
			assertTrue(item.throwable instanceof FRETypeMismatchException);
		}
		assertTrue(logged.get(4).throwable instanceof NumberFormatException);
	}
}
