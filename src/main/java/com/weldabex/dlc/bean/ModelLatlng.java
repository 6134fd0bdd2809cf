package com.weldabex.dlc.bean;

/**
 * One stored point of a recorded route: latitude and longitude as text.
 */
public class ModelLatlng {
    private String lat;
    private String lng;

    public ModelLatlng(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
