package com.talnodor.activity;

/**
 * Callback for tab reselection
 */
public interface OnTabReselectListener {
    /**
     * Called when the current tab is reselected
     */
    void onTabReselect();
}
