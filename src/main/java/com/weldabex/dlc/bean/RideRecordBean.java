/*
 * Holds two time strings with no parsing; with no annotations, any mapping that goes by field name
 * reads keys start_time and last_time exactly.
 */
package com.weldabex.dlc.bean;

public class RideRecordBean {
    private String last_time;
    private String start_time;

    public String getLast_time() {
        return last_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
