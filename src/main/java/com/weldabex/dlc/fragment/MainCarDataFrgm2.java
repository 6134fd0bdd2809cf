/*
 * Hosts a three-page pager of vehicle-management child fragments together with a Bluetooth device
 * search panel. Scan results arrive as "scan_devices" broadcasts, are filtered by name against
 * server-supplied type prefixes and each vehicle's bluetoothName list, and are appended to
 * parallel lists that the inner adapter renders. Tapping a row stores the chosen vehicle, asks
 * MainFragmentAty.bleService to reconnect to that address, marks the row as connecting (status 1)
 * and starts a one-second ticker that gives up after ten ticks. A BLE_CONN_ACTION broadcast then
 * finishes the attempt: on success it empties the lists, binds the WebSocket service and posts
 * EventBus messages, and on failure it resets row statuses. A weakly held handler routes message
 * codes 1 (timeout), 91 (Bluetooth dialog answer) and 60002 (scan countdown) to handleUiMessage,
 * and much of the state is shared through static fields of this class and of MainFragmentAty.
 */
package com.weldabex.dlc.fragment;

import android.Manifest;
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
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.SearchDeviceHelpAct;
import com.weldabex.dlc.bean.AllVehiclesTwoBean2;
import com.weldabex.dlc.bean.BluetoothDeviceDetail;
import com.weldabex.dlc.bean.ConnectDeviceBean;
import com.weldabex.dlc.bean.ConnectingBean;
import com.weldabex.dlc.bean.CurrentPosition;
import com.weldabex.dlc.bean.DeviceTypeBean;
import com.weldabex.dlc.bean.MessageEvent;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.databinding.FrgmMainCarNew2Binding;
import com.weldabex.dlc.fragment.carmanager.CarManagerOneFrgm2;
import com.weldabex.dlc.fragment.carmanager.CarManagerThreeFrgm2;
import com.weldabex.dlc.fragment.carmanager.CarManagerTwoFrgm2;
import com.weldabex.dlc.fragment.carmanager.adapter.CarFrPagerAdapter;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.permission.EasyPermissions;
import com.weldabex.dlc.service.BleService;
import com.weldabex.dlc.socket.WebSocketClientService;
import com.weldabex.dlc.views.MainTitleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import com.clj.fastble.BleManager;
import unnamed.ChannelUtil;
import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GlideImageLoader;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.hjq.permissions.OnPermissionCallback;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * MainTitleView calls back through OnShowDeviceScanListener to reveal the search overlay. The
 * fragment must be attached to a MainFragmentAty, because several handlers cast getActivity() to
 * that type.
 */
public class MainCarDataFrgm2 extends BaseFrgm implements MainTitleView.OnShowDeviceScanListener {

    /**
     * Sent by connectTimeoutTask when the retry limit is reached. handleUiMessage answers it by
     * tearing down the BLE state, emptying the lists and rescanning.
     */
    private static final int MSG_CONNECT_RESULT = 1;
    /**
     * Broadcast actions and extra key shared with the BLE service side. A BLE_CONN_ACTION intent
     * without the status extra reads as false and is handled as a disconnect.
     */
    public static final String BLE_CONN_ACTION = "action_ble_conn";
    public static final String BLE_CONN_FAIL_ACTION = "action_ble_conn_fail";
    public static final String BLE_CONN_STATUS_KEY = "key_ble_conn_status";
    /**
     * Inflated in onCreateView, so every view access below depends on onCreateView having run
     * first.
     */
    FrgmMainCarNew2Binding binding;
    /**
     * Both of these are static, so the retry count and the running flag are shared by every
     * instance of this fragment. connectTimerRunning is cleared on a successful connection or a timeout.
     */
    private static int connectRetryCount = 0;
    private static boolean connectTimerRunning = false;
    /**
     * Checked for null before the connect timer is started in connectSelectedDevice and on
     * ConnectingBean(true). It is dismissed and set back to null after a successful connection or
     * a timeout result.
     */
    private Dialog dialog;
    private Display display;
    /**
     * Created in onActivityCreated and handed to the pager adapter. The row-click handlers cast
     * these and call refreshCarImage or refreshVehicleInfo after a device is chosen.
     */
    public CarManagerOneFrgm2 carManagerOne;
    public CarManagerTwoFrgm2 carManagerTwo;
    public CarManagerThreeFrgm2 carManagerThree;
    /**
     * Found in onViewCreated, which the fragment lifecycle runs before onActivityCreated sets its
     * adapter. The CurrentPosition handler checks it for null because an event may arrive before
     * the view exists.
     */
    public ViewPager viewPager;
    private FragmentManager childFragmentManager;
    private CarFrPagerAdapter pagerAdapter;

    /**
     * Created on the first "showSearch" message and reused afterwards, so later messages show the
     * same instance again.
     */
    private MainCarFrgm2 mainCarFragment;

    /**
     * Static, so the value survives this instance. It becomes true after a successful connection
     * broadcast and false after a failed one, and the 60002 countdown reads it to decide whether
     * to show the empty search panel.
     */
    public static Boolean connectedFlag = false;
    private HashSet<BluetoothDeviceDetail> detailSet = new HashSet<>();
    /**
     * Taken from the application cache or from requestVehicleList. While it is null or empty, scan
     * results that pass the type-prefix check are not listed, because matching needs each
     * vehicle's bluetoothName list.
     */
    private AllVehiclesTwoBean2 vehicleData;

    /**
     * Runs on the main thread through EventBus. It switches the pager and mirrors the index in
     * currentPage, as onPageSelected also does for swipes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CurrentPosition msg) {
        if (viewPager != null) {
            viewPager.setCurrentItem(msg.getPosition());
            currentPage = msg.getPosition();
        }
    }

    /**
     * The position must be a valid index into deviceList, because connectDeviceAt reads that list
     * directly before it uses the address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull ConnectDeviceBean msg) {
        connectDeviceAt(msg.getDevicePosition());
    }

    /**
     * Static references filled by serviceConnection once the WebSocket service is bound, so every
     * instance of this fragment sees the same service and client.
     */
    public static WebSocketClientService socketService;
    public static WebSocketClient deviceManager;
    private static WebSocketClientService.LocalBinder serviceBinder;
    /**
     * Static and shared by all instances. It is bound at most once per instance after a successful
     * BLE connection, guarded by socketServiceBound, and unbound in onDestroy.
     */
    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast needs the service's binder to be a LocalBinder; any other binder type
            // throws ClassCastException here.
            serviceBinder = (WebSocketClientService.LocalBinder) iBinder;
            socketService = serviceBinder.getService();
            deviceManager = socketService.connectionManager;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Makes the disconnect branch post "NOshowSearch" once until a success or a connection-failure
     * broadcast resets it, so repeated disconnect broadcasts do not repeat the event.
     */
    private boolean searchNotified = false;
    /**
     * Keeps bindService to a single call per instance; onDestroy unbinds only when this is set and
     * then clears it.
     */
    private boolean socketServiceBound = false;
    /**
     * Carries only connectTimeoutTask. Removing callbacks from uiHandler does not stop the
     * timeout, and removing them here does not stop the progress tasks.
     */
    Handler handler = new Handler();
    private Animation rotateAnimation;
    private View connectAnimView;
    private ImageView connectAnimImage;

    /**
     * Holds the fragment weakly, so pending countdown and timeout messages do not keep it alive.
     * Messages that arrive after collection are dropped.
     */
    private WeakHandler uiHandler = new WeakHandler(this);

    /**
     * Registered in onActivityCreated and unregistered in onDestroy. Adapter OFF empties the scan
     * lists and shows the closed-Bluetooth panel, and ON hides both search frames.
     */
    BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a String throws NullPointerException for a null action; intents matched
            // by the registered filter carry an action.
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The default of 0 matches neither STATE_OFF nor STATE_ON, so an intent
                    // without the extra changes nothing.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            Logger.info("xzy 蓝牙开关", "----蓝牙未开");

                            // All four lists are cleared together. The adapter indexes deviceList
                            // and selectedList by the same position, so they must stay the same
                            // length.
                            addressList.clear();
                            deviceList.clear();
                            selectedList.clear();
                            filteredDeviceList.clear();
                            deviceAdapter.notifyDataSetChanged();
                            binding.searchFrame.setVisibility(View.VISIBLE);
                            binding.searchFrame2.setVisibility(View.GONE);
                            binding.bleStatusText.setVisibility(View.VISIBLE);
                            binding.bleStatusText.setText(AppResources.StringIds.bluetooth_is_close);
                            binding.searchTipsText.setText(getStringIfAdded(AppResources.StringIds.view_help));
                            binding.searchHelpText.setVisibility(View.VISIBLE);
                            binding.searchProgress.setVisibility(View.INVISIBLE);
                            binding.statusButton.setVisibility(View.VISIBLE);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            binding.searchFrame.setVisibility(View.GONE);
                            binding.searchFrame2.setVisibility(View.GONE);
                            binding.bleStatusText.setVisibility(View.GONE);
                            binding.statusButton.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // When discovery ends the empty-state frame appears only if no device was listed;
                // otherwise both frames stay hidden.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    binding.bleStatusText.setVisibility(View.GONE);
                    if (deviceList.size() == 0) {
                        binding.searchFrame.setVisibility(View.VISIBLE);
                        binding.searchFrame2.setVisibility(View.GONE);

                    } else {
                        binding.searchFrame.setVisibility(View.GONE);
                        binding.searchFrame2.setVisibility(View.GONE);

                    }
                    binding.statusButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * The ticker runs once per second from a count of 0, so the tenth tick, about 10 s after
     * startConnectTimer, reaches 10 and ends the attempt.
     */
    private static final int MAX_CONNECT_RETRIES = 10;
    /**
     * Wall-clock milliseconds of the latest scan start, updated by startBleScan and by the timeout
     * rescan.
     */
    private long lastScanTime;
    /**
     * Trace: ticks 1 to 9 see a count below 10 and repost themselves. Tick 10 clears the running
     * flag, sends MSG_CONNECT_RESULT, toasts the failure and dismisses dialog. A success broadcast
     * removes this runnable from handler and stops the chain early.
     */
    Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            connectRetryCount++;
            if (connectRetryCount < MAX_CONNECT_RETRIES) {
                handler.postDelayed(this, 1000);
            } else {
                connectTimerRunning = false;
                // The reset runs through uiHandler, so it happens in handleUiMessage on the
                // handler's thread. That case does not read the message's obj value.
                Message msg = uiHandler.obtainMessage();
                msg.what = MSG_CONNECT_RESULT;
                msg.obj = "submit";
                uiHandler.sendMessage(msg);
                // When the fragment is detached, getStringIfAdded returns an empty string instead
                // of letting getString throw.
                ToastUtils.show(getStringIfAdded(AppResources.StringIds.connection_failed));
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    };
    /**
     * Mirrors the status of the most recent BLE_CONN_ACTION broadcast.
     */
    public boolean bleConnected = false;
    /**
     * Handles scan results, scan end, connection status and connection failure. The first
     * if/else-if chain and the later one both test BLE_CONN_ACTION, so a connection broadcast runs
     * both: the first handles the disconnect UI, and the second updates row statuses and completes
     * a successful connection.
     */
    BroadcastReceiver bleConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, BLE_CONN_ACTION)) {
                boolean connected = intent.getBooleanExtra(BLE_CONN_STATUS_KEY, false);
                bleConnected = connected;
                // On a disconnect the host activity is cast to MainFragmentAty and switched to its
                // home tab. The cast fails if the host is any other activity.
                if (getActivity() != null && !connected) {
                    MainFragmentAty aty = (MainFragmentAty) getActivity();
                    aty.selectHomeTab();
                }
                binding.bleStatusText.setVisibility(connected ? View.GONE : View.VISIBLE);
                binding.searchTipsText.setVisibility(connected ? View.GONE : View.VISIBLE);

                if (!connected) {
                    clearConnectionStatus();
                }
                if (!connected) {
                    // The "NOshowSearch" event is posted once per disconnect run; searchNotified
                    // stays set until a success or a failure broadcast clears it.
                    if (!searchNotified) {
                        clearConnectionStatus();
                        MessageEvent event = new MessageEvent("recode", "result", "NOshowSearch");
                        EventBus.getDefault().post(event);
                        searchNotified = true;
                    }
                }
            } else if (TextUtils.equals(action, BLE_CONN_FAIL_ACTION)) {
                // On a failed connection the overlay is hidden, and the tapped row's label and
                // progress are reset to their starting state.
                binding.deviceSearchLayout.setVisibility(View.GONE);
                binding.statusButton.setVisibility(View.VISIBLE);
                connecting = false;
                if (itemContentText != null) {
                    itemContentText.setText(getString(AppResources.StringIds.connectings));
                }
                if (itemProgressBar != null) {
                    itemProgressBar.setProgress(0);
                }
                clearConnectionStatus();
                searchNotified = false;
                Logger.info("xzy ACTION_BLE_CONN_FAIL", "ACTION_BLE_CONN_FAIL");
                // DialogHelper.customDialog is the shared static dialog that shows the connecting
                // animation. It is dismissed only if it is still showing, and the spin is stopped
                // with it.
                Dialog dialog = DialogHelper.customDialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogHelper.customDialog.dismiss();
                    //去掉旋转动画，对话框消失了，动画自然也就没必要展示了
                    connectAnimImage.clearAnimation();
                }
            }

            // Runs after the first chain, so a failure broadcast matches none of these branches. A
            // null action would throw here, whereas TextUtils.equals above accepts null.
            if (action.equals("scan_devices")) {
                String deviceName = intent.getStringExtra("deviceName");
                String address = intent.getStringExtra("deviceAddr");
                int rssi = intent.getIntExtra("rssi", 0);
                // Converts the raw RSSI to a strength score. For example -70 gives 30 and -85
                // gives 15; a missing extra reads 0 and gives 100, and -110 gives 10 because of
                // the absolute value.
                int signalDevice = Math.abs(rssi + 100);
                // Drops addresses already listed, null names and names of two characters or fewer.
                // The length check also keeps the substring(0, 2) call below in range.
                if (addressList.contains(address) || deviceName == null || deviceName.length() <= 2) {
                    return;
                }
                // With a server type list, a name qualifies only if it starts with one of the
                // prefixes, ignoring case, and its model part equals one of a vehicle's
                // bluetoothName entries.
                if (deviceTypeNames != null && deviceTypeNames.size() > 0) {
                    for (String s : deviceTypeNames) {
                        if (deviceName.toLowerCase().startsWith(s.toLowerCase())) {
                            if (vehicleData != null && vehicleData.getData().size() > 0) {
                                for (AllVehiclesTwoBean2.DataDTO vehiclesTwoBean : vehicleData.getData()) {
                                    if (addressList.contains(address)) {
                                        return;
                                    }
                                    // The model part is the first two dash-separated fields, so
                                    // "KS-S22-0001" gives "KS-S22". A name without a second
                                    // field is not listed.
                                    String[] nameParts = deviceName.split("-");
                                    if (nameParts.length < 2) {
                                        break;
                                    }
                                    String split = nameParts[0] + "-" + nameParts[1];
                                    // Each entry is compared through toString. For example, an
                                    // entry "KS-S22" matches the device "KS-S22-0001".
                                    for (int i = 0; i < vehiclesTwoBean.getBluetoothName().size(); i++) {
                                        if (split.equals(vehiclesTwoBean.getBluetoothName().get(i).toString())) {

                                            addressList.add(address);
                                            // Rows start with connection status 0. This class uses
                                            // 1 while a connection is pending and 2 once
                                            // connected, and the row carries the matched vehicle's
                                            // image and the derived signal score.
                                            deviceList.add(new BluetoothDeviceDetail(address, deviceName, 0, vehiclesTwoBean.getImgs(), "", signalDevice));
                                            // selectedList grows in step with deviceList, so
                                            // selection flags line up with rows by index.
                                            selectedList.add(false);
                                            deviceAdapter.notifyDataSetChanged();
                                            binding.searchFrame.setVisibility(View.GONE);
                                            binding.searchFrame2.setVisibility(View.GONE);
                                            binding.statusButton.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else {
                    // Without a type list, a name is accepted if it starts with one of the three
                    // fixed prefixes. The first prefix is compared case-sensitively and the other
                    // two ignore case; such rows have no vehicle image.
                    if ("KS".equals(deviceName.substring(0, 2)) || deviceName.toLowerCase().startsWith("lamax") || deviceName.toLowerCase().startsWith("gt")) {
                        if (addressList.contains(address)) {
                            return;
                        }
                        addressList.add(address);
                        deviceList.add(new BluetoothDeviceDetail(address, deviceName, 0, "", "", signalDevice));
                        selectedList.add(false);
                    }
                }
                // As soon as one device is listed, the 60002 countdown and the loading dialog are
                // cancelled, so the empty-state panel does not appear while results are showing.
                if (addressList.size() > 0) {
                    uiHandler.removeMessages(60002);
                    DialogHelper.cancelLoadingDialog();
                    binding.searchFrame.setVisibility(View.GONE);
                    binding.bluetoothList2.setVisibility(View.VISIBLE);
                }

                // filteredDeviceList is rebuilt as a full copy of deviceList on every result; the
                // adapter itself renders deviceList.
                filteredDeviceList.clear();
                filteredDeviceList.addAll(deviceList);
                deviceAdapter.notifyDataSetChanged();

            } else if (action.equals("scan_devices_over")) {
                binding.searchTipsText.setText(getStringIfAdded(AppResources.StringIds.view_help));
                binding.searchHelpText.setVisibility(View.VISIBLE);
                binding.statusButton.setVisibility(View.VISIBLE);
                binding.searchProgress.setVisibility(View.INVISIBLE);

            } else if (TextUtils.equals(action, BLE_CONN_ACTION)) {
                boolean connected = intent.getBooleanExtra(BLE_CONN_STATUS_KEY, false);
                Logger.info("xzy bluetoothAddress", "conn -----" + connected);
                // Only rows in status 1 are touched. Every row is reset to 0, then that row
                // becomes 2 on success or stays 0 on failure, and on success its name is saved and
                // its address kept in selectedAddress.
                for (int i = 0; i < deviceAdapter.getCount(); i++) {
                    if (deviceAdapter.devices.get(i).getConnStatus() == 1) {
                        for (int ii = 0; ii < deviceAdapter.getCount(); ii++) {
                            deviceAdapter.devices.get(ii).setConnStatus(0);
                        }
                        if (connected) {
                            PreferenceUtil.put("key_bluetooth_name", deviceAdapter.devices.get(i).getName());
                        }
                        deviceAdapter.devices.get(i).setConnStatus(connected ? 2 : 0);

                        selectedAddress = deviceAdapter.devices.get(i).getAddress();

                        Logger.info("xzy bluetoothAddress", "-----" + selectedAddress);
                    }

                }
                deviceAdapter.notifyDataSetChanged();
                // The scan is stopped once a connection result arrives, whether it succeeded or
                // not.
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.scanLeDevice2(false);
                }

                resetConnectingUi();
                // On success the search state is reset, the timeout stopped and the scan lists
                // emptied. The WebSocket service is then bound once through the shared static
                // connection.
                if (connected) {
                    searchNotified = false;
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    handler.removeCallbacks(connectTimeoutTask);
                    connectTimerRunning = false;
                    // Shows the success message with an icon; showTimedDialog closes it after one
                    // second.
                    showTimedDialog(getActivity(), AppResources.Drawable2.dynamic_selected, getStringIfAdded(AppResources.StringIds.connectsuccess) + "!", 1000);

                    Dialog dialogss = DialogHelper.customDialog;
                    if (dialogss != null && dialogss.isShowing()) {
                        DialogHelper.customDialog.dismiss();
                        //去掉旋转动画，对话框消失了，动画自然也就没必要展示了
                        connectAnimImage.clearAnimation();
                    }
                    // The lists are emptied so the next search starts with no leftover rows.
                    addressList.clear();
                    deviceList.clear();
                    selectedList.clear();
                    filteredDeviceList.clear();
                    deviceAdapter.notifyDataSetChanged();
                    binding.searchFrame.setVisibility(View.GONE);
                    binding.searchFrame2.setVisibility(View.GONE);
                    binding.statusButton.setVisibility(View.VISIBLE);
                    MainFragmentAty.btConnectNotified = false;
                    //绑定WebSocket服务
                    PreferenceUtil.put("key_bluetooth_Address ", MainFragmentAty.vehicleAddress);
                    Intent intents = new Intent(context, WebSocketClientService.class);
                    if (!socketServiceBound) {
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the broadcast arrives.
                        requireActivity().bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                        socketServiceBound = true;
                    }
                    deviceAdapter.notifyDataSetChanged();

                    // After a success the title bar is hidden, "ShowBottomView" is posted, and the
                    // host activity is asked to reload its vehicle data.
                    connectedFlag = true;
                    binding.titleBinding.titleLayout.setVisibility(View.GONE);

                    MessageEvent event = new MessageEvent("recode", "result", "ShowBottomView");
                    EventBus.getDefault().post(event);

                    ((MainFragmentAty) getActivity()).refreshVehicleData();
                } else {
                    // A false status only clears the static flag; the row statuses were already
                    // reset above.
                    connectedFlag = false;
                }
            }
        }
    };

    /**
     * getString needs an attached context. A detached fragment gets an empty string instead of an
     * IllegalStateException.
     */
    private String getStringIfAdded(int resId) {
        return isAdded() ? getString(resId) : "";
    }

    /**
     * A null response keeps the previous vehicleData. There is no onError override, so failures go
     * to ProgressSubscriber's own handling.
     */
    private void requestVehicleList() {
        HttpClient.getInstance().vehicleList2("", "0").subscribe(new ProgressSubscriber<AllVehiclesTwoBean2>() {
            @Override
            public void onNext(AllVehiclesTwoBean2 allVehiclesTwoBean2) {
                if (allVehiclesTwoBean2 != null) {
                    vehicleData = allVehiclesTwoBean2;
                }
            }
        });
    }


    /**
     * Kept in step with the pager by onPageSelected and by CurrentPosition events.
     */
    public int currentPage = 0;

    private void initListeners() {


        // Ignores taps while BleService.connectFailed is set. Otherwise it selects the row, shows
        // the connecting dialog, runs the progress chain (20 at once, 50 at 400 ms, 75 at 650 ms,
        // 100 at 850 ms) and connects. setListViewonclink(false) later replaces this listener with
        // one that also matches the vehicle.
        binding.bluetoothList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (BleService.connectFailed) {
                    return;
                }
                selectedPosition = position;
                // 更新选中状态
                for (int i = 0; i < selectedList.size(); i++) {
                    if (i == position) {
                        selectedList.set(i, true);
                    } else {
                        selectedList.set(i, false);
                    }
                }
                deviceAdapter.notifyDataSetChanged();

                // The progress bar and label are taken from the tapped row's view, and the
                // progress tasks and failure branch update those same view objects.
                itemProgressBar = view.findViewById(AppResources.Id.iv_item_search_progress);
                // 处理点击逻辑
                if (selectedPosition != -1) {
                    DialogHelper.startRotateAnimation(connectAnimImage);
                    DialogHelper.showCustomDialog(getActivity(), connectAnimView);
                    itemProgressBar.setProgress(20);
                    uiHandler.postDelayed(progress50Task, 400);
                    itemContentText = view.findViewById(AppResources.Id.tvContent);
                    itemContentText.setText(getStringIfAdded(AppResources.StringIds.conn_device));

                    connectDeviceAt(selectedPosition);
                    // The chosen row's image URL is published to the activity, and the first pager
                    // page is told to redraw it.
                    MainFragmentAty.carImgUrl = deviceList.get(selectedPosition).getCarImg();
                    ((CarManagerOneFrgm2) carManagerOne).refreshCarImage();
                }
            }
        });


        // The scan button and the rescan image both run a full startBleScan, which also drops any
        // current connection.
        binding.statusButton.setOnClickListener(this::onScanButtonClick);
        binding.searchBwImage2.setOnClickListener(this::onRescanClick);
        binding.searchHelpText.setOnClickListener(this::onHelpClick);
        binding.searchHelpText2.setOnClickListener(this::onHelpIconClick);
        binding.bleStatusText.setOnClickListener(this::onBluetoothSettingClick);
        binding.titleBinding.leftIcon.setOnClickListener(this::onBackClick);
        binding.titleBinding.titleText.setText(getStringIfAdded(AppResources.StringIds.add_device));
    }

    private void onScanButtonClick(View v) {
        startBleScan();
    }

    private void onRescanClick(View v) {
        startBleScan();
    }

    private void onHelpClick(View v) {
        startActivityWithTransition(SearchDeviceHelpAct.class);
    }

    private void onHelpIconClick(View v) {
        startActivityWithTransition(SearchDeviceHelpAct.class);
    }

    /**
     * Request code 91 makes the dialog's answer arrive in handleUiMessage, which opens settings or
     * enables the adapter.
     */
    private void onBluetoothSettingClick(View v) {
        DialogHelper.showConfirmDialog(
                getActivity(),
                uiHandler,
                91,
                getStringIfAdded(AppResources.StringIds.ble_dialog_text),
                getStringIfAdded(AppResources.StringIds.settings),
                getStringIfAdded(AppResources.StringIds.text_ok)
        );
    }

    private void onBackClick(View v) {
        finishActivity();
    }

    /**
     * Called one second after a "showSearch" message to start a fresh scan.
     */
    private void onRetryScan() {
        startBleScan();
    }

    /**
     * Checks both null and isShowing, so the delayed dismissal in showTimedDialog is harmless if
     * the dialog is already gone.
     */
    private static void dismissIfShowing(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Passed as the click listener for the ask-again permission dialogs; the listeners take no
     * action of their own.
     */
    private static void ignoreBluetoothScanDialog(DialogInterface dialog, int which) {

    }

    private static void ignoreLocationDialog(DialogInterface dialog, int which) {

    }

    /**
     * Called from onCreateView. If the GPS provider is off, a non-cancelable dialog either opens
     * location settings with request code 0 or, on cancel, finishes the host activity.
     */
    private void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则提示用户去设置
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setCancelable(false);
            builder.setTitle(getStringIfAdded(AppResources.StringIds.ble_open_gps));
            builder.setPositiveButton(getStringIfAdded(AppResources.StringIds.setting), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                }
            });
            builder.setNeutralButton(getStringIfAdded(AppResources.StringIds.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finishActivity();
                }
            });
            builder.show();
        }
    }

    /**
     * Does nothing while the timer is running. Because the flag and count are static, a second
     * instance cannot start a parallel ticker, and a new run always restarts from a count of 0.
     */
    private void startConnectTimer() {
        if (!connectTimerRunning) {
            connectTimerRunning = true;
            connectRetryCount = 0;
            handler.postDelayed(connectTimeoutTask, 1000);
        }
    }

    /**
     * Caps registerScanReceiver at five attempts per instance lifetime; onDestroy resets the count
     * and the flag.
     */
    private int registerCount = 0;
    private boolean bleConnReceiverRegistered = false;

    /**
     * Returns early after five calls or once bleConnReceiver is registered. onActivityCreated
     * already registers it with a filter that includes these three actions, so calls from
     * startBleScan add nothing while that registration stands.
     */
    private void registerScanReceiver(String scanAction, String connectAction, String scanOverAction) {
        registerCount++;
        if (registerCount > 5 || bleConnReceiverRegistered) {
            return;
        }
        bleConnReceiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(scanAction);
        intentFilter.addAction(scanOverAction);
        intentFilter.addAction(connectAction);
        getActivity().registerReceiver(bleConnReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Number of one-second 60002 ticks left before the empty-state panel may appear.
     */
    private int remainingRetries = 8;

    /**
     * Trace: the first message at 0 s drops the count from 8 to 7, and each later tick drops it by
     * one. The message at about 8 s finds 0 and shows the empty panel if no device was found and
     * none is connected.
     */
    private void restartRetryCycle() {
        remainingRetries = 8;
        binding.searchTipsText.setVisibility(View.VISIBLE);
        uiHandler.sendEmptyMessage(60002);
    }

    /**
     * Theme modes 1 and 0 each apply their own colours, icons and backgrounds, and each shows one
     * of the two list views. Any other mode leaves the layout's defaults.
     */
    private void applyThemeColors() {
        int themeKey = ThemeUtils.getThemeMode();
        switch (themeKey) {
            case 1:
                binding.titleBinding.titleLayout.setBackgroundColor(getActivity().getColor(AppResources.Color2.color_f6));
                binding.titleBinding.leftIcon.setImageResource(AppResources.Drawable2.back2);
                binding.titleBinding.titleText.setTextColor(getActivity().getColor(AppResources.Color2.color_19));
                binding.searchTipsText.setTextColor(getActivity().getColor(AppResources.Color2.color_19));
                binding.searchTipsText2.setTextColor(getActivity().getColor(AppResources.Color2.color_19));
                binding.bleStatusText.setTextColor(getActivity().getColor(AppResources.Color2.color_19));
                binding.searchHelpText1.setTextColor(getActivity().getColor(AppResources.Color2.color_19));
                binding.searchHelpText2.setTextColor(getActivity().getColor(AppResources.Color2.color_19));
                binding.searchBwImage.setVisibility(View.VISIBLE);
                binding.searchBwImage2.setVisibility(View.VISIBLE);
                binding.searchBwImage2.setVisibility(View.VISIBLE);
                binding.statusButton.setBackground(getActivity().getDrawable(AppResources.Drawable2.bg_ce2));
                binding.statusButton.setTextColor(getActivity().getColor(AppResources.Color2.color_4f));
                binding.deviceSearchLayout.setBackgroundColor(getActivity().getColor(AppResources.Color2.color_f6));
                binding.searchTipsLayout.setBackground(getActivity().getDrawable(AppResources.Drawable2.btn_seylte_w));
                binding.bluetoothList.setVisibility(View.GONE);
                binding.bluetoothList2.setVisibility(View.VISIBLE);
                break;
            case 0:
                binding.titleBinding.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBinding.leftIcon.setImageResource(AppResources.Drawable2.icon_btn_back);
                binding.titleBinding.titleText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchTipsText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchTipsText2.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.bleStatusText.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchHelpText1.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchHelpText2.setTextColor(getResources().getColor(AppResources.Color2.text_main_color));
                binding.searchBwImage.setVisibility(View.GONE);
                binding.searchBwImage2.setVisibility(View.GONE);
                binding.searchBwImage2.setVisibility(View.GONE);
                binding.statusButton.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_19));
                binding.statusButton.setTextColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.deviceSearchLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.searchTipsLayout.setBackground(getResources().getDrawable(AppResources.Drawable2.btn_seylte));
                binding.bluetoothList.setVisibility(View.VISIBLE);
                binding.bluetoothList2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The connecting animation view is inflated whatever the theme mode, because both click
        // handlers use it. It has no parent since it is shown inside a dialog.
        connectAnimView = getLayoutInflater().inflate(AppResources.Layout.connect_anim_layout, null);
        connectAnimImage = connectAnimView.findViewById(AppResources.Id.img_connectting);

    }

    /**
     * Acts only while no device is listed. It shows a loading dialog and cancels it 5 seconds
     * later through a post on the status button.
     */
    private void showTimedHint() {
        if (addressList.size() == 0) {
            DialogHelper.showLoadingDialog(getContext(), 5);
            binding.statusButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.cancelLoadingDialog();
                }
            }, 5000L);
        }
    }

    /**
     * Cleared when a connection-failure broadcast arrives.
     */
    private boolean connecting;
    /**
     * Views of the most recently tapped row, shared by the progress runnables and the failure
     * branch.
     */
    private TextView itemContentText;
    private ProgressBar itemProgressBar;

    private void resetConnectingUi() {
    }

    private void resetScanUi() {
    }

    /**
     * Called directly with false after a scan start or a timeout, and reachable through EventBus.
     * True starts the connect timer when dialog is null and clears the other list's click
     * listener. False installs the full selection handler on bluetoothList2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void setListViewonclink(ConnectingBean msg) {
        msg.getConnecting();
        if (msg.getConnecting()) {
            if (dialog == null) {
                startConnectTimer();
            }
            binding.bluetoothList.setOnItemClickListener(null);
        } else if (!msg.getConnecting()) {
            binding.bluetoothList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Unlike the handler set in initListeners, this one does not check
                    // BleService.connectFailed before acting.
                    selectedPosition = position;
                    // 更新选中状态
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (i == position) {
                            selectedList.set(i, true);
                        } else {
                            selectedList.set(i, false);
                        }
                    }
                    deviceAdapter.notifyDataSetChanged();

                    itemProgressBar = view.findViewById(AppResources.Id.iv_item_search_progress);
                    // 处理点击逻辑
                    if (selectedPosition != -1) {
                        DialogHelper.startRotateAnimation(connectAnimImage);
                        DialogHelper.showCustomDialog(getActivity(), connectAnimView);
                        itemProgressBar.setProgress(20);
                        // Here the 50% step fires after 300 ms, so the chain reaches 75 at 550 ms
                        // and 100 at 750 ms.
                        uiHandler.postDelayed(progress50Task, 300);
                        itemContentText = view.findViewById(AppResources.Id.tvContent);
                        itemContentText.setText(getStringIfAdded(AppResources.StringIds.conn_device));

                        BluetoothDeviceDetail deviceDetail = deviceList.get(position);

                        // The activity's match flag is cleared before the vehicle lookup.
                        MainFragmentAty.vehicleMatched = false;
                        if (vehicleData != null && vehicleData.getData().size() > 0) {
                            for (AllVehiclesTwoBean2.DataDTO vehiclesTwoBean : vehicleData.getData()) {

                                // Uses the same two-field model part as the scan filter, and a
                                // single-field name leaves the vehicle loop without a match.
                                String[] nameParts = deviceDetail.getName().split("-");
                                if (nameParts.length < 2) {
                                    break;
                                }
                                String split = nameParts[0] + "-" + nameParts[1];
                                for (int i = 0; i < vehiclesTwoBean.getBluetoothName().size(); i++) {
                                    if (split.equals(vehiclesTwoBean.getBluetoothName().get(i).toString())) {
                                        // A matching vehicle is stored in the activity's static
                                        // fields and in preferences. Its JSON goes under the model
                                        // part followed by "AllVehiclesTwoBean", for example
                                        // "KS-S22AllVehiclesTwoBean".
                                        MainFragmentAty.selectedVehicleId = vehiclesTwoBean.getId();
                                        MainFragmentAty.selectedVehicle = vehiclesTwoBean;
                                        PreferenceUtil.put("vehicle_id", vehiclesTwoBean.getId());
                                        PreferenceUtil.put(split + "AllVehiclesTwoBean", new Gson().toJson(vehiclesTwoBean));
                                        MainFragmentAty.carImgUrl = deviceList.get(selectedPosition).getCarImg();
                                        ((CarManagerTwoFrgm2) carManagerTwo).refreshVehicleInfo();
                                        // The break leaves only the bluetoothName loop, so later
                                        // vehicles are still checked and a later match overwrites
                                        // the stored selection.
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Without vehicle data, the activity's selected vehicle is cleared
                            // before connecting.
                            MainFragmentAty.selectedVehicle = null;
                        }
                        // connectDeviceAt also removes this listener, so further taps do nothing
                        // until setListViewonclink(false) runs again after a timeout or a new
                        // scan.
                        connectDeviceAt(selectedPosition);
                        MainFragmentAty.carImgUrl = deviceList.get(selectedPosition).getCarImg();
                        PreferenceUtil.put("img_url", deviceList.get(selectedPosition).getCarImg());
                        ((CarManagerOneFrgm2) carManagerOne).refreshCarImage();
                    }
                }
            });
        }
    }


    /**
     * Parallel scan state: addressList deduplicates results, deviceList is the adapter's own
     * backing list, selectedList holds one flag per row, and filteredDeviceList is a copy of
     * deviceList.
     */
    private ArrayList<String> addressList = new ArrayList<>();
    private ArrayList<BluetoothDeviceDetail> deviceList = new ArrayList<>();
    private ArrayList<Boolean> selectedList = new ArrayList<>();
    private ArrayList<BluetoothDeviceDetail> filteredDeviceList = new ArrayList<>();

    /**
     * Address of the row whose connection result was last processed.
     */
    private String selectedAddress = "";
    private DeviceListAdapter deviceAdapter;

    private void refreshDeviceList() {
        deviceAdapter.notifyDataSetChanged();
    }


    /**
     * deviceAdapter.devices is the same list as deviceList, so this resets every listed row to 0.
     * deviceAdapter must already exist, which it does once onActivityCreated has run.
     */
    private void clearConnectionStatus() {
        for (int i = 0; i < deviceAdapter.getCount(); i++) {
            deviceAdapter.devices.get(i).setConnStatus(0);

        }

    }

    /**
     * Stays -1 until a row is tapped.
     */
    private int selectedPosition = -1;

    /**
     * Server type prefixes from fetchDeviceTypes. Null or empty switches the scan filter to the
     * fixed-prefix fallback.
     */
    private List<String> deviceTypeNames;

    /**
     * Each step sets its value, removes itself and schedules the next. If itemProgressBar is null
     * the chain stops at that step.
     */
    Runnable progress50Task = new Runnable() {
        @Override
        public void run() {
            if (itemProgressBar != null) {
                itemProgressBar.setProgress(50);
                uiHandler.removeCallbacks(progress50Task);
                uiHandler.postDelayed(progress75Task, 250); // 250ms后更新进度为75%
            }
        }
    };


    Runnable progress75Task = new Runnable() {
        @Override
        public void run() {
            if (itemProgressBar != null) {
                itemProgressBar.setProgress(75); // 更新进度为75%
                uiHandler.removeCallbacks(progress75Task);
                uiHandler.postDelayed(progress100Task, 200); // 200ms后更新进度为100%
            }
        }
    };

    Runnable progress100Task = new Runnable() {
        @Override
        public void run() {
            if (itemProgressBar != null) {
                itemProgressBar.setProgress(100); // 更新进度为100%
                uiHandler.removeCallbacks(progress100Task);
            }
        }
    };

    /**
     * Runs on uiHandler for three codes. Code 1 drops any connection, clears a failed BLE manager
     * and the lists, rescans after 800 ms and reinstalls the row handler. Code 91 handles the
     * Bluetooth dialog answer and falls through into the 60002 countdown.
     */
    @SuppressLint("MissingPermission")
    private void handleUiMessage(Message msg) {
        switch (msg.what) {
            case MSG_CONNECT_RESULT:
                try {
                    if (MainFragmentAty.btConnected && MainFragmentAty.bleService != null) {
                        resetConnectingUi();
                        // An existing connection is dropped before the failed manager is cancelled
                        // and destroyed.
                        MainFragmentAty.bleService.disConnect(true);
                    }
                    resetScanUi();
                    if (BleService.connectFailed) {
                        BleManager.getInstance().cancelScan();
                        BleManager.getInstance().disconnectAllDevice();
                        BleService.connectFailed = false;
                        MainFragmentAty.bleService.getBleManager().destroy();
                    }

                    addressList.clear();
                    deviceList.clear();
                    selectedList.clear();
                    filteredDeviceList.clear();
                    deviceAdapter.notifyDataSetChanged();
                    // The rescan is posted on a fresh Handler 800 ms later, so removing callbacks
                    // from uiHandler or handler cannot cancel it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainFragmentAty.bleService.scanLeDevice2(true);
                            lastScanTime = System.currentTimeMillis();
                        }
                    }, 800);
                    lastScanTime = System.currentTimeMillis();

                    // Calling the subscriber directly reinstalls the row click handler that
                    // connectDeviceAt removed.
                    setListViewonclink(new ConnectingBean(false));

                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The obj value "left" or "right" comes from the confirm dialog. On API 31 and later
            // the settings screen opens instead of calling enable(), which needs BLUETOOTH_CONNECT
            // there.
            case 91:
                if (TextUtils.equals("left", (String) msg.obj)) {

                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                } else if (TextUtils.equals("right", (String) msg.obj)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivity(intent);
                    } else {
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        bluetoothAdapter.enable();
                    }
                }
                // 继续执行下面的倒计时逻辑
            case 60002:
                // Each tick lowers the count and reposts itself one second later. At zero the
                // chain stops and the idle UI is shown.
                if (remainingRetries > 0) {
                    remainingRetries--;
                    uiHandler.sendEmptyMessageDelayed(60002, 1000);
                } else {
                    // The empty search panel appears only when no device was listed and no
                    // connection is active; the scan button is shown either way.
                    if (deviceList.size() == 0 && !connectedFlag) {
                        binding.deviceSearchLayout.setVisibility(View.VISIBLE);
                        binding.searchFrame.setVisibility(View.VISIBLE);
                        binding.searchFrame2.setVisibility(View.GONE);
                        binding.searchTipsText.setText(getStringIfAdded(AppResources.StringIds.view_help));
                        binding.searchHelpText.setVisibility(View.VISIBLE);
                        binding.searchProgress.setVisibility(View.INVISIBLE);
                    }
                    binding.statusButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs from onActivityCreated and again on every onResume. A null response keeps the previous
     * prefix list.
     */
    private void fetchDeviceTypes() {
        HttpClient.getInstance().requestappVersion().subscribe(new ProgressSubscriber<DeviceTypeBean>() {
            @Override
            public void onNext(DeviceTypeBean deviceTypeBean) {
                if (deviceTypeBean != null) {
                    deviceTypeNames = deviceTypeBean.getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Inflates dialog_base_4 and also sets it as the window's content, so findViewById on the
     * window finds the copy in the window content. The dialog is dismissed after a fixed 1000 ms.
     */
    public void showTimedDialog(Context context, int iconResId, String message, int autoDismissTime) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout view = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(AppResources.Layout.dialog_base_4, null);
        dialog.setView(view);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(AppResources.Layout.dialog_base_4);
        // An empty BitmapDrawable replaces the window's default background, leaving only the
        // layout's own drawing visible.
        window.setBackgroundDrawable(new BitmapDrawable());

        SimpleDraweeView icon = window.findViewById(AppResources.Id.iconSDV);
        TextView content = window.findViewById(AppResources.Id.contentTV);

        ImageLoader2.load(icon, DrawableUtil.fromResource(iconResId));
        if (!TextUtils.isEmpty(message)) {
            content.setText(message);
        }
        content.postDelayed(() -> dismissIfShowing(dialog), 1000L);
    }


    /**
     * With Bluetooth off, this only shows the confirm dialog with code 91. With it on, it shows
     * the searching UI, drops any current or failed connection, empties the lists, makes sure the
     * receiver is registered, starts the scan and the 60002 countdown once permissions allow, and
     * reinstalls the row handler.
     */
    public void startBleScan() {
        if (ThemeUtils.isBluetoothEnabled()) {
            binding.statusButton.setVisibility(View.VISIBLE);
            binding.searchTipsText.setText(getStringIfAdded(AppResources.StringIds.searching_device));
            binding.searchHelpText.setVisibility(View.GONE);
            binding.searchProgress.setVisibility(View.VISIBLE);
            binding.searchProgress.setIndeterminate(true);
            // If fine location is not granted, this call starts no scan. It only shows the
            // ask-again dialog or the timed hint, and then requests the permission with code 123.
            if (!EasyPermissions.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!EasyPermissions.checkPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    EasyPermissions.showAskAgainDialog(activity, getStringIfAdded(AppResources.StringIds.ask_again), AppResources.StringIds.setting, AppResources.StringIds.cancel, (dialog, which) -> ignoreLocationDialog(dialog, which));
                } else {
                    showTimedHint();
                }
                if (!EasyPermissions.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    EasyPermissions.requestPermission(this, getStringIfAdded(AppResources.StringIds.ask_again), 123, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else {
                showTimedHint();
                lastScanTime = System.currentTimeMillis();
                resetScanUi();
                if (MainFragmentAty.btConnected && MainFragmentAty.bleService != null) {
                    resetConnectingUi();
                    MainFragmentAty.bleService.disConnect(true);
                }
                if (BleService.connectFailed) {
                    BleManager.getInstance().cancelScan();
                    BleManager.getInstance().disconnectAllDevice();
                    BleService.connectFailed = false;
                    MainFragmentAty.bleService.getBleManager().destroy();
                }

                addressList.clear();
                deviceList.clear();
                selectedList.clear();
                filteredDeviceList.clear();
                deviceAdapter.notifyDataSetChanged();


                registerScanReceiver("scan_devices", "action_ble_conn", "scan_devices_over");
                // API 31 is where BLUETOOTH_SCAN and BLUETOOTH_CONNECT became runtime permissions,
                // so the scan waits for XXPermissions to report them granted.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (!EasyPermissions.checkPermission(getActivity(), Manifest.permission.BLUETOOTH_SCAN)) {
                        EasyPermissions.showAskAgainDialog(getActivity(), getStringIfAdded(AppResources.StringIds.ask_again), AppResources.StringIds.setting, AppResources.StringIds.cancel,
                                (dialog, which) -> ignoreBluetoothScanDialog(dialog, which));
                    } else {
                        showTimedHint();
                    }
                    XXPermissions.with(getActivity())
                            .permission(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // The scan and countdown start only when all three permissions
                                    // are granted; a partial grant starts neither.
                                    if (allGranted) {
                                        MainFragmentAty.bleService.scanLeDevice2(true);
                                        restartRetryCycle();
                                    }
                                }
                            });
                } else {
                    // Below API 31 no runtime Bluetooth permission is needed here, so the scan
                    // starts at once.
                    MainFragmentAty.bleService.scanLeDevice2(true);
                    restartRetryCycle();
                }


                setListViewonclink(new ConnectingBean(false));
            }
        } else {
            try {
                DialogHelper.showConfirmDialog(
                        getContext(),
                        uiHandler,
                        91,
                        getStringIfAdded(AppResources.StringIds.ble_dialog_text),
                        getStringIfAdded(AppResources.StringIds.settings),
                        getStringIfAdded(AppResources.StringIds.text_ok)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Differs from connectDeviceAt in three ways: it returns on an empty list, always disconnects
     * first, and starts the timer only when dialog is null. It also leaves the row click listener
     * in place. The position must index deviceList.
     */
    public void connectSelectedDevice(int position) {
        if (deviceList != null && deviceList.size() != 0) {
            if (dialog == null) {
                startConnectTimer();
            }
            if (MainFragmentAty.bleService != null) {
                MainFragmentAty.bleService.disConnect(true);
            }
            clearConnectionStatus();
            BluetoothDeviceDetail deviceDetail = deviceList.get(position);

            if (deviceDetail.getAddress() != null) {
                // Scanning is stopped before reconnecting to the chosen address.
                MainFragmentAty.bleService.scanLeDevice2(false);
                if (!TextUtils.isEmpty(deviceDetail.getCarImg())){
                    PreferenceUtil.put("car_img", deviceDetail.getCarImg());
                }
                if (!TextUtils.isEmpty(deviceDetail.getName())){
                    PreferenceUtil.put("car_device_type", deviceDetail.getName());
                }
                MainFragmentAty.bleService.reConnect(deviceDetail.getAddress());
                // Status 1 marks the pending row, which the success or failure broadcast looks for
                // when it sets the final status.
                deviceAdapter.devices.get(position).setConnStatus(1);
                deviceAdapter.notifyDataSetChanged();
                // The stored firmware and equipment names are blanked when a new device is chosen,
                // and the device name is saved through ChannelUtil.
                MainFragmentAty.firmwareName = "";
                MainFragmentAty.vehicleAddress = deviceDetail.getAddress();
                PreferenceUtil.put("key_equipment_name", "");
                PreferenceUtil.put("key_firmware_name", "");
                ChannelUtil.saveDeviceName(activity, deviceDetail.getName());
            }
        }
    }

    /**
     * An earlier connection is dropped only when the "connecting" preference is true. When the row
     * has an address, bleService must be non-null, because it is used without a check.
     */
    public void connectDeviceAt(int position) {
        //如果之前处于一个连接中的状态，在连接下一个之前先断开之前的连接
        if (PreferenceUtil.getBoolean("connecting", false) && MainFragmentAty.bleService != null) {
            resetConnectingUi();
            MainFragmentAty.bleService.disConnect(true);
        }
        clearConnectionStatus();

        BluetoothDeviceDetail deviceDetail = deviceList.get(position);
        Logger.debug("OnItemClick", deviceDetail.getName() + "----" + deviceDetail.getAddress());

        if (deviceDetail.getAddress() != null) {
            MainFragmentAty.bleService.scanLeDevice2(false);
            if (!TextUtils.isEmpty(deviceDetail.getCarImg())){
                PreferenceUtil.put("car_img", deviceDetail.getCarImg());
            }
            if (!TextUtils.isEmpty(deviceDetail.getName())){
                PreferenceUtil.put("car_device_type", deviceDetail.getName());
            }
            MainFragmentAty.bleService.reConnect(deviceDetail.getAddress());
            deviceAdapter.devices.get(position).setConnStatus(1);
            deviceAdapter.notifyDataSetChanged();
            MainFragmentAty.firmwareName = "";
            // The device address is kept in vehicleAddress. On success it is written to
            // "key_bluetooth_Address " (note the trailing space), so anything reading it must use
            // the same key.
            MainFragmentAty.vehicleAddress = deviceDetail.getAddress();
            PreferenceUtil.put("key_equipment_name", "");
            PreferenceUtil.put("key_firmware_name", "");
            ChannelUtil.saveDeviceName(activity, deviceDetail.getName());
        }
        // The timer starts even when the row has no address. The click listener is removed so taps
        // are ignored until setListViewonclink(false) reinstalls it.
        startConnectTimer();
        binding.bluetoothList2.setOnItemClickListener(null);
    }

    @Override
    public void onShowDeviceScan(boolean isBtConnection) {
        binding.deviceSearchLayout.setVisibility(View.VISIBLE);
        binding.bleStatusText.setVisibility(View.GONE);
    }


    /**
     * Static nested, so it keeps no implicit reference to the fragment. A message is handled only
     * while the weak reference still resolves.
     */
    private static class WeakHandler extends Handler {

        private WeakReference<MainCarDataFrgm2> frgmRef = null;

        public WeakHandler(MainCarDataFrgm2 frgm) {
            this.frgmRef = new WeakReference<>(frgm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (frgmRef != null && frgmRef.get() != null) {
                frgmRef.get().handleUiMessage(msg);
            }
        }
    }

    /**
     * Builds the three-page pager and registers both receivers. It takes vehicle data from the
     * application cache or the network, fetches type prefixes, creates the device adapter, and
     * prompts when Bluetooth is off.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        carManagerOne = new CarManagerOneFrgm2();
        carManagerTwo = new CarManagerTwoFrgm2();
        carManagerThree = new CarManagerThreeFrgm2();

        ArrayList<Fragment> frgmList = new ArrayList<Fragment>();
        frgmList.add(carManagerOne);
        frgmList.add(carManagerTwo);
        frgmList.add(carManagerThree);

        ArrayList<String> titleList = new ArrayList<String>();
        titleList.add("one");
        titleList.add("two");
        titleList.add("three");

        pagerAdapter = new CarFrPagerAdapter(childFragmentManager, titleList, frgmList);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, an offscreen limit of 2 keeps every page alive once created, so the
        // public page references stay usable.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BLE_CONN_ACTION);
        intentFilter.addAction(BLE_CONN_FAIL_ACTION);
        intentFilter.addAction("scan_devices");
        intentFilter.addAction("scan_devices_over");
        intentFilter.addAction(BLE_CONN_ACTION);
        getActivity().registerReceiver(bleConnReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // Setting the flag here turns later registerScanReceiver calls into no-ops until onDestroy
        // clears it.
        bleConnReceiverRegistered = true;

        // A cached list on the application object skips the network request.
        if (DlcApplication.instance.vehicleData == null) {
            requestVehicleList();
        } else {
            vehicleData = DlcApplication.instance.vehicleData;
        }
        fetchDeviceTypes();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); // 蓝牙状态变化广播
        intentFilter2.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // 蓝牙搜索结束广播
        intentFilter2.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF"); // 蓝牙关闭广播
        intentFilter2.addAction("android.bluetooth.BluetoothAdapter.STATE_ON"); // 蓝牙开启广播
        // 动态注册蓝牙状态监听器
        getActivity().registerReceiver(bluetoothStateReceiver, intentFilter2, Context.RECEIVER_EXPORTED);
        // 消费点击事件，避免点击穿透
        binding.deviceSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Registers this instance with a static setter on MainTitleView.
        MainTitleView.setOnShowDeviceScanListener(this);

        // The adapter holds the same deviceList and selectedList objects, so changes to those
        // lists show after notifyDataSetChanged.
        deviceAdapter = new DeviceListAdapter(deviceList, getActivity(), selectedList);
        binding.bluetoothList2.setAdapter(deviceAdapter);
        refreshDeviceList();

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.iv_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        resetConnectingUi();
        // Checks the adapter state at start and shows the same panel and dialog as the OFF
        // broadcast.
        if (!ThemeUtils.isBluetoothEnabled()) {
            binding.searchFrame.setVisibility(View.VISIBLE);
            binding.searchFrame2.setVisibility(View.GONE);
            binding.bleStatusText.setVisibility(View.VISIBLE);
            binding.statusButton.setVisibility(View.VISIBLE);

            binding.bleStatusText.setText(getStringIfAdded(AppResources.StringIds.bluetooth_is_close));
            DialogHelper.showConfirmDialog(
                    getActivity(),
                    uiHandler,
                    91,
                    getStringIfAdded(AppResources.StringIds.ble_dialog_text),
                    getStringIfAdded(AppResources.StringIds.settings),
                    getStringIfAdded(AppResources.StringIds.text_ok)
            );
        }
    }


    /**
     * EventBus registration here pairs with the unregister in onDestroy.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_main_car_new2, container, false);
        // 检查GPS是否开启
        checkGpsEnabled();

        return binding.getRoot();

    }

    /**
     * Resets the receiver guards, unbinds the socket service if this instance bound it, and
     * unregisters both receivers through the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        registerCount = 0;
        bleConnReceiverRegistered = false;
        if (socketServiceBound) {
            getActivity().unbindService(serviceConnection);
            socketServiceBound = false;
        }
        // 解注册广播接收器
        if (bleConnReceiver != null) {
            getActivity().unregisterReceiver(bleConnReceiver);
        }
        // 取消注册广播接收器
        if (bluetoothStateReceiver != null) {
            getActivity().unregisterReceiver(bluetoothStateReceiver);
        }
    }


    /**
     * Without a thread mode EventBus delivers on the posting thread, and the handler only redraws
     * the device list.
     */
    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        refreshDeviceList();
    }


    /**
     * Reapplies the language and refreshes the type prefixes each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.applyLanguage(getActivity());
        fetchDeviceTypes();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs before onActivityCreated, so deviceAdapter is still null here. The listeners installed
     * now use it only when they fire.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(AppResources.Id.vp_carmanager);
        initListeners();
        applyThemeColors();
    }

    /**
     * On "showSearch" it marks a first connect, re-shows the car-mode dialog fragment after
     * removing it if added, and cancels scanning and reconnection. It then shows the searching UI
     * and rescans one second later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent messageEvent) {
        if (messageEvent.getMsg().equals("showSearch")) {
            MainFragmentAty.firstConnect = true;
            if (mainCarFragment == null) {
                mainCarFragment = new MainCarFrgm2();
            }
            if (mainCarFragment != null) {
                if (mainCarFragment.isAdded()) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(mainCarFragment).commit();
                }
                BleManager.getInstance().cancelScan();
                BleService service = MainFragmentAty.bleService;
                if (service != null) {
                    service.cancelReconnect();
                }
                mainCarFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            }
            binding.titleBinding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchTipsText.setVisibility(View.VISIBLE);
            binding.searchTipsText.setText(getStringIfAdded(AppResources.StringIds.searching_device));
            binding.searchProgress.setIndeterminate(true);
            binding.searchProgress.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(() -> onRetryScan(), 1000L);
        }
    }

    /**
     * Inner class that renders deviceList. devices is the same list object as deviceList, and
     * holder is reused across getView calls.
     */
    private class DeviceListAdapter extends BaseAdapter {

        public ArrayList<BluetoothDeviceDetail> devices;
        private LayoutInflater inflater;
        private Context context;
        private List<Boolean> selectedFlags;
        private int lastIndex = 0;
        private ViewHolder holder;

        public DeviceListAdapter(ArrayList<BluetoothDeviceDetail> devices, Context context, List<Boolean> selectedFlags) {
            this.devices = devices;
            this.context = context;
            this.selectedFlags = selectedFlags;
            // Takes the inflater from the activity, so the adapter must be created while the
            // fragment is attached.
            inflater = getActivity().getLayoutInflater();
        }

        @Override
        public int getCount() {
            if (devices != null) {
                return devices.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            // A row view that already carries a holder tag is reused; otherwise a new row is
            // inflated and its holder stored as the tag.
            if (convertView != null && convertView.getTag() != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(AppResources.Layout.item_lv_scan_devices2, null);
                holder = new ViewHolder();
                holder.nameText = (TextView) convertView.findViewById(AppResources.Id.name);
                holder.modeText = (TextView) convertView.findViewById(AppResources.Id.tv_deviceItem_mode);
                holder.selectedImage = (ImageView) convertView.findViewById(AppResources.Id.img_deviceItem_isSel);
                holder.searchIcon = (ImageView) convertView.findViewById(AppResources.Id.iv_item_search_icon);
                holder.signalImage = (ImageView) convertView.findViewById(AppResources.Id.iv_signal);
                holder.itemBackground = (RelativeLayout) convertView.findViewById(AppResources.Id.item_rl_bg);
                convertView.setTag(holder);
            }

            // The mode text shows the name up to the first "--", for example "KS-S22--A" becomes
            // "KS-S22". Names without "--" are shown whole.
            if (devices.get(position).getName().contains("--")) {
                holder.modeText.setText(devices.get(position).getName().split("--")[0]);
            } else {
                holder.modeText.setText(devices.get(position).getName());
            }

            BluetoothDeviceDetail deviceDetail = devices.get(position);
            int rssi = 0;
            // Both locals come from getAddress, so the name field shows the address. The string
            // resource is used when it is null or empty.
            String deviceName = deviceDetail.getAddress();
            String deviceAddr = deviceDetail.getAddress();
            rssi = deviceDetail.getRssi();

            if (deviceName != null && deviceName.length() > 0) {
                holder.nameText.setText(deviceName);
            } else {
                holder.nameText.setText(AppResources.StringIds.unknow_bluetooth_equipment);
            }
            // A car image is loaded through Glide only when the row has a URL.
            if (!TextUtils.isEmpty(deviceDetail.getCarImg())) {
                GlideImageLoader imageLoader = new GlideImageLoader();
                imageLoader.loadObjectAvatar(context, deviceDetail.getCarImg(), holder.searchIcon);
            }

            // rssi here is the stored score, not the raw reading. Under 10 gives signal1, 10 to 19
            // signal2, 20 to 29 signal3 and 30 or more signal4; for example a raw -75 stores 25
            // and shows signal3.
            if (rssi < 10) {
                holder.signalImage.setImageResource(AppResources.Drawable2.signal1);

            } else if (rssi < 20) {
                holder.signalImage.setImageResource(AppResources.Drawable2.signal2);

            } else if (rssi < 30) {
                holder.signalImage.setImageResource(AppResources.Drawable2.signal3);

            } else {
                holder.signalImage.setImageResource(AppResources.Drawable2.signal4);

            }

            if (deviceDetail.getConnStatus() != 0) {
                int connStatus = deviceDetail.getConnStatus();
            }
            return convertView;
        }

        /**
         * Row views cached in the row's tag so that getView does not look them up again on reuse.
         */
        class ViewHolder {
            TextView nameText;
            ImageView selectedImage, statusImage, searchIcon, signalImage;
            TextView modeText;
            RelativeLayout itemBackground;
        }
    }
}
