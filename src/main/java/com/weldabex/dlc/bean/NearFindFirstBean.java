/*
 * Holds one list of NearInnerBean in nerbyUser; without @SerializedName, name-based mapping uses
 * that exact spelling.
 */
package com.weldabex.dlc.bean;

import java.util.ArrayList;

public class NearFindFirstBean {
    private ArrayList<NearInnerBean> nerbyUser;

    public ArrayList<NearInnerBean> getNerbyUser() {
        return nerbyUser;
    }

    public void setNerbyUser(ArrayList<NearInnerBean> nerbyUser) {
        this.nerbyUser = nerbyUser;
    }
}
