/*
 * Hosts the plan tab's screens as child activities of an activity group, and keeps their decor
 * views in a history list that acts as a back stack. onCreate stores the launch extras and the
 * requested screen name. Each onResume clears the history and starts one child, chosen from that
 * name and, for the two plan types, from the stored profile and plan start date in shared
 * preferences. replaceView pushes a view and shows it, while back, backDevice and goHome return to
 * the previous or first view and finish the group once nothing is left. Several methods also
 * repaint the tab host's four indicator icons.
 */
package com.talnodor.activity;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SecondGroupActivity extends ActivityGroup {
	Bundle bundle;
	/**
	 * Decor views of the started children in push order; the last element is the view currently on
	 * screen.
	 */
	private ArrayList<View> history;
	/**
	 * Set in onCreate to the newest instance; TabNavigationActivity calls goHome on the plan group
	 * through this field.
	 */
	public static SecondGroupActivity group;
	 /**
	  * Screen name from the launch extras; onResume uses it to choose which child to start.
	  */
	 String screen;
	  public static long diffDaysBikini;
		public static long diffDaysFigure;
		/**
		 * Public and static, so the value outlives the instance; in the two day-view branches it
		 * becomes a one-based plan day, e.g. a start of 1 Mar seen on 4 Mar gives 3 + 1 = 4.
		 */
		public static int countDay = 0;
		SharedPreferences settings;
		 private String nameString;
		 private String weightString;
		 boolean genderString;
		 private  String heightString;
		 int dayString;
		 int monthString;
		 int yearString;
		 int currentDay,currentMonth,currentYear;
		 
		 private Dialog dialog;
	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.ActivityGroup#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		history = new ArrayList<View>();
		group = this;
		bundle = getIntent().getExtras();
		// getExtras returns null when the launching intent has no extras, and a missing "Screen"
		// key gives null; either case makes the string comparisons in onResume throw.
		screen=bundle.getString("Screen");
		
	}
	
	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.ActivityGroup#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Every branch below pushes the screen it starts, so a resume begins a new history.
		history.clear();
		
		View view;
		// Calendar.MONTH is 0-based, and this month is passed unchanged to differenceDays next to
		// the stored start month.
		Calendar cal = new GregorianCalendar();
		currentMonth = cal.get(Calendar.MONTH);
		currentYear = cal.get(Calendar.YEAR);
		currentDay = cal.get(Calendar.DAY_OF_MONTH);
		if (screen.equalsIgnoreCase("ReceipeDetailPPageActivity")) {
			// Every child here starts under the id "CitiesActivity" with CLEAR_TOP, so a later
			// start with the same id replaces the running child with that id.
			Intent i=new Intent(this,ReceipeDetailPPageActivity.class).putExtras(bundle);
			
			view = getLocalActivityManager()
					.startActivity("CitiesActivity",
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
			 replaceView(view);
		} 		
		else if (screen.equalsIgnoreCase("HomeActivity")){
			Intent i=new Intent(this,InfoActivity.class).putExtras(bundle);
			
			view = getLocalActivityManager()
					.startActivity("CitiesActivity",
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
			 replaceView(view);
		}
		
		else if(screen.equalsIgnoreCase("BikiniPlan")){
			// Bikini plan data lives in "MyPrefsTalnodor"; the final branch reads the same fields
			// from "MyPrefsTalnodorFigure" under keys ending in Figure.
			settings=getSharedPreferences("MyPrefsTalnodor",Context.MODE_PRIVATE);
			 nameString=settings.getString("name",null);
			 heightString = settings.getString("height", null);
				weightString = settings.getString("weight1", null);
				genderString = settings.getBoolean("gender", true);
				// A missing start date reads as 0/0/0, which differenceDays turns into a day count
				// far above 14.
				dayString=settings.getInt("dayPlanStarted", 0);
				monthString=settings.getInt("monthPlanStarted", 0);
				yearString=settings.getInt("yearPlanStarted", 0);
				
				countDay=Utility.differenceDays(currentDay, currentMonth, currentYear, dayString, monthString, yearString);
				// Days 1 to 14 after the start open the day view as day 2 to 15, and a start in
				// the future gives a negative count that also lands here; a count of 0 (started
				// today) or over 14 falls through.
				if(countDay!=0&&countDay<=14){
					countDay=countDay+1;
				Intent i=new Intent(this,MPBDayByDayActivity.class).putExtras(bundle);
				
				view = getLocalActivityManager()
						.startActivity("CitiesActivity",
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
						.getDecorView();
				 replaceView(view);
				}
				else if(nameString!=null&&heightString!=null&&weightString!=null){
					
					// The profile is complete but the count is outside 1 to 14; for a plan started
					// today the count of 0 becomes day 1.
					countDay=countDay+1;
					
					Intent i=new Intent(this,MPBDayByDayActivity.class).putExtras(bundle);
					// This uses a different activity id, so it can coexist with a "CitiesActivity"
					// child.
					view = group.getLocalActivityManager().startActivity("show_city",
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
					SharedPreferences.Editor editor = settings.edit();
					// Marks that the day view should show its dialog; commit writes synchronously
					// before the view is pushed.
					editor.putString("dialogCall", "true");	 
					editor.commit();
					replaceView(view);
					
				}
				else{
					
					// Without a complete profile the setup screen opens, and countDay keeps the
					// raw difference.
					Intent i=new Intent(this,MPBActivity.class).putExtras(bundle);
					
					view = getLocalActivityManager()
							.startActivity("CitiesActivity",
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
					 replaceView(view);
				}
		}
		
		else{
			settings=getSharedPreferences("MyPrefsTalnodorFigure",Context.MODE_PRIVATE);
			
			heightString = settings.getString("heightFigure", null);
			nameString=settings.getString("nameFigure",null);
			weightString = settings.getString("weightFigure1", null);
			genderString = settings.getBoolean("genderFigure", true);
			dayString=settings.getInt("dayPlanStartedFigure", 0);
			monthString=settings.getInt("monthPlanStartedFigure", 0);
			yearString=settings.getInt("yearPlanStartedFigure", 0);
			countDay=Utility.differenceDays(currentDay, currentMonth, currentYear, dayString, monthString, yearString);
			// Uses the same day window as the bikini branch, with the figure plan's start date.
			if(countDay!=0&&countDay<=14){
				countDay=countDay+1;
			Intent i=new Intent(this,MPFDayByDayActivity.class).putExtras(bundle);
			
			view = getLocalActivityManager()
					.startActivity("CitiesActivity",
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
			 replaceView(view);
			}
			else if(nameString!=null&&heightString!=null&&weightString!=null){
				
				// Unlike the bikini branch, no "dialogCall" flag is written before this view is
				// pushed.
				countDay=countDay+1;
				Intent i=new Intent(this,MPFDayByDayActivity.class).putExtras(bundle);
				view = group.getLocalActivityManager().startActivity("show_city",
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
				replaceView(view);
				
			}
			else{
			Intent i=new Intent(this,MPFActivity.class).putExtras(bundle);
			
			view = getLocalActivityManager()
					.startActivity("CitiesActivity",
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
			 replaceView(view);
			}
		}
		
		
	}

	/**
	 * push a new view to the stack
	 * 
	 * @param v
	 *            view to push
	 */
	public void replaceView(View v) {
		// The view is pushed before it is shown, so the last history element matches the content
		// view.
		history.add(v);
		setContentView(v);
		// MPFActivity.flagForward is a one-shot request: when it is set, the icons switch to show
		// the third tab (recipes) as selected, and the flag is cleared so later pushes leave the
		// icons alone.
		if(MPFActivity.flagForward){
			TabNavigationActivity.tabHost.getTabWidget().getChildAt(0)
					.findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);
				TabNavigationActivity.tabHost.getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_unselected);
				TabNavigationActivity.tabHost.getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_selected);
				TabNavigationActivity.tabHost.getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_unselected);	
					MPFActivity.flagForward=false;
			}
		Log.v("SecondGroupActivity","Bundle: "+bundle);
	}

	/**
	 * go back to the previous view
	 */
	public void back() {
		// Pops the current view; if that was the only view, the group finishes instead of showing
		// an empty screen.
		if (history.size() > 0) {
			history.remove(history.size() - 1);
			if (history.size() == 0) {
				finish();
				return;
			}
			// Shows the new top view and marks the plan tab (index 1) as selected, since this
			// group fills that tab.
			setContentView(history.get(history.size() - 1));
			TabNavigationActivity.tabHost.getTabWidget().getChildAt(0)
					.findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);		
				TabNavigationActivity.tabHost.getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_selected);
				TabNavigationActivity.tabHost.getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_unselected);
				TabNavigationActivity.tabHost.getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_unselected);			
			
			
		} else {
			finish();
		}		
	}
	
	/*
	 * Go back one view when the device key is pressed; finish when no view is left
	 */
	public void backDevice() {
		// Does the same pop as back but leaves the tab icons to the caller; any exception is
		// printed instead of reaching the key handler.
		try{
			Log.v("","" + history);
			Log.v("","" + history.size());
			if (history.size() > 0) {
				history.remove(history.size() - 1);
				if (history.size() == 0) {
					finish();
				}else{
				    setContentView(history.get(history.size() - 1));
				}
			} else {
				finish();
			}			
		}catch (Exception e) {
			e.printStackTrace();
		}

		
	}

	/**
	 * go back to the first view
	 */
	public void goHome() {
		// Removes entries from the end down to index 1 and keeps only the first view; e.g. with
		// three views, index 2 and then index 1 are removed.
		if (history.size() > 0) {
			for(int i = history.size() - 1;i >= 1;i--){
				history.remove(i);
			}
			
			// With one view left, size - 1 is 0, so this shows the first view.
			setContentView(history.get(history.size() - 1));
		} else {
			finish();
		}
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false; 
	    switch(keyCode) {
		    case KeyEvent.KEYCODE_BACK:
		    	// Only the first event of a held back key pops a view; repeats go to the default
		    	// handling, so holding the key does not empty the history.
		    	if(event.getRepeatCount() == 0) {
		    		group.backDevice();
		    		 TabNavigationActivity.tabHost.getChildAt(0).findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);		
						TabNavigationActivity.tabHost.getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_selected);
						TabNavigationActivity.tabHost.getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_unselected);
						TabNavigationActivity.tabHost.getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_unselected);					    	    	
		    		// Returning true stops the activity group from running its own back handling.
		    		ret = true; 
		    	} else {
		    		ret = super.onKeyDown(keyCode, event);
		    	}
		        break; 
		    	 // The home key also pops one view, but with no repeat check and no icon update.
		    	 case KeyEvent.KEYCODE_HOME: 
		    		group.backDevice();
		    		ret = true;
		         break;
		    default:    
		        ret = super.onKeyDown(keyCode, event);     
	    }
	    return ret;
	}
}
