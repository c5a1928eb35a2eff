// A stand-in for AChartEngine's class org.achartengine.renderer.XYMultipleSeriesRenderer,
// written from this app's calls: the settings of a whole line chart (range, colours, labels,
// margins, zoom) and one XYSeriesRenderer per series. Sizes are in pixels.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {

	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();

	/**
	 * Bounds never set stay 0 in this stub, unlike AChartEngine, which fits unset bounds to the
	 * data.
	 */
	private double xAxisMin, xAxisMax, yAxisMin, yAxisMax;

	private int axesColor = Color.LTGRAY, labelsColor = Color.LTGRAY, gridColor = Color.GRAY;
	private int marginsColor = Color.WHITE;
	private boolean applyBackgroundColor = false;
	private boolean showGrid = false;
	private int xLabels = 5, yLabels = 5;
	private Paint.Align xLabelsAlign = Paint.Align.CENTER, yLabelsAlign = Paint.Align.CENTER;
	private float labelsTextSize = 10f, legendTextSize = 12f, pointSize = 3f;
	// top, left, bottom, right
	private int[] margins = new int[] { 20, 30, 10, 20 };

	private boolean zoomXEnabled = true, zoomYEnabled = true;
	private double[] zoomLimits = null;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public double getXAxisMin() {
		return xAxisMin;
	}

	public void setXAxisMin(double min) {
		xAxisMin = min;
	}

	public double getXAxisMax() {
		return xAxisMax;
	}

	public void setXAxisMax(double max) {
		xAxisMax = max;
	}

	public double getYAxisMin() {
		return yAxisMin;
	}

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public double getYAxisMax() {
		return yAxisMax;
	}

	public void setYAxisMax(double max) {
		yAxisMax = max;
	}

	public int getAxesColor() {
		return axesColor;
	}

	public void setAxesColor(int color) {
		axesColor = color;
	}

	public int getLabelsColor() {
		return labelsColor;
	}

	public void setLabelsColor(int color) {
		labelsColor = color;
	}

	public int getGridColor() {
		return gridColor;
	}

	public void setGridColor(int color) {
		gridColor = color;
	}

	public int getMarginsColor() {
		return marginsColor;
	}

	public void setMarginsColor(int color) {
		marginsColor = color;
	}

	public boolean isApplyBackgroundColor() {
		return applyBackgroundColor;
	}

	/** When true the view fills its margins with the margins colour and the plot area black. */
	public void setApplyBackgroundColor(boolean apply) {
		applyBackgroundColor = apply;
	}

	public boolean isShowGrid() {
		return showGrid;
	}

	public void setShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
	}

	public int getXLabels() {
		return xLabels;
	}

	/** Sets about how many labels the X axis shows; the step is rounded to 1, 2 or 5 x 10^n. */
	public void setXLabels(int count) {
		xLabels = count;
	}

	public int getYLabels() {
		return yLabels;
	}

	public void setYLabels(int count) {
		yLabels = count;
	}

	public Paint.Align getXLabelsAlign() {
		return xLabelsAlign;
	}

	public void setXLabelsAlign(Paint.Align align) {
		xLabelsAlign = align;
	}

	public Paint.Align getYLabelsAlign() {
		return yLabelsAlign;
	}

	public void setYLabelsAlign(Paint.Align align) {
		yLabelsAlign = align;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	public float getLegendTextSize() {
		return legendTextSize;
	}

	public void setLegendTextSize(float size) {
		legendTextSize = size;
	}

	public float getPointSize() {
		return pointSize;
	}

	public void setPointSize(float size) {
		pointSize = size;
	}

	public int[] getMargins() {
		return margins;
	}

	/** Margins around the plot area, in the order top, left, bottom, right. */
	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public boolean isZoomXEnabled() {
		return zoomXEnabled;
	}

	public boolean isZoomYEnabled() {
		return zoomYEnabled;
	}

	public void setZoomEnabled(boolean x, boolean y) {
		zoomXEnabled = x;
		zoomYEnabled = y;
	}

	public double[] getZoomLimits() {
		return zoomLimits;
	}

	/** Limits that zooming keeps the range within: xMin, xMax, yMin, yMax. */
	public void setZoomLimits(double[] limits) {
		zoomLimits = limits;
	}

	// The titles, panning, bars, zoom buttons and legend fitting play no part in this simple
	// drawing; the app's settings of them are taken and left unused.

	public void setChartTitle(String title) {
	}

	public void setXTitle(String title) {
	}

	public void setYTitle(String title) {
	}

	public void setPanEnabled(boolean x, boolean y) {
	}

	public void setPanLimits(double[] limits) {
	}

	public void setBarSpacing(double spacing) {
	}

	public void setZoomButtonsVisible(boolean visible) {
	}

	public void setFitLegend(boolean fit) {
	}
}
