/*
 * Start menu with four image buttons. One bundle, created in onCreate, is reused by every tap, and
 * each tap overwrites "Screen" before building its intent. Info and how-it-works open standalone
 * activities and keep this one alive, so back returns here. The two plan buttons open
 * TabNavigationActivity with their plan name and finish this menu.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class TalnodorActivity extends Activity {
	private ImageView info, emergencyPlan, fourteenDaysPlan, howItWork;
	private Bundle bundle;
	private Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		info = (ImageView) findViewById(R.id.info);
		emergencyPlan = (ImageView) findViewById(R.id.bikini_emergency_plan);
		fourteenDaysPlan = (ImageView) findViewById(R.id.fourten_days_plan);
		howItWork = (ImageView) findViewById(R.id.how_it_work);
		// Only "Screen" is set on this bundle here, so each intent carries the value written by
		// the tap that built it.
		bundle=new Bundle();
		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// InfoActivity receives "Talnodor" as its "Screen" value.
				bundle.putString("Screen", "Talnodor");
				intent=new Intent(TalnodorActivity.this, InfoActivity.class).putExtras(bundle);
				startActivity(intent);

			}
		});

		emergencyPlan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing keeps the menu off the back stack; HomeActivity's back later starts a
				// new TalnodorActivity.
				bundle.putString("Screen", "BikiniPlan");
				intent=new Intent(TalnodorActivity.this, TabNavigationActivity.class).putExtras(bundle);
				startActivity(intent);
				finish();

			}
		});	


		fourteenDaysPlan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bundle.putString("Screen", "FourteenDaysPlan");
				intent=new Intent(TalnodorActivity.this, TabNavigationActivity.class).putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});	


		howItWork.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// HowItWorkActivity treats "Talnodor" as the case where its back button just
				// finishes, returning here.
				bundle.putString("Screen", "Talnodor");
				intent=new Intent(TalnodorActivity.this, HowItWorkActivity.class).putExtras(bundle);
				startActivity(intent);
			}
		});	

	}
}
