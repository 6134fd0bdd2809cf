/*
 * Shows a full-screen Bluetooth device picker that scans for vehicles, lists the matching devices,
 * connects to the one chosen and then closes itself once the link is reported up. Scan results and
 * link state arrive as broadcasts in bleConnReceiver, which filters names against the server's
 * vehicleIds (or fixed prefixes), fills deviceList and redraws DeviceListAdapter, while
 * bluetoothStateReceiver follows the radio being switched off or on. A row click or a
 * ConnectDeviceBean event picks a device, matches it to a record in allVehiclesTwoBean2, stores
 * the choice in MainFragmentAty's static fields and in preferences, and asks
 * MainFragmentAty.bleService to connect. A 10 s tick chain on delayHandler and the messages on
 * mainHandler (help countdown, Bluetooth dialog answer, connect timeout) restore the search UI
 * when nothing arrives.
 */
package com.weldabex.dlc.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.SearchDeviceHelpAct;
import com.weldabex.dlc.bean.AllVehiclesTwoBean;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.bean.BluetoothDeviceDetail;
import com.weldabex.dlc.bean.ConnectDeviceBean;
import com.weldabex.dlc.bean.ConnectingBean;
import com.weldabex.dlc.bean.CurrentPosition;
import com.weldabex.dlc.bean.DeviceTypeBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.databinding.FrgmMainCarBinding;
import com.weldabex.dlc.fragment.carmanager.CarManagerOneFrgm;
import com.weldabex.dlc.fragment.carmanager.CarManagerThreeFrgm;
import com.weldabex.dlc.fragment.carmanager.CarManagerTwoFrgm;
import com.weldabex.dlc.fragment.carmanager.adapter.CarFrPagerAdapter;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.UserService;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.socket.WebSocketClientService;
import com.weldabex.dlc.views.MainTitleView;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.java_websocket.client.WebSocketClient;
import com.clj.fastble.BleManager;
import unnamed.BleStatusListener;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.ChannelUtil;
import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.hjq.permissions.OnPermissionCallback;
import unnamed.PermissionDialog;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * Implements OnShowDeviceScanListener so MainTitleView can reopen the search panel on this
 * instance; Bluetooth and location permissions are requested at run time in startBleScan and in
 * the delayed start-up task, and the MissingPermission lint is suppressed for the whole class.
 */
@SuppressLint("MissingPermission")
public class MainCarFrgm extends DialogFragment implements MainTitleView.OnShowDeviceScanListener {

    /** BleService reports the link under "bluetooth_connection_state", the state in the extra of that name. */
    public static final String ACTION_BLE_CONN = "bluetooth_connection_state";
    /**
     * Broadcast action for a failed connect attempt; bleConnReceiver then hides the panel, resets
     * every row to not connected and clears showSuccessDialog so the next lost link posts
     * NOshowSearch again.
     */
    public static final String ACTION_BLE_CONN_FAIL = "action_ble_conn_fail";
    /**
     * Extra key for the boolean link state; it holds the same string as ACTION_BLE_CONN, so the
     * action and its extra share one name.
     */
    public static final String KEY_BLE_CONN_STATUS = "bluetooth_connection_state";
    /**
     * Data binding for the layout, assigned in onCreateView; every view access in this class goes
     * through it, so nothing here may touch the UI before onCreateView has run.
     */
    FrgmMainCarBinding binding;
    /**
     * 界面初始化布置模块
     */
    public CarManagerOneFrgm carManagerOne;
    /**
     * Second and third child pages; with carManagerOne they are created in onActivityCreated and
     * handed to ccPagerAdapter in that order.
     */
    CarManagerTwoFrgm carManagerTwo;
    CarManagerThreeFrgm carManagerThree;


    /**
     * Wall-clock time in ms when the last scan was started; written by startBleScan and again by
     * the rescan after a connect timeout.
     */
    private long scanStartTime;//扫描开始时间
    /**
     * Rotation animation loaded in onActivityCreated and given a LinearInterpolator so it turns at
     * a constant speed.
     */
    private Animation rotateAnimation;
    /**
     * Built over deviceList itself (the same list object), so deviceAdapter.devices and deviceList
     * share indexes and any change to deviceList shows after the next notifyDataSetChanged.
     */
    private DeviceListAdapter deviceAdapter;
    /**
     * 设备列表
     */
    private ArrayList<BluetoothDeviceDetail> deviceList = new ArrayList<>();
    /**
     * Copy of deviceList rebuilt after each scan result and cleared together with it; the adapter
     * reads deviceList, not this list.
     */
    private ArrayList<BluetoothDeviceDetail> displayedDevices = new ArrayList<>();
    /**
     * 设备地址列表
     */
    private ArrayList<String> scannedAddresses = new ArrayList<>();
    /**
     * Address of the row that was in the connecting state when the last link-state broadcast
     * arrived.
     */
    private String connectedAddress = "";
    /**
     * Device name read from ChannelUtil one second after start-up; when non-empty (and the
     * tutorial flag is off) that device is retried instead of a fresh scan, and the name is shown
     * in the toast.
     */
    private String connectingDeviceName;

    /**
     * Message code for the connect timeout on mainHandler; the help countdown and the Bluetooth
     * dialog answer use the literal codes 60002 and 91 on the same handler.
     */
    private static final int MSG_CONNECT_TIMEOUT = 1;
    /**
     * Connect dialog; the timeout is armed only while this is null, and the success and timeout
     * paths dismiss it and set it back to null.
     */
    private Dialog connectDialog;
    /**
     * Progress bar of the row currently in status 1, captured by getView; the BleStatusListener
     * and the progress tasks write to it and skip their work while it is null.
     */
    private ProgressBar connectProgressBar;
    /**
     * Child FragmentManager, so the three pager pages belong to this dialog rather than to the
     * activity.
     */
    private FragmentManager childFragmentManager;
    private Display display;

    /**
     * Pager adapter over the three CarManager pages and their titles, built in onActivityCreated.
     */
    private CarFrPagerAdapter ccPagerAdapter;

    /**
     * Steps left in the search-help countdown; startHelpCountdown sets it to 8 and each 60002 or
     * 91 message lowers it by one until the help text appears at 0.
     */
    private int countdown = 8;

    /**
     * Request code sent with the fine and coarse location request made by
     * PermissionDialogListener.
     */
    public final static int REQUEST_LOCATION_PERMISSION = 1001;


    /**
     * Subscribed for CurrentPosition so those posts have a receiver on this screen; the body does
     * nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CurrentPosition obj) {

    }


    /**
     * Lets other screens pick a row by posting ConnectDeviceBean; the position indexes deviceList
     * and is passed unchanged to connectDeviceAt, which returns at once when the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull ConnectDeviceBean obj) {
        connectDeviceAt(obj.getDevicePosition());
    }

    /**
     * Public static handles filled by webSocketConnection once the socket service is bound after a
     * successful Bluetooth connect, so other code can read the service and its client without
     * binding itself.
     */
    public static WebSocketClientService webSocketService;
    public static WebSocketClient webSocketClient;
    private static WebSocketClientService.LocalBinder serviceBinder;
    /**
     * Static connection, so one callback object serves every instance; the bind is requested in
     * bleConnReceiver on each successful connect.
     */
    private static ServiceConnection webSocketConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the service to run in this process and hand back its LocalBinder;
            // the client is read from the service as soon as it is bound.
            serviceBinder = (WebSocketClientService.LocalBinder) service;
            webSocketService = serviceBinder.getService();
            webSocketClient = webSocketService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    private List<AllVehiclesTwoBean> allVehiclesTwo;
    /**
     * Vehicle records from the server or the application cache; used to map a Bluetooth name to a
     * vehicle id and picture, and null until loadVehicleList answers when no cache exists.
     */
    private AllVehiclesTwoBean2 allVehiclesTwoBean2;
    private HashSet<BluetoothDeviceDetail> devices = new HashSet<>();
    /**
     * Static link flag set true when a connect succeeds and false on a link-state broadcast that
     * reports no link; shared by all instances.
     */
    public static Boolean isBleConnected = false;
    /**
     * Guards the NOshowSearch post after a lost link so it is sent once; cleared again by a
     * connect failure or a successful connect.
     */
    private boolean showSuccessDialog = false;
    /**
     * Handler on the thread that created the fragment, used only for the one-second
     * connect-timeout ticks so they can be cancelled separately from mainHandler's messages.
     */
    Handler delayHandler = new Handler();


    /**
     * Both help links open the same SearchDeviceHelpAct screen on the host activity.
     */
    private void onSearchHelpClick(View view) {
        Intent intent = new Intent(getActivity(), SearchDeviceHelpAct.class);
        getActivity().startActivity(intent);
    }

    private void onSearchHelpTipClick(View view) {
        Intent intent = new Intent(getActivity(), SearchDeviceHelpAct.class);
        getActivity().startActivity(intent);
    }

    /**
     * Asks the user to turn Bluetooth on; the dialog reports the answer on mainHandler as what 91,
     * and handleUiMessage reads the choice from msg.obj.
     */
    private void onBluetoothDialogClick(View view) {
        DialogHelper.showConfirmDialog(
                getActivity(),
                mainHandler,
                91,
                getStringSafe(AppResources.StringIds.ble_dialog_text),
                getStringSafe(AppResources.StringIds.settings),
                getStringSafe(AppResources.StringIds.text_ok));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Called one second after a showSearch event; it runs the full startBleScan, permission checks
     * included.
     */
    private void restartScan() {
        startBleScan();
    }

    /**
     * Dismisses only while showing, so a delayed call after the user has already closed the dialog
     * does nothing.
     */
    private static void dismissIfShowing(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Listener handed to the rationale dialog; it takes no action of its own.
     */
    private static void onNoopDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Static nested listener that holds the fragment explicitly; only the result "0" requests fine
     * and coarse location with REQUEST_LOCATION_PERMISSION, and any other result is ignored.
     */
    private static class PermissionDialogListener implements PermissionDialog.PermissionDialogListener {
        final MainCarFrgm fragment;

        PermissionDialogListener(MainCarFrgm fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResult(String data) {
            switch (data) {
                case "0":
                    ActivityCompat.requestPermissions(
                            fragment.getActivity(),
                            new String[]{
                                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                            },
                            MainCarFrgm.REQUEST_LOCATION_PERMISSION);
                    break;
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The three pages and the three titles are added in matching order, and the pager adapter
        // pairs them by index.
        childFragmentManager = getChildFragmentManager();
        this.carManagerOne = new CarManagerOneFrgm();
        this.carManagerTwo = new CarManagerTwoFrgm();
        this.carManagerThree = new CarManagerThreeFrgm();
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(carManagerOne);
        list.add(carManagerTwo);
        list.add(carManagerThree);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("one");
        titles.add("two");
        titles.add("three");
        ccPagerAdapter = new CarFrPagerAdapter(childFragmentManager, titles, list);

        // One receiver gets link state, link failure and scan results (action scan_devices); it is
        // not exported, so broadcasts from other apps do not reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BLE_CONN);
        filter.addAction(ACTION_BLE_CONN_FAIL);
        filter.addAction("scan_devices");
        filter.addAction(ACTION_BLE_CONN);
        getActivity().registerReceiver(bleConnReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // Reuses the application-wide vehicle cache when present; otherwise requests vehicle type
        // "0", which fills allVehiclesTwoBean2 asynchronously, so a connect before the answer
        // finds it null and clears the selected vehicle.
        AllVehiclesTwoBean2 cached = DlcApplication.instance.vehicleCache;
        if (cached == null) {
            loadVehicleList("", "0");
        } else {
            allVehiclesTwoBean2 = cached;
        }
        // Fetches the allowed name prefixes into vehicleIds; until that answer arrives, scan
        // results go through the fixed-prefix fallback in bleConnReceiver.
        requestAppVersion();


        // System Bluetooth broadcasts come from outside the app and need an exported receiver;
        // STATE_CHANGED drives the on/off UI and DISCOVERY_FINISHED brings back the retry button.
        IntentFilter filterBt = new IntentFilter();
        filterBt.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filterBt.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filterBt.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filterBt.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        getActivity().registerReceiver(bluetoothStateReceiver, filterBt, Context.RECEIVER_EXPORTED);

        // An empty click listener makes the search panel clickable, so taps on it are consumed and
        // do not reach views underneath.
        binding.deviceSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Static registration on MainTitleView; onShowDeviceScan is then called on this instance.
        MainTitleView.setOnShowDeviceScanListener(this);

        deviceAdapter = new DeviceListAdapter(deviceList, getActivity());
        binding.bluetoothList.setAdapter(deviceAdapter);


        // First click handler on bluetoothList; setListViewonclink(false) later replaces it with
        // the fuller handler, and setListViewonclink(true) removes it while a connect runs.
        binding.bluetoothList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                connectDeviceAt(i);
            }
        });

        refreshSkinUi();

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.iv_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        resetConnection();
        // With Bluetooth off, show the off icon and text, hide the retry button and ask the user
        // to enable it; the answer comes back as message 91.
        if (!ThemeUtils.isBluetoothEnabled()) {
            binding.bluetoothCloseImage.setVisibility(View.VISIBLE);
            binding.bleStatusText.setVisibility(View.VISIBLE);
            binding.statusButton.setVisibility(View.GONE);
            binding.bleStatusText.setText(getStringSafe(AppResources.StringIds.bluetooth_is_close));
            DialogHelper.showConfirmDialog(getActivity(), mainHandler, 91, getStringSafe(AppResources.StringIds.ble_dialog_text),
                    getStringSafe(AppResources.StringIds.settings), getStringSafe(AppResources.StringIds.text_ok));
        }
        // Runs one second later on mainHandler: either starts a fresh scan or retries the device
        // whose name ChannelUtil has saved.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 如果用户之前连接过蓝牙，尝试连接
                connectingDeviceName = ChannelUtil.getChannel(getActivity());
                String title = ChannelUtil.getChannel(getActivity());
                // A fresh scan runs when no device name is saved or the tutorial flag is set; the
                // flag is cleared so it affects this one start only.
                if (TextUtils.isEmpty(connectingDeviceName) || MainFragmentAty.isTutorialShown) {
                    MainFragmentAty.isTutorialShown = false;
                    startBleScan();
                } else if (!TextUtils.isEmpty(title)) {
                    // All five Bluetooth and location permissions must be held; if any is missing
                    // they are requested together, and the retry continues only inside the
                    // callback when every one is granted.
                    if (!EasyPermissions.hasPermissions(getActivity(), android.Manifest.permission.BLUETOOTH_SCAN)
                            || !EasyPermissions.hasPermissions(getActivity(), android.Manifest.permission.BLUETOOTH_CONNECT)
                            || !EasyPermissions.hasPermissions(getActivity(), android.Manifest.permission.BLUETOOTH_ADVERTISE)
                            || !EasyPermissions.hasPermissions(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                            || !EasyPermissions.hasPermissions(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        XXPermissions.with(getActivity())
                                .permission(android.Manifest.permission.BLUETOOTH_CONNECT,
                                        android.Manifest.permission.BLUETOOTH_SCAN,
                                        android.Manifest.permission.BLUETOOTH_ADVERTISE,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean success) {
                                        // Same steps as the already-granted branch below: hide the
                                        // search frame, show the list for the theme, block row
                                        // clicks and arm the timeout, then let MainFragmentAty
                                        // start its delayed connect.
                                        if (success) {
                                            ToastUtils.show(getText(AppResources.StringIds.tryingdevice_ing) + ":" + connectingDeviceName, 2000);
                                            // 已获取权限
                                            binding.searchFrame.setVisibility(View.GONE);
                                            // Theme 0 shows bluetoothList and theme 1 shows
                                            // bluetoothList2; any other theme value leaves both
                                            // lists as they are.
                                            int i = ThemeUtils.getThemeType();
                                            switch (i) {
                                                case 0:
                                                    binding.bluetoothList.setVisibility(View.VISIBLE);
                                                    binding.bluetoothList2.setVisibility(View.GONE);
                                                    break;
                                                case 1:
                                                    binding.bluetoothList2.setVisibility(View.VISIBLE);
                                                    binding.bluetoothList.setVisibility(View.GONE);
                                                    break;
                                            }
                                            PreferenceUtil.getString("car_img", "");
                                            // The posted ConnectingBean reaches other subscribers,
                                            // while the direct call removes this screen's row
                                            // click handlers and arms the connect timeout.
                                            EventBus.getDefault().post(new ConnectingBean(true));//关闭list点击事件
                                            setListViewonclink(new ConnectingBean(true));
                                            MainFragmentAty mainFragmentAty = ((MainFragmentAty) getActivity()); //作用获取指向MainFragmentAty的实例，来调用下面实例方法
                                            mainFragmentAty.connectAfterDelay();

                                            // Posted inside the callback because the return below
                                            // skips the NOshowSearch post at the end of run.
                                            MessageEvent event = new MessageEvent("recode", "result", "NOshowSearch");
                                            EventBus.getDefault().post(event);
                                        }
                                    }
                                });
                        return;
                    } else {
                        // 已获取权限
                        ToastUtils.show(getText(AppResources.StringIds.tryingdevice_ing) + ":" + connectingDeviceName, 2000);
                        binding.searchFrame.setVisibility(View.GONE);
                        int i = ThemeUtils.getThemeType();
                        switch (i) {
                            case 0:
                                binding.bluetoothList.setVisibility(View.VISIBLE);
                                binding.bluetoothList2.setVisibility(View.GONE);
                                break;
                            case 1:
                                binding.bluetoothList2.setVisibility(View.VISIBLE);
                                binding.bluetoothList.setVisibility(View.GONE);
                                break;
                        }
                        PreferenceUtil.getString("car_img", "");
                        EventBus.getDefault().post(new ConnectingBean(true));//关闭list点击事件
                        setListViewonclink(new ConnectingBean(true));
                        MainFragmentAty mainFragmentAty = ((MainFragmentAty) getActivity()); //作用获取指向MainFragmentAty的实例，来调用下面实例方法
                        mainFragmentAty.connectAfterDelay();

                    }
                }

                // Reached by the scan path and the already-granted path, not by the
                // permission-request path, which returned above.
                MessageEvent event = new MessageEvent("recode", "result", "NOshowSearch");
                EventBus.getDefault().post(event);
            }
        }, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen dialog style without a title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the view exists and unregistered in onDestroy, so EventBus events can
        // arrive for the whole life of the fragment.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_main_car, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销下线
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
        registerCount = 0;
        // Stops pending ticks and clears the static flag; if left true, a later instance's
        // startConnectTimeout would see the timeout as running and not arm it.
        delayHandler.removeCallbacks(connectTimeoutTask);
        connectTimeoutActive = false;
        // Drops the status listener installed by setListViewonclink, which writes to this
        // fragment's captured progress bar.
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.setStatusListener(null);
        }
        // Both receivers were registered on the activity in onActivityCreated and are unregistered
        // on it here.
        if (bleConnReceiver != null) {
            getActivity().unregisterReceiver(bleConnReceiver);
        }
        if (bluetoothStateReceiver != null) {
            getActivity().unregisterReceiver(bluetoothStateReceiver);
        }
    }


    //换肤
    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        // A skin change redraws the device rows through the adapter.
        refreshSkinUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns and reloads the retry button
        // text in that language.
        LocaleHelper.applyLanguage(getActivity());
        binding.statusButton.setText(getStringSafe(AppResources.StringIds.search_again));

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click handlers and the title are set first, then theme colours and the visible list;
        // onActivityCreated runs after this and relies on both.
        bindViews();
        applyThemeColors();
    }

    /**
     * getString needs an attached fragment and throws otherwise, so callers that may run after
     * detach, such as handler messages and receivers, get an empty string instead.
     */
    private String getStringSafe(int resId) { //防止空指针
        if (isAdded()) {
            return getString(resId);
        }
        return "";
    }

    /**
     * Connects to deviceList[position] without a row click: arms the timeout, drops any current
     * link, records the vehicle match and preferences, then starts the connect. position must be a
     * valid index; an empty list returns at once. Unlike the click handler it does not set the row
     * to status 1, so getView captures no progress bar for it.
     */
    public void connectDeviceAt(int position) {
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        // Armed only while no connect dialog exists; startConnectTimeout itself also ignores a
        // call while the tick chain is running.
        if (connectDialog == null) {
            startConnectTimeout();
        }

        if (MainFragmentAty.bleService != null) {
            Logger.debug("BleService", "  断开连接   44444444444444444444");
            MainFragmentAty.bleService.disConnect(true);
        }
        clearConnectStatus();
        BluetoothDeviceDetail deviceDetail = deviceList.get(position);
        MainFragmentAty.isDisconnectDialogShown = false;
        // Without vehicle data the selected vehicle is set to null, so no earlier match remains in
        // MainFragmentAty.
        if (allVehiclesTwoBean2 != null && allVehiclesTwoBean2.getData().size() > 0) {
            for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : allVehiclesTwoBean2.getData()) {
                // The text before "--" is used for a containment match, and newname keeps the
                // first two '-' segments. For example "KS-S22-0123" gives "KS-S22"; a name without
                // '-' is kept whole.
                String nameBeforeDoubleDash = deviceDetail.getName().split("--")[0];
                String[] nameParts = deviceDetail.getName().split("-");
                String newname = nameParts.length > 1 ? nameParts[0] + "-" + nameParts[1] : deviceDetail.getName();
                // Each vehicle's Bluetooth name list is searched; the break leaves only this inner
                // loop, so a later vehicle that also matches overwrites the selection and the
                // saved preferences.
                for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                    if (nameBeforeDoubleDash.contains(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {//设置车型id
                        MainFragmentAty.selectedVehicleId = allVehiclesTwoBean.getId();
                        MainFragmentAty.selectedVehicle = allVehiclesTwoBean;
                        PreferenceUtil.commitString("vehicle_id", allVehiclesTwoBean.getId());
                        PreferenceUtil.commitString(newname + "AllVehiclesTwoBean", new Gson().toJson(allVehiclesTwoBean));
                        break;
                    }
                }
            }
        } else {
            MainFragmentAty.selectedVehicle = null;
        }
        // Only a device with an address is connected; scanning is stopped first and the picture
        // and name are saved for later screens.
        if (deviceDetail.getAddress() != null) {
            MainFragmentAty.bleService.scanLeDevice2(false);//连接蓝牙前停止扫描
            if (!TextUtils.isEmpty(deviceDetail.getCarImg())) {
                PreferenceUtil.commitString("car_img", deviceDetail.getCarImg());
            }
            if (!TextUtils.isEmpty(deviceDetail.getName())) {
                PreferenceUtil.commitString("car_device_type", deviceDetail.getName());
            }
            // The two names held in MainFragmentAty.knownModelA and knownModelB use connectDevice;
            // every other name goes through reConnect.
            if (deviceDetail.getName().equals(MainFragmentAty.knownModelA) || deviceDetail.getName().equals(MainFragmentAty.knownModelB)) {
                MainFragmentAty.bleService.connectDevice(deviceDetail.getAddress());
            } else {
                MainFragmentAty.bleService.reConnect(deviceDetail.getAddress());
            }
            PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterSelect());
            MainFragmentAty.firmwareName = "";
            // vehicleAddress is set to the device address here. After a successful connect it is
            // saved under key_bluetooth_Address.
            MainFragmentAty.vehicleAddress = deviceDetail.getAddress();
            PreferenceUtil.commitString("key_equipment_name", "");
            PreferenceUtil.commitString("key_firmware_name", "");
            ChannelUtil.saveDeviceName(getActivity(), deviceDetail.getName());
        }
    }

    /**
     * Fetches vehicle records; the subscriber keeps the result only for type "0", does nothing for
     * type "1", and ignores null data.
     */
    private void loadVehicleList(String keyword, String vehicleType) {//查询车辆档案信息
        HttpClient.getInstance().vehicleList2(keyword, vehicleType).subscribe(
                new ProgressSubscriber<AllVehiclesTwoBean2>() {
                    @Override
                    public void onNext(AllVehiclesTwoBean2 data) {
                        if (data == null) {
                            return;
                        }
                        switch (vehicleType) {
                            case "0":
                                allVehiclesTwoBean2 = data;
                                break;
                            case "1":
                                break;
                        }
                    }
                }
        );
    }

    /**
     * These four helpers all redraw every row from deviceList; callers wrap them in
     * PictureThreadUtils.runOnUiThread because a ListView adapter must be notified on the main
     * thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterAfterSkin() {//换肤
        deviceAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterAfterReset() {
        deviceAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterAfterScan() {
        deviceAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterAfterSelect() {
        deviceAdapter.notifyDataSetChanged();
    }


    /**
     * Only the message "showSearch" is acted on: it marks the search as shown, reveals the panel,
     * title and tips, and restarts the scan one second later; event.getMsg() must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//注册在主线程运行
    public void receiveMessage(MessageEvent event) {
        if (event.getMsg().equals("showSearch")) {
            MainFragmentAty.searchShown = true;
            binding.deviceSearchLayout.setVisibility(View.VISIBLE);//显示更新
            binding.titleBinding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchTipsText.setVisibility(View.VISIBLE);
            binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.searching_device));
            mainHandler.postDelayed(() -> restartScan(), 1000);
        }
    }

    /**
     * Starts the help countdown: the first 60002 is sent at once and each one posts the next a
     * second later, so from 8 the help appears about 8 s after the scan begins unless a found
     * device removes the pending 60002.
     */
    private void startHelpCountdown() {
        countdown = 8;
        binding.searchTipsText.setVisibility(View.VISIBLE);
        mainHandler.sendEmptyMessage(60002);
    }

    /**
     * Sets colours and icons for theme 0 or theme 1; each case also picks which of the two device
     * lists is visible, and any other theme value leaves the layout defaults in place.
     */
    private void applyThemeColors() {
        int skin = ThemeUtils.getThemeType();
        switch (skin) {
            case 0://明
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.leftIcon.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchTipsText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchTipsText2.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.bleStatusText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchHelpText1.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchHelpText2.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.bluetoothCloseImage.setVisibility(View.VISIBLE);
                binding.searchBwImage.setVisibility(View.GONE);
                binding.searchBwImage2.setVisibility(View.GONE);
                binding.searchBwImage2.setVisibility(View.GONE);
                binding.statusButton.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_grey));
                binding.statusButton.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.deviceSearchLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.searchTipsLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.bluetoothList.setVisibility(View.VISIBLE);
                binding.bluetoothList2.setVisibility(View.GONE);
                break;
            case 1://暗
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBinding.leftIcon.setImageResource(AppResources.Drawable2.back2);
                binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.searchTipsText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.searchTipsText2.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.bleStatusText.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.searchHelpText1.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.searchHelpText2.setTextColor(getResources().getColor(AppResources.Color2.color_19));
                binding.bluetoothCloseImage.setImageResource(AppResources.Drawable2.device_empty);
                binding.bluetoothCloseImage.setVisibility(View.GONE);
                binding.searchBwImage.setVisibility(View.VISIBLE);
                binding.searchBwImage2.setVisibility(View.VISIBLE);
                binding.searchBwImage2.setVisibility(View.VISIBLE);

                binding.statusButton.setBackground(getResources().getDrawable(AppResources.Drawable2.shape_btn_grey2));
                binding.statusButton.setTextColor(getResources().getColor(AppResources.Color2.white));
                binding.deviceSearchLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.searchTipsLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.bluetoothList.setVisibility(View.GONE);
                binding.bluetoothList2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Attaches the click handlers and the title text; called from onViewCreated, so it runs once
     * for each created view.
     */
    private void bindViews() {
        binding.statusButton.setOnClickListener(this::onLocationPermissionClick);
        binding.searchHelpText.setOnClickListener(this::onSearchHelpClick);
        binding.searchHelpText2.setOnClickListener(this::onSearchHelpTipClick);
        binding.bleStatusText.setOnClickListener(this::onBluetoothDialogClick);
        binding.titleBinding.leftIcon.setOnClickListener(this::onCloseClick);
        binding.titleBinding.titleText.setText(getStringSafe(AppResources.StringIds.add_device));
    }

    /**
     * Retry button: when neither fine nor coarse location is granted, an explanation dialog
     * appears whose result "0" requests them; when either is granted, the tutorial flag is set and
     * a scan starts.
     */
    private void onLocationPermissionClick(View view) {

        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 显示权限申请说明
            PermissionDialog dialog = new PermissionDialog(getActivity(), getString(AppResources.StringIds.permissions));
            dialog.setListener(new PermissionDialogListener(this));
            dialog.show();
        } else {
            MainFragmentAty.isTutorialShown = true;
            startBleScan();
        }

    }

    /**
     * Shows a small dialog with an icon and optional message and closes it about one second later.
     * The layout is set as the dialog view and then again as the window content, and the view
     * lookups go through the window, so they find that second copy; an empty message keeps the
     * layout's own text.
     */
    public void showConnectSuccessDialog(Context context, int resId, String message, int timeout) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout view = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.Layout.dialog_base_4, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(AppResources.Layout.dialog_base_4);
        // An empty BitmapDrawable draws nothing, so the window background is transparent and only
        // the layout's own shape shows.
        window.setBackgroundDrawable(new android.graphics.drawable.BitmapDrawable());
        SimpleDraweeView iconView = window.findViewById(AppResources.Id.iconSDV);
        TextView messageView = window.findViewById(AppResources.Id.contentTV);
        ImageLoader2.load(iconView, DrawableUtil.fromResource(resId));
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        // Posted on a view inside the dialog; dismissIfShowing does nothing if the dialog was
        // closed first.
        messageView.postDelayed(() -> dismissIfShowing(dialog), 1000);
    }

    /**
     * Starts a fresh scan: checks Bluetooth and permissions, drops any current link, empties the
     * lists, then starts BleService scanning and the help countdown, and finally reinstalls the
     * row click handler.
     */
    public void startBleScan() {
        // With Bluetooth off only the enable dialog is shown and no scan starts; the answer
        // returns as message 91.
        if (!ThemeUtils.isBluetoothEnabled()) {
            try {
                DialogHelper.showConfirmDialog(getContext(), mainHandler, 91, getStringSafe(AppResources.StringIds.ble_dialog_text),
                        getStringSafe(AppResources.StringIds.settings), getStringSafe(AppResources.StringIds.text_ok));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.searching_device));
            binding.searchHelpText.setVisibility(View.GONE);//隐藏搜索帮助
            binding.searchProgress.setVisibility(View.VISIBLE);//显示搜索进度

            //Validating Permission
            if (!EasyPermissions.hasPermissions(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                XXPermissions.with(getActivity())
                        .permission(android.Manifest.permission.BLUETOOTH_CONNECT,
                                android.Manifest.permission.BLUETOOTH_SCAN,
                                android.Manifest.permission.BLUETOOTH_ADVERTISE,
                                android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean allGranted) {
                                if (allGranted) {
                                    startBleScan();
                                }
                            }
                        });
                return;
            }

            // The loading hint appears only while no address has been found yet.
            showScanHint();
            scanStartTime = System.currentTimeMillis();
            prepareScan();

            // An existing link is dropped before scanning starts.
            if (MainFragmentAty.btConnected && MainFragmentAty.bleService != null) {
                resetConnection();
                Logger.debug("BleService", "  断开连接   33333333333333333");
                MainFragmentAty.bleService.disConnect(true);
            }
            // After a failed connect BleService sets connectFailed; then every link is dropped,
            // scanning cancelled and the BleManager destroyed, and the flag is cleared before the
            // new scan.
            if (BleService.connectFailed) {
                BleManager.getInstance().disconnectAllDevice();
                BleManager.getInstance().cancelScan();
                BleService.connectFailed = false;
                BleService bleService = MainFragmentAty.bleService;
                bleService.getBleManager().destroy();
            }
            // All three lists are emptied together, so address deduplication starts over and old
            // rows disappear from the adapter.
            scannedAddresses.clear();
            deviceList.clear();
            displayedDevices.clear();
            PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterScan());
            // From Android 12 the Bluetooth permissions are runtime permissions: a rationale
            // dialog appears when scan permission is missing, then the three are requested and
            // scanning starts only when all are granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                if (!EasyPermissions.hasPermissions(getActivity(), android.Manifest.permission.BLUETOOTH_SCAN)) {
                    EasyPermissions.showRationaleDialog(
                            getActivity(),
                            getStringSafe(AppResources.StringIds.ask_again),
                            AppResources.StringIds.setting,
                            AppResources.StringIds.cancel,
                            (dialog, which) -> onNoopDialogClick(dialog, which));
                } else {
                    showScanHint();
                }

                XXPermissions.with(getActivity())
                        .permission(android.Manifest.permission.BLUETOOTH_CONNECT,
                                android.Manifest.permission.BLUETOOTH_SCAN,
                                android.Manifest.permission.BLUETOOTH_ADVERTISE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean allGranted) {
                                if (allGranted) {
                                    MainFragmentAty.bleService.scanLeDevice2(true);
                                    startHelpCountdown();
                                }
                            }
                        });
            } else {
                // Before Android 12 the location permission checked above is enough, so scanning
                // and the help countdown start at once.
                MainFragmentAty.bleService.scanLeDevice2(true);
                startHelpCountdown();
            }

            // Installs the progress listener and the full row click handler for this scan.
            setListViewonclink(new ConnectingBean(false));
        }
    }

    /**
     * Shows the search panel and retry button and hides the Bluetooth-off text whatever value
     * isShow has.
     */
    @Override
    public void onShowDeviceScan(boolean isShow) {
        binding.deviceSearchLayout.setVisibility(View.VISIBLE);
        binding.statusButton.setVisibility(View.VISIBLE);
        binding.bleStatusText.setVisibility(View.GONE);
    }

    /**
     * The 5-second loading dialog is also cancelled explicitly after 5 s here, and earlier by the
     * first accepted device in bleConnReceiver.
     */
    private void showScanHint() {
        if (scannedAddresses.size() == 0) {
            DialogHelper.showLoadingDialog(getContext(), 5);//显示加载框，5s后关闭
            binding.statusButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.cancelLoadingDialog();

                }
            }, 5 * 1000);
        }
    }

    /**
     * Sets every row to status 0 (not connected); deviceAdapter.devices is deviceList, so this
     * changes the data without redrawing.
     */
    private void clearConnectStatus() {
        for (int i = 0; i < deviceAdapter.getCount(); i++) {
            deviceAdapter.devices.get(i).setConnStatus(0);
        }
    }


    /**
     * Counts calls to registerBleReceiver; registrations stop after the fifth and onDestroy resets
     * the count.
     */
    private int registerCount = 0;
    /**
     * Handles scan results and link state. An ACTION_BLE_CONN intent passes through two blocks:
     * the first sets panel visibility and posts NOshowSearch once after a lost link, the later one
     * settles the row in status 1 and, on success, completes the connect and closes this dialog.
     */
    BroadcastReceiver bleConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, ACTION_BLE_CONN)) { // 蓝牙连接状态
                // The extra defaults to false, so a broadcast without it counts as a lost link.
                boolean isConnected = intent.getBooleanExtra(KEY_BLE_CONN_STATUS, false);
                binding.deviceSearchLayout.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                binding.bleStatusText.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                binding.searchTipsText.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                if (!isConnected) {
                    clearConnectStatus();
                }
                if (!isConnected) {
                    if (!showSuccessDialog) {
                        clearConnectStatus();
                        MessageEvent event = new MessageEvent("recode", "result", "NOshowSearch");
                        EventBus.getDefault().post(event);
                        showSuccessDialog = true;

                    }
                }
            } else if (TextUtils.equals(action, ACTION_BLE_CONN_FAIL)) {//蓝牙建立连接失败
                // A failed connect hides the panel, shows the retry button and resets the rows;
                // clearing showSuccessDialog lets the next lost link post NOshowSearch again.
                binding.deviceSearchLayout.setVisibility(View.GONE);
                binding.statusButton.setVisibility(View.VISIBLE);
                clearConnectStatus();
                showSuccessDialog = false;
                Logger.info("xzy ACTION_BLE_CONN_FAIL", "ACTION_BLE_CONN_FAIL");
            }


            // equals is called on action here, so an intent without an action would throw, unlike
            // the TextUtils checks above.
            if (action.equals("scan_devices")) {

                String nickName = intent.getStringExtra("deviceName");
                String deviceAddr = intent.getStringExtra("deviceAddr");
                byte[] broadcastData = intent.getByteArrayExtra("ScanRecord");
                int rssindex = intent.getIntExtra("rssi", 0);
                // The RSSI in dBm becomes a strength score: -65 gives |35| = 35 and -92 gives |8|
                // = 8, which getView shows as four bars and one bar; a missing extra reads 0 and
                // gives 100.
                int rssi = Math.abs(rssindex + 100);

                // The raw advertisement is turned into hex text and checked for a fixed pattern; a
                // match is renamed to knownModelB, given a fixed picture, deduplicated by address
                // and added with no name filter, returning before the list is made visible or
                // displayedDevices is refreshed.
                String advertisementData = ThemeUtils.bytesToHex(broadcastData);
                if (advertisementData.contains("026666")) {
                    nickName = MainFragmentAty.knownModelB;
                    if (scannedAddresses.contains(deviceAddr)) return;

                    scannedAddresses.add(deviceAddr);
                    deviceList.add(new BluetoothDeviceDetail(deviceAddr, nickName, 0,
                            "https://www.wheel-vendor.example/upload/vehicle/E1.png", "", rssi));
                    PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterFound());
                    return;
                }
                // Filter by Device - Name - &  MAC - Address
                if (scannedAddresses.contains(deviceAddr) || nickName == null || !(nickName.length() > 2)) {
                    binding.statusButton.setVisibility(View.VISIBLE);
                    return;
                }
                // With server prefixes a name is kept if it starts with any of them, ignoring
                // case; for example the prefix "ab" keeps "AB-X1-07".
                if (vehicleIds != null && vehicleIds.size() > 0) {

                    for (String vehicleNamea : vehicleIds) {

                        if (nickName.toLowerCase().startsWith(vehicleNamea.toLowerCase())) {
                            // When a second prefix also matches, the address is already recorded
                            // and onReceive returns here.
                            if (scannedAddresses.contains(deviceAddr)) return;
                            scannedAddresses.add(deviceAddr);
                            deviceList.add(new BluetoothDeviceDetail(deviceAddr, nickName, 0, "", "", rssi));
                            // Picture lookup: the first two '-' parts ("AB-X1" for "AB-X1-07") are
                            // compared, ignoring case, with each vehicle's Bluetooth names, and a
                            // match replaces the row just added with one that carries the vehicle
                            // image; a name without '-' ends the lookup at once.
                            if (allVehiclesTwoBean2 != null && allVehiclesTwoBean2.getData().size() > 0) {
                                for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : allVehiclesTwoBean2.getData()) {

                                    String[] nameParts = nickName.split("-");
                                    if (nameParts.length < 2) break;
                                    String name = nameParts[0] + "-" + nameParts[1];
                                    for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                                        if (name.equalsIgnoreCase(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {
                                            deviceList.set(deviceList.size() - 1, new BluetoothDeviceDetail(deviceAddr, nickName, 0, allVehiclesTwoBean.getImgs(), "", rssi));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Without server prefixes only three fixed prefixes are accepted, the first
                    // compared case-sensitively and the other two ignoring case; substring(0, 2)
                    // is in range because shorter names were dropped above.
                    if ("KS".equals(nickName.substring(0, 2)) || nickName.toLowerCase().startsWith("lamax") || nickName.toLowerCase().startsWith("gt")) {
                        if (scannedAddresses.contains(deviceAddr)) {
                            return;
                        }
                        scannedAddresses.add(deviceAddr);

                        deviceList.add(new BluetoothDeviceDetail(deviceAddr, nickName, 0, "", "", rssi));
                    }

                }

                // Once any device is known, the help countdown and the loading dialog stop and the
                // list for the current theme replaces the search frame.
                if (scannedAddresses.size() > 0) {
                    mainHandler.removeMessages(60002);
                    DialogHelper.cancelLoadingDialog();

                    binding.searchFrame.setVisibility(View.GONE);
                    int i = ThemeUtils.getThemeType();
                    switch (i) {
                        case 0:
                            binding.bluetoothList.setVisibility(View.VISIBLE);
                            binding.bluetoothList2.setVisibility(View.GONE);
                            break;
                        case 1:
                            binding.bluetoothList2.setVisibility(View.VISIBLE);
                            binding.bluetoothList.setVisibility(View.GONE);
                            break;
                    }

                }
                //Display List-update
                displayedDevices.clear();
                displayedDevices.addAll(deviceList);
                PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterScan());
            } else if (TextUtils.equals(action, ACTION_BLE_CONN)) { // 蓝牙连接状态
                boolean isConnected = intent.getBooleanExtra(KEY_BLE_CONN_STATUS, false);
                Logger.info("xzy bluetoothAddress", "conn " + "-----" + isConnected);
                // The row in status 1 is the one being connected: every row drops to 0, then that
                // row becomes 2 on success or stays 0, its name is saved on success and its
                // address kept in connectedAddress. With no row in status 1, as after
                // connectDeviceAt, all rows stay as they are.
                for (int i = 0; i < deviceAdapter.getCount(); i++) {
                    if (deviceAdapter.devices.get(i).getConnStatus() == 1) {
                        for (int j = 0; j < deviceAdapter.getCount(); j++) {
                            deviceAdapter.devices.get(j).setConnStatus(0);
                        }
                        if (isConnected) {
                            PreferenceUtil.commitString("key_bluetooth_name", deviceAdapter.devices.get(i).getName());
                        }

                        deviceAdapter.devices.get(i).setConnStatus(isConnected ? 2 : 0);
                        connectedAddress = deviceAdapter.devices.get(i).getAddress();
                        Logger.info("xzy bluetoothAddress", "" + "-----" + connectedAddress);
                    }
                }

                PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterConnect());
                // Scanning stops whatever the outcome.
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.scanLeDevice2(false);//停止蓝牙搜索
                }

                resetConnection();
                // On success: stop the timeout, show the success dialog, save the address, bind
                // the socket service, set the link flag, hide the title, show the bottom view,
                // reset the search keyword and kwhOverride, refresh vehicle data, then close this
                // dialog.
                if (isConnected) {
                    showSuccessDialog = false;
                    if (connectDialog != null) {
                        connectDialog.dismiss();
                        connectDialog = null;
                    }
                    delayHandler.removeCallbacks(connectTimeoutTask);
                    connectTimeoutActive = false;
                    showConnectSuccessDialog(getActivity(), AppResources.Drawable2.dynamic_selected, getStringSafe(AppResources.StringIds.connectsuccess) + "!", 1000);
                    MainFragmentAty.btConnectNotified = false;
                    //存储蓝牙连接地址
                    PreferenceUtil.commitString("key_bluetooth_Address ", MainFragmentAty.vehicleAddress);
                    Intent intent2 = new Intent(context, WebSocketClientService.class);
                    // BIND_AUTO_CREATE creates the service if it is not running;
                    // webSocketConnection then fills the static socket fields, and each successful
                    // connect binds again.
                    requireActivity().bindService(intent2, webSocketConnection, Context.BIND_AUTO_CREATE);//开启运行长连接Websocketservice

                    PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterConnect2());
                    isBleConnected = true;
                    binding.titleBinding.titleLayout.setVisibility(View.GONE);

                    MessageEvent event = new MessageEvent("recode", "result", "ShowBottomView");
                    EventBus.getDefault().post(event);
                    MainFragmentAty.lastSearchKeyword = "";
                    MainFragmentAty.kwhOverride = -1;

                    ((MainFragmentAty) getActivity()).refreshVehicleData();

                    MainCarFrgm.this.dismiss();//蓝牙连接成功关闭MainCarFrgm
                } else {
                    isBleConnected = false;
                }
            }

        }

        //Processing in UI Thread
        private void notifyAdapterAfterFound() {
            deviceAdapter.notifyDataSetChanged();
        }

        private void notifyAdapterAfterScan() {
            deviceAdapter.notifyDataSetChanged();
        }

        private void notifyAdapterAfterConnect() {
            deviceAdapter.notifyDataSetChanged();
        }

        private void notifyAdapterAfterConnect2() {
            deviceAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Name prefixes from requestAppVersion; while null or empty the scan filter uses its fixed
     * prefixes.
     */
    private List<String> vehicleIds;

    /**
     * Static, so the timeout state is shared by every instance until the tenth tick or onDestroy
     * clears it; while true, startConnectTimeout does nothing.
     */
    private static boolean connectTimeoutActive = false;
    /**
     * Ticks counted since the timeout was armed; set to 0 each time it is armed.
     */
    private static int connectTimeoutTicks = 0;

    /**
     * Switches row clicks by connect state. true arms the timeout (while no connect dialog exists)
     * and removes the handlers from both lists so no second connect can start. false installs the
     * progress listener on BleService and a handler on bluetoothList that connects the tapped row
     * and then removes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void setListViewonclink(ConnectingBean connect) {
        connect.getConnecting();
        boolean isConnecting = connect.getConnecting();
        if (isConnecting) {
            if (connectDialog == null) {
                startConnectTimeout();
            }
            binding.bluetoothList.setOnItemClickListener(null);
            binding.bluetoothList2.setOnItemClickListener(null);

        } else if (!isConnecting) {
            // BleService stages 1, 2 and 3 set the captured row's bar to 40, 70 and 100; other
            // stages, or no captured row, change nothing.
            MainFragmentAty.bleService.setStatusListener(new BleStatusListener() {
                @Override
                public void onStatusChanged(int progress) {
                    if (connectProgressBar == null) return;
                    switch (progress) {
                        case 1:
                            connectProgressBar.setProgress(40);
                            break;
                        case 2:
                            connectProgressBar.setProgress(70);
                            break;
                        case 3:
                            connectProgressBar.setProgress(100);
                            break;
                        default:
                            break;
                    }

                }
            });
            binding.bluetoothList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    // When clicking on a Device List Item, first determine if another Bluetooth device is already connected,
                    // and if so, disconnect;
                    if (PreferenceUtil.getBoolean("connecting", false) && MainFragmentAty.bleService != null) {


                        resetConnection();

                        Logger.debug("BleService", "  断开连接   6666666666666666");
                        MainFragmentAty.bleService.disConnect(true);

                    }

                    clearConnectStatus();


                    // Only rows built by DeviceListAdapter carry a DeviceViewHolder tag; for any
                    // other view the connect is skipped but the timeout is still armed and the
                    // handlers are still removed below.
                    if (view.getTag() instanceof DeviceViewHolder) {
                        BluetoothDeviceDetail deviceDetail = deviceList.get(position);
                        Logger.debug("OnItemClick", deviceDetail.getName() + "----" + deviceDetail.getAddress());
                        if (deviceDetail.getAddress() != null) {
                            MainFragmentAty.bleService.scanLeDevice2(false);//select to stop scanning
                            if (!TextUtils.isEmpty(deviceDetail.getCarImg())) {
                                PreferenceUtil.commitString("car_img", deviceDetail.getCarImg());
                            }
                            if (!TextUtils.isEmpty(deviceDetail.getName())) {
                                PreferenceUtil.commitString("car_device_type", deviceDetail.getName());
                            }
                            MainFragmentAty.isDisconnectDialogShown = false;
                            // Unlike connectDeviceAt, the vehicle match here is an exact,
                            // case-sensitive compare of the first two '-' parts, "AB-X1" for
                            // "AB-X1-07", and the tapped row's picture also becomes carImgUrl.
                            if (allVehiclesTwoBean2 != null && allVehiclesTwoBean2.getData().size() > 0) {
                                for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : allVehiclesTwoBean2.getData()) {
                                    String[] nameParts = deviceDetail.getName().split("-");
                                    String name = nameParts.length > 1 ? nameParts[0] + "-" + nameParts[1] : deviceDetail.getName();
                                    for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                                        if (name.equals(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {//设置车型id
                                            MainFragmentAty.selectedVehicleId = allVehiclesTwoBean.getId();
                                            MainFragmentAty.selectedVehicle = allVehiclesTwoBean;
                                            PreferenceUtil.commitString("vehicle_id", allVehiclesTwoBean.getId());
                                            PreferenceUtil.commitString(name + "AllVehiclesTwoBean", new Gson().toJson(allVehiclesTwoBean));
                                            MainFragmentAty.carImgUrl = deviceList.get(position).getCarImg();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                MainFragmentAty.selectedVehicle = null;
                            }
                            // Check if the device name is equal to knownModelA or knownModelB; none of them are true, then call reConnect;
                            // Otherwise call connectDevice
                            if (deviceDetail.getName().equals(MainFragmentAty.knownModelA) || deviceDetail.getName().equals(MainFragmentAty.knownModelB)) {
                                MainFragmentAty.bleService.connectDevice(deviceDetail.getAddress());
                            } else {
                                MainFragmentAty.bleService.reConnect(deviceDetail.getAddress());
                            }
                            // Status 1 marks the row as connecting; getView then captures its
                            // progress bar at 20 and the later ACTION_BLE_CONN branch finds this
                            // row.
                            deviceAdapter.devices.get(position).setConnStatus(1);
                            PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterSelect());//Select to update UI;主线程中
                            MainFragmentAty.carImgUrl = deviceList.get(position).getCarImg();
                            PreferenceUtil.commitString("img_url", deviceList.get(position).getCarImg());
                            MainFragmentAty.firmwareName = "";
                            MainFragmentAty.vehicleAddress = deviceDetail.getAddress();
                            PreferenceUtil.commitString("key_equipment_name", "");
                            PreferenceUtil.commitString("key_firmware_name", "");
                            ChannelUtil.saveDeviceName(getActivity(), deviceDetail.getName());
                        }
                    }
                    // Arms the 10 s timeout, then removes the click handlers; MSG_CONNECT_TIMEOUT
                    // or a later startBleScan installs them again.
                    startConnectTimeout();//超时处理;

                    binding.bluetoothList.setOnItemClickListener(null);
                    binding.bluetoothList2.setOnItemClickListener(null);
                }
            });
        }
    }

    /**
     * Keeps the panel in step with the Bluetooth radio: off clears the lists and shows the off
     * state, on restores the search frame, and the end of classic discovery brings back the retry
     * button.
     */
    BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED://表示蓝牙状态发生变化
                    // A missing EXTRA_STATE reads as 0, which matches neither case, so nothing
                    // changes.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            Logger.info("xzy 蓝牙开关", "----蓝牙未开");
                            // Turning Bluetooth off empties all three lists and shows the off
                            // state with the help link; the retry button stays hidden until
                            // Bluetooth is on again.
                            scannedAddresses.clear();
                            deviceList.clear();
                            displayedDevices.clear();
                            PictureThreadUtils.runOnUiThread(() -> notifyAdapter());
                            binding.searchFrame.setVisibility(View.VISIBLE);
                            binding.bluetoothCloseImage.setVisibility(View.VISIBLE);
                            binding.bleStatusText.setVisibility(View.VISIBLE);
                            binding.bleStatusText.setText(AppResources.StringIds.bluetooth_is_close);//蓝牙未开启
                            binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.view_help));
                            binding.searchHelpText.setVisibility(View.VISIBLE);//显示搜索帮助
                            binding.searchProgress.setVisibility(View.INVISIBLE);//隐藏搜索进度
                            binding.statusButton.setVisibility(View.GONE);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Logger.info("xzy 蓝牙开关", "---蓝牙已开");
                            // Turning Bluetooth on only brings back the search frame and retry
                            // button; no scan starts by itself.
                            binding.searchFrame.setVisibility(View.VISIBLE);
                            binding.bluetoothCloseImage.setVisibility(View.GONE);
                            binding.bleStatusText.setVisibility(View.GONE);
                            binding.statusButton.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED://扫描结束
                    binding.bluetoothCloseImage.setVisibility(View.GONE);
                    binding.bleStatusText.setVisibility(View.GONE);
                    binding.statusButton.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private void notifyAdapter() {
            deviceAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Row views looked up once per inflated row and kept in the row's tag, so recycled rows skip
     * findViewById; the click handler also uses this tag type to recognise adapter rows.
     */
    static class DeviceViewHolder {
        TextView nameView;
        TextView stateView;
        ImageView arrowView;
        ImageView iconView;
        ProgressBar progressView;

        ImageView signalView;
        RelativeLayout itemBackground;
    }


    /**
     * List adapter over the fragment's deviceList; connStatus 0, 1 and any other value select the
     * not-connected, connecting and connected looks.
     */
    private class DeviceListAdapter extends BaseAdapter {
        public ArrayList<BluetoothDeviceDetail> devices;
        private LayoutInflater layoutInflater;
        private Context context;
        private int selected = 0;

        public DeviceListAdapter(ArrayList<BluetoothDeviceDetail> devices, Context context) {
            this.devices = devices;
            this.context = context;
            // Uses the fragment's activity inflater, so the adapter can only be built while the
            // fragment is attached.
            layoutInflater = getActivity().getLayoutInflater();
        }

        @Override
        public int getCount() {
            return devices != null ? devices.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers work from the position, not the id.
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeviceViewHolder viewHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(AppResources.Layout.item_lv_scan_devices, null);
                viewHolder = new DeviceViewHolder();
                viewHolder.nameView = convertView.findViewById(AppResources.Id.name);
                viewHolder.stateView = convertView.findViewById(AppResources.Id.tv_connect_state);
                viewHolder.arrowView = convertView.findViewById(AppResources.Id.arrowIV);
                viewHolder.iconView = convertView.findViewById(AppResources.Id.iv_item_search_icon);
                viewHolder.signalView = convertView.findViewById(AppResources.Id.iv_signal);
                viewHolder.itemBackground = convertView.findViewById(AppResources.Id.item_rl_bg);
                viewHolder.progressView = convertView.findViewById(AppResources.Id.iv_item_search_progress);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (DeviceViewHolder) convertView.getTag();
            }
            BluetoothDeviceDetail device = devices.get(position);
            String deviceName = device.getName();
            device.getAddress();
            int rssi = device.getRssi();
            if (deviceName != null && deviceName.length() > 0) {
                viewHolder.nameView.setText(deviceName);
            } else {
                viewHolder.nameView.setText(AppResources.StringIds.unknow_bluetooth_equipment);
            }
            // Remote pictures load through Glide; an exception thrown here is ignored and the row
            // keeps the image it already had.
            if (!TextUtils.isEmpty(device.getCarImg())) {
                try {
                    //加载网络图
                    Glide.with(context).load(device.getCarImg()).into(viewHolder.iconView);
                } catch (Exception e) {
                    // 忽略图片加载失败
                }

            } else {
                viewHolder.iconView.setImageResource(AppResources.Drawable2.login_logo);
            }

            // Bars come from the score computed in bleConnReceiver: below 10 one bar, below 20
            // two, below 30 three, otherwise four.
            if (rssi < 10) {
                viewHolder.signalView.setImageResource(AppResources.Drawable2.signal1);
            } else if (rssi < 20) {
                viewHolder.signalView.setImageResource(AppResources.Drawable2.signal2);
            } else if (rssi < 30) {
                viewHolder.signalView.setImageResource(AppResources.Drawable2.signal3);
            } else {
                viewHolder.signalView.setImageResource(AppResources.Drawable2.signal4);
            }
            // Status 0 shows the arrow and sets the bar back to 0, which matters because rows are
            // recycled.
            if (device.getConnStatus() == 0) {//未连接
                viewHolder.arrowView.setVisibility(View.VISIBLE);
                viewHolder.stateView.setText(getStringSafe(AppResources.StringIds.connectings));
                viewHolder.progressView.setProgress(0);
            } else if (device.getConnStatus() == 1) {//连接中
                viewHolder.arrowView.setVisibility(View.GONE);
                viewHolder.stateView.setVisibility(View.VISIBLE);
                viewHolder.stateView.setText(getStringSafe(AppResources.StringIds.connecting));
                // The connecting row's bar becomes the shared connectProgressBar, so BleService
                // stage updates reach it; it starts at 20.
                connectProgressBar = viewHolder.progressView;
                connectProgressBar.setProgress(20);

            } else {//已连接
                viewHolder.arrowView.setVisibility(View.GONE);
                viewHolder.stateView.setVisibility(View.VISIBLE);
                viewHolder.stateView.setText(getStringSafe(AppResources.StringIds.connected));
            }
            return convertView;
        }
    }

    /**
     * Ticks once per second. The first tick comes 1 s after arming, so the 10th tick, about 10 s
     * in, sends MSG_CONNECT_TIMEOUT, which is handled by handleUiMessage.
     */
    Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            connectTimeoutTicks++;
            if (connectTimeoutTicks >= 10)//1秒*10次，共10s，这个就是一系列的超时处理
            {
                // On the tenth tick the flag is cleared and no further tick is posted; the failure
                // toast is shown here while the handler message does the reset and rescan.
                connectTimeoutActive = false;
                Message msg = mainHandler.obtainMessage();
                msg.what = MSG_CONNECT_TIMEOUT;
                msg.obj = "submit";
                mainHandler.sendMessage(msg);
                ToastUtils.show(getStringSafe(AppResources.StringIds.connection_failed));
                if (connectDialog != null) {//关闭Dialog
                    connectDialog.dismiss();
                }
            } else {
                delayHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Arms the tick chain unless it is already running, so repeated calls during one connect do
     * not restart the 10 s.
     */
    private void startConnectTimeout() {//启动计时
        if (!connectTimeoutActive) {
            // 进入蓝牙连接进程
            connectTimeoutActive = true;
            connectTimeoutTicks = 0;
            delayHandler.postDelayed(connectTimeoutTask, 1000);//启动1秒定时器
        }
    }

    private void prepareScan() {

    }

    /**
     * Sends the user token from preferences; only a non-null body whose code equals the fixed
     * string sets vehicleIds, and a failure leaves it unchanged.
     */
    private void requestAppVersion() {
        RDClient.getService(UserService.class).appVersion(PreferenceUtil.getString("token", "")).enqueue(new Callback<DeviceTypeBean>() {
            @Override
            public void onResponse(Call<DeviceTypeBean> call, Response<DeviceTypeBean> response) {
                if (response == null || response.body() == null || !response.body().getCode().equals("100001")) {
                    return;
                }
                vehicleIds = response.body().getData();
            }

            @Override
            public void onFailure(Call<DeviceTypeBean> call, Throwable t) {

            }
        });
    }

    private void resetConnection() {
    }

    private void refreshSkinUi() {// update adapter after skin
        PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterSkin());
    }

    /**
     * 主线程handler
     */
    private static class MainHandler extends Handler {
        /**
         * Weak reference, so a message still queued after the fragment is gone finds null and is
         * dropped rather than keeping the fragment in memory.
         */
        private WeakReference<MainCarFrgm> frgmRef;

        public MainHandler(MainCarFrgm mainTitleAty) {
            frgmRef = new WeakReference<>(mainTitleAty);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (frgmRef.get() == null) {
                return;
            }
            frgmRef.get().handleUiMessage(msg);
        }
    }


    /**
     * Handles three codes on the main thread: 60002 steps the help countdown, 91 acts on the
     * Bluetooth dialog answer, and MSG_CONNECT_TIMEOUT resets the connect attempt and rescans.
     */
    private void handleUiMessage(Message msg) {
        switch (msg.what) {
            case 60002:
                // Each step lowers countdown and posts the next step one second later; at 0 the
                // panel, search frame and help link appear and the chain ends.
                if (countdown > 0) {
                    countdown--;
                    mainHandler.sendEmptyMessageDelayed(60002, 1000);
                } else {
                    binding.deviceSearchLayout.setVisibility(View.VISIBLE);
                    binding.searchFrame.setVisibility(View.VISIBLE);
                    binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.view_help));
                    binding.searchHelpText.setVisibility(View.VISIBLE);
                }
                break;
            case 91:
                String whe = (String) msg.obj;
                // "left" always opens Bluetooth settings; "right" opens them from Android 12 on
                // and switches the adapter on directly on older versions.
                if (TextUtils.equals("left", whe)) {
                    // 用户选择前往设置开启蓝牙
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else if (TextUtils.equals("right", whe)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    } else {
                        // 直接开启蓝牙
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        bluetoothAdapter.enable();

                    }
                }
                // The dialog answer also runs one countdown step, so the countdown continues or,
                // once at 0, the help appears.
                if (countdown > 0) {
                    countdown--;
                    mainHandler.sendEmptyMessageDelayed(60002, 1000);
                } else {
                    binding.deviceSearchLayout.setVisibility(View.VISIBLE);
                    binding.searchFrame.setVisibility(View.VISIBLE);
                    binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.view_help));
                    binding.searchHelpText.setVisibility(View.VISIBLE);
                }
                break;
            // Timeout: drop any link, reset a failed BleManager, empty the lists, restart scanning
            // 800 ms later, reinstall row clicks and close the connect dialog; any exception is
            // printed and the handler carries on.
            case MSG_CONNECT_TIMEOUT:
                try {
                    if (MainFragmentAty.btConnected && MainFragmentAty.bleService != null) {
                        resetConnection();
                        Logger.debug("BleService", "  断开连接   555555555555555555555");
                        MainFragmentAty.bleService.disConnect(true);
                    }
                    prepareScan();
                    if (BleService.connectFailed) {
                        BleManager.getInstance().disconnectAllDevice();
                        BleManager.getInstance().cancelScan();
                        BleService.connectFailed = false;
                        BleService bleService = MainFragmentAty.bleService;
                        bleService.getBleManager().destroy();
                    }
                    scannedAddresses.clear();
                    deviceList.clear();
                    displayedDevices.clear();
                    PictureThreadUtils.runOnUiThread(() -> notifyAdapterAfterReset());
                    // The rescan runs on a new main-thread Handler 800 ms later, so removing
                    // messages from mainHandler or delayHandler does not cancel it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainFragmentAty.bleService.scanLeDevice2(true);
                            scanStartTime = System.currentTimeMillis();
                        }
                        //800ms后继续扫描
                    }, 800);
                    scanStartTime = System.currentTimeMillis();
                    setListViewonclink(new ConnectingBean(false));
                    if (connectDialog != null) {
                        connectDialog.dismiss();
                        connectDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // MSG_CONNECT_TIMEOUT falls through to here, which only breaks.
            default:
                break;
        }
    }

    /**
     * Registers bleConnReceiver for two more actions, at most five times until registerCount is
     * reset; later calls are ignored.
     */
    private void registerBleReceiver(String action1, String action2) {
        if (++registerCount <= 5) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(action1);
            filter.addAction(action2);
            getActivity().registerReceiver(bleConnReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Each progress task sets the captured row's bar to a fixed value and does nothing while no
     * row is captured; this one and the 75 task also remove their own pending posts from
     * mainHandler.
     */
    Runnable progress40Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgressBar != null) {
                connectProgressBar.setProgress(40);
                mainHandler.removeCallbacks(progress40Task);
            }
        }
    };

    Runnable progress75Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgressBar != null) {
                connectProgressBar.setProgress(75);
                mainHandler.removeCallbacks(progress75Task);

            }
        }
    };

    Runnable progress100Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgressBar != null) {
                connectProgressBar.setProgress(100);
            }
        }
    };


    /**
     * Created with the fragment and holding it only weakly; it carries the Bluetooth dialog
     * answers, the help countdown and the connect-timeout messages.
     */
    private MainCarFrgm.MainHandler mainHandler = new MainCarFrgm.MainHandler(this);
}
