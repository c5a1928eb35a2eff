/*
 * Shows one day, from 1 to 14, of a fourteen-day meal plan. It lets the user record a weight for
 * that day and opens recipe details or daily tips from it. onCreate takes the starting day from
 * SecondGroupActivity.countDay, looks up all views once in initDisplay, then calls the matching
 * setmpfXData method. The back and forward arrows in onClick change count and call the same
 * setters, so count, whichDay and the shared views are the state every method works on. Weights
 * are kept in SharedPreferences under weightFigure1 to weightFigure14, and callDialogFig1 to
 * callDialogFig14 record which day tips were shown. Screens are swapped through
 * SecondGroupActivity.group's local activity manager, not through startActivity on this activity.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
 * Acts as the click listener for the arrows and recipe rows and as the TextWatcher of weight1, so
 * this one instance receives all input from the day screen.
 */
public class MPFDayByDayActivity extends Activity implements View.OnClickListener, TextWatcher {
	/**
	 * Root container of the day content; onClick slides it with a TranslateAnimation each time the
	 * day changes.
	 */
	private LinearLayout mpfLinearMain;

	/**
	 * Loaded in onCreate with 500 ms durations; day changes in onClick build their own 300 ms
	 * TranslateAnimation instead.
	 */
	private Animation animationSlideInLeft, animationSlideOutRight;

	private TextView breakFastHeader, breakFastDescription, lunchHeader, breakFastDescOne, breakFastDescription2, breakFastDescOneWeight;

	private TextView snacksHeader, snacksDescription, snacksOrText, lunchDescription, lunchOrText, eveningDescription, eveningOrText, mpfHeader, mpfSubHeader;

	private TextView lunchRecipe1Text, lunchRecipe2Text, eveningRecipe1Text, eveningRecipe2Text, eveningRecipe3Text;

	private TextView eveningHeader, snacksRecipe1Text, snacksRecipe2Text, eveningRecipe4Text;

	/**
	 * forward and backWard are the calendar arrows handled in onClick; setmpfFourteenData disables
	 * forward on the last day and every other setter enables it again.
	 */
	private ImageView mpfPhaseImage, breakFastRecipe1Image, snacksRecipe1Image, snacksRecipe2Image, lunchRecipe1Image, lunchRecipe2Image, eveningRecipe1Image,
			eveningRecipe2Image, forward, backWard;

	private TextView breakFastRecipe1Text;

	private LinearLayout breakFastLayout, breakFastRecipeLayout, snacksLayout, snacksRecipe1Layout, snacksRecipe2Layout, lunchLayout, lunchRecipe1Layout,
			lunchRecipe2Layout;

	private LinearLayout eveningLayout, eveningRecipe1Layout, eveningRecipe2Layout;

	/**
	 * Three fonts loaded from assets in onCreate: typeface45 for the page header and tip headings,
	 * typeface55 for body and recipe text, typeface75 for meal headers and the "or" labels.
	 */
	private Typeface typeface45, typeface55, typeface75;

	/**
	 * Value of the "Screen" extra read once in onCreate; the arrows react only when it equals
	 * "FourteenDaysPlan", ignoring case.
	 */
	private String screen;

	/**
	 * Day currently shown. onCreate clamps it to at most 14, the back arrow stops at 0 (which
	 * leaves for MPFActivity), and onClick uses it to pick the recipe for each row.
	 */
	private int count = 1;

	/**
	 * The incoming intent's extras. The same object is filled with "ReceipeName", "position" and
	 * "Screen" before a recipe opens, and it is passed on to MPFActivity, so keys set by a recipe
	 * click stay in it afterwards.
	 */
	private Bundle bundle;

	/**
	 * Shows the day number; each setter writes its own number here.
	 */
	private TextView calander;

	/**
	 * Takes the focus so weight1 does not hold it; initDisplay relies on this for getCurrentFocus,
	 * and onClick re-requests it before each day change.
	 */
	private EditText dummyEditTextFocus;

	/**
	 * Per-day copies of the stored weight text, filled by the matching setter just before
	 * checkNullAndSet shows them.
	 */
	private String weightString1, weightString2, weightString3, weightString4, weightString5, weightString6, weightString7, weightString8, weightString9, weightString10,
			weightString11, weightString12, weightString13, weightString14;

	/**
	 * The single weight field shared by all days; whichDay decides which preference key its edits
	 * go to, and setEnableDisable decides whether it can be edited.
	 */
	private EditText weight1;

	/**
	 * Tip dialog shown by callDialogTip; callDialogTipAll replaces it with a new Dialog, so later
	 * calls act on whichever dialog was created last.
	 */
	private Dialog dialog;

	InputMethodManager keyboard;

	/**
	 * Suffix of the weightFigure key that afterTextChanged writes to. Each setter assigns it
	 * before checkNullAndSet, so that the watcher stores edits under the day on screen.
	 */
	String whichDay = "1";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before initDisplay runs findViewById on it.
		setContentView(R.layout.mpf_generic_screen);

		// Copies the day chosen elsewhere; days past the plan are clamped to 14, e.g. countDay 20
		// shows day 14, and setEnableDisable then keeps weight1 editable because 14 <= 20.
		count = SecondGroupActivity.countDay;
		Log.v("MPFDAYBYDAY", "Day selected&&&&: " + count);

		if (count >= 14) {
			count = 14;
		}

		// The extras are required here: screen is read from them below, and onClick passes them on
		// when it navigates.
		bundle = this.getIntent().getExtras();

		// The dialog is built on the parent activity's context, so this activity has to run
		// embedded in an activity group; getParent() returns null for a top-level activity.
		dialog = new Dialog(this.getParent());

		// Fonts are created before initDisplay because initDisplay applies them to the views it
		// looks up.
		typeface55 = Typeface.createFromAsset(this.getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(this.getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(this.getAssets(), "fonts/LTe50263.ttf");

		screen = bundle.getString("Screen");

		mpfLinearMain = (LinearLayout) findViewById(R.id.mpfLayoutMain);

		animationSlideInLeft = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
		animationSlideInLeft.setDuration(500);
		animationSlideOutRight = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
		animationSlideOutRight.setDuration(500);
		initDisplay();

		// Get the previous weight which filled in for day 1

		settings = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE);
		weightString1 = settings.getString("weightFigure1", "");

		// For day 1 the flag works the other way round from the other days: the default and "yes"
		// mean the tip is still due, and the tip also needs planStartedFigure to contain "true".
		String callDilog = settings.getString("callDialogFig1", "yes");
		String planStarted = settings.getString("planStartedFigure", "false");

		if (callDilog.contains("yes") && planStarted.contains("true"))
			callDialogTip();
		// The start tip is due on the first opening only, whichever day it shows.
		settings.edit().putString("callDialogFig1", "No").commit();

		// Get the previous weight which filled in for day 1
		try {
			// The day-1 weight drives every gram figure on screen; commas become dots so "72,5"
			// parses as 72.5. It is read only once here, so a weight changed on day 1 later shows
			// in the gram text only when onCreate runs again. A non-numeric entry such as "7x"
			// throws and is caught below.
			weightStringCal = Float.parseFloat(settings.getString("weightFigure1", "0").replace(",", "."));
		} catch (Exception e) {
			// With the fallback of 50, calculateTalnodorGram gives 50 * 0.7 = 35, then (int)(3.5 +
			// 0.5) = 4, so 40. That is not the 50 used when the weight is 0.
			weightStringCal = 50;

		}

		// Each case fills the views for its day and applies setEnableDisable; days 2 to 14 then
		// run callDialog for that day's tip. A count below 1 matches no case, and no day content
		// is filled in.
		switch (count) {
		// Day 1 checks its tip flag inline on callDialogFig1 instead of going through callDialog.
		case 1:

			setmpfOneData();
			setEnableDisable();

			callDilog = settings.getString("callDialogFig1", "No");
			planStarted = settings.getString("planStartedFigure", "false");

			if (planStarted.contains("true") && callDilog.contains("yes")) {
				callDialogTip();
			}
			break;
		case 2:
			calander.setText("2");
			setmpfTwoData();
			setEnableDisable();
			callDialog("2");
			break;
		case 3:
			calander.setText("3");
			setmpfThreeData();
			setEnableDisable();
			callDialog("3");
			break;
		case 4:
			// From day 4 on callDialog comes before setEnableDisable; the order has no effect,
			// because setEnableDisable only changes whether weight1 is enabled.
			setmpfFourData();
			callDialog("4");
			setEnableDisable();
			break;
		case 5:
			setmpfFiveData();
			callDialog("5");
			setEnableDisable();
			break;
		case 6:
			setmpfSixData();
			callDialog("6");
			setEnableDisable();
			break;
		case 7:
			setmpfSevenData();
			callDialog("7");
			setEnableDisable();
			break;
		case 8:
			setmpfEightData();
			callDialog("8");
			setEnableDisable();
			break;
		case 9:
			setmpfNineData();
			callDialog("9");
			setEnableDisable();
			break;
		case 10:
			setmpfTenData();
			callDialog("10");
			setEnableDisable();
			break;
		case 11:
			setmpfElevenData();
			callDialog("11");
			setEnableDisable();
			break;
		case 12:
			setmpfTwelveData();
			callDialog("12");
			setEnableDisable();
			break;
		case 13:
			setmpfThirteenData();
			callDialog("13");
			setEnableDisable();
			break;
		case 14:
			setmpfFourteenData();
			callDialog("14");
			setEnableDisable();
			break;
		default:
			break;
		}

	}

	/**
	 * Shows the tip for the given day when the plan has started and that day's flag contains "No";
	 * an unset key reads as "No". callDialogTip then stores "yes", so on the next visit, e.g. to
	 * day 5, callDialogFig5 is "yes", the check fails and the tip is not shown again.
	 */
	private void callDialog(String day) {

		String callDilog = settings.getString("callDialogFig" + day, "No");
		String planStarted = settings.getString("planStartedFigure", "false");

		if (planStarted.contains("true") && callDilog.contains("No"))
			callDialogTip();
	}

	/**
	 * Marks the tip for count as shown, then builds and shows the single-tip dialog with a close
	 * button and a link to the full tip list.
	 */
	private void callDialogTip() {

		// Day 1 records "shown" as "No" and the other days record it as "yes" through
		// setDialogofData, matching the reversed day-1 check in onCreate. A count outside 1 to 14
		// writes no flag at all.
		if (count == 1) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("callDialogFig1", "No");
			editor.commit();
			Log.v("val 1", "counr: " + count);
		} else if (count == 2)
			setDialogofData("2");
		else if (count == 3)
			setDialogofData("3");
		else if (count == 4)
			setDialogofData("4");
		else if (count == 5)
			setDialogofData("5");
		else if (count == 6)
			setDialogofData("6");
		else if (count == 7)
			setDialogofData("7");
		else if (count == 8)
			setDialogofData("8");
		else if (count == 9)
			setDialogofData("9");
		else if (count == 10)
			setDialogofData("10");
		else if (count == 11)
			setDialogofData("11");
		else if (count == 12)
			setDialogofData("12");
		else if (count == 13)
			setDialogofData("13");
		else if (count == 14)
			setDialogofData("14");

		// requestWindowFeature has to come before setContentView, or Android throws once content
		// has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		String tipString = "tip_" + count;

		dialog.setContentView(R.layout.tip_screen);
		TextView tip = (TextView) dialog.findViewById(R.id.tip);
		// The text is looked up by resource name, e.g. count 7 finds R.string.tip_7. The string
		// resources tip_1 to tip_14 must exist: getIdentifier returns 0 for a missing name, and
		// getText(0) throws Resources.NotFoundException.
		String text = getResources().getText(getResources().getIdentifier(tipString, "string", getPackageName())).toString();
		tip.setText(text);

		TextView tipAll = (TextView) dialog.findViewById(R.id.tip_all);
		ImageView cancel = (ImageView) dialog.findViewById(R.id.close_img_button);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// The current dialog is dismissed before callDialogTipAll runs, because callDialogTipAll
		// reassigns the dialog field and a later dismiss would then reach the new dialog instead.
		tipAll.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				callDialogTipAll();
			}
		});

		dialog.show();

	}

	/**
	 * Stores "yes" for the day; since "yes" does not contain "No", callDialog skips that day
	 * afterwards. commit writes synchronously, so the flag is saved before the dialog appears.
	 */
	private void setDialogofData(String day) {

		SharedPreferences.Editor editor = settings.edit();
		editor.putString("callDialogFig" + day, "yes");
		editor.commit();

	}

	/**
	 * Builds a new full-screen dialog listing fourteen heading and text pairs, and replaces the
	 * dialog field with it so the close button below dismisses this dialog.
	 */
	private void callDialogTipAll() {
		dialog = new Dialog(this.getParent());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		dialog.setContentView(R.layout.tip_all);
		// The ids alternate heading and body: pair k uses subheading(2k-2) for the heading and
		// subheading(2k-1) for the text. For example pair 3 is subheading4 and subheading5; the
		// first heading is plain subheading.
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

		ImageView cancel = (ImageView) dialog.findViewById(R.id.close_img_button);
		// dialog now refers to the list dialog created above, so this dismisses the list and not
		// the earlier tip.
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Looks up every view of the day layout once, applies the fonts, sets the underlined recipe
	 * link labels and registers this activity as the click listener for the arrows and recipe
	 * rows. The setters later only change texts, images and visibility on these same views.
	 */
	private void initDisplay() {

		backWard = (ImageView) findViewById(R.id.backCalander);
		forward = (ImageView) findViewById(R.id.forwardCalander);
		calander = (TextView) findViewById(R.id.calander);

		dummyEditTextFocus = (EditText) findViewById(R.id.dummyEditTextFocus);
		// Focus goes to the hidden field first, so getCurrentFocus() at the end of this method
		// returns a view whose window token can be used.
		dummyEditTextFocus.requestFocus();

		weight1 = (EditText) findViewById(R.id.mpf_weight_edittxt1);

		keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// A flag of 0 asks for the keyboard implicitly, and the HIDE_NOT_ALWAYS request at the end
		// can therefore hide it again.
		keyboard.showSoftInput(weight1, 0);

		// Each arrow press arrives in onClick and is matched by the view id.
		forward.setOnClickListener(this);
		forward.setEnabled(true);
		backWard.setOnClickListener(this);
		mpfHeader = (TextView) findViewById(R.id.mpf_header);
		mpfHeader.setTypeface(typeface45);
		mpfSubHeader = (TextView) findViewById(R.id.mpf_subHeader);
		mpfSubHeader.setTypeface(typeface55);
		mpfPhaseImage = (ImageView) findViewById(R.id.mpf_phase_image);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		// Each recipe row is clickable; onClick maps the row id plus the current day to a recipe.
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader = (TextView) findViewById(R.id.mpf_breakfast_header);
		breakFastHeader.setTypeface(typeface75);
		breakFastDescription = (TextView) findViewById(R.id.mpf_breakfast_description);

		breakFastDescOne = (TextView) findViewById(R.id.mpf_breakfast_description1);

		breakFastDescription.setTypeface(typeface55);

		breakFastDescOneWeight = (TextView) findViewById(R.id.mpf_breakfast_description1_weight1);
		breakFastDescOneWeight.setTypeface(typeface55);

		breakFastDescription2 = (TextView) findViewById(R.id.mpf_breakfast_description2);
		breakFastDescription2.setTypeface(typeface55);
		breakFastRecipe1Text = (TextView) findViewById(R.id.mpf_breakfast_recipe_one_txt);
		breakFastRecipe1Text.setTypeface(typeface55);

		TextView breakFastRecipe2Text = (TextView) findViewById(R.id.mpf_breakfast_recipe_one_txt1);
		breakFastRecipe2Text.setTypeface(typeface55);

		// The underline spans the whole label, from 0 to its length, with no span flags; the same
		// pattern is repeated for each recipe link label below.
		SpannableString contentUnderline = new SpannableString("zum Rezept");
		contentUnderline.setSpan(new UnderlineSpan(), 0, contentUnderline.length(), 0);
		breakFastRecipe2Text.setText(contentUnderline);

		breakFastRecipe1Image = (ImageView) findViewById(R.id.mpf_breakfast_recipe_one_image);
		snacksLayout = (LinearLayout) findViewById(R.id.mpf_snacks_layout);
		snacksRecipe1Layout = (LinearLayout) findViewById(R.id.mpf_snacks_recipe_one_layout);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksRecipe2Layout = (LinearLayout) findViewById(R.id.mpf_snacks_recipe_two_layout);
		snacksRecipe2Layout.setOnClickListener(this);
		snacksHeader = (TextView) findViewById(R.id.mpf_snacks_header);
		snacksHeader.setTypeface(typeface75);
		snacksDescription = (TextView) findViewById(R.id.mpf_snacks_subheader);
		snacksDescription.setTypeface(typeface55);
		snacksRecipe1Text = (TextView) findViewById(R.id.mpf_snacks_recipe_one_txt);
		snacksRecipe1Text.setTypeface(typeface55);

		TextView snacksRecipeText = (TextView) findViewById(R.id.mpf_snacks_recipe_one_txt1);
		snacksRecipeText.setTypeface(typeface55);

		SpannableString contentUnderline1 = new SpannableString("zum Rezept");
		contentUnderline1.setSpan(new UnderlineSpan(), 0, contentUnderline1.length(), 0);
		snacksRecipeText.setText(contentUnderline1);

		snacksRecipe2Text = (TextView) findViewById(R.id.mpf_snacks_recipe_two_txt);
		snacksRecipe2Text.setTypeface(typeface55);
		breakFastDescOne.setTypeface(typeface55);

		snacksOrText = (TextView) findViewById(R.id.mpf_snacks_or_txt);
		snacksOrText.setTypeface(typeface75);

		TextView snacksRecipe4Text = (TextView) findViewById(R.id.mpf_snacks_recipe_two_txt2);
		snacksRecipe4Text.setTypeface(typeface55);

		SpannableString contentUnderline2 = new SpannableString("zum Rezept");
		contentUnderline2.setSpan(new UnderlineSpan(), 0, contentUnderline2.length(), 0);
		snacksRecipe4Text.setText(contentUnderline2);

		snacksRecipe1Image = (ImageView) findViewById(R.id.mpf_snacks_recipe_one_image);
		snacksRecipe2Image = (ImageView) findViewById(R.id.mpf_snacks_recipe_two_image);
		lunchLayout = (LinearLayout) findViewById(R.id.mpf_lunch_layout);
		lunchRecipe1Layout = (LinearLayout) findViewById(R.id.mpf_lunch_recipe_one_layout);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout = (LinearLayout) findViewById(R.id.mpf_lunch_recipe_two_layout);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader = (TextView) findViewById(R.id.mpf_lunch_header);
		lunchHeader.setTypeface(typeface75);
		lunchDescription = (TextView) findViewById(R.id.mpf_lunch_subheader);
		lunchDescription.setTypeface(typeface55);
		lunchRecipe1Text = (TextView) findViewById(R.id.mpf_lunch_recipe_one_txt);
		lunchRecipe1Text.setTypeface(typeface55);

		TextView lunchRecipe4Text = (TextView) findViewById(R.id.mpf_lunch_recipe_one_txt1);
		lunchRecipe4Text.setTypeface(typeface55);

		SpannableString contentUnderline3 = new SpannableString("zum Rezept");
		contentUnderline3.setSpan(new UnderlineSpan(), 0, contentUnderline3.length(), 0);
		lunchRecipe4Text.setText(contentUnderline3);

		lunchRecipe2Text = (TextView) findViewById(R.id.mpf_lunch_recipe_two_txt);
		lunchRecipe2Text.setTypeface(typeface55);
		lunchOrText = (TextView) findViewById(R.id.mpf_lunch_or_txt);
		lunchOrText.setTypeface(typeface75);

		TextView lunchRecipe3Text = (TextView) findViewById(R.id.mpf_lunch_recipe_two_txt1);
		lunchRecipe3Text.setTypeface(typeface55);

		SpannableString contentUnderline4 = new SpannableString("zum Rezept");
		contentUnderline4.setSpan(new UnderlineSpan(), 0, contentUnderline4.length(), 0);
		lunchRecipe3Text.setText(contentUnderline4);

		lunchRecipe1Image = (ImageView) findViewById(R.id.mpf_lunch_recipe_one_image);
		lunchRecipe2Image = (ImageView) findViewById(R.id.mpf_lunch_recipe_two_image);
		eveningLayout = (LinearLayout) findViewById(R.id.mpf_evening_layout);
		eveningRecipe1Layout = (LinearLayout) findViewById(R.id.mpf_evening_recipe_one_layout);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout = (LinearLayout) findViewById(R.id.mpf_evening_recipe_two_layout);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader = (TextView) findViewById(R.id.mpf_evening_header);
		eveningHeader.setTypeface(typeface75);
		eveningDescription = (TextView) findViewById(R.id.mpf_evening_subheader);
		eveningDescription.setTypeface(typeface55);

		eveningRecipe1Text = (TextView) findViewById(R.id.mpf_evening_recipe_one_txt);
		eveningRecipe1Text.setTypeface(typeface55);
		eveningRecipe4Text = (TextView) findViewById(R.id.mpf_evening_recipe_one_txt1);
		eveningRecipe4Text.setTypeface(typeface55);

		SpannableString contentUnderline5 = new SpannableString("zum Rezept");
		contentUnderline5.setSpan(new UnderlineSpan(), 0, contentUnderline5.length(), 0);
		eveningRecipe4Text.setText(contentUnderline5);

		eveningRecipe2Text = (TextView) findViewById(R.id.mpf_evening_recipe_two_txt);
		eveningRecipe2Text.setTypeface(typeface55);
		eveningRecipe3Text = (TextView) findViewById(R.id.mpf_evening_recipe_two_txt1);
		eveningRecipe3Text.setTypeface(typeface55);

		SpannableString contentUnderline6 = new SpannableString("zum Rezept");
		contentUnderline6.setSpan(new UnderlineSpan(), 0, contentUnderline6.length(), 0);
		eveningRecipe3Text.setText(contentUnderline6);

		eveningOrText = (TextView) findViewById(R.id.mpf_evening_or_txt);
		eveningOrText.setTypeface(typeface75);
		eveningRecipe1Image = (ImageView) findViewById(R.id.mpf_evening_recipe_one_image);
		eveningRecipe2Image = (ImageView) findViewById(R.id.mpf_evening_recipe_two_image);

		// The keyboard is hidden through the parent activity's input method service with the
		// window token of the focused view; this needs getCurrentFocus() to be non-null, which the
		// requestFocus at the top of this method provides.
		InputMethodManager methodManager = (InputMethodManager) this.getParent().getSystemService(Context.INPUT_METHOD_SERVICE);
		methodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Fills the day-1 screen: breakfast with the weight-based gram line and one snack recipe row;
	 * lunch and evening are hidden. Like every setter, it changes only the views it names, and any
	 * other view keeps the visibility and text the previously shown day gave it.
	 */
	private void setmpfOneData() {
		calander.setText("1");
		whichDay = "1";
		mpfHeader.setText(R.string.starting_phase);
		mpfSubHeader.setText(getText(R.string.starting_phase_description));
		mpfPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(R.string.starting_phase_subheading_breakfast_lunch_dinner);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description);
		// The amount comes from calculateTalnodorGram; with a day-1 weight of 80 it reads the
		// weight_dot text followed by " ca. 60".
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));

		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksHeader.setText(R.string.starting_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);

		// A missing key returns null, which checkNullAndSet shows as an empty field.
		weightString1 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure1", null);

		checkNullAndSet(weightString1);
	}

	/**
	 * Shows a stored weight with a comma as the decimal mark, e.g. "72.5" becomes "72,5", or an
	 * empty field for null or empty text, then attaches this activity as the weight watcher. After
	 * the first call the watcher is already attached, so this setText also runs afterTextChanged
	 * and stores the shown text under the current whichDay key.
	 */
	private void checkNullAndSet(String weightString) {

		if (weightString != null && weightString.length() > 0) {
			weight1.setText(weightString.replace(".", ","));
		} else {
			weight1.setText("");
		}

		// Every call registers the watcher again on the same field.
		weight1.addTextChangedListener(this);
	}

	/**
	 * Same layout as day 1, with the day-2 sub header text and the weightFigure2 key.
	 */
	public void setmpfTwoData() {
		whichDay = "2";
		calander.setText("2");
		mpfHeader.setText(R.string.starting_phase);
		mpfSubHeader.setText(getText(R.string.starting_phase_screen_two_description));
		mpfPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.starting_phase_subheading_breakfast_lunch_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksHeader.setText(R.string.starting_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);
		weightString2 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure2", null);

		checkNullAndSet(weightString2);
	}

	/**
	 * Same as day 2, with the day-3 number and the weightFigure3 key.
	 */
	public void setmpfThreeData() {
		whichDay = "3";
		calander.setText("3");
		mpfHeader.setText(R.string.starting_phase);
		mpfSubHeader.setText(getText(R.string.starting_phase_screen_two_description));
		mpfPhaseImage.setImageResource(R.drawable.phase_one);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastHeader.setText(getText(R.string.starting_phase_subheading_breakfast_lunch_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksHeader.setText(R.string.starting_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		lunchLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);

		weightString3 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure3", null);

		checkNullAndSet(weightString3);
	}

	/**
	 * First reduction-phase day: breakfast with the gram line, a single snack recipe with the
	 * second snack option hidden, and two lunch recipes separated by the "or" label; evening is
	 * hidden. The breakfast layouts are looked up again by the same ids, so the fields end up
	 * holding the same views.
	 */
	public void setmpfFourData() {
		whichDay = "4";
		calander.setText("4");
		mpfHeader.setText(getText(R.string.reduction_phase));
		mpfSubHeader.setText(getText(R.string.reduction_phase_description));
		mpfPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(getText(R.string.reduction_phase_subheading_breakfast_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		snacksLayout.setVisibility(View.VISIBLE);
		// Only this day sets the snack container's gravity, so the left alignment stays after
		// moving to any other day.
		snacksLayout.setGravity(Gravity.LEFT);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		// The second snack option and its "or" label are hidden, so that day 4 onwards shows one
		// snack recipe.
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day4_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day4_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.eight);
		lunchRecipe2Image.setImageResource(R.drawable.twenty);
		eveningLayout.setVisibility(View.GONE);

		weightString4 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure4", null);

		checkNullAndSet(weightString4);
	}

	/**
	 * Same layout as day 4, with the day-5 sub header, lunch texts and images, and the
	 * weightFigure5 key.
	 */
	public void setmpfFiveData() {
		whichDay = "5";
		calander.setText("5");
		mpfHeader.setText(getText(R.string.reduction_phase));
		mpfSubHeader.setText(getText(R.string.reduction_phase_description_screen_five));
		mpfPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(getText(R.string.reduction_phase_subheading_breakfast_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day5_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day5_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.five);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_one);
		eveningLayout.setVisibility(View.GONE);

		weightString5 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure5", null);

		checkNullAndSet(weightString5);
	}

	/**
	 * Same layout as day 5, with the day-6 lunch texts and images and the weightFigure6 key.
	 */
	public void setmpfSixData() {
		calander.setText("6");
		whichDay = "6";
		mpfHeader.setText(R.string.reduction_phase);
		mpfSubHeader.setText(getText(R.string.reduction_phase_description_screen_five));
		mpfPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);

		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(getText(R.string.reduction_phase_subheading_breakfast_dinner));
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day6_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day6_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.nine);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_two);
		eveningLayout.setVisibility(View.GONE);
		eveningLayout.setVisibility(View.GONE);

		weightString6 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure6", null);

		checkNullAndSet(weightString6);
	}

	/**
	 * Same layout as days 5 and 6 with day-7 lunch recipes; it also hides both evening recipe
	 * rows, which the stability days show again.
	 */
	public void setmpfSevenData() {
		calander.setText("7");
		whichDay = "7";
		mpfHeader.setText(R.string.reduction_phase);
		mpfSubHeader.setText(getText(R.string.reduction_phase_description_screen_five));
		mpfPhaseImage.setImageResource(R.drawable.phase_two);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.reduction_phase_subheading_breakfast_dinner);
		breakFastDescription.setText(R.string.starting_phase_subheading_one_description);
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca.  " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		snacksLayout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setVisibility(View.VISIBLE);
		snacksRecipe1Layout.setOnClickListener(this);
		snacksHeader.setText(R.string.reduction_phase_subheading_snacks);
		snacksDescription.setVisibility(View.GONE);
		snacksRecipe1Text.setText(R.string.mpf_day1_day4_day5_day6_day7_snacks_receipe_text);
		snacksRecipe1Image.setImageResource(R.drawable.one);
		snacksOrText.setVisibility(View.GONE);
		snacksRecipe2Layout.setVisibility(View.GONE);
		snacksRecipe2Text.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day7_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day7_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.four);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_three);
		eveningLayout.setVisibility(View.GONE);
		eveningRecipe1Layout.setVisibility(View.GONE);
		eveningRecipe2Layout.setVisibility(View.GONE);

		weightString7 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure7", null);

		checkNullAndSet(weightString7);
	}

	/**
	 * First stability-phase day: snacks are hidden, lunch keeps two recipes, and evening shows two
	 * recipe rows with their images and link labels, while the evening weight lines stay hidden.
	 */
	public void setmpfEightData() {
		calander.setText("8");
		whichDay = "8";
		mpfHeader.setText(R.string.stablity_phase);
		mpfSubHeader.setText(getText(R.string.stablity_phase_description));
		mpfPhaseImage.setImageResource(R.drawable.phase_three);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);

		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day8_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day8_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.fouteen);
		lunchRecipe2Image.setImageResource(R.drawable.twerty_four);
		eveningLayout.setVisibility(View.VISIBLE);
		// The evening container also gets this listener, but onClick has no case for its id, so a
		// tap outside the two recipe rows does nothing.
		eveningLayout.setOnClickListener(this);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setText(R.string.mpf_day8_evening_receipe_one_text);

		eveningRecipe2Text.setText(R.string.mpf_day8_evening_receipe_two_text);

		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.seven);
		eveningRecipe2Image.setImageResource(R.drawable.twenty_five);
		eveningRecipe3Text.setVisibility(View.VISIBLE);

		// The evening weight views are not kept in fields; they are looked up by id each time a
		// setter needs them.
		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.GONE);
		eveningRecipe1Textweight2.setVisibility(View.GONE);
		eveningRecipe1Textweight.setVisibility(View.GONE);

		weightString8 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure8", null);

		checkNullAndSet(weightString8);
	}

	/**
	 * Same structure as day 8 with day-9 recipes. It explicitly shows the breakfast weight lines
	 * and the evening images and texts again, because day 10 hides them and the user can arrive
	 * here with the back arrow.
	 */
	public void setmpfNineData() {
		calander.setText("9");
		whichDay = "9";
		mpfHeader.setText(R.string.stablity_phase);
		mpfSubHeader.setText(getText(R.string.stablity_phase_screen_nine));
		mpfPhaseImage.setImageResource(R.drawable.phase_three);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);

		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(getText(R.string.starting_phase_subheading_one_description));
		// Restores the gram line that setmpfTenData sets to GONE.
		breakFastDescOne.setVisibility(View.VISIBLE);
		breakFastDescOne.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());
		breakFastDescOneWeight.setText(R.string.starting_phase_subheading_one_description2);
		breakFastDescription2.setText(getText(R.string.starting_phase_subheading_one_description1));
		breakFastDescOneWeight.setVisibility(View.VISIBLE);
		breakFastDescription2.setVisibility(View.VISIBLE);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day9_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day9_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.sixteen);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_six);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setText(R.string.mpf_day9_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day9_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.ten);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setImageResource(R.drawable.twenty_seven);
		eveningRecipe2Image.setVisibility(View.VISIBLE);

		weightString9 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure9", null);

		checkNullAndSet(weightString9);

		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.GONE);
		eveningRecipe1Textweight2.setVisibility(View.GONE);
		eveningRecipe1Textweight.setVisibility(View.GONE);
	}

	/**
	 * Day 10 replaces the breakfast gram lines with a single description, and shows a description
	 * and gram line in the evening instead of recipe choices. The evening rows keep their click
	 * listeners, but onClick has no day-10 case for them, so taps there open nothing.
	 */
	public void setmpfTenData() {
		calander.setText("10");
		whichDay = "10";
		mpfHeader.setText(R.string.stablity_phase);
		mpfSubHeader.setText(getText(R.string.stablity_phase_screen_nine));
		mpfPhaseImage.setImageResource(R.drawable.phase_three);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.stablity_phase_screen_ten_breakfast);
		breakFastDescOneWeight.setVisibility(View.GONE);
		breakFastDescription2.setVisibility(View.GONE);
		breakFastDescOne.setVisibility(View.GONE);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day10_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day10_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.eleven);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_eight);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);

		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.VISIBLE);
		eveningDescription.setText(R.string.starting_phase_subheading_one_description);
		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.VISIBLE);
		eveningRecipe1Textweight2.setVisibility(View.VISIBLE);
		eveningRecipe1Textweight.setVisibility(View.VISIBLE);

		eveningRecipe1Textweight1.setTypeface(typeface55);
		eveningRecipe1Textweight2.setTypeface(typeface55);
		eveningRecipe1Textweight.setTypeface(typeface55);

		eveningRecipe1Text.setVisibility(View.GONE);
		eveningRecipe2Text.setVisibility(View.GONE);
		eveningOrText.setVisibility(View.GONE);
		eveningRecipe4Text.setVisibility(View.GONE);
		eveningRecipe3Text.setVisibility(View.GONE);
		eveningRecipe1Image.setVisibility(View.GONE);
		eveningRecipe2Image.setVisibility(View.GONE);
		// The evening amount uses the same day-1 weight calculation as the breakfast line on the
		// other days.
		eveningRecipe1Textweight.setText(getText(R.string.weight_dot) + " ca. " + calculateTalnodorGram());

		weightString10 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure10", null);

		checkNullAndSet(weightString10);
	}

	/**
	 * First life-phase day: breakfast description only, two lunch and two evening recipes, with
	 * the evening images, texts and link labels shown again after day 10 hid them. The breakfast
	 * gram lines are not touched here, so they keep the visibility the previous day left.
	 */
	public void setmpfElevenData() {
		calander.setText("11");
		whichDay = "11";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(getText(R.string.life_phase_description));
		mpfPhaseImage.setImageResource(R.drawable.phase_four);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_ten_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day11_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day11_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.ninteen);
		lunchRecipe2Image.setImageResource(R.drawable.twenty_nine);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day11_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day11_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.six);
		eveningRecipe2Image.setImageResource(R.drawable.thirty);

		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.GONE);
		eveningRecipe1Textweight2.setVisibility(View.GONE);
		eveningRecipe1Textweight.setVisibility(View.GONE);

		weightString11 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure11", null);

		checkNullAndSet(weightString11);
	}

	/**
	 * Same layout as day 11, with the day-12 breakfast text, recipes and images and the
	 * weightFigure12 key.
	 */
	public void setmpfTwelveData() {
		calander.setText("12");
		whichDay = "12";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(getText(R.string.life_phase_screen_twelve));
		mpfPhaseImage.setImageResource(R.drawable.phase_four);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);
		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_twelve_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day12_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day12_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.three);
		lunchRecipe2Image.setImageResource(R.drawable.thirty_one);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day12_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day12_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.twelve);
		eveningRecipe2Image.setImageResource(R.drawable.thirty_two);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);

		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.GONE);
		eveningRecipe1Textweight2.setVisibility(View.GONE);
		eveningRecipe1Textweight.setVisibility(View.GONE);

		weightString12 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure12", null);

		checkNullAndSet(weightString12);
	}

	/**
	 * Same layout as day 12, with the day-13 breakfast text, recipes and images and the
	 * weightFigure13 key.
	 */
	public void setmpfThirteenData() {
		calander.setText("13");
		whichDay = "13";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(getText(R.string.life_phase_screen_twelve));
		mpfPhaseImage.setImageResource(R.drawable.phase_four);
		forward.setImageResource(R.drawable.forward_calander);
		forward.setEnabled(true);

		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_thirteen_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day13_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day13_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.eighteen);
		lunchRecipe2Image.setImageResource(R.drawable.thirty_three);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);

		// These two ids are the same views as eveningRecipe3Text and eveningRecipe4Text; the
		// statements further down set them VISIBLE again, so they end up shown.
		TextView text = (TextView) findViewById(R.id.mpf_evening_recipe_two_txt1);
		text.setVisibility(View.GONE);

		TextView text1 = (TextView) findViewById(R.id.mpf_evening_recipe_one_txt1);
		text1.setVisibility(View.GONE);

		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day13_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day13_evening_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.thirteen);
		eveningRecipe2Image.setImageResource(R.drawable.thirty_four);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);

		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.GONE);
		eveningRecipe1Textweight2.setVisibility(View.GONE);
		eveningRecipe1Textweight.setVisibility(View.GONE);

		weightString13 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure13", null);

		checkNullAndSet(weightString13);
	}

	/**
	 * Last day of the plan: the same layout as days 12 and 13, and the only setter that greys out
	 * and disables the forward arrow, so onClick receives no forward press beyond day 14.
	 */
	public void setmpfFourteenData() {
		calander.setText("14");
		whichDay = "14";
		mpfHeader.setText(R.string.life_phase);
		mpfSubHeader.setText(getText(R.string.life_phase_screen_twelve));
		mpfPhaseImage.setImageResource(R.drawable.phase_four);
		forward.setImageResource(R.drawable.forward_calander_deselect);
		forward.setEnabled(false);

		breakFastLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_layout);
		breakFastRecipeLayout = (LinearLayout) findViewById(R.id.mpf_breakfast_recipe_layout);
		breakFastLayout.setVisibility(View.VISIBLE);
		breakFastRecipeLayout.setOnClickListener(this);
		breakFastHeader.setText(R.string.stablity_phase_breakfast);
		breakFastDescription.setText(R.string.life_phase_screen_fourteen_breakfast);
		snacksLayout.setVisibility(View.GONE);
		lunchLayout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setVisibility(View.VISIBLE);
		lunchRecipe1Layout.setOnClickListener(this);
		lunchRecipe2Layout.setVisibility(View.VISIBLE);
		lunchRecipe2Layout.setOnClickListener(this);
		lunchHeader.setText(R.string.reduction_phase_subheading_lunch);
		lunchDescription.setVisibility(View.GONE);
		lunchRecipe1Text.setText(R.string.mpf_day14_lunch_receipe_one_text);
		lunchRecipe2Text.setText(R.string.mpf_day14_lunch_receipe_two_text);
		lunchOrText.setVisibility(View.VISIBLE);
		lunchRecipe1Image.setImageResource(R.drawable.seventeen);
		lunchRecipe2Image.setImageResource(R.drawable.thirty_five);
		eveningLayout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setVisibility(View.VISIBLE);
		eveningRecipe1Layout.setOnClickListener(this);
		eveningRecipe2Layout.setVisibility(View.VISIBLE);
		eveningRecipe2Layout.setOnClickListener(this);
		eveningHeader.setText(R.string.stablity_phase_subheading_evening);
		eveningDescription.setVisibility(View.GONE);
		eveningRecipe1Text.setVisibility(View.VISIBLE);
		eveningRecipe2Text.setVisibility(View.VISIBLE);
		eveningRecipe1Text.setText(R.string.mpf_day14_evening_receipe_one_text);
		eveningRecipe2Text.setText(R.string.mpf_day14_eveving_receipe_two_text);
		eveningOrText.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setVisibility(View.VISIBLE);
		eveningRecipe2Image.setVisibility(View.VISIBLE);
		eveningRecipe1Image.setImageResource(R.drawable.fifteen);
		eveningRecipe2Image.setImageResource(R.drawable.thirty_six);
		eveningRecipe4Text.setVisibility(View.VISIBLE);
		eveningRecipe3Text.setVisibility(View.VISIBLE);
		TextView eveningRecipe1Textweight = (TextView) findViewById(R.id.mpf_evening_description1);
		TextView eveningRecipe1Textweight1 = (TextView) findViewById(R.id.mpf_evening_description2);
		TextView eveningRecipe1Textweight2 = (TextView) findViewById(R.id.mpf_evenung_description1_weight1);

		eveningRecipe1Textweight1.setVisibility(View.GONE);
		eveningRecipe1Textweight2.setVisibility(View.GONE);
		eveningRecipe1Textweight.setVisibility(View.GONE);

		weightString14 = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE).getString("weightFigure14", null);

		checkNullAndSet(weightString14);
	}

	/**
	 * Preferences file handle assigned in onCreate; callDialog, callDialogTip and setDialogofData
	 * all use it, so they may only run after onCreate has set it.
	 */
	SharedPreferences settings;
	/**
	 * Name of the private preferences file that holds the weights, the tip flags and
	 * planStartedFigure.
	 */
	private static final String PREFS_COUPON_FIGURE = "MyPrefsTalnodorFigure";
	/**
	 * Day-1 weight in numeric form, parsed once in onCreate; calculateTalnodorGram reads only this
	 * value.
	 */
	float weightStringCal;

	/**
	 * Dispatches on the id of the tapped view: the two arrows change the day, and the recipe rows
	 * open the recipe chosen for the current day.
	 */
	@Override
	public void onClick(View v) {

		Log.v("mpfDAYBYDay", "onClick" + v.getId() + "\ncount: " + count);

		switch (v.getId()) {
		case R.id.backCalander:
			// The arrows act only when this screen was opened with Screen "FourteenDaysPlan";
			// otherwise taps on them do nothing.
			if (screen.equalsIgnoreCase("FourteenDaysPlan")) {
				// The day stops at 0, which the switch below treats as leaving the plan.
				if (count > 0)
					--count;

				// Slides the content from its place to 250 px to the right over 300 ms, while the
				// new day's data is filled in.
				TranslateAnimation anim1 = new TranslateAnimation(0, 250, 0, 0);
				anim1.setDuration(300);

				switch (count) {
				// Going back from day 1 starts MPFActivity with the same bundle under the local
				// activity id "show_city", with FLAG_ACTIVITY_CLEAR_TOP, and hands its decor view
				// to the group with the leave animation.
				case 0:
					Intent i = new Intent(this, MPFActivity.class).putExtras(bundle);
					View view2 = SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
					view2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
					SecondGroupActivity.group.replaceView(view2);
					break;
				case 1:
					// Each day case runs the same steps: animate, move focus off weight1 before
					// its text is replaced, set whether it can be edited, then fill the day's
					// views.
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfOneData();
					break;
				case 2:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfTwoData();
					break;
				case 3:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfThreeData();
					break;
				case 4:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfFourData();
					break;
				case 5:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfFiveData();
					break;
				case 6:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					calander.setText("6");
					setmpfSixData();
					break;
				case 7:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfSevenData();
					break;
				case 8:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfEightData();
					break;
				case 9:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfNineData();
					break;
				case 10:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfTenData();
					break;
				case 11:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfElevenData();
					break;
				case 12:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfTwelveData();
					break;
				case 13:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfThirteenData();
					break;
				case 14:
					mpfLinearMain.startAnimation(anim1);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfFourteenData();
					break;
				default:
					break;
				}
			}
			break;
		case R.id.forwardCalander:
			if (screen.equalsIgnoreCase("FourteenDaysPlan")) {
				// The day rises by one while below 15; setmpfFourteenData disables the arrow, so
				// presses normally stop at day 14.
				if (count >= 0 && count < 15) {
					++count;
				}

				// Slides the content in from 250 px on the right back to its place over 300 ms.
				TranslateAnimation anim = new TranslateAnimation(250, 0, 0, 0);
				anim.setDuration(300);

				switch (count) {
				case 0:
					Intent i = new Intent(this, MPFActivity.class).putExtras(bundle);
					View view = SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
					view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_enter));
					SecondGroupActivity.group.replaceView(view);
					break;
				case 1:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfOneData();
					break;
				case 2:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfTwoData();
					break;
				case 3:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfThreeData();
					break;
				case 4:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfFourData();
					break;
				case 5:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfFiveData();
					break;
				case 6:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfSixData();
					break;
				case 7:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfSevenData();
					break;
				case 8:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfEightData();
					break;
				case 9:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfNineData();
					break;
				case 10:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					calander.setText("10");
					setmpfTenData();
					break;
				case 11:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfElevenData();
					break;
				case 12:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfTwelveData();
					break;
				case 13:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfThirteenData();
					break;
				case 14:
					mpfLinearMain.startAnimation(anim);
					dummyEditTextFocus.requestFocus();
					setEnableDisable();
					setmpfFourteenData();
					break;
				default:
					break;
				}
			}
			break;
		// The snack row is shown on days 1 to 7, and every one of those days opens recipe 1 at
		// position "0".
		case R.id.mpf_snacks_recipe_one_layout:
			// The static flag on MPFActivity is set before every recipe opens from this screen.
			MPFActivity.flagForward = true;
			switch (count) {
			case 1:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 2:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 3:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				// Day 4 builds the intent inline with the same steps as callReceipeDetail: the
				// bundle as extras, CLEAR_TOP, id "show_city" and replaceView.
				Intent i = new Intent(this, ReceipeDetailPPageActivity.class).putExtras(bundle);
				View view = SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				SecondGroupActivity.group.replaceView(view);
				break;
			case 5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			default:
				break;
			}
			break;
		// Picks the first lunch recipe for days 4 to 14; "position" is always the recipe number
		// minus one, e.g. day 8 opens receipe_name_14 at position "13". Other days have no case.
		case R.id.mpf_lunch_recipe_one_layout:
			MPFActivity.flagForward = true;
			switch (count) {
			case 4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_8_tablet));
				bundle.putString("position", "7");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_5_tablet));
				bundle.putString("position", "4");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_9_tablet));
				bundle.putString("position", "8");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_4_tablet));
				bundle.putString("position", "3");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_14_tablet));
				bundle.putString("position", "13");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_16_tablet));
				bundle.putString("position", "15");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 10:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_11_tablet));
				bundle.putString("position", "10");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_19_tablet));
				bundle.putString("position", "18");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_3_tablet));
				bundle.putString("position", "2");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_18_tablet));
				bundle.putString("position", "17");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_17_tablet));
				bundle.putString("position", "16");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			default:
				break;
			}
			break;
		// Picks the second lunch recipe for days 4 to 14, again with position equal to the recipe
		// number minus one, e.g. day 10 opens receipe_name_28 at "27".
		case R.id.mpf_lunch_recipe_two_layout:
			MPFActivity.flagForward = true;
			switch (count) {
			case 4:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_20_tablet));
				bundle.putString("position", "19");
				bundle.putString("Screen", "MPfDayByBay");
				callReceipeDetail();
				break;
			case 5:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_21_tablet));
				bundle.putString("position", "20");
				bundle.putString("Screen", "MPfDayByBay");
				callReceipeDetail();
				break;
			case 6:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_22_tablet));
				bundle.putString("position", "21");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 7:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_23_tablet));
				bundle.putString("position", "22");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_24_tablet));
				bundle.putString("position", "23");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_26_tablet));
				bundle.putString("position", "25");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 10:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_28_tablet));
				bundle.putString("position", "27");
				bundle.putString("Screen", "MPfDayByBay");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_29_tablet));
				bundle.putString("position", "28");
				bundle.putString("Screen", "MPfDayByBay");
				callReceipeDetail();
				break;
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_31_tablet));
				bundle.putString("position", "30");
				bundle.putString("Screen", "MPfDayByBay");
				callReceipeDetail();
				break;
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_33_tablet));
				bundle.putString("position", "32");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_35_tablet));
				bundle.putString("position", "34");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			default:
				break;
			}
			break;
		// Picks the first evening recipe for days 8, 9 and 11 to 14; day 10 has no case, since its
		// evening shows a weight line instead of recipes.
		case R.id.mpf_evening_recipe_one_layout:
			MPFActivity.flagForward = true;
			switch (count) {
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_7_tablet));
				bundle.putString("position", "6");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_10_tablet));
				bundle.putString("position", "9");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_6_tablet));
				bundle.putString("position", "5");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_12_tablet));
				bundle.putString("position", "11");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_13_tablet));
				bundle.putString("position", "12");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_15_tablet));
				bundle.putString("position", "14");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			default:
				break;
			}
			break;
		// Picks the second evening recipe for the same days, e.g. day 14 opens receipe_name_36 at
		// position "35".
		case R.id.mpf_evening_recipe_two_layout:
			MPFActivity.flagForward = true;
			switch (count) {
			case 8:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_25_tablet));
				bundle.putString("position", "24");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 9:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_27_tablet));
				bundle.putString("position", "26");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 11:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_30_tablet));
				bundle.putString("position", "29");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 12:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_32_tablet));
				bundle.putString("position", "31");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 13:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_34_tablet));
				bundle.putString("position", "33");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;
			case 14:
				bundle.putString("ReceipeName", getString(R.string.receipe_name_36_tablet));
				bundle.putString("position", "35");
				bundle.putString("Screen", "MPFDayByBay");
				callReceipeDetail();
				break;

			default:
				break;
			}
			break;
		default:

			break;
		}

	}

	// 70% of the day-1 weight, rounded to the nearest 10; 50 when no weight is known
	private int calculateTalnodorGram() {

		double cal = 0;
		int length = 0;

		// Both tests compare the float with zero, so they match the same values; only a weight of
		// exactly 0 takes the fallback of 50.
		if (weightStringCal != 0 && weightStringCal != 0.0) {
			// Example: a weight of 72.5 gives 50.75; 5.075 + 0.5 = 5.575 truncates to 5, and the
			// result is 50.
			cal = (weightStringCal * 0.7);
			// Adding 0.5 and casting rounds a positive tenth to the nearest integer; the cast
			// truncates toward zero, so -80 gives -5.6 + 0.5 = -5.1, then -5, then -50.
			length = (int) (cal / 10 + 0.5);
			// length is already whole, so Math.ceil leaves it unchanged, and multiplying by 10
			// makes the result a multiple of 10.
			cal = Math.ceil(length) * 10;

		} else {
			cal = 50;
		}

		length = (int) cal;
		Log.v("Figure", "cal:::::" + length);
		return length;
	}

	/**
	 * A first back press goes to SecondGroupActivity.group.backDevice() and is consumed; repeated
	 * presses and other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			SecondGroupActivity.group.backDevice();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Saves the field's text exactly as typed, e.g. "72,5", under weightFigure plus the current
	 * whichDay, on every change. commit writes synchronously, so setters reading the key later see
	 * the new value; onCreate turns the comma back into a dot when it parses the day-1 weight.
	 */
	@Override
	public void afterTextChanged(Editable s) {

		SharedPreferences settings = getSharedPreferences(PREFS_COUPON_FIGURE, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("weightFigure" + whichDay, s.toString());

		editor.commit();

	}

	/**
	 * Required by TextWatcher; nothing is needed before a change.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(".")) {
			s.toString().replace(".", ",");
		}
	}

	/**
	 * The weight can be edited only on days up to SecondGroupActivity.countDay. For example, with
	 * countDay 5, day 7 shows its stored weight read-only, and day 3 can be edited again.
	 */
	public void setEnableDisable() {
		if (count <= SecondGroupActivity.countDay) {
			weight1.setEnabled(true);
		} else {
			weight1.setEnabled(false);
		}
	}

	/**
	 * Opens ReceipeDetailPPageActivity with the bundle filled by onClick, under the same local
	 * activity id "show_city" and with CLEAR_TOP, and hands its decor view to the group in place
	 * of this screen.
	 */
	public void callReceipeDetail() {
		Intent i = new Intent(this, ReceipeDetailPPageActivity.class).putExtras(bundle);
		View view = SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city", i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		SecondGroupActivity.group.replaceView(view);
	}

}
