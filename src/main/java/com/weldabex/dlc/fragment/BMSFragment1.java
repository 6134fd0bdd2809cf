/*
 * Shows live battery-management data as a RecyclerView of sections: battery info, temperatures, an
 * optional internal-environment block, cell voltages, alarm, fault, protection and system status.
 * onViewCreated reads the saved machine configuration, and buildBmsBeans lays out placeholder
 * sections from it. onStart registers the fragment as WheelState's view listener, sends timed BLE
 * requests, and pulls whatever WheelState already holds. Most listener callbacks then rebuild one
 * section's items from WheelState's keyed values, put that section back into bmsBeans, and notify
 * the adapter for that one position. Most positions are counted from the end of the list, so the
 * section order set in buildBmsBeans must be kept.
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.BmsInfoDecoration;
import com.weldabex.dlc.adapter.BmsRecyclerViewAdapter;
import com.weldabex.dlc.bean.BmsBean;
import com.weldabex.dlc.bean.BmsItemBean;
import com.weldabex.dlc.bean.MachineConfigBean;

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
 * Listens to WheelState between onStart and onDetach. Every callback writes into bmsBeans and the
 * adapter, so each one assumes onViewCreated has already built both.
 */
public class BMSFragment1 extends BaseFrgm implements WheelState.ViewListener {
    /**
     * Section order is battery, temperature, the optional environment section, voltage, alarm,
     * fault, protection, system. With the environment section there are 8 entries, so voltage is
     * at size-5 = 3. Without it there are 7, and voltage is still at size-5 = 2.
     */
    List<BmsBean> bmsBeans = new ArrayList<>();
    RecyclerView recyclerView;
    BmsRecyclerViewAdapter adapter;
    private int[] indexes = new int[3];

    /**
     * Codes read from the machine config. Codes up to 6 select numbered sensor rows by their
     * position in this list, "7" adds the MOS row and "8" adds the ambient row. "9" and "10" add
     * environment temperature and humidity, and "11" and "12" add extra battery and environment
     * rows.
     */
    private ArrayList<String> temperatureTypes;

    private String batteryPack1Num;
    BmsBean batteryBean;
    BmsBean temperatureBean;
    BmsBean voltageBean;
    BmsBean alarmBean;
    BmsBean faultBean;
    BmsBean protectionBean;
    BmsBean systemBean;
    BmsBean environmentBean;

    /**
     * Returns the first index holding the smallest value; for [3.0, 1.0, 1.0] it returns 1.
     * Collections.min throws on an empty list, so callers filter and return early on empty input
     * first.
     */
    private int minIndexOfDoubles(List<Double> d) {
        double min = Collections.min(d);
        return d.indexOf(min);
    }

    /**
     * Same first-index rule as minIndexOfDoubles, for Integer lists. It also throws on an empty
     * list.
     */
    private int minIndexOfInts(List<Integer> i) {
        int min = Collections.min(i);
        return i.indexOf(min);
    }

    /**
     * Builds the initial sections with "?" placeholder values. The live callbacks later replace
     * them by position, so the rows and order added here must match what they rebuild.
     */
    private void buildBmsBeans() {

        // Style 0 uses the first battery icon, and styles 1 and 2 share the second.
        int L = ThemeUtils.STYLE();
        switch (L) {
            case 0:
                batteryBean = new BmsBean(getString(R.string.battery_info), R.drawable.battery);
                break;

            case 1:
            case 2:
                batteryBean = new BmsBean(getString(R.string.battery_info), R.drawable.battery2);
                break;
        }

        batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.total_voltage)));
        batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.current)));
        // For bmsType "2" the SOC, SOH, capacity and cycle rows are left out. onSettingsChanged
        // applies the same test when it fills real values.
        if (!MainFragmentAty.bmsType.equals("2")) {
            batteryBean.getItems().add(new BmsItemBean("?", "SOC"));
            batteryBean.getItems().add(new BmsItemBean("?", "SOH"));
            batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.the_remaining_capacity)));
            batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.full_capacity)));
            batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.cycles_counts)));

        }
        batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.Indicate_status)));

        // Code "11" adds an upgrade row, and onSettingsChanged fills it from selectedSpeed.
        if (temperatureTypes != null) {
            if (temperatureTypes.contains("11")) {
                batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.high_side_battery_upgrade)));

            }
        }

        if (temperatureTypes != null) {
            if (temperatureTypes.contains("12")) {
                batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.high_battery_battery_status)));

            }
        }
        // The charging-ratio row appears when there is no second machine config or its type is
        // "1", the same test onSettingsChanged uses.
        if (MainFragmentAty.machineConfig2 == null || "1".equals(MainFragmentAty.machineConfig2.getType())) {
            batteryBean.getItems().add(new BmsItemBean("?", getString(R.string.charging_ratio)));
        }


        bmsBeans.add(batteryBean);
        temperatureBean = new BmsBean(getString(R.string.temperature_info) + "℃", R.drawable.temperature);

        temperatureBean.getItems().add(new BmsItemBean("?", getString(R.string.temperature) + "1"));
        temperatureBean.getItems().add(new BmsItemBean("?", getString(R.string.temperature) + "2"));
        temperatureBean.getItems().add(new BmsItemBean("?",  getString(R.string.temperature)+"3"));
        temperatureBean.getItems().add(new BmsItemBean("?",   getString(R.string.temperature)+"4"));
        temperatureBean.getItems().add(new BmsItemBean("?",   getString(R.string.temperature)+"5"));
        temperatureBean.getItems().add(new BmsItemBean("?",    getString(R.string.temperature)+"6"));

        temperatureBean.getItems().add(new BmsItemBean("?", "MOS" + getString(R.string.temperature)));
        temperatureBean.getItems().add(new BmsItemBean("?", getString(R.string.ambient_temperature)));
        bmsBeans.add(temperatureBean);

        // The environment section exists only when both "9" and "10" are configured.
        // environmentBean stays null otherwise, and later code checks for that null.
        if (temperatureTypes != null) {
            if (temperatureTypes.contains("9") && temperatureTypes.contains("10")) {
                environmentBean = new BmsBean(getString(R.string.internal_environment), R.drawable.icon_environment);
                environmentBean.getItems().add(new BmsItemBean("?", getString(R.string.temperature)));
                environmentBean.getItems().add(new BmsItemBean("?", getString(R.string.humidity)));
                // Codes "12" and "11" add high-battery temperature and humidity rows inside the
                // environment section.
                if (temperatureTypes != null) {
                    if (temperatureTypes.contains("12")) {
                        environmentBean.getItems().add(new BmsItemBean("?", getString(R.string.high_battery_temp)));

                    }
                }

                if (temperatureTypes != null) {
                    if (temperatureTypes.contains("11")) {
                        environmentBean.getItems().add(new BmsItemBean("?", getString(R.string.high_battery_humidity)));

                    }
                }
                bmsBeans.add(environmentBean);
            }
        }


        // placeholder cells until real voltages arrive
        voltageBean = new BmsBean(getString(R.string.single_voltage) + "(V)", R.drawable.voltage);
        // Thirty empty cells fill the grid until onIntArrayChanged replaces them with one cell per
        // nonzero voltage.
        for (int i = 0; i < 30; i++) {
            voltageBean.getItems().add(new BmsItemBean("","",1));
        }
        bmsBeans.add(voltageBean);

        alarmBean = new BmsBean(getString(R.string.alarm_status), R.drawable.alarm);
        // A single "nothing" row is the empty state that onFaultChanged, onLightChanged and
        // onWarningChanged restore when they find no entries.
        alarmBean.getItems().add(new BmsItemBean(getString(R.string.nothing), true));
        bmsBeans.add(alarmBean);

        faultBean = new BmsBean(getString(R.string.fault_status), R.drawable.fault);
        faultBean.getItems().add(new BmsItemBean(getString(R.string.nothing), true));
        bmsBeans.add(faultBean);

        protectionBean = new BmsBean(getString(R.string.protection_status), R.drawable.protection);
        protectionBean.getItems().add(new BmsItemBean(getString(R.string.nothing), true));
        bmsBeans.add(protectionBean);

        // The third constructor argument marks this section differently from the others.
        // onModeChanged replaces these four rows using status bits.
        systemBean = new BmsBean(getString(R.string.system_status), R.drawable.system, true);
        systemBean.getItems().add(new BmsItemBean(getString(R.string.charge) + "-MOS-" + getString(R.string.open_status), true, false));
        systemBean.getItems().add(new BmsItemBean("Acin" + getString(R.string.charge), true, false));
        systemBean.getItems().add(new BmsItemBean(getString(R.string.discharge) + "-MOS-" + getString(R.string.open_status), true, false));
        systemBean.getItems().add(new BmsItemBean(getString(R.string.fully_charged), true, false));
        bmsBeans.add(systemBean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflated without a parent, so the layout's root parameters are not applied from the
        // container.
        return inflater.inflate(R.layout.activity_bmsinfo2, null);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the saved charging ratio. Otherwise a value above 49 would keep overriding the
        // device value in onSettingsChanged after this fragment is gone.
        PreferenceUtil.removeKey("ChangingRatio");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters from WheelState so callbacks stop reaching a fragment that no longer has an
        // activity.
        WheelState.getInstance().setViewListener(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it requests BMS data for both indices, schedules the
        // refresh sequence, and redraws the battery section from current state.
        if (!hidden) {
            BleSender.sendRepeated(BleCommandBuilder.buildBmsTimeCmd(1, 0, ""), false);
            BleSender.sendRepeated(BleCommandBuilder.buildBmsTimeCmd(2, 0, ""), false);
            refreshCommands();
            onSettingsChanged();
        }
    }

    /**
     * Sends two system-time requests after 200 and 400 ms. After 500 ms it posts
     * sendStartupCommands, whose own delays place those sends roughly 1000, 1300 and 1500 ms after
     * this call. It needs recyclerView, which onViewCreated sets.
     */
    private void refreshCommands() {
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(1, 1), 100 * 2L, false);
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(2, 1), 100 * 4L, false);
        recyclerView.postDelayed(() -> {
            sendStartupCommands();
        }, 500);

    }

    /**
     * Static because it uses only BleSender and BleCommandBuilder. Its delays are counted from the
     * moment the post in refreshCommands runs.
     */
    private static void sendStartupCommands() {
        BleSender.sendDelayed(BleCommandBuilder.buildBmsTimeCmd(1, 0, ""), 500, false);
        BleSender.sendDelayed(BleCommandBuilder.buildBmsTimeCmd(2, 0, ""), 800, false);
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(2, 1), 1000, false);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Only when the HasChangingRatio flag is set: it sends the 8A08 command after 50 ms and
        // rebuilds the battery section, so the charging-ratio row reflects the saved value.
        if (PreferenceUtil.getBoolean("HasChangingRatio", false)) {
            BleSender.sendDelayed(BleCommandBuilder.buildCmd8A08(), 50L, false);
            onSettingsChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration comes before the refresh, so replies to the commands sent next reach this
        // fragment through the callbacks.
        WheelState.getInstance().setViewListener(this);
        refreshCommands();
        // what WheelState already holds (BmsService reads the battery on connecting)
        onSettingsChanged();
        onIntArrayChanged();
        onDoubleArrayChanged();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty string means no saved config. In that case temperatureTypes stays null and
        // buildBmsBeans uses its default layout.
        String json = PreferenceUtil.getString("key_machine_config", "");
        if (!json.isEmpty()) {

            MachineConfigBean machineConfigBean = JsonUtils.fromJson(json, MachineConfigBean.class);

            // Pack number and temperature codes are read only when battery_num is non-empty.
            if (!machineConfigBean.getData().getBattery_num().isEmpty()) {

                batteryPack1Num = machineConfigBean.getData().getBattery_pack1_num();

                temperatureTypes = machineConfigBean.getData().getBattery_tempera_1();
            }
        }


        // Must run after the config is read, because the optional rows and the environment section
        // depend on temperatureTypes.
        buildBmsBeans();

        recyclerView = view.findViewById(R.id.recycler);
        // Change animations are turned off because sections are refreshed with notifyItemChanged
        // as often as data arrives, and each change would otherwise cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BmsRecyclerViewAdapter(R.layout.recycler_item1, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bmsBeans);
        // The item decoration is added only for style 0.
        if (ThemeUtils.STYLE() == 0) {
            recyclerView.addItemDecoration(BmsInfoDecoration.create(getActivity()));
        }
        ThemeUtils.applyTheme(activity);
        ThemeUtils.applyWindowStyle(activity);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible inside a pager triggers the same timed request sequence as onStart.
        if (isVisibleToUser) {
            refreshCommands();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onDoubleArrayChanged() {
        // Reads the temperature list under key 20002. With no list yet, the section keeps its
        // current content.
        List<Double> temperatures = WheelState.getInstance().getDoubleListValues().get(20002);
        if (temperatures == null) {
            return;
        }

        // -273 marks an unset reading
        temperatures = temperatures.parallelStream().filter((Double temperature) -> {
            return temperature != -273;
        }).collect(Collectors.toList());
        if (temperatures.size() <= 0) {
            return;
        }

        // The value under key 20016 is compared against the list below. A null value skips the
        // whole rebuild, so nothing is cleared without replacement.
        Double internalTemp = WheelState.getInstance().getTemperatureValues().get(20016);
        // On ties, both helpers pick the earliest index.
        int maxindex = maxIndexOfDoubles(temperatures);
        int minindex = minIndexOfDoubles(temperatures);

        if (internalTemp != null) {

            temperatureBean.getItems().clear();

            // Example: temperatures [25.0, 30.0, 28.0] and internalTemp 27.0 give maxindex 1.
            // Since 27 is not above 30 and the last value 28 is below 30, the title becomes the
            // maximum label plus " 2" with content 30.0.
            if (internalTemp > temperatures.get(maxindex)) {
                temperatureBean.setTitle1(getString(R.string.maximum_temperature) + " " + getString(R.string.ambient_temperature));
                temperatureBean.setContent1("" + internalTemp);
            } else {
                // The last entry is treated as the MOS reading. Because it belongs to the list,
                // this test passes only when it equals the maximum.
                if (temperatures.get(temperatures.size() - 1) >= temperatures.get(maxindex)) {
                    temperatureBean.setTitle1(getString(R.string.maximum_temperature) + "MOS ");
                    temperatureBean.setContent1("" + temperatures.get(maxindex));
                } else {
                    temperatureBean.setTitle1(getString(R.string.maximum_temperature) + " " + (maxindex + 1));
                    temperatureBean.setContent1("" + temperatures.get(maxindex));
                }
            }
            // Below the maximum checks, title2 and content2 are chosen. With internalTemp at or
            // below zero, the list minimum is always used. With a positive internalTemp, a list
            // minimum at or below zero that is not the MOS entry leaves title2 and content2 as
            // they were.
            if (internalTemp > 0) {
                if (internalTemp < temperatures.get(minindex)) {
                    temperatureBean.setTitle2(getString(R.string.lowest_temperature));
                    temperatureBean.setContent2("" + internalTemp);
                } else {
                    if (temperatures.get(temperatures.size() - 1) <= temperatures.get(minindex)) {
                        temperatureBean.setTitle2(getString(R.string.lowest_temperature)+" MOS");
                        temperatureBean.setContent2("" + temperatures.get(minindex));
                    } else {
                        if (temperatures.get(minindex) > 0) {
                            temperatureBean.setTitle2(getString(R.string.lowest_temperature) + " " + (minindex + 1));
                            temperatureBean.setContent2("" + temperatures.get(minindex));
                        }
                    }
                }
            } else {
                temperatureBean.setTitle2(getString(R.string.lowest_temperature) + " " + (minindex + 1));
                temperatureBean.setContent2("" + temperatures.get(minindex));
            }

            // The environment rows are rebuilt from scratch on each pass, in the same loop that
            // refills temperatureBean.
            if (environmentBean != null) {
                environmentBean.getItems().clear();
            }


            if (temperatureTypes != null && temperatureTypes.size() > 0) {

                // Rows are added in the order the codes appear in the config.
                for (int i = 0; i < temperatureTypes.size(); i++) {
                    String typeStr = temperatureTypes.get(i);

                    // For codes up to 6, the code's position i, not its value, selects
                    // temperatures[i]. Positions past the end of the filtered list are skipped.
                    if (StringUtil.str2Int(typeStr) <= 6) {
                        if (i <= temperatures.size() - 1) {
                            temperatureBean.getItems().add(new BmsItemBean("" + temperatures.get(i) + "°C", getString(R.string.temperature) + (i + 1)));
                        }
                    }
                    if (typeStr.equals("9")) {
                        if (WheelState.getInstance().temperature != -273) {
                            if (environmentBean != null) {
                                environmentBean.getItems().add(new BmsItemBean("" + WheelState.getInstance().temperature + "°C", getString(R.string.temperature)));
                                // With the environment section present, bmsBeans has 8 entries, so
                                // size-6 = 2. That matches the fixed position notified next.
                                bmsBeans.set(bmsBeans.size() - 6, environmentBean);
                                this.adapter.notifyItemChanged(2);
                            }
                        }
                    }
                    // The MOS row uses the last temperature and is shown only when that
                    // temperature is positive.
                    if (typeStr.equals("7")) {
                        if (temperatures.get(temperatures.size() - 1) > 0) {
                            temperatureBean.getItems().add(new BmsItemBean("" + temperatures.get(temperatures.size() - 1) + "°C", "" + "MOS" + getString(R.string.temperature)));
                        }
                    }

                    if (typeStr.equals("8")) {
                        // -273 shows as "-", in line with the unset marker filtered above.
                        if (internalTemp == -273) {
                            temperatureBean.getItems().add(new BmsItemBean("-", getString(R.string.ambient_temperature)));
                        } else {
                            temperatureBean.getItems().add(new BmsItemBean("" + internalTemp + "°C", getString(R.string.ambient_temperature)));
                        }

                    }

                    if (typeStr.equals("10")) {
                        if (!TextUtils.isEmpty(WheelState.getInstance().primaryLabel)) {
                            if (environmentBean!=null){

                                environmentBean.getItems().add(new BmsItemBean("" + WheelState.getInstance().primaryLabel + "%", getString(R.string.humidity)));
                                bmsBeans.set(bmsBeans.size() - 6, environmentBean);
                                this.adapter.notifyItemChanged(2);

                            }
                        }

                    }

                    // These rows show WheelState's peakPower and maxSpeed fields with the unit
                    // suffixes given here. Both need the environment section.
                    if (typeStr.contains("12") && environmentBean != null) {
                        environmentBean.getItems().add(new BmsItemBean(WheelState.getInstance().peakPower+"℃", getString(R.string.high_battery_temp)));
                    }
                    if (typeStr.contains("11") && environmentBean != null) {
                        environmentBean.getItems().add(new BmsItemBean(WheelState.getInstance().maxSpeed+"%", getString(R.string.high_battery_humidity)));

                    }
                }
            } else {
                // Without configured codes, every positive reading gets a numbered row. The last
                // reading is also added as a MOS row, and internalTemp as ambient when it is
                // positive.
                for (int i = 0; i < temperatures.size(); i++) {
                    if (temperatures.get(i)>0){
                        temperatureBean.getItems().add(new BmsItemBean("" + temperatures.get(i) + "°C", getString(R.string.temperature) + (i + 1)));

                    }
                }
                if (temperatures.get(temperatures.size() - 1)>0){

                    temperatureBean.getItems().add(new BmsItemBean("" + temperatures.get(temperatures.size() - 1) + "°C", "" + "MOS" + getString(R.string.temperature)));
                }

                if (internalTemp>0){
                    temperatureBean.getItems().add(new BmsItemBean("" + internalTemp + "°C", getString(R.string.ambient_temperature)));

                }
            }

            // The temperature section is always second, so it is set and notified at fixed
            // position 1.
            bmsBeans.set(1, temperatureBean);
            this.adapter.notifyItemChanged(1);
        }
    }

    /**
     * Returns the first index of the largest value; for [4, 9, 9] it returns 1. It throws on an
     * empty list.
     */
    private int maxIndexOfDoubles(List<Double> doubles) {
        final double max = Collections.max(doubles);
        return doubles.indexOf(max);
    }


    private int maxIndexOfInts(List<Integer> integers) {
        final int max = Collections.max(integers);
        return integers.indexOf(max);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onIntArrayChanged() {
        // Reads the cell list under key 20004. Zero entries are dropped below, so cell numbers
        // follow the filtered order.
        List<Integer> voltages = WheelState.getInstance().getIntListValues().get(20004);
        if (voltages == null) {
            return;
        }

        voltages = voltages.parallelStream().filter((Integer voltage) -> {
            return voltage != 0;
        }).collect(Collectors.toList());
        if (voltages.size() <= 0) {
            return;
        }

        // The per-cell warning levels (key 20006) and nominal flags (key 30006) are read at the
        // same index as the filtered voltages in voltableBean.
        List<Integer> warnings = WheelState.getInstance().getIntListValues().get(20006);
        List<Integer> nominalVoltages = WheelState.getInstance().getIntListValues().get(30006);

        voltageBean.getItems().clear();

        int maxIndex = maxIndexOfInts(voltages);
        int minIndex = minIndexOfInts(voltages);

        voltageBean.setTitle1(getString(R.string.maximum_voltage) + " " + (maxIndex + 1));
        // Values are divided by 1000 for display, and only the maximum is capped. For example,
        // 4215 becomes 4.215 and is shown as 4.2.
        double voltage = voltages.get(maxIndex) * 1.0 / 1000;
        if (voltage > 4.2) {
            voltage = 4.2;
        }
        voltageBean.setContent1(voltage + "");

        voltageBean.setTitle2(getString(R.string.minimum_voltage) + " " + (minIndex + 1));
        // Sets content2 to the unrounded minimum and refills one cell per voltage.
        voltableBean(voltages, nominalVoltages, warnings);


        // Voltage sits five from the end whether or not the environment section exists.
        bmsBeans.set(bmsBeans.size() - 5, voltageBean);
        adapter.notifyItemChanged(bmsBeans.size() - 5);
    }

    /**
     * Each cell gets a band from its voltage. Example: 3800 gives 3.8, which falls in [3.74, 4.1)
     * and gets band 3. Below 3.34 is band 1, [3.34, 3.74) is band 2, and 4.1 or more is band 4.
     */
    private void voltableBean(List<Integer> voltages, List<Integer> nominalVoltages, List<Integer> warnings) {
        voltageBean.setContent2((voltages.get(minIndexOfInts(voltages)) * 1.0 / 1000) + "");
        for (int i = 0; i < voltages.size(); i++) {
            double voltage = voltages.get(i) * 1.0 / 1000;
            // Priority order: a nominal flag of 1 forces 3; otherwise WheelState.enabled forces 4;
            // otherwise the device's per-cell warning value is used.
            int voltageWarning = 4;
            if (nominalVoltages.get(i) == 1) {
                voltageWarning = 3;
            } else if (WheelState.getInstance().enabled) {
                voltageWarning = 4;
            } else {
                voltageWarning = warnings.get(i);
            }

            if (voltage < 3.34) {
                voltageBean.getItems().add(new BmsItemBean("" + voltage, (i + 1) + "", 1, voltageWarning));
            } else if (voltage >= 3.34 && voltage < 3.74) {
                voltageBean.getItems().add(new BmsItemBean("" + voltage, (i + 1) + "", 2, voltageWarning));
            } else if (voltage >= 3.74 && voltage < 4.1) {
                voltageBean.getItems().add(new BmsItemBean("" + voltage, (i + 1) + "", 3, voltageWarning));
            } else {
                voltageBean.getItems().add(new BmsItemBean("" + voltage, (i + 1) + "", 4, voltageWarning));
            }
        }
    }

    /**
     * Alarm rows come from the bytes under keys 20008 and 20009, expanded into text entries by
     * NotificationManagerHelper.collectFaults.
     */
    @Override
    public void onFaultChanged() {


        List<String> faults = new ArrayList<>();

        Byte fault1 = WheelState.getInstance().getByteValues().get(20008);
        Byte fault2 = WheelState.getInstance().getByteValues().get(20009);

        // A byte not yet received counts as 0.
        faults.addAll(new NotificationManagerHelper(getActivity()).
                collectFaults(20008, fault1 == null ? 0 : fault1.byteValue(), false));
        faults.addAll(new NotificationManagerHelper(getActivity())
                .collectFaults(20009, fault2 == null ? 0 : fault2.byteValue(), false));

        alarmBean.getItems().clear();
        // With no entries, the single "nothing" row is restored so the section never shows empty.
        if (faults.size() == 0) {
            alarmBean.getItems().add(new BmsItemBean(getString(R.string.nothing), true));
        } else {
            for (int i = 0; i < faults.size(); i++) {
                alarmBean.getItems().add(new BmsItemBean(faults.get(i), true));
            }
        }

        // Alarm is the fourth section from the end.
        bmsBeans.set(bmsBeans.size() - 4, alarmBean);
        adapter.notifyItemChanged(bmsBeans.size() - 4);
    }

    /**
     * Protection rows are built from five bytes (keys 20010, 20011, 20027, 20028, 20029), each
     * with a missing byte counted as 0, in that order.
     */
    @Override
    public void onWarningChanged() {
        List<String> warnings = new ArrayList<>();

        Byte warning1 = WheelState.getInstance().getByteValues().get(20010);
        Byte warning2 = WheelState.getInstance().getByteValues().get(20011);
        Byte warning3 = WheelState.getInstance().getByteValues().get(20027);
        Byte warning4 = WheelState.getInstance().getByteValues().get(20028);
        Byte warning5 = WheelState.getInstance().getByteValues().get(20029);

        warnings.addAll(new NotificationManagerHelper(getActivity())
                .collectFaults(20010, warning1 == null ? 0 : warning1.byteValue(), false));
        warnings.addAll(new NotificationManagerHelper(getActivity())
                .collectFaults(20011, warning2 == null ? 0 : warning2.byteValue(), false));
        warnings.addAll(new NotificationManagerHelper(getActivity())
                .collectFaults(20027, warning3 == null ? 0 : warning3.byteValue(), false));
        warnings.addAll(new NotificationManagerHelper(getActivity())
                .collectFaults(20028, warning4 == null ? 0 : warning4.byteValue(), false));
        warnings.addAll(new NotificationManagerHelper(getActivity())
                .collectFaults(20029, warning5 == null ? 0 : warning5.byteValue(), false));

        protectionBean.getItems().clear();

        if (warnings.size() == 0) {
            protectionBean.getItems().add(new BmsItemBean(getString(R.string.nothing), true));
        } else {
            for (int i = 0; i < warnings.size(); i++) {
                protectionBean.getItems().add(new BmsItemBean(warnings.get(i), true));
            }
        }

        // Protection is second from the end, just before system.
        bmsBeans.set(bmsBeans.size() - 2, protectionBean);
        adapter.notifyItemChanged(bmsBeans.size() - 2);

    }


    /**
     * Fills the fault section, not the light indicator, from bytes 20012 and 22012.
     */
    @Override
    public void onLightChanged() {



        Byte value1 = WheelState.getInstance().getByteValues().get(20012);

        List<String> status1 = new NotificationManagerHelper(getActivity())
                .collectFaults(20012, value1 == null ? 0 : value1.byteValue(), false);
        Byte integer5042 = WheelState.getInstance().getByteValues().get(22012);

        List<String> status5042 = new NotificationManagerHelper(getActivity())
                .collectFaults(22012, integer5042 == null ? 0 : integer5042.byteValue(), false);

        faultBean.getItems().clear();
        if (status1.size() == 0 && status5042.size() == 0) {
            faultBean.getItems().add(new BmsItemBean(getString(R.string.nothing), true));
        } else {
            // Entries from 22012 are listed before those from 20012.
            for (int i = 0; i < status5042.size(); i++) {
                faultBean.getItems().add(new BmsItemBean(status5042.get(i), true));
            }

            for (int i = 0; i < status1.size(); i++) {
                faultBean.getItems().add(new BmsItemBean(status1.get(i), true));
            }
        }

        // Fault is third from the end.
        bmsBeans.set(bmsBeans.size() - 3, faultBean);
        adapter.notifyItemChanged(bmsBeans.size() - 3);
    }

    /**
     * Rebuilds the battery section from the double list under key 20000, which must hold at least
     * indices 0 to 6.
     */
    @Override
    public void onSettingsChanged() {
        List<Double> values = WheelState.getInstance().getDoubleListValues().get(20000);
        if (values == null) {
            return;
        }
        if (values.size() < 7) {
            return;
        }


        String state = "";
        // The version string is split on "-" and rebuilt as the first part, the localized day
        // word, and the second part; for example "12-5" shows as 12, the day word, then 5. The
        // header also gets model, firmware and serial values from items 7003, 30000 and 30002.
        String runningTime = WheelState.getInstance().version;
        if (!TextUtils.isEmpty(WheelState.getInstance().version) && WheelState.getInstance().version.contains("-")) {
            String[] timesStr = WheelState.getInstance().version.split("-");

            if (timesStr.length > 0) {
                runningTime = timesStr[0] + getString(R.string.day) + timesStr[1];
            }
            batteryBean = new BmsBean(getString(R.string.battery_info), R.drawable.battery, getString(R.string.system_time),
                    WheelState.getInstance().model, (getString(R.string.running_time)), runningTime,
                    (getString(R.string.firmware_version_infor)), (getString(R.string.serial_number_colon2)),
                    WheelState.getInstance().getItems().get(7003).getValue() + " V" + WheelState.getInstance().getItems().get(30000).getValue(),
                    WheelState.getInstance().getItems().get(30002).getValue());

        } else {
            // Without a dashed version, the header gets empty running-time fields and the request
            // sequence is sent again to fetch it.
            batteryBean = new BmsBean(getString(R.string.battery_info), R.drawable.battery, getString(R.string.system_time),
                    WheelState.getInstance().model, "", "");
            refreshCommands();
        }
        String soc = values.get(2) + "";

        // Double's string form can be "Infinity" or "NaN", which BigDecimal cannot parse, so
        // either becomes "0".
        if (soc == null || "Infinity".equals(soc.trim()) || "NaN".equals(soc.trim())) {
            soc = "0";
        }
        BigDecimal bcc = new BigDecimal(soc);
        // Rounds half up to two places; for example 87.456 becomes 87.46.
        double soc1 = bcc.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        String soh = values.get(3)+"";
        if (soh == null || "Infinity".equals(soh.trim()) || "NaN".equals(soh.trim())) {
            soh = "0";
        }
        bcc = new BigDecimal(soh);
        double soh1 = bcc.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The raw total is divided by 100 and rounded; for example 5234.0 shows as 52.34V. The
        // current uses the same division without rounding.
        BigDecimal bigDecimal = new BigDecimal(values.get(0) / 100);
        batteryBean.getItems().add(new BmsItemBean("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "V", getString(R.string.total_voltage)));
        batteryBean.getItems().add(new BmsItemBean("" + (values.get(1) / 100) + "A", getString(R.string.current)));
        if (!MainFragmentAty.bmsType.equals("2")) {
            batteryBean.getItems().add(new BmsItemBean("" + soc1 + "%", "SOC"));
            batteryBean.getItems().add(new BmsItemBean("" + soh1 + "%", "SOH"));
            // Capacities are multiplied by 10 before the mAH suffix, and the cycle count is cut to
            // an int.
            batteryBean.getItems().add(new BmsItemBean("" + (values.get(4) * 10) + "mAH", getString(R.string.the_remaining_capacity)));
            batteryBean.getItems().add(new BmsItemBean("" + (values.get(5) * 10) + "mAH", getString(R.string.full_capacity)));
            batteryBean.getItems().add(new BmsItemBean("" + values.get(6).intValue(), getString(R.string.cycles_counts)));
        }else {

            // For bmsType "2", SOC is shown only for a dual battery with positive values at
            // indices 4 and 7.
            if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getDual_battery()!=null) {
                if (MainFragmentAty.machineConfig2.getDual_battery().equals("1")) {
                    if (values.get(4) > 0) {

                        // The size check guards index 7, which the minimum of seven entries
                        // checked earlier does not cover.
                        if (values.size() > 7 && values.get(7) > 0) {

                            batteryBean.getItems().add(new BmsItemBean("" + soc1 + "%", "SOC"));

                        }
                    }
                }
            }



        }



        // Status codes "0", "4" and "5" all show the normal text, "1" shows Boot, "2" no data, and
        // "3" exception. Any other code leaves the status empty.
        if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("0")) {
            state = getString(R.string.battery_status_normal);
        } else if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("1")) {
            state = "Boot";
        } else if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("2")) {
            state = getString(R.string.battery_status_nodata);
        } else if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("3")) {
            state = getString(R.string.battery_status_exception);
        }else if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("4")) {
            state = getString(R.string.battery_status_normal);
        }else if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("5")) {
            state = getString(R.string.battery_status_normal);
        }
        // Codes "4" and "5" use the four-argument row, with 2 and 1 as the last argument. Other
        // codes use the plain two-argument row.
        if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("4")){
            batteryBean.getItems().add(new BmsItemBean(state, getString(R.string.Indicate_status),0,2));
        }else if ((WheelState.getInstance().getItems().get(30004).getValue()).equals("5")){

            batteryBean.getItems().add(new BmsItemBean(state, getString(R.string.Indicate_status),0,1));
        }else {
            batteryBean.getItems().add(new BmsItemBean(state, getString(R.string.Indicate_status)));

        }
        if (temperatureTypes != null) {
            if (temperatureTypes.contains("11")) {
                // selectedSpeed is shown as a percentage only within 0 to 100. Any other value
                // shows the null_m text.
                if (WheelState.getInstance().selectedSpeed>=0&&WheelState.getInstance().selectedSpeed<=100) {
                    batteryBean.getItems().add(new BmsItemBean("" + (WheelState.getInstance().selectedSpeed) + "%", getString(R.string.high_side_battery_upgrade)));
                }else {
                    batteryBean.getItems().add(new BmsItemBean(getString(R.string.null_m), getString(R.string.high_side_battery_upgrade)));
                }

            }
        }

        if (temperatureTypes != null) {
            if (temperatureTypes.contains("12")) {
                // A negative selectedPower adds no row. Otherwise the status is normal only when
                // both selectedPower and selectedDisplay are at or below zero.
                if (WheelState.getInstance().selectedPower>=0) {
                    if (WheelState.getInstance().selectedPower <= 0&&WheelState.getInstance().selectedDisplay<=0) {
                        batteryBean.getItems().add(new BmsItemBean(getString(R.string.battery_status_normal), getString(R.string.high_battery_battery_status)));
                    } else {
                        batteryBean.getItems().add(new BmsItemBean(getString(R.string.battery_status_exception), getString(R.string.high_battery_battery_status)));

                    }
                }

            }
        }
        if (MainFragmentAty.machineConfig2 == null || "1".equals(MainFragmentAty.machineConfig2.getType())) {
            int chargingRatio = NumberParser.parseInt((WheelState.getInstance().getItems().get(30008).getValue()));
            // A saved ratio above 49 wins over item 30008. The default of 48 never does, so
            // without a saved value the device ratio is shown.
            int savedRatio = PreferenceUtil.getInt("ChangingRatio", 48);

            if (savedRatio > 49) {
                batteryBean.getItems().add(new BmsItemBean(savedRatio + "%", getString(R.string.charging_ratio)));
            } else {
                batteryBean.getItems().add(new BmsItemBean(chargingRatio + "%", getString(R.string.charging_ratio)));
            }
        }

        // The battery section is always first. The whole bean, including its header, is replaced.
        bmsBeans.set(0, batteryBean);

        adapter.notifyItemChanged(0);
    }



    @Override
    public void onModeChanged() {
        // An unboxed negative byte is sign-extended, but the single-bit masks below still test
        // correctly. For example, byte -128 gives 0xFFFFFF80, and & 0x80 yields 0x80.
        int status1 = WheelState.getInstance().getByteValues().get(20014) == null ? 0 : WheelState.getInstance().getByteValues().get(20014);
        systemBean.getItems().clear();
        systemBean.setUpdate(true);
        // Bit 0x02 is charge MOS, 0x20 is Acin charge, 0x04 is discharge MOS and 0x80 is fully
        // charged. Example: status 0x22 turns on only the charge-MOS and Acin rows.
        systemBean.getItems().add(new BmsItemBean(getString(R.string.charge) + "MOS", true, (status1 & 0x02) > 0));
        systemBean.getItems().add(new BmsItemBean("Acin" + getString(R.string.charge), true, (status1 & 0x20) > 0));
        systemBean.getItems().add(new BmsItemBean(getString(R.string.discharge) + "MOS", true, (status1 & 0x04) > 0));
        systemBean.getItems().add(new BmsItemBean(getString(R.string.fully_charged), false, (status1 & 0x80) > 0));
        bmsBeans.set(bmsBeans.size() - 1, systemBean);
        adapter.notifyItemChanged(bmsBeans.size() - 1);
    }

    /**
     * Left empty. The temperature section is rebuilt in onDoubleArrayChanged instead.
     */
    @Override
    public void onTemperatureChanged() {

    }
}
