/*
 * Maps a user JSON object with 45 string keys onto fields through Gson's @SerializedName, and
 * copies the same 45 strings into and out of an Android Parcel. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, id first and isFriend last, because a Parcel
 * stores only values and no names. CREATOR is the framework's entry point to that constructor. The
 * public no-argument constructor yields an instance with every field null, to be filled by Gson or
 * the setters. There are no nested objects or lists, and no value is checked or converted on the
 * way in or out.
 */
package com.weldabex.dlc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MovingUserBean3 implements Parcelable {

    /**
     * The JSON keys here mix snake_case such as access_token_qq with camelCase such as
     * recordEquip. Each annotation string must match the payload key character for character,
     * because Gson's matching is case-sensitive.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("cover")
    private String cover;

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("did")
    private String did;

    @SerializedName("sex")
    private String sex;

    /**
     * Dates and times here, such as birthday, createtime, updatetime and logintime, are plain
     * Strings. This class fixes no format, so any parsing falls to the reader.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("weight")
    private String weight;

    @SerializedName("occupation")
    private String occupation;

    @SerializedName("address")
    private String address;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("country")
    private String country;

    @SerializedName("status")
    private String status;

    @SerializedName("createtime")
    private String createtime;

    @SerializedName("updatetime")
    private String updatetime;

    @SerializedName("autograph")
    private String autograph;

    @SerializedName("password")
    private String password;

    @SerializedName("online")
    private String online;

    /**
     * The openid_* and access_token_* fields form three pairs. Both parcel methods handle each
     * pair as openid first, then its token, before moving on to the next pair.
     */
    @SerializedName("openid_qq")
    private String openidQq;

    @SerializedName("access_token_qq")
    private String accessTokenQq;

    @SerializedName("openid_wx")
    private String openidWx;

    @SerializedName("access_token_wx")
    private String accessTokenWx;

    @SerializedName("openid_wb")
    private String openidWb;

    @SerializedName("access_token_wb")
    private String accessTokenWb;

    @SerializedName("google_sub")
    private String googleSub;

    @SerializedName("sid")
    private String sid;

    @SerializedName("logintime")
    private String logintime;

    @SerializedName("qq")
    private String qq;

    @SerializedName("wx")
    private String wx;

    @SerializedName("wb")
    private String wb;

    @SerializedName("shock")
    private String shock;

    @SerializedName("recordEquip")
    private String recordEquip;

    @SerializedName("appleEmail")
    private String appleEmail;

    @SerializedName("appleSub")
    private String appleSub;

    @SerializedName("screen_userid")
    private String screenUserid;

    /**
     * This key starts with a capital R, unlike its neighbours. A payload that sends registrationId
     * instead is not matched, and this field stays null.
     */
    @SerializedName("RegistrationId")
    private String registrationId;

    @SerializedName("apiversions")
    private String apiversions;

    @SerializedName("mobiletype")
    private String mobiletype;

    @SerializedName("cancel")
    private String cancel;

    /**
     * Like every field, total_points is a String. Code that adds or compares it as a number must
     * parse it first and handle null, which a missing key produces.
     */
    @SerializedName("total_points")
    private String totalPoints;

    @SerializedName("grade")
    private String grade;

    @SerializedName("ip")
    private String ip;

    @SerializedName("comment_status")
    private String commentStatus;

    /**
     * These last two fields are also the last two values in the parcel. The same keys exist in
     * MovingSecondBean3, but the two classes parcel their data independently.
     */
    @SerializedName("is_follow")
    private String isFollow;

    @SerializedName("is_friend")
    private String isFriend;

    /**
     * Nothing here sets defaults, so any getter can return null until a setter or Gson fills that
     * field.
     */
    public MovingUserBean3() {
    }

    /**
     * Reads 45 strings in exactly the order writeToParcel writes them. If the did line were
     * removed here but still written, the three-argument offset is lost: sex would receive did's
     * value, birthday would receive sex's value, and so on to the end.
     */
    protected MovingUserBean3(Parcel in) {
        this.id = in.readString();
        this.cover = in.readString();
        this.nickname = in.readString();
        this.did = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.weight = in.readString();
        this.occupation = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.country = in.readString();
        this.status = in.readString();
        this.createtime = in.readString();
        this.updatetime = in.readString();
        this.autograph = in.readString();
        this.password = in.readString();
        this.online = in.readString();
        this.openidQq = in.readString();
        this.accessTokenQq = in.readString();
        this.openidWx = in.readString();
        this.accessTokenWx = in.readString();
        this.openidWb = in.readString();
        this.accessTokenWb = in.readString();
        this.googleSub = in.readString();
        this.sid = in.readString();
        this.logintime = in.readString();
        this.qq = in.readString();
        this.wx = in.readString();
        this.wb = in.readString();
        this.shock = in.readString();
        this.recordEquip = in.readString();
        this.appleEmail = in.readString();
        this.appleSub = in.readString();
        this.screenUserid = in.readString();
        this.registrationId = in.readString();
        this.apiversions = in.readString();
        this.mobiletype = in.readString();
        this.cancel = in.readString();
        this.totalPoints = in.readString();
        this.grade = in.readString();
        this.ip = in.readString();
        this.commentStatus = in.readString();
        this.isFollow = in.readString();
        // The last read. The parcel position after it belongs to whatever the enclosing writer
        // wrote next, so reading one string too many or too few here also corrupts the caller's
        // following data.
        this.isFriend = in.readString();
    }

    /**
     * Android finds this public static field by the exact name CREATOR whenever it unparcels a
     * MovingUserBean3, whether alone or inside a list or array.
     */
    public static final Creator<MovingUserBean3> CREATOR = new Creator<MovingUserBean3>() {
        @Override
        public MovingUserBean3 createFromParcel(Parcel in) {
            return new MovingUserBean3(in);
        }

        @Override
        public MovingUserBean3[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills
            // element by element.
            return new MovingUserBean3[size];
        }
    };

    /**
     * Getters return the stored String as is, with no trimming, defaulting or null handling, so
     * any of them may return null.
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

    public String getCommentStatus() {
        return commentStatus;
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

    public String getGoogleSub() {
        return googleSub;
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

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsFriend() {
        return isFriend;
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

    public String getTotalPoints() {
        return totalPoints;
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
     * Setters accept null and replace the field unchanged; the new value is what the next
     * writeToParcel sends.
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

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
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

    public void setGoogleSub(String googleSub) {
        this.googleSub = googleSub;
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

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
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

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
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
     * Zero because only strings are written and no file descriptors go into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 45 strings from id to isFriend, matching the constructor's read order line for line.
     * writeString records a null so that it reads back as null, and flags are not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cover);
        dest.writeString(this.nickname);
        dest.writeString(this.did);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.weight);
        dest.writeString(this.occupation);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.country);
        dest.writeString(this.status);
        dest.writeString(this.createtime);
        dest.writeString(this.updatetime);
        dest.writeString(this.autograph);
        dest.writeString(this.password);
        dest.writeString(this.online);
        dest.writeString(this.openidQq);
        // The openid/access_token pairs are interleaved here exactly as the constructor reads
        // them; reordering one pair swaps the two values on the receiving side.
        dest.writeString(this.accessTokenQq);
        dest.writeString(this.openidWx);
        dest.writeString(this.accessTokenWx);
        dest.writeString(this.openidWb);
        dest.writeString(this.accessTokenWb);
        dest.writeString(this.googleSub);
        dest.writeString(this.sid);
        dest.writeString(this.logintime);
        dest.writeString(this.qq);
        dest.writeString(this.wx);
        dest.writeString(this.wb);
        dest.writeString(this.shock);
        dest.writeString(this.recordEquip);
        dest.writeString(this.appleEmail);
        dest.writeString(this.appleSub);
        dest.writeString(this.screenUserid);
        dest.writeString(this.registrationId);
        dest.writeString(this.apiversions);
        dest.writeString(this.mobiletype);
        dest.writeString(this.cancel);
        dest.writeString(this.totalPoints);
        dest.writeString(this.grade);
        dest.writeString(this.ip);
        dest.writeString(this.commentStatus);
        dest.writeString(this.isFollow);
        dest.writeString(this.isFriend);
    }
}
