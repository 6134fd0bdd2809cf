/*
 * Adds an IsSignBean data payload to BaseBean; it stays null until set.
 */
package com.weldabex.dlc.bean;

public class IsSignCommBean extends BaseBean{
    private IsSignBean data;

    public IsSignBean getData() {
        return data;
    }

    public void setData(IsSignBean data) {
        this.data = data;
    }
}
