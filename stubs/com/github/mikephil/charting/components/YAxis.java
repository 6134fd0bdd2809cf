// Stand-in for MPAndroidChart's YAxis (not served by any registry here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    /** The stand-in draws y labels beside the plot: accepted and ignored. */
    public void setPosition(YAxisLabelPosition position) {
    }
}
