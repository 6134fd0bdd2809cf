/*
 * Models a server reply whose "data" key is one user object, filled by Gson through the
 * @SerializedName keys. The outer class carries the reply's message, status, code and paging
 * strings, and DataDTO carries the user's profile, login, linked-account, relationship and points
 * values. It repeats every key of UserCommTwoBean.DataDTO and adds is_follow, is_friend,
 * google_sub, grade, chat_id, total_points and comment_status. Every field stays the String Gson
 * read, and is null when its key is absent.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean  {


    /**
     * Stored as text, so compare the code with String.equals, since == on two Strings compares
     * references, not content.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    /**
     * Paging numbers arrive as Strings; Integer.parseInt converts them and throws
     * NumberFormatException on null or non-numeric text, as happens when a key is missing.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("page")
    private String page;
    @SerializedName("pagenum")
    private String pagenum;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    /**
     * Placing this field after the paging accessors does not matter to Gson. Typed as one DataDTO,
     * so a JSON array under "data" makes parsing fail rather than yield a list.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null when "data" is missing or JSON null; a caller that calls
     * getData().getNickname() directly would then throw NullPointerException.
     */
    public DataDTO getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static so Gson can instantiate it without an outer instance. It is a different type from
     * UserCommTwoBean.DataDTO despite the shared keys, so moving data between them means copying
     * field by field.
     */
    public static class DataDTO {

        /**
         * A numeric JSON value such as 42 becomes the text "42"; an object or array under these
         * keys makes Gson throw.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("sid")
        private String sid;
        @SerializedName("did")
        private String did;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Holds the value the reply sends under "password" as is; this class neither hashes nor
         * hides it.
         */
        @SerializedName("password")
        private String password;
        @SerializedName("address")
        private String address;
        @SerializedName("cover")
        private String cover;
        /**
         * Flag-like but String-typed: a JSON true arrives as "true", so test with
         * Boolean.parseBoolean or compare the text.
         */
        @SerializedName("cancel")
        private String cancel;
        @SerializedName("online")
        private String online;
        @SerializedName("sex")
        private String sex;
        @SerializedName("mobiletype")
        private String mobiletype;
        @SerializedName("apiversions")
        private String apiversions;
        @SerializedName("ip")
        private String ip;
        @SerializedName("logintime")
        private String logintime;
        /**
         * The capital R in the key differs from the field name; Gson's default naming would look
         * for "registrationId", so removing the annotation leaves this null.
         */
        @SerializedName("RegistrationId")
        private String registrationId;
        @SerializedName("weight")
        private String weight;
        @SerializedName("recordEquip")
        private String recordEquip;
        @SerializedName("shock")
        private String shock;
        @SerializedName("autograph")
        private String autograph;
        @SerializedName("wx")
        private String wx;
        @SerializedName("occupation")
        private String occupation;
        /**
         * Snake_case key mapped to a camelCase field; google_sub, total_points, comment_status and
         * the openid and access_token keys use the same mapping.
         */
        @SerializedName("screen_userid")
        private String screenUserid;
        @SerializedName("wb")
        private String wb;
        @SerializedName("qq")
        private String qq;
        /**
         * Belongs to the user object and is separate from the reply-level status, even though both
         * read a "status" key.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("country")
        private String country;
        /**
         * Both relationship values are Strings: a JSON false arrives as "false", and
         * Boolean.parseBoolean also gives false for null, so after parsing a missing key looks the
         * same as an explicit false.
         */
        @SerializedName("is_follow")
        private String isFollow;
        @SerializedName("is_friend")
        private String isFriend;
        /**
         * google_sub is snake_case while appleSub and appleEmail are camelCase in the JSON itself;
         * the annotations keep each exact spelling, so they must not be normalised.
         */
        @SerializedName("google_sub")
        private String googleSub;
        @SerializedName("appleSub")
        private String appleSub;
        @SerializedName("appleEmail")
        private String appleEmail;
        /**
         * Compared as Strings, "10" sorts before "9", so numeric grades need parsing before they
         * are ordered.
         */
        @SerializedName("grade")
        private String grade;
        @SerializedName("openid_wb")
        private String openidWb;
        /**
         * Each per-service openid and access_token is filled on its own, so a token can be null
         * while its openid is set.
         */
        @SerializedName("access_token_wb")
        private String accessTokenWb;
        @SerializedName("openid_wx")
        private String openidWx;
        @SerializedName("access_token_wx")
        private String accessTokenWx;
        @SerializedName("openid_qq")
        private String openidQq;
        @SerializedName("access_token_qq")
        private String accessTokenQq;
        /**
         * The field keeps the key's snake_case spelling, which is why its accessors are getChat_id
         * and setChat_id; if the field is renamed, the mapping stays intact only while this
         * annotation stays.
         */
        @SerializedName("chat_id")
        private String chat_id;
        /**
         * A numeric-sounding String: with "12" stored, getTotalPoints() + 3 concatenates to "123",
         * so parse it first and expect NumberFormatException for null or non-numeric text.
         */
        @SerializedName("total_points")
        private String totalPoints;
        /**
         * Kept as the raw text sent under "comment_status"; this class attaches no meaning to its
         * values.
         */
        @SerializedName("comment_status")
        private String commentStatus;

        /**
         * The getters below hand back their field unchanged, null included; none parses or
         * supplies a default.
         */
        public String getId() {
            return id;
        }

        public String getSid() {
            return sid;
        }

        public String getDid() {
            return did;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPassword() {
            return password;
        }

        public String getAddress() {
            return address;
        }

        public String getCover() {
            return cover;
        }

        public String getCancel() {
            return cancel;
        }

        public String getOnline() {
            return online;
        }

        public String getSex() {
            return sex;
        }

        public String getMobiletype() {
            return mobiletype;
        }

        public String getApiversions() {
            return apiversions;
        }

        public String getIp() {
            return ip;
        }

        public String getLogintime() {
            return logintime;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public String getWeight() {
            return weight;
        }

        public String getRecordEquip() {
            return recordEquip;
        }

        public String getShock() {
            return shock;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getWx() {
            return wx;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getScreenUserid() {
            return screenUserid;
        }

        public String getWb() {
            return wb;
        }

        public String getQq() {
            return qq;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getCountry() {
            return country;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getIsFriend() {
            return isFriend;
        }

        public String getGoogleSub() {
            return googleSub;
        }

        public String getAppleSub() {
            return appleSub;
        }

        public String getAppleEmail() {
            return appleEmail;
        }

        public String getGrade() {
            return grade;
        }

        public String getOpenidWb() {
            return openidWb;
        }

        public String getAccessTokenWb() {
            return accessTokenWb;
        }

        public String getOpenidWx() {
            return openidWx;
        }

        public String getAccessTokenWx() {
            return accessTokenWx;
        }

        public String getOpenidQq() {
            return openidQq;
        }

        public String getAccessTokenQq() {
            return accessTokenQq;
        }

        /**
         * Returns the field as Gson set it, or null if "chat_id" was absent; the underscore in the
         * name follows the field rather than the camelCase accessors used elsewhere.
         */
        public String getChat_id() {

            return chat_id;
        }

        public String getTotalPoints() {
            return totalPoints;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        /**
         * The setters below change only this object; if it is serialized again, Gson writes the
         * new values under the annotated keys.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setMobiletype(String mobiletype) {
            this.mobiletype = mobiletype;
        }

        public void setApiversions(String apiversions) {
            this.apiversions = apiversions;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public void setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setRecordEquip(String recordEquip) {
            this.recordEquip = recordEquip;
        }

        public void setShock(String shock) {
            this.shock = shock;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setScreenUserid(String screenUserid) {
            this.screenUserid = screenUserid;
        }

        public void setWb(String wb) {
            this.wb = wb;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * Takes a String, so a caller holding a boolean passes String.valueOf(flag), which stores
         * "true" or "false" as the JSON would.
         */
        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setIsFriend(String isFriend) {
            this.isFriend = isFriend;
        }

        public void setGoogleSub(String googleSub) {
            this.googleSub = googleSub;
        }

        public void setAppleSub(String appleSub) {
            this.appleSub = appleSub;
        }

        public void setAppleEmail(String appleEmail) {
            this.appleEmail = appleEmail;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setOpenidWb(String openidWb) {
            this.openidWb = openidWb;
        }

        public void setAccessTokenWb(String accessTokenWb) {
            this.accessTokenWb = accessTokenWb;
        }

        public void setOpenidWx(String openidWx) {
            this.openidWx = openidWx;
        }

        public void setAccessTokenWx(String accessTokenWx) {
            this.accessTokenWx = accessTokenWx;
        }

        public void setOpenidQq(String openidQq) {
            this.openidQq = openidQq;
        }

        public void setAccessTokenQq(String accessTokenQq) {
            this.accessTokenQq = accessTokenQq;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public void setTotalPoints(String totalPoints) {
            this.totalPoints = totalPoints;
        }

        /**
         * Last of the setters; like the rest, it stores the argument as given, including null,
         * with no check.
         */
        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }
    }
}
