/*
 * One rider in the ranking list as parsed, plus a list position that the caller sets.
 */
package com.weldabex.dlc.bean;

/**
 * One ranked rider; position is numbered by the list from 1.
 */
public class RankSimpleUserBean {
    private String id;
    private String name;
    private String nickname;
    private String cover;
    private String sex;
    /**
     * Mileage kept as text, for display or for the caller to parse.
     */
    private String mileage;
    private String carModel;
    /**
     * Stays 0 until setPosition is called, unless the answer itself carries a position key, so an
     * entry that was never numbered shows as 0.
     */
    private int position;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCover() {
        return cover;
    }

    public String getSex() {
        return sex;
    }

    public String getMileage() {
        return mileage;
    }

    public String getCarModel() {
        return carModel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
