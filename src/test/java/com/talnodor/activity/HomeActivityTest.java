/*
 * Drives the home screen inside the first tab. For each plan it checks which plan row is shown,
 * and that the row's button reopens the tabs on that plan. It also checks that the Facebook button
 * opens the web page, and that the back key and the back button both start the start screen while
 * home finishes.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * The tab activity's current child is the home tab's group, and that group's own current child
	 * is the home screen.
	 */
	static Activity homeOf(TabNavigationActivity tabs) {
		return ((ActivityGroup) tabs.getLocalActivityManager().getCurrentActivity()).getLocalActivityManager()
				.getCurrentActivity();
	}

	@Test
	public void showsThePlansRowAndStartsThePlanOnThePlanTab() {
		// Each entry holds the plan button that opens the tabs, the row that must be visible, the
		// row that must be gone, and the button that starts the plan. screens holds the Screen
		// extra that each plan's button must send.
		int[][] plans = {{R.id.bikini_emergency_plan, R.id.bikini_row, R.id.emergency_row, R.id.home_bikini_plan_two},
				{R.id.fourten_days_plan, R.id.emergency_row, R.id.bikini_row, R.id.home_emergency_plan_two}};
		String[] screens = {"BikiniPlan", "FourteenDaysPlan"};
		for (int p = 0; p < 2; p++) {
			TabNavigationActivity tabs = TabNavigationActivityTest.openTabs(plans[p][0]);
			Activity home = homeOf(tabs);
			assertEquals(View.VISIBLE, home.findViewById(plans[p][1]).getVisibility());
			assertEquals(View.GONE, home.findViewById(plans[p][2]).getVisibility());
			home.findViewById(plans[p][3]).performClick();
			// Intents started from the home screen are read from the tab activity's shadow.
			Intent intent = shadowOf((Activity) tabs).getNextStartedActivity();
			assertEquals(TabNavigationActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(screens[p], intent.getStringExtra("Screen"));
			assertTrue(home.isFinishing());
			// The intent is built into a fresh tab activity, which must open on tab 1.
			assertEquals(1, Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get()
					.getTabHost().getCurrentTab());
		}
	}

	@Test
	public void facebookOpensItsWebPageAndBackOpensTheStartScreen() {
		TabNavigationActivity tabs = TabNavigationActivityTest.openTabs(R.id.bikini_emergency_plan);
		Activity home = homeOf(tabs);
		home.findViewById(R.id.faceBook).performClick();
		Intent web = shadowOf((Activity) tabs).getNextStartedActivity();
		WebViewClientActivity page = Robolectric.buildActivity(WebViewClientActivity.class, web).setup().get();
		assertEquals(WebViewClientActivity.FACEBOOK_URL,
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

		// The back key and the back button each start one activity, read in turn from the queue of
		// started intents.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(TalnodorActivity.class.getName(),
				shadowOf((Activity) tabs).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.back).performClick();
		assertEquals(TalnodorActivity.class.getName(),
				shadowOf((Activity) tabs).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}
