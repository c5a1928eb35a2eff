package com.talnodor.activity;

import java.util.List;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Base for charts, with the helpers WeightActivity uses to build its line chart: the dataset,
 * the renderer with one series renderer per series, and the common chart settings.
 */
public abstract class AbstractDemoChart implements IChart {

	/**
	 * Builds one series per title; series i takes its points from x.get(i) and values.get(i),
	 * which must have the same length.
	 */
	public static XYMultipleSeriesDataset buildDataset(String[] titles, List<double[]> x,
			List<double[]> values) {
		// One series per title; x and values need at least titles.length entries, or get(i) throws
		// IndexOutOfBoundsException.
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		for (int i = 0; i < titles.length; i++) {
			XYSeries series = new XYSeries(titles[i]);
			double[] xValues = x.get(i);
			double[] yValues = values.get(i);
			// The x array sets the point count: a shorter y array throws
			// ArrayIndexOutOfBoundsException, and extra y values are ignored.
			for (int k = 0; k < xValues.length; k++) {
				series.add(xValues[k], yValues[k]);
			}
			dataset.addSeries(series);
		}
		return dataset;
	}

	/**
	 * Builds a renderer with one series renderer per colour, each with the point style of the
	 * same index.
	 */
	public static XYMultipleSeriesRenderer buildRenderer(int[] colors, PointStyle[] styles) {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		// colors sets the count, so styles needs at least as many entries; series renderer i is
		// added in the same order as dataset series i.
		for (int i = 0; i < colors.length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(colors[i]);
			r.setPointStyle(styles[i]);
			renderer.addSeriesRenderer(r);
		}
		return renderer;
	}

	/**
	 * Sets the titles, the visible range of both axes (also the range a zoom reset returns to)
	 * and the colours of the axes and labels.
	 */
	public static void setChartSettings(XYMultipleSeriesRenderer renderer, String title,
			String xTitle, String yTitle, double xMin, double xMax, double yMin, double yMax,
			int axesColor, int labelsColor) {
		// Only sets values on the renderer; the min and max pairs are not checked against each
		// other or against the data.
		renderer.setChartTitle(title);
		renderer.setXTitle(xTitle);
		renderer.setYTitle(yTitle);
		renderer.setXAxisMin(xMin);
		renderer.setXAxisMax(xMax);
		renderer.setYAxisMin(yMin);
		renderer.setYAxisMax(yMax);
		renderer.setAxesColor(axesColor);
		renderer.setLabelsColor(labelsColor);
	}
}
