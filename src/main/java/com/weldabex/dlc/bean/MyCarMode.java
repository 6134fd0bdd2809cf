/*
 * Maps a JSON reply through Gson. The top level holds text fields and a data object, and that
 * object's own data key holds the list of DataDTOS records plus a second total. Each
 * @SerializedName fixes the JSON key, so renaming a Java field is harmless, but changing an
 * annotation string changes what is read. Every leaf value is a String, including those named for
 * coordinates, mileage and battery. Gson stores a JSON number or boolean as its text, and a key
 * missing from the reply leaves its field null. The accessors only store and return.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyCarMode {
    /**
     * code, msg and status are kept as raw strings. Nothing here compares them with success
     * values, so callers decide what a result means.
     */
    @SerializedName("code")
    private String code;

    /**
     * Holds the wrapper object, not the list itself. The records are at getData().getData(), and
     * either step may be null if the reply lacks that key.
     */
    @SerializedName("data")
    private DataDTO data;

    @SerializedName("msg")
    private String msg;

    /**
     * page and pagenum arrive as text, so paging arithmetic needs parsing first; for example, "2"
     * and "10" become 2 and 10 only after Integer.parseInt.
     */
    @SerializedName("page")
    private String page;

    @SerializedName("pagenum")
    private String pagenum;

    @SerializedName("status")
    private String status;

    /**
     * This top-level total is separate from DataDTO's total. The two are read from different
     * nesting levels, and nothing keeps them equal.
     */
    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Middle layer of the reply: the data key inside the outer data object maps to the list of
     * DataDTOS records.
     */
    public static class DataDTO {
        /**
         * Uses the same key name as the outer field, one level down. Gson resolves it by nesting,
         * so a reply shaped data:{data:[...]} fills this list.
         */
        @SerializedName("data")
        private List<DataDTOS> data;

        /**
         * This inner total is read from beside the list, and it is text like the outer total.
         */
        @SerializedName("total")
        private String total;

        /**
         * Returns the stored list itself, so edits by the caller change this bean's contents.
         */
        public List<DataDTOS> getData() {
            return data;
        }

        /**
         * Replaces the list reference; the previous list is neither copied nor cleared.
         */
        public void setData(List<DataDTOS> data) {
            this.data = data;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        //车辆管理里面  车子添加的骑行导航话术页面内容
        public static class cyclingInstructionClass
        {
            /**
             * Object read from each record's cycling_instruction key. Its three fields have no
             * annotations, so Gson matches the keys introduce, title and url by field name. The
             * class name starts lowercase, and the DataDTOS field holding it has exactly the same
             * spelling.
             */
            private String introduce;
            private String title;
            private String url;

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One record in the list. Most keys match their field names, but several are renamed:
         * battery_capacity, bms_batteryOne, bms_batteryTwo, ConnectMileage, is_active, is_auto,
         * is_white, last_ip, Salesman, Unlocked and cycling_instruction. Searching the code for
         * one of those JSON keys finds only its annotation.
         */
        public static class DataDTOS {

            //提交成功的图片展示
            @SerializedName("imglogo")
            private String imglogo;


            /**
             * A nested object, not a string, so the cycling_instruction value must be a JSON
             * object or null for Gson to read it. The type and the field share the name
             * cyclingInstructionClass, which Java allows because types and variables live in
             * separate namespaces.
             */
            @SerializedName("cycling_instruction")
            private cyclingInstructionClass cyclingInstructionClass;

            /**
             * The underscored key battery_capacity maps to batteryCapacity. The three numbered
             * battery keys below are already camel case and keep their names.
             */
            @SerializedName("battery_capacity")
            private String batteryCapacity;

            @SerializedName("batteryOne")
            private String batteryOne;

            @SerializedName("batteryThree")
            private String batteryThree;

            @SerializedName("batteryTwo")
            private String batteryTwo;

            @SerializedName("bluetoothAddress")
            private String bluetoothAddress;

            /**
             * Keys bms_batteryOne and bms_batteryTwo become bmsBatteryone and bmsBatterytwo, with
             * a lowercase letter after Battery. The accessors follow the field spelling:
             * getBmsBatteryone and getBmsBatterytwo.
             */
            @SerializedName("bms_batteryOne")
            private String bmsBatteryone;

            @SerializedName("bms_batteryTwo")
            private String bmsBatterytwo;

            @SerializedName("bmsName")
            private String bmsName;

            @SerializedName("bmsVersion")
            private String bmsVersion;

            /**
             * Key, field and accessor all spell production with a lowercase p after the prefix,
             * here and in instrumentproductionDate, so getBmsproductionDate is the exact getter
             * name.
             */
            @SerializedName("bmsproductionDate")
            private String bmsproductionDate;

            @SerializedName("carModel")
            private String carModel;

            /**
             * The JSON key starts with a capital C. Gson matches keys case-sensitively, so a reply
             * sending connectMileage would leave this field null.
             */
            @SerializedName("ConnectMileage")
            private String connectMileage;

            @SerializedName("createtime")
            private String createtime;

            @SerializedName("electricMachinery")
            private String electricMachinery;

            @SerializedName("enabletime")
            private String enabletime;

            @SerializedName("firmwareId")
            private String firmwareId;

            @SerializedName("firmwareName")
            private String firmwareName;

            /**
             * Held as a String even if the reply sends a number; for example, 42 is stored as
             * "42", so equality checks must compare strings.
             */
            @SerializedName("id")
            private String id;

            @SerializedName("imgs")
            private String imgs;

            @SerializedName("inCountryId")
            private String inCountryId;

            @SerializedName("inspectors")
            private String inspectors;

            @SerializedName("instrumentName")
            private String instrumentName;

            @SerializedName("instrumentVersion")
            private String instrumentVersion;

            @SerializedName("instrumentproductionDate")
            private String instrumentproductionDate;

            /**
             * is_active, is_auto and is_white map to isActive, isAuto and isWhite. They stay
             * Strings, so a JSON true is kept as "true", and callers must compare text rather than
             * test a boolean.
             */
            @SerializedName("is_active")
            private String isActive;

            @SerializedName("is_auto")
            private String isAuto;

            @SerializedName("is_white")
            private String isWhite;

            /**
             * The key last_ip maps to lastIp.
             */
            @SerializedName("last_ip")
            private String lastIp;

            /**
             * lat and lng are text, and Double.parseDouble throws on a null or empty value, so
             * callers must check before parsing.
             */
            @SerializedName("lat")
            private String lat;

            @SerializedName("letter")
            private String letter;

            @SerializedName("lng")
            private String lng;

            @SerializedName("lockpwd")
            private String lockpwd;

            @SerializedName("lockstatus")
            private String lockstatus;

            /**
             * mileage, preDayMileage, preWeekMileage and connectMileage are separate strings, and
             * nothing here derives one from another.
             */
            @SerializedName("mileage")
            private String mileage;

            @SerializedName("mileagetime")
            private String mileagetime;

            @SerializedName("modify")
            private String modify;

            @SerializedName("motherBoard")
            private String motherBoard;

            /**
             * The key onLine has a capital L, so the field and accessors keep that spelling:
             * getOnLine and setOnLine.
             */
            @SerializedName("onLine")
            private String onLine;

            @SerializedName("password")
            private String password;

            @SerializedName("preDayKey")
            private String preDayKey;

            @SerializedName("preDayMileage")
            private String preDayMileage;

            @SerializedName("preWeekKey")
            private String preWeekKey;

            @SerializedName("preWeekMileage")
            private String preWeekMileage;

            @SerializedName("productionDate")
            private String productionDate;

            /**
             * The key Salesman starts with a capital S and maps to lowercase salesman. As with
             * ConnectMileage and Unlocked, an all-lowercase key would not match.
             */
            @SerializedName("Salesman")
            private String salesman;

            @SerializedName("serialNumber")
            private String serialNumber;

            @SerializedName("serialstatus")
            private String serialstatus;

            @SerializedName("status")
            private String status;

            /**
             * The key is capitalized but the field is not. This String is separate from
             * lockstatus, and the class does not relate the two.
             */
            @SerializedName("Unlocked")
            private String unlocked;

            @SerializedName("updatetime")
            private String updatetime;

            /**
             * Key and field are both useRang, and getUseRang and setUseRang keep that spelling.
             */
            @SerializedName("useRang")
            private String useRang;

            @SerializedName("userId")
            private String userId;

            @SerializedName("versionNumber")
            private String versionNumber;

            /**
             * The accessors below only read and write fields. Gson fills fields by reflection
             * without calling setters, so logic added to a setter would not run during parsing.
             */
            public String getBatteryCapacity() {
                return batteryCapacity;
            }

            public void setBatteryCapacity(String batteryCapacity) {
                this.batteryCapacity = batteryCapacity;
            }

            public String getBatteryOne() {
                return batteryOne;
            }

            public void setBatteryOne(String batteryOne) {
                this.batteryOne = batteryOne;
            }

            public String getBatteryThree() {
                return batteryThree;
            }

            public void setBatteryThree(String batteryThree) {
                this.batteryThree = batteryThree;
            }

            public String getBatteryTwo() {
                return batteryTwo;
            }

            public void setBatteryTwo(String batteryTwo) {
                this.batteryTwo = batteryTwo;
            }

            public String getBluetoothAddress() {
                return bluetoothAddress;
            }

            public void setBluetoothAddress(String bluetoothAddress) {
                this.bluetoothAddress = bluetoothAddress;
            }

            public String getBmsBatteryone() {
                return bmsBatteryone;
            }

            public void setBmsBatteryone(String bmsBatteryone) {
                this.bmsBatteryone = bmsBatteryone;
            }

            public String getBmsBatterytwo() {
                return bmsBatterytwo;
            }

            public void setBmsBatterytwo(String bmsBatterytwo) {
                this.bmsBatterytwo = bmsBatterytwo;
            }

            public String getBmsName() {
                return bmsName;
            }

            public void setBmsName(String bmsName) {
                this.bmsName = bmsName;
            }

            public String getBmsVersion() {
                return bmsVersion;
            }

            public void setBmsVersion(String bmsVersion) {
                this.bmsVersion = bmsVersion;
            }

            public String getBmsproductionDate() {
                return bmsproductionDate;
            }

            public void setBmsproductionDate(String bmsproductionDate) {
                this.bmsproductionDate = bmsproductionDate;
            }

            public String getCarModel() {
                return carModel;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public String getConnectMileage() {
                return connectMileage;
            }

            public void setConnectMileage(String connectMileage) {
                this.connectMileage = connectMileage;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getElectricMachinery() {
                return electricMachinery;
            }

            public void setElectricMachinery(String electricMachinery) {
                this.electricMachinery = electricMachinery;
            }

            public String getEnabletime() {
                return enabletime;
            }

            public void setEnabletime(String enabletime) {
                this.enabletime = enabletime;
            }

            public String getFirmwareId() {
                return firmwareId;
            }

            public void setFirmwareId(String firmwareId) {
                this.firmwareId = firmwareId;
            }

            public String getFirmwareName() {
                return firmwareName;
            }

            public void setFirmwareName(String firmwareName) {
                this.firmwareName = firmwareName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getInCountryId() {
                return inCountryId;
            }

            public void setInCountryId(String inCountryId) {
                this.inCountryId = inCountryId;
            }

            public String getInspectors() {
                return inspectors;
            }

            public void setInspectors(String inspectors) {
                this.inspectors = inspectors;
            }

            public String getInstrumentName() {
                return instrumentName;
            }

            public void setInstrumentName(String instrumentName) {
                this.instrumentName = instrumentName;
            }

            public String getInstrumentVersion() {
                return instrumentVersion;
            }

            public void setInstrumentVersion(String instrumentVersion) {
                this.instrumentVersion = instrumentVersion;
            }

            public String getInstrumentproductionDate() {
                return instrumentproductionDate;
            }

            public void setInstrumentproductionDate(String instrumentproductionDate) {
                this.instrumentproductionDate = instrumentproductionDate;
            }

            public String getIsActive() {
                return isActive;
            }

            public void setIsActive(String isActive) {
                this.isActive = isActive;
            }

            public String getIsAuto() {
                return isAuto;
            }

            public void setIsAuto(String isAuto) {
                this.isAuto = isAuto;
            }

            public String getIsWhite() {
                return isWhite;
            }

            public void setIsWhite(String isWhite) {
                this.isWhite = isWhite;
            }

            public String getLastIp() {
                return lastIp;
            }

            public void setLastIp(String lastIp) {
                this.lastIp = lastIp;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLockpwd() {
                return lockpwd;
            }

            public void setLockpwd(String lockpwd) {
                this.lockpwd = lockpwd;
            }

            public String getLockstatus() {
                return lockstatus;
            }

            public void setLockstatus(String lockstatus) {
                this.lockstatus = lockstatus;
            }

            public String getMileage() {
                return mileage;
            }

            public void setMileage(String mileage) {
                this.mileage = mileage;
            }

            public String getMileagetime() {
                return mileagetime;
            }

            public void setMileagetime(String mileagetime) {
                this.mileagetime = mileagetime;
            }

            public String getModify() {
                return modify;
            }

            public void setModify(String modify) {
                this.modify = modify;
            }

            public String getMotherBoard() {
                return motherBoard;
            }

            public void setMotherBoard(String motherBoard) {
                this.motherBoard = motherBoard;
            }

            public String getOnLine() {
                return onLine;
            }

            public void setOnLine(String onLine) {
                this.onLine = onLine;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPreDayKey() {
                return preDayKey;
            }

            public void setPreDayKey(String preDayKey) {
                this.preDayKey = preDayKey;
            }

            public String getPreDayMileage() {
                return preDayMileage;
            }

            public void setPreDayMileage(String preDayMileage) {
                this.preDayMileage = preDayMileage;
            }

            public String getPreWeekKey() {
                return preWeekKey;
            }

            public void setPreWeekKey(String preWeekKey) {
                this.preWeekKey = preWeekKey;
            }

            public String getPreWeekMileage() {
                return preWeekMileage;
            }

            public void setPreWeekMileage(String preWeekMileage) {
                this.preWeekMileage = preWeekMileage;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public void setProductionDate(String productionDate) {
                this.productionDate = productionDate;
            }

            public String getSalesman() {
                return salesman;
            }

            public void setSalesman(String salesman) {
                this.salesman = salesman;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getSerialstatus() {
                return serialstatus;
            }

            public void setSerialstatus(String serialstatus) {
                this.serialstatus = serialstatus;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUnlocked() {
                return unlocked;
            }

            public void setUnlocked(String unlocked) {
                this.unlocked = unlocked;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUseRang() {
                return useRang;
            }

            public void setUseRang(String useRang) {
                this.useRang = useRang;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getVersionNumber() {
                return versionNumber;
            }

            public void setVersionNumber(String versionNumber) {
                this.versionNumber = versionNumber;
            }

            /**
             * Returns the nested object, or null when the record had no cycling_instruction key,
             * so callers must null-check before reading title or url.
             */
            public cyclingInstructionClass getCyclingInstructionClass() {
                return cyclingInstructionClass;
            }

            public void setCyclingInstructionClass(cyclingInstructionClass cyclingInstructionClass) {
                this.cyclingInstructionClass = cyclingInstructionClass;
            }

            /**
             * As with the other fields, a reply without the imglogo key leaves this getter
             * returning null.
             */
            public String getImglogo() {
                return imglogo;
            }

            public void setImglogo(String imglogo) {
                this.imglogo = imglogo;
            }
        }
    }
}
