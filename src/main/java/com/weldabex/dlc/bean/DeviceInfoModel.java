/*
 * One sample of the vehicle's live readings: time, speed, power, several temperatures,
 * electricity, voltage, current and energy. Every value is kept as a string. A sample is built
 * whole by one of two constructors and cannot change afterwards, since the class has getters but
 * no setters.
 */
package com.weldabex.dlc.bean;

/** A sample of the vehicle's live data, as stored in the device-info table and charted. */
public class DeviceInfoModel {

    private String times;
    private String speed;
    private String power;
    private String temperature;
    private String batteryTemperature;
    private String electricalTemperature;
    private String electricity;
    private String voltage;
    private String current;
    private String energy;

    /**
     * Use this form for samples without an energy reading. It delegates to the full constructor
     * with energy null, so getEnergy returns null for such samples and callers must check for null
     * before parsing it.
     */
    public DeviceInfoModel(String times, String speed, String power, String temperature, String batteryTemperature,
                           String electricalTemperature, String electricity, String voltage, String current) {
        this(times, speed, power, temperature, batteryTemperature, electricalTemperature, electricity, voltage, current, null);
    }

    /**
     * All ten parameters are strings, so swapping two arguments still compiles. Keep the order
     * exactly as declared.
     */
    public DeviceInfoModel(String times, String speed, String power, String temperature, String batteryTemperature,
                           String electricalTemperature, String electricity, String voltage, String current, String energy) {
        this.times = times;
        this.speed = speed;
        this.power = power;
        this.temperature = temperature;
        this.batteryTemperature = batteryTemperature;
        this.electricalTemperature = electricalTemperature;
        this.electricity = electricity;
        this.voltage = voltage;
        this.current = current;
        this.energy = energy;
    }

    public String getTimes() {
        return times;
    }

    public String getSpeed() {
        return speed;
    }

    public String getPower() {
        return power;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getBatteryTemperature() {
        return batteryTemperature;
    }

    public String getElectricalTemperature() {
        return electricalTemperature;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getCurrent() {
        return current;
    }

    public String getEnergy() {
        return energy;
    }
}
