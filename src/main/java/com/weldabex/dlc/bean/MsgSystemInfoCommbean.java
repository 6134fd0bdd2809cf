/*
 * Carries one MsgSystemInfoBean in data, added to what BaseBean supplies.
 */
package com.weldabex.dlc.bean;

public class MsgSystemInfoCommbean extends BaseBean {
    private MsgSystemInfoBean data;

    public MsgSystemInfoBean getData() {
        return data;
    }

    public void setData(MsgSystemInfoBean data) {
        this.data = data;
    }


}
