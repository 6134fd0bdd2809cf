/*
 * Shows one club's feed of posts in a pull-to-refresh list that loads 50 posts per page and keeps
 * all loaded pages sorted newest first by creation time. Taps on a post's follow, collect, like or
 * reply controls go through onItemAction, which records the row in itemPosition before sending the
 * request and the post in movingId once it returns; each success callback then edits the post bean
 * at that row in movingItemList and asks the adapter to redraw. Page loads, pull refreshes and
 * EventBus events all share pageIndex, and every full reload sets it back to 1 so the next
 * response replaces the rows instead of appending. The reply paths in showReplyDialog, sendReplyTo
 * and onCommentCommit keep the sent text in pendingReply so addReplyToItem can insert it locally
 * once the server accepts it.
 */
package com.weldabex.dlc.fragment.find;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.moving.MainMovingMultiAdp2;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingCommBean3;
import com.weldabex.dlc.bean.MovingFirstBean3;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingSecondBean3;
import com.weldabex.dlc.bean.MovingUserBean3;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.MovingItem;
import unnamed.MovingListItem;
import unnamed.Logger;
import unnamed.ReplyAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * Acts as the adapter's load-more listener and reply listener as well as the fragment that hosts
 * the list.
 */
public class ClubMovingFrg2 extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp2.ReplyListener {
    /**
     * Static, so one MovingLastFrgm is shared by every caller of getInstance for the life of the
     * process.
     */
    private static MovingLastFrgm lastFragment;
    /**
     * Action codes that onItemAction compares with the value the adapter passes; the dialog with
     * the full reply list is opened by the literal 7 instead of a named constant.
     */
    private final int typeCare = 1;
    private final int typeCollect = 2;
    private final int typeLike = 3;
    private final int typeUserInfo = 4;
    private final int typeReply = 5;
    private final String valueTrue = "1";
    private final String valueFalse = "0";
    /**
     * Author of the post whose follow state is being changed; set in the typeCare branch of
     * onItemAction and read by the follow calls.
     */
    private String userId;
    /**
     * Id of the post last acted on; setLikeState and setCollectState return without change while
     * it is null or empty.
     */
    private String movingId;
    /**
     * Dialog with the reply list built by showReplyDialog; sendReply dismisses it on success if it
     * is still showing.
     */
    private Dialog replyDialog3;
    /**
     * The selected post's own reply list, or a fresh empty list when the post has none;
     * replyAdapter shows it and its click positions index into it.
     */
    private ArrayList<MovingReplyBean3> replyGroup;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MainMovingMultiAdp2 movingAdapter;
    /**
     * Backing list shared with movingAdapter; loads, sorts and state changes all edit it in place
     * and then notify the adapter.
     */
    private List<MovingItem> movingItemList;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Number of the next page to request; advanced only after a full page of 50 arrives and reset
     * to 1 for every full reload.
     */
    private int pageIndex = 1;
    /**
     * Adapter position of the item last acted on. Like, collect, follow and reply results are
     * written to whatever item sits at this index when the response arrives. The only check is
     * that the index is still inside the list; a delete event also checks the post's id.
     */
    private int itemPosition;
    /**
     * Users from each response's user_map, appended page after page with no check for entries
     * already present; handed to ReplyAdapter.
     */
    private ArrayList<MovingUserBean3> userList;
    /**
     * Created with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that creates the fragment.
     */
    private MessageHandler messageHandler = new MessageHandler();
    /**
     * Club whose posts are listed; read from the "id" argument in onCreateView and sent with every
     * list request.
     */
    private String clubId;

    public ClubMovingFrg2() {
    }

    /**
     * Posts a reply to a comment, with reply_id null for a top-level comment. On status "1" it
     * closes the reply dialog if shown and adds pendingReply to the row at itemPosition; any other
     * status only shows the server message. A result whose status or message is null is ignored.
     */
    private void sendReply(String comment_id, String reply_id, String content) {
        HttpClient.getInstance().requestReply(comment_id, reply_id, content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result != null && result.getStatus() != null && result.getMsg() != null) {
                            if (result.getStatus().equals("1")) {
                                if (replyDialog3 != null && replyDialog3.isShowing()) {
                                    replyDialog3.dismiss();
                                }
                                addReplyToItem();
                            } else {
                                ToastUtils.show(result.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Likes the post; only status "1" marks it liked and adds one to its count, but the server
     * message is shown whenever status and message are present.
     */
    private void agreeMoving(String moving_id) {
        HttpClient.getInstance().requestAgree(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        setLikeState(true);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Mirror of agreeMoving: on status "1" the row is marked not liked and its count drops by one.
     */
    private void cancelAgreeMoving(String moving_id) {
        HttpClient.getInstance().requestCancelAgree(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        setLikeState(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Unfollows the user; on success it shows a fixed message, clears the follow flag at
     * itemPosition and posts a MovingSecondBean. This fragment's own onEventCarechanged receives
     * that event, so a successful unfollow also reloads page 1 from the server.
     */
    private void cancelCare(String user_id) {
        HttpClient.getInstance().requestCancelCare(user_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        setCareState(false);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On status "1" the row at itemPosition is marked not collected; the server message is shown
     * either way.
     */
    private void cancelCollect(String moving_id) {
        HttpClient.getInstance().requestCancelCollect(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        setCollectState(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Follow counterpart of cancelCare: success shows a fixed message, sets the flag to "1" and
     * posts the same event, which again reloads the list here.
     */
    private void care(String user_id) {
        HttpClient.getInstance().requestCare(user_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.care_success));
                        setCareState(true);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On status "1" the row at itemPosition is marked collected; the server message is shown
     * either way.
     */
    private void collect(String moving_id) {
        HttpClient.getInstance().requestCollect(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null && result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        setCollectState(true);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * Reloads the page in pageIndex without the loading dialog; every caller sets pageIndex to 1
     * first, so the result replaces the rows. finishRefresh(false) is queued before
     * handleFirstBean queues its own call, so once both 300 ms posts run the load-more state
     * follows the size of the page received.
     */
    private void loadMovingList() {
        HttpClient.getInstance().requestMovingAndClubList3(String.valueOf(pageIndex), String.valueOf(50), clubId)
                .subscribe(new ProgressSubscriber<MovingCommBean3>() {
                    @Override
                    public void onNext(MovingCommBean3 movingCommBean3) {
                        finishRefresh(false);
                        if (movingCommBean3 != null && movingCommBean3.getData() != null) {
                            handleFirstBean(movingCommBean3);
                        }
                    }
                });
    }


    /**
     * Opens a full-width dialog at the bottom of the screen that lists the post's replies and
     * takes new text. It starts in comment mode; tapping a reply switches to reply-to-reply mode
     * for that reply until the dialog is opened again.
     */
    private void showReplyDialog(final MovingSecondBean3 bean) {
        isReplyToReply = false;
        replyDialog3 = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog3.setContentView(AppResources.Layout.dialog_moving_info_reply);
        // The bean's own list is used when present, so positions reported by replyAdapter index
        // the same entries the adapter shows.
        replyGroup = bean.getReplyGroup();
        if (replyGroup == null) {
            replyGroup = new ArrayList<MovingReplyBean3>();
        }
        ImageView closeIv = (ImageView) replyDialog3.findViewById(AppResources.Id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog3.dismiss();
            }
        });

        final TextView title = (TextView) replyDialog3.findViewById(AppResources.Id.reply_title);
        title.setText(getString(AppResources.StringIds.publicsh_comment));

        final EditText replyInput = (EditText) replyDialog3.findViewById(AppResources.Id.reply_et);
        ListView replyListView = (ListView) replyDialog3.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new ReplyAdapter(replyGroup, userList, activity);
        replyAdapter.setOnItemClickListener(new ReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String userId, String userName) {
                // Remembers the tapped reply and names its author in the input hint, so the next
                // commit answers that reply instead of the post.
                selectedReply = replyGroup.get(position);
                isReplyToReply = true;
                replyInput.setHint(getString(AppResources.StringIds.reply2) + userName);
            }
        });
        replyListView.setAdapter(replyAdapter);

        TextView replyCommit = (TextView) replyDialog3.findViewById(AppResources.Id.reply_commit_tv);
        // Theme 0, 1 or 2 picks the commit text colour; any other value keeps the colour set in
        // the layout.
        switch (getThemeType()) {
            case 0:
                replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply-to-reply goes through sendReplyTo; otherwise the text goes out as a new
                // comment on the post and pendingReply is built here for addReplyToItem. Both
                // paths close the dialog at once, without waiting for the response.
                if (isReplyToReply) {
                    sendReplyTo(bean, selectedReply, replyInput.getText().toString(), true);
                    replyDialog3.dismiss();
                } else {
                    sendComment(replyInput.getText().toString(), bean.getId());
                    pendingReply = new MovingReplyBean3();
                    pendingReply.setContent(replyInput.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingCommentId = bean.getId();
                    replyDialog3.dismiss();
                }
            }
        });

        replyDialog3.setCanceledOnTouchOutside(true);
        Window window = replyDialog3.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = activity.getWindowManager();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // With more than three replies the dialog takes 70% of the screen height, e.g. 1400 px on
        // a 2000 px display; with three or fewer it keeps the height from the layout.
        if (replyGroup != null && replyGroup.size() > 3) {
            lp.height = (int) (displayMetrics.heightPixels * 0.7);
        }
        lp.width = displayMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog3.show();
        // After 50 ms the keyboard is hidden and focus cleared, so the dialog opens on the reply
        // list rather than on the keyboard.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) activity.
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(replyInput.getWindowToken(), 0);
                replyInput.clearFocus();
            }
        }, 50);
    }

    /**
     * Adds or removes one like on the row at itemPosition and sets its isLike flag to "1" or "0".
     * The count is parsed with StringUtil.str2Int, so "12" becomes "13" on a like and "11" on an
     * unlike. The check size >= itemPosition + 1 requires itemPosition below the size: with 3 rows
     * position 2 passes and 3 does nothing.
     */
    private void setLikeState(boolean isTrue) {
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        if (movingItemList != null && movingItemList.size() >= (itemPosition + 1)) {
            int likeCount = StringUtil.str2Int(movingItemList.get(itemPosition).getMovingSecond().getLikeCount());
            if (isTrue) {
                movingItemList.get(itemPosition).getMovingSecond().setLikeCount(String.valueOf(likeCount + 1));
                movingItemList.get(itemPosition).getMovingSecond().setIsLike("1");
            } else {
                movingItemList.get(itemPosition).getMovingSecond().setLikeCount(String.valueOf(likeCount - 1));
                movingItemList.get(itemPosition).getMovingSecond().setIsLike("0");
            }
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the isFollow flag of the row at itemPosition only; other rows by the same author are
     * not touched here, and unlike the like and collect setters it does not look at movingId.
     */
    private void setCareState(boolean isTrue) {
        new StringBuilder().append("changeCareStatus() returned: ").append("userId = ").append(userId).append(",").append("isTrue =").append(isTrue).append(",").append("movingItemList.size =").append(movingItemList.size()).append(",").append("itemPosition=").append(itemPosition).append("").toString();
        if (movingItemList != null && movingItemList.size() >= (itemPosition + 1)) {
            movingItemList.get(itemPosition).getMovingSecond().setIsFollow(isTrue ? "1" : "0");
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same guards as setLikeState, writing "1" or "0" into the row's isCollect flag.
     */
    private void setCollectState(boolean isTrue) {
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        if (movingItemList != null && movingItemList.size() >= (itemPosition + 1)) {
            movingItemList.get(itemPosition).getMovingSecond().setIsCollect(isTrue ? "1" : "0");
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns a list response into rows: page 1 clears the list, each post becomes a counter-type
     * MovingItem whose text is its createtime, and the whole list is re-sorted newest first. A
     * page of 50 or more posts advances pageIndex, e.g. from 1 to 2, and keeps load more on;
     * fewer, e.g. 37, ends load more and leaves pageIndex as it was.
     */
    private void handleMovingResponse(MovingCommBean3 movingCommBean3) {
        MovingFirstBean3 firstBean = movingCommBean3.getData();
        if (firstBean == null) {
            finishRefresh(false);
            return;
        }
        List<MovingSecondBean3> mMovingList = firstBean.getComment_list();
        Logger.log("xzy mMovingList" + mMovingList);
        // An empty page returns before the clear, so rows already shown stay; the empty view is
        // refreshed here only when no rows are loaded.
        if (mMovingList == null || mMovingList.size() == 0) {
            Logger.log("mMovingList == null");
            finishRefresh(false);
            if (movingItemList == null || movingItemList.size() == 0) {
                updateMovingEmptyView(movingItemList, emptyView);
            }
            return;
        }
        ArrayList<MovingUserBean3> userMap = firstBean.getUser_map();
        if (userMap != null && userMap.size() != 0) {
            userList.addAll(userMap);
        }
        if (pageIndex == 1) {
            movingItemList.clear();
        }
        for (MovingSecondBean3 movingSecondBean : mMovingList) {
            MovingItem item = new MovingItem();
            item.setMovingSecond(movingSecondBean);
            item.setItemType(MovingListItem.typeCounter);
            item.setText(movingSecondBean.getCreatetime());
            movingItemList.add(item);
        }

        // Comparing t1's time with movingItem's gives descending order: a 10:00 post against an
        // 11:00 post compares positive, so the 11:00 post comes first. The whole list is sorted,
        // not only the new page, so rows from a later page can move above earlier ones.
        Collections.sort(movingItemList, new Comparator<MovingItem>() {
            @Override
            public int compare(MovingItem movingItem, MovingItem t1) {
                return Long.compare(parseCreateTime(t1), parseCreateTime(movingItem));
            }
        });
        new StringBuilder().append("disposeData() returned: ").append("========").append(" ").append(movingItemList.size()).append("").toString();
        movingAdapter.notifyDataSetChanged();
        movingAdapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + mMovingList.size());
        if (mMovingList.size() >= 50) {
            pageIndex++;
        } else {
            movingAdapter.loadMoreEnd();//加载完
        }
        finishRefresh(mMovingList.size() >= 50);
        updateMovingEmptyView(movingItemList, emptyView);
    }

    /**
     * Parses the row's text with the pattern yyyy-MM-dd HH:mm:ss into epoch milliseconds; a
     * missing or badly formed time counts as 0, so such rows sort to the end of the newest-first
     * list.
     */
    private static long parseCreateTime(MovingItem item) {
        try {
            return DateUtils.parseDate(item.getText(), "yyyy-MM-dd HH:mm:ss").getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Same steps as handleMovingResponse; loadMovingList uses this one and requestMovingList the
     * other, so a change to the paging or sorting rule has to be made in both and in the 140
     * branch of dispatchMessage.
     */
    private void handleFirstBean(MovingCommBean3 movingCommBean3) {
        MovingFirstBean3 firstBean = movingCommBean3.getData();
        Logger.log("xzy firstBean" + firstBean);
        if (firstBean == null) {
            finishRefresh(false);
            return;
        }
        List<MovingSecondBean3> mMovingList = firstBean.getComment_list();
        Logger.log("xzy mMovingList" + mMovingList);
        if (mMovingList == null || mMovingList.size() == 0) {
            Logger.log("mMovingList == null");
            finishRefresh(false);
            if (movingItemList == null || movingItemList.size() == 0) {
                updateMovingEmptyView(movingItemList, emptyView);
            }
            return;
        }
        ArrayList<MovingUserBean3> userMap = firstBean.getUser_map();
        if (userMap != null && userMap.size() != 0) {
            userList.addAll(userMap);
        }
        if (pageIndex == 1) {
            movingItemList.clear();
        }
        for (MovingSecondBean3 movingSecondBean : mMovingList) {
            MovingItem item = new MovingItem();
            item.setMovingSecond(movingSecondBean);
            item.setItemType(MovingListItem.typeCounter);
            item.setText(movingSecondBean.getCreatetime());
            movingItemList.add(item);
        }

        Collections.sort(movingItemList, new Comparator<MovingItem>() {
            @Override
            public int compare(MovingItem movingItem, MovingItem t1) {
                return Long.compare(parseCreateTime(t1), parseCreateTime(movingItem));
            }
        });
        new StringBuilder().append("disposeData() returned: ").append("========").append(" ").append(movingItemList.size()).append("").toString();
        movingAdapter.notifyDataSetChanged();
        movingAdapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + mMovingList.size());
        if (mMovingList.size() >= 50) {
            pageIndex++;
        } else {
            movingAdapter.loadMoreEnd();//加载完
        }
        finishRefresh(mMovingList.size() >= 50);
        updateMovingEmptyView(movingItemList, emptyView);
    }

    /**
     * Runs each message sent to messageHandler. The 135, 149, 137, 136, 151 and 150 branches apply
     * the same state changes as the matching HttpClient success callbacks, while the negative
     * codes only close the loading dialog where shown and toast msg.obj.
     */
    private void dispatchMessage(Message msg) {
        // any failure while handling a message is ignored
        try {
            Logger.log("msg.what -> " + msg.what);
            switch (msg.what) {
                case 135:
                    DialogHelper.cancelLoadingDialog();
                    Logger.log("关注成功");
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    setCareState(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case -135:
                    DialogHelper.cancelLoadingDialog();
                    Logger.log("关注失败");
                    // msg.obj is cast to String for these toasts; any other object type throws a
                    // ClassCastException that the surrounding catch drops, ending the branch.
                    ToastUtils.show((String) msg.obj);
                    break;
                case 149://取关成功
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    setCareState(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;
                case -149://取关失败
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    break;
                case 137:
                    //点赞的提示信息
                    ToastUtils.show((String) msg.obj);
                    setLikeState(true);
                    break;
                case 136:
                    //收藏的提示语
                    ToastUtils.show((String) msg.obj);
                    setCollectState(true);
                    break;
                case 151:
                    ToastUtils.show((String) msg.obj);
                    setLikeState(false);
                    break;
                case 150:
                    ToastUtils.show((String) msg.obj);
                    setCollectState(false);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -136:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -150:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Reloads page 1 and then shows msg.obj as text; toString accepts any object type,
                // but a null obj throws and ends the branch without a message.
                case 434:
                    DialogHelper.cancelLoadingDialog();
                    pageIndex = 1;
                    loadMovingList();
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(msg.obj.toString());
                    break;
                case -434:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(msg.obj.toString());
                    break;
                // Carries a MovingCommBean3 in msg.obj and repeats the list handling of
                // handleFirstBean inline; its return statements leave dispatchMessage entirely,
                // not only the switch.
                case 140:
                    DialogHelper.cancelLoadingDialog();
                    MovingCommBean3 movingCommBean3 = (MovingCommBean3) msg.obj;
                    Logger.log("xzy commBean" + movingCommBean3);
                    if (movingCommBean3 == null) {
                        finishRefresh(false);
                        return;
                    }
                    MovingFirstBean3 firstBean = movingCommBean3.getData();
                    Logger.log("xzy firstBean" + firstBean);
                    if (firstBean == null) {
                        finishRefresh(false);
                        return;
                    }
                    List<MovingSecondBean3> mMovingList = firstBean.getComment_list();
                    Logger.log("xzy mMovingList" + mMovingList);
                    if (mMovingList == null || mMovingList.size() == 0) {
                        Logger.log("mMovingList == null");
                        finishRefresh(false);
                        if (movingItemList == null || movingItemList.size() == 0) {
                            updateMovingEmptyView(movingItemList, emptyView);
                        }
                        return;
                    }
                    ArrayList<MovingUserBean3> userMap = firstBean.getUser_map();
                    if (userMap != null && userMap.size() != 0) {
                        userList.addAll(userMap);
                    }
                    if (pageIndex == 1) {
                        movingItemList.clear();
                    }
                    for (MovingSecondBean3 movingSecondBean : mMovingList) {
                        MovingItem item = new MovingItem();
                        item.setMovingSecond(movingSecondBean);
                        item.setItemType(MovingListItem.typeCounter);
                        item.setText(movingSecondBean.getCreatetime());
                        movingItemList.add(item);
                    }

                    Collections.sort(movingItemList, new Comparator<MovingItem>() {
                        @Override
                        public int compare(MovingItem movingItem, MovingItem t1) {
                            return Long.compare(parseCreateTime(t1), parseCreateTime(movingItem));
                        }
                    });
                    new StringBuilder().append("disposeData() returned: ").append("========").append(" ").append(movingItemList.size()).append("").toString();
                    movingAdapter.notifyDataSetChanged();
                    movingAdapter.disableLoadMoreIfNotFullPage();
                    Logger.log("mMovingList.size() = " + mMovingList.size());
                    if (mMovingList.size() >= 50) {
                        pageIndex++;
                    } else {
                        movingAdapter.loadMoreEnd();//加载完
                    }
                    finishRefresh(mMovingList.size() >= 50 ? true : false);
                    updateMovingEmptyView(movingItemList, emptyView);

                    break;
                // A failed load stops the spinner and load-more footer and refreshes the empty
                // view from the current rows.
                case -140:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    finishRefresh(false);
                    updateMovingEmptyView(movingItemList, emptyView);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Blank input only shows a reminder toast; otherwise the text is sent as a top-level comment
     * with a null reply id.
     */
    private void sendComment(String content, String id) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
        } else {
            sendReply(id, null, content);
        }
    }

    /**
     * The base Handler.handleMessage does nothing, so all work happens in dispatchMessage.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Logger.log("msg = " + msg);
            super.handleMessage(msg);
            Logger.log("msg = " + msg);
            dispatchMessage(msg);
        }
    }

    /**
     * Lazily creates one MovingLastFrgm in the static field and returns that same instance on
     * every later call; no ClubMovingFrg2 is created here.
     */
    public static MovingLastFrgm getInstance() {
        if (lastFragment == null) {
            lastFragment = new MovingLastFrgm();
        }
        return lastFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout params from the XML are not resolved
        // against a container.
        View view = inflater.inflate(AppResources.Layout.frgm_club_moving, null);
        // Without arguments clubId stays null, and the list requests are sent with that null.
        if (getArguments() != null) {
            clubId = getArguments().getString("id");
        }
        initViews(view);
        return view;
    }

    /**
     * Creates the row and user lists before the adapter, because the adapter is built on
     * movingItemList itself and the in-place edits elsewhere show only through it. Ends by
     * starting the first page request.
     */
    private void initViews(View rootView) {
        refreshLayout = rootView.findViewById(AppResources.Id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = rootView.findViewById(AppResources.Id.recyclerview_list);
        emptyView = rootView.findViewById(AppResources.Id.no_data_tv);
        movingItemList = new ArrayList<>();
        userList = new ArrayList<>();

        //设置刷新事件
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh starts again from page 1, so the response clears the rows before
                // adding the new page.
                pageIndex = 1;
                loadMovingList();
            }
        });
        movingAdapter = new MainMovingMultiAdp2(movingItemList, getContext());
        movingAdapter.setEnableLoadMore(true);//滑动到底部时自动加载下一页
        movingAdapter.setMovingActionListener(new MainMovingMultiAdp2.MovingActionListener() {
            @Override
            public void onMovingAction(int value, MovingSecondBean3 movingSecondBean, int position) {
                onItemAction(value, movingSecondBean, position);
            }
        });
        movingAdapter.setReplyListener(this);
        movingAdapter.setUserActionListener(new MainMovingMultiAdp2.UserActionListener() {
            @Override
            public void onUserAction(int value, String user_id) {
                // Logged out: the loading dialog is shown and cancelled at once and the pager
                // moves to page 2. Logged in: screenMoving runs with type "1", and the list
                // reloads from page 1 when it succeeds.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    DialogHelper.showLoadingDialog(getContext(), 4);
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    DialogHelper.cancelLoadingDialog();
                } else {
                    DialogHelper.showLoadingDialog(getContext(), 4);
                    screenMoving(user_id, "1");
                }
            }
        });
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    // itemPosition is set here as well, so a later delete event can match this row
                    // when it carries this post's id.
                    itemPosition = position;
                    MovingItem item = (MovingItem) baseQuickAdapter.getItem(position);
                    if (item != null) {
                        // Every row built by the list handlers here is counter type and opens the
                        // post details; the other branch reads the item's vote option for the vote
                        // details screen.
                        if (item.getItemType() == item.typeCounter) {
                            Intent intent = new Intent(activity, MovingInfoAty.class);
                            // The post id and the whole post bean travel under "moving_id" and
                            // "danmu".
                            intent.putExtra("moving_id", movingItemList.get(position).getMovingSecond().getId());
                            intent.putExtra("danmu", movingItemList.get(position).getMovingSecond());
                            startActivity(intent);
                        } else if (item.getItemType() == item.defaultType) {//跳转投票详情
                            Intent intent = new Intent(activity, VoteDetailAty.class);
                            intent.putExtra("id", item.getVoteOption().getId());
                            intent.putExtra("type", item.getVoteOption().getIs_vote());
                            intent.putExtra("cover", item.getVoteOption().getCover());
                            intent.putExtra("nickName", item.getVoteOption().getNickname());
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        //监听进行加载更多
        movingAdapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(movingAdapter);
        requestMovingList();
    }

    /**
     * Requests the page in pageIndex with the loading dialog shown; used for the first load and
     * for load more, so pageIndex decides whether rows are replaced (1) or appended. A null body
     * or data only ends the refresh.
     */
    private void requestMovingList() {
        DialogHelper.showLoadingDialog(activity, 4);
        HttpClient.getInstance().requestMovingAndClubList3(String.valueOf(pageIndex), String.valueOf(50), clubId)
                .subscribe(new ProgressSubscriber<MovingCommBean3>() {
                    @Override
                    public void onNext(MovingCommBean3 movingCommBean3) {
                        if (movingCommBean3 == null || movingCommBean3.getData() == null) {
                            finishRefresh(false);
                            return;
                        }
                        handleMovingResponse(movingCommBean3);
                    }
                });
    }

    /**
     * After 300 ms ends the load-more footer and the pull-to-refresh spinner, and leaves load more
     * on only when isLoadMore is true, which the list handlers pass when the last page was full.
     * The Thread serves only as a Runnable: the handler calls its run on the current looper and no
     * separate thread starts.
     */
    private void finishRefresh(final boolean isLoadMore) {
        new Handler().postDelayed(new Thread() {
            public void run() {
                super.run();
                movingAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);//停止刷新
                movingAdapter.setEnableLoadMore(isLoadMore);//如果是false，代表没有更多数据了
            }
        }, 300);
    }


    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        // pageIndex was already advanced by the last full page, so this fetches the next 50 posts
        // and appends them.
        requestMovingList();
    }

    /**
     * Sends the user id and type to postscreen; on status "1" the list reloads from page 1, and
     * the server message is shown whenever status and message are present.
     */
    private void screenMoving(String userId, String type) {
        HttpClient.getInstance().postscreen(userId, type)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (result != null && result.getStatus() != null && result.getMsg() != null) {
                            if (result.getStatus().equals("1")) {
                                pageIndex = 1;
                                loadMovingList();
                            }
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * The new reply goes to the front of the item's reply group, and the reply count grows by one:
     * "4" becomes "5". A null reply group is left as it is and only the count changes.
     */
    private void addReplyToItem() {
        // Uses pendingReply from the last send and the row held in itemPosition, which
        // onItemAction wrote when the reply dialog was opened.
        if (movingItemList != null && movingItemList.size() >= (itemPosition + 1)) {
            ArrayList<MovingReplyBean3> group = movingItemList.get(itemPosition).getMovingSecond().getReplyGroup();
            if (group != null) {
                group.add(0, pendingReply);
            }
            int replyCount = StringUtil.str2Int(movingItemList.get(itemPosition).getMovingSecond().getReplyCount());
            movingItemList.get(itemPosition).getMovingSecond().setReplyCount(String.valueOf(replyCount + 1));
        }
        // The adapter is notified even when the index is out of range and nothing changed.
        movingAdapter.notifyDataSetChanged();
    }

    /**
     * Any vote event reloads the feed from page 1; the bean itself is not read.
     */
    @Override
    protected void handleVoteOption(VoteOptionBean bean) {
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * Redraws rows without reloading; does nothing before initViews has built the adapter.
     */
    public void refreshAdapter() {
        if (movingAdapter != null) {
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference that later responses append to; a list set before initViews runs
     * is overwritten by the empty list created there.
     */
    public void setUserList(ArrayList<MovingUserBean3> userList) {
        this.userList = userList;
    }

    /**
     * Opens a bottom, full-width input dialog with no reply list and no height limit, and after 50
     * ms focuses the input and shows the keyboard. Commit always sends a top-level comment on the
     * post and closes the dialog; this path does not set pendingReply.
     */
    protected void showOtherReplyDialog(final MovingSecondBean3 bean) {
        replyDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        final EditText replyInput = (EditText) replyDialog.findViewById(AppResources.Id.reply_et);
        TextView replyCommit = (TextView) replyDialog.findViewById(AppResources.Id.reply_commit_tv);
        switch (getThemeType()) {
            case 0:
                replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment(replyInput.getText().toString(), bean.getId());
                replyDialog.dismiss();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        lp.width = displayMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                replyInput.setFocusableInTouchMode(true);
                replyInput.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) replyInput.getContext().
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyInput, 0);
            }
        }, 50);
    }

    @Override
    public void onReply(MovingSecondBean2 movingBean, MovingReplyBean replyBean, boolean isReply) {
        // Only logs the ids; no request is sent from this callback.
        Logger.log("commentId = " + replyBean.getComment_id() + "  replyId = " + replyBean.getId());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Resets paging and unregisters, so events posted after destruction no longer reach this
        // fragment.
        super.onDestroy();
        Logger.log("");
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEventCarechanged(MovingSecondBean movingSecondBean) {
        Logger.log("");
        pageIndex = 1;
        loadMovingList();

    }


    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Adapter for the reply list in showReplyDialog; rebuilt each time that dialog opens.
     */
    private ReplyAdapter replyAdapter;

    /**
     * Replies to an existing reply: its commentId and id go to sendReply, and pendingReply records
     * the text and the current user. With isReplyToComment true the addressed user is the tapped
     * reply's author; otherwise it is the user that reply itself addressed. The call in
     * showReplyDialog passes true.
     */
    protected void sendReplyTo(MovingSecondBean3 bean, MovingReplyBean3 movingReplyBean, String content, boolean isReplyToComment) {
        String comment_id = movingReplyBean.getCommentId();
        String reply_id = movingReplyBean.getId();
        Logger.log("commentId = " + comment_id + "  replyId = " + reply_id);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getCommentReplyUserid());
        sendReply(comment_id, reply_id, content);
        pendingReply = new MovingReplyBean3();
        pendingReply.setContent(content);
        if (isReplyToComment) {
            pendingReply.setCommentReplyUserid(movingReplyBean.getUserid());
        } else {
            pendingReply.setCommentReplyUserid(movingReplyBean.getCommentReplyUserid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = bean.getId();
    }

    /**
     * Id of the post the last comment or reply was sent on.
     */
    private String pendingCommentId;
    /**
     * Local copy of the last sent comment or reply, inserted into the row by addReplyToItem when
     * the server accepts the send.
     */
    private MovingReplyBean3 pendingReply;
    /**
     * Reply tapped in showReplyDialog; read only while isReplyToReply is true.
     */
    private MovingReplyBean3 selectedReply;
    /**
     * True after a reply in the list is tapped; reset to false each time showReplyDialog opens.
     */
    private boolean isReplyToReply;

    /**
     * Sends logged-out users to pager page 2 without storing anything. For logged-in users the row
     * is stored before any request, so the response callbacks update the row the user tapped. Each
     * toggle reads the post's current flag: "1" means undo, and any other value, null included,
     * means do.
     */
    public void onItemAction(int action, MovingSecondBean3 movingSecondBean, int position) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
        } else {
            itemPosition = position;
            switch (action) {
                case typeCare:
                    // This assigns the field; the userId declared in the typeUserInfo case is a
                    // separate local whose scope starts at its declaration.
                    userId = movingSecondBean.getUserid();
                    new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =1,getIs_follow =").append(movingSecondBean.getIsFollow());
                    if ("1".equals(movingSecondBean.getIsFollow())) {
                        cancelCare(userId);
                    } else {
                        care(userId);
                    }
                    break;
                case typeCollect:
                    String collect_movingId = movingSecondBean.getId();
                    if ("1".equals(movingSecondBean.getIsCollect())) {
                        cancelCollect(collect_movingId);
                    } else {
                        collect(collect_movingId);
                    }
                    break;
                case typeLike:
                    String like_movingId = movingSecondBean.getId();
                    if ("1".equals(movingSecondBean.getIsLike())) {
                        cancelAgreeMoving(like_movingId);
                    } else {
                        agreeMoving(like_movingId);
                    }
                    break;
                case typeUserInfo:
                    // Compared with the post's author to open either the current user's own page
                    // or the author's profile.
                    String userId = PreferenceUtil.getString("user_id", "");
                    if (userId != null && userId.equals(movingSecondBean.getUserid())) {
                        startActivityWithTransition(MineMainPageAty.class);
                    }else{
                        Intent userIntent = new Intent(activity, MovingPersionInfoAty2.class);
                        userIntent.putExtra("user_id", movingSecondBean.getUserid());
                        // Name, cover and signature come from userHelper for the author id; only
                        // the name is replaced by "" when null.
                        String user_name = userHelper.getUserInfo(movingSecondBean.getUserid()).getNickname();
                        if (user_name == null) {
                            user_name = "";
                        }
                        userIntent.putExtra("user_name", user_name);
                        userIntent.putExtra("head_img", userHelper.getUserInfo(movingSecondBean.getUserid()).getCover());
                        userIntent.putExtra("isFllow", movingSecondBean.getIsFollow());
                        userIntent.putExtra("sign_name", userHelper.getUserInfo(movingSecondBean.getUserid()).getAutograph());
                        userIntent.putExtra("isFriend", "");
                        activity.startActivity(userIntent);
                    }
                    break;
                case typeReply:
                    showOtherReplyDialog(movingSecondBean);
                    break;
                case 7:
                    showReplyDialog(movingSecondBean);
                    break;
            }
            // Set after the switch for every action, including values no case handles;
            // setLikeState and setCollectState read it.
            movingId = movingSecondBean.getId();
        }

    }

    /**
     * Video pause and resume follow pager visibility as well as onPause and onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    /**
     * Returns the field itself, so callers see users that later pages append.
     */
    public ArrayList<MovingUserBean3> getUserList() {
        return userList;
    }

    /**
     * Sends a top-level comment on the post and prepares pendingReply for addReplyToItem; unlike
     * sendComment it does not reject empty text.
     */
    @Override
    protected void onCommentCommit(MovingSecondBean movingSecond, String content) {
        String id = movingSecond.getId();
        Logger.log("commentId = " + id);
        sendReply(id, null, content);
        pendingReply = new MovingReplyBean3();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = movingSecond.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean bean) {
        Logger.log("xzy deleteMovingBean -> " + bean);
        // Removes the row at itemPosition only when it is the post whose id the event carries.
        if (movingItemList != null && movingItemList.size() >= (itemPosition + 1)
                && movingItemList.get(itemPosition).getMovingSecond().getId().equals(bean.getMovingId())) {
            // Removing by index shifts later rows up, so itemPosition now points at the row that
            // followed the deleted one.
            movingItemList.remove(itemPosition);
            movingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onModelListEvent(ModelListBean modelList) {
        // Any model list event reloads the feed from page 1.
        pageIndex = 1;
        loadMovingList();
    }
}
