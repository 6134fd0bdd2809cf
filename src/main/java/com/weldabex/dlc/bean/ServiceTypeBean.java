/*
 * Maps a JSON object holding total and service_type_list through Gson's @SerializedName bindings;
 * each list element becomes a ServiceTypeListDTO with createtime, id and service_type.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceTypeBean {

    /**
     * total is kept as text; parse it before counting, and note that Integer.parseInt throws
     * NumberFormatException on null or non-numeric input.
     */
    @SerializedName("total")
    private String total;
    /**
     * When the key is absent from the JSON, Gson leaves this list null rather than empty.
     */
    @SerializedName("service_type_list")
    private List<ServiceTypeListDTO> serviceTypeList;

    public List<ServiceTypeListDTO> getServiceTypeList() {
        return serviceTypeList;
    }

    public String getTotal() {
        return total;
    }

    public void setServiceTypeList(List<ServiceTypeListDTO> serviceTypeList) {
        this.serviceTypeList = serviceTypeList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * This is a static nested type, so elements can be built without an outer ServiceTypeBean; all
     * three values stay strings, id included.
     */
    public static class ServiceTypeListDTO {

        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        @SerializedName("service_type")
        private String serviceType;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }
}
