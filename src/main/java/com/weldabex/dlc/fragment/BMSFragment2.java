/*
 * Shows battery-management data as a scrolling list of cards and refreshes each card when
 * WheelState reports new values. The card list is built once with "?" placeholders. Which rows it
 * gets depends on bmsType, machineConfig2 and a list of point codes read from the saved machine
 * configuration. Most listener callbacks rebuild one card's rows from WheelState maps keyed by
 * numbers, then replace that card at a fixed position and notify the adapter. Positions run
 * battery 0, temperature 1, an optional environment card, then voltage, alarm, fault, protection
 * and system last, so later cards are addressed as size minus an offset. onStart registers the
 * listener and pushes the state already held, while resume and visibility changes send delayed BLE
 * requests.
 */
package com.weldabex.dlc.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.adapter.BmsInfoDecoration;
import com.weldabex.dlc.adapter.BmsRecyclerViewAdapter;
import com.weldabex.dlc.bean.BmsBean;
import com.weldabex.dlc.bean.BmsItemBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.AppResources;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.NumberParser;
import unnamed.BleSender;
import unnamed.BleCommandBuilder;
import unnamed.WheelState;
import unnamed.NotificationManagerHelper;
import unnamed.JsonUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * WheelState calls back through ControlListener; each callback writes into the cards and the
 * adapter, so it needs onViewCreated to have run first.
 */
public class BMSFragment2 extends BaseFrgm implements WheelState.ControlListener {

/**
 * Card order is fixed by initInfoItems and never changes afterwards, since callbacks only replace
 * cards in place. The optional environment card makes the list eight cards instead of seven, and
 * every "size minus n" index below depends on that order.
 */
List<BmsBean> bmsBeans=new ArrayList<>();
BmsBean batteryInfo,protectionInfo,faultInfo, alarmInfo;
BmsBean temperatureInfo,systemInfo,voltageInfo;
/**
 * Stays null unless the point codes contain both "9" and "10"; every use below checks for null
 * first.
 */
BmsBean environmentInfo; /** 环境信息，蓝牙第n节点：温度*/
private String batteryPack1Num;/** 单双池 */
/**
 * Point codes from the saved machine configuration. They stay null when no configuration is saved
 * or its battery_num is empty, and then every optional row and the environment card are left out.
 */
private ArrayList<String> tempera2Codes;
BmsRecyclerViewAdapter adapter;
RecyclerView recyclerView;
/**
 * These four helpers return the first position of the smallest or largest value, so ties pick the
 * lowest index. Collections.min and max throw NoSuchElementException on an empty list, which is
 * why callers return early on empty lists.
 */
private int indexOfMinInteger(final List<Integer> values) {
    return values.indexOf(Collections.min(values));
}

private int indexOfMinDouble(final List<Double> values) {
    return values.indexOf(Collections.min(values));
}

private int indexOfMaxDouble(final List<Double> values) {
    return values.indexOf(Collections.max(values));
}

private int indexOfMaxInteger(final List<Integer> values) {
    return values.indexOf(Collections.max(values));
}
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty default means no saved configuration, and tempera2Codes then stays null.
        String jsonMachineConfig = PreferenceUtil.getString("key_machine_config", "");
        if (!jsonMachineConfig.isEmpty()) {
            MachineConfigBean bean = JsonUtils.fromJson(jsonMachineConfig, MachineConfigBean.class);
            if (!bean.getData().getBattery_num().isEmpty()) {
                batteryPack1Num = bean.getData().getBattery_pack1_num();
                tempera2Codes = bean.getData().getBattery_tempera_2();
            }
        }
        // Must run after tempera2Codes is read, because the placeholder rows depend on it, and
        // before setNewData hands the list to the adapter.
        initInfoItems();
         recyclerView =  view.findViewById(AppResources.Id.recycler);
        // With a zero change duration and change animations off, the frequent notifyItemChanged
        // calls redraw a card at once without a cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
       ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter =new BmsRecyclerViewAdapter(AppResources.Layout.recycler_item1,getActivity());
          recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bmsBeans);

        // The card divider decoration is added only when the theme mode is 0.
        if (ThemeUtils.getThemeMode()==0){
            recyclerView.addItemDecoration(BmsInfoDecoration.create(getActivity()) );
        }

    }
    private void initInfoItems() {
        // The placeholder rows follow the same order that onCellVoltagesChanged later uses to fill
        // real values.
        batteryInfo = new BmsBean(getString(AppResources.StringIds.battery_info), AppResources.Drawable2.battery);
        /** 总电压 */
        batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.total_voltage)));
        /** 电流 */
        batteryInfo.getItems().add(new BmsItemBean("?",
                getString(AppResources.StringIds.current)));
        // bmsType "2" leaves out SOC, SOH, both capacities and the cycle count, so such a card
        // shows voltage, current, status and the optional rows only.
        if (!MainFragmentAty.bmsType.equals("2")) {
            /** SOC */
            batteryInfo.getItems().add(new BmsItemBean("?", "SOC"));
            /** SOH */
            batteryInfo.getItems().add(new BmsItemBean("?", "SOH"));
            /** 余量 */
            batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.the_remaining_capacity)));
            /** 满容量 */
            batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.full_capacity)));
            /** 循环次数 */
            batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.cycles_counts)));
        }
        batteryInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.Indicate_status)));
        /**高电池电量 */
        if (tempera2Codes!=null && tempera2Codes.contains("11")){
            batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.high_side_battery_upgrade)));
        }
        /**高电池状态 */
        if (tempera2Codes!=null &&tempera2Codes.contains("12")){
            batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.high_battery_battery_status)));
        }
            // The charging-ratio row appears when there is no machineConfig2 or its type is "1";
            // onCellVoltagesChanged uses the same test.
            if (MainFragmentAty.machineConfig2==null||"1".equals(MainFragmentAty.machineConfig2.getType())) {
                /** 充电比*/
                batteryInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.charging_ratio)));
            }

        bmsBeans.add(batteryInfo);

        /** 温度 */
        temperatureInfo = new BmsBean(getString(AppResources.StringIds.temperature_info)+"℃", AppResources.Drawable2.temperature);
        /** 温度1 */
        temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.temperature)+"1"));
        /** 温度2 */
        temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.temperature)+"2"));
      temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.temperature)+"3"));
        temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.temperature)+"4"));
        temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.temperature)+"5"));
        temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.temperature)+"6"));
        /** MOS温度 */
        temperatureInfo.getItems().add(new BmsItemBean("?","MOS"+getString(AppResources.StringIds.temperature)));
        /** 环境温度 */
        temperatureInfo.getItems().add(new BmsItemBean("?",getString(AppResources.StringIds.ambient_temperature)));
        bmsBeans.add(temperatureInfo);

        /** 环境信息 */
        if (tempera2Codes!=null && tempera2Codes.contains("9") && tempera2Codes.contains("10")) {
            environmentInfo = new BmsBean(getString(AppResources.StringIds.internal_environment), AppResources.Drawable2.icon_environment);
            environmentInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.temperature)));
            environmentInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.humidity)));

                /**高电池温度 */
                if (tempera2Codes!=null &&tempera2Codes.contains("12")){
                    environmentInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.high_battery_temp)));
                }
                /**高电池湿度 */
                if (tempera2Codes!=null &&tempera2Codes.contains("11")){
                    environmentInfo.getItems().add(new BmsItemBean("?", getString(AppResources.StringIds.high_battery_humidity)));
                }

            bmsBeans.add(environmentInfo);
        }
        /** 单体电压 */
        voltageInfo = new BmsBean(getString(AppResources.StringIds.single_voltage)+"(V)", AppResources.Drawable2.voltage);
        // Thirty blank cells with level 1 reserve space. onPlayModeChanged replaces them with one
        // row per positive cell reading.
        for (int i=0;i<30;i++){
            voltageInfo.getItems().add(new BmsItemBean("","",1));
        }

        bmsBeans.add(voltageInfo);

        /** 报警状态 */
        alarmInfo = new BmsBean(getString(AppResources.StringIds.alarm_status), AppResources.Drawable2.alarm);
        // Each of the alarm, fault and protection cards starts with a single "nothing" row, which
        // the callbacks restore whenever no entry is reported.
        alarmInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.nothing),true));

        bmsBeans.add(alarmInfo);


        /** 故障状态 */
        faultInfo = new BmsBean(getString(AppResources.StringIds.fault_status), AppResources.Drawable2.fault);
        faultInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.nothing),true));

        bmsBeans.add(faultInfo);


        /** 保护状态 */
        protectionInfo = new BmsBean(getString(AppResources.StringIds.protection_status), AppResources.Drawable2.protection);
        protectionInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.nothing),true));

        bmsBeans.add(protectionInfo);

        /** 系统状态 */
        systemInfo = new BmsBean(getString(AppResources.StringIds.system_status), AppResources.Drawable2.system,true);
        systemInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.charge)+"-MOS-"+getString(AppResources.StringIds.open_status),true,false ));
        systemInfo.getItems().add(new BmsItemBean("Acin"+getString(AppResources.StringIds.charge),true,false ));
        systemInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.discharge)+"-MOS-"+getString(AppResources.StringIds.open_status),true,false ));
        systemInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.fully_charged),true,false ));

        bmsBeans.add(systemInfo);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and cleared in onDetach; a new onStart registers again.
        WheelState.getInstance().setControlListener(this);
        // Refresh requests go out first, and the three calls below then draw whatever WheelState
        // already holds.
        scheduleRefresh();
        // what WheelState already holds (BmsService reads the battery on connecting)
        onCellVoltagesChanged();
        onPlayModeChanged();
        onArrayChanged();
    }

    private void scheduleRefresh() {
        // The two requests are spaced 400 ms and 600 ms after the call, so they are not sent
        // together.
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(1,2),400, false);
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(2,2),600,false);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        WheelState.getInstance().setControlListener(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {

        // With a null parent the root's layout_ attributes from the XML are not applied.
        return inflater.inflate(AppResources.Layout.activity_bmsinfo2, null);
    }

    /**
     * java.util.stream, used for the filter below, needs API level 24 (N).
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onArrayChanged() {
        // Readings under key 20003. The last element is treated as the MOS reading further down.
        List<Double> floats = WheelState.getInstance().getDoubleListValues().get(20003);

        if(floats == null || floats.size() <= 0) return;
        // Zero and negative readings are dropped, and collect keeps the original order, so
        // positions close up. For example [25.0, 0.0, 30.0] becomes [25.0, 30.0], and the 30.0 is
        // labelled as sensor 2.
        List<Double> Temperatrue = floats.parallelStream()
                .filter(num -> isPositiveDouble(num))
                .collect(Collectors.toList());
        // If no positive reading remains, the card is left as it was.
        if(Temperatrue.size() <= 0) return;
        List<Integer> tempStatusList = WheelState.getInstance().getIntListValues().get(20022);
        // The whole card update runs only when an ambient value under key 20017 exists.
        Double temperatureAmbient = WheelState.getInstance().getTemperatureValues().get(20017);

        int maxIndex = indexOfMaxDouble(Temperatrue);
        int minIndex = indexOfMinDouble(Temperatrue);
        if (temperatureAmbient!=null) {
            temperatureInfo.getItems().clear();
                // Worked example: readings [25.0, 31.5, 28.0]. The max is 31.5 at index 1, and the
                // last reading 28.0 is below it, so the title is "maximum 2" with 31.5. With
                // ambient 33.0 the ambient value wins instead.
                if (temperatureAmbient > Temperatrue.get(maxIndex)) {
                    temperatureInfo.setTitle1(getString(AppResources.StringIds.maximum_temperature)+" " + getString(AppResources.StringIds.ambient_temperature));
                    temperatureInfo.setContent1(temperatureAmbient + "");
                }else if (Temperatrue.get(Temperatrue.size() - 1) >= Temperatrue.get(maxIndex)){
                    temperatureInfo.setTitle1(getString(AppResources.StringIds.maximum_temperature)+ "MOS ");
                    temperatureInfo.setContent1(Temperatrue.get(maxIndex)+"");
                }else {
                    temperatureInfo.setTitle1(getString(AppResources.StringIds.maximum_temperature)+ " " + (maxIndex + 1));
                    temperatureInfo.setContent1(Temperatrue.get(maxIndex)+"");
                }
            // With ambient at or below zero, the ambient and MOS comparisons are skipped and the
            // lowest numbered sensor is shown.
            if (temperatureAmbient>0) {
                if (temperatureAmbient < Temperatrue.get(minIndex)) {
                    temperatureInfo.setTitle2(getString(AppResources.StringIds.lowest_temperature));
                    temperatureInfo.setContent2(temperatureAmbient + "");
                }else if (Temperatrue.get(Temperatrue.size() - 1) <= Temperatrue.get(minIndex)){
                    temperatureInfo.setTitle2(getString(AppResources.StringIds.lowest_temperature)+ " MOS");
                    temperatureInfo.setContent2(Temperatrue.get(minIndex)+"");
                }else if (Temperatrue.get(minIndex)>0) {
                    temperatureInfo.setTitle2(getString(AppResources.StringIds.lowest_temperature)+ " " + (minIndex + 1));
                    temperatureInfo.setContent2(Temperatrue.get(minIndex) + "");
                }
            }else {
                temperatureInfo.setTitle2(getString(AppResources.StringIds.lowest_temperature)+ " " + (minIndex + 1));
                temperatureInfo.setContent2(Temperatrue.get(minIndex) + "");
            }
                // Environment rows are rebuilt from scratch by the code loop below.
                if (environmentInfo!=null) {
                    environmentInfo.getItems().clear();
                }

                /** 蓝牙温度点 */
                if(tempera2Codes!=null && tempera2Codes.size()>0) {
                    // Each code adds at most one row, in the order the codes are listed.
                    for (int i = 0; i < tempera2Codes.size(); i++) {
                        String s = tempera2Codes.get(i);

                        //最多显示6个温度数据
                        if (StringUtil.str2Int(s) <= 6) {
                            if (i <= Temperatrue.size() - 1) {
                                temperatureInfo.getItems().add(new BmsItemBean(Temperatrue.get(i) + "°C", getString(AppResources.StringIds.temperature) + (i + 1)));
                            }
                        }

                        //第九个点 环境温度
                        if (s.equals("9") && WheelState.getInstance().humidity.doubleValue() != -273.0) {
                            if (environmentInfo!=null) {
                                environmentInfo.getItems().add(new BmsItemBean(WheelState.getInstance().humidity + "°C", getString(AppResources.StringIds.temperature)));
                                // size-6 is the environment card's position, which exists only in
                                // the eight-card list.
                                bmsBeans.set(bmsBeans.size() - 6, environmentInfo);
                                adapter.notifyItemChanged(bmsBeans.size() - 6);
                            }
                        }
                        //第七个点 MOS
                        if (s.equals("7")) {
                            if (Temperatrue.get(Temperatrue.size() - 1) > 0) {
                                temperatureInfo.getItems().add(new BmsItemBean(Temperatrue.get(Temperatrue.size() - 1) + "°C", "MOS"+getString(AppResources.StringIds.temperature)));
                            }
                        }
                        //第八个点 环境温度
                        if (s.equals("8")) {
                            // Unlike the branch without codes, this adds the ambient row even when
                            // its value is zero or negative.
                            temperatureInfo.getItems().add(new BmsItemBean(temperatureAmbient + "°C", getString(AppResources.StringIds.ambient_temperature)));
                        }
                        //第十个点 相对湿度
                        if (s.equals("10") && !TextUtils.isEmpty(WheelState.getInstance().secondaryLabel)) {
                            if (environmentInfo!=null) {
                                environmentInfo.getItems().add(new BmsItemBean(WheelState.getInstance().secondaryLabel + "%", getString(AppResources.StringIds.humidity)));
                                bmsBeans.set(bmsBeans.size() - 6, environmentInfo);
                                adapter.notifyItemChanged(bmsBeans.size() - 6);
                            }
                        }
                        // As in initInfoItems: "12" gives the high-battery temperature
                        // (minVoltage), "11" the high-battery humidity (maxVoltage).
                        if (s.contains("12") && environmentInfo!=null) {
                            environmentInfo.getItems().add(new BmsItemBean(WheelState.getInstance().minVoltage + "℃", getString(AppResources.StringIds.high_battery_temp)));
                        }
                        if (s.contains("11") && environmentInfo!=null) {
                            environmentInfo.getItems().add(new BmsItemBean(WheelState.getInstance().maxVoltage + "%", getString(AppResources.StringIds.high_battery_humidity)));
                        }
                    }
                } else {
                    //没有蓝牙温度点
                    for (int i = 0; i < Temperatrue.size(); i++) {
                        if (Temperatrue.get(i) > 0) {
                            temperatureInfo.getItems().add(new BmsItemBean(Temperatrue.get(i) + "°C", getString(AppResources.StringIds.temperature) + (i + 1)));
                        }
                    }
                    if (Temperatrue.get(Temperatrue.size() - 1) > 0) {
                        temperatureInfo.getItems().add(new BmsItemBean(Temperatrue.get(Temperatrue.size() - 1) + "°C", "MOS"+getString(AppResources.StringIds.temperature)));
                    }

                    if (temperatureAmbient > 0) {
                        temperatureInfo.getItems().add(new BmsItemBean(temperatureAmbient + "°C", getString(AppResources.StringIds.ambient_temperature)));
                    }

                }

            // Position 1 is always the temperature card.
            bmsBeans.set(1, temperatureInfo);
            adapter.notifyItemChanged(1);

        }
    }
    /**
     * Unboxing a null element throws NullPointerException, so a null inside the list stops the
     * stream.
     */
    private static boolean isPositiveDouble(Double number) {
        Double num = Double.valueOf(number);
        return  num > 0;
    }
    private static boolean isPositiveInteger(Integer number) {
        Integer num = Integer.valueOf(number);
        return  num > 0;
    }
    @Override
    public void onSpeedChanged() {
        // A missing flag byte is treated as 0, which shows every system row as off.
        Byte flagByte = 0x00;
        if (WheelState.getInstance().getByteValues().get(20031)== null) {
            flagByte = 0x00;
        } else {
            flagByte = (byte) WheelState.getInstance().getByteValues().get(20031);
        }
        systemInfo.getItems().clear();
        systemInfo.setUpdate(true);
        // Bit masks: 0x02 charge MOS, 0x20 Acin charge, 0x04 discharge MOS, 0x80 fully charged. A
        // byte of 0x26 turns on the first three rows and leaves fully charged off.
        systemInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.charge)+"MOS",true,(flagByte & 0x2) > 0 ));
        systemInfo.getItems().add(new BmsItemBean("Acin"+getString(AppResources.StringIds.charge),true,(flagByte & 0x20) > 0 ));
        systemInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.discharge)+"MOS",true,(flagByte & 0x4) > 0 ) );
        systemInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.fully_charged),false,(flagByte &0x80) >0 ));

        // The system card is always last.
        bmsBeans.set(bmsBeans.size() - 1, systemInfo);
        adapter.notifyItemChanged(bmsBeans.size() - 1);

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onPlayModeChanged() {
        // Per-cell values under key 20005, divided by 1000 for display. A null list leaves the
        // card unchanged.
        List<Integer> voltage = WheelState.getInstance().getIntListValues().get(20005);
        if(voltage == null) return;

        List<Integer> result = voltage.parallelStream()
                .filter(num -> isPositiveInteger(num))
                .collect(Collectors.toList());

        // If no cell value is positive, the old card stays.
        if(result.size() <= 0) return;

        // Lists 20007 and 30007 are indexed by position in the filtered list. They must be present
        // and at least as long, or get(i) below throws.
        List<Integer> mBalanceStatus = WheelState.getInstance().getIntListValues().get(20007);
        List<Integer> dischargeFlag = WheelState.getInstance().getIntListValues().get(30007);
        voltageInfo.getItems().clear();
        int maxIndex = indexOfMaxInteger(result);
        int minIndex = indexOfMinInteger(result);

        voltageInfo.setTitle1(getString(AppResources.StringIds.maximum_voltage) + " " + (maxIndex + 1));
        // Only the summary maximum is capped. A top cell of 4250 shows 4.2 here, while its own row
        // still shows 4.25.
        double maxVoltage = result.get(maxIndex) * 1.0 / 1000;
        if (maxVoltage>4.2){
            maxVoltage=4.2;
        }
        voltageInfo.setContent1(maxVoltage * 1.0 + "");
        voltageInfo.setTitle2(getString(AppResources.StringIds.minimum_voltage) + " " + (minIndex + 1));
        double minVoltage = (result.get(minIndex) * 1.0) / 1000;
        voltageInfo.setContent2(minVoltage * 1.0 + "");
        for (int i = 0; i < result.size() ; i++) {
            double voltages = result.get(i) * 1.0 / 1000;
            // Status priority: a discharge flag of 1 gives 3; otherwise enabled gives 4; otherwise
            // the cell's balance status is used.
            int status = 4;

            if (dischargeFlag.get(i)==1){
                status = 3;
            }else {
                if (WheelState.getInstance().enabled){
                    status = 4;
                }else {
                    status = mBalanceStatus.get(i);
                }
            }

            // Buckets: below 3.34 is level 1, 3.34 up to 3.74 is level 2, and 3.74 up to 4.1 is
            // level 3. Everything else falls to level 4.
            if (voltages < 3.34) {
                // Example: 3650 becomes 3.65 and lands at level 2. Row labels count filtered
                // positions from 1.
                voltageInfo.getItems().add(new BmsItemBean(voltages + "", (i + 1) + "", 1, status));
            } else if (voltages >= 3.34 && voltages < 3.74) {
                voltageInfo.getItems().add(new BmsItemBean(voltages + "", (i + 1) + "", 2, status));
            }else if (voltages >= 3.74 && voltages < 4.1) {
                voltageInfo.getItems().add(new BmsItemBean(voltages + "", (i + 1) + "", 3, status));
            } else {
                voltageInfo.getItems().add(new BmsItemBean(voltages + "", (i + 1) + "", 4, status));
            }

        }

        // size-5 is the voltage card in both the seven- and eight-card layouts.
        bmsBeans.set(bmsBeans.size() - 5, voltageInfo);
        adapter.notifyItemChanged(bmsBeans.size() - 5);
    }

    /**
     * Does nothing; temperature rows are driven only by onArrayChanged.
     */
    @Override
    public void onTemperatureSet() {
    }

    @Override
    public void onOverlayChanged() {

        // A missing fault byte counts as 0 and goes to collectFaults like any other value.
        Byte errors = 0x00;
        if (WheelState.getInstance().getByteValues().get(20013) == null) {
            errors = 0x00;
        } else {
            errors = (byte) WheelState.getInstance().getByteValues().get(20013);
        }
        // collectFaults turns the key and byte into a list of texts; an empty list means no fault
        // to show.
        List<String> mOverlay1s = new NotificationManagerHelper(getActivity()).collectFaults(20013,errors, false);

        Byte errors2 = 0x00;
        if (WheelState.getInstance().getByteValues().get(22013) == null) {
            errors2 = 0x00;
        } else {
            errors2 = (byte) WheelState.getInstance().getByteValues().get(22013);
        }
        List<String> mOverlay2s = new NotificationManagerHelper(getActivity()).collectFaults(22013,errors2, false);
        faultInfo.getItems().clear();
        // When either source reports something, entries from key 22013 come before those from key
        // 20013.
        if(mOverlay1s.size() == 0 && mOverlay2s.size() == 0) {
            faultInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.nothing),true));
        }else {
            for (int i = 0; i < mOverlay2s.size(); i++) {
                faultInfo.getItems().add(new BmsItemBean(mOverlay2s.get(i),true));
            }
            for (int i = 0; i < mOverlay1s.size(); i++) {
                faultInfo.getItems().add(new BmsItemBean(mOverlay1s.get(i),true));
            }
        }

        // size-3 is the fault card.
        bmsBeans.set(bmsBeans.size() -3, faultInfo);
        adapter.notifyItemChanged(bmsBeans.size() -3);
    }
    @Override
    public void onProtectionChanged() {

        List<String> errors = new ArrayList<>();
        Byte warning1error = 0x00;
        if (WheelState.getInstance().getByteValues().get(20025) == null) {
            warning1error = 0x00;
        } else {
            warning1error = (byte) WheelState.getInstance().getByteValues().get(20025);
        }
        // Keys 20025 and 20026 feed the card at position size-4, which is alarmInfo.
        List<String> mWarning1 = new NotificationManagerHelper(getActivity()).collectFaults(20025,warning1error, false);

        Byte warning2error = 0x00;
        if (WheelState.getInstance().getByteValues().get(20026) == null) {
            warning2error = 0x00;
        } else {
            warning2error = (byte) WheelState.getInstance().getByteValues().get(20026);
        }
        List<String> mWarning2s = new NotificationManagerHelper(getActivity()).collectFaults(20026,warning2error, false);

        errors.addAll(mWarning1);
        errors.addAll(mWarning2s);
        alarmInfo.getItems().clear();
        // No reported entry restores the single "nothing" row.
        if(errors.size() == 0) {
            alarmInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.nothing),true));
        }else {
            for (int i = 0; i < errors.size(); i++) {
                alarmInfo.getItems().add(new BmsItemBean(errors.get(i),true));
            }
        }

        // size-4 is the alarm card.
        bmsBeans.set(bmsBeans.size() -4, alarmInfo);
        adapter.notifyItemChanged(bmsBeans.size() -4);
    }
    @Override
    public void onAlarmRaised() {
        // The five bytes under keys 20020, 20021, 20030, 20032 and 20033 fill the card at size-2,
        // which is protectionInfo. Their entries appear in that key order.
        List<String> ptErrors = new ArrayList<>();
        Byte protection1 = 0x00;
        if (WheelState.getInstance().getByteValues().get(20020) == null) {
            protection1 = 0x00;
        } else {
            protection1 = (byte) WheelState.getInstance().getByteValues().get(20020);
        }
        List<String> mProtection1s = new NotificationManagerHelper(getActivity()).collectFaults(20020,protection1, false);

        Byte protection2 = 0x00;
        if (WheelState.getInstance().getByteValues().get(20021) == null) {
            protection2 = 0x00;
        } else {
            protection2 = (byte) WheelState.getInstance().getByteValues().get(20021);
        }
        List<String> mProtection2s = new NotificationManagerHelper(getActivity()).collectFaults(20021,protection2, false);

        Byte protection3 = 0x00;
        if (WheelState.getInstance().getByteValues().get(20030) == null) {
            protection3 = 0x00;
        } else {
            protection3 = (byte) WheelState.getInstance().getByteValues().get(20030);
        }
        List<String> mProtection3s = new NotificationManagerHelper(getActivity()).collectFaults(20030,protection3, false);

        Byte protection4 = 0x00;
        if (WheelState.getInstance().getByteValues().get(20032) == null) {
            protection4 = 0x00;
        } else {
            protection4 = (byte) WheelState.getInstance().getByteValues().get(20032);
        }
        List<String> mProtection4s = new NotificationManagerHelper(getActivity()).collectFaults(20032,protection4, false);

        Byte protection5 = 0x00;
        if (WheelState.getInstance().getByteValues().get(20033) == null) {
            protection5 = 0x00;
        } else {
            protection5 = (byte) WheelState.getInstance().getByteValues().get(20033);
        }
        List<String> mProtection5s = new NotificationManagerHelper(getActivity()).collectFaults(20033,protection5, false);

        ptErrors.addAll(mProtection1s);
        ptErrors.addAll(mProtection2s);
        ptErrors.addAll(mProtection3s);
        ptErrors.addAll(mProtection4s);
        ptErrors.addAll(mProtection5s);
        protectionInfo.getItems().clear();
        if(ptErrors.size() == 0) {
            protectionInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.nothing),true));
        }else {
            for (int i = 0; i < ptErrors.size(); i++) {
                protectionInfo.getItems().add(new BmsItemBean(ptErrors.get(i),true));
            }
        }

        // size-2 is the protection card.
        bmsBeans.set(bmsBeans.size() -2, protectionInfo);
        adapter.notifyItemChanged(bmsBeans.size() -2);
    }

    @Override
    public void onCellVoltagesChanged() {
        // Key 20001 must hold at least 7 values: 0 total voltage, 1 current, 2 SOC, 3 SOH, 4
        // remaining and 5 full capacity, 6 cycles. Index 7 is read only for the dual-battery SOC
        // check.
        List<Double> floats = WheelState.getInstance().getDoubleListValues().get(20001);
        if (floats == null) return;
        if (floats.size()<7) return;
        String code = WheelState.getInstance().code;
        // A code such as "12-5" is shown as "12", the day text, then "5".
        if (!TextUtils.isEmpty(WheelState.getInstance().code)&&WheelState.getInstance().code.contains("-")){
            String[] split = WheelState.getInstance().code.split("-");
            if (split!=null&&split.length>0){
                code=split[0]+ getString(AppResources.StringIds.day)+split[1];
            }
            // A new card object replaces batteryInfo on every call instead of clearing the old
            // one. Its header carries the system time, serial number, running time, and firmware
            // text built from items 8003, 30001 and 30003.
            batteryInfo = new BmsBean(getString(AppResources.StringIds.battery_info),
                    AppResources.Drawable2.battery,
                    getString(AppResources.StringIds.system_time),
                    WheelState.getInstance().serialNumber,
                    getString(AppResources.StringIds.running_time),
                    code,

                    getString(AppResources.StringIds.firmware_version_infor),
                    getString(AppResources.StringIds.serial_number_colon2),

                    WheelState.getInstance().getItems().get(8003).getValue() + " V" +
                            WheelState.getInstance().getItems().get(30001).getValue(),
                    WheelState.getInstance().getItems().get(30003).getValue()
            );
        }else {
            // Without a dash in the code, the running-time fields are left blank and no firmware
            // fields are set.
            batteryInfo = new BmsBean(getString(AppResources.StringIds.battery_info),
                    AppResources.Drawable2.battery,
                    getString(AppResources.StringIds.system_time),
                    WheelState.getInstance().serialNumber,
                    "",
                    ""
            );
        }

        String str = floats.get(2) + "";

        String doubleValue = str;
        BigDecimal bd;
        // new BigDecimal(String) throws NumberFormatException for "Infinity" and "NaN", so those
        // values become zero.
        if(doubleValue != null && !"Infinity".equals(doubleValue.trim()) && !"NaN".equals(doubleValue.trim()))
            bd = new BigDecimal(doubleValue);
        else {
            bd = BigDecimal.ZERO;
        }
        // Rounding is HALF_UP, so 87.456 becomes 87.46. Building from the string form keeps
        // the printed decimal digits.
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double SOC = bd.doubleValue();

        str = floats.get(3) + "";
        doubleValue = str;
        if(doubleValue != null && !"Infinity".equals(doubleValue.trim()) && !"NaN".equals(doubleValue.trim()))
            bd = new BigDecimal(doubleValue);
        else {
            bd = BigDecimal.ZERO;
        }
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        double SOCH = bd.doubleValue();
        // Unlike SOC and SOH, this is built from the double itself. Example: 8412 divided by 100
        // is 84.12 after rounding, shown as "84.12V".
        bd = new BigDecimal(floats.get(0) / 100.0);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);

        double Voltage = bd.doubleValue();
        batteryInfo.getItems().add(new BmsItemBean(Voltage + "V", getString(AppResources.StringIds.total_voltage)));
        // Current is raw divided by 100; for example -250 becomes "-2.5A".
        batteryInfo.getItems().add(new BmsItemBean(floats.get(1) * 1.0 / 100 + "A", getString(AppResources.StringIds.current)));
        if (!MainFragmentAty.bmsType.equals("2")){
            batteryInfo.getItems().add(new BmsItemBean(SOC + "%", "SOC"));
            batteryInfo.getItems().add(new BmsItemBean(SOCH + "%", "SOH"));
            // Capacities are multiplied by 10 and keep the double form, so 2000.0 shows as
            // "20000.0mAH".
            batteryInfo.getItems().add(new BmsItemBean(floats.get(4) * 10 + "mAH", getString(AppResources.StringIds.the_remaining_capacity)));
            batteryInfo.getItems().add(new BmsItemBean(floats.get(5) * 10 + "mAH", getString(AppResources.StringIds.full_capacity)));
            batteryInfo.getItems().add(new BmsItemBean("" + floats.get(6).intValue(), getString(AppResources.StringIds.cycles_counts)));
        }else {
            // For bmsType "2", SOC is shown only with a dual battery set to "1", an eighth value
            // present, and readings 4 and 7 both positive.
            if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getDual_battery() !=null && MainFragmentAty.machineConfig2.getDual_battery().equals("1")&&
                    floats.size() > 7 && floats.get(4)>0 &&  floats.get(7)>0)
            {
                batteryInfo.getItems().add(new BmsItemBean(SOC + "%", "SOC"));
            }
        }
        String status="";
         // Item 30005: "0", "4" and "5" mean normal, "1" Boot, "2" no data, "3" exception. Any
         // other value leaves the status text empty.
         if (WheelState.getInstance().getItems().get(30005).getValue().equals("0")){
             status= getString(AppResources.StringIds.battery_status_normal);
        }else if (WheelState.getInstance().getItems().get(30005).getValue().equals("1")){
            status= "Boot";
        }else if (WheelState.getInstance().getItems().get(30005).getValue().equals("2")){
            status=  getString(AppResources.StringIds.battery_status_nodata);
        }else if (WheelState.getInstance().getItems().get(30005).getValue().equals("3")){
            status=  getString(AppResources.StringIds.battery_status_exception);
        }else if (WheelState.getInstance().getItems().get(30005).getValue().equals("4")){
            status=  getString(AppResources.StringIds.battery_status_normal);
        }else if (WheelState.getInstance().getItems().get(30005).getValue().equals("5")){
            status=  getString(AppResources.StringIds.battery_status_normal);
        }

        // Status values "4" and "5" both read normal but pass different extra values (2 and 1) to
        // the row.
        if (WheelState.getInstance().getItems().get(30005).getValue().equals("4")){
            batteryInfo.getItems().add(new BmsItemBean(status,getString(AppResources.StringIds.Indicate_status),0,2));
        }else if (WheelState.getInstance().getItems().get(30005).getValue().equals("5")){
            batteryInfo.getItems().add(new BmsItemBean(status,getString(AppResources.StringIds.Indicate_status),0,1));
        }else {
            batteryInfo.getItems().add(new BmsItemBean(status,getString( AppResources.StringIds.Indicate_status)));
        }

        if (tempera2Codes!=null && tempera2Codes.contains("11")) {
            // A high-side level outside 0 to 100 shows the null_m text instead of a percentage.
            if (WheelState.getInstance().selectedAngle >= 0 && WheelState.getInstance().selectedAngle <= 100) {
                batteryInfo.getItems().add(new BmsItemBean(WheelState.getInstance().selectedAngle +"%",getString( AppResources.StringIds.high_side_battery_upgrade) ));
            }else { batteryInfo.getItems().add(new BmsItemBean(getString( AppResources.StringIds.null_m),getString( AppResources.StringIds.high_side_battery_upgrade)));
            }
        }
        if (tempera2Codes!=null && tempera2Codes.contains("12")) {
            // A negative selectedMode adds no status row, so the card ends up one row shorter than
            // its placeholder.
            if (WheelState.getInstance().selectedMode >= 0) {
                if (WheelState.getInstance().selectedMode > 0 || WheelState.getInstance().selectedLight > 0) {
                    batteryInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.battery_status_exception), getString(AppResources.StringIds.high_battery_battery_status)));
                } else {
                    batteryInfo.getItems().add(new BmsItemBean(getString(AppResources.StringIds.battery_status_normal), getString(AppResources.StringIds.high_battery_battery_status)));
                }
            }
        }


        if (MainFragmentAty.machineConfig2 == null || "1".equals(MainFragmentAty.machineConfig2.getType())) {
            /** 充电比*/
            int ratio = NumberParser.parseInt(WheelState.getInstance().getItems().get(30008).getValue());
            // A saved ratio above 49 overrides the device value from item 30008. Example: 60 shows
            // "60%", while the default 48 falls through to the device ratio.
            int ChangingRatio = PreferenceUtil.getInt("ChangingRatio", 48);
            if (ChangingRatio>49){
                batteryInfo.getItems().add(new BmsItemBean(ChangingRatio + "%", getString(AppResources.StringIds.charging_ratio)));
            }else {
                batteryInfo.getItems().add(new BmsItemBean(ratio + "%", getString(AppResources.StringIds.charging_ratio)));
            }
        }


        // Position 0 is always the battery card.
        bmsBeans.set(0, batteryInfo);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onResume() {
        super.onResume();

        Boolean hasChangingRatio = PreferenceUtil.getBoolean("HasChangingRatio", false);
        if (hasChangingRatio) {
            // The request goes out after 50 ms, and the card is rebuilt at once from the state
            // already held rather than after a reply.
            BleSender.sendDelayed(BleCommandBuilder.buildCmd8A08(),50, false);
            onCellVoltagesChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {

            // On being shown, both BMS time requests are sent repeatedly, the delayed pair
            // follows, and the battery card is redrawn from current state.
            BleSender.sendRepeated(BleCommandBuilder.buildBmsTimeCmd(1, 0, ""), false);
            BleSender.sendRepeated(BleCommandBuilder.buildBmsTimeCmd(2, 0, ""), false);

            scheduleRefresh();

            onCellVoltagesChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming visible triggers requests; becoming hidden sends nothing.
        if(isVisibleToUser) {
            scheduleRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the saved ratio means the next instance shows the device ratio again until the
        // value is saved anew.
        PreferenceUtil.removeKey("ChangingRatio");
    }
}
