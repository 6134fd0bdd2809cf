package com.weldabex.dlc.bean;

import java.util.List;

import unnamed.Alias;

public class ExpandableMode {

    private String currentId;
    @Alias("fm_ids")
    private List<FmIdsDTO> fmIds;
    @Alias("fmu_id")
    private String fmuId;
    @Alias("func_name")
    private String funcName;
    @Alias("func_tips")
    private String funcTips;
    @Alias("id")
    private String id;
    @Alias("imgs")
    private String imgs;

    public String getCurrentId() {
        return currentId;
    }

    /**
     * Returns null until a list is set. No empty list is substituted.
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
        @Alias("id")
        private String id;
        @Alias("music")
        private String music;
        @Alias("music_file")
        private String musicFile;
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

        /**
         * Writes the isSelectedOr field. The parameter name differs from the field, so no this
         * qualifier is needed.
         */
        public void setSelectedOr(boolean selectedOr) {
            isSelectedOr = selectedOr;
        }
    }
}
