/*
 * Maps a JSON object with seven top-level keys through Gson: total, page, pagenum, status, code,
 * msg and data, with data as a list of DataDTO. Every value, including the counters and status, is
 * a String, so callers parse before comparing or counting. Unlike TroubleCodeBean it does not
 * extend BaseBean and declares status, code and msg itself.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TroubleCodeTwoBean {

    /**
     * total, page and pagenum stay text; Integer.parseInt("3") gives 3, while null or "3a" throws
     * NumberFormatException.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    /**
     * status, code and msg are each bound to their own key and kept as text. Checking code means
     * comparing strings with a literal on the left, such as "1".equals(code), which avoids a
     * NullPointerException when code is null.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson leaves this list null when the data key is absent, so check for null before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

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
     * One trouble-code record. Besides the keys TroubleCodeBean.TroubleCode reads, it also binds
     * isdel, trouble_display, createtime and updatetime.
     */
    public static class DataDTO {

        /**
         * zhCn is the camel-case field for the zh_cn key; the field can be renamed freely, but the
         * annotation value must keep matching the JSON.
         */
        @SerializedName("zh_cn")
        private String zhCn;
        @SerializedName("en")
        private String en;
        @SerializedName("code")
        private String code;
        /**
         * isdel and troubleDisplay are text, not booleans, and nothing here filters records by
         * them.
         */
        @SerializedName("isdel")
        private String isdel;
        @SerializedName("id")
        private String id;
        @SerializedName("trouble_display")
        private String troubleDisplay;
        @SerializedName("trouble_url")
        private String troubleUrl;
        /**
         * createtime and updatetime are unparsed strings, so ordering records by them compares
         * text rather than instants.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;

        public String getCode() {
            return code;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEn() {
            return en;
        }

        public String getId() {
            return id;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getTroubleDisplay() {
            return troubleDisplay;
        }

        public String getTroubleUrl() {
            return troubleUrl;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getZhCn() {
            return zhCn;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setTroubleDisplay(String troubleDisplay) {
            this.troubleDisplay = troubleDisplay;
        }

        public void setTroubleUrl(String troubleUrl) {
            this.troubleUrl = troubleUrl;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setZhCn(String zhCn) {
            this.zhCn = zhCn;
        }
    }
}
