/*
 * A single listener on the Bluetooth service passes each frame to the view model's summary
 * listener and then to readRecord. readRecord builds one record across three frames in the view
 * model's current bean, adds it to the view model's list when the third frame arrives, and
 * restarts a 6 s timer on each accepted frame. When the timer fires, showLogs rebuilds the trip
 * list and the ten charts from that list. export writes a copy of the list, and the
 * isCreateSuccess observer shows the file's path when the write reports done.
 */
package com.weldabex.dlc.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.RidingLogRecords;
import com.weldabex.dlc.activity.RidingLogViewModel;
import com.weldabex.dlc.adapter.RidingSelectTimeAdapter;
import com.weldabex.dlc.bean.RidingExcelBean;
import com.weldabex.dlc.bean.RidingSelectTime;
import com.weldabex.dlc.databinding.ActRidingLogBinding;
import com.weldabex.dlc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.BleDataListener;
import unnamed.DateUtils;
import unnamed.ToastUtils;

/**
 * The riding log screen, opened from the settings menu and the car tab. It asks the vehicle for
 * its log summary (RidingLogViewModel: count and time span, shown in tv_count and tv_time), reads
 * the records the vehicle sends (F9 70, 71, 72, read by RidingLogRecords) and, once none has come
 * for 6 s (as RidingLogUploader waits), shows them: one entry per trip in the time list and one
 * chart per value. The share icon exports them to an Excel file (ExcelUtils.writeRidingLogs).
 */
public class RidingLogActivity extends BaseActivity {

    ActRidingLogBinding binding;
    RidingLogViewModel viewModel;
    /**
     * Shared with the adapter; showLogs clears and refills it rather than replacing it.
     */
    private final ArrayList<RidingSelectTime> trips = new ArrayList<>();
    private RidingSelectTimeAdapter tripAdapter;
    /** The exported file while it is written. */
    private File excelFile;
    /** Message 0: no record for 6 s, the read is over. */
    private final Handler recordHandler = new Handler(Looper.getMainLooper(), msg -> {
        showLogs();
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActRidingLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleText.setText(AppResources.StringIds.riding_logs);
        binding.titleBar.leftIcon.setOnClickListener(view -> finish());

        viewModel = new ViewModelProvider(this).get(RidingLogViewModel.class);
        // Registered as an observer so the view model follows this screen's lifecycle.
        getLifecycle().addObserver(viewModel);
        viewModel.bleService.setValue(MainFragmentAty.bleService);
        viewModel.initData(this);
        viewModel.logNum.observe(this, num -> binding.batteryStartText.setText(String.valueOf(num)));
        // The span is redrawn only when the end changes and reads the start as it stands then. A
        // null start gives an empty left side, because time(null) returns "".
        viewModel.timeIndexEnd.observe(this, end -> binding.weatherText.setText(
                time(viewModel.timeIndexStart.getValue()) + "~" + time(end)));
        // export sets this to false before writing, so the toast appears only for a write started
        // here with a file set.
        viewModel.isCreateSuccess.observe(this, done -> {
            if (done && excelFile != null) {
                ToastUtils.show(excelFile.getAbsolutePath());
            }
        });

        tripAdapter = new RidingSelectTimeAdapter(trips, AppResources.Layout.item_riding_time, this);
        binding.logRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.logRecycler.setAdapter(tripAdapter);
        binding.shareIcon.setOnClickListener(view -> export());

        viewModel.getLogPreview();
        // The summary goes to the view model's listener, the records to this screen.
        if (MainFragmentAty.bleService != null) {
            final BleDataListener summary = viewModel.getBleLogListener();
            // This replaces any listener the service had. The summary listener sees each frame
            // first, then readRecord does.
            MainFragmentAty.bleService.setListener(data -> {
                summary.onDataReceived(data);
                readRecord(data);
            });
        }
    }

    private void readRecord(byte[] data) {
        // Frames shorter than 18 bytes, or without F9 at byte 16, are ignored; the subcommand is
        // byte 17.
        if (data.length < 18 || (data[16] & 0xFF) != 0xF9) {
            return;
        }
        int subcmd = data[17] & 0xFF;
        if (subcmd == 0x70) {
            // A 70 frame always starts a fresh record, dropping any one that was only partly read.
            viewModel.setExcelBean(new RidingExcelBean());
            RidingLogRecords.readFirst(viewModel.getExcelBean(), data);
        } else if (subcmd == 0x71 && viewModel.getExcelBean() != null) {
            RidingLogRecords.readSecond(viewModel.getExcelBean(), data);
        } else if (subcmd == 0x72 && viewModel.getExcelBean() != null) {
            RidingLogRecords.readLast(viewModel.getExcelBean(), data);
            // The 72 frame completes the record. Clearing the bean makes a stray 71 or 72 be
            // ignored until the next 70, and logIndex becomes the count read so far.
            viewModel.getLogList().add(viewModel.getExcelBean());
            viewModel.setExcelBean(null);
            viewModel.logIndex.setValue(viewModel.getLogList().size());
        } else {
            // Frames that were not used return here without restarting the timer.
            return;
        }
        viewModel.logObtaining.setValue(true);
        // Removing the pending message before sending it again means showLogs runs 6 s after the
        // last accepted frame. For example, frames at 0, 2 and 3 s give a single showLogs at 9 s.
        recordHandler.removeMessages(0);
        recordHandler.sendEmptyMessageDelayed(0, 6000);
    }

    private void showLogs() {
        viewModel.logObtaining.setValue(false);
        List<RidingExcelBean> logs = viewModel.getLogList();
        trips.clear();
        for (RidingExcelBean log : logs) {
            // The stored times are parsed as whole numbers of seconds; a non-numeric string makes
            // parseLong throw.
            trips.add(new RidingSelectTime(time(Long.parseLong(log.getStart_time())), time(Long.parseLong(log.getEnd_time())), false, false));
        }
        tripAdapter.setNewData(trips);
        // This text shows only when no record was read, as the empty-list note.
        binding.brakeCountText.setVisibility(logs.isEmpty() ? View.VISIBLE : View.GONE);
        // Each chart view and its title get the series named here, whatever the view ids say.
        chart(binding.altitudeChart, binding.pressureText, "max_speed", logs, RidingExcelBean::getMax_speed);
        chart(binding.cadenceChart, binding.speedLimitText, "agv_speed", logs, RidingExcelBean::getAgv_speed);
        chart(binding.currentChart, binding.startTimeText, "max_power", logs, RidingExcelBean::getMax_power);
        chart(binding.gradeChart, binding.stopCountText, "max_current", logs, RidingExcelBean::getMax_current);
        chart(binding.powerChart, binding.deviceIdText, "this_odc", logs, RidingExcelBean::getThis_odc);
        chart(binding.speedChart, binding.turnCountText, "this_wh", logs, RidingExcelBean::getThis_wh);
        chart(binding.temperatureChart, binding.tiltAvgText, "maxvoltage", logs, RidingExcelBean::getMaxvoltage);
        chart(binding.heartRateChart, binding.tiltMaxText, "minvoltage", logs, RidingExcelBean::getMinvoltage);
        chart(binding.voltageChart, binding.ascentText, "max_temp", logs, RidingExcelBean::getMax_temp);
        chart(binding.batteryChart, binding.signalText, "max_bat_temp", logs, RidingExcelBean::getMax_bat_temp);
    }

    /** One chart: the value of each log, in the order read. */
    private static void chart(LineChart chart, TextView title, String name, List<RidingExcelBean> logs, Function<RidingExcelBean, String> value) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < logs.size(); i++) {
            // x is the record's index and y is the parsed value; for example, a this_odc of "123"
            // plots as 123.0. A non-numeric value makes parseFloat throw.
            entries.add(new Entry(i, Float.parseFloat(value.apply(logs.get(i)))));
        }
        // Setting new data replaces the earlier series; invalidate makes the chart redraw.
        chart.setData(new LineData(new LineDataSet(entries, name)));
        chart.invalidate();
        title.setText(name);
    }

    private void export() {
        // With no records, only a toast is shown and no file is made.
        if (viewModel.getLogList().isEmpty()) {
            ToastUtils.show(getString(AppResources.StringIds.no_data));
            return;
        }
        viewModel.isCreateSuccess.setValue(false);
        // The millisecond time in the name keeps each export's file separate.
        excelFile = new File(getExternalFilesDir(null), "riding_log_" + System.currentTimeMillis() + ".xls");
        // A copy is passed, so records read during the write do not change it; the view model's
        // handler receives the result.
        ExcelUtils.writeRidingLogs(new ArrayList<>(viewModel.getLogList()), excelFile.getAbsolutePath(), viewModel.getLogHandler());
    }

    /** A time the vehicle gives in seconds, as "yyyy-MM-dd HH:mm". */
    private static String time(Long seconds) {
        // Seconds become milliseconds for formatting, e.g. 90 gives 90000.
        return seconds == null ? "" : DateUtils.formatDate(seconds * 1000, 2);
    }
}
