/*
 * Charts one of nine vehicle metrics for the connected BLE device over a day, week or month range,
 * and extends the chart with live readings. Records come from AppDatabase and are turned into nine
 * parallel Entry lists; typePostion chooses which list drawChart shows, and dataType chooses which
 * range the next reload reads. onActivityCreated builds the metric dropdown and the chart, then
 * posts the first load and draw; the range buttons and CurrentPosition2 events post runnable,
 * which reloads and redraws, while a metric pick only redraws lists already loaded. The ready flag
 * gates the appending of DeviceInfoModel events until a draw has finished. The settings button may
 * hand the handler and updateRequestCode to a dialog instead of opening settings, and that code
 * opens FirmwareUpdateActivity with the last UpdateFailedModel received.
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
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.main.update.FirmwareUpdateActivity;
import com.weldabex.dlc.adapter.SelectTypeAdapter;
import com.weldabex.dlc.bean.CurrentPosition;
import com.weldabex.dlc.bean.CurrentPosition2;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.bean.ModelDeviceInfoTitle;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.databinding.FrgmCarThree2Binding;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.service.BleService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppDatabase;
import unnamed.ChannelUtil;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.LineData;
import unnamed.Logger;
import unnamed.LocaleHelper;
import unnamed.NumberParser;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TitleAdapter;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class CarManagerThreeFrgm2 extends BaseFrgm {
    /**
     * Dropdown titles. initTypeList gives this same list object to titleAdapter, and refreshTitles
     * clears and refills it in place before notifying the adapter. Each title's id is the
     * typePostion value it selects.
     */
    private LinkedList<ModelDeviceInfoTitle> mList;
    private SelectTypeAdapter titleAdapter;
    private TitleAdapter typeListAdapter;
    /**
     * Whether the metric dropdown is open. toggleExpand flips it, and onTypeItemClick always sets
     * it back to false.
     */
    private boolean expand = false;
    FrgmCarThree2Binding binding;
    /**
     * Latest model from receiveMessage. While it is null, an updateRequestCode message is ignored
     * and no update screen opens.
     */
    private UpdateFailedModel updateFailedModel;
    //the code used in Firmware Update procedure
    private final int updateRequestCode = 0x10;//16
    private final String TAG = "CarManagerThreeFrgm--------";
    /**
     * Nine parallel lists, indexed through typePostion 1–9 in the order of getSelectedEntries:
     * speed, power, motherboard, battery and electrical temperature, electricity, voltage,
     * current, energy. reloadData and loadData refill all nine together, so every list has the
     * same length and the same x values.
     */
    private ArrayList<Entry> speedList = new ArrayList<>();
    private ArrayList<Entry> powerList = new ArrayList<>();
    private ArrayList<Entry> temperatureList = new ArrayList<>();
    private ArrayList<Entry> temperatureList2 = new ArrayList<>();
    private ArrayList<Entry> temperatureList3 = new ArrayList<>();
    private ArrayList<Entry> temperatureList4 = new ArrayList<>();
    private ArrayList<Entry> temperatureList5 = new ArrayList<>();
    private ArrayList<Entry> temperatureList6 = new ArrayList<>();
    private ArrayList<Entry> temperatureList8 = new ArrayList<>();

    //当天 1  周 2  月 3     默认当天
    private String dataType = "1";

    private String S = "{";
    /**
     * Selected metric id, 1 to 9, matching the title ids. getSelectedEntries maps any other value
     * to speedList, but runnable draws nothing for such a value.
     */
    private int typePostion = 1;
    /**
     * Built with no Looper argument, so it takes the Looper of the thread that constructs the
     * fragment. The posts below call drawChart, which touches the chart view, through this
     * handler.
     */
    private RefreshHandler handler = new RefreshHandler(this);

    /**
     * Fill drawable picked by applyChartTheme from the current theme type.
     */
    public Drawable lineDrawable;
    /**
     * Runs for messages that RefreshHandler forwards while the fragment is still reachable.
     * updateRequestCode opens the firmware update screen. Message 98 selects a metric when arg1 is
     * the rl_click id and obj holds the chosen title.
     */
    private void handleUiMessage(Message msg) {
        switch (msg.what) {
            case updateRequestCode:
                if (updateFailedModel == null) {
                    return;
                }
                // The stored failure model goes to FirmwareUpdateActivity as a Serializable extra
                // under the key "UpdateFailedModel".
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("UpdateFailedModel", updateFailedModel);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), FirmwareUpdateActivity.class);
                startActivity(intent);
                break;
            case 98:
                if (msg.arg1 == AppResources.Id.rl_click) {
                    ModelDeviceInfoTitle item = (ModelDeviceInfoTitle) msg.obj;
                    // Every title is deselected before the chosen one is marked, so exactly one
                    // title stays selected.
                    typePostion = item.getId();
                    for (int i = 0; i < mList.size(); i++) {
                        ModelDeviceInfoTitle thedata = (ModelDeviceInfoTitle) mList.get(i);
                        thedata.setSelect(false);
                    }
                    if (!item.isSelect()) {
                        // The chart is rebuilt on the UI thread, where reloadData refills the
                        // lists and the chart draws them.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Redraws the list already loaded for the new typePostion through
                                // getSelectedEntries. No database read happens on this path.
                                drawChart(getSelectedEntries());
                            }
                        });
                    }
                    item.setSelect(true);
                    typeListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the fragment only through a WeakReference, so queued messages do not keep it strongly
     * reachable. Messages other than 0x6f are forwarded only while the reference still resolves.
     */
    private static class RefreshHandler extends Handler {
        private WeakReference<CarManagerThreeFrgm2> fragmentRef;

        public RefreshHandler(CarManagerThreeFrgm2 fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0x6f is the message reloadData sends after it has refilled the lists. Handling it
            // removes every post of runnable still waiting in the queue at that moment and
            // forwards nothing to handleUiMessage.
            if (msg.what == 0x6f){
                new StringBuilder().append("run: 要处理的数据 speedList：").append(fragmentRef.get().speedList.size());
                removeCallbacks(fragmentRef.get().runnable);
                return;
            }
            if (fragmentRef.get() != null) {
                fragmentRef.get().handleUiMessage(msg);
            }
        }
    }

    /**
     * Posted by the day, week and month buttons and by Event(CurrentPosition2). It reloads the
     * current dataType range and then draws the list for typePostion. When no device is connected,
     * reloadData returns before touching the lists, so the lists keep their earlier contents and
     * those are drawn.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            reloadData();

            switch (typePostion) {
                case 1:
                        drawChart(speedList);
                    new StringBuilder().append("run: speedList:").append(speedList.size());
                    break;
                case 2:
                        drawChart(powerList);
                    break;
                case 3:
                        drawChart(temperatureList);
                    break;
                case 4:
                    drawChart(temperatureList2);
                    break;
                case 5:
                    drawChart(temperatureList3);
                    break;
                case 6:
                    drawChart(temperatureList4);
                    break;
                case 7:
                    drawChart(temperatureList5);
                    break;
                case 8:
                    drawChart(temperatureList6);
                    break;
                case 9:
                    drawChart(temperatureList8);
                    break;
                default:
                    break;
            }



        }

    };



    /**
     * False from the start of drawChart until its UI-thread step has swapped the data sets.
     * Event(DeviceInfoModel) appends live points only while it is true. onActivityCreated also
     * resets it.
     */
    private boolean ready = false;

    /**
     * 绘制数据折线图
     */
    final void drawChart(final ArrayList<Entry> list) {
        // Needs the LineData that initChart installs; with no data, or with the fragment detached,
        // the chart is left unchanged. A new data set wrapping the list is added to the existing
        // LineData, and the older one is then dropped, so only one set remains. Example: one old
        // set plus the new one makes two, and index 0 is removed, leaving one; on the first draw
        // the count is only one, so nothing is removed.
        ready = false;
        LineData chartData = binding.lineChart.getData();
        if (chartData != null) {
            if (getActivity() == null) {
                return;
            }
            LineDataSet dadSet = new LineDataSet(list, "");

            dadSet.setDrawFilled(true);
            dadSet.setLineWidth(1F);
            dadSet.setDrawValues(true);
            dadSet.setDrawCircles(false);

            dadSet.setColor(getActivity().getColor(AppResources.Color2.color_line));
            //改变阴影区域颜色
            dadSet.setDrawValues(false);
            int[] shadeCorlor = {0xFF13474A, 0xFF00E1F0};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    shadeCorlor);
            dadSet.setFillDrawable(drawable);
            dadSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dadSet.setColor(AppResources.Color2.the_blue);
            dadSet.setDrawFilled(true);
            dadSet.setFillDrawable(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_tm));
            chartData.addDataSet(dadSet);
            chartData.notifyDataChanged();
            // Activity.runOnUiThread runs the block at once when the caller is already on the UI
            // thread, as the handler posts here are; from any other thread it is queued, and ready
            // stays false until the block runs.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 只保留最新添加的数据集
                    if (chartData.getDataSetCount() > 1) {
                        chartData.removeDataSet((ILineDataSet) chartData.getDataSetByIndex(chartData.getDataSetCount() - 2));
                    }
                    binding.lineChart.notifyDataSetChanged();
                    binding.lineChart.invalidate();
                    ready = true;
                }
            });
        }


        Logger.log(TAG+"chart.getcount444","----"+((LineData)binding.lineChart.getData()).getDataSetCount());



    }


    /**
     * 动态向图表添加 Entry 数据
     */
    private void appendEntry(float x, float y) {
        // 获取当前图表的数据
        LineData data = binding.lineChart.getData();

        // The chart's LineData returns null for index 0 when it holds no data sets, for example
        // before the first drawChart. Without drawChart, the sets created here stay as the only
        // ones live points go into.
        ILineDataSet set = (ILineDataSet) data.getDataSetByIndex(0);
        // 如果数据集为空，创建一个新的数据集
        if (set == null) {
            set = createLineDataSet();
            data.addDataSet(set);
        }

        // 创建一个新的 Entry 并添加到数据集中
        Entry entry = new Entry(x, y);
        // The point always goes into data set 0. After a drawChart, that is the set built from the
        // selected list.
        data.addEntry(entry, 0);
        data.notifyDataChanged();

        // 更新图表
        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    /**
     * Restyles the axes and the line of data set 0 for the current theme, and stores the fill
     * drawable for theme types 0, 1 and 2 in lineDrawable; any other type leaves lineDrawable as
     * it was. It runs after the first draw in onActivityCreated and on every SkinBean event, and
     * it expects the LineData from initChart to be present.
     */
    private void applyChartTheme() {

        //======================================X轴标签状区域
        // 设置x轴的颜色
        ThemeUtils.setAxisColors(binding.lineChart.getXAxis(),
                getResources().getColor(AppResources.Color2.v3E3E7F),
                 getResources().getColor(AppResources.Color2.vDCDAEA),
         getResources().getColor(AppResources.Color2.vFF6C6C));
        //======================================Y轴标签状区域
        ThemeUtils.setAxisColors(binding.lineChart.getAxisLeft(),
                Color.parseColor("#666666"),
                Color.parseColor("#666666"),
                Color.parseColor("#FF9D9B"));

        //===============改变折线图线颜色
        if (binding.lineChart.getData().getDataSetCount() > 0) {

            Logger.log(TAG+"changeChartSkin","1111111111111111111111111");

            ThemeUtils.setLineColors((LineDataSet) binding.lineChart.getData().getDataSetByIndex(0),
                    Color.parseColor("#00A9FF"),
                    Color.parseColor("#00A9FF"),
                    Color.parseColor("#00A9FF"));

        }

        //===============根据主题选择折线图下面的阴影图
        Logger.log(TAG+"改变折线图线的阴影颜色","1111111111111111111111");
        if (binding.lineChart.getData() != null && binding.lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) binding.lineChart.getData().getDataSetByIndex(0);

            switch (ThemeUtils.getThemeType()) {
                case 0:
                    lineDrawable = ContextCompat.getDrawable(getActivity(), AppResources.Drawable2.chart_line_tou);
                    break;
                case 1:
                    lineDrawable = ContextCompat.getDrawable(getActivity(), AppResources.Drawable2.btn_seylte_tm);
                    break;
                case 2:
                    lineDrawable = ContextCompat.getDrawable(getActivity(), AppResources.Drawable2.chart_line_tou);
                    break;
            }
        }
    }

    /**
     * 创建一个新的 LineDataSet
     */
    private LineDataSet createLineDataSet() {
        // A null value list gives an empty data set for appendEntry to fill. Unlike drawChart,
        // this set uses the CUBIC_BEZIER mode and is tied to the left Y axis.
        LineDataSet set = new LineDataSet(null, "");
        set.setDrawValues(true);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawCircles(false);
        set.setDrawFilled(true);
        set.setLineWidth(1f);
        set.setColor(AppResources.Color2.the_blue);
        set.setDrawFilled(true);
        set.setFillDrawable(getResources().getDrawable(AppResources.Drawable2.btn_seylte_tm));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can create them again;
     * every setup happens in the lifecycle methods.
     */
    public CarManagerThreeFrgm2() {
    }

    /**
     * Maps typePostion to its Entry list and falls back to speedList for any id outside 1 to 9.
     * Its size also gives the x value for live appends in Event(DeviceInfoModel).
     */
    final ArrayList<Entry> getSelectedEntries() {
        switch (typePostion) {
            case 1: return speedList;
            case 2: return powerList;
            case 3: return temperatureList;
            case 4: return temperatureList2;
            case 5: return temperatureList3;
            case 6: return temperatureList4;
            case 7: return temperatureList5;
            case 8: return temperatureList6;
            case 9: return temperatureList8;
        }
        return speedList;
    }

    /**
     * Builds the nine metric titles with ids 1–9 in order (Event(CurrentPosition2) finds a title by
     * its id). Speed starts selected to match the default typePostion of 1.
     */
    private void initTypeList() {
        mList = new LinkedList<>();
        mList.add(new ModelDeviceInfoTitle(1, getString(AppResources.StringIds.speed),true));
        mList.add(new ModelDeviceInfoTitle(2, getString(AppResources.StringIds.power),false));
        mList.add(new ModelDeviceInfoTitle(3, getString(AppResources.StringIds.motherboardTemperature),false));
        mList.add(new ModelDeviceInfoTitle(4, getString(AppResources.StringIds.batteryTemperature),false));
        mList.add(new ModelDeviceInfoTitle(5, getString(AppResources.StringIds.electricalTemperature),false));
        mList.add(new ModelDeviceInfoTitle(6, getString(AppResources.StringIds.kwh),false));
        mList.add(new ModelDeviceInfoTitle(7, getString(AppResources.StringIds.voltage),false));
        mList.add(new ModelDeviceInfoTitle(8, getString(AppResources.StringIds.current),false));
        mList.add(new ModelDeviceInfoTitle(9, getString(AppResources.StringIds.energy),false));

        // The adapter and setNewData get the same mList instance, so changes made later by
        // refreshTitles reach the adapter once it is notified.
        titleAdapter = new SelectTypeAdapter(mList, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        titleAdapter.setNewData(mList);

        binding.typeRecyclerView.setAdapter(titleAdapter);
        binding.typeRecyclerView.setLayoutManager(linearLayoutManager);
        titleAdapter.setOnItemClickListener((baseQuickAdapter, adapterView, i) -> onTypeItemClick(baseQuickAdapter, adapterView, i));
    }

    /**
     * Must run before any drawChart or appendEntry call: it installs the empty LineData both
     * of them require. onActivityCreated calls it before starting the loading thread.
     */
    private void initChart() {
        // 关闭图表的网格背景
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.getDescription().setEnabled(false);

        // 设置X轴的样式
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.WHITE);  // 设置字体颜色为白色
        xAxis.setTextSize(12f); // 设置字体大小
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLimitLinesBehindData(false);

        // 设置左侧Y轴的样式
        YAxis yAxis = binding.lineChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  // 标签显示在图表外部
        yAxis.setDrawGridLines(true);
        yAxis.setTextColor(Color.BLACK);  // 字体颜色为黑色
        yAxis.setTextSize(12f); // 设置字体大小

        // 隐藏右侧的Y轴
        binding.lineChart.getAxisRight().setEnabled(false);

        // 关闭图例
        binding.lineChart.getLegend().setEnabled(false);

        // 禁用双指缩放，允许拖动
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.setDragEnabled(true);

        // 设置图表的默认数据
        binding.lineChart.setData(new LineData());

        // 刷新图表以应用新配置
        binding.lineChart.invalidate();

        // Tapping a point shows a toast with the entry's data object and its y value. Entries from
        // reloadData and loadData carry the record's times as data. Points from appendEntry carry
        // none, so tapping them shows nothing.
        binding.lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    Object val = e.getData();
                    if (val != null) {
                        ToastUtils.show(val.toString() + ":" + e.getY());
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }
    /**
     * Reads the day ("1"), week ("2") or month (any other value) records for the connected device
     * and rebuilds all nine lists, then sends 0x6f to the handler. Without MainFragmentAty.bleService
     * or its connectedAddress it returns at once and changes nothing, as on the startup path.
     */
    private void reloadData(){
        LinkedList<DeviceInfoModel> mList = null;
        if (MainFragmentAty.bleService == null || MainFragmentAty.bleService.connectedAddress == null) {
            return;
        }
        // Every ':' is removed, so six colon-separated hex pairs become one 12-character string,
        // which is passed to the database queries.
        String address = MainFragmentAty.bleService.connectedAddress.replace(":","");
        // Only "1" and "2" are matched; "3", or any other value, reads the month records.
        switch (dataType) {
            case "1":
                mList = AppDatabase.getInstance().queryDeviceInfoFromDay(address);
                break;
            case "2":
                mList = AppDatabase.getInstance().queryDeviceInfoFromWeek(address);
                break;
            default:
                mList = AppDatabase.getInstance().queryDeviceInfoFromMonth(address);
                break;

        }
        new StringBuilder().append("run: 去数据库读取数据 mList：").append(mList.size());
        Logger.log(TAG+"size","------"+ mList.size());
        // All nine lists are emptied first so no entries from an earlier range or device remain.
        // All nine are then refilled, so a later switch of metric can redraw without another read.
        speedList.clear();
        powerList.clear();
        temperatureList.clear();
        temperatureList2.clear();
        temperatureList3.clear();
        temperatureList4.clear();
        temperatureList5.clear();
        temperatureList6.clear();
        temperatureList8.clear();
        // The x value is the record's position, not its time, so points are evenly spaced.
        // Example: three records give x 0, 1 and 2, with each record's times kept as the entry's
        // data.
        for (int i = 0; i < mList.size(); i++) {
            speedList.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getSpeed()),mList.get(i).getTimes()));
            powerList.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getPower()),mList.get(i).getTimes()));
            temperatureList.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getTemperature()),mList.get(i).getTimes()));
            temperatureList2.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getBatteryTemperature()),mList.get(i).getTimes()));
            temperatureList3.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricalTemperature()),mList.get(i).getTimes()));
            temperatureList4.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricity()),mList.get(i).getTimes()));
            temperatureList5.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getVoltage()),mList.get(i).getTimes()));
            temperatureList6.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getCurrent()),mList.get(i).getTimes()));
            temperatureList8.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getEnergy()),mList.get(i).getTimes()));
        }
        new StringBuilder().append("run: 去数据库读取数据 speedList：").append(speedList.size());
        // Goes through the same handler that runs runnable, and its handling removes any queued
        // runnable posts.
        handler.sendEmptyMessage(0x6f);

    }
    /**
     * Refills the nine lists exactly as reloadData does, but it has no connection guard and sends
     * no 0x6f. It requires MainFragmentAty.bleService and its connectedAddress to be non-null,
     * which the first post in onActivityCreated checks before calling it.
     */
    private void loadData()   {
        LinkedList<DeviceInfoModel> mList = null;
        String address = MainFragmentAty.bleService.connectedAddress.replace(":","");
        switch (dataType) {
            case "1":
                mList = AppDatabase.getInstance().queryDeviceInfoFromDay(address);
                break;
            case "2":
                mList = AppDatabase.getInstance().queryDeviceInfoFromWeek(address);
                break;
            default:
                mList = AppDatabase.getInstance().queryDeviceInfoFromMonth(address);
                break;

        }
        new StringBuilder().append("run: 去数据库读取数据 mList：").append(mList.size());
        Logger.log(TAG+"size","------"+ mList.size());
        speedList.clear();
        powerList.clear();
        temperatureList.clear();
        temperatureList2.clear();
        temperatureList3.clear();
        temperatureList4.clear();
        temperatureList5.clear();
        temperatureList6.clear();
        temperatureList8.clear();
        for (int i = 0; i < mList.size(); i++) {
            speedList.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getSpeed()),mList.get(i).getTimes()));
            powerList.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getPower()),mList.get(i).getTimes()));
            temperatureList.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getTemperature()),mList.get(i).getTimes()));
            temperatureList2.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getBatteryTemperature()),mList.get(i).getTimes()));
            temperatureList3.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricalTemperature()),mList.get(i).getTimes()));
            temperatureList4.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getElectricity()),mList.get(i).getTimes()));
            temperatureList5.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getVoltage()),mList.get(i).getTimes()));
            temperatureList6.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getCurrent()),mList.get(i).getTimes()));
            temperatureList8.add(new Entry(i, NumberParser.parseFloat(mList.get(i).getEnergy()),mList.get(i).getTimes()));
        }
        new StringBuilder().append("run: 去数据库读取数据 speedList：").append(speedList.size());

    }



    /**
     * check if we need to do firmware update
     * @return true, if we need to do firmware update
     */
    private boolean checkFirmwareUpdate() {
        // A true result stops onSettingsClick from opening settings. With both flags set, it
        // returns true and shows nothing. With initDone alone, it shows the update dialog and
        // returns true. Otherwise it returns false and settings opens.
        if (MainFragmentAty.decodeFinished&&MainFragmentAty.initDone) {
            return true;
        }
        if(MainFragmentAty.initDone) {
            DialogHelper.showSubmitDialog(getActivity(), handler, updateRequestCode, getString(AppResources.StringIds.please_update), getString(AppResources.StringIds.continue_to_upgrade));
            return true;

        }
        return false;
    }



    /**
     * Collapses the dropdown with the same view state as the collapse branch of toggleExpand,
     * switches typePostion, and redraws through the handler on the UI thread.
     */
    private void onTypeItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ModelDeviceInfoTitle item = (ModelDeviceInfoTitle) baseQuickAdapter.getItem(i);
        if (item != null) {
            expand = false;
            binding.typeNameTv.setText(item.getTitle());
            binding.typeRecyclerView.setVisibility(View.GONE);
            binding.typeSelectLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y2));
            binding.typeNameTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.arrowIv.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.icon_down));
            // Only the id matters from here on; the chart redraw posted below reads it through
            // getSelectedEntries.
            typePostion = item.getId();
            for (int in = 0; in < mList.size(); in++) {
                ModelDeviceInfoTitle thedata = (ModelDeviceInfoTitle) mList.get(in);
                thedata.setSelect(false);
            }
            if (!item.isSelect()) {
                handler.post(new ChartRefreshTask(this));
            }
            item.setSelect(true);
            titleAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Opens DeviceSettingActivity only when checkFirmwareUpdate returns false.
     */
    private void onSettingsClick(View view) {
        if (checkFirmwareUpdate()) return;
        Intent intent = new Intent(getActivity(), DeviceSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Static and reads no fragment state. Its only effect is to post CurrentPosition(1) on the
     * default EventBus.
     */
    private static void requestPositionUpdate(View view) {
        EventBus.getDefault().post(new CurrentPosition(1));
    }

    /**
     * Opens or closes the metric dropdown. The two branches differ only in the background, text
     * color and arrow icon, and in whether typeRecyclerView is shown.
     */
    private void toggleExpand(View view) {
        if (!expand) {
            expand = true;
            binding.typeSelectLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte3_1));
            binding.typeNameTv.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
            binding.arrowIv.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.icon_up));
            binding.typeRecyclerView.setVisibility(View.VISIBLE);
        } else {
            expand = false;
            binding.typeSelectLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_line_y2));
            binding.typeNameTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
            binding.arrowIv.setImageDrawable(getResources().getDrawable(AppResources.Drawable2.icon_down));
            binding.typeRecyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Rebuilds the titles for the app channel. The two known models get only speed, electricity
     * and voltage, with ids 1, 6 and 7; every other channel gets all nine. It needs titleAdapter
     * from initTypeList, because it only notifies the adapter and never sets one.
     */
    public void refreshTitles() {
        if(mList != null && mList.size() > 0){
            mList.clear();
        }
        if(mList == null) {
            mList = new LinkedList<>();
        }

        String channel = ChannelUtil.getChannel(getActivity());
        if (channel.equals(MainFragmentAty.knownModelA)||
                channel.equals(MainFragmentAty.knownModelB)) {
            mList.add(new ModelDeviceInfoTitle(1,getString(AppResources.StringIds.speed),true));
            mList.add(new ModelDeviceInfoTitle(6, getString(AppResources.StringIds.kwh),false));
            mList.add(new ModelDeviceInfoTitle(7, getString(AppResources.StringIds.voltage),false));
        } else {
            mList.add(new ModelDeviceInfoTitle(1,getString(AppResources.StringIds.speed),true));
            mList.add(new ModelDeviceInfoTitle(2,getString(AppResources.StringIds.power),false));
            mList.add(new ModelDeviceInfoTitle(3,getString(AppResources.StringIds.motherboardTemperature),false));
            mList.add(new ModelDeviceInfoTitle(4,getString(AppResources.StringIds.batteryTemperature),false));
            mList.add(new ModelDeviceInfoTitle(5,getString(AppResources.StringIds.electricalTemperature),false));
            mList.add(new ModelDeviceInfoTitle(6, getString(AppResources.StringIds.kwh),false));
            mList.add(new ModelDeviceInfoTitle(7, getString(AppResources.StringIds.voltage),false));
            mList.add(new ModelDeviceInfoTitle(8, getString(AppResources.StringIds.current),false));
            mList.add(new ModelDeviceInfoTitle(9, getString(AppResources.StringIds.energy),false));
        }


            titleAdapter.notifyDataSetChanged();


    }

    /**
     * Runs on the main thread. The localized titles are checked in id order and the first one
     * contained in showData wins. Example: text holding both the power and voltage titles gives 2,
     * and text holding none gives 1. It then posts runnable, so the chart reloads the current
     * range and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CurrentPosition2 currentPosition2) {
        if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.speed))) {
            typePostion = 1;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.power))) {
            typePostion = 2;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.motherboardTemperature))) {
            typePostion = 3;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.batteryTemperature))) {
            typePostion = 4;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.electricalTemperature))) {
            typePostion = 5;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.kwh))) {
            typePostion = 6;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.voltage))) {
            typePostion = 7;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.current))) {
            typePostion = 8;
        }else if (currentPosition2.getShowData().contains(getActivity().getString(AppResources.StringIds.energy))) {
            typePostion = 9;
        } else {
            typePostion = 1;
        }
        // Shows the title whose id is typePostion; when the list does not hold that id (refreshTitles
        // keeps only 1, 6 and 7 for two channels), the text is left as it was.
        for (ModelDeviceInfoTitle title : mList) {
            if (title.getId() == typePostion) binding.typeNameTv.setText(title.getTitle());
        }
        handler.post(runnable);
    }

    /**
     * Runs on the main thread for each live reading. The title bar name is refreshed even when the
     * model is null, while a point is added only while ready is true. The x value is the selected
     * list's size. Example: with 30 loaded records at x 0–29, the first live point lands at x 30.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceInfoModel deviceInfoModel) {
        new StringBuilder().append("Event: deviceInfoModel：").append(new Gson().toJson(deviceInfoModel));
        binding.titleBar.setName(PreferenceUtil.getString("key_equipment_name", "") + "-" + PreferenceUtil.getString("nick_name", getString(AppResources.StringIds.unlogin)));
        if (deviceInfoModel == null) {
            return;
        }
        // 图表绘制完成后才追加实时数据
        if (ready) {
            switch (typePostion) {
                case 1:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getSpeed()));
                    break;
                case 2:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getPower()));
                    break;
                case 3:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getTemperature()));
                    break;
                case 4:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getBatteryTemperature()));
                    break;
                case 5:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getElectricalTemperature()));
                    break;
                case 6:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getElectricity()));
                    break;
                case 7:
                    new StringBuilder().append("run() returned:111 voltage =  ").append(deviceInfoModel.getVoltage());
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getVoltage()));
                    break;
                case 8:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getCurrent()));
                    break;
                case 9:
                    appendEntry(getSelectedEntries().size(), ThemeUtils.toFloat(deviceInfoModel.getEnergy()));
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * The order matters: initTypeList and initChart must finish before the posted first draw,
     * because drawChart needs the LineData set up by initChart.
     */
    @Override
    public  void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // register the event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ready = false;

        initTypeList();
        initChart();


        // The database read and the first draw are posted to the UI thread. Without a connected
        // device nothing is loaded, but drawChart still runs with the current, possibly empty,
        // speed list.
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        BleService service = MainFragmentAty.bleService;
                        if (service!=null&&service.connectedAddress!=null) {
                            loadData();
                        }
                                drawChart(speedList);
                                if (getActivity() != null) applyChartTheme();
                    }
                });
        LocaleHelper.applyLanguage(getActivity());
        // The settings icon lives inside titleBar, so it is looked up by id instead of through the
        // binding.
        binding.titleBar.findViewById(AppResources.Id.settingsIV).setOnClickListener(this::onSettingsClick);

        binding.backView.setOnClickListener(CarManagerThreeFrgm2::requestPositionUpdate);
        binding.chartTitleTv.setText(getStringSafe(AppResources.StringIds.data_curve));

        binding.typeSelectLayout.setOnClickListener(this::toggleExpand);



        // Each range button stores its dataType code, highlights itself, resets the other two
        // buttons, and posts runnable to reload and redraw. The week and month handlers below
        // follow the same pattern.
        binding.dayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "1";
                binding.dayTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte3));
                binding.dayTv.setTextColor(getActivity().getColor(AppResources.Color2.color_f6));
                binding.weekTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_line_2e2));
                binding.weekTv.setTextColor(getActivity().getColor(AppResources.Color2.color_2e));
                binding.monthTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_line_2e2));
                binding.monthTv.setTextColor(getActivity().getColor(AppResources.Color2.color_2e));
                handler.post(runnable);
            }
        });
        binding.weekTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "2";
                binding.dayTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_line_2e2));
                binding.dayTv.setTextColor(getActivity().getColor(AppResources.Color2.color_2e));
                binding.weekTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte3));
                binding.weekTv.setTextColor(getActivity().getColor(AppResources.Color2.color_f6));
                binding.monthTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_line_2e2));
                binding.monthTv.setTextColor(getActivity().getColor(AppResources.Color2.color_2e));
                handler.post(runnable);
            }
        });
        binding.monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataType = "3";
                binding.dayTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_line_2e2));
                binding.dayTv.setTextColor(getActivity().getColor(AppResources.Color2.color_2e));
                binding.weekTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_line_2e2));
                binding.weekTv.setTextColor(getActivity().getColor(AppResources.Color2.color_2e));
                binding.monthTv.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte3));
                binding.monthTv.setTextColor(getActivity().getColor(AppResources.Color2.color_f6));
                handler.post(runnable);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is created here. onActivityCreated and every later callback read it, so they
        // all need the view to exist.
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_car_three2, container, false);
        binding.titleBar.findViewById(AppResources.Id.shareIV).setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Pairs with the register call in onActivityCreated, so events stop reaching this fragment
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister the event bus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the SkinBean.
     */
    @Subscribe
    public void onEventSkinChange(SkinBean eventSkinMessage) {
        applyChartTheme();
    }

    /**
     * Only stores the model; handleUiMessage uses it when updateRequestCode arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(UpdateFailedModel updateFailedModel) {
        this.updateFailedModel = updateFailedModel;
    }

    /**
     * Fragment.getString throws when the fragment is not attached, so this returns an empty string
     * in that case.
     */
    private String getStringSafe(int resId) {
        return isAdded() ? getString(resId) : "";
    }
}
