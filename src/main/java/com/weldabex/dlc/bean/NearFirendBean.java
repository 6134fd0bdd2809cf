/*
 * Adds to BaseBean one data field holding a NearFindFirstBean, with plain accessors.
 */
package com.weldabex.dlc.bean;

public class NearFirendBean extends BaseBean {
    private NearFindFirstBean data;

    public NearFindFirstBean getData() {
        return data;
    }

    public void setData(NearFindFirstBean data) {
        this.data = data;
    }
}
