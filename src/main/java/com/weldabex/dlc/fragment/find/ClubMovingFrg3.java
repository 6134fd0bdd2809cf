/*
 * Shows a club's posts in a pull-to-refresh RecyclerView and lets a logged-in user follow,
 * collect, like, open profiles, block authors, comment and reply. Posts are loaded 50 per page
 * from requestMovingAndClubList using the club id from the arguments. Each page is merged into
 * movingItemList, which is cleared when pageNumber is 1 and re-sorted newest first. Row actions
 * record itemPosition, and the later network callbacks patch the bean at that index and notify the
 * adapter. Comment and reply submissions leave a pendingReply that onReplySuccess inserts once the
 * server accepts it, while EventBus events and MovingBaseFrgm hooks reset pageNumber to 1 and
 * reload.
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.MainMovingMultiAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.DateUtils;
import unnamed.DialogHelper;
import unnamed.Logger;
import unnamed.MovingListItem;
import unnamed.MovingReplyAdapter;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 作为俱乐部动态
 */

public class ClubMovingFrg3 extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp.ReplyListener {
    /**
     * Action codes compared against the actionType passed to onItemActionClick; the full
     * reply-list dialog uses the literal 7 there instead of a named constant.
     */
    private final int actionFollow = 1;
    //收藏
    private final int actionCollect = 2;
    private final int actionLike = 3;

    private final int actionProfile = 4;
    //回复
    private final int actionReply = 5;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private MainMovingMultiAdp adapter;
    /**
     * Read from the "id" argument in onCreateView before initView starts the first request; stays
     * null when there are no arguments and is then sent as-is.
     */
    private String clubId;
    /**
     * Set to false each time showReplyDialog3 opens and to true when a reply row in it is tapped;
     * the commit button uses it to choose between replyToReply and a top-level comment.
     */
    private boolean isReplyingToReply;
    /**
     * Static, so every ClubMovingFrg3 shares the single MovingLastFrgm that getLastFragment
     * creates lazily.
     */
    private static MovingLastFrgm instance;
    /**
     * The adapter is built over this list in initView, and rows are read from it by the same
     * positions the adapter reports, so each change here is followed by
     * adapter.notifyDataSetChanged.
     */
    private List<MovingListItem> movingItemList;
    /**
     * Index of the last row tapped or acted on. setLikeStatus, setCareStatus, setCollectStatus,
     * onReplySuccess and onDeleteMovingEvent patch this index and skip the change when it is not
     * below the list size.
     */
    private int itemPosition;
    /**
     * Passed as the type argument of postScreen when a user action comes from the adapter.
     */
    private final String flagOn = "1";
    private final String flagOff = "0";
    /**
     * One-based number of the next page to request. It is reset to 1 before every reload and
     * advanced only after a page arrives with at least 50 posts.
     */
    private int pageNumber = 1;
    /**
     * Created in the field initializer, so it binds to the looper of the thread that constructs
     * the fragment.
     */
    private MessageHandler messageHandler = new MessageHandler();
    private String userId;
    /**
     * Assigned at the end of onItemActionClick; setLikeStatus and setCollectStatus do nothing
     * while StringUtil.isStringNull reports it empty.
     */
    private String movingId;
    /**
     * Built after a comment or reply request is started and read by onReplySuccess when the server
     * reports status "1".
     */
    private MovingReplyBean pendingReply;
    private String pendingMovingId;
    //一开始储存接口获取到的用户数据
    private ArrayList<MovingUserBean> userList;

    /**
     * The reply dialog's adapter and list state; replyGroup is the list shown in showReplyDialog3
     * and replyTarget is the reply the user last tapped in it.
     */
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyGroup;
    private MovingReplyBean replyTarget;

    /**
     * The full reply dialog; replyComment dismisses it on success if it is still showing.
     */
    private Dialog replyDialog4;

    /**
     * 点赞
     */
    private void likeComment(String comentId) {
        // Sends the like request. Only status "1" raises the row's count through
        // setLikeStatus(true), and the server message is toasted either way. A null result, status
        // or message is ignored without feedback.
        HttpClient.getInstance().requestAgree(comentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    setLikeStatus(true);
                }
                ToastUtils.show(result.getMsg());
            }
        });
    }
    /**
     * 取消点赞
     */
    private void unlikeComment(String comentId) {
        // Mirror of likeComment; status "1" lowers the row's like count through
        // setLikeStatus(false).
        HttpClient.getInstance().requestCancelAgree(comentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    setLikeStatus(false);
                }
                ToastUtils.show(result.getMsg());
            }
        });
    }


    /**
     * On status "1" this toasts a fixed string, marks the row unfollowed and posts a
     * MovingSecondBean. Since this fragment subscribes to that type in onEventCarechanged, the
     * post also triggers a reload from page 1 here while registered.
     */
    private void cancelFollow(String userId) {
        HttpClient.getInstance().requestCancelCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    ToastUtils.show(getString(R.string.cancel_care));
                    setCareStatus(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * On status "1" clears is_collect on the row at itemPosition; the server message is toasted in
     * both outcomes.
     */
    private void cancelCollect(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    setCollectStatus(false);
                }
                ToastUtils.show(result.getMsg());
            }
        });
    }

    /**
     * Counterpart of cancelFollow: status "1" sets is_follow to "1" and posts the same
     * MovingSecondBean event, which reloads this list.
     */
    private void followUser(String userId) {
        HttpClient.getInstance().requestCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    ToastUtils.show(getString(R.string.care_success));
                    setCareStatus(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void collectMoving(String movingId) {
        // On status "1" sets is_collect to "1" on the row at itemPosition; the server message is
        // toasted in both outcomes.
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    setCollectStatus(true);
                }
                ToastUtils.show(result.getMsg());
            }
        });
    }


    /**
     * Reloads the current pageNumber without a loading dialog; callers set pageNumber to 1 first
     * so replaceMovingPage clears the list. finishRefresh(false) is posted before
     * replaceMovingPage posts its own finishRefresh, and because both run 300 ms later in posting
     * order, the later call decides whether load-more stays enabled.
     */
    private void loadMovingList() {

        // Must stay equal to the 50 that the page handlers compare against, or a full page would
        // be taken as the last one.
        int pageSize = 50;
        HttpClient.getInstance().requestMovingAndClubList(String.valueOf(pageNumber), String.valueOf(pageSize), clubId).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean bean) {
                finishRefresh(false);
                if (bean == null || bean.getData() == null) {
                    return;
                }
                replaceMovingPage(bean);
            }
        });
    }

    /**
     * Opens a bottom dialog that lists the post's reply_group with an input field. Tapping a
     * listed reply retargets the input at it, and the commit button sends either a reply to that
     * reply or a top-level comment on the post.
     */
    private void showReplyDialog3(MovingSecondBean bean) {
        isReplyingToReply = false;
        replyDialog4 = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog4.setContentView(R.layout.dialog_moving_info_reply);
        // When the bean has a reply group, the dialog shows that same list. Otherwise it shows a
        // new empty list that is not stored back on the bean.
        replyGroup = bean.getReply_group();
        if (replyGroup == null) {
            replyGroup = new ArrayList<>();
        }
        ImageView deleteIv = replyDialog4.findViewById(R.id.close_iv);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog4.dismiss();
            }
        });

        TextView title = replyDialog4.findViewById(R.id.reply_title);
        title.setText(getString(R.string.publicsh_comment));
        EditText replyEt = replyDialog4.findViewById(R.id.reply_et);
        ListView replyRv = replyDialog4.findViewById(R.id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyGroup,userList,activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String replyName, String commentContent) {
                // Takes the target from replyGroup by the adapter position, so the adapter must
                // report positions in replyGroup's order.
                replyTarget = replyGroup.get(position);
                isReplyingToReply = true;
                replyEt.setHint(getString(R.string.reply2) + commentContent);

            }
        });
        replyRv.setAdapter(replyAdapter);
        TextView commitReplyTv = replyDialog4.findViewById(R.id.reply_commit_tv);


        // Theme types 0, 1 and 2 pick a commit color; any other value keeps the layout's color.
        switch (getThemeType()) {
            case 0:
                commitReplyTv.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                commitReplyTv.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                commitReplyTv.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }
        commitReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isReplyingToReply) {
                    replyToReply(bean, replyTarget, replyEt.getText().toString(), true);
                    replyDialog4.dismiss();
                    return;
                }
                // sendComment shows a reminder and sends nothing for blank text, but the dialog is
                // still dismissed and pendingReply is still rebuilt for this post.
                sendComment(replyEt.getText().toString(), bean.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEt.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                pendingMovingId = bean.getId();
                replyDialog4.dismiss();
            }
        });

        replyDialog4.setCanceledOnTouchOutside(true);
        Window window = replyDialog4.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wManager = activity.getWindowManager();
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        wManager.getDefaultDisplay().getMetrics(displaysMetrics);
        // The dialog is capped at 70% of the screen height only when there are more than 3
        // replies; for example, a 2000 px tall display gives 1400 px. With 3 or fewer replies the
        // layout height is kept.
        if (replyGroup != null && replyGroup.size() > 3) {
            lp.height = (int) (displaysMetrics.heightPixels * 0.7);
        }
        lp.width = displaysMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog4.show();
        // After 50 ms the keyboard is hidden and the input is unfocused, so this dialog opens
        // showing the replies. showReplyDialog does the opposite and opens the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyEt.getWindowToken(), 0);
                replyEt.clearFocus();
            }
        }, 50);
    }


    /**
     * Adjusts the row at itemPosition in place. For example, a like_count of "7" becomes "8" with
     * is_like "1", or becomes "6" with is_like "0" when unliking. The adapter is then told to
     * redraw.
     */
    private void setLikeStatus(boolean isLike) {
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        if (movingItemList != null && movingItemList.size() > itemPosition) {
            int likeCount = StringUtil.str2Int(movingItemList.get(itemPosition).getMovingBean().getLike_count());
            if (isLike) {
                movingItemList.get(itemPosition).getMovingBean().setLike_count(String.valueOf(likeCount += 1));
                movingItemList.get(itemPosition).getMovingBean().setIs_like("1");
            } else {
                movingItemList.get(itemPosition).getMovingBean().setLike_count(String.valueOf(likeCount -= 1));
                movingItemList.get(itemPosition).getMovingBean().setIs_like("0");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the like and collect setters, this does not require movingId, so it works as soon as
     * itemPosition is set.
     */
    private void setCareStatus(boolean operaTrue) {
        if (movingItemList != null && movingItemList.size() > itemPosition) {
            movingItemList.get(itemPosition).getMovingBean().setIs_follow(operaTrue ? "1" : "0");
            adapter.notifyDataSetChanged();
        }
    }

    private void setCollectStatus(boolean isCollect) {
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        if (movingItemList != null && movingItemList.size() > itemPosition) {
            movingItemList.get(itemPosition).getMovingBean().setIs_collect(isCollect ? "1" : "0");
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Adapter callback for a reply row inside a post; it logs the ids and hands off to the
     * inherited showReplyDialogForReply.
     */
    @Override
    public void onReplyClick(MovingSecondBean momengBean, MovingReplyBean movingReplyBean, boolean adapet) {
        Logger.log("commentId = " + movingReplyBean.getComment_id() + "  replyId = " + movingReplyBean.getId());
        showReplyDialogForReply(momengBean, movingReplyBean, adapet);
    }

    /**
     * Any parse failure returns 0. Under the descending comparator, posts with missing or
     * malformed times therefore sort after all posts with times later than the epoch.
     */
    private long parseCreateTime(String time) {
        try {
            return DateUtils.parse(time, "yyyy-MM-dd HH:mm:ss").getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Merges a page fetched by loadMovingPage, which serves the first load and load-more. An empty
     * page only stops the refresh indicators, and shows the empty view when no rows exist yet.
     */
    private void appendMovingPage(MovingCommBean movingInfoBean) {
        MovingFirstBean firstBean = movingInfoBean.getData();
        if (firstBean == null) {
            finishRefresh(false);
            return;
        }
        ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
        Logger.log("xzy mMovingList" + mMovingList);
        if (mMovingList == null || mMovingList.size() == 0) {
            Logger.log("mMovingList == null");
            finishRefresh(false);
            if (movingItemList == null || movingItemList.size() == 0) {
                updateHhEmptyView(movingItemList, emptyView);
            }
            return;
        }


        // Each page's user_map is appended to userList without removing users already present.
        ArrayList<MovingUserBean> mUserList = firstBean.getUser_map();
        if (mUserList != null && mUserList.size() != 0) {
            userList.addAll(mUserList);
        }
        // Page 1 replaces the rows, and later pages are appended to the ones already shown.
        if (pageNumber == 1) {
            movingItemList.clear();
        }
        firstBean.getVote_list();
        for (MovingSecondBean mMovingBean : mMovingList) {
            MovingListItem item = new MovingListItem();
            item.setMovingBean(mMovingBean);
            // Every loaded post becomes a typeCounter row, so onItemClick opens MovingInfoAty for
            // them.
            item.setItemType(MovingListItem.typeCounter);
            item.setTime(mMovingBean.getCreatetime());
            movingItemList.add(item);
        }

        //排序
        Collections.sort(movingItemList, new Comparator<MovingListItem>() {
            @Override
            public int compare(MovingListItem o1, MovingListItem o2) {
                return Long.compare(parseCreateTime(o2.getTime()), parseCreateTime(o1.getTime()));
            }
        });

        adapter.notifyDataSetChanged();
        adapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + mMovingList.size());
        // A page of 50 or more advances pageNumber and keeps load-more enabled through
        // finishRefresh(true). A page of 49 calls loadMoreEnd and disables further loads.
        if (mMovingList.size() >= 50) {
            pageNumber++;
        } else {
            adapter.loadMoreEnd();
        }
        finishRefresh(mMovingList.size() >= 50 ? true : false);
        updateHhEmptyView(movingItemList, emptyView);
    }

    /**
     * Same merge as appendMovingPage, reached from loadMovingList. It replaces the rows only
     * because callers reset pageNumber to 1 before requesting.
     */
    private void replaceMovingPage(MovingCommBean movingInfoBean) {
        MovingFirstBean firstBean = movingInfoBean.getData();
        Logger.log("xzy firstBean" + firstBean);
        if (firstBean == null) {
            finishRefresh(false);
            return;
        }
        ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
        Logger.log("xzy mMovingList" + mMovingList);
        if (mMovingList == null || mMovingList.size() == 0) {
            Logger.log("mMovingList == null");
            finishRefresh(false);
            if (movingItemList == null || movingItemList.size() == 0) {
                updateHhEmptyView(movingItemList, emptyView);
            }
            return;
        }


        ArrayList<MovingUserBean> mUserList = firstBean.getUser_map();
        if (mUserList != null && mUserList.size() != 0) {
            userList.addAll(mUserList);
        }
        if (pageNumber == 1) {
            movingItemList.clear();
        }
        firstBean.getVote_list();
        for (MovingSecondBean mMovingBean : mMovingList) {
            MovingListItem item = new MovingListItem();
            item.setMovingBean(mMovingBean);
            item.setItemType(MovingListItem.typeCounter);
            item.setTime(mMovingBean.getCreatetime());

            movingItemList.add(item);
        }

        //排序
        Collections.sort(movingItemList, new Comparator<MovingListItem>() {
            @Override
            public int compare(MovingListItem o1, MovingListItem o2) {
                return Long.compare(parseCreateTime(o2.getTime()), parseCreateTime(o1.getTime()));
            }
        });

        adapter.notifyDataSetChanged();
        adapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + mMovingList.size());
        if (mMovingList.size() >= 50) {
            pageNumber++;
        } else {
            adapter.loadMoreEnd();
        }
        finishRefresh(mMovingList.size() >= 50 ? true : false);
        updateHhEmptyView(movingItemList, emptyView);
    }


    /**
     * Forwards every message to the fragment's dispatchMessage after the base Handler handling.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Logger.log("msg = " + msg);
            super.handleMessage(msg);
            Logger.log("msg = " + msg);
            ClubMovingFrg3.this.dispatchMessage(msg);
        }
    }

    /**
     * Maps message codes to the same updates the HTTP callbacks make. 137, 136 and 135 set like,
     * collect and follow; 151, 150 and 149 clear them; 140 merges a list page; 434 reloads from
     * page 1. Most negative codes toast msg.obj. Any exception inside, for example a msg.obj that
     * is not a String where one is cast, is caught and dropped.
     */
    private void dispatchMessage(Message msg) {
        try {
            Logger.log("msg.what -> " + msg.what);
            switch (msg.what) {
                case 151:
                    ToastUtils.show((String) msg.obj);
                    setLikeStatus(false);
                    break;
                case 150:
                    ToastUtils.show((String) msg.obj);
                    setCollectStatus(false);
                    break;
                case 149:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(R.string.cancel_care));
                    setCareStatus(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;

                // Repeats the merge of appendMovingPage for a MovingCommBean carried in msg.obj; a
                // null bean or data returns after stopping the refresh.
                case 140:
                    DialogHelper.cancelLoadingDialog();
                    MovingCommBean movingInfoBean = (MovingCommBean) msg.obj;
                    Logger.log("xzy commBean" + movingInfoBean);
                    if (movingInfoBean == null) {
                        finishRefresh(false);
                        return;
                    }
                    MovingFirstBean firstBean = movingInfoBean.getData();
                    Logger.log("xzy firstBean" + firstBean);
                    if (firstBean == null) {
                        finishRefresh(false);
                        return;
                    }
                    ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
                    Logger.log("xzy mMovingList" + mMovingList);
                    if (mMovingList == null || mMovingList.size() == 0) {
                        Logger.log("mMovingList == null");
                        finishRefresh(false);
                        if (movingItemList == null || movingItemList.size() == 0) {
                            updateHhEmptyView(movingItemList, emptyView);
                        }
                        return;
                    }


                    ArrayList<MovingUserBean> mUserList = firstBean.getUser_map();
                    if (mUserList != null && mUserList.size() != 0) {
                        userList.addAll(mUserList);
                    }
                    if (pageNumber == 1) {
                        movingItemList.clear();
                    }
                    firstBean.getVote_list();
                    for (MovingSecondBean mMovingBean : mMovingList) {
                        MovingListItem item = new MovingListItem();
                        item.setMovingBean(mMovingBean);
                        item.setItemType(MovingListItem.typeCounter);
                        item.setTime(mMovingBean.getCreatetime());
                        movingItemList.add(item);
                    }

                    //排序
                    Collections.sort(movingItemList, new Comparator<MovingListItem>() {
                        @Override
                        public int compare(MovingListItem o1, MovingListItem o2) {
                            return Long.compare(parseCreateTime(o2.getTime()), parseCreateTime(o1.getTime()));
                        }
                    });

                    adapter.notifyDataSetChanged();
                    adapter.disableLoadMoreIfNotFullPage();
                    Logger.log("mMovingList.size() = " + mMovingList.size());
                    if (mMovingList.size() >= 50) {
                        pageNumber++;
                    } else {
                        adapter.loadMoreEnd();
                    }
                    finishRefresh(mMovingList.size() >= 50 ? true : false);
                    updateHhEmptyView(movingItemList, emptyView);
                    break;

                case -140:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    finishRefresh(false);
                    updateHhEmptyView(movingItemList, emptyView);
                    break;

                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -150:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -149:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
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
                case 136:
                    ToastUtils.show((String) msg.obj);
                    setCollectStatus(true);
                    break;
                case 137:
                    ToastUtils.show((String) msg.obj);
                    setLikeStatus(true);
                    break;
                case -434:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(msg.obj.toString());
                    break;
                // Reloads from the first page and toasts msg.obj through toString, so a non-String
                // object is accepted here.
                case 434:
                    DialogHelper.cancelLoadingDialog();
                    pageNumber = 1;
                    loadMovingList();
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(msg.obj.toString());
                    break;
                case -135:
                    DialogHelper.cancelLoadingDialog();
                    Logger.log("关注失败");
                    ToastUtils.show((String) msg.obj);
                    break;
                case 135:
                    DialogHelper.cancelLoadingDialog();
                    Logger.log("关注成功");
                    ToastUtils.show(getString(R.string.care_success));
                    setCareStatus(true);
                    //刷新第一个fragment
                    EventBus.getDefault().post(new MovingSecondBean());
                    break;

            }
        } catch (Exception e) {
        }
    }

    /**
     * Blank input shows a reminder and sends nothing. Otherwise the text goes to replyComment with
     * a null reply id, the same form onCommentCommit uses for a top-level comment.
     */
    private void sendComment(String comment, String movingId) {
        if (StringUtil.isStringNull(comment)) {
            ToastUtils.show(getString(R.string.content_input_reminder));
            return;
        }
        replyComment(movingId, null, comment);
    }


    /**
     * Creates one MovingLastFrgm on the first call and returns that same object afterwards.
     */
    public static MovingLastFrgm getLastFragment() {
        if (instance == null) {
            instance = new MovingLastFrgm();
        }
        return instance;
    }

    /**
     * The lists are created before the adapter is built on movingItemList, and the adapter is
     * attached before loadMovingPage runs, so the first response has a list and adapter to fill.
     * It also resets userList to an empty list.
     */
    private void initView(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        recyclerView = view.findViewById(R.id.recyclerview_list);
        emptyView = view.findViewById(R.id.no_data_tv);
        movingItemList = new ArrayList<>();
        userList = new ArrayList<>();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            //下拉刷新

            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadMovingList();

            }
        });
        adapter = new MainMovingMultiAdp(movingItemList, getContext());
        adapter.setEnableLoadMore(true);
        adapter.setActionListener(new MainMovingMultiAdp.ItemActionListener() {
            @Override
            public void onItemAction(int actionType, MovingSecondBean flagImageView, int itemPosition) {
                onItemActionClick(actionType, flagImageView, itemPosition);
            }
        });
        adapter.setReplyListener(this);
        adapter.setUserListener(new MainMovingMultiAdp.UserActionListener() {
            @Override
            public void onUserAction(int actionType, String userId) {
                // A logged-out user gets a loading dialog that is cancelled at once and is moved
                // to page 2 of the main pager instead of blocking the user.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    DialogHelper.showLoadingDialog(getContext(), 4);
                    DialogHelper.cancelLoadingDialog();
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // The loading dialog opened here is not cancelled by postScreen's callback.
                DialogHelper.showLoadingDialog(getContext(), 4);
                postScreen(userId, flagOn);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // The position is recorded before the item is checked, so a later action callback
                // refers to this row.
                itemPosition = position;
                MovingListItem item = (MovingListItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Post rows open the detail screen with the post id and bean; defaultType rows
                // open the vote screen with fields from the item's vote bean.
                if (item.getItemType() == MovingListItem.typeCounter) {
                    Intent intent = new Intent(activity, MovingInfoAty.class);
                    intent.putExtra("moving_id", movingItemList.get(position).getMovingBean().getId());
                    intent.putExtra("danmu", movingItemList.get(position).getMovingBean());
                    startActivity(intent);
                } else if (item.getItemType() == MovingListItem.defaultType) {
                    Intent intent = new Intent(activity, VoteDetailAty.class);
                    intent.putExtra("id", item.getVoteBean().getId());
                    intent.putExtra("type", item.getVoteBean().getIs_vote());
                    intent.putExtra("cover", item.getVoteBean().getCover());
                    intent.putExtra("nickName", item.getVoteBean().getNickname());
                    startActivity(intent);
                }
            }
        });
        // Scrolling near the end of recyclerView then calls onLoadMoreRequested, which fetches the
        // current pageNumber.
        adapter.setOnLoadMoreListener(this, recyclerView);

        layoutManager = new LinearLayoutManager(getContext());

        DisplayMetrics displaysMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        loadMovingPage();
    }

    /**
     * Shows the loading dialog and fetches the current pageNumber. A null response or data only
     * stops the refresh indicators, and a valid one goes to appendMovingPage.
     */
    private void loadMovingPage() {
        DialogHelper.showLoadingDialog(activity, 4);
        int pageSize = 50;
        HttpClient.getInstance().requestMovingAndClubList(String.valueOf(pageNumber), String.valueOf(pageSize), clubId).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean bean) {
                if (bean == null || bean.getData() == null) {
                    finishRefresh(false);
                    return;
                }
                appendMovingPage(bean);
            }
        });
    }


    /**
     * After 300 ms this completes the load-more, stops the swipe spinner and enables load-more
     * only when isMore is true. The Thread is used just as a Runnable, so its run executes on the
     * Handler's looper and no thread is started.
     */
    private void finishRefresh(final boolean isMore) {
        Handler handler = new Handler();
        Runnable runnable = new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(isMore);
            }
        };
        handler.postDelayed(runnable, 300);
    }


    /**
     * 屏蔽用户
     */
    private void postScreen(String reportUid, String type) {
        HttpClient.getInstance().postscreen(reportUid, type).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    pageNumber = 1;
                    loadMovingList();
                }
                ToastUtils.show(result.getMsg());
            }
        });
    }

    /**
     * Finds the post by itemPosition rather than pendingMovingId, so it updates whatever row was
     * last acted on. notifyDataSetChanged runs even when the index is out of range.
     */
    private void onReplySuccess() {
        if (movingItemList != null && movingItemList.size() > itemPosition) {
            // The accepted reply is shown at the top of reply_group, when the moving has one, and
            // reply_count is raised, for example from "3" to "4", without reloading.
            if (movingItemList.get(itemPosition).getMovingBean().getReply_group() != null) {
                movingItemList.get(itemPosition).getMovingBean().getReply_group().add(0, pendingReply);
            }
            int commentCount = StringUtil.str2Int(movingItemList.get(itemPosition).getMovingBean().getReply_count());
            commentCount += 1;
            movingItemList.get(itemPosition).getMovingBean().setReply_count(String.valueOf(commentCount));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * comment_Id is the post id for a top-level comment or the comment id for a nested one, with
     * replyId null in the first case. Status "1" closes replyDialog4 if it is open and applies
     * pendingReply; any other status toasts the message.
     */
    private void replyComment(String comment_Id, String replyId, String replyContent) {
        HttpClient.getInstance().requestReply(comment_Id, replyId, replyContent).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null || result.getStatus() == null || result.getMsg() == null) {
                    return;
                }
                if (result.getStatus().equals("1")) {
                    if (replyDialog4 != null && replyDialog4.isShowing()) {
                        replyDialog4.dismiss();
                    }
                    onReplySuccess();
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * A vote change reloads the list from page 1.
     */
    @Override
    protected void handleVoteOption(VoteOptionBean voteOptionBean) {
        pageNumber = 1;
        loadMovingList();
    }

    /**
     * Opens a bottom input-only dialog whose commit button posts a top-level comment through
     * onCommentCommit and then dismisses it. After 50 ms it focuses the field and opens the
     * keyboard.
     */
    @Override
    protected void showReplyDialog(MovingSecondBean movingBean) {
        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        EditText replyEt = replyDialog.findViewById(R.id.reply_et);
        TextView commitReplyTv = replyDialog.findViewById(R.id.reply_commit_tv);

        switch (getThemeType()) {
            case 0:
                commitReplyTv.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                commitReplyTv.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                commitReplyTv.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }
        commitReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(movingBean, replyEt.getText().toString());
                replyDialog.dismiss();
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wManager = activity.getWindowManager();
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        wManager.getDefaultDisplay().getMetrics(displaysMetrics);
        lp.width = displaysMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEt.setFocusableInTouchMode(true);
                replyEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) replyEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyEt, 0);
            }
        }, 50);
    }

    /**
     * adapter exists only after onCreateView has run initView, hence the null check.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Replaces the list reference, and later pages append to the new list. initView assigns a
     * fresh empty list, so a list set before onCreateView is discarded.
     */
    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    /**
     * The isRegistered check keeps a repeated onActivityCreated from registering the same
     * subscriber twice.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * clubId is read before initView because initView starts the first request with it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgm_club_moving, null);
        if (getArguments() != null) {
            clubId =  getArguments().getString("id");
        }
        initView(view);
        return view;
    }

    /**
     * Unregisters from EventBus so follow events stop triggering reloads after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        pageNumber = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any MovingSecondBean posted on the default bus, including the ones this fragment posts after
     * follow changes, reloads the list from page 1.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean movingBean) {
        Logger.log("");
        pageNumber = 1;
        loadMovingList();
    }

    /**
     * Video playback follows the fragment lifecycle through GSYVideoManager.
     */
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
     * Requests the current pageNumber, which was already advanced when the previous full page
     * arrived.
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        loadMovingPage();
    }

    /**
     * Logged-out users are sent to page 2 of the main pager. Otherwise the row position is stored
     * before any request, so the status setters patch this row. Each toggle reads the bean's
     * current flag, where only "1" counts as set and null counts as unset.
     */
    public void onItemActionClick(int actionId, MovingSecondBean flagImageView, int itemPosition) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        this.itemPosition = itemPosition;
        String movingIdTemp;
        switch (actionId) {
            case actionFollow:
                userId = flagImageView.getUserid();
                if ("1".equals(flagImageView.getIs_follow())) {
                    cancelFollow(userId);
                } else {
                    followUser(userId);
                }
                break;
            case actionCollect:
                movingIdTemp = flagImageView.getId();
                if ("1".equals(flagImageView.getIs_collect())) {
                    cancelCollect(movingIdTemp);
                } else {
                    collectMoving(movingIdTemp);
                }

                break;
            case actionLike:
                movingIdTemp = flagImageView.getId();
                if ("1".equals(flagImageView.getIs_like())) {
                    unlikeComment(movingIdTemp);
                } else {
                    likeComment(movingIdTemp);
                }

                break;
            // The author's own posts open their own page. Other authors open the profile screen
            // with nickname, cover and signature taken from userHelper, with an empty name when no
            // nickname is set.
            case actionProfile:
                String identifyTemp = PreferenceUtil.getString("user_id", "");
                if (identifyTemp != null && identifyTemp.equals(flagImageView.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", flagImageView.getUserid());
                    String nickname = userHelper.getUser(flagImageView.getUserid()).getNickname();
                    intent.putExtra("user_name", nickname == null ? "" : nickname);
                    intent.putExtra("head_img", userHelper.getUser(flagImageView.getUserid()).getCover());
                    intent.putExtra("isFllow", flagImageView.getIs_follow());
                    intent.putExtra("sign_name", userHelper.getUser(flagImageView.getUserid()).getAutograph());
                    intent.putExtra("isFriend", "");
                    activity.startActivity(intent);
                }
                break;
            case actionReply:
                showReplyDialog(flagImageView);
                break;
            case 7:
                showReplyDialog3(flagImageView);
                break;
        }
        // Set after the switch for every action, including ones no case handles.
        movingId = flagImageView.getId();
    }


    /**
     * Resumes or pauses video playback as the fragment becomes visible or hidden in its pager.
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



    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    /**
     * Replies to a nested reply using its comment and reply ids. The reply's addressee is the
     * target's userid when isAdapter is true, or else the target's comment_reply_userid. The
     * author is the stored user_id.
     */
    @Override
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean movingReplyBean, String content, boolean isAdapter) {
        super.onReplyCommit(movingSecondBean, movingReplyBean, content, isAdapter);
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        replyComment(commentId, replyId, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        if (isAdapter) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    /**
     * Posts a top-level comment on the post, with a null reply id, and stores pendingReply for
     * onReplySuccess to insert on success.
     */
    @Override
    protected void onCommentCommit(MovingSecondBean movingBean, String content) {
        String commentId = movingBean.getId();
        Logger.log("commentId = " + commentId);
        replyComment(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingBean.getId();
    }

    /**
     * Only the row at itemPosition is checked. A deletion event for any other post leaves the list
     * unchanged.
     */
    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("xzy deleteMovingBean -> " + deleteMovingBean);
        if (movingItemList != null && movingItemList.size() > itemPosition
                && movingItemList.get(itemPosition).getMovingBean().getId().equals(deleteMovingBean.getMovingId())) {
            // Removes the row at the last tapped position when it is the post whose id the event
            // carries.
            movingItemList.remove(itemPosition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A model list event reloads the list from page 1.
     */
    @Override
    protected void onModelListEvent(ModelListBean modelListBean) {
        pageNumber = 1;
        loadMovingList();
    }
}
