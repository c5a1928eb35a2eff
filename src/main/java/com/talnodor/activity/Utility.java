package com.talnodor.activity;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Calendar;

public class Utility {

	private static Typeface typeface45;
	private static Typeface typeface55;
	private static Typeface typeface75;
	private static Typeface typeface97;

	/**
	 * Custom fonts implement for 45 no weight
	 */
	public static Typeface getTypeFace45(Context context) {
		// A new Typeface is loaded on every call; the static field only keeps the last one. The 45
		// and 55 getters load the same file.
		typeface45 = Typeface.createFromAsset(context.getAssets(),
				"fonts/LTe50259.ttf");
		return typeface45;
	}

	/**
	 * custom font implements for 55 font
	 */
	public static Typeface getTypeFace55(Context context) {
		typeface55 = Typeface.createFromAsset(context.getAssets(),
				"fonts/LTe50259.ttf");
		return typeface55;
	}

	/**
	 * custom font implements for 75 font
	 */
	public static Typeface getTypeFace75(Context context) {

		typeface75 = Typeface.createFromAsset(context.getAssets(),
				"fonts/LTe50261.ttf");
		return typeface75;
	}

	/**
	 * custom font implements for 95 font
	 */
	public static Typeface getTypeFace95(Context context) {
		typeface97 = Typeface.createFromAsset(context.getAssets(),
				"fonts/LTe50928.ttf");
		return typeface97;
	}

	/*
	 * Method used to get the difference in days
	 */
	public static int differenceDays(int currentDay, int currentMonth,
			int currentYear, int planStartedDay, int planStartedMonth,
			int planStartedYear) {

		// Only year, month and day are set, so both calendars keep the current time of day and it
		// cancels out in the subtraction.
		Calendar d1 = Calendar.getInstance();
		Calendar d2 = Calendar.getInstance();
		d1.set(planStartedYear, planStartedMonth, planStartedDay);
		d2.set(currentYear, currentMonth, currentDay);
		long startMillis, currentMillis;
		startMillis = d1.getTimeInMillis();
		currentMillis = d2.getTimeInMillis();
		// Whole days by rounding milliseconds over 86400000 (24 * 60 * 60 * 1000). Example:
		// start 1 Mar, now 4 Mar gives 3, also across a 23-hour daylight-saving day; the
		// result is negative when the start is in the future.
		int differenceDay = (int) Math.round((currentMillis - startMillis) / 86400000.0);
		return differenceDay;
	}

}
