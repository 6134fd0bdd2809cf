package com.weldabex.dlc.bean;

/** A chart type of the car tab's chart page: id, title and whether it is selected. */
public class ModelDeviceInfoTitle {

    private int id;
    private String title;
    private boolean select;

    public ModelDeviceInfoTitle(int id, String title, boolean select) {
        this.id = id;
        this.title = title;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
