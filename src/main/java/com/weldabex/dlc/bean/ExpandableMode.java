/*
 * Maps a JSON object onto a function entry with a name, tips text, an image string and a list of
 * items, using Gson's SerializedName to tie snake_case keys to camelCase fields. Gson builds each
 * element of fm_ids as a nested FmIdsDTO, and each of those also carries an in-memory selection
 * flag.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ExpandableMode {

    /**
     * Has no SerializedName, so under Gson's default naming it is matched by its Java name,
     * currentId.
     */
    private String currentId;
    @SerializedName("fm_ids")
    private List<FmIdsDTO> fmIds;
    @SerializedName("fmu_id")
    private String fmuId;
    @SerializedName("func_name")
    private String funcName;
    @SerializedName("func_tips")
    private String funcTips;
    @SerializedName("id")
    private String id;
    @SerializedName("imgs")
    private String imgs;

    public String getCurrentId() {
        return currentId;
    }

    /**
     * Returns the held list itself, not a copy, so edits through it change this bean; it is null
     * when the JSON has no fm_ids key.
     */
    public List<FmIdsDTO> getFmIds() {
        return fmIds;
    }

    public String getFmuId() {
        return fmuId;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getFuncTips() {
        return funcTips;
    }

    public String getId() {
        return id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setFmIds(List<FmIdsDTO> fmIds) {
        this.fmIds = fmIds;
    }

    public void setFmuId(String fmuId) {
        this.fmuId = fmuId;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFuncTips(String funcTips) {
        this.funcTips = funcTips;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public static class FmIdsDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("music")
        private String music;
        @SerializedName("music_file")
        private String musicFile;
        /**
         * Unannotated and initialised to false; it stays false unless the JSON carries a key with
         * this exact name or setSelectedOr changes it.
         */
        private boolean isSelectedOr = false;

        public String getId() {
            return id;
        }

        public String getMusic() {
            return music;
        }

        public String getMusicFile() {
            return musicFile;
        }

        public boolean isSelectedOr() {
            return isSelectedOr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public void setMusicFile(String musicFile) {
            this.musicFile = musicFile;
        }

        public void setSelectedOr(boolean selectedOr) {
            isSelectedOr = selectedOr;
        }
    }
}
