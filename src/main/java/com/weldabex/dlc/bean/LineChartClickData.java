package com.weldabex.dlc.bean;

/**
 * A point of a chart line at the touched x: the x index, the y value and the line's label.
 */
public class LineChartClickData {
    private final int x;
    private final float y;
    private final String label;

    public LineChartClickData(int x, float y, String label) {
        this.x = x;
        this.y = y;
        this.label = label;
    }

    public int getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }
}
