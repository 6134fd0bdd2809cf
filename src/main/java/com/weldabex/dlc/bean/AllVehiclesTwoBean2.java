/*
 * Holds one page of a JSON response that Gson fills by matching each @SerializedName key to a
 * field. The outer fields carry the reply status and paging values, and data carries a list of
 * DataDTO entries with names, ids, type and image references. Gson writes the fields directly, so
 * the setters serve only app code that builds or changes a bean. No field here has an initializer,
 * so any key missing from the JSON leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllVehiclesTwoBean2 {
    @SerializedName("code")
    private String code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("page")
    private String page;

    @SerializedName("pagenum")
    private String pagenum;

    @SerializedName("status")
    private String status;

    /**
     * Paging and count values arrive as strings, so a caller that needs numbers must parse them,
     * and nothing here checks that they are numeric.
     */
    @SerializedName("total")
    private String total;

    /**
     * Null when the response has no data key; getData hands back this same list, not a copy.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getCode() {
        return code;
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

    public List<DataDTO> getData() {
        return data;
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

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The annotation string, not the field name, decides which JSON key is read, so renaming
         * the field is harmless but editing the string stops the mapping.
         */
        @SerializedName("animatio_imgs")
        private List<String> animatioImgs;

        /**
         * The elements are untyped, so Gson builds each one from the JSON value itself and callers
         * must check its type before casting.
         */
        @SerializedName("bluetooth_name")
        private List<?> bluetoothName;

        @SerializedName("detail_display")
        private String detailDisplay;

        @SerializedName("id")
        private String id;

        @SerializedName("img_cn")
        private String imgCn;

        @SerializedName("imgs")
        private String imgs;

        @SerializedName("name")
        private String name;

        @SerializedName("type")
        private String type;

        public List<String> getAnimatioImgs() {
            return animatioImgs;
        }

        public List<?> getBluetoothName() {
            return bluetoothName;
        }

        public String getDetailDisplay() {
            return detailDisplay;
        }

        public String getId() {
            return id;
        }

        public String getImgCn() {
            return imgCn;
        }

        public String getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setAnimatioImgs(List<String> animatioImgs) {
            this.animatioImgs = animatioImgs;
        }

        public void setBluetoothName(List<?> bluetoothName) {
            this.bluetoothName = bluetoothName;
        }

        public void setDetailDisplay(String detailDisplay) {
            this.detailDisplay = detailDisplay;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgCn(String imgCn) {
            this.imgCn = imgCn;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
