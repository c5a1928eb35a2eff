package com.talnodor.activity.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake TabActivity shadow, so getTabHost() returns the layout's TabHost. */
@Implements(TabActivity.class)
public class PassThroughTabActivity extends PassThroughActivity {
}
