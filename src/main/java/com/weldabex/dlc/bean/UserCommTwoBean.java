/*
 * Models a server reply whose "data" key is a single user object, filled by Gson from the
 * @SerializedName keys. The outer class carries the reply's message, status, code and paging
 * strings, and DataDTO carries the user's profile, login and linked-account values. Nothing is
 * validated or converted: each field keeps the String Gson read, and a key absent from the JSON
 * leaves its field null, so callers check for null and parse numbers themselves.
 */
package com.weldabex.dlc.bean;

import com.google.gson.annotations.SerializedName;

public class UserCommTwoBean {

    /**
     * Read as text: a JSON number such as 1 under "code" is stored as "1", so compare with
     * "1".equals(getCode()) rather than ==, which tests object identity.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private String code;
    /**
     * Paging values arrive as Strings, so arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text; with "page":"2", getPage() + 1
     * concatenates to "21", not 3.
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
     * Placing this field after the paging accessors makes no difference to Gson, which goes only
     * by the annotated key. The type is one DataDTO, so "data" must be a JSON object; an array
     * there makes Gson throw instead of taking its first element.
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
     * Null when the reply lacks "data" or sends it as JSON null, so check before reading any user
     * field.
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
     * Static so Gson can build it alone. Other beans nest a class with the same simple name, so
     * code using two of them must qualify one, as UserCommTwoBean.DataDTO.
     */
    public static class DataDTO {

        /**
         * A JSON number here, such as 42, is stored as the text "42"; a JSON object or array under
         * any of these keys makes Gson throw.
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
         * Holds exactly what the reply sends under "password"; nothing in this class hashes, masks
         * or checks it.
         */
        @SerializedName("password")
        private String password;
        @SerializedName("address")
        private String address;
        @SerializedName("cover")
        private String cover;
        /**
         * Named like flags but typed as String, so a JSON true arrives as "true" and must be
         * compared as text or passed to Boolean.parseBoolean.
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
        /**
         * Like createtime and updatetime, kept as raw text with no date parsing, so comparing two
         * values as Strings orders them correctly only if the server uses a fixed-width sortable
         * format.
         */
        @SerializedName("logintime")
        private String logintime;
        /**
         * The JSON key starts with a capital R, unlike the field name, so this annotation alone
         * links them; without it Gson would look for "registrationId" and leave the field null.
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
         * The annotation maps the snake_case key to a camelCase field; the openid and access_token
         * fields below follow the same pattern.
         */
        @SerializedName("screen_userid")
        private String screenUserid;
        @SerializedName("wb")
        private String wb;
        @SerializedName("qq")
        private String qq;
        /**
         * The user's own status, separate from the outer reply's status, though both use the key
         * "status" at their own level of the JSON.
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
         * These keys are already camelCase, so the annotation matches the field name and only
         * keeps the mapping if the field is renamed.
         */
        @SerializedName("appleSub")
        private String appleSub;
        @SerializedName("appleEmail")
        private String appleEmail;
        /**
         * Three per-service openid and access_token pairs with the same shape; each field is
         * filled on its own, so one may be set while its partner is null.
         */
        @SerializedName("openid_wb")
        private String openidWb;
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
         * The getters below return their field unchanged; none trims, parses or substitutes a
         * default for null.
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

        public String getAppleSub() {
            return appleSub;
        }

        public String getAppleEmail() {
            return appleEmail;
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
         * The setters below change only this object; nothing in this class sends a changed value
         * anywhere.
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

        /**
         * Gson writes this value back under "RegistrationId" when the object is serialized, since
         * the annotation governs output as well as input.
         */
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

        public void setAppleSub(String appleSub) {
            this.appleSub = appleSub;
        }

        public void setAppleEmail(String appleEmail) {
            this.appleEmail = appleEmail;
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
    }
}
