/*
 * Holds a flat record of 35 text values, each with exactly one public getter and one public setter
 * that read or overwrite the field directly. No method parses, checks or converts a value, so a
 * reading such as "12.5" stays the exact string the caller stored, and a field never set stays
 * null. No constructor is declared, so Java supplies the public no-argument one; an instance
 * starts with every field null and can be filled one setter at a time, in any order.
 */
package com.weldabex.dlc.bean;

/**
 * Defines no equals, hashCode or toString, so two instances holding the same strings are unequal
 * under Object's identity equality and print only as class name and hash.
 */
public class ExcelBean {
    /**
     * These fields have package-private access. Classes in com.weldabex.dlc.bean can read and
     * write them directly, bypassing the setters.
     */
    String time;
    /**
     * Every value is kept as a String, numeric-looking ones included; arithmetic needs parsing
     * first, and Double.parseDouble throws NumberFormatException on "" and NullPointerException on
     * null.
     */
    String voltage;
    String current;
    String speed;
     String warnbit;
    String event;
    String mostemperature;
    /**
     * IQ and VQ begin with two capitals, so JavaBeans introspection keeps the property names as IQ
     * and VQ instead of lower-casing the first letter; anything that maps properties by name must
     * use those exact spellings.
     */
    String IQ;
    String VQ;
    String pitchangle;
    String rollstopset;
    String mtstatu;
    String wstep;
    String hallerr;
    String rollangle;
    String msstep;
    String chargcurrent;
    String batstatus;
    String motortemperature;
    String chargstep;
    /**
     * The fourteen numbered slots share one type and have no logic of their own, so only the
     * number in the name tells them apart, and a value copied into the wrong slot still compiles
     * and runs.
     */
    String additionalData1;
    String additionalData2;
    String additionalData3;
    String additionalData4;
    String additionalData5;
    String additionalData6;
    String additionalData7;
    String additionalData8;
    String additionalData9;
    String additionalData10;
    String additionalData11;
    String additionalData12;
    String additionalData13;
    String additionalData14;
     /**
      * Declared after the numbered slots rather than beside mtstatu and msstep, but its accessors
      * sit in alphabetical order among the other named fields.
      */
     String mtstep;

    /**
     * Accessors are sorted as strings, so the numbered getters run 1, 10, 11, 12, 13, 14, 2
     * through 9; getAdditionalData2 comes after getAdditionalData14, not after getAdditionalData1.
     */
    public String getAdditionalData1() {
        return additionalData1;
    }

    public String getAdditionalData10() {
        return additionalData10;
    }

    public String getAdditionalData11() {
        return additionalData11;
    }

    public String getAdditionalData12() {
        return additionalData12;
    }

    public String getAdditionalData13() {
        return additionalData13;
    }

    public String getAdditionalData14() {
        return additionalData14;
    }

    public String getAdditionalData2() {
        return additionalData2;
    }

    public String getAdditionalData3() {
        return additionalData3;
    }

    public String getAdditionalData4() {
        return additionalData4;
    }

    public String getAdditionalData5() {
        return additionalData5;
    }

    public String getAdditionalData6() {
        return additionalData6;
    }

    public String getAdditionalData7() {
        return additionalData7;
    }

    public String getAdditionalData8() {
        return additionalData8;
    }

    public String getAdditionalData9() {
        return additionalData9;
    }

    /**
     * Each getter returns the stored reference unchanged, null included, so callers must
     * null-check before calling methods on the result.
     */
    public String getBatstatus() {
        return batstatus;
    }

    public String getChargcurrent() {
        return chargcurrent;
    }

    public String getChargstep() {
        return chargstep;
    }

    public String getCurrent() {
        return current;
    }

    public String getEvent() {
        return event;
    }

    public String getHallerr() {
        return hallerr;
    }

    public String getIQ() {
        return IQ;
    }

    public String getMostemperature() {
        return mostemperature;
    }

    public String getMotortemperature() {
        return motortemperature;
    }

    public String getMsstep() {
        return msstep;
    }

    public String getMtstatu() {
        return mtstatu;
    }

    public String getMtstep() {
        return mtstep;
    }

    public String getPitchangle() {
        return pitchangle;
    }

    public String getRollangle() {
        return rollangle;
    }

    public String getRollstopset() {
        return rollstopset;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTime() {
        return time;
    }

    public String getVQ() {
        return VQ;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getWarnbit() {
        return warnbit;
    }

    public String getWstep() {
        return wstep;
    }

    /**
     * Setters store the given reference without copying or trimming; String is immutable, so
     * nothing done elsewhere can alter the stored text, and passing null clears the field.
     */
    public void setAdditionalData1(String additionalData1) {
        this.additionalData1 = additionalData1;
    }

    public void setAdditionalData10(String additionalData10) {
        this.additionalData10 = additionalData10;
    }

    public void setAdditionalData11(String additionalData11) {
        this.additionalData11 = additionalData11;
    }

    public void setAdditionalData12(String additionalData12) {
        this.additionalData12 = additionalData12;
    }

    public void setAdditionalData13(String additionalData13) {
        this.additionalData13 = additionalData13;
    }

    public void setAdditionalData14(String additionalData14) {
        this.additionalData14 = additionalData14;
    }

    public void setAdditionalData2(String additionalData2) {
        this.additionalData2 = additionalData2;
    }

    public void setAdditionalData3(String additionalData3) {
        this.additionalData3 = additionalData3;
    }

    public void setAdditionalData4(String additionalData4) {
        this.additionalData4 = additionalData4;
    }

    public void setAdditionalData5(String additionalData5) {
        this.additionalData5 = additionalData5;
    }

    public void setAdditionalData6(String additionalData6) {
        this.additionalData6 = additionalData6;
    }

    public void setAdditionalData7(String additionalData7) {
        this.additionalData7 = additionalData7;
    }

    public void setAdditionalData8(String additionalData8) {
        this.additionalData8 = additionalData8;
    }

    public void setAdditionalData9(String additionalData9) {
        this.additionalData9 = additionalData9;
    }

    public void setBatstatus(String batstatus) {
        this.batstatus = batstatus;
    }

    public void setChargcurrent(String chargcurrent) {
        this.chargcurrent = chargcurrent;
    }

    public void setChargstep(String chargstep) {
        this.chargstep = chargstep;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setHallerr(String hallerr) {
        this.hallerr = hallerr;
    }

    /**
     * The parameter shadows the field of the same name, and only the this qualifier makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setIQ(String IQ) {
        this.IQ = IQ;
    }

    public void setMostemperature(String mostemperature) {
        this.mostemperature = mostemperature;
    }

    public void setMotortemperature(String motortemperature) {
        this.motortemperature = motortemperature;
    }

    public void setMsstep(String msstep) {
        this.msstep = msstep;
    }

    public void setMtstatu(String mtstatu) {
        this.mtstatu = mtstatu;
    }

    public void setMtstep(String mtstep) {
        this.mtstep = mtstep;
    }

    public void setPitchangle(String pitchangle) {
        this.pitchangle = pitchangle;
    }

    public void setRollangle(String rollangle) {
        this.rollangle = rollangle;
    }

    public void setRollstopset(String rollstopset) {
        this.rollstopset = rollstopset;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVQ(String VQ) {
        this.VQ = VQ;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setWarnbit(String warnbit) {
        this.warnbit = warnbit;
    }

    public void setWstep(String wstep) {
        this.wstep = wstep;
    }
}
