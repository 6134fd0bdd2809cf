/*
 * Holds one route of the list as twelve strings, all set once by the constructor and never changed
 * afterwards. Implementing Serializable lets the whole object, with its String fields, go through
 * Java object serialization.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

/**
 * One ride route of the user's route list, as ResponseParserUtil reads it from the server's answer.
 */
public class ModelUserRouteItem implements Serializable {
    private String id;
    private String mileage;
    private String userId;
    private String status;
    private String createtime;
    private String title;
    private String startLocation;
    private String endLocation;
    private String cover;
    private String startposition;
    private String endposition;
    private String totalMinutes;

    /**
     * Every parameter is a String, so swapping two arguments still compiles but stores each value
     * in the wrong field; callers must pass them in exactly this order, which is also the field
     * order.
     */
    public ModelUserRouteItem(String id, String mileage, String userId, String status, String createtime, String title,
                              String startLocation, String endLocation, String cover, String startposition,
                              String endposition, String totalMinutes) {
        this.id = id;
        this.mileage = mileage;
        this.userId = userId;
        this.status = status;
        this.createtime = createtime;
        this.title = title;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.cover = cover;
        this.startposition = startposition;
        this.endposition = endposition;
        this.totalMinutes = totalMinutes;
    }
}
