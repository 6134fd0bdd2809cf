/*
 * Shows a paged, pull-to-refresh list of essence posts and handles the actions on each post.
 * onCreateView runs initView, which creates the comments and userMap lists and starts the first
 * page load. onViewCreated then builds MainMovingAdp over that same comments list, so the list
 * must be changed in place and followed by notifyDataSetChanged. Follow, collect, like, reply,
 * screen and friend actions call HttpClient or RDClient, and a status of "1" patches the matching
 * post locally; follow changes and screening also end in a reload from page 1. Any
 * MovingSecondBean posted on the default EventBus, including this fragment's own posts, reloads
 * page 1.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.adapter.MainMovingAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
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
 * @desciption 精华
 */

public class MovingEssenceFrgm extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Shared instance returned by getInstance. It is created lazily and is not reset here, so
     * later calls reuse the same fragment object and its fields.
     */
    private static MovingEssenceFrgm instance = null;


    /**
     * Created in onViewCreated over the comments list. Every local patch in this class ends in its
     * notifyDataSetChanged.
     */
    private MainMovingAdp adapter;

    /**
     * Posts shown in the list, in server order. Page 1 replaces them and later pages append. The
     * adapter holds this same list object, so it must not be swapped for a new list after
     * onViewCreated.
     */
    private List<MovingSecondBean> comments;
    /**
     * User records from every loaded page, appended without removing duplicates. Each reply
     * dialog's MovingReplyAdapter is given this list.
     */
    private ArrayList<MovingUserBean> userMap;

    /**
     * 用户ID
     */
    private String followUserId;

    /**
     * Reply group of the post whose reply dialog was opened last. It falls back to a new empty
     * list when the post has none, so the title count and the adapter never see null.
     */
    private ArrayList<MovingReplyBean> replyList;

    private LinearLayoutManager layoutManager;
    private MovingReplyAdapter replyAdapter;
    private MovingReplyBean pendingReply;
    /**
     * Id of the post that pendingReply belongs to. It stays null until the first reply is
     * submitted; while it is null, appendLocalReply only refreshes the adapter.
     */
    private String pendingCommentId;
    /**
     * Built anew by each showReplyListDialog call and dismissed after a send or a tap on the close
     * icon.
     */
    private Dialog replyListDialog;
    /**
     * Reply tapped in the reply dialog. It is used as the target only while replyingToReply is
     * true.
     */
    private MovingReplyBean replyTarget;
    /**
     * 最后操作的动态ID
     */
    private String selectedId;
    /**
     * 是否是对回复的回复
     */
    private boolean replyingToReply;


    private SwipeRefreshLayout refreshLayout;
    /**
     * 当前页码
     */
    private int pageIndex = 1;
    /**
     * Status string the server returns on success. Every callback compares against it with equals,
     * so any other value, including "0", counts as failure.
     */
    private final String okStatus = "1";
    private final String failStatus = "0";

    private RecyclerView recyclerView;

    /**
     * Number of posts requested per page. It is sent as a string with each list request, and the
     * total check in loadEssenceList relies on pages of this size.
     */
    protected final int pageSize18 = 5;
    /**
     * 是否横屏
     */
    boolean isLandscape = false;

    /**
     * No-argument constructor, used by getInstance.
     */
    public MovingEssenceFrgm() {
    }

    /**
     * 取消收藏
     *
     * @param moving_id 文章ID
     */
    private void cancelCollect(final String moving_id) {
        // On success, records the id and clears the collect flag of that post locally. The server
        // message is toasted whether or not the status was success, but nothing happens when the
        // status or message is null.
        HttpClient.getInstance().requestCancelCollect(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            selectedId = moving_id;
                            updateCollectState(false);
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

        });
    }

    /**
     * 关注用户
     *
     * @param care
     */
    private void followUser(final String care) {
        // Follows the user in followUserId. onCommentAction sets that field before this call, and
        // updateFollowState reads it again on success.
        HttpClient.getInstance().requestCare(care).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        // Success shows a local string, updates the posts and passes a new
                        // MovingSecondBean to EventBus.getDefault().post. Failure shows the server
                        // message.
                        if (result.getStatus().equals(okStatus)) {
                            ToastUtils.show(getString(AppResources.StringIds.care_success));
                            /**
                             *触发关注事件(主页面，点击帖子进入的页面都需要更新)
                             */
                            updateFollowState(true);
                            // The posted event also reaches this fragment's own
                            // onEventCarechanged, so the local follow update is followed by a full
                            // reload from page 1.
                            EventBus.getDefault().post(new MovingSecondBean());
                        } else {
                            ToastUtils.show(result.getMsg());

                        }
                    }
                }
            }

        });

    }

    /**
     * 点击收藏文章
     *
     * @param moving_id
     */
    private void collectMoving(final String moving_id) {
        // Mirrors cancelCollect. Success sets the collect flag of the matching post to "1", and
        // the message is toasted for both success and failure statuses.
        HttpClient.getInstance().requestCollect(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            selectedId = moving_id;
                            updateCollectState(true);
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

        });
    }

    /**
     * 加载精华列表数据
     */
    private void loadEssenceList() {
        // onNext cancels this dialog on every response, including failed statuses.
        DialogHelper.showLoadingDialog(getActivity(),4);

        // Requests the page in pageIndex with pageSize18 posts. pageIndex is advanced only when
        // more posts remain, so a call that fails or ends early asks for the same page again.
        HttpClient.getInstance().requestEssenceMovingList(String.valueOf(pageIndex), String.valueOf(pageSize18)).subscribe(new ProgressSubscriber<MovingCommBean>(getActivity(), true) {

            @Override
            public void onNext(final MovingCommBean result) {
                DialogHelper.cancelLoadingDialog();
                if (result != null) {
                    if (result.getStatus() != null && result.getStatus().equals(okStatus)) {
                        MovingFirstBean data = result.getData();
                        if (data == null) {
                            // finishLoad(false) turns off load-more for a missing data block, an
                            // empty page, a failed status or a null result.
                            finishLoad(false);
                        } else {
                            ArrayList<MovingSecondBean> comment_list = data.getComment_list();

                            if (comment_list != null && comment_list.size() != 0) {
                                ArrayList<MovingUserBean> user_map = data.getUser_map();
                                if (user_map != null && user_map.size() != 0) {
                                    // New users are appended on every page and never cleared, even
                                    // on a refresh.
                                    userMap.addAll(user_map);
                                }

                                // Old posts are dropped only once a non-empty first page has
                                // arrived, so a refresh that returns no posts keeps the old list
                                // on screen.
                                if (pageIndex == 1) {
                                    comments.clear();
                                }
                                comments.addAll(comment_list);
                                adapter.notifyDataSetChanged();
                                adapter.disableLoadMoreIfNotFullPage();
                                // The total reported by the server is compared with every post
                                // loaded so far, not just this page. With a total of 12 and 5
                                // posts per page, the counts 5 and 10 both advance pageIndex. Only
                                // a load that reaches or passes the total skips the advance.
                                int getTotal = ThemeUtils.toInt(data.getTotal());

                                if (getTotal <= comments.size()) {
                                    adapter.loadMoreEnd();
                                } else {
                                    pageIndex++;
                                }
                                // The flag passed on is true while the loaded count has not reached
                                // the total, and false once it has.
                                finishLoad(getTotal <= comments.size() ? false : true);
                                updateMovingEmptyView(comments, emptyView);
                            } else {
                                finishLoad(false);
                                // An empty page touches the empty view only when nothing was
                                // loaded before, so a later empty page leaves the existing posts
                                // visible.
                                if (comments == null || comments.size() == 0) {
                                    updateMovingEmptyView(comments, emptyView);
                                }

                            }

                        }
                    } else {
                        finishLoad(false);
                    }
                } else {
                    finishLoad(false);
                }

            }

            // A network error stops the refresh and disables load-more. pageIndex is unchanged, so
            // the next pull or load-more asks for the same page.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishLoad(false);
            }

        });
    }

    /**
     * 更新点赞状态
     *
     * @param liked 是否点赞
     */
    private void updateLikeState(boolean liked) {
        // Returns at once when no post is selected. Otherwise only the first post whose id matches
        // is changed. For example, a like count of "7" becomes "8" with is_like "1" on a like, and
        // "6" with is_like "0" on an unlike.
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }

        for (int i = 0; i < comments.size(); i++) {
            if (selectedId.equals(comments.get(i).getId())) {
                int nowCount = StringUtil.str2Int(comments.get(i).getLike_count());
                if (liked) {
                    comments.get(i).setLike_count(String.valueOf(nowCount + 1));
                    comments.get(i).setIs_like("1");
                } else {
                    comments.get(i).setLike_count(String.valueOf(nowCount - 1));
                    comments.get(i).setIs_like("0");
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 更新关注状态
     */
    private void updateFollowState(boolean boo) {
        // Changes every post by the author, not just the first, because one author can have
        // several posts in the list. The adapter is refreshed even when no post matched.
        for (int i = 0; i < comments.size(); i++) {
            if (followUserId.equals(comments.get(i).getUserid())) {
                comments.get(i).setIs_follow(boo ? "1" : "0");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新收藏状态
     *
     * @param isCollect 是否收藏文章
     */
    private void updateCollectState(boolean isCollect) {
        // Returns early when no post is selected. Otherwise it sets is_collect on the first post
        // whose id matches and stops.
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            if (selectedId.equals(comments.get(i).getId())) {
                comments.get(i).setIs_collect(isCollect ? "1" : "0");
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 提交评论
     *
     * @param reply
     */
    private void submitComment(String reply, String movingID) {
        // Input rejected by StringUtil.isStringNull only shows a reminder. Other text is sent as a
        // top-level comment by passing a null reply id to sendReply.
        if (StringUtil.isStringNull(reply)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }

        sendReply(movingID, null, reply);
    }

    /**
     * 获取实例对象（单例）
     */
    public static MovingEssenceFrgm getInstance() {
        // Creates the fragment on the first call and returns that same object on every later call.
        if (instance == null) {
            instance = new MovingEssenceFrgm();
        }

        return instance;
    }


    private void initView(View view) {
        // Finds the views and creates comments and userMap. This must run before onViewCreated,
        // which passes comments to the adapter.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(AppResources.Id.swipeLayout);
        // 设置下拉刷新圆圈的颜色
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = view.findViewById(AppResources.Id.recyclerview_list);
        emptyView = view.findViewById(AppResources.Id.no_data_tv);

        comments = new ArrayList<>();
        userMap = new ArrayList<>();
        /**
         * 刷新事件
         */
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull resets to page 1 so the response replaces the list instead of appending
                // to it.
                pageIndex = 1;
                loadEssenceList();
            }
        });

        pageIndex = 1;
        // Starts the first load as soon as the view is built.
        refreshData();
    }

    /**
     * 精华列表评论点击事件的回调方法
     */
    public void onCommentAction(int itemPosition, MovingSecondBean movingBean) {
        // When the user is not logged in, this switches the main pager to page 2 and skips the
        // action.
        if (!PreferenceUtil.getBoolean("logined",false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        // Codes from MainMovingAdp: 1 follow, 2 collect, 3 like, 4 avatar, 5 reply, 7 reply list,
        // 20 report, 21 add friend. Other codes only update selectedId below.
        switch (itemPosition) {
            case 1:
                //关注;
                followUserId = movingBean.getUserid();
                // Each toggle chooses its request from the post's current flag. "1" means undo;
                // any other value, including null, means do.
                if ("1".equals(movingBean.getIs_follow())) {
                    //取消关注
                    cancelFollow(followUserId);
                } else {
                    /**
                     * 关注
                     */
                    followUser(followUserId);
                }
                break;
            case 2:
                //收藏
                String movingId = movingBean.getId();
                if ("1".equals(movingBean.getIs_collect())) {
                    cancelCollect(movingId);
                } else {
                    collectMoving(movingId);
                }
                break;
            case 3:
                //点赞
                String ArticleId = movingBean.getId();
                if ("1".equals(movingBean.getIs_like())) {
                    //取消点赞
                    cancelLike(ArticleId);
                } else {
                    //点赞
                    likeMoving(ArticleId);
                }
                break;
            //头像
            case 4:
                Intent intent = null;
                String userId = PreferenceUtil.getString("user_id", "");
                // Tapping your own avatar opens your own page. Any other author opens a profile
                // screen with that author's id, nickname (empty when null), cover, follow flag and
                // signature, looked up through userHelper.
                if (userId != null && userId.equals(movingBean.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", movingBean.getUserid());
                    intent.putExtra("user_name", userHelper.findUser(movingBean.getUserid()).getNickname() != null ? userHelper.findUser(movingBean.getUserid()).getNickname() : "");
                    intent.putExtra("head_img", userHelper.findUser(movingBean.getUserid()).getCover());
                    intent.putExtra("is_fllow",movingBean.getIs_follow());
                    intent.putExtra("sign_name", userHelper.findUser(movingBean.getUserid()).getAutograph());
                   activity. startActivity(intent);
                }
                break;
            case 5:
                //回复
                if (!PreferenceUtil.getBoolean("logined",false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    showReplyDialog(movingBean);
                }
                break;
            case 7:
                //回复回复
                showReplyListDialog(movingBean);
                break;
            case 20:
                // Passes the post id, its content, the author id and the author's nickname to the
                // report screen.
                Intent reportIntent = new Intent(activity, MovingReportAty.class);
                reportIntent.putExtra("moving_id", movingBean.getId());
                reportIntent.putExtra("moving_content",movingBean.getContent());
                reportIntent.putExtra("user_id", movingBean.getUserid());
                reportIntent.putExtra("reported_user_nickname", userHelper.findUser(movingBean.getUserid()).getNickname());
                startActivity(reportIntent);
                break;
            case 21:
                //添加好友
                addFriend(movingBean.getUserid());
                break;

            default:
                break;
        }

        // The like and collect callbacks use selectedId to find the post to update. Each callback
        // sets it to its own post id first, so a later action on another post does not matter.
        selectedId = movingBean.getId();
    }

    /**
     * 显示回复弹窗2
     */
    private void showReplyListDialog(final MovingSecondBean bean) {
        // Each call builds a new full-screen dialog and a new replyAdapter for this post's reply
        // group. The mode starts as a reply to the post and switches to reply-to-reply when a row
        // is tapped.
        replyingToReply = false;//默认回复评论
        replyListDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        replyList = bean.getReply_group();
        if (replyList == null) {
            replyList = new ArrayList<>();
        }
        ImageView closeView = (ImageView) replyListDialog.findViewById(AppResources.Id.close_iv);
        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                replyListDialog.dismiss();
            }
        });
        TextView title = (TextView) replyListDialog.findViewById(AppResources.Id.reply_title);
        // The title shows how many replies the group already holds.
        title.setText(String.format(getString(AppResources.StringIds.publicsh_comment2),replyList.size()+""));
        final EditText replyInput = (EditText) replyListDialog.findViewById(AppResources.Id.reply_et);
        ListView replyRv = (ListView) replyListDialog.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyList, userMap, activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String getReplyID, String getReplyUserName) {
                if (!PreferenceUtil.getBoolean("logined",false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // Remembers the tapped reply and switches the send button to reply-to-reply mode.
                // The hint gets the tapped user's name appended.
                replyTarget = replyList.get(position);
                replyingToReply = true;//回复回复
                replyInput.setHint(getString(AppResources.StringIds.reply2) + getReplyUserName);
            }
        });
        replyRv.setAdapter(replyAdapter);
        TextView commitView = (TextView) replyListDialog.findViewById(AppResources.Id.reply_commit_tv);
        // 设置发送按钮
        switch (getThemeType()) {

            case 0:
                commitView.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;

            case 2:
                commitView.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;

            case 1:
                commitView.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;

            default:
                break;
        }
        commitView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!PreferenceUtil.getBoolean("logined",false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // Reply-to-reply goes through onReplyCommit with isComment true, so the new local
                // reply is addressed to the tapped reply's author.
                if (replyingToReply) {
                    //回复回复
                    onReplyCommit(bean,replyTarget,replyInput.getText().toString(), true);
                    replyListDialog.dismiss();
                } else {
                    //回复评论主贴
                    submitComment(replyInput.getText().toString(), bean.getId());
                    // pendingReply and pendingCommentId are filled after the request starts.
                    // appendLocalReply reads them when the server answers with success.
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyInput.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingCommentId = bean.getId();
                    replyListDialog.dismiss();
                }
            }
        });
        replyListDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = replyListDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = activity.getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // A group of more than three replies caps the dialog at 70% of the screen height; for
        // example, a 2000 px screen gives 1400 px. Shorter groups keep the layout's height.
        if (replyList != null && replyList.size() > 3) {
            lp.height = (int) (d.heightPixels * 0.70);
        }
        // Full screen width, anchored to the bottom edge, overriding the centre gravity set on the
        // window above.
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(lp);
        replyListDialog.show();

        // 延时隐藏输入法
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 隐藏软件输入法
                InputMethodManager inputManager = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(replyInput.getWindowToken(),0);
                replyInput.clearFocus();
            }
        }, 50);
    }

    /**
     * Sends a friend request with the stored token. On success it closes the loading dialog and
     * shows a fixed message without reading the response body.
     */
    private void addFriend(String wanted_user_id) {
        DialogHelper.showLoadingDialog(activity,4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token",""),wanted_user_id).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.friend_application));
            }
        });
    }

    /**
     * 更多
     */
    private void onMoreClick(int itemPosition, String userInfoID) {
        // Logged-out users are sent to pager page 2. Otherwise the post's author id is screened
        // with type "1".
        if (!PreferenceUtil.getBoolean("logined",false)) {
            DialogHelper.showLoadingDialog(getContext(),4);
            MainFragmentAty.viewPager.setCurrentItem(2);
            DialogHelper.cancelLoadingDialog();
            return;
        }
        screenMoving(userInfoID,"1");
    }

    /**
     *
     * 加载数据
     */
    private void refreshData() {
        // Single entry point for the first load, pull refresh and load-more. pageIndex decides
        // whether the result replaces or extends the list.
        loadEssenceList();
    }

    /**
     * 加载网络数据后延迟300毫秒，让刷新stop
     *
     * @param more
     */
    private void finishLoad(final boolean more) {
        // Runs 300 ms later on the calling thread's Handler. The Thread object is only used as a
        // Runnable, so no new thread starts, and super.run does nothing. It then completes
        // load-more, stops the refresh spinner and sets load-more from the flag.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.debug("more = " + more);
                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(more);
            }
        }, 300);
    }

    /**
     * 提交屏蔽请求，成功后刷新列表
     */
    private void screenMoving(String id,final String type) {
        // On success the list reloads from page 1 so the change shows. The server message is
        // toasted whether or not the status was success.
        HttpClient.getInstance().postscreen(id,type).subscribe(new ProgressSubscriber<HttpResult<String>>() {


            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            /**
                             * 隐藏后改变数据
                             */
                            pageIndex = 1;
                            loadEssenceList();
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

        });
    }

    /**
     * Inserts pendingReply at index 0 of the matching post's reply group and raises the reply
     * count by one, for example "3" to "4". When the group is null, only the count changes.
     */
    private void appendLocalReply() {
        /**
         * 在列表未更新该项回复之前，把数据放到最前面
         */
        if (pendingCommentId != null) {
            for (int i = 0; i < comments.size(); i++) {
                if (pendingCommentId.equals(comments.get(i).getId())) {
                    Logger.debug("replyBean.getComment_reply_userid() = " + pendingReply.getComment_reply_userid());
                    if (comments.get(i).getReply_group() != null) {
                        comments.get(i).getReply_group().add(0, pendingReply);
                    }
                    /**
                     * 更新回复数
                     */
                    int replyCount = StringUtil.str2Int(comments.get(i).getReply_count());
                    comments.get(i).setReply_count(String.valueOf(replyCount + 1));
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 回复
     *
     * @param commentId
     * @param replyId
     * @param reply
     */
    private void sendReply(String commentId, String replyId, String reply) {
        // A null replyId sends a top-level comment. On success it closes the base class's reply
        // dialog if it is showing and shows the pending reply locally; failures only toast the
        // message.
        HttpClient.getInstance().requestReply(commentId, replyId, reply).subscribe(new ProgressSubscriber<HttpResult<String>>() {


            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            if (replyDialog != null && replyDialog.isShowing()) {
                                replyDialog.dismiss();
                            }
                            appendLocalReply();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }
            }

        });
    }

    @Override
    protected void onReplyCommit(MovingSecondBean bean, MovingReplyBean replyBean, String content, boolean isComment) {
        super.onReplyCommit(bean,replyBean, content, isComment);

        if (!PreferenceUtil.getBoolean("logined",false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        String commentId = replyBean.getComment_id();
        String replyId = replyBean.getId();

        Logger.debug("commentId = " + commentId + "  " + "replyId = " + replyId);
        Logger.debug("movingReplyBean.getComment_reply_userid() = " + replyBean.getComment_reply_userid());



        sendReply(commentId, replyId, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        // isComment true addresses the new reply to the author of the reply being answered; false
        // keeps that reply's own addressee.
        if (isComment) {
            pendingReply.setComment_reply_userid(replyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(replyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = bean.getId();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean bean, String content) {
        if (!PreferenceUtil.getBoolean("logined",false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        String commentId = bean.getId();
        Logger.debug("commentId = " + commentId);
        sendReply(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = bean.getId();
    }

    /**
     * 删除动态事件
     *
     * @param deleteMovingBean
     */
    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        // A null event is ignored. Otherwise only the first post whose id matches is removed,
        // followed by a refresh.
        Logger.debug("deleteMovingBean -> " + deleteMovingBean);
        if (deleteMovingBean != null) {
            String deleteMovingId = deleteMovingBean.getMovingId();
            for (int i = 0; i < comments.size(); i++) {
                if (deleteMovingId.equals(comments.get(i).getId())) {
                    comments.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Applies the saved app language to the given context.
     */
    public void initMoving(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    /**
     * 刷新列表
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Density conversions that round to the nearest whole number by adding 0.5 before truncating.
     */
    public static class DisplayUtil {

        /**
         * For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
         */
        public static int dp2px(Context context, float dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        }

        /**
         * For example, 28 px at density 2.75 gives about 10.18 + 0.5, which truncates to 10 dp.
         */
        public static int px2dp(Context context, float px) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (px / scale + 0.5f);
        }
    }

    /**
     * 喜欢
     *
     * @param moving_id
     */
    private void likeMoving(final String moving_id) {
        // On success it sets selectedId and raises the like count through updateLikeState(true).
        // The message is toasted for any non-null status.
        HttpClient.getInstance().requestAgree(moving_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            selectedId = moving_id;
                            updateLikeState(true);
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

        });
    }

    /**
     * 取消点赞
     *
     * @param article_id
     */
    private void cancelLike(final String article_id) {

        // On success it sets selectedId and lowers the like count through updateLikeState(false).
        // The message is toasted for any non-null status.
        HttpClient.getInstance().requestCancelAgree(article_id).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            selectedId = article_id;
                            updateLikeState(false);
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

        });
    }

    /**
     * 取消关注
     *
     * @param care
     */
    private void cancelFollow(final String care) {
        // Mirrors followUser. Success clears the follow flag on all posts by the author and posts
        // the event that reloads page 1; failure toasts the server message.
        HttpClient.getInstance().requestCancelCare(care).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> result) {
                if (result != null) {
                    if (result.getStatus() != null && result.getMsg() != null) {
                        if (result.getStatus().equals(okStatus)) {
                            ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                            updateFollowState(false);
                            /**
                             *触发关注事件(主页面，点击帖子进入的页面都需要更新)
                             */
                            EventBus.getDefault().post(new MovingSecondBean());
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }
            }

        });

    }

    /**
     * Visibility changes pause or resume the video on top of onResume and onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //相当于Fragment的onResume
            GSYVideoManager.onResume();
        } else {
            //相当于Fragment的onPause
            GSYVideoManager.onPause();
        }
    }

    /**
     * Returns the field itself, so callers see later appends from loadEssenceList.
     */
    public ArrayList<MovingUserBean> getUserMap() {
        return userMap;
    }

    /**
     * Replaces the field only; a reply adapter already built keeps the list it was given.
     */
    public void setUserMap(ArrayList<MovingUserBean> userMap) {
        this.userMap = userMap;
    }



    @Override
    public void onPause() {
        super.onPause();
        // Pauses video along with the fragment. setUserVisibleHint does the same when the fragment
        // becomes hidden.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public int getThemeType() {
        // Reads the theme type that picks the send button colour in the reply dialog.
        return ThemeUtils.getThemeType();
    }

    /**
     * 横竖屏切换
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, counts as portrait.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE ) { // 竖屏

            isLandscape = false;
        }else  {
            isLandscape = true;
        }

    }

    /**
     * Fragment被创建的时候调起
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the app language before inflating so the layout's strings use it. initView then
        // starts the first load.
        LocaleHelper.applyLanguage(DlcApplication.getContext());
        View view = inflater.inflate(AppResources.Layout.frgm_moving_essence,null);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Wraps the comments list created in initView, so that list must exist before this runs.
        adapter = new MainMovingAdp(comments, getContext());
        adapter.setEnableLoadMore(true);

        adapter.setActionListener(new MainMovingAdp.ActionListener() {

            @Override
            public void onAction(int itemPosition, MovingSecondBean movingBean) {
                if (!PreferenceUtil.getBoolean("logined",false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                onCommentAction(itemPosition, movingBean);
            }
        });

        adapter.setReplyListener(MovingEssenceFrgm.this);
        // The share listener's user id goes to onMoreClick, which ends in screenMoving.
        adapter.setShareListener((position, userId) -> onMoreClick(position, userId));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterG, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined",false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                Intent intentInfo = new Intent(activity, MovingInfoAty.class);
                // Opens the detail screen with the post id and the post itself. The cast requires
                // MovingSecondBean to implement Parcelable, or it throws ClassCastException.
                intentInfo.putExtra("moving_id", comments.get(position).getId());
                intentInfo.putExtra("danmu", (Parcelable) comments.get(position));
                startActivity(intentInfo);
            }
        });
        // Load-more calls onLoadMoreRequested, which loads the pageIndex set by the previous
        // response.
        adapter.setOnLoadMoreListener(MovingEssenceFrgm.this,recyclerView);

        /**
         * 创建LayoutManager的方法
         */
        layoutManager = new LinearLayoutManager(this.getContext());

        /**
         *获取手机分辨率
         */
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //设置RecyclerView的LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        //设置adapter
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered check keeps registration to one at a time; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(MovingEssenceFrgm.this)) {
            EventBus.getDefault().register(MovingEssenceFrgm.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("");
        // Resets pageIndex; the shared instance keeps its lists until initView creates new ones.
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(MovingEssenceFrgm.this)) {
            EventBus.getDefault().unregister(MovingEssenceFrgm.this);
        }
    }

    @Subscribe
    public void onEventCarechanged(MovingSecondBean movingSecondBean) {
        Logger.debug("");
        pageIndex = 1;
        loadEssenceList();
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.debug("-------------");
        refreshData();
    }


}
