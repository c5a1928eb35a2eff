/*
 * Checks the start screen: the package's launch intent resolves to TalnodorActivity, and each of
 * its four buttons starts the expected screen with the expected Screen extra.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TalnodorActivityTest {

	@Test
	public void startsAsLauncherAndEachButtonOpensItsScreen() {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage reads the manifest's MAIN/LAUNCHER entry, so this line checks
		// the manifest and not the class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(TalnodorActivity.class.getName(), launch.getComponent().getClassName());

		assertOpens(R.id.info, InfoActivity.class, "Talnodor", false);
		assertOpens(R.id.how_it_work, HowItWorkActivity.class, "Talnodor", false);
		assertOpens(R.id.bikini_emergency_plan, TabNavigationActivity.class, "BikiniPlan", true);
		assertOpens(R.id.fourten_days_plan, TabNavigationActivity.class, "FourteenDaysPlan", true);
	}

	/**
	 * A new start activity is built for each button, so isFinishing reflects that click alone: the
	 * two plan buttons finish the start screen, while info and how-it-works leave it open.
	 */
	private static void assertOpens(int button, Class<?> screen, String extra, boolean finishes) {
		TalnodorActivity start = Robolectric.buildActivity(TalnodorActivity.class).setup().get();
		start.findViewById(button).performClick();
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(extra, next.getStringExtra("Screen"));
		assertEquals(finishes, start.isFinishing());
	}
}
