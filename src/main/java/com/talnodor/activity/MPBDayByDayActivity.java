/*
 * Presents a fourteen-day plan one day at a time inside a tab-group container, with meal sections,
 * recipe links, a computed gram amount and a per-day weight field kept in shared preferences. The
 * starting day comes from SecondGroupActivity.countDay. The arrow clicks move count by one and
 * call the matching setmpbXData method, which refills the same views; going back from day 1 opens
 * MPBActivity instead. Every edit of the weight field is saved under "weight" plus whichDay, so
 * each day method sets whichDay before loading that day's stored weight. Tip dialogs appear only
 * from onCreate, gated by per-day preference flags.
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
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One instance serves all fourteen days. It is the click listener for the arrows and recipe rows,
 * dispatching on view id, and the TextWatcher of the single weight field, so what an edit means
 * depends on whichDay at the moment the text changes.
 */
public class MPBDayByDayActivity extends Activity implements
		OnClickListener, TextWatcher {

	/**
	 * The launching intent's extras. onCreate reads from this object, and the recipe clicks write
	 * ReceipeName, position and Screen into it before passing it on, so those keys stay in it and
	 * go along with any later putExtras(bundle), including the hand-over to MPBActivity.
	 */
	private Bundle bundle;
	/**
	 * Section containers shown or hidden per day: the breakfast recipe row and the snack section
	 * on days 1–7, the lunch section on days 8–14.
	 */
	private LinearLayout breakFastLayout, breakFastRecipeLayout,
			snacksLayout, snacksRecipe1Layout, lunchLayout, lunchRecipe1Layout, lunchRecipe2Layout;
	/**
	 * Bound and given their fonts once in setInitDisplay; the day methods only change their text.
	 */
	private TextView breakFastHeader, breakFastDescription,
			breakFastRecipe1Text, snacksHeader, snacksRecipe1Text,
			lunchHeader, lunchRecipe1Text, lunchRecipe2Text,mpbSubHeader;
	/**
	 * Recipe pictures; each day method sets the image of every recipe row it makes visible, so a
	 * visible row never keeps the previous day's picture.
	 */
	private ImageView breakFastRecipe1Image, snacksRecipe1Image,
			lunchRecipe1Image;;
	
	/**
	 * forward is disabled and given a deselected image only on day 14; day 13 puts the normal
	 * image back, since a back step from day 14 always lands there, and day 1 does the same.
	 */
	private ImageView backWard, forward, mpbPhaseImage;
	/**
	 * calander shows the day number as text; mpbHeader switches from the phase-one to the
	 * phase-two heading at day 8.
	 */
	private TextView calander, mpbHeader;
	/**
	 * Value of the "Screen" extra read in onCreate; the recipe clicks later overwrite that key in
	 * the bundle with "MPBDayByBay".
	 */
	private String screen;
	/**
	 * Loaded from assets in onCreate: 45 for dialog and page headings, 55 for body text, 75 for
	 * meal section headers and 97 for the day number.
	 */
	private Typeface typeface55, typeface75, typeface45, typeface97;
	/**
	 * Root layout that slides sideways on every arrow step.
	 */
	private LinearLayout mpbLinearMain;
	/**
	 * Focus target: requesting focus on it moves focus away from the weight field on creation and
	 * before each day change.
	 */
	EditText dummyEditTextFocus;
	/**
	 * Third line of the gram note, below calWeight and subCalWeight.
	 */
	TextView text;
	/**
	 * Used to ask for the keyboard on the weight field; setInitDisplay hides it again at its end
	 * through a separate lookup.
	 */
	InputMethodManager keyboard;
	/**
	 * Day currently shown. It starts from countDay capped at 14, and the arrows keep it between 0
	 * and 14, where 0 means leaving for MPBActivity. A starting value below 1 matches no case in
	 * onCreate, so no day's data is filled in.
	 */
	int count = 1;
	/**
	 * The one weight field shared by all days; the preference key it writes to is chosen by
	 * whichDay.
	 */
	private EditText weight1;
	/**
	 * Per-day copies of the stored weight text, filled when that day's view is built.
	 * weightString1 is first taken from the "weight1" extra and is replaced by the stored
	 * preference when day 1 is shown.
	 */
	private String weightString1;
	private String weightString2;
	private String weightString3;
	private String weightString4;
	private String weightString5;
	private String weightString6;
	private String weightString7;
	private String weightString8;
	private String weightString9;
	private String weightString10;
	private String weightString11;
	private String weightString12;
	private String weightString13;
	private String weightString14;
	/**
	 * Day-1 weight as a number, read once in onCreate from the stored "weight1" text with commas
	 * turned into dots. calculateTalnodorGram uses it for every day, so weights typed on screen do
	 * not change the gram amount until the screen is created again.
	 */
	float weightStringCal;
	/**
	 * First line of the gram note; every day method rebuilds it as the weight_dot string, a space,
	 * "ca. " and the computed grams.
	 */
	TextView calWeight;
	TextView subCalWeight;
	private boolean flagTip = true;
	private Animation animationSlideInLeft;
	private Animation animationSlideOutRight;

	/**
	 * Tip dialog, built on getParent(), the hosting group activity. callDialogTipAll stores a new
	 * dialog here, so the close listeners that dismiss through this field act on whichever dialog
	 * was built last.
	 */
	private Dialog dialog;
	/**
	 * The "MyPrefsTalnodor" preference file holding the weights, the tip flags and "planStarted";
	 * several methods open the same file again into local variables.
	 */
	SharedPreferences settings;
	/**
	 * Suffix of the key afterTextChanged writes to, "1" to "14". Each day method sets it to its
	 * own day before loading that day's weight into the field.
	 */
	String whichDay="1";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup, such as a missing extras bundle or a missing tip string, is
		// printed and the rest of onCreate is skipped, leaving the screen only partly filled.
		try {

			super.onCreate(savedInstanceState);

			setContentView(R.layout.mpb_generic_screen);
			// The group activity's day counter picks the starting day; values above 14 are held at
			// 14, so the switch below has a case for them.
			count = SecondGroupActivity.countDay;
			
			if (count >= 14) {
				count = 14;
			}
			
			
			typeface55 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50259.ttf");
			typeface75 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50261.ttf");
			typeface45 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50263.ttf");
			typeface97 = Typeface.createFromAsset(getAssets(),
					"fonts/LTe50928.ttf");
			// the views get their fonts here, so the typefaces must exist first
			setInitDisplay();
			bundle = getIntent().getExtras();
			screen = bundle.getString("Screen");
			weightString1 = bundle.getString("weight1");
			// The dialog needs the hosting group activity as its context, not this embedded
			// activity.
			dialog = new Dialog(getParent());
			settings = getSharedPreferences("MyPrefsTalnodor",
					MODE_PRIVATE);
			// Day 1's flag defaults to "yes", while callDialog reads days 2–14 with a default of
			// "No"; in both cases the default is the state in which the tip will show.
			String callDilog = settings.getString("callDialog1", "yes");
			String planStarted = settings.getString("planStarted", "false");
			try {
			// Stored weights use a comma as decimal mark, so it becomes a dot before parsing:
			// "72,5" gives 72.5.
			weightStringCal = Float.parseFloat(settings.getString("weight1", "0").replace(",", "."));
			} catch(Exception e) {
				// Unparsable text falls back to a weight of 50, which the calculation turns into
				// 40. A missing key parses "0" and takes the separate fallback of 50 in
				// calculateTalnodorGram.
				weightStringCal = 50.0f;
			}
			Log.v("MpbBDayBYDAy", "weightStringCal: " + weightStringCal);
			// This check runs whatever the current day is: callDialogTip shows tip_<count> and,
			// for days 2–14, marks that day's flag "yes", so the callDialog call in the switch
			// below does not show the same tip a second time.
			if (callDilog.contains("yes") && planStarted.contains("true")) {
				callDialogTip();
			}
			// Written on every creation, so the check above passes at most once, until "yes" is
			// stored under callDialog1 again.
			SharedPreferences.Editor editor = settings.edit();
				editor.putString("callDialog1", "No");
				editor.commit();

			// Each case sets the day label, fills that day's views, enables the weight field only
			// up to the current plan day, and then shows the day's tip if its flag allows.
			switch (count) {
			// Day 1 has no callDialog step; its tip goes through callDialog1, which the check
			// above reads, and setEnableDisable is reached from setmpbOneData only when a weight
			// is stored.
			case 1:
				calander.setText("1");
				setmpbOneData();
				String callDilog1 = settings.getString("callDialog1", "No");
				String planStarted1 = settings.getString("planStarted", "false");
				if (planStarted1.contains("true") && callDilog1.contains("yes")) {
					callDialogTip();
				}
				break;
			case 2:
				calander.setText("2");
				setmpbTwoData();
				setEnableDisable();	
				callDialog("2");
				break;
			case 3:
				calander.setText("3");
				setmpbThreeData();
				setEnableDisable();	
				callDialog("3");
				break;
			case 4:
				calander.setText("4");
				setmpbFourData();
				setEnableDisable();	
				callDialog("4");
				break;
			case 5:
				calander.setText("5");
				setmpbFiveData();
				setEnableDisable();	
				callDialog("5");
				break;
			case 6:
				calander.setText("6");
				setmpbSixData();
				setEnableDisable();	
				callDialog("6");
				break;
			case 7:
				calander.setText("7");
				setmpbSevenData();
				setEnableDisable();	
				callDialog("7");
				break;
			case 8:
				calander.setText("8");
				setmpbEightData();
				setEnableDisable();	
				callDialog("8");
				break;
			case 9:
				calander.setText("9");
				setmpbNineData();
				setEnableDisable();	
				callDialog("9");
				break;
			case 10:
				calander.setText("10");
				setmpbTenData();
				setEnableDisable();	
				callDialog("10");
				break;
			case 11:
				calander.setText("11");
				setmpbElevenData();
				setEnableDisable();	
				callDialog("11");
				break;
			case 12:
				calander.setText("12");
				setmpbTwelveData();
				setEnableDisable();	
				callDialog("12");
				break;
			case 13:
				calander.setText("13");
				setmpbThirteenData();
				setEnableDisable();	
				callDialog("13");
				break;
			case 14:
				calander.setText("14");
				setmpbFourteenData();
				setEnableDisable();	
				callDialog("14");
				break;
			}

			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Days 2–14 start with no stored flag, read as "No", which lets the tip show; callDialogTip
	 * then stores "yes" for the current count, so a later creation on that day skips it. The day
	 * string and count must agree, which holds in onCreate, where each case passes its own number.
	 */
	private void callDialog(String day) {
		String callDilog = settings.getString("callDialog" + day, "No");
		String planStarted = settings.getString("planStarted", "false");
		if (planStarted.contains("true") && callDilog.contains("No")) {
			callDialogTip();
		}
	}

	/**
	 * Shows the tip for count in a full-screen dialog, with a close button and a link to the list
	 * of all tips.
	 */
	private void callDialogTip() {
		flagTip = false;
		// Day 1 clears its own flag and sets "dialogCall" to "false"; days 2–14 mark their flag
		// "yes" through setDialogofData. These writes happen before the tip text is looked up, so
		// the flag is stored even when the lookup fails.
		if (count == 1) {
			SharedPreferences settings = getSharedPreferences(
					"MyPrefsTalnodor", MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("callDialog1", "No");
			editor.putString("dialogCall", "false");
			editor.commit();
		} else if (count == 2) {
			setDialogofData("2");
		} else if (count == 3) {
			setDialogofData("3");
		} else if (count == 4) {
			setDialogofData("4");
		} else if (count == 5) {
			setDialogofData("5");
		} else if (count == 6) {
			setDialogofData("6");
		} else if (count == 7) {
			setDialogofData("7");
		} else if (count == 8) {
			setDialogofData("8");
		} else if (count == 9) {
			setDialogofData("9");
		} else if (count == 10) {
			setDialogofData("10");
		} else if (count == 11) {
			setDialogofData("11");
		} else if (count == 12) {
			setDialogofData("12");
		} else if (count == 13) {
			setDialogofData("13");
		} else if (count == 14) {
			setDialogofData("14");
		}
		// Window features must be requested before setContentView; here the dialog is still empty
		// because it was just created in onCreate.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The tip text is looked up by resource name, tip_2 for day 2 and so on. getIdentifier
		// returns 0 when no such string exists and getText then throws, which ends in the catch of
		// onCreate.
		String tipString = "tip_" + count;

		dialog.setContentView(R.layout.tip_screen);
		TextView tip = (TextView) dialog.findViewById(R.id.tip);
		TextView heading = (TextView) dialog.findViewById(R.id.heading);
		heading.setTypeface(typeface45);
		String text = getResources()
				.getText(
						getResources().getIdentifier(tipString, "string",
								getPackageName())).toString();
		tip.setText(text);
		tip.setTypeface(typeface55);
		TextView tipAll = (TextView) dialog.findViewById(R.id.tip_all);
		tipAll.setTypeface(typeface55);

		ImageView cancel = (ImageView) dialog
				.findViewById(R.id.close_img_button);
		// Dismisses through the field, which still refers to this dialog unless the tipAll link
		// has already replaced it.
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		// Closes the single tip first, then builds and shows the full list in a new dialog.
		tipAll.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				callDialogTipAll();
			}
		});

		dialog.show();
	}

	/**
	 * Storing "yes" stops repeats, because callDialog only shows a tip while the day's value still
	 * contains "No".
	 */
	private void setDialogofData(String day) {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("callDialog" + day, "yes");
		editor.commit();
	}
	
	/**
	 * Builds a separate full-screen dialog from the tip_all layout and stores it in the dialog
	 * field, so the earlier tip dialog is no longer reachable through that field.
	 */
	private void callDialogTipAll() {
		dialog = new Dialog(getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		dialog.setContentView(R.layout.tip_all);
		// The layout holds fourteen heading and text pairs, ids subheading through subheading27:
		// subheading and the even numbers 2 to 26 are headings in typeface45, and the odd numbers
		// 1 to 27 are body text in typeface55.
		TextView textHeading1 = (TextView) dialog.findViewById(R.id.subheading);
		textHeading1.setTypeface(typeface45);
		TextView text1 = (TextView) dialog.findViewById(R.id.subheading1);
		text1.setTypeface(typeface55);
		TextView textHeading2 = (TextView) dialog.findViewById(R.id.subheading2);
		textHeading2.setTypeface(typeface45);
		TextView text2 = (TextView) dialog.findViewById(R.id.subheading3);
		text2.setTypeface(typeface55);
		TextView textHeading3 = (TextView) dialog.findViewById(R.id.subheading4);
		textHeading3.setTypeface(typeface45);
		TextView text3 = (TextView) dialog.findViewById(R.id.subheading5);
		text3.setTypeface(typeface55);
		TextView textHeading4 = (TextView) dialog.findViewById(R.id.subheading6);
		textHeading4.setTypeface(typeface45);
		TextView text4 = (TextView) dialog.findViewById(R.id.subheading7);
		text4.setTypeface(typeface55);
		TextView textHeading5 = (TextView) dialog.findViewById(R.id.subheading8);
		textHeading5.setTypeface(typeface45);
		TextView text5 = (TextView) dialog.findViewById(R.id.subheading9);
		text5.setTypeface(typeface55);
		TextView textHeading6 = (TextView) dialog.findViewById(R.id.subheading10);
		textHeading6.setTypeface(typeface45);
		TextView text6 = (TextView) dialog.findViewById(R.id.subheading11);
		text6.setTypeface(typeface55);
		TextView textHeading7 = (TextView) dialog.findViewById(R.id.subheading12);
		textHeading7.setTypeface(typeface45);
		TextView text7 = (TextView) dialog.findViewById(R.id.subheading13);
		text7.setTypeface(typeface55);
		TextView textHeading8 = (TextView) dialog.findViewById(R.id.subheading14);
		textHeading8.setTypeface(typeface45);
		TextView text8 = (TextView) dialog.findViewById(R.id.subheading15);
		text8.setTypeface(typeface55);
		TextView textHeading9 = (TextView) dialog.findViewById(R.id.subheading16);
		textHeading9.setTypeface(typeface45);
		TextView text9 = (TextView) dialog.findViewById(R.id.subheading17);
		text9.setTypeface(typeface55);
		TextView textHeading10 = (TextView) dialog.findViewById(R.id.subheading18);
		textHeading10.setTypeface(typeface45);
		TextView text10 = (TextView) dialog.findViewById(R.id.subheading19);
		text10.setTypeface(typeface55);
		TextView textHeading11 = (TextView) dialog.findViewById(R.id.subheading20);
		textHeading11.setTypeface(typeface45);
		TextView text11 = (TextView) dialog.findViewById(R.id.subheading21);
		text11.setTypeface(typeface55);
		TextView textHeading12 = (TextView) dialog.findViewById(R.id.subheading22);
		textHeading12.setTypeface(typeface45);
		TextView text12 = (TextView) dialog.findViewById(R.id.subheading23);
		text12.setTypeface(typeface55);
		TextView textHeading13 = (TextView) dialog.findViewById(R.id.subheading24);
		textHeading13.setTypeface(typeface45);
		TextView text13 = (TextView) dialog.findViewById(R.id.subheading25);
		text13.setTypeface(typeface55);
		TextView textHeading14 = (TextView) dialog.findViewById(R.id.subheading26);
		textHeading14.setTypeface(typeface45);
		TextView text14 = (TextView) dialog.findViewById(R.id.subheading27);
		text14.setTypeface(typeface55);
		
		
		ImageView cancel = (ImageView) dialog
				.findViewById(R.id.close_img_button);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	
	/**
	 * Binds every view and sets the fonts once; the day methods later change only texts, images,
	 * visibility and enabled state, so this must run before any of them.
	 */
	private void setInitDisplay() {

		backWard = (ImageView) findViewById(R.id.backCalander);
		forward = (ImageView) findViewById(R.id.forwardCalander);
		calander = (TextView) findViewById(R.id.calander);
		calander.setTypeface(typeface97);
		dummyEditTextFocus = (EditText) findViewById(R.id.dummyEditTextFocus);
		// Taking focus here keeps it off the weight field when the screen opens.
		dummyEditTextFocus.requestFocus();
		mpbLinearMain = (LinearLayout) findViewById(R.id.mpbLayoutMain);
		weight1 = (EditText) findViewById(R.id.mpb_weight_edittxt1);

		keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The keyboard is requested for the weight field here and hidden again at the end of this
		// method, so the screen opens without it.
		keyboard.showSoftInput(weight1, 0);

		calWeight = (TextView) findViewById(R.id.mpb_breakfast_description1);
		calWeight.setTypeface(typeface55);
		subCalWeight = (TextView) findViewById(R.id.mpb_breakfast_description_weight);
		subCalWeight.setTypeface(typeface55);

		text = (TextView) findViewById(R.id.mpb_breakfast_description_weight1);
		text.setTypeface(typeface55);
		
		animationSlideInLeft = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		animationSlideInLeft.setDuration(500);
		
		animationSlideOutRight = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		animationSlideOutRight.setDuration(500);
		
		forward.setOnClickListener(this);
		backWard.setOnClickListener(this);
		mpbHeader = (TextView) findViewById(R.id.mpb_header);
		mpbHeader.setTypeface(typeface45);
		mpbSubHeader = (TextView) findViewById(R.id.mpb_subHeader);
		mpbSubHeader.setTypeface(typeface55);
		mpbPhaseImage = (ImageView) findViewById(R.id.mpb_phase_image);

		breakFastLayout = (LinearLayout) findViewById(R.id.mpb_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpb_breakfast_recipe_layout);
		// Recipe rows send taps to onClick, which picks the recipe by the current day.
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader = (TextView) findViewById(R.id.mpb_breakfast_header);
		breakFastHeader.setTypeface(typeface75);
		breakFastDescription = (TextView) findViewById(R.id.mpb_breakfast_description);
		breakFastDescription.setTypeface(typeface55);

		breakFastRecipe1Text = (TextView) findViewById(R.id.mpb_breakfast_recipe_one_txt);
		breakFastRecipe1Text.setTypeface(typeface55);
		
		TextView breakFastRecipe2Text = (TextView) findViewById(R.id.mpb_breakfast_recipe_one_txt1);
		breakFastRecipe2Text.setTypeface(typeface55);
		// Each recipe row gets its own underlined "zum Rezept" label; the span runs from 0 to the
		// full length of the string.
		SpannableString contentUnderline = new SpannableString("zum Rezept");
		contentUnderline.setSpan(new UnderlineSpan(), 0, contentUnderline.length(), 0);
		breakFastRecipe2Text.setText(contentUnderline);

		breakFastRecipe1Image = (ImageView) findViewById(R.id.mpb_breakfast_recipe_one_image);

		snacksLayout = (LinearLayout) findViewById(R.id.mpb_snacks_layout);
		snacksRecipe1Layout = (LinearLayout) findViewById(R.id.mpb_snacks_recipe_one_layout);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader = (TextView) findViewById(R.id.mpb_snacks_header);
		snacksHeader.setTypeface(typeface75);
		snacksRecipe1Text = (TextView) findViewById(R.id.mpb_snacks_recipe_one_txt);
		snacksRecipe1Text.setTypeface(typeface55);
		
		calWeight.setTypeface(typeface55);
		subCalWeight.setTypeface(typeface55);
		
		TextView snacksRecipe2Text = (TextView) findViewById(R.id.mpb_snacks_recipe_one_txt1);
		snacksRecipe2Text.setTypeface(typeface55);
		SpannableString contentUnderline1 = new SpannableString("zum Rezept");
		contentUnderline1.setSpan(new UnderlineSpan(), 0, contentUnderline1.length(), 0);
		snacksRecipe2Text.setText(contentUnderline1);
		
		snacksRecipe1Image = (ImageView) findViewById(R.id.mpb_snacks_recipe_one_image);

		lunchLayout = (LinearLayout) findViewById(R.id.mpb_lunch_layout);
		lunchRecipe1Layout = (LinearLayout) findViewById(R.id.mpb_lunch_recipe_one_layout);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchHeader = (TextView) findViewById(R.id.mpb_lunch_header);
		lunchHeader.setTypeface(typeface75);
		lunchRecipe1Text = (TextView) findViewById(R.id.mpb_lunch_recipe_one_txt);
		lunchRecipe1Text.setTypeface(typeface55);

		lunchRecipe2Text = (TextView) findViewById(R.id.mpb_lunch_recipe_one_txt1);
		lunchRecipe2Text.setTypeface(typeface55);
		SpannableString contentUnderline2 = new SpannableString("zum Rezept");
		contentUnderline2.setSpan(new UnderlineSpan(), 0, contentUnderline2.length(), 0);
		lunchRecipe2Text.setText(contentUnderline2);
		
		lunchRecipe1Image = (ImageView) findViewById(R.id.mpb_lunch_recipe_one_image);
		
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(weight1.getWindowToken(), 0);
	

	}

	/**
	 * Day 1 view: phase one, with the breakfast recipe and snack rows shown and the lunch section
	 * hidden. Unlike days 2–14, it reads the stored weight itself instead of through
	 * checkNullAndSet, and it calls setEnableDisable only when a weight is stored.
	 */
	private void setmpbOneData() {
		calander.setText("1");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day1_description));
		
		mpbPhaseImage.setImageResource(R.drawable.phase_one);

			// Restores the normal forward image, which day 14 swaps for a deselected one.
			forward.setImageResource(R.drawable.forward_calander);
			whichDay ="1";
			forward.setEnabled(true);
		
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text
				.setText(getText(R.string.mpb_day1_description_breakfast_lunch_dinner_two));

		breakFastRecipe1Image.setImageResource(R.drawable.thirty_seven);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksRecipe1Text.setVisibility(View.VISIBLE);

		snacksHeader.setText(R.string.mpb_heading_snacks);

		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		// Example: a stored day-1 weight of 80 gives 0.7 × 80 = 56, rounded to 60, so the line
		// reads the weight_dot text followed by " ca. 60".
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);
		

		weight1.setVisibility(View.VISIBLE);
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		// whichDay is already "1" at this point. If the watcher is attached from an earlier day,
		// setText below fires afterTextChanged and writes the loaded text back under weight1
		// rather than under the previous day's key.
		weightString1 = prefs.getString("weight1", null);
		if (null != weightString1 && weightString1.length() > 0) {
			setEnableDisable();	
			weightString1 = weightString1.replace(".", ",");
	}
	// A null value clears the field; a stored "72.5" is shown as "72,5".
	weight1.setText(weightString1);
	// Attaching after setText means the first load on creation is not written back; once the
	// watcher is attached, later day loads are.
	weight1.addTextChangedListener(this);
		InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	keyboard.showSoftInput(weight1, 0);
	
	
	}

	/**
	 * Days 2–7 repeat day 1's layout with their own description, breakfast recipe text and image,
	 * while the snack row shows the same recipe every day. whichDay is assigned first so that the
	 * weight load at the end writes back under this day's key.
	 */
	private void setmpbTwoData() {
		whichDay ="2";
		calander.setText("2");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day2_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_heading_breakfast_lunch_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text.setText(R.string.mpb_day2_description_one);
		breakFastRecipe1Image.setImageResource(R.drawable.thirty_eight);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.mpb_heading_snacks);
		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString2 = prefs.getString("weight2", null);
		checkNullAndSet(weightString2);

	}

	/**
	 * Fills the weight field for days 2–14: non-empty text is shown with dots turned into commas,
	 * and null or empty text clears the field. Because whichDay is set before this call, an
	 * attached watcher saves the shown text straight back under the current day's key, so a day
	 * with nothing stored gets "" there. The activity is then attached as a watcher so that edits
	 * are saved.
	 */
	private void checkNullAndSet(String weightString) {
		
		if (null != weightString && weightString.length() > 0) {
			weight1.setText(weightString.replace(".", ","));
		} else {
			weight1.setText("");
		}
		weight1.addTextChangedListener(this);
	}

	private void setmpbThreeData() {
		whichDay ="3";
		calander.setText("3");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day3_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setEnabled(true);

		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_heading_breakfast_lunch_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipe1Text
				.setText(getText(R.string.mpb_day3_description_breakfast_lunch_dinner_two));
		breakFastRecipe1Image.setImageResource(R.drawable.thirty_nine);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.mpb_heading_snacks);

		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		weightString3 = weight1.getText().toString();

		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString3 = prefs.getString("weight3", null);
		checkNullAndSet(weightString3);
	}

	private void setmpbFourData() {
		whichDay ="4";
		calander.setText("4");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day4_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setEnabled(true);

		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description_day14);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text.setText(getText(R.string.mpb_day4_description_breakfast_lunch_dinner_two));
		breakFastRecipe1Image.setImageResource(R.drawable.fourty);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.mpb_heading_snacks);

		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString4 = prefs.getString("weight4", null);
		checkNullAndSet(weightString4);
	}

	private void setmpbFiveData() {
		whichDay ="5";
		calander.setText("5");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day5_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description_day14);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text.setText(getText(R.string.mpb_day5_description_breakfast_lunch_dinner_two));
		breakFastRecipe1Image.setImageResource(R.drawable.fourty_one);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.mpb_heading_snacks);

		snacksRecipe1Text.setText(R.string.mpb_day1_description_snacks);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);

			SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
					MODE_PRIVATE);
			weightString5 = prefs.getString("weight5", null);
			checkNullAndSet(weightString5);
	}

	private void setmpbSixData() {
		whichDay ="6";
		calander.setText("6");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day6_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setEnabled(true);

		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text.setText(getText(R.string.mpb_day6_description_breakfast_lunch_dinner_two));
		breakFastRecipe1Image.setImageResource(R.drawable.fourty_two);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.mpb_heading_snacks);

		snacksRecipe1Text.setText(getText(R.string.mpb_day1_description_snacks));
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);
		
			SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
					MODE_PRIVATE);
			weightString6 = prefs.getString("weight6", null);
			checkNullAndSet(weightString6);
	}

	private void setmpbSevenData() {
		whichDay ="7";
		calander.setText("7");
		mpbHeader.setText(R.string.mpb_header_one);
		mpbSubHeader.setText(getText(R.string.mpb_day7_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_heading_breakfast_lunch_dinner);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description_day14);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.VISIBLE);
		breakFastRecipe1Text.setText(getText(R.string.mpb_day7_description_breakfast_lunch_dinner_two));
		breakFastRecipe1Image.setImageResource(R.drawable.fourty_three);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);

		snacksHeader.setText(R.string.mpb_heading_snacks);

		snacksRecipe1Text.setText(getText(R.string.mpb_day1_description_snacks));
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		lunchRecipe1Layout.setVisibility(View.GONE);
		
			SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
					MODE_PRIVATE);
			weightString7 = prefs.getString("weight7", null);
			checkNullAndSet(weightString7);
	}

	/**
	 * Days 8–14 are phase two: the header and banner change, the breakfast recipe row and the
	 * snack section are hidden, and the lunch section is shown, while breakFastLayout stays
	 * visible with the phase-two heading.
	 */
	private void setmpbEightData() {
		whichDay ="8";
		calander.setText("8");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(getText(R.string.mpb_day8_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_day8_heading_breakfast_lunch));
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description_day14);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day8_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.fouteen);

		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString8 = prefs.getString("weight8", null);
		checkNullAndSet(weightString8);
	}

	private void setmpbNineData() {
		whichDay ="9";
		calander.setText("9");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(getText(R.string.mpb_day9_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setEnabled(true);

		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_day8_heading_breakfast_lunch));

		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day9_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.sixteen);
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString9 = prefs.getString("weight9", null);
		checkNullAndSet(weightString9);
	}

	private void setmpbTenData() {
		whichDay ="10";
		calander.setText("10");
		mpbHeader.setText(R.string.mpb_header_two);
		// Days 10 to 14 reuse mpb_day9_description as their subheading; only the lunch text and
		// image differ from day to day.
		mpbSubHeader.setText(getText(R.string.mpb_day9_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_day8_heading_breakfast_lunch));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day10_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.eleven);
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString10 = prefs.getString("weight10", null);
		checkNullAndSet(weightString10);
	}

	private void setmpbElevenData() {
		whichDay ="11";
		calander.setText("11");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(getText(R.string.mpb_day9_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_day8_heading_breakfast_lunch));
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description_day14);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day11_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.ninteen);
		
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString11 = prefs.getString("weight11", null);
		checkNullAndSet(weightString11);
	}

	private void setmpbTwelveData() {
		whichDay ="12";
		calander.setText("12");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(getText(R.string.mpb_day9_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.mpb_day8_heading_breakfast_lunch));
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description_day14);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day12_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.three);
		
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString12 = prefs.getString("weight12", null);
		checkNullAndSet(weightString12);
	}

	private void setmpbThirteenData() {
		whichDay ="13";
		calander.setText("13");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(getText(R.string.mpb_day9_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
			// Normal forward image again, since leaving day 14 backwards lands here.
			forward.setImageResource(R.drawable.forward_calander);
			forward.setEnabled(true);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description);
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(R.string.mpb_day13_description_lunch);
		lunchRecipe1Image.setImageResource(R.drawable.eighteen);
		
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		weightString13 = prefs.getString("weight13", null);
		checkNullAndSet(weightString13);
	}

	private void setmpbFourteenData() {
		
		whichDay ="14";
		calander.setText("14");
		mpbHeader.setText(R.string.mpb_header_two);
		mpbSubHeader.setText(getText(R.string.mpb_day9_description));
		mpbPhaseImage.setImageResource(R.drawable.phase_two);
		// Last day: the forward arrow is disabled and greyed, and onClick also stops count at 14.
		forward.setImageResource(R.drawable.forward_calander_deselect);
		forward.setEnabled(false);
		/** Fliping breakfast,lunch and dinner */
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.mpb_day8_heading_breakfast_lunch);
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description_day14));
		calWeight.setText(new StringBuilder()
				.append(getString(R.string.weight_dot)).append(" ").append("ca. ")
				.append(calculateTalnodorGram()).toString());
		subCalWeight.setText(getText(R.string.starting_phase_subheading_one_description1));
		text.setText(R.string.starting_phase_subheading_one_description2);

		breakFastRecipeLayout.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		snacksRecipe1Layout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);

		lunchHeader.setText(R.string.mpb_day8_heading_lunch);
		lunchRecipe1Text.setText(getText(R.string.mpb_day14_description_lunch));
		lunchRecipe1Image.setImageResource(R.drawable.seventeen);
		SharedPreferences prefs = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		
		weightString14 = prefs.getString("weight14", null);
		checkNullAndSet(weightString14);
	}

	
	@Override
	public void onClick(View v) {
		Log.v("mpbDAYBYDay", "onClick"+v.getId()+"\ncount: "+count);
		TranslateAnimation anim ;
		Intent i;
		
		// Dispatches on the clicked view's id: the two arrows change count and redraw the page,
		// and the three recipe rows open a recipe chosen by count.
		switch (v.getId()) {

		case R.id.backCalander:
			View view;
			// count stops at 0; stepping back from day 1 reaches 0, which leaves this screen for
			// MPBActivity.
			if (count > 0) {
				count--;
			}
			// Slides the content 250 pixels to the right over 300 ms, the opposite direction of
			// the forward step.
			anim = new TranslateAnimation( 0, 250, 0,0 );
			anim.setDuration(300);
				switch (count) {

				case 0:
					// Starts MPBActivity inside the group's LocalActivityManager under the id
					// "show_city", the same id callReceipeDetail uses. It passes the current
					// bundle along, including any recipe keys written earlier, and swaps the
					// group's content to the new window's decor view with the leave animation.
					i = new Intent(this, MPBActivity.class)
							.putExtras(bundle);
					 view = SecondGroupActivity.group
								.getLocalActivityManager()
								.startActivity("show_city",
										i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
								.getDecorView();
					
					view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
					SecondGroupActivity.group.replaceView(view);
					break;
				case 1:
					// Focus moves to the dummy field before the weight text is replaced.
					// setEnableDisable reads the count that was just decremented: stepping back
					// from day 2 gives 1, so the field is enabled when countDay is at least 1 and
					// then day 1's data is loaded.
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbOneData();
					
					mpbLinearMain.startAnimation(anim);
					break;
				case 2:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbTwoData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 3:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbThreeData();
					mpbLinearMain.startAnimation(anim);
					break;
				case 4:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbFourData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 5:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpbFiveData();
					mpbLinearMain.startAnimation(anim);
					
					
					break;
				case 6:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbSixData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 7:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbSevenData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 8:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbEightData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 9:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpbNineData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 10:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbTenData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 11:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbElevenData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 12:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbTwelveData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 13:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbThirteenData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				case 14:
					dummyEditTextFocus.requestFocus();
					setEnableDisable();	
					setmpbFourteenData();
					mpbLinearMain.startAnimation(anim);
					
					break;
				}
			
			break;

		case R.id.forwardCalander:
			

			// count grows by one up to 14; on day 14 the arrow is disabled as well.
			if (count >= 0 && count < 14) {
				count++;
			}
			
			// Slides the content in from 250 pixels to the right; unlike the back step, the
			// animation starts before the views are refilled.
			anim = new TranslateAnimation(250,0,0,0 );
			anim.setDuration(300);
			switch (count) {

			case 0:
				i = new Intent(this, MPBActivity.class)
						.putExtras(bundle);
				 view = SecondGroupActivity.group
							.getLocalActivityManager()
							.startActivity("show_city",
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
				view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_enter));
				SecondGroupActivity.group.replaceView(view);
				break;
			case 1:
				// Stepping forward from day 7 gives count 8, which switches the page to the
				// phase-two layout.
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbOneData();
				
				
				break;
			case 2:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbTwoData();
				
				
				break;
			case 3:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbThreeData();
				
				break;
			case 4:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbFourData();
				
				
				break;
			case 5:
				mpbLinearMain.startAnimation(anim);
				
				dummyEditTextFocus.requestFocus();
				setEnableDisable();
				setmpbFiveData();
				
				break;
			case 6:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbSixData();
				
				break;
			case 7:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbSevenData();
				
				break;
			case 8:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbEightData();
				
				break;
			case 9:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();
				setmpbNineData();
				
				break;
			case 10:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbTenData();
				
				break;
			case 11:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbElevenData();
				
				break;
			case 12:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbTwelveData();
				
				break;
			case 13:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbThirteenData();
				
				break;
			case 14:
				mpbLinearMain.startAnimation(anim);
				dummyEditTextFocus.requestFocus();
				setEnableDisable();	
				setmpbFourteenData();
				
				break;
			}
			
			break;

		// Breakfast recipes exist for days 1–7 only, and position is the recipe number minus one:
		// receipe_name_37_tablet on day 1 goes with "36", and day 7's Buttermilch-Flip goes with
		// "42". Days 5–7 pass literal names instead of string resources. MPFActivity.flagForward
		// is set before the day switch, so it is set even when no case matches.
		case R.id.mpb_breakfast_recipe_layout:
			MPFActivity.flagForward=true;
			switch (count) {

			case 1:
				String name = getString(R.string.receipe_name_37_tablet);
				// These keys stay in the extras object; Screen is overwritten with "MPBDayByBay",
				// replacing the value onCreate read.
				bundle.putString("ReceipeName", name);
				bundle.putString("position", "36");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 2:
				String name1 = getString(R.string.receipe_name_38_tablet);
				bundle.putString("ReceipeName", name1);
				bundle.putString("position", "37");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;

			case 3:
				String name2 = getString(R.string.receipe_name_39_tablet);
				bundle.putString("ReceipeName", name2);
				bundle.putString("position", "38");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 4:
				String name3 = getString(R.string.receipe_name_40_tablet);
				bundle.putString("ReceipeName", name3);
				bundle.putString("position", "39");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;

			case 5:
				bundle.putString("ReceipeName", "Coco-Cocktail");
				bundle.putString("position", "40");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();

				break;
			case 6:
				bundle.putString("ReceipeName", "Die asiatische Variante");
				bundle.putString("position", "41");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();

				break;
			case 7:
				bundle.putString("ReceipeName", "Buttermilch-Flip");
				bundle.putString("position", "42");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			}
			break;
		// Every day from 1 to 7 opens the same snack recipe, receipe_name_1_tablet at position
		// "0"; the snack row is hidden on later days, so other counts do nothing.
		case R.id.mpb_snacks_recipe_one_layout:
			MPFActivity.flagForward=true;
			switch (count) {

			case 1:
				String name = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 2:
				String name1 = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name1);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;

			case 3:
				String name2 = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name2);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 4:
				String name3 = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name3);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;

			case 5:
				String name4 = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name4);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 6:
				String name5 = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name5);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 7:
				String name6 = getString(R.string.receipe_name_1_tablet);
				bundle.putString("ReceipeName", name6);
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();

				break;
			}
			break;

		// Lunch recipes for days 8–14 follow the same rule, position equals recipe number minus
		// one: day 8 uses recipe 14 with "13", and day 12 uses recipe 3 with "2".
		case R.id.mpb_lunch_recipe_one_layout:
			MPFActivity.flagForward=true;
			switch (count) {

			case 8:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_14_tablet));
				bundle.putString("position", "13");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 9:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_16_tablet));
				bundle.putString("position", "15");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 10:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_11_tablet));
				bundle.putString("position", "10");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_19_tablet));
				bundle.putString("position", "18");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();

				break;
			case 12:
				String name = getString(R.string.receipe_name_3_tablet);
				bundle.putString("ReceipeName", name);
				bundle.putString("position", "2");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 13:
				String name1 = getString(R.string.receipe_name_18_tablet);
				bundle.putString("ReceipeName", name1);
				bundle.putString("position", "17");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			case 14:
				String name2 = getString(R.string.receipe_name_17_tablet);
				bundle.putString("ReceipeName", name2);
				bundle.putString("position", "16");
				bundle.putString("Screen", "MPBDayByBay");
				callReceipeDetail();
				break;
			}
			break;
		}
	}

	/**
	 * Turns the day-1 weight into a gram amount: 70 percent of the weight rounded to the nearest
	 * multiple of 10, or 50 when the weight is 0. Example 72.5: 0.7 × 72.5 = 50.75, then 5.075 +
	 * 0.5 = 5.575 is truncated to 5, giving 50, and the ceiling step keeps 50. For 80: 56 becomes
	 * 6.1, truncated to 6, giving 60.
	 */
	private int calculateTalnodorGram() {
		double cal = 0;
		double weightCal = 0;
		// Both tests ask for a weight other than zero; a missing "weight1" key parses as 0 and
		// goes to the else branch.
		if (0 != weightStringCal && !(weightStringCal == 0)) {
			weightCal = 0.7 * weightStringCal;
			// Adding 0.5 before the int cast rounds halves upward for positive values: a product
			// of 65 becomes 6.5 + 0.5 = 7.0, so 70, while 64.9 becomes 6.99, so 60.
			cal = 10*(int)(0.5 + weightCal/10);
			// cal is already a multiple of 10 here, so dividing by 10, taking the ceiling and
			// multiplying back returns the same value.
			cal = 10*(int)Math.ceil(cal/10);
		} else {
			cal = 50;
		}
		Log.v("MPBDayBYDay", "cal:::::" + (int) cal);
		return (int) cal;
	}

	/**
	 * The first back press (repeat count 0) is handed to the group activity's backDevice and
	 * consumed, so the default back handling does not run for this embedded activity; repeated
	 * events and other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			SecondGroupActivity.group.backDevice();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Saves the field text as it stands, comma and all, under "weight" plus whichDay on every
	 * change, including changes made by setText while a day loads; commit writes to disk
	 * synchronously each time. Only weight1 feeds the gram amount, and only when onCreate runs.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		SharedPreferences settings = getSharedPreferences("MyPrefsTalnodor",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("weight"+whichDay, s.toString());
		editor.commit();
	}

	/**
	 * Required by TextWatcher; nothing happens before a change.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(".")) {
			s.toString().replace(".", ",");
		}
	}
	
	/**
	 * Allows editing the weight for the current plan day and any earlier one: with countDay 5,
	 * days 1–5 are editable and days 6–14 are disabled. count must already hold the day being
	 * shown, since this reads it.
	 */
	public void setEnableDisable() {
		if(count<=SecondGroupActivity.countDay) {
			weight1.setEnabled(true);
		} else {
			weight1.setEnabled(false);
		}
	}
	
	/**
	 * Opens ReceipeDetailPPageActivity with the bundle just filled, inside the group under the
	 * shared id "show_city" with FLAG_ACTIVITY_CLEAR_TOP, and swaps the group's content to its
	 * decor view without an animation. Callers put ReceipeName, position and Screen into the
	 * bundle before calling.
	 */
	public void callReceipeDetail() {
		Intent i = new Intent(this, ReceipeDetailPPageActivity.class)
				.putExtras(bundle);
		View view = SecondGroupActivity.group
				.getLocalActivityManager()
				.startActivity("show_city",
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		SecondGroupActivity.group.replaceView(view);
	}
	
}
