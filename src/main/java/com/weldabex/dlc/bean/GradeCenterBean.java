/*
 * Models one user account record that Gson builds from JSON, filling each field from the key named
 * in its @SerializedName annotation. Every scalar value is kept as a String, including grades,
 * points, timestamps and flags, so callers must parse numbers or dates themselves and handle null
 * when a key is absent. Nested privilege entries arrive as a list of PrivilegeDTO objects. Getters
 * and setters read and write the fields directly, with no validation, no copying and no state
 * shared beyond the object itself.
 */
package com.weldabex.dlc.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-argument constructor leaves every field null, so values appear only through Gson
 * or the setters. There is no equals, hashCode or toString override, so two beans holding the same
 * data still compare unequal.
 */
public class GradeCenterBean{

    /**
     * The access_token and openid keys each come in qq, wb and wx variants, and each variant is a
     * separate field. Adding another variant means adding another annotated field plus its getter
     * and setter.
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
    @SerializedName("appleEmail")
    private String appleEmail;
    @SerializedName("appleSub")
    private String appleSub;
    @SerializedName("autograph")
    private String autograph;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("cancel")
    private String cancel;
    @SerializedName("country")
    private String country;
    @SerializedName("cover")
    private String cover;
    /**
     * createtime, logintime and updatetime store whatever text the server sends, and no format is
     * enforced here. Any date parsing, and handling of its failures, belongs to the caller.
     */
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("did")
    private String did;
    @SerializedName("email")
    private String email;
    @SerializedName("grade")
    private String grade;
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
    @SerializedName("next_grade")
    private String nextGrade;
    /**
     * next_grade_points and total_points are Strings, so a value such as "120" must be parsed
     * before arithmetic. Integer.parseInt throws NumberFormatException on null, empty or
     * non-numeric text, so check those cases first.
     */
    @SerializedName("next_grade_points")
    private String nextGradePoints;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("occupation")
    private String occupation;
    @SerializedName("online")
    private String online;
    @SerializedName("openid_qq")
    private String openidQq;
    @SerializedName("openid_wb")
    private String openidWb;
    @SerializedName("openid_wx")
    private String openidWx;
    @SerializedName("password")
    private String password;
    /**
     * Holds the list exactly as Gson or setPrivilege supplied it. An absent or null key leaves
     * this field null rather than empty, so iterate only after a null check.
     */
    @SerializedName("privilege")
    private List<PrivilegeDTO> privilege;
    @SerializedName("qq")
    private String qq;
    @SerializedName("recordEquip")
    private String recordEquip;
    /**
     * The JSON key starts with an uppercase R, unlike the field, and only the annotation binds
     * them. Renaming the field is harmless, but changing the key string breaks the mapping.
     */
    @SerializedName("RegistrationId")
    private String registrationId;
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
    /**
     * If this is compared against nextGradePoints, parse both first. As text,
     * "90".compareTo("120") is positive because Strings compare character by character, so 90
     * would look larger than 120.
     */
    @SerializedName("total_points")
    private String totalPoints;
    @SerializedName("uniquestring")
    private String uniquestring;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("wb")
    private String wb;
    @SerializedName("weight")
    private String weight;
    @SerializedName("wx")
    private String wx;

    /**
     * Getters return the stored reference unchanged, which is null for any key missing from the
     * source JSON.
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

    public String getGrade() {
        return grade;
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

    public String getPassword() {
        return password;
    }

    /**
     * Returns the same list object the bean holds, not a copy, so adding or removing entries
     * through the result changes this bean's privileges.
     */
    public List<PrivilegeDTO> getPrivilege() {
        return privilege;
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

    /**
     * Setters assign without checks, and passing null clears a value. Gson does not call them when
     * deserializing, since it writes the fields directly.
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

    public void setGrade(String grade) {
        this.grade = grade;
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

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getPrivilege.
     */
    public void setPrivilege(List<PrivilegeDTO> privilege) {
        this.privilege = privilege;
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
     * Static nested, so Gson can create it without an enclosing GradeCenterBean instance. Each
     * element of the privilege array becomes one of these.
     */
    public static class PrivilegeDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("privilege_ident")
        private String privilegeIdent;
        /**
         * The selected and unselected image keys are two separate String fields. Nothing here
         * links them or picks one by status, so any choice between them is made by the caller.
         */
        @SerializedName("privilege_img_selected")
        private String privilegeImgSelected;
        @SerializedName("privilege_img_unselected")
        private String privilegeImgUnselected;
        @SerializedName("privilege_name")
        private String privilegeName;
        /**
         * This status is independent of the outer bean's status field, even though both read a
         * JSON key named status, because each belongs to a different object level.
         */
        @SerializedName("status")
        private String status;

        public String getId() {
            return id;
        }

        public String getPrivilegeIdent() {
            return privilegeIdent;
        }

        public String getPrivilegeImgSelected() {
            return privilegeImgSelected;
        }

        public String getPrivilegeImgUnselected() {
            return privilegeImgUnselected;
        }

        public String getPrivilegeName() {
            return privilegeName;
        }

        public String getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrivilegeIdent(String privilegeIdent) {
            this.privilegeIdent = privilegeIdent;
        }

        public void setPrivilegeImgSelected(String privilegeImgSelected) {
            this.privilegeImgSelected = privilegeImgSelected;
        }

        public void setPrivilegeImgUnselected(String privilegeImgUnselected) {
            this.privilegeImgUnselected = privilegeImgUnselected;
        }

        public void setPrivilegeName(String privilegeName) {
            this.privilegeName = privilegeName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
