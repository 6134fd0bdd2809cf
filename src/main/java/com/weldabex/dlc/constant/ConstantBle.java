/*
 * Builds the fixed-layout byte frames of a command protocol; each public builder allocates a fresh
 * zeroed array, fills it, and returns it without sending anything. Most 20-byte frames start with
 * the header 0xAA 0x55, put a command code at byte 16 and end with the trailer 0x14 0x5A 0x5A at
 * bytes 17-19. The firmware, log and battery builders instead fill a 16-byte payload that ends in
 * a two-byte command and pass it to getCrcByte, which adds the header and a big-endian CRC-16 from
 * evalCRC16. Lock frames go through Encryption_unlock for random check digits, and the password
 * and login builders record their input in three public static fields. Builders that check a
 * string's length return an all-zero 20-byte array or an empty array when it doesn't match.
 */
package com.weldabex.dlc.constant;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import unnamed.Logger;
public class ConstantBle {
    /**
     * Written by pwdSet (true) and by pwdClean and login (false), so it records which of those
     * builders ran last; it starts out true.
     */
    public static boolean mIsSetPwd = true;
    /**
     * Each of pwdSet, pwdClean and login resets it to false; no builder in this class sets it to
     * true.
     */
    public static boolean mHaveSetPwdBack = false;
    /**
     * Holds the last password string given to pwdSet (the new one), pwdClean or login, stored even
     * when that string fails the length check.
     */
    public static String mPwd = "";

    //开机延迟关机时间读取
    public static byte[] powerOffTimeRead() {
        // powerOffTimeRead and powerOffTimeSet share command 0x3F and differ in byte 2, which is 0
        // here and 1 in the set frame; no time bytes are sent when reading.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = 0;
        data[16] = 0x3F;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //开机延迟关机时间设置
    public static byte[] powerOffTimeSet(int time) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = 1;
        // The time goes out little-endian in bytes 4-5, so 300 (0x012C) gives byte 4 = 0x2C and
        // byte 5 = 0x01; only the low 16 bits survive, so 65536 encodes the same as 0.
        data[4] = (byte) ((time) & 0xff);
        data[5] = (byte) (((time) >> 8) & 0xff);
        data[16] = 0x3F;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //轮子断开
    public static byte[] wheelClose() {
        // Carries only the header, command 0x40 and the trailer; every parameter byte stays zero.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = 0x40;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //密码设置
    public static byte[] pwdSet(String oldPwd, String newPwd) {
        // The static state is updated before the length check below, so it changes even when the
        // method returns an all-zero frame for a new password that isn't four characters long.
        mHaveSetPwdBack = false;
        mIsSetPwd = true;
        mPwd = newPwd;
        byte[] data = new byte[20];
        //start byte
        if (newPwd.length() == 4) {
            // Only a new password of exactly four characters gets a header, command 0x41 and
            // trailer; any other length leaves the whole 20-byte array zero.
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x41;
            data[17] = 0x14;
            data[18] = 0x5A;
            data[19] = 0x5A;
            // The four bytes of the new password fill bytes 2-5.
            byte[] newbyte = newPwd.getBytes();
            for (int i = 0; i < 4; i++) {
                data[i + 2] = newbyte[i];
            }
            // Every byte of oldPwd is copied from byte 6 onward, so a four-character old password
            // fills bytes 6-9 and bytes 10-15 stay zero.
            byte[] oldbyte = oldPwd.getBytes();
            for (int i = 0; i < oldbyte.length; i++) {
                data[i + 6] = oldbyte[i];
            }
        }
        return data;
    }

    //密码清零
    public static byte[] pwdClean(String oldPwd) {
        mHaveSetPwdBack = false;
        // Unlike pwdSet, this clears mIsSetPwd, and it stores the password being cleared in mPwd.
        mIsSetPwd = false;
        mPwd = oldPwd;
        byte[] data = new byte[20];
        //start byte
        if (oldPwd.length() == 4) {
            // A four-character password is sent as typed in bytes 2-5 with the usual trailer after
            // command 0x42.
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x42;
            data[17] = 0x14;
            data[18] = 0x5A;
            data[19] = 0x5A;
            byte[] oldbyte = oldPwd.getBytes();
            for (int i = 0; i < 4; i++) {
                data[i + 2] = oldbyte[i];
            }
        } else if (oldPwd.length() == 17) {
            // A 17-character string is uppercased and split around the command byte: characters
            // 0-13 fill bytes 2-15, byte 16 holds 0x42, and characters 14-16 take the trailer's
            // place in bytes 17-19, so this frame has no 0x14 0x5A 0x5A ending.
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x42;
            byte[] oldbyte = oldPwd.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                data[i + 2] = oldbyte[i];
            }
            for (int i = 14; i < 17; i++) {
                data[i + 3] = oldbyte[i];
            }
        }
        // Any length other than 4 or 17 returns an all-zero frame with no header.
        return data;
    }

    //登录设置
    public static byte[] login(String pwd) {
        mHaveSetPwdBack = false;
        mIsSetPwd = false;
        // Both branches below share command 0x44; the static state is set before the length is
        // examined.
        mPwd = pwd;
        byte[] data = new byte[20];
        //start byte
        if (pwd.length() == 17) {
            // A 17-character password is uppercased and laid out like the 17-character branch of
            // pwdClean: characters 0-13 in bytes 2-15, command at 16, characters 14-16 in bytes
            // 17-19.
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x44;
            byte[] srtbyte = pwd.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                data[i + 2] = srtbyte[i];
            }
            for (int i = 14; i < 17; i++) {
                data[i + 3] = srtbyte[i];
            }
        } else if (pwd.length() == 4) {
            // A four-character password keeps its case, sits in bytes 2-5 and is followed by the
            // normal trailer.
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x44;
            data[17] = 0x14;
            data[18] = 0x5A;
            data[19] = 0x5A;
            byte[] srtbyte = pwd.getBytes();
            for (int i = 0; i < 4; i++) {
                data[i + 2] = srtbyte[i];
            }
        }
        return data;
    }

    public static byte[] loginRead() {
        // Carries only command 0x45 and the fixed header and trailer.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x45;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //开锁一次
    public static byte[] lockOnce() {
        // Unlike the other fixed frames, this one passes through Encryption_unlock, so two calls
        // usually return different bytes in positions 10-15.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = 0x47;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return Encryption_unlock(data);
    }

    // Fills bytes 10..15 with three random digits and three derived check digits (ASCII)
    private static byte[] Encryption_unlock(byte[] data) {
        // Changes the passed array in place and returns the same array; lockOnce and lockOnOff
        // rely on bytes 10-15 being free, since they write only the header, byte 2 and bytes
        // 16-19.
        int x;
        int y;
        int z;
        int a;
        int b;
        int c = 5;


        // Math.random() is in [0, 1), so each of x, y and z is a digit from 0 to 9.
        x = (int) (Math.random() * 10);
        y = (int) (Math.random() * 10);
        z = (int) (Math.random() * 10);
        a = 1;
        b = 4;

        // A digit from 0 to 9 becomes a one-character string whose first byte is its ASCII code,
        // so 7 is stored as 0x37.
        data[11] = String.valueOf(x).getBytes()[0];
        data[13] = String.valueOf(y).getBytes()[0];
        data[15] = String.valueOf(z).getBytes()[0];

        // The check digits chain: a uses the seed values, b uses the new a, and the last uses
        // both. With x=2, y=3, z=7: a=(12+1+4+5)%10=2, b=(12+2+4+5)%10=3, last=(12+2+3+5)%10=2,
        // giving bytes 10-15 as '2','2','3','3','2','7'.
        a = (x + y + z + a + b + c) % 10;
        data[10] = String.valueOf(a).getBytes()[0];

        b = (x + y + z + a + b + c) % 10;
        data[12] = String.valueOf(b).getBytes()[0];

        data[14] = String.valueOf((x + y + z + a + b + c) % 10).getBytes()[0];
        return data;
    }

    public static byte[] oldModeRead() {
        // Carries only command 0x48 and the fixed header and trailer.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x48;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //获取BMS SN
    public static byte[] getBmsSn(byte cmd) {
        // The caller supplies the command byte, and bytes 17-19 stay zero, so this frame lacks the
        // usual trailer.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = cmd;
        return data;
    }

    //语音开关读取
    public static byte[] voiceOnOffRead() {
        // Read counterpart keyed by command 0x4A; the payload bytes stay zero.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x4A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //灯光魔术模式设置
    public static byte[] lightMagicModeSet(int lightMode) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // lightMode is cast to byte, so only its low 8 bits are sent; lightMagicModeRead uses the
        // neighbouring command 0x51.
        data[2] = (byte) lightMode;
        data[16] = 0x50;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //灯光魔术模式读取
    public static byte[] lightMagicModeRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = 0x51;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightFrontOnOff(int frontLightOnOff) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) frontLightOnOff;
        data[16] = 0x53;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightFrontModeRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x54;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] bluetoothMusicSet(int onOff) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = 0x56;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] bluetoothMusicOnOffRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x57;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightColorSet(int color1, int color2, int color3, int color4) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) Color.red(color1);
        data[3] = (byte) Color.green(color1);
        data[4] = (byte) Color.blue(color1);
        data[5] = (byte) Color.red(color2);
        data[6] = (byte) Color.green(color2);
        data[7] = (byte) Color.blue(color2);
        data[8] = (byte) Color.red(color3);
        data[9] = (byte) Color.green(color3);
        data[10] = (byte) Color.blue(color3);
        data[11] = (byte) Color.red(color4);
        data[12] = (byte) Color.green(color4);
        data[13] = (byte) Color.blue(color4);
        data[16] = 0x59;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightColorRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x5B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lockOnOff(int onOff) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byt
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = 0x5D;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        // The random check digits are added only when byte 2 ended up 0, which is exactly when
        // onOff was positive; otherwise bytes 10-15 stay zero.
        if (data[2] <= 0) data = Encryption_unlock(data);
        return data;
    }

    public static byte[] lockRead() {
        // Carries only command 0x5E; no check digits are added to this frame.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x5E;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] snSet(String sn) {
        byte[] data = new byte[20];
        //start byte
        if (sn.length() == 17) {
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x60;
            byte[] srtbyte = sn.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                data[i + 2] = srtbyte[i];
            }
            for (int i = 14; i < 17; i++) {
                data[i + 3] = srtbyte[i];
            }
        }
        return data;
    }

    public static byte[] snSetA(String sn) {
        byte[] data = new byte[20];
        //start byte
        if (sn.length() == 17) {
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            //command byte
            data[16] = 0x61;
            byte[] srtbyte = sn.toUpperCase().getBytes();
            for (int i = 0; i < 14; i++) {
                data[i + 2] = srtbyte[i];
            }
            for (int i = 14; i < 17; i++) {
                data[i + 3] = srtbyte[i];
            }
        }
        return data;
    }

    public static byte[] snRead() {
        // Carries only command 0x63 and the fixed header and trailer.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x63;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] restoreFactorySet() {
        // restoreFactorySet and restoreFactorySetA differ only in the command byte, 0x65 and 0x66.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x65;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] restoreFactorySetA() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x66;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] setTestMode() {
        // Carries only command 0x67 and the fixed header and trailer.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x67;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] languageSet(int language) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) (language > 0 ? 0 : 1);
        data[16] = 0x69;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] languageRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x6A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightCirclerOnOffSet(int onOff) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = 0x6C;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightCirclerOnOffRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x6D;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] updateFirmware() {
        // Carries only command 0x70; no image data travels in this frame.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x70;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] voiceOnOff(int lightMode, int voiceOnOf) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //voice data
        data[2] = (byte) lightMode;
        data[3] = (byte) (voiceOnOf > 0 ? 0 : 1);
        //command byte
        data[16] = 0x73;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] lightOnOff(int lightMode, int voiceOnOf) {
        int lightAuto = 0x14;
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //voice data
        data[2] = (byte) lightAuto;
        data[2] = (byte) (lightMode);
        // Shares command 0x73 with voiceOnOff, but here byte 3 is not inverted: a positive
        // voiceOnOf sends 1.
        data[3] = (byte) (voiceOnOf > 0 ? 1 : 0);
        //command byte
        data[16] = 0x73;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batteryReadInfoA() {
        // The battery builders come in A/B pairs that differ only in the command byte, the A
        // variant taking the lower code: 0x74/0x75 for info, 0x76/0x77 for fault clearing,
        // 0x78/0x79 for sleep and 0x7A/0x7B for the cycle count.
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x74;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batteryReadInfoB() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x75;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batteryCleanFaultA() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x76;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batteryCleanFaultB() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x77;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batterySleepA() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x78;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batterySleepB() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x79;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batteryCleanCirclerNumA() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x7A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] batteryCleanCirclerNumB() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = 0x7B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] oldTestMode(int ageTestMode) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Positive ageTestMode sends 0, zero or negative sends 1, with command 0x7C.
        data[2] = (byte) (ageTestMode > 0 ? 0 : 1);
        data[16] = 0x7C;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] spectrumOnOffSet(int spectrumOnOf) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Inverted like the other switches; spectrumOnOffRead reads the same setting with command
        // 0x80.
        data[2] = (byte) (spectrumOnOf > 0 ? 0 : 1);
        //command byte
        data[16] = 0x7D;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] liftUpOnOffSet(int onOff) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Inverted flag with command 0x7E; liftUpOnOffRead uses 0x81.
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        data[16] = 0x7E;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] liftUpCalib(int calibData) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Only the sign of calibData matters: a positive value sends 0, anything else 1.
        data[2] = (byte) (calibData > 0 ? 0 : 1);
        //command byte
        data[16] = 0x7F;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] spectrumOnOffRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = (byte) 0x80;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] liftUpOnOffRead(int lightMode, int voiceOnOff, int onOff) {
        // Byte 2 ends up as the inverted onOff flag and byte 3 as the inverted voiceOnOff flag,
        // each 0 for a positive argument.
        Logger.e("liftUpOnOffRead", "onOff = " + onOff);
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //voice data
        data[2] = (byte) lightMode;
        data[3] = (byte) (voiceOnOff > 0 ? 0 : 1);
        data[2] = (byte) (onOff > 0 ? 0 : 1);
        //command byte
        data[16] = (byte) 0x81;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] modeSetParam(int mode,
                                      int paramA,
                                      int paramB,
                                      int paramC,
                                      int paramD,
                                      int paramE,
                                      int paramF) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Each of the six parameters takes two bytes, low byte first, in bytes 2-13; paramA = 1000
        // (0x03E8) gives byte 2 = 0xE8 and byte 3 = 0x03, and values outside 16 bits lose their
        // high bits.
        data[2] = (byte) (paramA & 0xff);
        data[3] = (byte) ((paramA >> 8) & 0xff);
        data[4] = (byte) (paramB & 0xff);
        data[5] = (byte) ((paramB >> 8) & 0xff);
        data[6] = (byte) (paramC & 0xff);
        data[7] = (byte) ((paramC >> 8) & 0xff);
        data[8] = (byte) (paramD & 0xff);
        data[9] = (byte) ((paramD >> 8) & 0xff);
        data[10] = (byte) (paramE & 0xff);
        data[11] = (byte) ((paramE >> 8) & 0xff);
        data[12] = (byte) (paramF & 0xff);
        data[13] = (byte) ((paramF >> 8) & 0xff);

        // Modes 0, 1 and 2 map to 0x82, 0x84 and 0x83; any other mode leaves byte 16 at zero.
        if (mode == 0)
            data[16] = (byte) 0x82;
        else if (mode == 1)
            data[16] = (byte) 0x84;
        else if (mode == 2)
            data[16] = (byte) 0x83;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] alarmSet(String pwd, int speedA, int speedB, int speedC, int waneSpeed) {
        byte[] data = new byte[20];
        //speed data
        if (pwd.length() == 6) {
            // Only a six-character pwd produces a frame; it is uppercased into bytes 10-15, and
            // any other length returns an all-zero array.
            byte[] srtbyte = pwd.toUpperCase().getBytes();
            for (int i = 0; i < 6; i++) {
                data[i + 10] = srtbyte[i];
            }
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            // Each speed is cast to a single byte with a zero byte after it, so 300 is sent as 44
            // (0x2C) followed by 0; alarmReadParam reads these settings with command 0x98.
            data[2] = (byte) speedA;
            data[3] = (byte) (0);
            data[4] = (byte) speedB;
            data[5] = (byte) (0);
            data[6] = (byte) speedC;
            data[7] = (byte) (0);
            data[8] = (byte) waneSpeed;
            data[9] = (byte) (0);
            data[16] = (byte) 0x85;
            data[17] = 0x14;
            data[18] = 0x5A;
            data[19] = 0x5A;
        }
        return data;
    }

    public static byte[] modeSet(int mode) {
        byte[] data = new byte[20];
        //smode set data
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // mode goes out as its low 8 bits with a fixed 0xE0 in byte 3.
        data[2] = (byte) mode;
        data[3] = (byte) (0xE0);
        data[16] = (byte) 0x87;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] beep() {
        // beep and levelCalib carry only their commands, 0x88 and 0x89.
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = (byte) 0x88;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] levelCalib() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = (byte) 0x89;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] gyroAroundRead() {
        byte[] data = new byte[20];
        //start byt
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) 0;
        // The four gyro builders share command 0x8A and differ only in byte 2: 0 and 2 read, 1 and
        // 3 set.
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] gyroAroundSet(int angle) {
        byte[] data = new byte[20];
        //start byt
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) 1;
        // The angle is sent little-endian in bytes 4-5 as a 16-bit two's-complement value, so -10
        // gives 0xF6 then 0xFF.
        data[4] = (byte) (angle & 0xff);
        data[5] = (byte) ((angle >> 8) & 0xff);
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] gyroAboutRead() {
        byte[] data = new byte[20];
        //start byt
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) 2;
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] gyroAboutSet(int angle) {
        byte[] data = new byte[20];
        //start byt
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[2] = (byte) 3;
        data[4] = (byte) (angle & 0xff);
        data[5] = (byte) ((angle >> 8) & 0xff);
        data[16] = (byte) 0x8A;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] scooterRead(int type) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // scooterRead and scooterSet share command 0x8B, with type in byte 2; the read frame
        // leaves the value bytes zero.
        data[2] = (byte) type;
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] scooterSet(int type, int value) {
        Log.e("scooterSet", "scooterSet: " + value);
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = (byte) type;
        // value goes out little-endian in bytes 4-5, and only its low 16 bits are kept.
        data[4] = (byte) (value & 0xff);
        data[5] = (byte) ((value >> 8) & 0xff);
        if (type == 0x0B) {
            // For type 0x0B, bytes 6-7 get the bitwise NOT of the two value bytes summed as signed
            // bytes. Value 0x0102 gives 2+1=3, ~3 = -4, so bytes 6-7 are 0xFC, 0xFF; value 0x80
            // gives -128+0, ~(-128) = 127, so 0x7F, 0x00.
            int datas = (~((data[4] + data[5])));
            data[6] = (byte) (datas & 0xff);
            data[7] = (byte) ((datas >> 8) & 0xff);
        }
        data[16] = (byte) 0x8B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] modeReadParam(int mode) {
        byte[] data = new byte[20];
        //read data
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Uses the same mode mapping as modeSetParam with read codes 0x92, 0x94 and 0x93; any
        // other mode leaves byte 16 at zero.
        if (mode == 0)
            data[16] = (byte) 0x92;
        else if (mode == 1)
            data[16] = (byte) 0x94;
        else if (mode == 2)
            data[16] = (byte) 0x93;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] voiceUp() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // voiceUp, voiceDown, musicNext and musicPrev share command 0x95 and each set one of bytes
        // 2, 3, 4 or 5 to 0xFF, leaving the others zero.
        data[2] = (byte) 0xff;
        data[3] = (byte) (0);
        data[4] = (byte) (0);
        data[5] = (byte) (0);
        data[16] = (byte) 0x95;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] voiceDown() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = (byte) 0;
        data[3] = (byte) (0xff);
        data[4] = (byte) (0);
        data[5] = (byte) (0);
        data[16] = (byte) 0x95;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] musicPrev() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = (byte) 0;
        data[3] = (byte) (0);
        data[4] = (byte) (0);
        data[5] = (byte) (0xFF);
        data[16] = (byte) 0x95;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] musicNext() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[2] = (byte) 0;
        data[3] = (byte) (0);
        data[4] = (byte) (0xff);
        data[5] = (byte) (0);
        data[16] = (byte) 0x95;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] spectrumModeRead() {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        //command byte
        data[16] = (byte) 0x96;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    //频谱模式设置
    public static byte[] spectrumModeSet(int lightMode) {
        byte[] data = new byte[20];
        //start byte
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // lightMode is cast to its low 8 bits; spectrumModeRead reads with command 0x96 and this
        // sets with 0x97.
        data[2] = (byte) lightMode;
        data[16] = (byte) 0x97;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] alarmReadParam() {
        byte[] data = new byte[20];
        //read data
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = (byte) 0x98;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] speedReadLimitPwd() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = (byte) 0x99;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] speedSetLimitPwd(String pwd) {
        byte[] data = new byte[20];
        //limit password data
        if (pwd.length() == 6) {
            data[0] = (byte) 0xAA;
            data[1] = 0x55;
            // Only a six-character pwd is accepted; it is uppercased into bytes 2-7, and other
            // lengths return an all-zero array. speedReadLimitPwd reads with command 0x99.
            data[16] = (byte) 0x9A;
            data[17] = 0x14;
            data[18] = 0x5A;
            data[19] = 0x5A;
            byte[] srtbyte = pwd.toUpperCase().getBytes();
            for (int i = 0; i < 6; i++) {
                data[i + 2] = srtbyte[i];
            }
        }
        return data;
    }

    public static byte[] getMode() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // Carries only command 0x9B and the fixed header and trailer.
        data[16] = (byte) 0x9B;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] rideTotalTimeSet(int rideTime) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        // rideTotalTimeSet and rideTotalTimeRead both use command 0xF6 and differ only in byte 2;
        // rideTime is cast to its low 8 bits, so 300 is sent as 44.
        data[2] = (byte) rideTime;
        data[16] = (byte) 0xF6;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] rideTotalTimeRead() {
        byte[] data = new byte[20];
        data[0] = (byte) 0xAA;
        data[1] = 0x55;
        data[16] = (byte) 0xF6;
        data[17] = 0x14;
        data[18] = 0x5A;
        data[19] = 0x5A;
        return data;
    }

    public static byte[] updateFirmwareForS20Detail(int index, byte[] bytes, int maxIndex) {
        byte[] data = new byte[16];
        // The chunk index is stored little-endian in bytes 12-13, and bytes 14-15 hold 0x7A 0x11
        // as the command.
        data[12] = (byte) (index & 0xff);
        data[13] = (byte) ((index) >> 8);
        data[14] = (byte) 0x7A;
        data[15] = (byte) 0x11;
        // Chunk index selects a 12-byte slice of the image: index 3 copies bytes 36-47. The image
        // must hold at least index*12+12 bytes, or the copy throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 12; i++) {
            data[i] = bytes[index * 12 + i];
        }
        // The CRC covers the full 16-byte payload, including the index and command, and is stored
        // high byte first in bytes 18-19 after the payload is copied to 2-17.
        short crc16 = evalCRC16(data);
        byte[] data1 = new byte[20];
        System.arraycopy(data, 0, data1, 2, data.length);
        data1[0] = (byte) 0xAA;
        data1[1] = 0x55;
        data1[18] = (byte) (crc16 >> 8);
        data1[19] = (byte) (crc16 & 0xff);
        return data1;
    }

    public static byte[] updateFirmwareForS20Finish(short shorts, int maxIndex) {
        // Same framing as updateFirmwareForS20, with command 0x7A 0x12; the short goes high byte
        // first and maxIndex low byte first.
        byte[] data = new byte[16];
        data[1] = (byte) (shorts & 0xff);//低字节
        data[0] = (byte) (shorts >> 8);  //高字节
        data[12] = (byte) (maxIndex & 0xff);
        data[13] = (byte) ((maxIndex) >> 8);
        data[14] = (byte) 0x7A;
        data[15] = (byte) 0x12;
        short crc16 = evalCRC16(data);
        byte[] data1 = new byte[20];
        System.arraycopy(data, 0, data1, 2, data.length);
        data1[0] = (byte) 0xAA;
        data1[1] = 0x55;
        data1[18] = (byte) (crc16 >> 8);
        data1[19] = (byte) (crc16 & 0xff);
        return data1;
    }

    // CRC-16/XMODEM (poly 0x1021, init 0)
    public static final short evalCRC16(byte[] data) {
        int crc = 0;

        for (int i = 0; i < data.length; ++i) {
            // data[i] is sign-extended, so a negative byte also sets bits 16-31, but those bits
            // never move back down into the low 16 and are masked off at the end, leaving the
            // result unchanged. The one-byte input 0x01 yields 0x1021.
            crc ^= data[i] << 8;
            for (int j = 0; j < 8; ++j) {
                if ((0x8000 & crc) != 0) {
                    crc = crc << 1 ^ 0x1021;
                } else {
                    crc = crc << 1;
                }
            }
        }
        return (short) (crc & 0xffff);
    }

    public static short byteArrayInt2(byte low, byte high) {
        // Joins two bytes into a signed short, low byte unsigned and high byte first: low 0x34
        // with high 0x12 gives 0x1234 (4660), and high 0x80 with low 0x00 gives -32768.
        return (short) (high << 8 | low & 0xff);
    }

    public static long byteArrayLong4(byte value1, byte value2, byte value3, byte value4) {
        // Reads four bytes as an unsigned little-endian value with value1 lowest, so 0x01, 0x02,
        // 0, 0 gives 1 + 2*256 = 513; the result ranges from 0 to 4294967295.
        return (value2 & 0xffL) * 256 + (value1 & 0xffL) + (value3 & 0xffL) * 256 * 256 + (value4 & 0xffL) * 256 * 256 * 256;
    }

    public static byte[] updateFirmwareForS20(short shorts, int maxIndex) {
        // The short goes high byte first in payload bytes 0-1, maxIndex low byte first in bytes
        // 12-13, and 0x7A 0x10 in bytes 14-15 forms the command.
        byte[] data = new byte[16];
        data[1] = (byte) (shorts & 0xff);//低字节
        data[0] = (byte) (shorts >> 8);  //高字节
        data[12] = (byte) (maxIndex & 0xff);
        data[13] = (byte) ((maxIndex) >> 8);
        data[14] = (byte) 0x7A;
        data[15] = (byte) 0x10;
        short crc16 = evalCRC16(data);
        byte[] data1 = new byte[20];
        System.arraycopy(data, 0, data1, 2, data.length);
        data1[0] = (byte) 0xAA;
        data1[1] = 0x55;
        data1[18] = (byte) (crc16 >> 8);
        data1[19] = (byte) (crc16 & 0xff);
        return data1;
    }

    public static byte[] getCrcByte(byte[] oldByte) {
        // The CRC is computed on the payload alone, before the header exists. Every caller here
        // passes 16 bytes, which fill bytes 2-17 exactly, and the CRC is written after the copy so
        // bytes 18-19 aren't overwritten by it; a payload longer than 18 bytes makes arraycopy
        // throw.
        short crc16 = evalCRC16(oldByte);
        byte[] data1 = new byte[20];
        System.arraycopy(oldByte, 0, data1, 2, oldByte.length);
        data1[0] = (byte) 0xAA;
        data1[1] = 0x55;
        data1[18] = (byte) (crc16 >> 8);
        data1[19] = (byte) (crc16 & 0xff);
        return data1;
    }

    public static byte[] getLogStatus() {
        // getLogStatus and getLogIndexToTime share command 0xF9 0x23; the status request leaves
        // the rest of the payload zero.
        byte[] data = new byte[16];
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0x23;
        return getCrcByte(data);
    }

    public static byte[] getLogIndexToTime(int left, int right) {
        byte[] data = new byte[16];
        // Both bounds go little-endian, left in bytes 2-3 and right in bytes 4-5, so left = 300
        // gives 0x2C then 0x01.
        data[2] = (byte) (left & 0xff);//低字节
        data[3] = (byte) ((left) >> 8);  //高字节
        data[4] = (byte) (right & 0xff);
        data[5] = (byte) ((right) >> 8);
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0x23;
        return getCrcByte(data);
    }

    public static byte[] getLogList(int subopt) {
        Log.d("yun", "getLogList: " + subopt);
        byte[] data = new byte[16];
        // The low 8 bits of subopt go in byte 0, and byte 15 is 0x60 only when subopt is 0 and
        // 0x61 for any other value.
        data[0] = (byte) (subopt & 0xff);
        data[14] = (byte) 0xF9;
        if (subopt == 0) {
            data[15] = (byte) 0x60;
        } else {
            data[15] = (byte) 0x61;
        }
        return getCrcByte(data);
    }

    public static byte[] readTimeOrWriteTime(int type, String time) {
        byte[] data = new byte[16];
        // Only dashes are removed and trim strips only the ends, so embedded spaces or colons push
        // the length past 14 and produce an empty array.
        String s = time.replace("-", "").trim();
        if (type == 1) {
            if (TextUtils.isEmpty(s)) {
                return new byte[0];
            }
            if (s.length() != 14) {
                return new byte[0];
            }
            // For a write (type 1) the first four digits go little-endian in bytes 2-3 (1234 gives
            // 0xD2 then 0x04), and the next five two-digit fields fill bytes 4-8; a non-digit
            // field throws NumberFormatException.
            data[2] = (byte) Integer.parseInt(s.substring(0, 4));
            data[3] = ((byte) (Integer.parseInt(s.substring(0, 4)) >> 8));
            data[4] = (byte) Integer.parseInt(s.substring(4, 6));
            data[5] = (byte) Integer.parseInt(s.substring(6, 8));
            data[6] = (byte) Integer.parseInt(s.substring(8, 10));
            data[7] = (byte) Integer.parseInt(s.substring(10, 12));
            data[8] = (byte) Integer.parseInt(s.substring(12, 14));
        }
        // Any type other than 1 sends only the type byte and the command 0xF9 0x01, with the time
        // bytes zero.
        data[0] = (byte) type;
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0x01;
        return getCrcByte(data);
    }

    public static byte[] initLog(String time) {
        // TextUtils.isEmpty also returns true for null, so a null or empty time yields an empty
        // array. A valid time produces the same bytes as readTimeOrWriteTime with type 1.
        if (TextUtils.isEmpty(time)) {
            return new byte[0];
        }
        byte[] data = new byte[16];
        String s = time.replace("-", "").trim();
        if (s.length() != 14) {
            return new byte[0];
        }
        data[0] = (byte) 1;
        data[2] = (byte) Integer.parseInt(s.substring(0, 4));
        data[3] = ((byte) (Integer.parseInt(s.substring(0, 4)) >> 8));
        data[4] = (byte) Integer.parseInt(s.substring(4, 6));
        data[5] = (byte) Integer.parseInt(s.substring(6, 8));
        data[6] = (byte) Integer.parseInt(s.substring(8, 10));
        data[7] = (byte) Integer.parseInt(s.substring(10, 12));
        data[8] = (byte) Integer.parseInt(s.substring(12, 14));
        data[14] = (byte) 0xF9;
        data[15] = (byte) 0x01;
        return getCrcByte(data);
    }

    public static byte[] sendPwd(int bmsIndex) {
        byte[] bytes = new byte[16];
        String pwd = "654321";
        // The six ASCII bytes of the fixed string fill payload bytes 0-5; bmsIndex 1 selects 0x74,
        // and any other value selects 0x75, in byte 14.
        byte[] bytes1 = pwd.getBytes();
        bytes[0] = bytes1[0];
        bytes[1] = bytes1[1];
        bytes[2] = bytes1[2];
        bytes[3] = bytes1[3];
        bytes[4] = bytes1[4];
        bytes[5] = bytes1[5];
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0x74;
        } else {
            bytes[14] = (byte) 0x75;
        }
        bytes[15] = (byte) 0x01;
        return getCrcByte(bytes);
    }

    public static byte[] getBmsLog(int index, int bmsIndex) {
        byte[] bytes = new byte[16];
        // The log index goes little-endian in bytes 0-1. Here and in the other BMS builders,
        // bmsIndex 1 selects 0xE3 in byte 14 and any other value selects 0xE4.
        bytes[0] = (byte) index;
        bytes[1] = (byte) (index >> 8);
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0xE3;
        } else {
            bytes[14] = (byte) 0xE4;
        }
        bytes[15] = (byte) 0xA1;
        return getCrcByte(bytes);
    }

    public static byte[] clearBmsLog(int bmsIndex) {
        byte[] bytes = new byte[16];
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0xE3;
        } else {
            bytes[14] = (byte) 0xE4;
        }
        // Only the battery selector and the command 0xB3 are set, so the rest of the payload stays
        // zero.
        bytes[15] = (byte) 0xB3;
        return getCrcByte(bytes);
    }

    public static byte[] setBmsLogTime(String time, int type, int bmsIndex) {
        byte[] bytes = new byte[16];
        // Parsing starts at character 2, so the first two characters are skipped and six two-digit
        // fields fill bytes 0-5; a string shorter than 14 throws StringIndexOutOfBoundsException.
        bytes[0] = (byte) Integer.parseInt(time.substring(2, 4));
        // Byte.parseByte rejects values above 127 with NumberFormatException, while the first
        // field uses Integer.parseInt and a plain cast.
        bytes[1] = Byte.parseByte(time.substring(4, 6));
        bytes[2] = Byte.parseByte(time.substring(6, 8));
        bytes[3] = Byte.parseByte(time.substring(8, 10));
        bytes[4] = Byte.parseByte(time.substring(10, 12));
        bytes[5] = Byte.parseByte(time.substring(12, 14));
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0xE3;
        } else {
            bytes[14] = (byte) 0xE4;
        }
        // type 0 selects 0xB9, type 1 selects 0xBB, and any other type selects 0xB2.
        if (type == 0) {
            bytes[15] = (byte) 0xB9;
        } else if (type == 1) {
            bytes[15] = (byte) 0xBB;
        } else {
            bytes[15] = (byte) 0xB2;
        }
        return getCrcByte(bytes);
    }

    public static byte[] getBmsLogTime(int type, int bmsIndex) {
        byte[] bytes = new byte[16];
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0xE3;
        } else {
            bytes[14] = (byte) 0xE4;
        }
        // Read codes mirror setBmsLogTime: type 0 selects 0xBA, type 1 selects 0xBC, and any other
        // type selects 0xB1.
        if (type == 0) {
            bytes[15] = (byte) 0xBA;
        } else if (type == 1) {
            bytes[15] = (byte) 0xBC;
        } else {
            bytes[15] = (byte) 0xB1;
        }
        return getCrcByte(bytes);
    }

    public static byte[] setBmsLimitTime(int min, int bmsIndex) {
        byte[] bytes = new byte[16];
        // Only the low 8 bits of min are sent, so 300 becomes 44; getBmsLimitTime reads with 0xB8.
        bytes[0] = (byte) min;
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0xE3;
        } else {
            bytes[14] = (byte) 0xE4;
        }
        bytes[15] = (byte) 0xB7;
        return getCrcByte(bytes);
    }

    public static byte[] getBmsLimitTime(int bmsIndex) {
        byte[] bytes = new byte[16];
        if (bmsIndex == 1) {
            bytes[14] = (byte) 0xE3;
        } else {
            bytes[14] = (byte) 0xE4;
        }
        bytes[15] = (byte) 0xB8;
        return getCrcByte(bytes);
    }

    public static boolean checkByteZero(byte[] bytes) {
        // Checks bytes 2-14 inclusive, thirteen bytes, so the header, byte 15 and anything after
        // it are ignored; the array must hold at least 15 bytes.
        for (int i = 2; i < 15; i++) {
            if ((bytes[i] & 0xff) != 0) {
                return false;
            }
        }
        return true;
    }

    public static byte[] readOrWriteBmsTime(int batteryIndex, int type, String time) {
        byte[] data = new byte[16];
        // A write (type 1) needs a time that is 14 characters long once dashes are removed; its
        // last twelve digits fill bytes 0-5 with 0xB2. Null, empty or wrong-length input returns
        // an empty array.
        if (type == 1) {
            if (TextUtils.isEmpty(time)) {
                return new byte[0];
            }
            String s = time.replace("-", "").trim();
            if (s.length() != 14) {
                return new byte[0];
            }
            data[0] = (byte) Integer.parseInt(s.substring(2, 4));
            data[1] = (byte) Integer.parseInt(s.substring(4, 6));
            data[2] = (byte) Integer.parseInt(s.substring(6, 8));
            data[3] = (byte) Integer.parseInt(s.substring(8, 10));
            data[4] = (byte) Integer.parseInt(s.substring(10, 12));
            data[5] = (byte) Integer.parseInt(s.substring(12, 14));
            data[15] = (byte) 0xB2;
        } else {
            // Any type other than 1 sends a read with 0xB1 and no time bytes, the same frame
            // getBmsLogTime builds for a type other than 0 or 1.
            data[15] = (byte) 0xB1;
        }
        if (batteryIndex == 1) {
            data[14] = (byte) 0xE3;
        } else {
            data[14] = (byte) 0xE4;
        }
        return getCrcByte(data);
    }
}
