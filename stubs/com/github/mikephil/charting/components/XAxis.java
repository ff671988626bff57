/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

/** The x axis; its labels are drawn along the bottom through the value formatter, if one is set. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private XAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) { }
    public void setValueFormatter(XAxisValueFormatter formatter) { this.valueFormatter = formatter; }
    public XAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
