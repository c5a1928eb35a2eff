/*
 * Launches the app and saves a picture of its first screen. The launcher activity is found by
 * resolving an implicit MAIN/LAUNCHER intent against the manifest instead of being named in code,
 * and it is then built through to resumed. Its decor view is measured, laid out and drawn into a
 * bitmap the size of the configured display. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.talnodor.activity.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host (not a test; README's start command runs it): resolves the manifest's
 * MAIN/LAUNCHER activity, brings it to resumed and draws its window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// setPackage restricts resolution to this app, and resolveActivity returns the matching
		// manifest entry, whose class name is loaded next.
		String name = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
		Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
		// setClassName makes the launcher intent explicit for the resolved class, so the activity
		// receives that same MAIN intent.
		Activity activity = Robolectric.buildActivity(type, main.setClassName(context, name)).setup().get();

		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		View window = activity.getWindow().getDecorView();
		// EXACTLY specs at the display's width and height, followed by layout at the same size,
		// make the window fill the bitmap completely.
		window.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
		window.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
		Bitmap picture = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and the stream fails if the target folder
		// does not exist there.
		File file = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + name + ", resumed; picture: " + file.getAbsolutePath());
	}
}
