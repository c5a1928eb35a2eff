/*
 * Hosts a stack of child activity screens inside one ActivityGroup and shows only the top screen's
 * decor view. onCreate starts the first child from the "Screen" extra and pushes it. Other screens
 * reach this instance through the static group field and call replaceView to push. back,
 * backDevice and goHome pop entries, and the activity finishes once the stack is empty.
 */
package com.talnodor.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

public class FirstGroupActivity extends ActivityGroup {

	/**
	 * Holds the most recently created instance; HomeActivity and HowItWorkActivity push screens
	 * through it, so this group must be created before they run.
	 */
	public static FirstGroupActivity group;
	/**
	 * Stack of child decor views whose last element is the one set as content after each push or
	 * pop.
	 */
	private ArrayList<View> history;
	View view;
	Bundle bundle = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		history = new ArrayList<View>();
		group = this;
		bundle = getIntent().getExtras();
		// Requires extras with a "Screen" string: "HomeActivity" opens InfoActivity, and any other
		// value opens HomeActivity.
		String screen = bundle.getString("Screen");
		if (screen.equalsIgnoreCase("HomeActivity")) {
			view = getLocalActivityManager()
					.startActivity(
							"CitiesActivity",
							new Intent(this, InfoActivity.class).putExtras(
									bundle).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
		} else if (!screen.equalsIgnoreCase("HomeActivity")) {
			view = getLocalActivityManager()
					.startActivity(
							"CitiesActivity",
							new Intent(this, HomeActivity.class).putExtras(
									bundle).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP))
					.getDecorView();
		}
		replaceView(view);
	}

	public void replaceView(View v) {
		// agrega el viewnuevo al historial
		history.add(v);
		setContentView(v);
	}

	public void back() {

		if (history.size() > 0) {

			// Pops the current screen; e.g. [A, B] leaves [A] and shows A, while [A] leaves an
			// empty stack and finishes.
			history.remove(history.size() - 1);
			if (history.size() == 0)
				finish();
			else
				setContentView(history.get(history.size() - 1));
		} else
			finish();
	}

	public void backDevice() {
		try {
			Log.v("", history + "");
			Log.v("", history.size() + "");

			if (history.size() > 0) {

				history.remove(history.size() - 1);

				if (history.size() == 0)
					finish();
				else {

					setContentView(history.get(history.size() - 1));
				}

			} else
				finish();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void goHome() {
		if (history.size() > 0) {

			// Removes from the end down to index 1 so only the first screen is kept; e.g. [A, B,
			// C] becomes [A] and A is shown.
			for (int i = history.size() - 1; i >= 1; i--) {

				history.remove(i);

			}
			setContentView(history.get(history.size() - 1));
		} else
			finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back (first press only, repeats ignored) and home both call backDevice on the static
		// group and consume the key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			group.backDevice();
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			group.backDevice();
			return true;
		}

		else
			return super.onKeyDown(keyCode, event);
	}

}
