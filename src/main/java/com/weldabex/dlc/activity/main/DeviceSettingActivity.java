/*
 * Shows a grid of vehicle settings. init turns the app channel and the configuration codes held in
 * MainFragmentAty.machineConfig2 into SettingBean items, and a tap opens a screen or seekbar page
 * chosen by the tapped item's id. Current values come back over BLE. onResume queues a first round
 * of query packets through uiHandler, and pollTask resends every step whose stepDone flag is still
 * false every 3 s, within the retryCount budget. EventBus delivers MessageEvent replies to
 * receiveMessage, which marks the step done and writes the value into settingAdapter, while
 * DeviceBleBean updates reach Event. State is shared through static MainFragmentAty fields, the
 * WheelState singleton and preferences, and receiveMessage ignores replies until init has created
 * settingAdapter.
 */
package com.weldabex.dlc.activity.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.FeedbackActivity;
import com.weldabex.dlc.activity.GearAdjustmentActivity;
import com.weldabex.dlc.activity.bluetoothFunction.BluetoothFunctionActivity;
import com.weldabex.dlc.activity.main.deviceinfo.DeviceInfoActivity;
import com.weldabex.dlc.activity.main.lightsetting.LightSettingActivity;
import com.weldabex.dlc.activity.main.password.CarPasswordActivity;
import com.weldabex.dlc.activity.main.ridemode.RideModeActivity;
import com.weldabex.dlc.activity.main.ridemode.RideModeActivityNew;
import com.weldabex.dlc.activity.main.speedsetting.SpeedDecodeActivity;
import com.weldabex.dlc.activity.main.speedsetting.SpeedSettingActivity;
import com.weldabex.dlc.activity.main.stopswitch.StopSwitchActivity;
import com.weldabex.dlc.activity.main.update.FirmwareUpdateActivity;
import com.weldabex.dlc.activity.main.voicesetting.VoiceSettingActivity;
import com.weldabex.dlc.activity.setting.BMSInfoActivity;
import com.weldabex.dlc.activity.setting.LightingEffectsActivity;
import com.weldabex.dlc.activity.setting.NfcDataActivity;
import com.weldabex.dlc.activity.setting.SystemVoiceActivity;
import com.weldabex.dlc.activity.setting.faultlog.FaultLogActivity;
import com.weldabex.dlc.bean.DataValueBean;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SettingBean;
import com.weldabex.dlc.bean.SpeedLimitBean;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.SlidePickerDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.BleCommandBuilder;
import unnamed.BleSender;
import unnamed.ChannelUtil;
import unnamed.DeviceScanner;
import unnamed.DialogHelper;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.NumberParser;
import unnamed.SettingAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.WheelState;

public class DeviceSettingActivity extends BaseActivity {

    /**
     * Set to this in onCreate; getResString reads resources through it.
     */
    private Context context;
    private ListView settingList;
    private GridView settingGrid;
    private WheelState dataManager = WheelState.getInstance();
    private int flag = 0;
    /**
     * Names for the meter setting reply, indexed by the numeric id it carries: init puts speed at
     * 0, voltage at 1 and current at 2, and receiveMessage shows nothing for an id of 3 or more.
     */
    List<DataValueBean> dataValues = new ArrayList<>();
    private String[] speedOptions = new String[]{"100", "200", "300", "400", "500", "600", "700", "800"};
    private DeviceBleBean deviceBean;
    private SlidePickerDialog dialog;
    /**
     * bluetoothStatusText is the subtitle of the Bluetooth item (id 205), and luminousValue1/2 are
     * the two thresholds of the luminous item (id 100). They start empty, are read when init
     * builds those items, and are refreshed by Event.
     */
    private String bluetoothStatusText = "", scooterConfig = "", luminousValue1 = "", luminousValue2 = "";
    /**
     * Comma-separated wheelbarrow config codes from machineConfig2, or an empty string when that
     * is null. init feeds them into the code list unchanged and also searches the string for "17",
     * "18" and "21" as substrings.
     */
    private String wheelbarrowConfig;
    private String bluetoothDistance = "";
    private String nearAwakeningTime = "";
    /**
     * Last id from a meterSettingId reply, used as an index into dataValues.
     */
    private int meterSetting;
    /**
     * Set in onCreate to the most recently created instance and cleared when that instance is
     * destroyed.
     */
    public static DeviceSettingActivity instance;
    /**
     * Gyroscope angles in degrees, each taken from a reply given in tenths: a value of "25"
     * becomes 2.5.
     */
    private float angle;
    private float newAngle;
    /**
     * Vehicle type from the "car_type" preference, defaulting to "1"; init forces "2" for the
     * knownModelA and knownModelB channels. Any value other than "1" drops the weak magnetic slot
     * in init, and Event updates luminous thresholds only for "2".
     */
    private String carType;

    private final int typeSpeedSetting = 1; //速度设置
    private final int typeRideMode = 5;
    private final int gearMode = 8;
    private final int typeSound = 9;
    private String deviceId;
    DeviceScanner scanner;
    /**
     * Result of the speed limit request, set by onSpeedLimitLoaded. A GearSpeedLimit reply is
     * looked up in its data list to find the speed shown on item 18; while it is null, such
     * replies update nothing.
     */
    SpeedLimitBean speedLimit;
    String mainCarText = "";
    String bmsText = "";
    String mainMeterText = "";


    /**
     * Counts reposts of pollTask. It is never reset in this class, so every resume shares the same
     * budget of reposts.
     */
    int retryCount = 0;
    /**
     * Spacing in ms for query sends: each step sender posts at a multiple of it, from 0 ms for
     * step 0 up to 12 * 250 = 3000 ms for step 12.
     */
    int stepDelay = 250;

    /**
     * One flag per query step, and index i matches case i of pollTask. init adds thirteen false
     * entries, and receiveMessage sets a flag when the reply for that step arrives. The list must
     * hold thirteen entries before any reply is handled, because receiveMessage calls set with
     * indexes up to 12.
     */
    List<Boolean> stepDone = new ArrayList<>();
    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it posts to the main looper. Every delayed send and every pollTask run goes
     * through it, and onDestroy drops all of them at once.
     */
    Handler uiHandler = new Handler();//主线程handler
    /**
     * Raw gear speed limit value from the last GearSpeedLimit reply, -1 until one arrives.
     */
    int speedLimitValue = -1;

    List<String> pendingRequests = new ArrayList<>();

    /**
     * Resend task for unanswered queries. For each step whose flag is still false, it resends that
     * step, reposts itself for 3 s later and increments retryCount. So one run with three open
     * steps queues three further runs.
     */
    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // The senders called here post at their own delays, so one run spreads the open steps
            // over 0 to 3000 ms instead of sending them together.
            for (int i = 0; i < stepDone.size(); i++) {
                if (!stepDone.get(i)) {
                    // The reply that sets each flag: 0 GearSpeedLimit, 1 TurnOffTime, 2 AngleAdj,
                    // 3 ScooterDlcc, 4 ScooterSlide, 5 ScooterSpeed, 6 ScooterBrake, 7
                    // AngleAdj_new, 8 changing_ratio, 9 instrumentBrightness, 10 meterSettingId,
                    // 12 hummer.
                    switch (i) {
                        case 0:
                            sendPacketType10();
                            break;
                        case 1:
                            sendSyncPacket();
                            break;
                        case 2:
                            sendPacketType0Alt();
                            break;
                        case 3:
                            sendSpeedFixedQuery();
                            break;
                        case 4:
                            sendPacketType2Alt();
                            break;
                        case 5:
                            sendPacketType4();
                            break;
                        case 6:
                            sendFrameType6();
                            break;
                        case 7:
                            sendPacketType2();
                            break;
                        case 8:
                            sendBatteryQuery();
                            break;
                        case 9:
                            //刷新副表亮度
                            sendBytesDelayed(BleCommandBuilder.buildCodeCmd3(0x08), stepDelay * 8);
                            break;
                        case 10:
                            //副表
                            sendBytesDelayed(BleCommandBuilder.buildCmd1B((byte) 0x02), stepDelay * 9);
                            break;
                        // Step 11 sends two queries, at 10 * 250 = 2500 ms and 11 * 250 = 2750 ms.
                        case 11:
                            sendBytesDelayed(BleCommandBuilder.buildCmd1B((byte) 0xBB), stepDelay * 10);
                            //刷新副表感光值
                            sendBytesDelayed(BleCommandBuilder.buildPhotosensitiveGetCmd(), stepDelay * 11);
                            break;
                        case 12:
                            sendBytesDelayed(BleCommandBuilder.buildReadHummerCmd2(), stepDelay * 12);
                            break;
                    }
                    // A repost is allowed only while retryCount is 0 to 5, so at most six reposts
                    // happen across all runs together. With two open steps, the first run uses two
                    // of them and the runs it queues use the rest.
                    if (retryCount <= 5) {
                        uiHandler.postDelayed(pollTask, 3000);
                    } else {
                        // Once past the budget, removeCallbacks drops every pending run of this
                        // task, including runs queued by earlier iterations of the same loop.
                        uiHandler.removeCallbacks(pollTask);
                    }
                    retryCount++;
                }

            }

        }
    };
    private boolean running = true;

    /**
     * init builds settingItems and settingAdapter here. receiveMessage ignores replies until the
     * adapter exists, and its skipped steps keep false flags, so pollTask asks for them again. The
     * first full query round is started later, in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_devices);
        context = this;
        instance = this;
        ThemeUtils.setStatusBar(this);
        DlcApplication.instance.addActivity(this);
        // register(this) is called only while isRegistered(this) is false. onDestroy calls
        // unregister(this) only while isRegistered(this) is true.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // init can already send BLE traffic: the Bluetooth queries for config code "22", or the
        // time sync commands in the layout used when there are no config codes.
        init();
        LinearLayout root_view = (LinearLayout) findViewById(R.id.root_view);
        View title_layout = findViewById(R.id.title);
        RelativeLayout layout = (RelativeLayout) title_layout.findViewById(R.id.all_layout);
        TextView title_tv = (TextView) title_layout.findViewById(R.id.title_tv);
        title_tv.setText(getString(R.string.set));
        ImageView back_tv = (ImageView) title_layout.findViewById(R.id.back_tv);
        // The back icon only finishes the activity.
        back_tv.setOnClickListener(v -> onBackClicked(v));

        RelativeLayout rootViewRelativeLayout = (RelativeLayout) findViewById(R.id.rootViewRelativeLayout);
//请求限速
        if (pendingRequests.size() == 0) {
            requestSpeedLimit();
        }

        // Theme 0 paints the dark palette and theme 1 the light one; any other value leaves the
        // layout's own colours.
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 0:
                rootViewRelativeLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                root_view.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                layout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                back_tv.setImageResource(R.drawable.icon_btn_back);
                title_tv.setTextColor(getResources().getColor(R.color.text_main_color));
                break;
            case 1:
                rootViewRelativeLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                root_view.setBackgroundColor(getResources().getColor(R.color.color_f6));
                layout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                back_tv.setImageResource(R.drawable.back_19);
                title_tv.setTextColor(getResources().getColor(R.color.color_19));
                break;
        }

    }

    /**
     * Stores the response even when its data is null, so speedLimit becomes non-null while
     * GearSpeedLimit replies still skip their lookup. With data, it appends the speed limit item
     * (id 18) to settingItems after the items init placed there.
     */
    private void onSpeedLimitLoaded(SpeedLimitBean speedLimit) {
        this.speedLimit = speedLimit;
        if (speedLimit.getData() != null) {
            settingItems.add(new SettingBean(18, R.drawable.setting_icon_add, getResString(R.string.speed_limit), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));

        } else {
            Toast.makeText(this, getResString(R.string.qingqiu_err), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the server for the speed limit at the phone's last known location, together with the
     * serial number, version key and vehicle address held in MainFragmentAty. Without a location
     * it only dismisses the loading dialog and sends no request, so speedLimit stays null.
     */
    private void requestSpeedLimit() {
        LocationHelper locationHelper = LocationHelper.getInstance(getApplicationContext());
        Location location = locationHelper.getLastLocation();
        if (location == null) {
            DialogHelper.cancelLoadingDialog();
            return;
        }
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        HttpClient.getInstance().requestCurrentSpeedLimit(longitude, latitude, MainFragmentAty.lastSerialNumber, MainFragmentAty.checkVersionKey, MainFragmentAty.vehicleAddress).subscribe(new ProgressSubscriber<SpeedLimitBean>() {
            @Override
            public void onNext(SpeedLimitBean speedLimit) {
                // Only onNext is overridden. A response is accepted only when its code is "100001"
                // and its status is "1"; any other response is dropped here without a toast.
                if (speedLimit != null && speedLimit.getCode().equals("100001") && speedLimit.getStatus().equals("1")) {
                    onSpeedLimitLoaded(speedLimit);
                }
            }
        });
    }

    // send messages in a step
    private void sendStartupCommands() {
        // Each sender carries its own delay, so send order follows those delays and not this call
        // order: 0 ms step 0, 250 step 2, 500 step 7, 750 step 3, 1000 step 4, 1250 step 5, 1500
        // step 6, 1750 step 1, 2000 step 9.
        sendPacketType10();
        sendPacketType0Alt();
        sendSpeedFixedQuery();
        sendPacketType2Alt();
        sendPacketType4();
        sendFrameType6();
        sendPacketType2();
        sendSyncPacket();
        sendBytesDelayed(BleCommandBuilder.buildCodeCmd3(0x08), stepDelay * 8);
        // Steps 8, 10, 11 and 12 are not sent in this first round. They go out only when pollTask
        // finds their flags still false 3 s later. Each resume posts the task again.
        uiHandler.postDelayed(pollTask, 3000); // retry unanswered queries every 3s
    }

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive.
     * Messages handled after it has been collected are dropped.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<DeviceSettingActivity> activityRef;

        public ActivityHandler(DeviceSettingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() != null) {
                activityRef.get().handleUiMessage(msg);
            }
        }
    }

    /**
     * Forwards its messages to handleUiMessage while this activity is still reachable.
     */
    private DeviceSettingActivity.ActivityHandler activityHandler = new DeviceSettingActivity.ActivityHandler(this);


    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Sends two BMS time commands and one system time command, at 500, 800 and 1000 ms. It is
     * static because it touches no instance state. sendFirstSyncCommands posts it 500 ms after its
     * own sends.
     */
    private static void sendDelayedCommands() {
        BleSender.sendDelayed(BleCommandBuilder.buildBmsTimeCmd(1, 0, ""), 500, false);
        BleSender.sendDelayed(BleCommandBuilder.buildBmsTimeCmd(2, 0, ""), 800, false);
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(2, 1), 1000, false);
    }

    /**
     * Reports an app operation under code "1007", with the given name and the connected device
     * name.
     */
    private void reportAppOperate(String name) {
        CommonRequest.appoperate("1007", name, MainFragmentAty.bleDeviceName);
    }

    /**
     * Step 6 query, answered by ScooterBrake: byte 2 is 0x06 and byte 16 is 0x8B, sent at 6 * 250
     * = 1500 ms.
     */
    private void sendFrameType6() {
        // Layout shared by every query built in this class: 20 bytes with a fixed two-byte head, a
        // command byte at 16, a fixed byte at 17 and a two-byte tail. Bytes left unset stay zero,
        // because Java zero-fills new arrays.
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x06;
        cmd[16] = (byte) 0x8B;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay * 6);
    }

    /**
     * Only the charging-ratio query goes through the 2000 ms handler delay. The battery query is
     * written twice straight to bleService at 100 ms and 160 ms, so it goes out well before the
     * other one. The battery query is skipped while bleService is null.
     */
    private void sendBatteryQuery() {
        // Step 8. The changing_ratio reply sets its flag, so pollTask repeats both queries each
        // round until that reply arrives.
        sendBytesDelayed(BleCommandBuilder.buildCmd8A08(), stepDelay * 8);
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildEmptyF923Cmd(), 100);
            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildEmptyF923Cmd(), 160);
        }

    }

    /**
     * Step 1, answered by TurnOffTime; byte 16 is 0x3F, sent at 7 * 250 = 1750 ms.
     */
    private void sendSyncPacket() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x00;
        cmd[16] = 0x3F;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay * 7);
    }

    /**
     * Step 3, answered by ScooterDlcc; sent at 3 * 250 = 750 ms. It differs from the step 6 frame
     * only in byte 2.
     */
    private void sendSpeedFixedQuery() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x00;
        cmd[16] = (byte) 0x8B;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay * 3);
    }

    /**
     * Step 7, answered by AngleAdj_new; sent at 2 * 250 = 500 ms, so it goes out before steps 3 to
     * 6 although it is called after them.
     */
    private void sendPacketType2() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x02;
        cmd[16] = (byte) 0x8A;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay * 2);
    }

    /**
     * Step 4, answered by ScooterSlide; sent at 4 * 250 = 1000 ms. Its bytes match step 7 except
     * byte 16.
     */
    public void sendPacketType2Alt() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x02;
        cmd[16] = (byte) 0x8B;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay * 4);
    }

    /**
     * Step 2, answered by AngleAdj; sent at one stepDelay, 250 ms.
     */
    private void sendPacketType0Alt() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x00;
        cmd[16] = (byte) 0x8A;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay);
    }

    /**
     * Step 0, answered by GearSpeedLimit; posted with no delay, so it goes out first in each
     * round.
     */
    private void sendPacketType10() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x0A;
        cmd[16] = (byte) 0x8B;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, 0);
    }

    /**
     * Step 5, answered by ScooterSpeed; sent at 5 * 250 = 1250 ms.
     */
    private void sendPacketType4() {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xAA;
        cmd[1] = 0x55;
        cmd[2] = 0x04;
        cmd[16] = (byte) 0x8B;
        cmd[17] = 0x14;
        cmd[18] = 0x5A;
        cmd[19] = 0x5A;
        sendBytesDelayed(cmd, stepDelay * 5);
    }

    /**
     * Queues a packet write on uiHandler. bleService is checked when the runnable runs, not when
     * it is posted, so a connection lost in between drops the packet with no error. Null or empty
     * packets are dropped the same way, and onDestroy removes every pending write.
     */
    private void sendBytesDelayed(final byte[] packet, int delay) {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (packet != null && packet.length > 0
                        && MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.writeData(packet);
                }
            }
        }, delay);
    }

    /**
     * Handles activityHandler messages by their what code. Unknown codes are ignored.
     */
    private void handleUiMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a String or null here, or the cast throws. Text other than
                // "right" or "left" opens nothing.
                String data = (String) msg.obj;
                if (TextUtils.equals("right", data)) {
                    Intent intent = new Intent();
                    intent.setClass(this, SpeedDecodeActivity.class);
                    startActivity(intent);

                }
                if (TextUtils.equals("left", data)) {
                    startActivity(new Intent(this, SpeedSettingActivity.class));

                }
                break;
            case 5:
                // Written at once instead of through sendBytesDelayed. Byte 2 stays zero and byte
                // 16 is 0x89, and nothing is sent without bleService.
                byte[] readHummerCmd = new byte[20];
                readHummerCmd[0] = (byte) 0xAA;
                readHummerCmd[1] = 0x55;
                readHummerCmd[16] = (byte) 0x89;
                readHummerCmd[17] = 0x14;
                readHummerCmd[18] = 0x5A;
                readHummerCmd[19] = 0x5A;
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.writeData(readHummerCmd);
                }
                break;
            case 9:
                Intent speedSetIntent = new Intent(this, SpeedSettingActivity.class);
                startActivity(speedSetIntent);
                break;
            // The two negative codes and 443 only dismiss the loading dialog.
            case -416:
            case -443:
                DialogHelper.cancelLoadingDialog();
                break;
            case 443:
                DialogHelper.cancelLoadingDialog();
                break;
        }
    }

    /**
     * Handles BLE replies posted as MessageEvent, on the main thread. Only events whose recode is
     * "recode" are used: the result names the field and msg carries its value as text. Each known
     * field marks its query step done, which stops pollTask resending it, and writes the value
     * into settingAdapter under the matching item id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent messageEvent) {
        // While init has not built the adapter, replies are dropped and their step flags stay
        // false, so pollTask asks again.
        if (settingAdapter == null) {
            return;
        }
        Logger.log("DeviceSettingActivity",
                "*****************************************" +
                        "code = " + messageEvent.getRecode() +
                        " --- result = " + messageEvent.getResult() +
                        " --- value = " + messageEvent.getMsg());

        // On the knownModelA and knownModelB channels, some replies are read as on/off flags
        // instead of being shown raw.
        String name = ChannelUtil.getChannel(DeviceSettingActivity.this);
        if ("recode".equals(messageEvent.getRecode())) {
            switch (messageEvent.getResult()) {

                case "ScooterSpeed":
                    //限速
                    new StringBuilder().append("readSpeedLimit").append(messageEvent.getMsg());
                    // Writes to item 15 (speed add adjustment) and marks step 5.
                    stepDone.set(5, true);
                    settingAdapter.updateValue(15, messageEvent.getMsg());
                    break;
                case "ScooterSlide":
                    //滑动起步
                    new StringBuilder().append(messageEvent.getMsg()).append("");
                    stepDone.set(4, true);
                    // On the two known channels "1" shows off and anything else shows opened. This
                    // is the reverse of ScooterDlcc below, where "1" shows opened.
                    if (name.equals(MainFragmentAty.knownModelA) || name.equals(MainFragmentAty.knownModelB)) {
                        if (messageEvent.getMsg().equals("1")) {
                            settingAdapter.updateValue(13, getString(R.string.push_no_disturb_off));
                        } else {
                            settingAdapter.updateValue(13, getString(R.string.opened));
                        }
                    } else {
                        if (MainFragmentAty.machineConfig2 != null) {
                            // Sent only for machine type "3", when the reported value is not zero
                            // and the scooter config does not contain "3". contains is a substring
                            // test, so codes such as "13" also count as containing "3" and stop
                            // the reset.
                            if ("3".equals(MainFragmentAty.machineConfig2.getType()) && NumberParser.strToInt(messageEvent.getMsg()) != 0
                                    && !MainFragmentAty.machineConfig2.getScooter().contains("3")) {
                                // 返回值非0时下发归零命令
                                byte[] ResetKing;
                                // Reset frame: byte 2 is 0x03, bytes 4 and 5 are zero and byte 16
                                // is 0x8B, queued for 50 ms later.
                                ResetKing = new byte[20];
                                ResetKing[0] = (byte) 0xAA;
                                ResetKing[1] = 0x55;
                                ResetKing[2] = 0x03;
                                ResetKing[4] = 0x00;
                                ResetKing[5] = 0x00;
                                ResetKing[16] = (byte) 0x8B;
                                ResetKing[17] = 0x14;
                                ResetKing[18] = 0x5A;
                                ResetKing[19] = 0x5A;
                                if (MainFragmentAty.bleService != null) {
                                    MainFragmentAty.bleService.enqueueDataWithDelay(ResetKing, 50);
                                }

                            }
                        }
                        // Other channels always show the raw value, whether or not the reset frame
                        // was sent.
                        settingAdapter.updateValue(13, messageEvent.getMsg());
                    }
                    break;
                case "ScooterDlcc":
                    stepDone.set(3, true);
                    // Writes to item 12 (speed fixed) and marks step 3.
                    if (name.equals(MainFragmentAty.knownModelA) || name.equals(MainFragmentAty.knownModelB)) {
                        if (messageEvent.getMsg().equals("1")) {
                            settingAdapter.updateValue(12, getString(R.string.opened));
                        } else {
                            settingAdapter.updateValue(12, getString(R.string.push_no_disturb_off));
                        }
                    } else {
                        settingAdapter.updateValue(12, messageEvent.getMsg());
                    }
                    break;
                case "ScooterBrake":
                    stepDone.set(6, true);
                    settingAdapter.updateValue(14, messageEvent.getMsg());
                    break;
                case "TurnOffTime":
                    //定时关机
                    stepDone.set(1, true);
                    // The two known channels show the value as it comes. Others divide it by 60
                    // using integer division, so "600" shows 10 and "90" shows 1. Integer.valueOf
                    // throws NumberFormatException on non-numeric text; step 1 is already marked
                    // done by then.
                    if (name.equals(MainFragmentAty.knownModelA) || name.equals(MainFragmentAty.knownModelB)) {
                        settingAdapter.updateValue(11, "" + Integer.valueOf(messageEvent.getMsg()));
                    } else {
                        settingAdapter.updateValue(11, "" + Integer.valueOf(messageEvent.getMsg()) / 60);
                    }
                    break;
                case "AngleAdj_vertical":
                    sAngleAdjFlag = false;
                    // Reply to a vertical gyroscope adjustment. The toast shows the new value in
                    // degrees, e.g. "-15" shows -1.5. No step is marked.
                    Toast.makeText(this, getText(R.string.setting_success) + String.valueOf(NumberParser.strToFloat(messageEvent.getMsg()) / 10.0F), Toast.LENGTH_SHORT).show();
                    //陀螺仪矫正
                    angle = (NumberParser.strToFloat(messageEvent.getMsg())) / 10f;
                    break;
                case "AngleAdj_new":
                    //陀螺仪(保护功能)  本地值
                    stepDone.set(7, true);
                    // Writes to item 16 (tilt protection angle) and marks step 7. The value is in
                    // tenths, e.g. "300" shows 30.0.
                    settingAdapter.updateValue(16, "" + (NumberParser.strToFloat(messageEvent.getMsg())) / 10f);
                    newAngle = (NumberParser.strToFloat(messageEvent.getMsg())) / 10f;
                    break;
                case "AngleAdj_new_obtain":
                    //陀螺仪(保护功能) 更新值
                    newAngle = (NumberParser.strToFloat(messageEvent.getMsg())) / 10f;
                    // Reply to a protection angle change: newAngle is updated and a toast confirms
                    // it, but item 16 is not rewritten in this case.
                    Toast.makeText(this, getText(R.string.setting_success) + String.valueOf(NumberParser.strToFloat(messageEvent.getMsg()) / 10.0F), Toast.LENGTH_SHORT).show();
                    sAngleAdjPending = false;
                    break;
                case "GearSpeedLimit":
                    //档位限速
                    stepDone.set(0, true);
                    // Integer.parseInt throws on non-numeric text, after the step flag is already
                    // set.
                    speedLimitValue = Integer.parseInt(messageEvent.getMsg());
                    if (speedLimit != null && speedLimit.getData() != null) {
                        // Every data entry whose value equals the reply is written to item 18, so
                        // with duplicates the last match stays. Example: a reply of "2" and an
                        // entry with value "2" and speed 25 shows 25.
                        for (int i = 0; i < speedLimit.getData().size(); i++) {
                            if (speedLimit.getData().get(i).getValue().equals("" + speedLimitValue)) {
                                settingAdapter.updateValue(18, "" + speedLimit.getData().get(i).getSpeed());
                            }
                        }
                    }
                    break;
                case "changing_ratio":
                    // Writes to item 22 (charging ratio) and marks step 8.
                    settingAdapter.updateValue(22, "" + NumberParser.strToInt(messageEvent.getMsg()));
                    stepDone.set(8, true);

                    break;
                case "instrumentBrightness":
                    new StringBuilder().append(NumberParser.strToInt(messageEvent.getMsg())).append("");
                    // Writes to item 26 (instrument brightness) and marks step 9.
                    settingAdapter.updateValue(26, "" + NumberParser.strToInt(messageEvent.getMsg()));
                    stepDone.set(9, true);
                    break;
                case "meterSettingId":
                    //副表值
                    meterSetting = NumberParser.strToInt(messageEvent.getMsg());
                    // An id of 3 or more leaves item 25 unchanged but still marks step 10 done, so
                    // it is not queried again.
                    if (meterSetting < dataValues.size()) {
                        settingAdapter.updateValue(25, dataValues.get(meterSetting).getName());
                    }
                    stepDone.set(10, true);
                    break;
                case "result":
                    // A "success" result gives the password item (id 7) its set-up text; other
                    // results change nothing.
                    if (messageEvent.getMsg().equals("success")) {
                        settingAdapter.updateValue(7, getResString(R.string.set_up));
                    }
                    break;
                case "AngleAdj":
                    // Step 2. This case parses with Float.valueOf, which throws
                    // NumberFormatException on non-numeric text after the step flag is already
                    // set.
                    stepDone.set(2, true);
                    //陀螺仪矫正
                    angle = (Float.valueOf(messageEvent.getMsg())) / 10f;
                    sAngleAdjFlag = false;
                    // Item 9 shows the gyroscope angle in degrees from tenths, e.g. "25" shows
                    // 2.5.
                    settingAdapter.updateValue(9, "" + (Float.valueOf(messageEvent.getMsg())) / 10f);
                    break;
                case "hummer":
                    //鸣笛器
                    new StringBuilder().append("receiveMessage: NumberUtils.strToFloat(messageEvent.getMsg()): ").append(NumberParser.strToFloat(messageEvent.getMsg()));
                    // Writes to item 201 (hummer level) as an integer and marks step 12.
                    settingAdapter.updateValue(201, "" + NumberParser.strToInt(messageEvent.getMsg()));
                    stepDone.set(12, true);
                    break;
            }
        }


    }

    /**
     * All grid items, in display order. init fills the list, onSpeedLimitLoaded appends to it, and
     * Event replaces the luminous item in place. The click listener reads the tapped position from
     * this list.
     */
    private ArrayList<SettingBean> settingItems = new ArrayList<>();
    /**
     * Created at the end of init over settingItems. Every updateValue and updateValues call in
     * this class passes a SettingBean id, such as 201 for the hummer item, and not a position.
     */
    private SettingAdapter settingAdapter;
    /**
     * Parsed from the "FeedbackData" preference in init, and again on each tap of the feedback
     * item.
     */
    private MachineConfigBean feedbackConfig;

    /**
     * Builds the step flags, the meter names and the grid items, then the adapter and the click
     * listener. There are three layouts: a short fixed list for the two known channels, a
     * config-driven list when config codes exist, and a full fixed list otherwise.
     */
    private void init() {
        // Thirteen flags, one for each pollTask case 0 to 12. Adding or removing a step means
        // changing both places.
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        stepDone.add(false);
        // Device name used as the subtitle of the device info item in the config-driven and
        // fallback lists.
        String equipmentName = PreferenceUtil.getString("key_equipment_name", "");
        // Cleared first so the list holds exactly the three meter names below.
        dataValues.clear();
        DataValueBean data0 = new DataValueBean(0, getString(R.string.speed));
        DataValueBean data1 = new DataValueBean(1, getString(R.string.voltage));
        DataValueBean data2 = new DataValueBean(2, getString(R.string.current));
        dataValues.add(data0);
        dataValues.add(data1);
        dataValues.add(data2);

        settingList = (ListView) findViewById(R.id.list);
        settingGrid = (GridView) findViewById(R.id.sgv_set);

        // Both config strings stay empty when machineConfig2 is null, which leads to the fallback
        // list further down.
        wheelbarrowConfig = "";
        if (MainFragmentAty.machineConfig2 != null) {
            wheelbarrowConfig = MainFragmentAty.machineConfig2.getWheelbarrow();
        }
        if (MainFragmentAty.machineConfig2 != null) {
            scooterConfig = MainFragmentAty.machineConfig2.getScooter();
        }
        new StringBuilder().append("init: device_config_scooter：").append(scooterConfig);
        carType = PreferenceUtil.getString("car_type", "1");
        List<String> confingList = new ArrayList<>();

        confingList.clear();
        String name = ChannelUtil.getChannel(DeviceSettingActivity.this);
        // The two known channels ignore machineConfig2: carType becomes "2", scooterConfig is
        // emptied and five fixed items are shown. Only here does the device info item show the
        // channel name as its subtitle.
        if (name.equals(MainFragmentAty.knownModelA) || name.equals(MainFragmentAty.knownModelB)) {
            carType = "2";
            scooterConfig = "";
            settingItems.add(new SettingBean(11, R.drawable.setting_icon_stoptime, getResString(R.string.shutdown_adj), "", "", "", "min", getResources().getColor(R.color.bg_0076FF)));
            settingItems.add(new SettingBean(10, R.drawable.my_icon_mycar1, getResString(R.string.gear_adj), "", "", "", "", getResources().getColor(R.color.bg_b0)));
            settingItems.add(new SettingBean(12, R.drawable.setting_icon_spead, getResString(R.string.speed_fixed), "", "", "", "s", getResources().getColor(R.color.bg_28C953)));
            settingItems.add(new SettingBean(13, R.drawable.icon_slip_start, getResString(R.string.slide_start), "", "", "", "Km/h", getResources().getColor(R.color.bg_FF9600)));
            settingItems.add(new SettingBean(5, R.drawable.setting_icon_device, getResString(R.string.device_info), name, "", "", "", getResources().getColor(R.color.bg_b0)));
        } else {
            // Wheelbarrow codes are taken as they are, e.g. "1,4,8" adds "1", "4" and "8".
            if (!TextUtils.isEmpty(wheelbarrowConfig)) {
                if (wheelbarrowConfig.contains(",")) {
                    String[] split = wheelbarrowConfig.split(",");
                    if (split.length > 0) {
                        confingList.addAll(Arrays.asList(split));
                    }
                } else {
                    confingList.add(wheelbarrowConfig);
                }
            }
            if (!TextUtils.isEmpty(scooterConfig)) {
                // Scooter codes get "00" appended when the string has commas, so "2,3" adds "200"
                // and "300". A single code without a comma is added unchanged, so a scooter config
                // of "2" matches case "2" below instead of "200".
                if (scooterConfig.contains(",")) {
                    String[] split = scooterConfig.split(",");
                    for (String s : split) {
                        confingList.add(s + "00");
                    }
                } else {
                    confingList.add(scooterConfig);
                }
            }

            new StringBuilder().append("init: confingList.size():").append(confingList.size());
            new StringBuilder().append("init: confingList:").append(new Gson().toJson(confingList));
            // Subtitles of the BMS info item. They stay empty unless battery_pack is non-empty and
            // battery_num is not empty. Pack "1" gives one label; any other pack value gives two.
            String battery1 = "";
            String battery2 = "";
            if (MainFragmentAty.machineConfig2 != null) {
                String battery_pack = MainFragmentAty.machineConfig2.getBattery_pack();
                if (!TextUtils.isEmpty(battery_pack)) {
                    if (!MainFragmentAty.machineConfig2.getBattery_num().isEmpty()) {
                        if (battery_pack.equals("1")) {
                            battery1 = getResString(R.string.battery_1);
                        } else {
                            battery1 = getResString(R.string.battery_1);
                            battery2 = getResString(R.string.battery_2);
                        }
                    }
                }
            }

            mainCarText = "";
            bmsText = "";
            mainMeterText = "";
            if (MainFragmentAty.deviceType != -1) {
                // deviceType is shown divided by 100 with two decimals, e.g. 123 shows 1.23, and
                // Locale.US keeps the dot as the decimal separator. When deviceType is -1, only
                // the label is shown.
                mainCarText = getResString(R.string.main_car) + String.format(Locale.US, "%.2f", MainFragmentAty.deviceType / 100.0f);
            } else {
                mainCarText = getResString(R.string.main_car);
            }
            // bmsText is set only when the WheelState text under key 30000 is not empty; otherwise
            // it stays empty.
            if (MainFragmentAty.hasBms || "KS-S20".equals(MainFragmentAty.checkVersionKey) || "KS-S22".equals(MainFragmentAty.checkVersionKey)) {
                String bmsVoltage = WheelState.getInstance().getText(30000);
                if (!TextUtils.isEmpty(bmsVoltage)) {
                    bmsText = "BMS" + bmsVoltage;
                }
            }
            //检查字库
            if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getScooter().contains("15")) {
                if (WheelState.getInstance().getItems().get(300012).getValue() != null && !WheelState.getInstance().getItems().get(300012).getValue().isEmpty()) {
                    // For scooter configs containing "15", the font library text replaces the BMS
                    // text, scaled the same way: "205" shows 2.05. This format uses the default
                    // locale, so its separator can differ from the Locale.US ones.
                    bmsText = getString(R.string.font_lib) + ":" + String.format("%.2f", NumberParser.strToDouble((WheelState.getInstance().getItems().get(300012).getValue())) / 100.0);

                }
            }
            //副表版本
            if (MainFragmentAty.machineConfig2 != null) {
                String is_instrument = MainFragmentAty.machineConfig2.getIs_instrument();
                if (!TextUtils.isEmpty(is_instrument) && is_instrument.equals("1")) {
                    // A value of -1 is replaced by 100, which shows 1.00; otherwise, e.g., 112
                    // shows 1.12.
                    int meterBrightness = ThemeUtils.toInt(WheelState.getInstance().getText(30010));
                    if (meterBrightness == -1) {
                        meterBrightness = 100;
                    }
                    String update = String.format(Locale.US, "%.2f", (float) meterBrightness / 100f);
                    mainMeterText = getResString(R.string.main_meter) + update;
                    new StringBuilder().append("init: update3:").append(mainMeterText);
                }
            }

            String feedbackJson = PreferenceUtil.getString("FeedbackData", null);
            boolean feedback = false;
            // A non-empty firmware feedback list in the stored JSON switches slot 16 from the
            // hidden firmware placeholder to the shown feedback item (id 600).
            if (feedbackJson != null && feedbackJson != "" && !feedbackJson.isEmpty()) {
                feedbackConfig = new Gson().fromJson(feedbackJson, MachineConfigBean.class);
                if (feedbackConfig.getData().getFirmwareFeedback() != null && feedbackConfig.getData().getFirmwareFeedback().size() > 0) {
                    feedback = true;
                }
            }

            // Config-driven layout. 25 template entries go in at fixed indexes, most with id -1
            // meaning hidden. The code loop swaps an entry for one with a real id by index, and
            // entries still at -1 are filtered out at the end. Every set call relies on these
            // indexes, so their order must not change.
            if (confingList.size() > 0) {

                // Index 0 speed setting, 1 ride mode, 2 gyroscope, 3 lift stop switch, 4
                // horizontal alignment. Index 5 shutdown and 6 password already carry real ids.
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_mph, getResString(R.string.speed_setting), getResString(R.string.speed_mode), "", "", "", getResources().getColor(R.color.bg_p4)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_riding, getResString(R.string.ride_mode_), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_much, getResString(R.string.gyroscope_angle), "", "", "", "°", getResources().getColor(R.color.bg_FFCD00)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_stopkey, getResString(R.string.lift_stop_switch), "", "", "", "", getResources().getColor(R.color.bg_28C953)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_level, getResString(R.string.horizontal_alignment), "", "", "", "", getResources().getColor(R.color.bg_5c)));
                settingItems.add(new SettingBean(11, R.drawable.setting_icon_stoptime, getResString(R.string.shutdown_adj), "", "", "", "min", getResources().getColor(R.color.bg_0076FF)));
                settingItems.add(new SettingBean(7, R.drawable.setting_icon_code, getResString(R.string.vehicle_password), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));

                // Index 7. Id -11 is not -1, so the filter keeps it and it is shown, but no click
                // case handles -11. Code "17" can give it id 30 or hide it with -1.
                if (!wheelbarrowConfig.contains("17") && !wheelbarrowConfig.contains("18")) {
                    settingItems.add(new SettingBean(-11, R.drawable.weak_magnetic_acceleration, getResString(R.string.weak_magnetic_acceleration), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));
                } else {
                    settingItems.add(new SettingBean(-11, R.drawable.weak_magnetic_acceleration, getResString(R.string.weak_magnetic_acceleration), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));
                }

                // Index 8 riding logs, 9 fault log, 10 light control (id 1, always shown), 11
                // instrument display, 12 sound effects, 13 sound control, 14 BMS info, 15 charging
                // ratio.
                settingItems.add(new SettingBean(-1, R.drawable.icon_riding_log, getResString(R.string.riding_logs), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                settingItems.add(new SettingBean(-1, R.drawable.qdgl, getResString(R.string.faultlog), getResString(R.string.main_car), "BMS", "", "", getResources().getColor(R.color.bg_p4)));
                settingItems.add(new SettingBean(1, R.drawable.setting_icon_lighting, getResString(R.string.light_control), getResString(R.string.rgb_lighting), getResString(R.string.lighting_lamp), "", "", getResources().getColor(R.color.bg_p4)));
                settingItems.add(new SettingBean(-1, R.drawable.icon_show, getResString(R.string.instrument_display), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(-1, R.drawable.icon_setting_voice, getResString(R.string.sound_effect_settings), "", "", "", "", getResources().getColor(R.color.bg_FFCD00)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_voice, getResString(R.string.sound_control), "", "", "", "", getResources().getColor(R.color.bg_28C953)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_bms_info, getResString(R.string.bmsinfo), battery1, battery2, "", "", getResources().getColor(R.color.bg_5c)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_charging_ratio, getResString(R.string.charging_ratio), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                // Index 16 is either the shown feedback item or a hidden firmware placeholder. A
                // shown firmware item (id 6) is appended after the loop in both cases.
                if (feedback) {
                    settingItems.add(new SettingBean(600, R.drawable.feedback, getResString(R.string.upgrade_feedback), "", "", "", "", getResources().getColor(R.color.bg_57)));
                } else {
                    settingItems.add(new SettingBean(-1, R.drawable.setting_icon_firmware, getResString(R.string.firmware_update), mainCarText, bmsText, mainMeterText, "", getResources().getColor(R.color.bg_57)));
                }

                // Index 17 slide start, 18 speed fixed, 19 speed add, 20 gear, 21 energy recovery,
                // 22 luminous threshold, 23 and 24 motor drive. Code "600" fills only 23, so index
                // 24 stays hidden.
                settingItems.add(new SettingBean(-1, R.drawable.icon_slip_start, getResString(R.string.slide_start), "", "", "", "Km/h", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_spead, getResString(R.string.speed_fixed), "", "", "", "s", getResources().getColor(R.color.bg_28C953)));

                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_add, getResString(R.string.speed_add_adj), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));

                settingItems.add(new SettingBean(-1, R.drawable.my_icon_mycar1, getResString(R.string.gear_adj), "", "", "", "", getResources().getColor(R.color.bg_b0)));
                settingItems.add(new SettingBean(-1, R.drawable.setting_icon_stop, getResString(R.string.engry_recovery), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                settingItems.add(new SettingBean(-1, R.drawable.qdgl, getResString(R.string.luminous_sensitivity_threshold), luminousValue1, luminousValue2, "", "", getResources().getColor(R.color.bg_p4)));

                settingItems.add(new SettingBean(-1, R.drawable.qdgl, getResString(R.string.Motor_drive_management), "", "", "", "", getResources().getColor(R.color.bg_p4)));
                settingItems.add(new SettingBean(-1, R.drawable.qdgl, getResString(R.string.Motor_drive_management), "", "", "", "", getResources().getColor(R.color.bg_p4)));


                // A later code overwrites an earlier one for the same slot, and codes with no case
                // are ignored. Codes that append (22, 900, 1100, 1600, 20, 21) add past index 24,
                // so they never shift the slots that set targets.
                for (int i = 0; i < confingList.size(); i++) {
                    // Example: codes "1", "4" and "200" give slot 0 id 0, slot 1 id 4 and slot 18
                    // id 12. Every other template slot that starts at -1 stays hidden.
                    switch (confingList.get(i)) {
                        case "1":
                            settingItems.set(0, new SettingBean(0, R.drawable.setting_icon_mph, getResString(R.string.speed_setting), getResString(R.string.speed_mode), "", "", "", getResources().getColor(R.color.bg_p4)));
                            break;
                        case "2":
                            //声音控制
                            settingItems.set(13, new SettingBean(2, R.drawable.setting_icon_voice, getResString(R.string.sound_control), "", "", "", "", getResources().getColor(R.color.bg_28C953)));
                            break;
                        case "8":
                            settingItems.set(2, new SettingBean(9, R.drawable.setting_icon_much, getResString(R.string.gyroscope_angle), "", "", "", "°", getResources().getColor(R.color.bg_FFCD00)));
                            break;

                        case "3":
                            //水平校准
                            settingItems.set(4, new SettingBean(3, R.drawable.setting_icon_level, getResString(R.string.horizontal_alignment), "", "", "", "", getResources().getColor(R.color.bg_5c)));
                            break;
                        case "4":
                            //驾行模式
                            settingItems.set(1, new SettingBean(4, R.drawable.setting_icon_riding, getResString(R.string.ride_mode_), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                            break;

                        case "7":
                        case "14":
                            //拎起停机开关
                            settingItems.set(3, new SettingBean(8, R.drawable.setting_icon_stopkey, getResString(R.string.lift_stop_switch), "", "", "", "", getResources().getColor(R.color.bg_28C953)));
                            break;
                        case "11":
                            //仪表显示
                            settingItems.set(11, new SettingBean(25, R.drawable.icon_show, getResString(R.string.instrument_display), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                            break;
                        case "17":
                            //弱磁加速
                            if (!wheelbarrowConfig.contains("17") && !wheelbarrowConfig.contains("18")) {
                                // Id 30 is given only when wheelbarrowConfig itself contains "17"
                                // or "18", as substrings. A "17" that came only from a single
                                // scooter code hides the slot instead.
                                settingItems.set(7, new SettingBean(-1, R.drawable.weak_magnetic_acceleration, getResString(R.string.weak_magnetic_acceleration), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));
                            } else {
                                settingItems.set(7, new SettingBean(30, R.drawable.weak_magnetic_acceleration, getResString(R.string.weak_magnetic_acceleration), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));
                            }
                            break;
                        case "22":
                            //蓝牙设置
                            if (MainFragmentAty.bleService != null) {
                                // Queries the near-awakening settings twice each: at 0 and 50 ms,
                                // 100 and 150 ms, and again 100 and 150 ms.
                                MainFragmentAty.bleService.writeData(BleCommandBuilder.buildNearAwakeningCmd(0, 0));
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNearAwakeningCmd(0, 0), 50);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(0, 0), 100);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(0, 0), 150);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningShutdownCmd(0, 0), 100);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningShutdownCmd(0, 0), 150);
                            }
                            // The Bluetooth item is added with the status text known now, which is
                            // empty until Event has run; Event later writes its three values under
                            // id 205.
                            settingItems.add(new SettingBean(205, R.drawable.ble_function_img, getResString(R.string.bluetooth_function), bluetoothStatusText, "", "", "", getResources().getColor(R.color.bg_1691ea)));
                            break;
                        case "13":
                            //骑行记录
                            settingItems.set(8, new SettingBean(27, R.drawable.icon_riding_log, getResString(R.string.riding_logs), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                            break;
                        case "9":
                            //音效
                            settingItems.set(12, new SettingBean(23, R.drawable.icon_setting_voice, getResString(R.string.sound_effect_settings), "", "", "", "", getResources().getColor(R.color.bg_FFCD00)));
                            break;
                        case "5":
                        case "6":
                            //日志
                            if (!MainFragmentAty.bmsType.equals("2")) {
                                // The fault log stays hidden when bmsType is "2". Codes "5", "6"
                                // and "700" all target slot 9.
                                settingItems.set(9, new SettingBean(21, R.drawable.qdgl, getResString(R.string.faultlog), getResString(R.string.main_car), "BMS", "", "", getResources().getColor(R.color.bg_p4)));
                            }
                            break;
                        case "200":
                            // Codes ending in "00" come from the scooter list. They use the other
                            // SettingBean constructor, with an array resource and two bounds, e.g.
                            // 0 and 10 for speed fixed.
                            settingItems.set(18, new SettingBean(12, R.drawable.setting_icon_spead, getResString(R.string.speed_fixed), 0, R.array.seekbar_0_10, 0, 10, "s"));
                            //定速巡航
                            break;
                        case "300":
                            settingItems.set(17, new SettingBean(13, R.drawable.icon_slip_start, getResString(R.string.slide_start), 0, R.array.seekbar_0_8, 0, 8, "Km/h"));
                            //滑动起步灵敏度调节
                            break;
                        case "400":
                            settingItems.set(21, new SettingBean(14, R.drawable.setting_icon_stop, getResString(R.string.engry_recovery), 0, R.array.seekbar_0_100, 0, 100, ""));
                            //电刹电量回收调节
                            break;
                        case "500":
                            settingItems.set(19, new SettingBean(15, R.drawable.setting_icon_add, getResString(R.string.speed_add_adj), 0, R.array.seekbar_0_100, 0, 100, ""));
                            break;
                        case "600":
                            settingItems.set(23, new SettingBean(17, R.drawable.qdgl, getResString(R.string.Motor_drive_management), 0));
                            break;

                        case "700"://故障日志
                            if (!MainFragmentAty.bmsType.equals("2")) {
                                settingItems.set(9, new SettingBean(21, R.drawable.qdgl, getResString(R.string.faultlog), 0));
                            }
                            break;
                        case "900":
                            //nfc
                            settingItems.add(new SettingBean(200, R.drawable.nfc, getResString(R.string.nfc), 0));
                            break;
                        case "800":
                            settingItems.set(22, new SettingBean(100, R.drawable.setting_icon_lighting, getResString(R.string.luminous_sensitivity_threshold), luminousValue1, luminousValue2, "", "", getResources().getColor(R.color.bg_5c)));

                            break;
                        case "1100":
                            //显示设置
                            settingItems.add(new SettingBean(203, R.drawable.xs_b, getResString(R.string.display_settings), 0));
                            break;
                        case "1600":
                            //助力大小
                            settingItems.add(new SettingBean(204, R.drawable.zl_b, getResString(R.string.zoom), 0));
                            break;
                        case "20":
                            // Starts with MainFragmentAty.hummerLevel; onResume and onRestart
                            // rewrite item 201 from the same field.
                            settingItems.add(new SettingBean(201, R.drawable.nfc, getResString(R.string.hummer_setup), "" + MainFragmentAty.hummerLevel, "", "", "", getResources().getColor(R.color.bg_FF9600)));
                            break;
                        case "100":
                            //档位调节
                            settingItems.set(20, new SettingBean(10, R.drawable.my_icon_mycar1, getResString(R.string.gear_adj), 0));
                            break;
                        case "21":
                            //辅助加速
                            settingItems.add(new SettingBean(202, R.drawable.my_icon_mycar1, getResString(R.string.auxiliary_acceleration), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                            break;
                    }
                }
                // These two slot updates must run before remove(7), which shifts every later index
                // down by one.
                if (MainFragmentAty.hasBms || MainFragmentAty.bmsType.equals("2")) {
                    settingItems.set(14, new SettingBean(20, R.drawable.setting_bms_info, getResString(R.string.bmsinfo), battery1, battery2, "", "", getResources().getColor(R.color.bg_5c)));
                }
                // Slot 15 becomes the charging ratio item only when the config reports "1".
                if (MainFragmentAty.machineConfig2 != null) {
                    if ("1".equals(MainFragmentAty.machineConfig2.getCharging_ratio())) {
                        settingItems.set(15, new SettingBean(22, R.drawable.setting_charging_ratio, getResString(R.string.charging_ratio), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                    }
                }
                // Firmware update (id 6) and device info (id 5) are appended after the loop, so
                // device info is last in the list built here, and the filler below goes just
                // before it.
                settingItems.add(new SettingBean(6, R.drawable.setting_icon_firmware, getResString(R.string.firmware_update), mainCarText, bmsText, mainMeterText, "", getResources().getColor(R.color.bg_57)));

                settingItems.add(new SettingBean(5, R.drawable.setting_icon_device, getResString(R.string.device_info), equipmentName, "", "", "", getResources().getColor(R.color.bg_b0)));

                // For any car type other than "1", the weak magnetic slot is dropped, whatever id
                // the loop gave it.
                if (!carType.equals("1")) {
                    settingItems.remove(7);
                }
                //能显示的项目
                ArrayList<SettingBean> isShowData = new ArrayList<>();
                int showCount = 0;
                // Keeps every entry whose id is not -1, in order, so showCount ends equal to
                // isShowData.size().
                for (int i = 0; i < settingItems.size(); i++) {
                    if (settingItems.get(i).getId() != -1) {
                        showCount++;
                        isShowData.add(settingItems.get(i));
                        new StringBuilder().append("init: name: ").append(settingItems.get(i).getText());
                    }
                }
                // settingItems is refilled in place, so the same list object later backs the
                // adapter, the click listener and Event.
                settingItems.clear();
                settingItems.addAll(isShowData);
                new StringBuilder().append("init: isShowData: ").append(showCount);
                // Example: 8 shown items give (8 - 1) % 2 = 1, so a filler with id -11 goes before
                // the last item, making 9; 7 items give 0 and stay at 7. With 0 items Java's
                // remainder is -1, so nothing is added. The filler matches no click case.
                if ((showCount - 1) % 2 == 1) {
                    // 数量为偶数时在末项前补一个占位项
                    settingItems.add(settingItems.size() - 1, new SettingBean(-11, R.drawable.qdgl, getResString(R.string.faultlog), mainCarText, bmsText, mainMeterText, "", getResources().getColor(R.color.bg_57)));
                }

            } else {
                // Fallback when there are no config codes: items are added with their real ids and
                // no hidden slots, so no filtering or padding happens.
                settingItems.add(new SettingBean(0, R.drawable.setting_icon_mph, getResString(R.string.speed_setting), getResString(R.string.speed_mode), "", "", "", getResources().getColor(R.color.bg_p4)));
                settingItems.add(new SettingBean(1, R.drawable.setting_icon_lighting, getResString(R.string.light_control), getResString(R.string.rgb_lighting), getResString(R.string.lighting_lamp), "", "", getResources().getColor(R.color.bg_p4)));
                settingItems.add(new SettingBean(2, R.drawable.setting_icon_voice, getResString(R.string.sound_control), getResString(R.string.speed_mode), "", "", "", getResources().getColor(R.color.bg_28C953)));
                settingItems.add(new SettingBean(3, R.drawable.setting_icon_level, getResString(R.string.horizontal_alignment), "", "", "", "", getResources().getColor(R.color.bg_5c)));
                settingItems.add(new SettingBean(4, R.drawable.setting_icon_riding, getResString(R.string.ride_mode_), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(5, R.drawable.setting_icon_device, getResString(R.string.device_info), equipmentName, "", "", "", getResources().getColor(R.color.bg_b0)));
                settingItems.add(new SettingBean(6, R.drawable.setting_icon_firmware, getResString(R.string.firmware_update), mainCarText, bmsText, mainMeterText, "", getResources().getColor(R.color.bg_57)));
                settingItems.add(new SettingBean(600, R.drawable.feedback, getResString(R.string.upgrade_feedback), "", "", "", "", getResources().getColor(R.color.bg_57)));
                if (MainFragmentAty.hasBms || "KS-S20".equals(MainFragmentAty.checkVersionKey) || "KS-S22".equals(MainFragmentAty.checkVersionKey)) {
                    settingItems.add(new SettingBean(20, R.drawable.setting_bms_info, getResString(R.string.bmsinfo), battery1, battery2, "", "", getResources().getColor(R.color.bg_5c)));
                    settingItems.add(new SettingBean(21, R.drawable.qdgl, getResString(R.string.faultlog), getResString(R.string.main_car), "BMS", "", "", getResources().getColor(R.color.bg_p4)));
                }
                settingItems.add(new SettingBean(20, R.drawable.setting_bms_info, getResString(R.string.bmsinfo), battery1, battery2, "", "", getResources().getColor(R.color.bg_5c)));
                settingItems.add(new SettingBean(22, R.drawable.setting_charging_ratio, getResString(R.string.charging_ratio), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                settingItems.add(new SettingBean(30, R.drawable.weak_magnetic_acceleration, getResString(R.string.weak_magnetic_acceleration), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));
                settingItems.add(new SettingBean(7, R.drawable.setting_icon_code, getResString(R.string.vehicle_password), "", "", "", "", getResources().getColor(R.color.bg_5856D6)));
                settingItems.add(new SettingBean(8, R.drawable.setting_icon_stopkey, getResString(R.string.lift_stop_switch), "", "", "", "", getResources().getColor(R.color.bg_28C953)));
                if (MainFragmentAty.machineConfig2 != null) {
                    if ("1".equals(MainFragmentAty.machineConfig2.getCharging_ratio())) {
                        settingItems.add(new SettingBean(22, R.drawable.setting_charging_ratio, getResString(R.string.charging_ratio), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                    }
                }

                settingItems.add(new SettingBean(9, R.drawable.setting_icon_much, getResString(R.string.gyroscope_angle), "", "", "", "°", getResources().getColor(R.color.bg_FFCD00)));
                settingItems.add(new SettingBean(16, R.drawable.horizontal_tilt_angle_protection, getResString(R.string.gyro_adj_protection), "", "", "", "°", getResources().getColor(R.color.bg_p1)));
                settingItems.add(new SettingBean(11, R.drawable.setting_icon_stoptime, getResString(R.string.shutdown_adj), "", "", "", "min", getResources().getColor(R.color.bg_0076FF)));

                settingItems.add(new SettingBean(23, R.drawable.icon_setting_voice, getResString(R.string.sound_effect_settings), "", "", "", "", getResources().getColor(R.color.bg_FFCD00)));
                settingItems.add(new SettingBean(25, R.drawable.icon_show, getResString(R.string.instrument_display), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(10, R.drawable.my_icon_mycar1, getResString(R.string.gear_adj), "", "", "", "", getResources().getColor(R.color.bg_b0)));
                settingItems.add(new SettingBean(12, R.drawable.setting_icon_spead, getResString(R.string.speed_fixed), "", "", "", "s", getResources().getColor(R.color.bg_28C953)));
                settingItems.add(new SettingBean(13, R.drawable.icon_slip_start, getResString(R.string.slide_start), "", "", "", "Km/h", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(14, R.drawable.setting_icon_stop, getResString(R.string.engry_recovery), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                settingItems.add(new SettingBean(15, R.drawable.setting_icon_add, getResString(R.string.speed_add_adj), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));


                settingItems.add(new SettingBean(17, R.drawable.qdgl, getResString(R.string.Motor_drive_management), 0));
                settingItems.add(new SettingBean(27, R.drawable.icon_riding_log, getResString(R.string.riding_logs), "", "", "", "", getResources().getColor(R.color.bg_0076FF)));
                settingItems.add(new SettingBean(100, R.drawable.setting_icon_lighting, getResString(R.string.luminous_sensitivity_threshold), luminousValue1, luminousValue2, "", "", getResources().getColor(R.color.bg_5c)));

                settingItems.add(new SettingBean(200, R.drawable.nfc, getResString(R.string.nfc), 0));
                settingItems.add(new SettingBean(201, R.drawable.nfc, getResString(R.string.hummer_setup), "" + MainFragmentAty.hummerLevel, "", "", "", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(202, R.drawable.my_icon_mycar1, getResString(R.string.auxiliary_acceleration), "", "", "", "", getResources().getColor(R.color.bg_FF9600)));
                settingItems.add(new SettingBean(203, R.drawable.xs_b, getResString(R.string.display_settings), 0));
                settingItems.add(new SettingBean(204, R.drawable.zl_b, getResString(R.string.zoom), 0));

                // Runs whenever getItems().get(300015) holds a value, empty included. These are
                // the same six Bluetooth queries as for config code "22".
                if (WheelState.getInstance().getItems().get(300015).getValue() != null) {
                    MainFragmentAty.bleService.writeData(BleCommandBuilder.buildNearAwakeningCmd(0, 0));
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildNearAwakeningCmd(0, 0), 50);
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(0, 0), 100);
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningDistanceCmd(0, 0), 150);
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningShutdownCmd(0, 0), 100);
                    MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildAwakeningShutdownCmd(0, 0), 150);
                    settingItems.add(new SettingBean(205, R.drawable.ble_function_img, getResString(R.string.bluetooth_function), bluetoothStatusText, "", "", "", getResources().getColor(R.color.bg_1691ea)));
                }
                // Only this fallback layout sends the time sync commands. The first round starts
                // now, and the second is posted 100 ms later on the list view.
                sendFirstSyncCommands();
                settingList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendSecondSyncLater();
                    }
                }, 100);


            }

        }
        // Every layout reaches this point, so the adapter always wraps settingItems as built
        // above.
        settingAdapter = new SettingAdapter(settingItems, this);
        settingGrid.setAdapter(settingAdapter);

        settingGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch uses the tapped item's id and not its position, so an id behaves the
                // same in every layout. Ids without a case, such as the -11 fillers, do nothing.
                switch (settingItems.get(position).getId()) {
                    case 20:
                        Intent BMSInfo = new Intent(DeviceSettingActivity.this, BMSInfoActivity.class);
                        startActivity(BMSInfo);
                        CommonRequest.statisticalFunction("BMS信息", "查看", "0");
                        break;
                    case 21:
                        startActivity(new Intent(DeviceSettingActivity.this, FaultLogActivity.class));
                        CommonRequest.statisticalFunction("日志记录", "查看", "0");

                        break;
                    case 0:
                        // Two speed queries are queued at 100 and 200 ms; the next screen opens at
                        // once, without waiting for them.
                        if (MainFragmentAty.bleService != null) {
                            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCmd98(), 100);
                            MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCmd8A0C(), 200);
                        }
                        Intent listIntent = new Intent();
                        // 已登录且已解码时进入时速设置，否则进入时速解码
                        if (PreferenceUtil.getBoolean("logined", false)) {
                            // Speed setting needs both the "logined" and the "decoded" preference
                            // to be true; any other combination opens speed decode.
                            boolean decode = PreferenceUtil.getBoolean("decoded", false);
                            if (decode) {
                                CommonRequest.statisticalFunction("时速设置", "设置", "0");
                                // Only the speed setting path adds the "bind" extra.
                                listIntent.putExtra("bind", "110080");
                                listIntent.setClass(DeviceSettingActivity.this, SpeedSettingActivity.class);
                            } else {

                                listIntent.setClass(DeviceSettingActivity.this, SpeedDecodeActivity.class);
                            }
                        } else {

                            //跳转到时速解码
                            listIntent.setClass(DeviceSettingActivity.this, SpeedDecodeActivity.class);
                        }
                        startActivity(listIntent);
                        break;
                    case 1:
                    case 26:
                        CommonRequest.statisticalFunction("灯光设置", "设置", "0");
                        startActivity(new Intent(DeviceSettingActivity.this, LightSettingActivity.class));
                        break;
                    case 24:
                        CommonRequest.statisticalFunction("灯效设置", "设置", "0");
                        startActivity(new Intent(DeviceSettingActivity.this, LightingEffectsActivity.class));
                        break;
                    case 2:
                        CommonRequest.statisticalFunction("声音控制", "设置", "0");
                        startActivity(new Intent(DeviceSettingActivity.this, VoiceSettingActivity.class));
                        break;
                    case 3:
                        CommonRequest.statisticalFunction("水平校准", "设置", "0");
                        startActivity(new Intent(DeviceSettingActivity.this, HorizontalCorrectionAct.class));
                        break;
                    case 5:
                        // If WheelState has no entry for key 7003, 30000, 30002 or 30003, a
                        // Bluetooth error toast is shown and the screen does not change.
                        if (WheelState.getInstance().getItems().get(7003) == null || WheelState.getInstance().getItems().get(30000) == null || WheelState.getInstance().getItems().get(30002) == null || WheelState.getInstance().getItems().get(30003) == null) {
                            ToastUtils.show(getString(R.string.ble_abnormal));
                            break;
                        }
                        // If an entry exists but is empty, six code queries (0xE1 to 0xE6) are
                        // queued 50 ms apart, and the device info screen still opens at once.
                        if (TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue()) || TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue()) || TextUtils.isEmpty(WheelState.getInstance().getItems().get(30002).getValue()) || TextUtils.isEmpty(WheelState.getInstance().getItems().get(30003).getValue())) {
                            //去请求蓝牙命令 完成后更新字段
                            if (MainFragmentAty.bleService != null) {

                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE1), 50);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE2), 100);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE3), 150);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE4), 200);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE5), 250);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE6), 300);

                            }
                        }
                        startActivity(new Intent(DeviceSettingActivity.this, DeviceInfoActivity.class));
                        CommonRequest.statisticalFunction("设备信息", "设置", "0");
                        break;
                    case 4:

                        CommonRequest.statisticalFunction("骑行模式", "设置", "0");
                        Intent rideIntent = new Intent(DeviceSettingActivity.this, RideModeActivityNew.class);
                        rideIntent.putExtra("type", 0);
                        startActivity(rideIntent);
                        break;
                    case 18:
                        Intent speedLimitIntent = new Intent(DeviceSettingActivity.this, RideModeActivity.class);
                        speedLimitIntent.putExtra("type", 3);
                        startActivity(speedLimitIntent);
                        break;
                    case 6:
                        // Same key checks and queries as device info, then the firmware update
                        // screen opens.
                        if (WheelState.getInstance().getItems().get(7003) == null || WheelState.getInstance().getItems().get(30000) == null || WheelState.getInstance().getItems().get(30002) == null || WheelState.getInstance().getItems().get(30003) == null) {
                            ToastUtils.show(getString(R.string.ble_abnormal));
                            break;
                        }
                        if (TextUtils.isEmpty(WheelState.getInstance().getItems().get(7003).getValue()) || TextUtils.isEmpty(WheelState.getInstance().getItems().get(30000).getValue()) || TextUtils.isEmpty(WheelState.getInstance().getItems().get(30002).getValue()) || TextUtils.isEmpty(WheelState.getInstance().getItems().get(30003).getValue())) {
                            //去请求蓝牙命令 完成后更新字段
                            if (MainFragmentAty.bleService != null) {

                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE1), 50);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE2), 100);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE3), 150);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE4), 200);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE5), 250);
                                MainFragmentAty.bleService.enqueueDataWithDelay(BleCommandBuilder.buildCodeCmd((byte) 0xE6), 300);

                            }
                        }
                        //固件升级
                        Intent firmwareUpdate = new Intent(DeviceSettingActivity.this, FirmwareUpdateActivity.class);
                        startActivity(firmwareUpdate);
                        CommonRequest.statisticalFunction("固件升级", "设置", "0");
                        break;
                    case 7:
                        CommonRequest.statisticalFunction("车辆密码", "设置", "0");
                        startActivity(new Intent(DeviceSettingActivity.this, CarPasswordActivity.class));
                        break;
                    case 8:
                        CommonRequest.statisticalFunction("拎起停机开关", "设置", "0");
                        startActivity(new Intent(DeviceSettingActivity.this, StopSwitchActivity.class));
                        break;

                    case 10:
                        CommonRequest.statisticalFunction("档位调节", "设置", "0");
                        Intent intentgds = new Intent(DeviceSettingActivity.this, GearAdjustmentActivity.class);
                        startActivity(intentgds);
                        break;

                    case 15:
                        openSeekbarSetting(3);
                        CommonRequest.statisticalFunction("油门加速强度调节", "查看", "0");

                        break;
                    // Gyroscope (id 9) and tilt protection (id 16) both open seekbar type 6.
                    case 9:
                        openSeekbarSetting(6);
                        CommonRequest.statisticalFunction("陀螺仪（前后）角度", "查看", "0");
                        break;
                    case 11:
                        openSeekbarSetting(0);
                        CommonRequest.statisticalFunction("关机时间调节", "设置", "0");
                        break;
                    case 27:
                        startActivity(new Intent(DeviceSettingActivity.this, RidingLogActivity.class));
                        CommonRequest.statisticalFunction("骑行记录", "设置", "0");
                        break;
                    case 12:
                        openSeekbarSetting(1);
                        CommonRequest.statisticalFunction("定速巡航", "查看", "0");
                        break;
                    case 13:
                        openSeekbarSetting(2);
                        CommonRequest.statisticalFunction("滑动起步", "查看", "0");
                        break;
                    case 14:
                        openSeekbarSetting(4);
                        CommonRequest.statisticalFunction("电刹能量回收调节", "查看", "0");
                        break;
                    case 16:
                        openSeekbarSetting(6);
                        CommonRequest.statisticalFunction("左右倾斜保护", "查看", "0");
                        break;

                    case 17:
                        CommonRequest.statisticalFunction("驱动模式", "设置", "0");
                        Intent rideIntent2 = new Intent(DeviceSettingActivity.this, RideModeActivity.class);
                        rideIntent2.putExtra("type", 2);
                        startActivity(rideIntent2);
                        break;
                    case 25:
                        //仪表显示
                        Intent rideIntent1 = new Intent(DeviceSettingActivity.this, RideModeActivity.class);
                        rideIntent1.putExtra("type", 1);
                        startActivity(rideIntent1);
                        CommonRequest.statisticalFunction("仪表显示", "设置", "0");
                        break;
                    case 23:
                        //音效设置
                        CommonRequest.statisticalFunction("音效设置", "设置", "0");
                        Intent soundIntent = new Intent(DeviceSettingActivity.this, SystemVoiceActivity.class);
                        startActivity(soundIntent);
                        break;
                    case 100:
                        //感光阈值设置
                        Intent gmIntent = new Intent(DeviceSettingActivity.this, GmActivity.class);
                        // The luminous screen gets scooterConfig as "device_config", while the
                        // weak magnetic screen below gets wheelbarrowConfig under the same key.
                        gmIntent.putExtra("device_config", scooterConfig);
                        startActivity(gmIntent);
                        CommonRequest.statisticalFunction("光敏阈值", "查看", "0");
                        break;
                    case 22:
                        //充电比例
                        openSeekbarSetting(5);
                        CommonRequest.statisticalFunction("充电比例", "查看", "0");
                        break;
                    case 30://弱磁功能
                        CommonRequest.statisticalFunction("弱磁参数设置", "设置", "0");
                        Intent testIntent = new Intent(DeviceSettingActivity.this, WeakMagneticSpeedActivity.class);
                        testIntent.putExtra("device_config", wheelbarrowConfig);
                        startActivity(testIntent);
                        break;
                    case 200:
                        startActivity(new Intent(DeviceSettingActivity.this, NfcDataActivity.class));
                        CommonRequest.statisticalFunction("NFC", "设置", "0");
                        break;
                    case 201:
                        //鸣笛器
                        openSeekbarSetting(7);
                        CommonRequest.statisticalFunction("嗡鸣器设置", "设置", "0");
                        break;
                    case 202:
                        //辅助加速
                        CommonRequest.statisticalFunction("辅助加速", "设置", "0");
                        Intent intent1 = new Intent(DeviceSettingActivity.this, AuxiliaryAccelerationActivity.class);
                        startActivity(intent1);
                        break;
                    case 203:
                        //显示设置
                        CommonRequest.statisticalFunction("显示设置", "设置", "0");

                        Intent intent = new Intent(DeviceSettingActivity.this, DisplaySetActivity.class);
                        startActivity(intent);
                        break;
                    case 204:
                        //助力大小
                        CommonRequest.statisticalFunction("助力大小", "设置", "0");
                        openSeekbarSetting(9);

                        break;
                    case 205:
                        Intent bluetoothIntent = new Intent(DeviceSettingActivity.this, BluetoothFunctionActivity.class);
                        startActivity(bluetoothIntent);
                        CommonRequest.statisticalFunction("靠近解锁", "设置", "0");
                        break;
                    case 600:
                        CommonRequest.statisticalFunction("升级反馈", "设置", "0");

                        Intent feedback = new Intent(DeviceSettingActivity.this, FeedbackActivity.class);

                        // The feedback JSON is read again at tap time, so it reflects the
                        // preference now and not when init ran. The first feedback entry's type
                        // and id go along as extras; with no entry, the screen opens without them.
                        String feedbackJson = PreferenceUtil.getString("FeedbackData", null);
                        if (feedbackJson != null && !feedbackJson.isEmpty()) {
                            feedbackConfig = new Gson().fromJson(feedbackJson, MachineConfigBean.class);
                            if (feedbackConfig != null && feedbackConfig.getData().getFirmwareFeedback() != null && feedbackConfig.getData().getFirmwareFeedback().size() > 0) {
                                feedback.putExtra("type", feedbackConfig.getData().getFirmwareFeedback().get(0).getType());
                                feedback.putExtra("id", feedbackConfig.getData().getFirmwareFeedback().get(0).getId());
                            }
                        }
                        startActivity(feedback);
                        break;
                }
            }
        });

    }

    /**
     * Sends two system time commands, at 200 and 400 ms, then posts sendDelayedCommands 500 ms
     * later on the list view. Posts on settingList do not go through uiHandler, so onDestroy's
     * removeCallbacksAndMessages does not cancel them.
     */
    private void sendFirstSyncCommands() {
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(1, 1), 200, false);
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(2, 1), 400, false);
        settingList.postDelayed(() -> sendDelayedCommands(), 500);
    }

    /**
     * Second sync round, started 100 ms after the first: two one-shot system time commands at 400
     * and 600 ms, plus two repeating ones.
     */
    private void sendSecondSyncLater() {
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(1, 2), 400, false);
        BleSender.sendDelayed(BleCommandBuilder.buildSystemTimeCmd(2, 2), 600, false);
        // polling 3 times every 100ms
        BleSender.sendPeriodically(BleCommandBuilder.buildSystemTimeCmd(2, 1), 100, 3, false);
        BleSender.sendPeriodically(BleCommandBuilder.buildSystemTimeCmd(2, 2), 100, 3, false);
    }

    /**
     * One seekbar screen serves several settings, chosen by type: 0 shutdown, 1 speed fixed, 2
     * slide start, 3 speed add, 4 energy recovery, 5 charging ratio, 6 gyroscope and tilt
     * protection, 7 hummer, 9 zoom.
     */
    private void openSeekbarSetting(int type) {
        Intent intent = new Intent(this, DeviceSeekbarActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Resolves through context, so it works only after onCreate has set that field.
     */
    public String getResString(int res) {
        return context.getResources().getString(res);
    }

    /**
     * Handles DeviceBleBean updates on the main thread and refreshes the Bluetooth, firmware,
     * gear, ride mode, stop switch, calibration, voice and luminous items. The bean is stored in
     * deviceBean before the null check, so a null event also clears that field. settingAdapter is
     * used without a null check, so this needs init to have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean bean) {
        int gearIndex = 0;
        deviceBean = bean;
        if (bean == null) {
            return;
        }
        //蓝牙设置数据更新
        if (bean.getNearAwakeningStatus().equals("1")) {
            bluetoothStatusText = getResString(R.string.opened);
        } else {
            bluetoothStatusText = getResString(R.string.closeds);
        }
        // Status "1" shows opened and anything else closed. Distances "0" to "4" each pick a text;
        // any other value keeps the previous distance text.
        switch (bean.getNearAwakeningDistance()) {
            case "0":
                bluetoothDistance = getResString(R.string.bluetooth_distance_0);
                break;
            case "1":
                bluetoothDistance = getResString(R.string.bluetooth_distance_1);
                break;
            case "2":
                bluetoothDistance = getResString(R.string.bluetooth_distance_2);
                break;
            case "3":
                bluetoothDistance = getResString(R.string.bluetooth_distance_3);
                break;
            case "4":
                bluetoothDistance = getResString(R.string.bluetooth_distance_4);
                break;
        }

        // The time is shown in seconds, e.g. 30 becomes "30s", and the three texts go into item
        // 205 together.
        nearAwakeningTime = bean.getNearAwakeningTime() + "s";
        settingAdapter.updateValues(205, bluetoothStatusText, bluetoothDistance, nearAwakeningTime);

        //设备
        if (MainFragmentAty.deviceType != -1) {
            // Same firmware subtitles as init, recomputed because deviceType and WheelState can
            // change after init. Here bmsText is not cleared first, so an earlier value stays when
            // the new text is empty.
            mainCarText = getResString(R.string.main_car) + String.format(Locale.US, "%.2f", MainFragmentAty.deviceType / 100.0f);
        } else {
            mainCarText = getResString(R.string.main_car);
        }
        if (MainFragmentAty.hasBms || "KS-S20".equals(MainFragmentAty.checkVersionKey) || "KS-S22".equals(MainFragmentAty.checkVersionKey)) {
            String bmsVoltage = WheelState.getInstance().getText(30000);
            if (!TextUtils.isEmpty(bmsVoltage)) {
                bmsText = "BMS" + bmsVoltage;
            }
        }
        //检查字库
        if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getScooter().contains("15")) {
            if (WheelState.getInstance().getItems().get(300012).getValue() != null && !WheelState.getInstance().getItems().get(300012).getValue().isEmpty()) {
                bmsText = getString(R.string.font_lib) + ":" + String.format("%.2f", NumberParser.strToDouble((WheelState.getInstance().getItems().get(300012).getValue())) / 100.0);

            }
        }


        //副表版本
        if (MainFragmentAty.machineConfig2 != null) {
            String is_instrument = MainFragmentAty.machineConfig2.getIs_instrument();
            if (!TextUtils.isEmpty(is_instrument) && is_instrument.equals("1")) {
                int meterBrightness = ThemeUtils.toInt(WheelState.getInstance().getText(30010));
                if (meterBrightness == -1) {
                    meterBrightness = 100;
                }
                String update = String.format(Locale.US, "%.2f", (float) meterBrightness / 100f);
                mainMeterText = getResString(R.string.main_meter) + update;
            }
        }

        //设备
        settingAdapter.updateValues(6, mainCarText, bmsText, mainMeterText);
        // Item 10 shows an entry of R.array.gear_Args picked by the current mode. Index 3 is
        // possible, so the array needs at least four entries, and only Resources.NotFoundException
        // is caught.
        try {
            String name = ChannelUtil.getChannel(DeviceSettingActivity.this);
            // The two channel groups map modes differently: the known channels use 1→0, 2→1, 4→3,
            // the others 2→0, 1→1, 3→3, and every other mode maps to index 2.
            if (name.equals(MainFragmentAty.knownModelA) || name.equals(MainFragmentAty.knownModelB)) {
                switch (bean.getCurrentMode()) {
                    case 1:
                        gearIndex = 0;
                        break;
                    case 2:
                        gearIndex = 1;
                        break;
                    case 4:
                        gearIndex = 3;
                        break;
                    default:
                        gearIndex = 2;
                        break;
                }
            } else {
                switch (bean.getCurrentMode()) {
                    case 2:
                        gearIndex = 0;
                        break;
                    case 1:
                        gearIndex = 1;
                        break;
                    case 3:
                        gearIndex = 3;
                        break;
                    default:
                        gearIndex = 2;
                        break;
                }
            }
            settingAdapter.updateValue(10, getResources().getStringArray(R.array.gear_Args)[gearIndex]);
        } catch (Resources.NotFoundException e) {

        }
        // Item 4: mode 2 shows study, 1 ride and 0 play; any other mode leaves the text unchanged.
        switch (bean.getCurrentMode()) {
            case 2:
                settingAdapter.updateValue(4, getResString(R.string.study_mode));
                break;
            case 1:
                settingAdapter.updateValue(4, getResString(R.string.ride_mode));
                break;
            case 0:
                settingAdapter.updateValue(4, getResString(R.string.play_mode));
                break;
        }

        // The lift stop switch (item 8) and horizontal calibration (item 3) change only when their
        // field is not empty. "0" means off or uncalibrated; any other text means on or
        // calibrated.
        if (!TextUtils.isEmpty(bean.getWeight_ON_OFF())) {
            if (bean.getWeight_ON_OFF().equals("0")) {
                settingAdapter.updateValue(8, getResString(R.string.closeds));
            } else {
                settingAdapter.updateValue(8, getResString(R.string.opened));
            }
        }
        if (!TextUtils.isEmpty(bean.getHorizontalCalibration())) {
            if (bean.getHorizontalCalibration().equals("0")) {
                settingAdapter.updateValue(3, getResString(R.string.uncalibrated));
            } else {
                settingAdapter.updateValue(3, getResString(R.string.calibrated));
            }
        }

        // Item 2: a voicemodeoff of 1 shows closed, and any other value shows opened.
        if (bean.getVoicemodeoff() == 1) {
            settingAdapter.updateValue(2, getResString(R.string.closeds));
        } else {
            settingAdapter.updateValue(2, getResString(R.string.opened));
        }

        // The update replaces the luminous item (id 100), wherever it sits in the list.
        // notifyDataSetChanged is needed because set() bypasses updateValue.
        if (carType.equals("2") && scooterConfig.contains("8") && bean.getLuminousSensitivityThreshold1() != -1
                && bean.getLuminousSensitivityThreshold2() != -1) {
            // A threshold of -1 means it was not reported, so both must be present. The known
            // channels empty scooterConfig in init, so they never take this path.
            luminousValue1 = "" + bean.getLuminousSensitivityThreshold1();
            luminousValue2 = "" + bean.getLuminousSensitivityThreshold2();
            new StringBuilder().append(" 1 parseData:   gmNum1：").append(luminousValue1);
            new StringBuilder().append(" 2 parseData:   gmNum2：").append(luminousValue2);
            for (int i = 0; i < settingItems.size(); i++) {
                if (settingItems.get(i).getId() == 100) {
                    settingItems.set(i, new SettingBean(100, R.drawable.setting_icon_lighting, getResString(R.string.luminous_sensitivity_threshold), luminousValue1, luminousValue2, "", "", getResources().getColor(R.color.bg_5c)));
                }
            }
            settingAdapter.notifyDataSetChanged();
        }
        if (wheelbarrowConfig.contains("21")) {
            //辅助加速
            new StringBuilder().append("value \uFF1A").append(bean.getAuxiliaryAcceleration1());
            new StringBuilder().append("value2 \uFF1A").append(bean.getAuxiliaryAcceleration2());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Runs when the screen returns from another activity, before onResume, which then starts a new
     * query round as well. It clears the OTA flag, sends the first step 11 query after 100 ms and
     * shows the current hummer level.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        MainFragmentAty.isOtaRequired = false;
        sendBytesDelayed(BleCommandBuilder.buildCmd1B((byte) 0xBB), 100);
        if (settingAdapter != null) {
            settingAdapter.updateValue(201, "" + MainFragmentAty.hummerLevel);
        }
    }


    /**
     * Each resume posts another query round and another pollTask run, even when runs from an
     * earlier resume are still queued. Item 201 is refreshed from MainFragmentAty.hummerLevel.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sendStartupCommands();
        if (settingAdapter != null) {
            settingAdapter.updateValue(201, "" + MainFragmentAty.hummerLevel);
        }
    }

    /**
     * Removing every uiHandler callback stops pollTask and all pending packet writes. instance is
     * cleared only while it still points at this object, so a newer instance keeps its reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Static, so shared by all instances and kept after one is destroyed. AngleAdj and
     * AngleAdj_vertical replies set sAngleAdjFlag to false, and AngleAdj_new_obtain sets
     * sAngleAdjPending to false; nothing in this class sets either back to true.
     */
    private static Boolean sAngleAdjFlag = true;
    private static Boolean sAngleAdjPending = true;

}
