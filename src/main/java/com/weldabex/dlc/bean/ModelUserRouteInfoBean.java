package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

/**
 * Same outer layout as ModelUserRouteBean, but DataDTO here also carries mileage and totalMinutes
 * alongside total.
 */
public class ModelUserRouteInfoBean {

    /**
     * This total and DataDTO.total are independent, and nothing keeps them in step.
     */
    @Alias("total")
    private String total;
    @Alias("page")
    private String page;
    @Alias("pagenum")
    private String pagenum;
    @Alias("data")
    private DataDTO data;
    @Alias("code")
    private String code;
    @Alias("msg")
    private String msg;
    @Alias("status")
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
     * mileage and totalMinutes are Strings, so any sum or display needs parsing that tolerates
     * null.
     */
    public static class DataDTO {

        @Alias("mileage")
        private String mileage;
        @Alias("totalMinutes")
        private String totalMinutes;
        @Alias("total")
        private String total;
        /**
         * Null until set, so check it before iterating.
         */
        @Alias("data")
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
         * routeId is a plain String; no object link to a route is held.
         */
        public static class DataDTOS {

            @Alias("id")
            private String id;
            @Alias("position")
            private String position;
            @Alias("routeId")
            private String routeId;
            @Alias("createtime")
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
