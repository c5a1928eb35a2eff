// A stand-in for AChartEngine's class org.achartengine.ChartFactory, written from this app's
// calls: builds the view of a line chart.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

	private ChartFactory() {
	}

	/**
	 * Returns a view drawing each series of the dataset as a line, with the series renderer of
	 * the same index.
	 */
	public static GraphicalView getLineChartView(Context context,
			XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		// This stub makes no check that dataset and renderer hold as many series, unlike
		// AChartEngine's ChartFactory, which throws IllegalArgumentException.
		return new GraphicalView(context, dataset, renderer);
	}
}
