package com.talnodor.activity.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces Robolectric's fake TabHost shadow with one that implements nothing, so the real TabHost runs. */
@Implements(TabHost.class)
public class PassThroughTabHost extends ShadowViewGroup {
}
