package com.talnodor.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Contract for a chart: a name, a description, and an intent that displays it.
 */
public interface IChart {

	/**
	 * NAME and DESC look like map keys for labelling charts in a list.
	 */
	public String NAME = "name";
	public String DESC = "desc";

	/**
	 * Returns the name of this chart.
	 * 
	 * @return the chart name
	 */
	public String getName();

	/**
	 * Returns the description of this chart.
	 * 
	 * @return the chart description
	 */
	public String getDesc();

	/**
	 * Executes the chart demo.
	 * 
	 * @param context
	 *            the context
	 * @return the built intent
	 */
	public Intent execute(Context context);
}
