/*
 * Declares int codes and string identifiers as public static final constants, with no methods and
 * no state. The int codes fall into blocks by their leading digits (the 1000s to 8000s, the
 * 20000s, 22012 and 22013, the 30000s, 100000, and 300010 to 300015). The blocks are interleaved
 * in the listing rather than sorted, so find a value by its name, not by where it sits. The
 * strings are three UUIDs in the 128-bit Bluetooth base form and one key name. Every initializer
 * is a compile-time constant, so javac copies the values into the classes that read them, and
 * changing one means recompiling those classes.
 */
package unnamed;

/**
 * Has only static members and no declared constructor, so the implicit public constructor would
 * create an instance with nothing in it; read the fields through the class name.
 */
public class BleConstants {
    /**
     * Each name carries only its own number, and nothing in this class maps a code to a meaning or
     * a message. Adding a code means picking a value not already used, because an equal value
     * under a new name cannot be told apart from the old one at run time.
     */
    public static final int CODE_4001 = 4001;
    public static final int CODE_6028 = 6028;
    public static final int CODE_7046 = 7046;
    public static final int CODE_20001 = 20001;
    public static final int CODE_4002 = 4002;
    public static final int CODE_6029 = 6029;
    public static final int CODE_7047 = 7047;
    public static final int CODE_20002 = 20002;
    public static final int CODE_4003 = 4003;
    public static final int CODE_6030 = 6030;
    public static final int CODE_8000 = 8000;
    public static final int CODE_20003 = 20003;
    public static final int CODE_4004 = 4004;
    public static final int CODE_6031 = 6031;
    public static final int CODE_8001 = 8001;
    public static final int CODE_20004 = 20004;
    // Same value as CODE_4002
    public static final int CODE_4002_E = 4002;
    public static final int CODE_6037 = 6037;
    public static final int CODE_8002 = 8002;
    public static final int CODE_20005 = 20005;
    public static final int CODE_4005 = 4005;
    public static final int CODE_6039 = 6039;
    public static final int CODE_8003 = 8003;
    public static final int CODE_20006 = 20006;
    public static final int CODE_4006 = 4006;
    public static final int CODE_7000 = 7000;
    public static final int CODE_8004 = 8004;
    public static final int CODE_20007 = 20007;
    public static final int CODE_4007 = 4007;
    public static final int CODE_7001 = 7001;
    public static final int CODE_8005 = 8005;
    public static final int CODE_20008 = 20008;
    public static final int CODE_4008 = 4008;
    public static final int CODE_7002 = 7002;
    public static final int CODE_8006 = 8006;
    public static final int CODE_20025 = 20025;
    public static final int CODE_4009 = 4009;
    public static final int CODE_7003 = 7003;
    public static final int CODE_8007 = 8007;
    public static final int CODE_20026 = 20026;
    public static final int CODE_4010 = 4010;
    public static final int CODE_7004 = 7004;
    public static final int CODE_8008 = 8008;
    public static final int CODE_20009 = 20009;
    public static final int CODE_4011 = 4011;
    public static final int CODE_7005 = 7005;
    public static final int CODE_8009 = 8009;
    public static final int CODE_20024 = 20024;
    public static final int CODE_5000 = 5000;
    public static final int CODE_7006 = 7006;
    public static final int CODE_8010 = 8010;
    public static final int CODE_20010 = 20010;
    public static final int CODE_5001 = 5001;
    public static final int CODE_7007 = 7007;
    public static final int CODE_8011 = 8011;
    public static final int CODE_20020 = 20020;
    public static final int CODE_5002 = 5002;
    public static final int CODE_7008 = 7008;
    public static final int CODE_8012 = 8012;
    public static final int CODE_20011 = 20011;
    public static final int CODE_5003 = 5003;
    public static final int CODE_7009 = 7009;
    public static final int CODE_8013 = 8013;
    public static final int CODE_20021 = 20021;
    public static final int CODE_5004 = 5004;
    public static final int CODE_7010 = 7010;
    public static final int CODE_8014 = 8014;
    public static final int CODE_20012 = 20012;
    public static final int CODE_5005 = 5005;
    public static final int CODE_7011 = 7011;
    public static final int CODE_8015 = 8015;
    public static final int CODE_20013 = 20013;
    public static final int CODE_5006 = 5006;
    public static final int CODE_7012 = 7012;
    public static final int CODE_8016 = 8016;
    public static final int CODE_20014 = 20014;
    public static final int CODE_5007 = 5007;
    public static final int CODE_7013 = 7013;
    public static final int CODE_8017 = 8017;
    public static final int CODE_20031 = 20031;
    public static final int CODE_5008 = 5008;
    public static final int CODE_7014 = 7014;
    public static final int CODE_8018 = 8018;
    public static final int CODE_20016 = 20016;
    /**
     * The 5000s block is not contiguous: 5000 to 5008 are followed by 5101 to 5103, with no values
     * in between.
     */
    public static final int CODE_5101 = 5101;
    public static final int CODE_7015 = 7015;
    public static final int CODE_8019 = 8019;
    public static final int CODE_20017 = 20017;
    public static final int CODE_5102 = 5102;
    public static final int CODE_7016 = 7016;
    public static final int CODE_8020 = 8020;
    public static final int CODE_20022 = 20022;
    public static final int CODE_5103 = 5103;
    public static final int CODE_7017 = 7017;
    public static final int CODE_8021 = 8021;
    public static final int CODE_20023 = 20023;
    public static final int CODE_6000 = 6000;
    public static final int CODE_7018 = 7018;
    public static final int CODE_8022 = 8022;
    public static final int CODE_22012 = 22012;
    public static final int CODE_6001 = 6001;
    public static final int CODE_7019 = 7019;
    public static final int CODE_8023 = 8023;
    public static final int CODE_22013 = 22013;
    // 0000ffe0-0000-1000-8000-00805f9b34fb
    public static final String SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final int CODE_6002 = 6002;
    public static final int CODE_7020 = 7020;
    public static final int CODE_8024 = 8024;
    public static final int CODE_20027 = 20027;
    // 0000ffe1-0000-1000-8000-00805f9b34fb
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final int CODE_6003 = 6003;
    public static final int CODE_7021 = 7021;
    public static final int CODE_8025 = 8025;
    public static final int CODE_20028 = 20028;
    // 0000ffe1-0000-1000-8000-00805f9b34fb
    public static final String WRITE_CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final int CODE_6004 = 6004;
    public static final int CODE_7022 = 7022;
    public static final int CODE_8026 = 8026;
    public static final int CODE_20029 = 20029;
    // 00002902-0000-1000-8000-00805f9b34fb
    public static final String CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    public static final int CODE_6005 = 6005;
    public static final int CODE_7023 = 7023;
    public static final int CODE_8027 = 8027;
    public static final int CODE_20030 = 20030;
    /**
     * A key name, not an address: the string contains no MAC value, only the label that a value is
     * filed under.
     */
    public static final String DEVICE_MAC_KEY = "key_ble_device_mac";
    public static final int CODE_6006 = 6006;
    public static final int CODE_7024 = 7024;
    public static final int CODE_8028 = 8028;
    public static final int CODE_20032 = 20032;
    public static final int CODE_1000 = 1000;
    public static final int CODE_6007 = 6007;
    public static final int CODE_7025 = 7025;
    public static final int CODE_8029 = 8029;
    public static final int CODE_20033 = 20033;
    public static final int CODE_1001 = 1001;
    public static final int CODE_6008 = 6008;
    public static final int CODE_7026 = 7026;
    public static final int CODE_8030 = 8030;
    /**
     * Starts the five-digit 30000 block, which runs from 30000 to 30013. It is separate from the
     * six-digit block near the end that begins at 300010.
     */
    public static final int CODE_30000 = 30000;
    public static final int CODE_1002 = 1002;
    public static final int CODE_6009 = 6009;
    public static final int CODE_7027 = 7027;
    public static final int CODE_8031 = 8031;
    public static final int CODE_30001 = 30001;
    public static final int CODE_1003 = 1003;
    public static final int CODE_6010 = 6010;
    public static final int CODE_7028 = 7028;
    public static final int CODE_8032 = 8032;
    public static final int CODE_30002 = 30002;
    public static final int CODE_1004 = 1004;
    public static final int CODE_6011 = 6011;
    public static final int CODE_7029 = 7029;
    public static final int CODE_8033 = 8033;
    public static final int CODE_30003 = 30003;
    public static final int CODE_1005 = 1005;
    public static final int CODE_6012 = 6012;
    public static final int CODE_7030 = 7030;
    public static final int CODE_8034 = 8034;
    public static final int CODE_30004 = 30004;
    public static final int CODE_1006 = 1006;
    public static final int CODE_6013 = 6013;
    public static final int CODE_7031 = 7031;
    public static final int CODE_8035 = 8035;
    public static final int CODE_30005 = 30005;
    public static final int CODE_2000 = 2000;
    public static final int CODE_6014 = 6014;
    public static final int CODE_7032 = 7032;
    public static final int CODE_8036 = 8036;
    public static final int CODE_30006 = 30006;
    public static final int CODE_2001 = 2001;
    public static final int CODE_6015 = 6015;
    public static final int CODE_7033 = 7033;
    public static final int CODE_8037 = 8037;
    public static final int CODE_30007 = 30007;
    public static final int CODE_2002 = 2002;
    public static final int CODE_6016 = 6016;
    public static final int CODE_7034 = 7034;
    public static final int CODE_8038 = 8038;
    public static final int CODE_30008 = 30008;
    public static final int CODE_3000 = 3000;
    public static final int CODE_6017 = 6017;
    public static final int CODE_7035 = 7035;
    public static final int CODE_8039 = 8039;
    public static final int CODE_30009 = 30009;
    public static final int CODE_3001 = 3001;
    public static final int CODE_6018 = 6018;
    public static final int CODE_7036 = 7036;
    public static final int CODE_8040 = 8040;
    public static final int CODE_30010 = 30010;
    public static final int CODE_3002 = 3002;
    public static final int CODE_6019 = 6019;
    public static final int CODE_7037 = 7037;
    public static final int CODE_8041 = 8041;
    public static final int CODE_30011 = 30011;
    public static final int CODE_3003 = 3003;
    public static final int CODE_6020 = 6020;
    public static final int CODE_7038 = 7038;
    public static final int CODE_8042 = 8042;
    public static final int CODE_30012 = 30012;
    public static final int CODE_3004 = 3004;
    public static final int CODE_6021 = 6021;
    public static final int CODE_7039 = 7039;
    public static final int CODE_8043 = 8043;
    public static final int CODE_30013 = 30013;
    public static final int CODE_3005 = 3005;
    public static final int CODE_6022 = 6022;
    public static final int CODE_7040 = 7040;
    public static final int CODE_8044 = 8044;
    /**
     * Six digits, 300010, not 30010. This block runs from 300010 to 300015, and its names keep all
     * six digits, so CODE_30010 and CODE_300010 are different constants.
     */
    public static final int CODE_300010 = 300010;
    public static final int CODE_3006 = 3006;
    public static final int CODE_6023 = 6023;
    public static final int CODE_7041 = 7041;
    public static final int CODE_8045 = 8045;
    public static final int CODE_300011 = 300011;
    public static final int CODE_3007 = 3007;
    public static final int CODE_6024 = 6024;
    public static final int CODE_7042 = 7042;
    public static final int CODE_8046 = 8046;
    public static final int CODE_300012 = 300012;
    public static final int CODE_3008 = 3008;
    public static final int CODE_6025 = 6025;
    public static final int CODE_7043 = 7043;
    public static final int CODE_8047 = 8047;
    public static final int CODE_300013 = 300013;
    public static final int CODE_3009 = 3009;
    public static final int CODE_6026 = 6026;
    public static final int CODE_7044 = 7044;
    /**
     * Stands alone: no other code lies between 30013 and 300010.
     */
    public static final int CODE_100000 = 100000;
    public static final int CODE_300014 = 300014;
    public static final int CODE_4000 = 4000;
    public static final int CODE_6027 = 6027;
    public static final int CODE_7045 = 7045;
    /**
     * 20000 opens the 20000s, which have gaps (20015, 20018 and 20019 are not declared). The block
     * also sits apart from 22012 and 22013.
     */
    public static final int CODE_20000 = 20000;
    public static final int CODE_300015 = 300015;
}
