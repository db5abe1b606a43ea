/*
 * Asks the shared SWaves instance to show the cross-sell overlay and turns its presented and
 * dismissed callbacks into status events on the calling context. Errors send no event.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.drasano.SWOverlayListener;
import com.drasano.SWaves;

public class SWavesAirFunction_showCrossSellOverlay implements FREFunction {

    public static final String KEY = "showCrossSellOverlay";

		
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Final so the anonymous listener can reach the context when callbacks arrive later.
		final SWavesAirContext ctx = (SWavesAirContext) context;
		
		SWaves.sharedAPI().showCrossSellOverlay(new SWOverlayListener()
		{
			@Override
            public void onFinished() {
				ctx.dispatchStatusEventAsync("XSellOverlayPresentedCallback", "");
            }

			@Override
            public void onDismissed() {
				ctx.dispatchStatusEventAsync("XSellOverlayDismissedCallback", "");
            }
			
			@Override
            public void onError(String error) {
            }
			
		});
		return null;
    }
}
