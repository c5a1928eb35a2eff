/*
 * Draws a chart of daily weights for one of two 14-day plans and manages that plan's stored state.
 * The intent extra "Screen" picks the plan: "BikiniPlan" reads the "MyPrefsTalnodor" preferences,
 * and "FourteenDaysPlan" reads "MyPrefsTalnodorFigure" with its "Figure" keys. onCreate computes
 * an ideal weight from height and gender, counts the days since the stored start date, loads the
 * daily weights into fields and plots them with achartengine over five flat bands around the ideal
 * weight. Several values are static, so they persist from one instance to the next. A
 * delete/restart control clears the plan's weights and start date and reopens TalnodorActivity.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * All work happens in onCreate, so the stored weights are read once when the screen is created;
 * returning to an existing instance does not reload them.
 */
public class WeightActivity extends Activity{

	/**
	 * The three zoom buttons act only on mChartView, the chart created later in onCreate; their
	 * listeners are attached after the chart-building step.
	 */
	private Button zoomIn, zoomOut, zoomReset;
	/**
	 * Line chart view created in the width-dependent branch below and added to the R.id.chart
	 * layout; it is assigned only if that chart-building try block gets that far.
	 */
	private GraphicalView mChartView;

	private TextView name, date, day, header;
	private TextView nameText, dateText, todayText, deleteRest;
	/**
	 * Typefaces are loaded from bundled asset fonts once per onCreate; typeface45 is used for the
	 * header and dialog headings, and typeface55 for the other labels and the dialog buttons.
	 */
	private Typeface typeface55, typeface75, typeface45, typeface97;
	/**
	 * Value of the intent extra "Screen", compared case-insensitively with "BikiniPlan" and
	 * "FourteenDaysPlan"; any other value loads no stored data and adds no x rows or weight
	 * series.
	 */
	private String screen;
	private LinearLayout deleteRestart;
	/**
	 * Display width in pixels, read once; it picks the chart margins, text sizes and view size
	 * below.
	 */
	private int width;
	/**
	 * Intent extras, kept so that the restart action can hand the same extras, including "Screen",
	 * to TalnodorActivity.
	 */
	private Bundle bundle;
	/**
	 * Stored gender flag, which defaults to true when the key is absent; true selects the 0.85
	 * ideal-weight factor and false selects 0.90.
	 */
	private boolean gender;
	/**
	 * Stored height as text; a comma decimal separator is accepted because it is replaced by a dot
	 * before parsing.
	 */
	private String heightString= null;

	/**
	 * Day-1 weight of the bikini plan, parsed from "weight1". It is static, is reset to 0 at the
	 * start of that branch, and stays 0 when the value is missing or cannot be parsed.
	 */
	public static float weightDayOne=0;
	/**
	 * Allocated by the bikini branch with length dayStarted + 1 when a day-1 weight exists, and
	 * with length 0 otherwise; because it is static, the last allocation stays visible to later
	 * instances.
	 */
	public static float[] weightArray=null;
	/**
	 * Day-1 weight of the figure plan, read from "weightFigure1"; it plays the same role there as
	 * weightDayOne does for the bikini plan.
	 */
	float weightDayFigOne=0f;
	/**
	 * Figure-plan counterpart of weightArray, sized from dayStarted in the same way.
	 */
	public static float[] weightArrayFigure=null;
	/**
	 * Raw stored day-1 weight text; null, empty and "0" all count as no recorded start weight in
	 * the checks below.
	 */
	private String nameString=null, weightString="0";

	/**
	 * Preferences file of the current plan; the restart handler fetches it again before editing.
	 */
	private SharedPreferences settings=null;
	/**
	 * Stored plan flag text; only a case-insensitive "true" lets the screen show the name, start
	 * date and day, and anything else opens the setup dialog.
	 */
	private String planStarted="false";

	/**
	 * Weights for days 2 to 14 of the bikini plan, where 0 means no entry. The read loop fills
	 * them, and the chart step later replaces zeros below the last recorded day with the weight of
	 * the day before.
	 */
	public double weightDay2,weightDay3,weightDay4,weightDay5,weightDay6,weightDay7,weightDay8,weightDay9,weightDay10;
	public double weightDay11,weightDay12,weightDay13,weightDay14;


	/**
	 * The same per-day weights for the figure plan, read from "weightFigure2" to "weightFigure14".
	 */
	public double weightDayFig2,weightDayFig3,weightDayFig4,weightDayFig5,weightDayFig6,weightDayFig7,weightDayFig8,weightDayFig9,weightDayFig10;
	public double weightDayFig11,weightDayFig12,weightDayFig13,weightDayFig14;

	/**
	 * Start date parts, held as ints despite their names. monthString is used as a Calendar month
	 * starting at 0, which is why 1 is added when it is shown.
	 */
	private int yearString,  monthString, dayString;
	/**
	 * Whole days from the stored start date to today: 0 on the start day, and negative when the
	 * start date lies after today.
	 */
	private int dayStarted; 

	/**
	 * Ideal weight that centres the five reference bands. Both fields are static, and weightIdeal
	 * is assigned only when its input checks pass; otherwise it keeps the value from an earlier
	 * instance, or 0.
	 */
	static double weightIdeal=0, weightIdealFig=0;

	/**
	 * Records which plan branch ran last: the bikini branch sets it true and the figure branch
	 * sets it false.
	 */
	static boolean flagPlanBikini = false;
	
	/**
	 * Most recent non-zero weight found by the read loops. It centres the initial y-axis range and
	 * the pan and zoom limits, and it is set to 0 when there is no day-1 weight.
	 */
	private static double  graphWeight=0;
	/**
	 * Offset of the outer bands from the ideal weight, and also half of the initial y-axis span
	 * around graphWeight.
	 */
	private static double  graphOverWeightLimit=30;
	/**
	 * Offset of the inner bands from the ideal weight.
	 */
	private static double  graphUnderWeightLimit=15;
	
	/**
	 * Builds the whole screen in one pass: it loads the plan data, builds the chart series,
	 * configures and adds the chart, and wires the buttons, then shows either the plan details or
	 * the setup dialog. The intent must carry extras with a non-null "Screen" string, since both
	 * are used directly.
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.weight_screen);

		bundle= getIntent().getExtras();
		screen= bundle.getString("Screen");



		// Width comes from the default display in pixels and is not converted to
		// density-independent units, so the branches further down compare raw pixel counts.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		width= display.getWidth();

		typeface55= Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75= Typeface.createFromAsset(getAssets(),"fonts/LTe50261.ttf"); 
		typeface45= Typeface.createFromAsset(getAssets(),"fonts/LTe50263.ttf"); 
		typeface97= Typeface.createFromAsset(getAssets(),"fonts/LTe50928.ttf"); 

		header= (TextView) findViewById(R.id.header);
		header.setTypeface(typeface45);

		name= (TextView) findViewById(R.id.nameWeight);
		name.setTypeface(typeface55);

		date= (TextView) findViewById(R.id.dateweight);
		date.setTypeface(typeface55);

		day= (TextView) findViewById(R.id.todayweight);
		day.setTypeface(typeface55);

		nameText= (TextView) findViewById(R.id.name);
		nameText.setTypeface(typeface55);

		dateText= (TextView) findViewById(R.id.date);
		dateText.setTypeface(typeface55);

		todayText= (TextView) findViewById(R.id.today);
		todayText.setTypeface(typeface55);

		deleteRest= (TextView) findViewById(R.id.deleteRest);
		deleteRest.setTypeface(typeface55);

		zoomOut= (Button) findViewById(R.id.zoomOut);
		zoomIn= (Button) findViewById(R.id.zoomIn);
		zoomReset= (Button) findViewById(R.id.zoomReset);

		deleteRestart= (LinearLayout) findViewById(R.id.delete_restart);
		// Today's year, month and day are read once and used to reset the current calendar for
		// both plans, so the day count uses the date at creation time.
		Calendar cal = new GregorianCalendar();

		int currentMonth = cal.get(Calendar.MONTH);

		int  currentYear = cal.get(Calendar.YEAR);
		int currentDay =  cal.get(Calendar.DAY_OF_MONTH);

		// Bikini plan: its keys have no suffix and are stored in "MyPrefsTalnodor".
		if(screen.equalsIgnoreCase("BikiniPlan")){ 
			flagPlanBikini = true;
			// Private preferences file of the bikini plan; the restart handler edits this same
			// file.
			settings= getSharedPreferences("MyPrefsTalnodor", MODE_PRIVATE);

			// load details
			nameString= settings.getString("name", null);

			// Each read falls back to a default when its key is missing: 0 for the date parts and
			// null for the weight, name and height.
			dayString= settings.getInt("dayPlanStarted", 0);
			weightString= settings.getString("weight1", null);

			monthString=  settings.getInt("monthPlanStarted", 0);
			yearString= settings.getInt("yearPlanStarted", 0);

			gender= settings.getBoolean("gender", true);
			heightString= settings.getString("height", null);

			// The flag defaults to "false", so a plan that was never started leads to the setup
			// dialog further down.
			planStarted= settings.getString("planStarted", "false");

			// Ideal weight is (height − 100) × factor, where the int cast applies only to the
			// difference. Example: height "175,5" becomes 175.5; minus 100 gives 75.5, the cast
			// gives 75, and times 0.85 gives 63.75 (67.5 with 0.90). Both cases need a non-empty
			// weight and height. A parse failure is only printed, and weightIdeal keeps its
			// earlier value.
			try {
				if(gender && weightString!= null && weightString.length()>0 && (heightString!=null) && (heightString.length()>0)) {
					weightIdeal= (int) (Double.parseDouble(heightString.replace(",",".")) - 100) * 0.85;
				}	
				else if(weightString!= null && weightString.length()>0 && (heightString!=null) && (heightString.length()>0)) {
					weightIdeal= (int) (Double.parseDouble(heightString.replace(",",".")) - 100) * 0.90;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// weightDayOne is static, so it is cleared here before parsing; otherwise a day-1
			// weight left by a previous instance could be plotted.
			weightDayOne=0;
			Log.v("WeightActivity","Ideal weight:@@@@ "+weightIdeal + "height String: "+heightString+ "\n gender: "+gender);


			// days elapsed since the plan was started
			Calendar currentDate= Calendar.getInstance();
			Calendar startedDate= (Calendar) currentDate.clone();
			// Both calendars share one time of day, so the difference comes from the date fields
			// set here.
			startedDate.set(yearString, monthString, dayString);

			currentDate.set(currentYear, currentMonth, currentDay);
			long currentDateTime = currentDate.getTimeInMillis();

			long startedDateTime= startedDate.getTimeInMillis();
			long dayDifference = ((currentDateTime - startedDateTime) );

			// One day is 86,400,000 ms, rounded so that a 23- or 25-hour day of a clock change still
			// counts whole; a plan started three calendar days ago gives dayStarted 3, which is
			// shown below as "Tag 4".
			dayDifference= Math.round(dayDifference / (( 24 * 60 * 60 * 1000.0)));


			dayStarted= (int) (dayDifference); 

			// Makes weightArray non-null even when there is no start weight.
			weightArray = new float[0];


			// A missing start weight, or the text "0", skips all per-day reads. weightDay2 to
			// weightDay14 then stay 0 and graphWeight becomes 0, which later selects the single
			// zero point.
			if(weightString!=null && (!weightString.equalsIgnoreCase("0")) ){

				try {
					// With dayStarted at −2 or less the array size is negative. The exception is
					// caught, weightDayOne becomes 0 and graphWeight keeps its previous value, and
					// the loop below then does not run.
					weightArray= new float[dayStarted +1];
					// Reads "weight1" again with the default "0" and converts a comma decimal
					// separator first, so "82,4" gives 82.4f. The second parse goes through
					// Float.toString and gives the same value.
					weightDayOne= Float.parseFloat(settings.getString("weight1", "0").replace(",", "."));
					weightDayOne= Float.parseFloat(Float.toString(weightDayOne).replace(",", "."));
					// graphWeight starts at the day-1 weight; the loop below moves it forward to
					// later non-zero days.
					graphWeight= weightDayOne;
				} catch (Exception e) {
					weightDayOne=0f;
					e.printStackTrace();
				}


				// Pass i reads the stored key for day i + 1, and only passes 1 to 13 read
				// anything. A plan older than 13 days therefore still stops at weight14. After the
				// loop, graphWeight holds the latest non-zero weight read: empty days keep the
				// weight before them.
				for (int i = 1; i < dayStarted + 1; i++) {

					// Snapshot of graphWeight before this pass; it is restored below when the pass
					// leaves graphWeight at 0.
					double lastWeight= graphWeight;
					try {
						// Each branch falls back to the previous day's field when the current day
						// is 0. That field can itself be 0, which the check after the try handles.
						if(i==1) {
							weightDay2= Float.parseFloat(settings.getString("weight2", "0").replace(",", "."));
							if(weightDay2!=0) graphWeight= weightDay2;
							else graphWeight= weightDayOne;
						}
						else if(i==2) {
							weightDay3= Float.parseFloat(settings.getString("weight3", "0").replace(",", "."));
							if(weightDay3!=0) graphWeight= weightDay3;
							else graphWeight= weightDay2;
						}
						else if(i==3) {
							weightDay4= Float.parseFloat(settings.getString("weight4", "0").replace(",", "."));
							if(weightDay4!=0)	graphWeight= weightDay4;
							else graphWeight= weightDay3;
						}
						else if(i==4) {
							weightDay5= Float.parseFloat(settings.getString("weight5", "0").replace(",", "."));
							if(weightDay5!=0) graphWeight= weightDay5;
							else graphWeight= weightDay4;
						}
						else if(i==5) {
							weightDay6= Float.parseFloat(settings.getString("weight6", "0").replace(",", "."));
							if(weightDay6!=0) graphWeight= weightDay6;
							else graphWeight= weightDay5;
						}
						else if(i==6) {
							weightDay7= Float.parseFloat(settings.getString("weight7", "0").replace(",", "."));
							if(weightDay7!=0) graphWeight= weightDay7;
							else graphWeight= weightDay6;
						}
						else if(i==7) {
							weightDay8= Float.parseFloat(settings.getString("weight8", "0").replace(",", "."));
							if(weightDay8!=0) graphWeight= weightDay8;
							else graphWeight= weightDay7;
						}
						else if(i==8) {
							weightDay9= Float.parseFloat(settings.getString("weight9", "0").replace(",", "."));
							if(weightDay9!=0) graphWeight= weightDay9;
							else graphWeight= weightDay8;
						}
						else if(i==9) {
							weightDay10= Float.parseFloat(settings.getString("weight10", "0").replace(",", "."));	
							if(weightDay10!=0) graphWeight= weightDay10;
							else graphWeight= weightDay9;
						}
						else if(i==10)  {
							weightDay11= Float.parseFloat(settings.getString("weight11", "0").replace(",", "."));
							if(weightDay11!=0) graphWeight= weightDay11;
							else graphWeight= weightDay10;
						}

						else if(i==11) {
							weightDay12= Float.parseFloat(settings.getString("weight12", "0").replace(",", "."));
							if(weightDay12!=0) graphWeight= weightDay12;
							else graphWeight= weightDay11;
						}
						else if(i==12) {
							weightDay13= Float.parseFloat(settings.getString("weight13", "0").replace(",", "."));
							if(weightDay13!=0) graphWeight= weightDay13;
							else graphWeight= weightDay12;
						}
						else if(i==13) {
							weightDay14= Float.parseFloat(settings.getString("weight14", "0").replace(",", "."));
							if(weightDay14!=0) graphWeight= weightDay14;
							else graphWeight= weightDay13;
						}




					} catch (Exception e) {
						// A value that is not a number is only printed: the day's field keeps its
						// prior value and graphWeight stays as it was.
						e.printStackTrace();
					}
					// Example: weight2 is 71, and weight3 and weight4 are empty. Pass 2 sets
					// graphWeight to 71. Pass 3 reads weightDay4 as 0 and copies weightDay3, which
					// is also 0, so this line restores 71.
					if(graphWeight==0) graphWeight= lastWeight;

				}
			}else{
				// Without a usable start weight, graphWeight is reset so that the y axis centres
				// on 0.
				graphWeight=0;
			}		

		}else if(screen.equalsIgnoreCase("FourteenDaysPlan")){
			flagPlanBikini= false;

			settings= getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE);
			heightString= settings.getString("heightFigure", null);
			nameString= settings.getString("nameFigure", null);
			weightString= settings.getString("weightFigure1", null);

			// Start-date parts again default to 0, and name, weight and height default to null.
			dayString= settings.getInt("dayPlanStartedFigure", 0);
			monthString=  settings.getInt("monthPlanStartedFigure", 0);
			yearString= settings.getInt("yearPlanStartedFigure", 0);
			gender= settings.getBoolean("genderFigure", true);

			planStarted= settings.getString("planStartedFigure", "false");

			// Same ideal-weight formula and factors as the bikini plan, but it also requires the
			// start weight not to be "0", and it copies the result into weightIdeal, which the
			// chart bands read.
			if(gender) {



				if(weightString!= null && weightString.length()>0 && (!weightString.equalsIgnoreCase("0")) && (heightString!=null) && (heightString.length()>0)) {
					weightIdealFig= (int) (Double.parseDouble(heightString.replace(",",".")) - 100) * 0.85;
					weightIdeal= weightIdealFig;
				}

			} else {


				if(weightString!= null && weightString.length()>0 && (!weightString.equalsIgnoreCase("0")) && (heightString!=null) && (heightString.length()>0)) {
					weightIdealFig= (int) (Double.parseDouble(heightString.replace(",",".")) - 100) * 0.90;
					weightIdeal= weightIdealFig;
				}

			}
			// Cleared before parsing; it stays 0 if the start weight is missing or cannot be
			// parsed.
			weightDayFigOne=0;

			Log.v("WeightActivity","ideal weight: figure:::*****"+weightIdealFig);
			// days elapsed since the plan was started
			Calendar currentDate= Calendar.getInstance();

			Calendar startedDate= (Calendar) currentDate.clone();

			startedDate.set(yearString, monthString, dayString);

			currentDate.set(currentYear, currentMonth, currentDay);

			long currentDateTime = currentDate.getTimeInMillis();

			long startedDateTime= startedDate.getTimeInMillis();

			// Same whole-day computation as in the bikini branch, which rounds the millisecond gap
			// between the two calendar dates.
			long dayDifference = ((currentDateTime - startedDateTime) );

			dayDifference= Math.round(dayDifference / (( 24 * 60 * 60 * 1000.0)));


			dayStarted= (int) (dayDifference);
			// Makes weightArrayFigure non-null even without a start weight.
			weightArrayFigure= new float[0];

			// A null start weight or the text "0" skips the reads and centres the y axis on 0.
			if(weightString!=null && (!weightString.equalsIgnoreCase("0"))){

				try {
					weightArrayFigure= new float[dayStarted +1];
					// Reads "weightFigure1" with a comma converted to a dot, in the same way as
					// "weight1" above.
					weightDayFigOne= Float.parseFloat(settings.getString("weightFigure1", "0").replace(",", "."));
					weightDayFigOne= Float.parseFloat(Float.toString(weightDayFigOne).replace(",", "."));
					graphWeight= weightDayFigOne;
				} catch (Exception e) {
					weightDayFigOne=0f;
					e.printStackTrace();
				}

				// Unlike the bikini loop, this loop starts at 0. Pass 0 matches no branch and only
				// runs the zero check, so the per-day reads happen in passes 1 to 13 as before.
				for (int i = 0; i < dayStarted+1; i++) {

					double lastWeight= graphWeight;

					try {
						if(i==1) {
							weightDayFig2= Float.parseFloat(settings.getString("weightFigure2", "0").replace(",", "."));
							if(weightDayFig2!=0) graphWeight= weightDayFig2;
							else graphWeight= weightDayFigOne;
						} else if(i==2) {
							weightDayFig3= Float.parseFloat(settings.getString("weightFigure3", "0").replace(",", "."));
							if(weightDayFig3!=0) graphWeight= weightDayFig3; 
							else graphWeight= weightDayFig2;
						}
						else if(i==3) {
							weightDayFig4= Float.parseFloat(settings.getString("weightFigure4", "0").replace(",", "."));
							if(weightDayFig4!=0)	graphWeight= weightDayFig4; 
							else graphWeight= weightDayFig3;
						}
						else if(i==4) {
							weightDayFig5= Float.parseFloat(settings.getString("weightFigure5", "0").replace(",", "."));
							if(weightDayFig5!=0)	graphWeight= weightDayFig5; 
							else graphWeight= weightDayFig4;
						}
						else if(i==5) {
							weightDayFig6= Float.parseFloat(settings.getString("weightFigure6", "0").replace(",", "."));
							if(weightDayFig6!=0)	graphWeight= weightDayFig6; 
							else graphWeight= weightDayFig5;
						}
						else if(i==6) {
							weightDayFig7= Float.parseFloat(settings.getString("weightFigure7", "0").replace(",", "."));
							if(weightDayFig7!=0)	graphWeight= weightDayFig7; 
							else graphWeight= weightDayFig6;
						}
						else if(i==7) {
							weightDayFig8= Float.parseFloat(settings.getString("weightFigure8", "0").replace(",", "."));
							if(weightDayFig8!=0)	graphWeight= weightDayFig8; 
							else graphWeight= weightDayFig7;
						}
						else if(i==8) {
							weightDayFig9= Float.parseFloat(settings.getString("weightFigure9", "0").replace(",", "."));
							if(weightDayFig9!=0)	graphWeight= weightDayFig9;
							else graphWeight= weightDayFig8;
						}
						else if(i==9) {
							weightDayFig10= Float.parseFloat(settings.getString("weightFigure10", "0").replace(",", "."));	
							if(weightDayFig10!=0)	graphWeight= weightDayFig10;
							else graphWeight= weightDayFig9;
						}
						else if(i==10)  {
							weightDayFig11= Float.parseFloat(settings.getString("weightFigure11", "0").replace(",", "."));
							if(weightDayFig11!=0)	graphWeight= weightDayFig11;
							else graphWeight= weightDayFig10;
						}

						else if(i==11) {
							weightDayFig12= Float.parseFloat(settings.getString("weightFigure12", "0").replace(",", "."));
							if(weightDayFig12!=0) graphWeight= weightDayFig12;
							else graphWeight= weightDayFig11;
						}
						else if(i==12) {
							weightDayFig13= Float.parseFloat(settings.getString("weightFigure13", "0").replace(",", "."));
							if(weightDayFig13!=0) graphWeight= weightDayFig13;
							else graphWeight= weightDayFig12;
						}
						else if(i==13) {
							weightDayFig14= Float.parseFloat(settings.getString("weightFigure14", "0").replace(",", "."));
							if(weightDayFig14!=0) graphWeight= weightDayFig14;
							else graphWeight= weightDayFig13;
						}


					} catch (Exception e) {
						e.printStackTrace();
					}
					// Restores the weight from before this pass when the fallback chain reached a
					// 0, as in the bikini loop.
					if(graphWeight==0) graphWeight= lastWeight;
				}
			}else{
				graphWeight=0;
			}
		}			


		// Series titles, in the same order as the values rows, the x rows, the colors and the
		// styles: four limit bands, then the ideal weight, then the weight line "Gewicht" last.
		String[] titles = new String[] { "\u00dcbergewicht", "Untergewicht", "leichtes \u00dcbergewicht",
				"leichtes Untergewicht", "Idealgewicht", "Gewicht" };
		// x and values are parallel lists: the i-th x array holds the day numbers for the i-th
		// values array, and the code gives each pair equal length.
		List<double[]> x = new ArrayList<double[]>();
		List<double[]> values = new ArrayList<double[]>();

		// Each band row is a flat line with one value for each of days 1 to 14. With weightIdeal
		// 63.75 the rows are 93.75, 33.75, 78.75, 48.75 and 63.75.
		values.add(new double[] { weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit,
				weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit,
				weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit,
				weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit, weightIdeal+graphOverWeightLimit});
		values.add(new double[] { weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit,
				weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit,
				weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit,
				weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit, weightIdeal-graphOverWeightLimit});
		values.add(new double[] { weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit,
				weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit,
				weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit,
				weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit, weightIdeal+graphUnderWeightLimit});
		values.add(new double[] { weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit,
				weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit,
				weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit,
				weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit, weightIdeal-graphUnderWeightLimit});
		values.add(new double[] { weightIdeal, weightIdeal, weightIdeal,
				weightIdeal, weightIdeal, weightIdeal, weightIdeal,
				weightIdeal, weightIdeal, weightIdeal, weightIdeal,
				weightIdeal, weightIdeal, weightIdeal});
		// The else-if chain picks the highest day with a non-zero weight and plots days 1 up to
		// that day; days after the last entry get no point. The five band series always keep x
		// values 1 to 14.
		if(screen.equalsIgnoreCase("BikiniPlan")){
			if(weightDay14!=0) {
				for (int i = 0; i < titles.length; i++) {
					// Both branches add the same array here because the weight line spans all 14
					// days.
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13,14});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13,14});
					}
				}
				// Gap filling carries the previous day forward in ascending order, so a run of
				// empty days all take the last recorded weight. Example: weightDayOne 80,
				// weightDay2 0, weightDay3 0 and weightDay4 78 give 80, 80, 80, 78.
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;
				if(weightDay8==0)weightDay8 = weightDay7;
				if(weightDay9==0)weightDay9 = weightDay8;
				if(weightDay10==0)weightDay10 = weightDay9;
				if(weightDay11==0)weightDay11 = weightDay10;
				if(weightDay12==0)weightDay12 = weightDay11;
				if(weightDay13==0)weightDay13 = weightDay12;

				// The weight row is added last so that it pairs with "Gewicht" and with the last x
				// row.
				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8,  weightDay9,weightDay10,  weightDay11, weightDay12, weightDay13, weightDay14});
			}else if(weightDay13!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						// Only the weight line gets the shorter x row, 13 days, matching the 13
						// values added below.
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10 , 11, 12,13});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10 , 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;
				if(weightDay8==0)weightDay8 = weightDay7;
				if(weightDay9==0)weightDay9 = weightDay8;
				if(weightDay10==0)weightDay10 = weightDay9;
				if(weightDay11==0)weightDay11 = weightDay10;
				if(weightDay12==0)weightDay12 = weightDay11;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8,  weightDay9,weightDay10,  weightDay11, weightDay12, weightDay13});
			}else if(weightDay12!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;
				if(weightDay8==0)weightDay8 = weightDay7;
				if(weightDay9==0)weightDay9 = weightDay8;
				if(weightDay10==0)weightDay10 = weightDay9;
				if(weightDay11==0)weightDay11 = weightDay10;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8,  weightDay9,weightDay10,  weightDay11, weightDay12});
			}else if(weightDay11!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;
				if(weightDay8==0)weightDay8 = weightDay7;
				if(weightDay9==0)weightDay9 = weightDay8;
				if(weightDay10==0)weightDay10 = weightDay9;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8,  weightDay9,weightDay10,  weightDay11});
			}else if(weightDay10!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;
				if(weightDay8==0)weightDay8 = weightDay7;
				if(weightDay9==0)weightDay9 = weightDay8;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8,  weightDay9,weightDay10});						
			}else if(weightDay9!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8,9,10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;
				if(weightDay8==0)weightDay8 = weightDay7;



				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8, weightDay9});		
			}else if(weightDay8!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;
				if(weightDay7==0)weightDay7 = weightDay6;



				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7,weightDay8});
			}else if(weightDay7!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7,8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;
				if(weightDay6==0)weightDay6 = weightDay5;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6, weightDay7});
			}else if(weightDay6!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;
				if(weightDay5==0)weightDay5 = weightDay4;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5,  weightDay6});
			}else if(weightDay5!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;
				if(weightDay4==0)weightDay4 = weightDay3;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4,  weightDay5});
			}else if(weightDay4!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;
				if(weightDay3==0)weightDay3 = weightDay2;

				values.add(new double[] { weightDayOne,  weightDay2, weightDay3,  weightDay4});
			}else if(weightDay3!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDay2==0)weightDay2 = weightDayOne;

				values.add(new double[] { weightDayOne, weightDay2, weightDay3});
			}else if(weightDay2!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}

				// Day 2 is non-zero here, and day 1 has no earlier day, so no gap filling is
				// needed.
				values.add(new double[] { weightDayOne, weightDay2 });
			}else if(weightDayOne!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13,14});
					}
				}

				values.add(new double[] { weightDayOne });
			}else{
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13,14});
					}
				}

				values.add(new double[] { 0 });
			}

		}else if(screen.equalsIgnoreCase("FourteenDaysPlan")){


			// Figure plan: the same selection and gap filling, using the weightDayFig fields.
			if(weightDayFig14!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13,14});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13,14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;
				if(weightDayFig8==0)weightDayFig8 = weightDayFig7;
				if(weightDayFig9==0)weightDayFig9 = weightDayFig8;
				if(weightDayFig10==0)weightDayFig10 = weightDayFig9;
				if(weightDayFig11==0)weightDayFig11 = weightDayFig10;
				if(weightDayFig12==0)weightDayFig12 = weightDayFig11;
				if(weightDayFig13==0)weightDayFig13 = weightDayFig12;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8,  weightDayFig9,weightDayFig10,  weightDayFig11, weightDayFig12, weightDayFig13, weightDayFig14});
			}else if(weightDayFig13!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10 , 11, 12,13});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10 , 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;
				if(weightDayFig8==0)weightDayFig8 = weightDayFig7;
				if(weightDayFig9==0)weightDayFig9 = weightDayFig8;
				if(weightDayFig10==0)weightDayFig10 = weightDayFig9;
				if(weightDayFig11==0)weightDayFig11 = weightDayFig10;
				if(weightDayFig12==0)weightDayFig12 = weightDayFig11;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8,  weightDayFig9,weightDayFig10,  weightDayFig11, weightDayFig12, weightDayFig13});
			}else if(weightDayFig12!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;
				if(weightDayFig8==0)weightDayFig8 = weightDayFig7;
				if(weightDayFig9==0)weightDayFig9 = weightDayFig8;
				if(weightDayFig10==0)weightDayFig10 = weightDayFig9;
				if(weightDayFig11==0)weightDayFig11 = weightDayFig10;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8,  weightDayFig9,weightDayFig10,  weightDayFig11, weightDayFig12});
			}else if(weightDayFig11!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;
				if(weightDayFig8==0)weightDayFig8 = weightDayFig7;
				if(weightDayFig9==0)weightDayFig9 = weightDayFig8;
				if(weightDayFig10==0)weightDayFig10 = weightDayFig9;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8,  weightDayFig9,weightDayFig10,  weightDayFig11});
			}else if(weightDayFig10!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;
				if(weightDayFig8==0)weightDayFig8 = weightDayFig7;
				if(weightDayFig9==0)weightDayFig9 = weightDayFig8;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8,  weightDayFig9,weightDayFig10});						
			}else if(weightDayFig9!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8,9,10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;
				if(weightDayFig8==0)weightDayFig8 = weightDayFig7;



				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8, weightDayFig9});		
			}else if(weightDayFig8!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;
				if(weightDayFig7==0)weightDayFig7 = weightDayFig6;



				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7,weightDayFig8});
			}else if(weightDayFig7!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6, 7,8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;
				if(weightDayFig6==0)weightDayFig6 = weightDayFig5;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6, weightDayFig7});
			}else if(weightDayFig6!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5, 6});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;
				if(weightDayFig5==0)weightDayFig5 = weightDayFig4;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5,  weightDayFig6});
			}else if(weightDayFig5!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4, 5});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;
				if(weightDayFig4==0)weightDayFig4 = weightDayFig3;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4,  weightDayFig5});
			}else if(weightDayFig4!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3, 4});
					}else{
						x.add(new double[] { 1,2, 3, 4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;
				if(weightDayFig3==0)weightDayFig3 = weightDayFig2;

				values.add(new double[] { weightDayFigOne,  weightDayFig2, weightDayFig3,  weightDayFig4});
			}else if(weightDayFig3!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2, 3});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}
				if(weightDayFig2==0)weightDayFig2 = weightDayFigOne;

				values.add(new double[] { weightDayFigOne, weightDayFig2, weightDayFig3});
			}else if(weightDayFig2!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1,2});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13, 14});
					}
				}

				values.add(new double[] { weightDayFigOne, weightDayFig2 });
			}else if(weightDayFigOne!=0) {
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13,14});
					}
				}

				values.add(new double[] { weightDayFigOne });
			}else{
				for (int i = 0; i < titles.length; i++) {
					if (titles[i].equalsIgnoreCase("Gewicht")) {
						x.add(new double[] { 1});
					}else{
						x.add(new double[] { 1,2, 3,4, 5, 6,7, 8, 9, 10, 11, 12,13,14});
					}
				}

				values.add(new double[] { 0 });
			}

		}

		// Colours by series: red for the outer bands, "#FFE87C" for the inner bands, green for the
		// ideal line and red for the weight line.
		int[] colors = new int[] { Color.RED, Color.RED,Color.parseColor("#FFE87C"),Color.parseColor("#FFE87C"), Color.GREEN, Color.RED};
		// Only the weight line is drawn with circle markers; the bands use plain points.
		PointStyle[] styles = new PointStyle[] { PointStyle.POINT, PointStyle.POINT, PointStyle.POINT, PointStyle.POINT, PointStyle.POINT, PointStyle.CIRCLE};
		XYMultipleSeriesRenderer renderer = AbstractDemoChart.buildRenderer(colors, styles);
		// Chart container from the layout; it gets the drawable background before the chart view
		// is added.
		LinearLayout layout = (LinearLayout) findViewById(R.id.chart);
		layout.setBackgroundResource(R.drawable.over);
		int length = renderer.getSeriesRendererCount();
		Log.v("WeightActivity", "length: " + length);
		// Turns on filled markers for every series renderer the renderer holds.
		for (int i = 0; i < length; i++) {
			((XYSeriesRenderer) renderer.getSeriesRendererAt(i)).setFillPoints(true);
		}
		// Initial view: x runs from day 1 to 14 and y from graphWeight − 30 to graphWeight + 30.
		// With graphWeight 70 that is 40 to 100; with no weights it is −30 to 30.
		AbstractDemoChart.setChartSettings(renderer, "", "", "", 1, 14, graphWeight-graphOverWeightLimit, graphWeight+graphOverWeightLimit, Color.DKGRAY, Color.DKGRAY);
		// Pan and zoom limits use achartengine's {xMin, xMax, yMin, yMax} order: x is pinned to
		// days 1 to 14, and y may move up to 160 on either side of graphWeight.
		renderer.setPanLimits(new double[] {1, 14, graphWeight-160, graphWeight+160});
		renderer.setZoomLimits(new double[] {1, 14, graphWeight-160, graphWeight+160});
		// Zoom is enabled along y only, so x stays on the 14 days.
		renderer.setZoomEnabled(false, true);
		renderer.setXLabelsAlign(Paint.Align.CENTER);
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setGridColor(Color.WHITE);
		renderer.setBarSpacing(10);

		// Panning is allowed on both axes within the limits above, and the area around the plot is
		// painted white.
		renderer.setPanEnabled(true, true);
		renderer.setApplyBackgroundColor(true);
		renderer.setMarginsColor(Color.WHITE);
		renderer.setZoomButtonsVisible(false);

		// Margins, label counts, text and point sizes and the chart view size depend on tablet
		// detection and pixel width. An exception anywhere in this block is only printed, which
		// leaves the chart container empty.
		try {
			// isTablet receives the parent activity as its context; if that lookup fails, it
			// returns false and the phone sizes apply.
			if(isTablet(this.getParent())){
				// Tablet with a width of 800 px or less: a full-width chart, 600 px high.
				if(width<=800){
					renderer.setMargins(new int[] {50, 40, 7, 10});
					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);

					renderer.setLabelsTextSize(17f);

					renderer.setPointSize(8);
					renderer.setBarSpacing(80);

					renderer.setLabelsTextSize(17f);
					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values), renderer);
					layout.addView(mChartView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT, 600));	
				}else{
					// Wider tablet: a fixed 700 × 700 px chart.
					renderer.setMargins(new int[] {50, 60, 0, 15});
					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);

					renderer.setLabelsTextSize(20f);

					renderer.setPointSize(10);
					renderer.setBarSpacing(40);
					renderer.setLabelsTextSize(20f);
					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values), renderer);
					layout.addView(mChartView, new ViewGroup.LayoutParams(
							700, 700));	
				}
			} else{
				// Phone widths are checked in pixel bands: 480 to 689 gives 450 × 450, under 480
				// gives 300 × 280, and 690 to 960 or above 960 both give full width by 700 high
				// with identical settings.
				if(width>=480 && width < 690){
					renderer.setMargins(new int[] {20, 40, 0, 15});
					renderer.setLabelsTextSize(15f);
					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);

					renderer.setPointSize(6);
					// Only the phone branches set the legend text size and fit the legend; the
					// tablet branches leave both unchanged.
					renderer.setLegendTextSize(12f);
					renderer.setFitLegend(true);
					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values), renderer);
					layout.addView(mChartView, new ViewGroup.LayoutParams(
							450, 450));
				}else if(width<480){
					renderer.setMargins(new int[] {10, 20, 0, 5});
					renderer.setLabelsTextSize(10f);
					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setLegendTextSize(10f);
					renderer.setFitLegend(true);

					renderer.setShowGrid(true);
					renderer.setPointSize(5);
					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values), renderer);
					layout.addView(mChartView, new ViewGroup.LayoutParams(
							300, 280));
				}else if(width>=690 && width<=960){
					renderer.setMargins(new int[] {50, 40, 7, 10});
					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);
					renderer.setLabelsTextSize(19f);
					renderer.setPointSize(8);
					renderer.setLegendTextSize(12f);
					renderer.setFitLegend(true);
					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values), renderer);
					layout.addView(mChartView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT, 700));	
				}else{
					renderer.setMargins(new int[] {50, 40, 7, 10});
					renderer.setXLabels(20);
					renderer.setYLabels(15);
					renderer.setShowGrid(true);
					renderer.setLabelsTextSize(19f);
					renderer.setPointSize(8);
					renderer.setLegendTextSize(12f);
					renderer.setFitLegend(true);
					mChartView = ChartFactory.getLineChartView(this,
							AbstractDemoChart.buildDataset(titles, x, values), renderer);
					layout.addView(mChartView, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT, 700));
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}


		// Each zoom button calls the matching zoom method of mChartView.
		zoomIn.setOnClickListener(new View.OnClickListener() {                	
			@Override
			public void onClick(View v) {
				mChartView.zoomIn();
			}

		});

		zoomOut.setOnClickListener(new View.OnClickListener() {                	
			@Override
			public void onClick(View v) {
				mChartView.zoomOut();
			}

		});

		zoomReset.setOnClickListener(new View.OnClickListener() {                	
			@Override
			public void onClick(View v) {
				mChartView.zoomReset();

			}
		});

		// The setup dialog replaces the plan details when any of these holds: the start date is
		// after today, there is no start weight text, there is no name, there is no height, or the
		// plan flag is not "true". Example: a start date one day ahead gives dayStarted −1 and
		// opens the dialog.
		if(dayStarted< 0 || (weightString==null || weightString.length()<=0) || nameString== null || heightString == null  || (!planStarted.equalsIgnoreCase("true"))){

			// Any failure while building or showing the dialog is ignored, which leaves the screen
			// without it.
			try{
				// Full-screen dialog without a title, using the parent activity as its context.
				final Dialog dialog= new Dialog(this.getParent());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				dialog.setContentView(R.layout.dialog);
				TextView heading= (TextView) dialog.findViewById(R.id.heading);
				heading.setTypeface(typeface45);

				TextView subheading= (TextView) dialog.findViewById(R.id.subheading);
				subheading.setTypeface(typeface55);

				ImageView cancel = (ImageView) dialog.findViewById(R.id.close_img_button);
				cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();	
					}
				});
				dialog.show();
			}catch(Exception e){

			}

		}else{
			// Plan details are shown only when every setup check above has passed.
			name.setText(nameString);

			// Start date is shown as day.month.year without zero padding; 1 is added to the month
			// because it is stored as a Calendar month, so monthString 0 shows as 1.
			date.setText(Integer.toString(dayString) + "."
					+ Integer.toString(monthString + 1)
					+ "."
					+ Integer.toString(yearString));

			// Day numbers are one-based: dayStarted 0 is shown as "Tag 1".
			day.setText("Tag " + Integer.toString(dayStarted + 1));
		}

		// Delete/restart asks for confirmation in a dialog: "yes" clears the current plan's stored
		// progress and restarts, and "no" only closes the dialog.
		deleteRestart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final Dialog dialog= new Dialog(getParent());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				// The confirmation dialog uses its own layout, with the same heading and
				// subheading ids and fonts as the setup dialog.
				dialog.setContentView(R.layout.dialog_info_screen);
				TextView heading= (TextView) dialog.findViewById(R.id.heading);
				heading.setTypeface(typeface45);

				TextView subheading= (TextView) dialog.findViewById(R.id.subheading);
				subheading.setTypeface(typeface55);

				// The description text depends on the plan; every screen value other than
				// "BikiniPlan" gets the figure-plan text.
				if(screen.equalsIgnoreCase("BikiniPlan")){
					subheading.setText(getResources().getString(R.string.delete_reset_heading_bikini_description));
				}else{
					subheading.setText(getResources().getString(R.string.delete_reset_heading_fligure_description));
				}

				// The yes and no controls are text views with click listeners, styled with
				// typeface55.
				TextView yesButton= (TextView) dialog.findViewById(R.id.yesButton);
				yesButton.setTypeface(typeface55);

				TextView noButton= (TextView) dialog.findViewById(R.id.noButton);
				noButton.setTypeface(typeface55);

				yesButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// The dialog is closed before the preferences are edited and the next
						// activity is started.
						dialog.dismiss();

						// Removes the 14 daily weights, the start date parts and "dialogCall".
						// Name, gender and height stay stored, so a restarted plan can reuse them.
						if(screen.equalsIgnoreCase("BikiniPlan")){
							settings= getSharedPreferences("MyPrefsTalnodor", MODE_PRIVATE);
							final SharedPreferences.Editor editor = settings.edit();

							editor.remove("weight1");
							editor.remove("weight2");
							editor.remove("weight3");
							editor.remove("weight4");
							editor.remove("weight5");
							editor.remove("weight6");
							editor.remove("weight7");
							editor.remove("weight8");
							editor.remove("weight9");
							editor.remove("weight10");
							editor.remove("weight11");
							editor.remove("weight12");
							editor.remove("weight13");
							editor.remove("weight14");
							editor.remove("dayPlanStarted");
							editor.remove("monthPlanStarted");
							editor.remove("yearPlanStarted");
							editor.remove("dialogCall");
							// The flag is written as "false" rather than removed, so the next load
							// of this screen opens the setup dialog.
							editor.putString("planStarted", "false");

							// commit writes synchronously, so the cleared values are stored before
							// TalnodorActivity is started.
							editor.commit();	
						}else{
							// Figure plan: the same removals with the "Figure" keys, plus
							// "dialogCall" in this file.
							settings= getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE);
							final SharedPreferences.Editor editor = settings.edit();

							editor.remove("weightFigure1");
							editor.remove("weightFigure2");
							editor.remove("weightFigure3");
							editor.remove("weightFigure4");
							editor.remove("weightFigure5");
							editor.remove("weightFigure6");
							editor.remove("weightFigure7");
							editor.remove("weightFigure8");
							editor.remove("weightFigure9");
							editor.remove("weightFigure10");
							editor.remove("weightFigure11");
							editor.remove("weightFigure12");
							editor.remove("weightFigure13");
							editor.remove("weightFigure14");
							editor.remove("dayPlanStartedFigure");
							editor.remove("monthPlanStartedFigure");
							editor.remove("yearPlanStartedFigure");
							editor.remove("dialogCall");
							editor.putString("planStartedFigure", "false");

							editor.commit();

						}
						// reopen TalnodorActivity with the same extras
						Intent i = new Intent(WeightActivity.this,  TalnodorActivity.class).putExtras(bundle);
						startActivity(i);
						// finish closes this screen once the new one has been launched.
						finish();

					}
				});


				// "No" only dismisses the dialog and leaves the stored plan untouched.
				noButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						dialog.dismiss();
					}
				});

				dialog.show();

			}
		});


	}


	/**
	 * Treats a device as a tablet when its physical diagonal is at least 6 inches, computed from
	 * the pixel counts divided by the x and y dpi. Example: 1280 × 800 px at 213 dpi on both axes
	 * is about 6.01 × 3.76 inches, a diagonal of about 7.1, so the result is true. Any Throwable,
	 * including one from a null context, is logged and gives false.
	 */
	public static boolean isTablet(Context context) {
		boolean xlarge = false;
		try {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			float x1 = metrics.widthPixels / metrics.xdpi;
			float y1 = metrics.heightPixels / metrics.ydpi;
			double screenDiagonal = Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2));
			Log.v("WeightActivity", " screen size" + screenDiagonal);
			xlarge = screenDiagonal >= 6.0;
		} catch (Throwable e) {
			Log.e("WeightActivity", "Failed to compute screen size", e);
		}
		return xlarge;
	}

	/**
	 * A single back press (repeat count 0) goes to FourthGroupActivity.group.backDevice(), and the
	 * event is consumed by returning true; held-back repeats and all other keys get the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean returnthis = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			FourthGroupActivity.group.backDevice();
		} else {
			returnthis = super.onKeyDown(keyCode, event);
		}
		return returnthis;
	}

}
