package com.weldabex.dlc.bean;

import unnamed.Alias;

public class MovingCommBean2 extends BaseBean{
    /**
     * The only field declared here; it stays null until set.
     */
    @Alias("data")
    private MovingFirstBean2 data;

    public MovingFirstBean2 getData() {
        return data;
    }

    public void setData(MovingFirstBean2 data) {
        this.data = data;
    }
}
