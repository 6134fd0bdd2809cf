/*
 * Response wrapper that adds a Gson-mapped data object of type MovingFirstBean2 to the members it
 * inherits from BaseBean.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class MovingCommBean2 extends BaseBean{
    @SerializedName("data")
    private MovingFirstBean2 data;

    public MovingFirstBean2 getData() {
        return data;
    }

    public void setData(MovingFirstBean2 data) {
        this.data = data;
    }
}
