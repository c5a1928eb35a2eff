/*
 * Reads any earlier profile from preferences, fills the name, height and weight fields (shown with
 * comma decimals) and shows one of two gender rows. Text watchers enable the start image once
 * fields have text. A start tap validates the inputs, commits them with today's date and shows a
 * dialog; closing that dialog loads MPBDayByDayActivity into SecondGroupActivity.group. The
 * forward arrow loads the same screen without saving. Both paths set SecondGroupActivity.countDay
 * to 1 and pass the weight read in onCreate through the shared bundle.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Collects name, height, weight and gender, stores them under "MyPrefsTalnodor" and starts the
 * day-by-day plan.
 */
public class MPBActivity extends Activity {
	private TextView header, femaleSelectButton, maleSelectButton,
			femaleUnSelectButton, maleUnSelectButton, subHeader,
			subHeaderDetail, nameText, heightText, weightText;
	private EditText height, weight, nameEdit;
	private Typeface typeface45, typeface55, typeface75, typeface97;
	private LinearLayout femaleSelected, maleSelected;
	/**
	 * Today's date, captured once in onCreate; Calendar.MONTH is zero-based, so January is stored
	 * as 0.
	 */
	private int monthPlanStarted, yearPlanStarted, dayPlanStarted;
	/**
	 * Gender that gets saved; it starts true and only the four gender buttons change it, never the
	 * stored value.
	 */
	private boolean femaleflag = true;
	private String heightString = null;
	private String weightString = null;
	private String nameString = null;
	/**
	 * Stored gender, used only to pick which row is visible at startup.
	 */
	private boolean genderString = true;
	private ImageView forward, planStarted;
	private Bundle bundle;
	/**
	 * Loaded from preferences; while it is not "false", a start tap does nothing.
	 */
	private String planStartedString = "false";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is printed and the rest of setup is skipped, leaving later
		// listeners unset.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.my_plan_figure_one_screen);
			bundle = getIntent().getExtras();

			Calendar cal = new GregorianCalendar();
			monthPlanStarted = cal.get(Calendar.MONTH);
			yearPlanStarted = cal.get(Calendar.YEAR);
			dayPlanStarted = cal.get(Calendar.DATE);
			
			
			SharedPreferences settings = getSharedPreferences(
					"MyPrefsTalnodor", MODE_PRIVATE);
			
			planStartedString = settings.getString("planStarted", "false");
			nameString = (settings.getString("name", null));
			heightString = (settings.getString("height", null));
			// Weight is stored under "weight1", the same key the start handler writes.
			weightString = (settings.getString("weight1", null));
			genderString = (settings.getBoolean("gender", true));
			

			// set typeface
			typeface55 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50259.ttf");
			typeface75 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50261.ttf");
			typeface45 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50263.ttf");
			typeface97 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50928.ttf");

			header = (TextView) findViewById(R.id.header);
			header.setTypeface(typeface45);

			weight = (EditText) findViewById(R.id.weightEditText);
			height = (EditText) findViewById(R.id.heightEditText);

			subHeader = (TextView) findViewById(R.id.subHeader);
			subHeader.setTypeface(typeface75);
			subHeaderDetail = (TextView) findViewById(R.id.subHeaderDetail);
			subHeaderDetail.setTypeface(typeface55);

			nameText = (TextView) findViewById(R.id.nameText);
			nameText.setTypeface(typeface55);
			heightText = (TextView) findViewById(R.id.heightText);
			heightText.setTypeface(typeface55);
			weightText = (TextView) findViewById(R.id.weightText);
			weightText.setTypeface(typeface55);

			nameEdit = (EditText) findViewById(R.id.nameEditText);

			TextView plan = (TextView) findViewById(R.id.plan);

			plan.setTypeface(typeface45);

			femaleSelected = (LinearLayout) findViewById(R.id.female_row_selected);
			maleSelected = (LinearLayout) findViewById(R.id.mail_row_selected);

			femaleSelectButton = (TextView) findViewById(R.id.femaleSelected);
			maleSelectButton = (TextView) findViewById(R.id.maleSelected);
			femaleUnSelectButton = (TextView) findViewById(R.id.femaleUnSelected);
			maleUnSelectButton = (TextView) findViewById(R.id.maleUnSelected);

			forward = (ImageView) findViewById(R.id.forwardCalander);

			planStarted = (ImageView) findViewById(R.id.startPlan);
			TextView calander = (TextView) findViewById(R.id.calander);
			calander.setTypeface(typeface97);

			// a stored weight means the plan was already started
			if (weightString == null) {
				planStarted.setEnabled(true);

			}

			else {
				// A stored weight disables the start image and shows the already-started drawable.
				planStarted.setEnabled(false);
				planStarted.setImageResource(R.drawable.start_figure_day_plan);
			}

			if (heightString != null) {
				// Shown with a decimal comma, e.g. stored "1.70" appears as "1,70".
				if(heightString.length()>0)
				height.setText((heightString.replace(".", ",")));
			}
			if (weightString != null) {
				if(weightString.length()>0){
				// weightString itself is rewritten, so the value later put into the bundle is also
				// in comma form.
				weightString=(weightString.replace(".", ","));
				weight.setText(weightString);
				}
			}
			if (nameString != null) 
			{
				if(nameString.length()>0)
					nameEdit.setText((nameString));
			}
				
			

			// true shows the female row and hides the male row.
			if (genderString) {
				femaleSelected.setVisibility(View.VISIBLE);
				maleSelected.setVisibility(View.GONE);

			} else {
				femaleSelected.setVisibility(View.GONE);
				maleSelected.setVisibility(View.VISIBLE);
			}
			forward.setOnClickListener(forwardListener);
			// Each gender has a selected and an unselected button, and both select that gender, so
			// a tap on either one gives the same state.
			femaleSelectButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					maleSelected.setVisibility(View.GONE);
					femaleSelected.setVisibility(View.VISIBLE);
					femaleflag = true;

				}

			});
			femaleUnSelectButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					maleSelected.setVisibility(View.GONE);
					femaleSelected.setVisibility(View.VISIBLE);
					femaleflag = true;

				}

			});
			maleUnSelectButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					maleSelected.setVisibility(View.VISIBLE);
					femaleSelected.setVisibility(View.GONE);
					femaleflag = false;
				}

			});
			maleSelectButton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					maleSelected.setVisibility(View.VISIBLE);
					femaleSelected.setVisibility(View.GONE);
					femaleflag = false;

				}
			});

			weight.addTextChangedListener(new TextWatcher() {
				public void onTextChanged(CharSequence _s, int start,
						int before, int count) {

					// trim() never returns null, so only the untrimmed lengths decide; a lone
					// space counts. Only weight and name edits trigger this check, not height, and
					// nothing disables the image again.
					if (weight.getText().toString().trim() != null
							&& weight.getText().toString().length() > 0
							&& nameEdit.getText().toString().trim() != null
							&& nameEdit.getText().toString().length() > 0
							&& height.getText().toString().trim() != null
							&& height.getText().toString().length() > 0) {
						planStarted.setEnabled(true);
					}

				}

				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {

				}

				public void afterTextChanged(Editable arg0) {

				}
			});
			nameEdit.addTextChangedListener(new TextWatcher() {

				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (weight.getText().toString().trim() != null
							&& weight.getText().toString().length() > 0
							&& nameEdit.getText().toString().trim() != null
							&& nameEdit.getText().toString().length() > 0
							&& height.getText().toString().trim() != null
							&& height.getText().toString().length() > 0) {
						planStarted.setEnabled(true);
					}
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {

				}

				public void afterTextChanged(Editable s) {

				}
			});
			planStarted.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					if (planStartedString.equalsIgnoreCase("false")) {
						// The literal "." and "," checks must run before parseFloat, which throws
						// on them; the && order keeps parseFloat from seeing those inputs. Other
						// non-numeric text throws, and starts nothing either.
						try {
						// Example: height "1,70" becomes "1.70", parses to 1.7 > 0 and passes;
						// weight "0" or "0,0" fails because it parses to 0.
						if (height.getText().toString().trim().length() > 0&&
						!height.getText().toString().trim()
								.equalsIgnoreCase(".")&&
								!height.getText().toString().trim()
								.equalsIgnoreCase(",")
								&&
						Float.parseFloat(height.getText().toString()
								.trim().replace(",", ".")) > 0
								&& weight.getText().toString().trim()
										.length() > 0
								
								
								&&!weight.getText().toString().trim().equalsIgnoreCase(".")&&
								!weight.getText().toString().trim().equalsIgnoreCase(",")&&
								!weight.getText().toString().trim().equalsIgnoreCase("")




								&& Float.parseFloat(weight.getText()
										.toString().trim().replace(",", ".")) > 0
								&& nameEdit.getText().toString().trim()
										.length() > 0&&
										!weight.getText().toString().trim().equalsIgnoreCase("0")
										&&
								!height.getText().toString().trim().equalsIgnoreCase("0")
										) {

							SharedPreferences settings = getSharedPreferences(
									"MyPrefsTalnodor", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = settings.edit();
							// "planStarted" = "true" makes later visits skip saving, because
							// planStartedString is read from it in onCreate.
							editor.putString("planStarted", "true");
							editor.putString("dialogCall", "false");
							editor.putString("name", nameEdit.getText()
									.toString());
							// Height is stored exactly as typed, with comma or dot.
							editor.putString("height", height.getText()
									.toString());
							// whole numbers get a ",0" decimal part
							if (weight.getText().toString().contains(".")
									|| weight.getText().toString().contains(",")) {
								// Example: "62" is stored as "62,0", while "62,5" and "62.5" are
								// kept unchanged.
								editor.putString("weight1", weight.getText()
										.toString());
							} else
								editor.putString(
										"weight1",
										new StringBuilder()
												.append(weight.getText()
														.toString()).append(
														",0").toString());
							editor.putBoolean("gender", femaleflag);

							// Start date is saved as separate day, zero-based month and year ints.
							editor.putInt("dayPlanStarted", dayPlanStarted);
							editor.putInt("monthPlanStarted", monthPlanStarted);
							editor.putInt("yearPlanStarted", yearPlanStarted);
							editor.putString("callDialog1", "yes");
							// commit() writes synchronously, so the values are persisted before
							// the dialog opens.
							editor.commit();
							callWindow();
						}
						} catch (NumberFormatException e) {
						}
					}
					

				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void callWindow() {
		// The dialog uses the parent activity as its context, because this activity is hosted
		// through SecondGroupActivity's local activity manager.
		final Dialog dialog = new Dialog(this.getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.dialog);
		TextView heading = (TextView) dialog.findViewById(R.id.heading);
		heading.setText("Ja, ich will");
		heading.setTypeface(typeface45);
		TextView subheading = (TextView) dialog.findViewById(R.id.subheading);
		subheading.setText(R.string.start_bikini_plan_yes);
		subheading.setTypeface(typeface55);
		ImageView cancel = (ImageView) dialog.findViewById(R.id.close_img_button);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				// weightString is the weight read in onCreate, or null if none was stored, not the
				// value just typed; here it goes under "weight1".
				bundle.putString("weight1", weightString);
				Intent intent = new Intent(MPBActivity.this,
						MPBDayByDayActivity.class).putExtras(bundle);
				// Reset to 1 before the day-by-day screen starts.
				SecondGroupActivity.countDay = 1;
				// Started under the id "show_city" with CLEAR_TOP; the window's decor view is
				// animated in and then swapped in through replaceView.
				View view = SecondGroupActivity.group
						.getLocalActivityManager()
						.startActivity(
								"show_city",
								intent.addFlags(
										Intent.FLAG_ACTIVITY_CLEAR_TOP)
										.putExtras(bundle)).getDecorView();
				view
						.startAnimation(AnimationUtils.loadAnimation(
								MPBActivity.this, R.anim.animation_enter));
				SecondGroupActivity.group.replaceView(view);
			}
		});

		dialog.show();
	}

	private View.OnClickListener forwardListener = new View.OnClickListener() {

		public void onClick(View v) {

			// Same hand-off as the dialog's close button, but the weight is passed under "weight"
			// and nothing is saved first.
			bundle.putString("weight", weightString);
			Intent intent = new Intent(MPBActivity.this,
					MPBDayByDayActivity.class).putExtras(bundle);
			SecondGroupActivity.countDay = 1;
			View view = SecondGroupActivity.group.getLocalActivityManager()
					.startActivity("show_city",
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
			view.startAnimation(AnimationUtils.loadAnimation(MPBActivity.this,
					R.anim.animation_enter));
			SecondGroupActivity.group.replaceView(view);

		}
	};

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			// Back presses are consumed and passed to SecondGroupActivity.group.backDevice();
			// repeats and other keys go to the default handling.
			SecondGroupActivity.group.backDevice();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	public static boolean flagForward = false;
}
