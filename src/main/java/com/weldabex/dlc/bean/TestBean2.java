/*
 * Holds sixteen String values for one activity, with a getter and setter per field and no other
 * logic. Every value is text, including lat, lng, limit_number and is_checked. Callers must
 * convert and validate these values themselves.
 */
package com.weldabex.dlc.bean;

/**
 * No constructor is declared, so a new instance has every field null. There is no equals or
 * hashCode, so two instances with equal values still count as different keys in a map.
 */
public class TestBean2 {
    private String activity_address;
    private String activity_content;
    private String activity_cover;
    /**
     * activity_imgs is one String rather than a list, so any grouping inside it is not interpreted
     * here.
     */
    private String activity_imgs;
    private String activity_title;
    private String club_id;
    private String end_time;
    /**
     * is_checked is a String, not a boolean: comparing it needs equals on the text, and calling
     * is_checked.equals(...) throws NullPointerException when the field is null.
     */
    private String is_checked;
    /**
     * lat and lng stay text; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric input.
     */
    private String lat;
    /**
     * Each limit field has a matching _info field; the two are stored independently and nothing
     * keeps them consistent.
     */
    private String limit_equipment;
    private String limit_equipment_info;
    private String limit_number;
    private String limit_number_info;
    private String lng;
    /**
     * sid also appears in TestBean, but the two classes share no type, so a value passes between
     * them only by copying.
     */
    private String sid;
    private String start_time;

    public String getActivity_address() {
        return activity_address;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public String getActivity_cover() {
        return activity_cover;
    }

    public String getActivity_imgs() {
        return activity_imgs;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getClub_id() {
        return club_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public String getLat() {
        return lat;
    }

    public String getLimit_equipment() {
        return limit_equipment;
    }

    public String getLimit_equipment_info() {
        return limit_equipment_info;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getLimit_number_info() {
        return limit_number_info;
    }

    public String getLng() {
        return lng;
    }

    public String getSid() {
        return sid;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public void setActivity_content(String activity_content) {
        this.activity_content = activity_content;
    }

    public void setActivity_cover(String activity_cover) {
        this.activity_cover = activity_cover;
    }

    public void setActivity_imgs(String activity_imgs) {
        this.activity_imgs = activity_imgs;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public void setClub_id(String club_id) {
        this.club_id = club_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLimit_equipment(String limit_equipment) {
        this.limit_equipment = limit_equipment;
    }

    public void setLimit_equipment_info(String limit_equipment_info) {
        this.limit_equipment_info = limit_equipment_info;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setLimit_number_info(String limit_number_info) {
        this.limit_number_info = limit_number_info;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
