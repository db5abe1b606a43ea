/*
 * Spends offer-wall points by reading an integer amount from the first argument and passing it to
 * the shared SWaves instance with a listener. The remaining balance reported back is sent to the
 * context as a decimal string in a status event. Errors send nothing.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWOfferWallPointResponseListener;
import com.drasano.SWaves;

public class SWavesAirFunction_spendOfferWallPoint implements FREFunction {

    public static final String KEY = "spendOfferWallPoint";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		final SWavesAirContext ctx = (SWavesAirContext) context;
		String tag = ctx.getIdentifier();
		// A failed read is logged and the amount stays 0, which is still passed on to spend.
		int amount = 0;
		try
		{
			amount = args[0].getAsInt();
		}
		catch(IllegalStateException e)
		{
			SWaves.log(tag, e);
		}
		catch(FRETypeMismatchException e)
		{
			SWaves.log(tag, e);
		}
		catch(FREInvalidObjectException e)
		{
			SWaves.log(tag, e);
		}
		catch(FREWrongThreadException e)
		{
			SWaves.log(tag, e);
		}
		SWaves.sharedAPI().spendOfferWallPoint(amount, new SWOfferWallPointResponseListener() {

			@Override
            public void onError(String message, String xml) {
            }

			@Override
            public void onReceive(String currency, int pointsRemaining) {
				ctx.dispatchStatusEventAsync("CurrentOfferWallPointCallback", Integer.toString(pointsRemaining));
            }	
			
		});
		return null;
	}
}
