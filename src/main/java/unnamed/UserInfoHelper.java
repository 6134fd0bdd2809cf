/*
 * Three saveUserInfo overloads take differently shaped login answers and map them onto the same
 * preference keys; saveThirdLoginInfo stores only the session. Each goes through saveSession
 * first, which marks the user as logged in, then through saveProfile for each field its bean
 * offers.
 */
package unnamed;

import android.content.Context;

import com.weldabex.dlc.bean.ThirdLoginBean;
import com.weldabex.dlc.bean.ThirdLoginCommBean;
import com.weldabex.dlc.bean.UserCommBean;
import com.weldabex.dlc.bean.UserCommTwoBean;
import com.weldabex.dlc.bean.UserLoginBean;
import com.weldabex.dlc.util.PreferenceUtil;

/**
 * Stores the session of a successful login: the session id as "token", the user id, the
 * "logined" flag and the profile values the answer carries. PreferenceUtil.cleanLoginInfo undoes
 * it.
 */
public class UserInfoHelper {

    /**
     * Null ids are written as empty strings, so a session from an earlier login is always
     * overwritten, never left behind; the logged-in flag is set even then.
     */
    private static void saveSession(String sid, String userId) {
        PreferenceUtil.commitString(PreferenceUtil.TOKEN, sid == null ? "" : sid);
        PreferenceUtil.commitString(PreferenceUtil.USERID, userId == null ? "" : userId);
        PreferenceUtil.commitBoolean(PreferenceUtil.LOGINED, true);
    }

    /**
     * Unlike the session, a null profile value leaves the stored one as it was, so a login answer
     * without a nickname keeps the nickname saved before.
     */
    private static void saveProfile(String key, String value) {
        if (value != null) {
            PreferenceUtil.commitString(key, value);
        }
    }

    public void saveUserInfo(Context context, UserCommBean bean) {
        UserCommBean.DataBean data = bean.getData();
        saveSession(data.getSid(), data.getId());
        saveProfile(PreferenceUtil.NICK_NAME, data.getNickname());
        saveProfile(PreferenceUtil.PHONE, data.getMobile());
        saveProfile(PreferenceUtil.EMAIL, data.getEmail());
        // This bean's country is kept under a literal key rather than a PreferenceUtil constant.
        saveProfile("country", data.getCountry());
    }

    /**
     * Carries the fuller profile: besides the first overload's fields it stores the cover as head
     * image, sex, birthday, weight and address, but no country.
     */
    public void saveUserInfo(Context context, UserCommTwoBean bean) {
        UserCommTwoBean.DataDTO data = bean.getData();
        saveSession(data.getSid(), data.getId());
        saveProfile(PreferenceUtil.NICK_NAME, data.getNickname());
        saveProfile(PreferenceUtil.HEADIMG, data.getCover());
        saveProfile(PreferenceUtil.PHONE, data.getMobile());
        saveProfile(PreferenceUtil.EMAIL, data.getEmail());
        saveProfile(PreferenceUtil.SEX, data.getSex());
        saveProfile(PreferenceUtil.BIRTHDAY, data.getBirthday());
        saveProfile(PreferenceUtil.WEIGHT, data.getWeight());
        saveProfile(PreferenceUtil.ADDRESS, data.getAddress());
    }

    public void saveUserInfo(Context context, UserLoginBean data) {
        saveSession(data.getSid(), data.getId());
        saveProfile(PreferenceUtil.NICK_NAME, data.getNickname());
        saveProfile(PreferenceUtil.HEADIMG, data.getCover());
        saveProfile(PreferenceUtil.PHONE, data.getMobile());
        saveProfile(PreferenceUtil.EMAIL, data.getEmail());
        saveProfile(PreferenceUtil.SEX, data.getSex());
        saveProfile(PreferenceUtil.BIRTHDAY, data.getBirthday());
        saveProfile(PreferenceUtil.WEIGHT, data.getWeight());
        saveProfile(PreferenceUtil.ADDRESS, data.getAddress());
    }

    /** A third-party login's answer: the session it hands out. */
    public void saveThirdLoginInfo(Context context, ThirdLoginCommBean bean) {
        ThirdLoginBean data = bean.getData();
        // When the answer has no data, nothing is written, so the logged-in flag keeps whatever
        // value it had.
        if (data != null) {
            saveSession(data.getSid(), data.getId());
        }
    }
}
