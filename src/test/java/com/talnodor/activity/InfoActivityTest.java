/*
 * Checks the info screen in two places. From the start screen, its address opens a mail chooser
 * and both back paths finish it. Inside the home tab, both back paths show the tab's first view
 * again while the group stays open.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	static InfoActivity openFromStart() {
		TalnodorActivity start = Robolectric.buildActivity(TalnodorActivity.class).setup().get();
		start.findViewById(R.id.info).performClick();
		// The info button's intent is read from the start screen's shadow and built into a
		// separate InfoActivity.
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
	}

	@Test
	public void addressOpensMailChooserAndBackClosesFromStartScreen() {
		InfoActivity info = openFromStart();
		info.findViewById(R.id.text_one_email).performClick();
		Intent chooser = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT extra. The address must be the
		// one-element array holding the info_heading_one_description string.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] {info.getString(R.string.info_heading_one_description)},
				send.getStringArrayExtra(Intent.EXTRA_EMAIL));

		info.findViewById(R.id.back).performClick();
		assertTrue(info.isFinishing());
		// A finished screen is not reused, so the back-key case gets a fresh one.
		info = openFromStart();
		info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(info.isFinishing());
	}

	@Test
	public void backInsideHomeTabShowsTheTabsFirstView() {
		TabNavigationActivity tabs = TabNavigationActivityTest.openTabs(R.id.fourten_days_plan);
		FirstGroupActivity group = (FirstGroupActivity) tabs.getLocalActivityManager().getCurrentActivity();
		// Kept so that each pass can check identity against the group's first view.
		View first = TabNavigationActivityTest.shown(group);
		Activity home = group.getLocalActivityManager().getCurrentActivity();
		for (int way = 0; way < 2; way++) {
			// how it works and its back push a second home view above the first one
			home.findViewById(R.id.home_emergency_plan_one).performClick();
			group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.back).performClick();
			group.getLocalActivityManager().getCurrentActivity().findViewById(R.id.info).performClick();
			InfoActivity info = (InfoActivity) group.getLocalActivityManager().getCurrentActivity();
			assertSame(info.getWindow().getDecorView(), TabNavigationActivityTest.shown(group));
			if (way == 0)
				info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			else
				info.findViewById(R.id.back).performClick();
			// Back from info must land on the first view, not the second home view, and the group
			// must stay open.
			assertSame(first, TabNavigationActivityTest.shown(group));
			assertFalse(group.isFinishing());
		}
	}
}
