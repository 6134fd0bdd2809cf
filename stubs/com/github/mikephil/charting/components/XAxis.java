// Stand-in for MPAndroidChart's XAxis (not served by any registry here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    /** The stand-in draws x labels below the plot: accepted and ignored. */
    public void setPosition(XAxisPosition position) {
    }
}
