/*
 * Runs the vehicle dashboard screen. Telemetry reports arrive as DeviceBleBean events over
 * EventBus and update the speed panel, the fault strip, the battery views, the remaining range and
 * the customizable data grid. Button taps and dialog choices become command frames, mostly fixed
 * 20-byte arrays, queued on MainFragmentAty.bleService; dialog results and delayed checks return
 * as Message codes through the weakly held handler into dispatchMessage. Lock state can also come
 * from the server, where fetchLockStatus replays key, pair and lock frames on a timed schedule, or
 * from a wearable through applyLockState. The commandBytes field is a shared scratch frame that
 * sendLockCommand and sendUnlockCommand send as they find it, so it must be filled right before
 * either is called. onCreateView and onActivityCreated must run before telemetry is handled,
 * because the event handlers use the binding, fault lists, grid adapter, gear list and animation
 * player they create without checking for null.
 */
package com.weldabex.dlc.fragment.carmanager;

import android.annotation.SuppressLint;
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
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.RequestBuilder;
import com.clj.fastble.data.BleDevice;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.F22TipActivity;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.activity.main.DeviceSeekbarActivity;
import com.weldabex.dlc.activity.main.DeviceSettingActivity;
import com.weldabex.dlc.activity.main.HorizontalCorrectionAct;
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
import com.weldabex.dlc.activity.mine.VedioListAty;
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
import com.weldabex.dlc.databinding.FrgmCarOne2Binding;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.views.NewPanelView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimationFrameLoader;
import unnamed.AnimationPlayer;
import unnamed.BatteryUtil;
import unnamed.BleSender;
import unnamed.CameraIntentBuilder;
import unnamed.CarLockDialog;
import unnamed.ChannelUtil;
import unnamed.CommandPacketBuilder;
import unnamed.DateUtils;
import unnamed.DeviceTypeEvent;
import unnamed.DialogHelper;
import unnamed.DialogUtils;
import unnamed.DrawableUtil;
import org.greenrobot.eventbus.EventBus;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import unnamed.HomeDataAdapter;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import unnamed.LockDialog;
import unnamed.Logger;
import unnamed.NumberParser;
import com.hjq.permissions.OnPermissionCallback;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.TipDialog;
import unnamed.ToastUtils;
import unnamed.WearControlManager;
import unnamed.WheelState;

/**
 * Car control fragment
 */
public class CarManagerOneFrgm2 extends BaseFrgm implements SurfaceHolder.Callback, SensorEventListener, View.OnClickListener {
    /**
     * Public action name. onActivityCreated registers the same string as a literal for
     * bluetoothReceiver, whose onReceive reacts only to the connection-state action.
     */
    public static final String BLUE_ACTION_NAME = "BLUE_ACTION";
    public static final String BLUE_VALUE_NAME = "BLUE_VALUE";
    private static final int REQUEST_CODE_ONE = 101;
    private static final int REQUEST_CODE_TWO = 102;
    private static final int REQUEST_CODE_THREE = 103;
    private static final int REQUEST_CODE_FOUR = 104;
    private static final int SPEED_LIMIT_DELAY = 350;
    private static final int MSG_LOCK_CHECK = 120000;
    /**
     * Source of the three random digits that encryptLockCommand writes into every lock or unlock
     * frame it handles. One static instance serves every fragment instance.
     */
    private static final SecureRandom LOCK_RANDOM = new SecureRandom();
    /**
     * Static, so the value survives from one fragment instance to the next within the process.
     * initDrag sets it on the first DeviceTypeEvent it receives.
     */
    public static Boolean initDragDone = Boolean.FALSE;
    /**
     * Created in onCreateView. showFaultDialog checks it for null before use; showFaultDetail
     * dismisses it directly.
     */
    private TipDialog faultDialog;
    /**
     * Shared scratch frame. sendLockCommand and sendUnlockCommand send whatever it currently
     * holds, so every caller fills it right before sending. buildUnlockCommand also replaces it
     * with a new array.
     */
    byte[] commandBytes;
    private List<FunctionImageBean> functionImages;
    private Camera camera;
    private String pendingDeviceName;
    private SurfaceHolder surfaceHolder;
    /**
     * Holds the four gear entries P, E, D and S built in onActivityCreated. selectGearMode indexes
     * into it and does nothing unless it holds exactly four entries.
     */
    List<GearAdjustBean> gearBeans;
    private Context appContext;
    private GearAdjustAdapter gearAdapterA;
    private GearAdjustAdapter gearAdapterB;
    private HomeDataAdapter homeDataAdapter;
    private DecimalFormat decimalFormat;
    /**
     * Created once with homeDataList and reused by both long-press paths that open the editor.
     */
    EditHomeDataFragment editHomeDataFragment;
    private String pendingDecodeCode;
    /**
     * Created on the first tap on the device name and reused after that.
     */
    private SwitchDeviceFragment switchDeviceFragment;
    /**
     * Texts of the faults in the latest report. Event rebuilds it for each report, and
     * onFaultLayoutClick hands it to InstructionsAty.
     */
    private ArrayList<String> faultMessages;
    private List<File> animationFrames;
    /**
     * Refers to the same list object as faultMessages after each report. The next report's clear()
     * on faultMessages therefore empties this list too, before faultMessages is replaced.
     */
    private ArrayList<String> displayedFaults;
    /**
     * Tick counter for PulseTimerTaskTwo. showFaultDetail resets it to 0 before each timer starts.
     */
    private int pendingCount;
    /**
     * Cancelled and cleared in onDestroy when set.
     */
    private Timer pollTimer;
    private long pollInterval;
    private WeldabexServerCommBean serverCommBean;
    /**
     * Created at the end of onActivityCreated. updateAnimationInterval adds frames to it and
     * starts it.
     */
    private AnimationPlayer animationPlayer;
    private int selectedIndex;
    private int totalMileage;
    /**
     * Most recent telemetry report, null until the first one arrives. Click handlers and
     * dispatchMessage call its getters directly, so they rely on at least one report having
     * arrived.
     */
    private DeviceBleBean deviceBleBean;
    FrgmCarOne2Binding binding;
    private UpdateFailedModel updateFailedModel;
    private final String TAG = "xzy CarManagerOneFrgm";
    /**
     * The literal what values tested in dispatchMessage equal these constants: for example 1 for
     * lock-dialog results, 3 for power off, 16 for firmware update and 4097/4098 for server lock
     * results. Renumber both together.
     */
    private final int MSG_LOCK_CLICK = 1;
    private final int MSG_LIGHT_HIDE = 2;
    private final int MSG_POWER_OFF_CLICK = 3;
    private final int MSG_CAR_PANEL_CLICK = 4;
    private final int MSG_HORN_CLICK = 5;
    private final int MSG_SPEED_SETTING = 6;
    private final int MSG_HIDE_PANEL = 7;
    private final int MSG_DECODE_CONTINUE = 8;
    private final int MSG_DECODE_DIALOG = 9;
    private final int MSG_FIRMWARE_UPDATE = 16;
    private final int MSG_CALL_SERVICE = 17;
    private final int MSG_SPEED_DIALOG = 153;
    private final int MSG_LOCK_SUCCESS = 4097;
    private final int MSG_UNLOCK_SUCCESS = 4098;
    private final int MSG_STATE_CHANGED = 4099;
    private final int REFRESH_DELAY = 600;
    private final int MSG_BASKET_OPEN = 96;
    private final int MSG_BASKET_CLOSE = 97;
    /**
     * Set only by applyThemeColors (true for theme 0). It decides whether newPanelView or
     * panelView receives values in Event and setBatteryLevel.
     */
    public boolean useNewPanel = false;
    float currentSpeed = 0.0F;
    /**
     * Counts camera permission requests made from the camera card. It resets once checkPermissions
     * returns nothing.
     */
    int permissionRetryCount = 0;
    /**
     * Configured in onActivityCreated as a 1.5 s fade from full opacity to 0.1.
     */
    AlphaAnimation blinkAnimation = new AlphaAnimation(1.0F, 0.1F);
    int clickCount = 0;
    private int currentGear = 0;
    private boolean isUnlockShown = false;
    private boolean isPowerOffShown = false;
    private boolean isMuted = false;
    /**
     * Decides whether the lock dialogs show their center silent-lock button. The lock click
     * recomputes it every time.
     */
    private boolean isSilenceMode = false;
    private boolean isDialogOpening = false;
    private String pendingText = "";
    /**
     * Fault codes already uploaded, keyed by the code as a string. onDestroy clears it.
     */
    private Map<String, String> shownErrorCodes = new HashMap<>();
    /**
     * Maps a code to its localized text. Event refills it from MainFragmentAty.troubleCodes on
     * every report.
     */
    private Map<String, String> troubleCodeTexts = new HashMap<>();
    /**
     * Registered for two actions in onActivityCreated and unregistered in onDestroy.
     */
    BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Acts only on the connection-state action with its boolean extra false or absent. It
            // then blanks the title, the speed and the device name so no stale values stay on
            // screen.
            if (!TextUtils.equals(action, "BLUE_ACTION") && "bluetooth_connection_state".equals(action)
                    && !intent.getBooleanExtra("bluetooth_connection_state", false)) {
                binding.titleView.setTitle("");
                binding.newPanelView.setSpeed(0.0F);
                binding.nameText2.setText("");
            }
        }
    };
    private long lastClickTime = 0L;
    private long lastResumeTime = 0L;
    private boolean isFirstEvent = true;
    /**
     * Starts at -1 and is set by DeviceTypeEvent, or set to 2 for the two known models.
     * selectGearMode refreshes gearAdapterA only for type 2.
     */
    private int deviceType = -1;
    private String deviceTypeName = "";
    /**
     * Dialogs and delayed posts in this class are given this handler. Every Message it receives is
     * routed to dispatchMessage while the fragment is still reachable.
     */
    private WeakHandler handler = new WeakHandler(this);
    /**
     * Set when a lock frame is sent. showAutoLockPrompt consumes it on the first later report
     * showing the vehicle locked, so the locked-vehicle dialog appears once per lock.
     */
    private boolean lockPending = false;
    /**
     * Ends the 120000 re-check loop in dispatchMessage once the lock dialog has been shown. The
     * lock click resets it before starting a new loop.
     */
    private boolean pendingLockConfirm = false;
    /**
     * Last gear mode applied from telemetry. Starting at 100 means the first report with mode 0 to
     * 3 differs from it and selects a gear.
     */
    private int currentMode = 100;
    ArrayList<HomeDataBean> homeDataList = new ArrayList<>();
    /**
     * Lets Event call MainFragmentAty.loadVehicleList only once per name mismatch. It is set back
     * to true when the stored equipment name matches the connected device again.
     */
    private boolean canPromptFirmware = true;
    int frameIndex = 0;
    /**
     * Frame duration that updateSpeedView derives from speed; 0 means stop the wheel animation.
     */
    int animationInterval = 1000;
    /**
     * True while animationPlayer has been started with frames. It decides between the stop, start
     * and retime paths in updateAnimationInterval.
     */
    boolean isAnimating = false;
    /**
     * Frame duration last applied. -1 means none has been applied yet.
     */
    private int lastInterval = -1;
    /**
     * Opens F22TipActivity when the firmware version key contains F22, unless the per-device
     * isShowF22 preference has been set to false.
     */
    Runnable showF22Runnable = new Runnable() {
        @Override
        public void run() {
            // Removes any other queued copies of this runnable, which showGuide and the guide
            // listener may have posted, so the tip opens once per batch of posts.
            handler.removeCallbacks(CarManagerOneFrgm2.this.showF22Runnable);
            if (!PreferenceUtil.getBoolean("isShowF22" + MainFragmentAty.bleAddress2, true)) {
                return;
            }
            new StringBuilder().append("  runnableShowF22  MainFragmentAty.DeviceName: ").append(MainFragmentAty.checkVersionKey);
            String checkVersionKey = MainFragmentAty.checkVersionKey;
            // Setting show_guide3 makes later showGuide calls schedule this check again.
            if (checkVersionKey != null && checkVersionKey.contains("F22")) {
                PreferenceUtil.commitBoolean("show_guide3", true);
                Intent intent = new Intent(getActivity(), F22TipActivity.class);
                getActivity().startActivity(intent);
            }
        }
    };
    /**
     * Cleared by Frgm2GuideStepListener when the newbie guide is removed.
     */
    boolean isGuideEnabled = true;

    public CarManagerOneFrgm2() {
    }

    /**
     * Any LockStatusBean post re-runs the lock-state lookup: through the server when online, or
     * through a query to the vehicle when offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LockStatusBean lockStatusBean) {
        applyLockStateFromServer();
    }

    /**
     * Handles three plain-text events: lock, unlock and ShowBottomView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        // While isScanning is true, a lock event matches no branch and is ignored. The auto-unlock
        // path sets the flag, so it runs once until isScanning is cleared again.
        if ("lock".equals(event.getMsg()) && !MainFragmentAty.isScanning) {
            new StringBuilder().append("disposeData: 1---").append(PreferenceUtil.getBoolean("Automatically_unlock", false));
            if (PreferenceUtil.getBoolean("Automatically_unlock", false)) {
                BleService service = MainFragmentAty.bleService;
                if (service != null) {
                    // Each call builds a fresh frame, so the two unlock frames carry independent
                    // random digits from encryptLockCommand. The first is sent at once, the second
                    // 50 ms later.
                    service.enqueueData(encryptLockCommand(buildUnlockCommand()));
                    MainFragmentAty.bleService.enqueueDelayed(encryptLockCommand(buildUnlockCommand()), 50L);
                }
                MainFragmentAty.isScanning = true;
                showUnlockedLayout();
                BleService heartbeatService = MainFragmentAty.bleService;
                if (heartbeatService != null) {
                    // A heartbeat follows the unlock, as it also does after sendLockCommand and
                    // sendUnlockCommand.
                    heartbeatService.enqueueData(buildHeartbeatCommand());
                }
                return;
            }
            // With auto unlock off, a lock event only switches the layout to the locked state; no
            // frame is sent.
            showLockedLayout();
        } else if ("unlock".equals(event.getMsg())) {
            showUnlockedLayout();
        } else if ("ShowBottomView".equals(event.getMsg())) {
            // The guide is shown 1 s later through the handler.
            handler.postDelayed(() -> showGuide(), 1000L);
        }
    }

    /**
     * Shows the unlock dialog when the vehicle reports an unlock request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UnlockBean unlockBean) {
        // Acts only on state "1". The dialog is opened with code 1, the code whose results
        // dispatchMessage handles as lock-dialog choices. Its buttons depend on the lock:
        // unlock-once and unlock-forever while locked, cancel and OK otherwise.
        if (unlockBean != null && unlockBean.getState().equals("1")) {
            showUnlockedLayout();
            String unlock = getString(AppResources.StringIds.dialog_text_unlock);
            String sequence = isDeviceLocked() ? getString(AppResources.StringIds.unlock_one) : getString(AppResources.StringIds.cancel);
            String cancel = isDeviceLocked() ? getString(AppResources.StringIds.unlock_forever) : getString(AppResources.StringIds.btn_ok);
            DialogHelper.showConfirmDialog(getActivity(), handler, 1, unlock + "\n", sequence, cancel);
        }
    }

    /**
     * Main telemetry handler, run on the main thread for each report. In order it stores the
     * report, rebuilds the fault list, then may show or upload a fault. It then updates the name
     * label, the panel, the grid values and the battery (which also sets the remaining range), and
     * finally selects the gear if the mode changed. It reads binding, faultMessages and
     * homeDataAdapter without null checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DeviceBleBean eventBleBean) {
        // The report is kept so click handlers and dispatchMessage can read it later; a null
        // report stops processing here.
        deviceBleBean = eventBleBean;
        if (deviceBleBean == null) {
            return;
        }
        if (isFirstEvent) {
            isFirstEvent = false;
        }
        // Checked first, using the lock state of the newly stored report.
        showAutoLockPrompt(eventBleBean);
        List<TroubleCodeTwoBean.DataDTO> troubleCodes = MainFragmentAty.troubleCodes;
        if (troubleCodes != null) {
            for (TroubleCodeTwoBean.DataDTO dataDTO : troubleCodes) {
                // The language preference is read for each entry. A value containing zh selects
                // the Chinese text; anything else selects English. An entry with a code already in
                // the map overwrites the earlier text.
                if (PreferenceUtil.getString("language", "").contains("zh")) {
                    troubleCodeTexts.put(dataDTO.getCode(), dataDTO.getZhCn());
                    continue;
                }
                troubleCodeTexts.put(dataDTO.getCode(), dataDTO.getEn());
            }
        }
        // car_type defaults to 1. The two known models are forced to type 2 whatever is stored.
        String carType = PreferenceUtil.getString("car_type", "1");
        String connectedDeviceName = ChannelUtil.getChannel(getActivity());
        if (connectedDeviceName != null && (connectedDeviceName.equals(MainFragmentAty.knownModelA) || connectedDeviceName.equals(MainFragmentAty.knownModelB))) {
            carType = "2";
        }
        // Types other than 2 and 3 get the horn and the first light button. Types 2 and 3 get the
        // second light button and possibly the basket.
        if (!carType.equals("2") && !carType.equals("3")) {
            binding.lightImage2.setVisibility(View.GONE);
            binding.basketImage.setVisibility(View.GONE);
            binding.suonaImage.setVisibility(View.VISIBLE);
            binding.lightImage.setVisibility(View.VISIBLE);
        } else {
            binding.lightImage2.setVisibility(View.VISIBLE);
            MachineConfigBean.DataBean machineConfig = MainFragmentAty.machineConfig2;
            // The basket button appears only when the machine config's scooter field contains 11.
            if (machineConfig != null && machineConfig.getScooter().contains("11")) {
                binding.basketImage.setVisibility(View.VISIBLE);
            } else {
                binding.basketImage.setVisibility(View.GONE);
            }
            binding.suonaImage.setVisibility(View.GONE);
            binding.lightImage.setVisibility(View.GONE);
        }

        // Clearing the old list before replacing it also empties displayedFaults, which still
        // refers to it.
        faultMessages.clear();
        faultMessages = new ArrayList<>();
        binding.breakDownLayout.setVisibility(View.GONE);
        // errorCode and errorText end up describing the last flag that matched, in the order
        // checked below, and a device error message overrides them. Example: with both the
        // temperature flag and the motor hall flag set, the dialog and the upload use 2226.
        int errorCode = 0;
        String errorText = "";
        // Each set flag maps to a fixed code between 2222 and 2235, takes its localized text from
        // troubleCodeTexts and shows the fault strip.
        if (deviceBleBean.getDATA_tv_curtime1() == 1) {
            errorCode = 2222;
            errorText = troubleCodeTexts.get(2222 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getTempareture_Data() == 1) {
            errorCode = 2223;
            errorText = troubleCodeTexts.get(2223 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getMotor_Temperature_Motor_Bttom() == 1) {
            errorCode = 2224;
            errorText = troubleCodeTexts.get(2224 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getSN_Baord_Data() == 1) {
            errorCode = 2225;
            errorText = troubleCodeTexts.get(2225 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getMotor_hall_Data() == 1) {
            errorCode = 2226;
            errorText = troubleCodeTexts.get(2226 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getMotor_ABC_Data() == 1) {
            errorCode = 2227;
            errorText = troubleCodeTexts.get(2227 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getGyroscope_Data() == 1) {
            errorCode = 2228;
            errorText = troubleCodeTexts.get(2228 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        // Charge status values 2, 3 and 4 map to three separate codes. A report holds one value,
        // so at most one of the three matches.
        if (deviceBleBean.getChargestatus() == 2) {
            errorCode = 2229;
            errorText = troubleCodeTexts.get(2229 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getChargestatus() == 3) {
            errorCode = 2230;
            errorText = troubleCodeTexts.get(2230 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getChargestatus() == 4) {
            errorCode = 2231;
            errorText = troubleCodeTexts.get(2231 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        // The four weight checks apply only to models whose name contains 18L. Values 1 and 2 map
        // to different codes on each side.
        if (deviceBleBean.getWeightA_Stat() == 1 && !TextUtils.isEmpty(deviceBleBean.getModel()) && deviceBleBean.getModel().contains("18L")) {
            errorCode = 2232;
            errorText = troubleCodeTexts.get(2232 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getWeightA_Stat() == 2 && !TextUtils.isEmpty(deviceBleBean.getModel()) && deviceBleBean.getModel().contains("18L")) {
            errorCode = 2233;
            errorText = troubleCodeTexts.get(2233 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getWeightB_Stat() == 1 && !TextUtils.isEmpty(deviceBleBean.getModel()) && deviceBleBean.getModel().contains("18L")) {
            errorCode = 2234;
            errorText = troubleCodeTexts.get(2234 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        if (deviceBleBean.getWeightB_Stat() == 2 && !TextUtils.isEmpty(deviceBleBean.getModel()) && deviceBleBean.getModel().contains("18L")) {
            errorCode = 2235;
            errorText = troubleCodeTexts.get(2235 + "");
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(errorText + "\n");
        }
        // The device's own message is appended last. Its code, parsed by ThemeUtils.parseNumber,
        // replaces any flag code set above.
        if (!TextUtils.isEmpty(deviceBleBean.getErrorMsg())) {
            binding.breakDownLayout.setVisibility(View.VISIBLE);
            faultMessages.add(deviceBleBean.getErrorMsg() + "\n");
            errorCode = ThemeUtils.parseNumber(deviceBleBean.getErrorCode());
            errorText = deviceBleBean.getErrorMsg();
        } else if (faultMessages.isEmpty()) {
            binding.breakDownLayout.setVisibility(View.GONE);
        }

        // From here until the next report, displayedFaults and faultMessages are the same list.
        displayedFaults = faultMessages;
        // Called for every report. showFaultDialog itself skips empty messages and shows at most
        // one dialog every two hours.
        showFaultDialog(errorCode, errorText);
        // upload each fault code only once
        if (errorCode != 0 && !shownErrorCodes.containsKey("" + errorCode)) {
            // The code is recorded before uploading, so a repeat of it in later reports skips the
            // upload until onDestroy clears the map.
            shownErrorCodes.put("" + errorCode, errorText);
            uploadTroubleReport("" + errorCode, errorText + PreferenceUtil.getString("error_code_byte", ""));
        }

        // When key_equipment_name is set and differs from the connected device name, and a
        // firmware name is stored, MainFragmentAty.loadVehicleList is called once with both names.
        String deviceName = PreferenceUtil.getString("key_equipment_name", "");
        new StringBuilder().append(" aaaaaaaaaaaaaaa   Event: deviceName: ").append(deviceName);
        if (!deviceName.equals(MainFragmentAty.bleService.connectedDevice.getName()) && !deviceName.isEmpty()) {
            String firmwareName = PreferenceUtil.getString("key_firmware_name", "");
            if (canPromptFirmware && firmwareName != null && !firmwareName.isEmpty()) {
                canPromptFirmware = false;
                ((MainFragmentAty) getActivity()).loadVehicleList(firmwareName, deviceName);
            }
        } else {
            canPromptFirmware = true;
        }

        // Without an equipment name the nickname is shown, otherwise the equipment name. Either
        // way only the part before the first -- is kept, so Blue--X1 shows Blue.
        if (TextUtils.isEmpty(deviceName)) {
            String strName = PreferenceUtil.getString("nick_name", getString(AppResources.StringIds.unlogin));
            new StringBuilder().append(" bbbbbbbbbbbb   Event: strName: ").append(strName);
            if (strName.contains("--")) {
                binding.nameText2.setText(PreferenceUtil.getString("nick_name", getString(AppResources.StringIds.unlogin)).split("--")[0]);
            } else {
                binding.nameText2.setText(PreferenceUtil.getString("nick_name", getString(AppResources.StringIds.unlogin)));
            }
        } else {
            new StringBuilder().append(" cccccccccccccccccc   Event: deviceName: ").append(deviceName);
            if (deviceName.contains("--")) {
                binding.nameText2.setText(deviceName.split("--")[0]);
            } else {
                binding.nameText2.setText(deviceName);
            }
        }
        // For the two known models the channel name replaces whatever name was set above.
        if (connectedDeviceName.equals(MainFragmentAty.knownModelA) || connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
            binding.nameText2.setText(connectedDeviceName);
        }

        getString(isDeviceLocked() ? AppResources.StringIds.unlock : AppResources.StringIds.lock);

        // Range values are applied only when the remaining value is non-empty and not 0.0. The new
        // panel receives only the total mileage as its maximum; the old panel receives both the
        // remaining value and the maximum.
        if (deviceBleBean.getRemainKON() != null && !deviceBleBean.getRemainKON().equals("")) {
            if (!deviceBleBean.getRemainKON().equals("0.0")) {
                if (String.valueOf(deviceBleBean.getTotalMile()) != null && !String.valueOf(deviceBleBean.getTotalMile()).equals("")) {
                    if (useNewPanel) {
                        binding.newPanelView.setRideMax(deviceBleBean.getTotalMile());
                    } else {
                        binding.panelView.setRide(NumberParser.parseFloat(deviceBleBean.getRemainKON()));
                        binding.panelView.setRideMax(NumberParser.parseFloat("" + deviceBleBean.getTotalMile()));
                    }
                }
            }
        }

        // Maximum power goes into grid item 0 only for the old panel, and only when current and
        // voltage are both present.
        if (!TextUtils.isEmpty(deviceBleBean.getCurrent()) && !TextUtils.isEmpty(deviceBleBean.getVoltage())) {
            if (!useNewPanel) {
                homeDataAdapter.setItemValue(0, deviceBleBean.getMaxPower());
            }
        }

        // The numbers passed to setItemValue match the HomeDataBean ids used in
        // refreshHomeDataList, for example 1 for voltage and 2 for current.
        homeDataAdapter.setItemValue(1, "" + NumberParser.parseVoltage(deviceBleBean.getVoltage()));
        binding.voltageText.setText(NumberParser.parseVoltage(deviceBleBean.getVoltage()) + "V");

        new StringBuilder().append("Event: deviceBleBean.getNowMaxSpeedNum():").append(deviceBleBean.getNowMaxSpeedNum());
        // The speed limit defaults to 0 through ThemeUtils.valueOrDefault. The new panel also uses
        // it as the dial maximum and in the Max speed text.
        if (deviceBleBean.getNowMaxSpeedNum() != null && !deviceBleBean.getNowMaxSpeedNum().equals("")) {
            if (useNewPanel) {
                binding.newPanelView.setLimitSpeed(NumberParser.parseFloat(ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0")));
                binding.maxSpeedText.setText("Max speed :" + ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0"));
                binding.newPanelView.setspeedMax(NumberParser.parseFloat(ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0")));
            } else {
                binding.panelView.setLimitSpeed(NumberParser.parseFloat(ThemeUtils.valueOrDefault(deviceBleBean.getNowMaxSpeedNum(), "0")));
            }
        }

        // Float.parseFloat throws on non-numeric text, so the current must be numeric whenever it
        // is non-empty.
        if (deviceBleBean.getCurrent() != null && !"".equals(deviceBleBean.getCurrent())) {
            homeDataAdapter.setItemValue(2, "" + Float.parseFloat(deviceBleBean.getCurrent()));
            binding.currentText.setText(Float.parseFloat(deviceBleBean.getCurrent()) + "A");
        }

        // For any unit other than ℃ the value is converted to Fahrenheit as C × 1.8 + 32, so 25
        // becomes 77.0℉.
        if (!TextUtils.isEmpty(deviceBleBean.getTemperature())) {
            if (PreferenceUtil.getString("unitTemp", "℃").equals("℃")) {
                homeDataAdapter.setItemValue(3, "" + Float.parseFloat(deviceBleBean.getTemperature()));
                binding.mbTempText.setText(Float.parseFloat(deviceBleBean.getTemperature()) + "℃");
            } else {
                homeDataAdapter.setItemValue(3, "" + (Float.parseFloat(deviceBleBean.getTemperature()) * 1.8 + 32.0));
                binding.mbTempText.setText(Float.parseFloat(deviceBleBean.getTemperature()) * 1.8 + 32.0 + "℉");
            }
        }

        // Set here, before the battery branches, because setBatteryLevel calls setRemainMileage,
        // which multiplies by this value.
        totalMileage = deviceBleBean.getTotalMile();

        // Negative or non-numeric speeds leave the dial unchanged. The new panel rounds to two
        // decimals: 12.346 × 100 = 1234.6 rounds to 1235, shown as 12.35.
        if (StringUtil.isNumeric(deviceBleBean.getSpeed()) && NumberParser.parseFloat(deviceBleBean.getSpeed()) >= 0.0F) {
            if (useNewPanel) {
                binding.newPanelView.setSpeed((float) (Math.round((double) (NumberParser.parseFloat(deviceBleBean.getSpeed()) * 100.0F)) / 100.0));
            } else {
                binding.panelView.setSpeed(ThemeUtils.parseNumber(ThemeUtils.valueOrDefault(deviceBleBean.getSpeed(), "0")));
            }
        }

        // For models other than the two known ones, the battery level comes from the first
        // matching source: a kwhOverride from 1 to 101, a per-cell voltage curve for model codes 2
        // and 1, or pack percentages from WheelState. When none of these applies,
        // updateBatteryFromKwh is used.
        if (!connectedDeviceName.equals(MainFragmentAty.knownModelA) && !connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
            int kwhOverride = MainFragmentAty.kwhOverride;
            // The override is stored one above the level shown: 81 gives 80 %, and 1 gives 0 %.
            if (kwhOverride > 0 && kwhOverride <= 101) {
                new StringBuilder().append("XXXXXXXXXXXXX  MainFragmentAty.batteryNum ：").append(MainFragmentAty.kwhOverride);
                setBatteryLevel(MainFragmentAty.kwhOverride - 1);
            } else if (MainFragmentAty.deviceModelCode.equals("2") && MainFragmentAty.batteryStringNum > 0) {
                double batteryVoltage = NumberParser.parseDouble(deviceBleBean.getVoltage()) * 1000.0;
                int k = MainFragmentAty.batteryStringNum;
                int battery;
                if (batteryVoltage <= k * 3356) {
                    battery = 0;
                } else if (batteryVoltage > k * 3356 && batteryVoltage <= k * 3503) {
                    battery = (int) Math.round((batteryVoltage - k * 3356) / (k * 147) * 20.0);
                    new StringBuilder().append(" 2222222222222222  battery:").append(battery);
                } else if (batteryVoltage > k * 3503 && batteryVoltage <= k * 3596) {
                    battery = (int) Math.round((batteryVoltage - k * 3503) / (k * 93) * 20.0 + 20.0);
                    new StringBuilder().append(" 333333333333  battery:").append(battery);
                } else if (batteryVoltage > k * 3596 && batteryVoltage <= k * 3716) {
                    // Example with k = 20 and 72.0 V: 72000 lies between 71920 and 74320, so the
                    // level is (72000 − 71920) / (20 × 120) × 20 + 40 = 40.67, rounded to 41.
                    battery = (int) Math.round((batteryVoltage - k * 3596) / (k * 120) * 20.0 + 40.0);
                    new StringBuilder().append(" 4444444444444  battery:").append(battery);
                } else if (batteryVoltage > k * 3716 && batteryVoltage <= k * 3885) {
                    battery = (int) Math.round((batteryVoltage - k * 3716) / (k * 169) * 20.0 + 60.0);
                    new StringBuilder().append(" 5555555555555  battery:").append(battery);
                } else if (batteryVoltage > k * 3885 && batteryVoltage <= k * 4077) {
                    battery = (int) Math.round((batteryVoltage - k * 3885) / (k * 192) * 20.0 + 80.0);
                    new StringBuilder().append(" 666666666666666666  battery:").append(battery);
                } else if (batteryVoltage > k * 4077) {
                    new StringBuilder().append(" 777777777777  battery:").append(100);
                    battery = 100;
                } else {
                    battery = 0;
                }
                new StringBuilder().append("Event: battery：").append(battery);
                setBatteryLevel(battery);
            } else if (MainFragmentAty.deviceModelCode.equals("1") && MainFragmentAty.batteryStringNum > 0) {
                double batteryVoltage = NumberParser.parseDouble(deviceBleBean.getVoltage()) * 100.0;
                int k = MainFragmentAty.batteryStringNum;
                int battery;
                if (batteryVoltage <= k * 3311 / 10.0F) {
                    battery = 0;
                } else if (batteryVoltage > k * 3311 / 10.0F && batteryVoltage <= k * 3475 / 10.0F) {
                    battery = (int) Math.round((batteryVoltage - k * 3311 / 10.0F) / (k * 3475 / 10.0F - k * 3311 / 10.0F) * 20.0);
                } else if (batteryVoltage > k * 3475 / 10.0F && batteryVoltage <= k * 3608 / 10.0F) {
                    battery = (int) Math.round((batteryVoltage - k * 3475 / 10.0F) / (k * 3608 / 10.0F - k * 3475 / 10.0F) * 20.0) + 20;
                } else if (batteryVoltage > k * 3608 / 10.0F && batteryVoltage <= k * 3784 / 10.0F) {
                    battery = (int) Math.round((batteryVoltage - k * 3608 / 10.0F) / (k * 3784 / 10.0F - k * 3608 / 10.0F) * 20.0) + 40;
                } else if (batteryVoltage > k * 3784 / 10.0F && batteryVoltage <= k * 3941 / 10.0F) {
                    battery = (int) Math.round((batteryVoltage - k * 3784 / 10.0F) / (k * 3941 / 10.0F - k * 3784 / 10.0F) * 20.0) + 60;
                } else if (batteryVoltage > k * 3941 / 10.0F && batteryVoltage <= k * 4094 / 10.0F) {
                    battery = (int) Math.round((batteryVoltage - k * 3941 / 10.0F) / (k * 4094 / 10.0F - k * 3941 / 10.0F) * 20.0) + 80;
                } else {
                    battery = 100;
                }
                // The level is clamped to 0–100 before BatteryUtil may replace it.
                if (battery > 100) {
                    battery = 100;
                }
                if (battery < 0) {
                    battery = 0;
                }
                // BatteryUtil.calculateBattery receives the curve level and the current; a
                // non-empty result replaces the level.
                String result = BatteryUtil.calculateBattery("" + battery, deviceBleBean.getCurrent());
                if (!TextUtils.isEmpty(result)) {
                    battery = StringUtil.str2Int(result);
                }
                new StringBuilder().append("Event: battery：").append(battery);
                setBatteryLevel(battery);
            } else {
                // Otherwise the percentages come from WheelState: index 2 of the double lists
                // under keys 20000 and 20001, the same lists setBatteryLevel shows as packs A and
                // B.
                List<Double> doubleValues = (List) WheelState.getInstance().getDoubleListValues().get(20000);
                List<Double> doubleValues1 = (List) WheelState.getInstance().getDoubleListValues().get(20001);
                String getBmsCom = PreferenceUtil.getString("battery_pack", "");
                // Both lists need at least seven entries before index 2 is read.
                if (doubleValues != null && doubleValues.size() >= 7 && doubleValues1 != null && doubleValues1.size() >= 7) {
                    // NaN counts as 0, and each value is rounded half-up to two decimals.
                    double v1 = new BigDecimal(doubleValues.get(2).isNaN() ? 0.0 : doubleValues.get(2).doubleValue())
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    double v2 = new BigDecimal(doubleValues1.get(2).isNaN() ? 0.0 : doubleValues1.get(2).doubleValue())
                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Both packs report a non-zero value here.
                    if (v1 != 0.0 && v2 != 0.0) {
                        if (MainFragmentAty.hasBms) {
                            if (!TextUtils.isEmpty(getBmsCom)) {
                                // With a BMS and battery_pack set to 1, the kWh-based level is set
                                // first and then each positive pack value in turn, so the last
                                // positive value stays on a single display: v1 = 55.5 and v2 = 60
                                // leave 60.
                                if (getBmsCom.equals("1")) {
                                    updateBatteryFromKwh(deviceBleBean);
                                    if (v1 > 0.0) {
                                        new StringBuilder().append("  eeeee   battery: ").append((int) Math.floor(v1));
                                        setBatteryLevel((int) Math.floor(v1));
                                    }
                                    if (v2 > 0.0) {
                                        new StringBuilder().append("  fffff   battery: ").append((int) Math.floor(v2));
                                        setBatteryLevel((int) Math.floor(v2));
                                    }
                                } else {
                                    // Other non-empty battery_pack values show the floored
                                    // average: (55.5 + 60.0) / 2 = 57.75 shows 57. An empty
                                    // battery_pack sets nothing in this branch.
                                    int battery = (int) Math.floor((v1 + v2) / 2.0);
                                    new StringBuilder().append("  gggggggggggg   battery: ").append(battery);
                                    setBatteryLevel(battery);
                                }
                            }
                        } else {
                            updateBatteryFromKwh(deviceBleBean);
                        }
                    } else if (!TextUtils.isEmpty(getBmsCom)) {
                        if (MainFragmentAty.hasBms && getBmsCom.equals("1")) {
                            if (v1 > 0.0) {
                                new StringBuilder().append("  ccccc   battery: ").append((int) Math.floor(v1));
                                setBatteryLevel((int) Math.floor(v1));
                            }
                            if (v2 > 0.0) {
                                new StringBuilder().append("  ddddd   battery: ").append((int) Math.floor(v2));
                                setBatteryLevel((int) Math.floor(v2));
                            }
                        } else if (MainFragmentAty.hasBms && !MainFragmentAty.bmsType.equals("2")) {
                            int battery = (int) Math.floor((v1 + v2) / 2.0);
                            new StringBuilder().append("  ddddd   battery: ").append(battery);
                            setBatteryLevel(battery);
                        } else {
                            updateBatteryFromKwh(deviceBleBean);
                        }
                    } else {
                        updateBatteryFromKwh(deviceBleBean);
                    }
                } else if (doubleValues != null && doubleValues.size() > 6) {
                    if (MainFragmentAty.hasBms && getBmsCom.equals("1")) {
                        double v1 = new BigDecimal(doubleValues.get(2).isNaN() ? 0.0 : doubleValues.get(2).doubleValue())
                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        if (v1 > 0.0) {
                            new StringBuilder().append("  bbbbb   battery: ").append((int) Math.floor(v1));
                            setBatteryLevel((int) Math.floor(v1));
                        }
                    } else {
                        updateBatteryFromKwh(deviceBleBean);
                    }
                } else {
                    updateBatteryFromKwh(deviceBleBean);
                }
            }
        } else {
            // For the two known models, MainFragmentAty.batteryStringNum is used directly as the
            // level.
            setBatteryLevel(MainFragmentAty.batteryStringNum);
        }

        if (useNewPanel) {
            binding.newPanelView.setTemp(ThemeUtils.parseNumber(deviceBleBean.getTemperature()));
        } else {
            binding.panelView.setTemp(ThemeUtils.parseNumber(deviceBleBean.getTemperature()));
        }

        // While the report's battery status equals the localized charging text, the panel's brush
        // loop is driven by the kWh value.
        if (getString(AppResources.StringIds.in_the_charging).equals(deviceBleBean.getBatteryStatus())) {
            if (useNewPanel) {
                binding.newPanelView.setBrushLoop(ThemeUtils.parseNumber(deviceBleBean.getKwh()));
            } else {
                binding.panelView.setBrushLoop(ThemeUtils.parseNumber(deviceBleBean.getKwh()));
            }
        }

        ThemeUtils.parseNumber("" + deviceBleBean.getSpeed());
        // The range bar's maximum is the total mileage; setRemainMileage sets its progress as a
        // share of that.
        binding.remainKonProgress.setMax(deviceBleBean.getTotalMile());
        new StringBuilder().append("deviceBleBean.getNowMaxSpeedNum(): ").append(deviceBleBean.getNowMaxSpeedNum());
        if (!TextUtils.isEmpty(deviceBleBean.getNowMaxSpeedNum())) {
            // The decimal part of the maximum speed is dropped, so 25.8 gives 25.
            // Double.parseDouble requires a numeric value.
            binding.unicycleProgress.setMaxProgress((int) Double.parseDouble(deviceBleBean.getNowMaxSpeedNum()));
        }
        // updateSpeedView also sets the wheel animation speed.
        updateSpeedView(ThemeUtils.formatSpeed(deviceBleBean.getSpeed()));

        // Distances are formatted to two decimals; maximum and average speed go through
        // ThemeUtils.formatSpeed.
        homeDataAdapter.setItemValue(5, ThemeUtils.formatDecimal(deviceBleBean.getTripDist(), "2"));
        homeDataAdapter.setItemValue(6, ThemeUtils.formatDecimal(deviceBleBean.getTotalDist(), "2"));
        new StringBuilder().append("Event: deviceBleBean.getMaxSpeed(): ").append(deviceBleBean.getMaxSpeed());
        homeDataAdapter.setItemValue(7, ThemeUtils.formatSpeed(deviceBleBean.getMaxSpeed()));
        homeDataAdapter.setItemValue(8, ThemeUtils.formatSpeed(deviceBleBean.getAverageSpeed()));
        homeDataAdapter.setItemValue(9, deviceBleBean.getThisTimeFormat(activity));
        homeDataAdapter.setItemValue(10, deviceBleBean.getCpuUtilization());
        homeDataAdapter.setItemValue(11, DateUtils.formatHoursAndDays(activity, deviceBleBean.getAllTime()));
        homeDataAdapter.setItemValue(12, deviceBleBean.getTotalEnergy());
        homeDataAdapter.setItemValue(13, "" + ThemeUtils.parseNumber(deviceBleBean.getAvgEnergy()));

        // Battery temperatures are divided by 100 and shown only with a BMS: 2534 becomes 25.3 ℃,
        // or 25.34 × 1.8 + 32 = 77.612, shown as 77.6 ℉. Two packs fill items 14 and 15; one pack
        // fills item 14.
        String temp = PreferenceUtil.getString("unitTemp", "℃");
        if (MainFragmentAty.hasBms) {
            if (MainFragmentAty.batteryPackNum == 2) {
                if (temp.equals("℃")) {
                    BigDecimal bd1 = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F).setScale(1, BigDecimal.ROUND_HALF_UP);
                    homeDataAdapter.setItemValue(14, "" + bd1);
                    BigDecimal bd2 = new BigDecimal(deviceBleBean.getBatteryR() / 100.0F).setScale(1, BigDecimal.ROUND_HALF_UP);
                    homeDataAdapter.setItemValue(15, "" + bd2);
                } else {
                    BigDecimal bd1 = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F * 1.8 + 32.0).setScale(1, BigDecimal.ROUND_HALF_UP);
                    homeDataAdapter.setItemValue(14, "" + bd1);
                    BigDecimal bd2 = new BigDecimal(deviceBleBean.getBatteryR() / 100.0F * 1.8 + 32.0).setScale(1, BigDecimal.ROUND_HALF_UP);
                    homeDataAdapter.setItemValue(15, "" + bd2);
                }
            } else if (temp.equals("℃")) {
                BigDecimal bd = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F).setScale(1, BigDecimal.ROUND_HALF_UP);
                new StringBuilder().append("  1111  analysiResponse: bd：").append(bd);
                homeDataAdapter.setItemValue(14, "" + bd.toString());
            } else {
                BigDecimal bd = new BigDecimal(deviceBleBean.getBatteryL() / 100.0F * 1.8 + 32.0).setScale(1, BigDecimal.ROUND_HALF_UP);
                new StringBuilder().append("  1111  analysiResponse: bd：").append(bd);
                homeDataAdapter.setItemValue(14, "" + bd.toString());
            }
        }

        // Power gets a w suffix, and the clock text is refreshed on every report.
        binding.powerText.setText(ThemeUtils.formatPower(deviceBleBean.getPower()) + "w");
        binding.timeText.setText(ThemeUtils.currentTime());

        if (deviceBleBean.getSpeed() != null && !deviceBleBean.getSpeed().equals("") && deviceBleBean.getNowMaxSpeedNum() != null
                && !deviceBleBean.getNowMaxSpeedNum().equals("") && NumberParser.parseDouble(deviceBleBean.getNowMaxSpeedNum()) > 0.0) {
            NumberParser.parseDouble(deviceBleBean.getSpeed());
            NumberParser.parseDouble(deviceBleBean.getNowMaxSpeedNum());
        }
        // A visible slow-down strip hides the fault strip, overriding the fault checks above.
        if (binding.slowDownLayout.getVisibility() == View.VISIBLE) {
            binding.breakDownLayout.setVisibility(View.GONE);
        }

        // The gear changes only when the reported mode changes. Modes 0, 1, 2 and 3 select entries
        // 2, 1, 0 and 3 of gearBeans (D, E, P and S). Other modes are remembered but leave the
        // selection as it is.
        if (currentMode != deviceBleBean.getCurrentMode()) {
            currentMode = deviceBleBean.getCurrentMode();
            int deviceModel = deviceBleBean.getCurrentMode();
            switch (deviceModel) {
                case 0:
                    selectGearMode(2);
                    break;
                case 1:
                    selectGearMode(1);
                    break;
                case 2:
                    selectGearMode(0);
                    break;
                case 3:
                    selectGearMode(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(UpdateFailedModel updateFailedModel) {
        this.updateFailedModel = updateFailedModel;
    }

    /**
     * Replays a server lock as seven timed frames. Key frames for the serial number and the
     * password go at 10 and 200 ms, pair frames for the password and the serial number at 400 and
     * 600 ms, and a paired-key frame at 700 ms. The lock-state frame follows at 800 ms and
     * buildRelockCommand at 1500 ms.
     */
    private void sendLockSequence(String serialNumber, String password) {
        BleSender.sendDelayed(buildKeyCommand(serialNumber), 10L, false);
        BleSender.sendDelayed(buildKeyCommand(password), 200L, false);
        BleSender.sendDelayed(buildPairCommand(password), 400L, false);
        BleSender.sendDelayed(buildPairCommand(serialNumber), 600L, false);
        // The serial part is empty, so bytes 6 onward of the paired-key frame stay zero.
        BleSender.sendDelayed(buildPairedKeyCommand("", password), 700L, false);
        // Status 0 gives byte 2 = 1, the same value the lock dialog's lock path uses;
        // sendUnlockSequence passes 1 to get 0.
        BleSender.sendDelayed(buildLockStateCommand(0), 800L, false);
        BleSender.sendDelayed(buildRelockCommand(), 1500L, false);
    }

    /**
     * Fills bytes 10-15 of a lock command with random digits and their check digits.
     */
    private byte[] encryptLockCommand(byte[] command) {
        // two_lock_encrypt holds three comma-separated numbers, and 48 is subtracted from each, so
        // 52,53,54 gives keys 4, 5 and 6. With nothing stored, keys 1, 4 and 5 are used. Fewer
        // than three parts, or a part that is not an integer, throws.
        String lockKey = PreferenceUtil.getString("two_lock_encrypt", "");
        new StringBuilder().append("lockmi").append(lockKey);
        boolean isDefaultKey = "".equals(lockKey);
        int firstKey = 1;
        int thirdKey;
        int secondKey;
        if (!isDefaultKey) {
            String[] keyParts = lockKey.split(",");
            firstKey = Integer.valueOf(keyParts[0]).intValue() - 48;
            secondKey = Integer.valueOf(keyParts[1]).intValue() - 48;
            thirdKey = Integer.valueOf(keyParts[2]).intValue() - 48;
        } else {
            secondKey = 4;
            thirdKey = 5;
        }
        // Three fresh digits from 0 to 9 per call go into bytes 11, 13 and 15 as ASCII characters.
        int random1 = LOCK_RANDOM.nextInt(10);
        int random2 = LOCK_RANDOM.nextInt(10);
        int random3 = LOCK_RANDOM.nextInt(10);
        command[11] = String.valueOf(random1).getBytes()[0];
        command[13] = String.valueOf(random2).getBytes()[0];
        command[15] = String.valueOf(random3).getBytes()[0];
        int randomSum = random1 + random2 + random3;
        // Each check digit builds on the ones before it. With keys 4, 5, 6 and digits 3, 7, 2: the
        // digit sum is 12; byte 10 = (4 + 12 + 5 + 6) % 10 = 7; byte 12 = (5 + 19 + 6) % 10 = 0;
        // byte 14 = (19 + 0 + 6) % 10 = 5. Bytes 10–15 then read 7 3 0 7 5 2 as ASCII digits.
        int check1 = (firstKey + randomSum + secondKey + thirdKey) % 10;
        command[10] = String.valueOf(check1).getBytes()[0];
        int checkSum = randomSum + check1;
        int check2 = (secondKey + checkSum + thirdKey) % 10;
        command[12] = String.valueOf(check2).getBytes()[0];
        command[14] = String.valueOf((checkSum + check2 + thirdKey) % 10).getBytes()[0];
        // The array passed in is changed in place and returned, so passing commandBytes encrypts
        // the shared frame itself.
        return command;
    }

    /**
     * Hides the lock button text and the time and shows the locked text; showUnlockedLayout does
     * the exact opposite.
     */
    private void showLockedLayout() {
        binding.lockStateText.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.GONE);
        binding.lockedText.setVisibility(View.VISIBLE);
    }

    /**
     * select gear tick
     *
     * @param position gear tick index
     */
    private void selectGearMode(int position) {
        // Acts only with exactly four gear entries. It clears every selection, marks the entry at
        // position (0–3), then refreshes gearAdapterA for device type 2 or gearAdapterB otherwise;
        // a null adapter is skipped.
        if (gearBeans != null && gearBeans.size() == 4) {
            for (GearAdjustBean gearBean : gearBeans) {
                gearBean.setSelect(false);
            }
            gearBeans.get(position).setSelect(true);
            if (deviceType == 2) {
                if (gearAdapterA != null) {
                    gearAdapterA.notifyDataSetChanged();
                }
            } else {
                if (gearAdapterB != null) {
                    gearAdapterB.notifyDataSetChanged();
                }
            }
        }
    }

    private void showUnlockedLayout() {
        binding.lockStateText.setVisibility(View.VISIBLE);
        binding.timeText.setVisibility(View.VISIBLE);
        binding.lockedText.setVisibility(View.GONE);
    }

    /**
     * Posts to the handler, so the lookup runs on the handler's looper.
     */
    private void applyLockStateFromServer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Online means wifi or mobile according to getNetworkType; any other result takes
                // the offline branch.
                if (getNetworkType(getActivity()) != -1) {
                    fetchLockStatus(MainFragmentAty.vehicleAddress);
                } else {
                    // offline: query the lock state from the vehicle
                    PreferenceUtil.commitBoolean("shield", true);
                    MainFragmentAty.isMetricUnit = false;
                    MainFragmentAty.bleService.enqueueData(buildQueryCommand());
                }
            }
        });
    }

    /**
     * Asks the server for the machine status of the given address. Replies without status 1, or
     * without data, are ignored.
     */
    private void fetchLockStatus(String firmwareVersion) {
        HttpClient.getInstance().postApiMachineStatus(firmwareVersion).subscribe(new ProgressSubscriber<LockStatusBean>() {
            @Override
            public void onNext(LockStatusBean lockStatusBean) {
                if (lockStatusBean == null || lockStatusBean.getStatus() == null
                        || !lockStatusBean.getStatus().equals("1") || lockStatusBean.getData() == null) {
                    return;
                }
                LockStatusBean.LockStatus data = lockStatusBean.getData();
                MainFragmentAty.lockStatus = data;
                int status = data.getStatus();
                // Any accepted reply clears the shield flag that the offline paths set.
                PreferenceUtil.commitBoolean("shield", false);
                // Status 1 and 3 lock the vehicle, status 2 unlocks it, and any other status falls
                // back to querying the vehicle directly.
                if (status == 1 || status == 2 || status == 3) {
                    if (status == 1 || status == 3) {
                        sendLockSequence(data.getSerialNumber(), data.getLockpwd());
                        // Message 4097 shows the locked-machine dialog, with a customer-service
                        // button, and the locked layout.
                        Message message = handler.obtainMessage();
                        message.what = 4097;
                        handler.sendMessage(message);
                        // Only status 1 is reported back to the server; status 3 locks without a
                        // report.
                        if (status == 1) {
                            reportLockStatus(MainFragmentAty.bleDeviceName, "1");
                        }
                        // Publishes the LockStatus data to EventBus subscribers.
                        EventBus.getDefault().post(data);
                        MainFragmentAty.isMetricUnit = false;
                    } else {
                        // Message 4098 shows the unlocked layout and a confirmation dialog.
                        sendUnlockSequence(data.getSerialNumber(), data.getLockpwd());
                        Message message = handler.obtainMessage();
                        message.what = 4098;
                        handler.sendMessage(message);
                        reportLockStatus(MainFragmentAty.bleDeviceName, "2");
                        CommonRequest.appoperate("1002", "永久解锁", MainFragmentAty.bleDeviceName);
                    }
                } else {
                    MainFragmentAty.isMetricUnit = false;
                    MainFragmentAty.bleService.enqueueData(buildQueryCommand());
                }
            }
        });
    }

    /**
     * Sets MainFragmentAty.connectRetry to 50002 on a status-1 reply and to 50001 otherwise, the
     * same values dispatchMessage sets for 428 and -428.
     */
    private void reportLockStatus(String deviceName, String status) {
        HttpClient.getInstance().postReportlockstatus(deviceName, status).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getStatus().equals("1")) {
                    MainFragmentAty.connectRetry = 50002;
                } else {
                    MainFragmentAty.connectRetry = 50001;
                }
            }
        });
    }

    /**
     * Sends the code with the current report's speed, voltage, current and both temperatures, plus
     * the stored firmware name and the device type code. deviceBleBean must be non-null, which
     * holds when Event calls this.
     */
    private void uploadTroubleReport(String errorCode, String errorText) {
        CommonRequest.postUploadTrouble(MainFragmentAty.bleDeviceName, errorCode, deviceBleBean.getSpeed(), deviceBleBean.getVoltage(),
                deviceBleBean.getCurrent(), deviceBleBean.getElectricalTemperature(), deviceBleBean.getTemperature(),
                PreferenceUtil.getString("key_firmware_name", ""), String.valueOf(MainFragmentAty.deviceTypeCode));
    }

    /**
     * Shows the level on the active panel and saves it as the power preference. It then fills
     * either the dual-pack views or the single-battery views, and finally updates grid item 16 and
     * the remaining range.
     */
    private void setBatteryLevel(int battery) {
        if (useNewPanel) {
            binding.newPanelView.setBrush(battery);
        } else {
            binding.panelView.setBrush(battery);
        }
        PreferenceUtil.commitString("power", "" + battery);
        MachineConfigBean.DataBean machineConfig = MainFragmentAty.machineConfig2;
        byte rightStatus = 0;
        // Dual-battery configs show packs A and B from WheelState instead of the level passed in.
        if (machineConfig != null && machineConfig.getDual_battery() != null && MainFragmentAty.machineConfig2.getDual_battery().equals("1")) {
            binding.batteryLayout.setVisibility(View.INVISIBLE);
            binding.batteryProgress.setVisibility(View.INVISIBLE);
            binding.batteryLabel.setVisibility(View.GONE);
            binding.dualBatteryLayout.setVisibility(View.VISIBLE);
            binding.dualBatteryLabelA.setVisibility(View.VISIBLE);
            binding.dualBatteryLabelB.setVisibility(View.VISIBLE);
            binding.batteryProgressA.setVisibility(View.VISIBLE);
            binding.batteryProgressB.setVisibility(View.VISIBLE);
            binding.batteryTextB.setVisibility(View.VISIBLE);
            List leftValues = (List) WheelState.getInstance().getDoubleListValues().get(20000);
            // Missing or short pack lists return early, so in that case grid item 16 and the
            // remaining range are not updated.
            if (leftValues == null) {
                return;
            }
            if (leftValues.size() < 7) {
                return;
            }
            String leftText = "" + leftValues.get(2);
            // Infinity and NaN count as 0; other values are rounded half-up to two decimals, so
            // 47.456 shows 47.46% with a progress of 47.
            double leftPercent = (leftText != null && !"Infinity".equals(leftText.trim()) && !"NaN".equals(leftText.trim())
                    ? new BigDecimal(leftText) : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The pack status bytes are read from keys 20014 and 20031 and default to 0 when
            // absent.
            byte leftStatus = WheelState.getInstance().getByteValues().get(Integer.valueOf(20014)) == null ? (byte) 0
                    : ((Byte) WheelState.getInstance().getByteValues().get(Integer.valueOf(20014))).byteValue();
            if (WheelState.getInstance().getByteValues().get(20031) != null) {
                rightStatus = (Byte) WheelState.getInstance().getByteValues().get(20031);
            }
            // bit 2 marks a charging pack
            if ((leftStatus & 4) > 0) {
                binding.batteryText.setTextColor(getResources().getColor(AppResources.Color2.holo_green_light));
            } else {
                binding.batteryText.setTextColor(getResources().getColor(AppResources.Color2.color_30_2c));
            }
            binding.batteryText.setText((float) leftPercent + "%");
            binding.batteryProgressA.setProgress((int) leftPercent);
            // Pack B is read only after pack A has been shown.
            List rightValues = (List) WheelState.getInstance().getDoubleListValues().get(20001);
            if (rightValues == null) {
                return;
            }
            if (rightValues.size() < 7) {
                return;
            }
            String rightText = "" + rightValues.get(2);
            double rightPercent = (rightText != null && !"Infinity".equals(rightText.trim()) && !"NaN".equals(rightText.trim())
                    ? new BigDecimal(rightText) : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.batteryProgressB.setProgress((int) rightPercent);
            binding.batteryTextB.setText((float) rightPercent + "%");
            if ((rightStatus & 4) > 0) {
                binding.batteryTextB.setTextColor(getResources().getColor(AppResources.Color2.holo_green_light));
            } else {
                binding.batteryTextB.setTextColor(getResources().getColor(AppResources.Color2.color_30_2c));
            }
        } else {
            // Single battery: the text and the bar show the level, and the dual-pack views are
            // hidden.
            binding.batteryLayout.setVisibility(View.VISIBLE);
            binding.batteryProgress.setVisibility(View.VISIBLE);
            binding.batteryLabel.setVisibility(View.VISIBLE);
            binding.batteryText.setText((float) battery + "%");
            binding.batteryProgress.setProgress(battery);
            binding.batteryText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.dualBatteryLayout.setVisibility(View.GONE);
            binding.dualBatteryLabelA.setVisibility(View.GONE);
            binding.dualBatteryLabelB.setVisibility(View.GONE);
            binding.batteryProgressA.setVisibility(View.GONE);
            binding.batteryProgressB.setVisibility(View.GONE);
            binding.batteryTextB.setVisibility(View.GONE);
        }
        homeDataAdapter.setItemValue(16, "" + battery);
        setRemainMileage(battery);
    }

    private void updateFunctionViews() {
    }

    /**
     * Integer arithmetic on totalMileage: 45 km at 60 % gives 2700 / 100 = 27, and at 33 % gives
     * 1485 / 100 = 14. The bar, the text and grid item 4 all use the same product.
     */
    private void setRemainMileage(int battery) {
        String remain = String.valueOf(totalMileage * battery / 100);
        new StringBuilder().append("setRemain: battery：").append(battery);
        binding.remainKonProgress.setProgress(totalMileage * battery / 100);
        binding.remainKonText.setText(battery * totalMileage / 100 + "km");
        homeDataAdapter.setItemValue(4, ThemeUtils.formatDecimal(remain, "0"));
    }

    /**
     * Applies the same car-type rule as Event and also toggles the settings rows. Types 2 and 3
     * hide light settings and horizontal alignment and show the dsSetLayout row. The password row
     * is shown only for models other than the two known ones.
     */
    private void updateCarTypeViews() {
        String connectedDeviceName = ChannelUtil.getChannel(getActivity());
        String carType = PreferenceUtil.getString("car_type", "1");
        if (connectedDeviceName.equals(MainFragmentAty.knownModelA) || connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
            carType = "2";
        }
        if (!carType.equals("2") && !carType.equals("3")) {
            binding.lightImage2.setVisibility(View.GONE);
            binding.basketImage.setVisibility(View.GONE);
            binding.suonaImage.setVisibility(View.VISIBLE);
            binding.lightImage.setVisibility(View.VISIBLE);
            binding.lightSetLayout.setVisibility(View.VISIBLE);
            binding.horizontalAlignLayout.setVisibility(View.VISIBLE);
            binding.carPasswordLayout.setVisibility(View.GONE);
            binding.dsSetLayout.setVisibility(View.GONE);
        } else {
            binding.lightImage2.setVisibility(View.VISIBLE);
            MachineConfigBean.DataBean machineConfig = MainFragmentAty.machineConfig2;
            if (machineConfig != null && machineConfig.getScooter().contains("11")) {
                binding.basketImage.setVisibility(View.VISIBLE);
            } else {
                binding.basketImage.setVisibility(View.GONE);
            }
            binding.suonaImage.setVisibility(View.GONE);
            binding.lightImage.setVisibility(View.GONE);
            binding.lightSetLayout.setVisibility(View.GONE);
            binding.horizontalAlignLayout.setVisibility(View.GONE);
            if (!connectedDeviceName.equals(MainFragmentAty.knownModelA) && !connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
                binding.carPasswordLayout.setVisibility(View.VISIBLE);
            } else {
                binding.carPasswordLayout.setVisibility(View.GONE);
            }
            binding.dsSetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null checks let it run before the binding exists.
     */
    private void updateTimeLabel() {
        if (binding != null && binding.unicycleUnitText != null) {
            binding.unicycleUnitText.setText(ThemeUtils.currentTime());
        }
    }

    /**
     * show lock dialog
     *
     * @param content dialog content
     */
    private void showLockDialog(String content, String cancel, String sure) {
        // Each button result is sent as handler message 1, with obj set to left, center or right
        // for indices 0, 1 and 2. Any other index sends a null obj, which none of the string
        // checks in case 1 match.
        LockDialog normDialog = new LockDialog(getActivity());
        normDialog.setListener(new LockDialog.OnResultListener() {
            @Override
            public void onResult(int i) {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                switch (i) {
                    case 0:
                        msg.obj = "left";
                        break;
                    case 1:
                        msg.obj = "center";
                        break;
                    case 2:
                        msg.obj = "right";
                        break;
                    default:
                        break;
                }
                handler.sendMessage(msg);
            }
        });
        normDialog.show();
        normDialog.setContentText(content);
        normDialog.setCancelText(cancel);
        normDialog.setConfirmText(sure);
        // The center button is visible only in silence mode, which the lock click decides.
        normDialog.setCenterVisible(isSilenceMode);
    }

    /**
     * show lock dialog with type
     *
     * @param content dialog content
     */
    private void showLockDialogWithType(String content, String cancel, String sure, int type) {
        // The current lock value is passed as the dialog type.
        CarLockDialog normDialog = new CarLockDialog(getActivity(), type);
        normDialog.setListener(new CarLockDialog.OnResultListener() {
            @Override
            public void onResult(int i) {
                // Results map to left, center and right exactly as in showLockDialog.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                switch (i) {
                    case 0:
                        msg.obj = "left";
                        break;
                    case 1:
                        msg.obj = "center";
                        break;
                    case 2:
                        msg.obj = "right";
                        break;
                    default:
                        break;
                }
                handler.sendMessage(msg);
            }
        });
        normDialog.show();
        normDialog.setContentText(content);
        normDialog.setCancelText(cancel);
        normDialog.setConfirmText(sure);
        normDialog.setCenterVisible(isSilenceMode);
    }

    private void showAutoLockPrompt(DeviceBleBean deviceBleBean) {
        // Shows at most once per lock. It requires lockPending, a locked report and non-empty
        // WheelState texts under 30010 and 30013. lockPending is cleared before the dialog opens,
        // so later reports do not repeat it.
        if (lockPending && isDeviceLocked() && !TextUtils.isEmpty(WheelState.getInstance().getText(30010)) && !TextUtils.isEmpty(WheelState.getInstance().getText(30013))) {
            lockPending = false;
            DialogHelper.showLockDialog(getActivity(), getString(AppResources.StringIds.vehicle_locked), getString(AppResources.StringIds.shutdown),
                    getString(AppResources.StringIds.standby_unlocking), true, new DialogHelper.ButtonCallback() {
                @Override
                public void onRightClick() {
                }

                @Override
                public void onLeftClick() {
                    // The left button opens the power-off confirmation, whose result arrives as
                    // message 3.
                    DialogHelper.showConfirmDialog(getActivity(), handler, 3, "\n" + getString(AppResources.StringIds.determined_turnoff),
                            getString(AppResources.StringIds.cancel), getString(AppResources.StringIds.btn_ok));
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
    }

    /**
     * show fault information dialog, at most once every two hours
     *
     * @param errorMsg error msg
     */
    private void showFaultDialog(int errorCode, String errorMsg) {
        // The time of the last display is saved under UPDATE_DATE, so the two-hour gap (7,200,000
        // ms) also holds across restarts. Example: a dialog shown at 10:00 blocks later faults
        // until 12:00. The dialog also needs a non-empty message and must not already be showing.
        long lastShownTime = PreferenceUtil.getLong("UPDATE_DATE", 0L);
        if (faultDialog != null && !TextUtils.isEmpty(errorMsg) && Calendar.getInstance().getTime().getTime() - lastShownTime >= 7200000L
                && !faultDialog.isShowing()) {
            // The confirm action opens the detail page for the code captured at this point.
            faultDialog.setOnConfirmListener(() -> showFaultDetail(errorCode));
            PreferenceUtil.commitLong("UPDATE_DATE", Calendar.getInstance().getTime().getTime());
            faultDialog.show();
            faultDialog.setTitle(getString(AppResources.StringIds.fault_information));
            faultDialog.setMessage(errorMsg);
        }
    }

    /**
     * Sends the same key and pair frames at 10, 200, 400 and 600 ms as sendLockSequence, then the
     * lock-state frame with byte 2 = 0 at 800 ms. No paired-key or relock frame is sent.
     */
    private void sendUnlockSequence(String serialNumber, String password) {
        BleSender.sendDelayed(buildKeyCommand(serialNumber), 10L, false);
        BleSender.sendDelayed(buildKeyCommand(password), 200L, false);
        BleSender.sendDelayed(buildPairCommand(password), 400L, false);
        BleSender.sendDelayed(buildPairCommand(serialNumber), 600L, false);
        BleSender.sendDelayed(buildLockStateCommand(1), 800L, false);
    }

    /**
     * refresh data in home number grid list
     */
    private void refreshHomeDataList() {
        // Rebuilds homeDataList. It creates every item the device supports, then orders them with
        // the ids saved in preferences first and the others after, in creation order.
        if (homeDataList != null && homeDataList.size() > 0) {
            homeDataList.clear();
        }
        String device = ChannelUtil.getChannel(getActivity());
        // Models other than the two known ones get ids 0–13 and 16, plus 14 and 15 with a BMS. The
        // known models get only ids 1, 4–9 and 16.
        if (!device.equals(MainFragmentAty.knownModelA) && !device.equals(MainFragmentAty.knownModelB)) {
            homeDataList.add(new HomeDataBean(0, getStringSafe(AppResources.StringIds.power), "-", "W", true));
            homeDataList.add(new HomeDataBean(1, getStringSafe(AppResources.StringIds.voltage), "-", "V", true));
            homeDataList.add(new HomeDataBean(2, getStringSafe(AppResources.StringIds.current), "-", "A", true));
            // The temperature unit changes only the unit label here; Event converts the values.
            String temp = PreferenceUtil.getString("unitTemp", "℃");
            if (temp.equals("℃")) {
                homeDataList.add(new HomeDataBean(3, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℃", true));
            } else {
                homeDataList.add(new HomeDataBean(3, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℉", true));
            }
            homeDataList.add(new HomeDataBean(4, getStringSafe(AppResources.StringIds.remain_kon), "-", "", false));
            homeDataList.add(new HomeDataBean(5, getStringSafe(AppResources.StringIds.tripDist), "-", "", false));
            homeDataList.add(new HomeDataBean(6, getStringSafe(AppResources.StringIds.totalDist), "-", "", false));
            homeDataList.add(new HomeDataBean(7, getStringSafe(AppResources.StringIds.maxSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(AppResources.StringIds.averageSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(AppResources.StringIds.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(10, getStringSafe(AppResources.StringIds.cpuUtilization), "-", "%", false));
            homeDataList.add(new HomeDataBean(11, getStringSafe(AppResources.StringIds.total_running_time), "-", "", false));
            homeDataList.add(new HomeDataBean(12, getStringSafe(AppResources.StringIds.total_energy), "-", "w.h", false));
            homeDataList.add(new HomeDataBean(13, getStringSafe(AppResources.StringIds.avg_energy), "-", "w.h/Km", false));
            // Id 16 is created before 14 and 15, so unselected items keep that order.
            homeDataList.add(new HomeDataBean(16, getStringSafe(AppResources.StringIds.remaining_power), "-", "%", false));
            // battery temperature is shown only with a BMS
            if (MainFragmentAty.hasBms) {
                if (temp.equals("℃")) {
                    if (MainFragmentAty.batteryPackNum == 2) {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℃", false));
                        homeDataList.add(new HomeDataBean(15, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℃", false));
                    } else {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.batteryTemperature), "-", "℃", false));
                    }
                } else if (MainFragmentAty.batteryPackNum == 2) {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℉", false));
                    homeDataList.add(new HomeDataBean(15, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℉", false));
                } else {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.batteryTemperature), "-", "℉", false));
                }
            }
        } else {
            homeDataList.add(new HomeDataBean(1, getStringSafe(AppResources.StringIds.voltage), "-", "V", true));
            homeDataList.add(new HomeDataBean(4, getStringSafe(AppResources.StringIds.remain_kon), "-", "", true));
            homeDataList.add(new HomeDataBean(5, getStringSafe(AppResources.StringIds.tripDist), "-", "", true));
            homeDataList.add(new HomeDataBean(6, getStringSafe(AppResources.StringIds.totalDist), "-", "", true));
            homeDataList.add(new HomeDataBean(7, getStringSafe(AppResources.StringIds.maxSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(AppResources.StringIds.averageSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(AppResources.StringIds.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(AppResources.StringIds.remaining_power), "-", "%", false));
        }
        // The selection is stored separately for the two device families.
        String newData;
        if (!device.equals(MainFragmentAty.knownModelA) && !device.equals(MainFragmentAty.knownModelB)) {
            newData = PreferenceUtil.getString("key_home_data", "");
        } else {
            newData = PreferenceUtil.getString("key_home_data2", "");
        }
        // With nothing saved, ids 1–4 are selected: voltage, current, board temperature and
        // remaining range.
        if (newData.isEmpty()) {
            newData = "1-2-3-4";
        }
        List<HomeDataBean> selectList = new ArrayList<>();
        List<HomeDataBean> unSelectList = new ArrayList<>();
        if (!TextUtils.isEmpty(newData)) {
            // Ids are separated by dashes, and ids the device does not have are skipped. Example
            // on a full device: 1-5 selects voltage and trip distance; the top-up below then adds
            // power and current, giving the order 1, 5, 0, 2, 3, 4, 6 and so on.
            String[] split = newData.split("-");
            for (HomeDataBean homeDataBean : homeDataList) {
                homeDataBean.setHasShow(false);
            }
            for (String s : split) {
                new StringBuilder().append("addHomeData() returned: s =").append(s);
                if (!TextUtils.isEmpty(s)) {
                    for (HomeDataBean homeDataBean : homeDataList) {
                        if (homeDataBean.getId() == ThemeUtils.parseNumber(s)) {
                            homeDataBean.setHasShow(true);
                            selectList.add(homeDataBean);
                            break;
                        }
                    }
                }
            }
            for (HomeDataBean homeDataBean : homeDataList) {
                if (!homeDataBean.isHasShow()) {
                    unSelectList.add(homeDataBean);
                }
            }
            // always show at least four items
            if (selectList.size() < 4) {
                // Only selections of two or three items are topped up, taking items from the front
                // of the unselected list; a selection of one or none stays as it is.
                if (selectList.size() == 3) {
                    unSelectList.get(0).setHasShow(true);
                    selectList.add(unSelectList.get(0));
                    unSelectList.remove(0);
                } else if (selectList.size() == 2) {
                    unSelectList.get(0).setHasShow(true);
                    selectList.add(unSelectList.get(0));
                    unSelectList.remove(0);
                    unSelectList.get(0).setHasShow(true);
                    selectList.add(unSelectList.get(0));
                    unSelectList.remove(0);
                }
            }
            // Selected items come first, followed by the rest.
            homeDataList.clear();
            homeDataList.addAll(selectList);
            homeDataList.addAll(unSelectList);
        }
    }

    /**
     * apply theme colors
     */
    private void applyThemeColors() {
        // Gives the lock and time buttons the same three theme colors, then picks the panel by
        // theme. Theme 0 uses newPanelView and the Max speed text; themes 1 and 2 use panelView
        // with their own theme number; any other theme changes nothing.
        ThemeUtils.applyButtonStyle(binding.lockStateText,
                getResources().getColor(AppResources.Color2.color_hh),
                getResources().getColor(AppResources.Color2.login_commit_pressed2),
                getResources().getColor(AppResources.Color2.vFF9D9A)
        );
        ThemeUtils.applyButtonStyle(binding.timeText,
                getResources().getColor(AppResources.Color2.color_hh),
                getResources().getColor(AppResources.Color2.login_commit_pressed2),
                getResources().getColor(AppResources.Color2.vFF9D9A)
        );
        switch (ThemeUtils.getThemeType()) {
            case 0:
                binding.newPanelView.setThemeType(1);
                useNewPanel = true;
                binding.newPanelView.setVisibility(View.VISIBLE);
                binding.panelView.setVisibility(View.GONE);
                binding.maxSpeedText.setVisibility(View.VISIBLE);
                break;
            case 1:
                useNewPanel = false;
                binding.panelView.setThemeType(2);
                binding.panelView.setVisibility(View.VISIBLE);
                binding.newPanelView.setVisibility(View.GONE);
                binding.maxSpeedText.setVisibility(View.GONE);
                break;
            case 2:
                useNewPanel = false;
                binding.panelView.setThemeType(3);
                binding.panelView.setVisibility(View.VISIBLE);
                binding.newPanelView.setVisibility(View.GONE);
                binding.maxSpeedText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Single switch for every handler message: results of dialogs opened with a code, server and
     * decoding replies, and delayed checks. Dialogs in this class are given the handler and a code
     * equal to one of these cases; showLockDialog, for example, returns its result as message 1
     * with obj left, center or right.
     */
    private void dispatchMessage(Message msg) {
        // The channel name decides between the 20-byte frames and the CommandPacketBuilder packets
        // used by the two known models.
        String connectedDeviceName = ChannelUtil.getChannel(getActivity());
        switch (msg.what) {
            // -428 and 428 only set MainFragmentAty.connectRetry, to 50001 and 50002 respectively.
            case -428:
                MainFragmentAty.connectRetry = 50001;
                break;
            // -421 and 421 show the message text carried in obj.
            case -421:
                DialogHelper.showTipDialog(getActivity(), handler, 9, (String) msg.obj, getString(AppResources.StringIds.i_got_it));
                break;
            case -416:
                DialogHelper.cancelLoadingDialog();
                break;
            // The reply code arrives in arg1 and is compared as a decimal string.
            case 416:
                DialogHelper.cancelLoadingDialog();
                String payload = String.valueOf(msg.arg1);
                // 110080 opens speed decoding directly.
                if (payload.equals("110080")) {
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), SpeedDecodeActivity.class);
                    startActivity(intent1);
                } else if (payload.equals("110079") || payload.equals("100001")) {
                    String msgStr = getString(AppResources.StringIds.speed_setting_content);
                    List<Integer> start = new ArrayList<>();
                    List<Integer> end = new ArrayList<>();
                    // Each language has its own start and end offsets into its translation of
                    // speed_setting_content. Any value containing zh uses the Chinese offsets,
                    // other languages must match exactly, and unlisted languages get no highlight.
                    // Editing a translation means updating its offsets.
                    String lanA = PreferenceUtil.getString("language", "zh_CN");
                    if (lanA.contains("zh")) {
                        start.add(8);
                        start.add(17);
                        start.add(27);
                        end.add(14);
                        end.add(23);
                        end.add(33);
                    } else if (lanA.equals("en")) {
                        start.add(27);
                        start.add(45);
                        start.add(63);
                        end.add(33);
                        end.add(51);
                        end.add(70);
                    } else if (lanA.equals("es")) {
                        start.add(35);
                        start.add(53);
                        start.add(71);
                        end.add(42);
                        end.add(60);
                        end.add(78);
                    } else if (lanA.equals("fr")) {
                        start.add(34);
                        start.add(57);
                        start.add(82);
                        end.add(43);
                        end.add(66);
                        end.add(91);
                    } else if (lanA.equals("ko")) {
                        start.add(13);
                        start.add(25);
                        start.add(37);
                        end.add(19);
                        end.add(31);
                        end.add(43);
                    } else if (lanA.equals("it")) {
                        start.add(36);
                        start.add(60);
                        start.add(82);
                        end.add(42);
                        end.add(66);
                        end.add(88);
                    } else if (lanA.equals("ru")) {
                        start.add(36);
                        start.add(53);
                        start.add(69);
                        end.add(42);
                        end.add(59);
                        end.add(75);
                    }
                    SpannableString spanDest = ThemeUtils.buildHighlightText("#FF4646", msgStr, start, end);
                    DialogHelper.showSpannableDialog(
                            getActivity(),
                            handler,
                            153,
                            getString(AppResources.StringIds.speed_setting_title),
                            spanDest,
                            getString(AppResources.StringIds.cancel),
                            getString(AppResources.StringIds.btn_ok)
                    );
                } else if (payload.equals("110062")) {
                    // 110062 shows a tip opened with code 6, which case 6 answers by opening speed
                    // settings.
                    DialogHelper.showTipDialog(
                            getActivity(),
                            handler,
                            6,
                            getString(AppResources.StringIds.car_has_bean_bind),
                            getString(AppResources.StringIds.i_got_it)
                    );
                } else if (!payload.equals("110004") && payload.equals("110061")) {
                    // The condition reduces to 110061. obj is kept as pendingDecodeCode for case
                    // 8, which continues decoding when the right button is chosen.
                    pendingDecodeCode = (String) msg.obj;
                    DialogHelper.showConfirmDialog(getActivity(),
                            handler,
                            8,
                            getString(AppResources.StringIds.area_inconformity),
                            getString(AppResources.StringIds.dl_cancel),
                            getString(AppResources.StringIds.continue_to_apply_for_decoding)
                    );
                }
                break;
            case 421:
                DialogHelper.showTipDialog(getActivity(), handler, 9, (String) msg.obj, getString(AppResources.StringIds.i_got_it));
                break;
            case 428:
                MainFragmentAty.connectRetry = 50002;
                break;
            case 120000:
                // lock request: the vehicle has to stand still
                if (!pendingLockConfirm) {
                    // If the vehicle is moving (speed above 0), a timed notice is shown and the
                    // check repeats. If it is standing and unlocked, the lock dialog for the
                    // current theme appears, and pendingLockConfirm ends the loop.
                    if (deviceBleBean != null && ThemeUtils.toDouble(deviceBleBean.getSpeed()) > 0.0) {
                        DialogHelper.showTimedDialog(
                                getActivity(),
                                getString(AppResources.StringIds.stationary_state),
                                getString(AppResources.StringIds.cancel),
                                getString(AppResources.StringIds.ok),
                                1200,
                                true);
                    } else {
                        DialogHelper.cancelLoadingDialog();
                        if (deviceBleBean.getBtlock() == 0) {
                            int themeType = ThemeUtils.getThemeType();
                            // Only themes 0 and 1 have a dialog here; pendingLockConfirm is set
                            // whatever the theme.
                            if (themeType == 0) {
                                showLockDialog(getString(AppResources.StringIds.about_to_lock) + "\n",
                                        getString(AppResources.StringIds.cancel),
                                        getString(AppResources.StringIds.btn_ok));
                            } else if (themeType == 1) {
                                showLockDialogWithType(getString(AppResources.StringIds.about_to_lock) + "\n",
                                        getString(AppResources.StringIds.cancel),
                                        getString(AppResources.StringIds.btn_ok),
                                        deviceBleBean.getBtlock());
                            }
                            pendingLockConfirm = true;
                        }
                        // Clears queued checks before the single re-post below.
                        handler.removeMessages(120000);
                    }
                    // Posts itself again every 3.5 s. Once pendingLockConfirm is set, the next
                    // delivery does nothing. With a non-zero lock value the flag stays false and
                    // the check keeps repeating.
                    handler.sendEmptyMessageDelayed(120000, 3500L);
                }
                break;
            // Opens the firmware update page with the last UpdateFailedModel received, which may
            // still be null.
            case 16:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("UpdateFailedModel", updateFailedModel);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), FirmwareUpdateActivity.class);
                startActivity(intent);
                break;
            // Right dials service_phone if one is stored, otherwise it shows a toast; left opens
            // the customer page.
            case 17:
                String phone = PreferenceUtil.getString("service_phone", "");
                if (TextUtils.equals("right", (String) msg.obj)) {
                    if (!phone.equals("")) {
                        Intent p1Intent = new Intent("android.intent.action.DIAL");
                        p1Intent.setData(Uri.parse("tel:" + phone));
                        startActivity(p1Intent);
                    } else {
                        ToastUtils.show(getString(AppResources.StringIds.no_weldabex_server));
                    }
                } else if (TextUtils.equals("left", (String) msg.obj)) {
                    startActivity(new Intent(getActivity(), CustomerActivity.class));
                }
                break;
            // Basket frames: 96 sets byte 3 to 1 and 97 sets byte 2 to 1; byte 16 and the tail are
            // the same in both.
            case 96:
                commandBytes = new byte[20];
                commandBytes[0] = -86; // 消息头
                commandBytes[1] = 85;
                commandBytes[3] = 1;
                commandBytes[16] = 38;
                commandBytes[17] = -69;
                commandBytes[18] = 90;
                commandBytes[19] = 90; // 消息尾
                MainFragmentAty.bleService.enqueueData(commandBytes);
                break;
            case 97:
                commandBytes = new byte[20];
                commandBytes[0] = -86; // 消息头
                commandBytes[1] = 85;
                commandBytes[2] = 1;
                commandBytes[16] = 38;
                commandBytes[17] = -69;
                commandBytes[18] = 90;
                commandBytes[19] = 90; // 消息尾
                MainFragmentAty.bleService.enqueueData(commandBytes);
                break;
            // 4097 comes from fetchLockStatus after a server lock; its dialog answers as message
            // 17.
            case 4097:
                DialogHelper.showConfirmDialog(
                        getActivity(),
                        handler,
                        17,
                        getString(AppResources.StringIds.dialog_content_locked_machine),
                        "",
                        getString(AppResources.StringIds.call_customer_service)
                );
                showLockedLayout();
                break;
            // 4098 follows a server unlock. Its dialog is opened with code 2500, which has no case
            // here.
            case 4098:
                showUnlockedLayout();
                DialogHelper.showConfirmDialog(
                        getActivity(),
                        handler,
                        2500,
                        getString(AppResources.StringIds.vehicle_unlocked),
                        "",
                        getString(AppResources.StringIds.btn_ok)
                );
                break;
            // Handles the lock dialogs' results. isScanning is set first, which also makes
            // receiveMessage ignore later lock events.
            case 1:
                MainFragmentAty.isScanning = true;
                new StringBuilder().append("onClick: connectedDeviceName：").append(connectedDeviceName);
                if (!connectedDeviceName.equals(MainFragmentAty.knownModelA) && !connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
                    new StringBuilder().append(deviceBleBean.getBtlock()).append("");
                    // Right toggles the lock. The frame is written into commandBytes before the
                    // send methods read it. Byte 2 is 0 when the report says locked and 1 when it
                    // says unlocked, matching buildLockStateCommand.
                    if ("right".equals(msg.obj)) {
                        commandBytes = new byte[20];
                        commandBytes[0] = -86; // 消息头
                        commandBytes[1] = 85;
                        commandBytes[2] = (byte) (deviceBleBean.getBtlock() > 0 ? 0 : 1);
                        commandBytes[16] = 93;
                        commandBytes[17] = 20; // 消息长度
                        commandBytes[18] = 90;
                        commandBytes[19] = 90; // 消息尾
                        // An unlock sends the frame through encryptLockCommand; a lock sends it as
                        // built. lockPending arms the locked-vehicle prompt only after a lock.
                        if (isDeviceLocked()) {
                            sendUnlockCommand();
                            lockPending = false;
                        } else {
                            sendLockCommand();
                            lockPending = true;
                        }
                    }
                    // Center (silence mode) sends byte 2 = 2 without encryption, shows the locked
                    // layout at once and sends a heartbeat 300 ms later.
                    if ("center".equals(msg.obj)) {
                        commandBytes = new byte[20];
                        commandBytes[0] = -86; // 消息头
                        commandBytes[1] = 85;
                        commandBytes[2] = 2;
                        commandBytes[16] = 93;
                        commandBytes[17] = 20; // 消息长度
                        commandBytes[18] = 90;
                        commandBytes[19] = 90; // 消息尾
                        lockPending = true;
                        MainFragmentAty.bleService.enqueueData(commandBytes);
                        showLockedLayout();
                        CommonRequest.appoperate("1001", "静默锁车", MainFragmentAty.bleDeviceName);
                        CommonRequest.statisticalFunction("静默锁车", "设置", "0");
                        MainFragmentAty.bleService.enqueueDelayed(buildHeartbeatCommand(), 300L);
                    }
                    // Left acts only while the vehicle is locked. It encrypts and sends an
                    // unlock-once frame with byte 16 = 71, the same frame buildUnlockCommand
                    // makes.
                    if ("left".equals(msg.obj) && isDeviceLocked()) {
                        // unlock once
                        commandBytes = new byte[20];
                        commandBytes[0] = -86;
                        commandBytes[1] = 85;
                        commandBytes[16] = 71;
                        commandBytes[17] = 20;
                        commandBytes[18] = 90;
                        commandBytes[19] = 90; // 消息尾
                        MainFragmentAty.bleService.enqueueData(encryptLockCommand(commandBytes));
                        CommonRequest.appoperate("1002", "解锁一次", MainFragmentAty.bleDeviceName);
                        showUnlockedLayout();
                        MainFragmentAty.bleService.enqueueDelayed(buildHeartbeatCommand(), 300L);
                    }
                    return;
                }
                // Known models: a 4-byte payload goes out as packet type 8, with 1 to lock an
                // unlocked vehicle and 0 otherwise. Only the right button acts.
                byte[] lockData = new byte[4];
                if ("right".equals(msg.obj)) {
                    if (deviceBleBean.getBtlock() == 0) {
                        lockData[0] = 1;
                    } else {
                        lockData[0] = 0;
                    }
                    MainFragmentAty.bleService.enqueueData2(CommandPacketBuilder.buildCommandPacket((byte) 8, lockData));
                }
                break;
            // Runs 700 ms after a horn tap. It hides the horn icon and brings back the lock and
            // time buttons if the vehicle is unlocked.
            case 2:
                binding.hornImage.setVisibility(View.GONE);
                if (deviceBleBean.getBtlock() == 0) {
                    binding.lockStateText.setVisibility(View.VISIBLE);
                    binding.timeText.setVisibility(View.VISIBLE);
                }
                break;
            case 3: // power off
                // Only the right button powers off. For other models it refuses with a toast above
                // a speed of 0.5; otherwise it sends a fixed frame with byte 16 = 64.
                if ("right".equals(msg.obj)) {
                    if (!connectedDeviceName.equals(MainFragmentAty.knownModelA) && !connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
                        if (NumberParser.parseDouble(deviceBleBean.getSpeed()) > 0.5) {
                            ToastUtils.show(getString(AppResources.StringIds.the_vehicle_cannot_be_turned_off_while_in_motion));
                            return;
                        }
                        commandBytes = new byte[20];
                        commandBytes[0] = -86; // 消息头
                        commandBytes[1] = 85;
                        commandBytes[16] = 64;
                        commandBytes[17] = 20; // 消息长度
                        commandBytes[18] = 90;
                        commandBytes[19] = 90; // 消息尾
                        MainFragmentAty.bleService.enqueueData(commandBytes);
                        return;
                    }
                    // Known models use packet type 3 with payload byte 0 set to 0.
                    byte[] powerData = new byte[4];
                    powerData[0] = 0;
                    MainFragmentAty.bleService.enqueueData2(CommandPacketBuilder.buildCommandPacket((byte) 3, powerData));
                }
                break;
            case 4:
                "right".equals(msg.obj);
                break;
            // Code 5 answers the horizontal alignment dialogs and sends a frame with byte 16 =
            // -119.
            case 5:
                commandBytes = new byte[20];
                commandBytes[0] = -86; // 消息头
                commandBytes[1] = 85;
                commandBytes[16] = -119;
                commandBytes[17] = 20; // 消息长度
                commandBytes[18] = 90;
                commandBytes[19] = 90; // 消息尾
                MainFragmentAty.bleService.enqueueData(commandBytes);
                break;
            // Code 6 answers the already-bound tip by opening speed settings.
            case 6:
                startActivity(new Intent(getActivity(), SpeedSettingActivity.class));
                break;
            // Code 7 hides the slow-down strip, which lets Event show the fault strip again.
            case 7:
                binding.slowDownLayout.setVisibility(View.GONE);
                break;
            // Answers the region-mismatch dialog. Right resumes decoding with pendingDecodeCode
            // and reports back to this handler; left opens speed settings.
            case 8:
                if (TextUtils.equals("right", (String) msg.obj)) {
                    HttpParameterUtil.getInstance().requestContinueDecode(pendingDecodeCode, handler);
                } else if (TextUtils.equals("left", (String) msg.obj)) {
                    startActivity(new Intent(getActivity(), SpeedSettingActivity.class));
                }
                break;
            case 153:
                // Right opens speed decoding and left opens speed settings; in both cases the
                // query below also runs.
                if (TextUtils.equals("right", (String) msg.obj)) {
                    Intent intent2 = new Intent();
                    intent2.setClass(getActivity(), SpeedDecodeActivity.class);
                    startActivity(intent2);
                }
                if (TextUtils.equals("left", (String) msg.obj)) {
                    startActivity(new Intent(getActivity(), SpeedSettingActivity.class));
                }
                // falls through
            case -425:
                // Sets the shield flag and asks the vehicle for its state, the same offline query
                // that applyLockStateFromServer uses.
                PreferenceUtil.commitBoolean("shield", true);
                MainFragmentAty.isMetricUnit = false;
                MainFragmentAty.bleService.enqueueData(buildQueryCommand());
                break;
            default:
                break;
        }
    }

    /**
     * With a BMS the kWh value is used as the level. Without one, BatteryUtil adjusts it using the
     * current, falling back to the raw kWh text when it returns empty.
     */
    private void updateBatteryFromKwh(DeviceBleBean bean) {
        if (MainFragmentAty.hasBms) {
            setBatteryLevel(ThemeUtils.parseNumber(bean.getKwh()));
        } else {
            String kwh = bean.getKwh();
            String result = BatteryUtil.calculateBattery(bean.getKwh(), bean.getCurrent());
            setBatteryLevel(ThemeUtils.parseNumber(!TextUtils.isEmpty(result) ? result : kwh));
        }
    }

    /**
     * Returns the active network type (wifi or mobile), or -1 when offline.
     */
    public static int getNetworkType(Context context) {
        // Connected networks of other types, such as ethernet, also return -1, so callers treat
        // them as offline.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return ConnectivityManager.TYPE_WIFI;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ConnectivityManager.TYPE_MOBILE;
            }
        }
        return -1;
    }

    /**
     * Requests Bluetooth and camera permissions under request code 111.
     */
    private void requestBlePermissions() {
        String[] permissions = {"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.CAMERA"};
        ActivityCompat.requestPermissions(getActivity(), permissions, 111);
    }

    private String getStringSafe(int resId) {
        // getString throws when the fragment is not attached, so list labels fall back to an empty
        // string in that case.
        return isAdded() ? getString(resId) : "";
    }

    /**
     * Fetches vehicle data for a name built from KS- and the second dash-separated part of the
     * connected device name, so AB-123-x gives KS-123. A name without a dash throws.
     */
    private void loadVehicleInfo(String deviceName, String vehicleType) {
        BleService service = MainFragmentAty.bleService;
        if (service != null && service.connectedDevice != null) {
            String vehicleName = "KS-" + MainFragmentAty.bleService.connectedDevice.getName().split("-")[1];
            HttpClient.getInstance().vehicleList2(vehicleName, vehicleType).subscribe(new ProgressSubscriber<AllVehiclesTwoBean2>() {
                @Override
                public void onNext(AllVehiclesTwoBean2 allVehiclesTwoBean) {
                    new StringBuilder().append("onSuccess: allVehiclesTwoBean：").append(new Gson().toJson(allVehiclesTwoBean));
                    if (allVehiclesTwoBean != null) {
                        BleService bleService = MainFragmentAty.bleService;
                        if (bleService != null && bleService.connectedDevice != null) {
                            // The first data entry is cached as JSON under the first two name
                            // parts plus AllVehiclesTwoBean (for example
                            // AB-123AllVehiclesTwoBean), the key that updateAnimationInterval
                            // reads.
                            String name = MainFragmentAty.bleService.connectedDevice.getName().split("-")[0] + "-"
                                    + MainFragmentAty.bleService.connectedDevice.getName().split("-")[1];
                            PreferenceUtil.commitString(name + "AllVehiclesTwoBean", new Gson().toJson(allVehiclesTwoBean.getData().get(0)));
                        }
                    }
                }
            });
        }
    }

    private boolean isDeviceLocked() {
        // Lock values 1 and 2 both count as locked; with no report yet the vehicle counts as
        // unlocked.
        return deviceBleBean != null && (deviceBleBean.getBtlock() == 1 || deviceBleBean.getBtlock() == 2);
    }

    /**
     * Builds the function icons for the given type. Types 2 and 3 get lock (id 0), basket (id 11,
     * when the scooter config contains 11), light and power off. Other types get lock (id 1), horn
     * (id 0), light and power off.
     */
    private void initFunctionList(int type, String deviceName) {
        new StringBuilder().append("initDragSort: type：").append(type);
        functionImages = new ArrayList<>();
        if (type == 2 || type == 3) {
            functionImages.add(new FunctionImageBean(0, getString(AppResources.StringIds.lock), AppResources.Drawable2.home_btn_lock));
            if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getScooter().contains("11")) {
                functionImages.add(new FunctionImageBean(11, getString(AppResources.StringIds.basket), AppResources.Drawable2.basket));
            }
            functionImages.add(new FunctionImageBean(3, getString(AppResources.StringIds.lighting_lamp), AppResources.Drawable2.home_btn_lamp));
            functionImages.add(new FunctionImageBean(2, getString(AppResources.StringIds.power_off), AppResources.Drawable2.home_btn_poweroff));
        } else {
            functionImages.add(new FunctionImageBean(1, getString(AppResources.StringIds.lock), AppResources.Drawable2.home_btn_lock));
            functionImages.add(new FunctionImageBean(0, getString(AppResources.StringIds.horn), AppResources.Drawable2.home_btn_horn));
            functionImages.add(new FunctionImageBean(3, getString(AppResources.StringIds.lighting_lamp), AppResources.Drawable2.home_btn_lamp));
            functionImages.add(new FunctionImageBean(2, getString(AppResources.StringIds.power_off), AppResources.Drawable2.home_btn_poweroff));
        }
    }

    private void initClickListeners() {
        // Speed 0 takes the stop path of updateAnimationInterval, which returns while nothing is
        // animating. The animation player, created later in onActivityCreated, is therefore not
        // touched yet.
        updateSpeedView("0");

        binding.carPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonRequest.statisticalFunction("车辆密码", "设置", "0");
                startActivity(new Intent(getActivity(), CarPasswordActivity.class));
            }
        });

        binding.dsSetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DeviceSeekbarActivity is opened with type 1.
                Intent intent = new Intent(getActivity(), DeviceSeekbarActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                CommonRequest.statisticalFunction("定速巡航", "查看", "0");
            }
        });

        // The settings icon passes through isOperationBlocked; long presses on the home card or on
        // a grid item open the editor.
        binding.titleView.findViewById(AppResources.Id.settingsIV).setOnClickListener(v -> onSettingsClick(v));
        binding.breakDownLayout.setOnClickListener(v -> onFaultLayoutClick(v));
        binding.homeLayout.setOnLongClickListener(v -> showEditHomeDataDialog(v));
        binding.homeDataGrid.setOnItemLongClickListener((parent, view, position, id) -> showEditHomeDataDialogFromGrid(parent, view, position, id));

        binding.nameText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One SwitchDeviceFragment is reused, and the isAdded check stops it from being
                // shown twice.
                if (switchDeviceFragment == null) {
                    switchDeviceFragment = SwitchDeviceFragment.newInstance();
                }
                if (switchDeviceFragment != null && !switchDeviceFragment.isAdded()) {
                    // 通过FragmentManager加载dialog
                    switchDeviceFragment.show(getFragmentManager(), "switchDevice");
                }
            }
        });

        binding.lockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action button highlights itself and resets the other five before anything
                // else, so the highlight moves even when the action is then blocked.
                binding.lockImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
                binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));

                binding.suonaImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.basketImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.switchImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                if (isOperationBlocked()) {
                    return;
                }
                getString(deviceBleBean.getBtlock() == 1 ? AppResources.StringIds.dialog_text_unlock : AppResources.StringIds.about_to_lock);
                String connectedDeviceName = ChannelUtil.getChannel(getActivity());
                String cancel, confirm;
                // Other models offer unlock-once and unlock-forever while locked; the two known
                // models always get cancel and OK.
                if (!connectedDeviceName.equals(MainFragmentAty.knownModelA) && !connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
                    cancel = isDeviceLocked() ? getString(AppResources.StringIds.unlock_one) : getString(AppResources.StringIds.cancel);
                    confirm = isDeviceLocked() ? getString(AppResources.StringIds.unlock_forever) : getString(AppResources.StringIds.btn_ok);
                } else {
                    cancel = getString(AppResources.StringIds.cancel);
                    confirm = getString(AppResources.StringIds.btn_ok);
                }

                // Silence mode, and with it the center silent-lock button, is offered only when
                // the config's silence field is 1 and the vehicle is unlocked.
                if (MainFragmentAty.machineConfig2 != null && MainFragmentAty.machineConfig2.getSilence() != null
                        && MainFragmentAty.machineConfig2.getSilence().trim().equals("1") && !isDeviceLocked()) {
                    isSilenceMode = true;
                } else {
                    isSilenceMode = false;
                }

                String content;
                // An unlocked vehicle gets the about-to-lock text when WheelState holds texts
                // 30010 and 30013, otherwise the plain lock text. A locked vehicle gets the unlock
                // text.
                if (deviceBleBean.getBtlock() == 0) {
                    if (!TextUtils.isEmpty(WheelState.getInstance().getText(30010)) && !TextUtils.isEmpty(WheelState.getInstance().getText(30013))) {
                        content = getString(AppResources.StringIds.about_to_lock);
                    } else {
                        content = getString(AppResources.StringIds.dialog_text_lock);
                    }
                } else {
                    content = getString(AppResources.StringIds.dialog_text_unlock);
                }

                // When those texts are present and the vehicle is moving, the 120000 check loop
                // runs instead of the dialog.
                if (!TextUtils.isEmpty(WheelState.getInstance().getText(30010)) && !TextUtils.isEmpty(WheelState.getInstance().getText(30013))
                        && ThemeUtils.toDouble(deviceBleBean.getSpeed()) > 0.0) {
                    pendingLockConfirm = false;
                    handler.sendEmptyMessage(120000);
                } else {
                    // Theme 0 uses LockDialog; every other theme uses CarLockDialog with the lock
                    // value as its type.
                    int themeType = ThemeUtils.getThemeType();
                    if (themeType == 0) {
                        showLockDialog(content, cancel, confirm);
                    } else {
                        showLockDialogWithType(content, cancel, confirm, deviceBleBean.getBtlock());
                    }
                }
            }
        });

        binding.suonaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lockImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.suonaImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
                binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));

                binding.lightImage2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.basketImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.switchImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                // horn
                if (ThemeUtils.getThemeType() != 0) {
                    // The horn icon follows the theme: themes 0 and 1 use the standard horn, other
                    // themes the pink voice icon.
                    if (ThemeUtils.getThemeType() == 1) {
                        ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(AppResources.Drawable2.home_icon_horn));
                    } else {
                        ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(AppResources.Drawable2.icon_home_voice_pink));
                    }
                } else {
                    ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(AppResources.Drawable2.home_icon_horn));
                }
                if (isOperationBlocked()) return;
                // Horn frame: byte 16 = 0x88, with bytes 2 and 3 set to zero.
                commandBytes = new byte[20];
                commandBytes[0] = -86; // 消息头
                commandBytes[1] = 85;
                commandBytes[2] = 0;
                commandBytes[3] = 0;
                commandBytes[16] = (byte) 0x88;
                commandBytes[17] = 20; // 消息长度
                commandBytes[18] = 90;
                commandBytes[19] = 90; // 消息尾
                MainFragmentAty.bleService.enqueueData(commandBytes);

                // The lock and time buttons hide while the horn icon shows; message 2 brings them
                // back 700 ms later.
                binding.lockStateText.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(2, 700L);
            }
        });

        binding.lightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lockImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.suonaImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
                binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));

                binding.lightImage2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.basketImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.switchImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                if (isOperationBlocked()) return;
                // Report value 18 switches the light off (byte 2 = 0x13) and any other value
                // switches it on (0x12). A short dialog shows the new state for 1000 ms.
                int mode = deviceBleBean.getBluemode();
                int canOpen = deviceBleBean.getVoicemodeoff();
                commandBytes = new byte[20];
                commandBytes[0] = -86;
                commandBytes[1] = 85;
                commandBytes[2] = (byte) 0x12;
                if (mode == 18) {
                    showNightLightDialog(getActivity(), AppResources.Drawable2.car_light_close, getString(AppResources.StringIds.night_light_off), 1000);
                    commandBytes[2] = (byte) 0x13;
                } else {
                    showNightLightDialog(getActivity(), AppResources.Drawable2.car_light_open, getString(AppResources.StringIds.night_light_on), 1000);
                    commandBytes[2] = (byte) 0x12;
                }
                // Byte 3 is 1 when the report's voicemodeoff value is positive.
                commandBytes[3] = (byte) (canOpen > 0 ? 1 : 0);
                commandBytes[16] = 0x73;
                commandBytes[17] = 20; // 消息长度
                commandBytes[18] = 90;
                commandBytes[19] = 90; // 消息尾
                MainFragmentAty.bleService.enqueueData(commandBytes);
                CommonRequest.statisticalFunction("灯光控制", "设置", "0");
            }
        });

        binding.lightImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lockImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.suonaImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
                binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));

                binding.basketImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.switchImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                int mode = deviceBleBean.getBluemode();
                String connectedDeviceName = ChannelUtil.getChannel(getActivity());
                new StringBuilder().append("onClick: connectedDeviceName：").append(connectedDeviceName);

                // The known models toggle through packet type 9, sending 0 when mode is 1 and 1
                // otherwise, and skip isOperationBlocked. Other models send the same 20-byte light
                // frame as the first light button.
                if (connectedDeviceName.equals(MainFragmentAty.knownModelA) ||
                        connectedDeviceName.equals(MainFragmentAty.knownModelB)) {
                    byte[] b = new byte[4];
                    if (mode == 1) {
                        showNightLightDialog(getActivity(), AppResources.Drawable2.car_light_close, getString(AppResources.StringIds.night_light_off), 1000);
                        b[0] = 0;
                    } else {
                        showNightLightDialog(getActivity(), AppResources.Drawable2.car_light_open, getString(AppResources.StringIds.night_light_on), 1000);
                        b[0] = 1;
                    }
                    MainFragmentAty.bleService.enqueueData2(CommandPacketBuilder.buildCommandPacket((byte) 9, b));
                } else {
                    if (isOperationBlocked()) return;
                    int canOpen = deviceBleBean.getVoicemodeoff();
                    commandBytes = new byte[20];
                    commandBytes[0] = -86;
                    commandBytes[1] = 85;
                    commandBytes[2] = (byte) 0x12;
                    if (mode == 18) {
                        showNightLightDialog(getActivity(), AppResources.Drawable2.car_light_close, getString(AppResources.StringIds.night_light_off), 1000);
                        commandBytes[2] = (byte) 0x13;
                    } else {
                        showNightLightDialog(getActivity(), AppResources.Drawable2.car_light_open, getString(AppResources.StringIds.night_light_on), 1000);
                        commandBytes[2] = (byte) 0x12;
                    }
                    commandBytes[3] = (byte) (canOpen > 0 ? 1 : 0);
                    commandBytes[16] = 0x73;
                    commandBytes[17] = 20; // 消息长度
                    commandBytes[18] = 90;
                    commandBytes[19] = 90; // 消息尾
                    MainFragmentAty.bleService.enqueueData(commandBytes);
                }
                CommonRequest.statisticalFunction("灯光控制", "设置", "0");
            }
        });

        binding.switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lockImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.suonaImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.basketImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.switchImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
                binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));

                if (isOperationBlocked()) return;
                // Theme 0 uses DialogHelper and theme 1 DialogUtils, and both answer as message 3.
                // Other themes show no dialog.
                int themeType = ThemeUtils.getThemeType();
                if (themeType == 0) {
                    DialogHelper.showConfirmDialog(
                            getActivity(),
                            handler,
                            3,
                            "\n" + getString(AppResources.StringIds.determined_turnoff),
                            getString(AppResources.StringIds.cancel),
                            getString(AppResources.StringIds.btn_ok)
                    );
                } else if (themeType == 1) {
                    DialogUtils.showConfirmDialog(
                            getActivity(),
                            handler,
                            3,
                            "\n" + getString(AppResources.StringIds.determined_turnoff),
                            getString(AppResources.StringIds.cancel),
                            getString(AppResources.StringIds.btn_ok)
                    );
                }
            }
        });

        binding.basketImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lockImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.suonaImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage2.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.switchImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.lightImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w20));
                binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));

                binding.basketImage.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
                binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));

                if (isOperationBlocked()) return;
                // The basket dialog answers with message 96 or 97.
                DialogUtils.showBasketDialog(
                        getActivity(),
                        handler,
                        96,
                        97,
                        getString(AppResources.StringIds.basket_context),
                        getString(AppResources.StringIds.close2),
                        getString(AppResources.StringIds.open)
                );
            }
        });

        binding.realTimeDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts CurrentPosition(1) to EventBus subscribers.
                EventBus.getDefault().post(new CurrentPosition(1));
            }
        });

        binding.lightSetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonRequest.statisticalFunction("灯光设置", "设置", "0");
                startActivityWithTransition(LightSettingActivity.class);
            }
        });

        binding.horizontalAlignLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonRequest.statisticalFunction("水平校准", "设置", "0");
                startActivityWithTransition(HorizontalCorrectionAct.class);
            }
        });

        binding.trajectoryRecordingLayout.setOnClickListener(new View.OnClickListener() {
            private String[] permissions;

            @Override
            public void onClick(View v) {
                // On API 33 and above, POST_NOTIFICATIONS is requested as well.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                } else {
                    permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                }
                // With the permissions granted, a logged-in user opens the track page; otherwise a
                // toast shows the not-logged-in text.
                if (EasyPermissions.hasPermissions(getContext(), permissions)) {
                    if (!PreferenceUtil.getBoolean("logined", false)) {
                        ToastUtils.show(getString(AppResources.StringIds.unlogin));
                    } else {
                        startActivityWithTransition(TravelingTrackAtyEn.class);
                    }
                } else {
                    // After the request, only a full grant continues; a partial grant does
                    // nothing.
                    XXPermissions.with(getActivity()).permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean isAllGranted) {
                            if (isAllGranted) {
                                if (!PreferenceUtil.getBoolean("logined", false)) {
                                    ToastUtils.show(getString(AppResources.StringIds.unlogin));
                                } else {
                                    startActivityWithTransition(TravelingTrackAtyEn.class);
                                }
                            }
                        }
                    });
                }
            }
        });

        binding.moreFeaturesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DeviceSettingActivity.class));
            }
        });
    }

    /**
     * Returns true when vehicle operations are shielded, asking for a firmware upgrade where needed.
     */
    private boolean isOperationBlocked() {
        // During a needed upgrade, actions are blocked without any message. When an upgrade is
        // needed, not dismissed and not optional, a tip appears whose answer, message 16, opens
        // the firmware page.
        if (MainFragmentAty.isUpgrading && MainFragmentAty.needsUpgrade) {
            return true;
        }
        if (MainFragmentAty.needsUpgrade && !MainFragmentAty.upgradeDismissed && !MainFragmentAty.upgradeOptional) {
            DialogHelper.showTipDialog(
                    getActivity(),
                    handler, 16,
                    getString(AppResources.StringIds.please_update),
                    getString(AppResources.StringIds.continue_to_upgrade)
            );
            return true;
        }
        return false;
    }

    private void onSettingsClick(View view) {
        if (isOperationBlocked()) {
            return;
        }
        startActivity(new Intent(getActivity(), DeviceSettingActivity.class));
    }

    /**
     * The fault list from the last report goes to InstructionsAty wrapped in a
     * FaultInformationBean.
     */
    private void onFaultLayoutClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FaultInformationBean", new FaultInformationBean(faultMessages));
        intent.putExtras(bundle);
        intent.putExtra("activity", "CarManagerOneFrgm");
        intent.setClass(getActivity(), InstructionsAty.class);
        startActivity(intent);
    }

    /**
     * Creates the editor once with homeDataList, removes it if it is still added, shows it, and
     * refreshes the list when it closes. Returning true consumes the long press.
     */
    private boolean showEditHomeDataDialog(View view) {
        if (editHomeDataFragment == null) {
            editHomeDataFragment = EditHomeDataFragment.newInstance(homeDataList);
        }
        if (editHomeDataFragment != null) {
            if (editHomeDataFragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(editHomeDataFragment).commit();
            }
            editHomeDataFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            editHomeDataFragment.setDismissListener(new Frgm2RefreshAfterEditA(this));
        }
        return true;
    }

    /**
     * Same flow for a long press on a grid item.
     */
    private boolean showEditHomeDataDialogFromGrid(AdapterView<?> parent, View view, int position, long id) {
        if (editHomeDataFragment == null) {
            editHomeDataFragment = EditHomeDataFragment.newInstance(homeDataList);
        }
        if (editHomeDataFragment != null) {
            if (editHomeDataFragment.isAdded()) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(editHomeDataFragment).commit();
            }
            editHomeDataFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            editHomeDataFragment.setDismissListener(new Frgm2RefreshAfterEditB(this));
        }
        return true;
    }

    /**
     * Entry point for wear commands: 1 locks and any other non-empty value unlocks, using the same
     * frame and send methods as the lock dialog.
     */
    private void applyLockState(String instruction) {
        if (!TextUtils.isEmpty(instruction)) {
            commandBytes = new byte[20];
            commandBytes[0] = -86; // 消息头
            commandBytes[1] = 85;
            // The frame is written into commandBytes first, because sendLockCommand and
            // sendUnlockCommand read that field.
            commandBytes[2] = (byte) ("1".equals(instruction) ? 1 : 0);
            commandBytes[16] = 93;
            commandBytes[17] = 20; // 消息长度
            commandBytes[18] = 90;
            commandBytes[19] = 90; // 消息尾

            if (instruction.equals("1")) { // 锁车
                sendLockCommand();
            } else {
                sendUnlockCommand();
            }
        }
    }

    private void showGuide() {
        // When show_guide3 is set, the F22 check runs 1 s later.
        if (PreferenceUtil.getBoolean("show_guide3", false)) {
            handler.postDelayed(showF22Runnable, 1000L);
        }
        // Highlights the home card and is shown once under the label guide1. Removing the guide
        // schedules the F22 check 1.5 s later through Frgm2GuideStepListener.
        NewbieGuide.with(this)
                .setLabel("guide1")
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.homeLayout)
                        .setLayoutRes(
                                AppResources.Layout.view_guide_home2,
                                AppResources.Id.tv_next2
                        )
                )
                .setOnGuideChangedListener(new Frgm2GuideStepListener(this))
                .show();
    }

    /**
     * open the fault detail page for the given code
     */
    private void showFaultDetail(int errorCode) {
        // Handles every trouble-code entry equal to the code. Its page opens in WebViewAct when it
        // has a URL, and code 213 with errorFlag 1 starts PulseTimerTaskTwo, which sends six retry
        // frames 200 ms apart. The fault dialog is dismissed afterwards in every case.
        List<TroubleCodeTwoBean.DataDTO> troubleCodes = MainFragmentAty.troubleCodes;
        if (troubleCodes != null) {
            for (TroubleCodeTwoBean.DataDTO dataDTO : troubleCodes) {
                if (dataDTO.getCode().equals("" + errorCode)) {
                    if (!TextUtils.isEmpty(dataDTO.getTroubleUrl())) {
                        Intent intent = new Intent(activity, WebViewAct.class);
                        intent.putExtra("webview_path", dataDTO.getTroubleUrl());
                        intent.putExtra("title", getString(AppResources.StringIds.fault_information));
                        startActivity(intent);
                    }
                    if (dataDTO.getCode().trim().equals("213") && MainFragmentAty.errorFlag.equals("1")
                            && MainFragmentAty.bleService != null) {
                        // Reset before the timer starts, because the task counts up to stop
                        // itself.
                        pendingCount = 0;
                        Timer timer = new Timer();
                        timer.schedule(new PulseTimerTaskTwo(this, timer), 0L, 200L);
                    }
                }
            }
        }
        faultDialog.dismiss();
    }

    /**
     * Sends commandBytes unencrypted, shows the locked layout, records the operation and sends a
     * heartbeat 300 ms later.
     */
    private void sendLockCommand() {
        MainFragmentAty.bleService.enqueueData(commandBytes);
        showLockedLayout();
        CommonRequest.appoperate("1001", "锁车", MainFragmentAty.bleDeviceName);
        CommonRequest.statisticalFunction("锁车", "设置", "0");
        MainFragmentAty.bleService.enqueueDelayed(buildHeartbeatCommand(), 300L);
    }

    /**
     * A status above 0 gives byte 2 = 0, otherwise 1. It also writes a log entry and sets
     * MainFragmentAty.isScanning.
     */
    public byte[] buildLockStateCommand(int status) {
        Logger.write("CAR_STATE_LOCK_CAR_SUCCESS", status + "----");
        MainFragmentAty.isScanning = true;
        byte[] bVar = new byte[20];
        bVar[0] = -86; // header
        bVar[1] = 85;
        bVar[2] = (byte) (status > 0 ? 0 : 1);
        bVar[16] = 93;
        bVar[17] = 20; // length
        bVar[18] = 90;
        bVar[19] = 90; // end
        return bVar;
    }

    /**
     * Heartbeat frame with byte 16 = 94, sent 300 ms after the lock and unlock actions in this
     * class.
     */
    public byte[] buildHeartbeatCommand() {
        byte[] bVar = new byte[20];
        bVar[0] = -86;
        bVar[1] = 85;
        bVar[16] = 94;
        bVar[17] = 20;
        bVar[18] = 90;
        bVar[19] = 90;
        return bVar;
    }

    /**
     * A 17-character key is upper-cased and split around byte 16: characters 0–13 fill bytes 2–15
     * and characters 14–16 fill bytes 17–19, taking the place of the usual tail. A 4-character key
     * fills bytes 2–5 and gets the normal tail. Any other length returns a frame with nothing set.
     */
    public byte[] buildKeyCommand(String key) {
        byte[] bVar = new byte[20];
        if (key.length() == 17) {
            bVar[0] = -86;
            bVar[1] = 85;
            bVar[16] = 68;
            byte[] bytes = key.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                bVar[i + 2] = bytes[i];
            }
            for (int i = 14; i < 17; i++) {
                bVar[i + 3] = bytes[i];
            }
            return bVar;
        }
        if (key.length() == 4) {
            bVar[0] = -86;
            bVar[1] = 85;
            bVar[16] = 68;
            bVar[17] = 20;
            bVar[18] = 90;
            bVar[19] = 90;
            byte[] bytes = key.getBytes();
            for (int i = 0; i < 4; i++) {
                bVar[i + 2] = bytes[i];
            }
        }
        return bVar;
    }

    /**
     * Query frame with byte 16 = 69, sent when the lock state has to come from the vehicle.
     */
    public byte[] buildQueryCommand() {
        byte[] bVar = new byte[20];
        bVar[0] = -86; // 消息头
        bVar[1] = 85;
        bVar[16] = 69;
        bVar[17] = 20; // 消息长度
        bVar[18] = 90;
        bVar[19] = 90; // 消息尾
        return bVar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Error(UpdateFailedModel updateFailedModel) {
        this.updateFailedModel = updateFailedModel;
    }

    /**
     * Same layout rules as buildKeyCommand, with byte 16 = 66; the 4-character case is checked
     * first.
     */
    public byte[] buildPairCommand(String key) {
        byte[] bVar = new byte[20];
        if (key.length() == 4) {
            bVar[0] = -86;
            bVar[1] = 85;
            bVar[16] = 66;
            bVar[17] = 20;
            bVar[18] = 90;
            bVar[19] = 90;
            byte[] bytes = key.getBytes();
            for (int i = 0; i < 4; i++) {
                bVar[i + 2] = bytes[i];
            }
        } else if (key.length() == 17) {
            bVar[0] = -86;
            bVar[1] = 85;
            bVar[16] = 66;
            byte[] bytes = key.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                bVar[i + 2] = bytes[i];
            }
            for (int i = 14; i < 17; i++) {
                bVar[i + 3] = bytes[i];
            }
            return bVar;
        }
        return bVar;
    }

    /**
     * Handles only 4-character keys: the key goes into bytes 2–5 and sn from byte 6 on. sn may be
     * at most 14 bytes, or the copy runs past the 20-byte frame.
     */
    public byte[] buildPairedKeyCommand(String sn, String key) {
        byte[] bVar = new byte[20];
        if (key.length() == 4) {
            bVar[0] = -86;
            bVar[1] = 85;
            bVar[16] = 65;
            bVar[17] = 20;
            bVar[18] = 90;
            bVar[19] = 90;
            byte[] bytes = key.getBytes();
            for (int i = 0; i < 4; i++) {
                bVar[i + 2] = bytes[i];
            }
            byte[] bytes2 = sn.getBytes();
            for (int i = 0; i < bytes2.length; i++) {
                bVar[i + 6] = bytes2[i];
            }
        }
        return bVar;
    }

    /**
     * Refreshes the car-type views and the grid list, then loads the car image from carImgUrl or
     * the default avatar. Glide errors, such as starting a load for a destroyed activity, are
     * caught.
     */
    public void loadDashboard() {
        updateCarTypeViews();
        refreshHomeDataList();
        if (!MainFragmentAty.carImgUrl.isEmpty()) {
            try {
                new StringBuilder().append("initListener:  111  MainFragmentAty2.imgUrl：").append(MainFragmentAty.carImgUrl);
                if (getActivity() != null) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(MainFragmentAty.carImgUrl).error(AppResources.Drawable2.avatar)).into(binding.unicycleImage);
                }
            } catch (Exception e) {
                new StringBuilder().append("111  e: ").append(e.getMessage());
            }
        } else {
            try {
                new StringBuilder().append("initListener:  111  PreferenceUtil.getString(ConstantOther.CAR_IMG,)：").append(PreferenceUtil.getString("car_img", ""));
                com.bumptech.glide.Glide.with(getActivity()).load(AppResources.Drawable2.avatar).into(binding.unicycleImage);
            } catch (Exception e) {
                new StringBuilder().append("232323  e: ").append(e.getMessage());
            }
        }
    }

    /**
     * Feeds the progress ring and its text with the speed scaled by 0.4, then picks the frame
     * interval for the wheel animation.
     */
    public void updateSpeedView(String speed) {
        if (binding != null && binding.unicycleProgress != null) {
            new StringBuilder().append("speed: ").append(speed);
            binding.unicycleProgress.setProgress2((int) Float.parseFloat(ThemeUtils.scaleValue(speed, 0.4F).toString()));
        }
        if (binding != null && binding.unicyclePbText != null) {
            binding.unicyclePbText.setText("" + Float.parseFloat(ThemeUtils.scaleValue(speed, 0.4F).toString()));
        }
        updateTimeLabel();

        // The speed must be numeric; Double.parseDouble throws otherwise.
        double speedValue = Double.parseDouble(speed);
        // faster speed plays the wheel animation with a shorter frame interval
        if (speedValue >= 100.0) {
            // Examples: 35 falls in 30–40 and gives 20, 95 gives 2, and 5 gives 60, while 0 gives
            // 0 and stops the animation. A negative speed matches no branch and keeps the previous
            // interval.
            animationInterval = 2;
        } else if (speedValue >= 90.0 && speedValue < 100.0) {
            animationInterval = 2;
        } else if (speedValue >= 80.0 && speedValue < 90.0) {
            animationInterval = 5;
        } else if (speedValue >= 70.0 && speedValue < 80.0) {
            animationInterval = 8;
        } else if (speedValue >= 60.0 && speedValue < 70.0) {
            animationInterval = 10;
        } else if (speedValue >= 50.0 && speedValue < 60.0) {
            animationInterval = 13;
        } else if (speedValue >= 40.0 && speedValue < 50.0) {
            animationInterval = 15;
        } else if (speedValue >= 30.0 && speedValue < 40.0) {
            animationInterval = 20;
        } else if (speedValue >= 20.0 && speedValue < 30.0) {
            animationInterval = 30;
        } else if (speedValue >= 10.0 && speedValue < 20.0) {
            animationInterval = 40;
        } else if (speedValue > 0.0 && speedValue < 10.0) {
            animationInterval = 60;
        } else if (speedValue == 0.0) {
            animationInterval = 0;
        }
        updateAnimationInterval(animationInterval);
    }

    /**
     * Shows a centered dialog with an icon and text, and dismisses it after time milliseconds
     * through a handler on the calling thread's looper.
     */
    public void showNightLightDialog(Context context, int drawable, String text, int time) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView((LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(AppResources.Layout.dialog_base_4, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(AppResources.Layout.dialog_base_4);
        // An empty BitmapDrawable replaces the window background, so only the layout itself is
        // visible.
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(AppResources.Id.iconSDV);
        TextView textTV = (TextView) window.findViewById(AppResources.Id.contentTV);
        ImageLoader2.load(iconSDV, DrawableUtil.fromResource(drawable));
        if (!TextUtils.isEmpty(text)) {
            textTV.setText(text);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }, time);
    }

    /**
     * Retry frame with byte 16 = 99, sent repeatedly by PulseTimerTaskTwo.
     */
    public byte[] buildRetryCommand() {
        byte[] bVar = new byte[20];
        bVar[0] = -86;
        bVar[1] = 85;
        bVar[16] = 99;
        bVar[17] = 20;
        bVar[18] = 90;
        bVar[19] = 90;
        return bVar;
    }

    /**
     * update the wheel image animation for the given frame interval; 0 stops it
     */
    public void updateAnimationInterval(int animationInterval) {
        // Runs on every speed update. It reads the vehicle JSON that loadVehicleInfo cached under
        // the first two dash parts of the connected name and loads its frames through
        // AnimationFrameLoader. It then stops, starts or retimes the wheel animation.
        BleService service = MainFragmentAty.bleService;
        if (service != null) {
            BleDevice connectedDevice = service.connectedDevice;
            if (connectedDevice != null && connectedDevice.getName() != null) {
                // A name with fewer than two dash-separated parts has no cache key, so nothing
                // happens.
                if (MainFragmentAty.bleService.connectedDevice.getName().split("-").length < 2) {
                    return;
                }
                String[] nameParts = MainFragmentAty.bleService.connectedDevice.getName().split("-");
                String deviceName = nameParts[0] + "-" + MainFragmentAty.bleService.connectedDevice.getName().split("-")[1];
                String vehicleJson = PreferenceUtil.getString(deviceName + "AllVehiclesTwoBean", "");
                if (!vehicleJson.isEmpty()) {
                    AllVehiclesTwoBean2.DataDTO dataDTO = new Gson().fromJson(vehicleJson, AllVehiclesTwoBean2.DataDTO.class);
                    // The parsed vehicle also becomes MainFragmentAty.selectedVehicle.
                    MainFragmentAty.selectedVehicle = dataDTO;
                    if (dataDTO != null && dataDTO.getAnimatioImgs() != null && MainFragmentAty.selectedVehicle.getAnimatioImgs().size() != 0) {
                        AnimationFrameLoader animationFrameLoader = new AnimationFrameLoader(getActivity(), MainFragmentAty.selectedVehicle.getAnimatioImgs(), deviceName);
                        List<File> frames = animationFrameLoader.loadFrames();
                        animationFrames = frames;
                        if (frames != null && frames.size() > 0) {
                            // AnimationFrameLoader.enabled gates all three animation changes.
                            if (AnimationFrameLoader.enabled) {
                                new StringBuilder().append("startSaveImage: interval：").append(animationInterval);
                                if (animationInterval == 0) { // stop
                                    // Stopping while idle does nothing. Otherwise the player stops
                                    // and the static car image, or the avatar, is loaded again.
                                    if (!isAnimating) {
                                        return;
                                    }
                                    AnimationPlayer player = animationPlayer;
                                    if (player != null) {
                                        player.stop();
                                    }
                                    isAnimating = false;
                                    binding.unicycleImage.clearAnimation();
                                    if (!MainFragmentAty.carImgUrl.isEmpty()) {
                                        try {
                                            new StringBuilder().append("initListener:  aaaaaaaaaaa  MainFragmentAty2.imgUrl：").append(MainFragmentAty.carImgUrl);
                                            ((RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(MainFragmentAty.carImgUrl)
                                                    .error(AppResources.Drawable2.avatar)).into(binding.unicycleImage);
                                        } catch (Exception e) {
                                            new StringBuilder().append("4444  e: ").append(e.getMessage());
                                        }
                                    } else {
                                        try {
                                            new StringBuilder().append("initListener:  bbbbbbbbbbbbbbb  PreferenceUtil.getString(ConstantOther.CAR_IMG,)：")
                                                    .append(PreferenceUtil.getString("car_img", ""));
                                            com.bumptech.glide.Glide.with(getActivity()).load(AppResources.Drawable2.avatar).into(binding.unicycleImage);
                                        } catch (Exception e) {
                                            new StringBuilder().append(" 55   e: ").append(e.getMessage());
                                        }
                                    }
                                } else if (!isAnimating) {
                                    // On the first non-zero interval, every frame file that
                                    // decodes is added with that duration and playback starts;
                                    // files that fail to decode are skipped.
                                    isAnimating = true;
                                    for (File file : animationFrames) {
                                        Drawable drawable = Drawable.createFromPath(file.getAbsolutePath());
                                        if (drawable != null) {
                                            animationPlayer.addFrame(drawable, animationInterval);
                                        }
                                    }
                                    lastInterval = animationInterval;
                                    if (animationInterval > 0) {
                                        animationPlayer.start(binding.unicycleImage);
                                    }
                                } else {
                                    new StringBuilder().append("startSaveImage: interval：").append(animationInterval);
                                    new StringBuilder().append("startSaveImage: interval2：").append(lastInterval);
                                    // While running, a changed interval updates every frame's
                                    // duration. For example, speed rising from 35 to 45 moves the
                                    // duration from 20 to 15.
                                    if (animationPlayer != null && isAnimating) {
                                        // only change the frame durations when the interval changes
                                        if (lastInterval == animationInterval) {
                                            return;
                                        }
                                        lastInterval = animationInterval;
                                        for (int index = 0; index < animationFrames.size(); index++) {
                                            animationPlayer.updateFrame(index, animationInterval);
                                        }
                                    }
                                }
                            }
                        } else if (MainFragmentAty.selectedVehicle.getAnimatioImgs().size() > 0) {
                            // The vehicle data lists images but no frames were loaded, so the
                            // loader clears its frames.
                            animationFrameLoader.clearFrames();
                        }
                    }
                }
            }
        }
    }

    /**
     * Encrypts commandBytes in place before sending, so it must hold an unlock frame. A heartbeat
     * follows 300 ms later, and the unlocked layout is shown.
     */
    public void sendUnlockCommand() {
        CommonRequest.appoperate("1002", "永久解锁", MainFragmentAty.bleDeviceName);
        MainFragmentAty.bleService.enqueueData(encryptLockCommand(commandBytes));
        MainFragmentAty.bleService.enqueueDelayed(buildHeartbeatCommand(), 300L);
        showUnlockedLayout();
    }

    /**
     * Also stores the frame in commandBytes and sets isScanning. Each call makes a new array, so
     * earlier references keep their own bytes.
     */
    public byte[] buildUnlockCommand() {
        Logger.write("CAR_STATE_LOCK_CAR_SUCCESS", "--unlockCar_one--");
        MainFragmentAty.isScanning = true;
        commandBytes = new byte[20];
        commandBytes[0] = -86; // 消息头
        commandBytes[1] = 85;
        commandBytes[16] = 71;
        commandBytes[17] = 20;
        commandBytes[18] = 90;
        commandBytes[19] = 90; // 消息尾
        return commandBytes;
    }

    /**
     * Byte 16 = 64, the same frame that the power-off path sends; sendLockSequence sends it last,
     * at 1.5 s.
     */
    public byte[] buildRelockCommand() {
        byte[] bVar = new byte[20];
        bVar[0] = -86; // 消息头
        bVar[1] = 85;
        bVar[16] = 64;
        bVar[17] = 20; // 消息长度
        bVar[18] = 90;
        bVar[19] = 90; // 消息尾
        return bVar;
    }

    /**
     * Builds the list the same way as refreshHomeDataList. The only difference is the boolean
     * given to ids 4, 5 and 6 on the two known models: false here, true there.
     */
    public void rebuildHomeDataList() {
        homeDataList.clear();
        String device = ChannelUtil.getChannel(getActivity());
        if (!device.equals(MainFragmentAty.knownModelA) && !device.equals(MainFragmentAty.knownModelB)) {
            homeDataList.add(new HomeDataBean(0, getStringSafe(AppResources.StringIds.power), "-", "W", true));
            homeDataList.add(new HomeDataBean(1, getStringSafe(AppResources.StringIds.voltage), "-", "V", true));
            homeDataList.add(new HomeDataBean(2, getStringSafe(AppResources.StringIds.current), "-", "A", true));
            String temp = PreferenceUtil.getString("unitTemp", "℃");
            if (temp.equals("℃")) {
                homeDataList.add(new HomeDataBean(3, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℃", true));
            } else {
                homeDataList.add(new HomeDataBean(3, getStringSafe(AppResources.StringIds.motherboardTemperature), "-", "℉", true));
            }
            homeDataList.add(new HomeDataBean(4, getStringSafe(AppResources.StringIds.remain_kon), "-", "", false));
            homeDataList.add(new HomeDataBean(5, getStringSafe(AppResources.StringIds.tripDist), "-", "", false));
            homeDataList.add(new HomeDataBean(6, getStringSafe(AppResources.StringIds.totalDist), "-", "", false));
            homeDataList.add(new HomeDataBean(7, getStringSafe(AppResources.StringIds.maxSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(AppResources.StringIds.averageSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(AppResources.StringIds.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(10, getStringSafe(AppResources.StringIds.cpuUtilization), "-", "%", false));
            homeDataList.add(new HomeDataBean(11, getStringSafe(AppResources.StringIds.total_running_time), "-", "", false));
            homeDataList.add(new HomeDataBean(12, getStringSafe(AppResources.StringIds.total_energy), "-", "w.h", false));
            homeDataList.add(new HomeDataBean(13, getStringSafe(AppResources.StringIds.avg_energy), "-", "w.h/Km", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(AppResources.StringIds.remaining_power), "-", "%", false));
            // battery temperature is shown only with a BMS
            if (MainFragmentAty.hasBms) {
                if (temp.equals("℃")) {
                    if (MainFragmentAty.batteryPackNum == 2) {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℃", false));
                        homeDataList.add(new HomeDataBean(15, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℃", false));
                    } else {
                        homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.batteryTemperature), "-", "℃", false));
                    }
                } else if (MainFragmentAty.batteryPackNum == 2) {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.battery_temperature_l), "-", "℉", false));
                    homeDataList.add(new HomeDataBean(15, getStringSafe(AppResources.StringIds.battery_temperature_r), "-", "℉", false));
                } else {
                    homeDataList.add(new HomeDataBean(14, getStringSafe(AppResources.StringIds.batteryTemperature), "-", "℉", false));
                }
            }
        } else {
            homeDataList.add(new HomeDataBean(1, getStringSafe(AppResources.StringIds.voltage), "-", "V", true));
            homeDataList.add(new HomeDataBean(4, getStringSafe(AppResources.StringIds.remain_kon), "-", "", false));
            homeDataList.add(new HomeDataBean(5, getStringSafe(AppResources.StringIds.tripDist), "-", "", false));
            homeDataList.add(new HomeDataBean(6, getStringSafe(AppResources.StringIds.totalDist), "-", "", false));
            homeDataList.add(new HomeDataBean(7, getStringSafe(AppResources.StringIds.maxSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(8, getStringSafe(AppResources.StringIds.averageSpeed), "-", "", false));
            homeDataList.add(new HomeDataBean(9, getStringSafe(AppResources.StringIds.thisTime), "-", "", false));
            homeDataList.add(new HomeDataBean(16, getStringSafe(AppResources.StringIds.remaining_power), "-", "%", false));
        }
        String newData;
        if (!device.equals(MainFragmentAty.knownModelA) && !device.equals(MainFragmentAty.knownModelB)) {
            newData = PreferenceUtil.getString("key_home_data", "");
        } else {
            newData = PreferenceUtil.getString("key_home_data2", "");
        }
        if (newData.isEmpty()) {
            newData = "1-2-3-4";
        }
        List<HomeDataBean> selectList = new ArrayList<>();
        List<HomeDataBean> unSelectList = new ArrayList<>();
        if (!TextUtils.isEmpty(newData)) {
            String[] split = newData.split("-");
            for (HomeDataBean homeDataBean : homeDataList) {
                homeDataBean.setHasShow(false);
            }
            for (String s : split) {
                new StringBuilder().append("addHomeData() returned: s =").append(s);
                if (!TextUtils.isEmpty(s)) {
                    for (HomeDataBean homeDataBean : homeDataList) {
                        if (homeDataBean.getId() == ThemeUtils.parseNumber(s)) {
                            homeDataBean.setHasShow(true);
                            selectList.add(homeDataBean);
                            break;
                        }
                    }
                }
            }
            for (HomeDataBean homeDataBean : homeDataList) {
                if (!homeDataBean.isHasShow()) {
                    unSelectList.add(homeDataBean);
                }
            }
            // always show at least four items
            if (selectList.size() < 4) {
                if (selectList.size() == 3) {
                    unSelectList.get(0).setHasShow(true);
                    selectList.add(unSelectList.get(0));
                    unSelectList.remove(0);
                } else if (selectList.size() == 2) {
                    unSelectList.get(0).setHasShow(true);
                    selectList.add(unSelectList.get(0));
                    unSelectList.remove(0);
                    unSelectList.get(0).setHasShow(true);
                    selectList.add(unSelectList.get(0));
                    unSelectList.remove(0);
                }
            }
            homeDataList.clear();
            homeDataList.addAll(selectList);
            homeDataList.addAll(unSelectList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initDrag(DeviceTypeEvent deviceTypeEvent) {
        // A changed type rebuilds the function list. deviceType starts at -1, so the first event
        // counts as a change unless onActivityCreated already set 2 for a known model.
        if (deviceTypeEvent.getType() != deviceType) {
            deviceType = deviceTypeEvent.getType();
            deviceTypeName = deviceTypeEvent.getName();
            new StringBuilder().append("2222222222222222:    Device_type：").append(deviceType);
            initFunctionList(deviceTypeEvent.getType(), deviceTypeEvent.getName());
            updateFunctionViews();
        }
        // initDragDone is static, so this first-time rebuild runs once per process rather than
        // once per fragment.
        if (!initDragDone) {
            deviceType = deviceTypeEvent.getType();
            deviceTypeName = deviceTypeEvent.getName();
            new StringBuilder().append("33333333333333333:    Device_type：").append(deviceType);
            initFunctionList(deviceTypeEvent.getType(), deviceTypeEvent.getName());
            new StringBuilder().append("车辆类型 initDrag:= ").append(deviceType);
            if (!initDragDone) {
                initDragDone = Boolean.TRUE;
            }
            updateFunctionViews();
        }
    }

    /**
     * Loads the car image, sets the new panel's speed to zero and wires the camera card.
     */
    public void loadAvatar() {
        if (!MainFragmentAty.carImgUrl.isEmpty()) {
            try {
                new StringBuilder().append("initListener:  222  MainFragmentAty2.imgUrl：").append(MainFragmentAty.carImgUrl);
                if (getActivity() != null) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(getActivity()).load(MainFragmentAty.carImgUrl).error(AppResources.Drawable2.avatar)).into(binding.unicycleImage);
                }
            } catch (Exception e) {
                new StringBuilder().append("22  e: ").append(e.getMessage());
            }
        } else {
            try {
                new StringBuilder().append("initListener:  222  PreferenceUtil.getString(ConstantOther.CAR_IMG,)：").append(PreferenceUtil.getString("car_img", ""));
                com.bumptech.glide.Glide.with(getActivity()).load(AppResources.Drawable2.avatar).into(binding.unicycleImage);
            } catch (Exception e) {
                new StringBuilder().append("333  e: ").append(e.getMessage());
            }
        }

        if (binding != null) {
            NewPanelView panelView = binding.newPanelView;
            if (panelView != null) {
                panelView.setSpeed(0.0F);
            }
        }

        if (binding != null && binding.showCameraLayout != null) {
            binding.showCameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permissions;
                    CameraIntentBuilder cameraIntentBuilder = new CameraIntentBuilder();
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions = cameraIntentBuilder.checkPermissions(getActivity(), new String[]{"android.permission.READ_MEDIA_IMAGES",
                                "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_MEDIA_AUDIO"});
                    } else {
                        permissions = cameraIntentBuilder.checkPermissions(getActivity(), new String[]{"android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"});
                    }
                    // A null or empty result from checkPermissions ends the tap here and resets
                    // the retry counter.
                    if (permissions == null || permissions.length == 0) {
                        permissionRetryCount = 0;
                        Logger.write("initDashboard", "" + String.valueOf(camera));
                        return;
                    }
                    // After more than three requests, a Snackbar linking to the app settings is
                    // shown instead. Taps one to four each request (the count goes 1 to 4), so the
                    // fifth tap shows the Snackbar.
                    if (permissionRetryCount > 3) {
                        Snackbar.make(binding.newPanelView, getString(AppResources.StringIds.try_permissions), Snackbar.LENGTH_LONG)
                                .setAction("goto", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                        startActivity(intent);
                                    }
                                }).show();
                        return;
                    }
                    permissionRetryCount++;
                    ActivityCompat.requestPermissions(getActivity(), permissions, 10);
                }
            });
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Second setup stage, after onCreateView has built the binding. It sets the device type, the
     * fault lists, the receiver, the gear entries, the grid adapter and the animation player, in
     * an order the event handlers depend on.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String connectedDeviceName = ChannelUtil.getChannel(getActivity());
        // The two known models are type 2 from the start, which makes selectGearMode refresh
        // gearAdapterA.
        if (connectedDeviceName != null && (connectedDeviceName.equals(MainFragmentAty.knownModelA) || connectedDeviceName.equals(MainFragmentAty.knownModelB))) {
            deviceType = 2;
        }
        new StringBuilder().append("11111111111111:    Device_type：").append(deviceType);
        initFunctionList(deviceType, deviceTypeName);
        decimalFormat = new DecimalFormat("0.00");
        loadAvatar();
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.slowDownLayout.setVisibility(View.GONE);
        binding.breakDownLayout.setVisibility(View.GONE);
        showUnlockedLayout();
        // These lists must exist before the first DeviceBleBean event, which calls
        // faultMessages.clear().
        faultMessages = new ArrayList<>();
        displayedFaults = new ArrayList<>();
        // The blink repeats forever and reverses direction each time (repeat count -1, repeat mode
        // 2).
        blinkAnimation.setDuration(1500L);
        blinkAnimation.setFillAfter(true);
        blinkAnimation.setFillBefore(true);
        blinkAnimation.setRepeatCount(-1);
        blinkAnimation.setRepeatMode(2);
        LocaleHelper.getLocalizedContext(getActivity());
        initClickListeners();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BLUE_ACTION");
        filter.addAction("bluetooth_connection_state");
        // The flags value 2 is Context.RECEIVER_EXPORTED.
        getActivity().registerReceiver(bluetoothReceiver, filter, 2);
        // The entry order P, E, D, S is what the mode-to-index mapping in Event expects.
        gearBeans = new ArrayList<>();
        gearBeans.add(new GearAdjustBean("P", false, getActivity().getResources().getDrawable(AppResources.Drawable2.btn_p1_1)));
        gearBeans.add(new GearAdjustBean("E", false, getActivity().getResources().getDrawable(AppResources.Drawable2.btn_p2_2)));
        gearBeans.add(new GearAdjustBean("D", false, getActivity().getResources().getDrawable(AppResources.Drawable2.btn_p3_3)));
        gearBeans.add(new GearAdjustBean("S", false, getActivity().getResources().getDrawable(AppResources.Drawable2.btn_p4_4)));
        new LinearLayoutManager(activity);
        new LinearLayoutManager(activity);
        refreshHomeDataList();
        // The adapter is created after refreshHomeDataList has filled homeDataList.
        HomeDataAdapter adapter = homeDataAdapter = new HomeDataAdapter(homeDataList, activity, 0);
        binding.homeDataGrid.setAdapter(adapter);
        // Created last; updateAnimationInterval adds frames to it without a null check.
        animationPlayer = new AnimationPlayer(binding.unicycleImage);
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes taps by view id; fiv_understanding_vehicles and fiv_cycling5 do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == AppResources.Id.fiv_understanding_vehicles) {
            return;
        }
        if (id == AppResources.Id.fiv_driving_instruction) {
            startActivityWithTransition(VedioListAty.class);
        } else if (id != AppResources.Id.fiv_cycling5) {
            if (id == AppResources.Id.fiv_real_time_data) {
                EventBus.getDefault().post(new CurrentPosition(1));
            } else if (id == AppResources.Id.fiv_light_setting) {
                CommonRequest.statisticalFunction("灯光设置", "设置", "0");
                startActivityWithTransition(LightSettingActivity.class);
            } else if (id == AppResources.Id.fiv_horizontal_alignment) {
                // The alignment dialog answers as message 5, which sends the frame with byte 16 =
                // -119.
                DialogHelper.showSingleButtonDialog(activity, getStringSafe(AppResources.StringIds.dialog_setting_horizontal_alignment),
                        getStringSafe(AppResources.StringIds.horizontal_alignment_content), getStringSafe(AppResources.StringIds.btn_ok), handler, 5);
                CommonRequest.statisticalFunction("水平校准", "设置", "0");
            } else if (id == AppResources.Id.fiv_create_trajectory_recording) {
                startActivityWithTransition(TravelingTrackAtyEn.class);
            } else if (id == AppResources.Id.rl_setting) {
                startActivity(new Intent(getActivity(), DeviceSettingActivity.class));
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the binding and creates the fault dialog, then shows the lock button
        // highlighted and the other five neutral.
        binding = (FrgmCarOne2Binding) DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_car_one2, container, false);
        faultDialog = new TipDialog(activity, true);
        binding.lightImage2.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_w20));
        binding.lightImage2.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));
        binding.basketImage.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_w20));
        binding.basketImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));
        binding.lockImage.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_y_item_bg));
        binding.lockImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.white));
        binding.suonaImage.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_w20));
        binding.suonaImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));
        binding.lightImage.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_w20));
        binding.lightImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));
        binding.switchImage.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_w20));
        binding.switchImage.setColorFilter(getActivity().getResources().getColor(AppResources.Color2.yellow));
        // Car-type visibility is applied as soon as the view exists.
        updateCarTypeViews();
        return binding.getRoot();
    }

    /**
     * Clears the uploaded fault codes, unregisters the receiver and EventBus, cancels pollTimer,
     * and drops the wear lock callback set in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Map<String, String> errorCodes = shownErrorCodes;
        if (errorCodes != null) {
            errorCodes.clear();
        }
        try {
            if (bluetoothReceiver != null) {
                // unregisterReceiver throws when the receiver is not registered, which the catch
                // absorbs.
                getActivity().unregisterReceiver(bluetoothReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Timer timer = pollTimer;
        if (timer != null) {
            timer.cancel();
            pollTimer = null;
        }
        WearControlManager.getInstance().setLockCallback(null);
    }

    @Subscribe
    public void onEventIconClick(FunctionImageBean iconClickEvent) {
        // Icon events are ignored until a Bluetooth service exists and a report has arrived.
        // Without a threadMode, the handler runs on the posting thread.
        if (MainFragmentAty.bleService != null && deviceBleBean != null) {
            switch (iconClickEvent.getId()) {
                case 4: // speed setting
                    if (isOperationBlocked()) return;
                    CommonRequest.statisticalFunction("时速设置", "设置", "0");
                    Intent intent = new Intent();
                    // A logged-in user who has decoded goes to speed settings with bind 110080;
                    // everyone else goes to speed decoding.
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
                case 5: // voice setting
                    if (isOperationBlocked()) return;
                    CommonRequest.statisticalFunction("声音控制", "设置", "0");
                    startActivity(new Intent(getActivity(), VoiceSettingActivity.class));
                    break;
                case 6: // horizontal alignment
                    if (isOperationBlocked()) return;
                    DialogHelper.showSingleButtonDialog(
                            getActivity(),
                            getString(AppResources.StringIds.dialog_setting_horizontal_alignment),
                            getString(AppResources.StringIds.horizontal_alignment_content),
                            getString(AppResources.StringIds.btn_ok),
                            handler,
                            5
                    );
                    CommonRequest.statisticalFunction("水平校准", "设置", "0");
                    break;
                case 7: // ride mode
                    if (isOperationBlocked()) return;
                    CommonRequest.statisticalFunction("骑行模式", "设置", "0");
                    startActivity(new Intent(getActivity(), RideModeActivity.class));
                    break;
                case 8: // car password
                    if (isOperationBlocked()) return;
                    CommonRequest.statisticalFunction("车辆密码", "设置", "0");
                    startActivity(new Intent(getActivity(), CarPasswordActivity.class));
                    break;
                case 9: // riding log
                    if (isOperationBlocked()) return;
                    CommonRequest.statisticalFunction("骑行记录", "设置", "0");
                    startActivity(new Intent(getActivity(), RidingLogActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.write(TAG, "onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200) {
            for (int i = 0; i < permissions.length; i++) {
                new StringBuilder().append("onRequestPermissionsResult: ").append(permissions[i]);
            }
            for (int i = 0; i < grantResults.length; i++) {
                new StringBuilder().append("onRequestPermissionsResult: ").append(grantResults[i]);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Themes 0 and 1 use the standard lock and horn icons, with theme 1 also coloring the
        // locked text; other themes use pink icons and pink text.
        if (ThemeUtils.getThemeType() != 0) {
            if (ThemeUtils.getThemeType() == 1) {
                binding.lockedText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.Color2.login_commit_pressed2));
                ImageLoader2.load(binding.lockIconImage, DrawableUtil.fromResource(AppResources.Drawable2.home_btn_lock2));
                ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(AppResources.Drawable2.home_icon_horn));
            } else {
                ImageLoader2.load(binding.lockIconImage, DrawableUtil.fromResource(AppResources.Drawable2.icon_home_lock_pink));
                binding.lockedText.setTextColor(ContextCompat.getColor(getActivity(), AppResources.Color2.login_commit_pressed_pink));
                ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(AppResources.Drawable2.icon_home_voice_pink));
            }
        } else {
            ImageLoader2.load(binding.lockIconImage, DrawableUtil.fromResource(AppResources.Drawable2.home_btn_lock2));
            ImageLoader2.load(binding.hornImage, DrawableUtil.fromResource(AppResources.Drawable2.home_icon_horn));
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // type 3 is the orientation sensor; values[0] is the azimuth
        if (event.sensor.getType() == 3) {
            float azimuth = event.values[0];
            String direction;
            // Azimuth sectors in degrees: up to 15 or above 345 is north, and after that 60° and
            // 30° sectors alternate, so 80 is east and 200 is southwest. NaN fails every
            // comparison and yields an empty direction.
            if (!(azimuth <= 15.0F) && !(azimuth > 345.0F)) {
                if (azimuth > 15.0F && azimuth <= 75.0F) {
                    direction = getString(AppResources.StringIds.ori_northeast);
                } else if (azimuth > 75.0F && azimuth <= 105.0F) {
                    direction = getString(AppResources.StringIds.ori_east);
                } else if (azimuth > 105.0F && azimuth <= 165.0F) {
                    direction = getString(AppResources.StringIds.ori_southeast);
                } else if (azimuth > 165.0F && azimuth <= 195.0F) {
                    direction = getString(AppResources.StringIds.ori_south);
                } else if (azimuth > 195.0F && azimuth <= 255.0F) {
                    direction = getString(AppResources.StringIds.ori_southwest);
                } else if (azimuth > 255.0F && azimuth <= 285.0F) {
                    direction = getString(AppResources.StringIds.ori_west);
                } else if (azimuth > 285.0F && azimuth <= 345.0F) {
                    direction = getString(AppResources.StringIds.ori_northwest);
                } else {
                    direction = "";
                }
            } else {
                direction = getString(AppResources.StringIds.ori_north);
            }
            // The panel is updated only when the direction text changes.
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
        // Wear lock commands go through applyLockState until onDestroy clears the callback.
        WearControlManager.getInstance().setLockCallback(command -> applyLockState(command));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stops the camera preview, if a camera is set, when the surface changes.
        Camera currentCamera = camera;
        if (currentCamera != null) {
            currentCamera.stopPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Holds the fragment weakly, so queued or delayed messages do not keep it alive. Messages that
     * arrive after the fragment has been collected are dropped.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<CarManagerOneFrgm2> frgmRef;

        public WeakHandler(CarManagerOneFrgm2 frgm) {
            frgmRef = new WeakReference<>(frgm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (frgmRef.get() != null) {
                frgmRef.get().dispatchMessage(msg);
            }
        }
    }

    /**
     * Runs on the Timer's background thread and sends one retry frame per tick.
     */
    class PulseTimerTaskTwo extends TimerTask {
        private Timer timer;

        public PulseTimerTaskTwo(CarManagerOneFrgm2 carManagerOneFrgm2, Timer timer) {
            this.timer = timer;
        }

        @Override
        public void run() {
            // Counts 0 to 5 each send a frame, six in all, at 0, 200 and so on up to 1000 ms. The
            // seventh tick sees 6 and cancels the timer.
            if (pendingCount > 5) {
                timer.cancel();
                return;
            }
            pendingCount++;
            MainFragmentAty.bleService.enqueueData(buildRetryCommand());
        }
    }

    /**
     * Refreshes the home data list after the editor closes, through a weak reference to the
     * fragment.
     */
    public class Frgm2RefreshAfterEditA implements EditHomeDataFragment.OnDismissListener {
        WeakReference<CarManagerOneFrgm2> frgm2WeakReference;

        public Frgm2RefreshAfterEditA(CarManagerOneFrgm2 carManagerOneFrgm2) {
            frgm2WeakReference = new WeakReference<>(carManagerOneFrgm2);
        }

        @Override
        public void onDismiss() {
            if (frgm2WeakReference.get() != null) {
                frgm2WeakReference.get().refreshHomeDataList();
            }
        }
    }

    /**
     * Same as Frgm2RefreshAfterEditA, attached by the grid long-press path.
     */
    public class Frgm2RefreshAfterEditB implements EditHomeDataFragment.OnDismissListener {
        WeakReference<CarManagerOneFrgm2> frgm2WeakReference;

        public Frgm2RefreshAfterEditB(CarManagerOneFrgm2 carManagerOneFrgm2) {
            frgm2WeakReference = new WeakReference<>(carManagerOneFrgm2);
        }

        @Override
        public void onDismiss() {
            if (frgm2WeakReference.get() != null) {
                frgm2WeakReference.get().refreshHomeDataList();
            }
        }
    }

    /**
     * Watches the newbie guide; only its removal triggers any action.
     */
    class Frgm2GuideStepListener implements OnGuideChangedListener {
        WeakReference<CarManagerOneFrgm2> frgm2WeakReference;

        public Frgm2GuideStepListener(CarManagerOneFrgm2 carManagerOneFrgm2) {
            frgm2WeakReference = new WeakReference<>(carManagerOneFrgm2);
        }

        @Override
        public void onShowed(Controller controller) {
        }

        @Override
        public void onRemoved(Controller controller) {
            // The F22 check runs 1.5 s after the guide closes, through the fragment's handler.
            isGuideEnabled = false;
            CarManagerOneFrgm2 carManagerOneFrgm2 = frgm2WeakReference.get();
            if (carManagerOneFrgm2 != null) {
                carManagerOneFrgm2.handler.postDelayed(carManagerOneFrgm2.showF22Runnable, 1500L);
            }
        }
    }
}
