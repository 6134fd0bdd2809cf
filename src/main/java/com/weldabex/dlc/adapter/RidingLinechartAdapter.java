/*
 * Binds each RidingChartLineListData to a list row holding a title, a line chart and two text
 * views. convert wraps the item's entries in a LineDataSet, styles it and marks its highest point,
 * and writes that point's value and time into the text views. It then attaches the data and sets
 * up the axes, zoom and a marker. The item's type string, compared with the DAY and HOUR fields,
 * picks both the X-axis formatter and the date pattern for the text view. The marker's callback
 * later overwrites the same text views with whichever point is highlighted.
 */
package com.weldabex.dlc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.RidingChartLineListData;
import com.weldabex.dlc.bean.XTimeFormat;
import com.weldabex.dlc.views.ChartMarkerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import unnamed.DateUtils;
import com.github.mikephil.charting.data.LineData;

public final class RidingLinechartAdapter extends BaseQuickAdapter<RidingChartLineListData, BaseViewHolder> {
    private Context mContext;
    /**
     * Keys that are matched against each item's type. The setters change which types count as hour
     * or day, and any other type is treated as month.
     */
    private String DAY;
    private String HOUR;
    private String MONTH;

    public RidingLinechartAdapter(Context mContext, List<RidingChartLineListData> data, int layoutResId) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.DAY = "day";
        this.HOUR = "hour";
        this.MONTH = "month";
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    public final String getDAY() {
        return this.DAY;
    }

    public final void setDAY(String day) {
        this.DAY = day;
    }

    public final String getHOUR() {
        return this.HOUR;
    }

    public final void setHOUR(String hour) {
        this.HOUR = hour;
    }

    public final String getMONTH() {
        return this.MONTH;
    }

    public final void setMONTH(String month) {
        this.MONTH = month;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RidingChartLineListData item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setTextColor(R.id.tv_title, item.getColor());
        LineChart lineChart = (LineChart) baseViewHolder.getView(R.id.chart1);
        TextView tvYvalue = (TextView) baseViewHolder.getView(R.id.tv_y_value);
        TextView tvXvalue = (TextView) baseViewHolder.getView(R.id.tv_x_value);
        LineDataSet lineDataSet = new LineDataSet(item.getXyValue(), item.getTitle());
        int color = item.getColor();
        String unit = item.getUnit();
        String type = item.getType();
        ArrayList<XTimeFormat> timeFormats = item.getxTimeFormats();
        this.setLineDataSetConfig(lineDataSet, color, unit, type, timeFormats, tvXvalue, tvYvalue);
        lineChart.setData(new LineData(lineDataSet));
        String chartType = item.getType();
        String chartUnit = item.getUnit();
        ArrayList<XTimeFormat> chartTimeFormats = item.getxTimeFormats();
        this.setLineChatConfig(lineChart, chartType, chartUnit, chartTimeFormats, tvXvalue, tvYvalue);
    }

    /**
     * Needs at least one entry, and an endTimeXList with an element at the maximum's position,
     * because both lists are indexed with it.
     */
    private final void setLineDataSetConfig(LineDataSet lineDataSet, int color, final String unit, final String type, final List<XTimeFormat> endTimeXList, final TextView tvXValue, final TextView tvYValue) {
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setCircleRadius(4.0F);
        ArrayList<Float> maxValueList = new ArrayList<>();
        for (Entry entry : lineDataSet.getEntries()) {
            maxValueList.add(entry.getY());
        }

        // For example, Y values [2, 9, 4] give 1, so the loop below builds [transparent, line
        // colour, transparent]: one colour per entry, in entry order.
        int index = this.getMaxIndex(maxValueList);
        // Only the highest value keeps the line colour, every other point is transparent
        ArrayList<Integer> colorList = new ArrayList<>();
        int i = 0;
        Iterator<Float> iterator = maxValueList.iterator();

        while (iterator.hasNext()) {
            iterator.next();
            int current = i++;
            if (current == index) {
                colorList.add(color);
            } else {
                colorList.add(Color.parseColor("#00000000"));
            }
        }

        // Y is printed as a float followed by a space and the unit, so 9.0 with "km" shows "9.0
        // km".
        tvYValue.setText(lineDataSet.getEntries().get(index).getY() + " " + unit);
        // The time list is assumed to line up with the entries by position.
        tvXValue.setText(this.getFormatXText(type, endTimeXList.get(index).getEndTime() * (long) 1000));
        lineDataSet.setCircleColors(colorList);
        lineDataSet.setDrawValues(true);
        lineDataSet.setLineWidth(1.0F);
        lineDataSet.setColor(color);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        // -1 is opaque white as an ARGB int, so the fill fades from white at the bottom to the
        // line colour at the top.
        lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{-1, color}));
    }

    /**
     * The strict less-than keeps the first of several equal maxima, so [3, 7, 7, 2] gives 1. An
     * empty list throws on get(0).
     */
    private final int getMaxIndex(List<Float> floats) {
        float max = floats.get(0);
        int index = 0;
        int size = floats.size();

        for (int i = 0; i < size; ++i) {
            if (max < floats.get(i)) {
                max = floats.get(i);
                index = i;
            }
        }

        return index;
    }

    /**
     * HOUR and DAY each get their own DateUtils.formatDate pattern code. Every other type falls through
     * to the last one.
     */
    private final String getFormatXText(String type, long x) {
        String formatText;
        // A null type throws here. The check uses the current HOUR and DAY fields, so the setters
        // change which branch is taken.
        if (type.equals(this.HOUR)) {
            formatText = String.format(DateUtils.formatDate(x, 9));
        } else if (type.equals(this.DAY)) {
            formatText = String.format(DateUtils.formatDate(x, 8));
        } else {
            formatText = String.format(DateUtils.formatDate(x, 13));
        }

        return formatText;
    }

    private final void setLineChatConfig(LineChart chart, String type, final String unit, final List<XTimeFormat> endTimeXList, final TextView tvXValue, final TextView tvYValue) {
        // Uses the same HOUR, DAY and otherwise split as getFormatXText to choose the X-axis
        // formatter.
        if (type.equals(this.HOUR)) {
            chart.getXAxis().setValueFormatter(new HourAxisFormatter(endTimeXList));
        } else if (type.equals(this.DAY)) {
            chart.getXAxis().setValueFormatter(new DayAxisFormatter(endTimeXList));
        } else {
            chart.getXAxis().setValueFormatter(new MonthAxisFormatter(endTimeXList));
        }

        // The value is truncated to an int and the unit is appended with no space, so 12.8 with
        // "km" becomes "12km".
        chart.getAxisRight().setValueFormatter((value, axis) -> formatAxisRightValue(unit, value, axis));
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(true);
        chart.getAxisLeft().setEnabled(false);
        // Sets a minimum step of 1 between X labels; values that fall on no XTimeFormat index get
        // an empty label from the formatters.
        chart.getXAxis().setGranularity(1.0F);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(true);
        // Dashes 10 long, gaps 10 long, with no phase offset.
        chart.getAxisRight().enableGridDashedLine(10.0F, 10.0F, 0.0F);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9F);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        ChartMarkerView mv = new ChartMarkerView(this.mContext, R.layout.chart_marker_view);
        mv.setChartView(chart);
        chart.setDrawMarkers(true);
        chart.setMarker(mv);
        RidingLinechartAdapter adapter = this;
        // Each marker update overwrites the bind-time maximum in the two text views with the
        // highlighted point.
        mv.setOnXyValueListener((index, y) -> showMarkerValues(tvYValue, unit, adapter, type, endTimeXList, tvXValue, index, y));
        chart.setPinchZoom(true);
        chart.invalidate();
    }

    private static final String formatAxisRightValue(String unit, float value, AxisBase axis) {
        int intValue = (int) value;
        return "" + intValue + unit;
    }

    /**
     * y arrives as an int, so any decimals shown at bind time are dropped here. index must be
     * within endTimeXList.
     */
    private static final void showMarkerValues(final TextView tvYValue, final String unit, final RidingLinechartAdapter adapter, final String type, final List<XTimeFormat> endTimeXList, final TextView tvXValue, int index, int y) {
        tvYValue.setText(y + " " + unit);
        tvXValue.setText("" + adapter.getFormatXText(type, endTimeXList.get(index).getEndTime() * (long) 1000));
    }
}
