/*
 * Handles the showBannerAd call from the AIR side. It reads an integer position from the first
 * argument, maps it to top or bottom gravity, and asks the shared SWaves instance for a 320x50
 * banner. Load success or failure comes back later as a status event on the same context.
 */
package com.drasano.adobe;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.drasano.SWBannerAdListener;
import com.drasano.SWaves;

public class SWavesAirFunction_showBannerAd implements FREFunction
{
	public static final String KEY = "showBannerAd";
	
	private String tag;
	
	@Override
    public FREObject call(FREContext context, FREObject[] args)
    {
		
		final SWavesAirContext ctx = (SWavesAirContext) context;
		tag = ctx.getIdentifier();
		
		int atPosition = 0;
		try
		{
			// If the argument can't be read, the exception is logged and the position stays 0, so
			// the banner goes to the top.
			atPosition = args[0].getAsInt();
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
		String adBannerGravity = SWaves.kSWXSellAdBannerGravityTop;
		// Only 1 selects the bottom; any other value, such as 2 or -1, keeps the top.
		if (atPosition == 1)
		{
			adBannerGravity = SWaves.kSWXSellAdBannerGravityBottom;
		}
		
		SWaves.sharedAPI().showAdBanner(SWaves.kSWXSellAdBannerSize320X50, adBannerGravity, 
				new SWBannerAdListener()
		{
			@Override
            public void onBannerAdReceived() {
				ctx.dispatchStatusEventAsync("BannerAdSuccessCallback", "");
            }

			@Override
            public void onBannerAdFailed(String error) {
				ctx.dispatchStatusEventAsync("BannerAdFailedCallback", error);
            }
		});
		return null;
    }
}
