/*
 * A list of equipment models from the server, each holding an id, a name and a hasSelect flag
 * string. Unlike most answer beans here, every entry field has a setter, so callers can edit
 * entries in place.
 */
package com.weldabex.dlc.bean;

import java.util.List;

/**
 * Parsed from the server's JSON answer; holds the members its callers use.
 */
public class EquipmentModelBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String hasSelect;
        private String id;
        private String name;

        public String getHasSelect() {
            return hasSelect;
        }

        /**
         * The flag is kept as a string rather than a boolean, so whatever text the server sends
         * passes through unchanged.
         */
        public void setHasSelect(String hasSelect) {
            this.hasSelect = hasSelect;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
