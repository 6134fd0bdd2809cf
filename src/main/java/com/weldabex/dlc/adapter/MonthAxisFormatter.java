/*
 * Maps an X-axis value to a label by finding the XTimeFormat with that index and formatting its
 * end time, multiplied by 1000, with DateUtils pattern code 13.
 */
package com.weldabex.dlc.adapter;

import com.weldabex.dlc.bean.XTimeFormat;

import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import unnamed.DateUtils;

public final class MonthAxisFormatter implements IAxisValueFormatter {
    MonthAxisFormatter(List<XTimeFormat> endTimeXList) {
        this.endTimeXList = endTimeXList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String label = "";
        Iterator<XTimeFormat> iterator = this.endTimeXList.iterator();

        while (iterator.hasNext()) {
            XTimeFormat it = iterator.next();
            // Exact float match on the index with no break, so duplicates resolve to the last
            // entry; values matching nothing are labelled with an empty string.
            if (it.getIndex() == value) {
                label = String.format(DateUtils.formatDate(it.getEndTime() * (long) 1000, 13));
            }
        }

        return label;
    }

    final List<XTimeFormat> endTimeXList;
}
