/*
 * Fills a chart marker with the highlighted entry's y value and a time built from the entry's
 * attached data, then places the marker centred above the point. The text views are set before the
 * superclass refresh, so the library lays out the marker with the new text.
 */
package com.weldabex.dlc.views.linechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.weldabex.dlc.AppResources;

import java.text.DecimalFormat;

import unnamed.DateUtils;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker that shows e.getY() and a formatted time for the highlighted entry.
 */
public class MyMarkerView extends MarkerView {

    private DecimalFormat decimalFormat = new DecimalFormat("##0");
    TextView contentText;
    TextView timeText;
    public MyMarkerView (Context context) {
        super(context, AppResources.Layout.markerview);
        contentText = findViewById(AppResources.Id.tv_content);
        timeText = findViewById(AppResources.Id.tv_time);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Prints the raw float through string concatenation, so 12.5f shows as "12.5" and 3f as
        // "3.0".
        contentText.setText(e.getY()+"");
        // e.getData() must print as a plain whole number or Long.parseLong throws NumberFormatException.
        timeText.setText(DateUtils.formatDate(Long.parseLong(String.valueOf(e.getData())),3));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset is half the width to the left and the full height upward, so the marker sits
        // centred directly above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
