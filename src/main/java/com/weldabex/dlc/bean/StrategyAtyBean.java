/*
 * Maps a JSON object with three arrays, circle, cycling and daily, into three typed lists through
 * Gson. Every element has the same five keys, createtime, id, points, points_name and points_type,
 * all read as strings. Each array still gets its own nested class, so code that handles all three
 * must treat CircleDTO, CyclingDTO and DailyDTO separately or copy values between them. An array
 * missing from the JSON leaves its list null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StrategyAtyBean {

    @SerializedName("circle")
    private List<CircleDTO> circle;
    @SerializedName("cycling")
    private List<CyclingDTO> cycling;
    @SerializedName("daily")
    private List<DailyDTO> daily;

    /**
     * Returns the list reference held by this object without copying it, so changes the caller
     * makes show up here.
     */
    public List<CircleDTO> getCircle() {
        return circle;
    }

    public List<CyclingDTO> getCycling() {
        return cycling;
    }

    public List<DailyDTO> getDaily() {
        return daily;
    }

    /**
     * Setters store the given list reference as is; passing null clears the list.
     */
    public void setCircle(List<CircleDTO> circle) {
        this.circle = circle;
    }

    public void setCycling(List<CyclingDTO> cycling) {
        this.cycling = cycling;
    }

    public void setDaily(List<DailyDTO> daily) {
        this.daily = daily;
    }

    /**
     * Element of the circle array. points stays text, so summing needs parsing: "10" + "5"
     * concatenates to "105" unless both are converted first to give 15.
     */
    public static class CircleDTO {

        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        /**
         * Not validated here; a value such as 12.5 is kept as text and would make Integer.parseInt
         * throw.
         */
        @SerializedName("points")
        private String points;
        @SerializedName("points_name")
        private String pointsName;
        @SerializedName("points_type")
        private String pointsType;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getPoints() {
            return points;
        }

        public String getPointsName() {
            return pointsName;
        }

        public String getPointsType() {
            return pointsType;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPointsName(String pointsName) {
            this.pointsName = pointsName;
        }

        public void setPointsType(String pointsType) {
            this.pointsType = pointsType;
        }
    }

    /**
     * Element of the cycling array. It matches CircleDTO field for field but is a separate type,
     * so a CircleDTO cannot be assigned to a CyclingDTO variable.
     */
    public static class CyclingDTO {

        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        @SerializedName("points")
        private String points;
        @SerializedName("points_name")
        private String pointsName;
        @SerializedName("points_type")
        private String pointsType;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getPoints() {
            return points;
        }

        public String getPointsName() {
            return pointsName;
        }

        public String getPointsType() {
            return pointsType;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPointsName(String pointsName) {
            this.pointsName = pointsName;
        }

        public void setPointsType(String pointsType) {
            this.pointsType = pointsType;
        }
    }

    /**
     * Element of the daily array, with the same five bound keys as the other two element types.
     */
    public static class DailyDTO {

        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        @SerializedName("points")
        private String points;
        @SerializedName("points_name")
        private String pointsName;
        @SerializedName("points_type")
        private String pointsType;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getPoints() {
            return points;
        }

        public String getPointsName() {
            return pointsName;
        }

        public String getPointsType() {
            return pointsType;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPointsName(String pointsName) {
            this.pointsName = pointsName;
        }

        public void setPointsType(String pointsType) {
            this.pointsType = pointsType;
        }
    }
}
