/*
 * Shows one club's feed of posts in a paged list and handles what a logged-in user can do with
 * each post: follow, collect, like, open a profile or detail screen, report, chat, block, and
 * comment or reply. Pages come from requestMovingAndClubList2 for the club id in the fragment
 * arguments. onMovingListLoaded merges each page into movingList, which clubAdapter shows, and
 * moves pageIndex on while full pages arrive. Each action sends its request and, on status "1",
 * either patches the matching row in place or resets pageIndex to 1 and reloads. clickedPosition
 * and currentMovingId carry the target row from the tap handlers to the asynchronous results.
 */
package com.weldabex.dlc.fragment.find;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.FriendsChatActivity;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.adapter.ClubMovingAdp;
import com.weldabex.dlc.adapter.moving.MainMovingMultiAdp2;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingFirstLastBean;
import com.weldabex.dlc.bean.MovingLastBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingReplyBean3;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingSecondBean3;
import com.weldabex.dlc.bean.MovingUserBean3;
import com.weldabex.dlc.bean.UserInfoBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.weldabex.dlc.views.NonScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReplyAdapter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.MovingItem;
import unnamed.DialogHelper;
import unnamed.ActionDialog;
import unnamed.Logger;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Serves as clubAdapter's load-more listener, which calls onLoadMoreRequested when the list
 * reaches its end, and implements the reply callback of MainMovingMultiAdp2. getInstance keeps one
 * instance in a static field, so fields such as pageIndex persist between uses of that instance.
 */
public class ClubMovingFrgNew2 extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp2.ReplyListener {
    private static ClubMovingFrgNew2 instance;
    /**
     * Adapter over movingList. Each in-place change to movingList in this class is followed by
     * notifyDataSetChanged on this adapter.
     */
    public ClubMovingAdp clubAdapter;
    /**
     * Club whose posts are loaded. It is read from the "id" argument in onCreateView, and stays
     * null when the fragment has no arguments, in which case the request receives null.
     */
    private String clubId;
    private NonScrollRecyclerView listView;

    /**
     * List handed to ReplyAdapter by showReplyListDialog. initView assigns a new empty list, so a
     * setUserList call made before onCreateView is overwritten.
     */
    private ArrayList<MovingUserBean3> userList;
    /**
     * Replies of the post whose reply dialog is open. The reply row click takes targetReply from
     * this list by position.
     */
    private ArrayList<MovingReplyBean3> replyList;
    private Dialog replyListDialog;
    private ReplyAdapter replyAdapter;
    /**
     * Reply built locally after each comment or reply is sent, stored together with replyMovingId
     * for its post. The sender id comes from the "user_id" preference.
     */
    private MovingReplyBean pendingReply;
    private String replyMovingId;
    /**
     * Set to true once a row in the reply dialog has been tapped. It decides whether commit
     * answers targetReply or comments on the post.
     */
    private boolean hasTargetReply;
    private MovingReplyBean3 targetReply;
    private LinearLayoutManager layoutManager;
    /**
     * Id of the post whose like or collect result is being applied. updateLikeState and
     * updateCollectState find their row by this id and return early when StringUtil.isStringNull
     * reports it unset.
     */
    private String currentMovingId;
    /**
     * Adapter over multiItems. It is not attached to listView here, and is notified only after a
     * sent reply and by refreshMultiAdapter.
     */
    private MainMovingMultiAdp2 multiAdapter;
    private String followUserId;
    /**
     * Rows shown by clubAdapter. The same list object stays bound to that adapter and is cleared,
     * refilled or trimmed rather than replaced.
     */
    private List<MovingSecondBean2> movingList;
    private List<MovingItem> multiItems;

    /**
     * Action codes that clubAdapter's action listener passes into onItemAction. onItemAction also
     * handles the literal codes 20, which opens the report screen, and 21, which opens the action
     * menu.
     */
    private final int TYPE_FOLLOW = 1;  // 关注操作
    private final int TYPE_COLLECT = 2;
    private final int TYPE_LIKE = 3;
    private final int TYPE_PROFILE = 4;
    private final int TYPE_DETAIL = 5;  // 进入详情

    /**
     * Server flag strings. They are compared with isFollow, isCollect and isLike, and written back
     * after a change.
     */
    private final String FLAG_YES = "1";
    private final String FLAG_NO = "0";

    /**
     * Next page to request, counted from 1. It rises by one only after a page of at least 50 rows.
     * A block, vote, model list or follow change sets it back to 1 before reloading.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;
    private int clickedPosition;


    /*
     * 功能：设置黑名单
     * 参数：userId, is_screen
     * */
    private void setBlockState(String userId, String is_screen) {
        // On status "1" the whole feed is reloaded from page 1. The server message is shown for
        // any response that carries a status and a message, whether or not it succeeded.
        HttpClient.getInstance()
                .postscreen(userId, is_screen)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        // A response missing its status or message is dropped without a toast. In
                        // every request handler here, status "1" means success.
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                /* 刷新列表 */
                                pageIndex = 1;
                                loadMovingList();
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns the one static instance, creating it on first call without arguments. clubId is
     * therefore set only if a caller adds a Bundle with key "id" before the view is created.
     * Fragments made with new elsewhere are separate objects.
     */
    public static ClubMovingFrgNew2 getInstance() {
        if (instance == null) {
            instance = new ClubMovingFrgNew2();
        }
        return instance;
    }

    @Override
    protected void handleVoteOption(VoteOptionBean voteOptionBean) {
        // Any vote option event reloads the feed from page 1. The event's contents are not read.
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * Shows emptyViewText for a null or empty list and hides it otherwise, and does nothing for a
     * null view. onMovingListLoaded calls it after each non-empty page.
     */
    protected void toggleEmptyView(List<MovingSecondBean2> movingList, TextView emptyViewText) {
        if (emptyViewText == null) {
            return;
        }
        boolean isEmpty = movingList == null || movingList.size() == 0;
        emptyViewText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showReplyDialog(MovingSecondBean movingBean) {
        // Builds a new dialog on every call and stores it in replyDialog, replacing any earlier
        // one.
        replyDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        EditText replyEdit = replyDialog.findViewById(AppResources.Id.reply_et);

        TextView commit = replyDialog.findViewById(AppResources.Id.reply_commit_tv);
        // The commit text colour follows theme type 0, 1 or 2. Any other value keeps the layout's
        // colour.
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
            public void onClick(View v) {
                // Sends the typed text as a comment on movingBean through onCommentCommit. The
                // dialog closes at once, whatever the request's outcome.
                ClubMovingFrgNew2.this.onCommentCommit(movingBean, replyEdit.getText().toString());
                replyDialog.dismiss();
            }
        });
        replyDialog.setCanceledOnTouchOutside(true);
        Window w = replyDialog.getWindow();
        // The CENTER gravity set here is replaced by lp.gravity below, so the dialog sits at the
        // bottom of the screen at full screen width.
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager m = activity.getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        Display defaultDisplay = m.getDefaultDisplay();
        defaultDisplay.getMetrics(d);
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        replyDialog.show();
        // Runs 50 ms after show(), so the edit text is part of a displayed window when it takes
        // focus and the soft keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) replyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(replyEdit, 0);
            }
        }, 50);
    }

    /**
     * 刷新
     */
    public void refreshMultiAdapter() {
        // The null check covers calls made before initView has created multiAdapter.
        if (multiAdapter != null)
            multiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        refreshList();
    }

    public void setUserList(ArrayList<MovingUserBean3> userList) {
        this.userList = userList;
    }

    @Override
    public void onReply(MovingSecondBean2 movingBean, MovingReplyBean commentReplyBean, boolean isSelfReply) {
        // Only logs the ids. This callback sends nothing and changes no state.
        String commentId = commentReplyBean.getComment_id();
        String replyId = commentReplyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The isRegistered check stops a second registration of the same instance, which EventBus
        // rejects, when this method runs again.
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Resets pageIndex because the static instance can be reused, so its next view starts at
        // page 1. Unregistering stops onEventCarechanged from receiving further events.
        super.onDestroy();
        Logger.log("");
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public ArrayList<MovingUserBean3> getUserList() {
        return userList;
    }

    @Override
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean commentReplyBean, String commentContent, boolean isSelfReply) {
        // The base class runs first. The reply then goes out through sendReply with the comment id
        // and the id of the reply being answered.
        super.onReplyCommit(movingSecondBean, commentReplyBean, commentContent, isSelfReply);
        String commentId = commentReplyBean.getComment_id();
        String replyId = commentReplyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + commentReplyBean.getComment_reply_userid());
        sendReply(commentId, replyId, commentContent);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(commentContent);
        // With isSelfReply the local reply targets commentReplyBean's own userid. Without it, the
        // reply targets that bean's comment_reply_userid.
        if (isSelfReply) {
            pendingReply.setComment_reply_userid(commentReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(commentReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        replyMovingId = movingSecondBean.getId();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean bean, String replyContent) {
        // The post id is sent as the comment id, with a null reply id.
        String flag = bean.getId();
        Logger.log("commentId = " + flag);
        sendReply(flag, null, replyContent);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(replyContent);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        replyMovingId = bean.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("xzy deleteMovingBean -> " + deleteMovingBean);
        // clickedPosition is the index from the last row or reply count tap. The size check stops
        // a removal when that index is past the end of movingList, and the id check when the
        // deleted post is another than the tapped one.
        if (movingList != null && movingList.size() > clickedPosition
                && movingList.get(clickedPosition).getId().equals(deleteMovingBean.getMovingId())) {
            movingList.remove(clickedPosition);
            clubAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onModelListEvent(ModelListBean modelListBean) {
        // A model list event reloads the feed from page 1. Its contents are not read.
        pageIndex = 1;
        loadMovingList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container is not used.
        View view = inflater.inflate(AppResources.Layout.frgm_moving_essence_new, null);
        if (getArguments() != null) {
            clubId = getArguments().getString("id");     //要加载的社团id
        }
        initView(view);
        return view;
    }

    @Subscribe
    public void onEventCarechanged(MovingSecondBean movingSecondBean) {
        Logger.log("");
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * 功能：取消收藏
     * 参数： commentId 动态id
     * */
    private void cancelCollect(String commentId) {
        // On status "1" the post's collect flag and count are updated in place through
        // currentMovingId. The server message is shown either way.
        HttpClient.getInstance()
                .requestCancelCollect(commentId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) { // 取消收藏成功
                                currentMovingId = commentId;
                                updateCollectState(false);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 功能：关注
     * 参数：userId 被关注的用户id
     * */
    private void followUser(String userId) {
        HttpClient.getInstance()
                .requestCare(userId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            // A successful follow marks the row at clickedPosition and posts an
                            // empty MovingSecondBean. This fragment's own subscriber then reloads
                            // page 1, replacing the patched row with server data. A failure shows
                            // the server message.
                            if (stringHttpResult.getStatus().equals("1")) {
                                ToastUtils.show(getString(AppResources.StringIds.care_success));
                                updateFollowState(true);

                                EventBus.getDefault().post(new MovingSecondBean());
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    private void collect(String flag) {
        HttpClient.getInstance()
                .requestCollect(flag)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) { // 收藏成功
                                currentMovingId = flag;
                                updateCollectState(true);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /* 获取动态数据 */
    private void loadMovingList() {
        // Requests page pageIndex with a page size of 50 for clubId. A missing body or missing
        // data turns load more off. A request error marks the load-more footer as failed.
        HttpClient.getInstance()
                .requestMovingAndClubList2(String.valueOf(pageIndex), String.valueOf(50), clubId)
                .subscribe(new ProgressSubscriber<MovingLastBean>() {
                    @Override
                    public void onNext(MovingLastBean commBean) {
                        new StringBuilder().append(" cc convertData: commBean：").append(new Gson().toJson(commBean));
                        if (commBean == null || commBean.getData() == null) {
                            scheduleLoadMore(false);
                            return;
                        }
                        onMovingListLoaded(commBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        clubAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 功能：打开与该用户的私信聊天
     * */
    private void openChat(String userId) {
        // Fetches the user's profile first, because the chat screen receives the user id, chat id,
        // nickname and cover from that response. A status other than "1", or missing data, shows
        // the server message instead.
        DialogHelper.showLoadingDialog(activity, 4);
        HttpClient.getInstance()
                .requestUserInfo2(userId)
                .subscribe(new ProgressSubscriber<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        DialogHelper.cancelLoadingDialog();
                        if (userInfoBean.getData() == null || !userInfoBean.getStatus().equals("1")) {
                            ToastUtils.show(userInfoBean.getMsg());
                            return;
                        }
                        Intent intent = new Intent(getActivity(), FriendsChatActivity.class);
                        intent.putExtra("to_uid", userInfoBean.getData().getId());
                        intent.putExtra("chat_id", userInfoBean.getData().getChat_id());
                        intent.putExtra("name", userInfoBean.getData().getNickname());
                        intent.putExtra("cover", userInfoBean.getData().getCover());
                        getActivity().startActivity(intent);
                    }
                });
    }

    /**
     * 功能：显示动态的评论回复列表弹窗
     * */
    private void showReplyListDialog(MovingSecondBean3 movingBean) {
        // Cleared on every open, so a reply target picked in an earlier dialog is not reused.
        hasTargetReply = false;
        replyListDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        // Uses the post's reply group directly, or an empty list when it has none. The row click
        // reads from this same list.
        replyList = movingBean.getReplyGroup();
        if (replyList == null) {
            replyList = new ArrayList<>();
        }
        ImageView closeView = replyListDialog.findViewById(AppResources.Id.close_iv);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyListDialog.dismiss();
            }
        });
        TextView title = replyListDialog.findViewById(AppResources.Id.reply_title);
        title.setText(getString(AppResources.StringIds.publicsh_comment));
        EditText replyEdit = replyListDialog.findViewById(AppResources.Id.reply_et);
        ListView replyListView = replyListDialog.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new ReplyAdapter(replyList, userList, activity);
        // Tapping a reply row makes it the target of the next commit and shows its nickname in the
        // hint.
        replyAdapter.setOnReplyClickListener((position, replyId, nickname) -> {
            targetReply = replyList.get(position);
            hasTargetReply = true;
            replyEdit.setHint(getString(AppResources.StringIds.reply2) + nickname);
        });
        replyListView.setAdapter(replyAdapter);

        TextView commit = replyListDialog.findViewById(AppResources.Id.reply_commit_tv);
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
            public void onClick(View v) {
                // Once a reply row has been picked, commit sends the text as a reply to that
                // reply and closes the dialog. hasTargetReply is cleared each time the dialog opens.
                if (hasTargetReply) {
                    sendReply(targetReply.getCommentId(), targetReply.getId(), replyEdit.getText().toString());
                    replyListDialog.dismiss();
                    return;
                }
                // Without a target, the text goes through submitComment, which rejects empty text
                // with a reminder. pendingReply is built and the dialog closed whatever
                // submitComment decides.
                submitComment(replyEdit.getText().toString(), movingBean.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEdit.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                replyMovingId = movingBean.getId();
                replyListDialog.dismiss();
            }
        });
        replyListDialog.setCanceledOnTouchOutside(true);
        Window w = replyListDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager m = activity.getWindowManager();
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d);
        // More than three replies fix the height at 70% of the screen, for example 1344 px on a
        // display 1920 px tall. With three or fewer, the layout's own height is kept.
        if (replyList != null && replyList.size() > 3) {
            lp.height = (int) (d.heightPixels * 0.7);
        }
        lp.width = d.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        replyListDialog.show();
        // Unlike showReplyDialog, this dialog hides the keyboard and clears focus 50 ms after
        // showing, so the reply list is visible first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyEdit.getWindowToken(), 0);
                replyEdit.clearFocus();
            }
        }, 50);
    }

    /**
     * Sends a friend request using the stored "token" preference. Both callbacks close the loading
     * dialog. onFailed shows the has_been_sent text and onSuccess shows the friend_application
     * text.
     */
    private void addFriend(String operatedId) {
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MovingService.class)
                .addFriend(PreferenceUtil.getString("token", ""), operatedId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(AppResources.StringIds.has_been_sent));
                    }

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        ToastUtils.show(getString(AppResources.StringIds.friend_application));
                    }
                });
    }

    /**
     * Finds the first row whose id equals currentMovingId and moves its like count by one along
     * with the flag. For example, "7" becomes "8" with isLike "1" on a like, or "6" with "0" on an
     * unlike. Nothing changes when no row matches.
     */
    private void updateLikeState(boolean operaTrueFlag) {
        if (StringUtil.isStringNull(currentMovingId)) {
            return;
        }
        for (int f = 0; f < movingList.size(); f++) {
            if (currentMovingId.equals(movingList.get(f).getId())) {
                int like_count = StringUtil.str2Int(movingList.get(f).getLikeCount());
                if (operaTrueFlag) {
                    movingList.get(f).setLikeCount(String.valueOf(like_count + 1));
                    movingList.get(f).setIsLike(FLAG_YES);
                } else {
                    movingList.get(f).setLikeCount(String.valueOf(like_count - 1));
                    movingList.get(f).setIsLike(FLAG_NO);
                }
                clubAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     *功能：更新动态关注状态
     *参数：boolean operaTrueFlag
     * */
    private void updateFollowState(boolean operaTrueFlag) {
        // The row is chosen by clickedPosition, which the followed row, a row tap or the reply
        // count sets, not by matching followUserId. The bounds check covers a list that shrank.
        if (movingList == null || movingList.size() <= clickedPosition) {
            return;
        }
        movingList.get(clickedPosition).setIsFollow(operaTrueFlag ? FLAG_YES : FLAG_NO);
        clubAdapter.notifyDataSetChanged();
    }

    /**
     * Same search as updateLikeState, but sets isCollect and moves the follow count field by one,
     * for example from "3" to "4" on collect. The count is parsed with Integer.parseInt.
     */
    private void updateCollectState(boolean operaTrueFlag) {
        if (StringUtil.isStringNull(currentMovingId)) {
            return;
        }
        for (int f = 0; f < movingList.size(); f++) {
            if (currentMovingId.equals(movingList.get(f).getId())) {
                movingList.get(f).setIsCollect(operaTrueFlag ? FLAG_YES : FLAG_NO);
                movingList.get(f).setFollowCount(operaTrueFlag ? (Integer.parseInt(movingList.get(f).getFollowCount()) + 1) + "" : (Integer.parseInt(movingList.get(f).getFollowCount()) - 1) + "");
                clubAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void submitComment(String replyContent, String commentId) {
        // Empty content is stopped here with a reminder toast, and no request is sent.
        if (StringUtil.isStringNull(replyContent)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        sendReply(commentId, null, replyContent);
    }

    /*
     * 功能：提交评论
     * 参数：comment_id、reply_id、message回复内容
     * */
    private void sendReply(String commentId, String replyId, String replyContent) {
        // On status "1", the reply list dialog is closed if it is still showing, and the
        // multi-item adapter is refreshed. clubAdapter and movingList are left as they are, so the
        // feed's counts stay the same until the next reload. Any other status shows the server
        // message.
        HttpClient.getInstance()
                .requestReply(commentId, replyId, replyContent)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                if (replyListDialog != null && replyListDialog.isShowing()) replyListDialog.dismiss();
                                notifyMultiAdapter();
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 功能：点赞
     * */
    private void agreeComment(String comment_id) {
        // On status "1" the liked post's count and flag are patched by id through currentMovingId.
        // The server message is shown either way.
        HttpClient.getInstance()
                .requestAgree(comment_id)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) { // 点赞成功
                                currentMovingId = comment_id;
                                updateLikeState(true);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 功能：取消点赞
     * 参数：commentId 动态id 或评论 id
     * */
    private void cancelAgree(String commentId) {
        // Counterpart of agreeComment: success lowers the matching row's like count by one and
        // sets isLike to "0".
        HttpClient.getInstance()
                .requestCancelAgree(commentId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) { // 取消点赞成功
                                currentMovingId = commentId;
                                updateLikeState(false);
                            }
                            ToastUtils.show(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 功能：取消关注
     * 参数： followedId 被关注的用户id
     * */
    private void cancelCare(String followedId) {
        // Counterpart of followUser: success marks the row at clickedPosition as not followed and
        // posts the same reload event.
        HttpClient.getInstance()
                .requestCancelCare(followedId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                            if (stringHttpResult.getStatus().equals("1")) {
                                ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                                updateFollowState(false);

                                EventBus.getDefault().post(new MovingSecondBean());
                            } else {
                                ToastUtils.show(stringHttpResult.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 功能：根据操作类型执行关注、收藏、点赞、查看资料、进入详情、举报或弹出操作菜单
     * */
    public void onItemAction(int action, MovingSecondBean2 bean) {
        // Without the "logined" preference no action runs. The main pager switches to page 2
        // instead.
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        switch (action) {
            // The row index is stored here because updateFollowState later patches the row at
            // clickedPosition instead of searching by user id. isFollow "1" means this tap
            // unfollows.
            case TYPE_FOLLOW:
                followUserId = bean.getUserid();
                clickedPosition = movingList.indexOf(bean);
                new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =1,getIs_follow =").append(bean.getIsFollow());
                if (FLAG_YES.equals(bean.getIsFollow())) {
                    cancelCare(followUserId);
                } else {
                    followUser(followUserId);
                }
                break;
            // isCollect "1" means this tap removes the collect; any other value collects the post.
            case TYPE_COLLECT:
                String flag = bean.getId();
                if (FLAG_YES.equals(bean.getIsCollect())) {
                    cancelCollect(flag);
                } else {
                    collect(flag);
                }
                break;
            case TYPE_LIKE:
                String commentId = bean.getId();
                if (FLAG_YES.equals(bean.getIsLike())) {
                    cancelAgree(commentId);
                } else {
                    agreeComment(commentId);
                }
                break;
            // The post's author is compared with the stored "user_id". The user's own posts open
            // MineMainPageAty. Other authors open MovingPersionInfoAty2 with their details, a
            // signature looked up through userHelper, and the follow and friend flags.
            case TYPE_PROFILE:
                String userId = PreferenceUtil.getString("user_id", "");
                if (userId != null && userId.equals(bean.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent personIntent = new Intent(activity, MovingPersionInfoAty2.class);
                    personIntent.putExtra("user_id", bean.getUserid());
                    personIntent.putExtra("user_name", (bean.getNickname() == null ? "" : bean.getNickname()));
                    personIntent.putExtra("head_img", bean.getCover());
                    personIntent.putExtra("isFllow", bean.getIsFollow());
                    personIntent.putExtra("sign_name", userHelper.findUser(bean.getUserid()).getAutograph());
                    personIntent.putExtra("isFriend", bean.getIsFriend());
                    activity.startActivity(personIntent);
                }
                break;
            // The post id reaches MovingInfoAty2 through DlcApplication.instance.movingId, not
            // through the intent. clickedPosition is kept so onDeleteMovingEvent can match this
            // row.
            case TYPE_DETAIL:
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent = new Intent(activity, MovingInfoAty2.class);
                    clickedPosition = movingList.indexOf(bean);
                    DlcApplication.instance.movingId = bean.getId();
                    startActivity(intent);
                }
                break;
            // Opens the report screen with the post id, content, author id and nickname.
            case 20:
                Intent intent2 = new Intent(activity, MovingReportAty.class);
                MovingSecondBean2 movingBean = bean;
                intent2.putExtra("moving_id", movingBean.getId());
                intent2.putExtra("moving_content", movingBean.getContent());
                intent2.putExtra("user_id", movingBean.getUserid());
                intent2.putExtra("reported_user_nickname", movingBean.getNickname());
                startActivity(intent2);
                break;
            // Option "0" toggles follow by calling this method again with TYPE_FOLLOW, and "1"
            // opens a chat with the author. Option "2" asks for confirmation, and on choice "0"
            // blocks the author through setBlockState, which reloads the feed. Any other option
            // closes the menu.
            case 21:
                new StringBuilder().append("flagClick() returned: userId =").append(bean.getUserid());
                ActionDialog dialog = new ActionDialog(getActivity(), bean);
                if (!dialog.isShowing()) {
                    dialog.setOnOptionSelectedListener(fType -> {
                        if (fType.equals("0")) {
                            onItemAction(1, bean);
                        } else if (fType.equals("1")) {
                            openChat(bean.getUserid());
                        } else if (fType.equals("2")) {
                            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), bean);
                            if (!confirmDialog.isShowing()) {
                                confirmDialog.setOnConfirmListener(targetChoice -> {
                                    if (targetChoice.equals("0")) {
                                        setBlockState(bean.getUserid(), "1");
                                    } else {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            default:
                break;
        }//end switch
        // This is set after the switch. The asynchronous like and collect results set it to their
        // own post's id before updateLikeState and updateCollectState find their row by it.
        currentMovingId = bean.getId();
    }

    /**
     * 功能：初始化社团动态列表
     * */
    private void initView(View view) {
        // movingList, multiItems and userList are created here and the adapters are bound to them,
        // so the load and action methods depend on initView having run.
        listView = view.findViewById(AppResources.Id.recyclerview_list);
        emptyView = view.findViewById(AppResources.Id.no_data_tv);
        movingList = new ArrayList<>();
        multiItems = new ArrayList<>();
        userList = new ArrayList<>();
        clubAdapter = new ClubMovingAdp(movingList, getContext());
        multiAdapter = new MainMovingMultiAdp2(multiItems, getContext());
        clubAdapter.setEnableLoadMore(true);
        // Row buttons report an action code and the row's bean, which onItemAction handles.
        clubAdapter.setActionListener((action, bean) -> {
            onItemAction(action, bean);
        });
        clubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // clickedPosition is set here and by the reply count's detail action.
                // updateFollowState and onDeleteMovingEvent later use it.
                clickedPosition = position;
                Intent intent = new Intent(activity, MovingInfoAty2.class);
                // Same hand-off as the detail action: the post id goes through
                // DlcApplication.instance.movingId.
                DlcApplication.instance.movingId = movingList.get(position).getId();
                startActivity(intent);
            }
        });
        clubAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirrors action 21, but each option reads the row from movingList by position at
                // the moment it is chosen. It therefore acts on whatever row sits at that index
                // then.
                ActionDialog dialog = new ActionDialog(getActivity(), movingList.get(position));
                if (!dialog.isShowing()) {
                    dialog.setOnOptionSelectedListener(fType -> {
                        if (fType.equals("0")) {
                            onItemAction(1, movingList.get(position));
                        } else if (fType.equals("1")) {
                            openChat(movingList.get(position).getUserid());
                        } else if (fType.equals("2")) {
                            ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), movingList.get(position));
                            if (!confirmDialog.isShowing()) {
                                confirmDialog.setOnConfirmListener(targetChoice -> {
                                    if (targetChoice.equals("0")) {
                                        setBlockState(movingList.get(position).getUserid(), "1");
                                    } else {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                            }
                        } else {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        // Binds load more to listView, so reaching the end calls onLoadMoreRequested for the next
        // page.
        clubAdapter.setOnLoadMoreListener(this, listView);

        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(clubAdapter);
        // The first load uses the current pageIndex, which is 1 for a new instance and after
        // onDestroy.
        refreshList();
    }

    private void refreshList() {
        loadMovingList();
    }

    private void notifyMultiAdapter() {
        multiAdapter.notifyDataSetChanged();
    }

    private void scheduleLoadMore(boolean hasMore) {
        // Runs 300 ms later on the main thread: it completes the load-more footer and leaves load
        // more on only when hasMore is true. The Thread serves only as a Runnable and is never
        // started.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                clubAdapter.loadMoreComplete();
                clubAdapter.setEnableLoadMore(hasMore);
            }
        }, 300);
    }

    public void onMovingListLoaded(MovingLastBean commBean) {
        // Null data turns load more off and leaves the list untouched.
        MovingFirstLastBean d = commBean.getData();
        if (d == null) {
            scheduleLoadMore(false);
            return;
        }
        ArrayList<MovingSecondBean2> mMovingList = d.getComment_list();
        new StringBuilder().append("convertData: mMovingList：").append(new Gson().toJson(mMovingList));
        // A missing or empty page clears movingList only on page 1, and shows the empty view when
        // nothing is left. pageIndex is left unchanged in this case.
        if (mMovingList == null || mMovingList.size() == 0) {
            scheduleLoadMore(false);
            if (pageIndex == 1) {
                movingList.clear();
            }
            if (mMovingList != null) {
                movingList.addAll(mMovingList);
            }
            if (movingList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            clubAdapter.notifyDataSetChanged();
            return;
        }
        // Page 1 replaces the whole list, so a reload does not duplicate rows; later pages are
        // appended.
        if (pageIndex == 1) {
            multiItems.clear();
            movingList.clear();
        }
        movingList.addAll(mMovingList);
        if (movingList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        clubAdapter.notifyDataSetChanged();
        // Turns load more off when the rows do not fill the list's visible area.
        clubAdapter.disableLoadMoreIfNotFullPage();
        Logger.log("mMovingList.size() = " + mMovingList.size());
        // A page of 50 or more rows means another page may follow: pageIndex moves on, for example
        // from 1 to 2, and load more stays on. A shorter page, for example 12 rows, leaves
        // pageIndex unchanged and ends load more.
        if (mMovingList.size() >= 50) {
            pageIndex++;
        } else {
            clubAdapter.loadMoreEnd();
        }
        scheduleLoadMore(mMovingList.size() >= 50);//说明还有下一页数据
        // Repeats the empty-view choice above through the shared helper.
        toggleEmptyView(movingList, emptyView);
    }
}
