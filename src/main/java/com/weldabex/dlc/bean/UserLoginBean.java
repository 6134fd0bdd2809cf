/*
 * Holds one user record read from JSON by Gson, with every value kept as a String. Gson matches
 * each JSON key to the field named in its @SerializedName annotation and sets the field directly
 * by reflection, so parsing does not go through the getters and setters; they serve code that
 * reads or edits the record afterwards. The implicit no-argument constructor leaves every field
 * null, and a key missing from the JSON keeps its field null. No method checks or converts a
 * value, so each caller must handle null and parse any number or flag itself.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class UserLoginBean {

    /**
     * The access_token_* keys are snake_case in the JSON and map to camelCase fields here.
     * Renaming a field is harmless, but changing an annotation string quietly stops that key from
     * loading, because Gson skips JSON keys that no field maps and leaves the field null.
     */
    @SerializedName("access_token_qq")
    private String accessTokenQq;
    @SerializedName("access_token_wb")
    private String accessTokenWb;
    @SerializedName("access_token_wx")
    private String accessTokenWx;
    @SerializedName("address")
    private String address;
    @SerializedName("apiversions")
    private String apiversions;
    /**
     * appleEmail and appleSub use the same spelling in the JSON as in Java, so the annotation
     * repeats the field name; it still fixes the key if the field is ever renamed.
     */
    @SerializedName("appleEmail")
    private String appleEmail;
    @SerializedName("appleSub")
    private String appleSub;
    @SerializedName("autograph")
    private String autograph;
    @SerializedName("birthday")
    private String birthday;
    /**
     * cancel, online, status and shock hold raw text that nothing here interprets, and each may be
     * null. A caller comparing one should put the literal first, as in "1".equals(getStatus()), so
     * that a null value gives false instead of a NullPointerException.
     */
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("country")
    private String country;
    @SerializedName("cover")
    private String cover;
    /**
     * createtime, updatetime and logintime are Strings, and Gson's String adapter also accepts a
     * JSON number, storing its text: a value of 12345 arrives as "12345". Comparing or formatting
     * these needs parsing by the caller.
     */
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("did")
    private String did;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private String id;
    @SerializedName("ip")
    private String ip;
    @SerializedName("logintime")
    private String logintime;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("mobiletype")
    private String mobiletype;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("occupation")
    private String occupation;
    @SerializedName("online")
    private String online;
    /**
     * The openid_* fields use the same qq/wb/wx suffixes as the access_token_* fields, so each
     * suffix has one openid field and one token field, and Gson sets each one separately.
     */
    @SerializedName("openid_qq")
    private String openidQq;
    @SerializedName("openid_wb")
    private String openidWb;
    @SerializedName("openid_wx")
    private String openidWx;
    /**
     * Stored exactly as received; like every setter here, setPassword accepts null and does no
     * checks.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("qq")
    private String qq;
    @SerializedName("recordEquip")
    private String recordEquip;
    /**
     * This is the only key in the class that starts with a capital letter. Gson matches keys
     * case-sensitively, so a payload that sends "registrationId" leaves this field null.
     */
    @SerializedName("RegistrationId")
    private String registrationId;
    /**
     * The key screen_userid maps to a camelCase field whose last part stays lowercase, which is
     * why the accessors are getScreenUserid and setScreenUserid.
     */
    @SerializedName("screen_userid")
    private String screenUserid;
    @SerializedName("sex")
    private String sex;
    @SerializedName("shock")
    private String shock;
    @SerializedName("sid")
    private String sid;
    @SerializedName("status")
    private String status;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("wb")
    private String wb;
    @SerializedName("weight")
    private String weight;
    @SerializedName("wx")
    private String wx;

    /**
     * Each getter returns the stored reference with no default, so any of them may return null
     * when the JSON lacked its key.
     */
    public String getAccessTokenQq() {
        return accessTokenQq;
    }

    public String getAccessTokenWb() {
        return accessTokenWb;
    }

    public String getAccessTokenWx() {
        return accessTokenWx;
    }

    public String getAddress() {
        return address;
    }

    public String getApiversions() {
        return apiversions;
    }

    public String getAppleEmail() {
        return appleEmail;
    }

    public String getAppleSub() {
        return appleSub;
    }

    public String getAutograph() {
        return autograph;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCancel() {
        return cancel;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDid() {
        return did;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLogintime() {
        return logintime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobiletype() {
        return mobiletype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOnline() {
        return online;
    }

    public String getOpenidQq() {
        return openidQq;
    }

    public String getOpenidWb() {
        return openidWb;
    }

    public String getOpenidWx() {
        return openidWx;
    }

    public String getPassword() {
        return password;
    }

    public String getQq() {
        return qq;
    }

    public String getRecordEquip() {
        return recordEquip;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getScreenUserid() {
        return screenUserid;
    }

    public String getSex() {
        return sex;
    }

    public String getShock() {
        return shock;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getWb() {
        return wb;
    }

    public String getWeight() {
        return weight;
    }

    public String getWx() {
        return wx;
    }

    /**
     * Setters assign without validation. If the object is written back out with Gson, each value
     * uses the same annotated key, and fields still null are left out unless the Gson instance was
     * built with serializeNulls.
     */
    public void setAccessTokenQq(String accessTokenQq) {
        this.accessTokenQq = accessTokenQq;
    }

    public void setAccessTokenWb(String accessTokenWb) {
        this.accessTokenWb = accessTokenWb;
    }

    public void setAccessTokenWx(String accessTokenWx) {
        this.accessTokenWx = accessTokenWx;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApiversions(String apiversions) {
        this.apiversions = apiversions;
    }

    public void setAppleEmail(String appleEmail) {
        this.appleEmail = appleEmail;
    }

    public void setAppleSub(String appleSub) {
        this.appleSub = appleSub;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setOpenidQq(String openidQq) {
        this.openidQq = openidQq;
    }

    public void setOpenidWb(String openidWb) {
        this.openidWb = openidWb;
    }

    public void setOpenidWx(String openidWx) {
        this.openidWx = openidWx;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRecordEquip(String recordEquip) {
        this.recordEquip = recordEquip;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setScreenUserid(String screenUserid) {
        this.screenUserid = screenUserid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShock(String shock) {
        this.shock = shock;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
