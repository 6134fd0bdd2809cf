/*
 * Turns reply records from several comment sources into styled SpannableString lines and looks up
 * user profiles by id. Most builders lay out the author nickname, an optional reply marker and
 * target nickname, a full-width colon and the content, then colour the name ranges and wrap them
 * in SpanClickWrapper spans. A tap runs a per-type handler that checks the record and calls
 * whichever listener of this instance is set at that moment. User lookups scan lists held by
 * fragment singletons and DlcApplication; findUser also overwrites nickname and cover of the bean
 * whose id equals the stored user_id preference.
 */
package unnamed;



import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.bean.BoardListBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingReplyBean4;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.MovingUserBean3;
import com.weldabex.dlc.bean.ReplyList;
import com.weldabex.dlc.bean.VideoDetailbean;
import com.weldabex.dlc.bean.VideoReplyBean;
import com.weldabex.dlc.bean.VoteDetailBean;
import com.weldabex.dlc.fragment.moving.MovingCareFrgm;
import com.weldabex.dlc.fragment.moving.MovingEssenceFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm2;

import java.util.ArrayList;
import java.util.List;

/**
 * The only instance state is the six optional listeners, and every click handler reads them
 * through ReplySpanBuilder.this. So the instance that built a span must be the one whose setters
 * were called. The two static helpers need no instance.
 */
public class ReplySpanBuilder {

    /**
     * Reports whether userId equals the user_id stored in preferences. It is false whenever
     * StringUtil.isStringNull rejects the stored value, so with nothing stored no id counts as
     * self, and a null userId never matches.
     */
    public static boolean isSelf(String userId) {
        String self = PreferenceUtil.getString("user_id", null);
        if (StringUtil.isStringNull(self)) return false;
        return self.equals(userId);
    }

    /**
     * Counts the selected items in the list.
     */
    public static int countSelected(List<MovingSecondBean> list) {

        // Running tally. A null or empty list short-circuits to 0 below, and a null element inside
        // the list would throw from isSelect().
        int selectedNum = 0;

        if (null == list || list.size() == 0) {
            return 0;
        }

        // Each bean adds at most one, so the result ranges from 0 to list.size(); e.g. three beans
        // whose isSelect() gives true, false, true count 2.
        for (MovingSecondBean bean : list) {
            if (bean.isSelect()) {
                selectedNum++;
            }
        }

        return selectedNum;
    }

    /**
     * Highlights the first occurrence of keyword inside content with a theme colour. When the
     * keyword is absent or empty, or the theme is not 0 or 1, the text comes back with no span,
     * and any exception yields an unstyled copy.
     */
    public SpannableString colorKeyword(Context context, String content, String keyword) {
        try {
            // indexOf finds only the first match, so later repeats stay uncoloured; e.g. content
            // "abcab" with keyword "ab" gives start 0 and end 2.
            int start = content.indexOf(keyword);
            int end = start + keyword.length();

            SpannableString spanString = new SpannableString(content);

            // Rejects a miss and an empty keyword. "xyz" in "abc" gives start -1 (end 2), failing
            // start >= 0; an empty keyword gives start 0 and end 0, failing start != end.
            boolean validRange = start >= 0 && end >= 0 && start != end;

            if (!validRange) {
                return spanString;
            }

            // Only modes 0 and 1 have a colour here. Mode 2, which the reply builders below colour
            // pink, falls to default and leaves the keyword plain.
            int themeId = ThemeUtils.getThemeMode();

            switch (themeId) {
                case 0:
                    spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.yellow)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.the_blue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    break;
                default:
                    break;
            }

            return spanString;
        } catch (Exception e) {
            // A null keyword makes indexOf throw and lands here; the fallback wraps content
            // unstyled rather than returning null.
            return new SpannableString(content);
        }
    }

    /**
     * Colours the first stringToColor.length() characters of content in the login_commit_pressed
     * colour. It never checks that content actually starts with stringToColor, so the coloured
     * prefix is chosen purely by length.
     */
    public SpannableString colorLeadingText(Context context, String content, String stringToColor) {
        try {
            // Holds the length of stringToColor, used as the exclusive end of a span that starts
            // at 0; e.g. "Tom" colours content characters 0, 1 and 2.
            int indexOfStringToColor = stringToColor.length();

            SpannableString spanString = new SpannableString(content);

            // An empty stringToColor would make a zero-length span, so the text is returned
            // unstyled instead.
            if (indexOfStringToColor == 0) {
                return spanString;
            }

            // If stringToColor is longer than content, setSpan throws IndexOutOfBoundsException
            // and the catch returns the unstyled text.
            spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), 0, indexOfStringToColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spanString;
        } catch (Exception e) {
            return new SpannableString(content);
        }
    }

    /**
     * Looks userId up only in DlcApplication's user list and returns the matching bean from that
     * list. An id rejected by StringUtil.isStringNull, an empty list or a miss returns a fresh
     * MovingUserBean, so callers never get null. Unlike findUser, it applies no preference values.
     */
    public MovingUserBean findCachedUser(String userId) {

        if (StringUtil.isStringNull(userId)) {
            return new MovingUserBean();
        }

        ArrayList<MovingUserBean> users = DlcApplication.instance.getUserList();

        if (null == users || users.size() == 0) {
            return new MovingUserBean();
        }

        // The first bean whose id equals userId wins; duplicates later in the list are never
        // reached.
        for (MovingUserBean user : users) {
            if (userId.equals(user.getId())) {
                return user;
            }
        }

        return new MovingUserBean();
    }

    /**
     * Resolves userId against four user lists in a fixed order and returns the first hit after
     * fillSelfUser. A rejected id, or a miss in every list, returns a fresh empty MovingUserBean,
     * never null.
     */
    public MovingUserBean findUser(String userId) {

        if (StringUtil.isStringNull(userId)) {
            return new MovingUserBean();
        }

        // Search order is MovingEssenceFrgm, MovingLastFrgm, MovingCareFrgm, then DlcApplication.
        // When the same id appears in several lists, the earliest list's bean is returned and the
        // others are ignored. Each fragment list is skipped when it is null or empty.
        ArrayList<MovingUserBean> essenceUsers = MovingEssenceFrgm.getInstance().getUserMap();

        if (null != essenceUsers && essenceUsers.size() != 0) {

            for (MovingUserBean user : essenceUsers) {
                if (userId.equals(user.getId())) {
                    // The returned object is the bean held in that list, and fillSelfUser may
                    // modify it in place, so the change is seen by anything reading that list.
                    return fillSelfUser(user);
                }
            }
        }

        ArrayList<MovingUserBean> attentionUsers = MovingLastFrgm.getInstance().getUserMap();

        if (null != attentionUsers && attentionUsers.size() != 0) {

            for (MovingUserBean user : attentionUsers) {
                if (userId.equals(user.getId())) {
                    return fillSelfUser(user);
                }
            }
        }

        ArrayList<MovingUserBean> careUsers = MovingCareFrgm.getInstance().getUserList();

        if (null != careUsers && careUsers.size() != 0) {

            for (MovingUserBean user : careUsers) {
                if (userId.equals(user.getId())) {
                    return fillSelfUser(user);
                }
            }
        }

        // This is the last source. When it is null or empty there is nothing left to search, so an
        // empty bean is returned.
        ArrayList<MovingUserBean> cachedUsers = DlcApplication.instance.getUserList();

        if (null == cachedUsers || cachedUsers.size() == 0) {
            return new MovingUserBean();
        }

        for (MovingUserBean user : cachedUsers) {
            if (userId.equals(user.getId())) {
                return fillSelfUser(user);
            }
        }

        return new MovingUserBean();
    }

    /**
     * For the bean whose id matches the user_id preference, replaces nickname and cover with the
     * nick_name and headimg preferences, so the locally stored profile shows instead of the listed
     * one. Every other bean passes through unchanged. Both branches return the same object.
     */
    private MovingUserBean fillSelfUser(MovingUserBean user) {

        if (PreferenceUtil.getString("user_id", "").equals(user.getId())) {
            Logger.log("" + PreferenceUtil.getString("nick_name", ""));
            Logger.log("" + PreferenceUtil.getString("headimg", ""));


            // These writes go into the bean from the list. Later reads of that bean already see
            // these values, even without another pass through fillSelfUser.
            user.setNickname(PreferenceUtil.getString("nick_name", ""));
            user.setCover(PreferenceUtil.getString("headimg", ""));

            return user;
        }

        return user;
    }


    /**
     * Looks userId up only in MovingLastFrgm2's list of MovingUserBean3 and returns the bean found
     * there unmodified. A rejected id, an empty list or a miss returns a fresh MovingUserBean3. No
     * preference values are applied here.
     */
    public MovingUserBean3 findUser3(String userId) {

        if (StringUtil.isStringNull(userId)) {
            return new MovingUserBean3();
        }

        // Only this one source is searched, so a user known only to the other fragments or to
        // DlcApplication comes back as a fresh empty bean.
        ArrayList<MovingUserBean3> attentionUsers = MovingLastFrgm2.getInstance().getUserList();

        if (null != attentionUsers && attentionUsers.size() != 0) {

            for (MovingUserBean3 user : attentionUsers) {
                if (userId.equals(user.getId())) {
                    return user;
                }
            }
        }

        return new MovingUserBean3();
    }

    /**
     * Overwrites nickname and cover with the nick_name and headimg preferences when userId equals
     * the bean's id. It compares against the argument rather than the user_id preference, and a
     * null userId throws from equals.
     */
    private MovingUserBean3 fillSelfUser3(String userId, MovingUserBean3 user) {

        if (userId.equals(user.getId())) {
            Logger.log("" + PreferenceUtil.getString("nick_name", ""));
            Logger.log("" + PreferenceUtil.getString("headimg", ""));

            user.setNickname(PreferenceUtil.getString("nick_name", ""));
            user.setCover(PreferenceUtil.getString("headimg", ""));
            return user;
        }

        return user;
    }

    /**
     * Each listener receives the record whose span was tapped, plus isUserNameSpan. The flag is
     * true for the author-name span, and for the single span in the prefix layouts; it is false
     * for the replied-to name span.
     */
    public interface MovingReplyListener {
        void onMovingReplyClick(MovingReplyBean reply, boolean isUserNameSpan);
    }

    public interface Moving4ReplyListener {
        void onMoving4ReplyClick(MovingReplyBean4.ReplyListDTO reply, boolean isUserNameSpan);
    }

    public interface VoteReplyListener {
        void onVoteReplyClick(VoteDetailBean.MessageList.ReplyListDTO reply, boolean isUserNameSpan);
    }

    public interface VideoReplyListener {
        void onVideoReplyClick(VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO reply, boolean isUserNameSpan);
    }

    public interface BoardReplyListener {
        void onBoardReplyClick(BoardListBean.DataDTO.ReplyListDTO reply, boolean isUserNameSpan);
    }

    /**
     * ReplyList records reach this listener through ReplyListClickHandler, which is created only
     * by buildReplyListSpan.
     */
    public interface ReplyListListener {
        void onReplyListClick(ReplyList.DataDTO reply, boolean isUserNameSpan);
    }

    /**
     * Each field stays null until its setter runs. A null field makes the matching handler drop
     * the tap after its record checks, so spans built before a setter call start reporting as soon
     * as it is set.
     */
    private MovingReplyListener movingReplyListener;
    private Moving4ReplyListener moving4ReplyListener;
    private ReplyListListener replyListListener;
    private BoardReplyListener boardReplyListener;
    private VoteReplyListener voteReplyListener;
    private VideoReplyListener videoReplyListener;

    /**
     * Setters only store the reference; passing null turns tap reporting for that record type off
     * again.
     */
    public void setMovingReplyListener(MovingReplyListener l) {
        this.movingReplyListener = l;
    }

    public void setMoving4ReplyListener(Moving4ReplyListener l) {
        this.moving4ReplyListener = l;
    }

    public void setReplyListListener(ReplyListListener l) {
        this.replyListListener = l;
    }

    public void setBoardReplyListener(BoardReplyListener l) {
        this.boardReplyListener = l;
    }

    public void setVoteReplyListener(VoteReplyListener l) {
        this.voteReplyListener = l;
    }

    public void setVideoReplyListener(VideoReplyListener l) {
        this.videoReplyListener = l;
    }

    /**
     * Carries one ReplyList record and the span role. onClick forwards the record to
     * replyListListener only when it exists and has an id that StringUtil.isStringNull accepts.
     */
    class ReplyListClickHandler implements View.OnClickListener {

        ReplyList.DataDTO replyListDto;
        BoardListBean.DataDTO.ReplyListDTO boardReplyDto;

        private boolean isUserNameSpan;

        public ReplyListClickHandler(ReplyList.DataDTO dto, boolean isUserNameSpan) {
            this.replyListDto = dto;
            this.isUserNameSpan = isUserNameSpan;
        }

        @Override
        public void onClick(View view) {

            // Log markers 00 and 01 bracket the checks: 00 is logged on every tap, 01 only when
            // the listener is actually called.
            Logger.log("-----> 00");

            ReplyList.DataDTO dto = this.replyListDto;

            if (null == dto) {
                return;
            }

            // Records without an id are ignored, so a listener always receives a record with an id
            // that passed StringUtil.isStringNull.
            if (StringUtil.isStringNull(dto.getId())) {
                return;
            }

            // The listener is resolved at tap time through the outer instance, not captured when
            // the span was built.
            if (null != ReplySpanBuilder.this.replyListListener) {

                Logger.log("-----> 01");
                ReplySpanBuilder.this.replyListListener.onReplyListClick(this.replyListDto, this.isUserNameSpan);
            }
        }
    }

    /**
     * Runs the same null and id checks as ReplyListClickHandler for board replies, then reports to
     * boardReplyListener.
     */
    class BoardReplyClickHandler implements View.OnClickListener {


        BoardListBean.DataDTO.ReplyListDTO boardReplyDto;

        private boolean isUserNameSpan;

        public BoardReplyClickHandler(BoardListBean.DataDTO.ReplyListDTO dto, boolean isUserNameSpan) {
            this.boardReplyDto = dto;
            this.isUserNameSpan = isUserNameSpan;
        }


        @Override
        public void onClick(View view) {

            Logger.log("-----> 00");

            BoardListBean.DataDTO.ReplyListDTO dto = this.boardReplyDto;

            if (null == dto) {
                return;
            }

            if (StringUtil.isStringNull(dto.getId())) {
                return;
            }

            if (null != ReplySpanBuilder.this.boardReplyListener) {

                Logger.log("-----> 01");
                ReplySpanBuilder.this.boardReplyListener.onBoardReplyClick(this.boardReplyDto, this.isUserNameSpan);
            }
        }
    }

    /**
     * Runs the same checks for vote replies and reports the stored vote record to
     * voteReplyListener.
     */
    class VoteReplyClickHandler implements View.OnClickListener {

        VoteDetailBean.MessageList.ReplyListDTO voteReplyDto;
        VideoReplyBean.DataDTO.ReplyListDTO.ListDTO videoReplyDto;

        private boolean isUserNameSpan;

        public VoteReplyClickHandler(VoteDetailBean.MessageList.ReplyListDTO dto, boolean isUserNameSpan) {
            this.voteReplyDto = dto;
            this.isUserNameSpan = isUserNameSpan;
        }

        @Override
        public void onClick(View view) {

            Logger.log("-----> 00");

            VoteDetailBean.MessageList.ReplyListDTO voteDto = this.voteReplyDto;

            if (null == voteDto) {
                return;
            }

            if (StringUtil.isStringNull(voteDto.getId())) {
                return;
            }

            if (null != ReplySpanBuilder.this.voteReplyListener) {

                Logger.log("-----> 01");
                ReplySpanBuilder.this.voteReplyListener.onVoteReplyClick(this.voteReplyDto, this.isUserNameSpan);
            }
        }
    }

    /**
     * Runs the same checks for video comment replies and reports to videoReplyListener.
     */
    class VideoReplyClickHandler implements View.OnClickListener {


        VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO videoReplyDto;

        private boolean isUserNameSpan;

        public VideoReplyClickHandler(VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO dto, boolean isUserNameSpan) {
            this.videoReplyDto = dto;
            this.isUserNameSpan = isUserNameSpan;
        }

        @Override
        public void onClick(View view) {

            Logger.log("-----> 00");

            VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO videoDto = this.videoReplyDto;

            if (null == videoDto) {
                return;
            }

            if (StringUtil.isStringNull(videoDto.getId())) {
                return;
            }

            if (null != ReplySpanBuilder.this.videoReplyListener) {

                Logger.log("-----> 01");
                ReplySpanBuilder.this.videoReplyListener.onVideoReplyClick(this.videoReplyDto, this.isUserNameSpan);
            }
        }
    }

    /**
     * Has one constructor per record type. Each constructor fills a single payload field and
     * leaves the others null. onClick reads only movingReply and forwards it to
     * movingReplyListener.
     */
    class MovingReplyClickHandler implements View.OnClickListener {

        MovingReplyBean movingReply;
        MovingReplyBean3 movingReply3;

        MovingReplyBean4.ReplyListDTO movingReply4Dto;

        ReplyList.DataDTO replyListDto;

        private boolean isUserNameSpan;

        public MovingReplyClickHandler(ReplyList.DataDTO dto, boolean isUserNameSpan) {
            this.replyListDto = dto;
            this.isUserNameSpan = isUserNameSpan;
        }

        public MovingReplyClickHandler(MovingReplyBean reply, boolean isUserNameSpan) {
            this.movingReply = reply;
            this.isUserNameSpan = isUserNameSpan;
        }

        public MovingReplyClickHandler(MovingReplyBean3 reply3, boolean isUserNameSpan) {
            this.movingReply3 = reply3;
            this.isUserNameSpan = isUserNameSpan;
        }

        public MovingReplyClickHandler(MovingReplyBean4.ReplyListDTO reply4, boolean isUserNameSpan) {
            this.movingReply4Dto = reply4;
            this.isUserNameSpan = isUserNameSpan;
        }

        @Override
        public void onClick(View view) {

            Logger.log("-----> 00");

            MovingReplyBean movingReplyBean = this.movingReply;

            if (null == movingReplyBean) {
                return;
            }

            if (StringUtil.isStringNull(movingReplyBean.getId())) {
                return;
            }

            if (null != ReplySpanBuilder.this.movingReplyListener) {

                Logger.log("-----> 01");
                ReplySpanBuilder.this.movingReplyListener.onMovingReplyClick(this.movingReply, this.isUserNameSpan);
            }
        }
    }

    /**
     * Handles taps for MovingReplyBean4 reply entries, built by buildMovingReply4Span. It reports
     * to moving4ReplyListener after the same null and id checks.
     */
    class MovingReply4ClickHandler implements View.OnClickListener {

        MovingReplyBean4.ReplyListDTO moving4ReplyDto;

        private boolean isUserNameSpan;

        public MovingReply4ClickHandler(MovingReplyBean4.ReplyListDTO dto, boolean isUserNameSpan) {
            this.moving4ReplyDto = dto;
            this.isUserNameSpan = isUserNameSpan;
        }

        @Override
        public void onClick(View view) {

            Logger.log("-----> 00");

            MovingReplyBean4.ReplyListDTO movingReplyDetail = this.moving4ReplyDto;

            if (null == movingReplyDetail) {
                return;
            }

            if (StringUtil.isStringNull(movingReplyDetail.getId())) {
                return;
            }

            if (null != ReplySpanBuilder.this.moving4ReplyListener) {

                Logger.log("-----> 01");
                ReplySpanBuilder.this.moving4ReplyListener.onMoving4ReplyClick(this.moving4ReplyDto, this.isUserNameSpan);

            }
        }
    }

    /**
     * Builds "author + marker + target + full-width colon + content" when a reply nickname is
     * present, otherwise "author + colon + content". Both nicknames are read from the record
     * itself. Returns null for a null record; on any exception it returns whatever plain text was
     * assembled so far.
     */
    public SpannableString buildReplyListSpan(Context context, ReplyList.DataDTO replyListDto) {

        if (null == replyListDto) {
            return null;
        }

        String replyStr = "";

        try {
            String commentUserId = replyListDto.getReplyUserid();
            String commentUserName = replyListDto.getNickname();
            String commentReplyUserName = replyListDto.getReplyNickname();

            new StringBuilder().append("SpannableString: commentUserName：").append(commentUserName);
            new StringBuilder().append("SpannableString: commentReplyUserName：").append(commentReplyUserName);

            // This marker sits between the two names. Its length shifts the target-name range, so
            // resource text of any length lines up.
            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply);

            // The target nickname decides the layout: two coloured, clickable names, or only the
            // author name.
            if (!StringUtil.isStringNull(commentReplyUserName)) {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                // The target range starts after the author name and the marker. E.g. author "Amy"
                // (3 chars), a 4-character marker and target "Bo" give commentStart 7 and
                // commentEnd 9, leaving the colon at index 9.
                int commentStart = commentUserName.length() + replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                replyStr = commentUserName + replyTargetStr + commentReplyUserName + "：" + replyListDto.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                // An empty author name would leave nothing to colour in 0..0, so the text is
                // returned with no spans at all, not even on the target name.
                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                // Both values are sums of lengths and cannot be negative, so this fails only when
                // the target name contributes zero characters.
                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentEnd != commentStart;

                if (validRange) {

                    // Mode 0, 1 or 2 picks the colour. Any other mode skips colouring, but the
                    // click spans below are still added.
                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:

                            break;
                    }

                    // The author span reports true and the target span false, so the listener can
                    // tell which name was tapped; both carry the same record.
                    commentSpannableString.setSpan(new SpanClickWrapper(new ReplyListClickHandler(replyListDto, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentSpannableString.setSpan(new SpanClickWrapper(new ReplyListClickHandler(replyListDto, false)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                return commentSpannableString;

            } else {

                int commentUserNameStart = 0;
                // If getNickname() returned null, length() throws here before replyStr is
                // assigned, and the catch then returns an empty SpannableString.
                int commentUserNameEnd = commentUserName.length();

                replyStr = commentUserName + "：" + replyListDto.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                int themeId = getColorMode();

                switch (themeId) {
                    case 0:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 1:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    case 2:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    default:
                        break;
                }

                // This layout has a single click span, always flagged true.
                commentSpannableString.setSpan(new SpanClickWrapper(new ReplyListClickHandler(replyListDto, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return commentSpannableString;
            }

        } catch (Exception e) {

            // replyStr holds the text built before the failure. It is empty if the failure came
            // while reading names or lengths, and the full line if it came while adding spans.
            return new SpannableString(replyStr);
        }

    }

    /**
     * Builds a short form: reply2 marker, target nickname, colon and content, or just the content
     * when the target has no usable nickname. The target name is resolved from the target user id
     * through findUser, not read from the record.
     */
    public SpannableString buildMovingReplyQuoteSpan(Context context, MovingReplyBean movingReplyBean) {

        if (null == movingReplyBean) {
            return null;
        }

        String replyStr = "";

        try {
            String commentReplyUserId = movingReplyBean.getComment_reply_userid();
            // findUser never returns null, so only what getNickname() returns decides which branch
            // follows; an unknown id yields a fresh bean.
            String commentReplyUserName = findUser(commentReplyUserId).getNickname();

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply2);

            // With no usable target name the content is returned alone, with no marker, colour or
            // click span.
            if (StringUtil.isStringNull(commentReplyUserName)) {

                replyStr = movingReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                return commentSpannableString;

            } else {

                replyStr = replyTargetStr + commentReplyUserName + "：" + movingReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                // The range sits right after the marker; e.g. a 2-character reply2 marker and
                // target "Lee" give 2 to 5.
                int commentStart = replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentStart != commentEnd;

                if (validRange) {

                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:
                            break;
                    }

                    // The single click span covers the target name and is flagged true.
                    commentSpannableString.setSpan(new SpanClickWrapper(new MovingReplyClickHandler(movingReplyBean, true)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                return commentSpannableString;
            }

        } catch (Exception e) {
            return new SpannableString(replyStr);
        }
    }

    /**
     * Uses the same two layouts as buildReplyListSpan, but both names come from findUser using the
     * author and target user ids. So they reflect the fragment and application user lists and the
     * preference overrides applied there.
     */
    public SpannableString buildMovingReplySpan(Context context, MovingReplyBean movingReplyBean) {

        if (null == movingReplyBean) {
            return null;
        }

        String replyStr = "";

        try {
            String commentUserId = movingReplyBean.getUserid();
            String commentReplyUserId = movingReplyBean.getComment_reply_userid();
            // Two findUser calls scan up to four lists each. An id found nowhere gives a fresh
            // bean, so the layout then depends only on what getNickname() returns for it.
            String commentUserName = findUser(commentUserId).getNickname();
            String commentReplyUserName = findUser(commentReplyUserId).getNickname();

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply);

            if (!StringUtil.isStringNull(commentReplyUserName)) {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                // Example: resolved author "Kim" (3 chars) with a 2-character marker puts the
                // target range at 5 to 5 plus the target length.
                int commentStart = commentUserName.length() + replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                replyStr = commentUserName + replyTargetStr + commentReplyUserName + "：" + movingReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentEnd != commentStart;

                if (validRange) {

                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:

                            break;
                    }

                    // Both click spans carry the same MovingReplyBean and reach
                    // movingReplyListener; only the flag tells them apart.
                    commentSpannableString.setSpan(new SpanClickWrapper(new MovingReplyClickHandler(movingReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentSpannableString.setSpan(new SpanClickWrapper(new MovingReplyClickHandler(movingReplyBean, false)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                return commentSpannableString;

            } else {

                int commentUserNameStart = 0;
                // In this layout the author name is the only styled range, from 0 to its length.
                int commentUserNameEnd = commentUserName.length();

                replyStr = commentUserName + "：" + movingReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                int themeId = getColorMode();

                switch (themeId) {
                    case 0:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 1:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    case 2:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    default:
                        break;
                }

                commentSpannableString.setSpan(new SpanClickWrapper(new MovingReplyClickHandler(movingReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return commentSpannableString;
            }

        } catch (Exception e) {

            return new SpannableString(replyStr);
        }

    }

    /**
     * Builds the prefix layout for MovingReplyBean3 records: reply2 marker, target nickname, colon
     * and content, or the content alone when no target name resolves. The target is looked up with
     * findUser over MovingUserBean lists, not with findUser3.
     */
    public SpannableString buildMovingReply3Span(Context context, MovingReplyBean3 movingReplyBean) {

        if (null == movingReplyBean) {
            return null;
        }

        String replyStr = "";

        try {

            String commentReplyUserId = movingReplyBean.getCommentReplyUserid();
            String commentReplyUserName = findUser(commentReplyUserId).getNickname();

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply2);

            // A nickname rejected by StringUtil.isStringNull sends the record down the
            // content-only branch, with no spans.
            if (StringUtil.isStringNull(commentReplyUserName)) {

                replyStr = movingReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                return commentSpannableString;

            } else {

                replyStr = replyTargetStr + commentReplyUserName + "：" + movingReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                // start equals the marker length, so a 3-character marker and target "Ann" colour
                // 3 to 6.
                int start = replyTargetStr.length();
                int end = start + commentReplyUserName.length();

                boolean validRange = start >= 0 && end >= 0 && start != end;

                if (validRange) {

                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:
                            break;
                    }


                    // The click span wraps a handler built with the MovingReplyBean3 constructor
                    // and is flagged true.
                    commentSpannableString.setSpan(new SpanClickWrapper(new MovingReplyClickHandler(movingReplyBean, true)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                return commentSpannableString;
            }


        } catch (Exception e) {
            return new SpannableString(replyStr);
        }
    }

    /**
     * Builds a line for a MovingReplyBean4 reply entry from the nicknames on the record. Names are
     * always coloured yellow through context.getColor, with no theme switch. Both branches attach
     * MovingReply4ClickHandler spans.
     */
    public SpannableString buildMovingReply4Span(Context context, MovingReplyBean4.ReplyListDTO replyListBean) {

        if (null == replyListBean) {
            return null;
        }

        String replyStr = "";

        try {

            String commentUserName = replyListBean.getNickname();
            String commentReplyUserName = replyListBean.getReplyNickname();

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply);

            // The branch order is reversed from the other builders, but the layouts match: no
            // target means author, colon and content.
            if (StringUtil.isStringNull(commentReplyUserName)) {

                // The author range runs from 0 to the nickname length; e.g. "Max" yields 0..3,
                // with the colon at index 3.
                int commentUserNameEnd = commentUserName.length();

                replyStr = commentUserName + "：" + replyListBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                // The colour span and the click span cover the same author range; the click span
                // is flagged true.
                commentSpannableString.setSpan(new ForegroundColorSpan(context.getColor(AppResources.Color2.yellow)), 0, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                commentSpannableString.setSpan(new SpanClickWrapper(new MovingReply4ClickHandler(replyListBean, true)), 0, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return commentSpannableString;

            } else {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                int commentStart = commentUserName.length() + replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                replyStr = commentUserName + replyTargetStr + commentReplyUserName + "：" + replyListBean.getContent();


                SpannableString commentSpannableString = new SpannableString(replyStr);


                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                // This is the same guard as in the other builders. When it fails, the line keeps
                // no colour at all, since both colour spans are added inside it.
                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentEnd != commentStart;

                if (validRange) {

                    commentSpannableString.setSpan(new ForegroundColorSpan(context.getColor(AppResources.Color2.yellow)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentSpannableString.setSpan(new ForegroundColorSpan(context.getColor(AppResources.Color2.yellow)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //设置userName的点击事件
                    commentSpannableString.setSpan(new SpanClickWrapper(new MovingReply4ClickHandler(replyListBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置被回复用户名的点击事件
                    commentSpannableString.setSpan(new SpanClickWrapper(new MovingReply4ClickHandler(replyListBean, false)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                return commentSpannableString;

            }


        } catch (Exception e) {
        }

        // Reached only after an exception, since both branches return. replyStr is whatever had
        // been assembled before the failure.
        return new SpannableString(replyStr);
    }

    /**
     * Vote-record counterpart of buildReplyListSpan, with the same layouts, theme colours and
     * guards. Taps reach voteReplyListener through VoteReplyClickHandler.
     */
    public SpannableString buildVoteReplySpan(Context context, VoteDetailBean.MessageList.ReplyListDTO videoReplyBean) {

        if (null == videoReplyBean) {
            return null;
        }

        String replyStr = "";

        try {
            String commentUserId = videoReplyBean.getCommentUserid();
            String commentUserName = videoReplyBean.getNickname();
            String commentReplyUserName = videoReplyBean.getReplyNickname();

            new StringBuilder().append("SpannableString: commentUserName：").append(commentUserName);
            new StringBuilder().append("SpannableString: commentReplyUserName：").append(commentReplyUserName);

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply);

            // The reply nickname on the vote record picks between the two-name and author-only
            // layouts.
            if (!StringUtil.isStringNull(commentReplyUserName)) {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                // Example: author "Sam" (3 chars) and a 4-character marker start the target range
                // at 7, ending at 7 plus the target length.
                int commentStart = commentUserName.length() + replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                replyStr = commentUserName + replyTargetStr + commentReplyUserName + "：" + videoReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentEnd != commentStart;

                if (validRange) {

                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:
                            break;
                    }

                    // Author span true, target span false; both wrap handlers holding the same
                    // vote record.
                    commentSpannableString.setSpan(new SpanClickWrapper(new VoteReplyClickHandler(videoReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentSpannableString.setSpan(new SpanClickWrapper(new VoteReplyClickHandler(videoReplyBean, false)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                return commentSpannableString;

            } else {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                replyStr = commentUserName + "：" + videoReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                // The theme is read only after the empty-name guard, so a blank author never
                // reaches ThemeUtils.
                int themeId = getColorMode();

                switch (themeId) {
                    case 0:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 1:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    case 2:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    default:
                        break;
                }

                commentSpannableString.setSpan(new SpanClickWrapper(new VoteReplyClickHandler(videoReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return commentSpannableString;
            }

        } catch (Exception e) {

            return new SpannableString(replyStr);
        }

    }

    /**
     * Video-comment reply counterpart of buildReplyListSpan: same layouts, theme colours and
     * guards, reporting taps to videoReplyListener.
     */
    public SpannableString buildVideoReplySpan(Context context, VideoDetailbean.DataDTO.CommentListDTO.ReplyListDTO videoReplyBean) {

        if (null == videoReplyBean) {
            return null;
        }

        String replyStr = "";

        try {
            String commentUserName = videoReplyBean.getNickname();
            String commentReplyUserName = videoReplyBean.getReplyNickname();

            new StringBuilder().append("SpannableString: commentUserName：").append(commentUserName);
            new StringBuilder().append("SpannableString: commentReplyUserName：").append(commentReplyUserName);

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply);

            if (!StringUtil.isStringNull(commentReplyUserName)) {

                int commentUserNameStart = 0;
                // A zero-length author name skips all styling below, even when a target name
                // exists.
                int commentUserNameEnd = commentUserName.length();

                int commentStart = commentUserName.length() + replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                replyStr = commentUserName + replyTargetStr + commentReplyUserName + "：" + videoReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentEnd != commentStart;

                if (validRange) {

                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:
                            break;
                    }

                    commentSpannableString.setSpan(new SpanClickWrapper(new VideoReplyClickHandler(videoReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentSpannableString.setSpan(new SpanClickWrapper(new VideoReplyClickHandler(videoReplyBean, false)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                return commentSpannableString;

            } else {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                replyStr = commentUserName + "：" + videoReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                int themeId = getColorMode();

                switch (themeId) {
                    case 0:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 1:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    case 2:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    default:
                        break;
                }

                commentSpannableString.setSpan(new SpanClickWrapper(new VideoReplyClickHandler(videoReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return commentSpannableString;
            }

        } catch (Exception e) {

            return new SpannableString(replyStr);
        }

    }

    /**
     * Board reply counterpart with the same layouts, colours and guards; taps go to
     * boardReplyListener via BoardReplyClickHandler.
     */
    public SpannableString buildBoardReplySpan(Context context, BoardListBean.DataDTO.ReplyListDTO boardReplyBean) {

        if (null == boardReplyBean) {
            return null;
        }

        String replyStr = "";

        try {
            String commentUserId = boardReplyBean.getReplyUserid();
            String commentUserName = boardReplyBean.getNickname();
            String commentReplyUserName = boardReplyBean.getReplyNickname();

            new StringBuilder().append("SpannableString: commentUserName：").append(commentUserName);
            new StringBuilder().append("SpannableString: commentReplyUserName：").append(commentReplyUserName);

            String replyTargetStr = context.getResources().getString(AppResources.StringIds.reply);

            if (!StringUtil.isStringNull(commentReplyUserName)) {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                int commentStart = commentUserName.length() + replyTargetStr.length();
                int commentEnd = commentStart + commentReplyUserName.length();

                // The full-width colon takes one position, so the content begins at commentEnd +
                // 1.
                replyStr = commentUserName + replyTargetStr + commentReplyUserName + "：" + boardReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                boolean validRange = commentStart >= 0 && commentEnd >= 0 && commentEnd != commentStart;

                if (validRange) {

                    int themeId = getColorMode();

                    switch (themeId) {
                        case 0:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case 1:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        case 2:
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            break;
                        default:
                            break;
                    }

                    commentSpannableString.setSpan(new SpanClickWrapper(new BoardReplyClickHandler(boardReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentSpannableString.setSpan(new SpanClickWrapper(new BoardReplyClickHandler(boardReplyBean, false)), commentStart, commentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                return commentSpannableString;

            } else {

                int commentUserNameStart = 0;
                int commentUserNameEnd = commentUserName.length();

                replyStr = commentUserName + "：" + boardReplyBean.getContent();

                SpannableString commentSpannableString = new SpannableString(replyStr);

                if (commentUserNameEnd == 0) {
                    return commentSpannableString;
                }

                int themeId = getColorMode();

                switch (themeId) {
                    case 0:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 1:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed2)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    case 2:
                        commentSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.Color2.login_commit_pressed_pink)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;
                    default:
                        break;
                }

                commentSpannableString.setSpan(new SpanClickWrapper(new BoardReplyClickHandler(boardReplyBean, true)), commentUserNameStart, commentUserNameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return commentSpannableString;
            }

        } catch (Exception e) {

            return new SpannableString(replyStr);
        }

    }

    // Current theme: 0, 1 or 2 selects the highlight colour set
    public int getColorMode() {
        return ThemeUtils.getThemeMode();
    }

    /**
     * A ClickableSpan that forwards taps to a plain View.OnClickListener, so the handler classes
     * above can serve as span targets. Taps reach it only when the hosting TextView uses a
     * movement method such as LinkMovementMethod.
     */
    class SpanClickWrapper extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener clickListener;

        public SpanClickWrapper(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View view) {
            // Delegates directly. The constructor argument must be non-null, or the first tap
            // throws here.
            this.clickListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super skips ClickableSpan's default link colour and underline. So the
            // ForegroundColorSpan on the same range decides the colour, and the text stays
            // un-underlined.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Returns the cover of the first bean whose id equals id. Returns null when the list is null
     * or empty, when id is null, or when nothing matches.
     */
    public String getCoverById(String id, ArrayList<MovingUserBean> users) {

        if (null == users) {
            return null;
        }

        if (users.size() == 0) {
            return null;
        }

        // id is checked after the list, but every one of these cases returns the same null, so the
        // order has no visible effect.
        if (null == id) {
            return null;
        }

        for (MovingUserBean user : users
        ) {
            if (id.equals(user.getId())) {
                return user.getCover();
            }
        }
        return null;
    }

    /**
     * MovingUserBean3 version of getCoverById, with the same null results.
     */
    public String getCover3ById(String id, ArrayList<MovingUserBean3> users) {

        if (null == users) {
            return null;
        }

        if (users.size() == 0) {
            return null;
        }

        if (null == id) {
            return null;
        }

        for (MovingUserBean3 user : users
        ) {
            if (id.equals(user.getId())) {
                return user.getCover();
            }
        }
        return null;
    }

    /**
     * Returns the nickname of the first bean whose id equals id; a matched bean's own nickname is
     * returned as is, even if it is null.
     */
    public String getNicknameById(String id, ArrayList<MovingUserBean> users) {

        // This fallback is returned for a null or empty list, a null id or a miss, so only a
        // matched bean can produce null.
        String defaultCover = "nickName";

        if (null == users) {
            return defaultCover;
        }

        if (users.size() == 0) {
            return defaultCover;
        }

        if (null == id) {
            return defaultCover;
        }

        for (MovingUserBean user : users
        ) {
            if (id.equals(user.getId())) {
                return user.getNickname();
            }
        }
        return defaultCover;
    }

    /**
     * MovingUserBean3 version of getNicknameById, with the same "nickName" fallback for every
     * no-match case.
     */
    public String getNickname3ById(String id, ArrayList<MovingUserBean3> users) {

        String defaultCover = "nickName";

        if (null == users) {
            return defaultCover;
        }

        if (users.size() == 0) {
            return defaultCover;
        }

        if (null == id) {
            return defaultCover;
        }

        for (MovingUserBean3 user : users
        ) {
            if (id.equals(user.getId())) {
                return user.getNickname();
            }
        }
        return defaultCover;
    }

}
