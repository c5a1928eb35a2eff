/*
 * Hosts the recipe tab as a stack of child-activity views. onCreate starts ReceipesActivity and
 * pushes its decor view, replaceView pushes and shows further views, and back, backDevice and
 * goHome pop that stack, finishing the group once it is empty. The back key reaches backDevice
 * through the static group field, which each onCreate sets to the newest instance.
 */
package com.talnodor.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Tab host with ReceipesActivity as its root screen; views are stacked in history like
 * FirstGroupActivity.
 */
public class ThirdGroupActivity extends ActivityGroup {

	public static ThirdGroupActivity group;
	private ArrayList<View> history;
	Bundle bundle = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		history = new ArrayList<View>();
		group = this;
		bundle = getIntent().getExtras();
		// The launching intent's extras are copied on to the recipe list, which is registered
		// under the id "CitiesActivity".
		View view = getLocalActivityManager()
				.startActivity(
						"CitiesActivity",
						new Intent(this, ReceipesActivity.class).putExtras(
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
			// Popping the root view leaves nothing to show, so the group closes instead.
			if (history.size() == 0)
				finish();
			else
				setContentView(history.get(history.size() - 1));
		} else
			finish();
	}

	public void backDevice() {
		if (history.size() > 0) {
			history.remove(history.size() - 1);
			if (history.size() == 0)
				finish();
			else
				setContentView(history.get(history.size() - 1));
		} else
			finish();
	}

	public void goHome() {
		if (history.size() > 0) {
			// With four views, indices 3, 2 and 1 are removed and the root at index 0 is shown
			// again.
			for (int i = history.size() - 1; i >= 1; i--) {
				history.remove(i);
			}
			setContentView(history.get(history.size() - 1));
		} else
			finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of zero makes a held key pop only one view.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			group.backDevice();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
