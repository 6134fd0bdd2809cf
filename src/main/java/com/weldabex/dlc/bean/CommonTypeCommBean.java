/*
 * Wraps a CommonTypeFirstBean payload in a data field, alongside whatever BaseBean adds.
 */
package com.weldabex.dlc.bean;

public class CommonTypeCommBean extends BaseBean {

    private CommonTypeFirstBean data;

    public CommonTypeFirstBean getData() {
        return data;
    }

    public void setData(CommonTypeFirstBean data) {
        this.data = data;
    }

}
