/*
 * Runs MainTabActivity under Robolectric and checks its tabs. It checks that there are two titled
 * tabs with the video activity showing first. It also checks that picking the second tab starts
 * WebActivity, which must have loaded the store URL.
 */
package com.mivivia.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The shadows below replace Robolectric's defaults for the tab classes and for the SDK sandbox
 * check. Only with all four registered can setupActivity build the tab host and start child
 * activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MainTabActivityTest.RealTabActivity.class, MainTabActivityTest.RealTabHost.class,
		MainTabActivityTest.RealTabSpec.class, MainTabActivityTest.NoSdkSandbox.class})
public class MainTabActivityTest
{
	// These three empty shadows override no method, so the framework's own TabActivity, TabHost
	// and TabSpec code runs behind them.
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup
	{
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup
	{
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec
	{
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority")
	public static class NoSdkSandbox
	{
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent)
		{
			// Answering false for every intent makes each tab's content intent start as an
			// ordinary local activity.
			return false;
		}
	}

	@Test
	public void startShowsTwoTabsWithPreviewCurrent()
	{
		MainTabActivity main = Robolectric.setupActivity(MainTabActivity.class);
		TabHost tabHost = main.findViewById(android.R.id.tabhost);
		TabWidget tabs = tabHost.getTabWidget();
		assertEquals(2, tabs.getTabCount());
		assertEquals("Preview", ((TextView)tabs.getChildTabViewAt(0).findViewById(android.R.id.title)).getText().toString());
		assertEquals("Get It Now!", ((TextView)tabs.getChildTabViewAt(1).findViewById(android.R.id.title)).getText().toString());
		// After setup, the first tab ("Preview") is current, so its child activity is the one the
		// local activity manager holds.
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof VideoActivity);
	}

	@Test
	public void getItNowTabLoadsStorePage()
	{
		MainTabActivity main = Robolectric.setupActivity(MainTabActivity.class);
		// Index 1 is "Get It Now!". Switching to it starts WebActivity, and the cast below relies
		// on that being the current child.
		main.getTabHost().setCurrentTab(1);
		WebActivity web = (WebActivity)main.getLocalActivityManager().getCurrentActivity();
		assertEquals(WebActivity.STORE_URL, shadowOf(web.webView).getLastLoadedUrl());
	}
}
