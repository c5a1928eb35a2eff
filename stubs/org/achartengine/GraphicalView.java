// A stand-in for AChartEngine's class org.achartengine.GraphicalView, written from this app's
// calls: a View that draws the line chart described by a dataset and its renderer, and zooms
// its visible range in steps.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.Locale;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {

	/** Each zoom step divides (zoomIn) or multiplies (zoomOut) the visible span by this. */
	private static final double ZOOM_FACTOR = 1.5;
	private static final float LINE_WIDTH = 2f;
	/** Colour of the plot area when the renderer applies background colours. */
	private static final int PLOT_BACKGROUND = Color.BLACK;

	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	/** The visible range: xMin, xMax, yMin, yMax. */
	private final double[] range = new double[4];
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	GraphicalView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
		zoomReset();
	}

	/** Narrows the visible range around its centre on the axes the renderer lets zoom. */
	public void zoomIn() {
		zoom(1 / ZOOM_FACTOR);
	}

	/** Widens the visible range around its centre, at most to the renderer's zoom limits. */
	public void zoomOut() {
		zoom(ZOOM_FACTOR);
	}

	/** Returns to the renderer's axis range. */
	public void zoomReset() {
		range[0] = renderer.getXAxisMin();
		range[1] = renderer.getXAxisMax();
		range[2] = renderer.getYAxisMin();
		range[3] = renderer.getYAxisMax();
		invalidate();
	}

	private void zoom(double factor) {
		double[] limits = renderer.getZoomLimits();
		if (renderer.isZoomXEnabled()) {
			zoomAxis(0, factor, limits);
		}
		if (renderer.isZoomYEnabled()) {
			zoomAxis(2, factor, limits);
		}
		invalidate();
	}

	/** Scales the span of one axis (a = 0 for x, 2 for y) and keeps it inside the limits. */
	private void zoomAxis(int a, double factor, double[] limits) {
		double centre = (range[a] + range[a + 1]) / 2;
		double half = (range[a + 1] - range[a]) / 2 * factor;
		if (limits != null && limits[a + 1] > limits[a]) {
			half = Math.min(half, (limits[a + 1] - limits[a]) / 2);
			centre = Math.max(limits[a] + half, Math.min(limits[a + 1] - half, centre));
		}
		range[a] = centre - half;
		range[a + 1] = centre + half;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int[] m = renderer.getMargins();
		float width = getWidth();
		float labelSize = renderer.getLabelsTextSize();
		float legendHeight = legend(canvas, 0, false);
		float legendTop = getHeight() - m[2] - legendHeight;
		float left = m[1], top = m[0], right = width - m[3];
		float bottom = legendTop - labelSize * 1.5f;
		if (right <= left || bottom <= top) {
			return;
		}
		paint.setStyle(Paint.Style.FILL);
		if (renderer.isApplyBackgroundColor()) {
			canvas.drawColor(renderer.getMarginsColor());
			paint.setColor(PLOT_BACKGROUND);
			canvas.drawRect(left, top, right, bottom, paint);
		}

		// grid lines and labels of the X axis
		paint.setStrokeWidth(1);
		paint.setTextSize(labelSize);
		paint.setTextAlign(renderer.getXLabelsAlign());
		double step = niceStep(range[1] - range[0], renderer.getXLabels());
		long last = (long) Math.floor(range[1] / step + 1e-9);
		for (long k = (long) Math.ceil(range[0] / step - 1e-9); k <= last; k++) {
			float px = toX(k * step, left, right);
			if (renderer.isShowGrid()) {
				paint.setColor(renderer.getGridColor());
				canvas.drawLine(px, top, px, bottom, paint);
			}
			paint.setColor(renderer.getLabelsColor());
			canvas.drawText(format(k * step, step), px, bottom + labelSize * 1.2f, paint);
		}

		// grid lines and labels of the Y axis
		Paint.Align yAlign = renderer.getYLabelsAlign();
		paint.setTextAlign(yAlign);
		float labelX = yAlign == Paint.Align.RIGHT ? left - 4 : yAlign == Paint.Align.LEFT ? 4 : left / 2;
		step = niceStep(range[3] - range[2], renderer.getYLabels());
		last = (long) Math.floor(range[3] / step + 1e-9);
		for (long k = (long) Math.ceil(range[2] / step - 1e-9); k <= last; k++) {
			float py = toY(k * step, top, bottom);
			if (renderer.isShowGrid()) {
				paint.setColor(renderer.getGridColor());
				canvas.drawLine(left, py, right, py, paint);
			}
			paint.setColor(renderer.getLabelsColor());
			canvas.drawText(format(k * step, step), labelX, py + labelSize / 3, paint);
		}

		paint.setColor(renderer.getAxesColor());
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);

		// the series: lines clipped to the plot area, then the markers of the visible points
		int count = dataset.getSeriesCount();
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		paint.setStrokeWidth(LINE_WIDTH);
		for (int i = 0; i < count; i++) {
			XYSeries s = dataset.getSeriesAt(i);
			paint.setColor(renderer.getSeriesRendererAt(i).getColor());
			for (int k = 1; k < s.getItemCount(); k++) {
				canvas.drawLine(toX(s.getX(k - 1), left, right), toY(s.getY(k - 1), top, bottom),
						toX(s.getX(k), left, right), toY(s.getY(k), top, bottom), paint);
			}
		}
		canvas.restore();
		for (int i = 0; i < count; i++) {
			XYSeries s = dataset.getSeriesAt(i);
			for (int k = 0; k < s.getItemCount(); k++) {
				double x = s.getX(k), y = s.getY(k);
				if (x >= range[0] && x <= range[1] && y >= range[2] && y <= range[3]) {
					drawPoint(canvas, renderer.getSeriesRendererAt(i),
							toX(x, left, right), toY(y, top, bottom));
				}
			}
		}

		legend(canvas, legendTop, true);
	}

	/**
	 * Lays out the legend (a line sample, its marker and the series title per series, in rows
	 * across the width) from top; draws it when draw is set. Returns its height.
	 */
	private float legend(Canvas canvas, float top, boolean draw) {
		int count = dataset.getSeriesCount();
		if (count == 0) {
			return 0;
		}
		float size = renderer.getLegendTextSize();
		float row = size * 1.5f, sample = size * 2;
		float left = renderer.getMargins()[1], right = getWidth() - renderer.getMargins()[3];
		float x = left, y = top;
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.LEFT);
		for (int i = 0; i < count; i++) {
			String title = dataset.getSeriesAt(i).getTitle();
			title = title == null ? "" : title;
			float itemWidth = sample + size / 2 + paint.measureText(title) + size;
			if (x > left && x + itemWidth > right) {
				x = left;
				y += row;
			}
			if (draw) {
				XYSeriesRenderer r = renderer.getSeriesRendererAt(i);
				float centre = y + row / 2;
				paint.setColor(r.getColor());
				paint.setStrokeWidth(LINE_WIDTH);
				canvas.drawLine(x, centre, x + sample, centre, paint);
				drawPoint(canvas, r, x + sample / 2, centre);
				paint.setColor(renderer.getLabelsColor());
				canvas.drawText(title, x + sample + size / 2, centre + size / 3, paint);
			}
			x += itemWidth;
		}
		return y + row - top;
	}

	private void drawPoint(Canvas canvas, XYSeriesRenderer r, float x, float y) {
		paint.setColor(r.getColor());
		if (r.getPointStyle() == PointStyle.CIRCLE) {
			paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setStrokeWidth(LINE_WIDTH);
			canvas.drawCircle(x, y, renderer.getPointSize(), paint);
		} else {
			paint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(x, y, LINE_WIDTH, paint);
		}
		paint.setStyle(Paint.Style.FILL);
	}

	private float toX(double x, float left, float right) {
		return (float) (left + (x - range[0]) / (range[1] - range[0]) * (right - left));
	}

	private float toY(double y, float top, float bottom) {
		return (float) (bottom - (y - range[2]) / (range[3] - range[2]) * (bottom - top));
	}

	/** The step of 1, 2 or 5 x 10^n that gives about count labels over span. */
	private static double niceStep(double span, int count) {
		double raw = span / Math.max(1, count);
		double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
		double n = raw / magnitude;
		return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
	}

	/** Whole numbers without decimals, others with as many decimals as the step needs. */
	private static String format(double value, double step) {
		if (step >= 1) {
			return Long.toString(Math.round(value));
		}
		int decimals = (int) Math.ceil(-Math.log10(step) - 1e-9);
		return String.format(Locale.GERMANY, "%." + decimals + "f", value);
	}
}
