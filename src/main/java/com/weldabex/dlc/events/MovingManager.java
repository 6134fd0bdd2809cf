/*
 * Resolves user ids to profile beans and builds the styled, clickable comment text shown on the
 * feed and report pages. getUserBean searches three feed fragments' cached user lists and then the
 * application-wide list, and for the logged-in user it overlays the nickname and avatar saved
 * locally. The comment builders use it to name the author and the replied-to user. Each name gets
 * a colour chosen by the stored skin setting, plus a span that passes taps through
 * UserClickListener to whichever ClickReplyuserListener is registered at tap time. Smaller helpers
 * count selected items, compare an id with the saved login id and highlight a name in report text.
 */
package com.weldabex.dlc.events;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.fragment.moving.MovingCareFrgm;
import com.weldabex.dlc.fragment.moving.MovingEssenceFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm;
import com.weldabex.dlc.util.LogShow;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 关于动态的管理
 */
public class MovingManager {
    /**
     * Read when a name is tapped, not when the text is built, so a listener set or replaced later
     * also serves spans already created; while it is null, taps do nothing.
     */
    private ClickReplyuserListener clickReplyListener;

    public void setClickReplyuserListener(ClickReplyuserListener clickReplyListener) {
        this.clickReplyListener = clickReplyListener;
    }

    //根据userid查询MovingUserBean
    public MovingUserBean getUserBean(String userid){
        // Returns the first bean whose id equals userid, checking the essence, latest and care
        // fragment lists in that order and then the application list, so an id cached in several
        // places resolves from the earliest. When StringUtil.isStringNull accepts the id, or
        // nothing matches, a new bean is returned rather than null, so callers can call getters
        // directly.
        MovingUserBean userBean;
        if (StringUtil.isStringNull(userid)){
            return new MovingUserBean();
        }
        // A null or empty list is skipped rather than ending the search.
        ArrayList<MovingUserBean> userList = MovingEssenceFrgm.getInstance().getUserMap();
        if (userList != null && userList.size() != 0){
            for (MovingUserBean bean:userList) {
                String id = bean.getId();
                if (userid.equals(id)){
                    return getTheUserBean(bean);
                }
            }
        }
        userList = MovingLastFrgm.getInstance().getUserMap();
        if (userList != null && userList.size() != 0){
            for (MovingUserBean bean:userList) {
                String id = bean.getId();
                if (userid.equals(id)){
                    return getTheUserBean(bean);
                }
            }
        }
        userList = MovingCareFrgm.getInstance().getUserList();
        if (userList != null && userList.size() != 0){
            for (MovingUserBean bean:userList) {
                String id = bean.getId();
                if (userid.equals(id)){
                    return getTheUserBean(bean);
                }
            }
        }
        userList = DlcApplication.instance.getUserList();
        if (userList != null && userList.size() != 0){
            for (MovingUserBean bean:userList) {
                String id = bean.getId();
                if (userid.equals(id)){
                    return getTheUserBean(bean);
                }
            }
        }
        userBean = new MovingUserBean();
        return userBean;
    }

    /**
     * 若为当前登录用户，则用本地保存的昵称和头像更新
     */
    private MovingUserBean getTheUserBean(MovingUserBean  movingUserBean){
        // Compares with the id saved under "user_id". On a match, the nickname and cover are
        // overwritten in the bean itself, which is the object held in the searched list, so the
        // change stays there too. These are the preference keys UserinfoManager writes after a
        // successful profile update. Other ids get the bean back unchanged.
        String userid = PreferenceUtil.getString("user_id", "");
        if (userid.equals(movingUserBean.getId())){
            LogShow.e("" + PreferenceUtil.getString("nick_name", ""));
            LogShow.e("" + PreferenceUtil.getString("headimg", ""));
            movingUserBean.setNickname(PreferenceUtil.getString("nick_name", ""));
            movingUserBean.setCover(PreferenceUtil.getString("headimg", ""));
            return movingUserBean;
        }else {
            return movingUserBean;
        }
    }

    //根据userid查询MovingUserBean
    public MovingUserBean getUserBean2(String userid){
        // Like getUserBean, but searches only the application list and returns the match without
        // applying the logged-in user's saved nickname and avatar.
        MovingUserBean userBean;
        if (StringUtil.isStringNull(userid)){
            return new MovingUserBean();
        }
        ArrayList<MovingUserBean> userList = DlcApplication.instance.getUserList();
        if (userList != null && userList.size() != 0){
            for (MovingUserBean bean:userList) {
                String id = bean.getId();
                if (userid.equals(id)){
                    return bean;
                }
            }
        }
        userBean = new MovingUserBean();
        return userBean;
    }

    //根据userid查询userName
    public String getUserNickname(String userid,ArrayList<MovingUserBean> userList){
        // A null or empty list, a null id or no match all return the literal "nickName" rather
        // than null; a matching bean's own nickname is returned as is, even if null.
        if (userList == null || userList.size() == 0){
            return "nickName";
        }else if (userid == null){
            return "nickName";
        }
        for (MovingUserBean bean:userList) {
            String id = bean.getId();
            if (userid.equals(id)){
                return bean.getNickname();
            }
        }
        return "nickName";
    }

    /**
     * Same lookup as getUserNickname, but every miss returns null, so callers must handle a
     * missing cover URL.
     */
    public String getUserHeadImgUrl(String userid,ArrayList<MovingUserBean> userList){
        if (userList == null || userList.size() == 0){
            return null;
        }else if (userid == null){
            return null;
        }
        for (MovingUserBean bean:userList) {
            String id = bean.getId();
            if (userid.equals(id)){
                return bean.getCover();
            }
        }
        return null;
    }

    //皮肤类型，默认为0
    public int getSkinType(){
        // The comment builders map 0, 1 and 2 to three colour resources; any other stored value
        // leaves names uncoloured but still tappable.
        return PreferenceUtil.getInt("skin",0);
    }

    /**
     * 动态页面的评论显示
     */
    public SpannableString SpannableString(Context context,MovingReplyBean movingReplyBean){
        // Builds "author + reply text + target + full-width colon + content", or "author + colon +
        // content" when the target name is empty, colouring each name and making it tappable. The
        // author span reports firstUser true and the target false. A null bean returns null.
        if (movingReplyBean == null){
            return null;
        }
        String contentStr = "";
        try {
            String userid = movingReplyBean.getUserid();
            String reply_userid = movingReplyBean.getComment_reply_userid();

            // Both ids go through getUserBean, so an unknown or missing reply id yields a bean
            // whose nickname decides which layout is used.
            String userName = getUserBean(userid).getNickname();
            String reply_userName = getUserBean(reply_userid).getNickname();
            String replyStr = context.getResources().getString(R.string.reply);

            int firstStart = 0;
            int firstEnd;
            int reply_start;
            int reply_end;

            if (!StringUtil.isStringNull(reply_userName)){
                //不为空
                firstEnd = firstStart + userName.length();
                // Offsets follow the concatenation order: author "Ann" and target "Bo" with a
                // 2-character reply string give author [0,3), reply text [3,5) and target [5,7).
                reply_start = firstEnd + replyStr.length();
                reply_end = reply_start + reply_userName.length();

                contentStr = userName + replyStr + reply_userName + "："
                        + movingReplyBean.getContent();
                SpannableString spannableString = new SpannableString(contentStr);
                // Skipped when the author name is empty, so no zero-length span is added; the text
                // is still returned, unstyled.
                if (firstEnd!=firstStart && reply_start >= 0 && reply_end >= 0 && reply_end != reply_start) {
                    switch (getSkinType()){
                        case 0x00:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed)),
                                    reply_start,reply_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 0x01:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed2)),
                                    reply_start,reply_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed2)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 0x02:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed_pink)),
                                    reply_start,reply_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed_pink)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                    }
                    // The click spans cover the same ranges as the colour spans; Clickable does
                    // not recolour, so the skin colour shows.
                    spannableString.setSpan(new Clickable(new UserClickListener(movingReplyBean,true)),
                            firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new Clickable(new UserClickListener(movingReplyBean,false)),
                            reply_start,reply_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return spannableString;
            }else{
                // No target name: only the author is coloured and clickable.
                firstEnd = firstStart + userName.length();

                contentStr = userName +  "："
                        + movingReplyBean.getContent();
                SpannableString spannableString = new SpannableString(contentStr);
                if (firstEnd!=firstStart) {
                    switch (getSkinType()){
                        case 0x00:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 0x01:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed2)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 0x02:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed_pink)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                    }
                    spannableString.setSpan(new Clickable(new UserClickListener(movingReplyBean,true)),
                            firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return spannableString;
            }

        } catch (Exception e) {
            // Any exception ends here, for example a null author nickname hitting length().
            // contentStr is still empty if the exception came before the text was assembled;
            // otherwise it is the plain text without spans.
            return new SpannableString(contentStr);
        }
    }

    /**
     * 动态页面的评论显示
     */
    public SpannableString SpannableString2(Context context,MovingReplyBean movingReplyBean){
        if (movingReplyBean == null){
            return null;
        }
        String contentStr = "";
        try {
            // Variant without the author: "reply2 text + target + colon + content", with only the
            // target coloured and tappable. When the target name is empty, the content alone is
            // returned with no spans.
            String reply_userid = movingReplyBean.getComment_reply_userid();
            String reply_userName = getUserBean(reply_userid).getNickname();
            String replyStr = context.getResources().getString(R.string.reply2);
            int firstStart;
            int firstEnd;
            if (!StringUtil.isStringNull(reply_userName)){
                //不为空
                firstStart = replyStr.length();
                // The target span starts after the prefix: with a 3-character prefix and target
                // "Bo" it covers [3,5).
                firstEnd = firstStart + reply_userName.length();
                contentStr = replyStr + reply_userName + "："
                        + movingReplyBean.getContent();
                SpannableString spannableString = new SpannableString(contentStr);
                if (firstStart >= 0 && firstEnd >= 0 && firstEnd != firstStart) {
                    switch (getSkinType()){
                        case 0x00:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 0x01:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed2)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 0x02:
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed_pink)),
                                    firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                    }
                    // This click span reports firstUser as false, since the name is the replied-to user.
                    spannableString.setSpan(new Clickable(new UserClickListener(movingReplyBean,false)),
                            firstStart,firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return spannableString;
            }else{
                contentStr = movingReplyBean.getContent();
                SpannableString spannableString = new SpannableString(contentStr);
                return spannableString;
            }

        } catch (Exception e) {
            // As in SpannableString, a failure returns the plain text assembled so far, or an
            // empty string.
            return new SpannableString(contentStr);
        }
    }

    //获取删除的条数
    public static int getDeleteSize(List<MovingSecondBean> movingList){
        // Counts items whose isSelect() is true; a null or empty list gives 0.
        int result = 0;
        if (movingList != null && movingList.size() != 0){
            for(MovingSecondBean movingSecondBean : movingList){
                if (movingSecondBean.isSelect()){
                    result +=1;
                }
            }
        }
        return result;
    }

    //判断是否为自己
    public static boolean isMineUserid(String userid){
        // Returns false when no login id is stored, even if userid is also null; otherwise a null
        // userid gives false because equals is called on the stored id.
        String myUserid = PreferenceUtil.getString("user_id", null);
        if (StringUtil.isStringNull(myUserid)){
            //本地没有存储userid
            return false;
        }
        return myUserid.equals(userid);
    }

    /**
     * 举报页面编辑框的内容
     */
    public SpannableString reportSpannable(Context context,String content,String name){
        SpannableString spannableString;
        try {
            // Highlights only the first occurrence of name: with content "report @Bob here" and
            // name "Bob", indexOf gives 8 and the span covers [8,11). A missing name gives -1 and
            // an empty name gives [0,0); the check below rejects both.
            int reply_start = content.indexOf(name);
            int reply_end = reply_start + name.length();
            spannableString = new SpannableString(content);
            if (reply_start >= 0 && reply_end >= 0 && reply_end != reply_start) {
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed)),
                        reply_start,reply_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception e) {
            // Reached, for example, when name is null; the content comes back without colour.
            return new SpannableString(content);
        }
    }

    /**
     * 举报页面编辑框的内容（从开头高亮用户名）
     */
    public SpannableString reportSpannable2(Context context,String content,String name){
        SpannableString spannableString;
        try {
            int reply_start =  0;
            // Assumes content starts with name and colours its first name.length() characters
            // without checking; if name is longer than content, setSpan throws and the catch
            // returns plain text.
            int reply_end = reply_start + name.length();
            spannableString = new SpannableString(content);
            if (reply_start != reply_end) {
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.login_commit_pressed)),
                        reply_start,reply_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception e) {
            return new SpannableString(content);
        }
    }

    //点击用户的回调
    class UserClickListener implements View.OnClickListener{
        /**
         * True for the comment author, false for the replied-to user; passed unchanged to the
         * listener.
         */
        private boolean firstUser;
        MovingReplyBean movingReplyBean;

        public UserClickListener(MovingReplyBean movingReplyBean, boolean firstUser) {
            this.movingReplyBean = movingReplyBean;
            this.firstUser = firstUser;
        }

        @Override
        public void onClick(View v) {
            LogShow.e("-----> 00");
            // Taps are ignored when the reply bean has no id, as well as when no listener is
            // registered.
            if (!StringUtil.isStringNull(movingReplyBean.getId())){
                if (clickReplyListener != null){
                    LogShow.e("-----> 01");
                    clickReplyListener.onClickReplyuser(movingReplyBean,firstUser);
                }
            }
        }
    }

    //点击用户的监听
    public interface ClickReplyuserListener{
        /**
         * Receives the whole reply bean; firstUser tells which of its two users was tapped.
         */
        public void onClickReplyuser(MovingReplyBean movingReplyBean,boolean firstUser);
    }

    class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Adapts a plain OnClickListener to a span; the wrapped listener gets the view that hosts
         * the text.
         */
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener l) {
            mListener = l;
        }
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        /**
         * Overriding without calling super also skips the default link colour, so the name keeps
         * its ForegroundColorSpan colour.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); //去除超链接的下划线
        }
    }
}
