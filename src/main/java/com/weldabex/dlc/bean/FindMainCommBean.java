/*
 * Pairs the members inherited from BaseBean with a FindMainBean payload held in data.
 */
package com.weldabex.dlc.bean;

public class FindMainCommBean extends BaseBean {
    private FindMainBean data;

    public FindMainBean getData() {
        return data;
    }

    public void setData(FindMainBean data) {
        this.data = data;
    }
}
