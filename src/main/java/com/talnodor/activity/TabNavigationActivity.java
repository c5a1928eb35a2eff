/*
 * Builds the app's four-tab screen, where each tab hosts one of four activity groups started with
 * the same launch extras. Each tab has a custom image indicator whose icon shows which tab is
 * selected. The extras pick the first tab: a "setcurrenttab" of "2", or a started plan matching
 * the "Screen" value, opens the plan tab. A tab-change listener swaps the icons and sends the
 * recipe group, and the graph group after its first selection, back to their first view. A touch
 * listener does the same for a tab touched again while it is already current.
 */
package com.talnodor.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

public class TabNavigationActivity extends TabActivity implements
TabHost.TabContentFactory, View.OnTouchListener {

	TabHost.TabSpec spec;
	/**
	 * Public and static so the group activities can repaint the indicator icons; it stays null
	 * until onCreate runs.
	 */
	public static TabHost tabHost = null;
	Resources res = null;
	private Bundle bundle;
	String currentTab;
	/**
	 * One indicator view per tab, each inflated from tabs_bg with an image child whose background
	 * is the icon.
	 */
	private View hometab, planTab, recipeTab, graphTab;

	/*
	 * 
	 * @see android.app.TabActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_layout_screen);		
		bundle = getIntent().getExtras();
		// bundle must be non-null: it is read here and passed to every tab's intent.
		currentTab=bundle.getString("setcurrenttab");
		res = getResources();

		tabHost = getTabHost();
		// Only the home indicator starts with its selected icon, matching tab 0, which becomes
		// current when the first tab is added.
		hometab = createTabView(this, 0, R.drawable.home_selected);
		Intent intent = new Intent().setClass(getBaseContext(),
				FirstGroupActivity.class).putExtras(bundle);
		// The ids "Home", "Plan", "Receipes" and "Graph" are the strings the change listener
		// compares against, so renaming one means changing both places.
		spec = tabHost.newTabSpec("Home").setIndicator(hometab)
				.setContent(intent);
		tabHost.addTab(spec);

		// SecondGroupActivity reads "Screen" from these same extras to choose its first child.
		intent = new Intent().setClass(this, SecondGroupActivity.class).putExtras(
				bundle);
		planTab = createTabView(this, 1, R.drawable.plan_unselected);
		spec = tabHost.newTabSpec("Plan").setIndicator(planTab)
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, ThirdGroupActivity.class).putExtras(
				bundle);
		recipeTab = createTabView(this, 2, R.drawable.receipe_unselected);
		spec = tabHost.newTabSpec("Receipes").setIndicator(recipeTab)
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, FourthGroupActivity.class).putExtras(
				bundle);
		graphTab = createTabView(this, 3, R.drawable.graph_unselected);
		spec = tabHost.newTabSpec("Graph").setIndicator(graphTab)
				.setContent(intent);
		tabHost.addTab(spec);
		
		
		
		

		/*
		 * Tag each tab indicator with its index and listen for touches on it
		 */
		for (int i=0; i<getTabHost().getTabWidget().getChildCount();i++) {        
            View v = getTabHost().getTabWidget().getChildAt(i);
            // The tag is the boxed index, which onTouch compares against the Integer values 0 to
            // 3.
            v.setTag(i);
            v.setOnTouchListener(this);
        }
		
		// Registered before the starting tab is set below, so a switch to the plan tab there also
		// updates the icons.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {			
			@Override
			public void onTabChanged(final String tabId) {				
				Log.v("TabNavigation","Bundle: " + bundle + "\n tabId: " + tabId + 
						"\n screen: " + bundle.getString("Screen"));
				Log.v("TabNavigationActivity","createTabContent: "+tabHost.getCurrentView());
				if (tabId.equalsIgnoreCase("Home")) {					
						getTabHost().getTabWidget().getChildAt(0)
						.findViewById(R.id.image).setBackgroundResource(R.drawable.home_selected);
						getTabHost().getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_unselected);
						getTabHost().getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_unselected);
						getTabHost().getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_unselected);					
				}else if (tabId.equalsIgnoreCase("Plan")) {
						getTabHost().getTabWidget().getChildAt(0)
						.findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);		
						getTabHost().getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_selected);
						getTabHost().getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_unselected);
						getTabHost().getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_unselected);					
				} else if (tabId.equalsIgnoreCase("Receipes")) {
					// Every selection of the recipe tab resets its group to the first view, so
					// ThirdGroupActivity.group must already be set at that point.
					ThirdGroupActivity.group.goHome();
						getTabHost().getTabWidget().getChildAt(0)
						.findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);		
						getTabHost().getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_unselected);
						getTabHost().getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_selected);
						getTabHost().getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_unselected);										
				} else if (tabId.equalsIgnoreCase("Graph")) {
					// goHomeGraph is skipped on the first selection of this tab
					if(count > 1) {
						FourthGroupActivity.group.goHomeGraph();
							getTabHost().getTabWidget().getChildAt(0)
							.findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);		
							getTabHost().getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_unselected);
							getTabHost().getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_unselected);
							getTabHost().getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_selected);											
					}else {
						// On the first selection count goes from 1 to 2 and only the icons change;
						// every later selection takes the reset branch above.
						count++;
						getTabHost().getTabWidget().getChildAt(0)
						.findViewById(R.id.image).setBackgroundResource(R.drawable.home_unselectd);		
						getTabHost().getTabWidget().getChildAt(1).findViewById(R.id.image).setBackgroundResource(R.drawable.plan_unselected);
						getTabHost().getTabWidget().getChildAt(2).findViewById(R.id.image).setBackgroundResource(R.drawable.receipe_unselected);
						getTabHost().getTabWidget().getChildAt(3).findViewById(R.id.image).setBackgroundResource(R.drawable.graph_selected);								
					}
										
				}
			}
		});
		
		// A non-null "setcurrenttab" other than "2" leaves tab 0 current and skips the preference
		// check.
		if(currentTab!=null)
		{
			if(currentTab.equalsIgnoreCase("2"))
				tabHost.setCurrentTab(1);
		}
		else
		{
			// Both flags default to the string "false"; only a stored "true" (in any case) counts
			// as a started plan.
			String flag=getSharedPreferences("MyPrefsTalnodorFigure", MODE_PRIVATE).getString("planStartedFigure", "false");
			String flagBikini=getSharedPreferences("MyPrefsTalnodor", MODE_PRIVATE).getString("planStarted", "false");
			// receiverValue must be non-null here, or equalsIgnoreCase throws.
			String receiverValue=bundle.getString("Screen");
			if(receiverValue.equalsIgnoreCase("BikiniPlan")&&flagBikini.equalsIgnoreCase("true")){
				tabHost.setCurrentTab(1);			
				
			}
			else if(receiverValue.equalsIgnoreCase("FourteenDaysPlan")&&flag.equalsIgnoreCase("true")){
				tabHost.setCurrentTab(1);			
			}
			else
				tabHost.setCurrentTab(0);
			
		}
 
		
		
		
	}
	
	
	
	/**
	 * Counts graph-tab selections starting from 1 and never goes above 2; as an instance field it
	 * is set before onCreate runs, wherever it is declared.
	 */
	private int count = 1; 
	
	@Override
	public View createTabContent(String arg0) {
		// Returns the host's current view instead of building new content.
		return tabHost.getCurrentView();
	}
	/**
     * one method for handling events of all tabs
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false; 
        // A touch on the tab that is already current resets its group to the first view and
        // notifies a content that implements OnTabReselectListener.
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.equals(getTabHost().getCurrentTabView())) {
            View currentView = getTabHost().getCurrentView();
            Context currentViewContext = currentView.getContext();      
            // Tags are Integer objects, so equals(0) matches the autoboxed 0; tab 3 resets through
            // goHomeGraph instead of goHome.
            if (v.getTag().equals(0)) {
                // Sequence for tab 1 is active
            	FirstGroupActivity.group.goHome();        	
            } else if (v.getTag().equals(1)) {
                // Sequence for tab 2 is active
            	SecondGroupActivity.group.goHome();
            } else if (v.getTag().equals(2)) {
                // Sequence for tab 3 is active
            	ThirdGroupActivity.group.goHome();
            } else if (v.getTag().equals(3)) {
                // Sequence for tab 4 is active
            	FourthGroupActivity.group.goHomeGraph();
            } 
            
            // The touch is consumed only when the current content handles reselection; otherwise
            // returning false lets the tab widget handle it as usual.
            if (currentViewContext instanceof OnTabReselectListener) {
                OnTabReselectListener listener = (OnTabReselectListener)currentViewContext;
                listener.onTabReselect();
                consumed = true; 
            }
        }
        return consumed;
    }
	
	private static View createTabView(Context context, int position,
			int drawableId) {
		View view = null;
		try {

			view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
			ImageView image = (ImageView) view.findViewById(R.id.image);

			image.setBackgroundResource(drawableId);
		} catch (Exception e) {
			
		}
		// If inflation throws, null is returned; if only the image lookup or the icon step fails,
		// the view comes back without an icon.
		return view;
	}
	
}
