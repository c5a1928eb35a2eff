package com.talnodor.activity.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On SDK 35 LocalActivityManager.startActivity fails in an SDK-sandbox check while this aconfig
 * flag is on; turning it off lets activities start inside the tab groups.
 */
@Implements(className = "com.android.sdksandbox.flags.Flags", isInAndroidSdk = false)
public class SandboxFlagsOff {

	@Implementation
	public static boolean sandboxActivitySdkBasedContext() {
		// Always false, whatever the flag is configured to, for every caller.
		return false;
	}
}
