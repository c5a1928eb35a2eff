// A stand-in for AChartEngine's class org.achartengine.chart.PointStyle, written from this
// app's calls: the marker drawn at each data point of a series.
package org.achartengine.chart;

/**
 * AChartEngine also has X, TRIANGLE, SQUARE and DIAMOND; this stub has only two.
 */
public enum PointStyle {
	/** A small dot, a little wider than the line. */
	POINT,
	/** A circle whose radius is the renderer's point size. */
	CIRCLE
}
