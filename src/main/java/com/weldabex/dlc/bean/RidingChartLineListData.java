package com.weldabex.dlc.bean;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * One chart of the riding log (RidingLinechartAdapter): its title, line colour, unit, time scale
 * ("hour", "day" or "month"), points, and the log end time of each point's x index.
 */
public class RidingChartLineListData {
    private final String title;
    private final int color;
    private final String unit;
    private final String type;
    private final List<Entry> xyValue;
    private final ArrayList<XTimeFormat> xTimeFormats;

    public RidingChartLineListData(String title, int color, String unit, String type, List<Entry> xyValue, ArrayList<XTimeFormat> xTimeFormats) {
        this.title = title;
        this.color = color;
        this.unit = unit;
        this.type = type;
        this.xyValue = xyValue;
        this.xTimeFormats = xTimeFormats;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }

    public List<Entry> getXyValue() {
        return xyValue;
    }

    public ArrayList<XTimeFormat> getxTimeFormats() {
        return xTimeFormats;
    }
}
