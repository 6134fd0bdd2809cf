package com.weldabex.dlc.bean;

/** Event: the page of the car tab's pager to show. */
public class CurrentPosition {

    private int position;

    public CurrentPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
