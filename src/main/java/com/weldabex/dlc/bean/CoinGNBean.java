package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed from the server's JSON answer to the "member.points.config" request; holds the members
 * its callers use.
 */
public class CoinGNBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<CircleDTO> circle;

        public List<CircleDTO> getCircle() {
            return circle;
        }

        /** One coin rule: what earns the points and how many. */
        public static class CircleDTO {
            @SerializedName("points")
            private String points;
            @SerializedName("points_name")
            private String pointsName;

            public String getPoints() {
                return points;
            }

            public String getPointsName() {
                return pointsName;
            }
        }
    }
}
