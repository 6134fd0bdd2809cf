/*
 * Runs the vehicle screen: a three-page pager of car-manager child fragments and a Bluetooth
 * search list that fills from scan broadcasts and starts a connection when a row is tapped.
 * Broadcasts arrive in bleConnReceiver. It filters scanned names against a prefix list and a
 * vehicle catalogue, both fetched asynchronously at start, and adds matches to deviceList. On a
 * connection-state change it marks the rows, saves the connected vehicle into MainFragmentAty
 * statics and preferences, and binds the web-socket service. Rows move through connStatus 0
 * (idle), 1 (connecting) and 2 (connected), and getView draws each state. A connect arms a
 * one-second tick in connectTimeoutTask, and after ten ticks without success MSG_SUBMIT
 * disconnects, clears the lists and rescans. EventBus is registered in onCreateView and the
 * receivers in onActivityCreated, and onDestroy undoes both.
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
import com.weldabex.dlc.databinding.FrgmMainCarNewBinding;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import retrofit2.Callback;
import unnamed.DrawableUtil;
import unnamed.LocaleHelper;
import unnamed.ChannelUtil;
import unnamed.GlideImageLoader;
import org.java_websocket.client.WebSocketClient;
import com.hjq.permissions.OnPermissionCallback;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.clj.fastble.BleManager;
import unnamed.ToastUtils;
import unnamed.ImageLoader2;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Registered in onActivityCreated as MainTitleView's static scan listener, so the title view calls
 * onShowDeviceScan on this fragment.
 */
public class MainCarDataFrgm extends BaseFrgm implements MainTitleView.OnShowDeviceScanListener{
    /** BleService reports the link under "bluetooth_connection_state", the state in the extra of that name. */
    public static final String KEY_BLE_CONN_STATUS = "bluetooth_connection_state";
    /**
     * Broadcast action for a failed connection. bleConnReceiver then hides the search panel, shows
     * the search button, resets every row to idle and lets the disconnect event be posted again.
     */
    public static final String ACTION_BLE_CONN_FAIL = "action_ble_conn_fail";
    /**
     * Two separate blocks of bleConnReceiver.onReceive handle this action, in order: first the
     * status views and the disconnect event, then the row marking and the connect-success work.
     */
    public static final String ACTION_BLE_CONN = "bluetooth_connection_state";

    /**
     * Inflated in onCreateView. Every view access in this class goes through it, so no UI work may
     * run before onCreateView has returned.
     */
    FrgmMainCarNewBinding binding;
    /**
     * Sent by connectTimeoutTask on its tenth tick. handleStateMessage then drops any link, tears
     * down a failed BLE manager, clears the lists and rescans.
     */
    private static final int MSG_SUBMIT = 1; // 统一提交状态码

    /**
     * Child pages in pager order 0, 1 and 2. carManagerTwo is also told to reload its data and car
     * image when a row is tapped through the listener that setListViewonclink installs.
     */
    public CarManagerOneFrgm carManagerOne;
    public CarManagerTwoFrgm carManagerTwo;
    public CarManagerThreeFrgm carManagerThree;
    public ViewPager viewPager;
    private FragmentManager childFragmentManager;
    private CarFrPagerAdapter pagerAdapter;

    private HashSet<BluetoothDeviceDetail> scannedDevices = new HashSet<>();
    /**
     * Index of the visible pager page, kept in step by the page-change listener and by
     * CurrentPosition events.
     */
    public int currentPage = 0;

    /**
     * Row adapter for the search results. Both list views, one per skin, share this one instance,
     * so one notify redraws whichever list is showing.
     */
    private class DeviceListAdapter extends BaseAdapter {
        /**
         * Holds the deviceList object that was passed in, so clearing deviceList also empties the
         * adapter, and getCount follows deviceList.size().
         */
        public ArrayList<BluetoothDeviceDetail> devices;
        private LayoutInflater inflater;
        private Context context;
        private int selectedPosition = 0;

        public DeviceListAdapter(ArrayList<BluetoothDeviceDetail> devices, Context context) {
            this.devices = devices;
            this.context = context;
            // Takes the hosting activity's inflater, so the adapter can only be built while the
            // fragment is attached to its activity.
            inflater = getActivity().getLayoutInflater();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list view shows no rows.
            if (devices != null) {
                return devices.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int i) {
            return devices.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0. Both click paths work from the row position instead.
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            DeviceViewHolder viewHolder;
            // A recycled row carries its DeviceViewHolder as its tag, so the child lookups run
            // once per inflated row. The tap listener in setListViewonclink also checks for this
            // tag to tell a row view apart.
            if (view == null) {
                view = inflater.inflate(AppResources.Layout.item_lv_scan_devices, null);
                viewHolder = new DeviceViewHolder();
                viewHolder.tv_name = view.findViewById(AppResources.Id.name);
                viewHolder.tv_connectState = view.findViewById(AppResources.Id.tv_connect_state);
                viewHolder.arrowIV = view.findViewById(AppResources.Id.arrowIV);
                viewHolder.iv_item_search_icon = view.findViewById(AppResources.Id.iv_item_search_icon);
                viewHolder.iv_signal = view.findViewById(AppResources.Id.iv_signal);
                viewHolder.item_rl_bg = view.findViewById(AppResources.Id.item_rl_bg);
                viewHolder.iv_item_search_progress = view.findViewById(AppResources.Id.iv_item_search_progress);

                view.setTag(viewHolder);
            } else {
                viewHolder = (DeviceViewHolder) view.getTag();
            }
            BluetoothDeviceDetail deviceDetail = devices.get(i);

            String deviceName = deviceDetail.getName();
            String deviceAddr = deviceDetail.getAddress();
            int deviceRssi = deviceDetail.getRssi();

            // A null or empty device name shows the placeholder string.
            if (deviceName != null && deviceName.length() > 0) {
                viewHolder.tv_name.setText(deviceName);
            } else {
                viewHolder.tv_name.setText(AppResources.StringIds.unknow_bluetooth_equipment);
            }

            // An icon is loaded only for rows that got a catalogue image during scan matching.
            if (!TextUtils.isEmpty(deviceDetail.getCarImg())) {
                GlideImageLoader  glideImageLoader = new GlideImageLoader();
                glideImageLoader.loadObjectAvatar(context, deviceDetail.getCarImg(), viewHolder.iv_item_search_icon);
            }
            new StringBuilder().append("getView() returned: deviceName =").append(deviceName).append(",CarImg =")
                    .append(deviceDetail.getCarImg());

            // deviceRssi is |raw + 100| as computed in bleConnReceiver. Raw -95 gives 5 and the
            // weakest icon, -85 gives 15 (signal2), -75 gives 25 (signal3), and -70 gives 30 and
            // the strongest.
            if (deviceRssi < 10) {
                viewHolder.iv_signal.setImageResource(AppResources.Drawable2.signal1);
            } else if (deviceRssi < 20) {
                viewHolder.iv_signal.setImageResource(AppResources.Drawable2.signal2);
            } else if (deviceRssi < 30) {
                viewHolder.iv_signal.setImageResource(AppResources.Drawable2.signal3);
            } else {
                viewHolder.iv_signal.setImageResource(AppResources.Drawable2.signal4);
            }
            // connStatus 0 is idle: the arrow is shown so the row reads as tappable.
            if (deviceDetail.getConnStatus() == 0) {
                viewHolder.arrowIV.setVisibility(View.VISIBLE);
                viewHolder.tv_connectState.setText(getStringSafe(AppResources.StringIds.connectings));
            } else if (deviceDetail.getConnStatus() == 1) {
                // connStatus 1 is connecting. This row's bar becomes connectProgressBar and steps
                // from 20 to 50 at 300 ms, 75 at 550 ms and 100 at 750 ms through the three
                // progress tasks.
                viewHolder.arrowIV.setVisibility(View.GONE);
                viewHolder.tv_connectState.setVisibility(View.VISIBLE);
                viewHolder.tv_connectState.setText(getStringSafe(AppResources.StringIds.connecting));
                connectProgressBar = viewHolder.iv_item_search_progress;
                connectProgressBar.setProgress(20);
                messageHandler.postDelayed(progress50Task, 300);

            } else {
                // Any other status (2 after a successful connect) shows the connected label
                // without the arrow.
                viewHolder.arrowIV.setVisibility(View.GONE);
                viewHolder.tv_connectState.setVisibility(View.VISIBLE);
                viewHolder.tv_connectState.setText(getStringSafe(AppResources.StringIds.connected));
            }
            return view;
        }

    }

    /**
     * True once the "NOshowSearch" event has been posted for a disconnect, so repeated disconnect
     * broadcasts post it only once. It is cleared on connect success and on ACTION_BLE_CONN_FAIL.
     */
    private boolean searchShown = false;

    /**
     * On a "showSearch" event, drops every BLE link and any pending reconnect, shows MainCarFrgm
     * under the tag "CARMODE", shows the search title and tips, and starts a scan one second
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent event) {
        if (event.getMsg().equals("showSearch")) {
            MainFragmentAty.firstConnect = true;
            // carFragment is created once and reused. An instance that is already added is removed
            // first, because adding an already-added fragment again throws.
            if (carFragment == null) {
                carFragment = new MainCarFrgm();
            }
            if (carFragment != null) {
                if (carFragment.isAdded()) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(carFragment).commit();
                }
                BleManager.getInstance().disconnectAllDevice();
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.cancelReconnect();
                }
                carFragment.show(getActivity().getSupportFragmentManager(), "CARMODE");
            }
            binding.titleBinding.titleLayout.setVisibility(View.VISIBLE);
            binding.searchTipsText.setVisibility(View.VISIBLE);
            binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.searching_device));
            // Posted through messageHandler, so startScan runs on that handler's looper one second
            // later.
            messageHandler.postDelayed(this::onSearchDelayed,1000);
        }
    }

    /**
     * Runs connectTimeoutTask. A no-argument Handler binds to the looper of the thread that
     * constructs the fragment.
     */
    Handler uiHandler = new Handler();

    /**
     * Addresses already listed. They are checked before any name matching, so a device that is
     * reported again in later scan results is not added twice.
     */
    private ArrayList<String> scannedAddresses = new ArrayList<>();
    /**
     * Rows shown by both lists, since the adapter holds this same object. Its index is the list
     * position that both click paths use.
     */
    private ArrayList<BluetoothDeviceDetail> deviceList = new ArrayList<>();
    private ArrayList<BluetoothDeviceDetail> displayDevices = new ArrayList<>();

    /**
     * Vehicle catalogue from loadVehicleList, null until that request returns. While it is null,
     * devices that match a prefix are not listed, and a tap clears the selected vehicle.
     */
    private AllVehiclesTwoBean2 vehicleData;

    private DeviceListAdapter deviceAdapter;
    private List<AllVehiclesTwoBean> allVehicles;
    private String deviceAddress;
    /**
     * Name prefixes from loadBrandPrefixes. While null or empty, scan results are filtered by the
     * fixed KS / lamax / gt name rule instead.
     */
    private List<String> brandPrefixes;

    /**
     * Progress bar of the last row drawn in the connecting state. The progress tasks step
     * whichever bar this holds when they run.
     */
    private ProgressBar connectProgressBar;
    private Display display;
    private MainCarFrgm carFragment;
    private Animation rotateAnimation;
    /**
     * Checked before the connect timeout is armed, and dismissed on success, on the tenth timeout
     * tick and in MSG_SUBMIT.
     */
    private Dialog connectingDialog;
    private long lastScanTime;
    /**
     * Address of the row that was connecting when the last connection-state broadcast arrived.
     */
    private String connectedAddress = "";
    /**
     * Number of registerConnReceiver calls so far, capped in that method and reset to 0 in
     * onDestroy.
     */
    private int receiverRegisterCount = 0;
    /**
     * Result of bindService. It stops a second bind on a later connect and lets onDestroy unbind
     * only a service that was bound.
     */
    private boolean socketServiceBound = false;
    /**
     * Remaining one-second ticks of the search countdown before the help link appears, reset to 8
     * by resetScanRetry.
     */
    private int bluetoothRetries = 8;

    /**
     * Static, so it keeps the last connect or disconnect result across fragment instances. It is
     * true after a successful connect and false after a disconnect broadcast.
     */
    public static Boolean connectedFlag = false;

    /**
     * Reacts to the adapter's power broadcasts. Off clears every scan list and shows the
     * Bluetooth-off panel; on restores the search button and hides the off indicator.
     */
    BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra reads as 0, which matches neither case below, so nothing
                    // changes.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF://蓝牙断开--请检查蓝牙是否开启
                            Logger.debug("xzy 蓝牙开关","----蓝牙未开");
                            // All three lists are cleared, so a scan after Bluetooth comes back
                            // starts with no stale rows and no remembered addresses.
                            scannedAddresses.clear();
                            deviceList.clear();
                            displayDevices.clear();
                            deviceAdapter.notifyDataSetChanged();
                            binding.searchLayout.setVisibility(View.VISIBLE);
                            binding.bluetoothCloseImage.setVisibility(View.VISIBLE);
                            binding.bleStatusText.setVisibility(View.VISIBLE);
                            binding.bleStatusText.setText(AppResources.StringIds.bluetooth_is_close);
                            binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.view_help));
                            binding.searchHelpText.setVisibility(View.VISIBLE);
                            binding.searchProgress.setVisibility(View.INVISIBLE);
                            binding.statusButton.setVisibility(View.GONE);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Logger.debug("xzy 蓝牙开关","---蓝牙已开");
                            binding.searchLayout.setVisibility(View.VISIBLE);
                            binding.bluetoothCloseImage.setVisibility(View.GONE);
                            binding.bleStatusText.setVisibility(View.GONE);
                            binding.statusButton.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // The end of classic discovery only restores the search button and hides the off
                // indicator.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    binding.bluetoothCloseImage.setVisibility(View.GONE);
                    binding.bleStatusText.setVisibility(View.GONE);
                    binding.statusButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    /**
     * Holds the fragment weakly and passes MSG_SUBMIT, the 60002 countdown and dialog result 91 to
     * handleStateMessage.
     */
    private FragmentHandler messageHandler = new FragmentHandler(this);

    /**
     * Static. Set by serviceConnection once the bind completes, and null before the first
     * successful bind.
     */
    public static WebSocketClientService socketService;
    public static WebSocketClient socketClient;

    private static WebSocketClientService.LocalBinder serviceBinder;
    /**
     * Static, so the connection callback is not tied to one fragment instance. On connect it
     * caches the binder, the service and the service's WebSocket client in the static fields.
     */
    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceBinder = (WebSocketClientService.LocalBinder) iBinder;
            socketService = serviceBinder.getService();
            socketClient = socketService.client;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Last connection state reported by the connection broadcast.
     */
    public boolean bleConnected = false;
    /**
     * Single receiver for connection state, connection failure and scan results. All three run on
     * the main thread and change the same lists and views.
     */
    BroadcastReceiver bleConnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // First pass over the connection-state action. It updates bleConnected and the status
            // views; on a disconnect it also returns to the home tab and resets the rows.
            if (TextUtils.equals(action, ACTION_BLE_CONN)) {
                boolean connStatus = intent.getBooleanExtra(KEY_BLE_CONN_STATUS, false);
                new StringBuilder().append("eeeeeeee  conn: ").append(connStatus);
                bleConnected = connStatus;
                if (getActivity() != null) {
                    if (!connStatus) {
                        ((MainFragmentAty) getActivity()).selectHomeTab();
                    }
                }
                // The Bluetooth status and the search tips are hidden while connected and shown
                // again when disconnected.
                binding.bleStatusText.setVisibility(connStatus ? View.GONE : View.VISIBLE);
                binding.searchTipsText.setVisibility(connStatus ? View.GONE : View.VISIBLE);
                // 处理蓝牙连接状态变化
                if (!connStatus) {
                    clearConnStatus();
                }
                // clearConnStatus has already run above for this disconnect. This block only adds
                // the one-time "NOshowSearch" event.
                if (!connStatus && !searchShown) {
                    clearConnStatus();
                    MessageEvent event = new MessageEvent("recode", "result", "NOshowSearch");
                    EventBus.getDefault().post(event);
                    searchShown = true;
                }
            } else if (TextUtils.equals(action, ACTION_BLE_CONN_FAIL)) {
                // Failed connect: the search panel is hidden, the search button shown and the rows
                // reset, and searchShown is cleared so the next disconnect posts its event again.
                binding.deviceSearchLayout.setVisibility(View.GONE);
                binding.statusButton.setVisibility(View.VISIBLE);
                clearConnStatus();
                searchShown = false;
                Logger.debug("xzy ACTION_BLE_CONN_FAIL","ACTION_BLE_CONN_FAIL");
            }

            // A chain separate from the one above. The connection-state action is handled a second
            // time in the else-if further down, after the first block has already run.
            if (action.equals("scan_devices")) {
                String deviceName = intent.getStringExtra("deviceName");
                String deviceAddr = intent.getStringExtra("deviceAddr");
                int deviceRssi = intent.getIntExtra("rssi", 0);
                // Turns raw RSSI into a distance from -100: raw -60 gives 40 and raw -100 gives 0,
                // while a missing extra (0) gives 100.
                deviceRssi = Math.abs((deviceRssi + 100));

                String[] split;
                String namePrefix;
                // Null names, names of two characters or fewer and addresses already listed are
                // dropped, and then only the search button is shown. The length check also keeps
                // substring(0, 2) further down in range.
                if (!scannedAddresses.contains(deviceAddr) && deviceName != null && deviceName.length() > 2) {
                    // With a prefix list, a device is listed only when its name starts with some
                    // prefix, ignoring case, and its first two dash segments exactly match a
                    // catalogue Bluetooth name.
                    if (brandPrefixes != null && brandPrefixes.size() > 0) {
                        // 按后台下发的车型蓝牙名匹配扫描到的设备
                        for (String prefix : brandPrefixes) {
                            if (deviceName.toLowerCase().startsWith(prefix.toLowerCase())) {
                                if (vehicleData != null && vehicleData.getData().size() > 0) {
                                    for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : vehicleData.getData()) {
                                        // Once this address has been added, the remaining
                                        // catalogue entries and prefixes add nothing, because each
                                        // later vehicle loop breaks at once.
                                        if (!scannedAddresses.contains(deviceAddr)) {
                                            split = deviceName.split("-");
                                        } else {
                                            break;
                                        }
                                        // Example: "KS-S22-1A2B" gives "KS-S22". A name with no
                                        // dash, such as "KSX", is used whole.
                                        namePrefix = split.length > 1 ? split[0] + "-" + split[1] : deviceName;
                                        for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                                            if (namePrefix.equals(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {
                                                new StringBuilder().append("onReceive: allVehiclesTwoBean：")
                                                        .append(new Gson().toJson(allVehiclesTwoBean));
                                                new StringBuilder().append("onReceive: split：").append(namePrefix);
                                                new StringBuilder()
                                                        .append("onReceive: allVehiclesTwoBean.getBluetoothName().get(i).toString()：")
                                                        .append(allVehiclesTwoBean.getBluetoothName().get(i).toString());
                                                new StringBuilder().append("onReceive: allVehiclesTwoBean.getImgs()：")
                                                        .append(allVehiclesTwoBean.getImgs());
                                                // On a match the address is recorded and an idle row
                                                // with the catalogue image is added. The break ends
                                                // only this vehicle's name loop.
                                                scannedAddresses.add(deviceAddr);
                                                deviceList.add(new BluetoothDeviceDetail(deviceAddr, deviceName, 0, allVehiclesTwoBean.getImgs(), "", deviceRssi));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a prefix list, names beginning with "KS" (case-sensitive) or
                        // with "lamax" or "gt" (any case) are listed, with no image.
                        if ("KS".equals(deviceName.substring(0, 2)) || deviceName.toLowerCase().startsWith("lamax") || deviceName.toLowerCase().startsWith("gt")) {
                            if (!scannedAddresses.contains(deviceAddr)) {
                                scannedAddresses.add(deviceAddr);
                                deviceList.add(new BluetoothDeviceDetail(deviceAddr, deviceName, 0, "", "", deviceRssi));
                            }
                        }
                    }

                    // Once at least one device is listed, the search countdown stops, the loading
                    // dialog closes and the list for the current skin is shown. Skins other than 0
                    // and 1 leave both lists as they were.
                    if (scannedAddresses.size() > 0) {
                        messageHandler.removeMessages(60002);
                        DialogHelper.cancelLoadingDialog();
                        binding.searchLayout.setVisibility(View.GONE);
                        switch (ThemeUtils.getSkinType()) {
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
                    // displayDevices is refilled as a copy of deviceList, while the adapter
                    // redraws from deviceList itself.
                    displayDevices.clear();
                    displayDevices.addAll(deviceList);
                    deviceAdapter.notifyDataSetChanged();
                } else {
                    binding.statusButton.setVisibility(View.VISIBLE);
                }

            } else if (TextUtils.equals(action, ACTION_BLE_CONN)) {
                // Second pass over the connection-state action. On a disconnect the first block
                // has already reset the rows, so this loop finds no row in the connecting state.
                boolean connStatus = intent.getBooleanExtra(KEY_BLE_CONN_STATUS, false);
                Logger.debug("xzy bluetoothAddress","conn -----"+connStatus);
                // The row in state 1 is the one being connected. All rows go back to 0, then that
                // row becomes 2 on success or 0 otherwise, and on success its name is saved under
                // "key_bluetooth_name".
                for (int i = 0; i < deviceAdapter.getCount(); i++) {
                    if (deviceAdapter.devices.get(i).getConnStatus() == 1) {
                        for (int j = 0; j < deviceAdapter.getCount(); j++) {
                            deviceAdapter.devices.get(j).setConnStatus(0);
                        }
                        if (connStatus) {
                            PreferenceUtil.put("key_bluetooth_name", deviceAdapter.devices.get(i).getName());
                        }
                        deviceAdapter.devices.get(i).setConnStatus(connStatus ? 2 : 0);
                        connectedAddress = deviceAdapter.devices.get(i).getAddress();
                        Logger.debug("xzy bluetoothAddress","-----"+connectedAddress);
                    }
                }
                deviceAdapter.notifyDataSetChanged();
                // Scanning stops on every connection-state broadcast, whether the link came up or
                // went down.
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.scanLeDevice2(false);
                }
                prepareConnect();
                // Success: the pending timeout tick is removed and isConnecting cleared, so the
                // next connect can arm a new chain. Then the short success dialog is shown.
                if (connStatus) {
                    searchShown = false;
                    // 连接成功逻辑...
                    if (connectingDialog != null) {
                        connectingDialog.dismiss();
                        connectingDialog = null;
                    }
                    uiHandler.removeCallbacks(connectTimeoutTask);
                    isConnecting = false;
                    showConnectResultDialog(
                            getActivity(),
                            AppResources.Drawable2.dynamic_selected,
                            getStringSafe(AppResources.StringIds.connectsuccess) + "!",
                            1000
                    );
                    MainFragmentAty.btConnectNotified = false;
                    // The key ends with a space and must be read back with exactly that string.
                    // vehicleAddress holds the device address set when the connection was
                    // started.
                    PreferenceUtil.put("key_bluetooth_Address ", MainFragmentAty.vehicleAddress);
                    // The connected vehicle as the screens read it: its advertised name (which its
                    // requests send as its serial number), its address and its catalogue model.
                    MainFragmentAty.bleDeviceName = MainFragmentAty.deviceNameKey = MainFragmentAty.connectedSerialNumber
                            = MainFragmentAty.serialNumber = MainFragmentAty.lastSerialNumber = PreferenceUtil.getString("key_bluetooth_name", "");
                    MainFragmentAty.bleAddress2 = MainFragmentAty.vehicleAddress;
                    // checkVersionKey and deviceModel take the catalogue model that was saved as
                    // "key_equipment_name" when the connect started.
                    MainFragmentAty.checkVersionKey = MainFragmentAty.deviceModel = PreferenceUtil.getString("key_equipment_name", "");
                    // The web-socket service is bound on the first successful connect only.
                    // serviceConnection then fills socketService and socketClient.
                    Intent bindIntent = new Intent(context, WebSocketClientService.class);
                    if (!socketServiceBound) {
                        socketServiceBound = requireActivity().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                    deviceAdapter.notifyDataSetChanged();
                    connectedFlag = true;
                    binding.titleBinding.titleLayout.setVisibility(View.GONE);
                    // Tells other subscribers to show the bottom view, then asks the activity to
                    // reload vehicle data. This needs getActivity() to be a non-null
                    // MainFragmentAty.
                    MessageEvent event = new MessageEvent("recode", "result", "ShowBottomView");
                    EventBus.getDefault().post(event);
                    ((MainFragmentAty) getActivity()).refreshVehicleData();
                } else {
                    // On a disconnect only the static flag changes here; the first block has
                    // already reset the rows and views.
                    connectedFlag = false;
                    // 断开连接逻辑...
                }
            }
        }

    };

    /**
     * Moves the pager to the posted page. The event is ignored until onViewCreated has found the
     * pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CurrentPosition curPosition) {
        if (null != viewPager) {
            viewPager.setCurrentItem(curPosition.getPosition());
            currentPage = curPosition.getPosition();
        }
    }

    /**
     * Lets other screens start a connection to a listed row by its position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull ConnectDeviceBean connectDeviceBean) {
        connectDeviceAt(connectDeviceBean.getDevicePosition());
    }

    /**
     * Does nothing when the dialog is already gone, so the delayed dismiss in
     * showConnectResultDialog can run after the user has closed it.
     */
    private static void dismissDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void ignoreScanPermissionClick(DialogInterface dialog, int which) {

    }

    private static void ignoreLocationPermissionClick(DialogInterface dialog, int which) {

    }

    /**
     * Runs from onCreateView. If the GPS provider is off, it shows a dialog that cannot be
     * cancelled: one button opens location settings, and the other closes the dialog and calls
     * finishActivity.
     */
    private void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGpsEnabled) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext()).setCancelable(false);
            dialog.setTitle(getStringSafe(AppResources.StringIds.ble_open_gps));
            dialog.setPositiveButton(getStringSafe(AppResources.StringIds.setting), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 0);
                }
            });
            dialog.setNeutralButton(getStringSafe(AppResources.StringIds.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MainCarDataFrgm.this.finishActivity();
                }
            });
            dialog.show();
        }
    }


    /**
     * Runs after onViewCreated, which has already found viewPager. It builds the pages, registers
     * both receivers, starts the two catalogue requests and wires up the lists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        childFragmentManager = getChildFragmentManager();
        carManagerOne = new CarManagerOneFrgm();
        carManagerTwo = new CarManagerTwoFrgm();
        carManagerThree = new CarManagerThreeFrgm();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(carManagerOne);
        fragments.add(carManagerTwo);
        fragments.add(carManagerThree);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("one");
        titles.add("two");
        titles.add("three");
        pagerAdapter = new CarFrPagerAdapter(childFragmentManager, titles, fragments);

        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        viewPager.setOffscreenPageLimit(2);
        //设置默认的页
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
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver must be
        // registered before a scan starts, or early results are missed.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BLE_CONN);
        filter.addAction(ACTION_BLE_CONN_FAIL);
        filter.addAction("scan_devices");
        filter.addAction(ACTION_BLE_CONN);
        getActivity().registerReceiver(bleConnReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // Both requests are asynchronous. Until they answer, scans use the fixed name rule and a
        // tap selects no vehicle.
        loadVehicleList();
        loadBrandPrefixes();

        IntentFilter filter2 = new IntentFilter();

        filter2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter2.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        filter2.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter2.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        getActivity().registerReceiver(bluetoothStateReceiver, filter2, Context.RECEIVER_NOT_EXPORTED);

        // An empty listener makes the panel clickable, so taps on it are consumed and do not reach
        // the views underneath.
        binding.deviceSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A static registration, so the title view calls back whichever fragment registered last.
        MainTitleView.setOnShowDeviceScanListener(this);

        // One adapter over deviceList serves both lists. This first click path goes straight to
        // connectDeviceAt, and it is replaced each time setListViewonclink runs.
        deviceAdapter = new DeviceListAdapter(deviceList, getActivity());
        binding.bluetoothList.setAdapter(deviceAdapter);
        binding.bluetoothList2.setAdapter(deviceAdapter);
        binding.bluetoothList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                connectDeviceAt(i);
            }
        });
        binding.bluetoothList2.setOnItemClickListener(binding.bluetoothList.getOnItemClickListener());

        refreshDeviceList();

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.iv_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        prepareConnect();

        // With Bluetooth off, the off panel is shown along with a confirm dialog whose buttons
        // come back to handleStateMessage as message 91.
        if (!ThemeUtils.isBluetoothEnabled()) {
            binding.bluetoothCloseImage.setVisibility(View.VISIBLE);
            binding.bleStatusText.setVisibility(View.VISIBLE);
            binding.statusButton.setVisibility(View.GONE);
            binding.bleStatusText.setText(getStringSafe(AppResources.StringIds.bluetooth_is_close));
            DialogHelper.showConfirmDialog(getActivity(), messageHandler, 91, getStringSafe(AppResources.StringIds.ble_dialog_text), getStringSafe(AppResources.StringIds.settings), getStringSafe(AppResources.StringIds.text_ok));
        }
    }


    /**
     * Registers with EventBus and inflates the binding. The GPS check runs before the view is
     * returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_main_car_new, container, false);
        checkGpsEnabled();
        return binding.getRoot();
    }

    /**
     * Removes the pending connect timeout and clears the static isConnecting flag, so a later
     * instance can arm its own timeout. Then it unregisters both receivers and unbinds the
     * web-socket service if it was bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        receiverRegisterCount = 0;
        uiHandler.removeCallbacks(connectTimeoutTask);
        isConnecting = false;
        if (bleConnReceiver != null) {
            getActivity().unregisterReceiver(bleConnReceiver);
        }
        if (bluetoothStateReceiver != null) {
            getActivity().unregisterReceiver(bluetoothStateReceiver);
        }
        if (socketServiceBound) {
            getActivity().unbindService(serviceConnection);
            socketServiceBound = false;
        }

    }

    /**
     * Registers bleConnReceiver for two actions at most five times per fragment lifetime: the
     * sixth call raises the count to 6 and registers nothing.
     */
    private void registerConnReceiver(String action1, String action2) {
        receiverRegisterCount = receiverRegisterCount + 1;
        if (receiverRegisterCount <= 5) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(action1);
            filter.addAction(action2);
            getActivity().registerReceiver(bleConnReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. It redraws the rows
     * after a skin change.
     */
    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        refreshDeviceList();
    }

    /**
     * Applies the saved language again and resets the search button label, so the label follows
     * the current language.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.applyLanguage(getActivity());
        binding.statusButton.setText(getStringSafe(AppResources.StringIds.search_again));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * viewPager is looked up here because onActivityCreated, which runs afterwards, sets its
     * adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(AppResources.Id.vp_carmanager);
        bindClickListeners();
        updateThemeColors();
    }

    /**
     * Restarts the search countdown with eight one-second ticks, the first sent at once. Ticks at
     * 0 to 7 s lower the count from 8 to 0, and the tick at about 8 s shows the help link, unless
     * a listed device removes the pending ticks first.
     */
    private void resetScanRetry() {
        bluetoothRetries = 8;
        binding.searchTipsText.setVisibility(View.VISIBLE);
        messageHandler.sendEmptyMessage(60002);
    }

    /**
     * Skin 0 uses the dark colours and bluetoothList, and skin 1 the light colours and
     * bluetoothList2. Any other value leaves the views as inflated.
     */
    private void updateThemeColors() {
        switch (ThemeUtils.getSkinType()) {
            case 0:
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
            case 1:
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
     * Second step of the row progress animation. removeCallbacks drops copies queued by repeated
     * getView calls for the same row, so one chain goes on to 75 after 250 ms.
     */
    Runnable progress50Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgressBar != null) {
                connectProgressBar.setProgress(50);
                messageHandler.removeCallbacks(progress50Task);
                messageHandler.postDelayed(progress75Task, 250);
            }
        }
    };
    /**
     * Third step: the bar goes to 75, and 100 follows after 200 ms.
     */
    Runnable progress75Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgressBar != null) {
                connectProgressBar.setProgress(75);
                messageHandler.removeCallbacks(progress75Task);
                messageHandler.postDelayed(progress100Task, 200);
            }
        }
    };
    /**
     * Last step: the bar ends at 100 and no further step is queued.
     */
    Runnable progress100Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgressBar != null) {
                connectProgressBar.setProgress(100);
                messageHandler.removeCallbacks(progress100Task);
            }
        }
    };

    /**
     * Only when nothing has been listed yet, shows the loading dialog and closes it 5000 ms later
     * through the search button's message queue.
     */
    private void showScanHint() {

        if (scannedAddresses.size() == 0) {
            DialogHelper.showLoadingDialog(getContext(), 5);
            binding.statusButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.cancelLoadingDialog();
                }
            }, 5000);
        }
    }


    /**
     * Keeps only a weak reference, so queued delayed messages do not keep a destroyed fragment
     * alive. A message that arrives after the fragment has been collected is dropped.
     */
    private static class FragmentHandler extends Handler {
        private WeakReference<MainCarDataFrgm> fragmentRef;

        public FragmentHandler(MainCarDataFrgm fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainCarDataFrgm fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.handleStateMessage(msg);
            }
        }
    }

    /**
     * Static, so every instance shares it: true while a connect-timeout chain is running. A
     * successful connect, the tenth tick and onDestroy reset it.
     */
    private static boolean isConnecting = false;
    /**
     * Ticks counted by the running timeout chain, reset to 0 whenever a new chain starts.
     */
    private static int connectAttempts = 0;

    private void prepareScan() {

    }

    // 仅在未处于连接中时才启动连接超时计时
    private void startConnectTimeout() {
        // The guard stops a second connect attempt from starting another ticking chain while one
        // is still running.
        if (!isConnecting) {
            isConnecting = true;
            connectAttempts = 0;
            uiHandler.postDelayed(connectTimeoutTask, 1000);
        }
    }

    private void prepareConnect() {

    }

    /**
     * Handles messageHandler's messages: MSG_SUBMIT resets and rescans, 60002 is the search
     * countdown, and 91 is a button result from the Bluetooth confirm dialog.
     */
    @SuppressLint("MissingPermission")
    private void handleStateMessage(Message msg) {
        switch (msg.what) {
            case MSG_SUBMIT:
                // Any exception stops the rest of this reset, including the rescan and the click
                // re-enable, and is only printed.
                try {
                    if (MainFragmentAty.connectState && MainFragmentAty.bleService != null) {
                        prepareConnect();
                        MainFragmentAty.bleService.disConnect(true);
                    }
                    prepareScan();
                    // After a failed connect, the BLE manager is torn down and the flag cleared
                    // before rescanning.
                    if (BleService.connectFailed) {
                        BleManager.getInstance().disconnectAllDevice();
                        BleManager.getInstance().cancelScan();
                        BleService.connectFailed = false;
                        MainFragmentAty.bleService.getBleManager().destroy();
                    }
                    scannedAddresses.clear();
                    deviceList.clear();
                    displayDevices.clear();
                    deviceAdapter.notifyDataSetChanged();
                    // The rescan starts 800 ms after the lists are cleared, on a handler for the
                    // current looper, and stamps lastScanTime again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainFragmentAty.bleService.scanLeDevice2(true);
                            lastScanTime = System.currentTimeMillis();
                        }
                    }, 800);
                    lastScanTime = System.currentTimeMillis();
                    // Installs the row tap listener again, so the user can pick a device from the
                    // new scan.
                    setListViewonclink(new ConnectingBean(false));
                    if (connectingDialog != null) {
                        connectingDialog.dismiss();
                        connectingDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Example: starting from 8, eight ticks one second apart bring the count to 0, and the
            // next tick shows the help panel and stops repeating.
            case 60002:
                // 搜索倒计时，结束后显示帮助
                if (bluetoothRetries > 0) {
                    bluetoothRetries = bluetoothRetries - 1;
                    messageHandler.sendEmptyMessageDelayed(60002, 1000);
                } else {
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.view_help));
                    binding.searchHelpText.setVisibility(View.VISIBLE);
                }
                break;
            case 91:
                // msg.obj carries the confirm dialog's pressed side as "left" or "right".
                if (TextUtils.equals("left", (String) msg.obj)) {
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else if (TextUtils.equals("right", (String) msg.obj)) {
                    // From Android 12 the user is sent to Bluetooth settings; on older versions
                    // the adapter is switched on directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    } else {
                        BluetoothAdapter.getDefaultAdapter().enable();
                    }
                }
                // Either button also advances the search countdown by one tick and schedules the
                // next tick.
                if (bluetoothRetries > 0) {
                    bluetoothRetries = bluetoothRetries - 1;
                    messageHandler.sendEmptyMessageDelayed(60002, 1000);
                } else {
                    binding.searchLayout.setVisibility(View.VISIBLE);
                    binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.view_help));
                    binding.searchHelpText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Redraws both lists from deviceList.
     */
    private void refreshDeviceList() {
        deviceAdapter.notifyDataSetChanged();
    }

    // 后台返回的数据集合
    private void loadBrandPrefixes() {
        // Fetches the prefix list with the saved token. Only a body with code "100001" replaces
        // brandPrefixes; a failure or any other code leaves the previous value, so scans keep the
        // rule that applied before.
        RDClient.getService(UserService.class).appVersion(PreferenceUtil.getString("token", ""))
                .enqueue(new Callback<DeviceTypeBean>() {
                    @Override
                    public void onFailure(Call<DeviceTypeBean> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<DeviceTypeBean> call, Response<DeviceTypeBean> response) {

                        if (response != null && response.body() != null && response.body().getCode().equals("100001")) {
                            new StringBuilder().append("  aaaa   onResponse: response.body():").append(new Gson().toJson(response.body()));
                            brandPrefixes = response.body().getData();
                        }
                    }
                });
    }

    /**
     * Returns "" while the fragment is detached, where getString would throw. Broadcast, timer and
     * network callbacks can run after detach.
     */
    private String getStringSafe(int resId) {
        return isAdded() ? getString(resId) : "";
    }

    /**
     * Loads the vehicle catalogue once. A null result leaves vehicleData unchanged.
     */
    private void loadVehicleList() {
        HttpClient.getInstance().vehicleList2("", "0").subscribe(new ProgressSubscriber<AllVehiclesTwoBean2>() {
            @Override
            public void onNext(AllVehiclesTwoBean2 allVehiclesTwoBean) {
                new StringBuilder().append("onSuccess: allVehiclesTwoBean：").append(new Gson().toJson(allVehiclesTwoBean));
                if (allVehiclesTwoBean != null) {
                    vehicleData = allVehiclesTwoBean;
                }
            }
        });
    }

    /**
     * Ticks once a second after startConnectTimeout. Ticks 1 to 9 reschedule, and the tenth, about
     * ten seconds after the connect began, sends MSG_SUBMIT, clears isConnecting and reports the
     * failure. A successful connect removes the pending tick first.
     */
    Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            connectAttempts++;
            if (connectAttempts >= 10) {
                Message message = messageHandler.obtainMessage();
                message.what = MSG_SUBMIT;
                message.obj = "submit";
                messageHandler.sendMessage(message);
                isConnecting = false;
                ToastUtils.show(getStringSafe(AppResources.StringIds.connection_failed));
                if (connectingDialog != null) {
                    connectingDialog.dismiss();
                }
            } else {
                uiHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * With true, this disables row clicks on both lists while a connection is under way and arms
     * the timeout if no connecting dialog exists. With false, it installs the click handler, on
     * both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void setListViewonclink(ConnectingBean event) {
        event.getConnecting();
        if (event.getConnecting()) {
            // The timeout is armed only when no connecting dialog exists, and startConnectTimeout
            // itself ignores the call while a chain is running.
            if (connectingDialog == null) {
                startConnectTimeout();
            }
            binding.bluetoothList.setOnItemClickListener(null);
            binding.bluetoothList2.setOnItemClickListener(null);

        } else {
            if (!event.getConnecting()) {
                // The tap listener used after a scan. It reconnects to the tapped row, records the
                // vehicle and the preferences, arms the timeout, then removes itself from both
                // lists so a second tap does nothing.
                binding.bluetoothList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A "connecting" preference that is set means an earlier link attempt is
                        // still open, and it is dropped before the new one starts.
                        if (PreferenceUtil.getBoolean("connecting", false)) {
                            if (MainFragmentAty.bleService != null) {
                                prepareConnect();
                                MainFragmentAty.bleService.disConnect(true);
                            }
                        }
                        clearConnStatus();
                        // Only row views made by getView carry a DeviceViewHolder tag. Any other
                        // view skips the connect but still arms the timeout and disables taps
                        // below.
                        if (view.getTag() instanceof DeviceViewHolder) {
                            BluetoothDeviceDetail deviceDetail = deviceList.get(position);
                            Logger.info("OnItemClick", deviceDetail.getName() + "----" + deviceDetail.getAddress());
                            if (deviceDetail.getAddress() != null) {
                                MainFragmentAty.bleService.scanLeDevice2(false);
                                if (!TextUtils.isEmpty(deviceDetail.getCarImg())) {
                                    PreferenceUtil.put("car_img", deviceDetail.getCarImg());
                                }
                                if (!TextUtils.isEmpty(deviceDetail.getName())) {
                                    PreferenceUtil.put("car_device_type", deviceDetail.getName());
                                }
                                new StringBuilder().append("deviceDetail.getName(): ").append(deviceDetail.getName());
                                new StringBuilder().append("deviceDetail.getName().split(\"--\")[0]: ")
                                        .append(deviceDetail.getName().split("--")[0]);
                                MainFragmentAty.isDisconnectDialogShown = false;
                                if (vehicleData != null && vehicleData.getData().size() > 0) {
                                    // Exact match on the first two dash segments, as in the scan
                                    // filter. The break ends only the name loop, so a later
                                    // catalogue entry with the same name overwrites the selection.
                                    for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : vehicleData.getData()) {
                                        String[] split = deviceDetail.getName().split("-");
                                        String namePrefix = split.length > 1 ? split[0] + "-" + split[1] : deviceDetail.getName();
                                        for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {

                                            if (namePrefix.equals(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {
                                                MainFragmentAty.selectedVehicleId = allVehiclesTwoBean.getId();
                                                MainFragmentAty.selectedVehicle = allVehiclesTwoBean;
                                                PreferenceUtil.put("vehicle_id", allVehiclesTwoBean.getId());
                                                PreferenceUtil.put(namePrefix + "AllVehiclesTwoBean", new Gson().toJson(allVehiclesTwoBean));
                                                MainFragmentAty.carImgUrl = deviceList.get(position).getCarImg();
                                                carManagerTwo.initDataAndCarImage();
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    MainFragmentAty.selectedVehicle = null;
                                }
                                // reConnect starts the link. The row then turns connecting (1),
                                // which starts its progress animation in getView.
                                MainFragmentAty.bleService.reConnect(deviceDetail.getAddress());

                                deviceAdapter.devices.get(position).setConnStatus(1);
                                deviceAdapter.notifyDataSetChanged();
                                MainFragmentAty.carImgUrl = deviceList.get(position).getCarImg();
                                PreferenceUtil.put("img_url", deviceList.get(position).getCarImg());
                                MainFragmentAty.firmwareName = "";
                                // vehicleAddress is given the device address here, and the
                                // success handler saves it under "key_bluetooth_Address ".
                                MainFragmentAty.vehicleAddress = deviceDetail.getAddress();
                                // model() reads selectedVehicle, so the catalogue match above has
                                // to run before this line.
                                PreferenceUtil.put("key_equipment_name", model());
                                PreferenceUtil.put("key_firmware_name", "");
                                ChannelUtil.saveDeviceName(activity, deviceDetail.getName());
                            }
                        }
                        startConnectTimeout();
                        binding.bluetoothList.setOnItemClickListener(null);
                        binding.bluetoothList2.setOnItemClickListener(null);

                    }
                });
                binding.bluetoothList2.setOnItemClickListener(binding.bluetoothList.getOnItemClickListener());
            }
        }

    }

    /** The catalogue's model (its Bluetooth name) of the vehicle tapped, "" when the catalogue has none. */
    private static String model() {
        return MainFragmentAty.selectedVehicle == null ? "" : String.valueOf(MainFragmentAty.selectedVehicle.getBluetoothName().get(0));
    }

    /**
     * Sets every row to idle without redrawing; callers notify the adapter afterwards.
     */
    private void clearConnStatus() {
        for (int i = 0; i < deviceAdapter.getCount(); i++) {
            deviceAdapter.devices.get(i).setConnStatus(0);
        }
    }

    /**
     * Wires the search, help, Bluetooth-status and back controls and sets the title. It is called
     * from onViewCreated, after the binding exists.
     */
    private void bindClickListeners() {
        binding.statusButton.setOnClickListener(view -> onSearchAgainClick(view));
        binding.searchHelpText.setOnClickListener(view -> onHelpButtonClick(view));
        binding.searchHelpText2.setOnClickListener(view -> onHelpLinkClick(view));
        binding.bleStatusText.setOnClickListener(view -> onSettingsClick(view));
        binding.titleBinding.leftIcon.setOnClickListener(view -> onBackClick(view));
        binding.titleBinding.titleText.setText(getStringSafe(AppResources.StringIds.add_device));
    }

    private void onSearchAgainClick(View v) {
        startScan();
    }

    private void onHelpButtonClick(View v) {
        startActivityWithTransition(SearchDeviceHelpAct.class);
    }

    private void onHelpLinkClick(View v) {
        startActivityWithTransition(SearchDeviceHelpAct.class);
    }

    /**
     * Opens the same Bluetooth confirm dialog as onActivityCreated, and its buttons come back as
     * message 91.
     */
    private void onSettingsClick(View v) {
        DialogHelper.showConfirmDialog(getActivity(), messageHandler, 91, getStringSafe(AppResources.StringIds.ble_dialog_text), getStringSafe(AppResources.StringIds.settings), getStringSafe(AppResources.StringIds.text_ok));
    }

    private void onBackClick(View v) {
        finishActivity();
    }

    /**
     * Posted one second after a "showSearch" event.
     */
    private void onSearchDelayed() {
        startScan();
    }


    /**
     * Shows a centred dialog with an icon and a text over a transparent background, and dismisses
     * it after 1000 ms. context must not be null.
     */
    public void showConnectResultDialog(Context context, int drawableId, String text, int delayMs) {
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(AppResources.Layout.dialog_base_4, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The content is set again from the same layout after show(), and the icon and text are
        // looked up in this window content.
        window.setContentView(AppResources.Layout.dialog_base_4);
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView imageView = window.findViewById(AppResources.Id.iconSDV);
        TextView tv = window.findViewById(AppResources.Id.contentTV);
        ImageLoader2.load(imageView, DrawableUtil.fromResource(drawableId));
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
        tv.postDelayed(() -> dismissDialog(dialog), 1000);
    }

    /**
     * Starts a fresh BLE scan. With Bluetooth off it only shows the confirm dialog; otherwise it
     * needs fine location, and from Android 12 also the three Bluetooth permissions, before it
     * scans and starts the countdown.
     */
    public void startScan() {
        if (!ThemeUtils.isBluetoothEnabled()) {
            try {
                DialogHelper.showConfirmDialog(getContext(), messageHandler, 91, getStringSafe(AppResources.StringIds.ble_dialog_text), getStringSafe(AppResources.StringIds.settings), getStringSafe(AppResources.StringIds.text_ok));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.searchTipsText.setText(getStringSafe(AppResources.StringIds.searching_device));
            binding.searchHelpText.setVisibility(View.GONE);
            binding.searchProgress.setVisibility(View.VISIBLE);
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Called before the lists are cleared below, so after a scan that listed devices,
                // no loading dialog appears at this point.
                showScanHint();
                lastScanTime = System.currentTimeMillis();
                prepareScan();
                new StringBuilder().append("startScanBle() returned: connectState =").append(MainFragmentAty.connectState)
                        .append(",isWhenConnected =").append(BleService.connectFailed);
                // An existing link is dropped before the lists are cleared and the scan restarts.
                if (MainFragmentAty.connectState) {
                    if (MainFragmentAty.bleService != null) {
                        prepareConnect();
                        MainFragmentAty.bleService.disConnect(true);
                    }
                }
                if (BleService.connectFailed) {
                    BleManager.getInstance().disconnectAllDevice();
                    BleManager.getInstance().cancelScan();
                    BleService.connectFailed = false;
                    MainFragmentAty.bleService.getBleManager().destroy();
                }
                scannedAddresses.clear();
                deviceList.clear();
                displayDevices.clear();
                deviceAdapter.notifyDataSetChanged();
                // From Android 12 the scan starts only in the permission callback, and only when
                // every requested permission is granted; a partial grant starts nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.BLUETOOTH_SCAN)) {
                        EasyPermissions.showRationaleDialog(getActivity(), getStringSafe(AppResources.StringIds.ask_again), AppResources.StringIds.setting, AppResources.StringIds.cancel, (dialog, which) -> ignoreScanPermissionClick(dialog, which));
                    } else {
                        showScanHint();
                    }
                    XXPermissions.with(getActivity()).permission(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean isAll) {
                            if (isAll) {
                                MainFragmentAty.bleService.scanLeDevice2(true);
                                resetScanRetry();
                            }
                        }
                    });
                } else {
                    MainFragmentAty.bleService.scanLeDevice2(true);
                    resetScanRetry();
                }
                // Row taps are enabled again for the new results.
                setListViewonclink(new ConnectingBean(false));
            } else {
                // Without fine location nothing is scanned. The rationale dialog and a permission
                // request with code 123 are shown instead.
                if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    EasyPermissions.showRationaleDialog(activity, getStringSafe(AppResources.StringIds.ask_again), AppResources.StringIds.setting, AppResources.StringIds.cancel, (dialog, which) -> ignoreLocationPermissionClick(dialog, which));
                } else {
                    showScanHint();
                }

                if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    EasyPermissions.requestPermissions(this, getStringSafe(AppResources.StringIds.ask_again), 123, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        }

    }

    /**
     * Called by MainTitleView: shows the search button and hides the Bluetooth status text.
     */
    @Override
    public void onShowDeviceScan(boolean showScan) {
        binding.statusButton.setVisibility(View.VISIBLE);
        binding.bleStatusText.setVisibility(View.GONE);


    }

    /**
     * Connect path for the first list listener and for ConnectDeviceBean events. Unlike
     * setListViewonclink's listener, it matches the catalogue by substring, and it neither
     * disables row taps nor sets the car image fields.
     */
    public void connectDeviceAt(int position) {
        // An empty or null list ignores the call.
        if (deviceList != null && deviceList.size() != 0) {
            if (connectingDialog == null) {
                startConnectTimeout();
            }
            BleService bleService = MainFragmentAty.bleService;
            if (null != bleService) {
                bleService.disConnect(true);
            }
            clearConnStatus();
            BluetoothDeviceDetail deviceDetail = deviceList.get(position);
            new StringBuilder().append("deviceDetail.getName(): ").append(deviceDetail.getName());
            new StringBuilder().append("deviceDetail.getName().split(\"--\")[0]: ")
                    .append(deviceDetail.getName().split("--")[0]);
            MainFragmentAty.isDisconnectDialogShown = false;
            if (vehicleData != null && vehicleData.getData().size() > 0) {
                for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : vehicleData.getData()) {
                    // Takes the text before the first "--", and any catalogue name contained in it
                    // selects the vehicle: "KS-S22--7" gives "KS-S22", which matches an entry
                    // named "KS-S22" and also one named "KS".
                    String deviceName = deviceDetail.getName().split("--")[0];
                    for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                        if (deviceName.contains(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {
                            MainFragmentAty.selectedVehicleId = allVehiclesTwoBean.getId();
                            MainFragmentAty.selectedVehicle = allVehiclesTwoBean;
                            PreferenceUtil.put("vehicle_id", allVehiclesTwoBean.getId());
                            PreferenceUtil.put(deviceName + "AllVehiclesTwoBean", new Gson().toJson(allVehiclesTwoBean));
                            break;
                        }
                    }
                }
            } else {
                MainFragmentAty.selectedVehicle = null;
            }
            // A null address skips the connect, but the vehicle selection above has already been
            // made.
            if (deviceDetail.getAddress() != null) {
                MainFragmentAty.bleService.scanLeDevice2(false);
                if (!TextUtils.isEmpty(deviceDetail.getCarImg())) {
                    PreferenceUtil.put("car_img", deviceDetail.getCarImg());
                }
                if (!TextUtils.isEmpty(deviceDetail.getName())) {
                    PreferenceUtil.put("car_device_type", deviceDetail.getName());
                }
                MainFragmentAty.bleService.reConnect(deviceDetail.getAddress());
                deviceAdapter.devices.get(position).setConnStatus(1);
                deviceAdapter.notifyDataSetChanged();
                MainFragmentAty.firmwareName = "";
                MainFragmentAty.vehicleAddress = deviceDetail.getAddress();
                // model() reads the selection made above, before the address check.
                PreferenceUtil.put("key_equipment_name", model());
                PreferenceUtil.put("key_firmware_name", "");
                ChannelUtil.saveDeviceName(activity, deviceDetail.getName());
            }
        }
    }

    /**
     * Child views cached once per inflated row and stored as its tag. getView and the tap listener
     * read it back.
     */
    static class DeviceViewHolder {
        TextView tv_name;
        TextView tv_connectState;
        ImageView arrowIV;
        ImageView iv_item_search_icon;
        ImageView iv_signal;
        RelativeLayout item_rl_bg;
        ProgressBar iv_item_search_progress;
    }
}
