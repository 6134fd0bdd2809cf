/*
 * Stand-in for the vehicle (a Bluetooth LE device; it is not rebuilt). Under Robolectric the Bluetooth
 * classes are shadowed; this plays the device behind them. It offers the FFE0 service with the FFE1
 * write/notify characteristic that service/BleService.java uses, takes each frame the app writes there
 * and answers on FFE1 with a frame computed from its state (lock, lights, speed limit, ride mode,
 * battery, mileage), so a setting sent is the setting read back. The tests put it on the shadowed
 * adapter (its advertisement as a scan result, link() on the GATT connection the app opens); it never
 * reaches a radio.
 *
 * Frames are the 20-byte ones the dashboard writes (CarManagerOneFrgm, BleCommandBuilder): AA 55, data
 * bytes 2-15, the command at 16, 0x14 at 17, 5A 5A at 18-19. Each answer repeats the command and carries
 * the state at the byte where that command's setting is written; values of two bytes or more go low
 * byte first (as ConstantBle.byteArrayInt2 reads them). A frame of another shape, or a lock frame whose
 * check digits (bytes 10-15, CarManagerOneFrgm.encryptLockCommand) don't match the vehicle's lock key,
 * is refused: no answer, no change.
 *   0x00 live data (BleService's periodic query): 2-3 speed km/h x100, 4-5 voltage V x100, 6 battery %,
 *        8-11 total mileage m, 12 speed limit km/h, 13 ride mode, 14 lock, 15 light
 *   0x45 identity: bytes 2-15 the vehicle's name (ASCII, cut at 14)
 *   0x5E status: 2 lock (0 unlocked, 1 locked, 2 silently locked)
 *   0x5D lock: sets the lock from byte 2 (0 and 1 with check digits; 2, the silent lock, without)
 *   0x47 unlock once (with check digits): 2 lock
 *   0x73 lights: sets 2 light (18 on, 19 off) and 3 voice; answers both
 *   0x88 horn: 2 the number of times the horn sounded
 *   0x40 power off: answered, then the vehicle drops the link
 *   0x89 horizontal correction (HorizontalCorrectionAct, ConstantBle.levelCalib): the vehicle levels
 *        itself, counted in calibrations; unanswered (the screen reads no answer)
 *   0x85 speed levels (SpeedSettingActivity, BleCommandBuilder.buildCodeValuesCmd): sets 2 alarm 1,
 *        4 alarm 2, 6 the speed limit, 8 the wane speed (km/h); answers the four
 *   0x87 ride mode (RideModeActivityNew): 2 the mode, when 3 is 0xE0; answers 2 the mode
 *   0x8A, 0x8B numbered settings (DeviceSeekbarActivity, RideModeActivityNew): an odd byte 2 sets
 *        setting number byte 2 to bytes 4-5, an even one reads number byte 2 + 1; answers 2 the
 *        number, 4-5 its value (kept in settings under command << 8 | number)
 * Other commands go unanswered.
 */
package com.weldabex.dlc.vehicle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VehicleStandIn {
    public static final UUID SERVICE_FFE0 = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_FFE1 = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String address;
    /** The lock key's three digits (the app's "two_lock_encrypt"; 1, 4, 5 when it holds none). */
    private final int[] key;

    public int lock;
    public int light = 19;
    public int voice;
    public int speedLimit = 25;
    public int rideMode;
    public int alarm1;
    public int alarm2;
    public int waneSpeed;
    /** The 0x8A/0x8B numbered settings, under command << 8 | number (e.g. 0x8B05). */
    public final Map<Integer, Integer> settings = new HashMap<>();
    public int battery = 80;
    public int voltage = 8400;
    public int speed;
    public long mileage = 1234;
    public int horns;
    public int calibrations;
    public boolean poweredOff;
    /** Frames refused so far (bad shape or check digits). */
    public int refused;

    private final Handler main = new Handler(Looper.getMainLooper());

    public VehicleStandIn(String name, String address) {
        this(name, address, 1, 4, 5);
    }

    public VehicleStandIn(String name, String address, int first, int second, int third) {
        this.name = name;
        this.address = address;
        this.key = new int[] {first, second, third};
    }

    /** The FFE0 service with its FFE1 characteristic (write, write without response, notify). */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE_FFE0, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic ffe1 = new BluetoothGattCharacteristic(CHAR_FFE1,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        ffe1.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(ffe1);
        return service;
    }

    /**
     * The vehicle's end of a GATT link the app opened: accepts the connection and returns the callback
     * that stands between the link and the app's callback, answering what the app writes on FFE1.
     */
    public BluetoothGattCallback link(BluetoothGatt gatt, BluetoothGattCallback app) {
        poweredOff = false;
        main.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                app.onReadRemoteRssi(g, rssi, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
                byte[] frame = ch.getValue() == null ? null : ch.getValue().clone();
                app.onCharacteristicWrite(g, ch, status);
                if (frame == null || !CHAR_FFE1.equals(ch.getUuid())) return;
                byte[] answer = answer(frame);
                if (answer == null) return;
                main.post(() -> {
                    ch.setValue(answer);
                    app.onCharacteristicChanged(g, ch);
                    if (poweredOff) {
                        app.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
                    }
                });
            }
        };
    }

    /** The answer to one frame, or null when the vehicle refuses or doesn't answer it. */
    public byte[] answer(byte[] frame) {
        if (frame.length != 20 || (frame[0] & 0xff) != 0xAA || frame[1] != 0x55 || frame[17] != 0x14
                || frame[18] != 0x5A || frame[19] != 0x5A) {
            refused++;
            return null;
        }
        int command = frame[16] & 0xff;
        byte[] out = new byte[20];
        switch (command) {
            case 0x00:
                put(out, 2, speed, 2);
                put(out, 4, voltage, 2);
                out[6] = (byte) battery;
                put(out, 8, mileage, 4);
                out[12] = (byte) speedLimit;
                out[13] = (byte) rideMode;
                out[14] = (byte) lock;
                out[15] = (byte) light;
                break;
            case 0x45:
                byte[] ascii = name.getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(ascii, 0, out, 2, Math.min(14, ascii.length));
                break;
            case 0x5E:
                out[2] = (byte) lock;
                break;
            case 0x5D:
                if (frame[2] < 0 || frame[2] > 2 || (frame[2] != 2 && !checkDigitsMatch(frame))) {
                    refused++;
                    return null;
                }
                lock = frame[2];
                out[2] = (byte) lock;
                break;
            case 0x47:
                if (!checkDigitsMatch(frame)) {
                    refused++;
                    return null;
                }
                lock = 0;
                out[2] = 0;
                break;
            case 0x73:
                if (frame[2] != 18 && frame[2] != 19) {
                    refused++;
                    return null;
                }
                light = frame[2];
                voice = frame[3];
                out[2] = (byte) light;
                out[3] = (byte) voice;
                break;
            case 0x88:
                horns++;
                out[2] = (byte) horns;
                break;
            case 0x40:
                poweredOff = true;
                break;
            case 0x89:
                calibrations++;
                return null;
            case 0x85:
                alarm1 = frame[2] & 0xff;
                alarm2 = frame[4] & 0xff;
                speedLimit = frame[6] & 0xff;
                waneSpeed = frame[8] & 0xff;
                out[2] = (byte) alarm1;
                out[4] = (byte) alarm2;
                out[6] = (byte) speedLimit;
                out[8] = (byte) waneSpeed;
                break;
            case 0x87:
                if ((frame[3] & 0xff) != 0xE0) return null;
                rideMode = frame[2] & 0xff;
                out[2] = (byte) rideMode;
                break;
            case 0x8A:
            case 0x8B:
                int number = (frame[2] & 0xff) | 1;
                if ((frame[2] & 1) == 1) {
                    settings.put(command << 8 | number, (frame[4] & 0xff) | (frame[5] & 0xff) << 8);
                }
                out[2] = (byte) number;
                put(out, 4, settings.getOrDefault(command << 8 | number, 0), 2);
                break;
            default:
                return null;
        }
        out[0] = (byte) 0xAA;
        out[1] = 0x55;
        out[16] = (byte) command;
        out[17] = 0x14;
        out[18] = 0x5A;
        out[19] = 0x5A;
        return out;
    }

    /** Bytes 11, 13, 15 are random digits; 10, 12, 14 are check digits over them and the lock key. */
    private boolean checkDigitsMatch(byte[] frame) {
        int r1 = frame[11] - '0';
        int r2 = frame[13] - '0';
        int r3 = frame[15] - '0';
        int c1 = (key[0] + r1 + r2 + r3 + key[1] + key[2]) % 10;
        int running = r1 + r2 + r3 + c1;
        int c2 = (key[1] + running + key[2]) % 10;
        int c3 = (running + c2 + key[2]) % 10;
        return r1 >= 0 && r1 <= 9 && r2 >= 0 && r2 <= 9 && r3 >= 0 && r3 <= 9
                && frame[10] == '0' + c1 && frame[12] == '0' + c2 && frame[14] == '0' + c3;
    }

    private static void put(byte[] out, int at, long value, int length) {
        for (int i = 0; i < length; i++) {
            out[at + i] = (byte) (value >> (8 * i));
        }
    }
}
