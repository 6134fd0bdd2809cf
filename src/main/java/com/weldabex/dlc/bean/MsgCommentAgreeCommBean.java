/*
 * Wraps a single MsgCommentAgreeCountBean in data, which stays null until setData runs. It
 * declares no superclass.
 */
package com.weldabex.dlc.bean;

public class MsgCommentAgreeCommBean {
    private MsgCommentAgreeCountBean data;

    public MsgCommentAgreeCountBean getData() {
        return data;
    }

    public void setData(MsgCommentAgreeCountBean data) {
        this.data = data;
    }
}
