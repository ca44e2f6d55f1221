// Stand-in for the Airpush ad SDK: it shows no notification or icon ad.
package com.VHLC.BTYv140310;

import android.content.Context;

public class Airpush
{
	public Airpush(Context context)
	{
	}

	public void startPushNotification(boolean testMode)
	{
	}

	public void startIconAd()
	{
	}
}
