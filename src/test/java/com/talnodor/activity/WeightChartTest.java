/*
 * Robolectric tests of the weight chart behind the fourth tab. Each test writes plan data to
 * shared preferences the way the plan screens would, opens the Graph tab so WeightActivity is
 * built from that data, and then reads its labels, the chart dataset and the chart's visible
 * range. The bikini plan uses MyPrefsTalnodor with plain keys, and the fourteen-days plan uses
 * MyPrefsTalnodorFigure with keys ending in Figure. The first two tests fill both stores, so
 * reading the wrong store would change their results. GraphicalView's dataset and range are read
 * by reflection.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WeightChartTest {

	/**
	 * This is the start date of every stored plan, three days before today, so the screen counts
	 * today as Tag 4 with the start day as day 1.
	 */
	private static final Calendar START = Calendar.getInstance();
	static {
		START.add(Calendar.DAY_OF_MONTH, -3);
	}

	@Test
	public void startedBikiniPlanShowsItsDataAndChart() {
		TabNavigationActivity tabs = openTabs("BikiniPlan");
		// The figure store is filled as well, with another name and height, so the assertions show
		// that the bikini tab reads only its own store.
		storePlan("MyPrefsTalnodorFigure", "Figure", "Eva", "180", false).commit();
		// Heights and weights are stored as strings with a decimal comma, such as 172,5; weight1
		// and weight3 are set, but weight2 is not.
		storePlan("MyPrefsTalnodor", "", "Anna", "172,5", true)
				.putString("weight1", "80,0").putString("weight3", "79,5").commit();

		WeightActivity weight = graphTab(tabs);
		assertEquals("Anna", text(weight, R.id.nameWeight));
		// Calendar months are zero-based, so the shown date adds one: month index 2 appears as 3.
		assertEquals(START.get(Calendar.DAY_OF_MONTH) + "." + (START.get(Calendar.MONTH) + 1) + "."
				+ START.get(Calendar.YEAR), text(weight, R.id.dateweight));
		assertEquals("Tag 4", text(weight, R.id.todayweight));

		// (int) (172.5 - 100) * 0.85; bands at +30, -30, +15, -15; day 2 taken from day 1
		XYMultipleSeriesDataset chart = dataset(weight);
		// The height is cut to an int before the female factor is applied, so 172.5 gives 72 and
		// then 61.2.
		double ideal = 72 * 0.85;
		// Series 0 to 4 are the four bands in this order followed by the ideal line, each flat
		// over the fourteen days; for example, series 0 lies at 91.2.
		double[] lines = { ideal + 30, ideal - 30, ideal + 15, ideal - 15, ideal };
		for (int i = 0; i < lines.length; i++) {
			assertArrayEquals(fourteen(lines[i]), ys(chart.getSeriesAt(i)), 1e-9);
		}
		assertEquals("\u00dcbergewicht", chart.getSeriesAt(0).getTitle());
		assertEquals("leichtes \u00dcbergewicht", chart.getSeriesAt(2).getTitle());
		// Series 5 has three points for days 1 to 3, and the missing day 2 repeats day 1's 80.
		assertArrayEquals(new double[] { 80, 80, 79.5 }, ys(chart.getSeriesAt(5)), 1e-6);
	}

	@Test
	public void figurePlanReadsItsOwnStoreWithTheOtherFactor() {
		// Here the stores are reversed: the bikini store holds Anna's data and the figure store
		// holds Eva's.
		TabNavigationActivity tabs = openTabs("FourteenDaysPlan");
		storePlan("MyPrefsTalnodor", "", "Anna", "172,5", true).putString("weight1", "80,0").commit();
		storePlan("MyPrefsTalnodorFigure", "Figure", "Eva", "180", false).putString("weightFigure1", "90,0")
				.putString("weightFigure2", "89,0").putString("weightFigure4", "88").commit();

		WeightActivity weight = graphTab(tabs);
		assertEquals("Eva", text(weight, R.id.nameWeight));
		assertEquals("Tag 4", text(weight, R.id.todayweight));
		XYMultipleSeriesDataset chart = dataset(weight);
		// Male (false) with height 180 gives (180 - 100) * 0.90 = 72 for the ideal line in series
		// 4, and series 3 lies 15 lower at 57.
		assertArrayEquals(fourteen(80 * 0.90), ys(chart.getSeriesAt(4)), 1e-9);
		assertArrayEquals(fourteen(80 * 0.90 - 15), ys(chart.getSeriesAt(3)), 1e-9);
		// Day 3 is missing and repeats day 2's 89, and day 4, today, is included.
		assertArrayEquals(new double[] { 90, 89, 89, 88 }, ys(chart.getSeriesAt(5)), 1e-6);
	}

	@Test
	public void withoutAStartedPlanTheDialogShowsAndLabelsStayUnset() {
		// No plan was stored, so opening the Graph tab shows the no-plan dialog at once.
		WeightActivity weight = graphTab(openTabs("BikiniPlan"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(weight.getString(R.string.chart_no_plan_heading),
				((TextView) dialog.findViewById(R.id.heading)).getText().toString());
		// Without a plan, each of the three labels keeps empty text.
		assertEquals("", text(weight, R.id.nameWeight));
		assertEquals("", text(weight, R.id.dateweight));
		assertEquals("", text(weight, R.id.todayweight));
		dialog.findViewById(R.id.close_img_button).performClick();
		assertFalse(dialog.isShowing());

		// a plan whose start date lies ahead is not started either
		TabNavigationActivity tabs = openTabs("BikiniPlan");
		// Day, month and year are stored as separate ints, with the month zero-based as Calendar
		// gives it, the same way storePlan writes START.
		Calendar ahead = Calendar.getInstance();
		ahead.add(Calendar.DAY_OF_MONTH, 2);
		storePlan("MyPrefsTalnodor", "", "Anna", "170", true).putString("weight1", "70,0")
				.putInt("dayPlanStarted", ahead.get(Calendar.DAY_OF_MONTH))
				.putInt("monthPlanStarted", ahead.get(Calendar.MONTH))
				.putInt("yearPlanStarted", ahead.get(Calendar.YEAR)).commit();
		weight = graphTab(tabs);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("", text(weight, R.id.todayweight));
	}

	@Test
	public void zoomChangesAndResetRestoresTheYRange() {
		TabNavigationActivity tabs = openTabs("BikiniPlan");
		storePlan("MyPrefsTalnodor", "", "Anna", "170", true).putString("weight1", "80,0").commit();
		WeightActivity weight = graphTab(tabs);
		GraphicalView chart = chartView(weight);
		// centred on the latest weight, 80 from day 1 with days 2 to 4 empty
		assertArrayEquals(new double[] { 1, 14, 50, 110 }, range(chart), 1e-9);

		// The starting y range 50..110 is 80 ± 30, and x spans days 1 to 14; one zoom in divides
		// the half-span of 30 by 1.5, giving 20 and so 60..100.
		weight.findViewById(R.id.zoomIn).performClick();
		assertArrayEquals(new double[] { 1, 14, 60, 100 }, range(chart), 1e-9);
		// Two zoom outs from 60..100 take the half-span from 20 to 30 to 45, giving 35..125; x
		// never changes, so only y zooms here.
		weight.findViewById(R.id.zoomOut).performClick();
		weight.findViewById(R.id.zoomOut).performClick();
		assertArrayEquals(new double[] { 1, 14, 35, 125 }, range(chart), 1e-9);
		// Five more steps would make the half-span 45 × 1.5^5 ≈ 341.7, but the y zoom limits cap
		// it at 160 and pin the centre, which yields -80..240.
		for (int i = 0; i < 5; i++) {
			weight.findViewById(R.id.zoomOut).performClick();
		}
		assertArrayEquals(new double[] { 1, 14, -80, 240 }, range(chart), 1e-9);
		// Reset returns to the renderer's axis range, the same 50..110 as at the start.
		weight.findViewById(R.id.zoomReset).performClick();
		assertArrayEquals(new double[] { 1, 14, 50, 110 }, range(chart), 1e-9);
	}

	@Test
	public void deleteAndRestartAsksThenClearsThePlanAndStartsOver() {
		// The same delete flow runs for both plans; fig is each plan's key suffix and prefs is its
		// store.
		for (String screen : new String[] { "BikiniPlan", "FourteenDaysPlan" }) {
			boolean bikini = screen.equals("BikiniPlan");
			String fig = bikini ? "" : "Figure";
			String prefs = bikini ? "MyPrefsTalnodor" : "MyPrefsTalnodorFigure";
			TabNavigationActivity tabs = openTabs(screen);
			// dialogCall, a key without a suffix, is set here so the test can check that the
			// delete removes it.
			storePlan(prefs, fig, "Anna", "170", true).putString("weight" + fig + "1", "80,0")
					.putString("weight" + fig + "2", "79,0").putString("dialogCall", "false").commit();
			WeightActivity weight = graphTab(tabs);

			weight.findViewById(R.id.delete_restart).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals(weight.getString(bikini ? R.string.delete_reset_heading_bikini_description
					: R.string.delete_reset_heading_fligure_description),
					((TextView) dialog.findViewById(R.id.subheading)).getText().toString());
			// Answering no closes the dialog and changes nothing: weight2 is still 79,0 and no
			// activity has been started.
			dialog.findViewById(R.id.noButton).performClick();
			assertFalse(dialog.isShowing());
			SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences(prefs, 0);
			assertEquals("79,0", stored.getString("weight" + fig + "2", null));
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

			weight.findViewById(R.id.delete_restart).performClick();
			dialog = ShadowDialog.getLatestDialog();
			dialog.findViewById(R.id.yesButton).performClick();
			// Idles the main looper so that anything the yes click posted has run before the store
			// is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			// Yes removes the weights, the start date and dialogCall, and sets planStarted to
			// "false" instead of removing it; name, height and gender remain.
			for (String gone : new String[] { "weight" + fig + "1", "weight" + fig + "2", "dayPlanStarted" + fig,
					"monthPlanStarted" + fig, "yearPlanStarted" + fig, "dialogCall" }) {
				assertFalse(gone, stored.contains(gone));
			}
			assertEquals("false", stored.getString("planStarted" + fig, null));
			assertEquals("Anna", stored.getString("name" + fig, null));
			assertEquals("170", stored.getString("height" + fig, null));
			assertTrue(stored.getBoolean("gender" + fig, false));
			// After the reset the app returns to the start screen with the same Screen extra and
			// finishes the chart activity.
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(TalnodorActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(screen, next.getStringExtra("Screen"));
			assertTrue(weight.isFinishing());
		}
	}

	/** Stores a started plan the way MPBActivity / MPFActivity do, begun three days ago. */
	private static SharedPreferences.Editor storePlan(String prefs, String fig, String name,
			String height, boolean female) {
		// Every key gets the fig suffix, which is empty for the bikini store, and the date comes
		// from START. The editor is committed here and then returned, so callers can add weights
		// and commit again.
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit();
		editor.putString("planStarted" + fig, "true").putString("name" + fig, name)
				.putString("height" + fig, height).putBoolean("gender" + fig, female)
				.putInt("dayPlanStarted" + fig, START.get(Calendar.DAY_OF_MONTH))
				.putInt("monthPlanStarted" + fig, START.get(Calendar.MONTH))
				.putInt("yearPlanStarted" + fig, START.get(Calendar.YEAR)).commit();
		return editor;
	}

	/**
	 * Opens the tabs straight from a Screen extra, with no start screen in between, so the stored
	 * plan does not decide the first tab here.
	 */
	private static TabNavigationActivity openTabs(String screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity.class)
				.putExtra("Screen", screen);
		return Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get();
	}

	/**
	 * Selects the Graph tab, which starts WeightActivity then; the tests store the plan between
	 * openTabs and this, as when it is started in the Plan tab with the tabs open.
	 */
	private static WeightActivity graphTab(TabNavigationActivity tabs) {
		// Index 3 is the fourth tab, and idling the main looper lets work posted by the tab change
		// finish before the activity is read.
		tabs.getTabHost().setCurrentTab(3);
		shadowOf(Looper.getMainLooper()).idle();
		// The chart screen is reached through FourthGroupActivity's static group field rather than
		// through the tab host.
		return (WeightActivity) FourthGroupActivity.group.getLocalActivityManager().getCurrentActivity();
	}

	private static String text(WeightActivity weight, int id) {
		return ((TextView) weight.findViewById(id)).getText().toString();
	}

	private static GraphicalView chartView(WeightActivity weight) {
		return (GraphicalView) ((ViewGroup) weight.findViewById(R.id.chart)).getChildAt(0);
	}

	private static XYMultipleSeriesDataset dataset(WeightActivity weight) {
		// GraphicalView offers no getter for its dataset or range, so both are read by field name,
		// and renaming those fields breaks these helpers.
		return ReflectionHelpers.getField(chartView(weight), "dataset");
	}

	private static double[] range(GraphicalView chart) {
		// range is changed in place by every zoom, so the clone gives a snapshot that later clicks
		// cannot alter.
		return ((double[]) ReflectionHelpers.getField(chart, "range")).clone();
	}

	private static double[] ys(XYSeries series) {
		double[] y = new double[series.getItemCount()];
		for (int i = 0; i < y.length; i++) {
			y[i] = series.getY(i);
		}
		return y;
	}

	/**
	 * Gives the expected values of a flat band: the same y on each of the fourteen days.
	 */
	private static double[] fourteen(double y) {
		double[] a = new double[14];
		java.util.Arrays.fill(a, y);
		return a;
	}
}
