/*
 * Extends BaseBean with a list of TroubleCode entries; each entry holds code, en, id, trouble_url
 * and zh_cn as strings.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TroubleCodeBean extends BaseBean {

    private List<TroubleCode> datas;

    public List<TroubleCode> getData() {
        return datas;
    }

    public void setData(List<TroubleCode> datas) {
        this.datas = datas;
    }

    /**
     * 故障码返回的实体
     */
    public static class TroubleCode {

        private String code;

        private String en;

        private String id;

        @SerializedName("trouble_url")
        private String troubleUrl;

        private String zh_cn;

        public String getCode() {
            return code;
        }

        public String getEn() {
            return en;
        }

        public String getId() {
            return id;
        }

        public String getTroubleUrl() {
            return troubleUrl;
        }

        public String getZh_cn() {
            return zh_cn;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTroubleUrl(String troubleUrl) {
            this.troubleUrl = troubleUrl;
        }

        public void setZh_cn(String zh_cn) {
            this.zh_cn = zh_cn;
        }
    }
}
