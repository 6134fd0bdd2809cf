/*
 * Gson target for a route-detail response. Its top level mirrors the route-list response (paging
 * strings, code, msg, status and data). Its data object instead carries the route's mileage and
 * totalMinutes, a total, and a list of position records. Each record ties an id and a position
 * string to a routeId and a createtime. All values are strings, and any key missing from the JSON
 * leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelUserRouteInfoBean {

    @SerializedName("total")
    private String total;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * A response without a data key leaves this null; check it before reading mileage or the
     * position list.
     */
    @SerializedName("data")
    private DataDTO data;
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
     * Summary of one route: mileage and totalMinutes describe the whole route, while data lists
     * its recorded points.
     */
    public static class DataDTO {

        @SerializedName("mileage")
        private String mileage;
        @SerializedName("totalMinutes")
        private String totalMinutes;
        @SerializedName("total")
        private String total;
        @SerializedName("data")
        private List<DataDTOS> data;

        public String getMileage() {
            return mileage;
        }

        public String getTotalMinutes() {
            return totalMinutes;
        }

        public String getTotal() {
            return total;
        }

        public List<DataDTOS> getData() {
            return data;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setTotalMinutes(String totalMinutes) {
            this.totalMinutes = totalMinutes;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setData(List<DataDTOS> data) {
            this.data = data;
        }

        /**
         * One recorded point of a route; routeId links it back to the route it belongs to.
         */
        public static class DataDTOS {

            @SerializedName("id")
            private String id;
            /**
             * position is kept as the raw string the server sends; this class does not split it
             * into coordinates.
             */
            @SerializedName("position")
            private String position;
            @SerializedName("routeId")
            private String routeId;
            @SerializedName("createtime")
            private String createtime;

            public String getId() {
                return id;
            }

            public String getPosition() {
                return position;
            }

            public String getRouteId() {
                return routeId;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setRouteId(String routeId) {
                this.routeId = routeId;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
