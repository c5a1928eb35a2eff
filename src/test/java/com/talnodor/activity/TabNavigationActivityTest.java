/*
 * Robolectric tests of the tabbed screen, which the tests reach through the start screen's plan
 * buttons or through a hand-built intent. Each test then checks which tab is current, which group
 * activity the tab host's LocalActivityManager runs, and which icon each tab shows. openTabs
 * clicks a button on a newly set-up TalnodorActivity and replays the intent that click started, so
 * the extras match what the app really sends. Shared preferences written during a test persist
 * across later openTabs calls in that test, so the order of writes decides which tab opens.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabNavigationActivityTest {

	/** Opens the tabs the way the start screen does for the given plan button. */
	static TabNavigationActivity openTabs(int planButton) {
		// setup() takes the start activity through create, start and resume, so its buttons exist
		// and handle clicks.
		TalnodorActivity start = Robolectric.buildActivity(TalnodorActivity.class).setup().get();
		start.findViewById(planButton).performClick();
		// The shadow records the started intent instead of launching it, and the tab activity is
		// then built from that same intent, so its extras arrive unchanged.
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get();
	}

	/** The view the group shows now: the last one pushed on its history. */
	static View shown(Activity group) {
		// Tests compare this view with assertSame, which tells whether a tab tap brought back the
		// very same view object rather than a newly made one.
		return ((ViewGroup) group.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Reads, through the shadow, which drawable resource the indicator image's background was
	 * created from, so icons are compared by resource id and not by pixels.
	 */
	static int icon(TabHost host, int tab) {
		return shadowOf(host.getTabWidget().getChildAt(tab).findViewById(R.id.image).getBackground())
				.getCreatedFromResId();
	}

	@Test
	public void startsTheFourGroupsAndSwapsIcons() {
		TabNavigationActivity tabs = openTabs(R.id.bikini_emergency_plan);
		TabHost host = tabs.getTabHost();
		assertEquals(0, host.getCurrentTab());
		Class<?>[] groups = {FirstGroupActivity.class, SecondGroupActivity.class, ThirdGroupActivity.class,
				FourthGroupActivity.class};
		int[] selected = {R.drawable.home_selected, R.drawable.plan_selected, R.drawable.receipe_selected,
				R.drawable.graph_selected};
		int[] unselected = {R.drawable.home_unselectd, R.drawable.plan_unselected, R.drawable.receipe_unselected,
				R.drawable.graph_unselected};
		// Visits tabs 1, 2 and 3 and then returns to 0, so the first tab is also checked after it
		// has been deselected, not only in its starting state.
		for (int tab : new int[] {1, 2, 3, 0}) {
			host.setCurrentTab(tab);
			// Each tab's content is a group activity run by the host's LocalActivityManager, and
			// the running one must be the group for the selected index.
			assertSame(groups[tab], tabs.getLocalActivityManager().getCurrentActivity().getClass());
			// All four icons are checked after each selection, and only the selected index may
			// show its selected drawable; for example, with tab 2 selected, icons 0, 1 and 3 must
			// be unselected.
			for (int i = 0; i < 4; i++)
				assertEquals("tab " + tab + " icon " + i, i == tab ? selected[i] : unselected[i], icon(host, i));
		}
	}

	@Test
	public void tappingTheCurrentTabShowsItsGroupsFirstView() {
		TabNavigationActivity tabs = openTabs(R.id.bikini_emergency_plan);
		FirstGroupActivity group = (FirstGroupActivity) tabs.getLocalActivityManager().getCurrentActivity();
		View home = shown(group);
		// Clicking info inside the group's current child replaces the group's content with
		// InfoActivity.
		group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.info).performClick();
		assertSame(InfoActivity.class, group.getLocalActivityManager().getCurrentActivity().getClass());
		// Only an ACTION_DOWN reaches tab 0's indicator, with no ACTION_UP, so the return to the
		// first view must happen on the touch itself and not on a click.
		long now = SystemClock.uptimeMillis();
		tabs.getTabHost().getTabWidget().getChildAt(0)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertSame(home, shown(group));
	}

	@Test
	public void opensThePlanTabWhenAskedOrWhenThePlanIsStarted() {
		// The string "2" in setcurrenttab leads to tab index 1, as the next assertion shows.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity.class)
				.putExtra("Screen", "BikiniPlan").putExtra("setcurrenttab", "2");
		assertEquals(1, Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get()
				.getTabHost().getCurrentTab());
		// With no plan stored, each plan button opens tab 0.
		assertEquals(0, openTabs(R.id.fourten_days_plan).getTabHost().getCurrentTab());
		// planStarted in MyPrefsTalnodor affects only the bikini button, and the fourteen-days
		// button keeps opening tab 0 until planStartedFigure is set in its own store.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsTalnodor", 0).edit()
				.putString("planStarted", "true").commit();
		assertEquals(1, openTabs(R.id.bikini_emergency_plan).getTabHost().getCurrentTab());
		assertEquals(0, openTabs(R.id.fourten_days_plan).getTabHost().getCurrentTab());
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsTalnodorFigure", 0).edit()
				.putString("planStartedFigure", "true").commit();
		assertEquals(1, openTabs(R.id.fourten_days_plan).getTabHost().getCurrentTab());
	}
}
