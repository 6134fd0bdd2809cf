/*
 * Shows a paged list of featured posts and handles the actions a user can take on each one.
 * Pull-to-refresh and several events reset pageNo to 1 and call loadMovingList, while the
 * adapter's load-more callback fetches the page after the last one loaded; each response fills
 * movingList, which the adapter is built on. Row taps go through a login check on the "logined"
 * preference, then through onMovingAction, which either calls a like, collect, follow or friend
 * endpoint or opens another screen. Like and collect responses change the matching post in place,
 * while follow responses also post a MovingSecondBean2 on EventBus, which this fragment receives
 * to reload page 1. The call order it relies on is onCreateView (creates the lists and starts the
 * first request), then onViewCreated (builds the adapter), then onActivityCreated (registers on
 * EventBus).
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.CommentOnAty;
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
import com.weldabex.dlc.AppResources;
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
import unnamed.Logger;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

/**
 * Also serves as the load-more listener that the adapter calls when the user scrolls to the end of
 * the list.
 */
public class MovingEssenceFrgm_new extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private SwipeRefreshLayout swipeRefresh;
    private MainMovingAdp2 adapter;
    /**
     * Holds the posts that have been loaded. It is cleared only when a non-empty first page
     * arrives, and the adapter shows these items.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * Holds the 1-based page number of the next request. It moves forward only after a page
     * arrives while the reported total is still at least the loaded count.
     */
    private int pageNo = 1;
    /**
     * Caches the fragment that getInstance returns; a fragment built with new elsewhere is a
     * separate object.
     */
    private static MovingEssenceFrgm_new instance;
    private RecyclerView recyclerView;
    private ArrayList<MovingUserBean> userList;
    private MovingReplyAdapter replyAdapter;
    private Dialog replyListDialog;
    private ArrayList<MovingReplyBean> replies;
    /**
     * Holds the text and user id of the latest comment or reply the user submitted, built whether
     * or not the request later succeeds.
     */
    private MovingReplyBean pendingReply;
    private String commentId;
    /**
     * Chooses what the dialog's commit button does: true answers targetReply, false posts a
     * top-level comment on the post.
     */
    private boolean isReplyingToReply;
    private MovingReplyBean targetReply;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the post id that updateLikeState and updateCollectState search for. It is set by
     * onMovingAction and again by the like and collect callbacks.
     */
    private String movingId;
    /**
     * Holds the author id that updateFollowState matches against. It must be set before the follow
     * request starts, because the callback reads it.
     */
    private String followUserId;
    /**
     * Holds the flag values compared with isLike, isCollect and isFollow; a post counts as liked,
     * collected or followed only when its flag equals "1".
     */
    private final String flagTrue = "1";
    private final String flagFalse = "0";
    /**
     * Sets how many posts each page request asks for; it is sent as the string "5".
     */
    protected final int pageSize = 5;
    boolean isLandscape = false;

    /**
     * Applies the stored language to the given context through LocaleHelper.
     */
    public void initHelper(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape sets the flag; portrait and an undefined orientation both clear it.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = false;
        } else {
            isLandscape = true;
        }
    }

    public void refreshAdapter() {
        // The adapter exists only after onViewCreated, so an earlier call does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    public static MovingEssenceFrgm_new getInstance() {
        // Creates the fragment on the first call and returns the same object on every later call.
        if (instance == null) {
            instance = new MovingEssenceFrgm_new();
        }
        return instance;
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        // emptyView is a base-class field. The lists created here are new objects, and the adapter
        // built later in onViewCreated uses this movingList.
        swipeRefresh = view.findViewById(AppResources.Id.swipeLayout);
        swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = view.findViewById(AppResources.Id.recyclerview_list);
        emptyView = view.findViewById(AppResources.Id.no_data_tv);
        movingList = new ArrayList<>();
        userList = new ArrayList<>();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next non-empty response replace the list instead
                // of adding to it.
                pageNo = 1;
                loadMovingList();
            }
        });

        // Starts the first request from onCreateView. Its callback uses the adapter, which
        // onViewCreated creates before the response can be handled.
        loadData();
    }

    /**
     * position is not used. When logged out, the code shows a loading dialog, switches
     * MainFragmentAty's pager to page 2 and cancels the dialog at once. When logged in, it marks
     * the post through screenMoving with tag "1".
     */
    private void onScreenItemClick(int position, String movingId) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            DialogHelper.showLoadingDialog(getContext(), 4);
            MainFragmentAty.viewPager.setCurrentItem(2);
            DialogHelper.cancelLoadingDialog();
        } else {
            screenMoving(movingId, "1");
        }
    }

    /**
     * Shared by the first load and by load-more. Which page is fetched depends only on pageNo.
     */
    private void loadData() {
        loadMovingList();
    }

    /**
     * 下拉刷新或者上拉加载调用
     *
     * @param isHasMore false 无更多数据 true 有更多数据
     */
    private void finishLoading(boolean isHasMore) {
        // Waits 300 ms, then ends both the load-more footer and the refresh spinner. The Thread
        // object is used only as a Runnable: its run executes on this Handler's looper, and no
        // thread is started.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.log("more = " + isHasMore);
                adapter.loadMoreComplete();
                swipeRefresh.setRefreshing(false);
                // Load-more stays on only when the caller passed true, so any false call turns it
                // off until a later response turns it back on.
                adapter.setEnableLoadMore(isHasMore);
            }
        }, 300);
    }

    /**
     * If the server returns status "1", the list reloads from page 1. The server message is shown
     * in both cases, as long as status and message are present.
     */
    private void screenMoving(String movingId, String isTag) {
        HttpClient.getInstance().postscreen(movingId, isTag).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            pageNo = 1;
                            loadMovingList();
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                });
    }

    /**
     * 请求精华列表
     */
    private void loadMovingList() {
        // The page number and size are sent as strings. The loading dialog is cancelled at the
        // start of onNext.
        DialogHelper.showLoadingDialog(getActivity(), 4);
        HttpClient.getInstance().requestEssenceMovingList2(String.valueOf(pageNo), String.valueOf(pageSize))
                .subscribe(new ProgressSubscriber<MovingCommBean2>(getActivity(), true) {
                    @Override
                    public void onNext(MovingCommBean2 movingCommBean2) {
                        DialogHelper.cancelLoadingDialog();
                        // A null body, a non-"1" status and null data all end loading the same way
                        // and leave the list unchanged.
                        if (movingCommBean2 == null) {
                            // 加载更多完成
                            finishLoading(false);
                            return;
                        }
                        // Like the null branches, a non-"1" status ends loading through
                        // finishLoading; the empty view stays as it was.
                        if (movingCommBean2.getStatus() == null || !movingCommBean2.getStatus().equals("1")) {
                            finishLoading(false);
                            return;
                        }
                        MovingFirstBean2 movingFirstBean = movingCommBean2.getData();
                        if (movingFirstBean == null) {
                            // 加载更多完成
                            finishLoading(false);
                            return;
                        }
                        ArrayList<MovingSecondBean2> lists = movingFirstBean.getComment_list();
                        // An empty page ends loading. The empty view is refreshed only if nothing
                        // is loaded yet, so items from earlier pages stay visible.
                        if (lists == null || lists.size() == 0) {
                            finishLoading(false);
                            if (movingList == null || movingList.size() == 0) {
                                updateEmptyView(movingList, emptyView);
                            }
                            return;
                        }
                        // Clearing happens only after a non-empty first page arrives, so a failed
                        // or empty refresh keeps the old items on screen.
                        if (pageNo == 1) {
                            movingList.clear();
                        }

                        movingList.addAll(lists);
                        adapter.notifyDataSetChanged();
                        // This BaseQuickAdapter call turns load-more off when the items do not
                        // fill the screen, which stops a short list from asking for more pages at
                        // once.
                        adapter.disableLoadMoreIfNotFullPage();
                        // The total comes back as a string. For example, with total 12 and
                        // pageSize 5: after page 1 the list has 5 items and 12 >= 5, so pageNo
                        // becomes 2. After page 2 it has 10 items and pageNo becomes 3. After page
                        // 3 it has 12 items, 12 >= 12 still holds, so pageNo becomes 4. The next
                        // request returns an empty page, which ends loading.
                        int more = ThemeUtils.parseInt(movingFirstBean.getTotal());
                        if (more >= movingList.size()) {
                            pageNo++;
                        } else {
                            // The loaded count is above the reported total, so the footer shows
                            // that there is no more data, and finishLoading below also turns
                            // load-more off.
                            adapter.loadMoreEnd();
                        }

                        finishLoading(more >= movingList.size());

                        updateEmptyView(movingList, emptyView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefresh.setRefreshing(false);
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * 刷新 页面 列表有数据不显示 暂无数据 texview 空布局
     */
    private void updateEmptyView(List<MovingSecondBean2> data, TextView emptyView) {
        // The empty view appears only when the data is null or empty, and it hides as soon as at
        // least one post is loaded.
        if (emptyView == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    // 加载更多回调
    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        // The page requested here is the pageNo that the last successful response left behind.
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Pauses and resumes video playback with tab visibility, in addition to the onResume and
        // onPause hooks below.
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    @Override
    protected void onReplyCommit(MovingSecondBean bean, MovingReplyBean movingReplyBean, String content, boolean isReply2) {
        super.onReplyCommit(bean, movingReplyBean, content, isReply2);
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        // This local commentId hides the field; the field is set later to the post's id, not to
        // this comment id.
        String commentId = movingReplyBean.getComment_id();
        String commentReplyId = movingReplyBean.getId();

        Logger.log("commentId = " + commentId + "  replyId = " + commentReplyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());

        // sendReply is asynchronous, so pendingReply is built right away, before the server
        // answers.
        sendReply(commentId, commentReplyId, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        // With isReply2, the reply's target is the author of the tapped reply. Otherwise it keeps
        // the same target as the reply being answered.
        if (isReply2) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));

        this.commentId = bean.getId();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean bean, String content) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        String commentId = bean.getId();
        Logger.log("commentId = " + commentId);
        sendReply(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));

        this.commentId = bean.getId();
    }

    private void onReplySuccess() {
    }

    private void sendReply(String commentId, String replyId, String replyContent) {
        // A null result, status or message is ignored without any feedback. Status "1" closes the
        // base-class replyDialog if it is showing. Any other status shows the server message.
        HttpClient.getInstance().requestReply(commentId, replyId, replyContent).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            if (replyDialog != null && replyDialog.isShowing()) {
                                replyDialog.dismiss();
                            }
                            onReplySuccess();
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // movingList must already exist, which it does because onCreateView calls initView first.
        // Every listener below repeats the login check, because these callbacks can run at any
        // time.
        adapter = new MainMovingAdp2(movingList, getContext());
        adapter.setEnableLoadMore(true);
        adapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onAction(int action, MovingSecondBean2 bean) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                onMovingAction(action, bean);
            }
        });
        // The adapter reports shield taps as (position, post id), which match the parameters of
        // onScreenItemClick.
        adapter.setShieldListener(this::onScreenItemClick);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // The detail screen gets the post id through the app-wide
                // DlcApplication.instance.movingId, not through an intent extra. position is used
                // to index movingList directly.
                Intent intent = new Intent(activity, MovingInfoAty2.class);
                DlcApplication.instance.movingId = movingList.get(position).getId();
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设备dp 转 px
     */
    public static class DisplayUtil {
        /**
         * 转px
         */
        public static int dp2px(Context context, float dipValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dipValue * scale + 0.5f);
        }

        public static int px2dp(Context context, float pxValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        }
    }

    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    private void sendComment(String content, String momentId) {
        // Blank content shows a reminder and sends nothing. Otherwise the text is sent as a
        // top-level comment with a null reply id.
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        sendReply(momentId, null, content);
    }

    protected void showReplyDialog(MovingSecondBean bean) {
        // Each opening starts in comment mode; tapping a reply in the list switches the dialog to
        // reply mode.
        isReplyingToReply = false;
        replyListDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        replies = bean.getReply_group();
        // A post with no replies gets an empty list, so the title count and the adapter still
        // work.
        if (replies == null) {
            replies = new ArrayList<>();
        }
        ImageView close_iv = replyListDialog.findViewById(AppResources.Id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replyListDialog.dismiss();
            }
        });
        TextView title = replyListDialog.findViewById(AppResources.Id.reply_title);
        title.setText(String.format(getString(AppResources.StringIds.publicsh_comment2), "" + replies.size()));
        EditText replyInput = replyListDialog.findViewById(AppResources.Id.reply_et);
        // This local ListView hides the recyclerView field inside this method.
        ListView recyclerView = replyListDialog.findViewById(AppResources.Id.reply_rv);

        replyAdapter = new MovingReplyAdapter(replies, userList, activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String userId, String nickname) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // Records which reply is being answered and shows its author's nickname in the
                // input hint.
                targetReply = replies.get(position);
                isReplyingToReply = true;
                replyInput.setHint(getString(AppResources.StringIds.reply2) + nickname);
            }
        });
        recyclerView.setAdapter(replyAdapter);
        TextView commit = replyListDialog.findViewById(AppResources.Id.reply_commit_tv);
        // Theme values 0, 1 and 2 pick the commit button color; any other value keeps the layout's
        // color.
        switch (getThemeType()) {
            case 0:
                commit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // Both branches close the dialog right after submitting, without waiting for the
                // server's answer.
                if (isReplyingToReply) {
                    onReplyCommit(bean, targetReply, replyInput.getText().toString(), true);
                    replyListDialog.dismiss();
                } else {
                    sendComment(replyInput.getText().toString(), bean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyInput.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    commentId = bean.getId();
                    replyListDialog.dismiss();
                }
            }
        });
        replyListDialog.setCanceledOnTouchOutside(true);
        Window window = replyListDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();

        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Only lists with more than three replies get a fixed height of 70% of the screen. For
        // example, a 2000 px tall screen gives 1400 px. Shorter lists keep the window's existing
        // height.
        if (replies != null && replies.size() > 3) {
            lp.height = (int) (dm.heightPixels * 0.7);
        }
        lp.width = dm.widthPixels;
        // This bottom gravity is applied with setAttributes after the earlier setGravity(CENTER),
        // so the dialog sits at the bottom.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyListDialog.show();
        // After 50 ms, the code hides the keyboard and clears focus so the dialog opens without
        // the input taking focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyInput.getWindowToken(), 0);
                replyInput.clearFocus();
            }
        }, 50);
    }

    private void addFriend(String friendId) {
        DialogHelper.showLoadingDialog(activity, 4);
        String token = PreferenceUtil.getString("token", "");
        // Sends the stored token with the friend id through Retrofit. The success callback shows a
        // confirmation without reading the response body.
        RDClient.getService(MovingService.class).addFriend(token, friendId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(AppResources.StringIds.friend_application));
                    }
                });
    }

    /**
     * 更新喜欢数量
     */
    private void updateLikeState(boolean flag) {
        // Changes only the first post whose id equals movingId, then stops. The count is parsed
        // with str2Int and moved by one, so "7" becomes "8" on like and "6" on unlike.
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (movingId.equals(movingList.get(i).getId())) {
                final int likeCount = StringUtil.str2Int(movingList.get(i).getLikeCount());
                if (flag) {
                    movingList.get(i).setLikeCount(String.valueOf(likeCount + 1));
                    movingList.get(i).setIsLike(flagTrue);
                } else {
                    movingList.get(i).setLikeCount(String.valueOf(likeCount - 1));
                    movingList.get(i).setIsLike(flagFalse);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 更新是否关注
     */
    private void updateFollowState(boolean flag) {
        // Unlike the like and collect updates, this does not stop at the first match, because
        // every loaded post by the same author needs the new follow flag. The adapter is refreshed
        // once at the end.
        for (int i = 0; i < movingList.size(); i++) {
            if (followUserId.equals(movingList.get(i).getUserid())) {
                movingList.get(i).setIsFollow(flag ? flagTrue : flagFalse);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新是否收藏
     */
    private void updateCollectState(boolean flag) {
        // Changes only the collect flag of the first matching post; no count is kept for
        // collections.
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (movingId.equals(movingList.get(i).getId())) {
                movingList.get(i).setIsCollect(flag ? flagTrue : flagFalse);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 点赞资讯
     */
    private void likeMoving(String movingId) {
        HttpClient.getInstance().requestAgree(movingId).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            // Stores this request's own post id before updating, so the change
                            // lands on the post that was liked.
                            MovingEssenceFrgm_new.this.movingId = movingId;
                            updateLikeState(true);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                });
    }

    /**
     * 取消点赞资讯
     */
    private void cancelLikeMoving(String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            // Stores this request's own post id so that the like count goes down
                            // on the post that was unliked.
                            MovingEssenceFrgm_new.this.movingId = movingId;
                            updateLikeState(false);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                });
    }

    /**
     * 关注用户
     */
    private void followUser(String userId) {
        HttpClient.getInstance().requestCare(userId).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        // After the local flag changes, an empty MovingSecondBean2 is posted. This
                        // fragment's onEventCarechanged receives it and reloads the list from page
                        // 1.
                        if (stringHttpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(AppResources.StringIds.care_success));
                            updateFollowState(true);
                            EventBus.getDefault().post(new MovingSecondBean2());
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消关注用户
     */
    private void cancelFollow(String userId) {
        HttpClient.getInstance().requestCancelCare(userId).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        // The failure branch shows the server message. The success branch shows a
                        // fixed string and, as in followUser, posts the reload event.
                        if (stringHttpResult.getStatus().equals("1")) {
                            ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                            updateFollowState(false);
                            EventBus.getDefault().post(new MovingSecondBean2());
                        } else {
                            ToastUtils.show(stringHttpResult.getMsg());
                        }

                    }
                });
    }

    /**
     * 收藏文章
     */
    private void collectMoving(String movingId) {
        HttpClient.getInstance().requestCollect(movingId).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            // Stores this request's own post id so that the collect flag changes
                            // on the post that was collected.
                            MovingEssenceFrgm_new.this.movingId = movingId;
                            updateCollectState(true);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                });
    }

    private void cancelCollect(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(
                new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult == null || stringHttpResult.getStatus() == null || stringHttpResult.getMsg() == null) {
                            return;
                        }
                        if (stringHttpResult.getStatus().equals("1")) {
                            // Stores this request's own post id so that the collect flag is
                            // cleared on the post that was uncollected.
                            MovingEssenceFrgm_new.this.movingId = movingId;
                            updateCollectState(false);
                        }
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                });
    }

    /**
     * Dispatches on the adapter's action codes: 3 like, 2 collect, 1 follow, 21 add friend, 4
     * profile, 5 comment, 20 report. Any other code does nothing except set movingId. The like,
     * collect and follow actions each choose the request from the post's current flag: "1" means
     * undo, anything else means do.
     */
    public void onMovingAction(int action, MovingSecondBean2 movingSecondBean2) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        switch (action) {
            case 3:
                // 点赞
                String commentId = movingSecondBean2.getId();
                if (flagTrue.equals(movingSecondBean2.getIsLike())) {
                    cancelLikeMoving(commentId);
                } else {
                    likeMoving(commentId);
                }
                break;
            case 2:
                // 收藏
                String dataId = movingSecondBean2.getId();
                if (flagTrue.equals(movingSecondBean2.getIsCollect())) {
                    cancelCollect(dataId);
                } else {
                    collectMoving(dataId);
                }
                break;
            case 1:
                // 关注
                followUserId = movingSecondBean2.getUserid();
                if (flagTrue.equals(movingSecondBean2.getIsFollow())) {
                    cancelFollow(followUserId);
                } else {
                    followUser(followUserId);
                }
                break;
            case 21:
                // 加好友
                addFriend(movingSecondBean2.getUserid());
                break;
            case 4:
                // 进入个人动态
                String curUserId = PreferenceUtil.getString("user_id", "");
                // A post by the logged-in user opens that user's own page. Any other post opens
                // the author's profile with the author's details looked up through the base-class
                // userHelper.
                if (curUserId != null && curUserId.equals(movingSecondBean2.getUserid())) {
                    // 是自己
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent persionIntent = new Intent(activity, MovingPersionInfoAty2.class);
                    persionIntent.putExtra("user_id", movingSecondBean2.getUserid());
                    String nickname = userHelper.findUser(movingSecondBean2.getUserid()).getNickname();
                    persionIntent.putExtra("user_name", nickname == null ? "" : nickname);
                    persionIntent.putExtra("head_img", userHelper.findUser(movingSecondBean2.getUserid()).getCover());
                    persionIntent.putExtra("isFllow", movingSecondBean2.getIsFollow());
                    persionIntent.putExtra("sign_name", userHelper.findUser(movingSecondBean2.getUserid()).getAutograph());
                    persionIntent.putExtra("isFriend", "");
                    activity.startActivity(persionIntent);
                }
                break;
            case 5:
                // 发表评论
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent = new Intent(activity, CommentOnAty.class);
                    // As with an item click, the comment screen gets the post id through the
                    // app-wide DlcApplication.instance.movingId.
                    DlcApplication.instance.movingId = movingSecondBean2.getId();
                    startActivity(intent);
                }
                break;
            case 20:
                // 举报
                Intent reportIntent = new Intent(activity, MovingReportAty.class);
                reportIntent.putExtra("moving_id", movingSecondBean2.getId());
                reportIntent.putExtra("moving_content", movingSecondBean2.getContent());
                reportIntent.putExtra("user_id", movingSecondBean2.getUserid());
                reportIntent.putExtra("reported_user_nickname", movingSecondBean2.getNickname());
                startActivity(reportIntent);
                break;
        }
        // movingId is set after every action, even those that do not use it. The like and collect
        // callbacks set it to their own post id when their response arrives, so a later tap on
        // another post does not redirect that update.
        movingId = movingSecondBean2.getId();
    }

    @Subscribe
    public void onEventCarechanged(MovingSecondBean2 movingSecondBean2) {
        Logger.log("");
        pageNo = 1;
        loadMovingList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches the visibility hook, so that playback resumes and pauses with the fragment's
        // lifecycle too.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        // Resets paging and unregisters from EventBus. The isRegistered check means a fragment
        // that never registered is skipped.
        pageNo = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered check stops a second register call if the activity is created again
        // while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the stored language before inflating so the layout's strings use it. Inflating
        // with a null parent means the root view's layout_ attributes are not applied.
        LocaleHelper.applyLanguage(DlcApplication.getContext());
        View view = inflater.inflate(AppResources.Layout.frgm_moving_essence, null);
        initView(view);
        return view;
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMomentBean) {
        Logger.log("deleteMovingBean -> " + deleteMomentBean);
        // A null event is ignored. Otherwise only the first post with the deleted id is removed,
        // and the method returns at once, which keeps the index loop from running past the
        // removal.
        if (deleteMomentBean != null) {
            String momentId = deleteMomentBean.getMovingId();
            for (int i = 0; i < movingList.size(); i++) {
                if (momentId.equals(movingList.get(i).getId())) {
                    movingList.remove(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public int getThemeType() {
        // Reads the theme type from ThemeUtils; showReplyDialog uses it to pick the commit button
        // color.
        return ThemeUtils.getThemeType();
    }
}
