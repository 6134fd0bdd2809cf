/*
 * Shows a paged list of posts fetched with requestCareMovingList2 in a RecyclerView inside a
 * SwipeRefreshLayout, and runs the per-post actions the adapter reports: follow, collect, like,
 * profile, detail, report, a long-press action menu and shielding an author. Pages of 50 arrive
 * through loadMovingList into handleListData, which appends them to movingList and moves pageIndex
 * on after each full page; movingList is the same list object the MainMovingAdp2 adapter renders.
 * Each like, collect or follow request changes rows in movingList only after the server answers
 * with status "1", and finds them through selectedMovingId or followUserId. Reply and comment
 * dialogs send text through sendReply, and EventBus events either reload the list or drop a
 * deleted post. initViews runs from onCreateView and must come before any load, because loading
 * uses the refresh layout and the adapter.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.ActionDialog;
import unnamed.ConfirmDialog2;
import retrofit2.Call;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.MovingReplyAdapter;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * As the load-more listener, the fragment gets onLoadMoreRequested from the adapter and loads
 * whatever page pageIndex points at. Instances are normally obtained through getInstance, so one
 * object, with its list and page counter, serves every view it creates until onDestroy clears the
 * static reference.
 */
public class MovingCareFrgm2 extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * variables
     * 静态变量
     */
    private static MovingCareFrgm2 instance;

    /**
     * 刷新布局
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * RecyclerView
     */
    private RecyclerView recyclerView;
    /**
     * 适配器
     */
    private MainMovingAdp2 movingAdapter;
    /**
     * 动态数据集合
     */
    private List<MovingSecondBean2> movingList;
    /**
     * 用户列表
     */
    private ArrayList<MovingUserBean> userList;
    /**
     * 布局管理器
     */
    private LinearLayoutManager layoutManager;
    /**
     * These action codes are the switch labels in onMovingAction. Because they are final and given
     * constant initializers, Java treats them as compile-time constants, which is what lets them
     * appear as case labels. Codes 20 and 21 are handled there as bare literals.
     */
    private final int actionFollow = 1;
    private final int actionCollect = 2;
    private final int actionLike = 3;
    private final int actionProfile = 4;
    private final int actionDetail = 5;

    /**
     * Pages are numbered from 1. Pull-to-refresh, a successful shield, a follow-change event,
     * onResume and onDestroy reset this to 1. It only moves forward when a full page arrives.
     */
    private int pageIndex = 1;

    /**
     * Set by onMovingAction before a follow or unfollow request is sent, and read by
     * updateFollowState when the response arrives. It must be non-null by then, since
     * updateFollowState calls equals on it.
     */
    private String followUserId;
    /**
     * Holds the id of the post whose like or collect state will change. updateLikeState and
     * updateCollectState match rows against this id, and both return early when it is empty.
     */
    private String selectedMovingId;



    // 回复/评论提交成功后
    private MovingReplyBean pendingReply;
    /**
     * Id of the post that pendingReply belongs to. It is set together with pendingReply each time
     * a reply or comment is submitted.
     */
    private String pendingMovingId;


    /**
     * State for the reply dialog. showReplyDialog resets isReplyingToReply to false. Tapping a row
     * in the dialog sets targetReply and switches the commit button to the reply-to-reply path.
     */
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyList;
    private Dialog replyDialog;
    private MovingReplyBean targetReply;
    private boolean isReplyingToReply;

    /**
     * These strings serve two purposes: they are the server's true and false values for follow,
     * like and collect flags, and they are also compared against the choice strings the action and
     * confirm dialogs return.
     */
    private final String flagTrue = "1";
    private final String flagFalse = "0";

    /**
     * 单例模式
     */
    public static MovingCareFrgm2 getInstance() {
        // Every call until onDestroy returns the same instance, so fields such as pageIndex and
        // movingList persist beyond a single view. onDestroy puts pageIndex back to 1 for that
        // reason.
        if (instance == null) {
            // Created lazily on first use. onDestroy sets the field back to null, so the call
            // after that builds a fresh fragment.
            instance = new MovingCareFrgm2();
        }
        return instance;
    }

    /**
     * Runs from sendReply only after the server returns status "1", and only once the reply dialog
     * has been dismissed if it was still showing.
     */
    private void onReplySuccess() {
    }

    /**
     * 初始化视图
     */
    private void initViews(View view) {
        // findViewById needs the inflated view, so initViews can only run once onCreateView has
        // inflated the layout.
        refreshLayout = view.findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        recyclerView = view.findViewById(R.id.recyclerview_list);
        // updateEmptyView shows this view when movingList is empty and hides it otherwise.
        emptyView = view.findViewById(R.id.no_data_tv);

        // Each time a view is created, movingList starts out empty. The adapter built a few lines
        // below keeps this same list object, so later in-place changes such as clear, addAll and
        // remove show up after notifyDataSetChanged.
        movingList = new ArrayList<>();
        userList = new ArrayList<>();

        // 设置下拉刷新内容，第一页
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageIndex to 1 makes handleListData clear the old rows before it adds
                // the fresh first page.
                DialogHelper.showLoadingDialog(activity, 4);
                pageIndex = 1;
                loadMovingList();
            }
        });

        movingAdapter = new MainMovingAdp2(movingList, getContext());
        // Load-more begins enabled. After each page, finishRefresh sets it again depending on
        // whether that page was full.
        movingAdapter.setEnableLoadMore(true);

        // Despite the listener's name, this callback opens TableActivity and passes the tapped tag
        // string in the "table" extra.
        movingAdapter.setFollowListener(new MainMovingAdp2.OnFollowListener() {
            @Override
            public void onFollow(int position, String strTag) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(strTag);
                Intent intent = new Intent(getActivity(), TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });
        movingAdapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onAction(int actionType, MovingSecondBean2 item) {
                onMovingAction(actionType, item);
            }
        });
        // If the user is not logged in, shielding switches the main ViewPager to page 2. Otherwise
        // it asks the server to shield the post's author, with flag "1".
        movingAdapter.setShieldListener(new MainMovingAdp2.OnShieldListener() {
            @Override
            public void onShield(int position, String strUserId) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    DialogHelper.showLoadingDialog(getContext(), 4);
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    DialogHelper.cancelLoadingDialog();
                } else {
                    shieldUser(strUserId, flagTrue);
                }
            }
        });
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Taps are ignored until the user has logged in.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    return;
                }
                Intent intent = new Intent(activity, MovingInfoAty2.class);
                // The post id goes to the detail screen through the shared application field, not
                // as an intent extra, so it has to be set before startActivity.
                DlcApplication.instance.movingId = movingList.get(i).getId();
                startActivity(intent);
            }
        });

        // 动态 条目的长按事件
        movingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Each long press creates a new ActionDialog for the post at that adapter
                // position. The later choice handlers use the same position to look up the row
                // again in movingList.
                ActionDialog actionDialog = new ActionDialog(getActivity(), movingList.get(position));
                if (!actionDialog.isShowing()) {
                    actionDialog.setOnActionListener(strChoice -> handleMovingChoice(position, actionDialog, strChoice));
                    actionDialog.show();
                }
                return true;
            }

            private void handleMovingChoice(int position, ActionDialog actionDialog, String strChoice) {
                // In the long-press dialog, "0" toggles follow, "1" opens a chat with the author,
                // "2" asks for confirmation before shielding, and any other value dismisses the
                // dialog.
                if (strChoice.equals(flagFalse)) {
                    onMovingAction(actionFollow, movingList.get(position));
                } else if (strChoice.equals("1")) {
                    openChat(movingList.get(position).getUserid());
                } else if (strChoice.equals("2")) {// 屏蔽
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), movingList.get(position));
                    if (!confirmDialog.isShowing()) {
                        confirmDialog.setOnConfirmListener(strChoice1 -> {
                            handleUserChoice(position, confirmDialog, strChoice1);
                        });
                        confirmDialog.show();
                    }
                } else { //取消
                    actionDialog.dismiss();
                }

            }

            // In the confirm dialog, "0" confirms the shield and sends flag "1" for the row's
            // author. Any other choice only dismisses the dialog.
            private void handleUserChoice(int position, ConfirmDialog2 confirmDialog, String strChoice) {
                if (strChoice.equals(flagFalse)) {
                    //屏蔽用户
                    shieldUser(movingList.get(position).getUserid(), flagTrue);
                } else {
                    confirmDialog.dismiss();
                }
            }
        });
        // The adapter attaches its load-more trigger to recyclerView and calls onLoadMoreRequested
        // on this fragment when the end is reached.
        movingAdapter.setOnLoadMoreListener(this, recyclerView);


        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // LinearLayoutManager lays rows out vertically by default, which makes this a vertical
        // feed.
        recyclerView.setLayoutManager(layoutManager);//设置为一个线性布局方式，默认是垂直的
        recyclerView.setAdapter(movingAdapter);// 动态 适配器（信息流）
    }

    /**
     * 屏蔽用户
     */
    private void shieldUser(String userId, String flag) {
        // If the server returns status "1", the list reloads from page 1, so the shielded author's
        // posts disappear once the new page comes back. The server message is shown whenever
        // status and message are both present, whether or not the call succeeded. A null result,
        // or a null status or message, produces no feedback.
        HttpClient.getInstance().postscreen(userId, flag).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {
                            pageIndex = 1;
                            loadMovingList();
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 加载动态列表
     */
    private void loadMovingList() {
        // The page size sent here is 50. handleListData uses the same 50 to decide whether a
        // further page exists, so the two values must stay equal.
        HttpClient.getInstance().requestCareMovingList2(String.valueOf(pageIndex), String.valueOf(50)).subscribe(new ProgressSubscriber<MovingCommBean2>() {
            @Override
            public void onNext(MovingCommBean2 commBean) {
                new StringBuilder().append("onNext: commBean：").append(new Gson().toJson(commBean));
                // If data is missing, the refresh animation is stopped with load-more turned off,
                // and the server message is shown instead of rows.
                if (commBean != null && commBean.getData() != null) {
                    handleListData(commBean);
                    return;
                }
                finishRefresh(false);
                ToastUtils.show(commBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // pageIndex does not change on error, so the next pull or load-more asks for the
                // same page again. loadMoreFail lets the adapter show its retry state.
                super.onError(e);
                refreshLayout.setRefreshing(false);
                movingAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 处理数据
     *
     * @param commBean
     */
    private void handleListData(MovingCommBean2 commBean) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the list and any later page is appended. This is how a pull-to-refresh,
        // a shield, a follow change and onResume all produce a fresh list, because each of them
        // sets pageIndex to 1 before loading.
        if (pageIndex == 1) {
            movingList.clear();
        }
        //获取动态每一条的数据
        MovingFirstBean2 movingFirstBean = commBean.getData();
        new StringBuilder().append("disposeData: 2").append(movingFirstBean);
        if (movingFirstBean != null) {
            //获取动态第一条数据下的评论列表
            ArrayList<MovingSecondBean2> comment_list = movingFirstBean.getComment_list();
            new StringBuilder().append("disposeData: 3").append(comment_list);
            if (comment_list != null && comment_list.size() != 0) {
                movingList.addAll(comment_list);
                movingAdapter.notifyDataSetChanged();
                // disableLoadMoreIfNotFullPage is a BaseQuickAdapter call that turns load-more off
                // when the rows do not fill the RecyclerView.
                movingAdapter.disableLoadMoreIfNotFullPage();
                // 第一页50条
                if (comment_list.size() >= 50) {
                    pageIndex += 1;
                } else {
                    movingAdapter.loadMoreEnd();
                }
                finishRefresh(comment_list.size() >= 50);
                updateEmptyView(movingList, emptyView);
            } else {
                // An empty or missing page leaves the rows already loaded in place. The empty view
                // is refreshed only when nothing has been loaded at all.
                finishRefresh(false);
                if (movingList == null || movingList.size() == 0) {
                    updateEmptyView(movingList, emptyView);
                }
            }
        } else {
            finishRefresh(false);
        }
    }

    /**
     * 动态相关的点击操作
     *
     * @param actionId
     * @param data
     */
    public void onMovingAction(int actionId, MovingSecondBean2 data) {
        // For follow, collect and like, a flag value of exactly "1" counts as the current state
        // and sends the cancel request. Any other value, including null, sends the positive
        // request. The row itself is not changed here; the response handlers update it.
        String strUserId;
        switch (actionId) {
            case actionFollow:// 关注
                strUserId = data.getUserid();
                followUserId = strUserId;
                if ("1".equals(data.getIsFollow())) {
                    //取消关注
                    cancelFollow(followUserId);
                } else {
                    //去关注
                    follow(followUserId);
                }
                break;
            case actionCollect:// 收藏 转发
                String strMovingId = data.getId();
                if ("1".equals(data.getIsCollect())) {
                    //取消收藏
                    cancelCollect(strMovingId);
                } else {
                    //去收藏
                    collect(strMovingId);
                }
                break;
            case actionLike:
                String strMovingId1 = data.getId();
                if ("1".equals(data.getIsLike())) {
                    //取消点赞
                    cancelLike(strMovingId1);
                } else {
                    //去点赞
                    likeMoving(strMovingId1);
                }
                break;
            // The profile screen gets the author's id, nickname (or an empty string if it is
            // null), cover, follow flag, friend flag, and a signature looked up through userHelper
            // by the author's id.
            case actionProfile: {// 查看用户资料
                PreferenceUtil.getString("user_id", "");
                Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", data.getUserid());
                String personName = data.getNickname();
                intent.putExtra("user_name", personName != null ? personName : "");
                intent.putExtra("head_img", data.getCover());

                // 是否关注
                String isFollow = data.getIsFollow();
                new StringBuilder().append("aaaaaaaaaaaa    isFllow: ").append(isFollow);
                intent.putExtra("isFllow", isFollow);
                intent.putExtra("sign_name", userHelper.findUser(data.getUserid()).getAutograph());
                intent.putExtra("isFriend", data.getIsFriend());
                activity.startActivity(intent);
                break;
            }
            case actionDetail:// 查看动态详情
                // If the user is not logged in, the detail action switches the main ViewPager to
                // page 2 and opens no detail screen.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    //跳转到动态详情
                    Intent intent = new Intent(activity, MovingInfoAty2.class);
                    DlcApplication.instance.movingId = data.getId();
                    startActivity(intent);
                }
                break;
            // Code 20 opens the report screen. It passes the post's id, content, author id and
            // author nickname as extras.
            case 20:// 举报
                Intent intent = new Intent(activity, MovingReportAty.class);
                intent.putExtra("moving_id", data.getId());
                intent.putExtra("moving_content", data.getContent());
                intent.putExtra("user_id", data.getUserid());
                intent.putExtra("reported_user_nickname", data.getNickname());
                startActivity(intent);
                break;
            // Code 21 opens the same action menu as a long press, but the choice handlers receive
            // the post object itself rather than a list position.
            case 21: {
                ActionDialog actionDialog = new ActionDialog(getActivity(), data);
                if (!actionDialog.isShowing()) {
                    actionDialog.setOnActionListener(strChoice -> handleActionChoice(data, actionDialog, strChoice));
                    actionDialog.show();
                }
                break;
            }

        }
        // This is set after the switch for every action type. The like and collect responses set
        // it to their own post's id before updateLikeState and updateCollectState find the row.
        selectedMovingId = data.getId();
    }

    /**
     * Handles the action menu's choices like the long-press handler does: "0" toggles follow, "1"
     * opens a chat with the author, "2" asks for confirmation before shielding, and anything else
     * dismisses the menu.
     */
    private void handleActionChoice(MovingSecondBean2 data, ActionDialog actionDialog, String strChoice) {
        if (strChoice.equals("0")) {
            onMovingAction(actionFollow, data);
        } else if (strChoice.equals("1")) {
            openChat(data.getUserid());
        } else if (strChoice.equals("2")) {// 屏蔽
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), data);
            if (!confirmDialog.isShowing()) {
                confirmDialog.setOnConfirmListener(strChoice1 -> handleShieldChoice(data, confirmDialog, strChoice1));
                confirmDialog.show();
            }
        } else { //取消
            actionDialog.dismiss();
        }
    }

    /**
     * "0" confirms and shields the author with flag "1". Any other choice dismisses the confirm
     * dialog.
     */
    private void handleShieldChoice(MovingSecondBean2 data, ConfirmDialog2 confirmDialog, String strChoice) {
        if (strChoice.equals("0")) {
            //屏蔽用户
            shieldUser(data.getUserid(), "1");
        } else {
            confirmDialog.dismiss();
        }
    }
    
    /**
     * The response sets selectedMovingId back to the id this request was made for. A later action
     * may have changed that field while the request was in flight, and this keeps the decrement on
     * the right row.
     */
    private void cancelLike(String id) {
    HttpClient.getInstance().requestCancelAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
        @Override
        public void onNext(HttpResult<String> result) {
            if (result != null) {
                if (result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        selectedMovingId = id;
                        updateLikeState(false);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        }
    });
}

/**
 * This mirrors cancelLike: on status "1" the matching row's count goes up by one and its flag is
 * set to "1". The server message is shown whenever both status and message are present.
 */
private void likeMoving(String id) {
    HttpClient.getInstance().requestAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
        @Override
        public void onNext(HttpResult<String> result) {
            if (result != null) {
                if (result.getStatus() != null && result.getMsg() != null) {
                    if (result.getStatus().equals("1")) {
                        selectedMovingId = id;
                        updateLikeState(true);
                    }
                    ToastUtils.show(result.getMsg());
                }
            }
        }
    });
}

// 更新 selectedMovingId 相应的 点赞 状态，影响 movingList，影响 UI 显示
    private void updateLikeState(boolean isLike) {
        // With no selected id there is nothing to match against, so the list is left unchanged.
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }

        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                // The count text is converted with StringUtil.toInt and then adjusted by one. For
                // example, "12" becomes "13" on like and "11" on unlike. The loop stops at the
                // first row whose id matches.
                int dataCount = StringUtil.str2Int(movingList.get(i).getLikeCount());
                if (isLike) {
                    movingList.get(i).setLikeCount(String.valueOf(dataCount + 1));
                    movingList.get(i).setIsLike(flagTrue);
                } else {
                    movingList.get(i).setLikeCount(String.valueOf(dataCount - 1));
                    movingList.get(i).setIsLike(flagFalse);
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 取消关注
     *
     * @param userId
     */
    private void cancelFollow(String userId) {
        // On success, an empty MovingSecondBean2 is posted on EventBus before updateFollowState
        // runs. With EventBus's default posting thread mode, this fragment's own
        // onEventCarechanged runs inside post: it clears movingList and starts a page-1 reload, so
        // updateFollowState then runs over whatever the list holds at that point.
        HttpClient.getInstance().requestCancelCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {
                            ToastUtils.show(getString(R.string.cancel_care));
                            EventBus.getDefault().post(new MovingSecondBean2());
                            updateFollowState(false);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 关注
     *
     * @param userId
     */
    private void follow(String userId) {
        // Follows the same steps as cancelFollow, but shows the care_success string and sets the
        // follow flag to "1" on success. On failure it shows the server's message.
        HttpClient.getInstance().requestCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {
                            ToastUtils.show(getString(R.string.care_success));
                            EventBus.getDefault().post(new MovingSecondBean2());
                            updateFollowState(true);
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新关注状态
     *
     * @param isFollow
     */
    private void updateFollowState(boolean isFollow) {
        // Every row whose author matches followUserId is updated, not only the first match,
        // because one author can have several posts in the feed. The adapter is refreshed once
        // after the loop, even when nothing matched.
        for (int i = 0; i < movingList.size(); i++) {
            if (followUserId.equals(movingList.get(i).getUserid())) {
                movingList.get(i).setIsFollow(isFollow ? flagTrue : flagFalse);
            }
        }
        movingAdapter.notifyDataSetChanged();
    }

    /**
     * 转发
     *
     * @param movingId
     */
    private void collect(String movingId) {
        // On status "1", collect and cancelCollect set selectedMovingId to their own post id
        // before calling updateCollectState. The server message is shown whenever status and
        // message are both present.
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateCollectState(true);
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 取消转发
     *
     * @param movingId
     */
    private void cancelCollect(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {
                            selectedMovingId = movingId;
                            updateCollectState(false);
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 更新转发状态
     *
     * @param isCollect
     */
    private void updateCollectState(boolean isCollect) {
        // Like updateLikeState, this stops at the first row whose id matches, and does nothing
        // when no id is selected.
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }

        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                movingList.get(i).setIsCollect(isCollect ? flagTrue : flagFalse);
                movingAdapter.notifyDataSetChanged();
                if (isCollect) {
                    // getFollowCount is converted with StringUtil.str2Int, as the like count is.
                    // The new count is stored after notifyDataSetChanged has already been called
                    // for this row.
                    movingList.get(i).setFollowCount("" + (StringUtil.str2Int(movingList.get(i).getFollowCount()) + 1));
                } else {
                    // The count is adjusted by one from its str2Int value. For example, "7"
                    // becomes "8" after a collect and "6" after a cancel.
                    movingList.get(i).setFollowCount("" + (StringUtil.str2Int(movingList.get(i).getFollowCount()) - 1));
                }
                break;
            }
        }
    }

    /**
     * 打开会话
     *
     * @param userId
     */
    private void openChat(String userId) {
        // The loading dialog is closed in onNext before the response is checked. The chat screen
        // opens only when the data is present and the status is "1"; in every other case the
        // server message is shown.
        DialogHelper.showLoadingDialog(activity, 4);
        HttpClient.getInstance().requestUserInfo2(userId).subscribe(new ProgressSubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                DialogHelper.cancelLoadingDialog();
                if (userInfoBean.getData() != null && userInfoBean.getStatus().equals("1")) {
                    Intent intent = new Intent(getActivity(), FriendsChatActivity.class);
                    intent.putExtra("chat_id", userInfoBean.getData().getChat_id());
                    intent.putExtra("name", userInfoBean.getData().getNickname());
                    intent.putExtra("cover", userInfoBean.getData().getCover());
                    getActivity().startActivity(intent);
                } else {
                    ToastUtils.show(userInfoBean.getMsg());
                }
            }
        });
    }

    /**
     * Builds a full-width dialog aligned to the bottom of the screen, listing the post's
     * reply_group (or an empty list if it is null). Tapping a row switches the commit button from
     * posting a new reply on the post to replying to that row. The target stays fixed until the
     * dialog is built again, because showReplyDialog resets isReplyingToReply each time.
     */
    protected void showReplyDialog(MovingSecondBean movingSecondBean) {
        isReplyingToReply = false;
        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply);
        replyList = movingSecondBean.getReply_group();
        if (replyList == null) {
            replyList = new ArrayList<>();
        }
        ImageView iv = replyDialog.findViewById(R.id.close_iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });

        TextView text_title = replyDialog.findViewById(R.id.reply_title);
        text_title.setText(getString(R.string.publicsh_comment));

        EditText replyEt = replyDialog.findViewById(R.id.reply_et);
        ListView rv = replyDialog.findViewById(R.id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyList, userList, activity);
        //响应回复事件
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String replyId, String strUser) {
                targetReply = replyList.get(position);
                isReplyingToReply = true;
                replyEt.setHint(getString(R.string.reply2) + strUser);
            }
        });
        rv.setAdapter(replyAdapter);

        TextView button = replyDialog.findViewById(R.id.reply_commit_tv);
        // Theme types 0, 1 and 2 each choose a commit text color. Any other value keeps the color
        // set in the layout.
        switch (getThemeType()) {
            case 0: {
                button.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            }
            case 1: {
                button.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            }
            case 2: {
                button.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the reply-to-reply path, onReplyCommit both sends the reply and records
                // pendingReply. The other path sends through submitReply, which rejects empty
                // text, and records pendingReply here.
                if (isReplyingToReply) {
                    onReplyCommit(movingSecondBean, targetReply, replyEt.getText().toString(), true);
                    replyDialog.dismiss();
                } else {
                    submitReply(replyEt.getText().toString(), movingSecondBean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyEt.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingMovingId = movingSecondBean.getId();

                    replyDialog.dismiss();
                }
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager manager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // The height is capped only when there are more than three replies. For example, a screen
        // 2000 pixels high gives a dialog 1400 pixels high. Otherwise the height from the layout
        // is kept.
        if (null != replyList && replyList.size() > 3) {
            params.height = (int) (metrics.heightPixels * 0.7);
        }
        params.width = metrics.widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        replyDialog.show();
        // After a 50 ms delay, the keyboard is hidden and focus is cleared, so the dialog opens
        // with the reply list visible. The comment dialog does the opposite and opens the
        // keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(replyEt.getWindowToken(), 0);
                replyEt.clearFocus();
            }
        }, 50);
    }

    /**
     * Sends the friend request through the Retrofit service with the stored token. The success and
     * failure callbacks each close the loading dialog first and then show a fixed string, not the
     * server's message.
     */
    private void addFriend(String userid) {

        DialogHelper.showLoadingDialog(activity, 4);
        String token = PreferenceUtil.getString("token", "");
        RDClient.getService(MovingService.class)
                .addFriend(token, userid)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.friend_application));

                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(R.string.has_been_sent));
                    }
                });
    }

    /**
     * Does nothing when there is no empty view. A null or empty list shows the empty view, and any
     * other list hides it.
     */
    protected void updateEmptyView(List<MovingSecondBean2> movingList, TextView emptyView) {
        if (emptyView == null) {
            return;
        }
        if (movingList == null || movingList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 结束刷新
     *
     * @param hasNextPage
     */
    private void finishRefresh(boolean hasNextPage) {
        // 延迟完成刷新操作
        new Handler().postDelayed(new Thread() {
            public void run() {
                super.run();
                // The Thread passed in here is only used as a Runnable: the Handler calls its run
                // method on the Handler's looper thread after 300 ms, and no thread is started.
                // Load-more stays enabled afterwards only if the last page was full.
                movingAdapter.loadMoreComplete();
                // 停止下拉刷新动画
                refreshLayout.setRefreshing(false);
                movingAdapter.setEnableLoadMore(hasNextPage);
            }
        }, 300);
    }

    /**
     * Loads the page that pageIndex currently points to. Both onResume and load-more come through
     * here, so a logged-out user gets no network request from either one.
     */
    private void refreshIfLogged() {
        // 用户登出后，不刷新内容
        if (!PreferenceUtil.getBoolean("logined", false)) {
            return;
        }
        loadMovingList();
    }

    /**
     * 刷新适配器数据
     */
    public void refreshAdapter() {
        // movingAdapter is null until initViews has run, so calls made before a view exists are
        // ignored.
        if (movingAdapter != null) {
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only reply adapters created after this call receive the new list, because showReplyDialog
     * passes userList to each MovingReplyAdapter when it builds it.
     */
    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check matters because the fragment object is reused: EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        // Each resume restarts from page 1, so handleListData replaces the list rather than adding
        // to it. If the user is logged in, a load follows.
        pageIndex = 1;
        refreshIfLogged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root takes no layout params from the
        // container.
        View view = inflater.inflate(R.layout.frgm_moving_essence, null);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("");
        // Resetting pageIndex and unregistering matter here because the static instance keeps the
        // object alive. The static reference is cleared only if it still points to this fragment.
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.d("-------------");
        refreshIfLogged();
    }

    /**
     * 评论输入框
     */
    @Override
    protected void showCommentDialog(MovingSecondBean movingSecondBean) {
        // Builds a bottom-aligned, full-width comment box. The commit button sends whatever text
        // has been entered through onCommentCommit and then closes the dialog.
        commentDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        EditText replyEt = commentDialog.findViewById(R.id.reply_et);
        TextView button = commentDialog.findViewById(R.id.reply_commit_tv);
        switch (getThemeType()) {
            case 0: {
                button.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            }
            case 1: {
                button.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            }
            case 2: {
                button.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(movingSecondBean, replyEt.getText().toString());
                commentDialog.dismiss();
            }
        });
        commentDialog.setCanceledOnTouchOutside(true);
        Window window = commentDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager manager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        params.width = metrics.widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        commentDialog.show();
        // 延迟弹出软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is focused before showSoftInput because the input method opens for the
                // view that currently has focus.
                replyEt.setFocusableInTouchMode(true);
                replyEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEt, 0);
            }
        }, 50);
    }

    /**
     * 评论
     *  登录者 对 一条动态的回复
     */
    @Override
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean movingReplyBean, String content, boolean isReplyToReply) {
        // The base class's onReplyCommit runs first. The target reply supplies both the comment id
        // and its own id, so the new text is sent as a reply to that reply.
        super.onReplyCommit(movingSecondBean, movingReplyBean, content, isReplyToReply);
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.d("commentId = " + commentId + "  replyId = " + replyId);
        Logger.d("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        sendReply(commentId, replyId, content);

        //等待更新
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        // When replying to a reply, the person being replied to is that reply's author. Otherwise
        // the target's comment_reply_userid is copied over unchanged.
        if (isReplyToReply) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());// 设置被回复者的ID
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean movingSecondBean, String content) {
        // A top-level comment uses the post id as the comment id and no reply id.
        String commentId = movingSecondBean.getId();
        String replyId = null;
        Logger.d("commentId = " + commentId);

        sendReply(commentId, replyId, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    private void submitReply(String content, String movingId) {
            // Empty text is rejected with a reminder and nothing is sent.
            if (StringUtil.isStringNull(content)) {
                ToastUtils.show(getString(R.string.content_input_reminder));
                return;
            }
            sendReply(movingId, null, content);
        }

    private void sendReply(String commentId, String replyId, String content) {
        // On status "1", the reply dialog is dismissed if it is still open, and onReplySuccess
        // runs without a toast. On any other status the server message is shown. A null result, or
        // a null status or message, is ignored.
        HttpClient.getInstance().requestReply( commentId, replyId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals("1")) {
                            if (replyDialog != null && replyDialog.isShowing()) {
                                replyDialog.dismiss();
                            }
                            onReplySuccess();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }
            }
        });
    }

    /**
     * Any MovingSecondBean2 posted on the bus triggers this, and the event's contents are ignored.
     * follow and cancelFollow in this fragment post one on success.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean2 camingCareEvent) {
        Logger.d("");
        // The rows are cleared and the empty view is shown right away. The page-1 reload then
        // fills the list again and hides the empty view through handleListData.
        movingList.clear();
        movingAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * The video is resumed or paused here as visibility changes, in addition to the calls in
     * onResume and onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // GSYVideoManager is resumed or paused each time the fragment's visibility to the user
        // changes.
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.d("deleteMovingBean -> " + deleteMovingBean);
        // A null event is ignored.
        if (deleteMovingBean == null) {
            return;
        }
        String movingId = deleteMovingBean.getMovingId();
        // Only the first row whose id matches the deleted post's id is removed, and the adapter is
        // refreshed once that row is gone.
        for (int i = 0; i < movingList.size(); i++) {
            if (movingId.equals(movingList.get(i).getId())) {
                movingList.remove(i);
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
