/*
 * Shows the posts for one tag, whose name arrives in the "table" Intent extra, as a paged list
 * with pull-to-refresh and load-more. loadMovingList fetches page pageIndex of pageSize items,
 * showMovingData merges that page into movingList and advances the page, and finishLoading resets
 * the refresh and load-more widgets. Row actions from the adapter pass a login check and then
 * reach onItemAction, which dispatches follow, collect, like, profile, detail, report and menu
 * actions. On success the follow, collect and like requests patch the matching rows in movingList
 * rather than reloading. Screening a user, a pull, or a MovingSecondBean2 event reloads from page
 * 1.
 */
package com.weldabex.dlc.activity.moving;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.adapter.MainMovingAdp2;
import com.weldabex.dlc.bean.MovingFirstLastBean;
import com.weldabex.dlc.bean.MovingLastBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.ConfirmDialog2;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.ReplySpanBuilder;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * Implements the adapter's load-more callback, so scrolling to the end of the list calls
 * onLoadMoreRequested.
 */
public class TableActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView shareButton;
    private TextView tableTitle;
    private TextView countText;
    private View dividerLine;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    protected ReplySpanBuilder replySpanBuilder;
    /**
     * These are the action codes that the adapter's action listener passes into onItemAction;
     * codes 1 to 5 and 20 have cases there, and code 21 opens the ActionDialog menu.
     */
    protected final int actionFollow = 1;
    protected final int actionCollect = 2;
    protected final int actionLike = 3;
    protected final int actionProfile = 4;
    protected final int actionDetail = 5;
    protected final int actionOption6 = 6;
    protected final int actionOption7 = 7;
    protected final int actionOption8 = 20;
    protected Dialog dialog;
    /**
     * This is the number of items requested per page; a page with at least this many items is
     * taken to mean more may follow, so showMovingData then advances pageIndex.
     */
    protected final int pageSize = 10;
    /**
     * movingAdapter is built on this list in initList, and later code changes the list in place
     * and then notifies the adapter.
     */
    private List<MovingSecondBean2> movingList;
    private MainMovingAdp2 movingAdapter;
    private LinearLayoutManager layoutManager;
    private String tableName;
    /**
     * These are the flag strings for true and false; they serve the follow and collect flags as
     * well as likes.
     */
    private final String LIKE_FLAG_TRUE = "1";
    private final String LIKE_FLAG_FALSE = "0";
    /**
     * This is the 1-based page to request next. Every full reload resets it to 1, and only
     * showMovingData advances it, after a full page.
     */
    private int pageIndex = 1;
    /**
     * Id of the last item acted on. The like and collect callbacks set it to their own item when
     * the response arrives, before updating that item.
     */
    private String selectedMovingId;
    /**
     * Holds the author id from the last follow or unfollow action; updateFollowState matches rows
     * against it when the response arrives.
     */
    private String followedUserId;

    /**
     * Looks up the views; onCreate calls this before initList and setListeners because both use
     * these fields.
     */
    @Override
    protected void onInitData() {
        // 初始化RefreshLayout
        refreshLayout = findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        // 初始化视图组件
        rootLayout = findViewById(R.id.clRootView);
        backButton = findViewById(R.id.imgBack);
        shareButton = findViewById(R.id.imgShare);
        tableTitle = findViewById(R.id.tvTable);
        countText = findViewById(R.id.tvNum);
        dividerLine = findViewById(R.id.vLine);
        recyclerView = findViewById(R.id.recyclerview_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        // Order matters here: the views must exist before initList reads tableTitle and
        // recyclerView, and the adapter must exist before setListeners attaches listeners to it.
        onInitData();
        initList();
        setListeners();
        // This loads page 1 at startup, since pageIndex starts at 1.
        refreshData(); // 初始化数据
        DlcApplication.instance.addActivity(this);
        // The theme is applied last, after onInitData has found every view it recolours.
        applyTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        // Resets the page counter and removes the EventBus subscription if one is registered, so
        // onEventCarechanged can no longer fire.
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any video played through the shared GSY player manager when the screen goes to
        // the background.
        GSYVideoManager.onPause();
    }

    private void initList() {
        // The tag name is both the title, shown as "#name", and the filter sent with every page
        // request.
        tableName = getIntent().getStringExtra("table");
        tableTitle.setText("#" + tableName);
        movingList = new ArrayList<>();
        movingAdapter = new MainMovingAdp2(movingList, this);
        // Load-more starts enabled; finishLoading later switches it on or off depending on whether
        // the last page was full.
        movingAdapter.setEnableLoadMore(true);
        movingAdapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(movingAdapter);
    }

    private void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 执行刷新操作
                pageIndex = 1;
                // Because pageIndex is 1, showMovingData clears the list before adding the fresh
                // page.
                loadMovingList();
            }
        });


        movingAdapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onAction(final int actionType, MovingSecondBean2 moving) {
                // A logged-out user is sent to the third tab of the main pager instead of running
                // the action; onItemAction repeats the same check.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                onItemAction(actionType, moving);
            }
        });

        // A shield event from a row goes to onLikeUserClick, which screens the user whose id the
        // adapter passes.
        movingAdapter.setShieldListener((pos, nid) -> onLikeUserClick(pos, nid));


        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                Intent it = new Intent(TableActivity.this, MovingInfoAty2.class);
                // The selected post id is handed over through the shared application field, not an
                // Intent extra, before the detail screen starts.
                DlcApplication.instance.movingId = movingList.get(position).getId();
                startActivity(it);
            }
        });
    }

    /**
     * Handles the screen-confirmation dialog: option "0" asks the server to screen the post's
     * author with action "1", and any other option just closes the dialog.
     */
    private void onScreenConfirm(MovingSecondBean2 data, ConfirmDialog2 dlg, String op) {
        if (op.equals("0")) {
            sendScreenRequest(data.getUserid(), String.valueOf(1));
        } else {
            dlg.dismiss();
        }
    }

    /**
     * Routes the choice from the per-post menu: "0" toggles following the author, "1" opens a chat
     * with the author, "2" asks for confirmation before screening, and anything else closes the
     * menu.
     */
    private void onActionSelected(MovingSecondBean2 data, ActionDialog dlg, String op) {
        if (op.equals("0")) {
            onItemAction(actionFollow, data);
        } else if (op.equals("1")) {
            openChatWithUser(data.getUserid());
        } else if (op.equals("2")) {
            ConfirmDialog2 dlg2 = new ConfirmDialog2(this, data);
            if (!dlg2.isShowing()) {
                dlg2.setOnConfirmListener(s -> onScreenConfirm(data, dlg2, s));
                dlg2.show();
            }
        } else {
            dlg.dismiss();
        }
    }

    // 未登录时跳转登录页，否则屏蔽该用户
    private void onLikeUserClick(int pos, String id) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            // When the user is logged out, a loading dialog is shown and cancelled straight away
            // around the tab switch.
            DialogHelper.showLoadingDialog(this, 4);
            MainFragmentAty.viewPager.setCurrentItem(2);
            DialogHelper.cancelLoadingDialog();
        } else {
            sendScreenRequest(id, String.valueOf(1));
        }
    }

    /**
     * Loads whichever page pageIndex points at. This is also the load-more entry point, so it does
     * not reset the page.
     */
    private void refreshData() {
        // 执行数据刷新操作...
        loadMovingList();
    }

    /**
     * Settles the list widgets 300 ms later: it completes the load-more footer, stops the pull
     * spinner and leaves load-more enabled only when more is true. The Thread object serves only
     * as a Runnable, so its run body executes on the Looper of the thread that created the Handler
     * and no new thread is started.
     */
    private void finishLoading(final boolean more) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("more = " + more);
                movingAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                movingAdapter.setEnableLoadMore(more);
            }
        }, 300);
    }

    // 屏蔽操作
    private void sendScreenRequest(String uid, String action) {
        // On status "1" the list is reloaded from page 1. The server message is shown whenever
        // both status and message are present, whether the request succeeded or not.
        HttpClient.getInstance().postscreen(uid, action).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(final HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            pageIndex = 1;
                            loadMovingList();
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Likes a post. On status "1" it records the id in selectedMovingId and lets updateLikeState
     * raise that row's count; the server message is shown on success and failure alike.
     */
    private void likeMoving(final String movingId) {
        HttpClient.getInstance().requestAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(final HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateLikeState(true);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Works like likeMoving but removes the like, so updateLikeState(false) lowers the count and
     * clears the flag.
     */
    private void cancelLikeMoving(final String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(final HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateLikeState(false);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    private void cancelFollowUser(String commentId) {
        // The argument is the author id that onItemAction stored in followedUserId. On success it
        // shows a fixed string, updates every row by that author and posts an empty
        // MovingSecondBean2 on EventBus, which onEventCarechanged receives; on failure it shows
        // the server message instead.
        HttpClient.getInstance().requestCancelCare(commentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(R.string.cancel_care));
                            updateFollowState(false);
                            // 通知关注状态变化
                            EventBus.getDefault().post(new MovingSecondBean2());
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                }
            }
        });
    }

    private void cancelCollectMoving(final String movingId) {
        // On status "1" only the row whose id matches is flipped, through selectedMovingId and
        // updateCollectState.
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(final HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateCollectState(false);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    private void followUser(String commentId) {
        // Counterpart of cancelFollowUser, with the same success toast, row update, event post and
        // failure handling.
        HttpClient.getInstance().requestCare(commentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(R.string.care_success));
                            updateFollowState(true);
                            // 通知关注状态变化
                            EventBus.getDefault().post(new MovingSecondBean2());
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * onItemAction passes the post id as this argument, and on status "1" that row is marked as
     * collected.
     */
    private void collectMoving(String commentId) {
        HttpClient.getInstance().requestCollect(commentId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(final HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null) {
                    if (stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                        if (stringHttpResult.getStatus().equals("1")) {
                            selectedMovingId = commentId;
                            updateCollectState(true);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    private void loadMovingList() {
        // Requests page pageIndex of pageSize posts for tableName, showing a loading dialog first.
        // A null body or null data ends loading with load-more switched off; otherwise
        // showMovingData merges the page.
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient.getInstance().requestLastMovingListTable(String.valueOf(pageIndex), String.valueOf(pageSize), tableName).
                subscribe(new ProgressSubscriber<MovingLastBean>() {
                    @Override
                    public void onNext(MovingLastBean commBean) {
                        new StringBuilder().append("convertData: commBean：").append(new Gson().toJson(commBean));
                        if (commBean == null || commBean.getData() == null) {
                            finishLoading(false);
                            return;
                        }
                        showMovingData(commBean);
                    }
                });
    }

    /**
     * Fetches the user's profile before opening a chat so the chat screen gets the server's id,
     * chat id, nickname and cover. Missing data, or any status other than "1", shows the server
     * message instead.
     */
    private void openChatWithUser(String uid) {
        DialogHelper.showLoadingDialog(this, 4);
        HttpClient.getInstance().requestUserInfo2(uid).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                DialogHelper.cancelLoadingDialog();
                if (userInfoBean.getData() == null || !userInfoBean.getStatus().equals("1")) {
                    ToastUtils.show(userInfoBean.getMsg());
                } else {
                    Intent it = new Intent(TableActivity.this, FriendsChatActivity.class);
                    it.putExtra("to_uid", userInfoBean.getData().getId());
                    it.putExtra("chat_id", userInfoBean.getData().getChat_id());
                    it.putExtra("name", userInfoBean.getData().getNickname());
                    it.putExtra("cover", userInfoBean.getData().getCover());
                    startActivity(it);
                }
            }
        });
    }

    /**
     * Changes only the first row whose id equals selectedMovingId, and returns early when
     * StringUtil.isStringNull rejects that id. Example: likeCount "12" becomes "13" with isLike
     * "1" when liking, or "11" with isLike "0" when cancelling. The count is parsed with
     * StringUtil.str2Int.
     */
    private void updateLikeState(boolean agree) {
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                if (agree) {
                    int count = StringUtil.str2Int(movingList.get(i).getLikeCount()) + 1;
                    movingList.get(i).setLikeCount(String.valueOf(count));
                    movingList.get(i).setIsLike(LIKE_FLAG_TRUE);
                } else {
                    int count = StringUtil.str2Int(movingList.get(i).getLikeCount()) - 1;
                    movingList.get(i).setLikeCount(String.valueOf(count));
                    movingList.get(i).setIsLike(LIKE_FLAG_FALSE);
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Unlike the like and collect updates, this does not stop at the first match: every row whose
     * author is followedUserId gets the new flag, because one author can have several posts in the
     * list. The adapter is notified even when no row matched.
     */
    private void updateFollowState(boolean care) {
        for (int i = 0; i < movingList.size(); i++) {
            if (followedUserId.equals(movingList.get(i).getUserid())) {
                if (care) {
                    movingList.get(i).setIsFollow(LIKE_FLAG_TRUE);
                } else {
                    movingList.get(i).setIsFollow(LIKE_FLAG_FALSE);
                }
            }
        }
        movingAdapter.notifyDataSetChanged();
    }

    /**
     * Sets isCollect to "1" or "0" on the first row whose id equals selectedMovingId; no count is
     * kept for collections.
     */
    private void updateCollectState(boolean collect) {
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                if (collect) {
                    movingList.get(i).setIsCollect(LIKE_FLAG_TRUE);
                } else {
                    movingList.get(i).setIsCollect(LIKE_FLAG_FALSE);
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void showMovingData(MovingLastBean commBean) {
        final MovingFirstLastBean movingData = commBean.getData();
        if (movingData == null) {
            finishLoading(false);
            return;
        }
        // The count line shows the server's total for the tag followed by a fixed string.
        countText.setText(movingData.getTotal() + getString(R.string.main_moving2));
        ArrayList<MovingSecondBean2> movingGroup = movingData.getComment_list();
        new StringBuilder().append("convertData: mMovingList：").append(new Gson().toJson(movingGroup));
        // An empty or missing page ends loading; it clears movingList only on page 1.
        if (movingGroup == null || movingGroup.size() == 0) {
            // 没有更多数据了
            finishLoading(false);
            if (pageIndex == 1) {
                movingList.clear();
            }
            if (movingGroup != null) {
                movingList.addAll(movingGroup);
            }
            movingAdapter.notifyDataSetChanged();
            return;
        }
        // A full page replaces the list when it is page 1 and is appended after any later page.
        if (pageIndex == 1) {
            movingList.clear();
        }
        movingList.addAll(movingGroup);
        movingAdapter.notifyDataSetChanged();
        // This BaseQuickAdapter call turns load-more off when the loaded items do not fill the
        // RecyclerView.
        movingAdapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + movingGroup.size());
        // Example: with pageIndex 1, ten posts move pageIndex to 2 and keep load-more on, while
        // seven posts leave pageIndex at 1, end load-more and pass false to finishLoading.
        if (movingGroup.size() >= pageSize) {
            pageIndex++;
        } else {
            movingAdapter.loadMoreEnd();
        }
        // 如果返回数据 >= 10条，说明可能还有没加载完的数据
        finishLoading(movingGroup.size() >= pageSize);
    }

    // 点赞，关注，举报动作
    public void onItemAction(int action, final MovingSecondBean2 info) {
        // Runs the action chosen on a row. Follow, collect and like toggle according to the row's
        // current "1" flag; other codes open the profile, detail or report screen or the menu
        // dialog. A code without a case does nothing except the last step.
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        switch (action) {
            case actionFollow:
                // Stored so that updateFollowState can find this author's rows when the response
                // arrives.
                followedUserId = info.getUserid();
                if (LIKE_FLAG_TRUE.equals(info.getIsFollow())) { // 已关注，取消关注
                    cancelFollowUser(followedUserId);
                } else { // 未关注，关注
                    followUser(followedUserId);
                }
                break;
            case actionCollect:
                String commentId = info.getId();
                if (LIKE_FLAG_TRUE.equals(info.getIsCollect())) { // 已收藏，取消收藏
                    cancelCollectMoving(commentId);
                } else {// 未收藏，收藏
                    collectMoving(commentId);
                }
                break;
            case actionLike:
                String movingId = info.getId();
                if (LIKE_FLAG_TRUE.equals(info.getIsLike())) { // 已点赞，取消点赞
                    cancelLikeMoving(movingId);
                } else { // 未点赞，点赞
                    likeMoving(movingId);
                }
                break;
            case actionProfile:
                // Clears the stored "user_id" preference before launching the profile screen with
                // the author's details as extras; a null nickname is sent as an empty string.
                PreferenceUtil.commitString("user_id", "");
                Intent personInfo = new Intent(this, MovingPersionInfoAty2.class);
                personInfo.putExtra("user_id", info.getUserid());
                String moving_name = info.getNickname();
                personInfo.putExtra("user_name", moving_name != null ? moving_name : "");
                personInfo.putExtra("head_img", info.getCover());
                personInfo.putExtra("isFllow", info.getIsFollow());
                personInfo.putExtra("sign_name", info.getAutograph());
                personInfo.putExtra("isFriend", info.getIsFriend());
                startActivity(personInfo);
                break;
            case actionDetail:
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent it = new Intent(TableActivity.this, MovingInfoAty2.class);
                    DlcApplication.instance.movingId = info.getId();
                    startActivity(it);
                }
                break;
            case actionOption8: // 举报
                Intent reportIntent = new Intent(this, MovingReportAty.class);
                reportIntent.putExtra("moving_id", info.getId());
                reportIntent.putExtra("moving_content", info.getContent());
                reportIntent.putExtra("user_id", info.getUserid());
                reportIntent.putExtra("reported_user_nickname", info.getNickname());
                startActivity(reportIntent);
                break;
            case 21:
                // Code 21 opens the per-post menu, whose choices come back through
                // onActionSelected.
                ActionDialog dlg = new ActionDialog(this, info);
                if (!dlg.isShowing()) {
                    dlg.setOnActionListener(s -> onActionSelected(info, dlg, s));
                    dlg.show();
                }
                break;
        }
        // Every action, including profile and report, leaves this row's id in selectedMovingId;
        // the like and collect callbacks set it again to their own id when their response arrives.
        selectedMovingId = info.getId();
    }

    /**
     * EventBus handler for MovingSecondBean2 events, such as the empty ones posted after follow
     * changes; it reloads from page 1.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean2 event) {
        Logger.log("");
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * The adapter calls this at the end of the list. showMovingData has already advanced
     * pageIndex, so this fetches the next page.
     */
    @Override
    public void onLoadMoreRequested() {
        // BaseQuickAdapter自带的上拉加载事件
        refreshData();
    }

    /**
     * Theme 0 uses dark colours and icons, and theme 1 uses the table_bg drawable with its own
     * icons and colours; any other value keeps the layout's defaults.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getTheme();
        switch (theme) {
            case 0:
                rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                backButton.setImageResource(R.drawable.black_ce);
                shareButton.setImageResource(R.drawable.dynamic_share1);
                tableTitle.setTextColor(getResources().getColor(R.color.color_f6));
                countText.setTextColor(getResources().getColor(R.color.text_86));
                dividerLine.setBackgroundColor(getResources().getColor(R.color.color_4f));
                break;
            case 1:
                rootLayout.setBackground(getResources().getDrawable(R.drawable.table_bg));
                backButton.setImageResource(R.drawable.back_19);
                shareButton.setImageResource(R.drawable.dynamic_share2);
                tableTitle.setTextColor(getResources().getColor(R.color.color_2e));
                countText.setTextColor(getResources().getColor(R.color.text_86));
                dividerLine.setBackgroundColor(getResources().getColor(R.color.color_ce));
                break;
            default:
                break;
        }
    }
}
