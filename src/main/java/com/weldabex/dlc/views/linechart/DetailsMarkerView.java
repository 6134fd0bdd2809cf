/*
 * Fills a chart marker with the highlighted entry's y value and a date built from the entry's
 * attached data, then places the marker centred above the touched point. The library calls
 * refreshContent for each highlight before it draws the marker, so the two text views are updated
 * on every selection.
 */
package com.weldabex.dlc.views.linechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.weldabex.dlc.AppResources;

import java.math.BigDecimal;

import unnamed.DateUtils;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class DetailsMarkerView extends MarkerView {

    private TextView valueText, monthValueText;

    public DetailsMarkerView(Context context) {
        super(context, AppResources.Layout.item_chart_des_marker_item_3);
        // The view with id tv_chart_month receives the y value, while tv_chart_1 receives the
        // formatted date.
        monthValueText = findViewById(AppResources.Id.tv_chart_month);
        valueText = findViewById(AppResources.Id.tv_chart_1);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        super.refreshContent(e, highlight);
        monthValueText.setText(e.getY() + "");
        // The value of e.getData() is printed and reparsed as a long, so it must print as a plain whole
        // number or Long.parseLong throws NumberFormatException.
        valueText.setText(DateUtils.formatDate(Long.parseLong(String.valueOf(e.getData())),3));
        super.refreshContent(e, highlight);
    }

    /**
     * Puts the unit first, then the value rounded half-up to two decimals, then a fixed suffix;
     * for example, 3.456f with unit "$" gives "$3.46" followed by that suffix.
     */
    public String formatValueWithUnit(float value, String unit) {
        return unit + new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元";
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width centres the marker horizontally on the point, and a negative full
        // height puts its bottom edge at the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
