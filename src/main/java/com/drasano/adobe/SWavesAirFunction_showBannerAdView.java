/*
 * Forwards the showBannerAdView call to the shared SWaves instance, ignoring the context and
 * arguments, and returns no value.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.drasano.SWaves;

public class SWavesAirFunction_showBannerAdView implements FREFunction {

    public static final String KEY = "showBannerAdView";

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		SWaves.sharedAPI().showBannerAdView();
		
		
		
		return null;
	}
}
