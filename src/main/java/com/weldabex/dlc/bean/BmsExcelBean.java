/*
 * Collects one record of battery-management readings as text, one String per column, with a getter
 * and setter for each. The first group of fields starts as empty strings, so a record with unset
 * values yields blanks rather than null. The second group, declared after the setters, has no
 * initializer and stays null until set. The fields are package-private, so code in the same
 * package can read or write them without the accessors.
 */
package com.weldabex.dlc.bean;

/**
 * Every value is a String, so readings such as voltages or counts are stored already formatted and
 * get no unit or range check.
 */
public class BmsExcelBean {
    //  时间
    String time = "";
    // 最大电芯电压
    String maxVoltage = "";
    // 最小电芯电压
    String minVoltage = "";
    // 最高温度
    String maxTemp = "";
    // 最低温度
    String minTemp = "";
    // Mos 温度
    String mosTemp = "";
    // 环境温度
    String ambientTemp = "";
    // 电流
    String current = "";
    // 总电压
    String TotalVoltage = "";
    // 剩余容量
    String remainingCapacity = "";
    // 设计容量
    String Fcc = "";
    // 保护状态1
    String protectStatus1 = "";
    // 保护状态2
    String protectStatus2 = "";
    // 故障状态
    String faultStatus = "";
    // 告警状态1
    String alarmStatus1 = "";
    // 告警状态2
    String alarmStatus2 = "";
    // 充放电指示状态
    String indicateStatus = "";
    // 再重次数
    String recleCounts = "";

    /**
     * Getters in this first group return an empty string, not null, unless a setter has stored
     * null.
     */
    public String getAmbientTemp() {
        return ambientTemp;
    }

    public String getAlarmStatus1() {
        return alarmStatus1;
    }

    public String getAlarmStatus2() {
        return alarmStatus2;
    }

    public String getCurrent() {
        return current;
    }

    public String getFaultStatus() {
        return faultStatus;
    }

    public String getFcc() {
        return Fcc;
    }

    public String getIndicateStatus() {
        return indicateStatus;
    }

    /**
     * Temperatures are held exactly as given; whether a value includes a unit or sign is up to the
     * code that fills the bean.
     */
    public String getMaxTemp() {
        return maxTemp;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public String getMinTemp() {
        return minTemp;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public String getMosTemp() {
        return mosTemp;
    }

    public String getProtectStatus1() {
        return protectStatus1;
    }

    public String getProtectStatus2() {
        return protectStatus2;
    }

    public String getRecleCounts() {
        return recleCounts;
    }

    public String getRemainingCapacity() {
        return remainingCapacity;
    }

    /**
     * Starts as an empty string, like the other fields at the top; no time format is applied here.
     */
    public String getTime() {
        return time;
    }

    public String getTotalVoltage() {
        return TotalVoltage;
    }

    /**
     * Setters store whatever string they receive, including null, which then replaces the empty
     * default.
     */
    public void setAmbientTemp(String ambientTemp) {
        this.ambientTemp = ambientTemp;
    }

    public void setAlarmStatus1(String alarmStatus1) {
        this.alarmStatus1 = alarmStatus1;
    }

    public void setAlarmStatus2(String alarmStatus2) {
        this.alarmStatus2 = alarmStatus2;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setFaultStatus(String faultStatus) {
        this.faultStatus = faultStatus;
    }

    /**
     * The parameter differs from the field Fcc only in case, so the plain assignment reaches the
     * field without this.
     */
    public void setFcc(String fcc) {
        Fcc = fcc;
    }

    public void setIndicateStatus(String indicateStatus) {
        this.indicateStatus = indicateStatus;
    }

    public void setMaxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public void setMinTemp(String minTemp) {
        this.minTemp = minTemp;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public void setMosTemp(String mosTemp) {
        this.mosTemp = mosTemp;
    }

    public void setProtectStatus1(String protectStatus1) {
        this.protectStatus1 = protectStatus1;
    }

    public void setProtectStatus2(String protectStatus2) {
        this.protectStatus2 = protectStatus2;
    }

    public void setRecleCounts(String recleCounts) {
        this.recleCounts = recleCounts;
    }

    public void setRemainingCapacity(String remainingCapacity) {
        this.remainingCapacity = remainingCapacity;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Same case-only difference as setFcc: totalVoltage is the parameter and TotalVoltage is the
     * field.
     */
    public void setTotalVoltage(String totalVoltage) {
        TotalVoltage = totalVoltage;
    }

    /**
     * These fields have no initializers, unlike the ones above, so each getter from getBmsVersion
     * on returns null until its setter runs; code that writes out the record must treat null
     * separately from an empty string.
     */
    String bmsVersion;
    String stdNum;
    String rst;
    String slpFLg;
    /**
     * Kept with its underscore name; the getter and setter use the same spelling,
     * getShort_circuit_count.
     */
    String short_circuit_count;
    String power;
    String event;
    String afes1;
    String afes2;
    String afes7;
    String sleepNum;
    String two;
    String four;
    String humidity;


    public String getBmsVersion() {
        return bmsVersion;
    }

    public String getStdNum() {
        return stdNum;
    }

    public String getRst() {
        return rst;
    }

    public String getSlpFLg() {
        return slpFLg;
    }

    public String getShort_circuit_count() {
        return short_circuit_count;
    }

    public String getPower() {
        return power;
    }

    public String getEvent() {
        return event;
    }

    public String getAfes1() {
        return afes1;
    }

    public String getAfes2() {
        return afes2;
    }

    public String getAfes7() {
        return afes7;
    }

    public String getSleepNum() {
        return sleepNum;
    }

    public String getTwo() {
        return two;
    }

    public String getFour() {
        return four;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setBmsVersion(String bmsVersion) {
        this.bmsVersion = bmsVersion;
    }

    public void setStdNum(String stdNum) {
        this.stdNum = stdNum;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

    public void setSlpFLg(String slpFLg) {
        this.slpFLg = slpFLg;
    }

    public void setShort_circuit_count(String short_circuit_count) {
        this.short_circuit_count = short_circuit_count;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setAfes1(String afes1) {
        this.afes1 = afes1;
    }

    public void setAfes2(String afes2) {
        this.afes2 = afes2;
    }

    public void setAfes7(String afes7) {
        this.afes7 = afes7;
    }

    public void setSleepNum(String sleepNum) {
        this.sleepNum = sleepNum;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public void setFour(String four) {
        this.four = four;
    }

    /**
     * Each setter overwrites in place; the bean holds one value per field, so a second call
     * replaces the first.
     */
    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }
}
