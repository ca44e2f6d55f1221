/*
 * Loads the store page into a WebView made here and makes that view the activity's whole content.
 * The tab tests read the URL constant and the package-private view field.
 */
package com.mivivia.minecraft;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * WebActivity
 * Shows the game's store page in a WebView that fills the tab.
 */

public class WebActivity extends Activity
{
	static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.mojang.minecraftpe";
	
	WebView webView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.loadUrl(STORE_URL);
		setContentView(webView);
	}
}
