/*
 * Gson target for a paged route-list response. The top level carries paging fields (total, page,
 * pagenum), a result envelope (code, msg, status) and a data object. That data object holds its
 * own total and the list of route records in DataDTOS. Every value is declared as String, so
 * numeric JSON values arrive as text and callers must parse them before doing arithmetic. A key
 * that is absent from the JSON leaves its field null, and this includes data and its inner list.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelUserRouteBean {

    /**
     * This top-level total is separate from the total inside data. The two come from different
     * JSON levels and nothing here reconciles them.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * Nested object under the key data; it stays null when the response omits that key, so check
     * it before calling getData().getData().
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * code, msg and status are kept as raw strings; nothing in this class interprets them as
     * success or failure.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private String status;

    public String getTotal() {
        return total;
    }

    public String getPage() {
        return page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public DataDTO getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Inner payload of the response: a count string plus the list of route records.
     */
    public static class DataDTO {

        @SerializedName("total")
        private String total;
        /**
         * Gson builds this list from the JSON array. An empty array gives an empty list, and a
         * missing key gives null.
         */
        @SerializedName("data")
        private List<DataDTOS> data;

        public String getTotal() {
            return total;
        }

        public List<DataDTOS> getData() {
            return data;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setData(List<DataDTOS> data) {
            this.data = data;
        }

        /**
         * One route record as the server returns it. startposition/endposition and
         * startLocation/endLocation are separate JSON keys mapped to separate fields, so editing
         * one pair's annotations does not affect the other pair.
         */
        public static class DataDTOS {

            @SerializedName("id")
            private String id;
            @SerializedName("startposition")
            private String startposition;
            @SerializedName("endposition")
            private String endposition;
            /**
             * mileage and totalMinutes are kept as text; a JSON number 12.5, for example, is
             * stored as the string "12.5".
             */
            @SerializedName("mileage")
            private String mileage;
            @SerializedName("totalMinutes")
            private String totalMinutes;
            @SerializedName("status")
            private String status;
            @SerializedName("createtime")
            private String createtime;
            /**
             * cover, title, userId and createtime are stored exactly as sent, with no parsing of
             * dates or identifiers.
             */
            @SerializedName("cover")
            private String cover;
            @SerializedName("startLocation")
            private String startLocation;
            @SerializedName("endLocation")
            private String endLocation;
            @SerializedName("title")
            private String title;
            @SerializedName("userId")
            private String userId;

            public String getId() {
                return id;
            }

            public String getStartposition() {
                return startposition;
            }

            public String getEndposition() {
                return endposition;
            }

            public String getMileage() {
                return mileage;
            }

            public String getTotalMinutes() {
                return totalMinutes;
            }

            public String getStatus() {
                return status;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getCover() {
                return cover;
            }

            public String getStartLocation() {
                return startLocation;
            }

            public String getEndLocation() {
                return endLocation;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStartposition(String startposition) {
                this.startposition = startposition;
            }

            public void setEndposition(String endposition) {
                this.endposition = endposition;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public void setTotalMinutes(String totalMinutes) {
                this.totalMinutes = totalMinutes;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setStartLocation(String startLocation) {
                this.startLocation = startLocation;
            }

            public void setEndLocation(String endLocation) {
                this.endLocation = endLocation;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
