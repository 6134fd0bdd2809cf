/*
 * Shows and sets a device's pick-up stop state over Bluetooth LE and, on the same screen, its
 * balance mode. On create it reads a stored config string to choose between a single on/off switch
 * and a three-row picker, queues a request frame to MainFragmentAty.bleService, and builds the
 * views. The switch, the mode list and the picker call startSettingTimeout before sending, which
 * queues a delayed RESET message and sets waitingSetting. DeviceBleBean and MessageEvent objects
 * arrive through EventBus on the main thread. Their handlers remove the pending RESET, show one
 * success toast while waitingSetting is set, and redraw the switch, rows or mode list. Theme types
 * 0 and 1 are painted by parallel branches in several places, and these must be kept in step.
 */
package com.weldabex.dlc.activity.main.stopswitch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseHandlerAct;
import com.weldabex.dlc.adapter.SelectModeAdapter;
import com.weldabex.dlc.bean.DataValueBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SelectModeBean;
import com.weldabex.dlc.databinding.AtyStopSwitchBinding;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.views.SlidePickerDialog;
import com.weldabex.dlc.views.SwitchButton1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ModeItem;
import unnamed.NumberParser;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class StopSwitchActivity extends BaseHandlerAct {
    /**
     * Set in onCreate by setContentView; the EventBus handlers, init and applyTheme all read it,
     * so it must exist before they run.
     */
    AtyStopSwitchBinding binding;
    /**
     * Replaced by a new picker on each showSettingsDialog call.
     */
    private SlidePickerDialog settingDialog;

    private final int defaultMode = 1;
    /**
     * True only when the stored device_config string contains "14". It chooses the layout in
     * onCreate and the redraw path in Event(DeviceBleBean).
     */
    boolean modeSelectEnabled = false;
    /**
     * Picker entries with ids 0, 1 and 2 in that order, filled only when modeSelectEnabled.
     * Because each index equals its id, ModeSelectListener can send the picked position directly.
     */
    List<DataValueBean> dialogItems = new ArrayList<>();

    /**
     * Latest state from EventBus; while it is null, showSettingsDialog shows nothing.
     */
    private DeviceBleBean device;
    /**
     * Balance modes with ids 0, 1 and 2; receiveMessage updates them only while the list holds
     * exactly three.
     */
    private List<SelectModeBean> modes = new ArrayList<>();
    private SelectModeAdapter modeAdapter;
    /**
     * Created with the activity, so its messages and posted runnables run on the main looper; it
     * also carries the RESET timeout message.
     */
    private ActivityHandler activityHandler = new ActivityHandler(this);
    /**
     * Set by startSettingTimeout and cleared by the first state redraw after it, so several
     * settings sent before a reply still produce only one success toast.
     */
    private boolean waitingSetting = false;

    /**
     * Stores the state and redraws from its weight value. Without the picker, any value other than
     * "0" checks the switch, so "2" also turns it on. With the picker, the matching row is
     * highlighted: "0" row one, "1" row two, "2" row three, the same order the row click listeners
     * send. A value outside these, or a theme type other than 0 or 1, leaves the views unchanged,
     * but the success toast still shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean message) {
        device = message;
        if (device == null) return;

        if (!modeSelectEnabled) {
            // Removing RESET drops every timeout message still queued by startSettingTimeout; the
            // picker branch does the same.
            activityHandler.removeMessages(ActivityHandler.RESET);
            if (device.getWeight_ON_OFF().equals("0")) {
                binding.stopSwitch.setChecked(false);
            } else {
                binding.stopSwitch.setChecked(true);
            }
            if (waitingSetting) {
                ToastUtils.showSuccess(getString(R.string.setting_success));
                waitingSetting = false;
            }
        } else {
            activityHandler.removeMessages(ActivityHandler.RESET);
            if (waitingSetting) {
                ToastUtils.showSuccess(getString(R.string.setting_success));
                waitingSetting = false;
            }
            // "0":关 "1":开 "2":灯光
            switch (device.getWeight_ON_OFF()) {
                case "1":
                    binding.stopTextSix.setText(getString(R.string.pick_up_the_stop_open));
                    // The selected row gets the _b background and the selected icon, and the other
                    // two rows get the plain background and the off icon. Theme 1 uses the _w
                    // drawables, icon_mode_setlect2, sudu_sel_off2 and color_2e instead.
                    switch (ThemeUtils.getThemeType()){
                        case 0:
                            binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte_b));
                            binding.stopTextEight.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageFour.setImageResource(R.drawable.sudu_sel);

                            binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                            binding.stopTextSeven.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageThree.setImageResource(R.drawable.sudu_sel_off);

                            binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                            binding.stopTextNine.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageFive.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.stopTextEight.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageFour.setImageResource(R.drawable.icon_mode_setlect2);

                            binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                            binding.stopTextSeven.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageThree.setImageResource(R.drawable.sudu_sel_off2);

                            binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                            binding.stopTextNine.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageFive.setImageResource(R.drawable.sudu_sel_off2);
                            break;
                    }
                    break;
                case "0":
                    binding.stopTextSix.setText(getString(R.string.pick_up_the_stop_close));
                    switch (ThemeUtils.getThemeType()){
                        case 0:
                            binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte_b));
                            binding.stopTextSeven.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageThree.setImageResource(R.drawable.sudu_sel);

                            binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                            binding.stopTextEight.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageFour.setImageResource(R.drawable.sudu_sel_off);

                            binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                            binding.stopTextNine.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageFive.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.stopTextSeven.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageThree.setImageResource(R.drawable.icon_mode_setlect2);

                            binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                            binding.stopTextEight.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageFour.setImageResource(R.drawable.sudu_sel_off2);

                            binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                            binding.stopTextNine.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageFive.setImageResource(R.drawable.sudu_sel_off2);
                            break;
                    }
                    break;
                case "2"://灯光模式
                    binding.stopTextSix.setText(getString(R.string.switch_light));
                    switch (ThemeUtils.getThemeType()){
                        case 0:
                            binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte_b));
                            binding.stopTextNine.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageFive.setImageResource(R.drawable.sudu_sel);

                            binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                            binding.stopTextEight.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageFour.setImageResource(R.drawable.sudu_sel_off);

                            binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                            binding.stopTextSeven.setTextColor(getResources().getColor(R.color.text_main_color));
                            binding.stopImageThree.setImageResource(R.drawable.sudu_sel_off);
                            break;
                        case 1:
                            binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                            binding.stopTextNine.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageFive.setImageResource(R.drawable.icon_mode_setlect2);

                            binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                            binding.stopTextEight.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageFour.setImageResource(R.drawable.sudu_sel_off2);

                            binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                            binding.stopTextSeven.setTextColor(getResources().getColor(R.color.color_2e));
                            binding.stopImageThree.setImageResource(R.drawable.sudu_sel_off2);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * EventBus delivers every MessageEvent both here and to receiveMessage, which filter on
     * different fields. This one reacts only to getResult() "WeightStat": codes "1", "3", "4" and
     * "5" show a text dialog with type 1, "6" shows type 0 with empty text, and "0" closes the
     * option dialog. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent message) {
        if (message.getResult().equals("WeightStat")) {
            if (message.getMsg().equals("1")) {
                Logger.debug("WeightStat", "11111111111111");
                showDialog(getString(R.string.dialog_stop_switch_1), 1);
            } else if (message.getMsg().equals("3")) {
                Logger.debug("WeightStat", "3333333333333");
                showDialog(getString(R.string.static_calibration_hint_content), 1);
            } else if (message.getMsg().equals("4")) {
                Logger.debug("WeightStat", "4444444444444444");
                showDialog(getString(R.string.text_dialog_content_2), 1);
            } else if (message.getMsg().equals("5")) {
                Logger.debug("WeightStat", "555555555555555");
                showDialog(getString(R.string.text_dialog_content_4), 1);
            } else if (message.getMsg().equals("6")) {
                Logger.debug("WeightStat", "6666666666666666666666");
                showDialog("", 0);
            }else  if (message.getMsg().equals("0")) {
                Logger.debug("WeightStat", "0000000000000000000");
                //关闭对话框
                DialogHelper.cancelOptionDialog();
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity. The WeakReference lets queued
     * messages wait without keeping a finished activity reachable, and messages arriving after the
     * activity is collected are dropped.
     */
    private static class ActivityHandler extends Handler {
        /**
         * Posted only by startSettingTimeout and removed by the state handlers; a pending RESET
         * marks a setting still awaiting its reply.
         */
        private static final int RESET = 188888888;
        private WeakReference<StopSwitchActivity> activityRef;

        ActivityHandler(StopSwitchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleDelayedMessage(msg);
            }
        }
    }

    /**
     * Dispatches delayed messages by their what code. For 1 it queues a 20-byte frame with the
     * same fixed bytes at both ends as the other frames here, 0x01 at index 2 and 0x7F at index
     * 16. Without a bleService it only shows a warning toast. Any other code does nothing.
     */
    private void handleDelayedMessage(Message msg) {
        switch (msg.what) {
            case 1:
                byte[] bytes = new byte[20];
                bytes[0] = (byte) 0xAA;
                bytes[1] = (byte) 0x55;
                bytes[2] = 0x01;
                bytes[16] = (byte) 0x7F;
                bytes[17] = (byte) 20;
                bytes[18] = (byte) 0x5A;
                bytes[19] = (byte) 0x5A;
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(bytes);
                } else {
                    ToastUtils.showWarning(getString(R.string.ble_abnormal));
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        binding.stopImageTwo.setOnClickListener(this::onBackClick);

        //请求拿起主动关闭开关状态
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x55;
        bytes[16] = (byte) 0x81;
        bytes[17] = (byte) 20;
        bytes[18] = (byte) 0x5A;
        bytes[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(bytes);
        } else {
            ToastUtils.showWarning(getString(R.string.ble_abnormal));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onModeItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectMode(adapter, position);
    }

    /**
     * Shared by the child-click and long-click listeners, so any way of touching a row selects
     * that mode.
     */
    private void onModeItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectMode(adapter, position);
    }

    /**
     * Looks up the tapped bean; a null item sends nothing. Otherwise it starts the timeout and
     * passes the id as text to sendSelectedMode, so id 2 becomes "2". After 500 ms it queues the
     * same frame onCreate sends at startup, with 0x04 at index 2 and 0x8A at index 16. The list
     * shows the new selection only when a "balance" MessageEvent reaches receiveMessage.
     */
    private void selectMode(BaseQuickAdapter adapter, int position) {
        SelectModeBean item = (SelectModeBean) adapter.getItem(position);
        if (item == null) return;

        startSettingTimeout();
        sendSelectedMode(item.getId() + "");
        activityHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[20];
                bytes[0] = (byte) 0xAA;
                bytes[1] = (byte) 0x55;
                bytes[2] = 0x04;
                bytes[16] = (byte) 0x8A;
                bytes[17] = (byte) 20;
                bytes[18] = (byte) 0x5A;
                bytes[19] = (byte) 0x5A;
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(bytes);
                } else {
                    ToastUtils.showWarning(getString(R.string.ble_abnormal));
                }
            }
        }, 500);

    }

    /**
     * Only wired when modeSelectEnabled. It builds a fresh picker over dialogItems with
     * ModeSelectListener attached, but shows it only when the activity is not finishing and a
     * non-empty weight value is known. It then selects the entry whose id equals the parsed value,
     * so "2" selects index 2. A value matching no id leaves selectIndex uncalled.
     */
    private void showSettingsDialog(View v) {
        settingDialog = new SlidePickerDialog(this, dialogItems, getString(R.string.pick_up_settings), true, true);
        settingDialog.setListener(new ModeSelectListener(this));

        if (isFinishing()) return;
        if (device == null || TextUtils.isEmpty(device.getWeight_ON_OFF())) return;
        settingDialog.show();

        int selectId = NumberParser.parseInt(device.getWeight_ON_OFF());
        for (int index = 0; index < dialogItems.size(); index++) {
            if (selectId == dialogItems.get(index).getId()) {
                settingDialog.selectIndex(index);
            }
        }

    }

    /**
     * Package-private and final so ModeSelectListener can call it. It queues RESET 4000 ms ahead
     * and sets waitingSetting. The next DeviceBleBean, or a "balance" event, removes every pending
     * RESET. Calling it twice queues two messages, and removeMessages drops both.
     */
    final void startSettingTimeout() {
        activityHandler.sendEmptyMessageDelayed(ActivityHandler.RESET, 4000);
        waitingSetting = true;
    }

    /**
     * Parses the decimal id with Integer.valueOf and writes it little-endian: the low byte at
     * index 4 and the next byte at index 5. For "2" these are 0x02 and 0x00, and for "258" they
     * are 0x02 and 0x01. Bits above the lowest sixteen are dropped.
     */
    private void sendSelectedMode(String modeId) {
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) 0x55;
        bytes[2] = 0x05; // 更新模式指令
        bytes[4] = (byte) (Integer.valueOf(modeId) & 0xFF);
        bytes[5] = (byte) (Integer.valueOf(modeId) >> 8 & 0xFF);
        bytes[16] = (byte) 0x8A;
        bytes[17] = (byte) 20;
        bytes[18] = (byte) 0x5A;
        bytes[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(bytes);
        } else {
            ToastUtils.showWarning(getString(R.string.ble_abnormal));
        }
    }

    //弹出Dialog
    private void showDialog(String content, int type) {
        // type is passed through unchanged; Event(MessageEvent) uses 1 with text and 0 with empty
        // text.
        DialogHelper.showOptionDialog(this, content, type);
    }

    /**
     * Wraps the incoming context with LocaleHelper's localized one before super, so getString and
     * resources on this activity resolve in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // This is a substring test. The default "101110" does not contain "14", so with no stored
        // value the single-switch layout is used.
        if (PreferenceUtil.getString("device_config", "101110").contains("14")) {
            modeSelectEnabled = true;
        }

        // Same frame selectMode queues after 500 ms. It touches no views, so it can go out before
        // setContentView.
        byte[] bytesSend = new byte[20];
        bytesSend[0] = (byte) 0xAA;
        bytesSend[1] = (byte) 0x55;
        bytesSend[2] = 0x04;
        bytesSend[16] = (byte) 0x8A;
        bytesSend[17] = (byte) 20;
        bytesSend[18] = (byte) 0x5A;
        bytesSend[19] = (byte) 0x5A;
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueData(bytesSend);
        } else {
            ToastUtils.showWarning(getString(R.string.ble_abnormal));
        }

        binding = DataBindingUtil.setContentView(this, R.layout.aty_stop_switch);
        // Set before the listener is attached, so this reset sends nothing to the device.
        binding.stopSwitch.setChecked(false);
        binding.stopSwitch.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                new StringBuilder().append("onCheckedChanged() returned:isChecked = ").append(isChecked);
                startSettingTimeout();
                byte[] bytesSend = new byte[20];
                bytesSend[0] = (byte) 0xAA;
                bytesSend[1] = (byte) 0x55;
                bytesSend[2] = (byte) (isChecked ? 0x01 : 0x00);
                bytesSend[16] = (byte) 0x7E;
                bytesSend[17] = (byte) 20;
                bytesSend[18] = (byte) 0x5A;
                bytesSend[19] = (byte) 0x5A;
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.enqueueData(bytesSend);
                } else {
                    ToastUtils.showWarning(getString(R.string.ble_abnormal));
                }
            }
        });

        // receiveMessage compares these ids 0, 1 and 2, as text, with the incoming message; all
        // start unselected.
        modes.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_unmotivated), getString(R.string.Devices_unmotivated), 0, false));
        modes.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_microbalance), getString(R.string.Devices_Microbalance), 1, false));
        modes.add(new SelectModeBean(getResources().getDrawable(R.drawable.icon_damping), getString(R.string.Devices_damping), 2, false));

        modeAdapter = new SelectModeAdapter(modes, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.stopList.setLayoutManager(layoutManager);
        binding.stopList.setAdapter(modeAdapter);
        // Tap, child click and long click all select the row. The long-click lambda returns true,
        // which consumes the long press.
        modeAdapter.setOnItemClickListener(this::onModeItemClick);
        modeAdapter.setOnItemChildClickListener(this::onModeItemLongClick);
        modeAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            onModeItemLongClick(adapter, view, position);
            return true;
        });
        // Rows one to three send buildCmd7E with 0, 1 and 2, matching the row Event(DeviceBleBean)
        // highlights for "0", "1" and "2". Unlike the picker, they do not call
        // startSettingTimeout, so the state that follows shows no success toast.
        binding.stopRowOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BleSender.sendRepeated(BleCommandBuilder.buildCmd7E(0),false);
            }
        });
        binding.stopRowTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BleSender.sendRepeated(BleCommandBuilder.buildCmd7E(1),false);
            }
        });

        binding.stopRowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BleSender.sendRepeated(BleCommandBuilder.buildCmd7E(2),false);
            }
        });

        // Only one layout is visible: the three rows and their label when the picker is enabled,
        // otherwise row four with the switch.
        if (modeSelectEnabled) {
            binding.stopRowFour.setVisibility(View.GONE);
            binding.stopTextEleven.setVisibility(View.VISIBLE);
            binding.stopRowOne.setVisibility(View.VISIBLE);
            binding.stopRowTwo.setVisibility(View.VISIBLE);
            binding.stopRowThree.setVisibility(View.VISIBLE);

            // Cleared before filling so ids 0, 1 and 2 sit at indices 0, 1 and 2.
            dialogItems.clear();
            DataValueBean mode1 = new DataValueBean(0, getString(R.string.pick_up_the_stop_close));
            DataValueBean mode2 = new DataValueBean(1, getString(R.string.pick_up_the_stop_open));
            DataValueBean mode3 = new DataValueBean(2, getString(R.string.switch_light));

            dialogItems.add(mode1);
            dialogItems.add(mode2);
            dialogItems.add(mode3);

            // Only this branch makes the settings picker reachable.
            binding.stopTextSix.setOnClickListener(this::showSettingsDialog);

        } else {
            binding.stopRowFour.setVisibility(View.VISIBLE);
            binding.stopTextEleven.setVisibility(View.GONE);
            binding.stopRowOne.setVisibility(View.GONE);
            binding.stopRowTwo.setVisibility(View.GONE);
            binding.stopRowThree.setVisibility(View.GONE);
        }
        ThemeUtils.initTheme(this);

        options = new ArrayList<>();
        options.add(new ModeItem("0", getString(R.string.Devices_unmotivated)));
        options.add(new ModeItem("1", getString(R.string.Devices_Microbalance)));
        options.add(new ModeItem("2", getString(R.string.Devices_damping)));

        PreferenceUtil.getString("key_equipment_name", "");

        // init and applyTheme run last because both read binding.
        init();

        applyTheme();
    }

    private ArrayList<ModeItem> options;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports a view statistic with the inherited stayDuration on every pause.
        CommonRequest.statisticalFunction("拎起停车开关", "查看", stayDuration);
    }

    // 0：黑色主题 1：白色主题
    public void applyTheme() {
        // Paints the screen for the current theme, with row one highlighted in the "0" style until
        // a DeviceBleBean redraws the rows. Any theme type other than 0 or 1 changes nothing.
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.stopFrame.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.stopImageTwo.setImageResource(R.drawable.icon_btn_back);
                binding.stopTextFour.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.stopRowFour.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.stopTextOne.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.stopSwitch.setmSelectBg(getResources().getColor(R.color.yellow));
                binding.stopSwitch.setmUnSelectBg(getResources().getColor(R.color.text_main_color));

                binding.stopTextEleven.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte_b));
                binding.stopTextSeven.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.stopImageThree.setImageResource(R.drawable.sudu_sel);

                binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.stopTextEight.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.stopImageFour.setImageResource(R.drawable.sudu_sel_off);

                binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.stopTextNine.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.stopImageFive.setImageResource(R.drawable.sudu_sel_off);

                binding.stopTextTen.setTextColor(getResources().getColor(R.color.text_main_color));

                break;
            case 1:
                binding.stopFrame.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.stopImageTwo.setImageResource(R.drawable.back_19);
                binding.stopTextFour.setTextColor(getResources().getColor(R.color.color_19));
                binding.stopRowFour.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.stopTextOne.setTextColor(getResources().getColor(R.color.color_2e));
                binding.stopSwitch.setmSelectBg(getResources().getColor(R.color.the_blue));
                binding.stopSwitch.setmUnSelectBg(getResources().getColor(R.color.text_main_color));

                binding.stopTextEleven.setTextColor(getResources().getColor(R.color.color_2e));
                binding.stopRowOne.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w_b));
                binding.stopTextSeven.setTextColor(getResources().getColor(R.color.color_2e));
                binding.stopImageThree.setImageResource(R.drawable.icon_mode_setlect2);

                binding.stopRowTwo.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.stopTextEight.setTextColor(getResources().getColor(R.color.color_2e));
                binding.stopImageFour.setImageResource(R.drawable.sudu_sel_off2);

                binding.stopRowThree.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                binding.stopTextNine.setTextColor(getResources().getColor(R.color.color_2e));
                binding.stopImageFive.setImageResource(R.drawable.sudu_sel_off2);
                binding.stopTextTen.setTextColor(getResources().getColor(R.color.color_2e));
                break;
        }
    }

    /**
     * Acts only on getRecode() "balance", and always removes pending RESET messages. With three
     * modes and an adapter, it selects only the bean whose id as text equals the message: for "1",
     * only id 1 is selected. A message matching no id clears every selection. The success toast
     * shows only in this redraw branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent messageEvent) {
        if ("balance".equals(messageEvent.getRecode())) {
            activityHandler.removeMessages(ActivityHandler.RESET);
            //收到更新选择的平衡模式代码
            if (modes.size() == 3) {
                if (modeAdapter != null) {
                    for (SelectModeBean bean : modes) {
                        if (("" + bean.getId()).equals(messageEvent.getMsg())) {
                            bean.setHasSelect(true);
                        } else {
                            bean.setHasSelect(false);
                        }
                    }
                    // Rebinds every row, since both the old and the new selection may have
                    // changed.
                    modeAdapter.notifyDataSetChanged();
                    if (waitingSetting) {
                        ToastUtils.showSuccess(getString(R.string.setting_success));
                        waitingSetting = false;
                    }
                }
            }
        }
    }
}
