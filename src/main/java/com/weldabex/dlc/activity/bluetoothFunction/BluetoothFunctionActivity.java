/*
 * Shows and edits a Bluetooth device's near-awakening settings: an on/off switch, a wake distance,
 * an auto-shutdown time and a password. User actions queue commands through
 * MainFragmentAty.bleService or BleSender. Device replies arrive as DeviceBleBean events on the
 * main thread through EventBus. Event compares each reply with the pending fields set before
 * sending, pendingPsd, pendingClearPsd and distanceUpdatePending, and shows a success or failure
 * toast. It then refreshes the distance and shutdown labels. The password dialogs return their
 * input through MessageHandler, which hands each message to dispatchMessage, where the matching
 * command is sent.
 */
package com.weldabex.dlc.activity.bluetoothFunction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.CommonBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.views.SwitchButton1;
import com.weldabex.dlc.views.timeView.TimeSelector;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.BleSettingsDialog;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class BluetoothFunctionActivity extends BaseActivity {
    private ConstraintLayout rootView;
    private ImageView backButton;
    private TextView titleView;
    private RelativeLayout nearAwakeningLayout;
    private TextView nearAwakeningText;
    private SwitchButton1 nearAwakeningSwitch;
    private RelativeLayout awakeningDistanceLayout;
    private TextView awakeningDistanceText;
    private ImageView awakeningDistanceIcon;
    private TextView awakeningDistanceValue;
    private RelativeLayout shutdownLayout;
    private TextView shutdownText;
    private ImageView shutdownIcon;
    private TextView shutdownValue;
    private RelativeLayout setPsdLayout;
    private TextView setPsdText;
    private ImageView setPsdIcon;
    private RelativeLayout changePsdLayout;
    private TextView changePsdText;
    private ImageView changePsdIcon;
    private RelativeLayout clearPsdLayout;
    private TextView clearPsdText;
    private ImageView clearPsdIcon;
    private TextView tipView;

    /**
     * Option codes given to the DialogHelper password dialogs. They come back as Message.what, and
     * dispatchMessage switches on these same values, so they must stay distinct.
     */
    private final int setPsdOption = 1;
    private final int changePsdOption = 2;
    private final int clearPsdOption = 3;

    /**
     * Distance-reply latch, where true means no reply is awaited. ResetConfirmListener sets it to
     * false after the user confirms. The next event then reports the distance status and sets it
     * back to true. It is package-private so that class can write it.
     */
    boolean distanceUpdatePending = true;  // 设置蓝牙距离
    private final MessageHandler handler = new MessageHandler(this);

    /**
     * Makes the switch take the device's state from the first event only, so later events do not
     * move it.
     */
    private boolean statusRead = false;
     /**
      * Last distance code the device reported, "0" to "4" when valid. DistanceClickListener passes
      * it to ShareDialog as the current choice, so it is package-private.
      */
     String nearAwakeningDistance = "0";  //距离
    /**
     * Last shutdown time the device reported, kept as a raw string and used as the TimeSelector's
     * starting value.
     */
    private String nearAwakeningTime = "0";

    // 等待设备返回确认的密码
    private String pendingPsd = "";
    /**
     * Non-empty while a clear-password command is waiting for the device's reply.
     */
    private String pendingClearPsd = "";
    /**
     * Value field of the change-password CommonBean, passed as the first argument of the change
     * command.
     */
    private String psdValue = "";

    /**
     * Runs on the main thread for every DeviceBleBean posted. The checks are independent, so one
     * event can settle a password result, a clear result and a distance result together, and it
     * always refreshes the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        if (deviceBleBean == null) return;

        //检查密码
        if (!pendingPsd.isEmpty()) {
            // Success means the password the device now reports equals the one sent. For example,
            // sending "123456" with the device reporting "123456" shows the success toast. Both
            // branches clear pendingPsd, so only the first reply after sending is judged.
            if (pendingPsd.equals(deviceBleBean.getNearAwakeningPsd())) {
                pendingPsd = "";
                ToastUtils.showToast(getString(R.string.set_successfully));
            }else {
                pendingPsd = "";
                ToastUtils.showToast(getString(R.string.setting_fail));
            }
        }
        //检查清除密码
        if (!pendingClearPsd.isEmpty()) {
            // Cleared before the check, so one reply ends the wait whatever it says. A reported
            // password of six or more characters means it is still set and counts as failure, so
            // "123456" fails. An empty or shorter value counts as success.
            pendingClearPsd = "";
            if (!deviceBleBean.getNearAwakeningPsd().isEmpty() && deviceBleBean.getNearAwakeningPsd().length() >= 6) {
                ToastUtils.showToast(getString(R.string.setting_fail));
            }else {
                ToastUtils.showToast(getString(R.string.set_successfully));
            }
        }

        //距离设置 设备返回值
        if (!distanceUpdatePending) {
            distanceUpdatePending = true;
            switch (deviceBleBean.getNearAwakeningDistanceStatus()) {
                case "1":
                    ToastUtils.showToast(getString(R.string.set_successfully));
                    break;
                default:
                    ToastUtils.showToast(getString(R.string.setting_fail));
                    break;
            }
        }

        if (!statusRead) {
            statusRead = true;
            // "1" turns the switch on; every other status turns it off.
            switch (deviceBleBean.getNearAwakeningStatus()) {
                case "1":
                    nearAwakeningSwitch.setChecked(true);
                    break;
                default:
                    nearAwakeningSwitch.setChecked(false);
                    break;
            }
        }

        //靠近唤醒距离
        switch (deviceBleBean.getNearAwakeningDistance()) {
            case "0":
                awakeningDistanceValue.setText(R.string.bluetooth_distance_0);
                break;
            case "1":
                awakeningDistanceValue.setText(R.string.bluetooth_distance_1);
                break;
            case "2":
                awakeningDistanceValue.setText(R.string.bluetooth_distance_2);
                break;
            case "3":
                awakeningDistanceValue.setText(R.string.bluetooth_distance_3);
                break;
            case "4":
                awakeningDistanceValue.setText(R.string.bluetooth_distance_4);
                break;
            default:
                break;
        }
        nearAwakeningDistance = deviceBleBean.getNearAwakeningDistance();  //距离
        // Shown with an "s" suffix, for example "30" becomes "30s". The raw string is kept for the
        // TimeSelector.
        shutdownValue.setText(deviceBleBean.getNearAwakeningTime() + "s");  //时间
        nearAwakeningTime = deviceBleBean.getNearAwakeningTime();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are found before the listeners are set, because the listeners are attached to
        // those fields. Registration with EventBus comes last, so Event never runs before the
        // views it writes exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_function);
        initViews();
        init();
        setListeners();
        EventBus.getDefault().register(this);
    }

    private void init() {
    }

    /**
     * 控件初始化
     */
    private void initViews() {
        rootView = findViewById(R.id.clRootView);
        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.title_tv);
        nearAwakeningLayout = findViewById(R.id.rl_nearAwakening);
        nearAwakeningText = findViewById(R.id.tv_nearAwakening);
        nearAwakeningSwitch = findViewById(R.id.switch_nearAwakening);
        awakeningDistanceLayout = findViewById(R.id.rl_awakeningDistance);
        awakeningDistanceText = findViewById(R.id.tv_awakeningDistance);
        awakeningDistanceIcon = findViewById(R.id.img_awakeningDistance);
        awakeningDistanceValue = findViewById(R.id.tv_awakeningDistance_value);
        shutdownLayout = findViewById(R.id.rl_shutdown);
        shutdownText = findViewById(R.id.tv_shutdown);
        shutdownIcon = findViewById(R.id.img_shutdown);
        shutdownValue = findViewById(R.id.tv_shutdown_value);
        setPsdLayout = findViewById(R.id.rl_setPsd);
        setPsdText = findViewById(R.id.tv_setPsd);
        setPsdIcon = findViewById(R.id.img_setPsd);
        changePsdLayout = findViewById(R.id.rl_changePsd);
        changePsdText = findViewById(R.id.tv_changePsd);
        changePsdIcon = findViewById(R.id.img_changePsd);
        clearPsdLayout = findViewById(R.id.rl_clearPsd);
        clearPsdText = findViewById(R.id.tv_clearPsd);
        clearPsdIcon = findViewById(R.id.img_clearPsd);
        tipView = findViewById(R.id.tv_tip);


        // Each of the two theme modes restyles every row, its icons and its texts. A mode value
        // other than 0 or 1 leaves the layout's own styling in place.
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                backButton.setImageResource(R.drawable.icon_btn_back);
                titleView.setTextColor(getResources().getColor(R.color.text_main_color));
                nearAwakeningLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                nearAwakeningText.setTextColor(getResources().getColor(R.color.text_main_color));
                awakeningDistanceLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                awakeningDistanceText.setTextColor(getResources().getColor(R.color.text_main_color));
                awakeningDistanceIcon.setImageResource(R.drawable.setting_icon_more);
                awakeningDistanceValue.setTextColor(getResources().getColor(R.color.text_main_color));
                shutdownLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                shutdownText.setTextColor(getResources().getColor(R.color.text_main_color));
                shutdownIcon.setImageResource(R.drawable.setting_icon_more);
                shutdownValue.setTextColor(getResources().getColor(R.color.text_main_color));
                setPsdLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                setPsdText.setTextColor(getResources().getColor(R.color.text_main_color));
                setPsdIcon.setImageResource(R.drawable.setting_icon_more);
                changePsdLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                changePsdText.setTextColor(getResources().getColor(R.color.text_main_color));
                changePsdIcon.setImageResource(R.drawable.setting_icon_more);
                clearPsdLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                clearPsdText.setTextColor(getResources().getColor(R.color.text_main_color));
                clearPsdIcon.setImageResource(R.drawable.setting_icon_more);
                tipView.setTextColor(getResources().getColor(R.color.text_main_color));
                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                backButton.setImageResource(R.drawable.back_19);
                titleView.setTextColor(getResources().getColor(R.color.color_19));
                nearAwakeningLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                nearAwakeningText.setTextColor(getResources().getColor(R.color.color_19));
                awakeningDistanceLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                awakeningDistanceText.setTextColor(getResources().getColor(R.color.color_19));
                awakeningDistanceIcon.setImageResource(R.drawable.setting_icon_more2);
                awakeningDistanceValue.setTextColor(getResources().getColor(R.color.color_19));
                shutdownLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                shutdownText.setTextColor(getResources().getColor(R.color.color_19));
                shutdownIcon.setImageResource(R.drawable.setting_icon_more2);
                shutdownValue.setTextColor(getResources().getColor(R.color.color_19));
                setPsdLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                setPsdText.setTextColor(getResources().getColor(R.color.color_19));
                setPsdIcon.setImageResource(R.drawable.setting_icon_more2);
                changePsdLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                changePsdText.setTextColor(getResources().getColor(R.color.color_19));
                changePsdIcon.setImageResource(R.drawable.setting_icon_more2);
                clearPsdLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte_w));
                clearPsdText.setTextColor(getResources().getColor(R.color.color_19));
                clearPsdIcon.setImageResource(R.drawable.setting_icon_more2);
                tipView.setTextColor(getResources().getColor(R.color.color_19));
                break;
        }
    }

    /**
     * Receives the results of the three password dialogs through MessageHandler. Each case stores
     * the expected outcome in a pending field before sending, so Event can judge the device's next
     * report against it. Every command goes out through BleSender.sendRepeated with false as its
     * flag.
     */
    private void dispatchMessage(Message msg) {
        switch (msg.what){
            case setPsdOption:
                // msg.obj must be a String for the set and clear options and a CommonBean for the
                // change option; any other type fails the cast with a ClassCastException.
                String obj = (String) msg.obj;
                pendingPsd = obj;
                BleSender.sendRepeated(BleCommandBuilder.buildSetPasswordCmd(obj), false);
                break;
            case changePsdOption:
                CommonBean commonBean  = (CommonBean) msg.obj;
                // The bean's name becomes the password Event expects the device to report next. It
                // is passed as the second argument of the change command.
                pendingPsd = commonBean.getName();
                psdValue = commonBean.getValue();
                BleSender.sendRepeated(BleCommandBuilder.buildChangePasswordCmd(psdValue, pendingPsd), false);
                break;
            case clearPsdOption:
                // The entered string only marks the clear as pending. Event judges the result by
                // the length of the reported password, not by this value.
                pendingClearPsd = (String) msg.obj;
                BleSender.sendRepeated(BleCommandBuilder.buildClearPasswordCmd(pendingClearPsd), false);
                break;
        }
    }

    /**
     * 事件监听
     */
    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggling on sends the near-awakening command with arguments (1, 1) twice: once at once
        // and once 50 ms later.
        nearAwakeningSwitch.setOnCheckedChangeListener(new SwitchButton1.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    MainFragmentAty.bleService.enqueueData(BleCommandBuilder.buildNearAwakeningCmd(1, 1));
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNearAwakeningCmd(1, 1),50L);
                    // The tip dialog appears on every switch-on until the preference BLUE_TIP2 is
                    // true. This class only reads that preference.
                    boolean formIntroduction = PreferenceUtil.getBoolean("BLUE_TIP2", false);
                    if (!formIntroduction) {
                        //蓝牙提示弹框
                        DialogHelper.showSecondBleTipDialog(BluetoothFunctionActivity.this);
                    }
                }else {
                    // Toggling off builds a 20-byte frame with fixed leading and trailing bytes
                    // and zeros in between. fillLockCode completes it, and the result is queued at
                    // 0 and 50 ms. The settings dialog follows, then the off command (1, 0) is
                    // queued at 150 and 180 ms, after both frames.
                    byte[] lockCode = new byte[20];
                    lockCode[0] = (byte) 0xAA;
                    lockCode[1] = (byte) 0x55;
                    lockCode[2] = (byte) 0x00;
                    lockCode[16] = (byte) 0x5D;
                    lockCode[17] = (byte) 0x14;
                    lockCode[18] = (byte) 0x5A;
                    lockCode[19] = (byte) 0x5A;

                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.fillLockCode(lockCode), 0L);
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.fillLockCode(lockCode), 50L);

                    BleSettingsDialog bleSettingsDialog = new BleSettingsDialog(BluetoothFunctionActivity.this);
                    bleSettingsDialog.setListener(new BleSettingsDialog.OnOptionSelectListener() {
                        @Override
                        public void onOptionSelected(int position) {
                            // Position 0 opens the system Bluetooth settings screen; other
                            // positions do nothing here.
                            if (position == 0) {
                                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                startActivity(intent);
                            }
                        }
                    });
                    bleSettingsDialog.show();
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNearAwakeningCmd(1, 0), 150L); //多发2次
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNearAwakeningCmd(1, 0), 180L); //多发2次
                }
            }
        });
        // The listener keeps this activity so it can read nearAwakeningDistance.
        awakeningDistanceLayout.setOnClickListener(new DistanceClickListener(this)); // 设置蓝牙距离
        shutdownLayout.setOnClickListener(new View.OnClickListener() { //设置自动关机
            @Override
            public void onClick(View v) {
                // The selector starts at the last reported time. The chosen string is parsed to an
                // int and sent twice, at 0 and 50 ms, for example "30" becomes
                // buildAwakeningShutdownCmd(1, 30).
                TimeSelector timeSelector = new TimeSelector(BluetoothFunctionActivity.this, new TimeSelector.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(String time) {
                        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningShutdownCmd(1, Integer.parseInt(time)), 0L);
                        MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningShutdownCmd(1, Integer.parseInt(time)), 50L);
                    }
                }, nearAwakeningTime);
                timeSelector.show();
            }
        });
        // Each password row opens a dialog and gives it the handler and its option code. The
        // dialog posts its result back through the handler, and the result lands in
        // dispatchMessage.
        setPsdLayout.setOnClickListener(new View.OnClickListener() {  // 设置密码
            @Override
            public void onClick(View v) {
                DialogHelper.showBlePasswordDialog(BluetoothFunctionActivity.this, handler, setPsdOption);
            }
        });
        changePsdLayout.setOnClickListener(new View.OnClickListener() {  // 修改密码
            @Override
            public void onClick(View v) {
                DialogHelper.showBleChangePasswordDialog(BluetoothFunctionActivity.this, handler, changePsdOption);

            }
        });
        clearPsdLayout.setOnClickListener(new View.OnClickListener() { // 清除密码
            @Override
            public void onClick(View v) {
                DialogHelper.showBleClearPasswordDialog(BluetoothFunctionActivity.this, handler, clearPsdOption);

            }
        });
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a closed activity
     * in memory. A message that arrives after the activity has been collected is dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<BluetoothFunctionActivity> activityRef;

        public MessageHandler(BluetoothFunctionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().dispatchMessage(msg);
            }
        }
    }
}
