/*
 * Turns battery status bytes into fault texts and sends each active fault to three places: a
 * trouble-code post, an optional FaultListener callback and an Android system notification.
 * collectFaults picks a decoding for each type code, either one fault per set bit or one per exact
 * state value. It calls showStatusMsg for each hit and fills a shared list that it returns.
 * showStatusMsg maps the text to a code and a localized message through WheelState maps, and uses
 * WheelState key sets to remember which texts were already reported. showNotification then filters
 * by preferences, permission and MainFragmentAty.lastSearchKeyword before posting.
 */
package unnamed;

import com.weldabex.dlc.util.PreferenceUtil;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.okhttp.CommonRequest;
import com.weldabex.dlc.util.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers normally reach the single instance through getInstance. The constructor is public,
 * though, and every instance calls init on the same NotificationUtils singleton.
 */
public class NotificationManagerHelper {
    /**
     * Created lazily by getInstance and never reset in this class, so the Context from the first
     * call is kept from then on.
     */
    private static NotificationManagerHelper instance;
    Context context;
    NotificationUtils deviceManager;
    /**
     * Set the first time notifications are found disabled, so openNotification runs at most once
     * per instance; later messages that arrive while disabled are dropped, not queued.
     */
    boolean notified = false;
    /**
     * Shared result list: collectFaults clears and refills this same object and returns it, so a
     * list a caller kept from an earlier call changes on the next call.
     */
    List<String> faults = new ArrayList<>();

    /**
     * NotificationUtils is initialised here with the same Context that later calls use for
     * notifications and permission checks.
     */
    public NotificationManagerHelper(Context context) {
        this.context = context;
        this.deviceManager = NotificationUtils.getInstance();
        this.deviceManager.init(context);
    }

    /**
     * Only the first call's context is used; once instance is set, later arguments are ignored.
     */
    public static NotificationManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationManagerHelper(context);
        }
        return instance;
    }


    /**
     * Forwards to listener when one is set and does nothing otherwise. showStatusMsg calls it only
     * the first time a fault text enters its key set, before showNotification for the same
     * message.
     */
    private void notifyListener(String message, int level, boolean isLeft, String code) {
        StringBuilder sb = new StringBuilder();
        sb.append("BmsUtilshowDialog: ");
        sb.append(message);
        FaultListener faultListener = this.listener;
        if (faultListener != null) {
            faultListener.onFault(message, level, isLeft, code);
        }
    }

    /**
     * Posts one system notification, unless the "device_msg" preference is off, the message is
     * empty, permission is missing, or the message was already posted. The title is the battery
     * label plus the code. The text is the label, a space and the message.
     */
    private void showNotification(String message, int level, boolean isLeft, String code) {
        String batteryPack = PreferenceUtil.getString("battery_pack", "1");
        // device_msg defaults to true, so notifications are on until the preference is stored as
        // false.
        boolean isShowNotification = PreferenceUtil.getBoolean("device_msg", true);
        if (!isShowNotification) {
            return;
        }
        String batteryLabel;
        // A missing "battery_pack" preference defaults to "1", which gives the single-battery
        // label. Any other value picks left or right from isLeft.
        if (!TextUtils.isEmpty(batteryPack) && batteryPack.equals("1")) {
            batteryLabel = context.getString(AppResources.StringIds. battery);
        } else if (isLeft) {
            batteryLabel = context.getString(AppResources.StringIds.left_battery);
        } else {
            batteryLabel = context.getString(AppResources.StringIds.right_battery);
        }
        // A null or empty message posts nothing and leaves notified unchanged.
        if (!TextUtils.isEmpty(message)) {
            // Without notification permission the message is not kept. The settings prompt opens
            // once, and this and later messages are dropped until a call finds permission enabled.
            if (!deviceManager.isNotificationEnabled(context)) {
                if (!notified) {
                    deviceManager.openNotification(context);
                    notified = true;
                }
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("showNotify: MainFragmentAty.showNotifyStr：");
                sb.append(MainFragmentAty.lastSearchKeyword);
                // Dedup is a substring test on the accumulated lastSearchKeyword, which must be
                // non-null here or contains throws. A message contained in any earlier posted text
                // is skipped: after " Charge overcurrent" was appended, a message "overcurrent"
                // would not be posted.
                if (!MainFragmentAty.lastSearchKeyword.contains(message) && !TextUtils.isEmpty(message)) {
                    // The message is recorded before the send and whatever the level, so a later
                    // call with the same text stops at the check above.
                    MainFragmentAty.lastSearchKeyword += " " + message;
                    // The channel is created before every send and uses the same "WELDABEX" id as
                    // sendNotification. Android 8 and later do not show notifications posted to a
                    // channel that does not exist.
                    deviceManager.createNotificationChannel("WELDABEX", "Tips", NotificationManager.IMPORTANCE_HIGH);
                    Intent intent = new Intent();
                    intent.setClass(context, Activity.class);
                    // Levels 1, 2 and 3 each make the same call and pass the level through; any
                    // other level sends nothing. The title joins label and code with no separator,
                    // so label "L" and code "C" give "LC", while the text is "L" followed by a
                    // space and the message.
                    if (level == 1) {
                        deviceManager.sendNotification("WELDABEX", batteryLabel + code, batteryLabel + " " + message, level, intent);
                    } else if (level == 2) {
                        deviceManager.sendNotification("WELDABEX", batteryLabel + code, batteryLabel + " " + message, level, intent);
                    } else if (level == 3) {
                        deviceManager.sendNotification("WELDABEX", batteryLabel + code, batteryLabel + " " + message, level, intent);
                    }

                }
            }
        }
    }


    /**
     * Sends the code through CommonRequest. showStatusMsg calls this once for each fault text
     * newly added to a key set, just before notifying the listener.
     */
    private void postTroubleCode(String code) {
       CommonRequest.postBmstroublecode(code);
    }


    /**
     * May stay null; notifyListener checks it before each call.
     */
    FaultListener listener;

    /**
     * type is the status level 1 to 3 passed to showStatusMsg. isLeft is the left-side flag, and code
     * is the code looked up for the fault.
     */
    public interface FaultListener {
        void onFault(String message, int type, boolean isLeft, String code);
    }

    /**
     * Replaces any previous listener; passing null turns callbacks off.
     */
    public void setListener(FaultListener faultListener) {
        listener = faultListener;
    }

    // Each set bit (or state value) of value is one active fault; their messages are returned
    public List<String> collectFaults(int type, byte value, boolean isOld) {
        // Clearing first means the returned list holds only this call's faults; an unknown type
        // returns it empty. Each hit calls showStatusMsg before adding its text, so side effects
        // happen in bit order from bit 0 up.
        faults.clear();
        // The nested tests send paired type codes to a shared decoder. isLeft is true for 20008,
        // 20009, 20010, 20011, 20012, 300010, 22012 and the single-code types 20027 to 20033. It
        // is false for the partners 20025, 20026, 20020, 20021, 20013, 300011 and for 22013.
        if (type != 20020 && type != 20010) {
            if (type != 20021 && type != 20011) {
                if (type != 20032) {
                    if (type != 20033) {
                        if (type != 22012) {
                            if (type != 22013) {
                                switch (type) {
                                    case 20008:
                                    case 20025:
                                        // value is a signed byte promoted to int, so bit 7 still
                                        // tests correctly: a byte of -128 becomes 0xFFFFFF80, and
                                        // & 128 gives 128. For example, for type 20008, value 0x05
                                        // sets bits 0 and 2, which reports Monomer_highpressure
                                        // and then total_pressure_overpressure, both at level 3.
                                        if ((value & 1) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. Monomer_highpressure), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. Monomer_highpressure));
                                        }
                                        if ((value & 2) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. Single_low_pressure), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. Single_low_pressure));
                                        }
                                        if ((value & 4) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. total_pressure_overpressure), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. total_pressure_overpressure));
                                        }
                                        if ((value & 8) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. total_presure_low), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. total_presure_low));
                                        }
                                        if ((value & 16) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. charge_overcurrent), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. charge_overcurrent));
                                        }
                                        if ((value & 32) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. discharge_overcurrent), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. discharge_overcurrent));
                                        }
                                        if ((value & 64) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. pressure_difference), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. pressure_difference));
                                        }
                                        if ((value & 128) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. excessive_humidity), isOld, type == 20008);
                                            faults.add(context.getString(AppResources.StringIds. excessive_humidity));
                                        }
                                        break;
                                    case 20009:
                                    case 20026:
                                        // Same level 3 bit-per-fault layout, here for temperature
                                        // and low battery. The bit 6 text is "MOS " plus the
                                        // high_temperature string, and that joined text is both
                                        // the lookup key and the list entry.
                                        if ((value & 1) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. high_temperature_charging), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. high_temperature_charging));
                                        }
                                        if ((value & 2) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. discharge_high_temperature), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. discharge_high_temperature));
                                        }
                                        if ((value & 4) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. low_temperature_charging), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. low_temperature_charging));
                                        }
                                        if ((value & 8) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. Discharge_low_temperature), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. Discharge_low_temperature));
                                        }
                                        if ((value & 16) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. Ambient_high_temperature), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. Ambient_high_temperature));
                                        }
                                        if ((value & 32) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. Ambient_low_temperature), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. Ambient_low_temperature));
                                        }
                                        if ((value & 64) > 0) {
                                            showStatusMsg(3, "MOS " + context.getString(AppResources.StringIds. high_temperature), isOld, type == 20009);
                                            faults.add("MOS " + context.getString(AppResources.StringIds. high_temperature));
                                        }
                                        if ((value & 128) > 0) {
                                            showStatusMsg(3, context.getString(AppResources.StringIds. Low_battery_warning), isOld, type == 20009);
                                            faults.add(context.getString(AppResources.StringIds. Low_battery_warning));
                                        }
                                        break;
                                    case 20012:
                                    case 20013:
                                        // Level 2 faults; bits 0 to 2 put a component prefix
                                        // before the shared fault string.
                                        if ((value & 1) > 0) {
                                            showStatusMsg(2, "CFET " + context.getString(AppResources.StringIds. fault), isOld, type == 20012);
                                            faults.add("CFET " + context.getString(AppResources.StringIds. fault));
                                        }
                                        if ((value & 2) > 0) {
                                            showStatusMsg(2, "DFET " + context.getString(AppResources.StringIds. fault), isOld, type == 20012);
                                            faults.add("DFET " + context.getString(AppResources.StringIds. fault));
                                        }
                                        if ((value & 4) > 0) {
                                            showStatusMsg(2, "NTC " + context.getString(AppResources.StringIds. fault), isOld, type == 20012);
                                            faults.add("NTC " + context.getString(AppResources.StringIds. fault));
                                        }
                                        // Bits 3 and 4 share one message, so value 0x18 reports
                                        // Cell_failure once, not twice.
                                        if ((value & 8) > 0 || (value & 16) > 0) {
                                            showStatusMsg(2, context.getString(AppResources.StringIds. Cell_failure), isOld, type == 20012);
                                            faults.add(context.getString(AppResources.StringIds. Cell_failure));
                                        }
                                        if ((value & 32) > 0) {
                                            showStatusMsg(2, context.getString(AppResources.StringIds. Sampling_failure), isOld, type == 20012);
                                            faults.add(context.getString(AppResources.StringIds. Sampling_failure));
                                        }
                                        if ((value & 64) > 0) {
                                            showStatusMsg(2, context.getString(AppResources.StringIds. Current_limiting_fault), isOld, type == 20012);
                                            faults.add(context.getString(AppResources.StringIds. Current_limiting_fault));
                                        }
                                        if ((value & 128) > 0) {
                                            showStatusMsg(2, context.getString(AppResources.StringIds. working_power_failure), isOld, type == 20012);
                                            faults.add(context.getString(AppResources.StringIds. working_power_failure));
                                        }
                                        break;
                                    case 20028:
                                        // Here value is a state code, not bits. Masking with 0xFF
                                        // reads it as 0 to 255, and only 1 (total_presure_low) or
                                        // 2 (total_pressure_overpressure) reports anything; 3
                                        // reports nothing.
                                        if ((value & 0xFF) == 1) {
                                            showStatusMsg(1, context.getString(AppResources.StringIds. total_presure_low), isOld, type == 20028);
                                            faults.add(context.getString(AppResources.StringIds. total_presure_low));
                                        }
                                        if ((value & 0xFF) == 2) {
                                            showStatusMsg(1, context.getString(AppResources.StringIds. total_pressure_overpressure), isOld, type == 20028);
                                            faults.add(context.getString(AppResources.StringIds. total_pressure_overpressure));
                                        }
                                        break;
                                    case 20027:
                                        // For 20027, a state other than 2 still adds an empty
                                        // string without calling showStatusMsg, so the list then
                                        // holds one entry "" instead of being empty.
                                        if ((value & 0xFF) == 2) {
                                            showStatusMsg(1, context.getString(AppResources.StringIds. charge_overcurrent), isOld, type == 20027);
                                            faults.add(context.getString(AppResources.StringIds. charge_overcurrent));

                                        } else {
                                            faults.add("");
                                        }
                                        break;
                                    case 20030:
                                        // Same rule as 20027: any state but 2 adds "" and reports
                                        // nothing.
                                        if ((value & 0xFF) == 2) {
                                            showStatusMsg(1, context.getString(AppResources.StringIds. charge_overcurrent), isOld, type == 20030);
                                            faults.add(context.getString(AppResources.StringIds. charge_overcurrent));
                                        } else {
                                            faults.add("");

                                        }
                                        break;
                                    case 20029:
                                        // Unlike 20027 and 20030, a state other than 2 adds
                                        // nothing to the list.
                                        if ((value & 0xFF) == 2) {
                                            showStatusMsg(1, context.getString(AppResources.StringIds. discharge_overcurrent), isOld, type == 20029);
                                            faults.add(context.getString(AppResources.StringIds. discharge_overcurrent));
                                        }
                                        break;
                                    case 300010:
                                    case 300011:
                                        // The masked byte is compared as a number, not as bits.
                                        // 0x5B (91) reports excessive_humidity at level 2 and 0x5A
                                        // (90) does not. A raw byte of 0xC8 counts as 200 here
                                        // rather than -56.
                                        if ((value & 0XFF) > 90) {
                                            showStatusMsg(2, context.getString(AppResources.StringIds. excessive_humidity), isOld, type == 300010);
                                            faults.add(context.getString(AppResources.StringIds. excessive_humidity));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else if (WheelState.getInstance().selectedLight == 1) {
                                showStatusMsg(2, context.getString(AppResources.StringIds. fault_5042), isOld, false);
                                faults.add(context.getString(AppResources.StringIds. fault_5042));
                            }

                        } else {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("updateFault: BATTERY_FAULT_ID_new1 backupCommunicationStatus3_1_bit1: ");
                            sb3.append(WheelState.getInstance().selectedDisplay);

                            // Type 22012 ignores value and depends only on
                            // WheelState.selectedDisplay being 1.
                            if (WheelState.getInstance().selectedDisplay == 1) {
                                showStatusMsg(2, context.getString(AppResources.StringIds. fault_5042), isOld, type == 22012);
                                faults.add(context.getString(AppResources.StringIds. fault_5042));
                            }

                        }
                    } else {
                        // 20033 reads a state code; only 2 reports discharge_overcurrent at level
                        // 1.
                        if ((value & 0xFF) == 2) {
                            showStatusMsg(1, context.getString(AppResources.StringIds. discharge_overcurrent), isOld, type == 20033);
                            faults.add(context.getString(AppResources.StringIds. discharge_overcurrent));
                        }
                    }


                } else {
                    // 20032 uses the same states as 20028: 1 gives total_presure_low and 2 gives
                    // total_pressure_overpressure, both at level 1.
                    if ((value & 0xFF) == 1) {
                        showStatusMsg(1, context.getString(AppResources.StringIds. total_presure_low), isOld, type == 20032);
                        faults.add(context.getString(AppResources.StringIds. total_presure_low));
                    }
                    if ((value & 0xFF) == 2) {
                        showStatusMsg(1, context.getString(AppResources.StringIds. total_pressure_overpressure), isOld, type == 20032);
                        faults.add(context.getString(AppResources.StringIds. total_pressure_overpressure));
                    }
                }
            } else {
                // Level 1 temperature bits for 20011 and 20021. Bits 0 to 3 match the level 3
                // layout of 20009, but MOS moves to bit 4 and the ambient faults shift to bits 5
                // and 6.
                if ((value & 1) > 0) {
                    showStatusMsg(1, context.getString(AppResources.StringIds. high_temperature_charging), isOld, type == 20011);
                    faults.add(context.getString(AppResources.StringIds. high_temperature_charging));
                }

                if ((value & 2) > 0) {
                    showStatusMsg(1, context.getString(AppResources.StringIds. discharge_high_temperature), isOld, type == 20011);
                    faults.add(context.getString(AppResources.StringIds. discharge_high_temperature));
                }

                if ((value & 4) > 0) {
                    showStatusMsg(1, context.getString(AppResources.StringIds. low_temperature_charging), isOld, type == 20011);
                    faults.add(context.getString(AppResources.StringIds. low_temperature_charging));
                }

                if ((value & 8) > 0) {
                    showStatusMsg(1, context.getString(AppResources.StringIds. Discharge_low_temperature), isOld, type == 20011);
                    faults.add(context.getString(AppResources.StringIds. Discharge_low_temperature));
                }

                if ((value & 16) > 0) {
                    showStatusMsg(1, "MOS " + context.getString(AppResources.StringIds. high_temperature), isOld, type == 20011);
                    faults.add("MOS " + context.getString(AppResources.StringIds. high_temperature));
                }

                if ((value & 32) > 0) {
                    showStatusMsg(1, context.getString(AppResources.StringIds. Ambient_high_temperature), isOld, type == 20011);
                    faults.add(context.getString(AppResources.StringIds. Ambient_high_temperature));
                }

                if ((value & 64) > 0) {
                    showStatusMsg(1, context.getString(AppResources.StringIds. Ambient_low_temperature), isOld, type == 20011);
                    faults.add(context.getString(AppResources.StringIds. Ambient_low_temperature));
                }

                if ((value & 128) > 0) {
                    // Bit 7 only adds the literal "Fully" to the list. No showStatusMsg call is
                    // made, so it is never posted, passed to the listener or shown as a
                    // notification.
                    faults.add("Fully");
                }
            }
        } else {
            new StringBuilder().append("getStatus: value :").append(value);
            // Level 1 protection bits for 20010 and 20020, from bit 0 to bit 7 in order. For
            // example, value 0x30 sets bits 4 and 5 and gives charge_overcurrent and then
            // discharge_overcurrent.
            if ((value & 1) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. Monomer_overpressure), isOld, type == 20010);
                faults.add(context.getString(AppResources.StringIds. Monomer_overpressure));
            }

            if ((value & 2) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. Monomer_overdischarge), isOld, type == 20010);
                faults.add(context.getString(AppResources.StringIds. Monomer_overdischarge));
            }

            if ((value & 4) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. total_pressure_overpressure), isOld, type == 20010);
                faults.add(context.getString(AppResources.StringIds. total_pressure_overpressure));
            }

            if ((value & 8) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. total_pressure_over_discharge), isOld, type == 20010);
                faults.add(context.getString(AppResources.StringIds. total_pressure_over_discharge));
            }

            if ((value & 16) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. charge_overcurrent), isOld, type == 20010);

                faults.add(context.getString(AppResources.StringIds. charge_overcurrent));

            }

            if ((value & 32) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. discharge_overcurrent), isOld, type == 20010);
                faults.add(context.getString(AppResources.StringIds. discharge_overcurrent));
            }

            if ((value & 64) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. short_circuit), isOld, type == 20010);

                faults.add(context.getString(AppResources.StringIds. short_circuit));
            }

            if ((value & 128) > 0) {
                showStatusMsg(1, context.getString(AppResources.StringIds. charger_high_voltage), isOld, type == 20010);

                faults.add(context.getString(AppResources.StringIds. charger_high_voltage));
            }

        }
        // Returns the shared faults field itself, not a copy.
        return faults;
    }


    /**
     * 弹出故障显示提示框
     */
    public void showStatusMsg(int statusId, String faultText, boolean isOld, boolean isLeft) {
        // Nothing is reported unless isOld is true. collectFaults still adds the text to its list
        // in that case, so the returned list is filled either way.
        if(!isOld){
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("getStatusMsg: ");
        sb.append(faultText);


        // The levels differ only in the lookup map and the key set: 1 uses protectionMap and
        // visibleKeys, 2 uses faultMap and enabledKeys, and 3 uses pressureAlarmMap and
        // hiddenKeys. Any other statusId does nothing.
        if (statusId == 1) {
            // faultText is the lookup key, so it must match the map's keys exactly. A text with no
            // entry, or one that maps to an empty code, reports nothing.
            String status1 = WheelState.getInstance().protectionMap.get(faultText);
            if (!TextUtils.isEmpty(status1)) {
                String statusMsg;
                // At this level only "zh_CN" selects infoMap; any other language, including the
                // empty default, uses warningMap.
                if (PreferenceUtil.getString("language", "").equals("zh_CN")) {
                    statusMsg = WheelState.getInstance().infoMap.get(status1);
                } else {
                    statusMsg = WheelState.getInstance().warningMap.get(status1);
                }
                if (!TextUtils.isEmpty(statusMsg)) {
                    // The key set remembers texts already reported. The first time a text appears,
                    // its code is posted and the listener is called. Repeat calls skip both but
                    // still reach showNotification, which applies its own dedup.
                    if (!WheelState.getInstance().visibleKeys.contains(faultText)) {
                        WheelState.getInstance().visibleKeys.add(faultText);
                        postTroubleCode(status1);
                        notifyListener(statusMsg, 1, isLeft, status1);
                    }
                    showNotification(statusMsg, 1, isLeft, status1);
                }

            }

        } else if (statusId == 2) {  //故障状态

            String status = WheelState.getInstance().faultMap.get(faultText);
            StringBuilder sb5 = new StringBuilder();
            sb5.append("updateFault: status: ");
            sb5.append(status);
            StringBuilder sb6 = new StringBuilder();
            sb6.append("getStatusMsg: ");
            sb6.append(status);
            if (!TextUtils.isEmpty(status)) {
                StringBuilder sb7 = new StringBuilder();
                sb7.append("updateFault PreferenceUtil.getString(PreferenceUtil.LANGUAGE, ): ");
                sb7.append(PreferenceUtil.getString("language", ""));
                String statusMsg;
                // Level 2 treats both "zh_CN" and "zh" as selecting infoMap, while levels 1 and 3
                // check only "zh_CN".
                if (PreferenceUtil.getString("language", "").equals("zh_CN") || PreferenceUtil.getString("language", "").equals("zh")) {
                    statusMsg = WheelState.getInstance().infoMap.get(status);
                } else {
                    statusMsg = WheelState.getInstance().warningMap.get(status);
                }
                StringBuilder sb8 = new StringBuilder();
                sb8.append("updateFault: statusMsg: ");
                sb8.append(statusMsg);
                if (!TextUtils.isEmpty(statusMsg)) {
                    // Same first-seen rule as level 1, keyed by faultText in enabledKeys.
                    if (!WheelState.getInstance().enabledKeys.contains(faultText)) {
                        WheelState.getInstance().enabledKeys.add(faultText);
                        postTroubleCode(status);
                        notifyListener(statusMsg, 2, isLeft, status);
                    }
                    showNotification(statusMsg, 2, isLeft, status);
                }

            }

        } else {
            if (statusId == 3) {
                String status2 = WheelState.getInstance().pressureAlarmMap.get(faultText);
                if (!TextUtils.isEmpty(status2)) {
                    // Level 3 selects infoMap only for "zh_CN" and uses warningMap otherwise.
                    String statusMsg2 = PreferenceUtil.getString("language", "").equals("zh_CN") ? WheelState.getInstance().infoMap.get(status2) : WheelState.getInstance().warningMap.get(status2);
                    if (!TextUtils.isEmpty(statusMsg2)) {
                        // hiddenKeys holds the first-seen texts for level 3, so the trouble-code
                        // post and the listener call happen once per text.
                        if (!WheelState.getInstance().hiddenKeys.contains(faultText)) {
                            WheelState.getInstance().hiddenKeys.add(faultText);
                            postTroubleCode(status2);
                            notifyListener(statusMsg2, 3, isLeft, status2);
                        }
                        showNotification(statusMsg2, 3, isLeft, status2);
                    }

                }

            }
        }
    }

}
