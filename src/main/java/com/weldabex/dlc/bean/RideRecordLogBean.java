/*
 * Maps a ride-log JSON response through Gson into an outer summary object plus a data array of
 * DataDTO records, one per element. The outer object and the records share many keys, such as
 * max_speed, max_power and maxvoltage. The outer object has sum_odc, sum_wh, sum_whF and sum_whZ
 * where records have this_odc, this_wh, this_whF and this_whZ. Only records carry max_temp,
 * consume_electricity, start_time and end_time. Every measurement stays a String, and nothing here
 * computes totals or checks that outer values agree with the records.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Getters and setters only read and write their own field; there is no derived state, so changing
 * one value never updates another.
 */
public class RideRecordLogBean {

    /**
     * Keys mix styles, e.g. max_speed with an underscore but maxvoltage without, so annotations
     * must match the server's spelling exactly; a mismatched key is skipped silently and the field
     * stays null.
     */
    @SerializedName("agv_odc_wh")
    private String agvOdcWh;
    @SerializedName("agv_speed")
    private String agvSpeed;
    /**
     * Null if the key is absent, an empty list for []; element order follows the JSON array.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("max_bat_temp")
    private String maxBatTemp;
    @SerializedName("max_current")
    private String maxCurrent;
    @SerializedName("max_motortemp")
    private String maxMotortemp;
    @SerializedName("max_power")
    private String maxPower;
    @SerializedName("max_speed")
    private String maxSpeed;
    @SerializedName("maxvoltage")
    private String maxvoltage;
    @SerializedName("minvoltage")
    private String minvoltage;
    /**
     * ride_time is text with no unit fixed by this class; any duration arithmetic needs the caller
     * to parse it first.
     */
    @SerializedName("ride_time")
    private String rideTime;
    @SerializedName("sum_odc")
    private String sumOdc;
    @SerializedName("sum_wh")
    private String sumWh;
    /**
     * sum_whF and sum_whZ differ only in the last letter, and Gson key matching is case-sensitive,
     * so a key sum_whf would not fill this field.
     */
    @SerializedName("sum_whF")
    private String sumWhF;
    @SerializedName("sum_whZ")
    private String sumWhZ;

    public String getAgvOdcWh() {
        return agvOdcWh;
    }

    public String getAgvSpeed() {
        return agvSpeed;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DataDTO> getData() {
        return data;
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

    public String getMaxvoltage() {
        return maxvoltage;
    }

    public String getMinvoltage() {
        return minvoltage;
    }

    public String getRideTime() {
        return rideTime;
    }

    public String getSumOdc() {
        return sumOdc;
    }

    public String getSumWh() {
        return sumWh;
    }

    public String getSumWhF() {
        return sumWhF;
    }

    public String getSumWhZ() {
        return sumWhZ;
    }

    public void setAgvOdcWh(String agvOdcWh) {
        this.agvOdcWh = agvOdcWh;
    }

    public void setAgvSpeed(String agvSpeed) {
        this.agvSpeed = agvSpeed;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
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

    public void setMaxvoltage(String maxvoltage) {
        this.maxvoltage = maxvoltage;
    }

    public void setMinvoltage(String minvoltage) {
        this.minvoltage = minvoltage;
    }

    public void setRideTime(String rideTime) {
        this.rideTime = rideTime;
    }

    public void setSumOdc(String sumOdc) {
        this.sumOdc = sumOdc;
    }

    public void setSumWh(String sumWh) {
        this.sumWh = sumWh;
    }

    public void setSumWhF(String sumWhF) {
        this.sumWhF = sumWhF;
    }

    public void setSumWhZ(String sumWhZ) {
        this.sumWhZ = sumWhZ;
    }

    /**
     * One record of the data array with 18 String fields, under the same keys RidingChartLineData
     * reads, so a record's values line up one for one with that class's constructor arguments
     * after xValue.
     */
    public static class DataDTO {
        @SerializedName("agv_odc_wh")
        private String agvOdcWh;
        @SerializedName("agv_speed")
        private String agvSpeed;
        /**
         * consume_electricity and max_temp exist only on records; the outer object has no such
         * fields to fall back to.
         */
        @SerializedName("consume_electricity")
        private String consumeElectricity;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("max_bat_temp")
        private String maxBatTemp;
        @SerializedName("max_current")
        private String maxCurrent;
        @SerializedName("max_motortemp")
        private String maxMotortemp;
        @SerializedName("max_power")
        private String maxPower;
        @SerializedName("max_speed")
        private String maxSpeed;
        @SerializedName("max_temp")
        private String maxTemp;
        @SerializedName("maxvoltage")
        private String maxvoltage;
        @SerializedName("minvoltage")
        private String minvoltage;
        @SerializedName("ride_time")
        private String rideTime;
        /**
         * start_time and end_time are raw strings with no enforced format, so parse them before
         * subtracting one from the other.
         */
        @SerializedName("start_time")
        private String startTime;
        /**
         * The this_ keys stand where the outer object has sum_ keys; no code here adds record
         * values together, so any check against the outer sums is left to callers.
         */
        @SerializedName("this_odc")
        private String thisOdc;
        @SerializedName("this_wh")
        private String thisWh;
        /**
         * As with the outer sum_ pair, this_whF and this_whZ differ only in a final capital letter
         * that must match exactly.
         */
        @SerializedName("this_whF")
        private String thisWhF;
        @SerializedName("this_whZ")
        private String thisWhZ;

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
    }
}
