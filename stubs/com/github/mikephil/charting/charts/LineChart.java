/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each data set as a polyline in its colour, the x labels under it and, after a tap, the
 * marker at the nearest entry. Zooming, dragging and the description are ignored.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LineData data;
    private MarkerView markerView;
    private Entry highlighted;
    private boolean drawBorders;
    private int borderColor = 0xFF000000;
    private int gridBackgroundColor;
    private float minVal;
    private float maxVal;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2f * dp);
        paint.setTextSize(11f * dp);
    }

    public void setDrawBorders(boolean drawBorders) { this.drawBorders = drawBorders; }
    public void setBorderColor(int borderColor) { this.borderColor = borderColor; }
    public void setGridBackgroundColor(int color) { this.gridBackgroundColor = color; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public XAxis getXAxis() { return xAxis; }
    public Legend getLegend() { return legend; }
    public void setDescription(String description) { }
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setMarkerView(MarkerView markerView) { this.markerView = markerView; }
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    private float bottom() {
        return getHeight() - (xAxis.isDrawLabelsEnabled() ? 24f : 16f) * dp;
    }

    private float xFor(int xIndex) {
        int count = data.getXVals().size();
        float left = 16f * dp;
        float width = getWidth() - 32f * dp;
        return count < 2 ? left + width / 2f : left + width * xIndex / (count - 1);
    }

    private float yFor(float val) {
        float top = 16f * dp;
        return maxVal <= minVal ? (top + bottom()) / 2f
                : bottom() - (bottom() - top) * (val - minVal) / (maxVal - minVal);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(gridBackgroundColor);
        // This stub fills the grid area with gridBackgroundColor on every draw, and that colour
        // starts as 0, which is transparent; MPAndroidChart 2.x fills the grid background only
        // after setDrawGridBackground(true).
        canvas.drawRect(16f * dp, 16f * dp, getWidth() - 16f * dp, bottom(), paint);
        paint.setStyle(Paint.Style.STROKE);
        if (drawBorders) {
            paint.setColor(borderColor);
            canvas.drawRect(16f * dp, 16f * dp, getWidth() - 16f * dp, bottom(), paint);
        }
        // With no data this stub draws only the empty grid area, while MPAndroidChart draws its
        // no-data text in the chart.
        if (data == null) {
            return;
        }
        minVal = Float.MAX_VALUE;
        maxVal = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minVal = Math.min(minVal, e.getVal());
                maxVal = Math.max(maxVal, e.getVal());
            }
        }
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            List<Entry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0) {
                    path.moveTo(xFor(e.getXIndex()), yFor(e.getVal()));
                } else {
                    path.lineTo(xFor(e.getXIndex()), yFor(e.getVal()));
                }
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            XAxisValueFormatter formatter = xAxis.getValueFormatter();
            List<String> labels = data.getXVals();
            float lastEnd = -Float.MAX_VALUE;
            for (int i = 0; i < labels.size(); i++) {
                String text = formatter == null ? labels.get(i)
                        : formatter.getXValue(labels.get(i), i, viewPortHandler);
                float width = paint.measureText(text);
                float x = Math.max(0f, Math.min(getWidth() - width, xFor(i) - width / 2f));
                if (x > lastEnd) { // skips a label that would overlap the previous one
                    canvas.drawText(text, x, getHeight() - 8f * dp, paint);
                    lastEnd = x + width + 4f * dp;
                }
            }
        }
        if (highlighted != null && markerView != null) {
            float px = xFor(highlighted.getXIndex());
            float py = yFor(highlighted.getVal());
            markerView.draw(canvas, px, py);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (data == null || markerView == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP)) {
            return super.onTouchEvent(event);
        }
        Entry nearest = null;
        int nearestSet = -1;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                if (nearest == null || Math.abs(xFor(e.getXIndex()) - event.getX())
                        < Math.abs(xFor(nearest.getXIndex()) - event.getX())) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest != null) {
            markerView.refreshContent(nearest, new Highlight(nearest.getXIndex(), nearestSet));
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            markerView.measure(unspecified, unspecified);
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            highlighted = nearest;
            invalidate();
        }
        return true;
    }
}
