/*
 * Response wrapper extending BaseBean; Gson fills its VedioTypeBean payload from the JSON key
 * "data".
 */
package com.weldabex.dlc.bean;

public class VedioTypeCommBean extends BaseBean {

    private VedioTypeBean data;

    public VedioTypeBean getData() {
        return data;
    }

    public void setData(VedioTypeBean data) {
        this.data = data;
    }
}
