/*
 * Passes the first argument, read as a string, to the shared SWaves instance's tutorial-completion
 * tracking. Read failures are logged under the context identifier.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWaves;

public class SWavesAirFunction_trackTutorialCompletion implements FREFunction {

    public static final String KEY = "trackTutorialCompletion";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SWavesAirContext ctx = (SWavesAirContext) context;
		String tag = ctx.getIdentifier();
		try
		{
			// The tracking call sits inside the try, so if the argument can't be read it is
			// skipped and only the log entry remains.
			SWaves.sharedAPI().trackTutorialCompletion(args[0].getAsString());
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
