/*
 * Displays the cross-sell page on the UI thread. If no listener is set yet, it first registers one
 * with XSellPage, so presented and dismissed callbacks become status events on the context. The
 * page is handed whatever listener XSellPage holds at display time.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.drasano.SWOverlayListener;
import com.drasano.XSellPage;

public class SWavesAirFunction_showCrossSellView implements FREFunction {

    public static final String KEY = "showCrossSellView";

	private static SWavesAirContext ctx;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		ctx = (SWavesAirContext) context;

		// Runs on the calling thread before the UI work is posted, so a listener is in place when
		// display reads it.
		setCrossSellViewListener();
		ctx.getActivity().runOnUiThread(new Runnable() {
	        public void run()
	        {
	        	XSellPage.display(ctx.getActivity(), XSellPage.getListener());
			}
		});
		return null;
	}
	
	
	
	
	
	private void setCrossSellViewListener()
	{
		if(XSellPage.getListener() == null) {
			XSellPage.setListener(new SWOverlayListener() {
				
		        @Override
				public void onError(String error) {
				}
				
		        @Override
				public void onFinished() {
					ctx.dispatchStatusEventAsync("XSellViewPresentedCallback", "");
				}
		        
		        @Override
				public void onDismissed() {
		        	ctx.dispatchStatusEventAsync("XSellViewDismissedCallback", "");
		        }
			});
		}
	}
}
