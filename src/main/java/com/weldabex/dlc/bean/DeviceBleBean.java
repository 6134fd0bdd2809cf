/*
 * Holds one snapshot of device readings and settings as plain String and int fields, written and
 * read through accessors. Most accessors store or return a field unchanged. A few derive values
 * instead: getNowMaxSpeedNum falls back to "40", getRemainKON caps remainKON at maxRemainKON and
 * forces "0" when kwh is "0", getKwh caps at "100", and getThisTimeFormat turns a seconds count
 * into hh:mm:ss. The three Text methods map nonzero status codes to localized strings through a
 * Context. getRemainKON writes back to its own fields, so a later direct read of remainKON or
 * maxRemainKON can differ from what was set.
 */
package com.weldabex.dlc.bean;

import android.content.Context;

import com.weldabex.dlc.AppResources;

import java.io.Serializable;
import java.util.Locale;

import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
/**
 * Every field is a String or an int, stored with no validation; setters accept any value,
 * including null strings, and only a few getters reshape what was stored.
 */
public class DeviceBleBean implements Serializable {
    private String power;
    private String speed;
    private String averageSpeed;
    private String maxSpeed;
    private String thisTime;
    /**
     * Distance and energy totals are kept as text, while totalMile below is a separate int; this
     * class does not keep the two in sync.
     */
    private String totalDist,totalEnergy;
    private String temperature;//电机温度
    private String control_tempareture;
    /**
     * Two separate int battery values, read and written independently; nothing here combines them
     * or limits their range.
     */
    private int batteryL;
    private int batteryR;
    private String current;// 母线电流
    private String ampere_Data;
    private String voltage;
    private String batteryTemperature;//本意是电池温度，但mcu是控制器温度
    private String model;
    private String serialNumber;
    private String firmwareModel;
    /**
     * nowMaxSpeedNum is the only field in this line whose getter substitutes a default, "40", when
     * it is null.
     */
    private String mainFirmwareVersion, nowMaxSpeedNum;
    private String errorCode, errorMsg;
    private int totalMile;
    private int currentMode;
    private String maxPower, averagePower;
    private String powerAlarm;
    private int colorledmode;
    private int discolorled;

    private String avgEnergy; //平均能耗
    private String electricalTemperature;//电机温度
    private String electricalTemperatureStatus;//电机温度状态0：正常。1:温度偏高
    private String batteryStatus;//电池状态，0：正常。1：电池电量偏低
    private String fanStatus;//风扇状态，0：正常。1：风扇故障
    private String tripDist;//行程里程
    private String rideMode;//骑行模式，0：进阶模式；1：软模式；2：硬模式
    private String setTheParametersOfTheCyclingMode;//设置骑行模式的参数，0：关闭；1：开启
    /**
     * maxRemainKON is the upper bound that getRemainKON applies to remainKON, and the two are
     * compared as parsed numbers, not as text.
     */
    private String remainKON;
    private String maxRemainKON;
    private String cpuUtilization;

    private int chargestatus;
    private int headlightmode;// 前后大灯
    private int btlock;
    private int colorValue1;// 3个颜色值 R 红、G 绿、B 蓝、W 白
    private int colorValue2;
    private int colorValue3;
    private int colorValue4;

    private int allTime;// 总时间

    private String speedLevel1, speedLevel2, speedLevel3;
    private String waneSpeed, weakMagneticSpeed;

    /**
     * Uses 1 for on and 2 for off, while colorLedmodedata and voicemodeoff use other encodings per
     * their comments, so on/off codes differ from field to field.
     */
    private int audioSpectrum_ON_OFF_Data;// 1 开启音乐灯， 2 关闭

    private String outputPower;// 输出功率w（瞬时功率）
    private String horizontalCalibration;// 水平校正 0 正常， 1异常
    /**
     * Starts as "0" rather than null, and getLimitMileage returns it unchanged, so it stays
     * non-null unless a caller sets null.
     */
    private String limitMileage = "0";// 限制骑行限制里程 km
    private String limitPsd; // 唤醒密码
    private String sn_status; // 唤醒密码是否正确 // 0: 正确; 1: 不正确
    private int bluemode; // 蓝牙搜索状态 0:关闭; 1:开启; 2:连接; 3:未连接;
    /**
     * Both thresholds start at -1, so their getters return -1 until a setter has run.
     */
    private int luminousSensitivityThreshold1 = -1;// 光敏器阈值1
    private int luminousSensitivityThreshold2 = -1; // 光敏器阈值2
    /**
     * Defaults to "0"; the stated 0~4095 range is not enforced by the setter.
     */
    private String auxiliaryAcceleration1 = "0"; // 辅助加速力矩1 0~4095
    private String auxiliaryAcceleration2 = "0"; // 辅助加速力矩2 0~4095

    private String weight_ON_OFF;

    private int motorHall; // 霍尔传感器状态 0: 正常； 1：异常
    private int gyroscope; // 陀螺仪状态 0: 正常； 1：异常
    private int motorPhaseLine; // 电机相线状态 0: 正常； 1：异常
    private int voicemodeoff;// 语音播报模式 0：关闭; 1:开启
    private int colorLedmodedata;// 车底灯 0开启 1关闭

    /**
     * All five near-awakening fields start as "0" and their getters return them as stored, so a
     * fresh bean reads as off, with no distance set and a zero time.
     */
    private String nearAwakeningStatus = "0";// 唤醒模式 0关闭 1开启
    private String nearAwakeningDistance = "0";// 唤醒距离 单位是M
    private String nearAwakeningDistanceStatus = "0";// 唤醒距离对应的状态 “0”：未设置 “1”：已设置
    private String nearAwakeningTime = "0";// 唤醒车辆的时长 单位是分钟
    private String nearAwakeningPsd = "0";// 解锁密码 六位数

    /**
     * Per their comments, sensorA and sensorB use 0 for no pressure and 1 for pressure, the
     * opposite of WeightA_Stat and WeightB_Stat below, so codes should not be copied between the
     * two pairs.
     */
    private String sensorA;           // 脚踏传感器是否有压力 0没有压力 1有压力 2故障
    private String sensorB;           // 脚踏传感器是否有压力 0没有压力 1有压力 2故障

    /**
     * Motor temperature appears in three fields: temperature, electricalTemperature and this int.
     * Each has its own setter, and none is derived from another.
     */
    private int Motor_Temperature_Motor_Bttom;// 电机温度
    private int SN_Baord_Data;//SN主板异常检测支持 0：不支持，1支持
    /**
     * Of these int codes, only Gyroscope_Data and Motor_hall_Data are read by the Text methods
     * below; the rest are plain stored values.
     */
    private int Motor_ABC_Data;//电机铜损异常检测(ABC相) 0：正常，1：异常
    private int Gyroscope_Data;//陀螺仪异常检测支持  0：正常，1：异常
    private int Motor_hall_Data;//电机霍尔异常检测 0：正常，1：异常
    private int WeightA_Stat;//压力传感器 A 检测 0有压力，1无压力
    private int WeightB_Stat;//压力传感器 B 检测 0有压力，1无压力
    private int DATA_tv_curtime1;//语音播报支持 0：不支持，1：支持
    /**
     * A nonzero value names a fault type rather than acting as a yes/no flag, so only zero versus
     * nonzero is a safe boolean reading.
     */
    private int tempareture_Data;//温度异常检测 0定义：无异常，1：类型1 ~ 255：类型n

    /**
     * Returns the stored text unchanged; unlike getTotalMile it is not numeric, and it is null
     * until setTotalDist runs.
     */
    public String getTotalDist() {
        return totalDist;
    }

    public String getPower() {
        return power;
    }

    public String getSpeed() {
        return speed;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getThisTime() {
        return thisTime;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getCurrent() {
        return current;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getFirmwareModel() {
        return firmwareModel;
    }

    public String getMainFirmwareVersion() {
        return mainFirmwareVersion;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * int counterpart to the distance strings; defaults to 0 when never set.
     */
    public int getTotalMile() {
        return totalMile;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setThisTime(String thisTime) {
        this.thisTime = thisTime;
    }

    public void setTotalDist(String totalDist) {
        this.totalDist = totalDist;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(String totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getAmpere_Data() {
        // Stored separately from current; nothing here links the two values.
        return ampere_Data;
    }

    public void setAmpere_Data(String ampere_Data) {
        this.ampere_Data = ampere_Data;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setFirmwareModel(String firmwareModel) {
        this.firmwareModel = firmwareModel;
    }

    public void setMainFirmwareVersion(String mainFirmwareVersion) {
        this.mainFirmwareVersion = mainFirmwareVersion;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTotalMile(int totalMile) {
        this.totalMile = totalMile;
    }

    /**
     * An int mode code, distinct from the String rideMode field; neither setter updates the other.
     */
    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public String getBatteryTemperature() {
        return batteryTemperature;
    }

    public void setBatteryTemperature(String batteryTemperature) {
        this.batteryTemperature = batteryTemperature;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(String averagePower) {
        this.averagePower = averagePower;
    }

    public String getPowerAlarm() {
        return powerAlarm;
    }

    public void setPowerAlarm(String powerAlarm) {
        this.powerAlarm = powerAlarm;
    }

    public String getControl_tempareture() {
        return control_tempareture;
    }

    /**
     * The parameter is named tempareture, but it is stored in control_tempareture, not in
     * temperature or batteryTemperature.
     */
    public void setControl_tempareture(String tempareture) {
        this.control_tempareture = tempareture;
    }

    public int getBatteryL() {
        return batteryL;
    }

    public void setBatteryL(int batteryL) {
        this.batteryL = batteryL;
    }

    public int getBatteryR() {
        return batteryR;
    }

    public void setBatteryR(int batteryR) {
        this.batteryR = batteryR;
    }

    public int getColorledmode() {
        return colorledmode;
    }

    public void setColorledmode(int colorledmode) {
        this.colorledmode = colorledmode;
    }

    public int getDiscolorled() {
        return discolorled;
    }

    public void setDiscolorled(int discolorled) {
        this.discolorled = discolorled;
    }

    /**
     * Only null triggers the "40" fallback; an empty or non-numeric string is returned unchanged.
     * Passing null to setNowMaxSpeedNum restores the fallback.
     */
    public String getNowMaxSpeedNum() {
        return nowMaxSpeedNum == null ? "40" : nowMaxSpeedNum;
    }

    public void setNowMaxSpeedNum(String nowMaxSpeedNum) {
        this.nowMaxSpeedNum = nowMaxSpeedNum;
    }

    /**
     * Has side effects: values that StringUtil.isStringNull flags are written back as "0" into remainKON and
     * maxRemainKON, so calling this getter changes both fields.
     */
    public String getRemainKON() {
        // Normalising first means the parse calls below never see a value that isStringNull flags.
        remainKON = StringUtil.isStringNull(remainKON) ? "0" : remainKON;
        maxRemainKON = StringUtil.isStringNull(maxRemainKON) ? "0" : maxRemainKON;
        // Both are compared as numbers parsed by ThemeUtils.parseDouble, not as strings.
        double remainKONnum = ThemeUtils.parseDouble(remainKON);
        double maxRemainKONnum = ThemeUtils.parseDouble(maxRemainKON);
        // Cap example: with remainKON "12.5" and maxRemainKON "10", 12.5 > 10, so "10" is
        // returned. This check runs before the kwh test, so a capped value is returned even when
        // kwh is "0".
        if (remainKONnum > maxRemainKONnum)
            return maxRemainKON;
        // Reached only when remainKON is at most maxRemainKON. The match is on the exact string
        // "0", so a kwh of "0.0" or null falls through to return remainKON.
        if (kwh != null && kwh.equals("0"))
            return "0";
        // Returns the normalised string itself, not a reformatted number, so "08" stays "08".
        return remainKON;
    }

    /**
     * Stores the raw value; replacing a null-like value with "0" happens later, in getRemainKON.
     */
    public void setRemainKON(String remainKON) {
        this.remainKON = remainKON;
    }

    /**
     * Caps only above 100: "150" returns "100", while "100", "100.0" or any lower value returns
     * the stored string unchanged.
     */
    public String getKwh() {
        if (ThemeUtils.parseDouble(this.kwh) > 100)
            return "100";
        return kwh;
    }

    /**
     * Also read by getRemainKON, where an exact "0" forces the remaining value to "0".
     */
    public void setKwh(String kwh) {
        this.kwh = kwh;
    }

    /**
     * Declared here among its accessors rather than with the other fields; it defaults to null.
     */
    private String kwh;

    /**
     * Returns the raw field with no cap or default; after getRemainKON has run, it may already
     * have been rewritten to "0".
     */
    public String getMaxRemainKON() {
        return maxRemainKON;
    }

    public void setMaxRemainKON(String maxRemainKON) {
        this.maxRemainKON = maxRemainKON;
    }

    public String getCpuUtilization() {
        return cpuUtilization;
    }

    public void setCpuUtilization(String cpuUtilization) {
        this.cpuUtilization = cpuUtilization;
    }

    public int getChargestatus() {
        return chargestatus;
    }

    public void setChargestatus(int chargestatus) {
        this.chargestatus = chargestatus;
    }

    public int getHeadlightmode() {
        return headlightmode;
    }

    public void setHeadlightmode(int headlightmode) {
        this.headlightmode = headlightmode;
    }

    public int getColorValue1() {
        return colorValue1;
    }

    public void setColorValue1(int colorValue1) {
        this.colorValue1 = colorValue1;
    }

    public int getColorValue2() {
        return colorValue2;
    }

    public void setColorValue2(int colorValue2) {
        this.colorValue2 = colorValue2;
    }

    public int getColorValue3() {
        return colorValue3;
    }

    public void setColorValue3(int colorValue3) {
        this.colorValue3 = colorValue3;
    }

    public int getColorValue4() {
        return colorValue4;
    }

    public void setColorValue4(int colorValue4) {
        this.colorValue4 = colorValue4;
    }

    public int getBtlock() {
        return btlock;
    }

    public void setBtlock(int btlock) {
        this.btlock = btlock;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public String getSpeedLevel1() {
        return speedLevel1;
    }

    public void setSpeedLevel1(String speedLevel1) {
        this.speedLevel1 = speedLevel1;
    }

    public String getSpeedLevel2() {
        return speedLevel2;
    }

    public void setSpeedLevel2(String speedLevel2) {
        this.speedLevel2 = speedLevel2;
    }

    public String getSpeedLevel3() {
        return speedLevel3;
    }

    public void setSpeedLevel3(String speedLevel3) {
        this.speedLevel3 = speedLevel3;
    }

    public String getWaneSpeed() {
        return waneSpeed;
    }

    public void setWaneSpeed(String waneSpeed) {
        this.waneSpeed = waneSpeed;
    }

    public String getWeakMagneticSpeed() {
        return weakMagneticSpeed;
    }

    public void setWeakMagneticSpeed(String weakMagneticSpeed) {
        this.weakMagneticSpeed = weakMagneticSpeed;
    }

    public int getColorLedmodedata() {
        return colorLedmodedata;
    }

    public void setColorLedmodedata(int colorLedmodedata) {
        this.colorLedmodedata = colorLedmodedata;
    }

    public int getAudioSpectrum_ON_OFF_Data() {
        return audioSpectrum_ON_OFF_Data;
    }

    public void setAudioSpectrum_ON_OFF_Data(int audioSpectrum_ON_OFF_Data) {
        this.audioSpectrum_ON_OFF_Data = audioSpectrum_ON_OFF_Data;
    }

    public String getOutputPower() {
        return outputPower;
    }

    public void setOutputPower(String outputPower) {
        this.outputPower = outputPower;
    }

    public String getAvgEnergy() {
        return avgEnergy;
    }

    public void setAvgEnergy(String avgEnergy) {
        this.avgEnergy = avgEnergy;
    }

    public String getElectricalTemperature() {
        return electricalTemperature;
    }

    public void setElectricalTemperature(String electricalTemperature) {
        this.electricalTemperature = electricalTemperature;
    }

    public String getElectricalTemperatureStatus() {
        return electricalTemperatureStatus;
    }

    public void setElectricalTemperatureStatus(String electricalTemperatureStatus) {
        this.electricalTemperatureStatus = electricalTemperatureStatus;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getFanStatus() {
        return fanStatus;
    }

    public void setFanStatus(String fanStatus) {
        this.fanStatus = fanStatus;
    }

    public String getTripDist() {
        return tripDist;
    }

    public void setTripDist(String tripDist) {
        this.tripDist = tripDist;
    }

    public String getRideMode() {
        return rideMode;
    }

    /**
     * Stores any string; the 0, 1, 2 mapping in the field comment is not checked.
     */
    public void setRideMode(String rideMode) {
        this.rideMode = rideMode;
    }

    public String getSetTheParametersOfTheCyclingMode() {
        return setTheParametersOfTheCyclingMode;
    }

    public void setSetTheParametersOfTheCyclingMode(String setTheParametersOfTheCyclingMode) {
        this.setTheParametersOfTheCyclingMode = setTheParametersOfTheCyclingMode;
    }

    public String getHorizontalCalibration() {
        return horizontalCalibration;
    }

    public void setHorizontalCalibration(String horizontalCalibration) {
        this.horizontalCalibration = horizontalCalibration;
    }

    public String getLimitMileage() {
        return limitMileage;
    }

    public void setLimitMileage(String limitMileage) {
        this.limitMileage = limitMileage;
    }

    public String getLimitPsd() {
        return limitPsd;
    }

    /**
     * Stores the value as given; nothing here checks its length or format.
     */
    public void setLimitPsd(String limitPsd) {
        this.limitPsd = limitPsd;
    }

    public String getSn_status() {
        return sn_status;
    }

    public void setSn_status(String sn_status) {
        this.sn_status = sn_status;
    }

    public int getBluemode() {
        return bluemode;
    }

    public void setBluemode(int bluemode) {
        this.bluemode = bluemode;
    }

    public int getLuminousSensitivityThreshold1() {
        return luminousSensitivityThreshold1;
    }

    public void setLuminousSensitivityThreshold1(int luminousSensitivityThreshold1) {
        this.luminousSensitivityThreshold1 = luminousSensitivityThreshold1;
    }

    public int getLuminousSensitivityThreshold2() {
        return luminousSensitivityThreshold2;
    }

    public void setLuminousSensitivityThreshold2(int luminousSensitivityThreshold2) {
        this.luminousSensitivityThreshold2 = luminousSensitivityThreshold2;
    }

    public String getAuxiliaryAcceleration1() {
        return auxiliaryAcceleration1;
    }

    public void setAuxiliaryAcceleration1(String auxiliaryAcceleration1) {
        this.auxiliaryAcceleration1 = auxiliaryAcceleration1;
    }

    public String getAuxiliaryAcceleration2() {
        return auxiliaryAcceleration2;
    }

    public void setAuxiliaryAcceleration2(String auxiliaryAcceleration2) {
        this.auxiliaryAcceleration2 = auxiliaryAcceleration2;
    }

    public String getWeight_ON_OFF() {
        return weight_ON_OFF;
    }

    public void setWeight_ON_OFF(String weight_ON_OFF) {
        this.weight_ON_OFF = weight_ON_OFF;
    }

    public String getNearAwakeningStatus() {
        return nearAwakeningStatus;
    }

    public void setNearAwakeningStatus(String nearAwakeningStatus) {
        this.nearAwakeningStatus = nearAwakeningStatus;
    }

    public String getNearAwakeningDistance() {
        return nearAwakeningDistance;
    }

    public void setNearAwakeningDistance(String nearAwakeningDistance) {
        this.nearAwakeningDistance = nearAwakeningDistance;
    }

    public String getNearAwakeningDistanceStatus() {
        return nearAwakeningDistanceStatus;
    }

    public void setNearAwakeningDistanceStatus(String nearAwakeningDistanceStatus) {
        this.nearAwakeningDistanceStatus = nearAwakeningDistanceStatus;
    }

    public String getNearAwakeningTime() {
        return nearAwakeningTime;
    }

    public void setNearAwakeningTime(String nearAwakeningTime) {
        this.nearAwakeningTime = nearAwakeningTime;
    }

    public String getNearAwakeningPsd() {
        return nearAwakeningPsd;
    }

    /**
     * The six-digit rule in the field comment is not checked here; any string, including null, is
     * stored.
     */
    public void setNearAwakeningPsd(String nearAwakeningPsd) {
        this.nearAwakeningPsd = nearAwakeningPsd;
    }

    public int getVoicemodeoff() {
        return voicemodeoff;
    }

    public void setVoicemodeoff(int voicemodeoff) {
        this.voicemodeoff = voicemodeoff;
    }

    public int getBtvoice() {
        return btvoice;
    }

    public void setBtvoice(int btvoice) {
        this.btvoice = btvoice;
    }

    /**
     * Declared after its accessors; it defaults to 0 until setBtvoice runs.
     */
    private int btvoice;

    public String getSensorA() {
        return sensorA;
    }

    public void setSensorA(String sensorA) {
        this.sensorA = sensorA;
    }

    public String getSensorB() {
        return sensorB;
    }

    public void setSensorB(String sensorB) {
        this.sensorB = sensorB;
    }

    public int getMotor_Temperature_Motor_Bttom() {
        return Motor_Temperature_Motor_Bttom;
    }

    public void setMotor_Temperature_Motor_Bttom(int motor_Temperature_Motor_Bttom) {
        Motor_Temperature_Motor_Bttom = motor_Temperature_Motor_Bttom;
    }

    public int getSN_Baord_Data() {
        return SN_Baord_Data;
    }

    public void setSN_Baord_Data(int SN_Baord_Data) {
        this.SN_Baord_Data = SN_Baord_Data;
    }

    public int getMotor_ABC_Data() {
        return Motor_ABC_Data;
    }

    public void setMotor_ABC_Data(int motor_ABC_Data) {
        Motor_ABC_Data = motor_ABC_Data;
    }

    public int getGyroscope_Data() {
        return Gyroscope_Data;
    }

    public void setGyroscope_Data(int gyroscope_Data) {
        Gyroscope_Data = gyroscope_Data;
    }

    public int getMotor_hall_Data() {
        return Motor_hall_Data;
    }

    public void setMotor_hall_Data(int motor_hall_Data) {
        Motor_hall_Data = motor_hall_Data;
    }

    public int getWeightA_Stat() {
        return WeightA_Stat;
    }

    public void setWeightA_Stat(int weightA_Stat) {
        WeightA_Stat = weightA_Stat;
    }

    public int getWeightB_Stat() {
        return WeightB_Stat;
    }

    public void setWeightB_Stat(int weightB_Stat) {
        WeightB_Stat = weightB_Stat;
    }

    public int getDATA_tv_curtime1() {
        return DATA_tv_curtime1;
    }

    public void setDATA_tv_curtime1(int DATA_tv_curtime1) {
        this.DATA_tv_curtime1 = DATA_tv_curtime1;
    }

    public int getTempareture_Data() {
        return tempareture_Data;
    }

    public void setTempareture_Data(int tempareture_Data) {
        this.tempareture_Data = tempareture_Data;
    }

    /**
     * Reads thisTime as a count of seconds; the context parameter is not used. Example: "3725"
     * gives 1 hour, 2 minutes and 5 seconds, formatted as "01:02:05".
     */
    public String getThisTimeFormat(Context context) {
        int mileageNum = ThemeUtils.toInt(this.thisTime);
        // A negative count such as "-3725" is made positive and formats the same as "3725".
        if (mileageNum < 0) {// 小于0的数全部变为正数
            mileageNum = Math.abs(mileageNum);
        }
        // Hours do not wrap at 24, and %02d only pads, so 360000 seconds gives "100:00:00".
        int hours = mileageNum / 3600;
        // Subtracts the whole hours to leave the remainder, then takes whole minutes: for 3725,
        // 3725 - 3600 = 125, and 125 / 60 = 2.
        int mile = (mileageNum - ((mileageNum / 3600) * 3600)) / 60;
        // Seconds within the minute: 3725 % 60 = 5.
        int s = mileageNum % 60;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, mile, s);
    }

    /**
     * Returns the raw stored seconds string, without the absolute value or formatting that
     * getThisTimeFormat applies.
     */
    public String getThisTimeNoformat() {
        return this.thisTime;
    }

    /**
     * Reads Gyroscope_Data, the field set by setGyroscope_Data, not gyroscope. Any positive code
     * yields short_out; zero or a negative value yields normal.
     */
    public String getGyroscopeText(Context context) {
        if (Gyroscope_Data > 0) {
            return context.getString(AppResources.StringIds.short_out);
        } else {
            return context.getString(AppResources.StringIds.normal);
        }
    }

    /**
     * Reads Motor_hall_Data rather than motorHall; positive codes map to malfunction, everything
     * else to normal.
     */
    public String getMotorHallText(Context context) {
        if (Motor_hall_Data > 0) {
            return context.getString(AppResources.StringIds.malfunction);
        } else {
            return context.getString(AppResources.StringIds.normal);
        }
    }

    /**
     * Unlike the two methods above, this one reads the field paired with getMotorPhaseLine;
     * positive codes map to short_out, everything else to normal.
     */
    public String getMotorPhaseLineText(Context context) {
        if (motorPhaseLine > 0) {
            return context.getString(AppResources.StringIds.short_out);
        } else {
            return context.getString(AppResources.StringIds.normal);
        }
    }

    /**
     * Plain accessor for motorHall; getMotorHallText does not read this field.
     */
    public int getMotorHall() {
        return motorHall;
    }

    public void setMotorHall(int motorHall) {
        this.motorHall = motorHall;
    }
    public int getMotorPhaseLine() {
        return motorPhaseLine;
    }

    public void setMotorPhaseLine(int motorPhaseLine) {
        this.motorPhaseLine = motorPhaseLine;
    }
    /**
     * Plain accessor for gyroscope; getGyroscopeText reads Gyroscope_Data instead.
     */
    public int getGyroscope() {
        return gyroscope;
    }

    public void setGyroscope(int gyroscope) {
        this.gyroscope = gyroscope;
    }

}
