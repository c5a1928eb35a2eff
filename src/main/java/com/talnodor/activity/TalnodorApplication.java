/*
 * Starts crash reporting when the application is created, using the annotation's settings: reports
 * go by mail and a toast shows crash_toast_text.
 */
package com.talnodor.activity;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "", 
mailTo = "crash.reports@mail.example",
mode = ReportingInteractionMode.TOAST,
resToastText = R.string.crash_toast_text
)

public class TalnodorApplication extends Application {
	@Override
    public void onCreate() {

        super.onCreate();
        ACRA.init(this);

    }
}
