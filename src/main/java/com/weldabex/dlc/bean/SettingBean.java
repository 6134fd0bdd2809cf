/*
 * Holds one row of the settings menu, built through one of three constructors, one for each row
 * shape. Each constructor sets only id, icon, text and its own group of fields; the rest keep Java
 * defaults, 0 or null. Only value, value2 and value3 have setters, so every other field, value4
 * included, is fixed once the row is built.
 */
package com.weldabex.dlc.bean;

/**
 * An item of the vehicle settings menu. Clicks dispatch on the id. An item shows an icon and a
 * text, and either up to four values in a colour, a slider (progress, the array of its labels,
 * min, max and unit) or nothing more (type).
 */
public class SettingBean {

    private int id;
    private int icon;
    private String text;
    private String value;
    private String value2;
    private String value3;
    private String value4;
    private int color;
    /**
     * Set only by the four-argument constructor; rows from the other two constructors read type 0.
     */
    private int type;
    private int progress;
    /**
     * An int reference to the slider's labels; it is 0 when the row was not built as a slider.
     */
    private int arrayRes;
    private int min;
    private int max;
    private String unit;

    public SettingBean(int id, int icon, String text, int type) {
        this.id = id;
        this.icon = icon;
        this.text = text;
        this.type = type;
    }

    /**
     * Value row: leaves the slider fields at 0 and unit null.
     */
    public SettingBean(int id, int icon, String text, String value, String value2, String value3, String value4, int color) {
        this.id = id;
        this.icon = icon;
        this.text = text;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.color = color;
    }

    /**
     * Slider row. Progress is stored as given and not clamped to min..max: progress 12 with min 0
     * and max 10 is kept as 12.
     */
    public SettingBean(int id, int icon, String text, int progress, int arrayRes, int min, int max, String unit) {
        this.id = id;
        this.icon = icon;
        this.text = text;
        this.progress = progress;
        this.arrayRes = arrayRes;
        this.min = min;
        this.max = max;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue4() {
        return value4;
    }

    public int getColor() {
        return color;
    }

    public int getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }

    public int getArrayRes() {
        return arrayRes;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public String getUnit() {
        return unit;
    }
}
