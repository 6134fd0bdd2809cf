package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

public class AllVehiclesTwoBean2 {
    @Alias("code")
    private String code;

    @Alias("msg")
    private String msg;

    @Alias("page")
    private String page;

    @Alias("pagenum")
    private String pagenum;

    @Alias("status")
    private String status;

    @Alias("total")
    private String total;

    /**
     * Null until set. The getter hands back the stored list itself.
     */
    @Alias("data")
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

    /**
     * One entry of the data array.
     */
    public static class DataDTO {
        /**
         * The alias keeps the key spelled exactly "animatio_imgs". Changing the annotation value
         * would stop the field from being filled.
         */
        @Alias("animatio_imgs")
        private List<String> animatioImgs;

        /**
         * The element type is left open, so callers must check each element before casting it.
         */
        @Alias("bluetooth_name")
        private List<?> bluetoothName;

        @Alias("detail_display")
        private String detailDisplay;

        @Alias("id")
        private String id;

        @Alias("img_cn")
        private String imgCn;

        /**
         * This is a single string, unlike animatioImgs, which is a list.
         */
        @Alias("imgs")
        private String imgs;

        @Alias("name")
        private String name;

        @Alias("type")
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
