/*
 * Maps a paged vehicle list response through Gson. The outer class holds the envelope and a list
 * of DataDTO records, and each record holds its String fields plus a list of ImgsDTO image
 * entries. Data moves from JSON into these objects in one pass and is then read through the
 * getters. Nothing here converts units, picks a language variant or validates values. Lists are
 * stored and returned by reference, so a caller's changes are visible to every other holder.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllVehiclesBean {

    @SerializedName("code")
    private String code;
    /**
     * Must be a JSON array of objects. A missing key yields null, not an empty list, and an object
     * in its place makes Gson throw.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    /**
     * Paging values are Strings, so a JSON 2 arrives as "2" and needs parsing before use as a
     * number.
     */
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
     * Static so Gson can create it without an AllVehiclesBean instance. AllVehiclesTwoBean
     * declares the same keys at top level, but the two classes are unrelated types, so values must
     * be copied field by field to move between them.
     */
    public static class DataDTO {

        @SerializedName("battery")
        private String battery;
        @SerializedName("createtime")
        private String createtime;
        /**
         * detail_display and detail_display_en, img_cn and img_en, and product_features and
         * product_features_en are separate keys kept side by side. Choosing one of each pair is
         * left to callers.
         */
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
         * Each JSON object in imgs becomes one ImgsDTO. An absent key leaves this null.
         */
        @SerializedName("imgs")
        private List<ImgsDTO> imgs;
        /**
         * Values such as maxload, mileage, ratedpower, topspeed and weight stay as text, so a JSON
         * 25.5 arrives as "25.5". Parse them before any arithmetic or sorting: compared as
         * strings, "100" sorts before "25".
         */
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
         * Returns the live list, so edits made by a caller change this record.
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
         * Static nested image entry. It is a different type from AllVehiclesTwoBean.ImgsDTO even
         * though the keys match.
         */
        public static class ImgsDTO {

            /**
             * The key imgsdeleteUrl is camelCase, unlike its siblings. The annotation must match
             * it exactly, or the field stays null.
             */
            @SerializedName("imgsdeleteUrl")
            private String imgsdeleteUrl;
            @SerializedName("imgsid")
            private String imgsid;
            /**
             * imgssize is a String, so a numeric size arrives as its JSON text and needs parsing
             * before use.
             */
            @SerializedName("imgssize")
            private String imgssize;
            @SerializedName("imgstitle")
            private String imgstitle;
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
}
