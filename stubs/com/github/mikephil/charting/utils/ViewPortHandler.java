/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.utils;

/** Passed to value formatters; the stand-in keeps no view-port state. */
public class ViewPortHandler {
}
