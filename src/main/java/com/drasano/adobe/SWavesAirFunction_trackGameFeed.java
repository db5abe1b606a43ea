/*
 * Passes the first argument, read as a string, to the shared SWaves instance's game-feed tracking.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWaves;

public class SWavesAirFunction_trackGameFeed implements FREFunction {

    public static final String KEY = "trackGameFeed";
	
	/**
	 * Reassigned on each call from the context identifier and used only to tag log entries.
	 */
	private String tag;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		SWavesAirContext ctx = (SWavesAirContext) context;
		tag = ctx.getIdentifier();

		try
		{
			// Any read failure is logged under the tag and the tracking call is skipped.
			SWaves.sharedAPI().trackGameFeed(args[0].getAsString());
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
