/*
 * Pairs a float index with a boxed Long end time. The end time may be null, and unboxing a null
 * getEndTime result to long throws NullPointerException.
 */
package com.weldabex.dlc.bean;

public   class XTimeFormat {
    private float index;
    private Long endTime;

    public XTimeFormat(float index, Long endTime) {
        this.index = index;
        this.endTime = endTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public float getIndex() {
        return index;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setIndex(float index) {
        this.index = index;
    }
}
