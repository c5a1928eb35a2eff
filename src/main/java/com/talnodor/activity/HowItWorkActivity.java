/*
 * Builds a plan explanation screen. Four asset fonts are loaded first, then the "Screen" extra
 * selects one of three layouts and applies the fonts to its text views. The back image and the
 * hardware back key follow the same rule. "Talnodor" finishes this standalone activity. The two
 * plan values start HomeActivity and push it onto FirstGroupActivity.group, so those cases need
 * that group to exist. A "Screen" value matching none of the three leaves no layout set, and back
 * then only consumes the key.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Explains a plan; "Talnodor", "BikiniPlan" or "FourteenDaysPlan" in "Screen" chooses the layout
 * and font set.
 */
public class HowItWorkActivity extends Activity {

	private ImageView back;
	private Bundle bundle;
	Typeface typeface55, typeface75, typeface45, typeface97;
	TextView header, textHeading_one, text_one, text_two, text_three,
			text_four, text_five, text_six, textLeft;

	TextView text_seven, text_eight, text_nine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every branch and back handler reads "Screen" from these extras, so it must be present.
		bundle = getIntent().getExtras();
		// Loaded once per create and shared by all branches; which typeface each text view gets
		// differs per layout.
		typeface55 = Typeface
				.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface
				.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface
				.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97 = Typeface
				.createFromAsset(getAssets(), "fonts/LTe50928.ttf");

		// Opened from TalnodorActivity as a standalone activity, so back only finishes.
		if (bundle.getString("Screen").equalsIgnoreCase("Talnodor")) {

			// Only this layout has text_heading_one, set in typeface75 along with text_three and
			// text_five.
			setContentView(R.layout.how_it_work_screen);

			header = (TextView) findViewById(R.id.header);
			header.setTypeface(typeface45);

			textHeading_one = (TextView) findViewById(R.id.text_heading_one);
			textHeading_one.setTypeface(typeface75);

			text_one = (TextView) findViewById(R.id.text_one);
			text_one.setTypeface(typeface55);

			text_two = (TextView) findViewById(R.id.text_two);
			text_two.setTypeface(typeface55);

			text_three = (TextView) findViewById(R.id.text_three);
			text_three.setTypeface(typeface75);

			text_four = (TextView) findViewById(R.id.text_four);
			text_four.setTypeface(typeface55);

			text_five = (TextView) findViewById(R.id.text_five);
			text_five.setTypeface(typeface75);

			text_six = (TextView) findViewById(R.id.text_six);
			text_six.setTypeface(typeface55);

			back = (ImageView) findViewById(R.id.back);
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// In this branch the first test matches, so the tap finishes and returns to
					// the launching activity.
					if (bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
						finish();
					else if (bundle.getString("Screen").equalsIgnoreCase(
							"BikiniPlan")
							|| bundle.getString("Screen").equalsIgnoreCase(
									"FourteenDaysPlan")) {

						Intent intent = new Intent(HowItWorkActivity.this,
								HomeActivity.class).putExtras(bundle);
						View view = FirstGroupActivity.group
								.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
						FirstGroupActivity.group.replaceView(view);

					}

				}
			});
		} else if (bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")) {
			// The bikini and figure layouts both have a textLeft view in typeface55 and reuse the
			// header id with typeface45.
			setContentView(R.layout.bikini_how_it_work_screen);

			textLeft = (TextView) findViewById(R.id.header);
			textLeft.setTypeface(typeface45);

			TextView textLeftOne = (TextView) findViewById(R.id.textLeft);
			textLeftOne.setTypeface(typeface55);

			text_one = (TextView) findViewById(R.id.text_one);
			text_one.setTypeface(typeface55);

			text_two = (TextView) findViewById(R.id.text_two);
			text_two.setTypeface(typeface55);

			text_three = (TextView) findViewById(R.id.text_three);
			text_three.setTypeface(typeface75);

			text_four = (TextView) findViewById(R.id.text_four);
			text_four.setTypeface(typeface55);

			text_five = (TextView) findViewById(R.id.text_five);
			text_five.setTypeface(typeface75);

			text_six = (TextView) findViewById(R.id.text_six);
			text_six.setTypeface(typeface55);

			back = (ImageView) findViewById(R.id.back);
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Here the "BikiniPlan" test matches, so a new HomeActivity is started with
					// the same bundle and pushed onto the group's history rather than popping
					// back.
					if (bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
						finish();
					else if (bundle.getString("Screen").equalsIgnoreCase(
							"BikiniPlan")
							|| bundle.getString("Screen").equalsIgnoreCase(
									"FourteenDaysPlan")) {

						Intent intent = new Intent(HowItWorkActivity.this,
								HomeActivity.class).putExtras(bundle);
						View view = FirstGroupActivity.group
								.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
						FirstGroupActivity.group.replaceView(view);
					}
				}
			});
		} else if (bundle.getString("Screen").equalsIgnoreCase(
				"FourteenDaysPlan")) {

			// Nine body texts alternate between typeface55 and typeface75, starting with text_one
			// in typeface55 and ending with text_nine in typeface55.
			setContentView(R.layout.figure_plan_how_it_work);

			textLeft = (TextView) findViewById(R.id.header);
			textLeft.setTypeface(typeface45);

			TextView textLeftOne = (TextView) findViewById(R.id.textLeft);
			textLeftOne.setTypeface(typeface55);

			text_one = (TextView) findViewById(R.id.text_one);
			text_one.setTypeface(typeface55);

			text_two = (TextView) findViewById(R.id.text_two);
			text_two.setTypeface(typeface75);

			text_three = (TextView) findViewById(R.id.text_three);
			text_three.setTypeface(typeface55);

			text_four = (TextView) findViewById(R.id.text_four);
			text_four.setTypeface(typeface75);

			text_five = (TextView) findViewById(R.id.text_five);
			text_five.setTypeface(typeface55);

			text_six = (TextView) findViewById(R.id.text_six);
			text_six.setTypeface(typeface75);

			text_seven = (TextView) findViewById(R.id.text_seven);
			text_seven.setTypeface(typeface55);

			text_eight = (TextView) findViewById(R.id.text_eight);
			text_eight.setTypeface(typeface75);

			text_nine = (TextView) findViewById(R.id.text_nine);
			text_nine.setTypeface(typeface55);

			back = (ImageView) findViewById(R.id.back);
			back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Here the "FourteenDaysPlan" test matches, so HomeActivity is rebuilt with
					// this bundle and shows its figure variant.
					if (bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
						finish();
					else if (bundle.getString("Screen").equalsIgnoreCase(
							"BikiniPlan")
							|| bundle.getString("Screen").equalsIgnoreCase(
									"FourteenDaysPlan")) {

						Intent intent = new Intent(HowItWorkActivity.this,
								HomeActivity.class).putExtras(bundle);
						View view = FirstGroupActivity.group
								.getLocalActivityManager()
								.startActivity(
										"show_city",
										intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
						FirstGroupActivity.group.replaceView(view);
					}
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeated back events go to super instead of being handled here.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			// Mirrors the back button: "Talnodor" finishes, plan values return to HomeActivity in
			// the group.
			if (bundle.getString("Screen").equalsIgnoreCase("Talnodor"))
				finish();
			else if (bundle.getString("Screen").equalsIgnoreCase("BikiniPlan")
					|| bundle.getString("Screen").equalsIgnoreCase(
							"FourteenDaysPlan")) {

				Intent intent = new Intent(this, HomeActivity.class)
						.putExtras(bundle);
				View view = FirstGroupActivity.group
						.getLocalActivityManager()
						.startActivity("show_city",
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				FirstGroupActivity.group.replaceView(view);
			}
			// Consumes back for every "Screen" value, including values that no branch handles.
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
}
