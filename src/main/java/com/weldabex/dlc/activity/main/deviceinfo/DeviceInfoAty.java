/*
 * Shows live device readings as a list of label and value rows. After onCreate registers the
 * screen on EventBus, each DeviceBleBean post is delivered on the main thread to Event. Event
 * stores the bean and calls init, which rebuilds every row from it and turns status flags into
 * either a normal text or a localized fault text looked up by code. The first rebuild creates and
 * attaches the adapter, and later ones hand it the new list and redraw. Theme type sets the screen
 * colors in onCreate and the row colors in each view holder, and onDestroy unregisters from
 * EventBus.
 */
package com.weldabex.dlc.activity.main.deviceinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.R;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.DeviceBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.TroubleCodeTwoBean;
import com.weldabex.dlc.databinding.ActivityDeviceInfoAtyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 描述：设备信息
 */
public class DeviceInfoAty extends BaseActivity {

    private ActivityDeviceInfoAtyBinding binding;
    private DeviceInfoAdapter adapter;

    /**
     * Stays true until the first event has built the adapter; init uses it to choose between
     * attaching a new adapter and refreshing the existing one.
     */
    private boolean firstLoad = true;
    /**
     * A new list is built on every event, and the adapter keeps a reference to it, not a copy.
     */
    private ArrayList<DeviceBean> deviceItems;
    private ArrayList dataList;

    private int lastStatus = -1;
    private String lastSn = "";

    /**
     * Maps trouble code strings to display text. Entries are put on every event and never removed,
     * so a code that drops out of a later table keeps its earlier text.
     */
    private Map<String, String> hashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_aty);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info_aty);

        // LinearLayoutManager defaults to a vertical list, one row per reading.
        LinearLayoutManager manager = new LinearLayoutManager(DeviceInfoAty.this);
        binding.deviceAtyRv.setLayoutManager(manager);

        // Lets Event receive DeviceBleBean posts; until the first one arrives no adapter is set
        // and the list shows nothing. Stays paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 0: dark theme, 1: light theme
        switch (ThemeUtils.getThemeType()) {
            // Only types 0 and 1 are styled; any other value leaves the layout's own colors.
            case 0:
                binding.rootLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
                binding.imgBack.setImageResource(R.drawable.black_ce);
                binding.titleTV.setTextColor(getColor(R.color.color_ce));

                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getColor(R.color.color_f6));
                binding.imgBack.setImageResource(R.drawable.back_19);
                binding.titleTV.setTextColor(getColor(R.color.color_2e));

                break;
        }

    }

    /**
     * Latest bean from Event; init reads every value from here.
     */
    private DeviceBleBean deviceBleBean;

    /**
     * 接受广播
     *
     * @param deviceBleBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        // Stored before the null check, so a null post clears the field but leaves the previous
        // rows on screen because init is skipped.
        this.deviceBleBean = deviceBleBean;
        if (deviceBleBean == null) {
            return;
        }

        new StringBuilder().append(deviceBleBean.toString()).append(this.deviceBleBean.toString());

        init();
    }

    /**
     * Rebuilds all rows in a fixed order: 16 readings, 6 status rows, up to two weight rows and
     * one fault row, so 23 to 25 rows. For example, weight A status 2 and weight B status 0 give
     * 24 rows. Units are appended straight to the values, so a temperature of 25 shows as 25℃.
     */
    private void init() {

        deviceItems = new ArrayList<>();
        deviceItems.add(new DeviceBean(getString(R.string.ride_mode_colon), deviceBleBean.getRideMode(), 0));
        deviceItems.add(new DeviceBean(getString(R.string.body_temperature_colon), deviceBleBean.getTemperature() + "℃", 0));
        deviceItems.add(new DeviceBean(getString(R.string.refrigeration_colon), deviceBleBean.getFanStatus(), 0));
        deviceItems.add(new DeviceBean(getString(R.string.output_power_colon), deviceBleBean.getOutputPower() + "%", 0));
        deviceItems.add(new DeviceBean(getString(R.string.cpu_utilization_colon), deviceBleBean.getCpuUtilization() + "%", 0));
        deviceItems.add(new DeviceBean(getString(R.string.current_speed_colon), ThemeUtils.formatSpeed(deviceBleBean.getSpeed()), 0));

        deviceItems.add(new DeviceBean(getString(R.string.dst_colon), ThemeUtils.formatDistance(deviceBleBean.getTripDist(), "2"), 0));
        deviceItems.add(new DeviceBean(getString(R.string.max_speed_colon), ThemeUtils.formatSpeed(deviceBleBean.getMaxSpeed()), 0));
        deviceItems.add(new DeviceBean(getString(R.string.avg_speed_colon), ThemeUtils.formatSpeed(deviceBleBean.getAverageSpeed()), 0));

        deviceItems.add(new DeviceBean(getString(R.string.total_mile_colon), ThemeUtils.formatDistance(deviceBleBean.getTotalDist(), "2"), 0));
        deviceItems.add(new DeviceBean(getString(R.string.run_time_colon), deviceBleBean.getThisTimeFormat(DeviceInfoAty.this), 0));
        deviceItems.add(new DeviceBean(getString(R.string.run_all_time_colon), deviceBleBean.getAllTime() + "H", 0));
        deviceItems.add(new DeviceBean(getString(R.string.cell_voltage_colon), deviceBleBean.getVoltage() + "V", 0));
        deviceItems.add(new DeviceBean(getString(R.string.battery_current_), deviceBleBean.getCurrent() + "A", 0));
        deviceItems.add(new DeviceBean(getString(R.string.battery_power_colon), deviceBleBean.getPower() + "W", 0));
        deviceItems.add(new DeviceBean(getString(R.string.battery_status_colon), deviceBleBean.getBatteryStatus(), 0));

        // Trouble code table held statically by MainFragmentAty; when it is null the map is not
        // filled, and each fault lookup below returns what an earlier event stored, or null.
        List<TroubleCodeTwoBean.DataDTO> troubleCodeList = MainFragmentAty.troubleCodes;
        if (troubleCodeList != null) {
            for (TroubleCodeTwoBean.DataDTO dataDTO : troubleCodeList) {
                // A language preference containing zh selects the Chinese text for every code; any
                // other value, including the empty default, selects English.
                if (PreferenceUtil.getString("language", "").contains("zh")) {
                    hashMap.put(dataDTO.getCode(), dataDTO.getZhCn());
                } else {
                    hashMap.put(dataDTO.getCode(), dataDTO.getEn());
                }
            }
        }

        // Zero means normal; any other value shows the text for code 2222. For example, a value of
        // 3 shows that code's text, or null if the map lacks 2222. The next five rows follow the
        // same rule with their own codes.
        String d = (deviceBleBean.getDATA_tv_curtime1() == 0) ? getString(R.string.current_normal) : hashMap.get("2222");
        deviceItems.add(new DeviceBean(getString(R.string.current_output_colon), d, 0));

        String t = (deviceBleBean.getTempareture_Data() == 0) ? getString(R.string.temperature_normal) : hashMap.get("2223");
        deviceItems.add(new DeviceBean(getString(R.string.motherboard_temperature_colon), t, 0));

        String tv = (deviceBleBean.getMotor_Temperature_Motor_Bttom() == 0) ? getString(R.string.tv_normal) : hashMap.get("2224");
        deviceItems.add(new DeviceBean(getString(R.string.motor_temperature_colon), tv, 0));

        String mh = (deviceBleBean.getMotor_hall_Data() == 0) ? getString(R.string.normal) : hashMap.get("2226");
        deviceItems.add(new DeviceBean(getString(R.string.motor_hall_colon), mh, 0));

        String mpl = (deviceBleBean.getMotorPhaseLine() == 0) ? getString(R.string.normal) : hashMap.get("2227");
        deviceItems.add(new DeviceBean(getString(R.string.motor_phaseline_colon), mpl, 0));

        String gyro = (deviceBleBean.getGyroscope_Data() == 0) ? getString(R.string.normal) : hashMap.get("2228");
        deviceItems.add(new DeviceBean(getString(R.string.gyroscope_colon), gyro, 0));

        // Weight A status 1 and 2 map to codes 2232 and 2233, and any other value adds no row.
        // Weight B below works the same with 2234 and 2235.
        if (deviceBleBean.getWeightA_Stat() == 1) {
            String weig = hashMap.get("2232");
            deviceItems.add(new DeviceBean(getString(R.string.failure_indication_colon), weig, 0));
        } else if (deviceBleBean.getWeightA_Stat() == 2) {
            String weig = hashMap.get("2233");
            deviceItems.add(new DeviceBean(getString(R.string.failure_indication_colon), weig, 0));
        }

        if (deviceBleBean.getWeightB_Stat() == 1) {
            String weig = hashMap.get("2234");
            deviceItems.add(new DeviceBean(getString(R.string.failure_indication_colon), weig, 0));
        } else if (deviceBleBean.getWeightB_Stat() == 2) {
            String weig = hashMap.get("2235");
            deviceItems.add(new DeviceBean(getString(R.string.failure_indication_colon), weig, 0));
        }

        // ThemeUtils.toInt turns the error code into a number; zero shows the normal text, and
        // anything else shows the bean's own error message, not a table entry.
        String fire = (ThemeUtils.toInt(deviceBleBean.getErrorCode()) == 0) ?
                getString(R.string.normal) : deviceBleBean.getErrorMsg();
        deviceItems.add(new DeviceBean(getString(R.string.failure_indication_colon), fire, 0));

        // The adapter is built once; later calls swap in the new list and redraw every row, since
        // the whole list is rebuilt each time.
        if (firstLoad) {
            adapter = new DeviceInfoAdapter(deviceItems, this);
            binding.deviceAtyRv.setAdapter(adapter);
            firstLoad = false;
        } else {
            adapter.setItems(deviceItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds each DeviceBean's name and value into one item_device_ry row, reading from whichever
     * list it was last given.
     */
    class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.DeviceInfoViewHolder> {

        private ArrayList<DeviceBean> items;
        private Context context;

        public DeviceInfoAdapter(ArrayList<DeviceBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public ArrayList<DeviceBean> getItems() {
            return items;
        }


        @Override
        public void onBindViewHolder(DeviceInfoViewHolder holder, int position) {
            DeviceBean deviceBean = items.get(position);
            holder.keyView.setText(deviceBean.getName());
            holder.valueView.setText(deviceBean.getValue());
        }

        @Override
        public DeviceInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_ry, parent, false);
            return new DeviceInfoViewHolder(view);
        }


        public void setContext(Context context) {
            this.context = context;
        }

        public void setItems(ArrayList<DeviceBean> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }



        /**
         * Theme colors are applied once when a holder is created, so recycled holders keep them;
         * getDrawable and getColor here are the enclosing activity's methods.
         */
        class DeviceInfoViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout rootLayout;
            TextView keyView;
            TextView valueView;

            public DeviceInfoViewHolder(View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.rootView);
                keyView = itemView.findViewById(R.id.item_text_key);
                valueView = itemView.findViewById(R.id.item_text_value);

                // 0: dark theme, 1: light theme
                switch (ThemeUtils.getThemeType()) {
                    case 0:
                        rootLayout.setBackground(getDrawable(R.drawable.bg_2e));
                        keyView.setTextColor(getColor(R.color.color_ce));
                        valueView.setTextColor(getColor(R.color.color_ce));
                        break;
                    case 1:
                        rootLayout.setBackground(getDrawable(R.drawable.bg_w));
                        keyView.setTextColor(getColor(R.color.color_2e));
                        valueView.setTextColor(getColor(R.color.color_2e));
                        break;
                }
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked before unregistering so teardown matches the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
