/*
 * Wraps one UploadImgBean as data; getData returns null until setData or a parser fills it.
 */
package com.weldabex.dlc.bean;

public class UploadImgCommBean {

    private UploadImgBean data;

    public UploadImgBean getData() {
        return data;
    }

    public void setData(UploadImgBean data) {
        this.data = data;
    }
}
