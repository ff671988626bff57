/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.components;

/** What both axes keep: whether labels are drawn. */
public class AxisBase {

    private boolean drawLabels = true;

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawGridLines(boolean enabled) { }
}
