/*
 * Forwards the trackGameStart call to the shared SWaves instance; arguments are not read and the
 * caller gets no value back.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.drasano.SWaves;

public class SWavesAirFunction_trackGameStart implements FREFunction {

    public static final String KEY = "trackGameStart";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SWaves.sharedAPI().trackGameStart();
		return null;
	}
}
