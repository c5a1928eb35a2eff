package com.talnodor.activity.host;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake ActivityGroup shadow, so the real LocalActivityManager starts tab content. */
@Implements(ActivityGroup.class)
public class PassThroughActivityGroup extends PassThroughActivity {
}
