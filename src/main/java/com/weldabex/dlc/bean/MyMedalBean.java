/*
 * Mutable Gson model for a response holding two medal lists, one under "circle" and one under
 * "equipment". Each list sits in its own wrapper with a "total" string beside the "data" array,
 * and each wrapper declares its own nested DataDTO for the rows. Gson fills the fields by
 * reflection through the @SerializedName keys, so the setters and getters matter only to code that
 * builds or reads these objects by hand. Keys missing from the JSON leave the matching fields
 * null.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MyMedalBean {
    /**
     * Either wrapper is null when its key is absent or JSON null, so readers must check getCircle
     * and getEquipment before going deeper.
     */
    @SerializedName("circle")
    private CircleDTO circle;
    @SerializedName("equipment")
    private EquipmentDTO equipment;

    public CircleDTO getCircle() {
        return circle;
    }

    public EquipmentDTO getEquipment() {
        return equipment;
    }

    public void setCircle(CircleDTO circle) {
        this.circle = circle;
    }

    public void setEquipment(EquipmentDTO equipment) {
        this.equipment = equipment;
    }

    /**
     * Wrapper for the circle list. total is kept as the raw string Gson read and nothing here ties
     * it to data.size(), so a caller wanting a count must parse it and handle null or non-numeric
     * text.
     */
    public static class CircleDTO {
        @SerializedName("data")
        private List<DataDTO> data;
        @SerializedName("total")
        private String total;

        /**
         * Returns the stored list itself rather than a copy, so changes made through it are
         * visible to every holder of this bean.
         */
        public List<DataDTO> getData() {
            return data;
        }

        public String getTotal() {
            return total;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One circle row: category id and name, the medal_img and medal_unselect_img image
         * strings, and a status, all kept as strings.
         */
        public static class DataDTO {
            @SerializedName("medal_category_id")
            private String medalCategoryId;
            @SerializedName("medal_category_name")
            private String medalCategoryName;
            @SerializedName("medal_img")
            private String medalImg;
            @SerializedName("medal_unselect_img")
            private String medalUnselectImg;
            /**
             * status stays the raw JSON string and no values are checked here, so comparisons
             * elsewhere must match the server's exact text.
             */
            @SerializedName("status")
            private String status;

            public String getMedalCategoryId() {
                return medalCategoryId;
            }

            public String getMedalCategoryName() {
                return medalCategoryName;
            }

            public String getMedalImg() {
                return medalImg;
            }

            public String getMedalUnselectImg() {
                return medalUnselectImg;
            }

            public String getStatus() {
                return status;
            }

            public void setMedalCategoryId(String medalCategoryId) {
                this.medalCategoryId = medalCategoryId;
            }

            public void setMedalCategoryName(String medalCategoryName) {
                this.medalCategoryName = medalCategoryName;
            }

            public void setMedalImg(String medalImg) {
                this.medalImg = medalImg;
            }

            public void setMedalUnselectImg(String medalUnselectImg) {
                this.medalUnselectImg = medalUnselectImg;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    /**
     * Same shape as CircleDTO, but its rows use the richer EquipmentDTO.DataDTO, and total is
     * again an unparsed string.
     */
    public static class EquipmentDTO {
        @SerializedName("data")
        private List<DataDTO> data;
        @SerializedName("total")
        private String total;

        public List<DataDTO> getData() {
            return data;
        }

        public String getTotal() {
            return total;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One equipment row. Besides the image pair and status it shares with circle rows, it has
         * its own id, name, description, condition, creation time and equipment type.
         * medal_category_id is the only other key it has in common with CircleDTO.DataDTO.
         */
        public static class DataDTO {
            /**
             * Gson's string reading also accepts a JSON number here, so the format is whatever the
             * server sent and callers parse it themselves.
             */
            @SerializedName("createtime")
            private String createtime;
            @SerializedName("equipment_type")
            private String equipmentType;
            @SerializedName("id")
            private String id;
            @SerializedName("medal_category_id")
            private String medalCategoryId;
            @SerializedName("medal_condition")
            private String medalCondition;
            @SerializedName("medal_desc")
            private String medalDesc;
            @SerializedName("medal_img")
            private String medalImg;
            @SerializedName("medal_name")
            private String medalName;
            @SerializedName("medal_unselect_img")
            private String medalUnselectImg;
            @SerializedName("status")
            private String status;

            public String getCreatetime() {
                return createtime;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public String getId() {
                return id;
            }

            public String getMedalCategoryId() {
                return medalCategoryId;
            }

            public String getMedalCondition() {
                return medalCondition;
            }

            public String getMedalDesc() {
                return medalDesc;
            }

            public String getMedalImg() {
                return medalImg;
            }

            public String getMedalName() {
                return medalName;
            }

            public String getMedalUnselectImg() {
                return medalUnselectImg;
            }

            public String getStatus() {
                return status;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMedalCategoryId(String medalCategoryId) {
                this.medalCategoryId = medalCategoryId;
            }

            public void setMedalCondition(String medalCondition) {
                this.medalCondition = medalCondition;
            }

            public void setMedalDesc(String medalDesc) {
                this.medalDesc = medalDesc;
            }

            public void setMedalImg(String medalImg) {
                this.medalImg = medalImg;
            }

            public void setMedalName(String medalName) {
                this.medalName = medalName;
            }

            public void setMedalUnselectImg(String medalUnselectImg) {
                this.medalUnselectImg = medalUnselectImg;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
