/*
 * Plan home screen shown inside FirstGroupActivity, where the "Screen" extra picks the bikini or
 * figure image and row. Info and how-it-works taps push new child screens onto
 * FirstGroupActivity.group. Start taps launch TabNavigationActivity and finish this screen, and
 * back returns to TalnodorActivity. Every tap writes into the same bundle field before passing it
 * on, so values set by one tap remain for later taps.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

public class HomeActivity extends Activity {

	/**
	 * Reassigned to the application context on each create so other code can reach it statically.
	 */
	public static Context context;

	private ImageView back, faceBook, bikiniPlanHowItWork, figurePlanHowItWork,
			bikiniPlanStart, figurePlanStart, info, image;
	private TableLayout bikiniLayout, fourteenDaysLayout;
	/**
	 * Extras of the launching intent; the click listeners change it in place.
	 */
	private Bundle bundle;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		bundle = getIntent().getExtras();
		context = getApplicationContext();

		bikiniLayout = (TableLayout) findViewById(R.id.bikini_row);
		fourteenDaysLayout = (TableLayout) findViewById(R.id.emergency_row);

		back = (ImageView) findViewById(R.id.back);
		image = (ImageView) findViewById(R.id.Image);
		faceBook = (ImageView) findViewById(R.id.faceBook);
		// Requires a "Screen" string. Only "BikiniPlan" shows the bikini variant; any other value,
		// "FourteenDaysPlan" included, shows the figure variant.
		if (bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")) {
			image.setImageResource(R.drawable.home_bikini_image);
			bikiniLayout.setVisibility(TableLayout.VISIBLE);
		} else {
			image.setImageResource(R.drawable.home_figure_image);
			fourteenDaysLayout.setVisibility(TableLayout.VISIBLE);
		}

		bikiniPlanHowItWork = (ImageView) findViewById(R.id.home_bikini_plan_one);
		bikiniPlanStart = (ImageView) findViewById(R.id.home_bikini_plan_two);
		figurePlanHowItWork = (ImageView) findViewById(R.id.home_emergency_plan_one);
		figurePlanStart = (ImageView) findViewById(R.id.home_emergency_plan_two);

		info = (ImageView) findViewById(R.id.info);

		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// After this tap "Screen" stays "HomeActivity" in the bundle, so later taps that
				// pass the bundle on without resetting it carry that value.
				bundle.putString("Screen", "HomeActivity");
				bundle.putString("setcurrenttab", "2");
				Intent intent = new Intent(HomeActivity.this, InfoActivity.class)
						.putExtras(bundle);
				View view = FirstGroupActivity.group
						.getLocalActivityManager()
						.startActivity("show_city",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(HomeActivity.this, TalnodorActivity.class);
				startActivity(intent);
				finish();
			}
		});
		bikiniPlanHowItWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// HowItWorkActivity picks its layout from "Screen". Its back action starts
				// HomeActivity again with this bundle, which then selects the bikini variant.
				bundle.putString("Screen", "BikiniPlan");
				Intent intent = new Intent(HomeActivity.this,
						HowItWorkActivity.class).putExtras(bundle);
				View view = FirstGroupActivity.group
						.getLocalActivityManager()
						.startActivity("show_city",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
		});
		figurePlanHowItWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With "FourteenDaysPlan", HowItWorkActivity shows the figure layout, and a
				// HomeActivity rebuilt on its back action falls into the figure branch.
				bundle.putString("Screen", "FourteenDaysPlan");
				Intent intent = new Intent(HomeActivity.this,
						HowItWorkActivity.class).putExtras(bundle);
				View view = FirstGroupActivity.group
						.getLocalActivityManager()
						.startActivity("show_city",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
		});
		bikiniPlanStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts TabNavigationActivity as a standalone activity with tab "2", outside the
				// group's history, then finishes so this screen is not left behind.
				bundle.putString("setcurrenttab", "2");
				bundle.putString("Screen", "BikiniPlan");
				intent = new Intent(HomeActivity.this,
						TabNavigationActivity.class).putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});
		figurePlanStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("setcurrenttab", "2");
				bundle.putString("Screen", "FourteenDaysPlan");
				intent = new Intent(HomeActivity.this,
						TabNavigationActivity.class).putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});
		faceBook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the web view without finishing, so returning from it lands on this screen.
				intent = new Intent(HomeActivity.this,
						WebViewClientActivity.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens TalnodorActivity without finishing this one, unlike the back button's
		// listener.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Intent intent = new Intent(this, TalnodorActivity.class);
			startActivity(intent);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
}
