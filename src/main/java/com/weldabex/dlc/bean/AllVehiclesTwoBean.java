/*
 * Maps a single vehicle JSON object through Gson. It uses the same keys as the records inside
 * AllVehiclesBean's data list but has no envelope, so it parses a bare record directly. Image
 * entries go into a list of its own ImgsDTO type. Every value is kept as a String and handed back
 * unchanged by the getters.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson leaves null any field whose key is absent, and throws if a String field meets a JSON object
 * or array.
 */
public class AllVehiclesTwoBean {

    @SerializedName("battery")
    private String battery;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("detail_display")
    private String detailDisplay;
    @SerializedName("detail_display_en")
    private String detailDisplayEn;
    @SerializedName("id")
    private String id;
    @SerializedName("img_cn")
    private String imgCn;
    @SerializedName("img_en")
    private String imgEn;
    /**
     * Each JSON object in imgs becomes one ImgsDTO. The list is null when the key is missing.
     */
    @SerializedName("imgs")
    private List<ImgsDTO> imgs;
    @SerializedName("maxload")
    private String maxload;
    @SerializedName("mileage")
    private String mileage;
    @SerializedName("name")
    private String name;
    @SerializedName("product_features")
    private String productFeatures;
    @SerializedName("product_features_en")
    private String productFeaturesEn;
    /**
     * ratedpower, like maxload, mileage, topspeed and weight, is text. Parse it before comparing,
     * since "9" sorts after "10" as a string.
     */
    @SerializedName("ratedpower")
    private String ratedpower;
    @SerializedName("status")
    private String status;
    @SerializedName("topspeed")
    private String topspeed;
    @SerializedName("type")
    private String type;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("video")
    private String video;
    @SerializedName("weight")
    private String weight;

    public String getBattery() {
        return battery;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDetailDisplay() {
        return detailDisplay;
    }

    public String getDetailDisplayEn() {
        return detailDisplayEn;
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

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ImgsDTO> getImgs() {
        return imgs;
    }

    public String getMaxload() {
        return maxload;
    }

    public String getMileage() {
        return mileage;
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

    public String getRatedpower() {
        return ratedpower;
    }

    public String getStatus() {
        return status;
    }

    public String getTopspeed() {
        return topspeed;
    }

    public String getType() {
        return type;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getVideo() {
        return video;
    }

    public String getWeight() {
        return weight;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDetailDisplay(String detailDisplay) {
        this.detailDisplay = detailDisplay;
    }

    public void setDetailDisplayEn(String detailDisplayEn) {
        this.detailDisplayEn = detailDisplayEn;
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

    public void setImgs(List<ImgsDTO> imgs) {
        this.imgs = imgs;
    }

    public void setMaxload(String maxload) {
        this.maxload = maxload;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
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

    public void setRatedpower(String ratedpower) {
        this.ratedpower = ratedpower;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopspeed(String topspeed) {
        this.topspeed = topspeed;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Static so Gson can instantiate it on its own. Because it is a separate class from
     * AllVehiclesBean.DataDTO.ImgsDTO, its instances cannot be assigned to that type.
     */
    public static class ImgsDTO {

        /**
         * The camelCase key must be matched exactly. Changing only the annotation value would
         * leave the field null for responses that use this key.
         */
        @SerializedName("imgsdeleteUrl")
        private String imgsdeleteUrl;
        @SerializedName("imgsid")
        private String imgsid;
        @SerializedName("imgssize")
        private String imgssize;
        @SerializedName("imgstitle")
        private String imgstitle;
        /**
         * imgsurl is stored as given; nothing here resolves or checks it.
         */
        @SerializedName("imgsurl")
        private String imgsurl;

        public String getImgsdeleteUrl() {
            return imgsdeleteUrl;
        }

        public String getImgsid() {
            return imgsid;
        }

        public String getImgssize() {
            return imgssize;
        }

        public String getImgstitle() {
            return imgstitle;
        }

        public String getImgsurl() {
            return imgsurl;
        }

        public void setImgsdeleteUrl(String imgsdeleteUrl) {
            this.imgsdeleteUrl = imgsdeleteUrl;
        }

        public void setImgsid(String imgsid) {
            this.imgsid = imgsid;
        }

        public void setImgssize(String imgssize) {
            this.imgssize = imgssize;
        }

        public void setImgstitle(String imgstitle) {
            this.imgstitle = imgstitle;
        }

        public void setImgsurl(String imgsurl) {
            this.imgsurl = imgsurl;
        }
    }
}
