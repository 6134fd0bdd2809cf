/*
 * Holds one sample of a trip: a start coordinate, an optional stop coordinate, a running millage
 * value and an int time value. The three constructors fill different subsets of these fields. Any
 * field that is not passed keeps the Java default of 0.0, so a track built from millage and time
 * alone reports 0.0 for all four coordinates. Each field has a plain getter and setter, and the
 * class implements Serializable so instances can go through Java serialization.
 */
package com.weldabex.dlc.bean;

import java.io.Serializable;

public class ModelTravelingTrack implements Serializable {
    private double startLat;
    private double startLng;
    private double stopLat;
    private double stopLng;
    private double currentMillage;
    private int currentTime;

    /**
     * Leaves stopLat and stopLng at 0.0; set them later through setStopLat and setStopLng once the
     * end point is known.
     */
    public ModelTravelingTrack(double startLat,double startLng,double currentMillage,int currentTime) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.currentMillage = currentMillage;
        this.currentTime = currentTime;
    }

    /**
     * Fills every field at once, including the stop coordinate.
     */
    public ModelTravelingTrack(double startLat, double startLng,double stopLat, double stopLng, double currentMillage, int currentTime) {
        this.startLat = startLat;
        this.startLng = startLng;
        this.stopLat = stopLat;
        this.stopLng = stopLng;
        this.currentMillage = currentMillage;
        this.currentTime = currentTime;
    }

    /**
     * Leaves all four coordinates at 0.0, so the getters return 0.0 rather than signalling that no
     * position was given.
     */
    public ModelTravelingTrack(double currentMillage, int currentTime) {
        this.currentMillage = currentMillage;
        this.currentTime = currentTime;
    }
    public double getCurrentMillage() {
        return currentMillage;
    }

    public int getCurrentTime() {
        return currentTime;
    }
    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }
    public double getStopLat() {
        return stopLat;
    }

    public double getStopLng() {
        return stopLng;
    }
    public void setCurrentMillage(double currentMillage) {
        this.currentMillage = currentMillage;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }
    public void setStopLat(double stopLat) {
        this.stopLat = stopLat;
    }

    public void setStopLng(double stopLng) {
        this.stopLng = stopLng;
    }

}
