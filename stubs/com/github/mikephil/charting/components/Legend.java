/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.components;

/** The stand-in draws no legend. */
public class Legend {

    public void setEnabled(boolean enabled) { }
}
