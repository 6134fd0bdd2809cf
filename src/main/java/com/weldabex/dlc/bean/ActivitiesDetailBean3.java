/*
 * Holds one Gson-parsed JSON response whose data member is a single object. The outer class keeps
 * the response envelope, DataDTO keeps that one record, and ActivityUserListDTO keeps one element
 * of the record's user list. Gson fills the fields by reflection using the @SerializedName keys,
 * so data flows one way: from JSON text into nested objects that callers then read through the
 * getters. Every scalar is typed as String, so any numeric, flag or time value must be parsed by
 * the caller. The setters only replace references, and no method checks or copies its input.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the response. Gson leaves any field null when its key is missing or its JSON value
 * is null, so callers must check before use.
 */
public class ActivitiesDetailBean3 {

    /**
     * The annotation pins the JSON key, so renaming the Java field does not change the mapping;
     * the same holds for every annotated field in these classes.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * Paging values are Strings, so a JSON number such as 3 reaches the field as the text "3" and
     * must be parsed before any arithmetic.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO itself, so changes made through it are visible to every holder of
     * this bean.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static so Gson can build it through its no-argument constructor without an enclosing
     * instance. Outside this class, refer to it as ActivitiesDetailBean3.DataDTO, since the
     * package defines other classes named DataDTO.
     */
    public static class DataDTO {

        @SerializedName("activity_address")
        private String activityAddress;
        @SerializedName("activity_content")
        private String activityContent;
        /**
         * The element type is open, so Gson turns each element into a generic value: a Map for a
         * JSON object, a String, a Double for a number, or a List. Readers must check the type and
         * cast.
         */
        @SerializedName("activity_imgs")
        private List<?> activityImgs;
        @SerializedName("activity_title")
        private String activityTitle;
        /**
         * Each JSON object in this array becomes one ActivityUserListDTO. A missing key leaves the
         * list null, not empty.
         */
        @SerializedName("activity_user_list")
        private List<ActivityUserListDTO> activityUserList;
        @SerializedName("club_id")
        private String clubId;
        @SerializedName("club_name")
        private String clubName;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("id")
        private String id;
        /**
         * is_checked, is_focused and is_join are Strings, not booleans. A JSON true arrives as
         * "true" and a JSON 1 as "1", so comparisons must match the exact form the server sends.
         */
        @SerializedName("is_checked")
        private String isChecked;
        @SerializedName("is_focused")
        private String isFocused;
        @SerializedName("is_join")
        private String isJoin;
        /**
         * Coordinates stay as text, so a JSON 31.25 arrives as "31.25". Code that needs numbers
         * must parse both lat and lng and handle a null in either one.
         */
        @SerializedName("lat")
        private String lat;
        @SerializedName("limit_equipment")
        private String limitEquipment;
        @SerializedName("limit_equipment_info")
        private String limitEquipmentInfo;
        @SerializedName("limit_number")
        private String limitNumber;
        @SerializedName("limit_number_info")
        private String limitNumberInfo;
        @SerializedName("lng")
        private String lng;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("status")
        private String status;
        @SerializedName("total_user_activity")
        private String totalUserActivity;
        @SerializedName("user_id")
        private String userId;

        public String getActivityAddress() {
            return activityAddress;
        }

        public String getActivityContent() {
            return activityContent;
        }

        /**
         * Returns the live list, not a copy, so edits by a caller change this bean's content.
         */
        public List<?> getActivityImgs() {
            return activityImgs;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public List<ActivityUserListDTO> getActivityUserList() {
            return activityUserList;
        }

        public String getClubId() {
            return clubId;
        }

        public String getClubName() {
            return clubName;
        }

        public String getCover() {
            return cover;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getIsChecked() {
            return isChecked;
        }

        public String getIsFocused() {
            return isFocused;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public String getLat() {
            return lat;
        }

        public String getLimitEquipment() {
            return limitEquipment;
        }

        public String getLimitEquipmentInfo() {
            return limitEquipmentInfo;
        }

        public String getLimitNumber() {
            return limitNumber;
        }

        public String getLimitNumberInfo() {
            return limitNumberInfo;
        }

        public String getLng() {
            return lng;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalUserActivity() {
            return totalUserActivity;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public void setActivityImgs(List<?> activityImgs) {
            this.activityImgs = activityImgs;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        /**
         * Stores the given reference as is. Passing null clears the list, and later getters return
         * null.
         */
        public void setActivityUserList(List<ActivityUserListDTO> activityUserList) {
            this.activityUserList = activityUserList;
        }

        public void setClubId(String clubId) {
            this.clubId = clubId;
        }

        public void setClubName(String clubName) {
            this.clubName = clubName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        public void setIsFocused(String isFocused) {
            this.isFocused = isFocused;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLimitEquipment(String limitEquipment) {
            this.limitEquipment = limitEquipment;
        }

        public void setLimitEquipmentInfo(String limitEquipmentInfo) {
            this.limitEquipmentInfo = limitEquipmentInfo;
        }

        public void setLimitNumber(String limitNumber) {
            this.limitNumber = limitNumber;
        }

        public void setLimitNumberInfo(String limitNumberInfo) {
            this.limitNumberInfo = limitNumberInfo;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalUserActivity(String totalUserActivity) {
            this.totalUserActivity = totalUserActivity;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Static and nested for the same Gson reason as DataDTO. One instance is built per element
         * of activity_user_list, filled independently of the parent's fields.
         */
        public static class ActivityUserListDTO {

            @SerializedName("cover")
            private String cover;
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("id")
            private String id;
            @SerializedName("is_focused")
            private String isFocused;
            /**
             * join_checked is kept as raw text like the parent's flags; nothing here interprets
             * its value.
             */
            @SerializedName("join_checked")
            private String joinChecked;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("user_id")
            private String userId;

            public String getCover() {
                return cover;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getId() {
                return id;
            }

            public String getIsFocused() {
                return isFocused;
            }

            public String getJoinChecked() {
                return joinChecked;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserId() {
                return userId;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsFocused(String isFocused) {
                this.isFocused = isFocused;
            }

            public void setJoinChecked(String joinChecked) {
                this.joinChecked = joinChecked;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
