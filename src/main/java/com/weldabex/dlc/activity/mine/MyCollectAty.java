/*
 * Shows the user's collected posts as a paged, pull-to-refresh list and lets them uncollect, like,
 * unlike and reply to rows without leaving the screen. onCreate binds the layout, builds the list
 * and adapter in onInitData, then loads page 1. Network responses update movingList in place and
 * refresh the adapter; the same handling also runs from the Handler codes in handleResponse. State
 * is shared through fields: selectedId names the row a like or select action targets,
 * pendingCollectId decides single-row versus bulk uncollect, and pendingReply with
 * pendingCommentId carry a reply until its success response adds it locally.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.adapter.MainMovingAdp;
import com.weldabex.dlc.adapter.MovingCollectAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.databinding.AtyMineMyCollectBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.views.RecyclerViewBugLayoutManager;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.ReplySpanBuilder;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

/**
 * description: 我的收藏
 */

public class MyCollectAty extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MovingCollectAdp.OnItemActionListener, MainMovingAdp.ReplyClickListener {
    /**
     * Backing list of the adapter; every response and event edits this same list, then calls
     * notifyDataSetChanged.
     */
    private List<MovingSecondBean> movingList;
    /**
     * Users delivered by each page's user_map, accumulated across pages and handed to the reply
     * adapter in the comment dialog.
     */
    private ArrayList<MovingUserBean> userList;
    private MovingCollectAdp adapter;
    /**
     * Resolves a user id to the nickname, cover and signature sent to the profile screen in
     * onAction.
     */
    private ReplySpanBuilder userInfoHelper;
    /**
     * While true, tapping a row toggles its selection instead of opening the post.
     */
    private boolean selectMode;
    /**
     * Id of the row the last tap or action targeted; updateLikeState and toggleSelection act on
     * the first row with this id.
     */
    private String selectedId;
    /**
     * Shared by the top-level reply dialog and the nested reply dialog; opening one replaces the
     * reference to the other.
     */
    protected Dialog replyOtherDialog;
    private Dialog commentReplyDialog;
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyList;
    /**
     * Right-hand title text, switched between the select and cancel labels as select mode toggles.
     */
    private TextView rightText;
    /**
     * Action codes matched in onAction against what the adapter reports for a row.
     */
    private final int ACTION_SELECT = 0x1;
    private final int ACTION_COLLECT = 0x2;
    private final int ACTION_LIKE = 0x3;
    private final int ACTION_REPLY = 0x4;
    private final int ACTION_USER_INFO = 0x5;
    protected final int ACTION_DELETE = 0x6;
    protected final int ACTION_COMMENT = 0x7;
    /**
     * Non-null means a single-row uncollect from ACTION_COLLECT; null means a bulk delete of the
     * selected rows. The cancelCollect response and handler case 150 branch on this.
     */
    private String pendingCollectId;

    /**
     * A page with at least this many rows is treated as full, so load-more stays enabled and
     * pageNo advances.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Next page to request, starting at 1. When a response arrives while this is 1, the list is
     * cleared first, so a refresh replaces the rows rather than appending to them.
     */
    private int pageNo = 1;
    /**
     * The server marks is_like and is_collect with these strings; FLAG_ON is compared in onAction
     * to choose between undo and do.
     */
    private final String FLAG_ON = "1";
    private final String FLAG_OFF = "0";

    private AtyMineMyCollectBinding binding;

    /**
     * Acts on selectedId, which the like responses set to their own row before calling. Only the
     * first row with that id changes. Example: like_count "5"
     * becomes "6" when liking and "4" when unliking.
     */
    private void updateLikeState(boolean like)  {
            if (StringUtil.isStringNull(selectedId)) {
            return;
        }
        int i = 0;
        while (i < movingList.size() ) {
            if (selectedId.equals(movingList.get(i).getId())) {
                int like_count = StringUtil.str2Int(movingList.get(i).getLike_count());
                if (like) {
                    movingList.get(i).setLike_count(String.valueOf(++like_count));
                    movingList.get(i).setIs_like(FLAG_ON);
                } else {
                    movingList.get(i).setLike_count(String.valueOf(--like_count));
                    movingList.get(i).setIs_like(FLAG_OFF);
                }
                adapter.notifyDataSetChanged();
                break;
            }
            i++;
        }
    }

    /**
     * Flips the select flag of the first row matching selectedId, then recounts all selected rows
     * to drive the delete button.
     */
    private void toggleSelection()  {
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }
        int i = 0;
        while (i < movingList.size()) {
            if (selectedId.equals(movingList.get(i).getId())) {
                movingList.get(i).setSelect(!movingList.get(i).isSelect());
                adapter.notifyDataSetChanged();
                break;
            }
            i++;
        }
        // Example: with two rows selected, the button reads the delete label followed by "(2)";
        // with none it is hidden.
        int selectedNum = ReplySpanBuilder.countSelected(movingList);
        if (selectedNum == 0) {
            binding.deleteTv.setVisibility(View.GONE);
        } else {
            binding.deleteTv.setVisibility(View.VISIBLE);
            binding.deleteTv.setText(getString(AppResources.StringIds.delete)+"("+selectedNum+")");
        }
    }

    private void resetSelection() {
    }

    /**
     * Bulk-deletes every selected row in one cancelCollect call; the loading dialog shown here is
     * dismissed when that response arrives.
     */
    private void deleteSelected()  {
        DialogHelper.showLoadingDialog(this, 4);
        // Clearing this routes the response to the bulk branch, which reloads page 1 instead of
        // removing a single row.
        pendingCollectId = null;
        String ids = getSelectedIds();
        cancelCollect(ids);
    }

    private void cleanupResources() {
    }

    /**
     * Toggles select mode from the title bar's right button and tells the adapter so rows can show
     * their select state.
     */
    View.OnClickListener selectModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Leaving select mode restores the right text and delete label and hides the delete
            // button.
            if (selectMode) {
                rightText.setText(AppResources.StringIds.select);
                binding.deleteTv.setText(AppResources.StringIds.delete);
                binding.deleteTv.setVisibility(View.GONE);
            } else {
                rightText.setText(AppResources.StringIds.cancel);
            }
            selectMode = !selectMode;
            adapter.setSelectMode(selectMode);
        }
    };


    /**
     * Acts on a Message whose what code selects the case; msg.obj is a MovingCommBean for 134 and
     * a toast string for the other cases that read it. Negative codes show a toast or update the
     * empty view and leave the list unchanged.
     */
    private void handleResponse(Message msg)  {
        try {
            DialogHelper.cancelLoadingDialog();
            switch (msg.what) {
                // List request failed: the empty view is shown only when no rows are loaded.
                case -134:
                    boolean loadMoreEnd = false;
                    if (movingList.size() != 0) {
                        loadMoreEnd = false;
                    } else {
                        loadMoreEnd = true;
                    }
                    setEmptyState(loadMoreEnd);
                    break;
                // List page arrived; same flow as requestMyCollects.onNext.
                case 134:
                    Logger.log("获取成功");
                    MovingCommBean commBean = (MovingCommBean) msg.obj;
                    // A missing body, data or comment list ends loading without changing rows; the
                    // empty view depends on whether earlier pages left rows.
                    if (commBean == null) {

                        boolean loadMoreEnd2 = false;
                        if (movingList.size() != 0) {
                            loadMoreEnd2 = false;
                        } else {
                            loadMoreEnd2 = true;
                        }
                        setEmptyState(loadMoreEnd2);

                        finishLoadMore(false);
                        return;
                    }
                    MovingFirstBean firstBean = commBean.getData();
                    if (firstBean == null) {

                        boolean loadMoreEnd2 = false;
                        if (movingList.size() != 0) {
                            loadMoreEnd2 = false;
                        } else {
                            loadMoreEnd2 = true;
                        }
                        setEmptyState(loadMoreEnd2);

                        finishLoadMore(false);
                        return;
                    }
                    ArrayList<MovingSecondBean> commentList = firstBean.getComment_list();
                    if (commentList == null || commentList.size() == 0) {
                        boolean loadMoreEnd2 = false;
                        if (movingList.size() != 0) {
                            loadMoreEnd2 = false;
                        } else {
                            loadMoreEnd2 = true;
                        }
                        setEmptyState(loadMoreEnd2);

                        finishLoadMore(false);
                        return;
                    }
                    // Users are added before the rows so the adapter can resolve names when it
                    // redraws.
                    ArrayList<MovingUserBean> userMapList = firstBean.getUser_map();
                    if (userMapList != null && userMapList.size() != 0) {
                        userList.addAll(userMapList);
                        adapter.addUserList(userMapList);
                    }
                    // pageNo is still 1 on first load or after a refresh, so stale rows are
                    // dropped before the new page is appended.
                    if (pageNo == 1) {
                        movingList.clear();
                    }
                    movingList.addAll(commentList);
                    adapter.notifyDataSetChanged();
                    Logger.log("mMovingList.size() = " + commentList.size());
                    // Example: a 10-row page enables load-more and moves pageNo from 1 to 2; a
                    // 4-row page keeps pageNo and marks the end.
                    finishLoadMore(commentList.size() >= PAGE_SIZE);
                    if (commentList.size() >= PAGE_SIZE) {
                        pageNo++;
                    } else {
                        adapter.loadMoreEnd();
                    }

                    boolean loadMoreEnd2 = false;
                    if (movingList.size() != 0) {
                        loadMoreEnd2 = false;
                    } else {
                        loadMoreEnd2 = true;
                    }
                    setEmptyState(loadMoreEnd2);

                    break;
                // Failure toast only; nothing else changes.
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Uncollect succeeded: a single row is removed locally, while a bulk delete
                // reloads the list from page 1.
                case 150:
                    ToastUtils.show((String) msg.obj);
                    if(pendingCollectId!=null) {
                        int i = 0;
                        while (i < movingList.size()) {
                            if (pendingCollectId.equals(movingList.get(i).getId())) {
                                movingList.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                            i++;
                        }
                        pendingCollectId = null;

                        boolean a= false;
                        if(movingList.size()!=0){
                            a = false;
                        }else{
                            a =true;
                        }
                        setEmptyState(a);
                    }else{
                        pageNo =1;
                        movingList.clear();
                        adapter.notifyDataSetChanged();
                        loadList();
                    }
                    // An empty MovingSecondBean is posted on EventBus after every successful
                    // uncollect.
                    EventBus.getDefault().post(new MovingSecondBean());

                    binding.deleteTv.setVisibility(View.GONE);
                    break;
                // Uncollect failed; the pending id is dropped so the next response is not taken as
                // a single-row removal.
                case -150:
                    ToastUtils.show((String) msg.obj);
                    pendingCollectId = null;
                    break;
                // Like succeeded for the current selectedId.
                case 137:
                    ToastUtils.show((String) msg.obj);
                    updateLikeState(true);
                    break;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                // Unlike succeeded for the current selectedId.
                case 151:
                    ToastUtils.show((String) msg.obj);
                    updateLikeState(false);
                    break;
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Passes every message to handleResponse on the looper it was created on.
     */
    private class ReplyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleResponse(msg);
        }
    }

    /**
     * The Handler is built when the activity object is created, so it binds to the creating
     * thread's looper.
     */
    public MyCollectAty() {
        handler = new ReplyHandler();
    }

    private ReplyHandler handler;
    /**
     * Id of the row a pending reply belongs to; addReplyToList finds the row by it.
     */
    private String pendingCommentId;
    /**
     * Reply built locally for display, inserted into the row's reply group only after the server
     * accepts it.
     */
    private MovingReplyBean pendingReply;

    /**
     * Sends a top-level reply to commentId; empty text shows a reminder toast and sends nothing.
     */
    private void submitReply(String et, String commentId) {
        if (StringUtil.isStringNull(et)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        postReply(commentId, null, et);
    }

    /**
     * Builds the comma-separated id string sent to requestCancelCollect. A comma separates each
     * selected id from the one before it. Example: rows a, b, c with a and
     * c selected give "a,c".
     */
    private String getSelectedIds() {
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < movingList.size()) {
            if (movingList.get(i).isSelect()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(movingList.get(i).getId());
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * Adapter callback at the list's end; loads the page named by pageNo, which the last full page
     * already advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        loadList();
    }

    /**
     * Both first load and refresh go through here; pageNo decides whether the list is replaced or
     * extended.
     */
    private void loadList() {
        requestMyCollects(String.valueOf(pageNo), String.valueOf(PAGE_SIZE));
    }

    /**
     * Ends the load-more and refresh spinners 300 ms later, then enables load-more only when the
     * last page was full.
     */
    private void finishLoadMore(boolean loadMoreEnd) {
        // The Thread is used only as a Runnable; postDelayed runs it on this thread's looper and
        // no new thread is started.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("loadMoreEnd = " + loadMoreEnd);
                adapter.loadMoreComplete();
                binding.refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(loadMoreEnd);
            }
        }, 300);

    }
    
    /**
     * Shows an accepted reply without reloading: inserts pendingReply into the first row whose id
     * equals pendingCommentId. Example: reply_count "2" becomes "3". If no row matches, only the
     * adapter refresh happens.
     */
    private void addReplyToList() {

        int i = 0;
        while (i < movingList.size()) {
            if (pendingCommentId != null && pendingCommentId.equals(movingList.get(i).getId())) {
                Logger.log("replyBean.getComment_reply_userid() = " + pendingReply.getComment_reply_userid());
                // Index 0 puts the new reply first in the row's reply group.
                movingList.get(i).getReply_group().add(0, pendingReply);
                int count = StringUtil.str2Int(movingList.get(i).getReply_count());
                movingList.get(i).setReply_count(String.valueOf(count+1));
                break;
            }
            i++;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches one page of collected posts and merges it into movingList; the rules match
     * handleResponse case 134.
     */
    private void requestMyCollects(String pageNo, String pageSize) {
        HttpClient.getInstance().requestMyCollectList(pageNo, pageSize).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean commBean) {
                boolean loadMoreEnd = false;
                Gson gson = new Gson();
                StringBuilder sbLog = new StringBuilder();
                sbLog.append("  返回数据 commBean：").append(gson.toJson(commBean));
                // Each early return still ends the spinners and disables load-more; the empty view
                // is shown only when earlier pages left no rows.
                if (commBean == null) {
                    if (movingList.size() != 0) {
                        loadMoreEnd = false;
                    } else {
                        loadMoreEnd = true;
                    }
                    setEmptyState(loadMoreEnd);

                    finishLoadMore(false);
                    return;
                }
                MovingFirstBean firstBean = commBean.getData();
                if (firstBean == null) {
                    if (movingList.size() != 0) {
                        loadMoreEnd = false;
                    } else {
                        loadMoreEnd = true;
                    }
                    setEmptyState(loadMoreEnd);

                    finishLoadMore(false);
                    return;
                }
                ArrayList<MovingSecondBean> commentList = firstBean.getComment_list();
                if (commentList == null || commentList.size() == 0) {
                    if (movingList.size() != 0) {
                        loadMoreEnd = false;
                    } else {
                        loadMoreEnd = true;
                    }
                    setEmptyState(loadMoreEnd);

                    finishLoadMore(false);
                    return;
                }
                // The user map is stored before rows are added so names resolve on redraw.
                ArrayList<MovingUserBean> userMapList = firstBean.getUser_map();
                if (userMapList != null && userMapList.size() != 0) {
                    userList.addAll(userMapList);
                    adapter.addUserList(userMapList);
                }
                // The outer field is named explicitly because the pageNo parameter shadows it
                // here.
                if (MyCollectAty.this.pageNo == 1) {
                    movingList.clear();
                }
                movingList.addAll(commentList);
                adapter.notifyDataSetChanged();
                Logger.log("mMovingList.size() = " + commentList.size());
                // Example: 10 rows gives pageNo 2 and load-more on; fewer rows keeps pageNo and
                // calls loadMoreEnd.
                finishLoadMore(commentList.size() >= PAGE_SIZE);
                if (commentList.size() >= PAGE_SIZE) {
                    MyCollectAty.this.pageNo++;
                } else {
                    adapter.loadMoreEnd();
                }

                // The flag passed on is true exactly when movingList is empty after the merge.
                if (movingList.size() != 0) {
                    loadMoreEnd = false;
                } else {
                    loadMoreEnd = true;
                }
                setEmptyState(loadMoreEnd);

            }
        });
    }

    /**
     * Posts a reply; replyId is null for a reply to the comment itself and set for a reply to
     * another reply. On status "1" the comment dialog is closed and the pending reply is added to
     * the list.
     */
    private void postReply(String commentId, String replyId, String et) {
        HttpClient.getInstance().requestReply(commentId, replyId, et).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                // A response missing its status or message is ignored without a toast.
                if (httpResult == null || httpResult.getStatus() == null || httpResult.getMsg() == null) {
                    return;
                }
                // Callers assign pendingReply and pendingCommentId right after calling this, and
                // addReplyToList reads them on success.
                if (httpResult.getStatus().equals("1")) {
                    if (commentReplyDialog != null && commentReplyDialog.isShowing()) {
                        commentReplyDialog.dismiss();
                    }
                    addReplyToList();
                } else {
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Likes the post with this id; on success the row's count rises by one.
     */
    private void agreeMoving(String id) {
        HttpClient.getInstance().requestAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult == null || httpResult.getStatus() == null || httpResult.getMsg() == null) {
                    return;
                }
                if (httpResult.getStatus().equals("1")) {
                    // selectedId is reset to this request's id because another tap may have
                    // changed it while the request was in flight.
                    selectedId = id;
                    updateLikeState(true);
                }
                ToastUtils.show(httpResult.getMsg());
            }
        });
    }

    /**
     * Unlikes the post with this id; mirrors agreeMoving, lowering the row's count by one on
     * success.
     */
    private void cancelAgree(String id) {
        HttpClient.getInstance().requestCancelAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult == null || httpResult.getStatus() == null || httpResult.getMsg() == null) {
                    return;
                }
                if (httpResult.getStatus().equals("1")) {
                    selectedId = id;
                    updateLikeState(false);
                }
                ToastUtils.show(httpResult.getMsg());
            }
        });
    }

    /**
     * Removes the collect mark for one id or a comma-separated id list; the pendingCollectId value
     * at response time picks the single or bulk handling.
     */
    private void cancelCollect(String idList) {
        HttpClient.getInstance().requestCancelCollect(idList).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                // Dismisses the loading dialog from deleteSelected before any early return.
                DialogHelper.cancelLoadingDialog();
                if (httpResult == null || httpResult.getStatus() == null || httpResult.getMsg() == null) {
                    return;
                }
                if (httpResult.getStatus().equals("1")) {
                    // Single row from ACTION_COLLECT: drop that row locally and update the empty
                    // view.
                    if(pendingCollectId!=null){
                        int i = 0;
                        while (i < movingList.size()) {
                            if (pendingCollectId.equals(movingList.get(i).getId())) {
                                movingList.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                            i++;
                        }
                        boolean a= false;
                        if(movingList.size()!=0){
                            a = false;
                        }else{
                            a =true;
                        }
                        setEmptyState(a);
                    }else{
                        pageNo =1;
                        movingList.clear();
                        adapter.notifyDataSetChanged();
                        loadList();
                    }
                    EventBus.getDefault().post(new MovingSecondBean());
                    binding.deleteTv.setVisibility(View.GONE);
                }
                // Cleared after success and failure alike, so the next call starts with no pending
                // single row.
                pendingCollectId = null;
                ToastUtils.show(httpResult.getMsg());
            }
        });
    }

    /**
     * Collects the given id(s); only a failure is shown, and the list is not changed on success.
     */
    private void collectMoving(String idList) {
        HttpClient.getInstance().requestCollect(idList).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult == null || httpResult.getStatus() == null || httpResult.getMsg() == null) {
                    return;
                }
                if (!httpResult.getStatus().equals("1")) {
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Opens a bottom, full-width dialog listing the comment's existing replies with a field to add
     * one. The commit button sends the text, records the pending reply for addReplyToList and
     * dismisses the dialog.
     */
    private void showCommentDialog(final MovingSecondBean comment) {
        commentReplyDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen);//创建Dialog并设置样式主题
        Window win = commentReplyDialog.getWindow();
        commentReplyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        commentReplyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        final EditText replyEdit;

        // A null reply group is replaced by an empty list so the adapter always has one.
        replyList = comment.getReply_group();
        if (replyList == null) replyList = new ArrayList<MovingReplyBean>();

        ImageView closeIv = commentReplyDialog.findViewById(AppResources.Id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentReplyDialog.dismiss();
            }
        });
        TextView replyTitle = commentReplyDialog.findViewById(AppResources.Id.reply_title);
        replyTitle.setText(getString(AppResources.StringIds.publicsh_comment));
        replyEdit = (EditText) commentReplyDialog.findViewById(AppResources.Id.reply_et);
        ListView replyRv = (ListView) commentReplyDialog.findViewById(AppResources.Id.reply_rv);
        // userList supplies the user data the reply rows draw from.
        replyAdapter = new MovingReplyAdapter(replyList, userList, this);
        replyRv.setAdapter(replyAdapter);
        TextView replyCommitTv = commentReplyDialog.findViewById(AppResources.Id.reply_commit_tv);
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submitReply sends first; the pending fields are then filled in the same click,
                // even when submitReply returned early on empty text.
                submitReply(replyEdit.getText().toString(), comment.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEdit.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                pendingCommentId = comment.getId();
                commentReplyDialog.dismiss();
            }
        });

        commentReplyDialog.setCanceledOnTouchOutside(true);//外部点击取消
        win.setGravity(Gravity.CENTER);
        // 设置宽度为屏宽、位置靠近屏幕底部
        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager wm = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // More than 3 replies caps the height at 70% of the screen; example: 2000 px high gives
        // 1400 px. Otherwise the default height is kept.
        if (replyList != null && replyList.size() > 3) {
            lp.height = (int) (displayMetrics.heightPixels * 0.7);
        }
        lp.width = displayMetrics.widthPixels; // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        commentReplyDialog.show();
        // 50 ms after showing, the keyboard is hidden and the field loses focus so the reply list
        // is visible first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(replyEdit.getWindowToken(), 0);
                replyEdit.clearFocus();
            }
        }, 50);

    }

    /**
     * true means the list is empty: the empty layout is shown and the delete view hidden.
     * Otherwise both are hidden.
     */
    private void setEmptyState(boolean adapterIsEmpty) {
        if (adapterIsEmpty) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.deleteTv.setVisibility(View.GONE);
        } else {
            binding.deleteTv.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the title and page background by theme index 0, 1 or 2; any other index leaves those
     * two as they are. The label and body colors are set the same for every theme.
     */
    public void applyTheme() {
        TextView titleTv = (TextView) findViewById(AppResources.Id.title_tv);
        switch (ThemeUtils.getThemeIndex()) {
            case 0:
                titleTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.moving_publish_main_color));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.white));
                break;
            case 1:
                titleTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.v2F90FF));
                break;
            case 2:
                titleTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                findViewById(AppResources.Id.all_layout).setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        binding.labelTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.black_deep));
        binding.bgLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.white));
    }

    /**
     * Replies to an existing reply under a post and prepares the local copy that addReplyToList
     * inserts into the post's row.
     */
    protected void replyToReply(MovingSecondBean moving, MovingReplyBean movingReplyBean, String content, boolean isOwner) {
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        postReply(commentId, replyId, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        // isOwner picks the person being answered: the replied-to reply's own author if true,
        // otherwise the user that reply was addressed to.
        if (isOwner) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = moving.getId();
    }

    /**
     * Replies to the post itself; no reply id is sent and no target user is set on the local copy.
     */
    protected void replyToComment(MovingSecondBean moving, String content) {
        String commentId = moving.getId();
        Logger.log("commentId = " + commentId);
        postReply(commentId, null, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = moving.getId();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    /**
     * Sets up the title bar, refresh layout, list and adapter. It must run before the first
     * loadList, since responses write to movingList and adapter.
     */
    @Override
    protected void onInitData() {
        super.onInitData();
        setTitleBar(this, AppResources.StringIds.my_collect, true, null, selectModeClickListener);
        setLayoutBackground(this, AppResources.Color2.moving_publish_main_color);

        setRightText(this, AppResources.StringIds.select);

        rightText = (TextView) this.findViewById(AppResources.Id.right_tv);

        // Created here rather than at declaration, so nothing may read them before onInitData.
        movingList = new ArrayList<MovingSecondBean>();
        userList = new ArrayList<MovingUserBean>();

        binding.refreshLayout.setHeaderViewBackgroundColor(this.getResources().getColor(AppResources.Color2.find_main_bg));
        binding.refreshLayout.setHeaderView();
        binding.refreshLayout.setTargetScrollWithLayout(true);
        // Pull-to-refresh restarts at page 1; the matching response then replaces the rows.
        binding.refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean b) {
                binding.refreshLayout.setonPullEnable(b);
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                loadList();
            }
        });
        // The adapter holds movingList itself, so edits to the list appear after
        // notifyDataSetChanged.
        adapter = new MovingCollectAdp(movingList, this);
        adapter.setOnItemActionListener(this);
        adapter.setReplyClickListener(this);
        binding.collectRv.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new RecyclerViewBugLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.collectRv.setLayoutManager(linearLayoutManager);
        // In select mode a tap toggles the row; otherwise it opens the post detail with its id as
        // "moving_id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedId = movingList.get(position).getId();
                if (selectMode) {
                    toggleSelection();
                } else {
                    Intent intent = new Intent(MyCollectAty.this, MovingInfoAty.class);
                    intent.putExtra("moving_id", selectedId);
                    startActivity(intent);
                }
            }
        });
        binding.collectRv.setAdapter(adapter);
        // Load-more is tied to the RecyclerView so scrolling to its end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.collectRv);

        binding.deleteTv.setOnClickListener(this);
        userInfoHelper = new ReplySpanBuilder();

    }

    /**
     * Wraps the base context with LocaleHelper's localized context before the activity uses any
     * resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    /**
     * Handles a row action from the adapter; selectedId is set first because toggleSelection and
     * the like responses read it.
     */
    @Override
    public void onAction(int action, MovingSecondBean movingSecondBean) {
        selectedId = movingSecondBean.getId();
        switch (action) {
            case ACTION_SELECT:
                toggleSelection();
                break;
            // Records the row as pending, then uncollects it if it is marked collected or collects
            // it otherwise.
            case ACTION_COLLECT:
                pendingCollectId = movingSecondBean.getId();
                if (FLAG_ON.equals(movingSecondBean.getIs_collect())) {
                    cancelCollect(pendingCollectId);
                } else {
                    collectMoving(pendingCollectId);
                }
                break;
            // Toggles the like by the row's current is_like value.
            case ACTION_LIKE:
                String id = movingSecondBean.getId();
                if (FLAG_ON.equals(movingSecondBean.getIs_like())) {
                    cancelAgree(id);
                } else {
                    agreeMoving(id);
                }
                break;
            case ACTION_REPLY:
                showOtherReplyDialog(movingSecondBean);
                break;
            // Opens the author's profile with name, cover and signature looked up from
            // userInfoHelper by the author's user id; a null nickname is sent as "".
            case ACTION_USER_INFO:
                Intent intent = new Intent(this, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", movingSecondBean.getUserid());
                String name = userInfoHelper.findUser(movingSecondBean.getUserid()).getNickname();
                intent.putExtra("user_name", name == null ? "" : name);
                intent.putExtra("head_img", userInfoHelper.findUser(movingSecondBean.getUserid()).getCover());
                intent.putExtra("isFllow", movingSecondBean.getIs_follow());
                intent.putExtra("sign_name", userInfoHelper.findUser(movingSecondBean.getUserid()).getAutograph());
                intent.putExtra("isFriend", "");
                startActivity(intent);
                break;
            case ACTION_COMMENT:
                showCommentDialog(movingSecondBean);
                break;
        }
    }

    /**
     * Adapter callback for tapping a reply under a post; opens the nested reply dialog for it.
     */
    @Override
    public void onReplyClick(MovingSecondBean moving, MovingReplyBean movingReplyBean, boolean isOwner) {
        showNestedReplyDialog(moving, movingReplyBean, isOwner);
    }

    /**
     * Replaces the reference; earlier reply adapters keep the list they were given.
     */
    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    /**
     * Opens a bottom, full-width input dialog for replying to the post and shows the keyboard
     * after 50 ms, once the dialog window exists.
     */
    protected void showOtherReplyDialog(final MovingSecondBean comment) {
        replyOtherDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen);//创建Dialog并设置样式主题
        Window win = replyOtherDialog.getWindow();
        replyOtherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        replyOtherDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);
        final EditText replyEdit;

        replyEdit = (EditText) replyOtherDialog.findViewById(AppResources.Id.reply_et);

        TextView replyCommitTv = replyOtherDialog.findViewById(AppResources.Id.reply_commit_tv);
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyToComment(comment, replyEdit.getText().toString());
                replyOtherDialog.dismiss();
            }
        });

        replyOtherDialog.setCanceledOnTouchOutside(true);//外部点击取消
        win.setGravity(Gravity.CENTER);
        // 设置宽度为屏宽、位置靠近屏幕底部
        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager wm = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        lp.width = displayMetrics.widthPixels; // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        replyOtherDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) replyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEdit, 0);
            }
        }, 50);
    }

    /**
     * Same layout and keyboard handling as showOtherReplyDialog, but the commit answers the given
     * reply through replyToReply.
     */
    protected void showNestedReplyDialog(final MovingSecondBean moving, final MovingReplyBean movingReplyBean, final boolean isOwner) {
        replyOtherDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen);//创建Dialog并设置样式主题
        Window win = replyOtherDialog.getWindow();
        replyOtherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        replyOtherDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);
        final EditText replyEdit;

        replyEdit = (EditText) replyOtherDialog.findViewById(AppResources.Id.reply_et);

        TextView replyCommitTv = replyOtherDialog.findViewById(AppResources.Id.reply_commit_tv);
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyToReply(moving, movingReplyBean, replyEdit.getText().toString(), isOwner);
                replyOtherDialog.dismiss();
            }
        });

        replyOtherDialog.setCanceledOnTouchOutside(true);//外部点击取消
        win.setGravity(Gravity.CENTER);
        // 设置宽度为屏宽、位置靠近屏幕底部
        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager wm = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        lp.width = displayMetrics.widthPixels; // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        replyOtherDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) replyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEdit, 0);
            }
        }, 50);
    }

    /**
     * Only the delete view is handled; it deletes every selected row.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.delete_tv) {
            deleteSelected();
        }
    }

    /**
     * Order matters: the binding must exist before onInitData uses it, and onInitData must build
     * the list and adapter before loadList starts the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_mine_my_collect);
        // Registered here and unregistered in onDestroy, so onEvent only fires while the activity
        // is alive.
        EventBus.getDefault().register(this);
        onInitData();
        loadList();
        DlcApplication.instance.addActivity(this);
        applyTheme();
    }

    /**
     * Unregisters only if still registered, so the call cannot fail on an unregistered subscriber.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Removes the first row whose id equals the deleted post's id; if none matches, the list is
     * unchanged.
     */
    @Subscribe
    public void onEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("deleteMovingBean -> "+deleteMovingBean);
        if(deleteMovingBean!=null){
            String movingId = deleteMovingBean.getMovingId();
            int i = 0;
            while (i < movingList.size()) {
                if (movingId.equals(movingList.get(i).getId())) {
                    movingList.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
                i++;
            }
        }
    }
}
