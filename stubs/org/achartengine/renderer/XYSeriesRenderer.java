// A stand-in for AChartEngine's class org.achartengine.renderer.XYSeriesRenderer, written from
// this app's calls: the colour and point style of one series.
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	private int color = Color.BLUE;
	private PointStyle pointStyle = PointStyle.POINT;
	private boolean fillPoints = false;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	public boolean isFillPoints() {
		return fillPoints;
	}

	/** Draws the point markers filled instead of as outlines. */
	public void setFillPoints(boolean fill) {
		this.fillPoints = fill;
	}
}
