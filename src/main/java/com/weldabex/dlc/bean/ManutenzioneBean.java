/*
 * Holds a parsed list response: a total as text and a list of ServiceManualListDTO entries, each
 * with a title, content text, type fields, a creation time, and image lists and video references.
 * Gson maps the snake_case keys named in each @SerializedName onto camelCase fields, so the Java
 * names can change but the key strings must match the response exactly. Every scalar value is a
 * String, and a key absent from the response leaves its field null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ManutenzioneBean {

    /**
     * Text, not a number, and separate from the list; nothing here checks that it matches
     * serviceManualList.size().
     */
    @SerializedName(value = "total")
    private String total;
    /**
     * Stays null, not empty, when the service_manual_list key is missing, so callers must
     * null-check before iterating.
     */
    @SerializedName(value = "service_manual_list")
    private List<ServiceManualListDTO> serviceManualList;

    public String getTotal() {
        return total;
    }

    public List<ServiceManualListDTO> getServiceManualList() {
        return serviceManualList;
    }


    public void setTotal(String total) {
        this.total = total;
    }

    public void setServiceManualList(List<ServiceManualListDTO> serviceManualList) {
        this.serviceManualList = serviceManualList;
    }

    /**
     * One entry of service_manual_list; the manual part and the question part each pair one video
     * text with one image list.
     */
    public static class ServiceManualListDTO {

        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "content_desc")
        private String contentDesc;
        @SerializedName(value = "createtime")
        private String createtime;
        @SerializedName(value = "equipment_types")
        private String equipmentTypes;
        @SerializedName(value = "id")
        private String id;

        @SerializedName(value = "manual_video")
        private String manualVideo;
        @SerializedName(value = "question_video")
        private String questionVideo;
        @SerializedName(value = "service_type")
        private String serviceType;
        @SerializedName(value = "title")
        private String title;

        /**
         * Each element is one string from the JSON array. An absent key gives null and an empty
         * array gives an empty list, so callers see these two cases differently.
         */
        @SerializedName(value = "manual_imgs")
        private List<String> manualImgs;

        @SerializedName(value = "question_imgs")
        private List<String> questionImgs;

        public String getContent() {
            return content;
        }

        public String getContentDesc() {
            return contentDesc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getEquipmentTypes() {
            return equipmentTypes;
        }

        public String getId() {
            return id;
        }

        public List<String> getManualImgs() {
            return manualImgs;
        }

        public String getManualVideo() {
            return manualVideo;
        }

        public List<String> getQuestionImgs() {
            return questionImgs;
        }

        public String getQuestionVideo() {
            return questionVideo;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentDesc(String contentDesc) {
            this.contentDesc = contentDesc;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setEquipmentTypes(String equipmentTypes) {
            this.equipmentTypes = equipmentTypes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setManualImgs(List<String> manualImgs) {
            this.manualImgs = manualImgs;
        }

        public void setManualVideo(String manualVideo) {
            this.manualVideo = manualVideo;
        }

        public void setQuestionImgs(List<String> questionImgs) {
            this.questionImgs = questionImgs;
        }

        public void setQuestionVideo(String questionVideo) {
            this.questionVideo = questionVideo;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
