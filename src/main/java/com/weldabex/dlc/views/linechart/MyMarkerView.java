package com.weldabex.dlc.views.linechart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.weldabex.dlc.AppResources;

import java.text.DecimalFormat;

import unnamed.DateUtils;
import unnamed.Highlight;
import unnamed.OffsetPoint;

/**
 * Marker that shows e.c() and a formatted time for the highlighted entry.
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
        contentText.setText(e.c()+"");
        // e.a() must print as a plain whole number or Long.parseLong throws NumberFormatException.
        timeText.setText(DateUtils.formatDate(Long.parseLong(String.valueOf(e.a())),3));
        // The base call comes after both texts are set, so it works with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public OffsetPoint getOffset() {
        // Centres horizontally and sits above the point, for example (-60, -60) for a 121 by 60
        // view.
        return new OffsetPoint(-(getWidth() / 2), -getHeight());
    }
}
