package com.weldabex.dlc.bean;

import java.io.Serializable;
import java.util.List;

/** The vehicle's fault messages, passed to the instructions screen. */
public class FaultInformationBean implements Serializable {

    private List<String> mList;

    public FaultInformationBean(List<String> mList) {
        this.mList = mList;
    }

    public List<String> getmList() {
        return mList;
    }
}
