/*
 * Chart marker that reports the highlighted point to up to three listeners each time it is
 * refreshed. refreshContent sends the truncated x and y to the value listener. It then scans every
 * dataset of the hosting LineChart. It fires the label listener for each point equal to the entry
 * in both x and y, and gathers every point sharing the entry's x into one list for the click-data
 * listener. Only then is the base marker refreshed.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.bean.LineChartClickData;
import com.weldabex.dlc.bean.RidingDetailBean;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartMarkerView extends MarkerView {

    private IAxisValueFormatter formatter;
    private ArrayList<RidingDetailBean> details;
    private ClickDataListener clickDataListener;
    private Context context;
    private XyLabelListener xyLabelListener;
    private XyValueListener xyValueListener;
    private ArrayList<LineChartClickData> clickDataList=new ArrayList<>();
    /**
     * With this constructor, context, details and formatter stay null.
     */
    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
    public ChartMarkerView(Context context, int layoutResource, IAxisValueFormatter formatter, ArrayList<RidingDetailBean> details) {
        super(context, layoutResource);
        this.context=context;
        this.details = details;
        this.formatter = formatter;
        clickDataList.clear();
    }
    /**
     * Receives the marker's own list object, which is cleared and refilled on the next refresh, so
     * a listener that keeps it sees it change.
     */
    public interface ClickDataListener{
        void onClickDataReady(ArrayList<LineChartClickData> clickDataList);
    }
    /**
     * Called once per dataset point that matches the highlight exactly, with that dataset's label.
     */
    public interface XyLabelListener {

        void onLabelSelected(int xValue, int yValue, String label);
    }
    /**
     * Gets the highlight coordinates cast to int, so 12.9 arrives as 12.
     */
    public interface XyValueListener{
        void onValueSelected(int xValue, int yValue);
    }
    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //去除一些空数据
        if (e==null){return;}

        // Runs before the dataset scan and also runs when the chart is not a LineChart.
        if (xyValueListener!=null){
            xyValueListener.onValueSelected((int)e.getX(), (int)e.getY());
        }

        //标签绘制，根据情况跟据series 数据点的label 进行label显示
        clickDataList.clear();
        try {
            Chart chartView = this.getChartView();
            if (chartView instanceof LineChart){
                List<ILineDataSet> seriesAll = ((LineChart) chartView).getLineData().getDataSets();
                for (int i = 0; i<seriesAll.size(); i++){
                    // Every dataset has to be a LineDataSet; any other ILineDataSet fails the
                    // cast, and the catch below rethrows it.
                    LineDataSet lineData = (LineDataSet) seriesAll.get(i);
                    List<Entry> allLinePoints = lineData.getValues();
                    for (int j = 0; j < allLinePoints.size(); j++) {
                        // Float equality is exact, so two datasets holding the same point both
                        // fire the label listener.
                        if (e.getX()==allLinePoints.get(j).getX()&& e.getY()==allLinePoints.get(j).getY()){
                            if (xyLabelListener!=null){
                                xyLabelListener.onLabelSelected((int)e.getX(), (int)e.getY(),lineData.getLabel());
                            }
                        }
                        // Matches on x alone: if datasets "speed" and "power" each have a point at
                        // x 12, highlighting either adds two entries with their own y values.
                        if (e.getX()==allLinePoints.get(j).getX()){
                            clickDataList.add(new LineChartClickData((int)allLinePoints.get(j).getX(),allLinePoints.get(j).getY(),lineData.getLabel()));
                        }

                    }
                }
                // Reached only for a LineChart, after all datasets are scanned.
                if (clickDataListener!=null){
                    clickDataListener.onClickDataReady(clickDataList);
                }
            }

        } catch (Exception e1) {
            // Any failure during the scan, such as a cast or null chart data, is rethrown
            // unchecked, so the marker refresh does not finish quietly.
            throw new RuntimeException(e1);
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Each setter keeps a single listener; a later call replaces the previous one.
     */
    public void setOnXyValueLabelListListener(ClickDataListener clickDataListener) {
        this.clickDataListener = clickDataListener;
    }

    public void setOnXyValueLabelListener(XyLabelListener xyLabelListener) {
        this.xyLabelListener = xyLabelListener;
    }

    public void setOnXyValueListener(XyValueListener xyValueListener) {
        this.xyValueListener = xyValueListener;
    }



    /**
     * Indexes 0 to 4 pick a string resource and a unit suffix; index 2 with label "15" gives the
     * maximum_power text, then ":15kw". Any other index returns the label unchanged.
     */
    private String formatLabel(int index,String label){
        switch (index) {
            case 0:
                label = context.getString(AppResources.StringIds.maximum_speed) + ":" + label + "km/h";
                break;
            case 1:
                label = context.getString(AppResources.StringIds.average_distance) + ":" + label + "km";
                break;
            case 2:
                label = context.getString(AppResources.StringIds.maximum_power) + ":" + label + "kw";
                break;
            case 3:
                label = context.getString(AppResources.StringIds.accumulated_energy) + ":" + label + "w.h";
                break;
            case 4:
                label = context.getString(AppResources.StringIds.accumulated_mileage) + ":" + label + "km";
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Shows the TextView only for a visible dataset, truncating the value: 45.9 with unit "km/h"
     * becomes label + ":45km/h".
     */
    private void updateLabel(LineDataSet lineData, TextView tv,float label,String unit){
        if (lineData.isVisible()){
            tv.setVisibility(VISIBLE);
            tv.setText(lineData.getLabel()+":"+(int)label+unit);
        }else{
            tv.setVisibility(GONE);
        }
    }


}
