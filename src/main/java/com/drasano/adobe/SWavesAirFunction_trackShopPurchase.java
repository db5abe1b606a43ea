package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWaves;

public class SWavesAirFunction_trackShopPurchase implements FREFunction {

    public static final String KEY = "trackShopPurchase";
	
	private String tag;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		SWavesAirContext ctx = (SWavesAirContext) context;
		tag = ctx.getIdentifier();

		try
		{
			// The price arrives as text and is parsed to float, e.g. "0.99" becomes 0.99f; if
			// either argument can't be read or the price isn't a number, nothing is tracked.
			SWaves.sharedAPI().trackShopPurchase(args[0].getAsString(), Float.parseFloat(args[1].getAsString()));
		}
		catch(IllegalStateException e)
		{
			SWaves.log(tag, e);
		}
		catch(NumberFormatException e)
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
