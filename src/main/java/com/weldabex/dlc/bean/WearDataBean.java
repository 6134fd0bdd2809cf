/*
 * Holds a snapshot of thirteen vehicle readings for the watch, each stored as a String with a
 * plain getter and setter. The bean converts nothing, so whatever text a setter receives, number
 * format and all, is exactly what a reader gets back.
 */
package com.weldabex.dlc.bean;

/** The vehicle data sent to the watch. */
public class WearDataBean {

    /**
     * No constructor sets defaults, so any reading that has not been set is null rather than "0".
     * A sender should fill every field it relies on before handing the bean on.
     */
    private String electricity;
    private String speedMileageUnit;
    /**
     * currentSpeed, maximumSpeed and averageSpeed are independent Strings; nothing here keeps,
     * say, the maximum at or above the current value.
     */
    private String currentSpeed;
    /**
     * remainingMileage and currentMileage are not linked either, so setting one leaves the other
     * unchanged.
     */
    private String remainingMileage;
    private String currentMileage;
    private String maximumSpeed;
    private String temperature;
    private String averageSpeed;
    private String voltage;
    private String currents;
    private String power;
    /**
     * totalEnergyConsumption and averageEnergyConsumption are two separate Strings; the bean does
     * not derive the average from the total, so the caller must set each one.
     */
    private String totalEnergyConsumption;
    private String averageEnergyConsumption;

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getSpeedMileageUnit() {
        return speedMileageUnit;
    }

    public void setSpeedMileageUnit(String speedMileageUnit) {
        this.speedMileageUnit = speedMileageUnit;
    }

    public String getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(String currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public String getRemainingMileage() {
        return remainingMileage;
    }

    public void setRemainingMileage(String remainingMileage) {
        this.remainingMileage = remainingMileage;
    }

    public String getCurrentMileage() {
        return currentMileage;
    }

    public void setCurrentMileage(String currentMileage) {
        this.currentMileage = currentMileage;
    }

    public String getMaximumSpeed() {
        return maximumSpeed;
    }

    public void setMaximumSpeed(String maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getCurrents() {
        return currents;
    }

    public void setCurrents(String currents) {
        this.currents = currents;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getTotalEnergyConsumption() {
        return totalEnergyConsumption;
    }

    public void setTotalEnergyConsumption(String totalEnergyConsumption) {
        this.totalEnergyConsumption = totalEnergyConsumption;
    }

    public String getAverageEnergyConsumption() {
        return averageEnergyConsumption;
    }

    public void setAverageEnergyConsumption(String averageEnergyConsumption) {
        this.averageEnergyConsumption = averageEnergyConsumption;
    }
}
