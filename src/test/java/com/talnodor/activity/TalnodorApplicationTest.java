/*
 * Checks that the running application is TalnodorApplication and that ACRA is already set up once
 * Robolectric has created it, reporting crashes by toast with a non-blank message from the app's
 * strings.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TalnodorApplicationTest {

	@Test
	public void applicationReportsCrashesWithTheToastText() {
		Application app = RuntimeEnvironment.getApplication();
		assertSame(TalnodorApplication.class, app.getClass());
		// assertSame on the default handler shows that ACRA's reporter is actually installed, not
		// merely configured.
		assertSame(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
		assertEquals(ReportingInteractionMode.TOAST, ACRA.getConfig().mode());
		assertEquals(R.string.crash_toast_text, ACRA.getConfig().resToastText());
		assertFalse(app.getString(ACRA.getConfig().resToastText()).trim().isEmpty());
	}
}
