/*
 * Keeps the latest device and battery readings in one process-wide instance: integer keys map to
 * BmsInfoItem entries, numeric lists and alarm bytes, and raw numbers become display strings,
 * colors or scaled values. Scalar writes go through setValue and setBleValue, which store into
 * bleDataMap and record the key in the static changIds map so a reader can tell what changed.
 * List, alarm and MOS-temperature writes go through setListValue, setListDoubleValue,
 * setAlarmValue and setBmsTem, which instead call one of two listeners, and the listener pulls the
 * data back through the getters. The list and MOS-temperature keys come in adjacent pairs, the
 * first of each pair going to UpdateBmsListener and the second to UpdateBmsListener2 (the code's
 * own comments tag them CN1 and CN2). setContext must run before anything else, because initData
 * and getString read mContext, and initData creates the bleDataMap entries and sizes the lists
 * that the setters index into.
 */
package com.weldabex.dlc.constant;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.Log;

import com.weldabex.dlc.R;
import unnamed.BmsInfoItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BleDataFactory {

    /**
     * Static, so every BleDataFactory instance shares it even though the constructor is public;
     * only the keys put in initData exist, and getBleValue, setBleValue and setValue(int,int)
     * dereference the entry, so any other key throws NullPointerException there.
     */
    private static ArrayMap<Integer,BmsInfoItem> bleDataMap = new ArrayMap<>();
    /**
     * Used as a set of keys changed since the last clearChangIds: key and value are always the
     * same integer, written by putChangId and filled wholesale by clearAndInit.
     */
    private static ArrayMap<Integer,Integer> changIds = new ArrayMap<>();

    public boolean isInCharge = false; //是否在充电
    public String bmsTime1 = "";
    public String bmsTime2 = "";
    public Map<String, String> chTip = new ArrayMap<>();
    public Map<String, String> enTip = new ArrayMap<>();
    /**
     * Each of these three maps goes from a localized label to a code string, and several labels
     * share one code (two labels map to "5004", for instance); because the label is the key, two
     * resources resolving to the same text would keep only the later code.
     */
    public Map<String, String> faultStatus = new ArrayMap<>();
    public Map<String, String> protectStatus = new ArrayMap<>();
    public Map<String, String> alarmStatus = new ArrayMap<>();
    public Set<String> faultSet = new HashSet<>();
    public Set<String> protectSet = new HashSet<>();
    public Set<String> alarmSet = new HashSet<>();
    /**
     * initData fills these lists with zeros to fixed lengths (30 for the voltage and
     * voltage-status lists, 7 for the message and temperature lists, 8 for the temperature-status
     * lists), and the setters only replace slots with set, so the lengths never change; the lists
     * ending in 2 belong to the second listener's keys.
     */
    List<Integer> batterVoltages = new ArrayList<>();
    List<Integer> batterVoltages2 = new ArrayList<>();
    List<Integer> batterVoltagesStatus = new ArrayList<>();
    List<Integer> tempStatus = new ArrayList<>();
    List<Integer> batterVoltagesStatus2 = new ArrayList<>();
    List<Integer> tempStatus2 = new ArrayList<>();
    List<Double> batterMessage = new ArrayList<>();
    List<Double> batterTemperature = new ArrayList<>();
    List<Double> batterMessage2 = new ArrayList<>();
    List<Double> batterTemperature2 = new ArrayList<>();

    /**
     * Holds degrees rounded to two places for keys 20016 and 20017, written only by setBmsTem.
     */
    private ArrayMap<Integer,Double> bmsTemData = new ArrayMap<>(); //MOS管温度
    /**
     * Maps keys 20004 to 20007, 20022 and 20023 to the same list objects created above, so a list
     * obtained from getBmsData sees later writes and the zero-reset done by initData.
     */
    private ArrayMap<Integer,List<Integer>> bmsData = new ArrayMap<>();
    /**
     * Last raw byte passed to setAlarmValue for each alarm key, with no decoding.
     */
    private ArrayMap<Integer,Byte> alarmData = new ArrayMap<>();
    /**
     * Keys 20002 and 20003 are put by initData; 20000 and 20001 appear only after the first
     * setListDoubleValue call for them.
     */
    private ArrayMap<Integer,List<Double>> bmsBatteryData = new ArrayMap<>();

    public BleDataFactory(){
    }

    /**
     * Holder idiom: the JVM creates instance the first time getInstance touches this class, and
     * class initialization makes that creation happen once.
     */
    private static class BleDataFactoryHolder{
        private static final BleDataFactory instance = new BleDataFactory();
    }

    public static BleDataFactory getInstance(){
        return BleDataFactoryHolder.instance;
    }

    public ArrayMap<Integer,Byte> getAlarmData(){
        return alarmData;
    }

    public ArrayMap<Integer,List<Double>> getBmsBatteryData(){
        return bmsBatteryData;
    }

    public ArrayMap<Integer,Double> getBmsTemData(){
        return bmsTemData;
    }

    /**
     * Callbacks carry no data, so an implementation reads the values it needs back through the
     * getters; this interface receives the first key of each pair (20000, 20002, 20004, 20006,
     * 20016, 20022 and the alarm keys tagged CN1).
     */
    public interface UpdateBmsListener {
        void updateBattery();
        void updateProtection();
        void updateFault();
        void updateAlarm();
        void updateSystem();
        void updateMosTemperature();
        void updateVoltage();
        void updateTemperature();
    }

    /**
     * Same callbacks as UpdateBmsListener, fired for the second key of each pair (20001, 20003,
     * 20005, 20007, 20017, 20023 and the alarm keys tagged CN2).
     */
    public interface UpdateBmsListener2 {
        void updateBattery();
        void updateProtection();
        void updateFault();
        void updateAlarm();
        void updateSystem();
        void updateMosTemperature();
        void updateVoltage();
        void updateTemperature();
    }

    UpdateBmsListener updateBmsListener;
    /**
     * One slot per interface: a new listener replaces the previous one, and null turns its
     * callbacks off because every call site checks for null first.
     */
    public void setUpdateBmsListener(UpdateBmsListener updateBmsListener) {
        this.updateBmsListener = updateBmsListener;
    }

    UpdateBmsListener2 updateBmsListener2;
    public void setUpdateBmsListener2(UpdateBmsListener2 updateBmsListener2) {
        this.updateBmsListener2 = updateBmsListener2;
    }

    /**
     * Converts the raw reading as (temValue - 2730) * 0.1 rounded half-up to two places, so 2980
     * gives 25.0 and 2725 gives -0.5; the BigDecimal step removes the binary error that
     * multiplying by 0.1 leaves in the double. Keys other than 20016 and 20017 are converted but
     * neither stored nor reported.
     */
    public void setBmsTem(int key,double temValue){
        BigDecimal bg = new BigDecimal((temValue - 2730)*0.1);
        double temp_double=bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        switch (key){
            case 20016:
                bmsTemData.put(key,temp_double); //CN1 MOS管温度
                if (updateBmsListener!=null) {
                    updateBmsListener.updateMosTemperature();
                }
                break;
            case 20017:
                bmsTemData.put(key,temp_double); //CN2 MOS管温度
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateMosTemperature();
                }
                break;
        }
    }

    private final int ErrorZeroMaxCount = 3;
    private int ErrorZeroCount = 0;
    /**
     * Null until setContext runs; getString, initData and the BMSStatusUtil call in setAlarmValue
     * all depend on it.
     */
    private Context mContext;

    /**
     * Each call reruns initData, so the label maps, the bleDataMap entries and every list are
     * reset to empty values, not just the context swapped.
     */
    public void setContext(Context context){
        this.mContext = context;
        initData();
    }

    /**
     * Rebuilds all lookup tables and buffers from scratch; it needs mContext because every label
     * is a localized string resource.
     */
    private void initData(){
        bleDataMap.clear();
        bleDataMap.put(1006, new BmsInfoItem(1006, ""));

        protectStatus.clear();
        faultStatus.clear();
        alarmStatus.clear();
        Log.d("yun", "getStatusMsg2: "+mContext.getResources().getString(R.string.charge_overcurrent));
        // Several labels here reuse codes that alarmStatus gives to different codes
        // (Monomer_overpressure is 5004 here and 5014 there), which works because the two maps are
        // separate.
        protectStatus.put(getString(R.string.short_circuit), "5001");
        protectStatus.put(getString(R.string.charge_overcurrent), "5002");
        protectStatus.put(getString(R.string.discharge_overcurrent), "5003");
        protectStatus.put(getString(R.string.Monomer_overpressure), "5004");

        protectStatus.put(getString(R.string.total_pressure_overpressure), "5004");

        protectStatus.put(getString(R.string.Monomer_overdischarge), "5005");
        protectStatus.put(getString(R.string.total_pressure_over_discharge), "5005");

        protectStatus.put(getString(R.string.Ambient_high_temperature), "5006");
        protectStatus.put(getString(R.string.Ambient_low_temperature), "5006");

        protectStatus.put(getString(R.string.Discharge_low_temperature), "5007");
        protectStatus.put(getString(R.string.discharge_high_temperature), "5007");

        protectStatus.put(getString(R.string.high_temperature_charging), "5008");
        protectStatus.put(getString(R.string.low_temperature_charging), "5008");

        // The "MOS " prefix is joined to the localized word, so the key depends on the current
        // locale; the same composed label is also put in alarmStatus with 5034.
        protectStatus.put("MOS " + getString(R.string.high_temperature), "5009");

        //5010
        faultStatus.put(getString(R.string.Cell_failure), "5010");
        faultStatus.put(getString(R.string.Sampling_failure), "5010");
        //5011
        faultStatus.put("NTC " + getString(R.string.fault), "5011");
        //5012
        faultStatus.put("CFET " + getString(R.string.fault), "5012");
        faultStatus.put("DFET " + getString(R.string.fault), "5012");

        //5013
        alarmStatus.put(getString(R.string.Single_low_pressure), "5013");
        alarmStatus.put(getString(R.string.total_presure_low), "5013");
        alarmStatus.put(getString(R.string.Low_battery_warning), "5013");
        //5014
        alarmStatus.put(getString(R.string.Monomer_overpressure), "5014");
        alarmStatus.put(getString(R.string.total_pressure_overpressure), "5014");
        //5034
        alarmStatus.put("MOS "+getString(R.string.high_temperature), "5034");
        alarmStatus.put(getString(R.string.discharge_overcurrent), "5034");
        alarmStatus.put(getString(R.string.charge_overcurrent), "5034");
        //5035
        alarmStatus.put(getString(R.string.Ambient_high_temperature), "5035");
        alarmStatus.put(getString(R.string.Ambient_low_temperature), "5035");
        //5036
        alarmStatus.put(getString(R.string.Discharge_low_temperature), "5036");
        alarmStatus.put(getString(R.string.discharge_high_temperature), "5036");
        //5037
        alarmStatus.put(getString(R.string.high_temperature_charging), "5037");
        alarmStatus.put(getString(R.string.low_temperature_charging), "5037");

        // Only these entries and 1006 exist, each starting with an empty display value; the many
        // other keys handled by setValue(int,int) must be put here before they can be written.
        bleDataMap.put(30002, new BmsInfoItem(30002, ""));
        bleDataMap.put(30003, new BmsInfoItem(30003, ""));
        bleDataMap.put(30004, new BmsInfoItem(30004, ""));
        bleDataMap.put(30005, new BmsInfoItem(30005, ""));
        bleDataMap.put(30001, new BmsInfoItem(30001, ""));
        bleDataMap.put(30000, new BmsInfoItem(30000, ""));
        bleDataMap.put(7003, new BmsInfoItem(7003, ""));
        bleDataMap.put(8003, new BmsInfoItem(8003, ""));

        // Clearing and refilling, rather than making new lists, keeps the object identities
        // registered in bmsData and bmsBatteryData, so holders of those lists see the reset.
        batterVoltages.clear();
        batterVoltages2.clear();
        batterVoltagesStatus.clear();
        batterVoltagesStatus2.clear();
        batterMessage.clear();
        batterMessage2.clear();
        batterTemperature.clear();
        batterTemperature2.clear();
        tempStatus.clear();
        tempStatus2.clear();

        // Thirty zero slots give setListValue room to place pages at pos*size+i; it drops any
        // index of 30 or more, so these lists cannot grow.
        for (int i=0;i<30;i++){
            batterVoltages.add(0);
            batterVoltages2.add(0);
            batterVoltagesStatus.add(0);
            batterVoltagesStatus2.add(0);
        }

        // Seven slots: setListDoubleValue writes indices 0 to size-1 with no bound check, so a
        // size above 7 throws IndexOutOfBoundsException.
        for (int i=0;i<7;i++){
            batterMessage.add(0.0);
            batterMessage2.add(0.0);
            batterTemperature.add(0.0);
            batterTemperature2.add(0.0);
        }

        // Eight slots: the 20022 and 20023 branches write index i directly without a page offset
        // or guard, so at most eight statuses fit.
        for (int i=0;i<8;i++){
            tempStatus.add(0);
            tempStatus2.add(0);
        }

        // Registering the lists here lets getBmsData return usable zero-filled lists before any
        // device data arrives.
        bmsData.put(20004,batterVoltages);
        bmsData.put(20005,batterVoltages2);
        bmsData.put(20006,batterVoltagesStatus);
        bmsData.put(20007,batterVoltagesStatus2);

        bmsData.put(20022,tempStatus);
        bmsData.put(20023,tempStatus2);

        bmsBatteryData.put(20002,batterTemperature);
        bmsBatteryData.put(20003,batterTemperature2);
    }

    /**
     * Throws NullPointerException if setContext has not been called.
     */
    private String getString(int id){
        return mContext.getString(id);
    }

    /**
     * After reinitializing, every key in bleDataMap is marked changed, so a reader of getChangIds
     * redraws all of them; here that is nine keys (1006, 30000 to 30005, 7003 and 8003).
     * clearChangIds runs after initData so only the fresh key set remains.
     */
    public void clearAndInit(){
        bleDataMap.clear();
        initData();
        clearChangIds();
        for (Integer key:bleDataMap.keySet()){
            changIds.put(key,key);
        }
    }

    /**
     * Returns the shared static map itself, so clearing or editing it through this reference
     * affects every reader.
     */
    public ArrayMap<Integer,Integer> getChangIds(){
        return changIds;
    }

    public void clearChangIds(){
        changIds.clear();
    }

    /**
     * Putting a key that is already present leaves the map unchanged, so repeated changes to one
     * key count once.
     */
    public void putChangId(int key){
        changIds.put(key,key);
    }

    /**
     * Returns the live static map, not a copy.
     */
    public ArrayMap<Integer,BmsInfoItem> getBleDataMap(){
        return bleDataMap;
    }

    public ArrayMap<Integer,List<Integer>> getBmsData(){
        return bmsData;
    }

    /**
     * Returns null for a key initData did not create.
     */
    public BmsInfoItem getBleData(int key){
        return bleDataMap.get(key);
    }

    /**
     * Stores only the raw number and leaves the display string and color untouched; the key is
     * marked changed only when the number differs, so writing 5 twice marks it once.
     */
    public void setBleValue(int key,int ble_value){
        if (ble_value!=getBleValue(key)){
            bleDataMap.get(key).setBleValue(ble_value);
            putChangId(key);
        }
    }

    /**
     * Throws NullPointerException for a key that has no entry.
     */
    public int getBleValue(int key){
        return bleDataMap.get(key).getBleValue();
    }

    /**
     * The equality test runs first and getValue returns "" for a missing key, so writing "" to an
     * unknown key returns before the null check. A null value throws NullPointerException at
     * equals.
     */
    public void setValue(int key,String value){
        if (value.equals(getValue(key))){
            return;
        }
        if (bleDataMap.get(key)==null){
            return;
        }
        bleDataMap.get(key).setValue(value);
        putChangId(key);
    }

    /**
     * Both guards give an empty string instead of null, so callers can compare or display the
     * result directly.
     */
    public String getValue(int key){
        if (bleDataMap==null){
            return "";
        }
        if (bleDataMap.get(key)==null){
            return "";
        }
        return bleDataMap.get(key).getValue();
    }

    /**
     * Copies the first size numbers of value into the list for key; value must hold at least size
     * elements and size must not exceed 7. Keys 20000 and 20001 are stored as given, 20002 and
     * 20003 go through the same temperature conversion as setBmsTem, and any other key does
     * nothing. The list is put again under its key, which is what first registers 20000 and 20001.
     */
    public void setListDoubleValue(int key,int pos,int size, double... value){
        switch (key){
            case 20000:
                for (int i = 0; i < size; i++) {
                    batterMessage.set(i,value[i]);
                }
                bmsBatteryData.put(key,batterMessage);
                if (updateBmsListener!=null) {
                    updateBmsListener.updateBattery();
                }
                break;
            case 20001:
                for (int i = 0; i < size; i++) {
                    batterMessage2.set(i,value[i]);
                }
                bmsBatteryData.put(key,batterMessage2);
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateBattery();
                }
                break;
            case 20002:
                for (int i = 0; i < size; i++) {
                    BigDecimal bg = new BigDecimal((value[i] - 2730)*0.1);
                    // setScale never returns null, so temp_double is bg rounded half-up to two
                    // places; raw 3000 gives (3000 - 2730) * 0.1 = 27.0.
                    double temp_double=new BigDecimal((value[i] - 2730)*0.1).setScale(2, BigDecimal.ROUND_HALF_UP) == null ? 0 :bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    batterTemperature.set(i,temp_double);
                }
                bmsBatteryData.put(key,batterTemperature);
                if (updateBmsListener!=null) {
                    updateBmsListener.updateTemperature();
                }
                break;
            case 20003:
                for (int i = 0; i < size; i++) {
                    BigDecimal bg = new BigDecimal((value[i] - 2730)*0.1);
                    double temp_double=new BigDecimal((value[i] - 2730)*0.1).setScale(2, BigDecimal.ROUND_HALF_UP) == null ? 0 :bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    batterTemperature2.set(i,temp_double);
                }
                bmsBatteryData.put(key,batterTemperature2);
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateTemperature();
                }
                break;
        }
    }

    /**
     * Treats pos as a page number: value[i] lands at slot pos*size+i, so pos 1 with size 8 fills
     * slots 8 to 15, and pos 3 with size 8 would reach 24 to 31, where the last two are dropped
     * silently. Each branch re-puts its list and calls the voltage or temperature callback of its
     * group even when no slot changed.
     */
    public void setListValue(int key,int pos,int size, int... value){
        switch (key){
            case 20004:
                for (int i = 0; i < size; i++) {
                    if (pos*size+i<30)
                    batterVoltages.set(pos*size+i,value[i]);
                }
                bmsData.put(key,batterVoltages);
                Log.d("yun", "setListValue: ");
                if (updateBmsListener!=null) {
                    updateBmsListener.updateVoltage();
                }
                break;
            case 20005:
                for (int i = 0; i < size; i++) {
                    if (pos*size+i<30)
                    batterVoltages2.set(pos*size+i,value[i]);
                }
                bmsData.put(key,batterVoltages2);
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateVoltage();
                }
                break;
            case 20006:
                for (int i = 0; i < size; i++) {
                    if (pos*size+i<30) {
                        Log.d("yun", "setListValue: "+value[i]);
                        batterVoltagesStatus.set(pos * size + i, value[i]);
                    }
                }
                bmsData.put(key,batterVoltagesStatus);
                if (updateBmsListener!=null) {
                    updateBmsListener.updateVoltage();
                }
                break;
            case 20007:
                for (int i = 0; i < size; i++) {
                    if (pos*size+i<30) {
                        Log.d("yun", "setListValue: "+value[i]);
                        batterVoltagesStatus2.set(pos*size+i,value[i]);
                    }
                }
                bmsData.put(key,batterVoltagesStatus2);
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateVoltage();
                }
                break;
            case 20022:
                for (int i = 0; i < size; i++) {
                    // Only the low byte is compared, so 0x110 counts as 0x10 and is stored as 1; a
                    // byte other than 0x00, 0x10 or 0x20 leaves the slot at its previous value.
                    if ((value[i]&0xFF)==0x00){
                        tempStatus.set(i,0x00);
                    }else if ((value[i]&0xFF)==0x10){
                        tempStatus.set(i,0x01);
                    }else if ((value[i]&0xFF)==0x20){
                        tempStatus.set(i,0x02);
                    }
                }
                bmsData.put(key,tempStatus);
                if (updateBmsListener!=null) {
                    updateBmsListener.updateTemperature();
                }
                break;
            case 20023:
                for (int i = 0; i < size; i++) {
                    if ((value[i]&0xFF)==0x00){
                        tempStatus2.set(i,0x00);
                    }else if ((value[i]&0xFF)==0x10){
                        tempStatus2.set(i,0x01);
                    }else if ((value[i]&0xFF)==0x20){
                        tempStatus2.set(i,0x02);
                    }
                }
                bmsData.put(key,tempStatus2);
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateTemperature();
                }
                break;
        }
    }

    /**
     * The byte is handed to BMSStatusUtil first, then the callback for the key's group fires, and
     * only after that is the byte stored in alarmData, so a listener that reads getAlarmData
     * inside the callback still sees the previous byte for this key. Keys outside the switch are
     * stored with no callback.
     */
    public void setAlarmValue(int key, byte value){
        BMSStatusUtil.getInstance(mContext).getStatus(key,value,true);

        switch (key){
            case 20008:  //CN1_告警提示1;
            case 20009:  //CN1_告警提示2;
                if (updateBmsListener!=null) {
                    updateBmsListener.updateAlarm();
                }
                break;
            case 20010:  //CN1_保护1;
            case 20011:  //CN1_保护2;
                if (updateBmsListener!=null) {
                    updateBmsListener.updateProtection();
                }
                break;
            case 20012:  //CN1_故障1;
                if (updateBmsListener!=null) {
                    updateBmsListener.updateFault();
                }
                break;
            case 20013:  //CN2_故障1;
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateFault();
                }
                break;
            case 20014:  //CN1_定制保护
                if (updateBmsListener!=null) {
                    updateBmsListener.updateSystem();
                }
                break;
            case 20020:  //CN2_保护1;
            case 20021:  //CN2_保护2;
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateProtection();
                }
                break;
            case 20025:  //CN2_告警提示1;
            case 20026:  //CN2_告警提示2;
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateAlarm();
                }
                break;
            case 20031:  //CN2_定制保护
                if (updateBmsListener2!=null) {
                    updateBmsListener2.updateSystem();
                }
                break;
        }

        alarmData.put(key,value);
    }

    /**
     * The key must be one initData created, or getBleValue throws NullPointerException. The raw
     * number is saved, then the switch turns it into a display string and color; a key the switch
     * does not handle ends up with an empty string and black, replacing any earlier text.
     */
    public void setValue(int key, int ble_value){
        // Key 5005 skips the unchanged-value shortcut, so writing the same number again still
        // rebuilds its string and marks it changed.
        if (ble_value==getBleValue(key)&&key!=5005){
            return;
        }
        Objects.requireNonNull(bleDataMap.get(key)).setBleValue(ble_value);

        String valueTemp = "";
        int colorTemp = Color.BLACK;
        switch (key){

            // 0 shows the voice-on text and any other number the voice-off text.
            case 2002:
                //	声音
                if (ble_value == 0) {
                    valueTemp = getString(R.string.voiceon);
                } else {
                    valueTemp = getString(R.string.voiceoff);
                }
                break;
            case 7023:
            case 8023:
                // 继电器电流
                valueTemp = ble_value + "mA";
                colorTemp = Color.GREEN;
                break;
            case 7024:
            case 8024:
                //电池电流
                valueTemp = ble_value + "mA";
                // Exactly 500 mA counts as low and shows red; 501 is the first green value.
                if (ble_value > 500) {
                    colorTemp = Color.GREEN;
                } else {
                    colorTemp = Color.RED;
                }
                break;
            // Only 0x12, 0x13 and 0x14 have texts; any other number leaves the value empty.
            case 3000:
                ///车灯
                if (ble_value==0x12){
                    valueTemp=getString(R.string.lighton);
                }else if (ble_value==0x13){
                    valueTemp=getString(R.string.lightoff);
                }else if (ble_value==0x14){
                    valueTemp=getString(R.string.lightmodeauto);
                }
                break;

            // The value passed in is ignored: the text is built from the stored raw values of
            // 5101, 5102 and 5103, so 1, 2, 3 gives "1-2-3", any zero gives "000", and a missing
            // entry throws NullPointerException inside getBleValue, which is caught here and gives
            // "".
            case 5006:
                // 5101-5102-5103，缺少数据时为空
                try {
                    if (getBleValue(5101) != 0 && getBleValue(5102) != 0 && getBleValue(5103) != 0) {
                        valueTemp = getBleValue(5101) + "-" + getBleValue(5102) + "-" + getBleValue(5103);
                    } else {
                        valueTemp = "000";
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    valueTemp = "";
                }
                break;
            // The raw number is in hundredths of an ampere and clamped to -100..1000 before
            // rounding to one place. Rounding acts on the float's binary value, so 12360 gives
            // "123.6A" but 12345 gives "123.4A" because 123.45f is slightly below 123.45.
            case 6011:
                float current = ble_value / 100f;
                if (current > 1000) {
                    current = 1000;
                }
                if (current < -100) {
                    current = -100;
                }
                BigDecimal bdcur = new BigDecimal(current);
                bdcur = bdcur.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdcur.toString() + "A";
                break;
            case 6019:
                //剩余电量
                valueTemp = ble_value + "%";
                break;
            case 6021:
                valueTemp = ble_value + "H";
                break;
            case 6012:
                //最大电流

                float currentmax = ble_value / 100f;
                if (currentmax > 1000) {
                    currentmax = 1000;
                }
                if (currentmax < -100) {
                    currentmax = -100;
                }
                BigDecimal bdcurmax = new BigDecimal(currentmax);
                bdcurmax = bdcurmax.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdcurmax.toString() + "A";


                break;
            // Integer division truncates first, so 8650 becomes 86 and is red, 7600 becomes 76 and
            // is blue, and 7500 becomes 75 and is green; the clamp keeps the text within -10..200.
            case 6013:
                //cpu
                ble_value = ble_value / 100;
                if (ble_value > 200) {
                    ble_value = 200;
                }
                if (ble_value < -10) {
                    ble_value = -10;
                }
                valueTemp = ble_value + "°";
                if (ble_value > 85) {
                    colorTemp = Color.RED;
                } else if (ble_value > 75) {
                    colorTemp = Color.BLUE;
                } else {
                    colorTemp = Color.GREEN;
                }
                break;
            case 7025:
            case 8025:
                valueTemp = ble_value + "次";
                colorTemp = Color.GREEN;
                break;
            // 0 shows the fan-off text and any other number the fan-on text.
            case 6023:
                //风扇6023
                if (ble_value == 0) {
                    valueTemp = getString(R.string.cooloff);
                } else {
                    valueTemp = getString(R.string.coolon);
                }

                break;
            // Same hundredths scaling as 6007 but rounded to one place instead of two, so 1234
            // gives "12.3Km/h" here and "12.34Km/h" under 6007.
            case 6008:
                BigDecimal bdhistoryspeedavg = new BigDecimal((float) ble_value / 100);
                bdhistoryspeedavg = bdhistoryspeedavg.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdhistoryspeedavg.toString() + "Km/h";
                break;
            case 6007:
                BigDecimal bdspeedavg = new BigDecimal((float) ble_value / 100);
                bdspeedavg = bdspeedavg.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdspeedavg.toString() + "Km/h";
                break;
            // Whole watts shown with one place, so 150 gives "150.0W"; below 100 is green, 100 and
            // above red.
            case 7027:
            case 8027:
                // 功率
                int power = ble_value;
                BigDecimal bdw = new BigDecimal(power);
                bdw = bdw.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdw.toString() + "W";
                if (power < 100) {
                    colorTemp = Color.GREEN;
                } else {
                    colorTemp = Color.RED;
                }
                break;
            // Hundredths of a km/h clamped to 0..120, so 13000 shows "120.0Km/h" and a negative
            // number "0.0Km/h".
            case 6010:
                //速度
                float speedtemp = ble_value / 100f;
                if (speedtemp > 120) {
                    speedtemp = 120;
                }
                if (speedtemp < 0) {
                    speedtemp = 0;
                }
                BigDecimal bd = new BigDecimal(speedtemp);
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bd.toString() + "Km/h";
                break;
            // Hundredths of a volt clamped to 20..900, so 1500 (15 V) is raised to "20.0V"; 6016
            // follows the same rule.
            case 6015:
                float voltagemix = ble_value / 100f;

                if (voltagemix > 900) {
                    voltagemix = 900;
                }
                if (voltagemix < 20) {
                    voltagemix = 20;
                }
                BigDecimal bdvoltagemix = new BigDecimal(voltagemix);
                bdvoltagemix = bdvoltagemix.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdvoltagemix.toString() + "V";
                break;
            // Exactly 20 is red; green starts at 21.
            case 7026:
            case 8026:
                valueTemp = ble_value + "%";
                if (ble_value > 20) {
                    colorTemp = Color.GREEN;
                } else {
                    colorTemp = Color.RED;
                }
                break;
            case 6016:
                float voltagemax = ble_value / 100f;

                if (voltagemax > 900) {
                    voltagemax = 900;
                }
                if (voltagemax < 20) {
                    voltagemax = 20;
                }
                BigDecimal bdvoltagemax = new BigDecimal(voltagemax);
                bdvoltagemax = bdvoltagemax.setScale(1, BigDecimal.ROUND_HALF_UP);
                valueTemp = bdvoltagemax.toString() + "V";


                break;
            // Numbers other than 0, 1 and 2 leave the value empty.
            case 1003:
                //弹簧模式
                switch (ble_value) {
                    case 0:
                        valueTemp = getString(R.string.Devices_unmotivated);
                        break;
                    case 1:
                        valueTemp = getString(R.string.Devices_Microbalance);
                        break;
                    case 2:
                        valueTemp = getString(R.string.Devices_damping);
                        break;
                }
                break;
            case 6017:
                valueTemp = ble_value + "%";
                break;
            // 6004 and 1001 share the mapping; -1 marks "no resource", so a number other than 0, 1
            // or 2 leaves the value empty.
            case 6004:
            case 1001:
                //驾驶模式
                int sportCode = -1;
                if (ble_value == 0) {
                    sportCode = R.string.play_mode;
                } else if (ble_value == 1) {
                    sportCode = R.string.ride_mode;
                } else if (ble_value == 2) {
                    sportCode = R.string.study_mode;
                }
                if(sportCode!=-1){
                    valueTemp = getString(sportCode);
                }
                break;
            // The raw number is in thousandths of a kilometre, so 1500 gives "1.50Km"; 6006 uses
            // the same scale.
            case 6005:
                float mileage = ble_value / 1000f;
                BigDecimal bd5 = new BigDecimal(mileage);
                bd5 = bd5.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = bd5.toString() + "Km";
                break;
            // Turns seconds into HH:MM:SS, so 3725 gives "01:02:05". Hours are capped at 99 and
            // minutes are worked out from the capped hour, so at 360000 s the minutes come out as
            // 60 and are clamped to 59, keeping the two-digit format.
            case 6022:
                //时:分:秒
                int usedHour = ble_value / 3600;
                if (usedHour < 0) {
                    usedHour = 0;
                } else if (usedHour > 99) {
                    usedHour = 99;
                }
                String usedTime;
                if (usedHour < 10) {
                    usedTime = "0" + usedHour;
                } else {
                    usedTime = "" + usedHour;
                }
                int usedMinute = ble_value / 60 - usedHour * 60;
                if (usedMinute < 0) {
                    usedMinute = 0;
                } else if (usedMinute > 59) {
                    usedMinute = 59;
                }
                int usedSec = ble_value % 60;
                valueTemp = usedTime + ":" + (usedMinute < 10 ? "0" + usedMinute : "" + usedMinute) + ":"
                        + (usedSec % 60 < 10 ? "0" + usedSec : "" + usedSec);
                break;
            case 6006:
                //总里程
                float mileageTotal = (float) ble_value / 1000f;
                BigDecimal bd3 = new BigDecimal(mileageTotal);
                bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = bd3.toString() + "Km";
                break;
            // Truncating division by 100 followed by a 0..100 clamp: 6900 becomes 69 and is red,
            // 5000 becomes 50 and is blue, 4900 becomes 49 and is green.
            case 6009:
                ble_value = ble_value / 100;
                if (ble_value > 100) {
                    ble_value = 100;
                }
                if (ble_value < 0) {
                    ble_value = 0;
                }
                valueTemp = ble_value + "°";
                if (ble_value > 68) {
                    colorTemp = Color.RED;
                } else if (ble_value > 49) {
                    colorTemp = Color.BLUE;
                } else {
                    colorTemp = Color.GREEN;
                }
                break;
            // Seconds become hours and minutes with the leftover seconds dropped, so 3725 gives
            // "1时2分".
            case 4000:
                //工作时间
                int hour = ble_value / 3600;
                int sec = ble_value % 3600;
                int min = sec / 60;
                valueTemp = hour + "时" + min + "分";
                break;
            // These readings are whole degrees with no scaling; they are clamped to -20..100, red
            // above 59, blue from 50 to 59 and green otherwise.
            case 7044:
            case 8044:
            case 7045:
            case 8045:
            case 7046:
            case 8046:
            case 7047:
            case 8047:
                if (ble_value > 100) {
                    ble_value = 100;
                }
                if (ble_value < -20) {
                    ble_value = -20;
                }
                valueTemp = ble_value + "°";
                if (ble_value > 59) {
                    colorTemp = Color.RED;
                } else if (ble_value > 49) {
                    colorTemp = Color.BLUE;
                } else {
                    colorTemp = Color.GREEN;
                }
                break;
            // Positive shows a fixed Chinese text not taken from resources, zero shows the
            // localized normal text, and a negative number leaves the value empty and black.
            case 7004:
            case 7005:
            case 7006:
            case 7007:
            case 7008:
            case 7009:
            case 7010:
            case 7011:
            case 7012:
            case 7013:
            case 7014:
            case 8014:
                if (ble_value > 0) {
                    valueTemp = "电压过高";
                    colorTemp = Color.RED;
                } else if (ble_value == 0) {
                    valueTemp = getString(R.string.normal);
                    colorTemp = Color.BLUE;
                }
                break;
            case 8037:
            case 8038:
            case 8039:
            case 8040:
            case 8041:
            case 8036:
            case 8035:
            case 8034:
            case 8033:
            case 8032:
            case 8031:
            case 8030:
            case 8029:
            case 8028:
            case 7028:
            case 7029:
            case 7030:
            case 7031:
            case 7032:
            case 7033:
            case 7034:
            case 7035:
            case 7036:
            case 7037:
            case 7038:
            case 7039:
            case 7040:
            case 7041:
                // Hundredths of a volt: 331 gives "3.31V", anything above 10 V shows "10.00V", and
                // anything below 1 V (for example 95) is shown as "0.00V".
                float batteryTemp = Float.valueOf(ble_value) / 100;
                if (batteryTemp > 10) {
                    batteryTemp = 10;
                } else if (batteryTemp < 1) {
                    batteryTemp = 0f;
                }

                BigDecimal bigDecimalbattery = new BigDecimal(batteryTemp);
                bigDecimalbattery = bigDecimalbattery.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = bigDecimalbattery.toString() + "V";
                colorTemp = Color.MAGENTA;
                break;
            // No clamp here, unlike the per-cell branch above, so any hundredths value is shown
            // with two places.
            case 8042:
            case 7042:
                BigDecimal voltage = new BigDecimal(Float.valueOf(ble_value)/100);
                voltage = voltage.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = voltage.toString() + "V";
                break;
            // Hundredths of an ampere clamped to -100..100 A before rounding to two places.
            case 8043:
            case 7043:
                float currentValue = Float.valueOf(ble_value)/100;
                if (currentValue > 100) {
                    currentValue = 100;
                } else if (currentValue < -100) {
                    currentValue = -100;
                }
                BigDecimal current1 = new BigDecimal(currentValue);
                current1 = current1.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = current1.toString() + "A";
                break;
            // Only 1 shows the unlocked text; every other number, including 0 and garbage, shows
            // locked.
            case 1000:
                ///车锁
                if (ble_value==1){
                    valueTemp=getString(R.string.unlock);
                }else {
                    valueTemp=getString(R.string.lock);
                }
                break;
            // Hundredths rounded to two places with no unit suffix, so 2512 gives "25.12".
            case 4010:
                BigDecimal temperature = new BigDecimal(ble_value / 100f);
                temperature = temperature.setScale(2, BigDecimal.ROUND_HALF_UP);
                valueTemp = temperature.toString();
                break;
            case 4011:
                valueTemp = ble_value + "H";
                break;
            // Appends the current display text of 5004, so 25 becomes "25Km/h" once 5004 is set;
            // before that, getValue gives "" and only "25" shows, and a later change of 5004 does
            // not rebuild this string.
            case 5001:
                valueTemp = ble_value + getValue(5004);
                break;
            case 5000:
                valueTemp = ble_value + "s";
                break;
            case 5003:
            case 5002:
                valueTemp =ble_value + "";
                break;
            // 1 selects miles per hour and every other number kilometres per hour; 5001 reads this
            // text.
            case 5004:
                //速度单位
                if (ble_value == 1) {
                    valueTemp = "Mi/h";
                } else {
                    valueTemp = "Km/h";
                }
                break;

            case 6029:
                valueTemp = ble_value + "%";
                break;

        }
        // Reached for every processed key, so the text, the color and the change mark always move
        // together.
        bleDataMap.get(key).setValue(valueTemp);
        bleDataMap.get(key).setColor(colorTemp);
        putChangId(key);
    }
    
    /**
     * Splits i into four bytes, least significant first, so 0x12345678 gives {0x78, 0x56, 0x34,
     * 0x12}.
     */
    public byte[] intToByte(int i) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (0xff & i);
        bytes[1] = (byte) ((0xff00 & i) >> 8);
        bytes[2] = (byte) ((0xff0000 & i) >> 16);
        // 0xff000000 is a negative int and >> sign-extends, but the byte cast keeps only the low
        // eight bits, so 0x80000000 still yields 0x80 here.
        bytes[3] = (byte) ((0xff000000 & i) >> 24);
        return bytes;
    }
    
    


}
