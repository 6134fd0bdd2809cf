/*
 * Holds one parsed response: top-level text fields for result code, message, paging and status,
 * plus a list of DataDTO entries that each carry address, distance, hotPointID, lonlat, name,
 * phone, poiType and source text. Gson fills each field from the JSON key in its @SerializedName
 * annotation, so a Java field can be renamed freely but each key string must match the response
 * exactly. Every value is kept as a String, so callers must parse any numeric paging or distance
 * value themselves, and a key missing from the response leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LocationInfo {

    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "page")
    private String page;
    /**
     * Stored as text, like page and pagenum; a JSON number under this key is still accepted,
     * because Gson's String handling reads a number as its text form.
     */
    @SerializedName(value = "total")
    private String total;
    @SerializedName(value = "pagenum")
    private String pagenum;
    @SerializedName(value = "status")
    private String status;
    /**
     * This is null, not an empty list, when the response omits the data key, so callers must
     * null-check before iterating.
     */
    @SerializedName(value = "data")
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

        @SerializedName(value = "address")
        private String address;
        @SerializedName(value = "distance")
        private String distance;
        @SerializedName(value = "hotPointID")
        private String hotPointID;
        @SerializedName(value = "lonlat")
        private String lonlat;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "phone")
        private String phone;
        @SerializedName(value = "poiType")
        private String poiType;

        @SerializedName(value = "source")
        private String source;

        /**
         * It starts false because Gson builds DataDTO through its implicit no-argument
         * constructor, which runs this initializer. The Boolean is boxed, so after setSelect(null)
         * any unboxing read of getSelect() throws NullPointerException.
         */
        private Boolean isSelect = false;

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getHotPointID() {
            return hotPointID;
        }

        public String getLonlat() {
            return lonlat;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPoiType() {
            return poiType;
        }

        public Boolean getSelect() {
            return isSelect;
        }

        public String getSource() {
            return source;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHotPointID(String hotPointID) {
            this.hotPointID = hotPointID;
        }

        public void setLonlat(String lonlat) {
            this.lonlat = lonlat;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPoiType(String poiType) {
            this.poiType = poiType;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
