/* Plain stand-in for MPAndroidChart 2.x (the chart library), which no package registry serves here.
 * It keeps what it is given and draws it plainly. */
package com.github.mikephil.charting.components;

/** Only remembers whether it is enabled; the stand-in draws no legend. */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
