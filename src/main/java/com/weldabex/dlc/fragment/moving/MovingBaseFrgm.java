/*
 * Base fragment for the feed screens that handles events, empty-state views and reply input for
 * its subclasses. It registers with EventBus in onCreate and unregisters in onDestroy, and its
 * three onEvent overloads relay deletions, ModelListBean events and vote options to empty
 * protected hooks. Three helpers toggle an empty-state TextView for different list types. The two
 * reply-dialog builders share one layout and the replyDialog field. They tint the submit button by
 * theme type, pin the dialog full width to the bottom, open the keyboard shortly after showing and
 * pass the typed text to onCommentCommit or onReplyCommit, which subclasses override.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldabex.dlc.R;
import com.weldabex.dlc.adapter.MainMovingAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.fragment.BaseFrgm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.MovingItem;
import unnamed.MovingListItem;
import unnamed.ReplySpanBuilder;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;

/**
 * 基类
 */
public class MovingBaseFrgm extends BaseFrgm implements MainMovingAdp.ReplyClickListener {
    protected TextView emptyView;
    /**
     * Created in onCreate; showReplyDialogForReply looks up the reply target's nickname through
     * it, so it must not be used before onCreate.
     */
    protected ReplySpanBuilder userHelper;
    /**
     * Holds whichever dialog was built last by showReplyDialog or showReplyDialogForReply;
     * onDestroy dismisses it if it is still showing.
     */
    protected Dialog replyDialog;
    /** The comment dialog of the lists that override showCommentDialog; null until one opens it. */
    protected Dialog commentDialog;
    protected final int typeOne = 1;
    protected final int typeTwo = 2;
    protected final int typeThree = 3;
    protected final int typeFour = 4;
    protected final int typeFive = 5;
    protected final int typeSix = 6;
    protected final int typeSeven = 7;
    protected final int pageSize = 20;
    protected final int maxCount = 50;

    /**
     * 删除动态
     *
     * @param bean
     */
    @Subscribe
    public void onEvent(DeleteMovingBean bean) {
        // EventBus picks this overload by the event's runtime type. With no threadMode given it
        // runs on the posting thread, so a subclass hook that touches views relies on the event
        // being posted from the main thread.
        Logger.log("deleteMovingBean -> " + bean);
        onDeleteMovingEvent(bean);
    }

    /**
     * ModelListBean事件
     *
     * @param bean
     */
    @Subscribe
    public void onEvent(ModelListBean bean) {
        // Logged, then passed to onModelListEvent, which does nothing unless a subclass overrides
        // it.
        Logger.log("type -> " + bean);
        onModelListEvent(bean);
    }

    /**
     * 删除动态
     *
     * @param bean
     */
    protected void onDeleteMovingEvent(DeleteMovingBean bean) {
    }

    /**
     * ModelListBean事件
     *
     * @param bean
     */
    protected void onModelListEvent(ModelListBean bean) {
    }

    /**
     * 投票选项事件
     *
     * @param optionBean
     */
    @Subscribe
    public void onEvent(VoteOptionBean optionBean) {
        // Unlike the other two events, vote options are passed on without logging.
        handleVoteOption(optionBean);
    }

    /**
     * 投票选项事件
     *
     * @param optionBean
     */
    protected void handleVoteOption(VoteOptionBean optionBean) {
    }






    /**
     * 设置显示或者隐藏
     *
     * @param movingList
     * @param noDataTv
     */
    protected void updateMovingEmptyView(List<MovingSecondBean> movingList, TextView noDataTv) {
        // A null view is ignored, so callers may pass a view that has not been bound yet. A null
        // or empty list shows the text; one or more items hide it.
        if (noDataTv == null) {
            return;
        }
        if (movingList == null || movingList.size() == 0) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置显示或者隐藏
     *
     * @param itemList
     * @param noDataTv
     */
    protected void updateMovingListItemEmptyView(List<MovingListItem> itemList, TextView noDataTv) {
        // Same rule as updateMovingEmptyView, for MovingListItem lists.
        if (noDataTv == null) {
            return;
        }
        if (itemList == null || itemList.size() == 0) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置显示或者隐藏
     *
     * @param itemList
     * @param noDataTv
     */
    protected void updateMovingItemEmptyView(List<MovingItem> itemList, TextView noDataTv) {
        // Same rule again, for MovingItem lists.
        if (noDataTv == null) {
            return;
        }
        if (itemList == null || itemList.size() == 0) {
            noDataTv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.GONE);
        }
    }

    /**
     * 回复评论
     *
     * @param movingSecondBean
     */

    protected void showReplyDialog(final MovingSecondBean movingSecondBean) {
        // Each call builds a new dialog and overwrites replyDialog.
        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText replyEditText = replyDialog.findViewById(R.id.reply_et);
        TextView replyCommitTv = replyDialog.findViewById(R.id.reply_commit_tv);
        int themeType = getThemeType();
        // Theme types 0, 1 and 2 pick the submit color; any other value keeps the color from the
        // layout.
        switch (themeType) {
            case 0:
                replyCommitTv.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                replyCommitTv.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                replyCommitTv.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;

        }
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentContent = replyEditText.getText().toString();
                // The text goes to the hook as typed, possibly empty; unlike the reply-to-reply
                // dialog, this listener does not dismiss the dialog.
                onCommentCommit(movingSecondBean, commentContent);


            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        // lp.gravity is applied last through setAttributes, so the dialog ends up at the bottom
        // rather than centered, stretched to the display's full pixel width.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog.show();

        // Focus and the keyboard are requested 50 ms after show(), once the dialog window is on
        // screen, since the input method only opens for a view in a focused window. new Handler()
        // binds to the calling thread's looper, so this method must run on a thread that has one,
        // such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEditText.setFocusableInTouchMode(true);
                replyEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) replyEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyEditText, 0);
            }
        }, 50);

    }

    /**
     * Hook for subclasses that open their own comment dialog in commentDialog; the default does
     * nothing.
     */
    protected void showCommentDialog(MovingSecondBean movingSecondBean) {

    }

    /**
     * Receives the feed item and the raw text from showReplyDialog; the default does nothing.
     */
    protected void onCommentCommit(MovingSecondBean movingSecondBean, String commentContent) {

    }


    /**
     * 回复评论
     *
     * @param movingSecondBean
     * @param movingReplyBean
     */
    protected void showReplyDialogForReply(final MovingSecondBean movingSecondBean, final MovingReplyBean movingReplyBean, final boolean isUserReply) {
        // Same setup as showReplyDialog, but it answers an existing reply and sets a hint naming
        // the person being answered.
        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText replyEditText = replyDialog.findViewById(R.id.reply_et);
        TextView replyCommitTv = replyDialog.findViewById(R.id.reply_commit_tv);
        int themeType = getThemeType();
        switch (themeType) {
            case 0:
                replyCommitTv.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                replyCommitTv.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                replyCommitTv.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;

        }
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentContent = replyEditText.getText().toString();

                // The hook runs before the dialog is dismissed.
                onReplyCommit(movingSecondBean, movingReplyBean, commentContent, isUserReply);
                replyDialog.dismiss();
            }
        });
        String userUuid;
        // true answers the user id from getUserid, false the one from getComment_reply_userid.
        if (isUserReply) {
            userUuid = movingReplyBean.getUserid();
        } else {
            userUuid = movingReplyBean.getComment_reply_userid();
        }

        // If no user is found the hint keeps the layout default; otherwise it is the reply2 string
        // followed by the nickname.
        MovingUserBean userBean = userHelper.findUser(userUuid);
        if (userBean != null) {
            replyEditText.setHint(activity.getString(R.string.reply2) + userBean.getNickname());
        }
        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEditText.setFocusableInTouchMode(true);
                replyEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) replyEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyEditText, 0);
            }
        }, 50);

    }

    /**
     * Receives both beans, the typed text and the isUserReply flag; the default does nothing.
     */
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean movingReplyBean, String content, boolean isUserReply) {

    }

    /**
     * 回复评论
     *
     * @param movingSecondBean
     * @param movingReplyBean
     * @param isUserReply
     */
    @Override
    public void onReplyClick(MovingSecondBean movingSecondBean, MovingReplyBean movingReplyBean, boolean isUserReply) {
        // movingReplyBean must be non-null, since its ids are read for the log before the dialog
        // opens.
        Logger.log("commentId = " + movingReplyBean.getComment_id() + "  replyId = " + movingReplyBean.getId());
        showReplyDialogForReply(movingSecondBean, movingReplyBean, isUserReply);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        userHelper = new ReplySpanBuilder();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the fragment is torn down so the dialog's window is not left attached.
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.dismiss();
        }
        super.onDestroy();
        // The check skips unregister when this fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns the app-wide theme type; the dialogs map its values 0, 1 and 2 to colors.
     */
    public int getThemeType() {
        return ThemeUtils.getThemeType();
    }
}
