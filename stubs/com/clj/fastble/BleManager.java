// Stand-in for FastBle's BleManager (not served by any registry here): Bluetooth LE over android.bluetooth.
// Scans with BluetoothLeScanner, connects with connectGatt, and writes, notifies, reads RSSI and sets the MTU
// through BluetoothGatt. Callbacks arrive on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private int reConnectCount;
    private long reConnectInterval;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private int maxConnectCount = 7;
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private ScanCallback platformScanCallback;
    private BleScanCallback scanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final Runnable scanTimeout = this::cancelScan;
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.context = app.getApplicationContext();
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        this.reConnectCount = count;
        this.reConnectInterval = interval;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) this.splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    /** Operations here end with their own callbacks; the stand-in keeps no separate operation timer. */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    public void setMaxConnectCount(int count) {
        this.maxConnectCount = count;
    }

    private BluetoothAdapter adapter() {
        if (context == null) return null;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    // ---- scanning ----

    public BleScanState getScanSate() {
        return scanState;
    }

    public void scan(BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = null;
        try {
            if (adapter != null && adapter.isEnabled()) scanner = adapter.getBluetoothLeScanner();
        } catch (SecurityException ignored) {
            // no permission: reported as a failed start below
        }
        if (scanner == null || scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        scanResults.clear();
        scanCallback = callback;
        platformScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                BleDevice bleDevice = new BleDevice(device, result.getRssi(), record);
                main.post(() -> {
                    if (scanCallback == null || scanResults.containsKey(bleDevice.getMac())) return;
                    scanResults.put(bleDevice.getMac(), bleDevice);
                    scanCallback.onScanning(bleDevice);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                main.post(BleManager.this::cancelScan);
            }
        };
        try {
            scanner.startScan(platformScanCallback);
        } catch (SecurityException e) {
            platformScanCallback = null;
            scanCallback = null;
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        callback.onScanStarted(true);
        main.postDelayed(scanTimeout, scanRule.getScanTimeout());
    }

    public void cancelScan() {
        main.removeCallbacks(scanTimeout);
        if (scanState != BleScanState.STATE_SCANNING) return;
        scanState = BleScanState.STATE_IDLE;
        BluetoothAdapter adapter = adapter();
        try {
            if (adapter != null && adapter.getBluetoothLeScanner() != null) {
                adapter.getBluetoothLeScanner().stopScan(platformScanCallback);
            }
        } catch (SecurityException | IllegalStateException ignored) {
            // the scan ends with the adapter anyway
        }
        platformScanCallback = null;
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) callback.onScanFinished(new ArrayList<>(scanResults.values()));
    }

    // ---- connections ----

    public void connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            callback.onStartConnect();
            callback.onConnectFail(null, new BleException(100, "Bluetooth not available or bad address"));
            return;
        }
        BleDevice device = new BleDevice(adapter.getRemoteDevice(mac), 0, null);
        Connection old = connections.get(mac);
        if (old != null) old.close(true);
        if (connections.size() >= maxConnectCount) {
            callback.onStartConnect();
            callback.onConnectFail(device, new BleException(101, "too many connections"));
            return;
        }
        Connection connection = new Connection(device, callback);
        connections.put(mac, connection);
        callback.onStartConnect();
        connection.open();
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection c : connections.values()) {
            if (c.connected) list.add(c.device);
        }
        return list;
    }

    public boolean isConnected(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        return c != null && c.connected;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        return c == null ? null : c.gatt;
    }

    public void disconnect(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null) c.close(true);
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) c.close(true);
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    // ---- operations on a connected device ----

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Connection c = device == null ? null : connections.get(device.getMac());
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(serviceUuid, notifyUuid);
        if (ch == null) {
            callback.onNotifyFailure(new BleException(102, "characteristic not found"));
            return;
        }
        try {
            c.gatt.setCharacteristicNotification(ch, true);
            BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
            c.notifyCallbacks.put(ch.getUuid().toString().toLowerCase(), callback);
            if (descriptor == null) {
                callback.onNotifySuccess();
                return;
            }
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            c.pendingNotify = callback;
            if (!c.gatt.writeDescriptor(descriptor)) {
                c.pendingNotify = null;
                callback.onNotifyFailure(new BleException(103, "descriptor write not started"));
            }
        } catch (SecurityException e) {
            callback.onNotifyFailure(new BleException(104, e.toString()));
        }
    }

    /** Writes data in packets of the split size, one after another; each packet is reported. */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        Connection c = device == null ? null : connections.get(device.getMac());
        BluetoothGattCharacteristic ch = c == null ? null : c.characteristic(serviceUuid, writeUuid);
        if (ch == null || data == null) {
            callback.onWriteFailure(new BleException(102, "characteristic not found"));
            return;
        }
        c.startWrite(ch, data, callback);
    }

    public void readRssi(BleDevice device, BleRssiCallback callback) {
        Connection c = device == null ? null : connections.get(device.getMac());
        try {
            if (c != null && c.gatt != null) {
                c.rssiCallback = callback;
                if (c.gatt.readRemoteRssi()) return;
                c.rssiCallback = null;
            }
        } catch (SecurityException ignored) {
            // reported as a failure below
        }
        callback.onRssiFailure(new BleException(105, "rssi not read"));
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Connection c = device == null ? null : connections.get(device.getMac());
        try {
            if (c != null && c.gatt != null) {
                c.mtuCallback = callback;
                if (c.gatt.requestMtu(mtu)) return;
                c.mtuCallback = null;
            }
        } catch (SecurityException ignored) {
            // reported as a failure below
        }
        callback.onSetMTUFailure(new BleException(106, "mtu request not started"));
    }

    public void removeNotifyCallback(BleDevice device, String notifyUuid) {
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null && notifyUuid != null) c.notifyCallbacks.remove(notifyUuid.toLowerCase());
    }

    public void removeWriteCallback(BleDevice device, String writeUuid) {
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null) {
            c.writeQueue.clear();
            c.writeCallback = null;
        }
    }

    public void removeRssiCallback(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null) c.rssiCallback = null;
    }

    public void clearCharacterCallback(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null) {
            c.notifyCallbacks.clear();
            c.writeQueue.clear();
            c.writeCallback = null;
            c.rssiCallback = null;
            c.mtuCallback = null;
        }
    }

    /** One GATT link and the callbacks of the operations on it. */
    private final class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback gattCallback;
        BluetoothGatt gatt;
        boolean connected;
        boolean closed;
        int retries;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        BleNotifyCallback pendingNotify;
        final ArrayDeque<byte[]> writeQueue = new ArrayDeque<>();
        BluetoothGattCharacteristic writeCharacteristic;
        BleWriteCallback writeCallback;
        int writeTotal;
        int writeCurrent;
        BleRssiCallback rssiCallback;
        BleMtuChangedCallback mtuCallback;
        final Runnable connectTimeout = () -> failed(new BleException(107, "connect timed out"));

        Connection(BleDevice device, BleGattCallback gattCallback) {
            this.device = device;
            this.gattCallback = gattCallback;
        }

        void open() {
            try {
                gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (SecurityException e) {
                gatt = null;
            }
            if (gatt == null) {
                failed(new BleException(108, "connectGatt refused"));
                return;
            }
            main.postDelayed(connectTimeout, connectOverTime);
        }

        /** A connection that never came up: retried as configured, then reported. */
        void failed(BleException exception) {
            main.removeCallbacks(connectTimeout);
            if (closed) return;
            closeGatt();
            if (retries < reConnectCount) {
                retries++;
                main.postDelayed(() -> {
                    if (!closed) open();
                }, reConnectInterval);
                return;
            }
            closed = true;
            connections.remove(device.getMac());
            gattCallback.onConnectFail(device, exception);
        }

        void close(boolean active) {
            if (closed) return;
            closed = true;
            main.removeCallbacks(connectTimeout);
            connections.remove(device.getMac());
            BluetoothGatt oldGatt = gatt;
            boolean wasConnected = connected;
            connected = false;
            closeGatt();
            if (wasConnected) gattCallback.onDisConnected(active, device, oldGatt, 0);
        }

        private void closeGatt() {
            if (gatt == null) return;
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException ignored) {
                // the link is dropped with the object anyway
            }
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String charUuid) {
            if (gatt == null || !connected) return null;
            try {
                BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
                return service == null ? null : service.getCharacteristic(UUID.fromString(charUuid));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        void startWrite(BluetoothGattCharacteristic ch, byte[] data, BleWriteCallback callback) {
            writeQueue.clear();
            for (int i = 0; i < data.length; i += splitWriteNum) {
                writeQueue.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + splitWriteNum)));
            }
            if (data.length == 0) writeQueue.add(data);
            writeCharacteristic = ch;
            writeCallback = callback;
            writeTotal = writeQueue.size();
            writeCurrent = 0;
            writeNext();
        }

        private void writeNext() {
            byte[] packet = writeQueue.peek();
            BleWriteCallback callback = writeCallback;
            if (packet == null || callback == null) return;
            boolean started;
            try {
                writeCharacteristic.setValue(packet);
                started = gatt.writeCharacteristic(writeCharacteristic);
            } catch (SecurityException e) {
                started = false;
            }
            if (!started) {
                writeQueue.clear();
                writeCallback = null;
                callback.onWriteFailure(new BleException(109, "write not started"));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (closed) return;
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    try {
                        if (!g.discoverServices()) failed(new BleException(110, "service discovery not started"));
                    } catch (SecurityException e) {
                        failed(new BleException(110, e.toString()));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        closed = true;
                        connected = false;
                        connections.remove(device.getMac());
                        closeGatt();
                        gattCallback.onDisConnected(false, device, g, status);
                    } else {
                        failed(new BleException(status, "connection failed"));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (closed) return;
                main.removeCallbacks(connectTimeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    failed(new BleException(status, "service discovery failed"));
                    return;
                }
                connected = true;
                retries = 0;
                gattCallback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] value = ch.getValue() == null ? new byte[0] : ch.getValue().clone();
            String key = ch.getUuid().toString().toLowerCase();
            main.post(() -> {
                BleNotifyCallback callback = notifyCallbacks.get(key);
                if (callback != null) callback.onCharacteristicChanged(value);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            main.post(() -> {
                BleNotifyCallback callback = pendingNotify;
                pendingNotify = null;
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onNotifySuccess();
                else callback.onNotifyFailure(new BleException(status, "notify not enabled"));
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            main.post(() -> {
                BleWriteCallback callback = writeCallback;
                byte[] packet = writeQueue.poll();
                if (callback == null || packet == null) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writeQueue.clear();
                    writeCallback = null;
                    callback.onWriteFailure(new BleException(status, "write failed"));
                    return;
                }
                writeCurrent++;
                callback.onWriteSuccess(writeCurrent, writeTotal, packet);
                if (writeQueue.isEmpty()) writeCallback = null;
                else writeNext();
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            main.post(() -> {
                BleRssiCallback callback = rssiCallback;
                rssiCallback = null;
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onRssiSuccess(rssi);
                else callback.onRssiFailure(new BleException(status, "rssi not read"));
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            main.post(() -> {
                BleMtuChangedCallback callback = mtuCallback;
                mtuCallback = null;
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onMtuChanged(mtu);
                else callback.onSetMTUFailure(new BleException(status, "mtu not changed"));
            });
        }
    }
}
