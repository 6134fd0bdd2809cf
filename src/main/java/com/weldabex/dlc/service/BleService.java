/*
 * Runs a bound Android service that keeps a single Bluetooth LE link through the FastBle
 * BleManager singleton and carries command frames and notifications over it. There are two connect
 * paths. reConnect connects, raises the MTU and enables notify on FFE0/FFE1. connectDevice
 * connects and enables notify on AD00/AD02, and scanRunnable picks one of the two by the app
 * channel name. Outgoing frames wait in a bounded writeQueue that one handler-driven chain drains
 * a frame at a time, 50 ms apart, with per-frame retries and a failure count shared by all write
 * methods that pauses sending for 5 s. Notifications go to dataCallback, listener and a
 * bluetooth_data broadcast, connection state goes out as broadcasts and statusListener codes 1, 2
 * and 3, and disConnect tears the link down and sets the manager up again.
 */
package com.weldabex.dlc.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.BleCommandBuilder;
import com.clj.fastble.callback.BleGattCallback;
import unnamed.BleDataListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import unnamed.BleStatusListener;
import com.clj.fastble.callback.BleWriteCallback;
import unnamed.ChannelUtil;
import unnamed.HexFormatter;
import unnamed.Logger;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.scan.BleScanRuleConfig;
import unnamed.SignalUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.TextFormatUtils;

/**
 * Clients bind and call getService on the ServiceBinder returned by onBind to reach this instance.
 * onCreate must run before any other method is used, since the handler, timers, queues and manager
 * are set up only there.
 */
@SuppressLint("NewApi")
public class BleService extends Service {

    private static final String TAG = BleService.class.getSimpleName();

    public class ServiceBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /**
     * The one binder handed out by onBind; every bind gets this same object.
     */
    private final IBinder binder = new ServiceBinder();

    /**
     * Target address for the reconnect loop and the fallback for scanForDevice. It is set from the
     * device on connect success and from startReconnect's argument. disConnect sets it to null
     * rather than empty, so reads here go through TextUtils.isEmpty or an explicit null check.
     */
    public String connectedAddress = "";  //设备蓝牙地址
    /**
     * Becomes true only in onNotifySuccess of either notify path, so it means notifications are
     * on, not merely that the link is up. Connect start, connect failure, notify failure, link
     * loss and disConnect all set it back to false.
     */
    public volatile boolean connected = false;  //是否连接到车

    public static boolean connectFailed;

    private NotificationManager notificationManager;

    public boolean pendingFlag = false;

    private LocalBinder localBinder = new LocalBinder();

    private boolean flag = false;

    /**
     * Compared with the requested address in reConnect. A match there, or with connectedAddress,
     * keeps the current link instead of tearing it down first. Connect success and disConnect
     * clear it to empty.
     */
    private String connectingAddress = "";   //用来控制连接状态哦的过程

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    //  aa55       //协议头
    //  ffe0       //Service UUID (专用服务)
    //  ffe1       //Wirte/Notify UUID (专用写入&通知特征)
    private static final String SERVICE_FFE0_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";

    /**
     * new UUID("0000ffe1-0000-1000-8000-00805f9b34fb");
     */
    private static final String CHAR_FFE1_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

    /**
     * UUID: 00002A23-0000-1000-8000-00805f9b34fb
     */
    private static final String CHAR_2A23_UUID = "00002A23-0000-1000-8000-00805f9b34fb";

    /**
     * 16 位的通用UUID
     */
    private static final String DEVICE_INFO_SERVICE_UUID = "0000180A-0000-1000-8000-00805f9b34fb";


    /**
     * Second profile, used after connectDevice: writeData2 writes frames to AD01 and
     * startAd00Notify listens on AD02.
     */
    private static final String SERVICE_AD00_UUID = "0000ad00-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_AD01_UUID = "0000ad01-0000-1000-8000-00805f9b34fb";
    private static final String CHAR_AD02_UUID = "0000ad02-0000-1000-8000-00805f9b34fb";

    private static final String SERVICE_FE00_UUID = "02f00000-0000-0000-0000-00000000fe00";
    private static final String CHAR_FF01_UUID = "02f00000-0000-0000-0000-00000000ff01";
    private static final String CHAR_FF02_UUID = "02f00000-0000-0000-0000-00000000ff02";

    //线程安全
    private LinkedBlockingQueue<byte[]> writeQueue;
    private LinkedBlockingQueue<byte[]> imageQueue;
    /**
     * onWriteFailure raises retryCount before this check and compares with <=, so one frame gets
     * its first write plus three retries, four writes in all, before it is dropped. For example,
     * failures 1, 2 and 3 post a retry, and failure 4 resets the count and moves on to the next
     * frame.
     */
    private static final int MAX_WRITE_RETRY = 3;       // 单包最多重试次数
    /**
     * Caps the holding loop used while MainFragmentAty.isOtaRequired is set: a frame is tried
     * again every 100 ms, and once resendCount reaches 10 the next call resets it and drops the
     * frame.
     */
    private static final int MAX_RESEND_COUNT = 10;     // 总重试上限
    /**
     * Compared with failureCount, which counts failures across frames and is reset only by a
     * success. Example: a frame that fails four times is dropped with failureCount at 4. If the
     * next frame's first write also fails, the count reaches 5 and pauseWrites empties the queues
     * instead of retrying.
     */
    private static final int MAX_TOTAL_FAILURES = 5;    // 连接层累计失败上限，达到后暂停发送 5秒
    /**
     * Used three ways: as the gap before the next drain after each write result, as the delay
     * before a per-frame retry, and as the first drain delay when an idle chain starts.
     */
    private static final int WRITE_DELAY_MS = 50;       // 连续写入之间的延迟（毫秒）
    /**
     * Each writeData that gets past its checks cancels the pending what=0 message and posts a new
     * one this far ahead. MessageHandler's periodic query therefore starts only after 1000 ms with
     * no FFE1 write through writeData.
     */
    private static final int ACK_TIMEOUT_MS = 1000;
    /**
     * Spacing between runs of reconnectRunnable.
     */
    private static final int RECONNECT_DELAY_MS = 3000;
    /**
     * How long pauseWrites blocks sending before resetTask clears writePaused again.
     */
    private static final int PAUSE_DURATION_MS = 5000;
    //DESCRIPTOR_UUID
    private static final String DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";


    /**
     * Created in onCreate with no explicit Looper, so it is bound to the main thread's looper. The
     * write chain, retries, reconnect loop and pause reset all run there one at a time.
     */
    private Handler handler = null;
    /**
     * Both timers are cancelled and replaced on each notify success, because a cancelled
     * java.util.Timer rejects new tasks. disConnect cancels them and leaves them null until the
     * next notify success, which also drops any pending notify retry; the null checks before
     * reconnectTimer.schedule depend on this.
     */
    private Timer reconnectTimer = null;
    private Timer notifyTimer = null;

    private int reconnectAttempts = 0;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    public BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattDescriptor notifyDescriptor;
    private boolean notifyEnabled;
    private BluetoothGattCallback gattCallback;
    private BluetoothGattCallback secondGattCallback;

    //数据并发控制
    private final Object queueLock = new Object();
    /**
     * queueLock guards this flag along with retryCount, failureCount, writePaused and the queue
     * offer and poll, which the drain chain, the write callbacks, pauseWrites and the disconnect
     * paths all change. The flag is true from the moment an enqueue method starts a drain until a
     * poll finds the queue empty, the link is found down, or a pause or disconnect resets it.
     * Enqueue methods start a drain only while it is false, so enqueuing does not start a second
     * chain.
     */
    private volatile boolean writeInProgress = false;
    private int retryCount = 0;
    private int resendCount = 0;
    private int imageResendCount = 0;
    /**
     * Shared by writeData, writeData2 and writeImageData. A failure in any of them counts toward
     * the pause limit, and a success in any of them resets it.
     */
    private int failureCount = 0;       // 连接层累计失败次数
    private volatile boolean writePaused = false;  // 暂停标记
    /**
     * Kept so that a new pause or a disconnect can cancel the pending unpause before posting its
     * own.
     */
    private Runnable resetTask = null;             // 延迟重置任务引用

    //广播发送
    private void sendCmdBroadcast(String action, boolean value) {
        Intent intent = new Intent(action);
        intent.putExtra("bluetooth_cmd", value);
        sendBroadcast(intent);
    }

    /**
     * The boolean extra is stored under the action string itself, so a receiver reads it with the
     * same key it registered for.
     */
    private void sendStateBroadcast(String action, boolean value) {
        Logger.d(TAG, "bluetooth_connection_state = " + value);
        Intent intent = new Intent(action);
        intent.putExtra(action, value);
        sendBroadcast(intent);
    }

    /**
     * Works on BleManager.getInstance() directly rather than on the bleManager field.
     */
    public static void releaseBleManager() {
        // Only stops a scan in progress; existing connections and the manager's settings stay as
        // they are.
        BleManager.getInstance().cancelScan();
    }

    /**
     * Address scanForDevice is looking for; scanRunnable connects to it 2000 ms after an
     * advertisement from it is seen.
     */
    private String scanAddress;

    /**
     * Runs once from onCreate. The channel name sizes the queues: the two known models get an
     * 8-slot writeQueue and no imageQueue, and any other channel gets 20 slots in each. A full
     * queue makes offer return false, and the enqueue methods then drop the frame without
     * reporting it. A later notify success replaces writeQueue with a queue of its own size.
     */
    private void initComponents() {
        handler = new Handler();
        reconnectTimer = new Timer();
        notifyTimer = new Timer();
        initBleManager();

        String modelName = ChannelUtil.getChannel(getApplicationContext());
        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) {
            writeQueue = new LinkedBlockingQueue<>(8);
        } else {
            writeQueue = new LinkedBlockingQueue<>(20);
            imageQueue = new LinkedBlockingQueue<>(20);
        }

    }

    /**
     * Configures the shared BleManager as follows: 4 automatic reconnect tries 2500 ms apart,
     * writes longer than 20 bytes split into 20-byte packets, a 10 s connect timeout, a 3 s
     * operation timeout, at most one connected device, and a scan rule with no filters. disConnect
     * runs it again after destroying the manager, so the field holds a configured manager
     * afterwards.
     */
    private void initBleManager() {
        bleManager = BleManager.getInstance();
        bleManager.init(DlcApplication.instance);
        bleManager.enableLog(false).setReConnectCount(4, 2500L).setSplitWriteNum(20).setConnectOverTime(10000L).setOperateTimeout(3000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
        bleManager.initScanRule(scanRuleConfig);
        bleManager.setMaxConnectCount(1);
    }

    // no-op
    private void log(String message) {
    }

    /**
     * Reconnect loop with up to 7 attempts 3000 ms apart, about 21 s in all. Each attempt scans
     * for the address until the manager's getAllConnectedDevice() list is non-empty, which ends the loop. Every
     * terminal branch resets reconnectAttempts so the next startReconnect starts from zero.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty target ends the loop at once; when active was set, listeners get
            // bluetooth_active_disconnected false as the give-up signal.
            if (!TextUtils.isEmpty(connectedAddress)) {
                Logger.d("BleService reConnectNew", "runnable-" + reconnectAttempts + "====" + connectedAddress);
                // reconnectAttempts counts runs, not connections. A run only starts a scan, the
                // connect itself comes from scanRunnable about 2 s after the device is seen, and
                // the following run checks whether the manager now lists a device.
                if (reconnectAttempts < 7) {
                    reconnectAttempts++;
                    if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
                        handler.removeCallbacks(reconnectRunnable);
                        handler.removeCallbacks(scanRunnable);
                    } else {
                        scanForDevice(connectedAddress);
                        // Removing before posting keeps a single pending run even if
                        // startReconnect posted another one in the meantime.
                        handler.removeCallbacks(reconnectRunnable);
                        handler.postDelayed(reconnectRunnable, RECONNECT_DELAY_MS);
                    }
                } else {
                    handler.removeCallbacks(reconnectRunnable);
                    handler.removeCallbacks(scanRunnable);
                    // Only a loop started with active=true reports that it gave up.
                    if (activeDisconnect) {
                        sendStateBroadcast("bluetooth_active_disconnected", false);
                    }
                    reconnectAttempts = 0;
                }
            } else {
                if (activeDisconnect) {
                    sendStateBroadcast("bluetooth_active_disconnected", false);
                }
                reconnectAttempts = 0;
            }


        }
    };

    /**
     * Chooses the connect path by channel. The two known models go through connectDevice on the
     * AD00 profile. Every other channel goes through reConnect, which clears stale links and goes
     * on to the MTU request and FFE0 notify. It is posted by scanForDevice and removed by
     * scanLeDevice2, cancelReconnect, reConnect's connect success, and the reconnect loop when it
     * finds a device or gives up.
     */
    Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            String modelName = ChannelUtil.getChannel(getApplicationContext());
            if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) {
                connectDevice(scanAddress);
            } else {
                reConnect(scanAddress);
            }
        }
    };

    /**
     * Single slot: setDataCallback replaces any earlier callback, and both notify paths call it
     * with each received packet before listener and the broadcast.
     */
    public interface DataCallback {
        void onData(byte[] data);
    }

    private BleDataListener listener;
    private BleStatusListener statusListener;
    public BleDevice connectedDevice;
    public BluetoothGatt gatt;
    public BleManager bleManager;
    private DataCallback dataCallback;

    private String tagName = BleService.class.getSimpleName();

    private String channelLabel = "channelName";

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initComponents();
    }

    /**
     * Does not call disConnect, so the gatt field is left as it is; timers and queued handler work
     * are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        if (reconnectTimer != null) reconnectTimer.cancel();
        reconnectTimer = null;
        if (notifyTimer != null) notifyTimer.cancel();
        notifyTimer = null;
        bleManager.disconnectAllDevice();
        bleManager.destroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // onUnbind runs once every client has unbound, so the service stops itself when nothing is
        // bound to it.
        stopSelf();
        return super.onUnbind(intent);
    }

    public void clearDataCallback() {
        this.dataCallback = null;
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * 扫描设备
     *
     * @param enable enable
     */
    public void scanLeDevice2(final boolean enable) {
        // A running scan is cancelled first in both cases, so enable=false just stops scanning and
        // enable=true replaces the old scan callback. A scan started here also removes the
        // reconnect loop and any pending scan-triggered connect, which ends automatic
        // reconnection. Each advertisement is broadcast as scan_devices with name, address and
        // scan record. On start, the connected device is broadcast the same way so it stays in the
        // list, and scan_devices_over marks the end.
        Logger.d(tagName + " scanLeDevice -> enable =", enable + "");
        Logger.d(tagName + " scanLeDevice -> ScanDevices", "scanLeDevice(" + enable + ")");
        if (bleManager.getScanSate() == BleScanState.STATE_SCANNING) {
            // 停止扫描
            Logger.d(tagName + " ScanDevices", "cancelScan()");
            bleManager.cancelScan();
        }

        if (enable) {
            handler.removeCallbacks(reconnectRunnable);
            BleScanCallback callback = new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    updateConnectedDevice();
                    if (connectedDevice != null) {
                        Intent bleIntent = new Intent("scan_devices");
                        bleIntent.putExtra("deviceName", connectedDevice.getName());
                        bleIntent.putExtra("deviceAddr", connectedDevice.getMac());
                        sendBroadcast(bleIntent);
                    }
                }

                @Override
                public void onScanning(BleDevice bleDevice) {
                    Intent bleIntent = new Intent("scan_devices");
                    bleIntent.putExtra("deviceName", bleDevice.getName());
                    bleIntent.putExtra("deviceAddr", bleDevice.getMac());
                    bleIntent.putExtra("ScanRecord", bleDevice.getScanRecord());
                    sendBroadcast(bleIntent);
                    // Runs on every advertisement, so with more than one link open, devices other
                    // than connectedAddress are dropped while scanning.
                    updateConnectedDevice();
                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    Intent bleIntent = new Intent("scan_devices_over");
                    sendBroadcast(bleIntent);
                }
            };
            handler.removeCallbacks(scanRunnable);
            bleManager.scan(callback);
            Logger.d("ScanDevices", "scan devices");
        }
    }

    public void setListener(BleDataListener listener) {
        this.listener = listener;
    }

    public void setStatusListener(BleStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Precondition: the gatt field set in onConnectSuccess must expose FFE1 under FFE0. Otherwise
     * disConnect(false) tears the whole link down without a state broadcast. connected stays false
     * until the notify succeeds.
     */
    public void startFfe0Notify() {

        if (!hasFfe1Characteristic()) {
            Logger.d(TAG, "  断开连接   222222222222222");
            disConnect(false);
            return;
        }
        connected = false;
// FFE0 + NOTIFY - FFE1
        bleManager.notify(connectedDevice,
                SERVICE_FFE0_UUID, CHAR_FFE1_UUID,
                new BleNotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // 回调到外部
                        if (dataCallback != null)
                            dataCallback.onData(data);

                        if (listener != null) {
                            listener.onDataReceived(data);
                        }

                        // 广播
                        Intent bleIntent = new Intent("bluetooth_data");
                        bleIntent.putExtra("data", data);
                        sendBroadcast(bleIntent);
                    }

                    // A failure schedules another try 5 s later on reconnectTimer, with no cap
                    // here. disConnect stops these retries by cancelling and nulling that timer.
                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Logger.d(tagName, "startNotify(): onNotifyFailure");
                        connected = false;

                        if (reconnectTimer != null)
                            reconnectTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    startFfe0Notify();
                                }
                            }, 5*1000L);
                    }

                    @Override
                    public void onNotifySuccess() {
                        if (statusListener != null)
                            statusListener.onStatusChanged(3);
                        // Order matters here. The timers are replaced before notifyTimer.schedule
                        // below, and the queues and counters are reset before connected turns
                        // true, so frames left from the previous link are gone and the chain
                        // starts idle. Both queues get 20 slots here whatever the channel.
                        if (reconnectTimer != null) reconnectTimer.cancel();
                        if (notifyTimer != null) notifyTimer.cancel();
                        reconnectTimer = new Timer();
                        notifyTimer = new Timer();
                        writeQueue = new LinkedBlockingQueue<>(20);
                        imageQueue = new LinkedBlockingQueue<>(20);
                        synchronized (queueLock) {
                            writeInProgress = false;
                            retryCount = 0;
                            resendCount = 0;
                            failureCount = 0;
                            writePaused = false;
                        }
                        Logger.d(tagName, "startNotify(): onNotifySuccess");
                        connected = true;

                        // The connected broadcast goes out 2000 ms after notify succeeds, on its
                        // own thread so this callback returns at once.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(2000L);
                                    sendStateBroadcast("bluetooth_connection_state", true);

                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }).start();


                        //车辆信息查询
                        notifyTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs 4500 ms after notify succeeds and queues one 20-byte frame
                                // through enqueueData: the header in bytes 0 and 1, fixed values
                                // in bytes 16 to 19 and zeros elsewhere. enqueueData's own checks
                                // can still drop it, for instance while initDone is set.
                                byte[] bytes = new byte[20];
                                bytes[0] = (byte) 0xAA;
                                bytes[1] = (byte) 0x55;
                                bytes[16] = (byte) 0x5E;
                                bytes[17] = (byte) 0x14;
                                bytes[18] = (byte) 0x5A;
                                bytes[19] = (byte) 0x5A;
                                enqueueData(bytes);
                            }
                        }, 4500L);
                    }
                });
    }

    /**
     * AD00 counterpart of startFfe0Notify, with no characteristic check beforehand. On success the
     * timers are replaced, writeQueue becomes an 8-slot queue while imageQueue is left as it was,
     * and the counters are reset. Message what=1 is then posted after 1000 ms and the connected
     * broadcast goes out at once. A failure tries again every 5 s, as on the FFE0 path.
     */
    public void startAd00Notify() {
        Logger.d(TAG, "开始  开启通知   11111111");
        connected = false;
// AD00 + NOTIFY - AD02
        bleManager.notify(connectedDevice,
                SERVICE_AD00_UUID, CHAR_AD02_UUID,
                new BleNotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // 回调到外部
                        if (dataCallback != null)
                            dataCallback.onData(data);

                        if (listener != null) {
                            listener.onDataReceived(data);
                        }

                        // 广播
                        Intent bleIntent = new Intent("bluetooth_data");
                        bleIntent.putExtra("data", data);
                        sendBroadcast(bleIntent);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Logger.d(tagName, "startNotify(): onNotifyFailure");
                        connected = false;

                        if (reconnectTimer != null)
                            reconnectTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    startAd00Notify();
                                }
                            }, 5*1000L);
                    }

                    @Override
                    public void onNotifySuccess() {
                        Logger.d(TAG, "开始  开启通知   22222222222");
                        if (statusListener != null)
                            statusListener.onStatusChanged(3);
                        if (reconnectTimer != null) reconnectTimer.cancel();
                        if (notifyTimer != null) notifyTimer.cancel();
                        reconnectTimer = new Timer();
                        notifyTimer = new Timer();
                        writeQueue = new LinkedBlockingQueue<>(8);
                        synchronized (queueLock) {
                            writeInProgress = false;
                            retryCount = 0;
                            resendCount = 0;
                            failureCount = 0;
                            writePaused = false;
                        }
                        messageHandler.sendEmptyMessageDelayed(1, 1000);
                        Logger.d(tagName, "startNotify(): onNotifySuccess");
                        connected = true;
                        sendStateBroadcast("bluetooth_connection_state", true);
                    }
                });
    }

    public void setBleManager(BleManager bleManager) {
        this.bleManager = bleManager;
    }

    MessageHandler messageHandler = new MessageHandler();

    /**
     * Asks Android for every device with a GATT link, the target included, and calls the hidden
     * BluetoothDevice.disconnect on each through reflection. On API 31 and up it does nothing
     * without BLUETOOTH_CONNECT. Any reflection or security error is swallowed, so the caller
     * cannot tell whether a link was dropped.
     */
    private void cleanLegacyGattConnections() {
        try {
            BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null) return;

            // 1. 先检查权限再调用 Android 12+ 规范的 API
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            // 2. 获取系统级已连接的 GATT 设备
            List<BluetoothDevice> systemConnected = manager.getConnectedDevices(BluetoothProfile.GATT);

            // 3. 遍历所有已连接设备
            for (BluetoothDevice device : systemConnected) {
                try {
                    Method disconnectMethod = device.getClass().getMethod("disconnect");
                    disconnectMethod.invoke(device);
                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * When true, writeData skips frames but keeps the chain moving, and enqueueData and
     * enqueueDataWithDelay refuse new frames. writeData2, the enqueueData2 variants and
     * writeImageData do not look at it.
     */
    public boolean writeDisabled = false;
    /**
     * Raised once for each writeData call that reaches the write, retries included.
     */
    int packetCount = 0;
    /**
     * Set true when the MTU request succeeds and false when it fails.
     */
    public boolean imageMode = false;

    /**
     * Built as a field while the service is constructed, so it runs on the main looper. what=0
     * queues a query through the write queue every 1000 ms; what=2 sends one directly every 500
     * ms. Both stop rescheduling once the manager's getAllConnectedDevice() list is empty.
     */
    class MessageHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://写入
                    if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
                        // With ignoreIncomingData set, the query is skipped but the message is
                        // still rescheduled, so the loop resumes by itself once the flag clears.
                        if (!MainFragmentAty.ignoreIncomingData) {
                            enqueueData(BleCommandBuilder.buildQueryCmd14());
                        }
                        messageHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 2://写入
                    if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
                        if (!MainFragmentAty.ignoreIncomingData) {
                            sendImageData(BleCommandBuilder.buildQueryCmd14());
                        }
                        messageHandler.sendEmptyMessageDelayed(2, 500);
                    }
                    break;
            }
        }
    }

    /**
     * Reads the gatt field, not the manager's gatt, so it returns false between disConnect and the
     * next onConnectSuccess. connectedAddress is checked only against null.
     */
    private boolean hasFfe1Characteristic() {
        if (connectedAddress == null) return false;
        if (gatt == null) return false;
        BluetoothGattService service =
                gatt.getService(UUID.fromString(SERVICE_FFE0_UUID));
        if (service == null) return false;
        return service.getCharacteristic(UUID.fromString(CHAR_FFE1_UUID)) != null;
    }

    /**
     * Goes back through every check in writeData, so a pause, the writeDisabled flag or a lost
     * link during the delay is honoured before the retry is written.
     */
    private void retryWriteData(byte[] data) {
        writeData(data);
    }

    private void retryWriteData2(byte[] data) {
        writeData2(data);
    }

    /**
     * Whatever is queued is discarded, not delayed, and writeInProgress is cleared, so after the
     * pause the next enqueue starts a new chain. A pending reset is replaced rather than stacked:
     * a second pause at 3 s moves the unpause from 5 s to 8 s.
     */
    private void pauseWrites() {
        synchronized (queueLock) {
            if (writeQueue != null) {
                writeQueue.clear();
            }
            if (imageQueue != null) {
                imageQueue.clear();
            }
            writeInProgress = false;
            retryCount = 0;

            failureCount = 0;
            imageResendCount = 0;
            resendCount = 0;
            writePaused = true;
        }

        if (resetTask != null) {
            handler.removeCallbacks(resetTask);
            resetTask = null;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (queueLock) {
                    writePaused = false;
                    failureCount = 0;
                }
                resetTask = null;
            }
        };
        resetTask = task;
        handler.postDelayed(task, PAUSE_DURATION_MS);
    }

    /**
     * Continues the chain 50 ms after a write result. While paused it posts nothing, which ends
     * the chain with writeInProgress already cleared by pauseWrites.
     */
    private void scheduleNextWrite() {
        if (writePaused) return;
        handler.postDelayed(() -> drainWriteQueue(), WRITE_DELAY_MS);
    }

    private void scheduleNextWrite2() {
        if (writePaused) return;
        handler.postDelayed(() -> drainImageQueue(), WRITE_DELAY_MS);
    }

    /**
     * Sends one frame per call, and the next call is scheduled only from that frame's outcome in
     * writeData, so frames go out one at a time. Example: with A, B and C queued, A is written,
     * its success schedules a drain 50 ms later for B, then C follows. The drain after C finds the
     * queue empty and clears writeInProgress. If the link is found down, the queue is emptied
     * instead.
     */
    private void drainWriteQueue() {
        if (writePaused) return;
        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
            synchronized (queueLock) {
                if (writeQueue != null) writeQueue.clear();
                writeInProgress = false;
                retryCount = 0;
            }
            return;
        }

        byte[] next;
        synchronized (queueLock) {
            if (writeQueue == null) {
                writeInProgress = false;
                return;
            }
            next = writeQueue.poll();
            if (next == null) {
                writeInProgress = false;
                return;
            }
        }
        writeData(next);
    }

    /**
     * Uses the same checks, the same writeQueue and the same writeInProgress as drainWriteQueue,
     * but hands each frame to writeData2 on the AD00 profile. The enqueueData2 variants start this
     * chain.
     */
    private void drainImageQueue() {
        if (writePaused) return;
        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
            synchronized (queueLock) {
                if (writeQueue != null) writeQueue.clear();
                writeInProgress = false;
                retryCount = 0;
            }
            return;
        }
        byte[] next;
        synchronized (queueLock) {
            if (writeQueue == null) {
                writeInProgress = false;
                return;
            }
            next = writeQueue.poll();
            if (next == null) {
                writeInProgress = false;
                return;
            }
        }
        writeData2(next);
    }

    /**
     * Calls the hidden BluetoothGatt.refresh through reflection, which drops Android's cached
     * service table for the device so the next connection discovers services again. Errors are
     * swallowed.
     */
    private void refreshGattCache(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        try {
            gatt.getClass().getMethod("refresh").invoke(gatt);
        } catch (Exception e) {
        }
    }

    /**
     * Acts only on an address of six two-digit hex groups joined by colons. It upper-cases the
     * address because BluetoothAdapter.getRemoteDevice rejects lower-case ones. A bonded or
     * bonding device has its bond removed through the hidden removeBond method. A missing adapter,
     * permission or method just returns.
     */
    private void removeBondIfNeeded(String mac) {
        if (!TextUtils.isEmpty(mac) && mac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
            if (Build.VERSION.SDK_INT >= 31
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    return;
                }
                BluetoothDevice device = adapter.getRemoteDevice(mac.toUpperCase());
                if (device.getBondState() != BluetoothDevice.BOND_NONE) {
                    device.getClass().getMethod("removeBond").invoke(device);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Every early exit still calls scheduleNextWrite, so a skipped frame lets the chain move on
     * instead of leaving writeInProgress stuck at true. The checks run in this order: pause,
     * writeDisabled, empty data, the OTA hold, the link, then the FFE1 characteristic.
     */
    public void writeData(final byte[] data) {
        if (writePaused) {
            synchronized (queueLock) {
                retryCount = 0;
            }
            scheduleNextWrite();
            return;
        }
        if (writeDisabled) {
            scheduleNextWrite();
            return;
        }
        if (data == null || data.length == 0) {
            scheduleNextWrite();
            return;
        }
        // While isOtaRequired stays set, the frame is held and tried again at 100, 200 and so on
        // up to 1000 ms. The call at 1000 ms, the eleventh, resets resendCount and drops the
        // frame. resendCount is shared with writeData2.
        if (MainFragmentAty.isOtaRequired) {
            if (resendCount < MAX_RESEND_COUNT) {
                resendCount++;
                handler.postDelayed(() -> retryWriteData(data), 100);
            } else {
                resendCount = 0;
                scheduleNextWrite();
            }
            return;
        }
        resendCount = 0;

        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
            scheduleNextWrite();
            return;
        }

        if (!hasFfe1Characteristic()) {
            scheduleNextWrite();
            return;
        }
        packetCount++;
        // Re-arms the idle query so it fires 1000 ms after the latest write.
        messageHandler.removeMessages(0);
        messageHandler.sendEmptyMessageDelayed(0, ACK_TIMEOUT_MS);

        // Looked up through the manager's own gatt for this device, so this step does not depend
        // on the gatt field.
        BluetoothGatt gatt = bleManager.getBluetoothGatt(connectedDevice);
        if (gatt != null) {
            BluetoothGattService service = gatt.getService(UUID.fromString(SERVICE_FFE0_UUID));
            if (service != null) {
                BluetoothGattCharacteristic ch = service.getCharacteristic(UUID.fromString(CHAR_FFE1_UUID));
                if (ch != null) {
                    // The write type is set on the cached characteristic before write is called.
                    ch.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                }
            }
        }
        bleManager.write(connectedDevice,
                SERVICE_FFE0_UUID, CHAR_FFE1_UUID,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        // Both counters are raised and copied under the lock, so the checks below
                        // work on one consistent pair.
                        int retry;
                        int fail;
                        synchronized (queueLock) {
                            retryCount++;
                            failureCount++;
                            retry = retryCount;
                            fail = failureCount;
                        }

                        // A lost link ends the chain: the queue is emptied and writeInProgress
                        // cleared with nothing scheduled, so the first enqueue after reconnecting
                        // starts fresh.
                        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
                            synchronized (queueLock) {
                                retryCount = 0;
                                failureCount = 0;
                                if (writeQueue != null) writeQueue.clear();
                                writeInProgress = false;
                            }
                            return;
                        }

                        // The pause check comes before the per-frame retry, so once failureCount
                        // reaches the limit no retry is posted, even for a frame with retries
                        // left.
                        if (fail >= MAX_TOTAL_FAILURES) {
                            pauseWrites();
                            return;
                        }

                        if (retry <= MAX_WRITE_RETRY) {
                            handler.postDelayed(() -> retryWriteData(data), WRITE_DELAY_MS);
                        } else {
                            // 写入失败超过单包重试上限，丢弃本包
                            synchronized (queueLock) {
                                retryCount = 0;
                            }
                            scheduleNextWrite();
                        }
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // A success resets failureCount too, so only failures with no success
                        // between them add up to a pause.
                        synchronized (queueLock) {
                            retryCount = 0;
                            failureCount = 0;
                        }
                        scheduleNextWrite();
                    }
                });
    }

    /**
     * Frame writer for the AD00 profile, writing to AD01. Unlike writeData, it has no
     * writeDisabled or characteristic check, and it cancels the pending what=0 query and posts
     * what=1 in its place. On failure, the retry, drop and pause rules match writeData, with
     * scheduleNextWrite2 continuing through drainImageQueue.
     */
    public void writeData2(final byte[] data) {
        if (writePaused) {
            synchronized (queueLock) {
                retryCount = 0;
            }
            scheduleNextWrite2();
            return;
        }
        if (data == null || data.length == 0) {
            scheduleNextWrite2();
            return;
        }
        if (MainFragmentAty.isOtaRequired) {
            if (resendCount < MAX_RESEND_COUNT) {
                resendCount++;
                handler.postDelayed(() -> retryWriteData2(data), 100);
            } else {
                resendCount = 0;
                scheduleNextWrite2();
            }
            return;
        }
        resendCount = 0;
        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
            scheduleNextWrite2();
            return;
        }
        messageHandler.removeMessages(0);
        messageHandler.sendEmptyMessageDelayed(1, ACK_TIMEOUT_MS);

        bleManager.write(connectedDevice,
                SERVICE_AD00_UUID, CHAR_AD01_UUID,
                data,

                new BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        int retry;
                        int fail;
                        synchronized (queueLock) {
                            retryCount++;
                            failureCount++;
                            retry = retryCount;
                            fail = failureCount;
                        }
                        Logger.d(TAG, "writeData2 onWriteFailure retry=" + retry +
                                " 累计失败=" + fail + " data = " + HexFormatter.toHexString(data));
                        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
                            synchronized (queueLock) {
                                retryCount = 0;
                                failureCount = 0;
                                if (writeQueue != null) writeQueue.clear();
                                writeInProgress = false;
                            }
                            return;
                        }
                        if (fail >= MAX_TOTAL_FAILURES) {
                            pauseWrites();
                            return;
                        }
                        if (retry <= MAX_WRITE_RETRY) {
                            handler.postDelayed(() -> retryWriteData2(data), WRITE_DELAY_MS);
                        } else {
                            // 写入失败超过单包重试上限，丢弃本包
                            synchronized (queueLock) {
                                retryCount = 0;
                            }
                            scheduleNextWrite2();
                        }
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        synchronized (queueLock) {
                            retryCount = 0;
                            failureCount = 0;
                        }
                        scheduleNextWrite2();
                    }
                });
    }

    /**
     * Writes to FFE1 directly, outside the queue and the chain, so its frames are not ordered with
     * queued ones. A failed frame is retried 50 ms later up to three times through
     * imageResendCount, for at most four writes. Each failure also counts toward the shared pause
     * limit, and reaching it empties writeQueue as well. A null or empty frame, a pause or a lost
     * link return without writing.
     */
    public void writeImageData(final byte[] data) {
        if (writePaused) return;
        if (data == null || data.length == 0) return;
        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) {
            imageResendCount = 0;
            return;
        }

        bleManager.write(connectedDevice,
                SERVICE_FFE0_UUID, CHAR_FFE1_UUID,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteFailure(BleException exception) {
                        Logger.d(" 发送命令 BleService", "writeDataSendImge onWriteFailure -- data = " + HexFormatter.toHexString(data));
                        int fail;
                        synchronized (queueLock) {
                            failureCount++;
                            fail = failureCount;
                        }
                        if (fail >= MAX_TOTAL_FAILURES) {
                            pauseWrites();
                            return;
                        }
                        if (imageResendCount < MAX_WRITE_RETRY) {
                            imageResendCount++;
                            handler.postDelayed(() -> writeImageData(data), WRITE_DELAY_MS);
                        } else {
                            // 写入失败超过单包重试上限，丢弃本包
                            imageResendCount = 0;
                        }
                    }

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        imageResendCount = 0;
                        synchronized (queueLock) {
                            failureCount = 0;
                        }
                    }
                });
    }

    /**
     * Guards run in this order: pause, link, writeDisabled, the two known model channels,
     * initDone, empty data and a missing queue. Only a frame that arrives while the chain is idle
     * starts a drain, and later frames wait behind the running chain. Example: with the chain
     * idle, the first frame is written 50 ms later, and a second frame queued meanwhile follows 50
     * ms after the first one's result.
     */
    public void enqueueData(byte[] data) {
        if (writePaused) return;
        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) return;
        if (writeDisabled) return;

        String modelName = ChannelUtil.getChannel(getApplicationContext());
        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) return;
        if (MainFragmentAty.initDone) return;
        if (data == null || data.length == 0) return;
        if (writeQueue == null) return;
        synchronized (queueLock) {
            if (writeQueue.offer(data)) {
                if (!writeInProgress) {
                    writeInProgress = true;
                    retryCount = 0;
                    resendCount = 0;
                    handler.postDelayed(() -> drainWriteQueue(), WRITE_DELAY_MS);
                }
            }
        }
    }

    /**
     * Feeds the same writeQueue but starts drainImageQueue, so frames go to AD01 through
     * writeData2. It checks neither the link, the channel nor writeDisabled, and unlike
     * enqueueData it leaves resendCount as it is.
     */
    public void enqueueData2(byte[] data) {
        if (writePaused) return;
        if (MainFragmentAty.initDone) return;
        if (data == null || data.length == 0) return;
        if (writeQueue == null) return;
        synchronized (queueLock) {
            if (writeQueue.offer(data)) {
                if (!writeInProgress) {
                    writeInProgress = true;
                    retryCount = 0;
                    handler.postDelayed(() -> drainImageQueue(), WRITE_DELAY_MS);
                }
            }
        }
    }

    /**
     * enqueueData2 with the delay of enqueueDataWithDelay: the delay applies only when the chain
     * is idle, and 0 or less falls back to 50 ms.
     */
    public void enqueueData2(byte[] data, long delayMs) {
        if (writePaused) return;
        if (MainFragmentAty.initDone) return;
        if (data == null || data.length == 0) return;
        if (writeQueue == null) return;
        synchronized (queueLock) {
            if (writeQueue.offer(data)) {
                if (!writeInProgress) {
                    writeInProgress = true;
                    retryCount = 0;
                    handler.postDelayed(() -> drainImageQueue(), delayMs > 0 ? delayMs : WRITE_DELAY_MS);
                }
            }
        }
    }

    /**
     * Example: called with 300 while the chain is idle, the frame is written after 300 ms and any
     * frames queued behind it follow with the usual 50 ms gaps. Called while a chain runs, the
     * frame simply joins the queue. All other guards match enqueueData.
     */
    public void enqueueDataWithDelay(byte[] data, long delayMs) {
        if (writePaused) return;
        if (connectedDevice == null || bleManager == null || !bleManager.isConnected(connectedDevice)) return;
        if (writeDisabled) return;

        String modelName = ChannelUtil.getChannel(getApplicationContext());
        if (modelName.equals(MainFragmentAty.knownModelA) || modelName.equals(MainFragmentAty.knownModelB)) return;
        if (MainFragmentAty.initDone) return;
        if (data == null || data.length == 0) return;
        if (writeQueue == null) return;
        synchronized (queueLock) {
            if (writeQueue.offer(data)) {
                if (!writeInProgress) {
                    writeInProgress = true;
                    retryCount = 0;
                    resendCount = 0;
                    handler.postDelayed(() -> drainWriteQueue(), delayMs > 0 ? delayMs : WRITE_DELAY_MS);
                }
            }
        }
    }

    /**
     * The pause check repeats the first one in writeImageData. The frame bypasses writeQueue, and
     * MessageHandler's what=2 loop sends its query through here.
     */
    public void sendImageData(byte[] data) {
        if (writePaused) return;
        writeImageData(data);

    }

    /* 重连  搜搜   on连  */
    public boolean reConnect(String mac) {
        // Returns true once the connect is issued, not when it succeeds, and false for a missing
        // manager or a null or empty address. It first drops every system GATT link, then
        // disconnects devices with other addresses from both the manager and Android. If the
        // address differs from both connectingAddress and connectedAddress, disConnect(false)
        // tears everything down and sets the manager up again before connecting. Success leads on
        // to requestMtu.
        cleanLegacyGattConnections();
        if (MainFragmentAty.checkVersionKey != null || MainFragmentAty.checkVersionKey != "") {
            MainFragmentAty.checkVersionKey = "";
        }


        Logger.d("BleService reConnectNew", "" + System.currentTimeMillis());
        if (bleManager == null || mac == null || mac.equals("")) {
            Logger.d(TAG, "connect(String mac): 0000");
            return false;
        }
        // 清理 BleManager 内部可能残留的旧设备状态
        try {
            List<BleDevice> allConnected = bleManager.getAllConnectedDevice();
            if (allConnected != null && !allConnected.isEmpty()) {
                for (BleDevice old : allConnected) {
                    if (!old.getMac().equals(mac)) {
                        bleManager.disconnect(old);
                    }
                }
            }
            BluetoothManager sysManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (sysManager != null) {
                // result unused: without the permission the lookup below throws and is caught
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT);
                List<BluetoothDevice> sysConnected = sysManager.getConnectedDevices(BluetoothProfile.GATT);
                for (BluetoothDevice old : sysConnected) {
                    if (!old.getAddress().equalsIgnoreCase(mac)) {
                        try {
                            Method m = old.getClass().getMethod("disconnect");
                            m.invoke(old);
                        } catch (Exception ignore) {
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // 如果目标设备存在状态残留，先彻底清理
        Logger.d(TAG, "connect(String mac): " + "\naddress = " + mac + "\nmConnecttingDeviceAddress = " + connectingAddress + "\nmConnectedDeviceAddress = " + connectedAddress);
        if (connectingAddress.equals(mac)) {
            Logger.d(TAG, "connect(String mac): 1111");
        } else if (connectedAddress != null && mac.equals(connectedAddress)) {
            Logger.d(TAG, "connect(String mac): 2222");
        } else {
            Logger.d(TAG, "connect(String mac): 3333");
            // 断开当前所有连接
            Logger.d(TAG, "  断开连接   11111111111111");
            disConnect(false);
        }
        bleManager.connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                connectFailed = true;
                Logger.d(TAG, "connect(String mac): onStartConnect");
                connected = false;
            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                // The connecting preference is cleared at once on failure. No retry starts here,
                // so another try comes only from a running reconnect loop or a new call.
                connectFailed = true;
                PreferenceUtil.commitBoolean("connecting", false);
                Logger.d(TAG, "connect(String mac): onConnectFail");
                connected = false;
                sendStateBroadcast("bluetooth_connection_state", false);
            }


            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt2, int status) {
                // The gatt field is set first because hasFfe1Characteristic, used by
                // startFfe0Notify and writeData, reads it. The reconnect loop and any pending
                // scan-triggered connect are cancelled, and the connecting preference is cleared
                // 500 ms later.
                gatt = gatt2;
                reconnectAttempts = 0;
                handler.removeCallbacks(reconnectRunnable);
                handler.removeCallbacks(scanRunnable);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceUtil.commitBoolean("connecting", false);
                    }
                }, 500);
                Logger.d(TAG, "connect(String mac): onConnectSuccess");
                // 连接成功
                connectedDevice = bleDevice;
                connectedAddress = connectedDevice.getMac();
                connectingAddress = "";

                // 刷新连接状态
                if (statusListener != null) statusListener.onStatusChanged(1);
                requestMtu();
            }

            @Override
            public void onDisConnected(boolean isActiveDisconnected, BleDevice device, BluetoothGatt gatt, int status) {
                // The gatt parameter shadows the field, which keeps its value until disConnect.
                // Queued frames and counters are reset and a pending unpause is cancelled, so a
                // later link starts unpaused. When isActiveDisconnected is false, listeners also
                // get bluetooth_active_disconnected true and an action_to_fragment broadcast
                // naming MainCarFrgm.
                Logger.d("BleService 蓝牙重连", "BleService" + isActiveDisconnected);
                messageHandler.removeMessages(0);
                connected = false;
                synchronized (queueLock) {
                    if (writeQueue != null) writeQueue.clear();
                    if (imageQueue != null) imageQueue.clear();
                    writeInProgress = false;
                    retryCount = 0;
                    failureCount = 0;
                    writePaused = false;
                }
                if (resetTask != null) {
                    handler.removeCallbacks(resetTask);
                    resetTask = null;
                }
                if (!isActiveDisconnected) {
                    sendStateBroadcast("bluetooth_connection_state", false);
                    sendStateBroadcast("bluetooth_active_disconnected", true);
                    Intent intent = new Intent();
                    intent.setAction("action_to_fragment");
                    intent.putExtra("fragment", "MainCarFrgm");
                    sendBroadcast(intent);
                } else {
                    sendStateBroadcast("bluetooth_connection_state", false);

                }
            }
        });
        return true;
    }


    /**
     * AD00 path, with no stale-link cleanup, no MTU request and no address check, so bleManager
     * must be set and mac valid. Success enables AD02 notify after a 5 ms sleep on the callback
     * thread. The reconnect loop is not cancelled here; its next run sees a connected device and
     * stops. Link loss is handled as in reConnect.
     */
    public boolean connectDevice(String mac) {
        if (MainFragmentAty.checkVersionKey != null || MainFragmentAty.checkVersionKey != "") {
            MainFragmentAty.checkVersionKey = "";
        }
        bleManager.connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                connectFailed = true;
                Logger.d(TAG, "connect(String mac): onStartConnect");
                connected = false;
            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                connectFailed = true;
                PreferenceUtil.commitBoolean("connecting", false);
                Logger.d(TAG, "connect(String mac): onConnectFail");
                connected = false;
                sendStateBroadcast("bluetooth_connection_state", false);
            }


            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt2, int status) {
                BleService.this.gatt = gatt2;

                reconnectAttempts = 0;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceUtil.commitBoolean("connecting", false);
                    }
                }, 500);
                Logger.d(TAG, "connect(String mac): onConnectSuccess");
                // 连接成功
                connectedDevice = bleDevice;
                connectedAddress = connectedDevice.getMac();
                connectingAddress = "";

                // 刷新连接状态
                if (statusListener != null) statusListener.onStatusChanged(1);
                try {
                    Thread.sleep(5);
                    Logger.d(TAG, "开始  开启通知");
                    startAd00Notify();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisconnected, BleDevice device, BluetoothGatt gatt, int status) {
                Logger.d("BleService 蓝牙重连", "BleService" + isActiveDisconnected);
                messageHandler.removeMessages(0);
                connected = false;
                synchronized (queueLock) {
                    if (writeQueue != null) writeQueue.clear();
                    if (imageQueue != null) imageQueue.clear();
                    writeInProgress = false;
                    retryCount = 0;
                    failureCount = 0;
                    writePaused = false;
                }
                if (resetTask != null) {
                    handler.removeCallbacks(resetTask);
                    resetTask = null;
                }
                if (!isActiveDisconnected) {
                    sendStateBroadcast("bluetooth_connection_state", false);
                    sendStateBroadcast("bluetooth_active_disconnected", true);
                    Intent intent = new Intent();
                    intent.setAction("action_to_fragment");
                    intent.putExtra("fragment", "MainCarFrgm");
                    sendBroadcast(intent);
                } else {
                    sendStateBroadcast("bluetooth_connection_state", false);

                }
            }
        });
        return true;
    }

    /**
     * 断开连接
     */
    public void disConnect(boolean fromReceiver) {
        // 取消所有定时任务
        cancelReconnect();
        // Order matters in this teardown. The gatt is copied to a local and its service cache
        // refreshed before it is closed. Handler work and the pending unpause are removed before
        // the counters are reset, and the timers are cancelled so notify retries stop. The manager
        // is then disconnected, destroyed and set up again, and the firmware name preference is
        // cleared. Only fromReceiver=true broadcasts the disconnected state; reConnect and
        // startFfe0Notify pass false.
        if (MainFragmentAty.checkVersionKey != null) {
            MainFragmentAty.checkVersionKey = "";
        }

        // 读取 gatt 本地引用，谨慎操作
        BluetoothGatt targetGatt = gatt;
        // Falls back to the manager's gatt for the stored device when the field is already null.
        if (targetGatt == null && bleManager != null && connectedDevice != null) {
            try {
                targetGatt = bleManager.getBluetoothGatt(connectedDevice);
            } catch (Exception e) {
            }
        }

        // 清除GATT缓存
        if (targetGatt != null) {
            refreshGattCache(targetGatt);
        }

        String macForBond = connectedAddress;
        if (TextUtils.isEmpty(macForBond) && connectedDevice != null) {
            macForBond = connectedDevice.getMac();
        }
        // The bond is removed on every call that knows an address, so the next connect starts
        // unbonded.
        if (!TextUtils.isEmpty(macForBond)) {
            removeBondIfNeeded(macForBond);
        }

        // 清理 Handler 全部回调
        handler.removeCallbacksAndMessages(null);
        // With the line above, this empties both handlers, stopping the write chain, pending
        // retries, the reconnect loop, scanRunnable, resetTask and MessageHandler's query loops.
        messageHandler.removeCallbacksAndMessages(null);

        synchronized (queueLock) {
            if (writeQueue != null) writeQueue.clear();
            if (imageQueue != null) imageQueue.clear();
            writeInProgress = false;
            retryCount = 0;
            resendCount = 0;
            imageResendCount = 0;
            failureCount = 0;
            writePaused = false;
        }
        if (resetTask != null) {
            handler.removeCallbacks(resetTask);
            resetTask = null;
        }

        // 停止所有 Timer
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer.purge();
            reconnectTimer = null;
        }
        if (notifyTimer != null) {
            notifyTimer.cancel();
            notifyTimer.purge();
            notifyTimer = null;
        }

        // GATT 关闭：只碰本地引用
        if (targetGatt != null) {
            // On API 31 and up the close is skipped without BLUETOOTH_CONNECT, while the field is
            // still set to null below.
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        targetGatt.disconnect();
                        targetGatt.close();
                    } catch (Exception e) {
                    }
                }
            } else {
                try {
                    targetGatt.disconnect();
                    targetGatt.close();
                } catch (Exception e) {
                }
            }
        }
        gatt = null;

        // BleManager 断开并清理所有通知
        if (bleManager != null) {
            try {
                if (connectedDevice != null) {
                    bleManager.disconnect(connectedDevice);
                    bleManager.removeNotifyCallback(connectedDevice, SERVICE_FFE0_UUID);
                    bleManager.removeWriteCallback(connectedDevice, SERVICE_FFE0_UUID);
                    bleManager.removeRssiCallback(connectedDevice);
                    bleManager.clearCharacterCallback(connectedDevice);
                }
                List<BleDevice> allDevices = bleManager.getAllConnectedDevice();
                if (allDevices != null) {
                    for (BleDevice d : allDevices) {
                        Logger.d(TAG, "disConncet: " + d.getMac());

                        bleManager.removeNotifyCallback(d, SERVICE_FFE0_UUID);
                        bleManager.removeWriteCallback(d, SERVICE_FFE0_UUID);
                        bleManager.removeRssiCallback(d);
                        bleManager.clearCharacterCallback(d);
                        bleManager.disconnect(d);

                    }
                }
                bleManager.disconnectAllDevice();
                bleManager.destroy();
            } catch (Exception e) {
            }
        }

        // 清空引用
        connectedDevice = null;
        connectedAddress = null;
        connectingAddress = "";
        connected = false;
        // initBleManager points the field at the same singleton again and reapplies its settings,
        // so scan and connect calls work right after a disconnect.
        bleManager = null;
        initBleManager();
        PreferenceUtil.commitString("key_firmware_name", "");

        if (fromReceiver) {
            sendStateBroadcast("bluetooth_connection_state", false);
        }
    }

    /**
     * reconnectRunnable is set at construction, so only a null handler, before onCreate, skips the
     * reset.
     */
    public void cancelReconnect() {
        if (handler != null && reconnectRunnable != null) {
            handler.removeCallbacks(reconnectRunnable);
            handler.removeCallbacks(scanRunnable);
            reconnectAttempts = 0;
        }
    }

    /**
     * With two or more links and connectedAddress known, every device with another address is
     * disconnected and the list is read again; the first remaining entry becomes connectedDevice.
     * Example: list [X, Y] with connectedAddress Y drops X and returns Y, while with
     * connectedAddress empty nothing is dropped and X is returned. An empty list sets
     * connectedDevice to null.
     */
    public BleDevice updateConnectedDevice() {
        List<BleDevice> bleDeviceList = bleManager.getAllConnectedDevice();
        int connectedDeviceCount = bleDeviceList.size();
        if (connectedDeviceCount > 0) {
            if (bleDeviceList.size() > 1) {
                for (int i = 0; i < connectedDeviceCount; i++) {
                    if (!TextUtils.isEmpty(connectedAddress) && !bleDeviceList.get(i).getMac().equals(connectedAddress)) {
                        bleManager.removeNotifyCallback(bleDeviceList.get(i), SERVICE_FFE0_UUID);
                        bleManager.removeWriteCallback(bleDeviceList.get(i), SERVICE_FFE0_UUID);
                        bleManager.removeRssiCallback(bleDeviceList.get(i));
                        bleManager.clearCharacterCallback(bleDeviceList.get(i));
                        bleManager.disconnect(bleDeviceList.get(i));
                    }
                }
                bleDeviceList = bleManager.getAllConnectedDevice();
            }
            connectedDevice = bleDeviceList.get(0);
        } else connectedDevice = null;

        return connectedDevice;
    }

    public int rssi;
    public String rssiText;

    /**
     * Asynchronous: the fields change later, in the callback. A failure sets rssi to 0 and leaves
     * rssiText as it was. A success stores the dBm value, and its SignalUtils.dbmToLinear value
     * formatted with two decimals, such as 0.25.
     */
    public void readRssi() {
        BleManager.getInstance().readRssi(connectedDevice, new BleRssiCallback() {
            @Override
            public void onRssiFailure(BleException exception) {
                rssi = 0;
            }

            @Override
            @SuppressLint("ShowToast")
            public void onRssiSuccess(int rssiValue) {
                rssi = rssiValue;
                DecimalFormat df = new DecimalFormat("#0.00");
                rssiText = df.format(SignalUtils.dbmToLinear(rssiValue));

            }
        });
    }

    public BleManager getBleManager() {
        return bleManager;
    }


    /**
     * Set by startReconnect; decides whether the reconnect loop reports giving up with
     * bluetooth_active_disconnected false.
     */
    boolean activeDisconnect = false;

    /**
     * A non-empty mac replaces connectedAddress as the target, and the attempt counter restarts at
     * zero. With no target, an active request is answered at once with
     * bluetooth_active_disconnected false. Otherwise the first attempt is posted to the main
     * handler to run without delay.
     */
    public void startReconnect(String mac, boolean active) {
        if (MainFragmentAty.checkVersionKey != null || MainFragmentAty.checkVersionKey != "") {
            MainFragmentAty.checkVersionKey = "";
        }
        reconnectAttempts = 0;
        this.activeDisconnect = active;
        if (!TextUtils.isEmpty(mac))
            connectedAddress = mac;

        if (TextUtils.isEmpty(connectedAddress)) {
            if (active)
                sendStateBroadcast("bluetooth_active_disconnected", false);
        } else {
            handler.post(reconnectRunnable);
        }
    }

    /**
     * The target falls back to connectedAddress when the argument is empty, and nothing happens
     * without one. The scan keeps running after a match. Each advertisement whose address equals
     * the target, compared case-sensitively, posts scanRunnable 2000 ms later.
     */
    public void scanForDevice(String address) {
        Logger.d("BleService reConnectNew", "scan2 address =" + address);
        if (MainFragmentAty.checkVersionKey != null || MainFragmentAty.checkVersionKey != "") {
            MainFragmentAty.checkVersionKey = "";
        }

        if (!TextUtils.isEmpty(address)) {
            scanAddress = address;
        } else {
            scanAddress = connectedAddress;
        }

        if (TextUtils.isEmpty(scanAddress)) return;
        bleManager.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (bleDevice.getMac().equals(scanAddress)) {
                    Logger.d("BleService reConnectNew onScanning -> ", "scan");
                    handler.postDelayed(scanRunnable, 2000);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    /**
     * Asks for 512; the granted MTU may be lower. Success sets imageMode, reports status 2 and
     * enables FFE0 notify unless the link is already up (enabling it again would reset the write
     * queue and drop the frames queued behind this request), while failure only clears imageMode.
     */
    public void requestMtu() {
        // Without a manager and a stored device nothing is requested, and on the reConnect path
        // FFE0 notify is then not enabled.
        if (bleManager != null && connectedDevice != null) {
            bleManager.setMtu(connectedDevice, 512, new BleMtuChangedCallback() {
                @Override
                public void onMtuChanged(int rMtu) {
                    // 成功后回调 注意: rMtu 实际设置的mtu跟所给的值可能不相等
                    imageMode = true;
                    try {
                        Thread.sleep(5);
                        //连接状态
                        if (statusListener != null) statusListener.onStatusChanged(2);
                        if (!connected) startFfe0Notify();

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onSetMTUFailure(BleException exception) {
                    //回调出错, 实际上设置mtu失败是返回这个
                    imageMode = false;
                }
            });
        }
    }
}
