/*
 * Holds the manual lists of the product-manual answer: one list of Chinese-language entries and
 * one of English-language entries, each naming a car model, a type, a title and a document url.
 * The title and url keys carry a language prefix in the JSON and are mapped to camel-case fields
 * by Gson's SerializedName, while carModel and type are read under their own names.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use. The manuals' keys are
 * those PdfBean reads from the same answer (english_title, english_url, chinese_title, chinese_url).
 */
public class ProductManualBean {
    /**
     * Null, not empty, when the answer has no chinese key; the same holds for english.
     */
    private List<ChineseDTO> chinese;
    private List<EnglishDTO> english;

    public List<ChineseDTO> getChinese() {
        return chinese;
    }

    public List<EnglishDTO> getEnglish() {
        return english;
    }

    public static class ChineseDTO {
        private String carModel;
        /**
         * Without this mapping the field would stay null, because the JSON key chinese_title does
         * not match the field name.
         */
        @SerializedName("chinese_title")
        private String chineseTitle;
        @SerializedName("chinese_url")
        private String chineseUrl;
        private String type;

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public String getChineseTitle() {
            return chineseTitle;
        }

        public void setChineseTitle(String chineseTitle) {
            this.chineseTitle = chineseTitle;
        }

        public String getChineseUrl() {
            return chineseUrl;
        }

        public void setChineseUrl(String chineseUrl) {
            this.chineseUrl = chineseUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Same shape as ChineseDTO, but it has getters only, so its values stay as parsed.
     */
    public static class EnglishDTO {
        private String carModel;
        @SerializedName("english_title")
        private String englishTitle;
        @SerializedName("english_url")
        private String englishUrl;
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
    }
}
