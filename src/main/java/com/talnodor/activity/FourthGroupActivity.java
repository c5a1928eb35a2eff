/*
 * Keeps a stack of child screen views rooted at a WeightActivity started with this group's extras.
 * replaceView pushes and shows a view. back and backDevice pop and finish on an empty stack, and
 * goHome trims the stack to its root. goHomeGraph rebuilds the stack with a fresh WeightActivity.
 * Other code reaches the running instance through the static group field.
 */
package com.talnodor.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

public class FourthGroupActivity extends ActivityGroup {

	/**
	 * Set to the most recently created instance in onCreate.
	 */
	public static FourthGroupActivity group;
	private ArrayList<View> history;
	Bundle bundle = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		history = new ArrayList<View>();
		group = this;
		bundle = getIntent().getExtras();
		View view = getLocalActivityManager()
				.startActivity(
						"CitiesActivity",
						new Intent(this, WeightActivity.class).putExtras(
								bundle).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		replaceView(view);
	}

	public void replaceView(View v) {

		history.add(v);
		setContentView(v);
	}

	public void back() {

		if (history.size() > 0) {

			history.remove(history.size() - 1);
			if (history.size() == 0)
				finish();
			else
				setContentView(history.get(history.size() - 1));
		} else
			finish();
	}

	/**
	 * Exceptions raised inside are caught and ignored, so the key handler still returns true.
	 */
	public void backDevice() {
		try {
			Log.v("Fourth", history + "");
			Log.v("Fourth", history.size() + "");

			if (history.size() > 0) {

				history.remove(history.size() - 1);
				if (history.size() == 0)
					finish();
				else

					setContentView(history.get(history.size() - 1));
			} else
				finish();

		} catch (Exception e) {
		}
	}

	public void goHome() {
		if (history.size() > 0) {

			for (int i = history.size() - 1; i >= 1; i--) {

				history.remove(i);

			}
			setContentView(history.get(history.size() - 1));
		} else
			finish();

	}

	/**
	 * History always ends with one entry, a new WeightActivity view. On an empty stack, finish()
	 * is requested before that view is pushed.
	 */
	public void goHomeGraph() {
		if (history.size() > 0) {

			history.clear();
			for (int i = 0; i < history.size(); i++) {
				history.remove(i);
			}
		} else
			finish();

		// Reuses the extras saved in onCreate, so the new WeightActivity gets the same values as
		// the first one.
		View view = getLocalActivityManager()
				.startActivity(
						"CitiesActivity",
						new Intent(this, WeightActivity.class).putExtras(
								bundle).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		replaceView(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back pops one screen, while home ends the whole process with System.exit(0) instead of
		// popping.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			group.backDevice();
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			System.runFinalizersOnExit(true);
			System.exit(0);

			return true;
		}

		else
			return super.onKeyDown(keyCode, event);
	}

}
