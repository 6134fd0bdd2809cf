/*
 * Gson fills the fields. DataDTO maps the server's snake_case keys onto camelCase fields through
 * @SerializedName, and the fields without it use their own names as keys. Counts, distance,
 * ranking and flags such as is_join are all kept as Strings, so callers compare or parse them as
 * text.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class ClubListBean {
    private String code;
    /**
     * Gson leaves this null when the answer has no data key, so callers must check it before
     * iterating.
     */
    private List<DataDTO> data;
    /**
     * Kept as the String the server sends, not as a number.
     */
    private String total;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    /**
     * One club of the list; unlike the outer bean, it has a setter for every field except
     * usersCover, so callers can edit a club after parsing.
     */
    public static class DataDTO {
        private String address;
        /**
         * The annotation, not the field name, sets the JSON key: renaming the field leaves parsing
         * unchanged, but editing the string stops that key from being read.
         */
        @SerializedName("club_aim")
        private String clubAim;
        @SerializedName("club_cover")
        private String clubCover;
        @SerializedName("club_name")
        private String clubName;
        /**
         * Not annotated, so it is read from the key "distance" itself, as address, id, ranking and
         * title are.
         */
        private String distance;
        private String id;
        @SerializedName("is_join")
        private String isJoin;
        @SerializedName("limit_equipment")
        private String limitEquipment;
        @SerializedName("limit_equipment_info")
        private String limitEquipmentInfo;
        private String ranking;
        @SerializedName("select_club")
        private String selectClub;
        private String title;
        @SerializedName("total_users")
        private String totalUsers;
        @SerializedName("user_id")
        private String userId;
        /**
         * The list has no setter, but getUsersCover returns the parsed list itself, so changes to
         * it go into this bean.
         */
        @SerializedName("users_cover")
        private List<String> usersCover;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClubAim() {
            return clubAim;
        }

        public void setClubAim(String clubAim) {
            this.clubAim = clubAim;
        }

        public String getClubCover() {
            return clubCover;
        }

        public void setClubCover(String clubCover) {
            this.clubCover = clubCover;
        }

        public String getClubName() {
            return clubName;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public String getLimitEquipment() {
            return limitEquipment;
        }

        public void setLimitEquipment(String limitEquipment) {
            this.limitEquipment = limitEquipment;
        }

        public String getLimitEquipmentInfo() {
            return limitEquipmentInfo;
        }

        public void setLimitEquipmentInfo(String limitEquipmentInfo) {
            this.limitEquipmentInfo = limitEquipmentInfo;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getSelectClub() {
            return selectClub;
        }

        public void setSelectClub(String selectClub) {
            this.selectClub = selectClub;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTotalUsers() {
            return totalUsers;
        }

        public void setTotalUsers(String totalUsers) {
            this.totalUsers = totalUsers;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<String> getUsersCover() {
            return usersCover;
        }
    }
}
