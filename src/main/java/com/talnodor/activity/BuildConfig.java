package com.talnodor.activity;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
