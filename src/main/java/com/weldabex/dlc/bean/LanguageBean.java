package com.weldabex.dlc.bean;

/**
 * One row of the language list: the shown name and its locale code ("zh_CN", "en" …).
 */
public class LanguageBean {
    private String langName;
    private String langFlag;

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public String getLangFlag() {
        return langFlag;
    }

    public void setLangFlag(String langFlag) {
        this.langFlag = langFlag;
    }
}
