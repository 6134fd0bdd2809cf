package com.weldabex.dlc.bean;

import unnamed.Alias;

/**
 * Envelope whose data is one object, not a list. The status key appears both here and inside
 * DataDTO. They are separate fields, and setting one leaves the other unchanged.
 */
public class CheckBlueBean {

    @Alias("status")
    private String status;
    @Alias("code")
    private String code;
    @Alias("msg")
    private String msg;
    @Alias("page")
    private String page;
    @Alias("total")
    private String total;
    @Alias("pagenum")
    private String pagenum;
    @Alias("data")
    private DataDTO data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getPagenum() {
        return pagenum;
    }

    public DataDTO getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Field for field this matches CheckFontLibBean.DataDTO, except that bluetoothFirmwareName
     * takes the place of fontlibraryName. The classes share no code, so a key changed in one stays
     * unchanged in the other.
     */
    public static class DataDTO {

        @Alias("id")
        private String id;
        /**
         * versionNumber is a string, so comparing two versions as text puts "10" before "9". Parse
         * the parts before ordering them.
         */
        @Alias("versionNumber")
        private String versionNumber;
        @Alias("allUser")
        private String allUser;
        @Alias("visit")
        private String visit;
        @Alias("introduction")
        private String introduction;
        @Alias("status")
        private String status;
        @Alias("apptype")
        private String apptype;
        @Alias("carModel")
        private String carModel;
        @Alias("bluetoothFirmwareName")
        private String bluetoothFirmwareName;
        @Alias("useRange")
        private String useRange;
        @Alias("createtime")
        private String createtime;
        @Alias("updatetime")
        private String updatetime;
        @Alias("tip")
        private String tip;
        /**
         * file and url are separate keys, each stored as given. Nothing here joins them or checks
         * that they agree.
         */
        @Alias("file")
        private String file;
        @Alias("url")
        private String url;
        /**
         * This is the only snake_case key in this class, sitting among camelCase keys such as
         * versionNumber. Each alias has to match its key exactly, whatever the field is called.
         */
        @Alias("is_limit")
        private String isLimit;
        @Alias("allSerialNumber")
        private String allSerialNumber;

        public String getId() {
            return id;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getAllUser() {
            return allUser;
        }

        public String getVisit() {
            return visit;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getStatus() {
            return status;
        }

        public String getApptype() {
            return apptype;
        }

        public String getCarModel() {
            return carModel;
        }

        public String getBluetoothFirmwareName() {
            return bluetoothFirmwareName;
        }

        public String getUseRange() {
            return useRange;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getTip() {
            return tip;
        }

        public String getFile() {
            return file;
        }

        public String getUrl() {
            return url;
        }

        public String getIsLimit() {
            return isLimit;
        }

        public String getAllSerialNumber() {
            return allSerialNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setAllUser(String allUser) {
            this.allUser = allUser;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setApptype(String apptype) {
            this.apptype = apptype;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public void setBluetoothFirmwareName(String bluetoothFirmwareName) {
            this.bluetoothFirmwareName = bluetoothFirmwareName;
        }

        public void setUseRange(String useRange) {
            this.useRange = useRange;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIsLimit(String isLimit) {
            this.isLimit = isLimit;
        }

        public void setAllSerialNumber(String allSerialNumber) {
            this.allSerialNumber = allSerialNumber;
        }
    }
}
