/*
 * Checks that FourteenDaysProgramActivity resolves as a declared activity and, once built with
 * Robolectric, shows its fourteen-day heading in exactly one view.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FourteenDaysProgramActivityTest {

	@Test
	public void fourteenDaysProgramIsDeclaredAndShowsItsText() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FourteenDaysProgramActivity.class);
		// A null result means no activity matches the intent, so the test fails before the build
		// step.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		FourteenDaysProgramActivity screen = Robolectric.buildActivity(FourteenDaysProgramActivity.class, intent)
				.setup().get();
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found,
				screen.getString(R.string.fourteen_day_program_heading), View.FIND_VIEWS_WITH_TEXT);
		// Views whose text only contains the heading are counted too, so the heading must appear
		// in one view only.
		assertEquals(1, found.size());
	}
}
