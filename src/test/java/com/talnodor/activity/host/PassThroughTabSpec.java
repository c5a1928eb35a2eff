package com.talnodor.activity.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake TabSpec shadow, so the real TabHost.TabSpec runs. */
@Implements(TabHost.TabSpec.class)
public class PassThroughTabSpec {
}
