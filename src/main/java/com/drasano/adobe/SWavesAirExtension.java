/*
 * Creates a new SWaves context on every call, whatever the context type; initialize and dispose do
 * nothing.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SWavesAirExtension implements FREExtension {
	@Override
	public FREContext createContext(String contextType) {
		return new SWavesAirContext();
	}

	@Override
	public void initialize() {}

	@Override
	public void dispose() {}
}
