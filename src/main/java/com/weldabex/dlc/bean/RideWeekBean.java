/*
 * Maps a paged JSON response through Gson into the same envelope shape as ReplyList: code, msg,
 * status, page, pagenum, total and a data array. Each array element is read into a DataDTO of
 * seven strings. Nothing is parsed or checked; days, mileage and the time fields stay text, and
 * absent keys stay null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RideWeekBean {


    @SerializedName("code")
    private String code;
    /**
     * Null when data is absent, an empty list for []; element order follows the JSON array.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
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
     * Only the annotation strings tie these fields to JSON keys; start_time, end_time and user_id
     * get camelCase Java names, while the rest keep the key's spelling.
     */
    public static class DataDTO {
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("days")
        private String days;
        @SerializedName("device")
        private String device;
        @SerializedName("end_time")
        private String endTime;
        /**
         * mileage and days are text: "3.5" and "1.5" give 5.0 once each goes through
         * Double.parseDouble, whereas joining the strings gives "3.51.5".
         */
        @SerializedName("mileage")
        private String mileage;
        @SerializedName("start_time")
        private String startTime;
        /**
         * Kept as a String, so ids such as "007" and "7" compare unequal.
         */
        @SerializedName("user_id")
        private String userId;

        public String getCreatetime() {
            return createtime;
        }

        public String getDays() {
            return days;
        }

        public String getDevice() {
            return device;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMileage() {
            return mileage;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
