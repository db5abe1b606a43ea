/*
 * Shows the cross-sell button on the activity's UI thread. Each call makes sure a view listener is
 * registered with XSellPage and turns the stored position string into frame layout params saved on
 * SWavesAirContext. It then either reconfigures and reveals the stored button, or creates a
 * transparent new one and stores it. The button, its position and its params are static state on
 * SWavesAirContext, shared across calls.
 */
package com.drasano.adobe;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.drasano.SWOverlayListener;
import com.drasano.XSellButton;
import com.drasano.XSellPage;

public class SWavesAirFunction_showCrossSellButton implements FREFunction {

    public static final String KEY = "showCrossSellButton";

	/**
	 * Static, so listener callbacks that fire long after this call dispatch through the context
	 * from the most recent call.
	 */
	private static SWavesAirContext ctx;
	
	
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		ctx = (SWavesAirContext) context;

		// View work is posted to the UI thread, and the call returns before it runs.
		ctx.getActivity().runOnUiThread(new Runnable() {
	        public void run()
	        {
	        	setCrossSellViewListener();
	        	// Runs before the params are read below, so a newly set position takes effect in
	        	// this same pass.
	        	postCrossSellButtonAtPosition();
				
				XSellButton xSellButton = SWavesAirContext.getXSellButton();
				String xSellButtonPosition = SWavesAirContext.getXSellButtonPosition();
				LayoutParams xSellButtonLayoutParams = SWavesAirContext.getXSellButtonLayoutParams();
				
				if(xSellButton != null && xSellButtonLayoutParams != null) 
				{
					xSellButton.setOrientation(xSellButtonPosition);
					xSellButton.setLayoutParams(xSellButtonLayoutParams);
					xSellButton.setVisibility(View.VISIBLE);
					// A button kept unattached, while no params were known, is attached now.
					if(xSellButton.getParent() == null)
						ctx.getActivity().addContentView(xSellButton, xSellButtonLayoutParams);
				}
				else
				{
					// A new button is attached only when params exist. Otherwise it is stored
					// unattached, and a later call with a known position attaches it.
					xSellButton = new XSellButton(ctx.getActivity(), xSellButtonPosition);
					xSellButton.setBackgroundColor(Color.TRANSPARENT);
					SWavesAirContext.setXSellButton(xSellButton);
					
					if(xSellButtonLayoutParams != null)
					{
						ctx.getActivity().addContentView(xSellButton, xSellButtonLayoutParams);
					}
				}
			}
		});
		
		return null;
	}
	
	
	private void postCrossSellButtonAtPosition() {
	    LayoutParams xSellButtonLayoutParams = null;
	    String xSellButtonPosition = SWavesAirContext.getXSellButtonPosition();
	    
	    // equals is called on the stored position, so it must be non-null. Four names map to
	    // corner gravities with wrap-content size; any other string leaves the stored params
	    // unchanged.
	    if(xSellButtonPosition.equals("topLeft")) {
	        xSellButtonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.TOP|Gravity.LEFT);
	    } else if(xSellButtonPosition.equals("topRight")) {
	        xSellButtonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.TOP|Gravity.RIGHT);
	    } else if(xSellButtonPosition.equals("bottomLeft")) {
	        xSellButtonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.LEFT);
	    } else if(xSellButtonPosition.equals("bottomRight")) {
	        xSellButtonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.BOTTOM|Gravity.RIGHT);
	    }
	    
	    if (xSellButtonLayoutParams != null)
	        SWavesAirContext.setXSellButtonLayoutParams(xSellButtonLayoutParams);
	}
	
	
	private void setCrossSellViewListener()
	{
		// Registers only once. A listener already set, possibly by another function, is kept as it
		// is.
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
