/*
 * Reports a coin balance to the shared SWaves instance, reading the first argument as a double and
 * narrowing it to float.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWaves;

public class SWavesAirFunction_trackCoinBalance implements FREFunction {

    public static final String KEY = "trackCoinBalance";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SWavesAirContext ctx = (SWavesAirContext) context;
		String tag = ctx.getIdentifier();
		try
		{
			// If the read fails, the exception is logged and no tracking call is made. Narrowing
			// can lose precision; for example, 16777217.0 becomes 16777216.
			SWaves.sharedAPI().trackCoinBalance((float)args[0].getAsDouble());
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
		return null;
	}
}
