/*
 * Shows the fourteen-day program layout and adds no further logic.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.os.Bundle;

public class FourteenDaysProgramActivity extends Activity{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fourteen_day_program_screen);
    }
}
