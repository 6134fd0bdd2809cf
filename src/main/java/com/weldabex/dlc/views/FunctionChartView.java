/*
 * A LinearLayout that draws one of up to three MainChartBean series in a LineChart, with three tab
 * areas whose indicator views mark the selected series. setValues stores the list, selects tab 1,
 * and labels the tabs from getValue1 of the first three beans. myOnClick moves the indicator and
 * passes valuesAt(index) to ChartUtils.notifyDataSetChanged. The view subscribes to the default
 * EventBus while attached, and changeSkin re-themes it whenever a SkinBean event arrives.
 * changeSkin also resets the selection to tab 1 and redraws the first series.
 */
package com.weldabex.dlc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MainChartBean;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.util.ChartUtils;
import unnamed.ThemeUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FunctionChartView extends LinearLayout {
    @Bind(R.id.view1_3)
    View view1;
    @Bind(R.id.nameTV1_3)
    TextView nameTV1;
    @Bind(R.id.view2_3)
    View view2;
    @Bind(R.id.nameTV2_3)
    TextView nameTV2;
    @Bind(R.id.view3_3)
    View view3;
    @Bind(R.id.nameTV3_3)
    TextView nameTV3;
    @Bind(R.id.chartLL)
    LineChart chart;
    @Bind(R.id.ll_bg)
    LinearLayout bgLL;
    @Bind(R.id.view_long_line)
    View longline;


    private Context mContext;
    private int mCurrentType = 0;
    private int mCurrentIndex = 0;
    private List<MainChartBean> chartDataList;

    /**
     * Every constructor chains here. Inflating into this and binding must come before initChart
     * and changeSkin, because both use the bound fields. chartDataList starts empty, so
     * changeSkin's guard skips the data redraw. Registering already happens here, so the
     * isRegistered checks keep EventBus from a second register call, which it rejects.
     */
    public FunctionChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_function_chart, this);
        ButterKnife.bind(this);
        chartDataList = new ArrayList<>();
        mContext = context;
        ChartUtils.initChart(chart, mContext);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        changeSkin();
    }

    public FunctionChartView(Context context) {
        this(context, null);
        mContext = context;
    }

    public FunctionChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This pairs with the unregister in onDetachedFromWindow, so a view that is detached and
        // reattached subscribes again. changeSkin runs only when re-registering, which picks up
        // any skin change missed while detached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            changeSkin();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /** The values of the bean at index; none when the list holds fewer beans. */
    private List<Entry> valuesAt(int index) {
        // With two beans, valuesAt(2) fails the size check and returns a new empty list rather
        // than indexing past the end.
        return chartDataList.size() > index ? chartDataList.get(index).getValues() : new ArrayList<Entry>();
    }

    /**
     * Tab n charts chartDataList.get(n - 1); a tab with no entry, as any before setValues, shows an
     * empty chart.
     */
    @OnClick({R.id.clickRL1, R.id.clickRL2, R.id.clickRL3})
    public void myOnClick(View view) {
        // Only the clicked tab's indicator is VISIBLE; INVISIBLE keeps the other indicators'
        // layout space, so the row does not shift.
        switch (view.getId()) {
            case R.id.clickRL1:
                view1.setVisibility(VISIBLE);
                view2.setVisibility(INVISIBLE);
                view3.setVisibility(INVISIBLE);
                ChartUtils.notifyDataSetChanged(chart, valuesAt(0), mContext);
                break;
            case R.id.clickRL2:
                view1.setVisibility(INVISIBLE);
                view2.setVisibility(VISIBLE);
                view3.setVisibility(INVISIBLE);
                ChartUtils.notifyDataSetChanged(chart, valuesAt(1), mContext);
                break;
            case R.id.clickRL3:
                view1.setVisibility(INVISIBLE);
                view2.setVisibility(INVISIBLE);
                view3.setVisibility(VISIBLE);
                ChartUtils.notifyDataSetChanged(chart, valuesAt(2), mContext);
                break;
            default:
                break;
        }
    }

    /**
     * A null list is ignored and the previous list and labels stay. A non-null list is kept by
     * reference, so later changes by the caller appear on the next tab click or skin change.
     */
    public void setValues(List<MainChartBean> beanList) {
        if (beanList == null) {
            return;
        }
        chartDataList = beanList;
        mCurrentType = 0;
        mCurrentIndex = 0;
        //设置图表显示
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.clickRL1);
        // Selecting tab 1 with an empty non-null list shows an empty chart.
        myOnClick(layout);
        //设置名称
        for (int i = 0; i < beanList.size(); i++) {
            // Only indices 0 to 2 set a label, and beans past the third are skipped. With two
            // beans, nameTV3 keeps whatever text it had before.
            MainChartBean chartBean = beanList.get(i);
            switch (i) {
                case 0:
                    nameTV1.setText(chartBean.getValue1());
                    break;
                case 1:
                    nameTV2.setText(chartBean.getValue1());
                    break;
                case 2:
                    nameTV3.setText(chartBean.getValue1());
                    break;
            }
        }
    }

    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        changeSkin();
    }

    public void changeSkin() {
        ThemeUtils.setBackgroundResourceType(bgLL, R.drawable.radian_bg_blue_6, R.drawable.radian_bg_blue_6_blue, R.drawable.radian_bg_blue_pink);
        ThemeUtils.setBackgroundResourceType(longline, R.color.login_line_horizontal, R.color.vDCDAEA, R.color.main_page_bottom_unselect_pink);
        ThemeUtils.setBackgroundResourceType(nameTV1, getResources().getColor(R.color.login_commit_pressed), getResources().getColor(R.color.moving_name), getResources().getColor(R.color.login_commit_pressed_pink));
        ThemeUtils.setBackgroundResourceType(nameTV2, getResources().getColor(R.color.login_commit_pressed), getResources().getColor(R.color.moving_name), getResources().getColor(R.color.login_commit_pressed_pink));
        ThemeUtils.setBackgroundResourceType(nameTV3, getResources().getColor(R.color.login_commit_pressed), getResources().getColor(R.color.moving_name), getResources().getColor(R.color.login_commit_pressed_pink));
        ThemeUtils.setBackgroundResourceType(view1, R.color.login_commit_pressed, R.color.moving_name, R.color.vFF6C6C);
        ThemeUtils.setBackgroundResourceType(view2, R.color.login_commit_pressed, R.color.moving_name, R.color.vFF6C6C);
        ThemeUtils.setBackgroundResourceType(view3, R.color.login_commit_pressed, R.color.moving_name, R.color.vFF6C6C);
        // Each skin change selects tab 1 again, so a user on tab 2 or 3 is moved back and series 0
        // is redrawn.
        view1.setVisibility(VISIBLE);
        view2.setVisibility(INVISIBLE);
        view3.setVisibility(INVISIBLE);
        // Guards the empty list present before setValues; the chart keeps what it shows.
        if (chartDataList != null && chartDataList.size() > 0) {
            ChartUtils.notifyDataSetChanged(chart, chartDataList.get(0).getValues(), mContext);
        }

        // Only skin types 0, 1 and 2 set x-axis colours; any other value leaves the axis colours
        // as they were.
        switch (ThemeUtils.getSkinType()) {
            case 0:
                chart.getXAxis().setAxisLineColor(getResources().getColor(R.color.v3E3E7F));
                chart.getXAxis().setTextColor(getResources().getColor(R.color.v3E3E7F));
                break;
            case 1:
                chart.getXAxis().setAxisLineColor(getResources().getColor(R.color.vDCDAEA));
                chart.getXAxis().setTextColor(getResources().getColor(R.color.vDCDAEA));
                break;
            case 2:
                chart.getXAxis().setAxisLineColor(getResources().getColor(R.color.vFF6C6C));
                chart.getXAxis().setTextColor(getResources().getColor(R.color.vFF6C6C));
                break;
        }
    }
}
