/*
 * Wraps an ImgIdentifyBean as the data payload of BaseBean; data is null until set.
 */
package com.weldabex.dlc.bean;

public class ImgIdentifyCommBean extends BaseBean{
    private ImgIdentifyBean data;

    public ImgIdentifyBean getData() {
        return data;
    }

    public void setData(ImgIdentifyBean data) {
        this.data = data;
    }
}
