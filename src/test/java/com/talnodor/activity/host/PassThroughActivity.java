package com.talnodor.activity.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's Activity shadow answers getParent() and getCurrentFocus() from fields of its own,
 * null for the activities that a tab group's LocalActivityManager starts; this one lets the
 * framework answer both.
 */
@Implements(Activity.class)
public class PassThroughActivity extends ShadowActivity {

	/**
	 * The activity this shadow stands for, filled in by Robolectric.
	 */
	@RealObject
	private Activity activity;

	@Implementation
	@Override
	protected Activity getParent() {
		// @Direct calls the framework's own method, skipping this shadow, so the call does not
		// come back here.
		return reflector(Framework.class, activity).getParent();
	}

	@Implementation
	@Override
	protected View getCurrentFocus() {
		return reflector(Framework.class, activity).getCurrentFocus();
	}

	@ForType(Activity.class)
	interface Framework {
		@Direct
		Activity getParent();

		@Direct
		View getCurrentFocus();
	}
}
