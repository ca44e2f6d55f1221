/*
 * Shows a two-tab screen: a preview tab running VideoActivity and a tab running WebActivity. It
 * also starts Airpush push notifications and an icon ad, then loads a banner ad.
 */
package com.mivivia.minecraft;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.VHLC.BTYv140310.Airpush;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainTabActivity extends TabActivity
{
	static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
	AdView adView;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// This layout must be set before the AdView is looked up by id below.
		setContentView(R.layout.activity_main);

		// Setup tabs
		final TabHost tabHost = getTabHost();
		
		Airpush airpush = new Airpush(getApplicationContext());     
		// BuildConfig.DEBUG is always false here.
		airpush.startPushNotification(BuildConfig.DEBUG); 
		airpush.startIconAd();
		
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("Preview").setContent(new Intent(this, VideoActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("Get It Now!").setContent(new Intent(this, WebActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
		
		// Index 0 opens the "Preview" tab, so VideoActivity appears first.
		tabHost.setCurrentTab(0);
		
		// Look up the AdView as a resource and load a request.
		adView = this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
	}
}
