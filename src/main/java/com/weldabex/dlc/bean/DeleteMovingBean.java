/*
 * Holds a single movingId string, which stays null until setMovingId is called.
 */
package com.weldabex.dlc.bean;

public class DeleteMovingBean {

    private String movingId;

    public String getMovingId() {
        return movingId;
    }

    public void setMovingId(String movingId) {
        this.movingId = movingId;
    }

}
