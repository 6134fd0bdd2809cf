/*
 * Holds one page data entry: an int icon, a title, a content string with its own unit and int text
 * color, and a home-select status string. An instance is built with a six-argument constructor and
 * can be changed afterwards through setters. toString prints all six fields in one line. The
 * constructor takes its arguments in a different order from the one in which the fields are
 * declared, so callers must follow the constructor's parameter list.
 */
package com.weldabex.dlc.bean;

public class PageDataBean {

    /**
     * 图标
     */
    private int icon;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 内容字体颜色
     */
    private int contentTextColor;

    /**
     * 单位
     */
    private String contentUnit;

    /**
     * homeSelect is declared further down the class, but a method can read a field declared after
     * it.
     */
    public String getHomeSelect() {
        return homeSelect;
    }

    public void setHomeSelect(String homeSelect) {
        this.homeSelect = homeSelect;
    }

    /**
     * 首页选项状态
     */
    private String homeSelect;


    public int getContentTextColor() {
        return contentTextColor;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentUnit() {
        return contentUnit;
    }

    public void setContentUnit(String contentUnit) {
        this.contentUnit = contentUnit;
    }


    /**
     * Argument order is icon, title, content, contentUnit, homeSelect, then contentTextColor last.
     * A call such as new PageDataBean(icon, "Title", "60", "km/h", "1", color) sets homeSelect to
     * "1" and contentTextColor to color.
     */
    public PageDataBean(int icon, String title, String content, String contentUnit,String homeSelect, int contentTextColor) {
        this.icon = icon;
        this.homeSelect = homeSelect;
        this.title = title;
        this.content = content;
        this.contentUnit = contentUnit;
        this.contentTextColor = contentTextColor;
    }

    @Override
    public String toString() {
        // Any null string field prints as the word null inside the quotes, for example
        // title='null', because string concatenation turns a null reference into "null".
        return "PageDataBean{" +
                "icon=" + icon +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", contentTextColor=" + contentTextColor +
                ", contentUnit='" + contentUnit + '\'' +
                ", homeSelect='" + homeSelect + '\'' +
                '}';
    }
}
