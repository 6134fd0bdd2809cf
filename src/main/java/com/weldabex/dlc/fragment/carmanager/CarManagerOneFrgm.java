/*
 * Drives a vehicle dashboard screen. DeviceBleBean telemetry arriving over EventBus becomes speed,
 * battery, fault, gear and statistics views, and taps, dialog results and remote lock requests
 * become 20-byte BLE commands queued on MainFragmentAty.bleService. Dialog buttons, delayed
 * follow-ups and the auto-lock loop all end as Messages on uiHandler, and dispatchMessage switches
 * on their what code. Lock state is also pulled from the server in fetchMachineStatus and replayed
 * to the device as timed packet sequences through BleSender. Much state is shared through static
 * fields of MainFragmentAty and PreferenceUtil keys, and onActivityCreated builds the gear list
 * and statistics adapters that the event handlers later write into.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.model.GuidePage;
import com.clj.fastble.data.BleDevice;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.F22TipActivity;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.activity.WebViewActivity;
import com.weldabex.dlc.activity.main.DeviceSeekbarActivity;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.main.DrivingInstructionOneActivity;
import com.weldabex.dlc.activity.main.InstructionsAty;
import com.weldabex.dlc.activity.main.RidingLogActivity;
import com.weldabex.dlc.activity.main.lightsetting.LightSettingActivity;
import com.weldabex.dlc.activity.main.password.CarPasswordActivity;
import com.weldabex.dlc.activity.main.ridemode.RideModeActivity;
import com.weldabex.dlc.activity.main.speedsetting.SpeedDecodeActivity;
import com.weldabex.dlc.activity.main.speedsetting.SpeedSettingActivity;
import com.weldabex.dlc.activity.main.update.FirmwareUpdateActivity;
import com.weldabex.dlc.activity.main.voicesetting.VoiceSettingActivity;
import com.weldabex.dlc.activity.mine.CustomerActivity;
import com.weldabex.dlc.activity.mine.TravelingTrackAtyEn;
import com.weldabex.dlc.adapter.GearAdjustAdapter;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.bean.CurrentPosition;
import com.weldabex.dlc.bean.DeviceBleBean;
import com.weldabex.dlc.bean.FaultInformationBean;
import com.weldabex.dlc.bean.FunctionImageBean;
import com.weldabex.dlc.bean.GearAdjustBean;
import com.weldabex.dlc.bean.HomeDataBean;
import com.weldabex.dlc.bean.WeldabexServerCommBean;
import com.weldabex.dlc.bean.LockStatusBean;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.bean.TroubleCodeTwoBean;
import com.weldabex.dlc.bean.UnlockBean;
import com.weldabex.dlc.bean.UpdateFailedModel;
import com.weldabex.dlc.databinding.FrgmCarOne1Binding;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.views.CircleProgress;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationImageLoader;
import org.greenrobot.eventbus.EventBus;
import unnamed.BatteryUtil;
import unnamed.BleSender;
import unnamed.CameraIntentBuilder;
import unnamed.CarLockDialog;
import unnamed.ChannelUtil;
import unnamed.CommandPacketBuilder;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.DialogUtils;
import unnamed.DrawableUtil;
import com.weldabex.dlc.activity.main.DragSortAdapter;
import unnamed.GlideImageLoader;
import com.app.hubert.guide.NewbieGuide;
import unnamed.HexFormatter;
import unnamed.ImageAnimator;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.NumberParser;
import com.hjq.permissions.OnPermissionCallback;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.HomeDataAdapter;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.TipDialog;
import unnamed.ToastUtils;
import unnamed.VehicleTypeEvent;
import unnamed.WearControlManager;
import unnamed.WheelState;

/**
 * Of the three listener roles, the SurfaceHolder callback only stops a camera preview on surface
 * changes, the sensor listener turns orientation readings into a compass label on the large panel,
 * and the click listener serves the feature tiles wired in onActivityCreated.
 */
public class CarManagerOneFrgm extends BaseFrgm implements SurfaceHolder.Callback, SensorEventListener,
        View.OnClickListener {
    /**
     * Same action string that the bluetooth receiver filter registers in onActivityCreated; the
     * receiver itself only reacts to the connection-state action.
     */
    public static final String ACTION_BLUE = "BLUE_ACTION";
    public static final String EXTRA_BLUE_VALUE = "BLUE_VALUE";
    private static final int MSG_CODE_101 = 101;
    private static final int MSG_CODE_102 = 102;
    private static final int MSG_CODE_103 = 103;
    private static final int MSG_CODE_104 = 104;
    private static final int MSG_CODE_350 = 350;
    /**
     * Used as a Handler message code for the auto-lock polling loop in dispatchMessage, not as a
     * delay; the loop's period is the 3500 ms passed with each repost.
     */
    private static final int MSG_AUTO_LOCK = 120000;
    /**
     * Supplies the three random digits that encryptLockCommand writes into every lock, unlock and
     * remote lock command.
     */
    private static final SecureRandom LOCK_RANDOM = new SecureRandom();
    /**
     * Static, so it is shared by every instance in the process; initDrag sets it on the first
     * VehicleTypeEvent, and the unconditional setup branch there runs only while it is still
     * false.
     */
    public static Boolean dashPanelInitFlag = Boolean.FALSE;
    /**
     * Last lock or control command built; the builders assign it and sendLockCommand and
     * sendPermanentUnlock send whatever it holds, so a command must be built before either send
     * method is called.
     */
    byte[] pendingCommand;
    /**
     * Created in onCreateView; showFaultDialog shows it at most once per two hours and
     * onTroubleCodeClick dismisses it.
     */
    private TipDialog faultDialog;
    private DragSortAdapter functionAdapter;
    /**
     * Items behind the function grid; onFunctionItemClick indexes this list by grid position, so
     * it must keep the same order as the list handed to functionAdapter in setupFunctionGrid.
     */
    private List<FunctionImageBean> functionItems;
    private Camera camera;
    private String lastImagePath;
    private SurfaceHolder surfaceHolder;
    /**
     * Gear entries P, E, D and S built in onActivityCreated, with an N entry appended by
     * selectGear; both gear adapters wrap this same list, so selection flags set here show in
     * whichever list is visible.
     */
    List<GearAdjustBean> gearList;
    private Context context;
    /**
     * Adapter for the scooter gear list, used when vehicleType is 2; gearAdapterAlt serves the
     * bicycle list for vehicleType 3.
     */
    private GearAdjustAdapter gearAdapter;
    private GearAdjustAdapter gearAdapterAlt;
    /**
     * Both statistics adapters wrap the same homeDataList, so the Event handler writes each value
     * to both; the numbers passed to setValue run over the same 0 to 16 set used as HomeDataBean
     * ids in initHomeData.
     */
    private HomeDataAdapter leftStatsAdapter;
    private HomeDataAdapter rightStatsAdapter;
    private DecimalFormat decimalFormat;
    /**
     * Saved from a 416 message whose code is 110061, then handed to requestContinueDecode when the
     * user confirms in the case 8 dialog.
     */
    private String pendingDecodeResult;
    EditHomeDataFragment editHomeFragment;
    /**
     * One line per fault active in the latest telemetry packet; rebuilt on every packet and passed
     * to InstructionsAty when the fault banner is tapped.
     */
    private ArrayList<String> faultMessages;
    private SwitchDeviceFragment switchDeviceFragment;
    /**
     * Points at the same list object as faultMessages after each telemetry packet.
     */
    private ArrayList<String> faultSummary;
    private int requestCount;
    private String[] permissionsToRequest;
    private Timer refreshTimer;
    private long lastRefreshTime;
    private List<File> animationFrames;
    private WeldabexServerCommBean serverCommBean;
    /**
     * Created once in setupCarImage for the image view of the vehicle type current at that moment;
     * later type changes do not rebind it.
     */
    private ImageAnimator animationHelper;
    private int selectedIndex;
    /**
     * Full-range mileage from the last packet; updateRemainMileage scales it by the battery
     * percentage.
     */
    private int totalMileage;
    /**
     * Latest telemetry, null until the first DeviceBleBean event; onEventIconClick does nothing
     * while it is null.
     */
    private DeviceBleBean currentDevice;
    FrgmCarOne1Binding binding;
    private UpdateFailedModel updateFailedModel;
    private final String TAG = "dev CarManagerOneFrgm";
    private final int MSG_HOME_LOCK = 1;
    private final int MSG_HOME_HORN = 2;
    private final int MSG_HOME_LAMP = 3;
    private final int MSG_HOME_POWER_OFF = 4;
    private final int MSG_HOME_SPEED_SETTING = 5;
    private final int MSG_HOME_VOICE = 6;
    private final int MSG_HOME_RIDE_MODE = 7;
    private final int MSG_HOME_PASSWORD = 8;
    private final int MSG_HOME_RIDE_LOG = 9;
    private final int MSG_HOME_BASKET_ALT = 16;
    private final int MSG_HOME_EXTRA = 17;
    private final int MSG_WHAT_SPEED_DIALOG = 153;
    private final int MSG_WHAT_LOCKED = 4097;
    private final int MSG_WHAT_UNLOCKED = 4098;
    private final int MSG_WHAT_4099 = 4099;
    private final int MSG_WHAT_600 = 600;
    private final int MSG_WHAT_BASKET_OPEN = 96;
    private final int MSG_WHAT_BASKET_CLOSE = 97;
    /**
     * True selects newPanelView and false selects panelView for every gauge write; applyTheme sets
     * it from the theme type.
     */
    public boolean useLargeLayout;
    float lastSpeed;
    /**
     * Counts camera permission requests in initDashboard; reset to zero once every permission is
     * granted.
     */
    int permissionRetryCount;
    AlphaAnimation blinkAnimation;
    int animationState;
    private int lastGearState;
    private boolean cameraReady;
    private boolean previewRunning;
    private boolean surfaceReady;
    /**
     * Whether the lock dialog shows its center choice; recomputed on each lock tap from
     * machineConfig2 silence and the current lock state.
     */
    private boolean silentLock;
    private boolean sensorRegistered;
    private String topicCode;
    /**
     * Fault codes already uploaded during this fragment's life, keyed by the code as text; cleared
     * in onDestroy, so a new instance uploads them again.
     */
    private Map<String, String> errorCodeMap;
    /**
     * Maps each trouble code to its Chinese or English description, rebuilt from
     * MainFragmentAty.troubleCodes on every telemetry packet.
     */
    private Map<String, String> errorDescriptionMap;
    BroadcastReceiver bluetoothReceiver;
    private long lastStatusTime;
    private long lastScanTime;
    private boolean isFirstUpdate;
    /**
     * Starts at -1; 1, 2 and 3 select the unicycle, scooter and bicycle views, and the two known
     * model names force 2.
     */
    private int vehicleType;
    private String vehicleModel;
    /**
     * Owns every delayed and dialog-driven action; see MessageHandler.
     */
    private MessageHandler uiHandler;
    /**
     * Set after a lock command is sent and consumed by handleLockedDevice once telemetry reports
     * the device locked.
     */
    private boolean pendingLockConfirm;
    /**
     * Stops the auto-lock loop once the lock dialog has been shown; reset on each lock tap taken
     * while the vehicle is moving.
     */
    private boolean autoLockRequested;
    /**
     * Starts at 100, a value no gear switch handles, so the first telemetry packet always counts
     * as a mode change and selects a gear.
     */
    private int currentMode;
    /**
     * Ordered with shown entries first and hidden ones after; initHomeData and reloadHomeData
     * rebuild it in place because both adapters keep a reference to this object.
     */
    ArrayList<HomeDataBean> homeDataList;
    boolean firstRun;
    /**
     * Allows one vehicle list reload per device-name mismatch; see the check in the DeviceBleBean
     * handler.
     */
    private boolean firmwareUpdatePending;
    private int scrollOffset;
    boolean animationRunning;
    /**
     * Frame interval last applied to the animation; -1 means none yet, so the first running update
     * always differs.
     */
    private int lastInterval;
    int startOffset;
    /**
     * Frame interval chosen from the speed in updateSpeed; 1000 until the first speed update.
     */
    int speedLevel;
    /**
     * Opens the tip activity for device names containing a fixed marker, unless the per-device
     * preference has turned it off.
     */
    Runnable showF22Runnable;

    /**
     * Any LockStatusBean posted on the bus triggers a fresh lock status query; the bean's contents
     * are not read here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LockStatusBean lockStatusBean) {
        checkLockStatus();
    }

    /**
     * Handles three text commands: "lock" either auto-unlocks or shows the locked overlay,
     * "unlock" shows the speed readout again, and "ShowBottomView" starts the newbie guide after
     * one second.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent messageEvent) {
        // Skipped while MainFragmentAty.isScanning is true; this branch and buildUnlockPacket both
        // set it, so one lock message leads to at most one auto-unlock until other code clears the
        // flag.
        if ("lock".equals(messageEvent.getMsg()) && !MainFragmentAty.isScanning) {
            new StringBuilder().append("disposeData: 1---").append(PreferenceUtil.getBoolean("Automatically_unlock", false));
            if (PreferenceUtil.getBoolean("Automatically_unlock", false)) {
                BleService service = MainFragmentAty.bleService;
                if (service != null) {
                    // Each buildUnlockPacket call creates a fresh packet and encryptLockCommand
                    // gives it new random digits, so the immediate send and the one queued 50 ms
                    // later differ in bytes 10 to 15.
                    service.enqueueData(encryptLockCommand(buildUnlockPacket()));
                    MainFragmentAty.bleService.enqueueData2(encryptLockCommand(buildUnlockPacket()), 50L);
                }
                MainFragmentAty.isScanning = true;
                showUnlockedState();
                BleService statusService = MainFragmentAty.bleService;
                if (statusService != null) {
                    // Asks the device for its status so the next telemetry reflects the unlock.
                    statusService.enqueueData(buildStatusPacket());
                }
                return;
            }
            showLockedState();
        } else if ("unlock".equals(messageEvent.getMsg())) {
            showUnlockedState();
        } else if ("ShowBottomView".equals(messageEvent.getMsg())) {
            uiHandler.postDelayed(this::showGuide, 1000L);
        }
    }

    /**
     * Acts only when the state is "1" and getState() must not return null. The confirm dialog uses
     * code 1, the same code dispatchMessage handles for lock dialog choices, and its button labels
     * switch to one-time and permanent unlock while the device reports itself locked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UnlockBean unlockBean) {
        if (unlockBean != null && unlockBean.getState().equals("1")) {
            showUnlockedState();
            String content = getString(R.string.dialog_text_unlock);
            String leftText = getString(isDeviceLocked() ? R.string.unlock_one : R.string.cancel);
            String rightText = getString(isDeviceLocked() ? R.string.unlock_forever : R.string.btn_ok);
            DialogHelper.showConfirmDialog(getActivity(), uiHandler, 1, content + "\n", leftText, rightText);
        }
    }

    /**
     * Main telemetry handler: it collects faults, updates name and version, range, power, speed,
     * battery and temperatures, refreshes the statistics slots and selects the gear for a changed
     * ride mode, in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean deviceBleBean) {
        // Stored before the null check, so a null event clears currentDevice and disables
        // onEventIconClick.
        this.currentDevice = deviceBleBean;
        if (deviceBleBean == null) {
            return;
        }
        if (isFirstUpdate) {
            isFirstUpdate = false;
        }
        handleLockedDevice(deviceBleBean);
        if (MainFragmentAty.troubleCodes != null) {
            // The description map is rebuilt from troubleCodes on every packet; a "language"
            // preference containing "zh" picks the Chinese text, anything else the English one.
            String lang = PreferenceUtil.getString("language", "");
            for (TroubleCodeTwoBean.DataDTO dto : MainFragmentAty.troubleCodes) {
                new StringBuilder().append(" 2222222  analysiResponse: item\uff1a").append(dto.getCode()).append(" ")
                        .append(dto.getZhCn()).append(" ").append(dto.getEn());
                if (lang.contains("zh")) {
                    errorDescriptionMap.put(dto.getCode(), dto.getZhCn());
                    continue;
                }
                errorDescriptionMap.put(dto.getCode(), dto.getEn());
            }
        }
        // Faults start empty for each packet and the banner is hidden until a flag sets it visible
        // again.
        faultMessages.clear();
        faultMessages = new ArrayList<>();
        binding.breakDownLayout.setVisibility(View.GONE);
        int faultCode;
        String faultDesc;
        // Each flag check overwrites faultCode and faultDesc, so the dialog and upload use the
        // last matching check in this list; with the temperature and gyroscope flags both set, the
        // code is 2228.
        if (deviceBleBean.getDATA_tv_curtime1() == 1) {
            faultCode = 2222;
            faultDesc = errorDescriptionMap.get("" + 2222);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        } else {
            faultCode = 0;
            faultDesc = "";
        }
        if (deviceBleBean.getTempareture_Data() == 1) {
            faultCode = 2223;
            faultDesc = errorDescriptionMap.get("" + 2223);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getMotor_Temperature_Motor_Bttom() == 1) {
            faultCode = 2224;
            faultDesc = errorDescriptionMap.get("" + 2224);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getSN_Baord_Data() == 1) {
            faultCode = 2225;
            faultDesc = errorDescriptionMap.get("" + 2225);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getMotor_hall_Data() == 1) {
            faultCode = 2226;
            faultDesc = errorDescriptionMap.get("" + 2226);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getMotor_ABC_Data() == 1) {
            faultCode = 2227;
            faultDesc = errorDescriptionMap.get("" + 2227);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getGyroscope_Data() == 1) {
            faultCode = 2228;
            faultDesc = errorDescriptionMap.get("" + 2228);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        // Charge status values 2, 3 and 4 map to codes 2229, 2230 and 2231; other values add no
        // fault.
        if (deviceBleBean.getChargestatus() == 2) {
            faultCode = 2229;
            faultDesc = errorDescriptionMap.get("" + 2229);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getChargestatus() == 3) {
            faultCode = 2230;
            faultDesc = errorDescriptionMap.get("" + 2230);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getChargestatus() == 4) {
            faultCode = 2231;
            faultDesc = errorDescriptionMap.get("" + 2231);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        // The four weight checks apply only when the model string is non-empty and contains "18L";
        // other models ignore both weight states.
        if (deviceBleBean.getWeightA_Stat() == 1 && !TextUtils.isEmpty(deviceBleBean.getModel())
                && deviceBleBean.getModel().contains("18L")) {
            faultCode = 2232;
            faultDesc = errorDescriptionMap.get("" + 2232);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getWeightA_Stat() == 2 && !TextUtils.isEmpty(deviceBleBean.getModel())
                && deviceBleBean.getModel().contains("18L")) {
            faultCode = 2233;
            faultDesc = errorDescriptionMap.get("" + 2233);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getWeightB_Stat() == 1 && !TextUtils.isEmpty(deviceBleBean.getModel())
                && deviceBleBean.getModel().contains("18L")) {
            faultCode = 2234;
            faultDesc = errorDescriptionMap.get("" + 2234);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        if (deviceBleBean.getWeightB_Stat() == 2 && !TextUtils.isEmpty(deviceBleBean.getModel())
                && deviceBleBean.getModel().contains("18L")) {
            faultCode = 2235;
            faultDesc = errorDescriptionMap.get("" + 2235);
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(faultDesc + "\n");
        }
        // A device-supplied error message wins over every flag above; its code is parsed with
        // ThemeUtils.toInt and its text becomes the dialog content.
        if (!TextUtils.isEmpty(deviceBleBean.getErrorMsg())) {
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(deviceBleBean.getErrorMsg() + "\n");
            faultCode = ThemeUtils.toInt(deviceBleBean.getErrorCode());
            faultDesc = deviceBleBean.getErrorMsg();
        } else if (faultMessages.isEmpty()) {
            binding.breakDownLayout.setVisibility(View.GONE);
        }
        faultSummary = faultMessages;
        new StringBuilder().append("errorCode\uff1a").append(faultCode).append("  errorMsg: ").append(faultDesc);
        // Called for every packet, but showFaultDialog shows nothing for an empty description or
        // within two hours of the last showing.
        showFaultDialog(faultCode, faultDesc);
        // Code 0 means no fault; any other code is uploaded once, and errorCodeMap blocks repeats
        // until onDestroy clears it.
        if (faultCode != 0 && !errorCodeMap.containsKey("" + faultCode)) {
            errorCodeMap.put("" + faultCode, faultDesc);
            uploadTrouble("" + faultCode, faultDesc + PreferenceUtil.getString("error_code_byte", ""));
        }
        String deviceName = PreferenceUtil.getString("key_equipment_name", "");
        new StringBuilder().append("Event: \u8bbe\u5907\uff0c\u540d\u79f0\uff1a").append(deviceName);
        String connectedName = ChannelUtil.getChannel(getActivity());
        // The two known model channels always display knownModelB as the name; every other channel
        // shows the stored equipment name.
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            binding.carOneCar1.nameTV.setText(deviceName);
        } else {
            binding.carOneCar1.nameTV.setText(MainFragmentAty.knownModelB);
        }
        // When the stored name is non-empty and differs from the connected device name, the
        // vehicle list is reloaded once and firmwareUpdatePending blocks repeats; a matching or
        // empty stored name re-arms the flag.
        if (!deviceName.equals(MainFragmentAty.bleService.connectedDevice.getName()) && !deviceName.isEmpty()) {
            String firmwareName = PreferenceUtil.getString("key_firmware_name", "");
            if (firmwareUpdatePending && firmwareName != null && !firmwareName.isEmpty()) {
                firmwareUpdatePending = false;
                new StringBuilder().append("onSuccess: deviceName\uff1a").append(deviceName);
                ((MainFragmentAty) getActivity()).loadVehicleList(firmwareName, deviceName);
            }
        } else {
            firmwareUpdatePending = true;
        }
        if (MainFragmentAty.deviceType != -1) {
            // deviceType holds the version times 100, so 123 shows as "1.23"; -1 leaves the
            // version text blank.
            String version = String.format(Locale.US, "%.2f", Float.valueOf(MainFragmentAty.deviceType / 100.0F));
            binding.carOneCar1.tvCarVersion.setText(String.format(getString(R.string.car_version), version));
        } else {
            binding.carOneCar1.tvCarVersion.setText(String.format(getString(R.string.car_version), ""));
        }
        // Keeps the lock tile (id 1) label in step with the lock state; only the first id 1 item
        // is renamed, and the adapter is notified only when the label actually changes.
        String lockLabel = getString(isDeviceLocked() ? R.string.unlock : R.string.lock);
        for (int i = 0; i < functionAdapter.getCount(); i++) {
            if (1 == functionAdapter.getDatas().get(i).getId()
                    && !functionAdapter.getDatas().get(i).getName().equals(lockLabel)) {
                functionAdapter.getDatas().get(i).setName(lockLabel);
                functionAdapter.notifyDataSetChanged();
                break;
            }
        }
        // Range and mileage views update only when remainKON is present and not "0.0".
        if (deviceBleBean.getRemainKON() != null && !deviceBleBean.getRemainKON().equals("")
                && !deviceBleBean.getRemainKON().equals("0.0") && String.valueOf(deviceBleBean.getTotalMile()) != null
                && !String.valueOf(deviceBleBean.getTotalMile()).equals("")) {
            if (useLargeLayout) {
                binding.newPanelView.setRideMax(deviceBleBean.getTotalMile());
            } else {
                binding.panelView.setRide(NumberParser.toFloat(deviceBleBean.getRemainKON()));
                binding.panelView.setRideMax(NumberParser.toFloat("" + deviceBleBean.getTotalMile()));
            }
            binding.cyclingSecondView.setText(getString(R.string.cycling)
                    + ThemeUtils.formatValue(deviceBleBean.getLimitMileage()) + ThemeUtils.getMileageUnit());
            // Mileage task bookkeeping for vehicleType 1 only. Reaching limit mileage marks task 3
            // once and adds 1 to the completed count, capped at 3; falling below clears task 3 and
            // takes 1 off a count above 1. With count 2, flag 0 and totalDist 120 against limit
            // 100, the flag becomes 1 and the count 3; later packets at or above the limit change
            // neither.
            if (deviceBleBean.getTotalDist() != null && vehicleType == 1) {
                new StringBuilder().append("Event: deviceBleBean.getTotalDist()\uff1a").append(deviceBleBean.getTotalDist());
                new StringBuilder().append("Event: deviceBleBean.getLimitMileage()\uff1a")
                        .append(deviceBleBean.getLimitMileage());
                if (Double.parseDouble(deviceBleBean.getTotalDist()) >= Double.parseDouble(deviceBleBean.getLimitMileage())) {
                    if (PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw3", 0) == 0) {
                        PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw3", 1);
                        int count = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw", 0);
                        if (count < 3) {
                            PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw", count + 1);
                        }
                    }
                } else {
                    int count = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw", 0);
                    int mileageTask = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw3", 0);
                    new StringBuilder().append(" aaaaaaaaa   anInt3: ").append(mileageTask);
                    if (mileageTask == 1) {
                        PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw3", 0);
                        if (count > 1) {
                            PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw", count - 1);
                        }
                    }
                }
            }
            updateUpdateCounters();
        }
        // The power slot is filled only when current and voltage are both present and the small
        // layout is active.
        if (!TextUtils.isEmpty(deviceBleBean.getCurrent()) && !TextUtils.isEmpty(deviceBleBean.getVoltage())
                && !useLargeLayout) {
            leftStatsAdapter.setValue(0, deviceBleBean.getMaxPower());
            rightStatsAdapter.setValue(0, deviceBleBean.getMaxPower());
        }
        leftStatsAdapter.setValue(1, "" + NumberParser.formatNumber(deviceBleBean.getVoltage()));
        rightStatsAdapter.setValue(1, "" + NumberParser.formatNumber(deviceBleBean.getVoltage()));
        if (deviceBleBean.getNowMaxSpeedNum() != null && !deviceBleBean.getNowMaxSpeedNum().equals("")) {
            if (useLargeLayout) {
                binding.newPanelView.setLimitSpeed(
                        NumberParser.toFloat(ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0")));
                binding.maxSpeedText.setText("Max speed :" + ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0"));
                binding.newPanelView.setspeedMax(
                        NumberParser.toFloat(ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0")));
            } else {
                binding.panelView.setLimitSpeed(
                        NumberParser.toFloat(ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0")));
            }
        }
        if (deviceBleBean.getCurrent() != null && !"".equals(deviceBleBean.getCurrent())) {
            leftStatsAdapter.setValue(2, "" + Float.parseFloat(deviceBleBean.getCurrent()));
            rightStatsAdapter.setValue(2, "" + Float.parseFloat(deviceBleBean.getCurrent()));
        }
        if (!TextUtils.isEmpty(deviceBleBean.getTemperature())) {
            // Degrees Fahrenheit are derived as C × 1.8 + 32, so a reading of 25 shows as 77.0.
            if (PreferenceUtil.getString("unitTemp", "\u2103").equals("\u2103")) {
                leftStatsAdapter.setValue(3, "" + Float.parseFloat(deviceBleBean.getTemperature()));
                rightStatsAdapter.setValue(3, "" + Float.parseFloat(deviceBleBean.getTemperature()));
            } else {
                leftStatsAdapter.setValue(3, "" + (Float.parseFloat(deviceBleBean.getTemperature()) * 1.8 + 32.0));
                rightStatsAdapter.setValue(3, "" + (Float.parseFloat(deviceBleBean.getTemperature()) * 1.8 + 32.0));
            }
        }
        // Set before the battery branch below, because updateBattery calls updateRemainMileage,
        // which reads totalMileage.
        totalMileage = deviceBleBean.getTotalMile();
        // Negative or non-numeric speeds leave the gauge unchanged. The large panel gets the speed
        // rounded to two decimals, so 12.346 becomes round(1234.6) / 100 = 12.35, while the small
        // panel gets an integer.
        if (StringUtil.isNumeric(deviceBleBean.getSpeed()) && NumberParser.toFloat(deviceBleBean.getSpeed()) >= 0.0F) {
            if (useLargeLayout) {
                binding.newPanelView.setSpeed(
                        (float) (Math.round((double) (NumberParser.toFloat(deviceBleBean.getSpeed()) * 100.0F)) / 100.0));
            } else {
                binding.panelView.setSpeed(ThemeUtils.toInt(ThemeUtils.valueOrDefault(deviceBleBean.getSpeed(), "0")));
            }
        }
        // The battery level source is picked in this order: a kwhOverride in range, the model "2"
        // voltage curve, the model "1" voltage curve, then the two pack readings; the known model
        // channels skip all of these.
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            int kwhOverride = MainFragmentAty.kwhOverride;
            // Values 1 to 101 are shifted down by one, so 101 shows 100 % and 1 shows 0 %.
            if (kwhOverride > 0 && kwhOverride <= 101) {
                new StringBuilder().append("XXXXXXXXXXXXX  MainFragmentAty.batteryNum \uff1a")
                        .append(MainFragmentAty.kwhOverride);
                updateBattery(MainFragmentAty.kwhOverride - 1);
            } else if (MainFragmentAty.deviceModelCode.equals("2") && MainFragmentAty.batteryStringNum > 0) {
                // Piecewise cell-voltage curve (mV per cell) mapped to 20 % steps.
                double voltage = NumberParser.toDouble(deviceBleBean.getVoltage()) * 1000.0;
                // Worked example for 20 cells at 72.0 V: 72000 mV lies between 20 × 3596 = 71920
                // and 20 × 3716 = 74320, so the level is round((72000 − 71920) / (20 × 120) × 20 +
                // 40) = round(40.67) = 41.
                int cells = MainFragmentAty.batteryStringNum;
                int battery;
                // At or below the lowest knee, or when no band matches, the level is 0; above the
                // top knee it is 100.
                if (!(voltage <= cells * 3356)) {
                    if (voltage > cells * 3356 && voltage <= cells * 3503) {
                        battery = (int) Math.round((voltage - cells * 3356) / (cells * 147) * 20.0);
                        new StringBuilder().append(" 2222222222222222  battery:").append(battery);
                    } else if (voltage > cells * 3503 && voltage <= cells * 3596) {
                        battery = (int) Math.round((voltage - cells * 3503) / (cells * 93) * 20.0 + 20.0);
                        new StringBuilder().append(" 333333333333  battery:").append(battery);
                    } else if (voltage > cells * 3596 && voltage <= cells * 3716) {
                        battery = (int) Math.round((voltage - cells * 3596) / (cells * 120) * 20.0 + 40.0);
                        new StringBuilder().append(" 4444444444444  battery:").append(battery);
                    } else if (voltage > cells * 3716 && voltage <= cells * 3885) {
                        battery = (int) Math.round((voltage - cells * 3716) / (cells * 169) * 20.0 + 60.0);
                        new StringBuilder().append(" 5555555555555  battery:").append(battery);
                    } else if (voltage > cells * 3885 && voltage <= cells * 4077) {
                        battery = (int) Math.round((voltage - cells * 3885) / (cells * 192) * 20.0 + 80.0);
                        new StringBuilder().append(" 666666666666666666  battery:").append(battery);
                    } else if (voltage > cells * 4077) {
                        new StringBuilder().append(" 777777777777  battery:").append(100);
                        battery = 100;
                    } else {
                        battery = 0;
                    }
                } else {
                    battery = 0;
                }
                new StringBuilder().append("Event: battery\uff1a").append(battery);
                updateBattery(battery);
            } else if (MainFragmentAty.deviceModelCode.equals("1") && MainFragmentAty.batteryStringNum > 0) {
                // This curve works in hundredths of a volt against knees of cells × value / 10.
                // For 20 cells at 72.00 V, 7200 lies between 6950 and 7216, giving round(250 / 266
                // × 20) + 20 = 19 + 20 = 39.
                double voltage = NumberParser.toDouble(deviceBleBean.getVoltage()) * 100.0;
                new StringBuilder().append("Event: voltage\uff1a").append(voltage);
                new StringBuilder().append("Event: MainFragmentAty.batteryNum\uff1a").append(MainFragmentAty.batteryStringNum);
                int cells = MainFragmentAty.batteryStringNum;
                int battery;
                if (voltage <= cells * 3311 / 10.0F) {
                    battery = 0;
                } else if (voltage > cells * 3311 / 10.0F && voltage <= cells * 3475 / 10.0F) {
                    battery = (int) Math.round((voltage - cells * 3311 / 10.0F)
                            / (cells * 3475 / 10.0F - cells * 3311 / 10.0F) * 20.0);
                } else if (voltage > cells * 3475 / 10.0F && voltage <= cells * 3608 / 10.0F) {
                    int count = MainFragmentAty.batteryStringNum;
                    battery = (int) Math.round((voltage - count * 3475 / 10.0F)
                            / (count * 3608 / 10.0F - count * 3475 / 10.0F) * 20.0) + 20;
                } else if (voltage > cells * 3608 / 10.0F && voltage <= cells * 3784 / 10.0F) {
                    battery = (int) Math.round((voltage - cells * 3608 / 10.0F)
                            / (cells * 3784 / 10.0F - cells * 3608 / 10.0F) * 20.0) + 40;
                } else if (voltage > cells * 3784 / 10.0F && voltage <= cells * 3941 / 10.0F) {
                    int count = MainFragmentAty.batteryStringNum;
                    battery = (int) Math.round((voltage - count * 3784 / 10.0F)
                            / (count * 3941 / 10.0F - count * 3784 / 10.0F) * 20.0) + 60;
                } else if (voltage > cells * 3941 / 10.0F && voltage <= cells * 4094 / 10.0F) {
                    int count = MainFragmentAty.batteryStringNum;
                    battery = (int) Math.round((voltage - count * 3941 / 10.0F)
                            / (count * 4094 / 10.0F - count * 3941 / 10.0F) * 20.0) + 80;
                } else {
                    battery = 100;
                }
                // Clamped to 0–100 before BatteryUtil may replace it with a current-adjusted
                // value; an empty adjusted result keeps the curve value.
                if (battery > 100) {
                    battery = 100;
                }
                if (battery < 0) {
                    battery = 0;
                }
                String adjusted = BatteryUtil.adjustByCurrent("" + battery, deviceBleBean.getCurrent());
                if (!TextUtils.isEmpty(adjusted)) {
                    battery = StringUtil.str2Int(adjusted);
                }
                new StringBuilder().append("Event: battery\uff1a").append(battery);
                updateBattery(battery);
            } else {
                // WheelState keys 20000 and 20001 hold the two pack value lists; index 2 is read
                // as the level, with NaN taken as 0 and the result rounded half up to two
                // decimals.
                List<Double> packOne = (List) WheelState.getInstance().getDoubleListValues().get(20000);
                List<Double> packTwo = (List) WheelState.getInstance().getDoubleListValues().get(20001);
                String batteryPack = PreferenceUtil.getString("battery_pack", "");
                if (packOne != null && packOne.size() >= 7 && packTwo != null && packTwo.size() >= 7) {
                    double levelOne = new BigDecimal(packOne.get(2).isNaN() ? 0.0 : packOne.get(2).doubleValue())
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double levelTwo = new BigDecimal(packTwo.get(2).isNaN() ? 0.0 : packTwo.get(2).doubleValue())
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Both packs report a level.
                    if (levelOne != 0.0 && levelTwo != 0.0) {
                        if (MainFragmentAty.hasBms) {
                            new StringBuilder().append(" 3 battery_pack: ").append(batteryPack);
                            if (!TextUtils.isEmpty(batteryPack)) {
                                // With "battery_pack" set to "1", the kWh value is drawn first and
                                // then overwritten by each positive pack level, so with both
                                // positive the second pack stays on screen; 80.4 and 61.9 end up
                                // showing 61.
                                if (batteryPack.equals("1")) {
                                    updateBatteryFromKwh(deviceBleBean);
                                    if (levelOne > 0.0) {
                                        new StringBuilder().append("Event: battery\uff1a").append((int) Math.floor(levelOne));
                                        updateBattery((int) Math.floor(levelOne));
                                    }
                                    if (levelTwo > 0.0) {
                                        new StringBuilder().append("Event: battery\uff1a").append((int) Math.floor(levelTwo));
                                        updateBattery((int) Math.floor(levelTwo));
                                    }
                                } else {
                                    // Any other non-empty pack setting shows the floored mean;
                                    // 80.5 and 61.0 give floor(70.75) = 70.
                                    int average = (int) Math.floor((levelOne + levelTwo) / 2.0);
                                    updateBattery(average);
                                    new StringBuilder().append("Event: battery\uff1a").append(average);
                                }
                            }
                        } else {
                            updateBatteryFromKwh(deviceBleBean);
                        }
                    } else if (!TextUtils.isEmpty(batteryPack)) {
                        if (MainFragmentAty.hasBms && batteryPack.equals("1")) {
                            if (levelOne > 0.0) {
                                new StringBuilder().append("Event: battery\uff1a").append((int) Math.floor(levelOne));
                                updateBattery((int) Math.floor(levelOne));
                            }
                            if (levelTwo > 0.0) {
                                new StringBuilder().append("Event: battery\uff1a").append((int) Math.floor(levelTwo));
                                updateBattery((int) Math.floor(levelTwo));
                            }
                        } else if (MainFragmentAty.hasBms && !MainFragmentAty.bmsType.equals("2")) {
                            int average = (int) Math.floor((levelOne + levelTwo) / 2.0);
                            new StringBuilder().append("Event: battery\uff1a").append(average);
                            updateBattery(average);
                        } else {
                            updateBatteryFromKwh(deviceBleBean);
                        }
                    } else {
                        updateBatteryFromKwh(deviceBleBean);
                    }
                } else if (packOne != null && packOne.size() > 6) {
                    if (MainFragmentAty.hasBms && batteryPack.equals("1")) {
                        double levelOne = new BigDecimal(packOne.get(2).isNaN() ? 0.0 : packOne.get(2).doubleValue())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        if (levelOne > 0.0) {
                            new StringBuilder().append("Event: battery\uff1a").append((int) Math.floor(levelOne));
                            updateBattery((int) Math.floor(levelOne));
                        }
                    } else {
                        updateBatteryFromKwh(deviceBleBean);
                    }
                } else {
                    updateBatteryFromKwh(deviceBleBean);
                }
            }
        } else {
            new StringBuilder().append("MainFragmentAty.batteryNum \uff1a").append(MainFragmentAty.batteryStringNum);
            // The known model channels display MainFragmentAty.batteryStringNum directly as the
            // level.
            updateBattery(MainFragmentAty.batteryStringNum);
        }
        if (useLargeLayout) {
            binding.newPanelView.setTemp(ThemeUtils.toInt(deviceBleBean.getTemperature()));
        } else {
            binding.panelView.setTemp(ThemeUtils.toInt(deviceBleBean.getTemperature()));
        }
        // The charging animation runs only when the status text equals the localized charging
        // string.
        if (getString(R.string.in_the_charging).equals(deviceBleBean.getBatteryStatus())) {
            if (useLargeLayout) {
                binding.newPanelView.setBrushLoop(ThemeUtils.toInt(deviceBleBean.getKwh()));
            } else {
                binding.panelView.setBrushLoop(ThemeUtils.toInt(deviceBleBean.getKwh()));
            }
        }
        int rideSpeed = ThemeUtils.toInt("" + deviceBleBean.getSpeed());
        new StringBuilder().append("aaaaaaaaaaaaaa: miSpeed\uff1a").append(rideSpeed);
        new StringBuilder().append("aaaaaaaaaaaaaa: CommonUtils.doubleZero(deviceBleBean.getSpeed())\uff1a")
                .append(ThemeUtils.doubleZero(deviceBleBean.getSpeed()));
        // Also drives the vehicle animation speed through updateSpeed and updateAnimation.
        updateSpeed(ThemeUtils.doubleZero(deviceBleBean.getSpeed()));
        leftStatsAdapter.setValue(5, ThemeUtils.mileageConversion(deviceBleBean.getTripDist(), "2"));
        leftStatsAdapter.setValue(6, ThemeUtils.mileageConversion(deviceBleBean.getTotalDist(), "0"));
        leftStatsAdapter.setValue(7, ThemeUtils.doubleZero(deviceBleBean.getMaxSpeed()));
        leftStatsAdapter.setValue(8, ThemeUtils.doubleZero(deviceBleBean.getAverageSpeed()));
        leftStatsAdapter.setValue(9, deviceBleBean.getThisTimeFormat(activity));
        leftStatsAdapter.setValue(10, deviceBleBean.getCpuUtilization());
        leftStatsAdapter.setValue(11, DateUtils.formatHoursAndDays(activity, deviceBleBean.getAllTime()));
        leftStatsAdapter.setValue(12, deviceBleBean.getTotalEnergy());
        leftStatsAdapter.setValue(13, "" + ThemeUtils.toInt(deviceBleBean.getAvgEnergy()));
        rightStatsAdapter.setValue(5, ThemeUtils.mileageConversion(deviceBleBean.getTripDist(), "2"));
        rightStatsAdapter.setValue(6, ThemeUtils.mileageConversion(deviceBleBean.getTotalDist(), "0"));
        rightStatsAdapter.setValue(7, ThemeUtils.doubleZero(deviceBleBean.getMaxSpeed()));
        rightStatsAdapter.setValue(8, ThemeUtils.doubleZero(deviceBleBean.getAverageSpeed()));
        rightStatsAdapter.setValue(9, deviceBleBean.getThisTimeFormat(activity));
        rightStatsAdapter.setValue(10, deviceBleBean.getCpuUtilization());
        rightStatsAdapter.setValue(11, DateUtils.formatHoursAndDays(activity, deviceBleBean.getAllTime()));
        rightStatsAdapter.setValue(12, deviceBleBean.getTotalEnergy());
        rightStatsAdapter.setValue(13, "" + ThemeUtils.toInt(deviceBleBean.getAvgEnergy()));
        new StringBuilder().append("onNext: MainFragmentAty.batteryNum2\uff1a").append(MainFragmentAty.batteryPackNum);
        String tempUnit = PreferenceUtil.getString("unitTemp", "\u2103");
        // Battery temperatures arrive in hundredths of a degree: 2534 shows 25.3 ℃, or 25.34 × 1.8
        // + 32 = 77.6 ℉, and two packs fill slots 14 and 15.
        if (MainFragmentAty.hasBms) {
            if (MainFragmentAty.batteryPackNum == 2) {
                if (tempUnit.equals("\u2103")) {
                    BigDecimal left = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F).setScale(1, BigDecimal.ROUND_HALF_UP);
                    leftStatsAdapter.setValue(14, "" + left);
                    rightStatsAdapter.setValue(14, "" + left);
                    BigDecimal right = new BigDecimal(deviceBleBean.getBatteryR() / 100.0F).setScale(1, BigDecimal.ROUND_HALF_UP);
                    leftStatsAdapter.setValue(15, "" + right);
                    rightStatsAdapter.setValue(15, "" + right);
                } else {
                    BigDecimal left = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F * 1.8 + 32.0).setScale(1, BigDecimal.ROUND_HALF_UP);
                    leftStatsAdapter.setValue(14, "" + left);
                    rightStatsAdapter.setValue(14, "" + left);
                    BigDecimal right = new BigDecimal(deviceBleBean.getBatteryR() / 100.0F * 1.8 + 32.0).setScale(1, BigDecimal.ROUND_HALF_UP);
                    leftStatsAdapter.setValue(15, "" + right);
                    rightStatsAdapter.setValue(15, "" + right);
                }
            } else if (tempUnit.equals("\u2103")) {
                BigDecimal temperature = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F).setScale(1, BigDecimal.ROUND_HALF_UP);
                new StringBuilder().append("  1111  analysiResponse: bd\uff1a").append(temperature);
                leftStatsAdapter.setValue(14, "" + temperature.toString());
                rightStatsAdapter.setValue(14, "" + temperature.toString());
            } else {
                BigDecimal temperature = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F * 1.8 + 32.0).setScale(1, BigDecimal.ROUND_HALF_UP);
                new StringBuilder().append("  1111  analysiResponse: bd\uff1a").append(temperature);
                leftStatsAdapter.setValue(14, "" + temperature.toString());
                rightStatsAdapter.setValue(14, "" + temperature.toString());
            }
        }
        binding.unitText.setText(ThemeUtils.getSpeedUnit());
        if (deviceBleBean.getSpeed() != null && !deviceBleBean.getSpeed().equals("")
                && deviceBleBean.getNowMaxSpeedNum() != null && !deviceBleBean.getNowMaxSpeedNum().equals("")
                && NumberParser.toDouble(deviceBleBean.getNowMaxSpeedNum()) > 0.0) {
            NumberParser.toDouble(deviceBleBean.getSpeed());
            NumberParser.toDouble(deviceBleBean.getNowMaxSpeedNum());
        }
        // A visible slow-down warning takes precedence over the fault banner.
        if (binding.slowDownLayout.getVisibility() == View.VISIBLE) {
            binding.breakDownLayout.setVisibility(View.GONE);
        }
        // Gear selection runs only when the mode differs from the last packet.
        if (currentMode != deviceBleBean.getCurrentMode()) {
            currentMode = deviceBleBean.getCurrentMode();
            if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
                // gearList starts as P, E, D, S, so mode 0 selects S, 3 selects P, and 4 selects
                // index 4, which exists only after selectGear appends N.
                switch (deviceBleBean.getCurrentMode()) {
                    case 0:
                        selectGear(3);
                        break;
                    case 1:
                        selectGear(2);
                        break;
                    case 2:
                        selectGear(1);
                        break;
                    case 3:
                        selectGear(0);
                        break;
                    case 4:
                        selectGear(4);
                        break;
                    default:
                        break;
                }
            } else {
                // For the known model channels, modes 1 to 3 select E, D and S, and mode 4 selects
                // P.
                switch (deviceBleBean.getCurrentMode()) {
                    case 1:
                        selectGear(1);
                        break;
                    case 2:
                        selectGear(2);
                        break;
                    case 3:
                        selectGear(3);
                        break;
                    case 4:
                        selectGear(0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Keeps the latest update failure so case 16 in dispatchMessage can pass it to
     * FirmwareUpdateActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(UpdateFailedModel model) {
        this.updateFailedModel = model;
    }

    /**
     * Fields holding objects are set here, not in onActivityCreated, so uiHandler, the receiver
     * and the tip runnable already exist when the first events or lifecycle calls use them.
     */
    public CarManagerOneFrgm() {
        useLargeLayout = false;
        lastSpeed = 0.0F;
        permissionRetryCount = 0;
        blinkAnimation = new AlphaAnimation(1.0F, 0.1F);
        animationState = 0;
        lastGearState = 0;
        cameraReady = false;
        previewRunning = false;
        surfaceReady = false;
        silentLock = false;
        sensorRegistered = false;
        topicCode = "";
        errorCodeMap = new HashMap<>();
        errorDescriptionMap = new HashMap<>();
        // Reacts only to connection-state broadcasts whose extra is false: it zeroes the large
        // panel's speed and clears the device name.
        bluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (!TextUtils.equals(action, "BLUE_ACTION") && "bluetooth_connection_state".equals(action)
                        && !intent.getBooleanExtra("bluetooth_connection_state", false)) {
                    CarManagerOneFrgm.this.binding.newPanelView.setSpeed(0.0F);
                    CarManagerOneFrgm.this.binding.carOneCar1.nameTV.setText("");
                }
            }
        };
        lastStatusTime = 0L;
        lastScanTime = 0L;
        isFirstUpdate = true;
        vehicleType = -1;
        vehicleModel = "";
        uiHandler = new MessageHandler(this);
        pendingLockConfirm = false;
        autoLockRequested = false;
        currentMode = 100;
        homeDataList = new ArrayList<>();
        firstRun = true;
        firmwareUpdatePending = true;
        scrollOffset = 0;
        animationRunning = false;
        lastInterval = -1;
        startOffset = 0;
        speedLevel = 1000;
        showF22Runnable = new Runnable() {
            @Override
            public void run() {
                // The per-device preference defaults to true, so the tip shows until something
                // stores false for this address.
                if (!PreferenceUtil.getBoolean("isShowF22" + MainFragmentAty.bleAddress2, true)) {
                    return;
                }
                new StringBuilder().append("  runnableShowF22  MainFragmentAty.DeviceName: ")
                        .append(MainFragmentAty.deviceNameKey);
                String deviceName = MainFragmentAty.deviceNameKey;
                // Opening the tip also stores show_guide3 as true.
                if (deviceName != null && deviceName.contains("F22")) {
                    PreferenceUtil.commitBoolean("show_guide3", true);
                    Intent intent = new Intent(CarManagerOneFrgm.this.getActivity(), F22TipActivity.class);
                    CarManagerOneFrgm.this.getActivity().startActivity(intent);
                }
            }
        };
    }

    /**
     * Marks one gear as selected and refreshes the list for the current vehicle type; the index
     * must be below the list size after any N append, or get throws.
     */
    private void selectGear(int index) {
        List<GearAdjustBean> list = gearList;
        if (list != null) {
            // A neutral "N" gear is appended once when the configuration enables it.
            addNeutral: {
                // N is appended when index 4 is requested while the list holds four entries, or
                // when the list holds four and machineConfig2 gear is "1"; with five entries
                // nothing more is added, so N appears once.
                if (index != 4 || list.size() != 4) {
                    if (gearList.size() != 4) {
                        break addNeutral;
                    }
                    MachineConfigBean.DataBean config = MainFragmentAty.machineConfig2;
                    if (config == null || config.getGear() == null || !MainFragmentAty.machineConfig2.getGear().equals("1")) {
                        break addNeutral;
                    }
                }
                gearList.add(new GearAdjustBean("N", false, getResources().getDrawable(R.drawable.btn_n),
                        getResources().getDrawable(R.drawable.p)));
            }
            for (GearAdjustBean bean : gearList) {
                bean.setSelect(false);
            }
            new StringBuilder().append("index: ").append(index);
            gearList.get(index).setSelect(true);
            // Only the adapter for the visible list is notified; both share gearList.
            if (vehicleType == 2) {
                RecyclerView.Adapter adapter = gearAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                RecyclerView.Adapter adapter = gearAdapterAlt;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Posted to uiHandler so it runs on the main thread after current work. With a network it asks
     * the server; offline it sets "shield" and requests device info over BLE instead.
     */
    private void checkLockStatus() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (CarManagerOneFrgm.getNetworkType(CarManagerOneFrgm.this.getActivity()) != -1) {
                    CarManagerOneFrgm.this.fetchMachineStatus(MainFragmentAty.vehicleAddress);
                } else {
                    PreferenceUtil.commitBoolean("shield", true);
                    MainFragmentAty.isMetricUnit = false;
                    MainFragmentAty.bleService.enqueueData(CarManagerOneFrgm.this.buildInfoPacket());
                }
            }
        });
    }

    /**
     * Only a status "1" reply with data is used. State 2 replays the unlock sequence and shows the
     * unlocked dialog; states 1 and 3 replay the lock sequence, show the locked dialog and post
     * the data; any other state asks the device for info three times, 50 ms apart.
     */
    private void fetchMachineStatus(String machineCode) {
        HttpClient.getInstance().postApiMachineStatus(machineCode).subscribe(new ProgressSubscriber<LockStatusBean>() {
            @Override
            public void onNext(LockStatusBean lockStatusBean) {
                if (lockStatusBean != null && lockStatusBean.getStatus() != null && lockStatusBean.getStatus().equals("1")
                        && lockStatusBean.getData() != null) {
                    LockStatusBean.LockStatus data = lockStatusBean.getData();
                    MainFragmentAty.lockStatus = data;
                    int state = data.getStatus();
                    PreferenceUtil.commitBoolean("shield", false);
                    if (state != 1 && state != 2 && state != 3) {
                        MainFragmentAty.isMetricUnit = false;
                        MainFragmentAty.bleService.enqueueData(buildInfoPacket());
                        MainFragmentAty.bleService.enqueueData2(buildInfoPacket(), 50L);
                        MainFragmentAty.bleService.enqueueData2(buildInfoPacket(), 100L);
                    } else {
                        // Permanent-unlock path: the report uses type "2" and the method returns
                        // before the lock branch.
                        if (state == 2) {
                            sendUnlockPackets(data.getSerialNumber(), data.getLockpwd());
                            Message message = uiHandler.obtainMessage();
                            message.what = MSG_WHAT_UNLOCKED;
                            uiHandler.sendMessage(message);
                            reportLockStatus(MainFragmentAty.bleDeviceName, "2");
                            CommonRequest.appoperate("1002", "\u6c38\u4e45\u89e3\u9501", MainFragmentAty.bleDeviceName);
                            return;
                        }
                        sendLockPackets(data.getSerialNumber(), data.getLockpwd());
                        Message message = uiHandler.obtainMessage();
                        message.what = MSG_WHAT_LOCKED;
                        uiHandler.sendMessage(message);
                        // Only state 1 is reported to the server; state 3 locks the device without
                        // a report.
                        if (state == 1) {
                            reportLockStatus(MainFragmentAty.bleDeviceName, "1");
                        }
                        EventBus.getDefault().post(data);
                        MainFragmentAty.isMetricUnit = false;
                    }
                }
            }
        });
    }

    /**
     * The server reply only sets MainFragmentAty.connectRetry: 50002 for a status "1" reply, 50001
     * for anything else.
     */
    private void reportLockStatus(String macAddress, String type) {
        HttpClient.getInstance().postReportlockstatus(macAddress, type).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null
                        && stringHttpResult.getStatus().equals("1")) {
                    MainFragmentAty.connectRetry = 50002;
                } else {
                    MainFragmentAty.connectRetry = 50001;
                }
            }
        });
    }

    // Writes three random digits into bytes 11, 13 and 15 and check digits derived from the stored key into 10, 12 and 14.
    private byte[] encryptLockCommand(byte[] bytes) {
        // The key holds three comma-separated character codes; subtracting 48 turns the code of an
        // ASCII digit into its value, so "50,51,52" gives 2, 3 and 4. With no key the values are
        // 1, 4 and 5.
        String key = PreferenceUtil.getString("two_lock_encrypt", "");
        new StringBuilder().append("lockmi").append(key);
        boolean noKey = "".equals(key);
        int first = 1;
        int third;
        int second;
        if (!noKey) {
            String[] parts = key.split(",");
            first = Integer.valueOf(parts[0]).intValue() - 48;
            second = Integer.valueOf(parts[1]).intValue() - 48;
            third = Integer.valueOf(parts[2]).intValue() - 48;
        } else {
            second = 4;
            third = 5;
        }
        int randomOne = LOCK_RANDOM.nextInt(10);
        int randomTwo = LOCK_RANDOM.nextInt(10);
        int randomThree = LOCK_RANDOM.nextInt(10);
        // Digits are stored as their ASCII characters, so the random digit 7 becomes the byte of
        // "7".
        bytes[11] = String.valueOf(randomOne).getBytes()[0];
        bytes[13] = String.valueOf(randomTwo).getBytes()[0];
        bytes[15] = String.valueOf(randomThree).getBytes()[0];
        // With key 2, 3, 4 and random digits 1, 2, 3: sum 6, check one (2+6+3+4) % 10 = 5, running
        // 11, check two (3+11+4) % 10 = 8, and byte 14 gets (11+8+4) % 10 = 3.
        int randomSum = randomOne + randomTwo + randomThree;
        int checkOne = (first + randomSum + second + third) % 10;
        bytes[10] = String.valueOf(checkOne).getBytes()[0];
        int runningSum = randomSum + checkOne;
        int checkTwo = (second + runningSum + third) % 10;
        bytes[12] = String.valueOf(checkTwo).getBytes()[0];
        bytes[14] = String.valueOf((runningSum + checkTwo + third) % 10).getBytes()[0];
        // Writes into and returns the same array, so passing pendingCommand changes it in place;
        // the array must hold at least 16 bytes.
        return bytes;
    }

    /**
     * Sends a snapshot of the latest readings with the code, so currentDevice must be set; the
     * DeviceBleBean handler calls this only after its null check.
     */
    private void uploadTrouble(String code, String message) {
        CommonRequest.postUploadTrouble(MainFragmentAty.bleDeviceName, code, currentDevice.getSpeed(),
                currentDevice.getVoltage(), currentDevice.getCurrent(), currentDevice.getElectricalTemperature(),
                currentDevice.getTemperature(), PreferenceUtil.getString("key_firmware_name", ""),
                String.valueOf(MainFragmentAty.deviceType));
    }

    /**
     * Hides the speed readout and shows the lock text; showUnlockedState reverses exactly these
     * three views.
     */
    private void showLockedState() {
        binding.speedText.setVisibility(View.GONE);
        binding.unitText.setVisibility(View.GONE);
        binding.lockText.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a percentage: it updates the active panel, stores it under "power", fills slot 16 and
     * the progress rings, then recomputes the remaining range.
     */
    private void updateBattery(int level) {
        if (useLargeLayout) {
            binding.newPanelView.setBrush(level);
        } else {
            binding.panelView.setBrush(level);
        }
        PreferenceUtil.commitString("power", "" + level);
        CircleProgress progress = binding.carOneCar1.unicyclePb;
        // Rings take a fraction, so 57 becomes 0.57.
        float percent = (float) (level * 0.01);
        progress.setProgress(percent, getResources().getColor(R.color.bg_p2));
        rightStatsAdapter.setValue(16, "" + level);
        binding.carOneCar1.scooterPb.setProgress(percent, getResources().getColor(R.color.bg_p2));
        MachineConfigBean.DataBean config = MainFragmentAty.machineConfig2;
        // A dual-battery config shows each pack on its own ring. When either pack list is missing
        // or shorter than seven, the method returns before updateRemainMileage, so the range text
        // keeps its previous value.
        if (config != null && config.getDual_battery() != null && MainFragmentAty.machineConfig2.getDual_battery().equals("1")) {
            View secondProgress = binding.carOneCar1.bicyclePb2;
            byte warningTwo = 0;
            secondProgress.setVisibility(View.VISIBLE);
            List packOne = (List) WheelState.getInstance().getDoubleListValues().get(20000);
            if (packOne == null) {
                return;
            }
            if (packOne.size() < 7) {
                return;
            }
            String textOne = "" + packOne.get(2);
            // new BigDecimal(String) throws on "Infinity" and "NaN", so those texts map to zero
            // before rounding to two decimals.
            double levelOne = (textOne != null && !"Infinity".equals(textOne.trim()) && !"NaN".equals(textOne.trim())
                    ? new BigDecimal(textOne)
                    : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            List packTwo = (List) WheelState.getInstance().getDoubleListValues().get(20001);
            if (packTwo == null) {
                return;
            }
            if (packTwo.size() < 7) {
                return;
            }
            String textTwo = "" + packTwo.get(2);
            double levelTwo = (textTwo != null && !"Infinity".equals(textTwo.trim()) && !"NaN".equals(textTwo.trim())
                    ? new BigDecimal(textTwo)
                    : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Status bytes for the two packs come from keys 20014 and 20031 and default to 0,
            // which shows the not-charging colour.
            byte warningOne = WheelState.getInstance().getByteValues().get(Integer.valueOf(20014)) == null ? (byte) 0
                    : WheelState.getInstance().getByteValues().get(Integer.valueOf(20014)).byteValue();
            if (WheelState.getInstance().getByteValues().get(20031) != null) {
                warningTwo = WheelState.getInstance().getByteValues().get(20031);
            }
            // Bit 2 of each pack's status marks it as charging.
            if ((warningOne & 4) > 0) {
                // Pack one is drawn on bicyclePb2 and pack two on bicyclePb.
                binding.carOneCar1.bicyclePb2.setProgress((float) (levelOne * 0.01),
                        getResources().getColor(R.color.holo_green_light));
            } else {
                binding.carOneCar1.bicyclePb2.setProgress((float) (levelOne * 0.01),
                        getResources().getColor(R.color.color_30_2c2));
            }
            if ((4 & warningTwo) > 0) {
                binding.carOneCar1.bicyclePb.setProgress((float) (levelTwo * 0.01),
                        getResources().getColor(R.color.holo_green_light));
            } else {
                binding.carOneCar1.bicyclePb.setProgress((float) (levelTwo * 0.01),
                        getResources().getColor(R.color.color_30_2c2));
            }
        } else {
            // Without dual batteries the bicycle ring shows the same percentage as the other
            // rings.
            binding.carOneCar1.bicyclePb.setProgress(percent, getResources().getColor(R.color.bg_p2));
        }
        updateRemainMileage(level);
    }

    private void showUnlockedState() {
        binding.speedText.setVisibility(View.VISIBLE);
        binding.unitText.setVisibility(View.VISIBLE);
        binding.lockText.setVisibility(View.GONE);
    }

    /**
     * Shows the panel for the vehicle type and loads its picture; the known model channels force
     * type 2 first.
     */
    private void setupCarImage() {
        String connectedName = ChannelUtil.getChannel(getActivity());
        if (connectedName.equals(MainFragmentAty.knownModelA) || connectedName.equals(MainFragmentAty.knownModelB)) {
            this.vehicleType = 2;
        }
        int type = this.vehicleType;
        // Type 2 uses the scooter panel, type 3 the bicycle panel, and any other value, -1
        // included, the unicycle panel.
        if (type != 2) {
            if (type != 3) {
                binding.carOneCar1.rlUnicycle.setVisibility(View.VISIBLE);
                binding.carOneCar1.ll2.setVisibility(View.GONE);
                binding.carOneCar1.rlScooter.setVisibility(View.GONE);
                binding.carOneCar1.rlBicycle.setVisibility(View.GONE);
                // In this branch only type 1 loads a picture, so an unset type shows the unicycle
                // panel without an image.
                if (!MainFragmentAty.carImgUrl.isEmpty()) {
                    int currentType = this.vehicleType;
                    if (currentType == 1) {
                        new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.unicycleImg);
                    } else if (currentType == 2) {
                        new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.scooterImg);
                    } else if (currentType == 3) {
                        new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.bicycleImg);
                    }
                } else {
                    new StringBuilder()
                            .append("ccccc  initListener:  222  PreferenceUtil.getString(ConstantOther.CAR_IMG,)\uff1a")
                            .append(PreferenceUtil.getString("car_img", ""));
                    int currentType = this.vehicleType;
                    if (currentType == 1) {
                        new GlideImageLoader().loadUrlImage(getActivity(), "", binding.carOneCar1.unicycleImg);
                    } else if (currentType == 2) {
                        new GlideImageLoader().loadUrlImage(getActivity(), "", binding.carOneCar1.scooterImg);
                    } else if (currentType == 3) {
                        new GlideImageLoader().loadUrlImage(getActivity(), "", binding.carOneCar1.bicycleImg);
                    }
                }
            } else {
                binding.carOneCar1.rlUnicycle.setVisibility(View.GONE);
                binding.carOneCar1.ll2.setVisibility(View.VISIBLE);
                binding.carOneCar1.rlScooter.setVisibility(View.GONE);
                binding.carOneCar1.rlBicycle.setVisibility(View.VISIBLE);
                // Created lazily over gearList, so the list must already exist; onActivityCreated
                // builds it.
                if (gearAdapterAlt == null) {
                    gearAdapterAlt = new GearAdjustAdapter(gearList, activity);
                }
                binding.carOneCar1.bicycleRv.setAdapter(gearAdapterAlt);
                new StringBuilder().append("initListener:  222  MainFragmentAty2.imgUrl\uff1a")
                        .append(MainFragmentAty.carImgUrl);
                if (!MainFragmentAty.carImgUrl.isEmpty()) {
                    new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.bicycleImg);
                } else {
                    new StringBuilder()
                            .append("bbbb   initListener:  222  PreferenceUtil.getString(ConstantOther.CAR_IMG,)\uff1a")
                            .append(PreferenceUtil.getString("car_img", ""));
                    new GlideImageLoader().loadUrlImage(getActivity(), PreferenceUtil.getString("car_img", ""),
                            binding.carOneCar1.bicycleImg);
                }
            }
        } else {
            binding.carOneCar1.rlUnicycle.setVisibility(View.GONE);
            binding.carOneCar1.ll2.setVisibility(View.VISIBLE);
            binding.carOneCar1.rlScooter.setVisibility(View.VISIBLE);
            binding.carOneCar1.rlBicycle.setVisibility(View.GONE);
            if (gearAdapter == null) {
                gearAdapter = new GearAdjustAdapter(gearList, activity);
            }
            new StringBuilder().append(" adjustList.size()\uff1a").append(gearList.size());
            binding.carOneCar1.scooterRv.setAdapter(gearAdapter);
            gearAdapter.notifyDataSetChanged();
            if (!MainFragmentAty.carImgUrl.isEmpty()) {
                new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.scooterImg);
            } else {
                new StringBuilder()
                        .append("  aaaa  initListener:  222  PreferenceUtil.getString(ConstantOther.CAR_IMG,)\uff1a")
                        .append(PreferenceUtil.getString("car_img", ""));
                new GlideImageLoader().loadUrlImage(getActivity(), PreferenceUtil.getString("car_img", ""), binding.carOneCar1.scooterImg);
            }
        }
        // Bound once to the view for the type current now; an unset type leaves it null.
        if (animationHelper == null) {
            int currentType = this.vehicleType;
            if (currentType == 1) {
                animationHelper = new ImageAnimator(binding.carOneCar1.unicycleImg);
            } else if (currentType == 2) {
                animationHelper = new ImageAnimator(binding.carOneCar1.scooterImg);
            } else if (currentType == 3) {
                animationHelper = new ImageAnimator(binding.carOneCar1.bicycleImg);
            }
        }
    }

    /**
     * Integer arithmetic: 57 % of 30 gives 57 × 30 / 100 = 17.
     */
    private void updateRemainMileage(int level) {
        String remain = String.valueOf(level * totalMileage / 100);
        new StringBuilder().append("aaaaaaaaaaaaaa: remain_kon\uff1a").append(remain);
        new StringBuilder().append("aaaaaaaaaaaaaa: CommonUtils.MileageConversion(remain_kon, 2)\uff1a")
                .append(ThemeUtils.mileageConversion(remain, "2"));
        binding.carOneCar1.tvRemainKon.setText(ThemeUtils.mileageConversion(remain, "2"));
        leftStatsAdapter.setValue(4, ThemeUtils.mileageConversion(remain, "0"));
        rightStatsAdapter.setValue(4, ThemeUtils.mileageConversion(remain, "0"));
    }

    /**
     * Refreshes the speed unit label on all three vehicle panels; updateSpeed calls it, so a unit
     * change shows at the next speed update.
     */
    private void resetStatsText() {
        binding.carOneCar1.unicycleUnit.setText(ThemeUtils.getSpeedUnit());
        binding.carOneCar1.scooterUnit.setText(ThemeUtils.getSpeedUnit());
        binding.carOneCar1.bicycleUnit.setText(ThemeUtils.getSpeedUnit());
    }

    /**
     * Every choice becomes a what 1 message: 0 carries "left", 1 "center" and 2 "right"; any other
     * choice leaves obj null, which case 1 ignores.
     */
    private void showLockDialog(String message, String leftText, String rightText, int lockStatus) {
        CarLockDialog lockDialog = new CarLockDialog(getActivity(), lockStatus);
        lockDialog.setListener(new CarLockDialog.OnResultListener() {
            @Override
            public void onResult(int choice) {
                Message msg = CarManagerOneFrgm.this.uiHandler.obtainMessage();
                msg.what = 1;
                if (choice != 0) {
                    if (choice != 1) {
                        if (choice == 2) {
                            msg.obj = "right";
                        }
                    } else {
                        msg.obj = "center";
                    }
                } else {
                    msg.obj = "left";
                }
                CarManagerOneFrgm.this.uiHandler.sendMessage(msg);
            }
        });
        lockDialog.show();
        lockDialog.setContentText(message);
        lockDialog.setCancelText(leftText);
        lockDialog.setConfirmText(rightText);
        lockDialog.setCenterVisible(silentLock);
    }

    /**
     * Shows the shutdown-or-standby dialog once after a lock command, when the device reports
     * locked and WheelState texts 30010 and 30013 are both present; its left button leads to the
     * power-off confirm, code 3.
     */
    private void handleLockedDevice(DeviceBleBean deviceBleBean) {
        if (pendingLockConfirm && isDeviceLocked() && !TextUtils.isEmpty(WheelState.getInstance().getText(30010))
                && !TextUtils.isEmpty(WheelState.getInstance().getText(30013))) {
            pendingLockConfirm = false;
            DialogHelper.showLockDialog(getActivity(), getString(R.string.vehicle_locked), getString(R.string.shutdown),
                    getString(R.string.standby_unlocking), true, new DialogHelper.ButtonCallback() {
                @Override
                public void onCancelClick() {}

                @Override
                public void onLeftClick() {
                    DialogHelper.showConfirmDialog(CarManagerOneFrgm.this.getActivity(), CarManagerOneFrgm.this.uiHandler, 3,
                            "\n" + CarManagerOneFrgm.this.getString(R.string.determined_turnoff),
                            CarManagerOneFrgm.this.getString(R.string.cancel), CarManagerOneFrgm.this.getString(R.string.btn_ok));
                }

                @Override
                public void onRightClick() {}
            });
        }
    }

    /**
     * Shows at most once per two hours: the last showing time is kept in "UPDATE_DATE", and a
     * message at 7 199 999 ms after it is dropped. Confirming opens the help for the code given
     * here.
     */
    private void showFaultDialog(int faultCode, String message) {
        long lastUpdateTime = PreferenceUtil.getLong("UPDATE_DATE", 0L);
        if (faultDialog != null && !TextUtils.isEmpty(message)
                && Calendar.getInstance().getTime().getTime() - lastUpdateTime >= 2 * 60 * 60 * 1000L
                && !faultDialog.isShowing()) {
            faultDialog.setOnConfirmListener(() -> onTroubleCodeClick(faultCode));
            PreferenceUtil.commitLong("UPDATE_DATE", Calendar.getInstance().getTime().getTime());
            faultDialog.show();
            faultDialog.setTitleText(getString(R.string.fault_information));
            faultDialog.setContentText(message);
        }
    }

    /**
     * type 1 opens the fixed-speed seekbar screen and 2 the slide-start screen, as the onClick
     * calls show.
     */
    private void startDeviceSeekbar(int type) {
        Intent intent = new Intent(getActivity(), DeviceSeekbarActivity.class);
        intent.putExtra("type", type);
        getActivity().startActivity(intent);
    }

    /**
     * Rebuilds the statistics catalogue for the channel, then orders it by the saved id list
     * ("key_home_data", or "key_home_data2" for known models), default "1-2-3-4". Both adapters
     * are notified, so they must exist before the first call.
     */
    private void initHomeData() {
        String connectedName = ChannelUtil.getChannel(getActivity());
        ArrayList<HomeDataBean> list = homeDataList;
        if (list != null && list.size() > 0) {
            homeDataList.clear();
        }
        // Other channels get the full catalogue plus battery temperature slots when a BMS is
        // present; the known model channels get eight entries.
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            homeDataList.add(new HomeDataBean(0, getStringSafe(R.string.power), "-", "W", true));
            homeDataList.add(new HomeDataBean(1, getStringSafe(R.string.voltage), "-", "V", true));
            homeDataList.add(new HomeDataBean(2, getStringSafe(R.string.current), "-", "A", true));
            String tempUnit = PreferenceUtil.getString("unitTemp", "\u2103");
            if (tempUnit.equals("\u2103")) {
                homeDataList.add(new HomeDataBean(3, getStringSafe(R.string.motherboardTemperature), "-", "\u2103", true));
            } else {
                homeDataList.add(new HomeDataBean(3, getStringSafe(R.string.motherboardTemperature), "-", "\u2109", true));
            }
            homeDataList.add(new HomeDataBean(4, getStringSafe(R.string.remain_kon), "-", "", false));
            homeDataList.add(new HomeDataBean(5, getStringSafe(R.string.tripDist), "-", "", false));
            homeDataList.add(new HomeDataBean(6, getStringSafe(R.string.totalDist), "-", "", false));
            homeDataList.add(new HomeDataBean(7, getStringSafe(R.string.maxSpeed), "-", ThemeUtils.getSpeedUnit(), false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(R.string.averageSpeed), "-", ThemeUtils.getSpeedUnit(), false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(R.string.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(10, getStringSafe(R.string.cpuUtilization), "-", "%", false));
            homeDataList.add(new HomeDataBean(11, getStringSafe(R.string.total_running_time), "-", "", false));
            homeDataList.add(new HomeDataBean(12, getStringSafe(R.string.total_energy), "-", "w.h", false));
            homeDataList.add(new HomeDataBean(13, getStringSafe(R.string.avg_energy), "-", "w.h/Km", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(R.string.remaining_power), "-", "%", false));
            if (MainFragmentAty.hasBms) {
                if (tempUnit.equals("\u2103")) {
                    if (MainFragmentAty.batteryPackNum == 2) {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.battery_temperature_l), "-", "\u2103", false));
                        homeDataList.add(new HomeDataBean(15, getStringSafe(R.string.battery_temperature_r), "-", "\u2103", false));
                    } else {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.batteryTemperature), "-", "\u2103", false));
                    }
                } else if (MainFragmentAty.batteryPackNum == 2) {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.battery_temperature_l), "-", "\u2109", false));
                    homeDataList.add(new HomeDataBean(15, getStringSafe(R.string.battery_temperature_r), "-", "\u2109", false));
                } else {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.batteryTemperature), "-", "\u2109", false));
                }
            }
        } else {
            homeDataList.add(new HomeDataBean(1, getStringSafe(R.string.voltage), "-", "V", true));
            homeDataList.add(new HomeDataBean(4, getStringSafe(R.string.remain_kon), "-", "", true));
            homeDataList.add(new HomeDataBean(5, getStringSafe(R.string.tripDist), "-", "", true));
            homeDataList.add(new HomeDataBean(6, getStringSafe(R.string.totalDist), "-", "", true));
            homeDataList.add(new HomeDataBean(7, getStringSafe(R.string.maxSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(R.string.averageSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(R.string.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(R.string.remaining_power), "-", "%", false));
        }
        String data;
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            data = PreferenceUtil.getString("key_home_data", "");
        } else {
            data = PreferenceUtil.getString("key_home_data2", "");
        }
        if (data.isEmpty()) {
            data = "1-2-3-4";
        }
        new StringBuilder().append(" \u7b2c\u4e00\u6b21\u8bbe\u7f6e\u53c2\u6570  EditHomeData : data:").append(data);
        List<HomeDataBean> shown = new ArrayList<>();
        List<HomeDataBean> hidden = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            // Each saved id marks the first matching entry as shown; ids that are empty or match
            // no entry are skipped.
            String[] ids = data.split("-");
            for (HomeDataBean bean : homeDataList) {
                bean.setHasShow(false);
            }
            for (String id : ids) {
                new StringBuilder().append("addHomeData() returned: s =").append(id);
                if (!TextUtils.isEmpty(id)) {
                    for (HomeDataBean bean : homeDataList) {
                        if (bean.getId() == ThemeUtils.toInt(id)) {
                            bean.setHasShow(true);
                            shown.add(bean);
                            break;
                        }
                    }
                }
            }
            for (HomeDataBean bean : homeDataList) {
                if (!bean.isHasShow()) {
                    hidden.add(bean);
                }
            }
            // Only three or two shown entries are topped up to four from the start of the hidden
            // list; "5-7" shows 5, 7 and then the first two hidden entries, such as 0 and 1.
            if (shown.size() < 4 && shown.size() == 3) {
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
            } else if (shown.size() < 4 && shown.size() == 2) {
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
            }
            // The list is refilled in place because both adapters hold this same object.
            homeDataList.clear();
            homeDataList.addAll(shown);
            homeDataList.addAll(hidden);
            leftStatsAdapter.notifyDataSetChanged();
            rightStatsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replays the server's serial and password to the device: VIN-style packets at 10 and 200 ms,
     * password packets at 400 and 600 ms, and the unlock state at 800 ms, so the device receives
     * them in that order.
     */
    private void sendUnlockPackets(String serial, String pwd) {
        BleSender.sendDelayed(buildVinPacket(serial), 10L, false);
        BleSender.sendDelayed(buildVinPacket(pwd), 200L, false);
        BleSender.sendDelayed(buildPasswordPacket(pwd), 400L, false);
        BleSender.sendDelayed(buildPasswordPacket(serial), 600L, false);
        BleSender.sendDelayed(buildLockPacket(1), 800L, false);
    }

    /**
     * Theme 0 picks the large panel with its max speed label; themes 1 and 2 pick the small panel
     * with theme 2 or 3; any other value leaves the layout and useLargeLayout unchanged.
     */
    private void applyTheme() {
        ConstraintLayout root = binding.constraintLayout;
        int background = R.color.activity_bg;
        ThemeUtils.setStateBackground(root, background, background, background);
        ThemeUtils.setStateBackground(binding.speedText, getResources().getColor(R.color.color_hh),
                getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.vFF9D9A));
        ThemeUtils.setStateBackground(binding.unitText, getResources().getColor(R.color.color_hh),
                getResources().getColor(R.color.login_commit_pressed2), getResources().getColor(R.color.vFF9D9A));
        int themeType = ThemeUtils.getThemeType();
        if (themeType != 0) {
            if (themeType != 1) {
                if (themeType == 2) {
                    this.useLargeLayout = false;
                    binding.panelView.setThemeType(3);
                    binding.panelView.setVisibility(View.VISIBLE);
                    binding.newPanelView.setVisibility(View.GONE);
                    binding.maxSpeedText.setVisibility(View.GONE);
                }
            } else {
                this.useLargeLayout = false;
                binding.panelView.setThemeType(2);
                binding.panelView.setVisibility(View.VISIBLE);
                binding.newPanelView.setVisibility(View.GONE);
                binding.maxSpeedText.setVisibility(View.GONE);
            }
        } else {
            binding.newPanelView.setThemeType(1);
            this.useLargeLayout = true;
            binding.newPanelView.setVisibility(View.VISIBLE);
            binding.panelView.setVisibility(View.GONE);
            binding.maxSpeedText.setVisibility(View.VISIBLE);
        }
        if (MainFragmentAty.machineConfig2 != null) {
            onMachineConfigReady();
        }
    }

    /**
     * Every uiHandler message ends here. Codes 1 to 8 come from lock, horn, power-off, alignment
     * and decode dialogs; 416 and 421 carry server results; 16 and 17 come from the upgrade and
     * locked-machine dialogs; 96 and 97 come from the basket dialog.
     */
    private void dispatchMessage(Message message) {
        String connectedName = ChannelUtil.getChannel(getActivity());
        switch (message.what) {
            case -428:
                MainFragmentAty.connectRetry = 50001;
                return;
            case -425:
                break;
            case -421:
                DialogHelper.showSubmitDialog(getActivity(), uiHandler, 9, (String) message.obj, getString(R.string.i_got_it));
                return;
            case -416:
                DialogHelper.cancelLoadingDialog();
                return;
            case MSG_WHAT_SPEED_DIALOG:
                // The speed dialog result chooses the decode screen on "right" and the speed
                // setting screen on "left", then falls through to the info request below the
                // switch.
                if (TextUtils.equals("right", (String) message.obj)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SpeedDecodeActivity.class);
                    startActivity(intent);
                }
                if (TextUtils.equals("left", (String) message.obj)) {
                    startActivity(new Intent(getActivity(), SpeedSettingActivity.class));
                }
                break;
            case 416: {
                DialogHelper.cancelLoadingDialog();
                // The server code arrives in arg1: 110080 opens decoding, 110079 and 100001 show
                // the speed setting dialog, 110062 the already-bound notice, 110061 the region
                // mismatch prompt, and any other code does nothing.
                String code = String.valueOf(message.arg1);
                if (code.equals("110080")) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SpeedDecodeActivity.class);
                    startActivity(intent);
                    return;
                }
                if (!code.equals("110079") && !code.equals("100001")) {
                    if (code.equals("110062")) {
                        DialogHelper.showSubmitDialog(getActivity(), uiHandler, 6, getString(R.string.car_has_bean_bind),
                                getString(R.string.i_got_it));
                        return;
                    }
                    if (code.equals("110004") || !code.equals("110061")) {
                        return;
                    }
                    pendingDecodeResult = (String) message.obj;
                    DialogHelper.showConfirmDialog(getActivity(), uiHandler, 8, getString(R.string.area_inconformity),
                            getString(R.string.dl_cancel), getString(R.string.continue_to_apply_for_decoding));
                    return;
                }
                String content = getString(R.string.speed_setting_content);
                List<Integer> starts = new ArrayList<>();
                List<Integer> ends = new ArrayList<>();
                String language = PreferenceUtil.getString("language", "zh_CN");
                // Character ranges to highlight in the localized speed setting text.
                if (language.contains("zh")) {
                    starts.add(8);
                    starts.add(17);
                    starts.add(27);
                    ends.add(14);
                    ends.add(23);
                    ends.add(33);
                } else if (language.equals("en")) {
                    starts.add(27);
                    starts.add(45);
                    starts.add(63);
                    ends.add(33);
                    ends.add(51);
                    ends.add(70);
                } else if (language.equals("es")) {
                    starts.add(35);
                    starts.add(53);
                    starts.add(71);
                    ends.add(42);
                    ends.add(60);
                    ends.add(78);
                } else if (language.equals("fr")) {
                    starts.add(34);
                    starts.add(57);
                    starts.add(82);
                    ends.add(43);
                    ends.add(66);
                    ends.add(91);
                } else if (language.equals("ko")) {
                    starts.add(13);
                    starts.add(25);
                    starts.add(37);
                    ends.add(19);
                    ends.add(31);
                    ends.add(43);
                } else if (language.equals("it")) {
                    starts.add(36);
                    starts.add(60);
                    starts.add(82);
                    ends.add(42);
                    ends.add(66);
                    ends.add(88);
                } else if (language.equals("ru")) {
                    starts.add(36);
                    starts.add(53);
                    starts.add(69);
                    ends.add(42);
                    ends.add(59);
                    ends.add(75);
                }
                // Unlisted languages leave both lists empty, so the text shows without highlights.
                SpannableString spannable = ThemeUtils.colorSpans("#FF4646", content, starts, ends);
                DialogHelper.showTwoButtonConfirmDialog(getActivity(), uiHandler, MSG_WHAT_SPEED_DIALOG, getString(R.string.speed_setting_title),
                        spannable, getString(R.string.cancel), getString(R.string.btn_ok));
                return;
            }
            case 421:
                DialogHelper.showSubmitDialog(getActivity(), uiHandler, 9, (String) message.obj, getString(R.string.i_got_it));
                return;
            case 428:
                MainFragmentAty.connectRetry = 50002;
                return;
            case MSG_AUTO_LOCK:
                // Auto-lock loop, re-posted every 3.5 s. While moving it shows a timed dialog; at
                // a standstill it shows the lock dialog if the device is unlocked and sets
                // autoLockRequested, so the following message returns without re-posting.
                if (!autoLockRequested) {
                    DeviceBleBean device = this.currentDevice;
                    if (device != null && ThemeUtils.parseDouble(device.getSpeed()) > 0.0) {
                        DialogHelper.showTimedDialog(getActivity(), getString(R.string.stationary_state),
                                getString(R.string.cancel), getString(R.string.ok), 1200, true);
                    } else {
                        DialogHelper.cancelLoadingDialog();
                        if (this.currentDevice.getBtlock() == 0) {
                            showLockDialog(getString(R.string.about_to_lock) + "\n", getString(R.string.cancel),
                                    getString(R.string.btn_ok), this.currentDevice.getBtlock());
                            autoLockRequested = true;
                        }
                        // Drops any duplicate pending loop message before the single repost below.
                        uiHandler.removeMessages(MSG_AUTO_LOCK);
                    }
                    uiHandler.sendEmptyMessageDelayed(MSG_AUTO_LOCK, 3500L);
                }
                return;
            case 16: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("UpdateFailedModel", updateFailedModel);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), FirmwareUpdateActivity.class);
                startActivity(intent);
                return;
            }
            case 17: {
                String servicePhone = PreferenceUtil.getString("service_phone", "");
                if (TextUtils.equals("right", (String) message.obj)) {
                    if (!servicePhone.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + servicePhone));
                        startActivity(intent);
                        return;
                    }
                    ToastUtils.show(getString(R.string.no_weldabex_server));
                    return;
                }
                if (TextUtils.equals("left", (String) message.obj)) {
                    startActivity(new Intent(getActivity(), CustomerActivity.class));
                }
                return;
            }
            case MSG_WHAT_BASKET_OPEN: {
                // Basket open sets byte 2 and close sets byte 3; the other framing bytes are the
                // same.
                byte[] bytes = new byte[20];
                pendingCommand = bytes;
                bytes[0] = (byte) 0xAA;
                bytes[1] = (byte) 0x55;
                bytes[2] = 1;
                bytes[16] = (byte) 0x26;
                bytes[17] = (byte) 0xBB;
                bytes[18] = (byte) 0x5A;
                bytes[19] = (byte) 0x5A;
                MainFragmentAty.bleService.enqueueData(bytes);
                return;
            }
            case MSG_WHAT_BASKET_CLOSE: {
                byte[] bytes = new byte[20];
                pendingCommand = bytes;
                bytes[0] = (byte) 0xAA;
                bytes[1] = (byte) 0x55;
                bytes[3] = 1;
                bytes[16] = (byte) 0x26;
                bytes[17] = (byte) 0xBB;
                bytes[18] = (byte) 0x5A;
                bytes[19] = (byte) 0x5A;
                MainFragmentAty.bleService.enqueueData(bytes);
                return;
            }
            case MSG_WHAT_LOCKED:
                DialogHelper.showConfirmDialog(getActivity(), uiHandler, 17,
                        getString(R.string.dialog_content_locked_machine), "", getString(R.string.call_customer_service));
                showLockedState();
                return;
            case MSG_WHAT_UNLOCKED:
                showUnlockedState();
                DialogHelper.showConfirmDialog(getActivity(), uiHandler, 2500, getString(R.string.vehicle_unlocked), "",
                        getString(R.string.btn_ok));
                return;
            // Lock dialog result. For other channels "right" locks or permanently unlocks,
            // "center" sends the state-2 command without encryption, and "left" unlocks once while
            // locked; the known model channels act only on "right", with a type 8 command.
            case 1: {
                MainFragmentAty.isScanning = true;
                MainFragmentAty.isScanning = true;
                new StringBuilder().append("onClick: connectedDeviceName\uff1a").append(connectedName);
                if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
                    new StringBuilder().append(this.currentDevice.getBtlock()).append("");
                    if ("right".equals(message.obj)) {
                        byte[] bytes = new byte[20];
                        pendingCommand = bytes;
                        bytes[0] = (byte) 0xAA;
                        bytes[1] = (byte) 0x55;
                        bytes[2] = (byte) (this.currentDevice.getBtlock() > 0 ? 0 : 1);
                        byte[] command = pendingCommand;
                        command[16] = (byte) 0x5D;
                        command[17] = 0x14;
                        command[18] = (byte) 0x5A;
                        command[19] = (byte) 0x5A;
                        // Encrypts pendingCommand in place, so sendLockCommand sends the encrypted
                        // bytes; sendPermanentUnlock encrypts again with fresh random digits.
                        byte[] encrypted = encryptLockCommand(command);
                        new StringBuilder().append("bytes\uff1a").append(HexFormatter.toHexString(encrypted));
                        if (isDeviceLocked()) {
                            sendPermanentUnlock();
                            pendingLockConfirm = false;
                        } else {
                            sendLockCommand();
                            // Lets handleLockedDevice show its dialog once telemetry confirms the
                            // lock.
                            pendingLockConfirm = true;
                        }
                    }
                    if ("center".equals(message.obj)) {
                        byte[] bytes = new byte[20];
                        pendingCommand = bytes;
                        bytes[0] = (byte) 0xAA;
                        bytes[1] = (byte) 0x55;
                        bytes[2] = 2;
                        bytes[16] = (byte) 0x5D;
                        bytes[17] = 0x14;
                        bytes[18] = (byte) 0x5A;
                        bytes[19] = (byte) 0x5A;
                        pendingLockConfirm = true;
                        MainFragmentAty.bleService.enqueueData(bytes);
                        showLockedState();
                        CommonRequest.appoperate("1001", "\u9759\u9ed8\u9501\u8f66", MainFragmentAty.bleDeviceName);
                        CommonRequest.statisticalFunction("\u9759\u9ed8\u9501\u8f66", "\u8bbe\u7f6e", "0");
                        MainFragmentAty.bleService.enqueueData2(buildStatusPacket(), 300L);
                    }
                    if ("left".equals(message.obj) && isDeviceLocked()) {
                        byte[] bytes = new byte[20];
                        pendingCommand = bytes;
                        bytes[0] = (byte) 0xAA;
                        bytes[1] = (byte) 0x55;
                        bytes[16] = (byte) 0x47;
                        bytes[17] = 0x14;
                        bytes[18] = (byte) 0x5A;
                        bytes[19] = (byte) 0x5A;
                        MainFragmentAty.bleService.enqueueData(encryptLockCommand(bytes));
                        new StringBuilder().append("    22222222   bytes\uff1a ")
                                .append(HexFormatter.toHexString(encryptLockCommand(pendingCommand)));
                        CommonRequest.appoperate("1002", "\u89e3\u9501\u4e00\u6b21", MainFragmentAty.bleDeviceName);
                        showUnlockedState();
                        MainFragmentAty.bleService.enqueueData2(buildStatusPacket(), 300L);
                    }
                    return;
                }
                byte[] data = new byte[4];
                if ("right".equals(message.obj)) {
                    if (this.currentDevice.getBtlock() == 0) {
                        data[0] = 1;
                    } else {
                        data[0] = 0;
                    }
                    MainFragmentAty.bleService.enqueueData(CommandPacketBuilder.buildCommandPacket((byte) 8, data));
                }
                return;
            }
            case 2:
                // Posted 700 ms after a horn tap; the speed readout returns only if the device is
                // unlocked.
                binding.hornImage.setVisibility(View.GONE);
                if (this.currentDevice.getBtlock() == 0) {
                    binding.speedText.setVisibility(View.VISIBLE);
                    binding.unitText.setVisibility(View.VISIBLE);
                }
                return;
            case 3:
                if ("right".equals(message.obj)) {
                    // Power-off is refused above 0.5 speed units; otherwise a 20-byte packet goes
                    // to other channels and a type 3 command with data 0 to the known model
                    // channels.
                    if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
                        if (NumberParser.toDouble(this.currentDevice.getSpeed()) > 0.5) {
                            ToastUtils.show(getString(R.string.the_vehicle_cannot_be_turned_off_while_in_motion));
                            return;
                        }
                        byte[] bytes = new byte[20];
                        pendingCommand = bytes;
                        bytes[0] = (byte) 0xAA;
                        bytes[1] = (byte) 0x55;
                        bytes[16] = (byte) 0x40;
                        bytes[17] = 0x14;
                        bytes[18] = (byte) 0x5A;
                        bytes[19] = (byte) 0x5A;
                        MainFragmentAty.bleService.enqueueData(bytes);
                        return;
                    }
                    if (NumberParser.toDouble(this.currentDevice.getSpeed()) > 0.5) {
                        ToastUtils.show(getString(R.string.the_vehicle_cannot_be_turned_off_while_in_motion));
                        return;
                    }
                    byte[] data = new byte[4];
                    data[0] = 0;
                    MainFragmentAty.bleService.enqueueData(CommandPacketBuilder.buildCommandPacket((byte) 3, data));
                }
                return;
            case 4:
                "right".equals(message.obj);
                return;
            case 5: {
                byte[] bytes = new byte[20];
                pendingCommand = bytes;
                bytes[0] = (byte) 0xAA;
                bytes[1] = (byte) 0x55;
                // Sent when the horizontal alignment dialog returns, since both alignment entry
                // points open it with code 5.
                bytes[16] = (byte) 0x89;
                bytes[17] = 0x14;
                bytes[18] = (byte) 0x5A;
                bytes[19] = (byte) 0x5A;
                MainFragmentAty.bleService.enqueueData(bytes);
                return;
            }
            case 6:
                startActivity(new Intent(getActivity(), SpeedSettingActivity.class));
                return;
            case 7:
                binding.slowDownLayout.setVisibility(View.GONE);
                return;
            case 8:
                if (TextUtils.equals("right", (String) message.obj)) {
                    HttpParameterUtil.getInstance().requestContinueDecode(pendingDecodeResult, uiHandler);
                    return;
                }
                if (TextUtils.equals("left", (String) message.obj)) {
                    startActivity(new Intent(getActivity(), SpeedSettingActivity.class));
                }
                return;
            default:
                return;
        }
        // Reached for -425 and after the speed dialog result.
        PreferenceUtil.commitBoolean("shield", true);
        MainFragmentAty.isMetricUnit = false;
        MainFragmentAty.bleService.enqueueData(buildInfoPacket());
    }

    /**
     * With a BMS the kWh value is shown as is; otherwise BatteryUtil may replace it with a
     * current-adjusted value, and an empty result keeps the kWh value.
     */
    private void updateBatteryFromKwh(DeviceBleBean bean) {
        if (MainFragmentAty.hasBms) {
            String kwh = bean.getKwh();
            new StringBuilder().append("Event: battery\uff1a").append(ThemeUtils.toInt(kwh));
            updateBattery(ThemeUtils.toInt(kwh));
        } else {
            String kwh = bean.getKwh();
            String batteryStr = BatteryUtil.adjustByCurrent(bean.getKwh(), bean.getCurrent());
            if (!TextUtils.isEmpty(batteryStr)) {
                kwh = batteryStr;
            }
            new StringBuilder().append("Event: battery\uff1a").append(ThemeUtils.toInt(kwh));
            updateBattery(ThemeUtils.toInt(kwh));
        }
    }

    /**
     * Returns 1 for Wi-Fi, 0 for mobile data and -1 when there is no connected network; a
     * connection of any other type also returns -1.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Check if it is Wi-Fi
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
            // Check if it is Mobile Data
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Uses request code 111, which onRequestPermissionsResult does not inspect.
     */
    private void requestBlePermissions() {
        String[] permissions = {"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.CAMERA"};
        ActivityCompat.requestPermissions(getActivity(), permissions, 111);
    }

    /**
     * getString throws when the fragment is not attached, so this returns an empty label instead.
     */
    private String getStringSafe(int resId) {
        return isAdded() ? getString(resId) : "";
    }

    /**
     * Needs a connected device whose name has at least two dash-separated parts. It stores the
     * first vehicle of the reply under the name's first two parts plus "AllVehiclesTwoBean", the
     * key updateAnimation reads.
     */
    private void fetchVehicleInfo(String key, String val) {
        BleService service = MainFragmentAty.bleService;
        if (service != null && service.connectedDevice != null) {
            String model = "KS-" + MainFragmentAty.bleService.connectedDevice.getName().split("-")[1];
            HttpClient.getInstance().vehicleList2(model, val).subscribe(new ProgressSubscriber<AllVehiclesTwoBean2>() {
                @Override
                public void onNext(AllVehiclesTwoBean2 allVehiclesTwoBean2) {
                    new StringBuilder().append("onSuccess: allVehiclesTwoBean\uff1a").append(new Gson().toJson(allVehiclesTwoBean2));
                    if (allVehiclesTwoBean2 != null) {
                        BleService bleService = MainFragmentAty.bleService;
                        if (bleService != null && bleService.connectedDevice != null) {
                            String prefix = MainFragmentAty.bleService.connectedDevice.getName().split("-")[0] + "-"
                                    + MainFragmentAty.bleService.connectedDevice.getName().split("-")[1];
                            PreferenceUtil.commitString(prefix + "AllVehiclesTwoBean",
                                    new Gson().toJson(allVehiclesTwoBean2.getData().get(0)));
                        }
                    }
                }
            });
        }
    }

    /**
     * Btlock values 1 and 2 both count as locked; no telemetry means unlocked.
     */
    private boolean isDeviceLocked() {
        DeviceBleBean device = this.currentDevice;
        return device != null && (device.getBtlock() == 1 || this.currentDevice.getBtlock() == 2);
    }

    /**
     * Zeroes the speed views and wires the camera button. Missing permissions are requested up to
     * four times with code 10; counts 0 to 3 each request and bump the count, and the fifth tap,
     * at count 4, offers app settings instead.
     */
    private void initDashboard() {
        updateSpeed("00.00");
        binding.newPanelView.setSpeed(0.0F);
        binding.showCameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                CameraIntentBuilder checker = new CameraIntentBuilder();
                String[] denied;
                // From API 33 the media read permissions replace external storage.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    denied = checker.getDeniedPermissions(CarManagerOneFrgm.this.getActivity(),
                            new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA",
                            "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.READ_MEDIA_AUDIO"});
                } else {
                    denied = checker.getDeniedPermissions(CarManagerOneFrgm.this.getActivity(),
                            new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.RECORD_AUDIO"});
                }
                if (denied != null && denied.length != 0) {
                    CarManagerOneFrgm fragment = CarManagerOneFrgm.this;
                    int retries = fragment.permissionRetryCount;
                    if (retries > 3) {
                        Snackbar.make(fragment.binding.newPanelView, fragment.getString(R.string.try_permissions), Snackbar.LENGTH_LONG)
                                .setAction("goto", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package",
                                        CarManagerOneFrgm.this.getActivity().getPackageName(), null));
                                CarManagerOneFrgm.this.startActivity(intent);
                            }
                        }).show();
                    } else {
                        retries++;
                        fragment.permissionRetryCount = retries;
                        ActivityCompat.requestPermissions(fragment.getActivity(), denied, 10);
                    }
                } else {
                    CarManagerOneFrgm.this.permissionRetryCount = 0;
                    Logger.log("initDashboard", "" + String.valueOf(CarManagerOneFrgm.this.camera));
                    // with the camera allowed, the ride recorder opens (nothing else starts it)
                    startActivity(new Intent(getActivity(), com.weldabex.dlc.RecordActivity.class));
                }
            }
        });
    }

    /**
     * Rebuilds the feature grid. Categories 2 and 3 get lock, an optional basket (id 11) when
     * machineConfig2 scooter contains "11", lamp and power-off, in three or four columns; other
     * categories get lock, horn, lamp and power-off in four columns.
     */
    private void setupFunctionGrid(int category, String model) {
        List<FunctionImageBean> items = new ArrayList<>();
        functionItems = items;
        if (category != 2 && category != 3) {
            items.add(new FunctionImageBean(1, getString(R.string.lock), R.drawable.home_btn_lock1));
            functionItems.add(new FunctionImageBean(0, getString(R.string.horn), R.drawable.home_btn_horn1));
            functionItems.add(new FunctionImageBean(3, getString(R.string.lighting_lamp), R.drawable.home_btn_lamp1));
            functionItems.add(new FunctionImageBean(2, getString(R.string.power_off), R.drawable.home_btn_poweroff1));
        } else {
            items.add(new FunctionImageBean(1, getString(R.string.lock), R.drawable.home_btn_lock1));
            MachineConfigBean.DataBean config = MainFragmentAty.machineConfig2;
            if (config != null && config.getScooter().contains("11")) {
                functionItems.add(new FunctionImageBean(11, getString(R.string.basket), R.drawable.basket));
            }
            functionItems.add(new FunctionImageBean(3, getString(R.string.lighting_lamp), R.drawable.home_btn_lamp1));
            functionItems.add(new FunctionImageBean(2, getString(R.string.power_off), R.drawable.home_btn_poweroff1));
        }
        functionAdapter = new DragSortAdapter(functionItems, getActivity());
        binding.dragSortGridView.setAdapter(functionAdapter);
        binding.dragSortGridView.setOnItemClickListener((parent, view, position, id) ->
                onFunctionItemClick(parent, view, position, id));
        // Refreshes the task counters, which reads binding, so this runs only after onCreateView.
        updateUpdateCounters();
        if (category != 2 && category != 3) {
            binding.dragSortGridView.setNumColumns(4);
            binding.cyclingLayout.setVisibility(View.VISIBLE);
            binding.lightSettingView.setVisibility(View.VISIBLE);
            binding.horizontalAlignmentView.setVisibility(View.VISIBLE);
            binding.dsView.setVisibility(View.GONE);
            binding.hdqbView.setVisibility(View.GONE);
        } else {
            MachineConfigBean.DataBean config = MainFragmentAty.machineConfig2;
            if (config != null && config.getScooter().contains("11")) {
                binding.dragSortGridView.setNumColumns(4);
            } else {
                binding.dragSortGridView.setNumColumns(3);
            }
            binding.cyclingLayout.setVisibility(View.GONE);
            binding.lightSettingView.setVisibility(View.GONE);
            binding.horizontalAlignmentView.setVisibility(View.GONE);
            binding.dsView.setVisibility(View.VISIBLE);
            binding.hdqbView.setVisibility(View.VISIBLE);
        }
    }

    private void onMachineConfigReady() {}

    private void bindClickListeners() {
        binding.breakDownLayout.setOnClickListener(view -> openFaultInstructions(view));
        binding.carOneCar1.llHome.setOnLongClickListener(view -> onStatsAreaOneLongClick(view));
        binding.carOneCar1.llHome2.setOnLongClickListener(view -> onStatsAreaTwoLongClick(view));
        binding.carOneCar1.homeDataGv.setOnItemLongClickListener((parent, view, position, id) ->
                onStatsGridOneLongClick(parent, view, position, id));
        binding.carOneCar1.homeDataGv2.setOnItemLongClickListener((parent, view, position, id) ->
                onStatsGridTwoLongClick(parent, view, position, id));
        binding.carOneCar1.nameTV.setOnClickListener(view -> showSwitchDevice(view));
    }

    /**
     * Returns true to block a device action: when deviceTypeAlt and initDone are both set, or when
     * initDone is set and neither autoReconnect nor bmsReady is, in which case it also offers the
     * upgrade dialog (code 16).
     */
    private boolean checkUpgradeRequired() {
        if (MainFragmentAty.deviceTypeAlt && MainFragmentAty.initDone) {
            return true;
        }
        if (MainFragmentAty.initDone && !MainFragmentAty.autoReconnect && !MainFragmentAty.bmsReady) {
            DialogHelper.showSubmitDialog(getActivity(), uiHandler, 16, getString(R.string.please_update),
                    getString(R.string.continue_to_upgrade));
            return true;
        }
        return false;
    }

    /**
     * Maps the grid position to its item and runs the same handler the EventBus subscription uses.
     */
    private void onFunctionItemClick(AdapterView parent, View view, int position, long id) {
        onEventIconClick(functionItems.get(position));
    }

    /**
     * Hands the current fault lines to InstructionsAty; the "activity" extra names this screen as
     * the caller.
     */
    private void openFaultInstructions(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FaultInformationBean", new FaultInformationBean(faultMessages));
        intent.putExtras(bundle);
        intent.putExtra("activity", "CarManagerOneFrgm");
        intent.setClass(getActivity(), InstructionsAty.class);
        startActivity(intent);
    }

    /**
     * The four long-press handlers share one edit dialog. An already added instance is removed
     * before show() is called again, and each handler installs its own refresh listener on
     * dismissal.
     */
    private boolean onStatsAreaOneLongClick(View view) {
        if (editHomeFragment == null) {
            editHomeFragment = EditHomeDataFragment.newInstance(homeDataList);
        }
        Fragment fragment = editHomeFragment;
        if (fragment != null) {
            if (fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(editHomeFragment).commit();
            }
            editHomeFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            editHomeFragment.setDismissListener(new RefreshAfterEditA(this));
        }
        return true;
    }

    private boolean onStatsAreaTwoLongClick(View view) {
        if (editHomeFragment == null) {
            editHomeFragment = EditHomeDataFragment.newInstance(homeDataList);
        }
        Fragment fragment = editHomeFragment;
        if (fragment != null) {
            if (fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(editHomeFragment).commit();
            }
            editHomeFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            editHomeFragment.setDismissListener(new RefreshAfterEditB(this));
        }
        return true;
    }

    private boolean onStatsGridOneLongClick(AdapterView parent, View view, int position, long id) {
        if (editHomeFragment == null) {
            editHomeFragment = EditHomeDataFragment.newInstance(homeDataList);
        }
        Fragment fragment = editHomeFragment;
        if (fragment != null) {
            if (fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(editHomeFragment).commit();
            }
            editHomeFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            editHomeFragment.setDismissListener(new RefreshAfterEditC(this));
        }
        return true;
    }

    private boolean onStatsGridTwoLongClick(AdapterView parent, View view, int position, long id) {
        if (editHomeFragment == null) {
            editHomeFragment = EditHomeDataFragment.newInstance(homeDataList);
        }
        Fragment fragment = editHomeFragment;
        if (fragment != null) {
            if (fragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(editHomeFragment).commit();
            }
            editHomeFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            editHomeFragment.setDismissListener(new RefreshAfterEditD(this));
        }
        return true;
    }

    /**
     * Shows the device switcher only when it is not already added, so repeated taps do not stack
     * dialogs.
     */
    private void showSwitchDevice(View v) {
        if (switchDeviceFragment == null) {
            switchDeviceFragment = SwitchDeviceFragment.newInstance();
        }
        Fragment fragment = switchDeviceFragment;
        if (fragment != null && !fragment.isAdded()) {
            switchDeviceFragment.show(getFragmentManager(), "switchDevice");
        }
    }

    // 处理远程开关锁
    private void handleRemoteLock(String lockStatus) {
        // Empty requests are ignored; "1" locks and any other text unlocks. encryptLockCommand
        // fills pendingCommand in place before sendLockCommand sends it, while the unlock path
        // encrypts it again with new digits.
        if (!TextUtils.isEmpty(lockStatus)) {
            byte[] packet = new byte[20];
            pendingCommand = packet;
            packet[0] = (byte) 0xAA;
            packet[1] = (byte) 0x55;
            packet[2] = (byte) (lockStatus.equals("1") ? 1 : 0);
            byte[] command = pendingCommand;
            command[16] = (byte) 0x5D;
            command[17] = 0x14;
            command[18] = (byte) 0x5A;
            command[19] = (byte) 0x5A;
            encryptLockCommand(command);
            if (lockStatus.equals("1")) {
                sendLockCommand();
            } else {
                sendPermanentUnlock();
            }
        }
    }

    /**
     * Queues the marker-name tip one second later when show_guide3 is set, then shows the guide
     * over the first statistics area for types other than 2 and 3, or over the second area,
     * limited by the guide library to one showing for label guide1.
     */
    private void showGuide() {
        if (PreferenceUtil.getBoolean("show_guide3", false)) {
            uiHandler.postDelayed(showF22Runnable, 1000L);
        }
        int type = this.vehicleType;
        if (type != 2 && type != 3) {
            NewbieGuide.with(this).setLabel("guide1").setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance().addHighLight(binding.carOneCar1.llHome)
                            .setLayoutRes(R.layout.view_guide_home, R.id.tv_next)
                            .setBackgroundColor(getResources().getColor(R.color.transparent)))
                    .setOnGuideChangedListener(new GuideStepListener(this)).show();
        } else {
            NewbieGuide.with(this).setLabel("guide1").setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance().addHighLight(binding.carOneCar1.llHome2)
                            .setLayoutRes(R.layout.view_guide_home2, R.id.tv_next)
                            .setBackgroundColor(getResources().getColor(R.color.transparent)))
                    .setOnGuideChangedListener(new SecondGuideStepListener(this)).show();
        }
    }

    /**
     * Opens the help page of every trouble code entry matching the code, then dismisses
     * faultDialog. Code 213 with errorFlag "1" also starts a PulseTimerTask every 200 ms on a new
     * Timer, which is passed to the task.
     */
    private void onTroubleCodeClick(int errorCode) {
        List<TroubleCodeTwoBean.DataDTO> troubleCodes = MainFragmentAty.troubleCodes;
        if (troubleCodes != null) {
            for (TroubleCodeTwoBean.DataDTO dto : troubleCodes) {
                if (dto.getCode().equals("" + errorCode)) {
                    if (!TextUtils.isEmpty(dto.getTroubleUrl())) {
                        Intent intent = new Intent(activity, WebViewAct.class);
                        intent.putExtra("webview_path", dto.getTroubleUrl());
                        intent.putExtra("title", getString(R.string.fault_information));
                        startActivity(intent);
                    }
                    if (dto.getCode().trim().equals("213") && MainFragmentAty.errorFlag.equals("1")
                            && MainFragmentAty.bleService != null) {
                        Timer timer = new Timer();
                        timer.schedule(new PulseTimerTask(this, timer), 0L, 200L);
                    }
                }
            }
        }
        faultDialog.dismiss();
    }

    /**
     * Sends pendingCommand as it stands, so callers build, and on the lock paths encrypt, it
     * first; a status request follows after 300 ms.
     */
    private void sendLockCommand() {
        MainFragmentAty.bleService.enqueueData(pendingCommand);
        showLockedState();
        CommonRequest.appoperate("1001", "\u9501\u8f66", MainFragmentAty.bleDeviceName);
        CommonRequest.statisticalFunction("\u9501\u8f66", "\u8bbe\u7f6e", "0");
        MainFragmentAty.bleService.enqueueData2(buildStatusPacket(), 300L);
    }

    /**
     * Like sendUnlockPackets, but adds a bind packet at 700 ms, sends the lock state at 800 ms and
     * the auto-lock packet at 1500 ms.
     */
    private void sendLockPackets(String serial, String pwd) {
        BleSender.sendDelayed(buildVinPacket(serial), 10L, false);
        BleSender.sendDelayed(buildVinPacket(pwd), 200L, false);
        BleSender.sendDelayed(buildPasswordPacket(pwd), 400L, false);
        BleSender.sendDelayed(buildPasswordPacket(serial), 600L, false);
        BleSender.sendDelayed(buildBindPacket("", pwd), 700L, false);
        BleSender.sendDelayed(buildLockPacket(0), 800L, false);
        BleSender.sendDelayed(buildAutoLockPacket(), 1500L, false);
    }

    /**
     * Every packet built here starts with 0xAA 0x55 and ends with 0x14 0x5A 0x5A, and the builders
     * differ in byte 16; this one is what the code sends to ask for fresh status.
     */
    public byte[] buildStatusPacket() {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[16] = (byte) 0x5E;
        packet[17] = 0x14;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * A 17-character VIN is upper-cased: characters 0–13 go to bytes 2–15 and 14–16 to bytes
     * 17–19, leaving byte 16 as the marker. A 4-character value fills bytes 2–5 with the normal
     * tail. Any other length returns 20 zero bytes.
     */
    public byte[] buildVinPacket(String vin) {
        byte[] packet = new byte[20];
        int len = vin.length();
        if (len == 17) {
            packet[0] = (byte) 0xAA;
            packet[1] = (byte) 0x55;
            packet[16] = (byte) 0x44;
            byte[] vinBytes = vin.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                packet[i + 2] = vinBytes[i];
            }
            for (int i = 14; i < 17; i++) {
                packet[i + 3] = vinBytes[i];
            }
            return packet;
        }
        if (vin.length() == 4) {
            packet[0] = (byte) 0xAA;
            packet[1] = (byte) 0x55;
            packet[16] = (byte) 0x44;
            packet[17] = 0x14;
            packet[18] = (byte) 0x5A;
            packet[19] = (byte) 0x5A;
            byte[] vinBytes = vin.getBytes();
            for (int i = 0; i < 4; i++) {
                packet[i + 2] = vinBytes[i];
            }
        }
        return packet;
    }

    public byte[] buildInfoPacket() {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[16] = (byte) 0x45;
        packet[17] = 0x14;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * Same as the other UpdateFailedModel subscriber; both store the model for case 16.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Error(UpdateFailedModel model) {
        this.updateFailedModel = model;
    }

    /**
     * Same layout as buildVinPacket with a different byte 16: 4 characters fill bytes 2–5, 17
     * characters use the split layout, and other lengths give all zeros.
     */
    public byte[] buildPasswordPacket(String serialOrPassword) {
        byte[] command = new byte[20];
        int length = serialOrPassword.length();
        if (length == 4) {
            command[0] = (byte) 0xAA;
            command[1] = (byte) 0x55;
            command[16] = (byte) 0x42;
            command[17] = 0x14;
            command[18] = (byte) 0x5A;
            command[19] = (byte) 0x5A;
            byte[] passwordBytes = serialOrPassword.getBytes();
            for (int i = 0; i < 4; i++) {
                command[i + 2] = passwordBytes[i];
            }
        } else if (serialOrPassword.length() == 17) { // 序列号
            command[0] = (byte) 0xAA;
            command[1] = (byte) 0x55;
            command[16] = (byte) 0x42;
            byte[] vinBytes = serialOrPassword.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                command[i + 2] = vinBytes[i];
            }
            for (int i = 14; i < 17; i++) {
                command[i + 3] = vinBytes[i];
            }
            return command;
        }
        return command;
    }

    /**
     * Acts only on a 4-character sn and copies the vin bytes from byte 6 on; sendLockPackets
     * passes an empty vin, so only the sn bytes are filled.
     */
    public byte[] buildBindPacket(String vin, String sn) {
        byte[] command = new byte[20];
        if (sn.length() == 4) {
            command[0] = (byte) 0xAA;
            command[1] = (byte) 0x55;
            command[16] = (byte) 0x41;
            command[17] = 0x14;
            command[18] = (byte) 0x5A;
            command[19] = (byte) 0x5A;
            byte[] snBytes = sn.getBytes();
            for (int i = 0; i < 4; i++) {
                command[i + 2] = snBytes[i];
            }
            byte[] vinBytes = vin.getBytes();
            for (int i = 0; i < vinBytes.length; i++) {
                command[i + 6] = vinBytes[i];
            }
        }
        return command;
    }

    /**
     * Reapplies name and version visibility, rebuilds the vehicle picture and the statistics
     * catalogue, then reloads the picture for the current type inside a catch, so a load failure
     * only skips the image.
     */
    public void refreshDeviceInfo() {
        String deviceName = PreferenceUtil.getString("key_equipment_name", "");
        new StringBuilder().append("Event:  22222    \u8bbe\u5907\u540d\u79f0\uff1a").append(deviceName);
        String connectedName = ChannelUtil.getChannel(getActivity());
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            binding.carOneCar1.nameTV.setText(deviceName);
            binding.carOneCar1.tvCarVersion.setVisibility(View.VISIBLE);
        } else {
            binding.carOneCar1.nameTV.setText(MainFragmentAty.knownModelB);
            binding.carOneCar1.tvCarVersion.setVisibility(View.GONE);
        }
        setupCarImage();
        initHomeData();
        if (!MainFragmentAty.carImgUrl.isEmpty()) {
            try {
                new StringBuilder().append("initListener:  111  MainFragmentAty2.imgUrl\uff1a")
                        .append(MainFragmentAty.carImgUrl);
                if (getActivity() != null) {
                    int type = this.vehicleType;
                    if (type == 1) {
                        new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.unicycleImg);
                    } else if (type == 2) {
                        new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.scooterImg);
                    } else if (type == 3) {
                        new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl, binding.carOneCar1.bicycleImg);
                    }
                }
            } catch (Exception e) {
                new StringBuilder().append("111  e: ").append(e.getMessage());
            }
        }
    }

    /**
     * speed must parse as a double or parseDouble throws. A reading of 35.5 sets a frame interval
     * of 20, 0 sets 0 to stop the animation, and a negative value keeps the previous interval.
     */
    public void updateSpeed(String speed) {
        String str = ThemeUtils.formatValue(speed);
        binding.carOneCar1.unicycleSpeed.setText(ThemeUtils.scaleText(str, 0.4F));
        binding.carOneCar1.scooterSpeed.setText(ThemeUtils.scaleText(str, 0.4F));
        binding.carOneCar1.bicycleSpeed.setText(ThemeUtils.scaleText(str, 0.4F));
        resetStatsText();
        double value = Double.parseDouble(speed);
        // Higher speed gives a shorter frame interval for the vehicle animation.
        if (value >= 100.0) {
            speedLevel = 2;
        } else if (value >= 90.0 && value < 100.0) {
            speedLevel = 2;
        } else if (value >= 80.0 && value < 90.0) {
            speedLevel = 5;
        } else if (value >= 70.0 && value < 80.0) {
            speedLevel = 8;
        } else if (value >= 60.0 && value < 70.0) {
            speedLevel = 10;
        } else if (value >= 50.0 && value < 60.0) {
            speedLevel = 13;
        } else if (value >= 40.0 && value < 50.0) {
            speedLevel = 15;
        } else if (value >= 30.0 && value < 40.0) {
            speedLevel = 20;
        } else if (value >= 20.0 && value < 30.0) {
            speedLevel = 30;
        } else if (value >= 10.0 && value < 20.0) {
            speedLevel = 40;
        } else if (value > 0.0 && value < 10.0) {
            speedLevel = 60;
        } else if (value == 0.0) {
            speedLevel = 0;
        }
        updateAnimation(speedLevel);
    }

    /**
     * Shows the icon and optional remark, then dismisses the dialog after delay milliseconds if it
     * is still showing.
     */
    public void showIconTipDialog(Context context, int drawableId, String remark, int delay) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView((LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_base_4, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView icon = (SimpleDraweeView) window.findViewById(R.id.iconSDV);
        TextView msg = (TextView) window.findViewById(R.id.contentTV);
        ImageLoader2.load(icon, DrawableUtil.fromResource(drawableId));
        if (!TextUtils.isEmpty(remark)) {
            msg.setText(remark);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    Dialog shownDialog = dialog;
                    if (shownDialog != null && shownDialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }, delay);
    }

    public byte[] buildSettingPacket() {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[16] = (byte) 0x63;
        packet[17] = 0x14;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * Needs a connected device whose name has at least two dash parts and cached vehicle data from
     * fetchVehicleInfo; without cached frames it starts a download. Once downloaded, interval 0
     * stops a running animation and restores the still image, a first positive interval starts it,
     * and a changed interval retimes every frame.
     */
    public void updateAnimation(int interval) {
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            BleDevice device = service.connectedDevice;
            if (device != null && device.getName() != null) {
                if (MainFragmentAty.bleService.connectedDevice.getName().split("-").length < 2) {
                    return;
                }
                String[] parts = MainFragmentAty.bleService.connectedDevice.getName().split("-");
                int frameIndex = 0;
                String key = parts[0] + "-" + MainFragmentAty.bleService.connectedDevice.getName().split("-")[1];
                String saved = PreferenceUtil.getString(key + "AllVehiclesTwoBean", "");
                if (!saved.isEmpty()) {
                    AllVehiclesTwoBean2.DataDTO vehicle = new Gson().fromJson(saved, AllVehiclesTwoBean2.DataDTO.class);
                    MainFragmentAty.selectedVehicle = vehicle;
                    if (vehicle != null && vehicle.getAnimatioImgs() != null
                            && MainFragmentAty.selectedVehicle.getAnimatioImgs().size() != 0) {
                        AnimationImageLoader loader = new AnimationImageLoader(getActivity(),
                                MainFragmentAty.selectedVehicle.getAnimatioImgs(), key);
                        List<File> files = loader.getCachedFiles();
                        animationFrames = files;
                        if (files != null && files.size() > 0) {
                            if (AnimationImageLoader.downloaded) {
                                new StringBuilder().append("startSaveImage: interval\uff1a").append(interval);
                                if (interval == 0) {
                                    if (!animationRunning) {
                                        return;
                                    }
                                    ImageAnimator animator = animationHelper;
                                    if (animator != null) {
                                        animator.stop();
                                    }
                                    animationRunning = false;
                                    int type = this.vehicleType;
                                    if (type == 1) {
                                        binding.carOneCar1.unicycleImg.clearAnimation();
                                    } else if (type == 2) {
                                        binding.carOneCar1.scooterImg.clearAnimation();
                                    } else if (type == 3) {
                                        binding.carOneCar1.bicycleImg.clearAnimation();
                                    }
                                    if (!MainFragmentAty.carImgUrl.isEmpty()) {
                                        int currentType = this.vehicleType;
                                        if (currentType == 1) {
                                            new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl,
                                                    binding.carOneCar1.unicycleImg);
                                        } else if (currentType == 2) {
                                            new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl,
                                                    binding.carOneCar1.scooterImg);
                                        } else if (currentType == 3) {
                                            new GlideImageLoader().loadUrlImage(getActivity(), MainFragmentAty.carImgUrl,
                                                    binding.carOneCar1.bicycleImg);
                                        }
                                    } else {
                                        new StringBuilder()
                                                .append("dddd   initListener:  222  PreferenceUtil.getString(ConstantOther.CAR_IMG,)\uff1a")
                                                .append(PreferenceUtil.getString("car_img", ""));
                                        int currentType = this.vehicleType;
                                        if (currentType == 1) {
                                            new GlideImageLoader().loadUrlImage(getActivity(), "", binding.carOneCar1.unicycleImg);
                                        } else if (currentType == 2) {
                                            new GlideImageLoader().loadUrlImage(getActivity(), "", binding.carOneCar1.scooterImg);
                                        } else if (currentType == 3) {
                                            new GlideImageLoader().loadUrlImage(getActivity(), "", binding.carOneCar1.bicycleImg);
                                        }
                                    }
                                } else if (!animationRunning) {
                                    // Frames are added only on the first start; later interval
                                    // changes retime the existing frames instead of adding more.
                                    animationRunning = true;
                                    for (File file : animationFrames) {
                                        Drawable drawable = Drawable.createFromPath(file.getAbsolutePath());
                                        if (drawable != null) {
                                            animationHelper.addFrame(drawable, interval);
                                        }
                                    }
                                    lastInterval = interval;
                                    if (interval > 0) {
                                        int type = this.vehicleType;
                                        if (type == 1) {
                                            animationHelper.start(binding.carOneCar1.unicycleImg);
                                        } else if (type == 2) {
                                            animationHelper.start(binding.carOneCar1.scooterImg);
                                        } else if (type == 3) {
                                            animationHelper.start(binding.carOneCar1.bicycleImg);
                                        }
                                    }
                                } else {
                                    new StringBuilder().append("startSaveImage: interval\uff1a").append(interval);
                                    new StringBuilder().append("startSaveImage: interval2\uff1a").append(lastInterval);
                                    if (animationHelper != null && animationRunning) {
                                        if (lastInterval == interval) {
                                            return;
                                        }
                                        lastInterval = interval;
                                        for (; frameIndex < animationFrames.size(); frameIndex++) {
                                            animationHelper.setFrameDuration(frameIndex, interval);
                                        }
                                    }
                                }
                            }
                        } else if (MainFragmentAty.selectedVehicle.getAnimatioImgs().size() > 0) {
                            loader.download();
                        }
                    }
                }
            }
        }
    }

    /**
     * Encrypts pendingCommand again, so each call carries new random digits, then requests status
     * after 300 ms.
     */
    public void sendPermanentUnlock() {
        CommonRequest.appoperate("1002", "\u6c38\u4e45\u89e3\u9501", MainFragmentAty.bleDeviceName);
        MainFragmentAty.bleService.enqueueData(encryptLockCommand(pendingCommand));
        MainFragmentAty.bleService.enqueueData2(buildStatusPacket(), 300L);
        showUnlockedState();
    }

    /**
     * Same rebuild as initHomeData, but every entry starts unshown and zero to three shown entries
     * are topped up to four. An empty saved list yields "1-2-3-4", so the else branch is reached
     * only if that default is removed.
     */
    public void reloadHomeData() {
        homeDataList.clear();
        String connectedName = ChannelUtil.getChannel(getActivity());
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            homeDataList.add(new HomeDataBean(0, getStringSafe(R.string.power), "-", "W", false));
            homeDataList.add(new HomeDataBean(1, getStringSafe(R.string.voltage), "-", "V", false));
            homeDataList.add(new HomeDataBean(2, getStringSafe(R.string.current), "-", "A", false));
            String tempUnit = PreferenceUtil.getString("unitTemp", "\u2103");
            if (tempUnit.equals("\u2103")) {
                homeDataList.add(new HomeDataBean(3, getStringSafe(R.string.motherboardTemperature), "-", "\u2103", false));
            } else {
                homeDataList.add(new HomeDataBean(3, getStringSafe(R.string.motherboardTemperature), "-", "\u2109", false));
            }
            homeDataList.add(new HomeDataBean(4, getStringSafe(R.string.remain_kon), "-", "", false));
            homeDataList.add(new HomeDataBean(5, getStringSafe(R.string.tripDist), "-", "", false));
            homeDataList.add(new HomeDataBean(6, getStringSafe(R.string.totalDist), "-", "", false));
            homeDataList.add(new HomeDataBean(7, getStringSafe(R.string.maxSpeed), "-", ThemeUtils.getSpeedUnit(), false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(R.string.averageSpeed), "-", ThemeUtils.getSpeedUnit(), false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(R.string.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(10, getStringSafe(R.string.cpuUtilization), "-", "%", false));
            homeDataList.add(new HomeDataBean(11, getStringSafe(R.string.total_running_time), "-", "", false));
            homeDataList.add(new HomeDataBean(12, getStringSafe(R.string.total_energy), "-", "w.h", false));
            homeDataList.add(new HomeDataBean(13, getStringSafe(R.string.avg_energy), "-", "w.h/Km", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(R.string.remaining_power), "-", "%", false));
            if (MainFragmentAty.hasBms) {
                if (tempUnit.equals("\u2103")) {
                    if (MainFragmentAty.batteryPackNum == 2) {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.battery_temperature_l), "-", "\u2103", false));
                        homeDataList.add(new HomeDataBean(15, getStringSafe(R.string.battery_temperature_r), "-", "\u2103", false));
                    } else {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.batteryTemperature), "-", "\u2103", false));
                    }
                } else if (MainFragmentAty.batteryPackNum == 2) {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.battery_temperature_l), "-", "\u2109", false));
                    homeDataList.add(new HomeDataBean(15, getStringSafe(R.string.battery_temperature_r), "-", "\u2109", false));
                } else {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(R.string.batteryTemperature), "-", "\u2109", false));
                }
            }
        } else {
            homeDataList.add(new HomeDataBean(1, getStringSafe(R.string.voltage), "-", "V", false));
            homeDataList.add(new HomeDataBean(4, getStringSafe(R.string.remain_kon), "-", "", false));
            homeDataList.add(new HomeDataBean(5, getStringSafe(R.string.tripDist), "-", "", false));
            homeDataList.add(new HomeDataBean(6, getStringSafe(R.string.totalDist), "-", "", false));
            homeDataList.add(new HomeDataBean(7, getStringSafe(R.string.maxSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(R.string.averageSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(R.string.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(R.string.remaining_power), "-", "%", false));
        }
        String data;
        if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
            data = PreferenceUtil.getString("key_home_data", "");
        } else {
            data = PreferenceUtil.getString("key_home_data2", "");
        }
        if (data.isEmpty()) {
            data = "1-2-3-4";
        }
        List<HomeDataBean> shown = new ArrayList<>();
        List<HomeDataBean> hidden = new ArrayList<>();
        new StringBuilder().append(" 2  EditHomeData : data:").append(data);
        if (!TextUtils.isEmpty(data)) {
            String[] ids = data.split("-");
            for (HomeDataBean bean : homeDataList) {
                bean.setHasShow(false);
            }
            for (String id : ids) {
                if (!TextUtils.isEmpty(id)) {
                    for (HomeDataBean bean : homeDataList) {
                        if (bean.getId() == ThemeUtils.toInt(id)) {
                            bean.setHasShow(true);
                            shown.add(bean);
                        }
                    }
                }
            }
            for (HomeDataBean bean : homeDataList) {
                if (!bean.isHasShow()) {
                    hidden.add(bean);
                }
            }
            // Always show at least four entries.
            if (shown.size() < 4 && shown.size() == 3) {
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
            } else if (shown.size() < 4 && shown.size() == 2) {
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
            } else if (shown.size() < 4 && shown.size() == 1) {
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
            } else if (shown.size() < 4 && shown.size() == 0) {
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
                hidden.get(0).setHasShow(true);
                shown.add(hidden.get(0));
                hidden.remove(0);
            }
            homeDataList.clear();
            homeDataList.addAll(shown);
            homeDataList.addAll(hidden);
            leftStatsAdapter.notifyDataSetChanged();
            rightStatsAdapter.notifyDataSetChanged();
        } else {
            initHomeData();
        }
    }

    /**
     * Also points pendingCommand at the new packet and sets isScanning; the caller encrypts it.
     */
    public byte[] buildUnlockPacket() {
        Logger.log("CAR_STATE_LOCK_CAR_SUCCESS", "--unlockCar_one--");
        MainFragmentAty.isScanning = true;
        byte[] packet = new byte[20];
        pendingCommand = packet;
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[16] = (byte) 0x47;
        packet[17] = 0x14;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * Caps the stored completed count at 3. Types other than 2 and 3 show "n/3" with three task
     * ticks; types 2 and 3 show at most "2/2" with two ticks, so a stored 3 shows "2/2".
     */
    public void updateUpdateCounters() {
        int completed = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw", 0);
        if (completed > 3) {
            PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw", 3);
        }
        int taskOne = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw1", 0);
        int taskTwo = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw2", 0);
        new StringBuilder().append("updataRw: anInt\uff1a").append(completed);
        int type = this.vehicleType;
        if (type != 2 && type != 3) {
            FrgmCarOne1Binding currentBinding = this.binding;
            if (currentBinding != null) {
                TextView view = currentBinding.completeCountText;
                if (view != null) {
                    view.setText(completed + "/3");
                    int taskThree = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw3", 0);
                    new StringBuilder().append("updataRw: anInt1\uff1a").append(taskOne);
                    new StringBuilder().append("updataRw: anInt2\uff1a").append(taskTwo);
                    new StringBuilder().append("updataRw: anInt3\uff1a").append(taskThree);
                    if (taskOne == 1) {
                        this.binding.assignmentImage1.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.assignmentImage1.setVisibility(View.GONE);
                    }
                    if (taskTwo == 1) {
                        this.binding.assignmentImage2.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.assignmentImage2.setVisibility(View.GONE);
                    }
                    if (taskThree == 1) {
                        this.binding.assignmentImage3.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.assignmentImage3.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (completed >= 3) {
                completed = 2;
            }
            new StringBuilder().append("updataRw: anInt1\uff1a").append(taskOne);
            new StringBuilder().append("updataRw: anInt2\uff1a").append(taskTwo);
            FrgmCarOne1Binding currentBinding = this.binding;
            if (currentBinding != null) {
                TextView view = currentBinding.completeCountText;
                if (view != null) {
                    view.setText(completed + "/2");
                }
            }
            if (taskOne == 1) {
                this.binding.assignmentImage1.setVisibility(View.VISIBLE);
            } else {
                this.binding.assignmentImage1.setVisibility(View.GONE);
            }
            if (taskTwo == 1) {
                this.binding.assignmentImage2.setVisibility(View.VISIBLE);
            } else {
                this.binding.assignmentImage2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same byte 16 as the power-off command in dispatchMessage case 3.
     */
    public byte[] buildAutoLockPacket() {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[16] = (byte) 0x40;
        packet[17] = 0x14;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * The known model channels force type 2 and rewrite the event to match. A type change rebuilds
     * the grid and picture; while the static flag is false, both are rebuilt and the flag is set,
     * so that branch runs once per process.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initDrag(VehicleTypeEvent vehicleTypeEvent) {
        String connectedName = ChannelUtil.getChannel(getActivity());
        if (connectedName.equals(MainFragmentAty.knownModelA) || connectedName.equals(MainFragmentAty.knownModelB)) {
            vehicleType = 2;
            vehicleTypeEvent.setType(2);
        }
        if (vehicleTypeEvent.getType() != vehicleType) {
            vehicleType = vehicleTypeEvent.getType();
            vehicleModel = vehicleTypeEvent.getName();
            setupFunctionGrid(vehicleTypeEvent.getType(), vehicleTypeEvent.getName());
            setupCarImage();
        }
        if (!dashPanelInitFlag) {
            vehicleType = vehicleTypeEvent.getType();
            vehicleModel = vehicleTypeEvent.getName();
            setupFunctionGrid(vehicleTypeEvent.getType(), vehicleTypeEvent.getName());
            new StringBuilder().append("\u8f66\u8f86\u7c7b\u578b initDrag:= ").append(vehicleType);
            if (!dashPanelInitFlag) {
                dashPanelInitFlag = Boolean.TRUE;
            }
            setupCarImage();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * Order matters: EventBus registration, fault lists, the receiver, gearList and both
     * statistics adapters are set up here, and initHomeData must come after the adapters because
     * it notifies them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String connectedName = ChannelUtil.getChannel(getActivity());
        if (connectedName != null && (connectedName.equals(MainFragmentAty.knownModelA)
                || connectedName.equals(MainFragmentAty.knownModelB))) {
            vehicleType = 2;
        }
        setupFunctionGrid(vehicleType, vehicleModel);
        decimalFormat = new DecimalFormat("0.00");
        initDashboard();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.slowDownLayout.setVisibility(View.GONE);
        binding.breakDownLayout.setVisibility(View.GONE);
        showUnlockedState();
        faultMessages = new ArrayList<>();
        faultSummary = new ArrayList<>();
        blinkAnimation.setDuration(1500L);
        blinkAnimation.setFillAfter(true);
        blinkAnimation.setFillBefore(true);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        LocaleHelper.getLocalizedContext(getActivity());
        bindClickListeners();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BLUE_ACTION");
        filter.addAction("bluetooth_connection_state");
        getActivity().registerReceiver(bluetoothReceiver, filter, 2);
        gearList = new ArrayList<>();
        gearList.add(new GearAdjustBean("P", false, getResources().getDrawable(R.drawable.btn_p1),
                getResources().getDrawable(R.drawable.p)));
        gearList.add(new GearAdjustBean("E", false, getResources().getDrawable(R.drawable.btn_p2),
                getResources().getDrawable(R.drawable.e)));
        gearList.add(new GearAdjustBean("D", false, getResources().getDrawable(R.drawable.btn_p3),
                getResources().getDrawable(R.drawable.d1)));
        gearList.add(new GearAdjustBean("S", false, getResources().getDrawable(R.drawable.btn_p4),
                getResources().getDrawable(R.drawable.s)));
        LinearLayoutManager gearManagerTwo = new LinearLayoutManager(activity);
        LinearLayoutManager gearManagerThree = new LinearLayoutManager(activity);
        binding.carOneCar1.scooterRv.setLayoutManager(gearManagerTwo);
        binding.carOneCar1.bicycleRv.setLayoutManager(gearManagerThree);
        leftStatsAdapter = new HomeDataAdapter(homeDataList, activity, 0);
        rightStatsAdapter = new HomeDataAdapter(homeDataList, activity, 0);
        binding.carOneCar1.homeDataGv.setAdapter(leftStatsAdapter);
        binding.carOneCar1.homeDataGv2.setAdapter(rightStatsAdapter);
        initHomeData();
        binding.understandingVehiclesView.setText(getStringSafe(R.string.understanding_vehicles));
        binding.understandingVehiclesView.setImage(getResources().getDrawable(R.drawable.icon_understanding_vehicles1));
        binding.drivingInstructionView.setText(getStringSafe(R.string.driving_instruction));
        binding.drivingInstructionView.setImage(getResources().getDrawable(R.drawable.icon_driving_instruction1));
        binding.cyclingSecondView.setText(getStringSafe(R.string.cycling5));
        binding.cyclingSecondView.setImage(getResources().getDrawable(R.drawable.icon_cycling51));
        binding.realTimeDataView.setText(getStringSafe(R.string.real_time_data));
        binding.realTimeDataView.setImage(getResources().getDrawable(R.drawable.icon_real_time_data1));
        binding.lightSettingView.setText(getStringSafe(R.string.light_setting));
        binding.lightSettingView.setImage(getResources().getDrawable(R.drawable.icon_light_setting1));
        binding.horizontalAlignmentView.setText(getStringSafe(R.string.horizontal_alignment));
        binding.horizontalAlignmentView.setImage(getResources().getDrawable(R.drawable.icon_horizontal_alignment1));
        binding.dsView.setText(getStringSafe(R.string.speed_fixed));
        binding.dsView.setImage(getResources().getDrawable(R.drawable.ds));
        binding.hdqbView.setText(getStringSafe(R.string.slide_start));
        binding.hdqbView.setImage(getResources().getDrawable(R.drawable.hdqb));
        binding.createTrajectoryRecordingView.setText(getStringSafe(R.string.create_trajectory_recording));
        binding.createTrajectoryRecordingView.setImage(getResources().getDrawable(R.drawable.icon_add_record));
        binding.understandingVehiclesView.setOnClickListener(this);
        binding.drivingInstructionView.setOnClickListener(this);
        binding.cyclingLayout.setOnClickListener(this);
        binding.realTimeDataView.setOnClickListener(this);
        binding.lightSettingView.setOnClickListener(this);
        binding.horizontalAlignmentView.setOnClickListener(this);
        binding.settingLayout.setOnClickListener(this);
        binding.createTrajectoryRecordingView.setOnClickListener(this);
        binding.dsView.setOnClickListener(this);
        binding.hdqbView.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tile clicks by view id. The first visit to the vehicle guide marks task 1 and adds 1 to the
     * completed count, while the trajectory tile needs location permission and a login.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fiv_understanding_vehicles) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", binding.carOneCar1.nameTV.getText().toString());
            if (!MainFragmentAty.selectedVehicleId.isEmpty()) {
                intent.putExtra("id", MainFragmentAty.selectedVehicleId);
            } else {
                // Falls back to the stored vehicle id, and to "96" when none is stored.
                intent.putExtra("id", PreferenceUtil.getString("vehicle_id", "96"));
            }
            startActivity(intent);
            if (PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw1", 0) == 0) {
                PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw1", 1);
                int completed = PreferenceUtil.getInt(MainFragmentAty.bleAddress2 + "UpdataRw", 0);
                PreferenceUtil.commitInt(MainFragmentAty.bleAddress2 + "UpdataRw", completed + 1);
            }
        } else if (id == R.id.fiv_driving_instruction) {
            startActivityWithTransition(DrivingInstructionOneActivity.class);
        } else if (id != R.id.fiv_cycling5) {
            if (id == R.id.fiv_real_time_data) {
                EventBus.getDefault().post(new CurrentPosition(1));
            } else if (id == R.id.fiv_light_setting) {
                CommonRequest.statisticalFunction("\u706f\u5149\u8bbe\u7f6e", "\u8bbe\u7f6e", "0");
                startActivityWithTransition(LightSettingActivity.class);
            } else if (id == R.id.fiv_horizontal_alignment) {
                DialogHelper.showHighlightDialog(activity, getStringSafe(R.string.dialog_setting_horizontal_alignment),
                        getStringSafe(R.string.horizontal_alignment_content), getStringSafe(R.string.btn_ok), uiHandler, 5);
                CommonRequest.statisticalFunction("\u6c34\u5e73\u6821\u51c6", "\u8bbe\u7f6e", "0");
            } else if (id == R.id.fivDs) {
                startDeviceSeekbar(1);
                CommonRequest.statisticalFunction("\u5b9a\u901f\u5de1\u822a", "\u8bbe\u7f6e", "0");
            } else if (id == R.id.fivHdqb) {
                startDeviceSeekbar(2);
                CommonRequest.statisticalFunction("\u6ed1\u52a8\u8d77\u6b65", "\u8bbe\u7f6e", "0");
            } else if (id == R.id.fiv_create_trajectory_recording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionsToRequest = new String[]{"android.permission.POST_NOTIFICATIONS",
                            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                } else {
                    permissionsToRequest = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                }
                if (EasyPermissions.hasPermissions(getContext(), permissionsToRequest)) {
                    if (!PreferenceUtil.getBoolean("logined", false)) {
                        ToastUtils.show(getString(R.string.unlogin));
                    } else {
                        startActivityWithTransition(TravelingTrackAtyEn.class);
                    }
                } else {
                    XXPermissions.with(getActivity()).permission(permissionsToRequest).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                if (!PreferenceUtil.getBoolean("logined", false)) {
                                    ToastUtils.show(CarManagerOneFrgm.this.getString(R.string.unlogin));
                                } else {
                                    CarManagerOneFrgm.this.startActivityWithTransition(TravelingTrackAtyEn.class);
                                }
                            }
                        }
                    });
                }
            } else if (id == R.id.rl_setting) {
                startActivity(new Intent(getActivity(), DeviceSettingActivity.class));
            }
        }
    }

    /**
     * Creates the fault dialog here because it needs the host activity, which is available once
     * the view is being created.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FrgmCarOne1Binding) DataBindingUtil.inflate(inflater, R.layout.frgm_car_one1, container, false);
        faultDialog = new TipDialog(activity, true);
        return binding.getRoot();
    }

    /**
     * Clears the listener installed in onViewCreated, so remote lock requests stop once the view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WearControlManager.getInstance().setOnRemoteLockListener(null);
    }

    /**
     * unregisterReceiver throws if the receiver was never registered, hence the catch; the
     * uploaded-code map, bus registration and refresh timer are released as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Map<String, String> codes = errorCodeMap;
        if (codes != null) {
            codes.clear();
        }
        try {
            if (bluetoothReceiver != null) {
                getActivity().unregisterReceiver(bluetoothReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Also an EventBus subscriber with the default posting thread, so a posted FunctionImageBean
     * runs on the poster's thread. Nothing happens without a BLE service and telemetry; most ids
     * first check checkUpgradeRequired.
     */
    @Subscribe
    public void onEventIconClick(FunctionImageBean item) {
        if (MainFragmentAty.bleService != null && currentDevice != null) {
            String connectedName = ChannelUtil.getChannel(getActivity());
            byte[] bytes = new byte[20];
            int id = item.getId();
            switch (id) {
                case 0: {
                    // Horn: the icon follows the theme, then the packet is sent, the speed readout
                    // is hidden, and message 2 restores it 700 ms later.
                    if (ThemeUtils.getThemeType() != 0) {
                        if (ThemeUtils.getThemeType() == 1) {
                            ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(R.drawable.home_icon_horn));
                        } else {
                            ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(R.drawable.icon_home_voice_pink));
                        }
                    } else {
                        ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(R.drawable.home_icon_horn));
                    }
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    bytes[0] = (byte) 0xAA;
                    bytes[1] = (byte) 0x55;
                    bytes[2] = 0;
                    bytes[3] = 0;
                    bytes[16] = (byte) 0x88;
                    bytes[17] = 0x14;
                    bytes[18] = (byte) 0x5A;
                    bytes[19] = (byte) 0x5A;
                    MainFragmentAty.bleService.enqueueData(bytes);
                    binding.speedText.setVisibility(View.GONE);
                    binding.unitText.setVisibility(View.GONE);
                    uiHandler.sendEmptyMessageDelayed(2, 700L);
                    break;
                }
                case 1: {
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    if (ThemeUtils.getThemeType() != 0) {
                        if (ThemeUtils.getThemeType() == 1) {
                            binding.lockText.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_commit_pressed2));
                            ImageLoader2.load(binding.lockImage, DrawableUtil.fromResource(R.drawable.home_btn_lock2));
                            ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(R.drawable.home_icon_horn));
                        } else {
                            ImageLoader2.load(binding.lockImage, DrawableUtil.fromResource(R.drawable.icon_home_lock_pink));
                            binding.lockText.setTextColor(ContextCompat.getColor(getActivity(), R.color.login_commit_pressed_pink));
                            ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(R.drawable.icon_home_voice_pink));
                        }
                    } else {
                        ImageLoader2.load(binding.lockImage, DrawableUtil.fromResource(R.drawable.home_btn_lock2));
                        ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(R.drawable.home_icon_horn));
                    }
                    new StringBuilder().append("dev onEventIconClick: ").append(currentDevice.getBtlock()).append(",")
                            .append(ThemeUtils.parseDouble(currentDevice.getSpeed()));
                    getString(currentDevice.getBtlock() == 1 ? R.string.dialog_text_unlock : R.string.about_to_lock);
                    String leftText;
                    String rightText;
                    if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
                        leftText = getString(isDeviceLocked() ? R.string.unlock_one : R.string.cancel);
                        rightText = getString(isDeviceLocked() ? R.string.unlock_forever : R.string.btn_ok);
                    } else {
                        leftText = getString(R.string.cancel);
                        rightText = getString(R.string.btn_ok);
                    }
                    MachineConfigBean.DataBean config = MainFragmentAty.machineConfig2;
                    if (config != null && config.getSilence() != null && MainFragmentAty.machineConfig2.getSilence().trim().equals("1")
                            && !isDeviceLocked()) {
                        silentLock = true;
                    } else {
                        silentLock = false;
                    }
                    // Locking uses the about-to-lock text when WheelState texts 30010 and 30013
                    // are present, otherwise the plain lock text; a locked device gets the unlock
                    // text.
                    String message = currentDevice.getBtlock() == 0
                            ? !TextUtils.isEmpty(WheelState.getInstance().getText(30010))
                                    && !TextUtils.isEmpty(WheelState.getInstance().getText(30013))
                                    ? getString(R.string.about_to_lock) : getString(R.string.dialog_text_lock)
                            : getString(R.string.dialog_text_unlock);
                    // Moving with both texts present starts the auto-lock loop in dispatchMessage
                    // instead of showing the dialog now.
                    if (!TextUtils.isEmpty(WheelState.getInstance().getText(30010))
                            && !TextUtils.isEmpty(WheelState.getInstance().getText(30013))
                            && ThemeUtils.parseDouble(currentDevice.getSpeed()) > 0.0) {
                        autoLockRequested = false;
                        uiHandler.sendEmptyMessage(MSG_AUTO_LOCK);
                        break;
                    }
                    showLockDialog(message, leftText, rightText, currentDevice.getBtlock());
                    break;
                }
                case 2:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    DialogUtils.showConfirmDialog(getActivity(), uiHandler, 3, "\n" + getString(R.string.determined_turnoff),
                            getString(R.string.cancel), getString(R.string.btn_ok));
                    break;
                case 3: {
                    int blueMode = currentDevice.getBluemode();
                    new StringBuilder().append("onClick: connectedDeviceName\uff1a").append(connectedName);
                    if (!connectedName.equals(MainFragmentAty.knownModelA) && !connectedName.equals(MainFragmentAty.knownModelB)) {
                        if (checkUpgradeRequired()) {
                            return;
                        }
                        int voiceModeOff = currentDevice.getVoicemodeoff();
                        bytes[0] = (byte) 0xAA;
                        bytes[1] = (byte) 0x55;
                        byte lightOn = bytes[2] = (byte) 18;
                        // A light mode of 18 sends 19 and shows the lights-off tip; anything else
                        // sends 18. Byte 3 carries 1 when voicemodeoff is positive.
                        if (blueMode == 18) {
                            showIconTipDialog(getActivity(), R.drawable.car_light_close, getString(R.string.night_light_off), 1000);
                            bytes[2] = (byte) 19;
                        } else {
                            showIconTipDialog(getActivity(), R.drawable.car_light_open, getString(R.string.night_light_on), 1000);
                            bytes[2] = lightOn;
                        }
                        bytes[3] = (byte) (voiceModeOff <= 0 ? 0 : 1);
                        bytes[16] = (byte) 0x73;
                        bytes[17] = 0x14;
                        bytes[18] = (byte) 0x5A;
                        bytes[19] = (byte) 0x5A;
                        MainFragmentAty.bleService.enqueueData(bytes);
                    } else {
                        byte[] data = new byte[4];
                        if (blueMode == 1) {
                            showIconTipDialog(getActivity(), R.drawable.car_light_close, getString(R.string.night_light_off), 1000);
                            data[0] = 0;
                        } else {
                            showIconTipDialog(getActivity(), R.drawable.car_light_open, getString(R.string.night_light_on), 1000);
                            data[0] = 1;
                        }
                        MainFragmentAty.bleService.enqueueData(CommandPacketBuilder.buildCommandPacket((byte) 9, data));
                    }
                    CommonRequest.statisticalFunction("\u706f\u5149\u63a7\u5236", "\u8bbe\u7f6e", "0");
                    break;
                }
                case 4: {
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    CommonRequest.statisticalFunction("\u65f6\u901f\u8bbe\u7f6e", "\u8bbe\u7f6e", "0");
                    Intent intent = new Intent();
                    // Only a logged-in, decoded user reaches speed settings, with bind code
                    // 110080; everyone else goes to decoding first.
                    if (PreferenceUtil.getBoolean("logined", false)) {
                        if (PreferenceUtil.getBoolean("decoded", false)) {
                            intent.putExtra("bind", "110080");
                            intent.setClass(getActivity(), SpeedSettingActivity.class);
                        } else {
                            intent.setClass(getActivity(), SpeedDecodeActivity.class);
                        }
                    } else {
                        intent.setClass(getActivity(), SpeedDecodeActivity.class);
                    }
                    startActivity(intent);
                    break;
                }
                case 5:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    CommonRequest.statisticalFunction("\u58f0\u97f3\u63a7\u5236", "\u8bbe\u7f6e", "0");
                    startActivity(new Intent(getActivity(), VoiceSettingActivity.class));
                    break;
                case 6:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    DialogHelper.showHighlightDialog(getActivity(), getString(R.string.dialog_setting_horizontal_alignment),
                            getString(R.string.horizontal_alignment_content), getString(R.string.btn_ok), uiHandler, 5);
                    CommonRequest.statisticalFunction("\u6c34\u5e73\u6821\u51c6", "\u8bbe\u7f6e", "0");
                    break;
                case 7:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    CommonRequest.statisticalFunction("\u9a91\u884c\u6a21\u5f0f", "\u8bbe\u7f6e", "0");
                    startActivity(new Intent(getActivity(), RideModeActivity.class));
                    break;
                case 8:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    CommonRequest.statisticalFunction("\u8f66\u8f86\u5bc6\u7801", "\u8bbe\u7f6e", "0");
                    startActivity(new Intent(getActivity(), CarPasswordActivity.class));
                    break;
                case 9:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    CommonRequest.statisticalFunction("\u9a91\u884c\u8bb0\u5f55", "\u8bbe\u7f6e", "0");
                    startActivity(new Intent(getActivity(), RidingLogActivity.class));
                    break;
                case 11:
                    if (checkUpgradeRequired()) {
                        return;
                    }
                    CommonRequest.statisticalFunction("\u8f66\u7bee", "\u8bbe\u7f6e", "0");
                    // The basket dialog returns codes 96 and 97, which dispatchMessage turns into
                    // open and close packets.
                    DialogUtils.showBasketDialog(getActivity(), uiHandler, MSG_WHAT_BASKET_OPEN, MSG_WHAT_BASKET_CLOSE, getString(R.string.basket_context),
                            getString(R.string.close2), getString(R.string.open));
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {}

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("dev CarManagerOneFrgm", "onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            int index = 0;
            for (int i = 0; i < permissions.length; i++) {
                new StringBuilder().append("onRequestPermissionsResult: ").append(permissions[i]);
            }
            for (; index < grantResults.length; index++) {
                new StringBuilder().append("onRequestPermissionsResult: ").append(grantResults[index]);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sensor type 3 is the orientation sensor, whose values[0] is the azimuth in degrees. North
     * covers above 345 and up to 15, the other directions 30- or 60-degree bands, so 100 gives
     * east; only NaN falls through to an empty label.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == 3) {
            float degree = event.values[0];
            String direction;
            if (!(degree <= 15.0F) && !(degree > 345.0F)) {
                if (degree > 15.0F && degree <= 75.0F) {
                    direction = getString(R.string.ori_northeast);
                } else if (degree > 75.0F && degree <= 105.0F) {
                    direction = getString(R.string.ori_east);
                } else if (degree > 105.0F && degree <= 165.0F) {
                    direction = getString(R.string.ori_southeast);
                } else if (degree > 165.0F && degree <= 195.0F) {
                    direction = getString(R.string.ori_south);
                } else if (degree > 195.0F && degree <= 255.0F) {
                    direction = getString(R.string.ori_southwest);
                } else if (degree > 255.0F && degree <= 285.0F) {
                    direction = getString(R.string.ori_west);
                } else if (degree > 285.0F && degree <= 345.0F) {
                    direction = getString(R.string.ori_northwest);
                } else {
                    direction = "";
                }
            } else {
                direction = getString(R.string.ori_north);
            }
            // The panel is updated only when the label changes.
            if (!TextUtils.equals(binding.newPanelView.getDirec(), direction)) {
                binding.newPanelView.setDirec(direction);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WearControlManager.getInstance().setOnRemoteLockListener(lockStatus -> handleRemoteLock(lockStatus));
    }

    /**
     * Only stops a running preview; the camera field is not assigned in this class, so the check
     * keeps the call from running on null.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Camera currentCamera = camera;
        if (currentCamera != null) {
            currentCamera.stopPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}

    /**
     * State 0 or below puts 1 in byte 2 (the lock path) and a positive state puts 0 (the unlock
     * path), matching the btlock mapping in dispatchMessage case 1; it also sets isScanning.
     */
    public byte[] buildLockPacket(int state) {
        Logger.log("CAR_STATE_LOCK_CAR_SUCCESS", state + "----");
        MainFragmentAty.isScanning = true;
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xAA;
        packet[1] = (byte) 0x55;
        packet[2] = (byte) (state > 0 ? 0 : 1);
        packet[16] = (byte) 0x5D;
        packet[17] = 0x14;
        packet[18] = (byte) 0x5A;
        packet[19] = (byte) 0x5A;
        return packet;
    }

    /**
     * Holds the fragment weakly, so queued messages do not keep a destroyed fragment alive;
     * messages arriving after it is collected are dropped.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<CarManagerOneFrgm> activityRef;

        public MessageHandler(CarManagerOneFrgm fragment) {
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (activityRef.get() != null) {
                activityRef.get().dispatchMessage(message);
            }
        }
    }
}
