/*
 * Holds one chart point: a numeric xValue plus the 18 ride-record strings that
 * RideRecordLogBean.DataDTO reads, under the same JSON keys. Values enter through a 19-argument
 * constructor with xValue first and can later be changed with setters; getters return the stored
 * values unchanged. Only xValue is a number, a boxed Long; every measurement stays text, so code
 * plotting the point must parse the y values itself.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class RidingChartLineData {
    private Long xValue;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Keys mix styles, max_speed beside maxvoltage, and this_whZ and this_whF differ only by a
     * capital letter; each must match the server's spelling exactly.
     */
    @SerializedName("max_speed")
    private String maxSpeed;
    @SerializedName("max_power")
    private String maxPower;
    @SerializedName("this_odc")
    private String thisOdc;
    @SerializedName("this_wh")
    private String thisWh;
    @SerializedName("agv_speed")
    private String agvSpeed;
    @SerializedName("max_current")
    private String maxCurrent;
    @SerializedName("minvoltage")
    private String minvoltage;
    @SerializedName("maxvoltage")
    private String maxvoltage;
    @SerializedName("max_motortemp")
    private String maxMotortemp;
    @SerializedName("max_bat_temp")
    private String maxBatTemp;
    @SerializedName("agv_odc_wh")
    private String agvOdcWh;
    @SerializedName("ride_time")
    private String rideTime;
    @SerializedName("max_temp")
    private String maxTemp;
    @SerializedName("consume_electricity")
    private String consumeElectricity;
    @SerializedName("this_whZ")
    private String thisWhZ;
    @SerializedName("this_whF")
    private String thisWhF;

    /**
     * Every argument after xValue is a String, so swapping two, such as minvoltage and maxvoltage,
     * still compiles and silently stores values in the wrong fields; follow the parameter order
     * exactly, which ends with thisWhZ before thisWhF. There is no no-argument constructor, so
     * every caller supplies all 19 values, passing null for any that are missing.
     */
    public RidingChartLineData(Long xValue, String startTime, String endTime, String maxSpeed,
                               String maxPower, String thisOdc, String thisWh, String agvSpeed,
                               String maxCurrent, String minvoltage, String maxvoltage, String maxMotortemp,
                               String maxBatTemp, String agvOdcWh, String rideTime, String maxTemp,
                               String consumeElectricity, String thisWhZ, String thisWhF) {
        // Each argument is stored as given, with no copy, trim or null check.
        this.xValue = xValue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.maxSpeed = maxSpeed;
        this.maxPower = maxPower;
        this.thisOdc = thisOdc;
        this.thisWh = thisWh;
        this.agvSpeed = agvSpeed;
        this.maxCurrent = maxCurrent;
        this.minvoltage = minvoltage;
        this.maxvoltage = maxvoltage;
        this.maxMotortemp = maxMotortemp;
        this.maxBatTemp = maxBatTemp;
        this.agvOdcWh = agvOdcWh;
        this.rideTime = rideTime;
        this.maxTemp = maxTemp;
        this.consumeElectricity = consumeElectricity;
        this.thisWhZ = thisWhZ;
        this.thisWhF = thisWhF;
    }


    public String getAgvOdcWh() {
        return agvOdcWh;
    }

    public String getAgvSpeed() {
        return agvSpeed;
    }

    public String getConsumeElectricity() {
        return consumeElectricity;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMaxBatTemp() {
        return maxBatTemp;
    }

    public String getMaxCurrent() {
        return maxCurrent;
    }

    public String getMaxMotortemp() {
        return maxMotortemp;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getMaxTemp() {
        return maxTemp;
    }

    public String getMaxvoltage() {
        return maxvoltage;
    }

    public String getMinvoltage() {
        return minvoltage;
    }

    public String getRideTime() {
        return rideTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getThisOdc() {
        return thisOdc;
    }

    public String getThisWh() {
        return thisWh;
    }

    public String getThisWhF() {
        return thisWhF;
    }

    public String getThisWhZ() {
        return thisWhZ;
    }

    /**
     * With the lowercase x, bean tools that derive names from accessors read this as property
     * xValue; renaming it to getXValue would make that property XValue instead.
     */
    public Long getxValue() {
        return xValue;
    }

    public void setAgvOdcWh(String agvOdcWh) {
        this.agvOdcWh = agvOdcWh;
    }

    public void setAgvSpeed(String agvSpeed) {
        this.agvSpeed = agvSpeed;
    }

    public void setConsumeElectricity(String consumeElectricity) {
        this.consumeElectricity = consumeElectricity;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaxBatTemp(String maxBatTemp) {
        this.maxBatTemp = maxBatTemp;
    }

    public void setMaxCurrent(String maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public void setMaxMotortemp(String maxMotortemp) {
        this.maxMotortemp = maxMotortemp;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMaxvoltage(String maxvoltage) {
        this.maxvoltage = maxvoltage;
    }

    public void setMinvoltage(String minvoltage) {
        this.minvoltage = minvoltage;
    }

    public void setRideTime(String rideTime) {
        this.rideTime = rideTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThisOdc(String thisOdc) {
        this.thisOdc = thisOdc;
    }

    public void setThisWh(String thisWh) {
        this.thisWh = thisWh;
    }

    public void setThisWhF(String thisWhF) {
        this.thisWhF = thisWhF;
    }

    public void setThisWhZ(String thisWhZ) {
        this.thisWhZ = thisWhZ;
    }

    /**
     * Accepts null, which getxValue then returns as is.
     */
    public void setxValue(Long xValue) {
        this.xValue = xValue;
    }
}
