/*
 * Bundles one chart series for MPAndroidChart: a label text, an int area colour and the list of
 * Entry points to draw.
 */
package com.weldabex.dlc.bean;

import com.github.mikephil.charting.data.Entry;

import java.io.Serializable;
import java.util.List;

public class MainChartBean implements Serializable {
    private String value1;
    private int areaColor;
    private List<Entry> values;

    /**
     * Keeps the caller's list itself rather than a copy, so entries the caller adds or removes
     * later also show up here.
     */
    public MainChartBean(String value1, int areaColor, List<Entry> values) {
        this.value1 = value1;
        this.areaColor = areaColor;
        this.values = values;
    }

    public int getAreaColor() {
        return areaColor;
    }

    public String getValue1() {
        return value1;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setAreaColor(int areaColor) {
        this.areaColor = areaColor;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }


}
