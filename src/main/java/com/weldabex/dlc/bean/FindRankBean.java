package com.weldabex.dlc.bean;

import java.util.ArrayList;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class FindRankBean {
    private ArrayList<FindRankInner> rankUser;

    public ArrayList<FindRankInner> getRankUser() {
        return rankUser;
    }
}
