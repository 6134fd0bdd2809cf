/*
 * Gson model for a list of id/title options under "data", with a string total beside it.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OpinionTypeBean {
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("total")
    private String total;


    public List<DataDTO> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DataDTO {
        private  boolean hasSelect;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHasSelect() {
            return hasSelect;
        }

        public void setHasSelect(boolean hasSelect) {
            this.hasSelect = hasSelect;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
