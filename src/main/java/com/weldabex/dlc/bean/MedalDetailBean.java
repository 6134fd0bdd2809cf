/*
 * Holds a parsed medal response: a total as text and a list of DataDTO entries, each giving one
 * medal's id, name, description, condition text, two image references and a status. Gson fills
 * each field through the JSON key in its @SerializedName, and any missing key leaves that field
 * null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MedalDetailBean {

    /**
     * Kept as text and not tied to data; nothing here checks it against data.size().
     */
    @SerializedName(value = "total")
    private String total;
    @SerializedName(value = "data")
    private List<DataDTO> data;

    public String getTotal() {
        return total;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One medal entry. Every field is a String, so ids and status values must be compared with
     * equals, not ==.
     */
    public static class DataDTO {

        @SerializedName(value = "createtime")
        private String createtime;
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "medal_condition")
        private String medalCondition;
        @SerializedName(value = "medal_desc")
        private String medalDesc;
        /**
         * medal_img and medal_unselect_img are read independently, and either one can be null when
         * its key is missing.
         */
        @SerializedName(value = "medal_img")
        private String medalImg;
        @SerializedName(value = "medal_name")
        private String medalName;
        @SerializedName(value = "medal_unselect_img")
        private String medalUnselectImg;
        /**
         * Status text taken straight from the response; no set of allowed values is enforced here.
         */
        @SerializedName(value = "status")
        private String status;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getMedalCondition() {
            return medalCondition;
        }

        public String getMedalDesc() {
            return medalDesc;
        }

        public String getMedalImg() {
            return medalImg;
        }

        public String getMedalName() {
            return medalName;
        }

        public String getMedalUnselectImg() {
            return medalUnselectImg;
        }

        public String getStatus() {
            return status;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMedalCondition(String medalCondition) {
            this.medalCondition = medalCondition;
        }

        public void setMedalDesc(String medalDesc) {
            this.medalDesc = medalDesc;
        }

        public void setMedalImg(String medalImg) {
            this.medalImg = medalImg;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public void setMedalUnselectImg(String medalUnselectImg) {
            this.medalUnselectImg = medalUnselectImg;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
