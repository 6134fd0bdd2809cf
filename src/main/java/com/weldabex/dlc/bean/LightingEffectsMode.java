/*
 * Models one record read by Gson, whose lamp_ids array becomes a list of LampIdsDTO. Two values
 * carry no JSON mapping annotation: currentId and each lamp's isSelectedOr flag. Both match by
 * field name alone, so they normally stay at their defaults until set in code.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LightingEffectsMode{

    private String currentId;
    @SerializedName("id")
    private String id;
    @SerializedName("imgs")
    private String imgs;
    @SerializedName("is_hidden")
    private String isHidden;
    @SerializedName("lamp_command")
    private String lampCommand;
    @SerializedName("lamp_ids")
    private List<LampIdsDTO> lampIds;
    @SerializedName("lamp_name")
    private String lampName;
    @SerializedName("lu_id")
    private String luId;

    public String getCurrentId() {
        return currentId;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public String getIsHidden() {
        return isHidden;
    }

    public String getLampCommand() {
        return lampCommand;
    }

    public List<LampIdsDTO> getLampIds() {
        return lampIds;
    }

    public String getLampName() {
        return lampName;
    }

    public String getLuId() {
        return luId;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public void setLampCommand(String lampCommand) {
        this.lampCommand = lampCommand;
    }

    public void setLampIds(List<LampIdsDTO> lampIds) {
        this.lampIds = lampIds;
    }

    public void setLampName(String lampName) {
        this.lampName = lampName;
    }

    public void setLuId(String luId) {
        this.luId = luId;
    }

    public static class LampIdsDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("lamp")
        private String lamp;

        public String getId() {
            return id;
        }

        public String getLamp() {
            return lamp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLamp(String lamp) {
            this.lamp = lamp;
        }

        /**
         * Defaults to false because Gson calls the implicit no-argument constructor, which runs
         * this initializer. A freshly parsed list therefore starts with every lamp unselected,
         * unless the JSON carries an isSelectedOr key.
         */
        private boolean isSelectedOr=false;

        public boolean isSelectedOr() {
            return isSelectedOr;
        }

        public void setSelectedOr(boolean selectedOr) {
            isSelectedOr = selectedOr;
        }
    }
}
