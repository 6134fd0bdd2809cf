/*
 * Wraps one UpdataeVersionBean as data alongside whatever BaseBean declares; getData is null until
 * it is set.
 */
package com.weldabex.dlc.bean;

public class UpdateVersionCommBean extends BaseBean {


    private UpdataeVersionBean data;

    public UpdataeVersionBean getData() {
        return data;
    }

    public void setData(UpdataeVersionBean data) {
        this.data = data;
    }
}
