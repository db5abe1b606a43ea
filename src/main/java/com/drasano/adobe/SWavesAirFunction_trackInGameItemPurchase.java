package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWaves;

import java.util.HashMap;

public class SWavesAirFunction_trackInGameItemPurchase implements FREFunction {

    public static final String KEY = "trackInGameItemPurchase";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		SWavesAirContext ctx = (SWavesAirContext) context;
		String tag = ctx.getIdentifier();
		
		// These defaults stand if reading fails, so the event is still tracked, possibly with an
		// empty map.
		String event = "";
		String k = null;
		String v = null;
		HashMap<String, String> info = new HashMap<String, String>();
		try
		{
			event = args[0].getAsString();
			k = args[1].getAsString();
			v = args[2].getAsString();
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
		
		if (k != null && k.length() > 0 && v != null && v.length() > 0)
		{
			// Keys and values are pipe-separated and paired by position, e.g. "a|b" with "1|2"
			// gives {a=1, b=2}; a key without a value is left out, and a repeated key
			// keeps its last value.
			String[] ks = k.split("\\|");
			String[] vs = v.split("\\|");
			
			for (int i = 0; i < ks.length && i < vs.length; i++)
			{
				info.put(ks[i], vs[i]);
			}
		}
		
		SWaves.sharedAPI().trackInGameItemPurchase(event, info);
		return null;
	}
}
