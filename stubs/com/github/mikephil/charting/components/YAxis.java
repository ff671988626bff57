/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.components;

/** A y axis; the stand-in always scales between the smallest and largest value. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public void setStartAtZero(boolean startAtZero) { }
}
