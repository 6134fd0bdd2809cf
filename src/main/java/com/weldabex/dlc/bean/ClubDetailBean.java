/*
 * Models a JSON reply whose data is one club record decoded by Gson. The record holds id, name,
 * cover, aim and notice, an is_join marker, two equipment-limit keys, a user_id, a total_users
 * count, an address with lat, lng and city, and a users_cover list. Only users_cover is not a
 * String; every other value, numeric ones included, is kept as text.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClubDetailBean {

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    @SerializedName("total")
    private String total;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * A single record, not a list; it is null when data is missing or null, so check it before
     * reading any club field.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getPagenum() {
        return pagenum;
    }

    public DataDTO getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("club_name")
        private String clubName;
        @SerializedName("club_cover")
        private String clubCover;
        @SerializedName("club_aim")
        private String clubAim;
        @SerializedName("notice")
        private String notice;
        /**
         * is_join is text, not a boolean, so callers compare its string value with equals.
         */
        @SerializedName("is_join")
        private String isJoin;
        /**
         * limit_equipment_info and limit_equipment are two separate keys, each kept as a raw
         * string with no link made between them here.
         */
        @SerializedName("limit_equipment_info")
        private String limitEquipmentInfo;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("limit_equipment")
        private String limitEquipment;
        /**
         * This is a string, so arithmetic needs Integer.parseInt first, which throws on null,
         * empty or non-numeric text such as "12a".
         */
        @SerializedName("total_users")
        private String totalUsers;
        @SerializedName("address")
        private String address;
        /**
         * lat and lng stay strings; Double.parseDouble turns "31.5" into 31.5 but throws on null
         * or empty text, so check them before building a position.
         */
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;
        /**
         * city and address are separate keys, and neither is derived from lat or lng here.
         */
        @SerializedName("city")
        private String city;
        /**
         * The only non-String field: a JSON array of strings read into a List, null when the key
         * is absent and empty for [].
         */
        @SerializedName("users_cover")
        private List<String> usersCover;

        public String getId() {
            return id;
        }

        public String getClubName() {
            return clubName;
        }

        public String getClubCover() {
            return clubCover;
        }

        public String getClubAim() {
            return clubAim;
        }

        public String getNotice() {
            return notice;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public String getLimitEquipmentInfo() {
            return limitEquipmentInfo;
        }

        public String getUserId() {
            return userId;
        }

        public String getLimitEquipment() {
            return limitEquipment;
        }

        public String getTotalUsers() {
            return totalUsers;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getCity() {
            return city;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean.
         */
        public List<String> getUsersCover() {
            return usersCover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public void setClubCover(String clubCover) {
            this.clubCover = clubCover;
        }

        public void setClubAim(String clubAim) {
            this.clubAim = clubAim;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public void setLimitEquipmentInfo(String limitEquipmentInfo) {
            this.limitEquipmentInfo = limitEquipmentInfo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setLimitEquipment(String limitEquipment) {
            this.limitEquipment = limitEquipment;
        }

        public void setTotalUsers(String totalUsers) {
            this.totalUsers = totalUsers;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * Stores the caller's list as is, so later changes to that list show up here.
         */
        public void setUsersCover(List<String> usersCover) {
            this.usersCover = usersCover;
        }
    }
}
