// Stand-in for the Airpush ad SDK: shows no ads.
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
