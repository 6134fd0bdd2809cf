package com.weldabex.dlc.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Shared set-up of the app's line charts: the look (initChart) and the one line they show
 * (notifyDataSetChanged).
 */
public class ChartUtils {

    /** X axis at the bottom, no grid background, description or legend, no right axis, starts empty. */
    public static void initChart(LineChart chart, Context context) {
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(true);
        chart.setPinchZoom(false);
        chart.setData(new LineData());
        chart.invalidate();
    }

    /** Shows these values as the chart's one line, in place of what it showed. */
    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, Context context) {
        LineDataSet set = new LineDataSet(values, "");
        set.setColor(Color.BLUE);
        set.setLineWidth(2f);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        chart.setData(new LineData(set));
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
