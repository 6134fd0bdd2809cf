/*
 * Decodes status bytes from a battery management system into readable condition strings and raises
 * user-facing reports for them. getStatus picks a bit table by the data code, appends the
 * localized text for each set bit to a shared list, and passes each condition with its category (1
 * protection, 2 fault, 3 alarm) to getStatusMsg. When reporting is requested, getStatusMsg maps
 * the text to a status code and a localized tip through BleDataFactory tables. It uploads the code
 * and logs a dialog only the first time that text appears, and posts a system notification on
 * every call. One lazily created instance holds the context, the notification helper and the
 * returned list.
 */
package com.weldabex.dlc.constant;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.weldabex.dlc.R;
import com.weldabex.dlc.okhttp.HttpParameterUtil;
import com.weldabex.dlc.util.NotificationUtils;
import com.weldabex.dlc.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class BMSStatusUtil {
    /**
     * Created on the first getInstance call and reused afterwards; the context given then stays
     * for the life of the instance.
     */
    private static BMSStatusUtil bmsStatusUtil;
    Context mContext;
    /**
     * Set once the user has been sent to the notification settings, so that prompt appears at most
     * once per instance.
     */
    boolean haveTipOpenNotifi = false;
    BmsStatusChangeListener bmsStatusChangeListener;
    /**
     * Reused by every getStatus call and cleared at its start, so a list returned earlier is
     * emptied and refilled by the next call; copy it if the values must outlive the next decode.
     */
    List<String> list = new ArrayList<>();
    NotificationUtils notificationUtils;

    /**
     * Initialises the NotificationUtils singleton with this context so showNotify can check
     * whether notifications are enabled and post them.
     */
    public BMSStatusUtil(Context context) {
        mContext = context;
        notificationUtils = NotificationUtils.getInstance();
        notificationUtils.init(mContext);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static BMSStatusUtil getInstance(Context context) {
        if (bmsStatusUtil == null) {
            bmsStatusUtil = new BMSStatusUtil(context);
        }
        return bmsStatusUtil;
    }

    public void setBmsStatusChangeListener(BmsStatusChangeListener bmsStatusChangeListener) {
        this.bmsStatusChangeListener = bmsStatusChangeListener;
    }


    /**
     * Each set bit in value adds one condition string to the list; every bit except the
     * full-charge flag also goes through getStatusMsg, and flag decides whether anything is
     * reported. A dataByte with no matching case leaves the list empty. Example: dataByte 20008
     * with value 0x21 sets bits 0 and 5, giving Single_low_pressure and discharge_overcurrent,
     * both sent as category 3.
     */
    public List<String> getStatus(int dataByte, byte value, boolean flag) {
        list.clear();
        switch (dataByte) {
            // Two data codes share each table here and below, so both decode with identical bits
            // and categories.
            case 20008:
            case 20025:
                if ((value & 1) > 0) {//单体低压
                    getStatusMsg(3, mContext.getString(R.string.Single_low_pressure), flag);
                    list.add(mContext.getString(R.string.Single_low_pressure));
                }
                if ((value & 2) > 0) {//单体高压
                    getStatusMsg(3, mContext.getString(R.string.Monomer_highpressure), flag);
                    list.add(mContext.getString(R.string.Monomer_highpressure));
                }
                if ((value & 4) > 0) {//总压过压
                    getStatusMsg(3, mContext.getString(R.string.total_pressure_overpressure), flag);
                    list.add(mContext.getString(R.string.total_pressure_overpressure));
                }
                if ((value & 8) > 0) {//总压低压
                    getStatusMsg(3, mContext.getString(R.string.total_presure_low), flag);
                    list.add(mContext.getString(R.string.total_presure_low));
                }
                if ((value & 0x10) > 0) {//充电过流
                    getStatusMsg(3, mContext.getString(R.string.charge_overcurrent), flag);
                    list.add(mContext.getString(R.string.charge_overcurrent));
                }
                if ((value & 0x20) > 0) {//放电过流
                    getStatusMsg(3, mContext.getString(R.string.discharge_overcurrent), flag);
                    list.add(mContext.getString(R.string.discharge_overcurrent));
                }
                break;
            case 20009:
            case 20026:
                if ((value & 1) > 0) {//充电高温
                    getStatusMsg(3, mContext.getString(R.string.high_temperature_charging), flag);
                    list.add(mContext.getString(R.string.high_temperature_charging));
                }
                if ((value & 2) > 0) {//放电高温
                    getStatusMsg(3, mContext.getString(R.string.discharge_high_temperature), flag);
                    list.add(mContext.getString(R.string.discharge_high_temperature));
                }
                if ((value & 4) > 0) {//充电低温
                    getStatusMsg(3, mContext.getString(R.string.low_temperature_charging), flag);
                    list.add(mContext.getString(R.string.low_temperature_charging));
                }
                if ((value & 8) > 0) {//放电低温
                    getStatusMsg(3, mContext.getString(R.string.Discharge_low_temperature), flag);
                    list.add(mContext.getString(R.string.Discharge_low_temperature));
                }
                if ((value & 0x10) > 0) {//环境高温
                    getStatusMsg(3, mContext.getString(R.string.Ambient_high_temperature), flag);
                    list.add(mContext.getString(R.string.Ambient_high_temperature));
                }
                if ((value & 0x20) > 0) {//环境低温
                    getStatusMsg(3, mContext.getString(R.string.Ambient_low_temperature), flag);
                    list.add(mContext.getString(R.string.Ambient_low_temperature));
                }
                if ((value & 0x40) > 0) {//MOS高温
                    // The MOS entries prefix the localized high-temperature text, so the lookup
                    // key in getStatusMsg is that combined string.
                    getStatusMsg(3, "MOS " + mContext.getString(R.string.high_temperature), flag);
                    list.add("MOS " + mContext.getString(R.string.high_temperature));
                }
                // value is a signed byte widened to int, but the mask keeps only the tested bit,
                // so the result is positive whenever that bit is set; for (byte) 0x80 the test
                // value & 0x80 gives 128.
                if ((value & 0x80) > 0) {//电池低电量提示
                    getStatusMsg(3, mContext.getString(R.string.Low_battery_warning), flag);
                    list.add(mContext.getString(R.string.Low_battery_warning));
                }
                break;
            // Protection table, reported as category 1; its bits follow the alarm voltage table
            // but add short circuit and charger high voltage.
            case 20010:
                if ((value & 1) > 0) {//单体过压
                    getStatusMsg(1, mContext.getString(R.string.Monomer_overpressure), flag);
                    list.add(mContext.getString(R.string.Monomer_overpressure));
                }
                if ((value & 2) > 0) {//单体过放
                    getStatusMsg(1, mContext.getString(R.string.Monomer_overdischarge), flag);
                    list.add(mContext.getString(R.string.Monomer_overdischarge));
                }
                if ((value & 4) > 0) {//总压过压
                    getStatusMsg(1, mContext.getString(R.string.total_pressure_overpressure), flag);
                    list.add(mContext.getString(R.string.total_pressure_overpressure));
                }
                if ((value & 8) > 0) {//总压过放
                    getStatusMsg(1, mContext.getString(R.string.total_pressure_over_discharge), flag);
                    list.add(mContext.getString(R.string.total_pressure_over_discharge));
                }
                if ((value & 0x10) > 0) {//充电过流
                    getStatusMsg(1, mContext.getString(R.string.charge_overcurrent), flag);
                    list.add(mContext.getString(R.string.charge_overcurrent));
                }
                if ((value & 0x20) > 0) {//放电过流
                    getStatusMsg(1, mContext.getString(R.string.discharge_overcurrent), flag);
                    list.add(mContext.getString(R.string.discharge_overcurrent));
                }
                if ((value & 0x40) > 0) {//短路
                    getStatusMsg(1, mContext.getString(R.string.short_circuit), flag);
                    list.add(mContext.getString(R.string.short_circuit));
                }
                if ((value & 0x80) > 0) {//充电器高压
                    getStatusMsg(1, mContext.getString(R.string.charger_high_voltage), flag);
                    list.add(mContext.getString(R.string.charger_high_voltage));
                }
                break;
            // Temperature protections, also category 1; the MOS and ambient bits sit at different
            // positions than in the alarm temperature table.
            case 20011:
                if ((value & 1) > 0) {//充电高温
                    getStatusMsg(1, mContext.getString(R.string.high_temperature_charging), flag);
                    list.add(mContext.getString(R.string.high_temperature_charging));
                }
                if ((value & 2) > 0) {//放电高温
                    getStatusMsg(1, mContext.getString(R.string.discharge_high_temperature), flag);
                    list.add(mContext.getString(R.string.discharge_high_temperature));
                }
                if ((value & 4) > 0) {//充电低温
                    getStatusMsg(1, mContext.getString(R.string.low_temperature_charging), flag);
                    list.add(mContext.getString(R.string.low_temperature_charging));
                }
                if ((value & 8) > 0) {//放电低温
                    getStatusMsg(1, mContext.getString(R.string.Discharge_low_temperature), flag);
                    list.add(mContext.getString(R.string.Discharge_low_temperature));
                }
                if ((value & 0x10) > 0) {//MOS高温
                    getStatusMsg(1, "MOS " + mContext.getString(R.string.high_temperature), flag);
                    list.add("MOS " + mContext.getString(R.string.high_temperature));
                }
                if ((value & 0x20) > 0) {//环境高温
                    getStatusMsg(1, mContext.getString(R.string.Ambient_high_temperature), flag);
                    list.add(mContext.getString(R.string.Ambient_high_temperature));
                }
                if ((value & 0x40) > 0) {//环境低温
                    getStatusMsg(1, mContext.getString(R.string.Ambient_low_temperature), flag);
                    list.add(mContext.getString(R.string.Ambient_low_temperature));
                }
                // Full charge is listed for display only and never passed to getStatusMsg, so it
                // produces no upload, dialog or notification.
                if ((value & 0x80) > 0) {//充满
                    list.add("Fully");
                }
                break;
            // Fault table, reported as category 2.
            case 20012:
                if ((value & 1) > 0) {//CFET故障
                    getStatusMsg(2, "CFET " + mContext.getString(R.string.fault), flag);
                    list.add("CFET " + mContext.getString(R.string.fault));
                }
                if ((value & 2) > 0) {//DFET故障
                    getStatusMsg(2, "DFET " + mContext.getString(R.string.fault), flag);
                    list.add("DFET " + mContext.getString(R.string.fault));
                }
                if ((value & 4) > 0) {//NTC故障
                    getStatusMsg(2, "NTC " + mContext.getString(R.string.fault), flag);
                    list.add("NTC " + mContext.getString(R.string.fault));
                }
                // Either bit 3 or bit 4 yields one cell-failure entry; with both set (value 0x18)
                // it is still added once.
                if (((value & 8) > 0) | ((value & 0x10) > 0)) {//电池故障
                    getStatusMsg(2, mContext.getString(R.string.Cell_failure), flag);
                    list.add(mContext.getString(R.string.Cell_failure));
                }
                if ((value & 0x20) > 0) {//采样故障
                    getStatusMsg(2, mContext.getString(R.string.Sampling_failure), flag);
                    list.add(mContext.getString(R.string.Sampling_failure));
                }
                if ((value & 0x40) > 0) {//限流故障
                    getStatusMsg(2, mContext.getString(R.string.Current_limiting_fault), flag);
                    list.add(mContext.getString(R.string.Current_limiting_fault));
                }
                if ((value & 0x80) > 0) {//加热膜故障
                    getStatusMsg(2, mContext.getString(R.string.heating_film_failure), flag);
                    list.add(mContext.getString(R.string.heating_film_failure));
                }
                break;
        }

        return list;
    }

    /**
     * 统计bms状态，保护，故障，告警
     *
     * @param type     保护，故障，告警
     * @param msg      msg
     * @param flag     是否要上报并显示dialog或者notification
     */
    public void getStatusMsg(int type, String msg, boolean flag) {
        // With flag false nothing is looked up or reported, while getStatus still fills its list.
        if (flag) {
            String dialogStatus;
            String dialogStatusMsg;
            switch (type) {
                case 1://保护
                    // The first lookup turns the condition text into a status code; an empty or
                    // missing code stops here with no report.
                    dialogStatus = BleDataFactory.getInstance().protectStatus.get(msg);
                    if (!TextUtils.isEmpty(dialogStatus)) {//判断是否有状态码
                        //判断中英文
                        String language = PreferenceUtil.getString("language", "");
                        if (language.equals("zh_CN")) {
                            dialogStatusMsg = BleDataFactory.getInstance().chTip.get(dialogStatus);
                        } else {
                            dialogStatusMsg = BleDataFactory.getInstance().enTip.get(dialogStatus);
                        }
                        if (!TextUtils.isEmpty(dialogStatusMsg)) {//判断是否有对应msg
                            // The set is keyed by the condition text, so a condition is uploaded
                            // and logged as a dialog only while it is absent from the set; nothing
                            // in this class removes entries, so repeats skip this branch.
                            if (!BleDataFactory.getInstance().protectSet.contains(msg)) {//首次出现的保护才上报
                                BleDataFactory.getInstance().protectSet.add(msg);
                                uploadBmsTroubleCode(dialogStatus);
                                showDialog(dialogStatusMsg, 1);
                            }
                            // Runs on every call that finds a tip, including repeats, so a
                            // persisting condition keeps posting notifications.
                            showNotify(dialogStatusMsg, 1);
                        }
                    }
                    break;
                case 2://故障
                    // Same steps as for protection, using the fault code table and fault set.
                    dialogStatus = BleDataFactory.getInstance().faultStatus.get(msg);
                    if (!TextUtils.isEmpty(dialogStatus)) {//判断是否有状态码
                        //判断中英文
                        String language = PreferenceUtil.getString("language", "");
                        if (language.equals("zh_CN")) {
                            dialogStatusMsg = BleDataFactory.getInstance().chTip.get(dialogStatus);
                        } else {
                            dialogStatusMsg = BleDataFactory.getInstance().enTip.get(dialogStatus);
                        }
                        if (!TextUtils.isEmpty(dialogStatusMsg)) {//判断是否有对应msg
                            if (!BleDataFactory.getInstance().faultSet.contains(msg)) {//首次出现的故障才上报
                                BleDataFactory.getInstance().faultSet.add(msg);
                                uploadBmsTroubleCode(dialogStatus);
                                showDialog(dialogStatusMsg, 2);
                            }
                            showNotify(dialogStatusMsg, 2);
                        }
                    }
                    break;
                case 3://告警
                    // Same steps again for alarms, with the alarm code table and alarm set.
                    dialogStatus = BleDataFactory.getInstance().alarmStatus.get(msg);
                    if (!TextUtils.isEmpty(dialogStatus)) {//判断是否有状态码
                        //判断中英文
                        String language = PreferenceUtil.getString("language", "");
                        if (language.equals("zh_CN")) {
                            dialogStatusMsg = BleDataFactory.getInstance().chTip.get(dialogStatus);
                        } else {
                            dialogStatusMsg = BleDataFactory.getInstance().enTip.get(dialogStatus);
                        }
                        if (!TextUtils.isEmpty(dialogStatusMsg)) {//判断是否有对应msg
                            if (!BleDataFactory.getInstance().alarmSet.contains(msg)) {//首次出现的告警才上报
                                BleDataFactory.getInstance().alarmSet.add(msg);
                                uploadBmsTroubleCode(dialogStatus);
                                showDialog(dialogStatusMsg, 3);
                            }
                            showNotify(dialogStatusMsg, 3);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread; the handler is passed with the code to the upload request.
     */
    private void uploadBmsTroubleCode(String dialogStatus) {
        Log.d("yun", "uploadBmsTroubleCode: " + dialogStatus);
        Handler handler = new Handler();
        HttpParameterUtil.getInstance().postBmstroublecode(dialogStatus, handler);
    }

    private void showNotify(String tip, int type) {
        Log.d("yun", "BmsUtilshowNotify: " + tip);

        if (TextUtils.isEmpty(tip))
            return;
        //判断是否开启通知
        if (!notificationUtils.isNotificationEnabled(mContext)) {
            if (!haveTipOpenNotifi) {
                notificationUtils.openNotification(mContext);
                haveTipOpenNotifi = true;
            }
            return;
        }
        // Notification channels exist from Android O on; the channel id here matches the one
        // passed to sendNotification below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationUtils.createNotificationChannel("WELDABEX", "Tips", NotificationManager.IMPORTANCE_HIGH);
        }
        Intent contentItent = new Intent();
        contentItent.setClass(mContext, Activity.class);
        // The category picks the notification title; a type outside 1 to 3 posts nothing.
        if (type == 1) {
            notificationUtils.sendNotification("WELDABEX", "PROTECT", tip, type, contentItent);
        } else if (type == 2) {
            notificationUtils.sendNotification("WELDABEX", "FAULT", tip, type, contentItent);
        } else if (type == 3) {
            notificationUtils.sendNotification("WELDABEX", "ALARM", tip, type, contentItent);
        }
    }

    /**
     * Only writes the tip to the debug log under the yun tag.
     */
    private void showDialog(String tip, int type) {
        Log.d("yun", "BmsUtilshowDialog: " + tip);
    }

    /**
     * Callback carrying a status text and the data code it came from; a listener is stored through
     * setBmsStatusChangeListener.
     */
    public interface BmsStatusChangeListener {
        void changeStatus(String status, int dataByte);
    }
}
