/*
 * Forwards the showOfferWall call to the shared SWaves instance without reading arguments, and
 * returns no value.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.drasano.SWaves;

public class SWavesAirFunction_showOfferWall implements FREFunction {

    public static final String KEY = "showOfferWall";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SWaves.sharedAPI().showOfferWall();
		return null;
	}
}
