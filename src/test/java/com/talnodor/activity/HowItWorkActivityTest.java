/*
 * Checks the how-it-works screen in its two uses. Opened from the start screen as a separate
 * activity, both the back button and the back key finish it. Opened inside the home tab's group
 * for each plan, it shows that plan's own heading and text, and going back returns to the home
 * screen.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowItWorkActivityTest {

	static String text(Activity screen, int view) {
		return ((TextView) screen.findViewById(view)).getText().toString();
	}

	@Test
	public void fromStartScreenShowsTheOverviewAndBackFinishes() {
		TalnodorActivity start = Robolectric.buildActivity(TalnodorActivity.class).setup().get();
		start.findViewById(R.id.how_it_work).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		// The same intent builds a new screen on each pass, so the back button (pass 0) and the
		// back key (pass 1) each act on a fresh one.
		for (int way = 0; way < 2; way++) {
			HowItWorkActivity how = Robolectric.buildActivity(HowItWorkActivity.class, intent).setup().get();
			assertEquals(how.getString(R.string.how_it_work_home), text(how, R.id.header));
			assertEquals(how.getString(R.string.how_it_work_text_heading_one), text(how, R.id.text_heading_one));
			if (way == 0)
				how.findViewById(R.id.back).performClick();
			else
				how.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(how.isFinishing());
		}
	}

	@Test
	public void insideHomeTabShowsThePlansTextAndBackShowsHomeAgain() {
		check(R.id.bikini_emergency_plan, R.id.home_bikini_plan_one, R.string.bikini_heading_how_it_work,
				R.string.bikini_how_it_work_day8, R.id.text_five);
		check(R.id.fourten_days_plan, R.id.home_emergency_plan_one, R.string.figure_how_it_work,
				R.string.figure_how_it_work_heading_four, R.id.text_eight);
	}

	/**
	 * plan is the button that opens the tabs and button is the home button for how it works.
	 * heading and line are the strings expected in the header and in the view lineView.
	 */
	private static void check(int plan, int button, int heading, int line, int lineView) {
		TabNavigationActivity tabs = TabNavigationActivityTest.openTabs(plan);
		FirstGroupActivity group = (FirstGroupActivity) tabs.getLocalActivityManager().getCurrentActivity();
		for (int way = 0; way < 2; way++) {
			group.getLocalActivityManager().getCurrentActivity().findViewById(button).performClick();
			HowItWorkActivity how = (HowItWorkActivity) group.getLocalActivityManager().getCurrentActivity();
			// Compared by identity: the view the group displays must be the how-it-works screen's
			// own decor view.
			assertSame(how.getWindow().getDecorView(), TabNavigationActivityTest.shown(group));
			assertEquals(how.getString(heading), text(how, R.id.header));
			assertEquals(how.getString(line), text(how, lineView));
			if (way == 0)
				how.findViewById(R.id.back).performClick();
			else
				how.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// After going back, the group's current child must again be a HomeActivity, and its
			// view must be the one displayed.
			Activity home = group.getLocalActivityManager().getCurrentActivity();
			assertSame(HomeActivity.class, home.getClass());
			assertSame(home.getWindow().getDecorView(), TabNavigationActivityTest.shown(group));
		}
	}
}
