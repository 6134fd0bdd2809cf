package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * The data of the ranking answer: the user's own mileage and rank, and one page of ranked riders.
 */
public class RankSimpleBean {
    private RankSimpleOtherBean user;
    private ArrayList<RankSimpleUserBean> rankUser;

    public RankSimpleOtherBean getUser() {
        return user;
    }

    public ArrayList<RankSimpleUserBean> getRankUser() {
        return rankUser;
    }
}
