/*
 * Models a paged list response. The envelope fields code, msg, page, pagenum, status and total sit
 * beside a "data" array, and Gson turns each element of that array into a DataDTO. Every scalar is
 * a String, so status checks and page arithmetic need parsing by the caller. A missing or null
 * "data" key leaves the list null rather than empty.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VehicleListBean {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * page, pagenum and total arrive as text. Integer.parseInt throws on null or non-numeric
     * input, so a caller that needs them as numbers must guard the parse.
     */
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;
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
     * Static nested, so Gson can create one for each element of the "data" array without needing
     * an enclosing VehicleListBean instance.
     */
    public static class DataDTO {

        @SerializedName("bluetooth_name")
        private String bluetoothName;
        /**
         * The annotation maps the key, so this field could keep its snake_case name; that is why
         * its accessors are getDetail_display and setDetail_display.
         */
        @SerializedName("detail_display")
        private String detail_display;
        @SerializedName("id")
        private String id;
        /**
         * img_cn and img_en, like product_features and product_features_en, are separate keys read
         * independently; no method here picks one of a pair by language.
         */
        @SerializedName("img_cn")
        private String imgCn;
        @SerializedName("img_en")
        private String imgEn;
        /**
         * imgs is a single String while animatio_imgs is a list. Gson needs a JSON string for the
         * first and a JSON array for the second, and a mismatch in either one throws
         * JsonSyntaxException for the whole response.
         */
        @SerializedName("imgs")
        private String imgs;
        @SerializedName("name")
        private String name;
        @SerializedName("product_features")
        private String productFeatures;
        @SerializedName("product_features_en")
        private String productFeaturesEn;
        @SerializedName("type")
        private String type;
        /**
         * The key is spelled animatio_imgs and must match exactly. An empty JSON array gives an
         * empty list, while a missing key gives null.
         */
        @SerializedName("animatio_imgs")
        private List<String> animatioImgs;

        public List<String> getAnimatioImgs() {
            return animatioImgs;
        }

        public String getBluetoothName() {
            return bluetoothName;
        }

        public String getDetail_display() {
            return detail_display;
        }

        public String getId() {
            return id;
        }

        public String getImgCn() {
            return imgCn;
        }

        public String getImgEn() {
            return imgEn;
        }

        public String getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public String getProductFeatures() {
            return productFeatures;
        }

        public String getProductFeaturesEn() {
            return productFeaturesEn;
        }

        public String getType() {
            return type;
        }

        public void setAnimatioImgs(List<String> animatioImgs) {
            this.animatioImgs = animatioImgs;
        }

        public void setBluetoothName(String bluetoothName) {
            this.bluetoothName = bluetoothName;
        }

        public void setDetail_display(String detail_display) {
            this.detail_display = detail_display;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgCn(String imgCn) {
            this.imgCn = imgCn;
        }

        public void setImgEn(String imgEn) {
            this.imgEn = imgEn;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductFeatures(String productFeatures) {
            this.productFeatures = productFeatures;
        }

        public void setProductFeaturesEn(String productFeaturesEn) {
            this.productFeaturesEn = productFeaturesEn;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
