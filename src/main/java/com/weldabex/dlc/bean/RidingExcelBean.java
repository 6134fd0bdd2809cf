/*
 * Holds one set of riding figures as 22 String fields, each with a plain getter and setter, plus a
 * toString that prints 15 of them. Nothing is parsed or checked here: numbers, times and flags all
 * stay text. A caller that does arithmetic or sorting must convert the values itself and deal with
 * nulls and malformed text. The fields have no access modifier, so code in com.weldabex.dlc.bean
 * can read and write them directly without the accessors.
 */
package com.weldabex.dlc.bean;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until its setter
 * runs.
 */
public class RidingExcelBean {

    //结束时间
    String end_time;
    //事件
    String event;
    //开始时间
    String start_time;
    //开机电压
    String pwon_vol;
    //关机电压
    String pwoff_vol;
    //开机温度
    String pwon_temp;
    //最高温度
    String max_temp;
    /**
     * reserced has no label; it is stored, returned and printed by toString like the labelled
     * fields, and this class gives it no meaning.
     */
    String reserced;
    //最大功率
    String max_power;
    //最大速度
    String max_speed;
    //平均速度
    String agv_speed;
    //最大电流
    String max_current;
    //开机ODC
    String pwon_odc;
    //本次ODC
    String this_odc;

    //最小电池电压
    String minvoltage;
    //最高电池电压
    String maxvoltage;
    //最高电机温度
    String max_motortemp;
    //最高电池温度
    String max_bat_temp;
    /**
     * this_whF, this_whZ, reserced_1 and this_wh carry no label; of these four only this_wh
     * appears in toString.
     */
    String this_whF;
    String this_whZ;
    String reserced_1;
    String this_wh;

    /**
     * Each accessor returns or stores the value unchanged, with no trimming or defaulting, so an
     * unset field reads back as null.
     */
    public String getAgv_speed() {
        return agv_speed;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEvent() {
        return event;
    }

    public String getMax_bat_temp() {
        return max_bat_temp;
    }

    public String getMax_current() {
        return max_current;
    }

    public String getMax_motortemp() {
        return max_motortemp;
    }

    public String getMax_power() {
        return max_power;
    }

    public String getMax_speed() {
        return max_speed;
    }

    public String getMax_temp() {
        return max_temp;
    }

    public String getMaxvoltage() {
        return maxvoltage;
    }

    public String getMinvoltage() {
        return minvoltage;
    }

    public String getPwoff_vol() {
        return pwoff_vol;
    }

    public String getPwon_odc() {
        return pwon_odc;
    }

    public String getPwon_temp() {
        return pwon_temp;
    }

    public String getPwon_vol() {
        return pwon_vol;
    }

    public String getReserced() {
        return reserced;
    }

    public String getReserced_1() {
        return reserced_1;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getThis_odc() {
        return this_odc;
    }

    public String getThis_wh() {
        return this_wh;
    }

    public String getThis_whF() {
        return this_whF;
    }

    public String getThis_whZ() {
        return this_whZ;
    }

    public void setAgv_speed(String agv_speed) {
        this.agv_speed = agv_speed;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setMax_bat_temp(String max_bat_temp) {
        this.max_bat_temp = max_bat_temp;
    }

    public void setMax_current(String max_current) {
        this.max_current = max_current;
    }

    public void setMax_motortemp(String max_motortemp) {
        this.max_motortemp = max_motortemp;
    }

    public void setMax_power(String max_power) {
        this.max_power = max_power;
    }

    public void setMax_speed(String max_speed) {
        this.max_speed = max_speed;
    }

    public void setMax_temp(String max_temp) {
        this.max_temp = max_temp;
    }

    public void setMaxvoltage(String maxvoltage) {
        this.maxvoltage = maxvoltage;
    }

    public void setMinvoltage(String minvoltage) {
        this.minvoltage = minvoltage;
    }

    public void setPwoff_vol(String pwoff_vol) {
        this.pwoff_vol = pwoff_vol;
    }

    public void setPwon_odc(String pwon_odc) {
        this.pwon_odc = pwon_odc;
    }

    public void setPwon_temp(String pwon_temp) {
        this.pwon_temp = pwon_temp;
    }

    public void setPwon_vol(String pwon_vol) {
        this.pwon_vol = pwon_vol;
    }

    public void setReserced(String reserced) {
        this.reserced = reserced;
    }

    public void setReserced_1(String reserced_1) {
        this.reserced_1 = reserced_1;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setThis_odc(String this_odc) {
        this.this_odc = this_odc;
    }

    public void setThis_wh(String this_wh) {
        this.this_wh = this_wh;
    }

    public void setThis_whF(String this_whF) {
        this.this_whF = this_whF;
    }

    public void setThis_whZ(String this_whZ) {
        this.this_whZ = this_whZ;
    }

    /**
     * Concatenates 15 fields in declaration order and skips minvoltage, maxvoltage, max_motortemp,
     * max_bat_temp, this_whF, this_whZ and reserced_1, so those never appear in its output. A null
     * field prints as the word null inside the quotes: with only event set to "A", the text starts
     * RidingExcelBean{end_time='null', event='A', start_time='null'.
     */
    @Override
    public String toString() {
        return "RidingExcelBean{" +
                "end_time='" + end_time + '\'' +
                ", event='" + event + '\'' +
                ", start_time='" + start_time + '\'' +
                ", pwon_vol='" + pwon_vol + '\'' +
                ", pwoff_vol='" + pwoff_vol + '\'' +
                ", pwon_temp='" + pwon_temp + '\'' +
                ", max_temp='" + max_temp + '\'' +
                ", reserced='" + reserced + '\'' +
                ", max_power='" + max_power + '\'' +
                ", max_speed='" + max_speed + '\'' +
                ", agv_speed='" + agv_speed + '\'' +
                ", max_current='" + max_current + '\'' +
                ", pwon_odc='" + pwon_odc + '\'' +
                ", this_odc='" + this_odc + '\'' +
                ", this_wh='" + this_wh + '\'' +
                '}';
    }
}
