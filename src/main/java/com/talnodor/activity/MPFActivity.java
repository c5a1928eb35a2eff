/*
 * Collects a name, height, weight and gender for a plan, prefills them from a private preferences
 * file, and starts the plan once by saving those values with the date. onCreate reads the stored
 * values, loads fonts, binds views, restores the fields and then wires the listeners. The text
 * watchers enable the start button. Its click handler validates the input, writes the preferences
 * and opens a dialog through callWindow. The forward button and the dialog's close button both
 * hand control to the day-by-day screen by starting it in SecondGroupActivity.group's local
 * activity manager, and the back key goes to that group too.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class MPFActivity extends Activity {

	public static boolean flagForward=false;
	private Typeface typeface75;
	private Typeface typeface45;
	private Typeface typeface55;
	private Typeface typeface97;

	private TextView femaleSelectButton;
	private TextView maleSelectButton;
	private TextView femaleUnSelectButton;
	private TextView maleUnSelectButton;

	private LinearLayout femaleSelected;
    private LinearLayout maleSelected;

    private ImageView forward;
    private ImageView planStarted;

    /**
     * Holds the gender written on start, true meaning female; only the four gender buttons change
     * it.
     */
    private boolean femaleflag=true;

    private TextView header;
	private EditText height;
	private EditText weight;
	private TextView subHeader;
	private TextView subHeaderDetail;
	private EditText nameEdit;

	/**
	 * onCreate replaces this with the stored flag, which reads "false" until a plan is started;
	 * the start handler acts only while it is "false".
	 */
	private String planStartedString="true";
	private String heightString=null;
	private String weightString=null;
    private String nameString=null;
    /**
     * Stored gender; true, the default when nothing is saved, shows the female row.
     */
    private boolean genderString=true;

    /**
     * Date captured when this screen is created, not when the plan button is pressed; the month
     * comes from Calendar.MONTH and so counts January as 0.
     */
    private int planDayStarted;
    private int planMonthStarted;
    private int planYearStarted;
    private TextView weightText;
    private TextView nameText;
    private TextView heightText;

    /**
     * Extras of the launching intent, passed on to the day-by-day screen by both navigation paths.
     */
    private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bundle = getIntent().getExtras();
		Calendar cal = new GregorianCalendar();
		planMonthStarted=cal.get(Calendar.MONTH);
		planYearStarted=cal.get(Calendar.YEAR);
		planDayStarted=cal.get(Calendar.DAY_OF_MONTH);
		// Same preferences file the start handler writes, so a started plan is seen here the next
		// time this screen is created.
		SharedPreferences settings = getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE);
		planStartedString = settings.getString("planStartedFigure", "false");
		heightString = settings.getString("heightFigure", null);
		nameString = settings.getString("nameFigure", null);
		weightString= settings.getString("weightFigure1", null);
		genderString= settings.getBoolean("genderFigure", true);
		
		// Four typefaces loaded from assets; typeface45 and typeface55 are also used by the dialog
		// in callWindow.
		typeface55=Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75=Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45=Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97=Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");
	


		// The layout must be set before the findViewById lookups below, which would otherwise
		// return null.
		setContentView(R.layout.my_plan_bikini_one_screen);


		TextView calander=(TextView) findViewById(R.id.calander);
		calander.setTypeface(typeface97);


		header=(TextView) findViewById(R.id.header);
		header.setTypeface(typeface45);

		weight=(EditText) findViewById(R.id.weightEditText);
		height=(EditText) findViewById(R.id.heightEditText);

		subHeader=(TextView) findViewById(R.id.subHeader);
		subHeader.setTypeface(typeface75);
		subHeaderDetail=(TextView) findViewById(R.id.subHeaderDetail);
		subHeaderDetail.setTypeface(typeface55);

		nameText=(TextView) findViewById(R.id.nameText);
		nameText.setTypeface(typeface55);

		heightText=(TextView) findViewById(R.id.heightText);
		heightText.setTypeface(typeface55);

		weightText=(TextView) findViewById(R.id.weightText);
		weightText.setTypeface(typeface55);

		nameEdit=(EditText) findViewById(R.id.nameEditText);

		TextView plan=(TextView) findViewById(R.id.plan);
		plan.setTypeface(typeface55);

		femaleSelected=(LinearLayout) findViewById(R.id.female_row_selected);
		
		maleSelected=(LinearLayout) findViewById(R.id.mail_row_selected);

		femaleSelectButton=(TextView) findViewById(R.id.femaleSelected);
		maleSelectButton=(TextView) findViewById(R.id.maleSelected);
		femaleUnSelectButton=(TextView) findViewById(R.id.femaleUnSelected);
		maleUnSelectButton=(TextView) findViewById(R.id.maleUnSelected);
		forward=(ImageView) findViewById(R.id.forwardCalander);
		planStarted=(ImageView) findViewById(R.id.startPlan);
		
		// With no stored weight the button stays active; otherwise it is disabled and shows the
		// started image until a text change re-enables it.
		if(weightString==null){
			planStarted.setEnabled(true);
		}else{
			planStarted.setEnabled(false);
			planStarted.setImageResource(R.drawable.start_figure_day_plan);
		}

		
		if(genderString){
			femaleSelected.setVisibility(View.VISIBLE);
			maleSelected.setVisibility(View.GONE);

			
		}else{
			maleSelected.setVisibility(View.VISIBLE);
			femaleSelected.setVisibility(View.GONE);
			
		}
		// Stored values are shown with a comma as the decimal separator, e.g. "1.75" becomes
		// "1,75"; the start handler turns the comma back into a point before parsing.
		if(heightString!=null){
			height.setText(heightString.replace(".", ","));
		}
		if(weightString!=null){
			weightString=weightString.replace(".", ",");
			weight.setText(weightString);
		}
		if(nameString!=null){
			nameEdit.setText(nameString);
		}


		// Listeners are attached only after the fields are filled, so restoring saved text does
		// not run the watchers and re-enable a disabled start button.
		forward.setOnClickListener(forwardListener);
		// Each gender has a selected and an unselected button; either one shows that gender's row,
		// hides the other row and sets femaleflag to match.
		femaleSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.GONE);
				femaleSelected.setVisibility(View.VISIBLE);
				femaleflag=true;
			}
		});
		femaleUnSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.GONE);
				femaleSelected.setVisibility(View.VISIBLE);
				femaleflag=true;
			}
		});
		
		maleUnSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.VISIBLE);
				femaleSelected.setVisibility(View.GONE);
				femaleflag=false;
			}
		});
		maleSelectButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected.setVisibility(View.VISIBLE);
				femaleSelected.setVisibility(View.GONE);
				femaleflag=false;
			}
		});

		// The three watchers only ever enable the start button, never disable it; clearing a field
		// leaves it enabled, and the click handler's checks decide whether anything starts.
		weight.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Any text counts here, so a weight of "," with a name and height already enables
				// the button.
				if(weight.getText().toString()
						.length()>0&&nameEdit.getText().toString()
						.length()>0&&height.getText().toString()
						.length()>0){
					planStarted.setEnabled(true);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});

		nameEdit.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Unlike the other two watchers, this one does not enable the button when the
				// trimmed weight is only "." or empty.
				if(weight.getText().toString().trim()!=null&&weight.getText().toString().length()>0
						&&!weight.getText().toString().trim().equalsIgnoreCase(".")&&!weight.getText().toString().trim().equalsIgnoreCase("")
						&&nameEdit.getText().toString().trim()!=null&&nameEdit.getText().toString()
						.length()>0&&height.getText().toString().trim()!=null&&height.getText().toString()
						.length()>0){
					planStarted.setEnabled(true);	
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s){
			}

		});

		height.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(weight.getText().toString().trim()!=null&&weight.getText().toString().length()>0
						&&nameEdit.getText().toString().trim()!=null&&nameEdit.getText().toString()
						.length()>0&&height.getText().toString().trim()!=null&&height.getText().toString()
						.length()>0){
					planStarted.setEnabled(true);
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s){
			}

		});
		planStarted.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The plan starts only if height and weight both parse as numbers above zero with
				// a comma read as a decimal point, a name is given, and no plan has been started
				// yet. A lone "." or "," is rejected before parsing so that Float.parseFloat is
				// never called on it; other text that is no number starts nothing either.
				try {
				// For example, height "1,75" becomes "1.75", parses as 1.75 and passes, while
				// "abc" throws NumberFormatException, which the catch below swallows.
				if(height.getText().length()>0
						&&!height.getText().toString().trim().equalsIgnoreCase(".")&&!height.getText().toString().trim().equalsIgnoreCase(",")&&Float.parseFloat(height.getText().toString().trim().replace(",","."))>0
						&&weight.getText().length()>0
						&&!weight.getText().toString().trim().equalsIgnoreCase(".")&&!weight.getText().toString().trim().equalsIgnoreCase(",")
						&&!weight.getText().toString().trim().equalsIgnoreCase("")
						&&Float.parseFloat(weight.getText().toString().trim().replace(",","."))>0
						&&nameEdit.getText().length()>0
						&&!weight.getText().toString().equalsIgnoreCase("0")
						&&!height.getText().toString().equalsIgnoreCase("0")
						&&planStartedString.equalsIgnoreCase("false")){

					// All values go through one editor and are committed synchronously before the
					// dialog opens.
					SharedPreferences settings = getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();

					// Once this is "true", later clicks and later creations of this screen skip
					// the start branch.
					editor.putString("planStartedFigure", "true");
					editor.putString("nameFigure", nameEdit.getText().toString());
					editor.putString("heightFigure", height.getText().toString());
					// append a decimal part only when the weight has none yet
					if(weight.getText().toString().contains(".")||weight.getText().toString().contains(",")){
						editor.putString("weightFigure1", weight.getText().toString());
					}else{
						// For example, "72" is saved as "72,0"; a weight typed with a point, such
						// as "72.5", is kept as typed and is shown as "72,5" next time.
						editor.putString("weightFigure1", weight.getText().toString()+","+0);
					}
					editor.putBoolean("genderFigure", femaleflag);

					// The date saved is the one taken in onCreate, so the start date is the day
					// this screen was created.
					editor.putInt("dayPlanStartedFigure", planDayStarted);
					editor.putInt("monthPlanStartedFigure", planMonthStarted);
					editor.putInt("yearPlanStartedFigure", planYearStarted);
					editor.putString("callDialogFig1", "yes");
					
					editor.commit();
					callWindow();
				}
				} catch (NumberFormatException e) {
				}
			}
		});

	}

	/**
	 * onClick Listener for forward button
	 */

	private OnClickListener forwardListener = new OnClickListener() {
		// Resets SecondGroupActivity.countDay to 1 and starts MPFDayByDayActivity in the group's
		// local activity manager under the id "show_city".
		public void onClick(View v) {

			Intent i=new Intent(MPFActivity.this,MPFDayByDayActivity.class).putExtras(bundle);

			SecondGroupActivity.countDay=1;
			
			// The started activity's decor view replaces this screen's view in the group and
			// enters with the animation_enter animation.
			View view=SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city",

					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
			
			view.startAnimation(AnimationUtils.loadAnimation(MPFActivity.this, R.anim.animation_enter));
			SecondGroupActivity.group.replaceView(view);
		}
	};
	private void callWindow(){

		// The dialog is built on getParent(), the activity hosting this one.
		final Dialog dialog = new Dialog(getParent());
		// requestWindowFeature has to come before setContentView; the dialog gets no title and
		// fills the screen.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN );
		dialog.setContentView(R.layout.dialog);

		TextView heading=(TextView)dialog.findViewById(R.id.heading);
		heading.setText("Ja, ich will");
		heading.setTypeface(typeface45);

		TextView subheading=(TextView)dialog.findViewById(R.id.subheading);
		subheading.setText(R.string.start_figure_plan_yes);
		subheading.setTypeface(typeface55);
		
		ImageView cancel=(ImageView)dialog.findViewById(R.id.close_img_button);
		// Only this close button leads on to the day-by-day screen. It dismisses the dialog first,
		// then repeats forwardListener's steps without the enter animation.
		cancel.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				Intent i=new Intent(MPFActivity.this,MPFDayByDayActivity.class).putExtras(bundle);
				SecondGroupActivity.countDay=1;
				View view=SecondGroupActivity.group.getLocalActivityManager().startActivity("show_city",

						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				SecondGroupActivity.group.replaceView(view);
			}
		});
		dialog.show();
}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The first back press goes to the group's backDevice and is consumed; repeats from a held
		// key and all other keys fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			SecondGroupActivity.group.backDevice();
			return true;
		} 

		return super.onKeyDown(keyCode, event);
	}

}
