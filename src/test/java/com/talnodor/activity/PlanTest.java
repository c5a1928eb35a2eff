/*
 * Exercises both plans through the Plan tab: opening it shows the setup screen until a plan is
 * stored in that plan's preferences, and after that the current day of the plan. Most tests write
 * those preferences directly with startedDaysAgo and then call open, which builds a fresh tab
 * activity, so every check reads the stored state anew. shown idles the main looper first. The
 * default time zone is swapped for one whose summer time began three days ago, so day counts must
 * span a 23-hour day; it is restored after each test.
 */
package com.talnodor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5 and 6: plan setup and the day-by-day plan, bikini and figure, reached through the Plan tab. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {
	/**
	 * Plans are told apart with ==, which holds only because every plan passed around is one of
	 * these two constants.
	 */
	private static final String BIKINI = "BikiniPlan", FIGURE = "FourteenDaysPlan";
	private static final String[] PLANS = { BIKINI, FIGURE };
	/** The day rows' pictures, by recipe number. */
	private static final int[] PICTURES = { R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four,
			R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine, R.drawable.ten,
			R.drawable.eleven, R.drawable.twelve, R.drawable.thirteen, R.drawable.fouteen, R.drawable.fifteen,
			R.drawable.sixteen, R.drawable.seventeen, R.drawable.eighteen, R.drawable.ninteen, R.drawable.twenty,
			R.drawable.twenty_one, R.drawable.twenty_two, R.drawable.twenty_three, R.drawable.twerty_four,
			R.drawable.twenty_five, R.drawable.twenty_six, R.drawable.twenty_seven, R.drawable.twenty_eight,
			R.drawable.twenty_nine, R.drawable.thirty, R.drawable.thirty_one, R.drawable.thirty_two,
			R.drawable.thirty_three, R.drawable.thirty_four, R.drawable.thirty_five, R.drawable.thirty_six,
			R.drawable.thirty_seven, R.drawable.thirty_eight, R.drawable.thirty_nine, R.drawable.fourty,
			R.drawable.fourty_one, R.drawable.fourty_two, R.drawable.fourty_three };
	/** Meal rows that open a recipe: row, its text, its picture. */
	private static final int[][] BIKINI_ROWS = {
			{ R.id.mpb_breakfast_recipe_layout, R.id.mpb_breakfast_recipe_one_txt, R.id.mpb_breakfast_recipe_one_image },
			{ R.id.mpb_snacks_recipe_one_layout, R.id.mpb_snacks_recipe_one_txt, R.id.mpb_snacks_recipe_one_image },
			{ R.id.mpb_lunch_recipe_one_layout, R.id.mpb_lunch_recipe_one_txt, R.id.mpb_lunch_recipe_one_image } };
	private static final int[][] FIGURE_ROWS = {
			{ R.id.mpf_snacks_recipe_one_layout, R.id.mpf_snacks_recipe_one_txt, R.id.mpf_snacks_recipe_one_image },
			{ R.id.mpf_lunch_recipe_one_layout, R.id.mpf_lunch_recipe_one_txt, R.id.mpf_lunch_recipe_one_image },
			{ R.id.mpf_lunch_recipe_two_layout, R.id.mpf_lunch_recipe_two_txt, R.id.mpf_lunch_recipe_two_image },
			{ R.id.mpf_evening_recipe_one_layout, R.id.mpf_evening_recipe_one_txt, R.id.mpf_evening_recipe_one_image },
			{ R.id.mpf_evening_recipe_two_layout, R.id.mpf_evening_recipe_two_txt, R.id.mpf_evening_recipe_two_image } };

	/**
	 * The zone in force before the test, which restoreZone puts back.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private TabNavigationActivity tabs;

	/** The clock went forward three days ago, so a plan started before then spans a 23-hour day. */
	@Before
	public void withClockChange() {
		Calendar change = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		change.add(Calendar.DAY_OF_MONTH, -3);
		int month = change.get(Calendar.MONTH);
		// Raw offset 0. Summer time starts on that exact day of the month at 02:00 (a day-of-week
		// of 0 selects the exact date) and ends on the 1st, six months later. For a UTC date of 20
		// March, change is 17 March and month is 2, so summer time runs from 17 March to 1
		// September.
		TimeZone.setDefault(new SimpleTimeZone(0, "ClockChange", month, change.get(Calendar.DAY_OF_MONTH), 0,
				7200000, (month + 6) % 12, 1, 0, 7200000));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void setupStoresCheckedInputAndItsDialogOpensDayOne() {
		for (String plan : PLANS) {
			Activity setup = open(plan);
			assertEquals(plan == BIKINI ? MPBActivity.class : MPFActivity.class, setup.getClass());
			// Three inputs that must be rejected: an empty name, a weight of 0, and the malformed
			// weight "83,5.1". None of them may store planStarted.
			start(setup, "", "170", "83");
			start(setup, "Anna", "170", "0");
			start(setup, "Anna", "170", "83,5.1");
			assertFalse(prefs(plan).contains(key(plan, "planStarted")));

			// With this click made, the gender stored below is false.
			setup.findViewById(R.id.maleUnSelected).performClick();
			start(setup, "Anna", "170", "83");
			SharedPreferences stored = prefs(plan);
			assertEquals("true", stored.getString(key(plan, "planStarted"), null));
			assertEquals("Anna", stored.getString(key(plan, "name"), null));
			assertEquals("170", stored.getString(key(plan, "height"), null));
			// The weight is stored with one decimal and a comma, so "83" becomes "83,0".
			assertEquals("83,0", stored.getString(key(plan, "weight1"), null));
			assertFalse(stored.getBoolean(key(plan, "gender"), true));
			Calendar today = Calendar.getInstance();
			// The start date is today's date in the changed default zone, with the month
			// zero-based as Calendar gives it.
			assertEquals(today.get(Calendar.DAY_OF_MONTH), stored.getInt(key(plan, "dayPlanStarted"), 0));
			assertEquals(today.get(Calendar.MONTH), stored.getInt(key(plan, "monthPlanStarted"), 0));
			assertEquals(today.get(Calendar.YEAR), stored.getInt(key(plan, "yearPlanStarted"), 0));

			Dialog confirm = ShadowDialog.getLatestDialog();
			assertEquals(setup.getString(plan == BIKINI ? R.string.start_bikini_plan_yes : R.string.start_figure_plan_yes),
					text(confirm.findViewById(R.id.subheading)));
			// Closing the confirm dialog moves the tab to day 1 of the plan, which shows the first
			// tip.
			confirm.findViewById(R.id.close_img_button).performClick();
			Activity day = shown();
			assertEquals("1", text(day.findViewById(R.id.calander)));
			assertEquals(day.getString(R.string.tip_1), text(ShadowDialog.getLatestDialog().findViewById(R.id.tip)));

			// Back from day 1 returns to setup, refilled from what was stored.
			day.findViewById(R.id.backCalander).performClick();
			assertEquals(setup.getClass(), shown().getClass());
			assertEquals(View.VISIBLE, shown().findViewById(R.id.mail_row_selected).getVisibility());
			assertEquals("83,0", text(shown().findViewById(R.id.weightEditText)));
		}
	}

	@Test
	public void planTabOpensTheSetupOrTheDayOfThePlan() {
		for (String plan : PLANS) {
			assertEquals(plan == BIKINI ? MPBActivity.class : MPFActivity.class, open(plan).getClass());
			startedDaysAgo(plan, 0);
			assertEquals("1", text(open(plan).findViewById(R.id.calander)));
			startedDaysAgo(plan, 5);
			// The summer-time start lies inside these 5 days, so only 119 hours have passed. A
			// count by calendar date still gives day 6, while whole 24-hour blocks would give 4
			// days and so day 5.
			assertEquals("6", text(open(plan).findViewById(R.id.calander)));
			// Tab 3's screen, reached through FourthGroupActivity's group, must show the same day
			// number as "Tag 6".
			tabs.getTabHost().setCurrentTab(3);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Tag 6", text(FourthGroupActivity.group.getLocalActivityManager().getCurrentActivity()
					.findViewById(R.id.todayweight)));
		}
	}

	@Test
	public void backFromThePlanTabsOnlyScreenClosesTheGroup() {
		for (String plan : PLANS) {
			startedDaysAgo(plan, 0);
			open(plan);
			// Leaves the Plan tab and returns to it before pressing back.
			tabs.getTabHost().setCurrentTab(0);
			tabs.getTabHost().setCurrentTab(1);
			shown().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(plan, SecondGroupActivity.group.isFinishing());
		}
	}

	@Test
	public void dayViewWalksThePhasesAndKeepsEachDaysWeight() {
		for (String plan : PLANS) {
			startedDaysAgo(plan, 2);
			Activity day = open(plan);
			// View ids differ per plan: mpb_ for the bikini plan and mpf_ for the figure plan.
			EditText weight = day.findViewById(plan == BIKINI ? R.id.mpb_weight_edittxt1 : R.id.mpf_weight_edittxt1);
			TextView phase = day.findViewById(plan == BIKINI ? R.id.mpb_header : R.id.mpf_header);
			assertEquals("• ca. 60", text(day.findViewById(plan == BIKINI ? R.id.mpb_breakfast_description1
					: R.id.mpf_breakfast_description1)));
			weight.setText("82,5");
			// Typing is stored at once, under weight3 (weightFigure3 for the figure plan), since
			// this is day 3.
			assertEquals("82,5", prefs(plan).getString(key(plan, "weight3"), null));

			for (int n = 3; n <= 14; n++) {
				assertEquals(String.valueOf(n), text(day.findViewById(R.id.calander)));
				assertEquals(plan + n, day.getString(phase(plan, n)), text(phase));
				// Only today's weight, on day 3, can be edited, and the forward button stops at
				// day 14.
				assertEquals(n <= 3, weight.isEnabled());
				assertEquals(n < 14, day.findViewById(R.id.forwardCalander).isEnabled());
				if (n < 14)
					day.findViewById(R.id.forwardCalander).performClick();
			}
			// Eleven clicks take the view from day 14 back to day 3, where the stored weight must
			// show again.
			for (int n = 14; n > 3; n--)
				day.findViewById(R.id.backCalander).performClick();
			assertEquals("82,5", text(weight));
			assertTrue(weight.isEnabled());
		}
	}

	@Test
	public void everyMealRowNamesAndShowsTheRecipeItOpens() {
		for (String plan : PLANS) {
			startedDaysAgo(plan, 0);
			Activity day = open(plan);
			for (int n = 1; n <= 14; n++) {
				int opened = 0;
				for (int[] row : plan == BIKINI ? BIKINI_ROWS : FIGURE_ROWS) {
					// Rows hidden on this day are skipped, but each day must still have at least
					// one shown row.
					if (!day.findViewById(row[1]).isShown())
						continue;
					day.findViewById(row[0]).performClick();
					Intent recipe = shown().getIntent();
					// position is zero-based, so "0" is recipe 1, whose name is
					// receipe_name_1_tablet and whose picture is R.drawable.one.
					int number = Integer.parseInt(recipe.getStringExtra("position")) + 1;
					String name = recipe.getStringExtra("ReceipeName");
					String where = plan + " day " + n + ", recipe " + number;
					assertEquals(where, day.getString(id("receipe_name_" + number + "_tablet", "string")), name);
					assertTrue(where, text(day.findViewById(row[1])).contains(name));
					assertEquals(where, PICTURES[number - 1],
							shadowOf(((ImageView) day.findViewById(row[2])).getDrawable()).getCreatedFromResId());
					// Back closes the recipe and must return to the same day view.
					shown().findViewById(R.id.back).performClick();
					assertTrue(day.findViewById(row[0]).isShown());
					opened++;
				}
				assertTrue(plan + " day " + n, opened > 0);
				day.findViewById(R.id.forwardCalander).performClick();
			}
		}
	}

	@Test
	public void tipOfTheDayShowsOnceAndLeadsToAllTips() {
		for (String plan : PLANS) {
			// Four days ago makes today day 5, whose tip is tip_5.
			startedDaysAgo(plan, 4);
			open(plan);
			Dialog tip = ShadowDialog.getLatestDialog();
			assertEquals(tip.getContext().getString(R.string.tip_5), text(tip.findViewById(R.id.tip)));
			tip.findViewById(R.id.tip_all).performClick();
			Dialog all = ShadowDialog.getLatestDialog();
			assertFalse(tip.isShowing());
			for (int n = 1; n <= 14; n++) {
				// Day n's heading id is "subheading" for n = 1 and subheading(2n-2) after that,
				// and its tip is subheading(2n-1). Day 3, for example, uses subheading4 and
				// subheading5.
				assertEquals("Tag " + n, text(all.findViewById(id("subheading" + (n == 1 ? "" : 2 * n - 2), "id"))));
				assertEquals(all.getContext().getString(id("tip_" + n, "string")),
						text(all.findViewById(id("subheading" + (2 * n - 1), "id"))));
			}
			int shown = ShadowDialog.getShownDialogs().size();
			open(plan);
			// Opening the same day again must not show the tip a second time.
			assertEquals(shown, ShadowDialog.getShownDialogs().size());
		}
	}

	/** Opens the Plan tab as the start screen's plan buttons do and returns the screen it shows. */
	private Activity open(String plan) {
		// The Screen extra chooses which plan the Plan tab opens.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabNavigationActivity.class)
				.putExtra("Screen", plan).putExtra("setcurrenttab", "2");
		// Replaces tabs, which shown then reads.
		tabs = Robolectric.buildActivity(TabNavigationActivity.class, intent).setup().get();
		return shown();
	}

	private Activity shown() {
		// Runs pending main-looper work before reading the Plan group's current child, so screens
		// switched by posted work are seen.
		shadowOf(Looper.getMainLooper()).idle();
		return ((ActivityGroup) tabs.getLocalActivityManager().getActivity("Plan")).getLocalActivityManager()
				.getCurrentActivity();
	}

	/**
	 * Fills the three setup fields and presses start; the callers check what was stored.
	 */
	private static void start(Activity setup, String name, String height, String weight) {
		((EditText) setup.findViewById(R.id.nameEditText)).setText(name);
		((EditText) setup.findViewById(R.id.heightEditText)).setText(height);
		((EditText) setup.findViewById(R.id.weightEditText)).setText(weight);
		setup.findViewById(R.id.startPlan).performClick();
	}

	/** A plan set up the given number of days ago, its first tip already seen. */
	private static void startedDaysAgo(String plan, int days) {
		Calendar started = Calendar.getInstance();
		started.add(Calendar.DAY_OF_MONTH, -days);
		prefs(plan).edit().putString(key(plan, "planStarted"), "true").putString(key(plan, "name"), "Anna")
				.putString(key(plan, "height"), "170").putString(key(plan, "weight1"), "83")
				.putString(plan == BIKINI ? "callDialog1" : "callDialogFig1", "No")
				.putInt(key(plan, "dayPlanStarted"), started.get(Calendar.DAY_OF_MONTH))
				.putInt(key(plan, "monthPlanStarted"), started.get(Calendar.MONTH))
				.putInt(key(plan, "yearPlanStarted"), started.get(Calendar.YEAR)).commit();
	}

	private static SharedPreferences prefs(String plan) {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences(plan == BIKINI ? "MyPrefsTalnodor" : "MyPrefsTalnodorFigure", 0);
	}

	/** The bikini plan's key, or the figure plan's: "Figure" before a trailing day number. */
	private static String key(String plan, String name) {
		// "weight1" becomes "weightFigure1" and "planStarted" becomes "planStartedFigure". The
		// pattern matches the digits ending the name, or the empty end when there are none.
		return plan == BIKINI ? name : name.replaceFirst("(\\d*)$", "Figure$1");
	}

	private static int phase(String plan, int day) {
		// For the bikini plan, days 1 to 7 have one header and later days the other. For the
		// figure plan, days 1 to 3 are the starting phase, 4 to 7 reduction, 8 to 10 stability,
		// and from 11 on the life phase.
		if (plan == BIKINI)
			return day <= 7 ? R.string.mpb_header_one : R.string.mpb_header_two;
		return day <= 3 ? R.string.starting_phase : day <= 7 ? R.string.reduction_phase
				: day <= 10 ? R.string.stablity_phase : R.string.life_phase;
	}

	private static int id(String name, String type) {
		// Looks up a resource by name in the app's package; 0 means there is no such resource.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "com.talnodor.activity");
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
