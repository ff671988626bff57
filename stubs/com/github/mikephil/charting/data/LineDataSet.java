/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** A list of entries drawn as one line in its colour; the other styling is ignored. */
public class LineDataSet implements ILineDataSet {

    private final List<Entry> yVals;
    private int color = Color.BLACK;

    public LineDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
    }

    @Override
    public List<Entry> getEntries() { return yVals; }
    @Override
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setCircleColor(int color) { }
    public void setLineWidth(float width) { }
    public void setCircleRadius(float radius) { }
    public void setCircleColorHole(int color) { }
    public void setValueTextSize(float size) { }
    public void setDrawValues(boolean enabled) { }
    public void setAxisDependency(YAxis.AxisDependency dependency) { }
    public void setDrawCircles(boolean enabled) { }
}
