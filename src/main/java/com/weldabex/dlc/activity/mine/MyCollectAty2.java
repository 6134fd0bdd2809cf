/*
 * Shows the signed-in user's collected posts as a paged list with pull-to-refresh and load-more,
 * and lets them follow, collect, like, report, open a profile, open chat or reply from each entry.
 * loadCollectList fetches page pageIndex with pageSize 5 and appends the results to movingList.
 * Entry actions from the adapter go through handleItemAction to one request method each. A
 * successful response edits the matching entries of movingList in place and calls
 * notifyDataSetChanged, with selectedMovingId and followUserId carrying the target from the tap to
 * the response. Follow changes post a MovingSecondBean2 on EventBus, which reaches
 * onEventCarechanged here and reloads from page 1. onCreate must inflate the layout and run
 * onInitData before the first load, because the response handlers use the adapter and refresh
 * layout built there.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.AddFriendTipActivity;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean2;
import com.weldabex.dlc.bean.MovingFirstBean2;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.databinding.AtyMineMyCollect2Binding;
import com.weldabex.dlc.fragment.moving.MovingEssenceFrgm2;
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
import unnamed.ReplySpanBuilder;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;
import unnamed.ActionDialog;

/**
 * {@link #updateFollowState} {@link #handleChatClick} {@link #openChat}
 * {@link #requestFollowState} {@link #updateCollectState} {@link #updateLikeState}
 *
 * @description: (关注，私聊，收藏关注列表 我的收藏)
 */
public class MyCollectAty2 extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Action codes matched against the actionType the adapter passes to handleItemAction. 20 opens
     * a report and the literal 21 opens the more-actions dialog. No case in the switch matches
     * actionChat or actionDelete, so those two only set selectedMovingId.
     */
    protected final int actionFollow = 1;
    protected final int actionCollect = 2;
    protected final int actionLike = 3;
    protected final int actionProfile = 4;
    protected final int actionDetail = 5;
    protected final int actionChat = 6;
    protected final int actionDelete = 7;
    protected final int actionReport = 20;

    /**
     * Dismissed by requestReply2 when a reply succeeds and this dialog is showing.
     */
    protected Dialog commentDialog;
    /**
     * Looked up only for the profile action. When it is null, the signature extra is an empty
     * string.
     */
    protected ReplySpanBuilder userInfoStore;
    /**
     * Set by onConfigurationChanged: true only while the new configuration is landscape.
     */
    boolean isLandscape = false;
    private Dialog replyDialog;
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyList;
    private AtyMineMyCollect2Binding binding;
    /**
     * Id of the post that updateLikeState and updateCollectState search movingList for.
     */
    private String selectedMovingId;
    /**
     * Next page to request, starting at 1. It goes back to 1 on pull-to-refresh, follow-state
     * changes, EventBus reloads and onDestroy, and goes up by one after a non-empty page whose
     * total still covers the list.
     */
    private int pageIndex = 1;
    /**
     * The server marks booleans with the strings "1" and "0". Checks are written as
     * flagTrue.equals(field), so a null field counts as not set.
     */
    private final String flagTrue = "1";
    private final String flagFalse = "0";
    private SwipeRefreshLayout refreshLayout;
    /**
     * Sent to the server as a string. Five entries are requested per page.
     */
    protected final int pageSize = 5;
    private MainMovingAdp2 adapter;
    private RecyclerView recyclerView;
    /**
     * List handed to the adapter's constructor. Every change made to it here is followed by
     * notifyDataSetChanged.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * Handed to MovingReplyAdapter when the reply dialog is built.
     */
    private ArrayList<MovingUserBean> userList;
    /**
     * User id taken by the follow action and read later by updateFollowState when the follow or
     * unfollow response arrives.
     */
    private String followUserId;
    private LinearLayoutManager layoutManager;
    /**
     * Reply picked in the reply dialog. It is used only while replyingToReply is true.
     */
    private MovingReplyBean replyTarget;
    private boolean replyingToReply;
    /**
     * Local copy of the last reply sent and the post it belongs to. Both are filled after a reply
     * request is made.
     */
    private MovingReplyBean pendingReply;
    private String pendingCommentId;
    private static MovingEssenceFrgm2 essenceFragment;

    /**
     * Lazily created shared fragment. The first call builds it and every later call returns the
     * same static instance.
     */
    public static MovingEssenceFrgm2 getEssenceFragment() {
        if (essenceFragment == null) {
            essenceFragment = new MovingEssenceFrgm2();
        }
        return essenceFragment;
    }

    /**
     * Wraps the incoming context with LocaleHelper before handing it to super, so resources for
     * this activity resolve in the app's chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    public void setUserList(ArrayList<MovingUserBean> arrayList) {
        userList = arrayList;
    }

    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    /**
     * Called by the adapter's load-more; it requests page pageIndex, which the previous successful
     * page already advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.debug("-------------");
        reloadList();
    }

    @Override
    protected void onInitData() {
        // Views come from the layout that onCreate inflated through data binding, so this must run
        // after setContentView.
        refreshLayout = findViewById(AppResources.Id.collecy_ssrl);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = (RecyclerView) findViewById(AppResources.Id.collect_rv);
        movingList = new  ArrayList<>();
        userList = new ArrayList<>();
        // Refresh resets to page 1. The response then sees pageIndex 1 and clears the list before
        // adding the fresh page.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadCollectList();
            }
        });
        adapter = new MainMovingAdp2( movingList, this);

        adapter.setEnableLoadMore(true);

        // Each action first checks the stored "logined" flag; signed-out users are sent to page 2
        // of the main pager instead.
        adapter.setActionListener(
                new MainMovingAdp2.OnMovingActionListener() {
                    @Override
                    public void onAction(
                            int actionType, MovingSecondBean2 moving) {
                        //关注之前要判定登录
                        if (!PreferenceUtil.getBoolean("logined", false)) {
                            MainFragmentAty.viewPager.setCurrentItem(2);
                            return;

                        }
                        handleItemAction(actionType, moving);
                    }
                });

        // The adapter's shield callback gives a position and a user id. handleChatClick uses only
        // the id, sending a follow-state request with "1".
        adapter.setShieldListener((position, to_uid) -> handleChatClick(position, to_uid));

        recyclerView.setHasFixedSize(true);
        // Tapping an entry opens the post detail. The id travels through the shared
        // DlcApplication.instance.movingId field, not through an intent extra, so it is set before
        // startActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                Intent intent = new Intent(MyCollectAty2.this, MovingInfoAty2.class);
                DlcApplication.instance.movingId = (movingList.get(position)).getId();
                startActivity(intent);
            }
        });

        // Binds this activity's onLoadMoreRequested to scrolling near the end of recyclerView.
        adapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(this);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows a loading dialog and requests one page. Paging is decided in onNext by comparing the
     * server's total with how many entries are held. Example with total 12: page 1 gives 5 (12 >=
     * 5, page becomes 2), page 2 gives 10 in all (page 3), page 3 gives 12 in all (12 >= 12, page
     * 4, load-more stays on), and page 4 comes back empty, which ends with load-more off.
     */
    private void loadCollectList() {
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient
                .getInstance()
                .requestCollectList(String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribe(new ProgressSubscriber<MovingCommBean2>(this,
                        true) {
                    @Override
                    public void onNext(MovingCommBean2 movingCommBean) {
                        new StringBuilder().append("  返回数据 2 commBean：").append(new Gson().toJson(movingCommBean));
                        DialogHelper.cancelLoadingDialog();
                        // A null body ends the loading state with load-more switched off.
                        if(null == movingCommBean) {
                            finishLoadMore(false);
                            return;
                        }

                        // Only status "1" updates the list. Any other status just ends loading.
                        if (movingCommBean.getStatus() != null
                                && movingCommBean.getStatus().equals(flagTrue)) {
                            MovingFirstBean2 movingFirstBean = movingCommBean.getData();
                                // A success status with no data block is treated like an empty
                                // page.
                                if(null == movingFirstBean){
                                    finishLoadMore(false);
                                    return;
                                }

                                ArrayList<MovingSecondBean2> secondBeanList
                                        = movingFirstBean.getComment_list();
                                if (secondBeanList != null && secondBeanList.size() != 0) {
                                    // Only page 1 replaces the list; later pages append to it.
                                    if (pageIndex == 1) {
                                        movingList.clear();
                                    }
                                    movingList.addAll(secondBeanList);
                                    MyCollectAty2.this.adapter.notifyDataSetChanged();
                                    MyCollectAty2.this.adapter.disableLoadMoreIfNotFullPage();
                                    int totalComment = ThemeUtils.toInt(movingFirstBean.getTotal());
                                    // When the total is below what the list holds, loadMoreEnd
                                    // marks the end and pageIndex stays put. Otherwise the next
                                    // page is queued.
                                    if (totalComment >= movingList.size()) {
                                        pageIndex++;
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                    // Same comparison again, deciding whether finishLoadMore
                                    // leaves load-more enabled.
                                    if(totalComment >=  movingList.size()) {
                                        finishLoadMore(true);
                                    }else{
                                        finishLoadMore(false);
                                    }
                                } else {
                                    // An empty or null page ends loading with load-more off, and
                                    // pageIndex is not advanced.
                                    finishLoadMore(false);
                                }

                        } else {
                            finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Routes one entry action. Follow, collect and like each toggle on the entry's current flag,
     * so a stored "1" sends the cancel request and anything else sends the add request.
     */
    public void handleItemAction(int actionType, MovingSecondBean2 moving) {
        //关注之前要判定登录
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        // selectedMovingId is assigned after the switch for every action type, including codes
        // with no case. The like and collect responses set it again to their own item before
        // updateLikeState and updateCollectState match on it.
        String id = "";
        switch (actionType) {
            case actionFollow:
                // Stored in a field because updateFollowState matches by user, not by post, once
                // the response returns.
                followUserId = moving.getUserid();
                if (flagTrue.equals(moving.getIsFollow())) {
                    requestCancelCare2(followUserId);
                } else {
                    requestCare2(followUserId);
                }
                break;
            case actionCollect:
                id = moving.getId();
                if (flagTrue.equals(moving.getIsCollect())) {
                    requestCancelCollect2(id);
                } else {
                    requestCollect2(id);
                }
                break;
            case actionLike:
                id = moving.getId();
                if (flagTrue.equals(moving.getIsLike())) {
                    requestCancelAgree2(id);
                } else {
                    requestAgree3(id);
                }
                break;
            case actionProfile:
                PreferenceUtil.getString("user_id", "");
                Intent userIntent = new Intent(MyCollectAty2.this,
                        MovingPersionInfoAty2.class);
                userIntent.putExtra("user_id", moving.getUserid());
                String nickName = moving.getNickname();
                // A null nickname becomes "" so the profile screen always gets a string extra.
                if (nickName == null) {
                    nickName = "";
                }
                userIntent.putExtra("user_name", nickName);
                userIntent.putExtra("head_img", moving.getCover());
                userIntent.putExtra("isFllow", moving.getIsFollow());
                // 用户签名
                String friendSign = userInfoStore == null ? "" : userInfoStore
                        .findUser(moving.getUserid()).getAutograph();
                userIntent.putExtra("sign_name", friendSign);
                userIntent.putExtra("isFriend", moving.getIsFriend());
                startActivity(userIntent);
                break;
            case actionDetail:
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent = new Intent(MyCollectAty2.this, MovingInfoAty2.class);
                    DlcApplication.instance.movingId = moving.getId();
                    startActivity(intent);
                }
                break;
            case actionReport:
                // The report screen gets the post id, its text, the author id and the author
                // nickname as extras.
                Intent intent1 = new Intent(this, MovingReportAty.class);
                intent1.putExtra("moving_id", moving.getId());
                intent1.putExtra("moving_content", moving.getContent());
                intent1.putExtra("user_id", moving.getUserid());
                intent1.putExtra("reported_user_nickname", moving.getNickname());
                startActivity(intent1);
                break;
            // Code 21 opens the more-actions dialog, whose string choices go to handleMoreChoice.
            case 21:
                ActionDialog actionDialog = new ActionDialog(this, moving);
                if (!actionDialog.isShowing()) {
                    actionDialog.setOnChoiceListener(choice -> handleMoreChoice(moving, actionDialog, choice));
                    actionDialog.show();
                }
                break;
        }
        selectedMovingId = moving.getId();
    }

    /**
     * Sends a friend request with the stored token. Both callbacks close the loading dialog.
     * Failure shows the has_been_sent text, and success opens AddFriendTipActivity.
     */
    private void addFriend(String friendId) {
        DialogHelper.showLoadingDialog(this, 4);
        RDClient.getService(MovingService.class)
                .addFriend(PreferenceUtil.getString("token", ""), friendId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(AppResources.StringIds.has_been_sent));
                    }

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        Intent intent = new Intent(MyCollectAty2.this, AddFriendTipActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Posts the user id and the flag through postscreen. Status "1" reloads the list from page 1.
     * Any response with a non-null status and message has its message shown, whatever the status.
     */
    private void requestFollowState(String friendUid, final String isFollow) {
        HttpClient
                .getInstance()
                .postscreen(friendUid, isFollow)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null
                                && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                pageIndex = 1;
                                loadCollectList();
                            }
                            ToastUtils.show(httpResult.getMsg());

                        }
                    }
                });
    }

    /**
     * Loads the target user's info, then opens FriendsChatActivity with that user's id, chat id,
     * nickname and cover. Without data or status "1", only the server message is shown.
     */
    private void openChat(String toId) {
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient
                .getInstance()
                .requestUserInfo2(toId)
                .subscribe(new ProgressSubscriber<UserInfoBean>(){

                    @Override
                    public void onNext(UserInfoBean friendInfoBean) {
                        DialogHelper.cancelLoadingDialog();
                        if (friendInfoBean.getData() != null
                                && friendInfoBean.getStatus().equals("1")) {
                            Intent intent = new Intent(MyCollectAty2.this,
                                    FriendsChatActivity.class);
                            intent.putExtra("to_uid", friendInfoBean.getData()
                                    .getId());
                            intent.putExtra("chat_id", friendInfoBean.getData()
                                    .getChat_id());
                            intent.putExtra("name", friendInfoBean.getData()
                                    .getNickname());
                            intent.putExtra("cover", friendInfoBean.getData()
                                    .getCover());
                            startActivity(intent);
                        } else {
                            ToastUtils.show(friendInfoBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Ends one load after 300 ms: completes the adapter's load-more, stops the refresh spinner and
     * turns load-more on only when hasMore is true. The Thread is only a Runnable here and is
     * never started, so run executes on the Handler's looper.
     */
    private void finishLoadMore(boolean hasMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();

                Logger.debug("more = " + hasMore);

                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);

                adapter.setEnableLoadMore(hasMore);
            }

        }, 300);
    }

    /**
     * On status "1", selectedMovingId is set to this request's id before updateCollectState. The
     * patch then lands on the collected post even if another action changed the field in the
     * meantime. The server message is shown in every case where status and message are present.
     */
    private void requestCollect2(String id) {
        HttpClient
                .getInstance()
                .requestCollect(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                selectedMovingId = id;
                                updateCollectState(true);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as requestCollect2, with the collected flag cleared and the count lowered.
     */
    private void requestCancelCollect2(String id) {
        HttpClient
                .getInstance()
                .requestCancelCollect(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                selectedMovingId = id;
                                updateCollectState(false);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * On success it marks every entry by this user as followed and posts an empty
     * MovingSecondBean2. onEventCarechanged receives that post, so the list is then reloaded from
     * page 1 as well. Otherwise the server message is shown.
     */
    private void requestCare2(String id) {
        HttpClient
                .getInstance()
                .requestCare(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){

                    @Override
                    public void onNext(HttpResult<String> result) {
                        if (null != result
                                && null != result.getStatus()
                                && null != result.getMsg()) {
                            if (result.getStatus().equals("1")) {
                                // 关注好友直接刷新表
                                ToastUtils.show(getString(AppResources.StringIds.care_success));
                                updateFollowState(true);
                                EventBus.getDefault().post(new MovingSecondBean2());
                            } else {
                                ToastUtils.show(result.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Mirror of requestCare2 for unfollowing. Both paths depend on followUserId still holding the
     * user from the tap.
     */
    private void requestCancelCare2(String id) {
        HttpClient
                .getInstance()
                .requestCancelCare(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                // 关注好友直接刷新表
                                ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                                updateFollowState(false);
                                EventBus.getDefault().post(new MovingSecondBean2());
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Unlike request. On success it points selectedMovingId at this post and lowers its like count
     * by one.
     */
    private void requestCancelAgree2(String id) {
        HttpClient
                .getInstance()
                .requestCancelAgree(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                selectedMovingId = id;
                                updateLikeState(false);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Like request. On success it points selectedMovingId at this post and raises its like count
     * by one.
     */
    private void requestAgree3(String id) {
        HttpClient
                .getInstance()
                .requestAgree(id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){

                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                selectedMovingId = id;
                                updateLikeState(true);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends a reply. commentReplyId is null for a reply to the post's comment itself, and set when
     * answering another reply. On status "1" it closes commentDialog if open, otherwise it shows
     * the server message.
     */
    private void requestReply2(String commentId, String commentReplyId, String contentText) {
        HttpClient
                .getInstance()
                .requestReply(commentId, commentReplyId, contentText)
                .subscribe(new ProgressSubscriber<HttpResult<String>>(){
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (null != stringHttpResult
                                && null != stringHttpResult.getStatus()
                                && null != stringHttpResult.getMsg()) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                if (null != commentDialog
                                        && commentDialog.isShowing()) {
                                    commentDialog.dismiss();
                                }
                                onReplySuccess();
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    private void onReplySuccess() {
    }

    /**
     * Like counts are kept as strings and parsed with StringUtil.toInt. Liking turns "7" into "8"
     * and unliking turns it into "6". Only the first item matching selectedMovingId is updated,
     * and then the method returns.
     */
    private void updateLikeState(boolean isLike) {
        // Without a selected id nothing is changed.
        if (StringUtil.isStringNull(selectedMovingId))
            return;
        int movingListSize = movingList.size();
        for (int i = 0; i < movingListSize; i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                int likeCount = StringUtil.str2Int(movingList.get(i).getLikeCount());
                if (isLike) {
                    movingList.get(i).setLikeCount(String.valueOf(likeCount + 1));
                    movingList.get(i).setIsLike(flagTrue);
                } else {
                    movingList.get(i).setLikeCount(String.valueOf(likeCount - 1));
                    movingList.get(i).setIsLike(flagFalse);
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }

    }

    /**
     * Unlike the like and collect updates, this walks the whole list and flips every entry whose
     * author is followUserId. If three collected posts share one author, all three change.
     */
    private void updateFollowState(boolean isFollow) {
        if (isFollow) {
            for (int i = 0; i < movingList.size(); i++) {
                if (followUserId.equals(movingList.get(i).getUserid())) {
                    movingList.get(i).setIsFollow(flagTrue);
                }
            }
        } else {
            for (int i = 0; i < movingList.size(); i++) {
                if (followUserId.equals(movingList.get(i).getUserid())) {
                    movingList.get(i).setIsFollow(flagFalse);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips the collected flag on the first entry with selectedMovingId, and moves that entry's
     * followCount by one: "4" becomes "5" on collect and "3" on uncollect. A null or non-numeric
     * count makes Integer.parseInt throw NumberFormatException.
     */
    private void updateCollectState(boolean isCollect) {
        if (StringUtil.isStringNull(selectedMovingId))
            return;
        int movingListSize = movingList.size();
        for (int i = 0 ; i < movingListSize ; i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                movingList.get(i).setIsCollect(isCollect ? flagTrue : flagFalse);
                if (isCollect) {
                    movingList.get(i)
                            .setFollowCount(""
                                    + (Integer.parseInt(
                                    movingList
                                            .get(i)
                                            .getFollowCount()) + 1));
                } else {
                    movingList.get(i)
                            .setFollowCount(""
                                    + (Integer.parseInt(movingList
                                    .get(i).getFollowCount()) - 1));
                }
                adapter.notifyDataSetChanged();
                // Stops after the first match, so only one entry changes even if the id appears
                // twice.
                break;
            }
        }
    }

    /**
     * Confirm dialog choice "0" sends a follow-state request with "1" for the post's author. Any
     * other choice only dismisses the dialog.
     */
    private void handleFollowChoice(MovingSecondBean2 moving, ConfirmDialog2 dialog, String choice) {
        if (choice.equals("0")) {
            requestFollowState(moving.getUserid(), "1");
        } else {
            dialog.dismiss();
        }
    }

    /**
     * More-menu choices: "0" runs the follow toggle, "1" opens chat with the author and "2" opens
     * the confirm dialog. Anything else dismisses the menu, and the first three leave it open.
     */
    private void handleMoreChoice(MovingSecondBean2 moving, ActionDialog dialog, String choice) {
        if (choice.equals("0")) {
            handleItemAction(actionFollow, moving);
        } else if (choice.equals("1")) {
            openChat(moving.getUserid());
        } else if (choice.equals("2")) {
            ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(this, moving);
            if (!confirmDialog2.isShowing()) {
                confirmDialog2.setOnChoiceListener(choice2 -> handleFollowChoice(moving, confirmDialog2, choice2));
                confirmDialog2.show();
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Signed-out users see the loading dialog shown and closed at once, then the tab switch.
     * Signed-in users send a follow-state request with "1" for to_uid.
     */
    private void handleChatClick(int position, String to_uid) {
        //关注之前要判定登录
        if (!PreferenceUtil.getBoolean("logined", false)) {
            DialogHelper.showLoadingDialog(this, 4);
            MainFragmentAty.viewPager.setCurrentItem(2);
            DialogHelper.cancelLoadingDialog();
            return;
        }

            requestFollowState(to_uid, "1");
    }

    /**
     * Removes the first entry whose id matches the event's moving id. A null event is ignored.
     */
    protected void onDeleteEvent(DeleteMovingBean deleteMovingBean) {
        Logger.debug("deleteMovingBean -> " + deleteMovingBean);
        if (null == deleteMovingBean) {
            return;
        }
        String movingId = deleteMovingBean.getMovingId();
        int movingListSize = movingList.size();
        for (int i = 0; i < movingListSize; i++) {
            if (movingId.equals(movingList.get(i).getId())) {
                movingList.remove(i);
                adapter.notifyDataSetChanged();
                // The loop bound is the size taken before removal, so breaking right after remove
                // keeps the index from running past the shortened list.
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = false;
        } else {
            isLandscape = true;
        }
    }

    /**
     * Order matters here. Data binding inflates the layout before onInitData looks up views,
     * EventBus is registered before any request can post, and the adapter exists before
     * reloadList's response arrives. The activity is then handed to
     * DlcApplication.instance.addActivity, and the title bar is styled last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_mine_my_collect2);
        LocaleHelper.applyLanguage(this);
        //注册EventBus
        EventBus.getDefault().register(this);
        this.onInitData();
        reloadList();
        DlcApplication.instance.addActivity(this);
        initTitleBar();
    }

    private void reloadList() {
        loadCollectList();
    }

    /**
     * The back arrow finishes the activity. Theme index 0 applies the dark colours and index 1 the
     * light ones. Any other index leaves the layout's own colours.
     */
    private void initTitleBar() {

        binding.titleBar.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.titleTv.setText(getString(AppResources.StringIds.my_collect));
        int choice = ThemeUtils.getThemeIndex();
        switch (choice) {
            case 0:
                binding.contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.titleBar.backIv.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleBar.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
                break;
            case 1:
                binding.contentLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.titleBar.backIv.setImageResource(AppResources.Drawable2.back_19);
                binding.titleBar.titleTv.setTextColor(getResources().getColor(AppResources.Color2.color_2e));
                break;
        }
    }

    /**
     * Unregisters only when registered, so a second unregister cannot happen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("");
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any MovingSecondBean2 posted on the default bus reloads the list from page 1. That includes
     * the ones posted by this activity's own follow requests.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean2 movingSecondBean) {
        Logger.debug("");
        pageIndex = 1;
        loadCollectList();
    }

    /**
     * Video playback follows the activity lifecycle: GSYVideoManager is paused here and resumed in
     * onResume.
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

    public int getColorMode(){
        return ThemeUtils.getThemeIndex();
    }

    /**
     * The null check lets callers use this before onInitData has built the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Blank text shows a reminder and sends nothing. Otherwise it replies to the post's comment
     * with no reply id.
     */
    private void submitReply(String contentText, String commentId) {
        if (StringUtil.isStringNull(contentText)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        requestReply2(commentId, null, contentText);
    }

    /**
     * Builds a full-width reply dialog anchored at the bottom. It starts in top-level mode, and
     * tapping a listed reply switches to answering that reply with a "reply to" hint. Example on a
     * 2000 px tall screen: more than three replies fix the height at 1400 px, while three or fewer
     * keep the layout's own height.
     */
    private void showReplyDialog(MovingSecondBean movingSecondBean) {
        replyingToReply = false;
        replyDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);

        replyList = movingSecondBean.getReply_group();
        // A post with no reply group gets an empty list, so the count title reads 0 and the
        // adapter has a list to show.
        if (replyList == null) replyList = new ArrayList<>();

        ImageView commentRemove = (ImageView) replyDialog.findViewById(AppResources.Id.close_iv);
        commentRemove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });

        final TextView commentNum = (TextView) replyDialog
                .findViewById(AppResources.Id.reply_title);
        commentNum.setText(String.format(getString(AppResources.StringIds.publicsh_comment2),
                "" + replyList.size()));


        final EditText replyET = (EditText) replyDialog
                .findViewById(AppResources.Id.reply_et);
        ListView replyRV = (ListView) replyDialog.findViewById(AppResources.Id.reply_rv);

        this.replyAdapter = new MovingReplyAdapter(replyList, userList, this);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String comment_reply_userid, String nickname) {
                //关注之前要判定登录
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                replyTarget = replyList.get(position);
                replyingToReply = true;
                replyET.setHint(getString(AppResources.StringIds.reply2) + nickname);
            }
        });
        replyRV.setAdapter(replyAdapter);

        TextView replyCommitTv = (TextView) replyDialog.findViewById(AppResources.Id.reply_commit_tv);
        // Submit colour follows the theme index: 0, 1 and 2 each have their own pressed colour,
        // and other values keep the layout colour.
        int choice = getColorMode();
        switch (choice) {
            case 0:
                replyCommitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                replyCommitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                replyCommitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        replyCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // In reply-to-reply mode the tapped reply is sent as the target. Otherwise the
                // reply goes to the post's comment and the local pending copy is filled in.
                if (replyingToReply) {
                    submitReplyToReply(movingSecondBean, replyTarget, replyET.getText().toString(), true);
                    replyDialog.dismiss();
                } else {
                    submitReply(replyET.getText().toString(), movingSecondBean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyET.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingCommentId = movingSecondBean.getId();
                    replyDialog.dismiss();
                }
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);
        Window w = replyDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();

        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        if (replyList != null && replyList.size() > 3) {
            lp.height = (int) (outMetrics.heightPixels * 0.7);
        }

        lp.width = outMetrics.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);

        replyDialog.show();

        // 延时收起键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(replyET.getWindowToken(), 0);
                replyET.clearFocus();
            }
        }, 50);
    }

    /**
     * Replies to one reply: the comment id and the reply id both come from the chosen reply. With
     * isReplyComment true the pending copy addresses that reply's author, otherwise it keeps the
     * user that reply was itself answering.
     */
    protected void submitReplyToReply(
            MovingSecondBean movingSecondBean,
            MovingReplyBean movingReplyBean,
            String contentText,
            boolean isReplyComment) {
        //关注之前要判定登录
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        String commentId;
        String commentReplyId;
        commentId = movingReplyBean.getComment_id();
        commentReplyId = movingReplyBean.getId();

        Logger.debug("commentId = " + commentId + "  replyId = " + commentReplyId);
        Logger.debug("movingReplyBean.getComment_reply_userid() = " +
                movingReplyBean.getComment_reply_userid());
        requestReply2(commentId, commentReplyId, contentText);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(contentText);
        if (isReplyComment) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = movingSecondBean.getId();
    }


    /**
     * Density conversions using the display density of the given context.
     */
    public static class DensityUtils {

        /**
         * Adapt px based on resolution from dp
         */

        public static int dp2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At
            // density 2.75, 10 dp is 27.5 + 0.5 = 28 px.
            return (int) (dpValue * scale + 0.5f);
        }

        /**
         * Adapt dp based on resolution from px
         */

        public static int px2dp(Context context, float pxValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding the other way. At density 2.75, 100 px is 36.36 + 0.5, which truncates
            // to 36 dp.
            return (int) (pxValue / scale + 0.5f);
        }


    }

}
