package com.weldabex.dlc;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.DeviceInfoModel;
import com.weldabex.dlc.bean.LockStatusBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.TroubleCodeTwoBean;
import com.weldabex.dlc.constant.ConstantBle;
import com.weldabex.dlc.databinding.AtyMainBinding;
import com.weldabex.dlc.fragment.MainCarDataFrgm;
import com.weldabex.dlc.fragment.MainFindShoppingFrag;
import com.weldabex.dlc.fragment.MainMineFrgm;
import com.weldabex.dlc.fragment.MainMovingFrgm;
import com.weldabex.dlc.fragment.MainServiceFrgm;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.service.BmsService;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.views.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppDatabase;
import unnamed.BleCommandBuilder;
import unnamed.JsonUtils;
import unnamed.ThemeUtils;
import unnamed.WheelState;

/**
 * The home screen: five tabs (car, moving, service, find/shop, mine) switched by the bottom
 * navigation, and the vehicle's BleService bound while it lives (BmsService too while the connected
 * vehicle has a BMS). Other screens reach the pager and
 * the service through the static fields. Extras: "start_that_page" opens that tab.
 */
public class MainFragmentAty extends BaseActivity {
    public static NoScrollViewPager viewPager;
    public static BleService bleService;
    public static BleService mBleService;
    /** Older names of the same bound service. */
    public static BleService mBluetoothLeService;
    public static BleService bluetoothService;

    /** The two models served over the AD00 service (names shown as the vehicle's name). */
    public static String knownModelA = "Model A";
    public static String knownModelB = "Model B";
    /** Channel names of special builds; this build has none. */
    public static String qiangapk = null;
    public static String qiangapk2 = null;

    // the connected vehicle
    public static String bleDeviceName = "";
    public static String DeviceName = "";
    public static String deviceName = "";
    public static String deviceNameKey = "";
    public static String deviceModel = "";
    public static String deviceModelCode = "";
    public static String deviceSerialCode = "";
    public static String bluetoothAddress = "";
    public static String bleAddress2 = "";
    public static String mDeviceAddrString = "";
    public static String vehicleAddress = "";
    public static String firmwareName = "";
    public static String checkVersionKey = "";
    public static String serialNumber = "";
    public static String currentSerialNumber = "";
    public static String connectedSerialNumber = "";
    public static String lastSerialNumber = "";
    public static String faultSerialNumber = "";
    public static String mUnicycleType = "";
    public static int mVersion = -1;
    public static int versionNumber = -1;
    public static int deviceType = -1;
    public static int deviceTypeCode = -1;
    public static int modelCode = -1;
    public static DeviceBleBean deviceBleBean;
    public static DeviceBleBean mDeviceBleBean;
    public static MachineConfigBean.DataBean machineConfig2;
    public static LockStatusBean.LockStatus lockStatus;
    public static List<TroubleCodeTwoBean.DataDTO> troubleCodes;

    // battery and BMS
    public static boolean hasBms = false;
    public static String bmsType = "";
    public static String bmsMode = "";
    public static int batteryStringNum = 0;
    public static int batteryPackNum = 1;
    public static int kwhOverride = -1;
    public static boolean bmsReady = false;
    public static boolean autoBmsUpdating = false;

    // the vehicle chosen in the catalogue
    public static AllVehiclesTwoBean2.DataDTO selectedVehicle;
    public static String selectedVehicleId = "";
    public static String carImgUrl = "";
    public static boolean vehicleMatched = false;

    // link state
    public static boolean btConnected = false;
    public static boolean connectState = false;
    public static boolean btConnectNotified = false;
    public static boolean connectPending = false;
    public static boolean autoReconnect = false;
    public static boolean firstConnect = false;
    public static boolean isScanning = false;
    public static boolean searchShown = false;
    public static boolean isDisconnectDialogShown = false;
    public static boolean initDone = false;
    public static boolean decodeFinished = false;
    public static boolean dataReceived = false;
    public static boolean ignoreIncomingData = false;
    public static boolean deviceTypeAlt = false;
    public static int connectRetry = 0;
    public static int retryTimes = 0;

    // firmware update
    public static boolean isOtaRequired = false;
    public static boolean isUpgrading = false;
    public static boolean needsUpgrade = false;
    public static boolean upgradeOptional = false;
    public static boolean upgradeDismissed = false;
    public static boolean isUpdateFail = false;
    public static boolean isTroubleCodeLoaded = false;

    // settings read back from the vehicle
    public static int vehicleMaxSpeed = 0;
    public static int initialSpeed = 0;
    public static int hummerLevel = 0;
    public static String errorFlag = "";
    public static boolean isMetricUnit = true;
    public static boolean isTutorialShown = false;
    public static String lastSearchKeyword = "";
    /** Speed-limit password state. */
    public static String pendingPassword = "";
    public static boolean settingNewPassword = false;

    private static final int[] TAB_MENU_IDS = {AppResources.Id.main_device, AppResources.Id.main_moving,
            AppResources.Id.main_service, AppResources.Id.main_find, AppResources.Id.main_mine};

    private AtyMainBinding binding;

    private final ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = mBleService = ((BleService.ServiceBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = mBleService = null;
        }
    };

    /**
     * The answer to BleService's periodic live-data query (command 0x00 at byte 16) and the two
     * frames the vehicle sends after it (0x01, 0x02), read in the layout the vehicle's stand-in
     * sends (no code of the first commit names one), low byte first:
     * 0x00: 2-3 speed km/h x100, 4-5 voltage V x100, 6 battery %, 7 current A (signed), 8-11 total
     * mileage m, 12 speed limit km/h, 13 ride mode, 14 lock, 15 light;
     * 0x01: 2-3 this trip km x100, 4-5 this ride's time s, 6-7 the riding time of all rides h, 8-9
     * maximum power W, 10-11 battery power W, 12-13 total energy Wh, 14 average energy Wh/km, 15
     * output power %;
     * 0x02: 2 motherboard and 3 motor temperature C (signed), 4-5 and 6-7 the batteries'
     * temperatures C x100 (signed), 8 CPU use %, 9 charging (0 no, 1 charging, 2-4 a charging
     * fault), 10-11 the fault code (0 none; its text is the one fetched on connect), 12 the range
     * of a full charge km, 13 faults found (bit 0 current output, 1 motherboard temperature, 2
     * motor temperature, 3 SN board, 4 motor hall, 5 motor phases, 6 gyroscope, 7 fan), 14 the
     * pressure sensors (bits 0-1 A, 2-3 B).
     * Each frame updates the one deviceBleBean and posts it; the last one posts a DeviceInfoModel
     * and stores that row for the charts under the vehicle's address without colons, its time in
     * UTC as the chart queries compare it. Other frames are left to their screens.
     */
    private final BroadcastReceiver liveDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra("data");
            if (data == null || data.length != 20 || (data[0] & 0xff) != 0xAA || data[1] != 0x55 || data[16] < 0
                    || data[16] > 2 || bleService == null) {
                return;
            }
            if (deviceBleBean == null) {
                deviceBleBean = mDeviceBleBean = new DeviceBleBean();
            }
            DeviceBleBean bean = deviceBleBean;
            switch (data[16]) {
                case 0:
                    bean.setSpeed(String.valueOf(ConstantBle.byteArrayInt2(data[2], data[3]) / 100.0));
                    bean.setVoltage(String.valueOf(ConstantBle.byteArrayInt2(data[4], data[5]) / 100.0));
                    bean.setKwh(String.valueOf(data[6] & 0xff));
                    bean.setCurrent(String.valueOf(data[7]));
                    bean.setTotalDist(String.valueOf(BleCommandBuilder.bytesToLongUnsigned(data[8], data[9], data[10], data[11]) / 1000.0));
                    bean.setNowMaxSpeedNum(String.valueOf(data[12] & 0xff));
                    bean.setCurrentMode(data[13] & 0xff);
                    bean.setRideMode(String.valueOf(data[13] & 0xff));
                    bean.setBtlock(data[14] & 0xff);
                    bean.setBluemode(data[15] & 0xff);
                    break;
                case 1:
                    bean.setTripDist(String.valueOf(BleCommandBuilder.bytesToUnsignedShort(data[2], data[3]) / 100.0));
                    bean.setThisTime(String.valueOf(BleCommandBuilder.bytesToUnsignedShort(data[4], data[5])));
                    bean.setAllTime(BleCommandBuilder.bytesToUnsignedShort(data[6], data[7]));
                    bean.setMaxPower(String.valueOf(BleCommandBuilder.bytesToUnsignedShort(data[8], data[9])));
                    bean.setPower(String.valueOf(BleCommandBuilder.bytesToUnsignedShort(data[10], data[11])));
                    bean.setTotalEnergy(String.valueOf(BleCommandBuilder.bytesToUnsignedShort(data[12], data[13])));
                    bean.setAvgEnergy(String.valueOf(data[14] & 0xff));
                    bean.setOutputPower(String.valueOf(data[15] & 0xff));
                    break;
                case 2:
                    bean.setTemperature(String.valueOf(data[2]));
                    bean.setElectricalTemperature(String.valueOf(data[3]));
                    bean.setBatteryL(ConstantBle.byteArrayInt2(data[4], data[5]));
                    bean.setBatteryR(ConstantBle.byteArrayInt2(data[6], data[7]));
                    bean.setBatteryTemperature(String.valueOf(bean.getBatteryL() / 100.0));
                    bean.setCpuUtilization(String.valueOf(data[8] & 0xff));
                    bean.setChargestatus(data[9]);
                    bean.setBatteryStatus(getString(data[9] == 1 ? AppResources.StringIds.in_the_charging : AppResources.StringIds.normal));
                    bean.setErrorCode(String.valueOf(BleCommandBuilder.bytesToUnsignedShort(data[10], data[11])));
                    bean.setErrorMsg((PreferenceUtil.getString("language", "").contains("zh") ? WheelState.getInstance().infoMap
                            : WheelState.getInstance().warningMap).get(bean.getErrorCode()));
                    bean.setTotalMile(data[12] & 0xff);
                    bean.setDATA_tv_curtime1(data[13] & 1);
                    bean.setTempareture_Data(data[13] >> 1 & 1);
                    bean.setMotor_Temperature_Motor_Bttom(data[13] >> 2 & 1);
                    bean.setSN_Baord_Data(data[13] >> 3 & 1);
                    bean.setMotor_hall_Data(data[13] >> 4 & 1);
                    bean.setMotor_ABC_Data(data[13] >> 5 & 1);
                    bean.setMotorPhaseLine(data[13] >> 5 & 1);
                    bean.setGyroscope_Data(data[13] >> 6 & 1);
                    bean.setFanStatus(String.valueOf(data[13] >> 7 & 1));
                    bean.setWeightA_Stat(data[14] & 3);
                    bean.setWeightB_Stat(data[14] >> 2 & 3);
                    break;
            }
            EventBus.getDefault().post(bean);
            if (data[16] != 2) {
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String times = format.format(new Date());
            AppDatabase.getInstance().insertDeviceInfo(times, bean.getSpeed(), bean.getPower(), bean.getTemperature(),
                    bean.getBatteryTemperature(), bean.getElectricalTemperature(), bean.getKwh(), bean.getVoltage(),
                    bean.getCurrent(), bean.getTotalEnergy(), bleService.connectedAddress);
            EventBus.getDefault().post(new DeviceInfoModel(times, bean.getSpeed(), bean.getPower(), bean.getTemperature(),
                    bean.getBatteryTemperature(), bean.getElectricalTemperature(), bean.getKwh(), bean.getVoltage(),
                    bean.getCurrent(), bean.getTotalEnergy()));
        }
    };

    /**
     * The answers to the settings screens' queries (all but 0x00-0x02, which liveDataReceiver reads),
     * each read in the layout of the query that asked: the command at byte 16; for the numbered
     * settings (0x8A, 0x8B, 0x1B) the number at byte 2, even as read and odd as written (the
     * gear caps with 3 = 1); the value where the matching write puts it, low byte first. Each is
     * posted as its screen waits for it: a MessageEvent("recode", result, value), or the fields of
     * the one deviceBleBean, posted; NFC and RGB answers as the frame in hex. Where the first commit
     * gives no layout, the vehicle's stand-in answers in this one: 0x98 as 0x85 (2 alarm 1, 4 alarm
     * 2, 6 speed limit, 8 wane speed), 0x99 10-15 the limit password (where 0x85 carries it), 0x87
     * 0x65 and 0x9C 4 the value, 0x80 (and 0x97, 0x7D as set) 2 the spectrum switch, 3 its mode,
     * 0x57 as 0x73 (2 light, 3 voice off) with 4 the Bluetooth voice, 0x81 as 0x7E (2 the switch), 0x48 and 0x71 3 the value, 0xA5 4 the wake-up time, 0x5B
     * as 0x59 (2-13 four colours, red, green, blue) with 14 the flashing (as 0x53 sets it at 2), and
     * 0xE1-0xE6 a version text (ASCII at 2-15) for WheelState 7003, 30000, 30002, 30003, 30010,
     * 30013, and the identity 0x45 byte 15 the BMS type, 0 for none (a vehicle with a BMS gets
     * BmsService bound, which reads, uploads and configures the battery).
     */
    private final BroadcastReceiver answerReader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra("data");
            if (data == null || data.length != 20 || (data[0] & 0xff) != 0xAA || data[1] != 0x55) {
                return;
            }
            if (deviceBleBean == null) {
                deviceBleBean = mDeviceBleBean = new DeviceBleBean();
            }
            DeviceBleBean bean = deviceBleBean;
            int number = data[2] & 0xff;
            boolean written = (number & 1) == 1;
            String value = String.valueOf(ConstantBle.byteArrayInt2(data[4], data[5]) & 0xffff);
            String signed = String.valueOf(ConstantBle.byteArrayInt2(data[4], data[5]));
            String result = null;
            boolean beanChanged = false;
            switch (data[16] & 0xff) {
                case 0x3F:
                    result = "TurnOffTime";
                    break;
                case 0x1B:
                    if ((number & 0xfe) == 0x02) {
                        result = "meterSettingId";
                        value = String.valueOf(data[4] & 0xff);
                    }
                    break;
                case 0x8A:
                    switch (number & 0xfe) {
                        case 0x00:
                            result = written ? "AngleAdj_vertical" : "AngleAdj";
                            value = signed;
                            break;
                        case 0x02:
                            result = written ? "AngleAdj_new_obtain" : "AngleAdj_new";
                            value = signed;
                            break;
                        case 0x08:
                            result = "changing_ratio";
                            break;
                        case 0x0E:
                            result = "hummer";
                            break;
                        case 0x0C:
                            bean.setPowerAlarm(value);
                            beanChanged = true;
                            break;
                        case 0x10:
                            result = "zoom";
                            bean.setAuxiliaryAcceleration1(value);
                            bean.setAuxiliaryAcceleration2(String.valueOf(ConstantBle.byteArrayInt2(data[6], data[7]) & 0xffff));
                            beanChanged = true;
                            break;
                    }
                    break;
                case 0x8B:
                    switch (number & 0xfe) {
                        case 0x00:
                            result = "ScooterDlcc";
                            break;
                        case 0x02:
                            result = "ScooterSlide";
                            break;
                        case 0x04:
                            result = "ScooterSpeed";
                            break;
                        case 0x06:
                            result = "ScooterBrake";
                            break;
                        case 0x08:
                            result = "instrumentBrightness";
                            break;
                        case 0x0A:
                            if (data[3] != 1) {
                                result = "GearSpeedLimit";
                                break;
                            }
                            EventBus.getDefault().post(new MessageEvent("recode", "P1MAXspeed", value));
                            EventBus.getDefault().post(new MessageEvent("recode", "P2MAXspeed",
                                    String.valueOf(ConstantBle.byteArrayInt2(data[6], data[7]) & 0xffff)));
                            result = "P3MAXspeed";
                            value = String.valueOf(ConstantBle.byteArrayInt2(data[8], data[9]) & 0xffff);
                            break;
                        case 0x0C:
                            result = "DriveSettings";
                            break;
                        case 0x66:
                            bean.setLuminousSensitivityThreshold1(Integer.parseInt(value));
                            bean.setLuminousSensitivityThreshold2(ConstantBle.byteArrayInt2(data[6], data[7]) & 0xffff);
                            beanChanged = true;
                            break;
                    }
                    break;
                case 0x85:
                case 0x98:
                    bean.setSpeedLevel1(String.valueOf(data[2] & 0xff));
                    bean.setSpeedLevel2(String.valueOf(data[4] & 0xff));
                    bean.setSpeedLevel3(String.valueOf(data[6] & 0xff));
                    bean.setWaneSpeed(String.valueOf(data[8] & 0xff));
                    beanChanged = true;
                    break;
                case 0x99:
                    bean.setLimitPsd(new String(data, 10, 6, StandardCharsets.US_ASCII).trim());
                    beanChanged = true;
                    break;
                case 0x87:
                    if (number == 0x65) {
                        bean.setWeakMagneticSpeed(String.valueOf(data[4] & 0xff));
                        beanChanged = true;
                    } else if (number == 0x9C) {
                        bean.setSetTheParametersOfTheCyclingMode(String.valueOf(data[4] & 0xff));
                        beanChanged = true;
                    }
                    break;
                case 0x7D:
                case 0x80:
                case 0x97:
                    bean.setAudioSpectrum_ON_OFF_Data(number);
                    bean.setColorLedmodedata(data[3]);
                    beanChanged = true;
                    break;
                case 0x7E:
                case 0x81:
                    bean.setWeight_ON_OFF(String.valueOf(number));
                    beanChanged = true;
                    break;
                case 0x57:
                    bean.setBtvoice(data[4]);
                    // the light and the voice as 0x73 answers them
                case 0x73:
                    bean.setBluemode(number);
                    bean.setVoicemodeoff(data[3]);
                    beanChanged = true;
                    break;
                case 0x56:
                    bean.setBtvoice(number);
                    beanChanged = true;
                    break;
                case 0x59:
                case 0x5B:
                    bean.setColorValue1(0xFF000000 | (data[2] & 0xff) << 16 | (data[3] & 0xff) << 8 | (data[4] & 0xff));
                    bean.setColorValue2(0xFF000000 | (data[5] & 0xff) << 16 | (data[6] & 0xff) << 8 | (data[7] & 0xff));
                    bean.setColorValue3(0xFF000000 | (data[8] & 0xff) << 16 | (data[9] & 0xff) << 8 | (data[10] & 0xff));
                    bean.setColorValue4(0xFF000000 | (data[11] & 0xff) << 16 | (data[12] & 0xff) << 8 | (data[13] & 0xff));
                    bean.setHeadlightmode(data[14]);
                    beanChanged = true;
                    break;
                case 0x53:
                    bean.setHeadlightmode(number);
                    beanChanged = true;
                    break;
                case 0x48:
                    bean.setNearAwakeningStatus(String.valueOf(data[3]));
                    beanChanged = true;
                    break;
                case 0x71:
                    bean.setNearAwakeningDistance(String.valueOf(data[3]));
                    beanChanged = true;
                    break;
                case 0xA5:
                    bean.setNearAwakeningTime(String.valueOf(data[4] & 0xff));
                    beanChanged = true;
                    break;
                case 0x54:
                    DlcApplication.instance.lightSetTime = String.format(Locale.US, "%02d:%02d - %02d:%02d",
                            data[5], data[4], data[7], data[6]);
                    break;
                case 0xFC:
                    String tag = new String(data, 2, 3, StandardCharsets.US_ASCII);
                    if ("RGB".equals(tag)) {
                        result = "RGB_data";
                    } else if ("NFC".equals(tag) && data[17] == 0x1D) {
                        result = "nfcData";
                    } else if ("NFC".equals(tag) && data[17] == 0x2D) {
                        result = "nfcData2";
                    } else if ("NFC".equals(tag) && data[17] == 0x3D) {
                        result = "nfcData3";
                    }
                    value = ThemeUtils.bytesToHex(data);
                    break;
                case 0x41:
                    result = "password";
                    value = "success";
                    break;
                case 0x42:
                    result = "password";
                    value = "pwdclear";
                    break;
                case 0xE1:
                case 0xE2:
                case 0xE3:
                case 0xE4:
                case 0xE5:
                case 0xE6:
                    if ((data[17] & 0xff) == 0xA1) {
                        break; // E3/E4 A1: a record of the battery log, which FaultLogActivity reads
                    }
                    int[] items = {7003, 30000, 30002, 30003, 30010, 30013};
                    WheelState.getInstance().getItems().get(items[(data[16] & 0xff) - 0xE1])
                            .setValue(new String(data, 2, 14, StandardCharsets.US_ASCII).trim());
                    break;
                case 0x45:
                    hasBms = data[15] != 0;
                    bmsType = hasBms ? String.valueOf(data[15]) : "";
                    if (hasBms && !bmsBound) {
                        bmsBound = bindService(new Intent(MainFragmentAty.this, BmsService.class), bmsConnection, Context.BIND_AUTO_CREATE);
                    }
                    break;
            }
            if (beanChanged) {
                EventBus.getDefault().post(bean);
            }
            if (result != null) {
                EventBus.getDefault().post(new MessageEvent("recode", result, value));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_main);
        DlcApplication.instance.addActivity(this);
        viewPager = binding.viewPager;
        List<Fragment> tabs = tabFragments();
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        binding.mainBottomNavigation.setOnNavigationItemSelectedListener((MenuItem item) -> {
            for (int i = 0; i < TAB_MENU_IDS.length; i++) {
                if (TAB_MENU_IDS[i] == item.getItemId()) {
                    viewPager.setCurrentItem(i, false);
                }
            }
            return true;
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.mainBottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        bindService(new Intent(this, BleService.class), bleConnection, Context.BIND_AUTO_CREATE);
        registerReceiver(liveDataReceiver, new IntentFilter("bluetooth_data"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(answerReader, new IntentFilter("bluetooth_data"), Context.RECEIVER_NOT_EXPORTED);
        openPage(getIntent());
        // what the screens read from the server: the service phone; once logged in, whether the
        // user may publish activities (the login opens this screen anew)
        CommonRequest.requestOtherCommonInfo();
        if (PreferenceUtil.getBoolean(PreferenceUtil.LOGINED, false)) {
            CommonRequest.goActivityCondition();
        }
    }

    /** The application's context, which the tabs use to apply the language (MainMovingFrgm). */
    public Context getAppContext() {
        return getApplicationContext();
    }

    /** The tab fragments in menu order. */
    private List<Fragment> tabFragments() {
        List<Fragment> tabs = new ArrayList<>();
        tabs.add(new MainCarDataFrgm());
        tabs.add(new MainMovingFrgm());
        tabs.add(new MainServiceFrgm());
        tabs.add(new MainFindShoppingFrag());
        tabs.add(new MainMineFrgm());
        return tabs;
    }

    /** Shows the car tab (page 0). */
    public void selectHomeTab() {
        viewPager.setCurrentItem(0, false);
    }

    /**
     * Once a vehicle is connected: asks it for its identity (0x45; answerReader reads the answer)
     * and fetches its configuration into machineConfig2, key_machine_config and FeedbackData (the
     * firmware-feedback ids FeedbackActivity reads), and the BMS fault texts WheelState shows.
     */
    public void refreshVehicleData() {
        if (bmsBound) {
            unbindService(bmsConnection);
            bmsBound = false;
        }
        connectPending = false;
        machineConfig2 = null; // the vehicle connected now has its own, or none
        bleService.enqueueData(BleCommandBuilder.buildQueryCmd6());
        CommonRequest.getBmstroublecode(deviceModel);
        HttpClient.getInstance().postMachineConfigList().subscribe(new ProgressSubscriber<MachineConfigBean>() {
            @Override
            public void onNext(MachineConfigBean result) {
                if (result != null && result.getData() != null) {
                    machineConfig2 = result.getData();
                    PreferenceUtil.commitString("key_machine_config", JsonUtils.toJson(result));
                    PreferenceUtil.commitString("FeedbackData", JsonUtils.toJson(result));
                }
            }
        });
    }

    private boolean bmsBound;

    private final ServiceConnection bmsConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /** Reconnects, one second on, to the vehicle last connected (key_bluetooth_Address). */
    public void connectAfterDelay() {
        viewPager.postDelayed(() -> {
            if (bleService != null) {
                bleService.startReconnect(PreferenceUtil.getString("key_bluetooth_Address ", ""), true);
            }
        }, 1000);
    }

    /** Fetches the vehicle list and keeps it in DlcApplication's vehicleCache for the car tab. */
    public void loadVehicleList(String model, String status) {
        HttpClient.getInstance().vehicleList2(model, status).subscribe(new ProgressSubscriber<AllVehiclesTwoBean2>() {
            @Override
            public void onNext(AllVehiclesTwoBean2 data) {
                if (data != null) {
                    DlcApplication.instance.vehicleCache = data;
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openPage(intent);
    }

    private void openPage(Intent intent) {
        int page = intent.getIntExtra("start_that_page", -1);
        if (page >= 0) {
            viewPager.setCurrentItem(page, false);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(liveDataReceiver);
        if (bmsBound) {
            unbindService(bmsConnection);
        }
        unregisterReceiver(answerReader);
        unbindService(bleConnection);
        super.onDestroy();
    }
}
