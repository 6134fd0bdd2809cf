/*
 * Plain holder that pairs an audio file's path and name with a URL string and an int length, with
 * no check that they describe the same file.
 */
package com.weldabex.dlc.bean;

public class AudioInfoBean {
    private String audioPath;
    private String fileName;
    private String urlStr;
    /**
     * Stays 0 until setAudioSecond is called.
     */
    private int audioSecond;

    public String getAudioPath() {
        return audioPath;
    }

    public int getAudioSecond() {
        return audioSecond;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrlStr() {
        return urlStr;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setAudioSecond(int audioSecond) {
        this.audioSecond = audioSecond;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrlStr(String urlStr) {
        this.urlStr = urlStr;
    }
}
