/*
 * Opens the Recipes tab (tab 2, run by ThirdGroupActivity) and checks its list of 43 recipe rows.
 * Each row must open its recipe detail inside the tab group, following the detail page's rules.
 * The back button, the back key, reselecting the tab and touching its indicator must all bring the
 * list back, while back on the list itself finishes the group.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

	private TabNavigationActivity tabs;
	private Activity recipes;
	private ListView list;
	private Resources res;

	@Before
	public void openRecipesTab() {
		Intent intent = new Intent().putExtra("Screen", "BikiniPlan");
		tabs = Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get();
		// Uses the static tab host of the newest tab activity, after which the recipe list is the
		// group's current child.
		TabNavigationActivity.tabHost.setCurrentTab(2);
		recipes = ThirdGroupActivity.group.getLocalActivityManager().getCurrentActivity();
		list = (ListView) recipes.findViewById(R.id.list);
		res = recipes.getResources();
	}

	@Test
	public void recipesTabListsThe43Recipes() {
		assertTrue(recipes instanceof ReceipesActivity);
		assertSame(recipes.getWindow().getDecorView(), shown());
		ListAdapter adapter = list.getAdapter();
		assertEquals(43, adapter.getCount());
		String[] seconds = res.getStringArray(R.array.receipe_subheading_array);
		for (int k = 0; k < 43; k++) {
			View row = adapter.getView(k, null, list);
			// Only the first row shows receipe_row_layout.
			assertEquals(k == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.receipe_row_layout).getVisibility());
			assertEquals(name(k), text(row, R.id.text_one));
			TextView second = (TextView) row.findViewById(R.id.text_two);
			// The second line is hidden exactly when the row's entry in receipe_subheading_array
			// is empty.
			assertEquals("row " + k, seconds[k].isEmpty() ? View.GONE : View.VISIBLE, second.getVisibility());
			if (!seconds[k].isEmpty()) assertEquals(seconds[k], second.getText().toString());
			assertNotNull("row " + k, ((ImageView) row.findViewById(R.id.image)).getDrawable());
			assertEquals("zum Rezept", text(row, R.id.text_three));
		}
		assertEquals("Rezepte", text(adapter.getView(0, null, list), R.id.header));
	}

	@Test
	public void tappingARowOpensItsRecipeInsideTheTab() {
		for (int k = 0; k < 43; k++) {
			Activity detail = open(k);
			assertTrue(detail instanceof ReceipeDetailPPageActivity);
			assertSame(detail.getWindow().getDecorView(), shown());
			// Ingredient and preparation strings are numbered from 0 and names from 1, so row 5
			// uses receipe_integrents_two_5 but receipe_name_6_tablet.
			assertEquals(string("receipe_integrents_two_" + k), text(detail, R.id.text_one));
			assertEquals(string("receipe_prepration_" + k), text(detail, R.id.text_two));
			assertTrue(string("receipe_prepration_" + k).endsWith("."));
			assertNotNull(((ImageView) detail.findViewById(R.id.icon)).getDrawable());
			// the rules of the detail page: heading suffix, hidden preparation heading, swapped names
			String suffix = k == 0 ? " für den ganzen Tag:" : k < 36 ? " für 1 Person:" : ": ";
			assertEquals("Zutaten" + suffix, text(detail, R.id.receipe_header_one));
			assertEquals(k >= 40 ? View.GONE : View.VISIBLE, detail.findViewById(R.id.receipe_header_two).getVisibility());
			// Rows 36 to 39 use their _receipe name instead, so row 37 shows
			// receipe_name_38_receipe.
			String title = k >= 36 && k <= 39 ? string("receipe_name_" + (k + 1) + "_receipe") : name(k);
			assertEquals(title, text(detail, R.id.receipe_header));
			detail.findViewById(R.id.back).performClick();
			assertSame(recipes.getWindow().getDecorView(), shown());
		}
		// The last three rows' names are checked by value.
		assertEquals("Coco-Cocktail", name(40));
		assertEquals("Die asiatische Variante", name(41));
		assertEquals("Buttermilch-Flip", name(42));
	}

	@Test
	public void backKeyAndChoosingTheTabAgainReturnToTheList() {
		// Each of three ways back is tried from a different open detail: the back key, switching
		// to tab 0 and back to 2, and a touch on the Recipes tab's indicator.
		Activity detail = open(7);
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(recipes.getWindow().getDecorView(), shown());

		open(8);
		TabNavigationActivity.tabHost.setCurrentTab(0);
		TabNavigationActivity.tabHost.setCurrentTab(2);
		assertSame(recipes.getWindow().getDecorView(), shown());

		open(9);
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at 0,0 on the third indicator, while the Recipes tab is already
		// current.
		tabs.getTabHost().getTabWidget().getChildAt(2)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertSame(recipes.getWindow().getDecorView(), shown());

		// on the list itself the back key leaves the tab group
		ThirdGroupActivity.group.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ThirdGroupActivity.group.isFinishing());
	}

	private Activity open(int k) {
		// The row view, position and id are all k; the view is a fresh one from the adapter, not
		// the row on screen.
		list.performItemClick(list.getAdapter().getView(k, null, list), k, k);
		return ThirdGroupActivity.group.getLocalActivityManager().getCurrentActivity();
	}

	private View shown() {
		// The group's content frame holds the view last set by setContentView, so its first child
		// is what the tab shows.
		return ((ViewGroup) ThirdGroupActivity.group.findViewById(android.R.id.content)).getChildAt(0);
	}

	private String name(int k) {
		return string("receipe_name_" + (k + 1) + "_tablet");
	}

	private String string(String name) {
		// Resolves a string by name in the app's package.
		return res.getString(res.getIdentifier(name, "string", recipes.getPackageName()));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
