/*
 * Maps a paged list response through Gson. The outer class keeps the envelope fields and a list of
 * DataDTO records, each a flat set of String fields parsed from one JSON object in the data array.
 * Unlike a single-record bean, data here must be a JSON array, and the nested lists hold plain
 * strings rather than objects. Values pass straight from JSON into fields and out through the
 * getters, with no checks, conversion or copying.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActivitityListBean {

    @SerializedName("code")
    private String code;
    /**
     * Must be a JSON array. An object under data makes Gson throw a JsonSyntaxException, and a
     * missing key leaves the list null rather than empty.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    /**
     * page, pagenum and total are text, so a JSON 20 becomes "20". Paging math must parse them
     * first and cope with null.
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
     * Returns the list Gson built, so callers that add or remove records change this bean
     * directly.
     */
    public List<DataDTO> getData() {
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

    public void setData(List<DataDTO> data) {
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
     * Static so Gson can instantiate it without an outer instance. It shares its simple name with
     * other DataDTO classes in the package, so qualify it as ActivitityListBean.DataDTO when
     * several are in use.
     */
    public static class DataDTO {

        @SerializedName("activity")
        private String activity;
        @SerializedName("activity_address")
        private String activityAddress;
        @SerializedName("activity_content")
        private String activityContent;
        /**
         * Each element must be a JSON string, number or boolean. A JSON object element makes
         * parsing fail, because the element type is String.
         */
        @SerializedName("activity_cover")
        private List<String> activityCover;
        @SerializedName("activity_title")
        private String activityTitle;
        /**
         * Holds strings only, unlike the object list under the same key in ActivitiesDetailBean3.
         * A response whose array carries objects does not parse here.
         */
        @SerializedName("activity_user_list")
        private List<String> activityUserList;
        @SerializedName("content")
        private String content;
        @SerializedName("cover")
        private String cover;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("id")
        private String id;
        /**
         * is_join is raw text, so compare it to the exact value the server sends rather than
         * parsing it as a Java boolean.
         */
        @SerializedName("is_join")
        private String isJoin;
        @SerializedName("limit_equipment")
        private String limitEquipment;
        @SerializedName("limit_equipment_info")
        private String limitEquipmentInfo;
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

        public String getActivity() {
            return activity;
        }

        public String getActivityAddress() {
            return activityAddress;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public List<String> getActivityCover() {
            return activityCover;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public List<String> getActivityUserList() {
            return activityUserList;
        }

        public String getContent() {
            return content;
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

        public String getIsJoin() {
            return isJoin;
        }

        public String getLimitEquipment() {
            return limitEquipment;
        }

        public String getLimitEquipmentInfo() {
            return limitEquipmentInfo;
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

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setActivityAddress(String activityAddress) {
            this.activityAddress = activityAddress;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show
         * through the getter.
         */
        public void setActivityCover(List<String> activityCover) {
            this.activityCover = activityCover;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setActivityUserList(List<String> activityUserList) {
            this.activityUserList = activityUserList;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public void setLimitEquipment(String limitEquipment) {
            this.limitEquipment = limitEquipment;
        }

        public void setLimitEquipmentInfo(String limitEquipmentInfo) {
            this.limitEquipmentInfo = limitEquipmentInfo;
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
    }
}
