/*
 * Plain mutable holder of ten String fields with matching getters and setters and no serialization
 * annotations: qq, wx, wb, access_token, openid, gender, iconurl, name, RegistrationId and type.
 * Any name-based serializer would use the field names as written, mixed case and underscores
 * included.
 */
package com.weldabex.dlc.bean;

public class OtherLoginRequest {
    private String qq;

    private String wx;

    private String access_token;

    private String  wb;

    private String openid;

    private String gender;

    private String iconurl;

    private String name;

    /**
     * RegistrationId starts with a capital letter, so its setter assigns it without "this." and a
     * name-based serializer emits the key RegistrationId, not registrationId.
     */
    private String RegistrationId;

    private String type;

    public String getAccess_token() {
        return access_token;
    }

    public String getGender() {
        return gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQq() {
        return qq;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public String getType() {
        return type;
    }

    public String getWb() {
        return wb;
    }

    public String getWx() {
        return wx;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRegistrationId(String registrationId) {
        RegistrationId = registrationId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
