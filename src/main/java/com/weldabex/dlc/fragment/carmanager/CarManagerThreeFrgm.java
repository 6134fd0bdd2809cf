/*
 * Shows a line chart of one vehicle reading at a time, chosen by selectedType, an id from 1 to 9
 * that the title list, the entry lists and the EventBus handlers all share. History for the
 * connected device comes from AppDatabase over a day, week or month range (dataType) and is split
 * into nine parallel entry lists. showChart swaps the chart's data set to the selected list, and
 * live DeviceInfoModel events then append points to that set while chartReady is true. Redraws are
 * posted through ChartHandler, which also routes dialog and list messages to dispatchMessage.
 * onCreateView must run first because every method reads binding, and onActivityCreated registers
 * with EventBus and then builds the title list and chart.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.main.update.FirmwareUpdateActivity;
import com.weldabex.dlc.adapter.SelectTypeAdapter;
import com.weldabex.dlc.bean.CurrentPosition;
import com.weldabex.dlc.bean.CurrentPosition2;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.bean.ModelDeviceInfoTitle;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.databinding.FrgmCarThreeBinding;
import com.weldabex.dlc.fragment.BaseFrgm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

import org.greenrobot.eventbus.ThreadMode;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import unnamed.AppDatabase;
import com.github.mikephil.charting.highlight.Highlight;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ChannelUtil;
import com.github.mikephil.charting.data.LineData;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.NumberParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class CarManagerThreeFrgm extends BaseFrgm {

    /**
     * Last firmware-update failure received from EventBus; dispatchMessage passes it to
     * FirmwareUpdateActivity and ignores the request while it is null.
     */
    private UpdateFailedModel updateFailedModel;
    private SelectTypeAdapter selectTypeAdapter;
    /**
     * Selectable chart types; each title's id is a selectedType value, and initTitleList and
     * refreshTitles both start with speed marked selected.
     */
    private LinkedList<ModelDeviceInfoTitle> titles;
    /**
     * Passed to the update dialog together with handler; dispatchMessage treats message code 16 as
     * the request to open the firmware update screen.
     */
    private final int requestCode = 16;
    private final String logTag = "CarManagerThreeFrgm--------";
    private String openBrace = "{";
    /**
     * False while showChart is replacing the data set; live points are appended only when it is
     * true, because addChartPoint writes to set index 0, which is still the old set until the swap
     * finishes.
     */
    private boolean chartReady;

    private SelectTypeAdapter titleAdapter;

    /**
     * One of nine parallel lists rebuilt together from the same query result, so index i in each
     * refers to the same stored row; x is that index and the entry data holds the row's times
     * value.
     */
    private ArrayList<Entry> speedEntries = new ArrayList<>();

    private ArrayList<Entry> powerEntries = new ArrayList<>();

    private ArrayList<Entry> temperatureEntries = new ArrayList<>();

    private ArrayList<Entry> batteryTempEntries = new ArrayList<>();

    private ArrayList<Entry> electricalTempEntries = new ArrayList<>();

    private ArrayList<Entry> electricityEntries = new ArrayList<>();

    private ArrayList<Entry> voltageEntries = new ArrayList<>();

    private ArrayList<Entry> currentEntries = new ArrayList<>();

    private ArrayList<Entry> energyEntries = new ArrayList<>();

    /**
     * Id of the reading on screen: 1 speed, 2 power, 3 motherboard temperature, 4 battery
     * temperature, 5 electrical temperature, 6 kwh, 7 voltage, 8 current, 9 energy;
     * getCurrentEntries falls back to speed for any other value.
     */
    private int selectedType = 1;

    /**
     * Set in onCreateView; every other method reads views through it, so none may run before the
     * view exists.
     */
    FrgmCarThreeBinding binding;

    /**
     * Main-thread handler for posted redraws and for dialog and list messages.
     */
    private ChartHandler handler = new ChartHandler(this);

    /**
     * Whether the type dropdown rvSelect is open; only onExpandToggle flips it.
     */
    private boolean expanded = false;

    /**
     * History range: "1" selects the day query, "2" the week query, any other value the month
     * query; set by the three range buttons.
     */
    private String dataType = "1";

    public CarManagerThreeFrgm() {
    }


    /**
     * Picks the type whose localized label appears in the event's show data, testing in id order
     * so the first match wins; text containing both the speed and power labels selects 1, and text
     * with no label falls back to speed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CurrentPosition2 currentPosition) {
        // Requires an attached fragment, since getActivity() is dereferenced for every label
        // tested.
        if (currentPosition.getShowData().contains(getActivity().getString(R.string.speed))) {
            selectedType = 1;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.power))) {
            selectedType = 2;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.motherboardTemperature))) {
            selectedType = 3;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.batteryTemperature))) {
            selectedType = 4;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.electricalTemperature))) {
            selectedType = 5;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.kwh))) {
            selectedType = 6;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.voltage))) {
            selectedType = 7;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.current))) {
            selectedType = 8;
        } else if (currentPosition.getShowData().contains(getActivity().getString(R.string.energy))) {
            selectedType = 9;
        } else {
            selectedType = 1;
        }
        // Shows the title whose id is selectedType; when the list does not hold that id, the text
        // is left as it was.
        for (ModelDeviceInfoTitle title : titles) {
            if (title.getId() == selectedType) binding.tvSelect.setText(title.getTitle());
        }
        // refreshRunnable rereads the database before calling showChart, so the new type starts
        // from stored history.
        handler.post(refreshRunnable);
    }

    // 收到设备数据后，按当前选择的类型向图表追加一个数据点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceInfoModel mModel) {
        // The title bar name is refreshed on every event, even when the model is null or the chart
        // is mid-swap.
        binding.mainTitleView.setName(PreferenceUtil.getString("key_equipment_name", "") + "-" + PreferenceUtil.getString("nick_name", getString(R.string.unlogin)));
        if (mModel == null) return;
        // While showChart's swap is pending the reading is dropped, not queued.
        if (chartReady) {
            switch (selectedType) {
                case 1:
                    // x is the size of the selected list, so with five loaded entries at x 0 to 4
                    // the live point lands at x 5, right after the history.
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getSpeed()));
                    break;
                case 2:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getPower()));
                    break;
                case 3:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getTemperature()));
                    break;
                case 4:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getBatteryTemperature()));
                    break;
                case 5:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getElectricalTemperature()));
                    break;
                case 6:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getElectricity()));
                    break;
                case 7:
                    new StringBuilder().append("run() returned:111 voltage =  ").append(mModel.getVoltage());
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getVoltage()));
                    break;
                case 8:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getCurrent()));
                    break;
                case 9:
                    addChartPoint(getCurrentEntries().size(), ThemeUtils.toFloat(mModel.getEnergy()));
                    break;
                // A selectedType outside 1 to 9 adds nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Adds a styled set built from entries after the current one, then a UI-thread step removes
     * the set just before it and marks the chart ready. With sets [old, new] the count is 2 and
     * index 0, the old set, is removed, leaving the new one at index 0 where addChartPoint writes.
     * When the chart has no LineData nothing is added and chartReady stays false.
     */
    final void showChart(ArrayList<Entry> entries) {
        chartReady = false;
        LineData lineChartData = binding.lineChart.getData();
        if (lineChartData != null) {
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setDrawFilled(true);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(true);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setColor(getResources().getColor(R.color.color_line));
            lineDataSet.setDrawValues(false);
            // The fill gradient runs from the first color at the bottom to the second at the top.
            int startColor2 = 0xFF13474A;
            int endColor2 = 0xFF00E1F0;
            int[] gradientColors = new int[]{startColor2, endColor2};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors); // 渐变方向：从下往上
            lineDataSet.setFillDrawable(gradientDrawable);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置平滑曲线
            lineChartData.addDataSet(lineDataSet);
            lineChartData.notifyDataChanged();
            // Without an activity the new set stays beside the old one and chartReady remains
            // false, so live points are not appended.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only when a second set exists is one removed; a lone new set is kept.
                    if (lineChartData.getDataSetCount() > 1) {
                        // 移除上一个数据集
                        lineChartData.removeDataSet(lineChartData.getDataSetByIndex(lineChartData.getDataSetCount() - 2));
                    }
                    binding.lineChart.notifyDataSetChanged();
                    binding.lineChart.invalidate();
                    chartReady = true;
                }
            });
        }
        Logger.log(logTag + "chart.getcount444", "----" + binding.lineChart.getData().getDataSetCount());
    }

    /**
     * Appends one point to the set at index 0, first creating an empty left-axis set when the
     * chart holds none, then recomputes bounds and redraws; expects the LineData that initChart
     * installs.
     */
    private void addChartPoint(float x, float y) {
        LineData lineChartData = binding.lineChart.getData();
        ILineDataSet chartDataSet = lineChartData.getDataSetByIndex(0);
        if (chartDataSet == null) {
            chartDataSet = createLineDataSet();
            lineChartData.addDataSet(chartDataSet);
        }
        Entry entry = new Entry(x, y);
        // Index 0 targets the same first set fetched above, the one left in place by showChart's
        // swap.
        lineChartData.addEntry(entry, 0);
        lineChartData.notifyDataChanged();
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    /**
     * Runs at startup on the main thread and on every SkinBean event. Set colors are applied only
     * when the chart already holds a set.
     */
    private void applyChartColors() {
        XAxis xAxis = binding.lineChart.getXAxis();
        ThemeUtils.setChartColors(xAxis, getResources().getColor(R.color.v3E3E7F), getResources().getColor(R.color.vDCDAEA), getResources().getColor(R.color.vFF6C6C));

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        ThemeUtils.setChartColors(leftAxis, Color.parseColor("#666666"), Color.parseColor("#666666"), Color.parseColor("#FF9D9B"));

        // The first set, when present, gets fixed line colors through ThemeUtils.
        if (binding.lineChart.getData().getDataSetCount() > 0) {
            Logger.log("CarManagerThreeFrgm--------changeChartSkin", "1111111111111111111111111");
            LineDataSet set1 = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(0);
            ThemeUtils.setChartColors(set1, Color.parseColor("#1B65B4"), Color.parseColor("#1C66B4"), Color.parseColor("#FF6D6D"));
        }
        LineDataSet set1;
        Logger.log("CarManagerThreeFrgm--------改变折线图线的阴影颜色", "1111111111111111111111");
        if (binding.lineChart.getData() != null && binding.lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(0);
            // Each listed theme uses the same fill drawable; for any other theme the fillDrawable
            // field keeps what an earlier call left there, null on the first call.
            int currentTheme = ThemeUtils.getCurrentTheme();
            switch (currentTheme) {
                case 0:
                    fillDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_line_tou);
                    break;
                case 1:
                    fillDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_line_tou);
                    break;
                case 2:
                    fillDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_line_tou);
                    break;
            }
            if (fillDrawable != null) set1.setFillDrawable(fillDrawable);
        }
    }

    /**
     * Fill drawable chosen by applyChartColors; kept between calls and reused when the theme
     * matches no case.
     */
    public Drawable fillDrawable;

    /**
     * Empty set used by addChartPoint when the chart has none: cubic smoothing, filled, no
     * circles, bound to the left axis.
     */
    private LineDataSet createLineDataSet() {
        LineDataSet dataSet = new LineDataSet(null, "");
        dataSet.setDrawValues(true);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(true);
        dataSet.setLineWidth(1f);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//设置在左边
        return dataSet;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so the check lets this method
        // run more than once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        chartReady = false;
        // Order matters: the title list and its adapter exist before the chart, and initChart
        // installs the empty LineData that showChart and addChartPoint read.
        initTitleList();
        initChart();

        // The database read and the first draw are posted to the main thread, and this first draw
        // always uses the speed list.
        handler.post(() -> {
            reloadChartDataForDevice();
            showChart(speedEntries);
            // Because this block runs on the main thread, runOnUiThread inside showChart executes
            // at once, so the new set is already at index 0 when colors are applied.
            applyChartColors();
        });

        LocaleHelper.applyLanguage(getActivity());

        // Settings opens DeviceSettingActivity unless handleUpdatePrompt intercepts the tap.
        binding.mainTitleView.findViewById(R.id.settingsIV).setOnClickListener(this::onSettingsClick);
        binding.commonTitle.leftIcon.setOnClickListener(v -> onRealTimeClick(v));
        binding.commonTitle.titleText.setText(getStringSafe(R.string.real_time_data));
        binding.llSelect.setOnClickListener(this::onExpandToggle);
        // Each range button sets dataType, highlights itself, resets the other two, and posts
        // refreshRunnable to reread the database and redraw the current type.
        binding.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "1";
                binding.tvDay.setBackground(getActivity().getDrawable(R.drawable.btn_seylte3));
                binding.tvDay.setTextColor(getActivity().getColor(R.color.color_f6));
                binding.tvWeek.setBackground(getActivity().getDrawable(R.drawable.bg_line_2e2));
                binding.tvWeek.setTextColor(getActivity().getColor(R.color.color_2e));
                binding.tvMonth.setBackground(getActivity().getDrawable(R.drawable.bg_line_2e2));
                binding.tvMonth.setTextColor(getActivity().getColor(R.color.color_2e));

                handler.post(refreshRunnable);
            }
        });
        // Week range: same steps as the day button with dataType "2".
        binding.tvWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "2";
                binding.tvDay.setBackground(getActivity().getDrawable(R.drawable.bg_line_2e2));
                binding.tvDay.setTextColor(getActivity().getColor(R.color.color_2e));
                binding.tvWeek.setBackground(getActivity().getDrawable(R.drawable.btn_seylte3));
                binding.tvWeek.setTextColor(getActivity().getColor(R.color.color_f6));
                binding.tvMonth.setBackground(getActivity().getDrawable(R.drawable.bg_line_2e2));
                binding.tvMonth.setTextColor(getActivity().getColor(R.color.color_2e));

                handler.post(refreshRunnable);
            }
        });
        // Month range: dataType "3" reaches the month query through the default branch.
        binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "3";
                binding.tvDay.setBackground(getActivity().getDrawable(R.drawable.bg_line_2e2));
                binding.tvDay.setTextColor(getActivity().getColor(R.color.color_2e));
                binding.tvWeek.setBackground(getActivity().getDrawable(R.drawable.bg_line_2e2));
                binding.tvWeek.setTextColor(getActivity().getColor(R.color.color_2e));
                binding.tvMonth.setBackground(getActivity().getDrawable(R.drawable.btn_seylte3));
                binding.tvMonth.setTextColor(getActivity().getColor(R.color.color_f6));
                handler.post(refreshRunnable);
            }
        });
    }

    /**
     * Posts a CurrentPosition event with value 1 for other subscribers; it reads no fragment
     * state, so it can be static.
     */
    private static void onRealTimeClick(View v) {
        EventBus.getDefault().post(new CurrentPosition(1));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_car_three, container, false);
        // Hides the share icon of the shared title view on this screen.
        binding.mainTitleView.findViewById(R.id.shareIV).setVisibility(View.GONE);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onActivityCreated, so no events reach this fragment
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Without a threadMode EventBus calls this on the posting thread; applyChartColors touches
     * views, so SkinBean must be posted from the main thread.
     */
    @Subscribe
    public void onEventSkinChange(SkinBean bean) {
        applyChartColors();
    }

    /**
     * Returns an empty string when the fragment is detached, where getString would throw
     * IllegalStateException.
     */
    private String getStringSafe(int resId) {
        return isAdded() ? getString(resId) : "";
    }
    /**
     * Builds all nine types with speed marked selected and binds them to rvSelect; must run before
     * refreshTitles, which reuses selectTypeAdapter.
     */
    private void initTitleList() {
        titles = new LinkedList<>();
        titles.add(new ModelDeviceInfoTitle(1, getString(R.string.speed), true));
        titles.add(new ModelDeviceInfoTitle(2, getString(R.string.power), false));
        titles.add(new ModelDeviceInfoTitle(3, getString(R.string.motherboardTemperature), false));
        titles.add(new ModelDeviceInfoTitle(4, getString(R.string.batteryTemperature), false));
        titles.add(new ModelDeviceInfoTitle(5, getString(R.string.electricalTemperature), false));
        titles.add(new ModelDeviceInfoTitle(6, getString(R.string.kwh), false));
        titles.add(new ModelDeviceInfoTitle(7, getString(R.string.voltage), false));
        titles.add(new ModelDeviceInfoTitle(8, getString(R.string.current), false));
        titles.add(new ModelDeviceInfoTitle(9, getString(R.string.energy), false));

        selectTypeAdapter = new SelectTypeAdapter(titles, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        selectTypeAdapter.setNewData(titles);
        binding.rvSelect.setAdapter(selectTypeAdapter);
        binding.rvSelect.setLayoutManager(linearLayoutManager);
        // Taps on an item go to onTitleSelected.
        selectTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTitleSelected(baseQuickAdapter, view, position));
    }

    /**
     * Styles both axes, hides the right axis and legend, and installs an empty LineData so that
     * the getData() calls in showChart, addChartPoint and applyChartColors find an object.
     */
    private void initChart() {
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.getDescription().setEnabled(false);
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴在底部
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(12f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLimitLinesBehindData(false);

        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//设置Y轴的标签在图表外侧显示
        yAxis.setDrawGridLines(true);
        yAxis.setTextColor(getActivity().getColor(R.color.color_ce));
        yAxis.setTextSize(12f);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setData(new LineData());
        binding.lineChart.invalidate();
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                //do nothing
            }

            //点击每个折线点时的回调
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null && e.getData() != null) {
                    ToastUtils.show(e.getData().toString() + ":" + e.getY());
                }
            }
        });
    }

    /**
     * Reloads every list when a device is connected, then draws the one for selectedType. A type
     * outside 1..9 reloads but draws nothing.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a connected device the lists keep their previous content and are still
            // drawn.
            reloadChartDataForDevice();
            switch (selectedType) {
                case 1:
                    showChart(speedEntries);
                    new StringBuilder().append("run: speedList:").append(speedEntries.size());
                    break;
                case 2:
                    showChart(powerEntries);
                    break;
                case 3:
                    showChart(temperatureEntries);
                    break;
                case 4:
                    showChart(batteryTempEntries);
                    break;
                case 5:
                    showChart(electricalTempEntries);
                    break;
                case 6:
                    showChart(electricityEntries);
                    break;
                case 7:
                    showChart(voltageEntries);
                    break;
                case 8:
                    showChart(currentEntries);
                    break;
                case 9:
                    showChart(energyEntries);
                    break;
            }
        }
    };

    /**
     * Rebuilds the nine lists from the dataType query the same way reloadChartDataForDevice does,
     * but without its connection check.
     */
    private void loadChartData() {
        Logger.log("CarManagerThreeFrgm--------initChartData", "--" + "1111111111111");
        LinkedList<DeviceInfoModel> mList;
        // The database key is the connected address with its colons removed.
        String addressKey = MainFragmentAty.bleService.connectedAddress.replace(":", "");
        switch (dataType) {
            case "1":
                mList = AppDatabase.getInstance().queryDeviceInfoFromDay(addressKey);//查询今日数据
                break;
            case "2":
                mList = AppDatabase.getInstance().queryDeviceInfoFromWeek(addressKey);//查询一周数据
                break;
            default:
                mList = AppDatabase.getInstance().queryDeviceInfoFromMonth(addressKey);//查询一月数据
                break;
        }
        // All lists are cleared before refilling so they match the result's length; an empty
        // result leaves every list empty.
        speedEntries.clear();
        powerEntries.clear();
        temperatureEntries.clear();
        batteryTempEntries.clear();
        electricalTempEntries.clear();
        electricityEntries.clear();
        voltageEntries.clear();
        currentEntries.clear();
        energyEntries.clear();

        // Row i adds one entry to each list at x = i, with the parsed reading as y and getTimes()
        // as entry data.
        for (int i = 0; i < mList.size(); i++) {
            speedEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getSpeed()), mList.get(i).getTimes()));
            powerEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getPower()), mList.get(i).getTimes()));
            temperatureEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getTemperature()), mList.get(i).getTimes()));
            batteryTempEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getBatteryTemperature()), mList.get(i).getTimes()));
            electricalTempEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricalTemperature()), mList.get(i).getTimes()));
            electricityEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricity()), mList.get(i).getTimes()));
            voltageEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getVoltage()), mList.get(i).getTimes()));
            currentEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getCurrent()), mList.get(i).getTimes()));
            energyEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getEnergy()), mList.get(i).getTimes()));
        }
    }

    /**
     * Rereads history for the connected device over the dataType range and rebuilds the nine
     * lists; when bleService is null or its address is null or empty, it returns with the lists
     * untouched.
     */
    private void reloadChartDataForDevice() {
        String addressKey;
        LinkedList<DeviceInfoModel> mList;
        if (MainFragmentAty.bleService != null && MainFragmentAty.bleService.connectedAddress != null && !MainFragmentAty.bleService.connectedAddress.isEmpty()) {
            addressKey = MainFragmentAty.bleService.connectedAddress.replace(":", "");
            switch (dataType) {
                case "1":
                    mList = AppDatabase.getInstance().queryDeviceInfoFromDay(addressKey);//查询今日数据
                    break;
                case "2":
                    mList = AppDatabase.getInstance().queryDeviceInfoFromWeek(addressKey);//查询一周数据
                    break;
                default:
                    mList = AppDatabase.getInstance().queryDeviceInfoFromMonth(addressKey);//查询一月数据
                    break;
            }
            new StringBuilder().append("run: 去数据库读取数据 mList：").append(mList.size());
            Logger.log("CarManagerThreeFrgm--------size", "------" + mList.size());
            speedEntries.clear();
            powerEntries.clear();
            temperatureEntries.clear();
            batteryTempEntries.clear();
            electricalTempEntries.clear();
            electricityEntries.clear();
            voltageEntries.clear();
            currentEntries.clear();
            energyEntries.clear();

            // Same row-to-entry mapping as loadChartData: three rows give x values 0, 1 and 2 in
            // every list.
            for (int i = 0; i < mList.size(); i++) {
                speedEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getSpeed()), mList.get(i).getTimes()));
                powerEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getPower()), mList.get(i).getTimes()));
                temperatureEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getTemperature()), mList.get(i).getTimes()));
                batteryTempEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getBatteryTemperature()), mList.get(i).getTimes()));
                electricalTempEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricalTemperature()), mList.get(i).getTimes()));
                electricityEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricity()), mList.get(i).getTimes()));
                voltageEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getVoltage()), mList.get(i).getTimes()));
                currentEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getCurrent()), mList.get(i).getTimes()));
                energyEntries.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getEnergy()), mList.get(i).getTimes()));
            }
            new StringBuilder().append("run: 去数据库读取数据 speedList：").append(speedEntries.size());
        }
    }

    /**
     * Maps selectedType to its list; showChart draws from it and Event(DeviceInfoModel) uses its
     * size as the next x.
     */
    final ArrayList<Entry> getCurrentEntries() {
        switch (selectedType) {
            case 1:
                return speedEntries;
            case 2:
                return powerEntries;
            case 3:
                return temperatureEntries;
            case 4:
                return batteryTempEntries;
            case 5:
                return electricalTempEntries;
            case 6:
                return electricityEntries;
            case 7:
                return voltageEntries;
            case 8:
                return currentEntries;
            case 9:
                return energyEntries;
        }
        return speedEntries;
    }

    /**
     * 更新升级处理
     */
    private boolean handleUpdatePrompt() {
        // Returns true when settings must not open. With initDone and decodeFinished both set
        // nothing is shown; with only initDone set the update dialog appears; with initDone unset
        // it returns false and settings opens.
        if (MainFragmentAty.decodeFinished && MainFragmentAty.initDone) {
            return true;
        }
        //show upgrade
        if (MainFragmentAty.initDone) {//显示更新提示
            DialogHelper.showSubmitDialog(getActivity(), handler, this.requestCode, getString(R.string.please_update), getString(R.string.continue_to_upgrade));
            return true;
        }
        return false;
    }

    /**
     * Handles messages forwarded by ChartHandler: 98 is a tap on a title row (arg1 rl_click, obj
     * the title), and 16 opens the firmware update screen with the stored UpdateFailedModel.
     */
    private void dispatchMessage(Message message) {
        switch (message.what) {
            case 98:
                if (message.arg1 == R.id.rl_click) {
                    ModelDeviceInfoTitle t = (ModelDeviceInfoTitle) message.obj;
                    int id = t.getId();
                    selectedType = id;
                    // Every title is cleared and the chosen one marked below, leaving one selected
                    // item for the adapter to show.
                    for (int i = 0; i < titles.size(); i++) {
                        titles.get(i).setSelect(false);
                    }
                    if (!t.isSelect()) {
                        // The redraw is posted, so it runs after the adapter refresh below has
                        // finished.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showChart(getCurrentEntries());
                            }
                        });
                    }
                    t.setSelect(true);
                    selectTypeAdapter.notifyDataSetChanged();
                }
                break;
            case 16:
                // With no stored failure model the message is ignored.
                if (updateFailedModel == null) return;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("UpdateFailedModel", updateFailedModel);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), FirmwareUpdateActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Closes the dropdown, switches the type and redraws on the main thread through ChartRefreshTask.
     */
    private void onTitleSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ModelDeviceInfoTitle item = (ModelDeviceInfoTitle) baseQuickAdapter.getItem(position);
        if (item != null) {
            binding.tvSelect.setText(item.getTitle());
            // Hiding the list here leaves expanded unchanged.
            binding.rvSelect.setVisibility(View.GONE);
            selectedType = item.getId();
            for (int i = 0; i < titles.size(); i++) {
                titles.get(i).setSelect(false);
            }
            if (!item.isSelect()) {
                // ChartRefreshTask reads selectedType when it runs, so a later pick made before it
                // runs is the one that gets drawn.
                handler.post(new ChartRefreshTask(this));
            }

            item.setSelect(true);
            selectTypeAdapter.notifyDataSetChanged();
        }
    }

    private void onSettingsClick(View v) {
        if (handleUpdatePrompt()) return;
        Intent intent = new Intent(getActivity(), DeviceSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Opens or closes the type list and flips the arrow icon; expanded then records the state
     * after the tap.
     */
    private void onExpandToggle(View v) {
        if (!expanded) {
            binding.ivSelect.setImageDrawable(getActivity().getDrawable(R.drawable.icon_up));
            binding.rvSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setImageDrawable(getActivity().getDrawable(R.drawable.icon_down));
            binding.rvSelect.setVisibility(View.GONE);
        }
        expanded = !expanded;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(UpdateFailedModel model) {
        // Keeps only the latest model; case 16 of dispatchMessage reads it.
        updateFailedModel = model;
    }

    /**
     * 不同车型隐藏title
     */
    public void refreshTitles() {
        if (titles != null && titles.size() > 0)
            titles.clear();

        if (titles == null) {
            titles = new LinkedList<>();
        }
        // Two known channels get only speed, kwh and voltage (ids 1, 6 and 7); every other channel
        // gets all nine. selectedType is not changed here.
        String flavorName = ChannelUtil.getChannel(getActivity());
        if (flavorName.equals(MainFragmentAty.knownModelA) || flavorName.equals(MainFragmentAty.knownModelB)) {
            titles.add(new ModelDeviceInfoTitle(1, getString(R.string.speed), true));
            titles.add(new ModelDeviceInfoTitle(6, getString(R.string.kwh), false));
            titles.add(new ModelDeviceInfoTitle(7, getString(R.string.voltage), false));
        } else {
            titles.add(new ModelDeviceInfoTitle(1, getString(R.string.speed), true));
            titles.add(new ModelDeviceInfoTitle(2, getString(R.string.power), false));
            titles.add(new ModelDeviceInfoTitle(3, getString(R.string.motherboardTemperature), false));
            titles.add(new ModelDeviceInfoTitle(4, getString(R.string.batteryTemperature), false));
            titles.add(new ModelDeviceInfoTitle(5, getString(R.string.electricalTemperature), false));
            titles.add(new ModelDeviceInfoTitle(6, getString(R.string.kwh), false));
            titles.add(new ModelDeviceInfoTitle(7, getString(R.string.voltage), false));
            titles.add(new ModelDeviceInfoTitle(8, getString(R.string.current), false));
            titles.add(new ModelDeviceInfoTitle(9, getString(R.string.energy), false));
        }
        // Requires initTitleList to have created selectTypeAdapter.
        selectTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Static handler holding the fragment through a weak reference, so the handler itself does not
     * keep the fragment reachable.
     */
    private static class ChartHandler extends Handler {
        private WeakReference<CarManagerThreeFrgm> frgmRef;

        public ChartHandler(CarManagerThreeFrgm frgm) {
            frgmRef = new WeakReference<CarManagerThreeFrgm>(frgm);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Message 111 cancels any refreshRunnable still waiting in the queue; every other code
            // goes to dispatchMessage while the fragment is still reachable.
            if (msg.what == 111) {
                new StringBuilder().append("run: 要处理的数据 speedList：").append(frgmRef.get().speedEntries.size());
                removeCallbacks(frgmRef.get().refreshRunnable);
            } else {
                if (frgmRef.get() != null) {
                    frgmRef.get().dispatchMessage(msg);
                }
            }
        }
    }
}
