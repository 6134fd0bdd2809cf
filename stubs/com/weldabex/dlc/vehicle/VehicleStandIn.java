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
 * bytes 2-15, the command at 16, 0x14 at 17 (or 0x20, as the weak-magnetic and auxiliary-acceleration
 * screens write it), 5A 5A at 18-19. Each answer repeats the command and carries
 * the state at the byte where that command's setting is written; values of two bytes or more go low
 * byte first (as ConstantBle.byteArrayInt2 reads them). A frame of another shape, or a lock frame whose
 * check digits (bytes 10-15, CarManagerOneFrgm.encryptLockCommand) don't match the vehicle's lock key,
 * is refused: no answer, no change.
 *   0x00 live data (BleService's periodic query): 2-3 speed km/h x100, 4-5 voltage V x100, 6 battery %,
 *        7 current A (signed), 8-11 total mileage m, 12 speed limit km/h, 13 ride mode, 14 lock, 15 light;
 *        then 0x01 (the trip, times, power, energy) and 0x02 (temperatures, charging, the fault code and
 *        the faults found) in the same shape, laid out as MainFragmentAty.liveDataReceiver's comment says
 *   0x45 identity: bytes 2-14 the vehicle's name (ASCII, cut at 13), 15 its BMS type (0 none)
 *   0x5E status: 2 lock (0 unlocked, 1 locked, 2 silently locked)
 *   0x5D lock: sets the lock from byte 2 (0 and 1 with check digits; 2, the silent lock, without)
 *   0x47 unlock once (with check digits): 2 lock
 *   0x73 lights: sets 2 light (18 on, 19 off) and 3 voice; answers both
 *   0x88 horn: 2 the number of times the horn sounded
 *   0x40 power off: answered, then the vehicle drops the link
 *   0x89 horizontal correction (HorizontalCorrectionAct, ConstantBle.levelCalib): the vehicle levels
 *        itself, counted in calibrations; unanswered (the screen reads no answer)
 *   0x85 speed levels (SpeedSettingActivity, BleCommandBuilder.buildCodeValuesCmd): sets 2 alarm 1,
 *        4 alarm 2, 6 the speed limit, 8 the wane speed (km/h), refused unless 10-15 hold the limit
 *        password (when the vehicle has one); answers the four
 *   0x87 ride mode (RideModeActivityNew): 2 the mode, when 3 is 0xE0; answers 2 the mode. With 2 = 0x65
 *        the weak-magnetic value (WeakMagneticSpeedActivity), with 2 = 0x9C the ride mode's parameter
 *        (RideModeActivityNew's bars): 3 = 1 sets it to 4, 3 = 0 reads; answers 2 as asked, 4 the value
 *   0x8A, 0x8B numbered settings (DeviceSeekbarActivity, RideModeActivityNew), and 0x1B numbers 2-3
 *        (the meter display): an odd byte 2 sets setting number byte 2 to bytes 4-5, an even one
 *        reads number byte 2 + 1; answers 2-3 as asked, 4-5 the value (kept in settings under
 *        byte 3 << 16 | command << 8 | number: GearAdjustmentActivity's caps go with 3 = 1); a set
 *        also keeps bytes 6-7 and 8-9 (further words: GearAdjustmentActivity's P2/P3 caps,
 *        GmActivity's second threshold, AuxiliaryAccelerationActivity's second value; in further),
 *        answered at 6-9
 *   0x3F turn-off time (DeviceSeekbarActivity): 2 = 1 sets 4-5 the seconds, 2 = 0 reads; answers
 *        2 as asked, 4-5 the seconds
 *   0x98 speed levels read (SpeedSettingActivity, ConstantBle.alarmReadParam): answers as 0x85
 *   0x99 limit password read (SpeedSettingActivity, ConstantBle.speedReadLimitPwd): answers 10-15 the
 *        limit password (ASCII, where 0x85 carries it; zero when none)
 *   0x8A number 0x0D the power alarm % (SpeedSettingActivity's power tab; buildCmd8A0C reads it): as
 *        the other numbered settings below
 *   0x57 sound read (VoiceSettingActivity): answers 2 light, 3 voice (as 0x73), 4 Bluetooth voice;
 *        0x56 sets 2 the Bluetooth voice, answers it
 *   0x48 proximity wake-up, 0xA5 its time (DeviceSettingActivity, BluetoothFunctionActivity): 2 = 1
 *        sets 3 the switch (0x48) or 4 the seconds (0xA5), 2 = 0 reads; answers 2 as asked and the
 *        value at the same byte
 *   0x59 the lamp colours (LightSettingActivity, BleCommandBuilder.buildLightColorCmd): sets 2-13 four
 *        colours, red, green, blue each; 0x53 the night light's flashing (LightSettingActivity,
 *        ModeSettingActivity): sets 2; 0x5B (buildQueryCmd2) reads them: answers 2-13 the colours, 14
 *        the flashing; 0x59 and 0x53 answer as set
 *   0xE1-0xE6 versions (DeviceSettingActivity's device-info rows, BleCommandBuilder.buildCodeCmd:
 *        AA 55 and the command at 16 only): answers the text of versions (0xE1 first) in ASCII at
 *        2-15
 *   0x80 spectrum read (ModeSettingActivity type 2, ConstantBle.spectrumOnOffRead; sent with 0 at 17):
 *        answers 2 the spectrum switch (1 on, 2 off), 3 the spectrum mode; 0x97 (spectrumModeSet) sets
 *        2 the mode, 0x7D (spectrumOnOffSet) 2 the switch (0 on, 1 off); both answer as 0x80
 *   0x7E lift-up stop switch (StopSwitchActivity): sets 2 the switch (0 off, 1 on, 2 light mode);
 *        answers 2 the switch. 0x81 reads it: answers 2 the switch
 *   0x54 lights' on-time (SelectLightSetTimeActivity): 15 is 0xF5; 14 = 1 sets 4-5 the start minute
 *        and hour, 6-7 the end minute and hour, 14 = 0 reads; answers 4-7
 *   0x95 effects (LightingEffectsSetActivity, SystemVoiceSettingActivity): 2 = 1 with 4 set gives
 *        function 4 the effect 5 (kept in effects), with 4 zero plays effect 3 (played); answers 2-5,
 *        5 the function's effect
 *   0xFC RGB lights (RgbSetActivity): 2-4 "RGB", 17 zero and a byte sum of 2-17 at 18-19 (low byte
 *        first) in place of 0x14 5A 5A; 5 = 1 sets 6 power, 7 mode, 8 direction, 9 brightness, 10-12
 *        red, green, blue, 5 = 0 reads; answers in that shape, 5 = 1, with the seven values
 *   0xEB a name (SetNicknameActivity, SetHomeScreenTextActivity, BleCommandBuilder.buildNamePacket):
 *        a 20-byte header, 17 what it names (1 nickname, 3 home screen text), 6 the name's UTF-8
 *        length, 7-8 its CRC-16 (polynomial 0x1021 from 0, high byte first), 18-19 a byte sum of 2-17
 *        (low byte first), then the name's bytes in the next writes; kept in nickname or screenText
 *        when the CRC matches; unanswered
 *   0x74, 0x75 (pack 1, 2), 0x76, 0x77 battery (BmsService, BleCommandBuilder.buildBmsCmd and the
 *        buildModeCmd* slot reads): frames with the CRC-16/XMODEM of 2-17 at 18-19 (high byte first),
 *        the command at 16, 17 the sub-command; 0x74/0x75 with 17 = 1 is the handshake: answers 2 = 1
 *        when 2-7 hold the BMS password "654321", else 0; another sub-command names a config slot:
 *        data bytes 2-15 all zero read it, other data writes it (kept in bmsSlots under command << 8
 *        | sub-command); answers the slot's bytes at 2-15 in the same shape, for a slot never written
 *        the battery's readings of the pack (packs) in BmsService's layout (D1 the pack's readings,
 *        D3-D7 its cells, D9 its temperatures, DB the ambient one; the other slots zero)
 *   0x60 serial number (DeviceInfoActivity, BleCommandBuilder.buildDeviceCodeCmd60): AA 55, the 17
 *        characters at 2-15 and 17-19, 0x60 at 16; kept in serialNumber; unanswered
 *   0x41 password (CarPasswordActivity): 2-5 the new password (ASCII), 6-9 the old one (zero when the
 *        vehicle has none); set when 6-9 hold the vehicle's password or 2-5 repeat it; answers 2-5
 *   0x42 clear the password: 2-5 the password; cleared when it matches; answers 2-5 (zero)
 *   0x71 proximity wake-up distance (BluetoothFunctionActivity): 2 = 1 sets 3 the distance code (0-4),
 *        2 = 0 reads; answers 2, 3 the distance
 *   0xFC NFC cards (NfcDataActivity, AddNfcActivity1, BleCommandBuilder.buildNfcCmd1D/2D, buildMeterCmd):
 *        2-4 "NFC", a byte sum of 2-17 at 18-19 (low byte first), 17 the sub-command: 0x1D reads slot
 *        10 (0-2), 0x2D learns the card held to the vehicle (cardOnReader; unanswered when none) into
 *        the first empty slot, 0x3D empties slot 10; answers in that shape, 6-9 the slot's card id
 *        (high byte first, zero when empty), 10 the slot (kept in nfcCards)
 *   0xF9 the controller's logs (FaultLogActivity, RidingLogViewModel; BleCommandBuilder.buildFrameWithCrc
 *        frames: data at 2-15, F9 at 16, the sub-command at 17, the CRC-16/XMODEM of 2-17 at 18-19, high
 *        byte first; answered in that shape): 0x23 asks the fault log's span, its two ends at 2-3 and
 *        4-5 (either order; both zero: the whole log); answers 2-3 the count, 4-5 the last index, 6-7 the
 *        first, 8-11 and 12-15 the first and last record's time (each record's 4 bytes at 0-3, low
 *        byte first). 0x61 sends the records of the span last asked, each as four frames 0x80-0x83
 *        (14 data bytes each, in faultLog); 0x60 stops. 0xA3 asks the riding log: answers 2-3 the
 *        count, 4-5 the first index, 6-7 the last, 8-11 the first record's start (its bytes 5-8),
 *        12-15 the last one's end (bytes 0-3), then sends every record as three frames 0x70-0x72
 *        (in ridingLog)
 *   0xE3, 0xE4 with 0xA1 at 17 the battery log of pack 1, 2 (FaultLogActivity, BleCommandBuilder
 *        .buildStatusCmd by count: 2-3 the record's offset, high byte first; the CRC-16/XMODEM of 2-17
 *        at 18-19, high byte first): answers the record (in batteryLog, batteryLog2) as three frames
 *        in that shape, 15 the piece (1-3), its 13 data bytes at 2-14; past the last record one frame
 *        with 2-14 zero (the log's end)
 *   0x7A a BMS firmware image (FirmwareUpdateActivity, BmsFirmwareTransfer; S20 frames: 2-3 the image's
 *        CRC, 14-15 the frame count or index, low byte first, 0x7A at 16, the sub-command at 17, the
 *        CRC-16/XMODEM of 2-17 at 18-19, high byte first): each frame is echoed; 0x10 starts an image,
 *        0x11 carries its 12 bytes at 2-13 for the index, 0x12 ends it (kept in firmware), after which
 *        the vehicle reports its progress (0x02: 2 and 4 at 100)
 *        With firmwareSilent set the vehicle never answers them: each is kept in unanswered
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
    /** The limit password (6 characters) a speed-levels write must carry; "" for none. */
    public String limitPassword = "";
    /** The 0x8A/0x8B numbered settings, under command << 8 | number (e.g. 0x8B05). */
    public final Map<Integer, Integer> settings = new HashMap<>();
    /** The further words (bytes 6-7, 8-9) of the 0x8A/0x8B settings set, under the same key. */
    public final Map<Integer, int[]> further = new HashMap<>();
    public int weakMagnetic;
    /** The ride mode's parameter (0x87 0x9C). */
    public int rideModeParameter;
    /** The turn-off time in seconds, the Bluetooth voice, the proximity wake-up switch and its time. */
    public int turnOffTime, btVoice, nearAwakening, wakeTime;
    /** The four lamp colours (0xRRGGBB) and the night light's flashing (0x59, 0x53). */
    public final int[] colors = new int[4];
    public int flashing;
    /** The answers to 0xE1-0xE6 (BMS name, BMS version, and the further versions), "" when unknown. */
    public final String[] versions = {"", "", "", "", "", ""};
    public int stopSwitch;
    /** The spectrum lights (0x80, 0x97, 0x7D): on or off, and the mode. */
    public boolean spectrumOn;
    public int spectrumMode;
    public int battery = 80;
    public int voltage = 8400;
    /** The current drawn from the battery, A. */
    public int current;
    public int speed;
    public long mileage = 1234;
    /** The live data of 0x01 and 0x02: this trip m, this ride's time s, the riding time of all rides h. */
    public int trip, rideTime, runHours;
    /** Maximum and battery power W, total energy Wh, average energy Wh/km, output power and CPU use %. */
    public int maxPower, batteryPower, totalEnergy, averageEnergy, outputPower, cpu;
    /** Motherboard and motor temperature C, the batteries' temperatures C x100, the range of a full charge km. */
    public int boardTemperature, motorTemperature, batteryTemperature, batteryTemperature2, range;
    /** 0 not charging, 1 charging, 2-4 a charging fault; the fault code (0 none); faults found and pressure sensors as bits. */
    public int charging, fault, faultsFound, pressureSensors;
    public int horns;
    public int calibrations;
    public boolean poweredOff;
    /** The lights' on-time: start hour and minute, end hour and minute. */
    public int startHour, startMinute, endHour, endMinute;
    /** The effect of each sound or lamp function (0x95), by function number; the effect last played. */
    public final Map<Integer, Integer> effects = new HashMap<>();
    public int played;
    /** The RGB lights (0xFC). */
    public int rgbPower, rgbMode, rgbDirection, rgbBrightness, red, green, blue;
    public String nickname = "";
    public String screenText = "";
    /** The header of a name whose bytes are still coming (0xEB), and the bytes so far. */
    private byte[] nameHeader;
    private final java.io.ByteArrayOutputStream nameBytes = new java.io.ByteArrayOutputStream();
    /** The battery's config slots (0x74-0x77), under command << 8 | sub-command: data bytes 2-15. */
    public final Map<Integer, byte[]> bmsSlots = new HashMap<>();
    /** The battery's two packs (0x74 pack 1, 0x75 pack 2), whose readings the slots D1-DB answer. */
    public final Pack[] packs = {new Pack(), new Pack()};

    /** A pack's readings. */
    public static class Pack {
        /** Total voltage V x100, current A x100, SOC and SOH %, remaining and full capacity mAh, cycles, status (0 normal). */
        public int voltage = 8400, current, soc = 80, soh = 100, remaining = 16000, full = 20000, cycles, status;
        /** The cells' voltages mV (up to 21), the temperatures °C (up to 6, then the MOS's; none beyond), the ambient °C. */
        public int[] cells = {}, temperatures = {};
        public int ambient = 25;

        /** Data bytes 2-15 of a slot as BmsService reads them (low byte first; temperatures in tenths of a kelvin, 0 none). */
        byte[] slot(int sub) {
            int[] words = new int[7];
            if (sub == 0xD1) {
                words = new int[] {voltage, current, soc | soh << 8, remaining / 10, full / 10, cycles, status};
            }
            for (int i = 0; i < 7; i++) {
                int cell = (sub - 0xD3) / 2 * 7 + i;
                if ((sub == 0xD3 || sub == 0xD5 || sub == 0xD7) && cell < cells.length) words[i] = cells[cell];
                if (sub == 0xD9 && i < temperatures.length) words[i] = 2730 + 10 * temperatures[i];
            }
            if (sub == 0xDB) words[0] = 2730 + 10 * ambient;
            byte[] data = new byte[14];
            for (int i = 0; i < 7; i++) put(data, 2 * i, words[i], 2);
            return data;
        }
    }
    /** The battery management system's type the identity answer (0x45) reports: 0 none, else 1 or 2. */
    public int bmsType;
    /** The serial number written with 0x60. */
    public String serialNumber = "";
    /** The password (4 characters, "" when none), the wake-up distance code. */
    public String password = "";
    public int wakeDistance;
    /** The NFC cards' ids by slot (0 empty), and the card held to the vehicle's reader (0 none). */
    public final int[] nfcCards = new int[3];
    public int cardOnReader;
    /** The fault log's records (56 bytes: the data of frames F9 80-83) and the riding log's (42: F9 70-72). */
    public final java.util.List<byte[]> faultLog = new java.util.ArrayList<>();
    public final java.util.List<byte[]> ridingLog = new java.util.ArrayList<>();
    /** The battery log's records of pack 1 and pack 2 (39 bytes: the data of pieces 1-3, 13 bytes each). */
    public final java.util.List<byte[]> batteryLog = new java.util.ArrayList<>(), batteryLog2 = new java.util.ArrayList<>();
    /** The fault log's span last asked (F9 23), first and last index; -1: the whole log. */
    private int spanFirst = -1, spanLast = -1;
    /** Frames the vehicle sends after an answer (a log's records), in order. */
    private final java.util.List<byte[]> following = new java.util.ArrayList<>();
    /** The last firmware image received whole (0x7A), and the parts of the one coming, by index. */
    public byte[] firmware;
    private final Map<Integer, byte[]> firmwareParts = new HashMap<>();
    /** Set: 0x7A frames go unanswered, each kept in unanswered as it came. */
    public boolean firmwareSilent;
    public final java.util.List<byte[]> unanswered = new java.util.concurrent.CopyOnWriteArrayList<>();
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
                java.util.List<byte[]> more = new java.util.ArrayList<>(following);
                following.clear();
                if (answer == null) return;
                main.post(() -> {
                    ch.setValue(answer);
                    app.onCharacteristicChanged(g, ch);
                    if (poweredOff) {
                        app.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
                    }
                });
                for (byte[] next : more) {
                    main.post(() -> {
                        ch.setValue(next);
                        app.onCharacteristicChanged(g, ch);
                    });
                }
            }
        };
    }

    /** The answer to one frame, or null when the vehicle refuses or doesn't answer it. */
    public byte[] answer(byte[] frame) {
        if (nameHeader != null) {
            return nameFollows(frame);
        }
        if (frame.length == 20 && (frame[16] & 0xff) == 0xEB) {
            if (!summed(frame)) {
                refused++;
                return null;
            }
            nameHeader = frame;
            nameBytes.reset();
            return null;
        }
        if (frame.length == 20 && (frame[16] & 0xff) == 0xFC && frame[2] == 'R' && frame[3] == 'G' && frame[4] == 'B') {
            return rgb(frame);
        }
        if (frame.length == 20 && (frame[0] & 0xff) == 0xAA && frame[1] == 0x55 && (frame[16] & 0xff) >= 0x74
                && (frame[16] & 0xff) <= 0x77 && !(frame[18] == 0x5A && frame[19] == 0x5A)) {
            return battery(frame);
        }
        if (frame.length == 20 && (frame[16] & 0xff) == 0xFC && frame[2] == 'N' && frame[3] == 'F' && frame[4] == 'C') {
            return nfc(frame);
        }
        if (frame.length == 20 && (frame[0] & 0xff) == 0xAA && frame[1] == 0x55 && (frame[16] & 0xff) == 0x7A) {
            return firmwareFrame(frame);
        }
        if (frame.length == 20 && (frame[0] & 0xff) == 0xAA && frame[1] == 0x55 && (frame[16] & 0xff) == 0xF9) {
            return logs(frame);
        }
        if (frame.length == 20 && (frame[0] & 0xff) == 0xAA && frame[1] == 0x55 && ((frame[16] & 0xff) == 0xE3
                || (frame[16] & 0xff) == 0xE4) && (frame[17] & 0xff) == 0xA1) {
            return batteryLogFrames(frame);
        }
        if (frame.length == 20 && (frame[0] & 0xff) == 0xAA && frame[1] == 0x55 && frame[16] == 0x60) {
            serialNumber = new String(frame, 2, 14, StandardCharsets.US_ASCII) + new String(frame, 17, 3, StandardCharsets.US_ASCII);
            return null;
        }
        if (frame.length == 20 && (frame[0] & 0xff) == 0xAA && frame[1] == 0x55 && (frame[16] & 0xff) >= 0xE1
                && (frame[16] & 0xff) <= 0xE6 && frame[17] == 0 && frame[18] == 0 && frame[19] == 0) {
            byte[] out = new byte[20];
            byte[] text = versions[(frame[16] & 0xff) - 0xE1].getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(text, 0, out, 2, Math.min(14, text.length));
            out[16] = frame[16];
            return trailer(out);
        }
        if (frame.length == 20 && (frame[16] & 0xff) == 0x80 && frame[17] == 0) {
            frame = frame.clone(); // the spectrum read as ModeSettingActivity sends it
            frame[17] = 0x14;
        }
        if (frame.length != 20 || (frame[0] & 0xff) != 0xAA || frame[1] != 0x55 || (frame[17] != 0x14 && frame[17] != 0x20)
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
                out[7] = (byte) current;
                put(out, 8, mileage, 4);
                out[12] = (byte) speedLimit;
                out[13] = (byte) rideMode;
                out[14] = (byte) lock;
                out[15] = (byte) light;
                byte[] ride = new byte[20];
                put(ride, 2, trip / 10, 2);
                put(ride, 4, rideTime, 2);
                put(ride, 6, runHours, 2);
                put(ride, 8, maxPower, 2);
                put(ride, 10, batteryPower, 2);
                put(ride, 12, totalEnergy, 2);
                ride[14] = (byte) averageEnergy;
                ride[15] = (byte) outputPower;
                ride[16] = 0x01;
                following.add(trailer(ride));
                byte[] status = new byte[20];
                status[2] = (byte) boardTemperature;
                status[3] = (byte) motorTemperature;
                put(status, 4, batteryTemperature, 2);
                put(status, 6, batteryTemperature2, 2);
                status[8] = (byte) cpu;
                status[9] = (byte) charging;
                put(status, 10, fault, 2);
                status[12] = (byte) range;
                status[13] = (byte) faultsFound;
                status[14] = (byte) pressureSensors;
                status[16] = 0x02;
                following.add(trailer(status));
                break;
            case 0x45:
                byte[] ascii = name.getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(ascii, 0, out, 2, Math.min(13, ascii.length));
                out[15] = (byte) bmsType;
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
                if (!limitPassword.isEmpty() && !limitPassword.equals(new String(frame, 10, 6, StandardCharsets.US_ASCII))) {
                    refused++;
                    return null;
                }
                alarm1 = frame[2] & 0xff;
                alarm2 = frame[4] & 0xff;
                speedLimit = frame[6] & 0xff;
                waneSpeed = frame[8] & 0xff;
                // the levels as set, answered as read
            case 0x98:
                out[2] = (byte) alarm1;
                out[4] = (byte) alarm2;
                out[6] = (byte) speedLimit;
                out[8] = (byte) waneSpeed;
                break;
            case 0x99:
                byte[] limit = limitPassword.getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(limit, 0, out, 10, Math.min(6, limit.length));
                break;
            case 0x87:
                if ((frame[2] & 0xff) == 0x65) {
                    if (frame[3] == 1) weakMagnetic = frame[4] & 0xff;
                    out[2] = 0x65;
                    out[4] = (byte) weakMagnetic;
                    break;
                }
                if ((frame[2] & 0xff) == 0x9C) {
                    if (frame[3] == 1) rideModeParameter = frame[4] & 0xff;
                    out[2] = (byte) 0x9C;
                    out[4] = (byte) rideModeParameter;
                    break;
                }
                if ((frame[3] & 0xff) != 0xE0) return null;
                rideMode = frame[2] & 0xff;
                out[2] = (byte) rideMode;
                break;
            case 0x1B:
                if ((frame[2] & 0xfe) != 2) return null;
            case 0x8A:
            case 0x8B:
                int number = (frame[3] & 0xff) << 16 | command << 8 | (frame[2] & 0xff) | 1;
                if ((frame[2] & 1) == 1) {
                    settings.put(number, (frame[4] & 0xff) | (frame[5] & 0xff) << 8);
                    further.put(number, new int[] {(frame[6] & 0xff) | (frame[7] & 0xff) << 8,
                            (frame[8] & 0xff) | (frame[9] & 0xff) << 8});
                }
                out[2] = frame[2];
                out[3] = frame[3];
                put(out, 4, settings.getOrDefault(number, 0), 2);
                int[] words = further.getOrDefault(number, new int[2]);
                put(out, 6, words[0], 2);
                put(out, 8, words[1], 2);
                break;
            case 0x7E:
                if (frame[2] < 0 || frame[2] > 2) {
                    refused++;
                    return null;
                }
                stopSwitch = frame[2];
                out[2] = (byte) stopSwitch;
                break;
            case 0x81:
                out[2] = (byte) stopSwitch;
                break;
            case 0x97:
            case 0x7D:
                if (command == 0x97) spectrumMode = frame[2] & 0xff;
                else spectrumOn = frame[2] == 0;
            case 0x80:
                out[2] = (byte) (spectrumOn ? 1 : 2);
                out[3] = (byte) spectrumMode;
                break;
            case 0x54:
                if ((frame[15] & 0xff) != 0xF5) {
                    refused++;
                    return null;
                }
                if (frame[14] == 1) {
                    startMinute = frame[4];
                    startHour = frame[5];
                    endMinute = frame[6];
                    endHour = frame[7];
                }
                out[4] = (byte) startMinute;
                out[5] = (byte) startHour;
                out[6] = (byte) endMinute;
                out[7] = (byte) endHour;
                break;
            case 0x95:
                if (frame[2] != 1) return null;
                if (frame[4] != 0) {
                    effects.put(frame[4] & 0xff, frame[5] & 0xff);
                } else {
                    played = frame[3] & 0xff;
                }
                out[2] = 1;
                out[3] = (byte) played;
                out[4] = frame[4];
                out[5] = (byte) (int) effects.getOrDefault(frame[4] & 0xff, 0);
                break;
            case 0x41:
                String sent = new String(frame, 2, 4, StandardCharsets.US_ASCII);
                String old = new String(frame, 6, 4, StandardCharsets.US_ASCII).replace("\0", "");
                if (!old.equals(password) && !sent.equals(password)) {
                    refused++;
                    return null;
                }
                password = sent;
                System.arraycopy(frame, 2, out, 2, 4);
                break;
            case 0x42:
                if (password.isEmpty() || !password.equals(new String(frame, 2, 4, StandardCharsets.US_ASCII))) {
                    refused++;
                    return null;
                }
                password = "";
                break;
            case 0x71:
                if (frame[2] == 1) wakeDistance = frame[3];
                out[2] = frame[2];
                out[3] = (byte) wakeDistance;
                break;
            case 0x48:
                if (frame[2] == 1) nearAwakening = frame[3];
                out[2] = frame[2];
                out[3] = (byte) nearAwakening;
                break;
            case 0xA5:
                if (frame[2] == 1) wakeTime = frame[4] & 0xff;
                out[2] = frame[2];
                out[4] = (byte) wakeTime;
                break;
            case 0x3F:
                if (frame[2] == 1) turnOffTime = (frame[4] & 0xff) | (frame[5] & 0xff) << 8;
                out[2] = frame[2];
                put(out, 4, turnOffTime, 2);
                break;
            case 0x59:
                for (int i = 0; i < 4; i++) {
                    colors[i] = (frame[2 + 3 * i] & 0xff) << 16 | (frame[3 + 3 * i] & 0xff) << 8 | (frame[4 + 3 * i] & 0xff);
                }
            case 0x5B:
                for (int i = 0; i < 4; i++) {
                    out[2 + 3 * i] = (byte) (colors[i] >> 16);
                    out[3 + 3 * i] = (byte) (colors[i] >> 8);
                    out[4 + 3 * i] = (byte) colors[i];
                }
                out[14] = (byte) flashing;
                break;
            case 0x53:
                flashing = frame[2];
                out[2] = (byte) flashing;
                break;
            case 0x57:
                out[2] = (byte) light;
                out[3] = (byte) voice;
                out[4] = (byte) btVoice;
                break;
            case 0x56:
                btVoice = frame[2];
                out[2] = (byte) btVoice;
                break;
            default:
                return null;
        }
        out[16] = (byte) command;
        return trailer(out);
    }

    /** AA 55 at 0-1, 14 5A 5A at 17-19. */
    private static byte[] trailer(byte[] out) {
        out[0] = (byte) 0xAA;
        out[1] = 0x55;
        out[17] = 0x14;
        out[18] = 0x5A;
        out[19] = 0x5A;
        return out;
    }

    /** 0xFC: sets (5 = 1) or reads the RGB lights; the answer has the frame's shape and sum. */
    private byte[] rgb(byte[] frame) {
        if (!summed(frame) || frame[17] != 0) {
            refused++;
            return null;
        }
        if (frame[5] == 1) {
            rgbPower = frame[6];
            rgbMode = frame[7];
            rgbDirection = frame[8];
            rgbBrightness = frame[9];
            red = frame[10] & 0xff;
            green = frame[11] & 0xff;
            blue = frame[12] & 0xff;
        }
        byte[] out = {(byte) 0xAA, 0x55, 'R', 'G', 'B', 1, (byte) rgbPower, (byte) rgbMode, (byte) rgbDirection,
                (byte) rgbBrightness, (byte) red, (byte) green, (byte) blue, 0, 0, 0, (byte) 0xFC, 0, 0, 0};
        put(out, 18, sum(out), 2);
        return out;
    }

    /** 0xEB: the name's bytes after its header; kept once all have come and their CRC matches. */
    private byte[] nameFollows(byte[] frame) {
        nameBytes.write(frame, 0, frame.length);
        int length = nameHeader[6] & 0xff;
        if (nameBytes.size() < length) return null;
        byte[] name = java.util.Arrays.copyOf(nameBytes.toByteArray(), length);
        if (crc(name) != ((nameHeader[7] & 0xff) << 8 | (nameHeader[8] & 0xff))) {
            refused++;
        } else if (nameHeader[17] == 1) {
            nickname = new String(name, StandardCharsets.UTF_8);
        } else if (nameHeader[17] == 3) {
            screenText = new String(name, StandardCharsets.UTF_8);
        }
        nameHeader = null;
        return null;
    }

    /** 0xFC "NFC": reads a slot, learns the card held to the reader or empties a slot. */
    private byte[] nfc(byte[] frame) {
        int slot = frame[10];
        int sub = frame[17];
        if (!summed(frame) || (sub != 0x2D && (slot < 0 || slot > 2))) {
            refused++;
            return null;
        }
        if (sub == 0x2D) {
            slot = 0;
            while (slot < 3 && nfcCards[slot] != 0) slot++;
            if (cardOnReader == 0 || slot == 3) return null;
            nfcCards[slot] = cardOnReader;
        } else if (sub == 0x3D) {
            nfcCards[slot] = 0;
        } else if (sub != 0x1D) {
            return null;
        }
        byte[] out = {(byte) 0xAA, 0x55, 'N', 'F', 'C', 0, 0, 0, 0, 0, (byte) slot, 0, 0, 0, 0, 0, (byte) 0xFC, (byte) sub, 0, 0};
        for (int i = 0; i < 4; i++) {
            out[6 + i] = (byte) (nfcCards[slot] >> (24 - 8 * i));
        }
        put(out, 18, sum(out), 2);
        return out;
    }

    /** 0xF9: the fault log's span or records, or the riding log; null when the CRC doesn't match. */
    private byte[] logs(byte[] frame) {
        if (crc(java.util.Arrays.copyOfRange(frame, 2, 18)) != ((frame[18] & 0xff) << 8 | (frame[19] & 0xff))) {
            refused++;
            return null;
        }
        byte[] data = new byte[14];
        switch (frame[17] & 0xff) {
            case 0x23:
                int end = (frame[2] & 0xff) | (frame[3] & 0xff) << 8;
                int other = (frame[4] & 0xff) | (frame[5] & 0xff) << 8;
                boolean whole = end == 0 && other == 0;
                spanFirst = whole ? 0 : Math.min(Math.min(end, other), faultLog.size() - 1);
                spanLast = whole ? faultLog.size() - 1 : Math.min(Math.max(end, other), faultLog.size() - 1);
                put(data, 0, faultLog.size(), 2);
                if (!faultLog.isEmpty()) {
                    put(data, 2, spanLast, 2);
                    put(data, 4, spanFirst, 2);
                    System.arraycopy(faultLog.get(spanFirst), 0, data, 6, 4);
                    System.arraycopy(faultLog.get(spanLast), 0, data, 10, 4);
                }
                return logFrame(0xF9, 0x23, data);
            case 0x61:
                int from = spanFirst < 0 ? 0 : spanFirst;
                int to = spanFirst < 0 ? faultLog.size() - 1 : spanLast;
                for (int i = from; i <= to; i++) {
                    for (int piece = 0; piece < 4; piece++) {
                        following.add(logFrame(0xF9, 0x80 + piece, java.util.Arrays.copyOfRange(faultLog.get(i), 14 * piece, 14 * piece + 14)));
                    }
                }
                return following.isEmpty() ? null : following.remove(0);
            case 0xA3:
                put(data, 0, ridingLog.size(), 2);
                if (!ridingLog.isEmpty()) {
                    put(data, 4, ridingLog.size() - 1, 2);
                    System.arraycopy(ridingLog.get(0), 5, data, 6, 4);
                    System.arraycopy(ridingLog.get(ridingLog.size() - 1), 0, data, 10, 4);
                }
                for (byte[] record : ridingLog) {
                    for (int piece = 0; piece < 3; piece++) {
                        following.add(logFrame(0xF9, 0x70 + piece, java.util.Arrays.copyOfRange(record, 14 * piece, 14 * piece + 14)));
                    }
                }
                return logFrame(0xF9, 0xA3, data);
            default:
                return null;
        }
    }

    /** 0xE3/0xE4 A1: a record of the battery log (its first piece; the others follow), or the log's end. */
    private byte[] batteryLogFrames(byte[] frame) {
        if (crc(java.util.Arrays.copyOfRange(frame, 2, 18)) != ((frame[18] & 0xff) << 8 | (frame[19] & 0xff))) {
            refused++;
            return null;
        }
        java.util.List<byte[]> log = (frame[16] & 0xff) == 0xE3 ? batteryLog : batteryLog2;
        int offset = (frame[2] & 0xff) << 8 | (frame[3] & 0xff);
        for (int piece = 0; piece < (offset < log.size() ? 3 : 1); piece++) {
            byte[] data = new byte[14];
            if (offset < log.size()) {
                System.arraycopy(log.get(offset), 13 * piece, data, 0, 13);
                data[13] = (byte) (piece + 1);
            }
            following.add(logFrame(frame[16] & 0xff, frame[17] & 0xff, data));
        }
        return following.remove(0);
    }

    /** 0x7A: an S20 frame of a firmware image, echoed; null when the CRC doesn't match or the vehicle is silent. */
    private byte[] firmwareFrame(byte[] frame) {
        if (firmwareSilent) {
            unanswered.add(frame.clone());
            return null;
        }
        if (crc(java.util.Arrays.copyOfRange(frame, 2, 18)) != ((frame[18] & 0xff) << 8 | (frame[19] & 0xff))) {
            refused++;
            return null;
        }
        int index = (frame[14] & 0xff) | (frame[15] & 0xff) << 8;
        if (frame[17] == 0x10) {
            firmwareParts.clear();
        } else if (frame[17] == 0x11) {
            firmwareParts.put(index, java.util.Arrays.copyOfRange(frame, 2, 14));
        } else if (frame[17] == 0x12) {
            java.io.ByteArrayOutputStream image = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < index; i++) {
                image.write(firmwareParts.getOrDefault(i, new byte[12]), 0, 12);
            }
            firmware = image.toByteArray();
            byte[] progress = new byte[20];
            progress[0] = (byte) 0xAA;
            progress[1] = 0x55;
            progress[2] = 100;
            progress[4] = 100;
            progress[16] = 0x7A;
            progress[17] = 0x02;
            int check = crc(java.util.Arrays.copyOfRange(progress, 2, 18));
            progress[18] = (byte) (check >> 8);
            progress[19] = (byte) check;
            following.add(progress);
        }
        return frame.clone();
    }

    /** A log frame: the data at 2-15, the command (F9 the vehicle's logs) and the sub-command at 16-17, the CRC at 18-19 (high byte first). */
    private static byte[] logFrame(int command, int sub, byte[] data) {
        byte[] out = new byte[20];
        out[0] = (byte) 0xAA;
        out[1] = 0x55;
        System.arraycopy(data, 0, out, 2, 14);
        out[16] = (byte) command;
        out[17] = (byte) sub;
        int check = crc(java.util.Arrays.copyOfRange(out, 2, 18));
        out[18] = (byte) (check >> 8);
        out[19] = (byte) check;
        return out;
    }

    /** Whether bytes 18-19 (low byte first) hold the byte sum of bytes 2-17. */
    private static boolean summed(byte[] frame) {
        return sum(frame) == ((frame[18] & 0xff) | (frame[19] & 0xff) << 8);
    }

    /** The byte sum of bytes 2-17. */
    private static int sum(byte[] frame) {
        int sum = 0;
        for (int i = 2; i <= 17; i++) {
            sum += frame[i] & 0xff;
        }
        return sum & 0xffff;
    }

    /** 0x74-0x77: the BMS handshake or a config slot read or written; null when the CRC doesn't match. */
    private byte[] battery(byte[] frame) {
        byte[] payload = java.util.Arrays.copyOfRange(frame, 2, 18);
        if (crc(payload) != ((frame[18] & 0xff) << 8 | (frame[19] & 0xff))) {
            refused++;
            return null;
        }
        int command = frame[16] & 0xff;
        int sub = frame[17] & 0xff;
        byte[] data = new byte[14];
        if (sub == 1 && command <= 0x75) {
            data[0] = (byte) ("654321".equals(new String(frame, 2, 6, StandardCharsets.US_ASCII)) ? 1 : 0);
        } else {
            byte[] sent = java.util.Arrays.copyOfRange(frame, 2, 16);
            if (!java.util.Arrays.equals(sent, data)) {
                bmsSlots.put(command << 8 | sub, sent);
            }
            data = bmsSlots.getOrDefault(command << 8 | sub, command <= 0x75 ? packs[command - 0x74].slot(sub) : data);
        }
        byte[] out = new byte[20];
        out[0] = (byte) 0xAA;
        out[1] = 0x55;
        System.arraycopy(data, 0, out, 2, 14);
        out[16] = (byte) command;
        out[17] = (byte) sub;
        int check = crc(java.util.Arrays.copyOfRange(out, 2, 18));
        out[18] = (byte) (check >> 8);
        out[19] = (byte) check;
        return out;
    }

    /** CRC-16/XMODEM (polynomial 0x1021 from 0). */
    private static int crc(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = ((crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1) & 0xffff;
            }
        }
        return crc;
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
