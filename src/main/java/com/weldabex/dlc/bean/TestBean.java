/*
 * Holds seven String values, apiversions, files, key, lang, sid, temptime and token, each with a
 * plain getter and setter.
 */
package com.weldabex.dlc.bean;

/**
 * No constructor is declared, so every field is null until set; the class overrides neither
 * toString nor equals.
 */
public class TestBean {


    private String apiversions;
    private String files;
    private String key;
    private String lang;
    /**
     * Values are stored exactly as passed; nothing here formats temptime or checks the contents of
     * token or key.
     */
    private String sid;
    private String temptime;
    private String token;

    public String getApiversions() {
        return apiversions;
    }

    public String getFiles() {
        return files;
    }

    public String getKey() {
        return key;
    }

    public String getLang() {
        return lang;
    }

    public String getSid() {
        return sid;
    }

    public String getTemptime() {
        return temptime;
    }

    public String getToken() {
        return token;
    }

    public void setApiversions(String apiversions) {
        this.apiversions = apiversions;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTemptime(String temptime) {
        this.temptime = temptime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
