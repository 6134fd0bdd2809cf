/*
 * Mutable Gson model for a response whose "data" is a single object, not an array, holding two
 * parallel lists of entries: "chinese" and "english". It uses the
 * code/msg/status/page/pagenum/total string envelope seen in the list beans. The two row types
 * differ only in their title and URL keys, which carry a language prefix, while carModel and type
 * appear in both, so filtering by carModel has to run over each list separately.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PdfBean {
    @SerializedName("code")
    private String code;
    /**
     * data is one DataDTO object. If the server sends an array here, Gson throws rather than
     * filling it, and a missing key leaves it null.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;
    @SerializedName("status")
    private String status;
    @SerializedName("total")
    private String total;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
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

    public void setData(DataDTO data) {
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
     * Either list can be null on its own when its key is absent, so a caller merging or counting
     * entries must check chinese and english separately.
     */
    public static class DataDTO {
        @SerializedName("chinese")
        private List<ChineseDTO> chinese;
        @SerializedName("english")
        private List<EnglishDTO> english;

        public List<ChineseDTO> getChinese() {
            return chinese;
        }

        public List<EnglishDTO> getEnglish() {
            return english;
        }

        public void setChinese(List<ChineseDTO> chinese) {
            this.chinese = chinese;
        }

        public void setEnglish(List<EnglishDTO> english) {
            this.english = english;
        }

        public static class EnglishDTO {
            /**
             * carModel is the only camelCase key in this file and is matched exactly as written;
             * "car_model" in the JSON would be ignored and leave the field null.
             */
            @SerializedName("carModel")
            private String carModel;
            /**
             * english_title and english_url are the language-specific pair, while ChineseDTO uses
             * chinese_title and chinese_url. Parsing one language's JSON into the other class
             * would therefore leave these values null.
             */
            @SerializedName("english_title")
            private String englishTitle;
            @SerializedName("english_url")
            private String englishUrl;
            @SerializedName("type")
            private String type;

            public String getCarModel() {
                return carModel;
            }

            public String getEnglishTitle() {
                return englishTitle;
            }

            public String getEnglishUrl() {
                return englishUrl;
            }

            public String getType() {
                return type;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public void setEnglishTitle(String englishTitle) {
                this.englishTitle = englishTitle;
            }

            public void setEnglishUrl(String englishUrl) {
                this.englishUrl = englishUrl;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Mirror of EnglishDTO for the chinese list, with the same carModel and type keys and its
         * own title and url keys.
         */
        public static class ChineseDTO {
            @SerializedName("carModel")
            private String carModel;
            @SerializedName("chinese_title")
            private String chineseTitle;
            @SerializedName("chinese_url")
            private String chineseUrl;
            @SerializedName("type")
            private String type;

            public String getCarModel() {
                return carModel;
            }

            public String getChineseTitle() {
                return chineseTitle;
            }

            public String getChineseUrl() {
                return chineseUrl;
            }

            public String getType() {
                return type;
            }

            public void setCarModel(String carModel) {
                this.carModel = carModel;
            }

            public void setChineseTitle(String chineseTitle) {
                this.chineseTitle = chineseTitle;
            }

            public void setChineseUrl(String chineseUrl) {
                this.chineseUrl = chineseUrl;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
