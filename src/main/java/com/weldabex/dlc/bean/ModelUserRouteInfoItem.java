package com.weldabex.dlc.bean;

import java.io.Serializable;

/**
 * One point of a ride route, as ResponseParserUtil reads it from the server's answer.
 */
public class ModelUserRouteInfoItem implements Serializable {
    private String id;
    private String lat;
    private String lng;

    public ModelUserRouteInfoItem(String id, String lat, String lng) {
        this.id = id;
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
