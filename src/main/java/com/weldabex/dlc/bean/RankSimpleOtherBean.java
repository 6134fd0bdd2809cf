package com.weldabex.dlc.bean;

/**
 * The asking user's line of the ranking: mileage and rank.
 */
public class RankSimpleOtherBean {
    private String mileage;
    private String rank;

    public String getMileage() {
        return mileage;
    }

    public String getRank() {
        return rank;
    }
}
