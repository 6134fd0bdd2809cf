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
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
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
import com.weldabex.dlc.databinding.FrgmMainCar2Binding;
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
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.java_websocket.client.WebSocketClient;
import unnamed.BleStatusListener;
import unnamed.ChannelUtil;
import unnamed.DialogHelper;
import unnamed.DrawableUtil;
import unnamed.GlideImageLoader;
import unnamed.ImageLoader2;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.hjq.permissions.OnPermissionCallback;
import unnamed.PermissionDialog;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import com.clj.fastble.BleManager;

public class MainCarFrgm2 extends DialogFragment implements MainTitleView.OnShowDeviceScanListener {
    /**
     * Bound in onCreateView; every receiver, handler and listener below reads views through it, so
     * none of them may run before the view exists.
     */
    FrgmMainCar2Binding binding;
    /**
     * First child page; both tap handlers call its updateCarImage after setting
     * MainFragmentAty.carImgUrl, so the page shows the tapped device's image.
     */
    CarManagerOneFrgm2 managerOneFragment;
    CarManagerTwoFrgm2 managerTwoFragment;
    CarManagerThreeFrgm2 managerThreeFragment;
    private Display display;
    private FragmentManager childFragmentManager;
    private CarFrPagerAdapter pagerAdapter;
    private DeviceListAdapter deviceAdapter;
    /**
     * Name prefixes loaded by loadDeviceTypes. While this is null or empty, scan results fall back
     * to the built-in KS, lamax and gt prefixes.
     */
    private List<String> deviceNameFilters;
    private String deviceName;
    private HashSet<BluetoothDeviceDetail> discoveredDevices = new HashSet<>();
    /**
     * Set once the first not-connected broadcast has posted NOshowSearch, so later ones don't post
     * it again; a failure or a success clears it.
     */
    private boolean connectedNotified = false;

    /**
     * Posts only connectTimeoutTask, which a success broadcast and onDestroy remove from it.
     */
    Handler handler = new Handler();
    /**
     * Addresses already listed, used to drop repeated advertisements; cleared together with the
     * three lists below so they stay in step.
     */
    private ArrayList<String> deviceAddresses = new ArrayList<>();
    /**
     * Backs the adapter directly, because DeviceListAdapter keeps this same object as devices, so
     * any change here shows on the next notifyDataSetChanged.
     */
    private ArrayList<BluetoothDeviceDetail> deviceList = new ArrayList<>();
    /**
     * One flag per row added through the name filters; a tap leaves only the tapped row's flag
     * true.
     */
    private ArrayList<Boolean> selectedFlags = new ArrayList<>();
    /**
     * Copy of deviceList, rebuilt after each accepted scan result.
     */
    private ArrayList<BluetoothDeviceDetail> displayedDevices = new ArrayList<>();
    /**
     * Address of the row that held connect status 1 when the last connection broadcast arrived.
     */
    private String selectedAddress = "";
    private int receiverRegisterCount = 0;
    /**
     * Ticks left in the scan countdown; startScanTimeout resets it to 8, and each tick takes one
     * second.
     */
    private int retryCount = 8;
    /**
     * Makes handleMessage2 abandon the current connect attempt and start a fresh scan.
     */
    private static final int MSG_CONNECT = 1;
    private long lastScanTime;
    private Dialog dialog;
    private boolean connecting;
    /**
     * Inflated in applyThemeColors and shown by DialogHelper while a tapped device connects; its
     * image spins until a success or a failure broadcast closes the dialog.
     */
    private View connectAnimView;
    private ImageView connectAnimImage;
    private Animation rotateAnimation;
    /**
     * Progress bar of the row tapped last. The BLE status listener moves it to 40, 70 and 100, and
     * a failure broadcast sets it back to 0.
     */
    private ProgressBar connectProgress;
    /**
     * Status text of the row tapped last; a failure broadcast writes the connectings string back
     * into it.
     */
    private TextView connectStatusText;
    /**
     * Static, so the connect countdown and its guard are shared by every instance of this
     * fragment. connectingFlag stays true from startConnectTimeout until the success branch of
     * connectionReceiver, the timeout or onDestroy clears it.
     */
    private static int connectTimeoutCounter = 0;
    private static boolean connectingFlag = false;
    /**
     * Filled by serviceConnection once WebSocketClientService binds after a successful connect;
     * static, so it outlives this fragment.
     */
    public static WebSocketClientService socketService;
    public static WebSocketClient bleServiceHandle;
    private static WebSocketClientService.LocalBinder serviceBinder;
    private List<AllVehiclesTwoBean> vehicleList;
    /**
     * Vehicle catalogue from the application cache or from loadVehicleList. Its Bluetooth names
     * map scanned devices to vehicle ids and images. While it is null, no image is attached and a
     * tap clears MainFragmentAty.selectedVehicle.
     */
    private AllVehiclesTwoBean2 vehicleData;
    public int progressStep = 0;

    /**
     * Follows the adapter's power state. Turning Bluetooth off empties every list and shows the
     * closed notice with the help link, and turning it on hides both empty-state panels;
     * registered in onActivityCreated and removed in onDestroy.
     */
    BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra gives 0, which matches neither case, so the screen is left
                    // unchanged.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            Logger.debug("dev 蓝牙开关", "----蓝牙未开");
                            // All four lists are cleared together so addresses, rows and flags
                            // stay in step.
                            deviceAddresses.clear();
                            deviceList.clear();
                            selectedFlags.clear();
                            displayedDevices.clear();
                            deviceAdapter.notifyDataSetChanged();
                            binding.rlMineItemMine.setVisibility(View.VISIBLE);
                            binding.rlMinePersonalInfo.setVisibility(View.GONE);
                            binding.textView1.setVisibility(View.VISIBLE);
                            binding.textView1.setText(R.string.bluetooth_is_close);
                            binding.textView5.setText(getStringSafe(R.string.view_help));
                            binding.textView2.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            binding.signOutImageButton.setVisibility(View.VISIBLE);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            binding.rlMineItemMine.setVisibility(View.GONE);
                            binding.rlMinePersonalInfo.setVisibility(View.GONE);
                            binding.textView1.setVisibility(View.GONE);
                            binding.signOutImageButton.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // When discovery ends, an empty list shows the no-device panel; otherwise both
                // panels are hidden.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    binding.textView1.setVisibility(View.GONE);
                    if (deviceList.size() == 0) {
                        binding.rlMineItemMine.setVisibility(View.VISIBLE);
                        binding.rlMinePersonalInfo.setVisibility(View.GONE);
                    } else {
                        binding.rlMineItemMine.setVisibility(View.GONE);
                        binding.rlMinePersonalInfo.setVisibility(View.GONE);
                    }
                    binding.signOutImageButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    /**
     * Carries confirm-dialog answers (91), scan countdown ticks (60002) and MSG_CONNECT to
     * handleMessage2, and also runs the delayed restart and the start-up task.
     */
    private WeakHandler uiHandler = new WeakHandler(this);

    @SuppressLint("MissingPermission")
    private void handleMessage2(Message msg) {
        switch (msg.what) {
            case 91:
                // obj is compared with "left" and "right"; any other value does nothing.
                if (TextUtils.equals("left", (String) msg.obj)) {
                    //left botton
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else if (TextUtils.equals("right", (String) msg.obj)) {//right button
                    // On API 31 and later both buttons open the system Bluetooth settings; earlier
                    // versions switch the adapter on directly.
                    if (Build.VERSION.SDK_INT >= 31)
                        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    else BluetoothAdapter.getDefaultAdapter().enable();
                }
                break;
            case 60002:
                // Re-posts itself every second while ticks remain. Starting from 8, the give-up
                // branch runs about 8 s after startScanTimeout; an accepted scan result removes
                // the pending tick and so stops the count.
                if (retryCount > 0) {
                    retryCount--;
                    uiHandler.sendEmptyMessageDelayed(60002, 1000);
                } else {
                    // The failure screen appears only when nothing was found and no connection has
                    // been made.
                    if (deviceList.size() == 0) {
                        if (!connected) {
                            binding.activityLoginChoice.setVisibility(View.VISIBLE);
                            binding.rlMineItemMine.setVisibility(View.VISIBLE);
                            binding.rlMinePersonalInfo.setVisibility(View.GONE);
                            binding.textView5.setText(getStringSafe(R.string.view_help));
                            binding.textView2.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                    binding.signOutImageButton.setVisibility(View.VISIBLE);
                }
                break;
            case MSG_CONNECT:
                // Reached when connectTimeoutTask gives up after about 10 s.
                try {
                    if (MainFragmentAty.btConnected && MainFragmentAty.bleService != null) {
                        onConnectPrepare();
                        MainFragmentAty.bleService.disConnect(true);
                    }
                    onScanPrepare();
                    // After a failed connect, BleManager may still be scanning or linked; this
                    // stops both, clears the flag and destroys the service's manager before
                    // rescanning.
                    if (BleService.connectFailed) {
                        BleManager.getInstance().disconnectAllDevice();
                        BleManager.getInstance().cancelScan();
                        BleService.connectFailed = false;
                        MainFragmentAty.bleService.getBleManager().destroy();
                    }
                    deviceAddresses.clear();
                    deviceList.clear();
                    selectedFlags.clear();
                    displayedDevices.clear();
                    deviceAdapter.notifyDataSetChanged();
                    // The rescan starts 800 ms after the disconnect and reset above, and
                    // lastScanTime is stamped again when it does.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainFragmentAty.bleService.scanLeDevice2(true);
                            lastScanTime = System.currentTimeMillis();
                        }
                    }, 800);
                    lastScanTime = System.currentTimeMillis();
                    // Reinstalls the BLE status listener and the catalogue-matching tap handler
                    // for the new list.
                    setListViewonclink(new ConnectingBean(false));
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Installs the first list tap handler and the button clicks. Each later
     * setListViewonclink(false) replaces this tap handler with one that also matches the vehicle
     * catalogue but shows no spinning dialog and has no connect-failed guard.
     */
    private void initListeners() {
        binding.mineinfoRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while BleService reports a failed connection; the next scan
                // resets that flag.
                if (BleService.connectFailed) {
                    return;
                }
                selectedPosition = position;
                // Only the tapped row's flag ends true.
                for (int i = 0; i < selectedFlags.size(); i++) {
                    if (i == position) {
                        selectedFlags.set(i, true);
                    } else {
                        selectedFlags.set(i, false);
                    }
                }
                deviceAdapter.notifyDataSetChanged();
                // Kept in connectProgress and connectStatusText so broadcasts and the BLE status
                // listener can update the tapped row later.
                connectProgress = (ProgressBar) view.findViewById(R.id.iv_item_search_progress);
                if (selectedPosition != -1) {
                    DialogHelper.startRotateAnimation(connectAnimImage);
                    DialogHelper.showCustomDialog(getActivity(), connectAnimView);
                    connectProgress.setProgress(20);
                    connectStatusText = (TextView) view.findViewById(R.id.tvContent);//连接状态
                    connectStatusText.setText(getStringSafe(R.string.conn_device));
                    connectDeviceAt(selectedPosition);
                    // The tapped device's image, empty unless a catalogue match attached one, is
                    // handed to the first child page.
                    MainFragmentAty.carImgUrl = deviceList.get(selectedPosition).getCarImg();
                    managerOneFragment.updateCarImage();
                    new StringBuilder().append("initListener: 1111  MainFragmentAty.imgUrl：").append(MainFragmentAty.carImgUrl);
                }
            }
        });

        // signOutImageButton scans only after the location check below, while imageView2 rescans
        // without it.
        binding.signOutImageButton.setOnClickListener(v -> MainCarFrgm2.this.onScanPermissionClick(v));
        binding.imageView2.setOnClickListener(v -> MainCarFrgm2.this.onRescanClick(v));
        binding.textView2.setOnClickListener(v -> MainCarFrgm2.this.onHelpClick(v));
        binding.textView4.setOnClickListener(v -> MainCarFrgm2.this.onHelpTextClick(v));
        binding.textView1.setOnClickListener(v -> MainCarFrgm2.this.onSettingsClick(v));
        binding.mineTop.leftIcon.setOnClickListener(v -> MainCarFrgm2.this.onCloseClick(v));
        binding.mineTop.titleText.setText(getStringSafe(R.string.add_device));
    }

    /**
     * Asks through PermissionDialog only when neither fine nor coarse location is granted, so
     * holding either one is enough to scan. Setting isTutorialShown makes a later run of the
     * delayed start in onActivityCreated scan instead of auto-connecting.
     */
    private void onScanPermissionClick(View view) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionDialog permissionDialog = new PermissionDialog(getActivity(), getString(R.string.permissions));
            permissionDialog.setListener(new PermissionRequestCallback(this));
            permissionDialog.show();
        } else {
            MainFragmentAty.isTutorialShown = true;
            startScan();
        }
    }

    private void onRescanClick(View view) {
        startScan();
    }

    private void onHelpClick(View view) {
        startActivity(new Intent(getActivity(), SearchDeviceHelpAct.class));
    }

    private void onHelpTextClick(View view) {
        startActivity(new Intent(getActivity(), SearchDeviceHelpAct.class));
    }

    /**
     * Opens the Bluetooth-off confirm dialog; its answer comes back to handleMessage2 as message
     * 91.
     */
    private void onSettingsClick(View view) {
        DialogHelper.showConfirmDialog(getActivity(), uiHandler, 91, getStringSafe(R.string.ble_dialog_text), getStringSafe(R.string.settings), getStringSafe(R.string.text_ok));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void restartScan() {
        startScan();
    }

    /**
     * Used by showConnectDialog's delayed close; a dialog that is null or no longer showing is
     * left alone.
     */
    private static void dismissDialogIfShowing(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void onNoOpClick(DialogInterface dialog, int which) {
    }

    /**
     * Starts the 10-second connect countdown unless one is already running. Because connectingFlag
     * is static, a countdown started by any instance blocks another until it ends, a success
     * clears it, or onDestroy does.
     */
    private void startConnectTimeout() {
        if (!connectingFlag) {
            connectingFlag = true;
            connectTimeoutCounter = 0;
            handler.postDelayed(connectTimeoutTask, 1000);
        }
    }

    /**
     * Registers connectionReceiver for the three scan actions and the failure action, replacing
     * any earlier registration, at most five times over the fragment's life. Further calls are
     * ignored until onDestroy resets the count. The order of
     * the actions in the filter has no effect.
     */
    private void registerScanReceiver(String action1, String action2, String action3) {
        if (++receiverRegisterCount <= 5) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(action1);
            filter.addAction(action3);
            filter.addAction(action2);
            filter.addAction(ACTION_BLE_CONN_FAIL);
            try {
                // Unregistering first keeps the receiver from being registered twice; the
                // IllegalArgumentException thrown when it isn't registered is caught and ignored.
                getActivity().unregisterReceiver(connectionReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Registered as not exported, so other apps can't deliver these actions to it.
            getActivity().registerReceiver(connectionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Resets the scan countdown to 8 ticks and sends the first tick at once; the ticks are handled
     * as message 60002 in handleMessage2.
     */
    private void startScanTimeout() {
        retryCount = 8;
        binding.textView5.setVisibility(View.VISIBLE);
        uiHandler.sendEmptyMessage(60002);
    }

    /**
     * Passes messages to handleMessage2 through a weak reference, so pending delayed messages
     * don't keep a closed fragment alive; once it has been collected, messages are dropped.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<MainCarFrgm2> fragmentRef;

        public WeakHandler(MainCarFrgm2 rqcFrgm) {
            this.fragmentRef = new WeakReference<MainCarFrgm2>(rqcFrgm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (this.fragmentRef.get() != null) {
                this.fragmentRef.get().handleMessage2(msg);
            }
        }
    }

    /**
     * Skin types 0 and 1 choose colour and drawable resources and set which of the two device
     * lists, mineinfoLeft or mineinfoRight, is visible; any other type keeps the layout's
     * defaults. Only mineinfoRight gets the device adapter.
     */
    private void applyThemeColors() {
        switch (ThemeUtils.getSkinType()) {
            case 0:
                binding.mineTop.titleLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.mineTop.leftIcon.setImageResource(R.drawable.icon_btn_back);
                binding.mineTop.titleText.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.textView5.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.textView6.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.textView1.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.textView3.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.textView4.setTextColor(getResources().getColor(R.color.text_main_color));
                binding.imageView1.setVisibility(View.GONE);
                binding.imageView2.setVisibility(View.GONE);
                binding.imageView2.setVisibility(View.GONE);
                binding.signOutImageButton.setBackground(getResources().getDrawable(R.drawable.bg_19));
                binding.signOutImageButton.setTextColor(getResources().getColor(R.color.color_f6));
                binding.activityLoginChoice.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.linearLayout.setBackground(getResources().getDrawable(R.drawable.btn_seylte));
                binding.mineinfoLeft.setVisibility(View.VISIBLE);
                binding.mineinfoRight.setVisibility(View.GONE);
                break;
            case 1:
                binding.mineTop.titleLayout.setBackgroundColor(getActivity().getColor(R.color.color_f6));
                binding.mineTop.leftIcon.setImageResource(R.drawable.back2);
                binding.mineTop.titleText.setTextColor(getActivity().getColor(R.color.color_19));
                binding.textView5.setTextColor(getActivity().getColor(R.color.color_19));
                binding.textView6.setTextColor(getActivity().getColor(R.color.color_19));
                binding.textView1.setTextColor(getActivity().getColor(R.color.color_19));
                binding.textView3.setTextColor(getActivity().getColor(R.color.color_19));
                binding.textView4.setTextColor(getActivity().getColor(R.color.color_19));
                binding.imageView1.setVisibility(View.VISIBLE);
                binding.imageView2.setVisibility(View.VISIBLE);
                binding.imageView2.setVisibility(View.VISIBLE);
                binding.signOutImageButton.setBackground(getActivity().getDrawable(R.drawable.bg_ce2));
                binding.signOutImageButton.setTextColor(getActivity().getColor(R.color.color_4f));
                binding.activityLoginChoice.setBackgroundColor(getActivity().getColor(R.color.color_f6));
                binding.linearLayout.setBackground(getActivity().getDrawable(R.drawable.btn_seylte_w));
                binding.mineinfoLeft.setVisibility(View.GONE);
                binding.mineinfoRight.setVisibility(View.VISIBLE);
                break;
        }
        // Inflated whatever the skin type; this must happen before a tap, because the tap handler
        // in initListeners animates connectAnimImage.
        connectAnimView = getLayoutInflater().inflate(R.layout.connect_anim_layout, null);
        connectAnimImage = connectAnimView.findViewById(R.id.img_connectting);
    }

    /**
     * Shows a 5-second loading dialog only while nothing is listed; an accepted scan result
     * cancels it earlier.
     */
    private void startScanTimer() {
        if (deviceAddresses.size() == 0) {
            DialogHelper.showLoadingDialog(getContext(), 5);
            binding.signOutImageButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.cancelLoadingDialog();
                }
            }, 5000);
        }
    }

    private void onScanPrepare() {
    }

    private void onConnectPrepare() {
    }

    private void refreshDeviceList() {
        deviceAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    private void setListViewonclink(ConnectingBean bean) {
        bean.getConnecting();
        if (bean.getConnecting()) {
            if (dialog == null) {
                startConnectTimeout();
            }
            binding.mineinfoLeft.setOnItemClickListener(null);
        } else if (!bean.getConnecting()) {
            // Maps the service's progress stages 1, 2 and 3 to 40, 70 and 100 percent on the last
            // tapped row; any other stage, or no row tapped yet, changes nothing.
            MainFragmentAty.bleService.setStatusListener(new BleStatusListener() {
                @Override
                public void onProgress(int progress) {
                    new StringBuilder().append("connectProgress: progress：").append(progress);
                    if (connectProgress == null) {
                        return;
                    }
                    switch (progress) {
                        case 1:
                            connectProgress.setProgress(40);
                            break;
                        case 2:
                            connectProgress.setProgress(70);
                            break;
                        case 3:
                            connectProgress.setProgress(100);
                            break;
                    }
                }
            });
            binding.mineinfoRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedPosition = position;
                    for (int i = 0; i < selectedFlags.size(); i++) {
                        if (i == position) {
                            selectedFlags.set(i, true);
                        } else {
                            selectedFlags.set(i, false);
                        }
                    }
                    deviceAdapter.notifyDataSetChanged();
                    connectProgress = (ProgressBar) view.findViewById(R.id.iv_item_search_progress);
                    if (selectedPosition != -1) {
                        connectProgress.setProgress(20);
                        connectStatusText = (TextView) view.findViewById(R.id.tvContent);//连接状态
                        connectStatusText.setText(getStringSafe(R.string.conn_device));
                        BluetoothDeviceDetail deviceDetail = deviceList.get(position);
                        new StringBuilder().append("deviceDetail.getName(): ").append(deviceDetail.getName());
                        new StringBuilder().append("deviceDetail.getName().split(\"--\")[0]: ").append(deviceDetail.getName().split("--")[0]);
                        MainFragmentAty.isDisconnectDialogShown = false;
                        // A match on one of a vehicle's Bluetooth names makes it the selected
                        // vehicle and saves its id and its JSON under the key plus
                        // "AllVehiclesTwoBean". The break leaves only the inner loop, so a later
                        // vehicle listing the same name overrides an earlier one.
                        if (vehicleData != null && vehicleData.getData().size() > 0) {
                            for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : vehicleData.getData()) {
                                // The vehicle key is the first two '-'-separated parts of the
                                // name, e.g. "KS-S22-0A1B" gives "KS-S22". A name without '-'
                                // is used whole. Matching here is
                                // case-sensitive, unlike in the scan receiver.
                                String[] nameParts = deviceDetail.getName().split("-");
                                String split = nameParts.length > 1 ? nameParts[0] + "-" + nameParts[1] : deviceDetail.getName();
                                for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                                    if (split.equals(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {
                                        MainFragmentAty.selectedVehicleId = allVehiclesTwoBean.getId();
                                        MainFragmentAty.selectedVehicle = allVehiclesTwoBean;
                                        PreferenceUtil.put("vehicle_id", allVehiclesTwoBean.getId());
                                        PreferenceUtil.put(split + "AllVehiclesTwoBean", new Gson().toJson(allVehiclesTwoBean));
                                        MainFragmentAty.carImgUrl = deviceList.get(selectedPosition).getCarImg();
                                        break;
                                    }
                                }
                            }
                        } else {
                            MainFragmentAty.selectedVehicle = null;
                        }
                        // After the connect call, the image URL is stored in
                        // MainFragmentAty.carImgUrl and also saved under img_url.
                        connectDeviceAt(selectedPosition);
                        MainFragmentAty.carImgUrl = deviceList.get(selectedPosition).getCarImg();
                        PreferenceUtil.put("img_url", deviceList.get(selectedPosition).getCarImg());
                        managerOneFragment.updateCarImage();
                        new StringBuilder().append("initListener: 1111  MainFragmentAty.imgUrl：").append(MainFragmentAty.carImgUrl);
                    }
                }
            });
        }
    }

    /**
     * Resets every listed device to status 0; the adapter's devices list is deviceList itself.
     */
    private void clearConnectStatus() {
        for (int i = 0; i < deviceAdapter.getCount(); i++) {
            deviceAdapter.devices.get(i).setConnStatus(0);
        }
    }

    /**
     * Connects to the device at position through reConnect, after disconnecting any current link.
     * Unlike connectDeviceAt, it disconnects every time and uses reConnect for every model. An
     * empty list returns at once; position must be within deviceList.
     */
    public void connectDevice(int position) {
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        if (dialog == null) {
            startConnectTimeout();
        }
        if (MainFragmentAty.bleService != null) {
            MainFragmentAty.bleService.disConnect(true);
        }
        clearConnectStatus();
        BluetoothDeviceDetail dev = deviceList.get(position);
        // A device without an address is not connected, but the countdown above has already
        // started.
        if (dev.getAddress() != null) {
            MainFragmentAty.bleService.scanLeDevice2(false);
            if (!TextUtils.isEmpty(dev.getCarImg())) {
                PreferenceUtil.put("car_img", dev.getCarImg());
            }
            if (!TextUtils.isEmpty(dev.getName())) {
                PreferenceUtil.put("car_device_type", dev.getName());
            }
            MainFragmentAty.bleService.reConnect(dev.getAddress());
            // Status 1 marks the row being connected; the ACTION_BLE_CONN handler looks for it to
            // record the outcome.
            deviceAdapter.devices.get(position).setConnStatus(1);
            deviceAdapter.notifyDataSetChanged();
            // From here on vehicleAddress holds the device address. On success it is saved under
            // "key_bluetooth_Address " with the trailing space, so readers must use exactly that
            // key.
            MainFragmentAty.firmwareName = "";
            MainFragmentAty.vehicleAddress = dev.getAddress();
            // Blanks the stored equipment and firmware names on each new connect.
            PreferenceUtil.put("key_equipment_name", "");
            PreferenceUtil.put("key_firmware_name", "");
            ChannelUtil.saveDeviceName(getActivity(), dev.getName());
        }
    }

    /**
     * Connects to the row at position, which comes from a tap or a ConnectDeviceBean event. It
     * disconnects first only when the "connecting" preference is true, then starts the connect
     * countdown and removes mineinfoLeft's tap handler. position must index deviceList, or get
     * throws IndexOutOfBoundsException.
     */
    public void connectDeviceAt(int position) {
        if (PreferenceUtil.getBoolean("connecting", false) && MainFragmentAty.bleService != null) {
            onConnectPrepare();
            MainFragmentAty.bleService.disConnect(true);
        }
        clearConnectStatus();
        BluetoothDeviceDetail dev = deviceList.get(position);
        Logger.info("OnItemClick", dev.getName() + "----" + dev.getAddress());
        if (dev.getAddress() != null) {
            MainFragmentAty.bleService.scanLeDevice2(false);
            if (!TextUtils.isEmpty(dev.getCarImg())) {
                PreferenceUtil.put("car_img", dev.getCarImg());
            }
            if (!TextUtils.isEmpty(dev.getName())) {
                PreferenceUtil.put("car_device_type", dev.getName());
            }
            // Names must equal knownModelA or knownModelB exactly. Devices added through the
            // scan-record marker are named knownModelB, so they go through connectDevice; all
            // others use reConnect.
            if (dev.getName().equals(MainFragmentAty.knownModelA) || dev.getName().equals(MainFragmentAty.knownModelB)) {
                MainFragmentAty.bleService.connectDevice(dev.getAddress());
            } else MainFragmentAty.bleService.reConnect(dev.getAddress());

            deviceAdapter.devices.get(position).setConnStatus(1);
            deviceAdapter.notifyDataSetChanged();
            MainFragmentAty.firmwareName = "";
            MainFragmentAty.vehicleAddress = dev.getAddress();
            PreferenceUtil.put("key_equipment_name", "");
            PreferenceUtil.put("key_firmware_name", "");
            ChannelUtil.saveDeviceName(getActivity(), dev.getName());
        }
        // Runs even when the address is null; connectingFlag makes it do nothing while a countdown
        // is already running.
        startConnectTimeout();
        binding.mineinfoLeft.setOnItemClickListener(null);
    }

    /**
     * Static, so a bind from any instance stores the binder, the service and its connectionManager
     * in the static fields above; a disconnect leaves them as they were.
     */
    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBinder = (WebSocketClientService.LocalBinder) service;
            socketService = serviceBinder.getService();
            bleServiceHandle = socketService.connectionManager;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Handles four kinds of broadcast: scan_devices adds a found device, scan_devices_over ends
     * the searching display, ACTION_BLE_CONN_FAIL resets the tapped row, and ACTION_BLE_CONN
     * reports the connection result. An ACTION_BLE_CONN broadcast runs two blocks, the first
     * if-chain and the last branch of the second.
     */
    BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        private void refreshAdapter() {
            deviceAdapter.notifyDataSetChanged();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, MainCarFrgm2.ACTION_BLE_CONN)) {
                // Without the extra, a broadcast counts as not connected.
                boolean connected = intent.getBooleanExtra(MainCarFrgm2.KEY_BLE_CONN_STATUS, false);
                binding.activityLoginChoice.setVisibility(connected ? View.GONE : View.VISIBLE);
                binding.textView1.setVisibility(connected ? View.GONE : View.VISIBLE);
                binding.textView5.setVisibility(connected ? View.GONE : View.VISIBLE);

                if (!connected) {
                    clearConnectStatus();
                }

                // NOshowSearch is posted for the first not-connected report only;
                // connectedNotified blocks repeats until a failure or a success resets it.
                if (!connected) {
                    if (!connectedNotified) {
                        clearConnectStatus();
                        MessageEvent messageEvent = new MessageEvent("recode", "result", "NOshowSearch");
                        EventBus.getDefault().post(messageEvent);
                        connectedNotified = true;
                    }
                }
            } else if (TextUtils.equals(action, MainCarFrgm2.ACTION_BLE_CONN_FAIL)) {
                // A failure hides the search panel, restores the tapped row's text and progress,
                // clears every status and closes the spinning connect dialog.
                binding.activityLoginChoice.setVisibility(View.GONE);
                binding.signOutImageButton.setVisibility(View.VISIBLE);
                connecting = false;
                if (connectStatusText != null) {
                    connectStatusText.setText(getString(R.string.connectings));
                }
                if (connectProgress != null) {
                    connectProgress.setProgress(0);
                }
                clearConnectStatus();
                connectedNotified = false;
                Logger.debug("dev ACTION_BLE_CONN_FAIL", "ACTION_BLE_CONN_FAIL");
                if (DialogHelper.customDialog != null && DialogHelper.customDialog.isShowing()) {
                    DialogHelper.customDialog.dismiss();
                    connectAnimImage.clearAnimation();
                }
            }

            // Found devices are checked against deviceAddresses before anything is stored, so each
            // address is listed once.
            if (action.equals("scan_devices")) {
                String deviceName = intent.getStringExtra("deviceName");
                String deviceAddr = intent.getStringExtra("deviceAddr");

                byte[] scanRecord = intent.getByteArrayExtra("ScanRecord");
                int dbm = intent.getIntExtra("rssi", 0);
                // Turns dBm into a strength measured up from -100: -75 dBm gives 25 and -95 gives
                // 5, which getView draws as bars. A missing rssi extra reads as 0 dBm and so gives
                // 100.
                int rssi = Math.abs(dbm + 100);
                String str = ThemeUtils.bytesToHex(scanRecord);
                // Devices whose scan record carries this marker are listed under a fixed model name
                if (str.contains("026666")) {
                    String modelName = MainFragmentAty.knownModelB;
                    // Repeated advertisements from a listed address are ignored.
                    if (deviceAddresses.contains(deviceAddr))
                        return;
                    deviceAddresses.add(deviceAddr);
                    BluetoothDeviceDetail device = new BluetoothDeviceDetail(deviceAddr, modelName, 0, "https://images.example/upload/vehicle/E1.png", "", rssi);
                    deviceList.add(device);
                    PictureThreadUtils.runOnUiThread(() -> refreshAdapter());
                } else {
                    // Other devices need an address not yet listed and a name of at least three
                    // characters, which also keeps substring(0, 2) below in range.
                    if (!deviceAddresses.contains(deviceAddr) && deviceName != null && deviceName.length() > 2) {
                        // Server-supplied prefixes are compared ignoring case; a device matching
                        // several prefixes is added once, through the address check inside.
                        if (deviceNameFilters != null && deviceNameFilters.size() > 0) {
                            for (String item : deviceNameFilters) {
                                if (deviceName.toLowerCase().startsWith(item.toLowerCase())) {
                                    if (deviceAddresses.contains(deviceAddr)) {
                                        return;
                                    } else {
                                        new StringBuilder().append("------------------------------- deviceName: ").append(deviceName);
                                        deviceAddresses.add(deviceAddr);
                                        selectedFlags.add(false);
                                        BluetoothDeviceDetail device = new BluetoothDeviceDetail(deviceAddr, deviceName, 0, "", "", rssi);
                                        deviceList.add(device);
                                        // When a catalogue vehicle lists the device's key, the
                                        // entry just added is replaced by one that carries that
                                        // vehicle's image.
                                        if (vehicleData != null && vehicleData.getData().size() > 0) {
                                            for (AllVehiclesTwoBean2.DataDTO allVehiclesTwoBean : vehicleData.getData()) {
                                                // Same key as in the tap handler ("KS-S22-0A1B"
                                                // gives "KS-S22"), but compared ignoring case. A
                                                // name with no '-' is used whole.
                                                String[] nameParts = deviceName.split("-");
                                                String split = nameParts.length > 1 ? nameParts[0] + "-" + nameParts[1] : deviceName;
                                                new StringBuilder().append("111111111111111111111111111111 deviceName: ").append(deviceName);
                                                for (int i = 0; i < allVehiclesTwoBean.getBluetoothName().size(); i++) {
                                                    if (split.equalsIgnoreCase(allVehiclesTwoBean.getBluetoothName().get(i).toString())) {
                                                        new StringBuilder().append("onReceive: split：").append(split);
                                                        new StringBuilder().append("onReceive: allVehiclesTwoBean.getBluetoothName().get(i).toString()：").append(allVehiclesTwoBean.getBluetoothName().get(i).toString());
                                                        new StringBuilder().append("onReceive: allVehiclesTwoBean.getImgs()：").append(allVehiclesTwoBean.getImgs());
                                                        new StringBuilder().append("-------------------------------  2   deviceName: ").append(deviceName);
                                                        deviceList.set(deviceList.size() - 1, new BluetoothDeviceDetail(deviceAddr, deviceName, 0, allVehiclesTwoBean.getImgs(), "", rssi));
                                                        binding.rlMineItemMine.setVisibility(View.GONE);
                                                        binding.rlMinePersonalInfo.setVisibility(View.GONE);
                                                        binding.signOutImageButton.setVisibility(View.VISIBLE);
                                                        break;
                                                    }
                                                }
                                                deviceAdapter.notifyDataSetChanged();
                                            }

                                        }
                                    }
                                }
                            }
                        } else {
                            // Built-in prefixes, used when no server list is loaded: "KS" must
                            // match exactly, while lamax and gt are compared in lower case.
                            if ("KS".equals(deviceName.substring(0, 2)) || deviceName.toLowerCase().startsWith("lamax") || deviceName.toLowerCase().startsWith("gt")) {
                                if (deviceAddresses.contains(deviceAddr))
                                    return;
                                deviceAddresses.add(deviceAddr);
                                BluetoothDeviceDetail device = new BluetoothDeviceDetail(deviceAddr, deviceName, 0, "", "", rssi);
                                deviceList.add(device);
                                selectedFlags.add(false);
                            }
                        }
                        // Once any device is listed, the scan countdown and the loading dialog end
                        // and the list is shown.
                        if (deviceAddresses.size() > 0) {
                            uiHandler.removeMessages(60002);
                            DialogHelper.cancelLoadingDialog();
                            binding.rlMineItemMine.setVisibility(View.GONE);
                            binding.mineinfoRight.setVisibility(View.VISIBLE);
                        }
                        displayedDevices.clear();
                        displayedDevices.addAll(deviceList);
                        deviceAdapter.notifyDataSetChanged();
                    }
                }
            } else if (action.equals("scan_devices_over")) {
                // The end of a scan brings back the help link and the start button and hides the
                // spinner; the list is kept.
                binding.textView5.setText(getStringSafe(R.string.view_help));
                binding.textView2.setVisibility(View.VISIBLE);
                binding.signOutImageButton.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(action, ACTION_BLE_CONN)) {
                // Records the result on the row with status 1: that row becomes 2 on success or 0
                // on failure, every other row becomes 0, and its address goes to selectedAddress.
                // On success its name is also saved as key_bluetooth_name.
                boolean ns = intent.getBooleanExtra(MainCarFrgm2.KEY_BLE_CONN_STATUS, false);
                Logger.debug("dev bluetoothAddress", "conn -----" + ns);
                for (int i = 0; i < deviceAdapter.getCount(); i++) {
                    if (deviceAdapter.devices.get(i).getConnStatus() == 1) {
                        for (int j = 0; j < deviceAdapter.getCount(); j++) {
                            deviceAdapter.devices.get(j).setConnStatus(0);
                        }
                        if (ns) {
                            PreferenceUtil.put("key_bluetooth_name", deviceAdapter.devices.get(i).getName());
                        }
                        deviceAdapter.devices.get(i).setConnStatus(ns ? 2 : 0);
                        selectedAddress = deviceAdapter.devices.get(i).getAddress();
                        Logger.debug("dev bluetoothAddress", "-----" + selectedAddress);
                    }
                }
                deviceAdapter.notifyDataSetChanged();
                // Scanning stops whatever the result.
                if (MainFragmentAty.bleService != null) {
                    MainFragmentAty.bleService.scanLeDevice2(false);
                }
                onConnectPrepare();

                // Success cancels the connect countdown and releases the static guard so the next
                // attempt can start one.
                if (ns) {
                    connectedNotified = false;
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    handler.removeCallbacks(connectTimeoutTask);
                    connectingFlag = false;

                    showConnectDialog(getActivity(), R.drawable.dynamic_selected, getStringSafe(R.string.connectsuccess) + "!", 1000);
                    if (DialogHelper.customDialog != null && DialogHelper.customDialog.isShowing()) {
                        DialogHelper.customDialog.dismiss();
                        connectAnimImage.clearAnimation();
                    }

                    // The found list is emptied on success.
                    deviceAddresses.clear();
                    deviceList.clear();
                    selectedFlags.clear();
                    displayedDevices.clear();
                    deviceAdapter.notifyDataSetChanged();
                    binding.rlMineItemMine.setVisibility(View.GONE);
                    binding.rlMinePersonalInfo.setVisibility(View.GONE);
                    binding.signOutImageButton.setVisibility(View.VISIBLE);
                    MainFragmentAty.btConnectNotified = false;
                    PreferenceUtil.put("key_bluetooth_Address ", MainFragmentAty.vehicleAddress);
                    // Binds WebSocketClientService through the static serviceConnection, creating
                    // the service if needed.
                    Intent intentservice = new Intent(context, WebSocketClientService.class);
                    requireActivity().bindService(intentservice, serviceConnection, Context.BIND_AUTO_CREATE);
                    deviceAdapter.notifyDataSetChanged();
                    connected = true;
                    binding.mineTop.titleLayout.setVisibility(View.GONE);
                    MessageEvent messageEvent = new MessageEvent("recode", "result", "ShowBottomView");
                    EventBus.getDefault().post(messageEvent);
                    MainFragmentAty.lastSearchKeyword = "";
                    MainFragmentAty.kwhOverride = -1;
                    ((MainFragmentAty) getActivity()).refreshVehicleData();
                    // Closes this dialog once the result is recorded.
                    dismiss();
                } else {
                    connected = false;
                }
            }
        }
    };

    /**
     * Shows an icon and a message in a centred dialog that closes itself 1000 ms later.
     */
    public void showConnectDialog(Context context, int icon, String message, int durationMs) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_base_4, null);
        dialog.setView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_base_4);
        // A BitmapDrawable with no bitmap draws nothing, so the window shows no background around
        // the layout.
        window.setBackgroundDrawable(new BitmapDrawable());
        SimpleDraweeView iconSDV = (SimpleDraweeView) window.findViewById(R.id.iconSDV);
        TextView contentTV = (TextView) window.findViewById(R.id.contentTV);

        ImageLoader2.load(iconSDV, DrawableUtil.fromResource(icon));

        if (!TextUtils.isEmpty(message)) {
            contentTV.setText(message);
        }

        contentTV.postDelayed(() -> MainCarFrgm2.this.dismissDialogIfShowing(dialog), 1000);
    }

    /**
     * With Bluetooth on and the EasyPermissions.j check passing, it disconnects any current
     * device, resets a failed BleManager, clears the lists, re-registers connectionReceiver,
     * starts the service scan with the 8-second countdown and installs the tap handler. If the
     * check fails, it requests all five Bluetooth and location permissions and calls itself again
     * once every one is granted. With Bluetooth off it shows the confirm dialog instead.
     */
    public void startScan() {
        if (ThemeUtils.isBluetoothEnabled()) {
            binding.signOutImageButton.setVisibility(View.VISIBLE);
            binding.textView5.setText(getStringSafe(R.string.searching_device));
            binding.textView2.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setIndeterminate(true);//设置进度条无确定范围
            String permissions[] = {Manifest.permission.ACCESS_FINE_LOCATION};
            if (EasyPermissions.j(getContext(), permissions)) {
                startScanTimer();
                lastScanTime = System.currentTimeMillis();
                onScanPrepare();
                new StringBuilder().append("startScanBle() returned: connectState =").append(MainFragmentAty.btConnected).append(",isWhenConnected =").append(BleService.connectFailed);
                if (MainFragmentAty.btConnected && MainFragmentAty.bleService != null) {
                    onConnectPrepare();
                    MainFragmentAty.bleService.disConnect(true);
                }
                if (BleService.connectFailed) {
                    BleManager.getInstance().disconnectAllDevice();
                    BleManager.getInstance().cancelScan();
                    BleService.connectFailed = false;
                    MainFragmentAty.bleService.getBleManager().destroy();
                }
                deviceAddresses.clear();
                deviceList.clear();
                selectedFlags.clear();
                displayedDevices.clear();
                deviceAdapter.notifyDataSetChanged();
                registerScanReceiver("scan_devices", MainCarFrgm2.ACTION_BLE_CONN, "scan_devices_over");
                // On API 31 and later the scan starts only from the permission callback, once all
                // three Bluetooth permissions are granted; if any is refused, no scan runs.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (!EasyPermissions.g(getActivity(), Manifest.permission.BLUETOOTH_SCAN)) {
                        EasyPermissions.d(getActivity(), getStringSafe(R.string.ask_again), R.string.setting, R.string.cancel, (dialog, which) -> MainCarFrgm2.this.onNoOpClick(dialog, which));
                    } else {
                        startScanTimer();
                    }
                    XXPermissions.with(getActivity()).permission(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                MainFragmentAty.bleService.scanLeDevice2(true);
                                startScanTimeout();
                            }
                        }
                    });
                } else {
                    // Earlier versions scan at once.
                    MainFragmentAty.bleService.scanLeDevice2(true);
                    startScanTimeout();
                }
                setListViewonclink(new ConnectingBean(false));
            } else {
                XXPermissions.with(getActivity()).permission(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            startScan();
                        }
                    }
                });
            }
        } else {
            try {
                DialogHelper.showConfirmDialog(getContext(), uiHandler, 91, getStringSafe(R.string.ble_dialog_text), getStringSafe(R.string.settings), getStringSafe(R.string.text_ok));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws deviceList directly, since it holds that same list object, showing each device's
     * address, name, its image or a default logo, and a signal icon chosen from its rssi.
     */
    private class DeviceListAdapter extends BaseAdapter {
        public ArrayList<BluetoothDeviceDetail> devices;
        private LayoutInflater inflater;
        private Context context;
        private DeviceViewHolder holder;
        private int unusedFlag = 0;
        private List<Boolean> selectedFlags;

        public DeviceListAdapter(ArrayList<BluetoothDeviceDetail> devices, Context c, List<Boolean> selectedFlags) {
            super();
            this.devices = devices;
            this.context = c;
            this.selectedFlags = selectedFlags;
            inflater = getActivity().getLayoutInflater();
        }

        @Override
        public int getCount() {
            return (devices != null) ? devices.size() : 0;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view without a holder tag is inflated again.
            if (convertView == null || convertView.getTag() == null) {
                convertView = inflater.inflate(R.layout.item_lv_scan_devices2, null);
                holder = new DeviceViewHolder();
                holder.nameView = convertView.findViewById(R.id.name);
                holder.modeView = convertView.findViewById(R.id.tv_deviceItem_mode);
                holder.selectView = convertView.findViewById(R.id.img_deviceItem_isSel);
                holder.iconView = convertView.findViewById(R.id.iv_item_search_icon);
                holder.signalView = convertView.findViewById(R.id.iv_signal);
                holder.rootLayout = convertView.findViewById(R.id.item_rl_bg);
                convertView.setTag(holder);
            } else {
                holder = (DeviceViewHolder) convertView.getTag();
            }
            holder.modeView.setText(devices.get(position).getName());
            BluetoothDeviceDetail device = (BluetoothDeviceDetail) devices.get(position);
            // The name view shows the address; the device name goes to modeView above.
            String deviecName = device.getAddress();
            String deviceAddress = device.getAddress();
            int rssi = device.getRssi();
            holder.nameView.setText(deviecName);
            new StringBuilder().append("onReceive device.getCarImg()：").append(device.getCarImg());
            if (!TextUtils.isEmpty(device.getCarImg())) {
                GlideImageLoader glideImageLoader = new GlideImageLoader();
                glideImageLoader.displayImage(context, device.getCarImg(), holder.iconView);
            } else {
                holder.iconView.setImageResource(R.drawable.login_logo);
            }

            new StringBuilder().append("getView() returned: deviceName =").append(deviecName).append(",CarImg =").append(device.getCarImg());
            // rssi is the strength from the scan receiver: below 10 gives one bar, below 20 two,
            // below 30 three, anything else four. For example, -75 dBm gives 25, so three bars.
            if (rssi < 10) {
                holder.signalView.setImageResource(R.drawable.signal1);
            } else if (rssi < 20) {
                holder.signalView.setImageResource(R.drawable.signal2);
            } else if (rssi < 30) {
                holder.signalView.setImageResource(R.drawable.signal3);
            } else {
                holder.signalView.setImageResource(R.drawable.signal4);
            }
            if (device.getConnStatus() == 0) {
            } else {
                int connStatus = device.getConnStatus();
            }
            return convertView;
        }
    }

    /**
     * Views of one row, kept in the row's tag so recycled rows skip the lookups.
     */
    static class DeviceViewHolder {
        TextView nameView;
        TextView modeView;
        ImageView unusedImage;
        ImageView selectView;
        ImageView iconView;
        ImageView signalView;
        RelativeLayout rootLayout;
    }

    /**
     * getString throws IllegalStateException once the fragment is detached, so callbacks that run
     * late get an empty string instead.
     */
    private String getStringSafe(int resId) {
        return isAdded() ? getString(resId) : "";
    }

    /**
     * Fetches the vehicle catalogue when the application has none cached; a null response leaves
     * vehicleData unchanged.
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
     * Ticks once a second after startConnectTimeout. The counter reaches 10 on the tenth tick,
     * about 10 s in; that tick releases connectingFlag, sends MSG_CONNECT to rescan and shows
     * connection_failed. A success broadcast removes it earlier.
     */
    Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            connectTimeoutCounter++;
            if (connectTimeoutCounter >= 10) {
                connectingFlag = false;
                Message msg = uiHandler.obtainMessage();
                msg.what = MSG_CONNECT;
                msg.obj = "submit";
                uiHandler.sendMessage(msg);
                ToastUtils.show(getStringSafe(R.string.connection_failed));
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Steps the tapped row's bar to 50, then to 75 after 250 ms and to 100 after another 200 ms; a
     * null bar stops the chain.
     */
    Runnable progressTo50Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgress != null) {
                connectProgress.setProgress(50);
                uiHandler.removeCallbacks(progressTo50Task);
                uiHandler.postDelayed(progressTo75Task, 250);
            }
        }
    };

    Runnable progressTo75Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgress != null) {
                connectProgress.setProgress(75);
                uiHandler.removeCallbacks(progressTo75Task);
                uiHandler.postDelayed(progressTo100Task, 200);
            }
        }
    };

    Runnable progressTo100Task = new Runnable() {
        @Override
        public void run() {
            if (connectProgress != null) {
                connectProgress.setProgress(100);
                uiHandler.removeCallbacks(progressTo100Task);
            }
        }
    };

    @Override
    public void onShowDeviceScan(boolean isTrue) {
        binding.activityLoginChoice.setVisibility(View.VISIBLE);
        binding.textView1.setVisibility(View.GONE);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        managerOneFragment = new CarManagerOneFrgm2();
        managerTwoFragment = new CarManagerTwoFrgm2();
        managerThreeFragment = new CarManagerThreeFrgm2();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(managerOneFragment);
        fragments.add(managerTwoFragment);
        fragments.add(managerThreeFragment);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("one");
        titles.add("two");
        titles.add("three");
        pagerAdapter = new CarFrPagerAdapter(childFragmentManager, titles, fragments);

        // ACTION_BLE_CONN and ACTION_BLE_CONN_FAIL hold the same strings as the first two
        // literals, so the filter matches four distinct actions.
        IntentFilter ntentFilter = new IntentFilter();
        ntentFilter.addAction("action_ble_conn");
        ntentFilter.addAction("action_ble_conn_fail");
        ntentFilter.addAction("scan_devices");
        ntentFilter.addAction("scan_devices_over");
        ntentFilter.addAction(ACTION_BLE_CONN);
        getActivity().registerReceiver(connectionReceiver, ntentFilter, Context.RECEIVER_NOT_EXPORTED);
        // A catalogue cached in the application is reused, and it is fetched only when that is
        // null.
        AllVehiclesTwoBean2 myVehicle = DlcApplication.instance.vehicleData;
        if (myVehicle == null) {
            loadVehicleList();
        } else {
            vehicleData = myVehicle;
        }
        loadDeviceTypes();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        getActivity().registerReceiver(bluetoothStateReceiver, filter, Context.RECEIVER_EXPORTED);
        // An empty click listener makes the panel take taps, so they don't reach the views beneath
        // it.
        binding.activityLoginChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        MainTitleView.setOnShowDeviceScanListener(this);
        // The adapter keeps references to deviceList and selectedFlags, not copies.
        deviceAdapter = new DeviceListAdapter(deviceList, getActivity(), selectedFlags);
        binding.mineinfoRight.setAdapter(deviceAdapter);
        refreshDeviceList();
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.iv_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        onConnectPrepare();
        // With Bluetooth off, the closed notice and the settings dialog appear at once; the
        // delayed start below still runs.
        if (!ThemeUtils.isBluetoothEnabled()) {
            binding.rlMineItemMine.setVisibility(View.VISIBLE);
            binding.rlMinePersonalInfo.setVisibility(View.GONE);
            binding.textView1.setVisibility(View.VISIBLE);
            binding.signOutImageButton.setVisibility(View.VISIBLE);
            binding.textView1.setText(getStringSafe(R.string.bluetooth_is_close));
            DialogHelper.showConfirmDialog(getActivity(), uiHandler, 91, getStringSafe(R.string.ble_dialog_text), getStringSafe(R.string.settings), getStringSafe(R.string.text_ok));
        }
        // Runs one second later and reads the channel name twice, into deviceName and appName.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                deviceName = ChannelUtil.getChannel(getActivity());
                String appName = ChannelUtil.getChannel(getActivity());
                if (!TextUtils.isEmpty(deviceName) && !MainFragmentAty.isTutorialShown) {
                    if (!TextUtils.isEmpty(appName)) {
                        // If any of the five permissions is missing, all are requested and the
                        // connect runs only once all are granted. The return skips the
                        // NOshowSearch post below, which the callback makes itself.
                        if (!EasyPermissions.g(getActivity(), Manifest.permission.BLUETOOTH_SCAN) || !EasyPermissions.g(getActivity(), Manifest.permission.BLUETOOTH_CONNECT) || !EasyPermissions.g(getActivity(), Manifest.permission.BLUETOOTH_ADVERTISE) || !EasyPermissions.g(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) || !EasyPermissions.g(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            XXPermissions.with(getActivity()).permission(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        ToastUtils.showWithDuration(getText(R.string.tryingdevice_ing) + ":" + deviceName, 2000);
                                        binding.mineinfoRight.setVisibility(View.VISIBLE);
                                        // Clears car_img, posts ConnectingBean(true), starts the
                                        // countdown through setListViewonclink and hands the
                                        // connect to the activity's connectAfterDelay.
                                        PreferenceUtil.commitString("car_img", "");
                                        EventBus.getDefault().post(new ConnectingBean(true));
                                        setListViewonclink(new ConnectingBean(true));
                                        ((MainFragmentAty) getActivity()).connectAfterDelay();
                                        MessageEvent messageEvent = new MessageEvent("recode", "result", "NOshowSearch");
                                        EventBus.getDefault().post(messageEvent);
                                    }
                                }
                            });
                            return;
                        } else {
                            ToastUtils.showWithDuration(getText(R.string.tryingdevice_ing) + ":" + deviceName, 2000);
                            binding.mineinfoRight.setVisibility(View.VISIBLE);
                            PreferenceUtil.commitString("car_img", "");
                            EventBus.getDefault().post(new ConnectingBean(true));
                            setListViewonclink(new ConnectingBean(true));
                            ((MainFragmentAty) getActivity()).connectAfterDelay();
                        }
                    }
                } else {
                    // With no channel name, or with the tutorial already shown, the flag is reset
                    // and a normal scan starts.
                    MainFragmentAty.isTutorialShown = false;
                    startScan();
                }
                MessageEvent messageEvent = new MessageEvent("recode", "result", "NOshowSearch");
                EventBus.getDefault().post(messageEvent);
            }
        }, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen style with no title bar for the dialog window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.frgm_main_car2, container, false);


        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        receiverRegisterCount = 0;
        handler.removeCallbacks(connectTimeoutTask);
        connectingFlag = false;
        if (connectionReceiver != null) {
            getActivity().unregisterReceiver(connectionReceiver);
        }
        if (bluetoothStateReceiver != null) {
            getActivity().unregisterReceiver(bluetoothStateReceiver);
        }
    }

    @Subscribe
    public void onEventSkinChange(SkinBean skinBean) {
        refreshDeviceList();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.applyLanguage(getActivity());
        // The prefix list is fetched again on each resume.
        loadDeviceTypes();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListeners runs before applyThemeColors; both must finish before a tap, because the
        // tap handler animates connectAnimImage.
        initListeners();
        applyThemeColors();
    }

    /**
     * Request code for the location request made by PermissionRequestCallback.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 1001;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MessageEvent messageEvent) {
        if (messageEvent.getMsg().equals("showSearch")) {
            MainFragmentAty.firstConnect = true;
            binding.activityLoginChoice.setVisibility(View.VISIBLE);
            binding.mineTop.titleLayout.setVisibility(View.VISIBLE);
            binding.textView5.setVisibility(View.VISIBLE);
            binding.textView5.setText(getStringSafe(R.string.searching_device));
            binding.progressBar.setIndeterminate(true);//设置进度条无确定范围
            binding.progressBar.setVisibility(View.VISIBLE);
            uiHandler.postDelayed(() -> MainCarFrgm2.this.restartScan(), 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull CurrentPosition bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NonNull ConnectDeviceBean bean) {
        int devicePosition = bean.getDevicePosition();
        connectDeviceAt(devicePosition);
    }

    /**
     * -1 until a row is tapped.
     */
    private int selectedPosition = -1;
    /**
     * connectionReceiver listens for these actions and reads the status extra as a boolean.
     */
    public final static String ACTION_BLE_CONN = "action_ble_conn";
    public final static String ACTION_BLE_CONN_FAIL = "action_ble_conn_fail";
    public final static String KEY_BLE_CONN_STATUS = "key_ble_conn_status";
    /**
     * Static, so it holds the last result across instances: true after a success broadcast and
     * false after a not-connected one. The scan countdown shows its failure screen only while this
     * is false.
     */
    public static Boolean connected = false;
    /**
     * Fetches the device name prefixes into deviceNameFilters; a null response or an error keeps
     * the previous list.
     */
    private void loadDeviceTypes() {
        HttpClient.getInstance().requestappVersion().subscribe(new ProgressSubscriber<DeviceTypeBean>() {
            @Override
            public void onNext(DeviceTypeBean voteBean2) {
                new StringBuilder().append("onSuccess: mSearchDeviceTypeList：voteBean2:").append(new Gson().toJson(voteBean2));
                if (voteBean2 != null) {
                    deviceNameFilters = voteBean2.getData();
                    new StringBuilder().append("onSuccess: mSearchDeviceTypeList  2  ：").append(new Gson().toJson(deviceNameFilters));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                new StringBuilder().append("onSuccess: mSearchDeviceTypeList：e:").append(e.getMessage());

            }
        });

    }
}
