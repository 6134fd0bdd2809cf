/*
 * Shows a paged list of posts in a pull-to-refresh RecyclerView and handles every action a user
 * can take on a post: follow, collect, like, open the profile or detail screen, report, block,
 * private chat and comment or reply. loadEssenceList asks the server for the page held in page,
 * with a page size of 5. On page 1 it replaces dataList, on later pages it appends, and it moves
 * page forward while the server's total is larger than the number of loaded posts. Action
 * callbacks change items in dataList in place, matched by targetId (a post) or followUserId (an
 * author), and then notify the adapter. Follow changes post a MovingSecondBean2 on EventBus, which
 * this fragment also receives in onEventCarechanged to reload from page 1. initViews, called from
 * onCreateView, must create dataList and the views before onViewCreated builds the adapter on
 * them.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.activity.moving.AddFriendTipActivity;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.TableActivity;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean2;
import com.weldabex.dlc.bean.MovingFirstBean2;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MovingService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ActionDialog;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

// 动态列表
public class MovingEssenceFrgm2 extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Shared instance handed out by getInstance. It is created on first use, and onDestroy clears
     * it only when the destroyed fragment is this same object.
     */
    private static MovingEssenceFrgm2 instance;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MainMovingAdp2 adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Created in initViews and passed to the adapter in onViewCreated. Every later change mutates
     * this list and then notifies the adapter, and the reference is never reassigned after
     * initViews.
     */
    private List<MovingSecondBean2> dataList;

    /**
     * Id of the post whose like or collect count is adjusted. Both onItemAction and the like and
     * collect success callbacks write it, so it holds whichever was written last.
     */
    private String targetId;
    /**
     * Author id for the pending follow or unfollow, set in onItemAction case 1 before the request.
     * updateFollowState changes every post by this author, not just the one tapped.
     */
    private String followUserId;

    /**
     * Page numbers start at 1. Refresh, blocking, follow events, onResume and onDestroy reset it
     * to 1. A load that does not reach the end moves it forward by one.
     */
    private int page = 1;
    /**
     * Comment dialog built fresh by each showReplyDialog call. Its listeners capture the post it
     * was opened for.
     */
    private Dialog replyDialog;
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyList;
    /**
     * Last comment or reply sent by the user, built locally with content, sender id and, for
     * replies, the addressed user id.
     */
    private MovingReplyBean pendingReply;
    private String pendingCommentId;
    /**
     * False when the reply dialog opens, so commit comments on the post. Tapping a reply row sets
     * it true and stores that row in replyTarget.
     */
    private boolean replyMode;
    private MovingReplyBean replyTarget;
    /**
     * Server status strings are compared with equals against this value, so a status of "1" counts
     * as success and anything else, including "0", does not.
     */
    private final String successStatus = "1";
    private final String failStatus = "0";
    /**
     * Sent as the page size with each list request; the paging arithmetic in loadEssenceList
     * compares the server total with the loaded count, not with this value.
     */
    protected final int pageSize = 5;
    boolean isLandscape = false;
    /**
     * Handed to each MovingReplyAdapter when a reply dialog is built. setUserList replaces the
     * reference, so only dialogs opened afterwards see the new list.
     */
    private ArrayList<MovingUserBean> userList;

    /**
     * Send reply.
     *
     * @param commentId 评论或动态的id
     * @param replyId   被回复的id，评论动态时为空
     * @param content   评论内容
     */
    private void sendReply(String commentId, String replyId, String content) {

        // replyId null comments on the post itself; a non-null replyId answers a reply. On success
        // the inherited commentDialog is closed if showing and onReplySuccess runs; otherwise the
        // server message is shown.
        HttpClient.getInstance().requestReply(commentId, replyId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                // A response whose status or message is null is dropped with no toast and no state
                // change. The same check opens each request callback that follows.
                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {

                    // This is the base class's commentDialog, not replyDialog. replyDialog is
                    // already closed by its commit handler right after the request is sent.
                    Dialog dialog = commentDialog;

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    onReplySuccess();

                } else {
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * Like moving.
     *
     * @param strId the str id
     */
    private void likeMoving(String strId) {

        // On success the count goes up by one and isLike becomes "1". The server message is shown
        // whether or not the request succeeded.
        HttpClient.getInstance().requestAgree(strId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    // Rewriting targetId with strId makes updateLikeState match this post even if
                    // another action changed targetId while the request was pending.
                    targetId = strId;
                    updateLikeState(true);
                }

                ToastUtils.show(stringHttpResult.getMsg());
            }
        });
    }

    /**
     * Cancel like moving.
     *
     * @param strId the str id
     */
    private void cancelLikeMoving(String strId) {

        // Mirror of likeMoving: on success the like count goes down by one and isLike becomes "0";
        // the server message is shown in every non-null case.
        HttpClient.getInstance().requestCancelAgree(strId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    targetId = strId;
                    updateLikeState(false);
                }

                ToastUtils.show(stringHttpResult.getMsg());
            }
        });
    }

    /**
     * Cancel follow user.
     *
     * @param strUserId the str user id
     */
    private void cancelFollowUser(String strUserId) {

        // On success every post by followUserId is marked isFollow "0". The posted empty
        // MovingSecondBean2 reaches onEventCarechanged here, which reloads the list from page 1.
        HttpClient.getInstance().requestCancelCare(strUserId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    updateFollowState(false);
                    //刷新动态列表
                    EventBus.getDefault().post(new MovingSecondBean2());
                } else {
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * Cancel collect moving.
     *
     * @param strId the str id
     */
    private void cancelCollectMoving(String strId) {

        // On success the matching post gets isCollect "0" and its followCount lowered by one; the
        // server message is always shown for a complete response.
        HttpClient.getInstance().requestCancelCollect(strId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    targetId = strId;
                    updateCollectState(false);
                }

                ToastUtils.show(stringHttpResult.getMsg());
            }
        });
    }

    /**
     * Follow user.
     *
     * @param strUserId the str user id
     */
    private void followUser(String strUserId) {

        // On success a local toast replaces the server message, every post by followUserId is
        // marked "1", and the list is reloaded through the EventBus event.
        HttpClient.getInstance().requestCare(strUserId).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    updateFollowState(true);

                    //刷新动态列表
                    EventBus.getDefault().post(new MovingSecondBean2());
                } else {
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });

    }

    /**
     * Collect moving.
     *
     * @param strId the str id
     */
    private void collectMoving(String strId) {

        // On success the matching post gets isCollect "1" and its followCount raised by one
        // through updateCollectState.
        HttpClient.getInstance().requestCollect(strId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    targetId = strId;
                    updateCollectState(true);
                }

                ToastUtils.show(stringHttpResult.getMsg());
            }
        });

    }

    /**
     * Load essence list.
     */
    private void loadEssenceList() {

        // Requests the page held in page, which callers set first: refresh, blocking, follow
        // events and onResume set 1, while load-more uses the page advanced by the last load.
        DialogHelper.showLoadingDialog(getActivity(), 4);
        HttpClient.getInstance().requestEssenceMovingList2(String.valueOf(page), String.valueOf(pageSize)).subscribe(new ProgressSubscriber<MovingCommBean2>(getActivity(),true) {
            @Override
            public void onNext(MovingCommBean2 commBean) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" 精华的数据 : ").append("commBean：");
                stringBuilder.append(new Gson().toJson(commBean));

                DialogHelper.cancelLoadingDialog();
                // A null body ends loading with load-more turned off, leaving the list as it was.
                if (commBean == null) {
                    finishLoading(false);
                    return;
                }

                // A missing or non-success status finishes loading and returns. The list stays as
                // it was. The loading dialog has already been cancelled above.
                if (commBean.getStatus() == null || !commBean.getStatus().equals(successStatus)){
                    finishLoading(false);
                    return;
                }

                MovingFirstBean2 data = commBean.getData();

                if (data == null){
                    finishLoading(false);
                    return;
                }

                ArrayList<MovingSecondBean2> commentList = data.getComment_list();

                // An empty page keeps the posts already shown and turns load-more off. The empty
                // view is updated only when nothing has been loaded, so a blank page 3 leaves
                // pages 1 and 2 on screen.
                if (commentList == null || commentList.size() == 0) {
                    finishLoading(false);
                    if (dataList == null || dataList.size() == 0){
                        updateEmptyView(dataList, emptyView);
                    }
                    return;
                }

                // Clearing on page 1 is what makes pull-to-refresh and onResume replace the list;
                // without it a reload would duplicate posts.
                if (page == 1) {
                    dataList.clear();
                }

                dataList.addAll(commentList);
                adapter.notifyDataSetChanged();
                // BaseQuickAdapter call that turns load-more off when the loaded items do not fill
                // the RecyclerView, so a short list does not keep asking for more.
                adapter.disableLoadMoreIfNotFullPage();

                //总的数据数量
                int totalCount = ThemeUtils.toInt(data.getTotal());
                //是否还有更多数据
                if (totalCount > dataList.size()){
                    // Example: total 12 with pages of 5. After page 1 there are 5 loaded, so page
                    // becomes 2; after page 2 there are 10, so page becomes 3; page 3 brings 12,
                    // which is not below 12, so loadMoreEnd is called and page stays 3.
                    page++;
                }else {
                    adapter.loadMoreEnd();
                }
                // Passes the same condition as above, so load-more stays enabled only while the
                // server reports more posts than are loaded.
                finishLoading(totalCount > dataList.size());
                updateEmptyView(dataList, emptyView);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the spinner stops and the adapter shows its load-more failure state.
                // page is not moved, so the next request asks for the same page again.
                super.onError(e);
                refreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }

        });

    }

    /**
     * Open chat.
     *
     * @param strUserId the str user id
     */
    private void openChat(String strUserId) {

        // Fetches the user's profile and opens FriendsChatActivity with that user's chat id,
        // nickname and cover as extras.
        DialogHelper.showLoadingDialog(activity, 4);

        HttpClient.getInstance().requestUserInfo2(strUserId).subscribe(new ProgressSubscriber<UserInfoBean>() {

            @Override
            public void onNext(UserInfoBean userInfoBean) {

                DialogHelper.cancelLoadingDialog();

                // A missing data object or a non-success status shows the server message and opens
                // no chat.
                if (userInfoBean.getData() == null || !userInfoBean.getStatus().equals(successStatus)) {
                    ToastUtils.show(userInfoBean.getMsg());
                    return;
                }

                    Intent intent = new Intent(getActivity(), FriendsChatActivity.class);
                    intent.putExtra("chat_id", userInfoBean.getData().getChat_id());
                    intent.putExtra("name", userInfoBean.getData().getNickname());
                    intent.putExtra("cover", userInfoBean.getData().getCover());
                    getActivity().startActivity(intent);

            }

        });

    }

    /**
     * Update empty view.
     *
     * @param list           the list
     * @param tvEmpty the tv empty
     */
    private void updateEmptyView(List<MovingSecondBean2> list, TextView tvEmpty) {

        // A null view is ignored. The view is shown for a null or empty list and hidden otherwise.
        if (tvEmpty == null){
            return;
        }

        if (list == null || list.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Show reply dialog.
     *
     * @param movingBean the moving bean
     */
    protected void showReplyDialog(MovingSecondBean movingBean) {
        // Each call builds a new full-screen dialog for one post. Commit either comments on the
        // post or, after a reply row is tapped, answers that reply.
        replyMode = false;
        replyDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        // The post's reply group backs both the list and the count in the title; a null group
        // becomes an empty list so size() and the adapter work, giving a count of 0.
        replyList = movingBean.getReply_group();

        if (replyList == null){
            replyList = new ArrayList<>();
        }

        ImageView ivClose = replyDialog.findViewById(AppResources.Id.close_iv);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });

        TextView tvTitle = replyDialog.findViewById(AppResources.Id.reply_title);
        tvTitle.setText(String.format(getString(AppResources.StringIds.publicsh_comment2), ("" + replyList.size())));
        final EditText editText = replyDialog.findViewById(AppResources.Id.reply_et);

        ListView rvReply = replyDialog.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyList, userList, activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String id, String userName) {

                // Users who are not logged in are sent to pager page 2 instead. The same
                // preference check guards the commit button, the list callbacks and onItemAction.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }

                // The tapped row is looked up by position in replyList, the same list given to the
                // reply adapter, and the hint shows who will be answered.
                replyTarget = replyList.get(position);
                replyMode = true;
                editText.setHint(getString(AppResources.StringIds.reply2) + userName);
            }
        });
        rvReply.setAdapter(replyAdapter);

        TextView tvCommit = replyDialog.findViewById(AppResources.Id.reply_commit_tv);
        // Theme types 0, 1 and 2 each pick a commit text color; any other value keeps the color
        // from the layout.
        switch (getThemeType()) {
            case 0:
                tvCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                tvCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                tvCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }

                // Reply mode goes through onReplyCommit with isReplyComment true; comment mode
                // calls sendComment and records the local copy. Either way the dialog closes at
                // once, without waiting for the server.
                if (replyMode) {
                    onReplyCommit(movingBean, replyTarget, editText.getText().toString(), true);
                    replyDialog.dismiss();
                } else {
                    sendComment(editText.getText().toString(), movingBean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(editText.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingCommentId = movingBean.getId();
                    replyDialog.dismiss();
                }
            }
        });


        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // With more than 3 replies the dialog is held to 70% of the screen height, for example
        // 1400 px on a 2000 px tall screen; with 3 or fewer it keeps its layout height.
        if (replyList != null && replyList.size() > 3) {
            layoutParams.height = (int) (metrics.heightPixels * 0.7);
        }
        layoutParams.width = metrics.widthPixels;
        // Bottom gravity here replaces the CENTER set on the window above, so the dialog sits at
        // the bottom across the full screen width.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        replyDialog.show();

        // After 50 ms the keyboard is hidden and the input loses focus, so the dialog opens with
        // its replies visible rather than with the keyboard up.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.clearFocus();
            }

        }, 50);
    }

    // 回复成功后的回调，目前无操作
    private void onReplySuccess() {

    }


    /**
     * Sends a friend request with the stored token. Success opens AddFriendTipActivity; failure
     * cancels the loading dialog and shows the has_been_sent text.
     */
    private void addFriend(String userId) {
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                Intent intent = new Intent(getContext(), AddFriendTipActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> t) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.has_been_sent));
            }
        });
    }

    /**
     * Update like state.
     *
     * @param isLike the is like
     */
    private void updateLikeState(boolean isLike) {

        // Nothing changes when StringUtil.isStringNull reports targetId. Only the first post with
        // that id is updated, after which the method returns.
        if (StringUtil.isStringNull(targetId)) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (targetId.equals(dataList.get(i).getId())) {
                // The count string is converted with StringUtil.str2Int; for example "7" becomes
                // "8" on like and "6" on unlike.
                int likeCount = StringUtil.str2Int(dataList.get(i).getLikeCount());

                if (isLike) {
                    dataList.get(i).setLikeCount(String.valueOf(likeCount + 1));
                    dataList.get(i).setIsLike("1");
                } else {
                    dataList.get(i).setLikeCount(String.valueOf(likeCount - 1));
                    dataList.get(i).setIsLike("0");
                }

                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Update follow state.
     *
     * @param isFollow the is follow
     */
    private void updateFollowState(boolean isFollow) {
        // Every post whose author matches followUserId is changed, since one author can have
        // several posts on the page. The adapter is notified even when nothing matched.
        for (int i = 0; i < dataList.size(); i++) {
            if (followUserId.equals(dataList.get(i).getUserid())) {
                dataList.get(i).setIsFollow(isFollow ? "1" : "0");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Update collect state.
     *
     * @param isCollect the is collect
     */
    private void updateCollectState(boolean isCollect) {

        // Same lookup as updateLikeState: no change for a targetId that StringUtil.isStringNull
        // reports, and only the first matching post is updated.
        if (StringUtil.isStringNull(targetId)) {
            return;
        }

        for (int i = 0; i < dataList.size(); i++) {
            if (targetId.equals(dataList.get(i).getId())) {

                dataList.get(i).setIsCollect(isCollect ? "1" : "0");

                if (isCollect) {
                    // followCount is converted with StringUtil.str2Int, as the like count is.
                    // Collecting moves this count by one, for example from 4 to 5.
                    dataList.get(i).setFollowCount("" + (StringUtil.str2Int(dataList.get(i).getFollowCount()) + 1));
                } else {
                    dataList.get(i).setFollowCount("" + (StringUtil.str2Int(dataList.get(i).getFollowCount()) - 1));
                }

                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Send comment.
     *
     * @param content the edtext str
     * @param movingId   the moving id
     */
    private void sendComment(String content, String movingId) {
        // Text that StringUtil.isStringNull reports is rejected with a toast and sends nothing.
        // Otherwise the post id is used as the comment id with no reply id.
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }

        String strMovingId = movingId;
        sendReply(strMovingId, null, content);
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MovingEssenceFrgm2() {
        // Required empty public constructor
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static MovingEssenceFrgm2 getInstance() {
        // Returns the shared instance, creating it on the first call or after onDestroy has
        // cleared it.
        if (instance == null) {
            instance = new MovingEssenceFrgm2();
        }
        return instance;
    }

    /**
     * Init view.
     *
     * @param view the view
     */
    private void initViews(View view) {
        // Runs inside onCreateView, so the views and dataList exist before onViewCreated creates
        // the adapter that uses them.
        refreshLayout = view.findViewById(AppResources.Id.swipeLayout);
        refreshLayout.setColorSchemeColors(0xffff0000, 0xff00ff00, 0xffffff00);

        recyclerView = view.findViewById(AppResources.Id.recyclerview_list);

        // emptyView is an inherited field; loadEssenceList shows it when no posts are loaded.
        emptyView = view.findViewById(AppResources.Id.no_data_tv);

        dataList = new ArrayList<>();
        userList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before loading makes loadEssenceList clear the list and start
                // again from the first page.
                page = 1;
                loadEssenceList();
            }
        });

    }

    /**
     * Choice "0" confirms blocking and calls postScreen with type "1"; any other choice closes the
     * confirmation dialog.
     */
    private void onCareDialogChoice(MovingSecondBean2 beans, ConfirmDialog2 dialog, String choice) {
        if (choice.equals("0")) {
            // 屏蔽用户
            postScreen(beans.getUserid(), "1");
        } else {
            dialog.dismiss();
        }

    }

    /**
     * Choice "0" toggles following through onItemAction action 1, "1" opens a private chat, and
     * "2" opens a confirmation before blocking. Any other choice closes the menu.
     */
    private void onMoreDialogChoice(MovingSecondBean2 beans, ActionDialog dialog, String choice) {
        if (choice.equals("0")) {
            // 关注/取消关注
            onItemAction(1, beans);
        } else if (choice.equals("1")) {
            // 私信
            openChat(beans.getUserid());
        } else if (choice.equals("2")) {
            // 屏蔽用户前确认
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), beans);
            // The dialog has just been created, so listener and show run for it unless its
            // constructor already showed it.
            if (!confirmDialog.isShowing()) {
                confirmDialog.setOnChoiceListener(confirmChoice -> {
                    onCareDialogChoice(beans, confirmDialog, confirmChoice);
                });
                confirmDialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * A user who is not logged in is sent to pager page 2 and nothing is blocked. Otherwise the
     * user is blocked with type "1", as the more menu does.
     */
    private void shieldUser(int pos, String userId) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            DialogHelper.showLoadingDialog(getContext(), 4);
            MainFragmentAty.viewPager.setCurrentItem(2);
            DialogHelper.cancelLoadingDialog();
            return;
        }
        postScreen(userId, "1");
    }

    /**
     * Loads the page held in page without resetting it; callers that want a fresh list set page to
     * 1 first.
     */
    private void refreshList() {
        loadEssenceList();
    }

    /**
     * Runs after 300 ms through a Handler on the calling thread's looper. The Thread object is
     * used only as a Runnable and is never started. It completes load-more, stops the refresh
     * spinner and enables load-more only when more is true.
     */
    private void finishLoading(boolean more) {

        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("more = " + more);
                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(more);
            }
        }, 300);
    }

    /**
     * On success page goes back to 1 and the list reloads, so it reflects the server's data after
     * the change; the server message is shown for any complete response.
     */
    private void postScreen(String userId, String type) {

        HttpClient.getInstance().postscreen(userId, type).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {

                if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null){
                    return;
                }

                if (stringHttpResult.getStatus().equals(successStatus)) {
                    page = 1;
                    loadEssenceList();
                }

                ToastUtils.show(stringHttpResult.getMsg());
            }
        });

    }

    /**
     * Applies the stored language to the given context through LocaleHelper.
     */
    public void setupContext(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    /**
     * Safe to call before onViewCreated, since nothing happens until the adapter exists.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets user list.
     *
     * @param mUserList the m user list
     */
    public void setUserList(ArrayList<MovingUserBean> mUserList) {
        this.userList = mUserList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The isRegistered check prevents a second registration, which EventBus would reject, when
        // onActivityCreated runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape sets the flag; portrait and undefined orientations clear it.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = false;
        } else {
            isLandscape = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Applies the language to the application context before inflating, so the layout's
        // strings load in the chosen language.
        LocaleHelper.applyLanguage(DlcApplication.getContext());

        View contentView = inflater.inflate(AppResources.Layout.frgm_moving_essence, null);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.log("");
        // Resets paging, stops EventBus delivery to this object and drops the shared instance when
        // it is this fragment.
        page = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * On event carechanged.
     *
     * @param movingBean the moving bean
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean2 movingBean) {
        // Any MovingSecondBean2 on the bus reloads from page 1; the event's fields are not read.
        // Follow and unfollow here post such an event, so this fragment reloads itself after them.
        Logger.log("");
        page = 1;
        loadEssenceList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses shared video playback along with the fragment.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        // Video resumes along with the fragment.
        super.onResume();
        GSYVideoManager.onResume();
        // Reloads from page 1 on every resume, so the list is replaced rather than extended.
        page = 1;
        refreshList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built on the dataList created in initViews, which has run by now because onCreateView
        // comes before onViewCreated.
        adapter = new MainMovingAdp2(dataList, getContext());
        adapter.setEnableLoadMore(true);
        adapter.setFollowListener(new MainMovingAdp2.OnFollowListener() {
            @Override
            public void onFollow(int pos, String strTag) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onShieldClickListener: strTag：").append(strTag);

                // A tapped tag opens TableActivity with the tag passed as the "table" extra.
                Intent intent = new Intent(getActivity(), TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });

        adapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onAction(int action, MovingSecondBean2 movingBean) {

                // The login check runs here and again inside onItemAction, so direct callers of
                // onItemAction are also gated.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }

                onItemAction(action, movingBean);
            }
        });
        adapter.setShieldListener((pos, userId) -> shieldUser(pos, userId));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen receives the post id through DlcApplication.instance.movingId
                // rather than an Intent extra, so the id must be set before startActivity.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }

                Intent intent = new Intent(activity, MovingInfoAty2.class);
                DlcApplication.instance.movingId = dataList.get(position).getId();
                startActivity(intent);

            }
        });
        // Binds load-more to recyclerView; BaseQuickAdapter then calls onLoadMoreRequested when
        // the end of the list is reached.
        adapter.setOnLoadMoreListener(this, recyclerView);

        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * On item action.
     *
     * @param action   the action
     * @param movingBean the moving bean
     */
    public void onItemAction(int action, MovingSecondBean2 movingBean) {

        // Not logged in sends the user to pager page 2; nothing else in this method runs then.
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        // 1 关注 2 收藏 3 点赞 4 个人主页 5 动态详情 20 举报 21 更多
        switch (action) {
            case 1:
                followUserId = movingBean.getUserid();

                // Toggle: a post already marked "1" unfollows, and any other value, including
                // null, follows.
                if ("1".equals(movingBean.getIsFollow())) {
                    cancelFollowUser(followUserId);
                } else {
                    followUser(followUserId);
                }

                break;
            case 2:
                // Same toggle on isCollect: "1" cancels the collect, anything else collects.
                String strId = movingBean.getId();
                if ("1".equals(movingBean.getIsCollect())) {
                    cancelCollectMoving(strId);
                } else {
                    collectMoving(strId);
                }

                break;
            case 3:
                // Same toggle on isLike: "1" removes the like, anything else adds one.
                String id = movingBean.getId();
                if ("1".equals(movingBean.getIsLike())) {
                    cancelLikeMoving(id);
                } else {
                    likeMoving(id);
                }
                break;
            case 4:
                // Opens the author's profile. A null nickname is passed as an empty string; the
                // signature comes from the inherited userHelper lookup by the author's id.
                Intent intent2 = new Intent(activity, MovingPersionInfoAty2.class);
                intent2.putExtra("user_id", movingBean.getUserid());

                String nickname = movingBean.getNickname();
                if (nickname == null) {
                    nickname = "";
                }
                intent2.putExtra("user_name", nickname);
                intent2.putExtra("head_img", movingBean.getCover());
                intent2.putExtra("isFllow", movingBean.getIsFollow());
                intent2.putExtra("sign_name", userHelper.findUser(movingBean.getUserid()).getAutograph());
                intent2.putExtra("isFriend", movingBean.getIsFriend());
                activity.startActivity(intent2);
                break;
            case 5:
                // The login check repeats the one at the top of this method, which has already
                // returned for logged-out users.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent = new Intent(activity, MovingInfoAty2.class);
                    DlcApplication.instance.movingId = movingBean.getId();
                    startActivity(intent);
                }

                break;
            case 20:
                // Opens the report screen with the post id, its content, the author's id and
                // nickname.
                Intent intent3 = new Intent(activity, MovingReportAty.class);
                intent3.putExtra("moving_id", movingBean.getId());
                intent3.putExtra("moving_content", movingBean.getContent());
                intent3.putExtra("user_id", movingBean.getUserid());
                intent3.putExtra("reported_user_nickname", movingBean.getNickname());
                startActivity(intent3);
                break;
            case 21:
                // Opens the more menu whose choices are handled in onMoreDialogChoice.
                ActionDialog actionDialog = new ActionDialog(getActivity(), movingBean);
                if (!actionDialog.isShowing()) {
                    actionDialog.setOnChoiceListener(choice -> {
                        onMoreDialogChoice(movingBean, actionDialog, choice);
                    });
                    actionDialog.show();
                }
                break;
            default:
                break;
        }
        // targetId is assigned after the switch, for every action code. The like and collect
        // callbacks set it to their own post's id before changing that item.
        targetId = movingBean.getId();
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by BaseQuickAdapter when the list end is reached.
        Logger.log("-------------");
        // The load-more callback fetches the current page and appends it.
        refreshList();
    }

    /**
     * Gets user bean list.
     *
     * @return the user bean list
     */
    public ArrayList<MovingUserBean> getUserList() {
        // Returns the current reference, which setUserList may have replaced.
        return userList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pager visibility changes also pause and resume video, not only onPause and onResume.
        super.setUserVisibleHint(isVisibleToUser);
        // Video pause and resume follow pager visibility as well as onPause and onResume.
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    /**
     * Converts between dp and pixels with the screen density, rounding to the nearest whole value.
     */
    public static class DensityUtil {

        /**
         * dp转成px
         *
         * @param context the context
         * @param dp      the dp
         * @return int
         */
        public static int dp2px(Context context, float dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to nearest: at density 2.75, 10 dp gives 27.5
            // + 0.5 = 28 px.
            return (int) (dp * scale + 0.5f);
        }

        /**
         * px转成dp
         *
         * @param context the context
         * @param px      the px
         * @return int
         */
        public static int px2dp(Context context, float px) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding: at density 2.75, 100 px gives about 36.36 + 0.5, cast down to 36 dp.
            return (int) (px / scale + 0.5f);
        }
    }

    @Override
    protected void onReplyCommit(MovingSecondBean fromMovingSecondBean, MovingReplyBean movingReplyBean, String content, boolean isReplyComment) {
        // The base class runs first; the login check and the request follow.
        super.onReplyCommit(fromMovingSecondBean, movingReplyBean, content, isReplyComment);

        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        // The reply is sent under its parent comment's id, with the tapped reply's own id as the
        // reply target.
        String commentId = movingReplyBean.getComment_id();//评论id
        String replyId = movingReplyBean.getId();//回复id

        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());

        sendReply(commentId, replyId, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);

        // Answering a tapped reply addresses that reply's author; otherwise the local copy keeps
        // the user the reply was already addressed to.
        if (isReplyComment) {//回复的id为创建者id
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {//被评论的用户id
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }

        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = fromMovingSecondBean.getId();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean fromMovingSecondBean, String content) {

        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        String commentId = fromMovingSecondBean.getId();

        Logger.log("commentId = " + commentId);
        sendReply(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);

        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = fromMovingSecondBean.getId();
    }

    @Override
    public int getThemeType() {
        // Delegates to ThemeUtils; showReplyDialog uses the value to pick the commit color.
        return ThemeUtils.getThemeType();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        // Removes the first post whose id matches the deleted one and notifies the adapter. A null
        // event, or one matching no loaded post, leaves the list unchanged.
        Logger.log("deleteMovingBean -> " + deleteMovingBean);

        if (deleteMovingBean != null) {
            String strId = deleteMovingBean.getMovingId();
            for (int i = 0; i < dataList.size(); i++) {
                if (strId.equals(dataList.get(i).getId())) {
                    dataList.remove(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

}
