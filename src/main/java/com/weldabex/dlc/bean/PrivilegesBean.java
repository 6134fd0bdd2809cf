/*
 * Holds one user-account record that Gson decodes from JSON. Each @SerializedName value names the
 * JSON key that fills the field below it. Every scalar field is a String, so numeric or boolean
 * JSON values arrive as their text, and callers must parse them into numbers themselves. Each
 * element of the "points_list" array is decoded into the nested PointsListDTO. No field is checked
 * or given a default: a key that is missing from the JSON leaves its field null, and the getters
 * and setters touch only their own field.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument
 * constructor and then fills the private fields by reflection. The getters and setters are for
 * callers and play no part in decoding.
 */
public class PrivilegesBean {


    /**
     * This stays a String even when the JSON holds a number. Gson's String handling turns 1024
     * into "1024", but an object or array under this key makes decoding fail.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("password")
    private String password;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("country")
    private String country;
    @SerializedName("appleEmail")
    private String appleEmail;
    @SerializedName("appleSub")
    private String appleSub;
    @SerializedName("address")
    private String address;
    /**
     * This is kept as text like the other scalars. A JSON value of 72.5 arrives as "72.5", so any
     * arithmetic on it needs an explicit parse first.
     */
    @SerializedName("weight")
    private String weight;
    @SerializedName("did")
    private String did;
    @SerializedName("status")
    private String status;
    @SerializedName("sid")
    private String sid;
    @SerializedName("uniquestring")
    private String uniquestring;
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("online")
    private String online;
    @SerializedName("cover")
    private String cover;
    @SerializedName("recordEquip")
    private String recordEquip;
    @SerializedName("page")
    private String page;
    @SerializedName("logintime")
    private String logintime;
    @SerializedName("wx")
    private String wx;
    @SerializedName("wb")
    private String wb;
    @SerializedName("qq")
    private String qq;
    @SerializedName("ip")
    private String ip;
    /**
     * The JSON keys in this group use underscores while the Java names use camel case, and only
     * the annotation links them. Renaming the Java field is harmless, but changing the annotation
     * value stops that key from being read.
     */
    @SerializedName("access_token_qq")
    private String accessTokenQq;

    @SerializedName("access_token_wb")
    private String accessTokenWb;
    @SerializedName("access_token_wx")
    private String accessTokenWx;

    @SerializedName("openid_qq")
    private String openidQq;

    @SerializedName("openid_wb")
    private String openidWb;

    @SerializedName("openid_wx")
    private String openidWx;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("sex")
    private String sex;
    @SerializedName("grade")
    private String grade;
    /**
     * This works the same way as total_points and next_grade: a JSON value of 350 is stored as
     * "350". A caller that compares points must parse it, and the parse throws
     * NumberFormatException if the text is not a number.
     */
    @SerializedName("next_grade_points")
    private String nextGradePoints;
    @SerializedName("total_points")
    private String totalPoints;
    @SerializedName("next_grade")
    private String nextGrade;
    /**
     * The value is not checked against limit or any other field. Both are plain text as decoded.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("limit")
    private String limit;
    @SerializedName("occupation")
    private String occupation;
    @SerializedName("mobiletype")
    private String mobiletype;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("email")
    private String email;
    /**
     * This holds whatever text the payload carries. Nothing in this class reads it or acts on it.
     */
    @SerializedName("apiversions")
    private String apiversions;

    @SerializedName("autograph")
    private String autograph;

    @SerializedName("shock")
    private String shock;
    /**
     * Unlike its neighbours, this JSON key starts with a capital letter. Gson matches keys
     * case-sensitively, so a payload that uses "registrationId" would leave this field null.
     */
    @SerializedName("RegistrationId")
    private String registrationId;
    /**
     * Gson builds an ArrayList of PointsListDTO from the JSON array. The field is null when the
     * key is absent and an empty list when the array is [].
     */
    @SerializedName("points_list")
    private List<PointsListDTO> pointsList;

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

    /**
     * This reads a field that is declared near the end of the class. Java lets methods use fields
     * declared after them, so the order has no effect.
     */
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

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLimit() {
        return limit;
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

    public String getNextGrade() {
        return nextGrade;
    }

    public String getNextGradePoints() {
        return nextGradePoints;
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

    public String getPage() {
        return page;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's data.
     */
    public List<PointsListDTO> getPointsList() {
        return pointsList;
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

    /**
     * This is backed by the "screen_userid" field declared at the bottom of the class.
     */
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

    public String getTotal() {
        return total;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getUniquestring() {
        return uniquestring;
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

    /**
     * Writes the birthday field declared after the accessors. Nothing here checks that the value
     * has any particular format.
     */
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

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLimit(String limit) {
        this.limit = limit;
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

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    public void setNextGradePoints(String nextGradePoints) {
        this.nextGradePoints = nextGradePoints;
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

    public void setPage(String page) {
        this.page = page;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list are
     * therefore visible through getPointsList.
     */
    public void setPointsList(List<PointsListDTO> pointsList) {
        this.pointsList = pointsList;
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

    /**
     * Accepts any text, including null, and nothing here checks it.
     */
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

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setUniquestring(String uniquestring) {
        this.uniquestring = uniquestring;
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

    /**
     * This field and the next one are declared after all the methods. Gson finds fields by
     * reflection whatever their position, so these two decode the same way as the fields at the
     * top.
     */
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("screen_userid")
    private String screenUserid;


    /**
     * Represents one entry of the "points_list" array. Because the class is static, Gson can
     * create it without an enclosing PrivilegesBean. Like the outer class, it keeps every value as
     * text.
     */
    public static class PointsListDTO {

        /**
         * The key name matches the outer "createtime", but this one is read from each array
         * element, so every entry carries its own value.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("id")
        private String id;
        /**
         * A JSON number such as 20 or -5 arrives here as "20" or "-5". Summing entries therefore
         * needs a parse for each entry first.
         */
        @SerializedName("points")
        private String points;
        @SerializedName("source_name")
        private String sourceName;
        /**
         * Kept as raw text. The class assigns no meaning to particular values.
         */
        @SerializedName("type")
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored text unchanged, which is null if the element had no "points" key.
         */
        public String getPoints() {
            return points;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getType() {
            return type;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
