/*
 * Maps an X-axis value to a label by finding the XTimeFormat with that index and formatting its
 * end time, multiplied by 1000, with DateUtils pattern code 8.
 */
package com.weldabex.dlc.adapter;

import com.weldabex.dlc.bean.XTimeFormat;

import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import unnamed.DateUtils;

public final class DayAxisFormatter implements IAxisValueFormatter {
    DayAxisFormatter(List<XTimeFormat> endTimeXList) {
        this.endTimeXList = endTimeXList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String label = "";
        Iterator<XTimeFormat> iterator = this.endTimeXList.iterator();

        while (iterator.hasNext()) {
            XTimeFormat it = iterator.next();
            // The float value is compared exactly with the index, and there is no break, so the
            // last match wins; no match gives an empty label.
            if (it.getIndex() == value) {
                label = String.format(DateUtils.formatDate(it.getEndTime() * (long) 1000, 8));
            }
        }

        return label;
    }

    final List<XTimeFormat> endTimeXList;
}
