package com.weldabex.dlc.activity;

import com.weldabex.dlc.bean.RidingExcelBean;

import unnamed.BleCommandBuilder;
import unnamed.DateUtils;

/**
 * Reads the three 20-byte frames of one riding-log record (F9 70, 71, 72) into a RidingExcelBean.
 * Moved out of RidingLogUploader so that RidingLogActivity reads the records the same way.
 */
public final class RidingLogRecords {
    private RidingLogRecords() {
    }

    /** The first part of a record (F9 70): times, event, voltages and temperatures. */
    public static void readFirst(RidingExcelBean record, byte[] data) {
        // The end time comes before the start time in this packet. Both are turned
        // into epoch values before being stored as strings.
        record.setEnd_time(String.valueOf(DateUtils.parseSecondsToEpoch(DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[2], data[3], data[4], data[5]), Boolean.TRUE)))));
        record.setEvent((data[6] & 0xFF) + "");
        record.setStart_time(String.valueOf(DateUtils.parseSecondsToEpoch(DateUtils.formatEpochDashed(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[7], data[8], data[9], data[10]), Boolean.TRUE)))));
        record.setPwon_vol((data[11] & 0xFF) + "");
        record.setPwoff_vol((data[12] & 0xFF) + "");
        record.setPwon_temp((data[13] & 0xFF) + "");
        record.setMax_temp((data[14] & 0xFF) + "");
        record.setReserced((data[15] & 0xFF) + "");
    }

    /** The second part of a record (F9 71): power, speeds, current, mileage and energy. */
    public static void readSecond(RidingExcelBean record, byte[] data) {
        record.setMax_power((int) BleCommandBuilder.bytesToShort(data[2], data[3]) + "");
        record.setMax_speed((data[4] & 0xFF) + "");
        record.setAgv_speed((data[5] & 0xFF) + "");
        record.setMax_current((data[6] & 0xFF) + "");
        record.setPwon_odc(String.valueOf(BleCommandBuilder.bytesToLong(BleCommandBuilder.packFourBytes(data[7], data[8], data[9], data[10]), Boolean.TRUE)));
        // Integer division truncates, so a raw 1234 is stored as "123".
        record.setThis_odc(String.valueOf(BleCommandBuilder.bytesToShort(data[11], data[12]) / 10));
        record.setThis_wh((int) BleCommandBuilder.bytesToShort(data[13], data[14]) + "");
    }

    /** The last part of a record (F9 72): voltages, temperatures and energy. */
    public static void readLast(RidingExcelBean record, byte[] data) {
        record.setMinvoltage((data[2] & 0xFF) + "");
        record.setMaxvoltage((data[3] & 0xFF) + "");
        record.setMax_motortemp((data[4] & 0xFF) + "");
        record.setMax_bat_temp((data[5] & 0xFF) + "");
        record.setReserced_1("");
        record.setThis_whZ((int) BleCommandBuilder.bytesToShort(data[6], data[7]) + "");
        record.setThis_whF((int) BleCommandBuilder.bytesToShort(data[8], data[9]) + "");
    }
}
