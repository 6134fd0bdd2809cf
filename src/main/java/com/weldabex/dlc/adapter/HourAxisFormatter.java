/*
 * Maps an X-axis value to a label by finding the XTimeFormat with that index and formatting its
 * end time, multiplied by 1000, with DateUtils pattern code 3.
 */
package com.weldabex.dlc.adapter;

import com.weldabex.dlc.bean.XTimeFormat;

import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import unnamed.DateUtils;

public final class HourAxisFormatter implements IAxisValueFormatter {
    HourAxisFormatter(List<XTimeFormat> endTimeXList) {
        this.endTimeXList = endTimeXList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String label = "";
        Iterator<XTimeFormat> iterator = this.endTimeXList.iterator();

        while (iterator.hasNext()) {
            XTimeFormat it = iterator.next();
            // The loop never stops early, so a repeated index takes the last entry's time; an
            // empty list or no match returns an empty string.
            if (it.getIndex() == value) {
                label = String.format(DateUtils.formatDate(it.getEndTime() * (long) 1000, 3));
            }
        }

        return label;
    }

    final List<XTimeFormat> endTimeXList;
}
