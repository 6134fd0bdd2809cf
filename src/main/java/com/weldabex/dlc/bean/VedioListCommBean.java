/*
 * Response wrapper extending BaseBean; Gson fills its VedioListBean payload from the JSON key
 * "data".
 */
package com.weldabex.dlc.bean;

public class VedioListCommBean extends BaseBean {

    private VedioListBean data;

    public VedioListBean getData() {
        return data;
    }

    public void setData(VedioListBean data) {
        this.data = data;
    }
}
