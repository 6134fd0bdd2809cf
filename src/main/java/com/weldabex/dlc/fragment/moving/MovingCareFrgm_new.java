/*
 * Shows a feed of posts with a user search above it: text from a bound search box is sent to the
 * server, and the matching users fill a list whose rows can follow, unfollow, add a friend or open
 * a profile. Posts live in movingList, which is shared by reference with MainMovingAdp2. The
 * adapter's action callback runs onMovingAction, which starts a like, collect, follow, report or
 * friend request and records the post in selectedMovingId so the response handlers can patch that
 * post and redraw. Paged loads go through pageIndex and handleMovingList in pages of 50, and reply
 * dialogs send text through sendReplyRequest. initView runs from onCreateView and must come before
 * anything that touches the views or lists, and bindSearchEditText must be called before searching
 * does anything.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.weldabex.dlc.AppResources;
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
import com.weldabex.dlc.bean.MovingSearchBean;
import com.weldabex.dlc.bean.MovingSearchCommBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingSecondBean2;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MovingService;
import com.weldabex.dlc.views.NonScrollListView;

import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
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
import unnamed.UserSearchAdapter;

/**
 * The fragment is also its own load-more listener, so the adapter calls onLoadMoreRequested when
 * the list is scrolled to its end.
 */
public class MovingCareFrgm_new extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MainMovingAdp2 movingAdapter;
    /**
     * The same list object is handed to movingAdapter in initView. It is cleared and appended in
     * place, and notifyDataSetChanged follows each change; replacing the reference would leave the
     * adapter showing an old list.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * This list is passed to MovingReplyAdapter each time the reply list dialog opens. setUserList
     * swaps the reference, so only dialogs opened after that call see the new list.
     */
    private ArrayList<MovingUserBean> userList;
    private NonScrollListView userListView;
    /**
     * The list is shared with searchAdapter. searchMoving clears and refills it, and
     * updateFollowState edits its entries in place, so the click listeners' positions index
     * straight into it.
     */
    private ArrayList<MovingSearchBean> searchResults;
    private UserSearchAdapter searchAdapter;


    /**
     * A single static slot. onDestroy clears it only when it still points at the instance being
     * destroyed.
     */
    private static MovingCareFrgm_new instance;
    private Dialog replyListDialog;
    private MovingReplyAdapter replyAdapter;

    /**
     * Holds the replies of the post shown in the reply list dialog, and never null once the dialog
     * is built. Positions from the reply adapter's click callback index into this list.
     */
    private ArrayList<MovingReplyBean> replyGroup;

    /**
     * Describes the comment or reply just submitted: its text, its author taken from the stored
     * user_id and, for replies, the user replied to. pendingMovingId is the post it belongs to.
     * Both are rebuilt on every submit.
     */
    private MovingReplyBean pendingReply;
    private String pendingMovingId;

    /**
     * Chooses the commit path in the reply list dialog. It is true after a reply row is tapped,
     * which makes commit reply to replyTarget, and false for a new top-level comment. Each opening
     * of the dialog resets it to false.
     */
    private boolean isReplyingToReply;
    private MovingReplyBean replyTarget;

    /**
     * Action codes matched in onMovingAction. The codes 20 (report) and 21 (friend request) are
     * written there as bare literals.
     */
    private final int followType = 1;
    private final int collectType = 2;
    private final int likeType = 3;
    private final int profileType = 4;
    private final int commentType = 5;

    /**
     * A 1-based page number sent with each feed request. It moves up only after a full page of 50
     * arrives. A refresh, a successful screen request, a care-change event or onDestroy sets it
     * back to 1.
     */
    private int pageIndex = 1;

    /**
     * The id of the post that was last acted on in onMovingAction. updateLikeState and
     * updateCollectState read it when their server response arrives, to find which post to patch.
     */
    private String selectedMovingId;
    /**
     * The author id from the most recent follow or unfollow action in onMovingAction.
     */
    private String followUserId;


    /**
     * The server encodes flags such as isFollow, isCollect and isLike as the strings "1" and "0",
     * and these constants are compared against them or written into them.
     */
    private final String valueTrue = "1";
    private final String valueFalse = "0";

    private final String valueYes = "1";
    private final String valueNo = "0";


    /**
     * This returns one shared instance, created on the first call and kept until it is destroyed.
     * Fields such as pageIndex keep their values between uses.
     */
    public static MovingCareFrgm_new getInstance() {
        if (instance == null) {
            instance = new MovingCareFrgm_new();
        }
        return instance;
    }

    private EditText searchEditText;

    private void initView(View v) {
        // Pull-to-refresh cycles through red, green and yellow while it spins.
        swipeLayout = v.findViewById(AppResources.Id.swipeLayout);
        swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        recyclerView = v.findViewById(AppResources.Id.recyclerview_list);
        emptyView = v.findViewById(AppResources.Id.no_data_tv);

        userListView = v.findViewById(AppResources.Id.user_list);
        searchResults = new ArrayList<>();
        searchAdapter = new UserSearchAdapter(getContext(), searchResults);
        userListView.setAdapter(searchAdapter);
        searchAdapter.setAddFriendListener(new UserSearchAdapter.OnAddFriendClickListener() {
            @Override
            public void onAddFriendClick(int position) {
                // The add-friend button sends a request only when the row's isFriend is not "1".
                // For someone who is already a friend the tap does nothing.
                if (!"1".equals(searchResults.get(position).getIsFriend())) {
                    sendFriendRequest(searchResults.get(position).getId());
                }
            }
        });
        searchAdapter.setCareListener(new UserSearchAdapter.OnCareClickListener() {
            @Override
            public void onCareClick(int position) {
                // The care button toggles: "1" in isFollow means the user is already followed, so
                // the tap unfollows. Any other value follows. On success, updateFollowState
                // rewrites the row.
                if ("1".equals(searchResults.get(position).getIsFollow())) {
                    unfollowUser(searchResults.get(position).getId());
                } else {
                    followUser(searchResults.get(position).getId());
                }
            }
        });
        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String userId = PreferenceUtil.getString("user_id", "");
                // Tapping your own row, matched against the stored user_id, opens your own page.
                // Any other row opens the person page, with the row's fields passed as extras.
                if (userId != null && userId.equals(searchResults.get(position).getId())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {

                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);

                    intent.putExtra("user_id", searchResults.get(position).getId());
                    String name = searchResults.get(position).getNickname();
                    intent.putExtra("user_name", name == null ? "" : name);
                    intent.putExtra("head_img", searchResults.get(position).getCover());
                    intent.putExtra("isFllow", searchResults.get(position).getIsFollow());
                    intent.putExtra("sign_name", searchResults.get(position).getAutograph());
                    // An empty isFriend extra is sent, so the person page is not told the
                    // friendship state from here.
                    intent.putExtra("isFriend", "");

                    activity.startActivity(intent);
                }
            }
        });

        movingList = new ArrayList<>();
        userList = new ArrayList<>();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The loading dialog opens before the page reset. On the path that does send a
                // search, this method does not close it.
                DialogHelper.showLoadingDialog(activity, 4);
                // A refresh starts over from page 1. With no search text nothing is sent, so the
                // spinner and the dialog are closed here.
                pageIndex = 1;
                searchMoving();
                if (searchEditText == null || searchEditText.getText().toString().isEmpty()) {
                    swipeLayout.setRefreshing(false);
                    DialogHelper.cancelLoadingDialog();
                }
            }
        });
        // The adapter gets the same movingList object, which is why every later mutation of
        // movingList is followed by a notify call on this adapter.
        movingAdapter = new MainMovingAdp2(movingList, getContext());

        movingAdapter.setEnableLoadMore(true);

        movingAdapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onAction(int position, MovingSecondBean2 bean) {
                onMovingAction(position, bean);
            }
        });

        movingAdapter.setShieldListener(new MainMovingAdp2.OnShieldListener() {
            @Override
            public void onShield(int position, String id) {
                // A user who is not logged in is moved to page 2 of the main ViewPager instead.
                // Otherwise the tapped item's id is sent to submitScreen with "1".
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    DialogHelper.showLoadingDialog(getContext(), 4);
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    DialogHelper.cancelLoadingDialog();
                } else {
                    submitScreen(id, valueYes);
                }
            }
        });

        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a post needs a login, and without one the tap is ignored. The post id
                // travels through the application-wide DlcApplication.instance.movingId field, not
                // through an Intent extra, so MovingInfoAty2 reads it from there.
                if (PreferenceUtil.getBoolean("logined", false)) {
                    Intent intent = new Intent(activity, MovingInfoAty2.class);
                    DlcApplication.instance.movingId = movingList.get(position).getId();
                    startActivity(intent);
                }
            }
        });
        // Ties load-more to recyclerView so the adapter can detect reaching the end of the list.
        movingAdapter.setOnLoadMoreListener(this, recyclerView);

        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(movingAdapter);
    }

    /**
     * Handles the keyboard's search key only: it hides the keyboard, shows a hint toast on empty
     * text or otherwise runs searchMoving, and returns true to consume the event. Any other editor
     * action returns false and is left to the system.
     */
    private boolean onSearchAction(EditText searchEditText, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (searchEditText.getText().toString().isEmpty()) {
                ToastUtils.show(getString(AppResources.StringIds.search_dt));
            } else {
                searchMoving();
            }
            return true;
        }
        return false;
    }


    /**
     * Sends a screen request for the given id with the given flag. A status of "1" resets
     * pageIndex so the next feed load starts from page 1, and the server's message is shown as a
     * toast whatever the status.
     */
    private void submitScreen(String userId, String screen) {
        HttpClient.getInstance().postscreen(userId, screen).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                // The toast and the page reset need the result, its status and its message all to
                // be non-null. If any is null, nothing is shown.
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        pageIndex = 1;
                    }
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    private void checkLogin() {
        PreferenceUtil.getBoolean("logined", false);
    }

    /**
     * 延迟关闭下拉动画
     */
    private void stopRefreshingDelayed(boolean hasMore) {
        // The Thread is used only as a Runnable. The Handler calls its run() on the thread that
        // created the Handler after 300 ms, and no new thread is started. The hasMore argument
        // does not change what happens.
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                swipeLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * 评论
     */
    @Override
    protected void showReplyDialog(MovingSecondBean bean) {
        // Builds a full-width dialog anchored at the bottom for writing a new comment on the post.
        // Commit passes the text to onCommentCommit and then dismisses the dialog.
        replyDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        EditText replyEditText = replyDialog.findViewById(AppResources.Id.reply_et);
        TextView commitBtn = replyDialog.findViewById(AppResources.Id.reply_commit_tv);


        // Colours the commit button to match theme 0, 1 or 2 from getThemeType(). Any other value
        // keeps the colour from the layout.
        switch (getThemeType()) {
            case 0:
                commitBtn.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commitBtn.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commitBtn.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
            default:
                break;
        }

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCommentCommit(bean, replyEditText.getText().toString());
                replyDialog.dismiss();
            }
        });


        replyDialog.setCanceledOnTouchOutside(true);
        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams wl = window.getAttributes();

        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //窗口的宽度填充屏幕的宽度
        wl.width = dm.widthPixels;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        //显示对话框
        replyDialog.show();

        // Runs 50 ms after show() so the EditText is on screen before it takes focus and the soft
        // keyboard is asked for. The dialog then opens ready to type.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEditText.setFocusableInTouchMode(true);
                replyEditText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEditText, 0);
            }
        }, 50);
    }

    /**
     * 回复框
     */
    private void showReplyListDialog(final MovingSecondBean bean) {
        // Starts each dialog in new-comment mode so a reply target chosen in an earlier dialog is
        // not reused.
        isReplyingToReply = false;
        replyListDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        // A post without replies gets an empty list, so the adapter and the later size check have
        // a non-null list to work on.
        replyGroup = bean.getReply_group();
        if (replyGroup == null) {
            replyGroup = new ArrayList<>();
        }

        ImageView closeIv = replyListDialog.findViewById(AppResources.Id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyListDialog.dismiss();
            }
        });

        TextView replyTitleTv = replyListDialog.findViewById(AppResources.Id.reply_title);
        replyTitleTv.setText(getString(AppResources.StringIds.publicsh_comment));

        EditText replyEditText = replyListDialog.findViewById(AppResources.Id.reply_et);
        final ListView administration_listview = replyListDialog.findViewById(AppResources.Id.reply_rv);


        replyAdapter = new MovingReplyAdapter(replyGroup, getUserList(), activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String color, String name) {
                // The tapped reply becomes the target, and the hint becomes the reply2 string
                // followed by the name. For example, a hint string of "Reply " and the name "Ann"
                // give "Reply Ann".
                replyTarget = replyGroup.get(position);
                isReplyingToReply = true;
                replyEditText.setHint(getString(AppResources.StringIds.reply2) + name);
            }
        });
        administration_listview.setAdapter(replyAdapter);

        TextView commitBtn = replyListDialog.findViewById(AppResources.Id.reply_commit_tv);
        switch (getThemeType()) {
            case 0:
                commitBtn.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commitBtn.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commitBtn.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
            default:
                break;
        }

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In reply mode the text goes through onReplyCommit against replyTarget. Otherwise
                // it is sent as a new comment on the post, and pendingReply records the text and
                // the current user.
                if (isReplyingToReply) {
                    onReplyCommit(bean, replyTarget, replyEditText.getText().toString(), true);
                } else {
                    sendComment(replyEditText.getText().toString(), bean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyEditText.getText().toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingMovingId = bean.getId();
                }

                replyListDialog.dismiss();
            }
        });

        replyListDialog.setCanceledOnTouchOutside(true);
        Window window = replyListDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams wl = window.getAttributes();

        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //窗口的宽度填充屏幕的宽度

        if (replyGroup != null && replyGroup.size() > 3) {
            wl.height = (int) (dm.heightPixels * 0.7);
        }
        wl.width = dm.widthPixels;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);

        //显示对话框
        replyListDialog.show();
        final EditText finalReplyEditText1 = replyEditText;
        // After 50 ms the keyboard is hidden and focus is cleared, so the reply list opens for
        // reading, not typing, until the user taps the input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(finalReplyEditText1.getWindowToken(), 0);  // 隐藏软键盘
                finalReplyEditText1.clearFocus();  // 清除焦点
            }
        }, 50);
    }


    /**
     * Posts a comment or a reply. The first argument is the comment or post id, the second is the
     * reply id (null for a new comment) and the third is the text. Status "1" closes the reply
     * list dialog if it is showing; any other status shows the server's message.
     */
    private void sendReplyRequest(String commentId, String id, String toString) {
        HttpClient.getInstance().requestReply(commentId, id, toString).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        if (replyListDialog != null && replyListDialog.isShowing()) {
                            replyListDialog.dismiss();
                        }
                        onReplySent();
                    } else {
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    private void onReplySent() {
    }


    /**
     * On status "1", the post in selectedMovingId gets one more like and is marked liked. The
     * server message is toasted in every case that has a non-null status and message.
     */
    private void likeMoving(String id) {
        HttpClient.getInstance().requestAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        updateLikeState(true);
                    }
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * Mirrors likeMoving: on status "1", the like count drops by one and the post is marked not
     * liked.
     */
    private void cancelLikeMoving(String id) {
        HttpClient.getInstance().requestCancelAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        updateLikeState(false);
                    }
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * On status "1", a cancel_care toast is shown and every search row for this user is marked not
     * followed. Other statuses show the server's message.
     */
    private void unfollowUser(String id) {
        HttpClient.getInstance().requestCancelCare(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                StringBuilder sb = new StringBuilder();
                sb.append("requestCancelCare: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        updateFollowState(false, id);
                    } else {
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On status "1", the post in selectedMovingId is marked not collected. The server message is
     * toasted either way.
     */
    private void uncollectMoving(String id) {
        HttpClient.getInstance().requestCancelCollect(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        updateCollectState(false);
                    }
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * On status "1", a care_success toast is shown and the matching search rows are marked
     * followed. Any other status toasts the server's message.
     */
    private void followUser(String id) {
        HttpClient.getInstance().requestCare(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                StringBuilder sb = new StringBuilder();
                sb.append("requestCare: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.care_success));
                        updateFollowState(true, id);
                    } else {
                        ToastUtils.show(stringHttpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * On status "1", the post in selectedMovingId is marked collected, and the server message is
     * toasted.
     */
    private void collectMoving(String id) {
        HttpClient.getInstance().requestCollect(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                StringBuilder sb = new StringBuilder();
                sb.append("requestCollect: stringHttpResult：").append(new Gson().toJson(stringHttpResult));
                if (stringHttpResult != null && stringHttpResult.getStatus() != null && stringHttpResult.getMsg() != null) {
                    if (stringHttpResult.getStatus().equals("1")) {
                        updateCollectState(true);
                    }
                    ToastUtils.show(stringHttpResult.getMsg());
                }
            }
        });
    }

    /**
     * Searches only when a search box has been bound and holds text; otherwise it returns without
     * a request. A non-empty response replaces the whole result list and hands the keyword to the
     * adapter. An empty or missing response leaves the previous results showing and stops the
     * spinner after 300 ms.
     */
    private void searchMoving() {
        if (searchEditText != null && !searchEditText.getText().toString().isEmpty()) {
            HttpClient.getInstance().requestMovingSearch(searchEditText.getText().toString()).subscribe(new ProgressSubscriber<MovingSearchCommBean>() {
                @Override
                public void onNext(MovingSearchCommBean commBean) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("commBean：").append(new Gson().toJson(commBean));

                    if (commBean != null && commBean.getData() != null) {
                        ArrayList<MovingSearchBean> mSearchList = commBean.getData();

                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("onItemClick: mSearchList：").append(new Gson().toJson(mSearchList));
                        if (mSearchList != null && mSearchList.size() != 0) {
                            // Results take the place of the empty-state text, so the user list
                            // becomes visible and emptyView is hidden.
                            userListView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            searchResults.clear();
                            searchResults.addAll(mSearchList);
                            String keyword = searchEditText.getText().toString();
                            searchAdapter.setKeyword(keyword);
                            searchAdapter.notifyDataSetChanged();
                            swipeLayout.setRefreshing(false);
                        } else {
                            stopRefreshingDelayed(false);
                        }
                    } else {
                        stopRefreshingDelayed(false);
                    }
                }
            });
        }
    }


    private void loadCareMovingList() {
        // Asks for page pageIndex with a page size of 50. Both are sent as strings, and
        // handleMovingList relies on the same 50 to judge whether more pages exist.
        HttpClient.getInstance().requestCareMovingList2(String.valueOf(pageIndex), String.valueOf(50)).subscribe(new ProgressSubscriber<MovingCommBean2>() {
            @Override
            public void onNext(MovingCommBean2 commBean2) {
                StringBuilder sb = new StringBuilder();
                sb.append("onNext: commBean：").append(new Gson().toJson(commBean2));

                if (commBean2 != null && commBean2.getData() != null) {
                    handleMovingList(commBean2);
                } else {
                    stopRefreshingDelayed(false);
                }
            }

            // A failed request stops the spinner at once and switches the adapter's load-more
            // footer to its failed state.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeLayout.setRefreshing(false);
                movingAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Every search row whose id matches is updated, with no early break, and the adapter is
     * redrawn even if nothing matched.
     */
    private void updateFollowState(boolean isFollow, String userId) {
        for (int i = 0; i < searchResults.size(); i++) {
            if (userId.equals(searchResults.get(i).getId())) {
                searchResults.get(i).setIsFollow(isFollow ? valueYes : valueNo);
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Returns at once when StringUtil.isStringNull reports no selected post. Otherwise the first
     * post with that id gets the new collect flag, and the list is redrawn only if such a post was
     * found.
     */
    private void updateCollectState(boolean isCollect) {
        if (StringUtil.isStringNull(selectedMovingId)) return;
        boolean found = false;
        for (int i = 0; i < movingList.size(); i++) {
            String id = movingList.get(i).getId();
            if (selectedMovingId.equals(id)) {
                movingList.get(i).setIsCollect(isCollect ? valueYes : valueNo);
                found = true;
                break;
            }
        }
        if (found) {
            movingAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The count is parsed with StringUtil.str2Int and written back as text. For example, "12"
     * becomes "13" on a like or "11" on an unlike. No lower bound is applied to the result.
     */
    private void updateLikeState(boolean isLike) {
        if (StringUtil.isStringNull(selectedMovingId)) return;
        boolean found = false;
        for (int i = 0; i < movingList.size(); i++) {
            String id = movingList.get(i).getId();
            if (selectedMovingId.equals(id)) {
                int like = StringUtil.str2Int(movingList.get(i).getLikeCount());

                if (isLike) {
                    movingList.get(i).setLikeCount(String.valueOf(like + 1));
                    movingList.get(i).setIsLike(valueYes);
                } else {
                    movingList.get(i).setLikeCount(String.valueOf(like - 1));
                    movingList.get(i).setIsLike(valueNo);
                }
                found = true;
                break;
            }
        }
        if (found) {
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The spinner is stopped first, and page 1 clears the list before new items are added. An
     * empty page ends the load and shows the empty view if nothing is loaded. Otherwise the items
     * are appended and a full page of 50 or more moves pageIndex on. For example, page 1 with 50
     * items sets pageIndex to 2, and page 2 with 12 items calls loadMoreEnd and keeps pageIndex at
     * 2.
     */
    private void handleMovingList(MovingCommBean2 commBean2) {
        swipeLayout.setRefreshing(false);
        if (pageIndex == 1) {
            movingList.clear();
        }
        MovingFirstBean2 result = commBean2.getData();
        StringBuilder builder = new StringBuilder();
        builder.append("disposeData: 2").append(result);
        if (result == null) {
            stopRefreshingDelayed(false);
            return;
        }
        ArrayList<MovingSecondBean2> mList = result.getComment_list();

        StringBuilder builder2 = new StringBuilder();
        builder2.append("disposeData: 3").append(mList);

        if (mList == null || mList.size() == 0) {
            stopRefreshingDelayed(false);
            if (movingList == null || movingList.size() == 0) {
                toggleEmptyView(movingList, emptyView);
            }
            return;
        }
        movingList.addAll(mList);
        movingAdapter.notifyDataSetChanged();
        // Lets the adapter turn load-more off when the loaded items do not fill the screen, so a
        // short list does not keep asking for more.
        movingAdapter.disableLoadMoreIfNotFullPage();

        if (mList.size() >= 50) {
            pageIndex++;
        } else {
            movingAdapter.loadMoreEnd();
        }

        stopRefreshingDelayed(mList.size() >= 50);
        toggleEmptyView(movingList, emptyView);
    }

    /**
     * Empty text shows a reminder toast and sends nothing. Otherwise the post id goes in the
     * comment-id slot, with a null reply id, which marks a new top-level comment.
     */
    private void sendComment(String content, String movingId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        sendReplyRequest(movingId, null, content);
    }

    /**
     * Must be called with the host's search box before searching can happen, because searchMoving
     * and the refresh listener read this field. It makes the box single-line text with a search
     * key that routes to onSearchAction.
     */
    public void bindSearchEditText(EditText editText) {
        this.searchEditText = editText;
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(editText, v, actionId, event));
    }

    /**
     * A null TextView is ignored. A null or empty list shows the empty-state text, and anything
     * else hides it.
     */
    protected void toggleEmptyView(List<MovingSecondBean2> list, TextView emptyTv) {
        if (emptyTv == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            emptyTv.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before onCreateView has built the adapter.
     */
    public void refreshAdapter() {
        if (movingAdapter != null) {
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkLogin();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, then wired by initView before the view is returned, so all
        // fields set there exist once onCreateView returns.
        View inflate = inflater.inflate(AppResources.Layout.frgm_moving_essence2, null);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Subscribe
    public void onEventCarechanged(MovingSecondBean2 order) {
        Logger.log("");
        movingList.clear();
        movingAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
        pageIndex = 1;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the shared GSY video player with the fragment's lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        checkLogin();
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

    /**
     * The action code picks a server request or a screen to open. Follow, collect and like each
     * toggle against the item's current "1" flag. Whatever the code, the item's id is stored in
     * selectedMovingId at the end, where the later response handlers read it.
     */
    public void onMovingAction(int action, MovingSecondBean2 item) {
        switch (action) {
            case followType:
                String userId = item.getUserid();
                followUserId = userId;
                if (valueTrue.equals(item.getIsFollow())) {
                    unfollowUser(userId);
                } else {
                    followUser(userId);
                }
                break;
            case collectType:
                String mid = item.getId();
                if (valueTrue.equals(item.getIsCollect())) {
                    uncollectMoving(mid);
                } else {
                    collectMoving(mid);
                }
                break;
            case likeType:
                String movingid = item.getId();
                if (valueTrue.equals(item.getIsLike())) {
                    cancelLikeMoving(movingid);
                } else {
                    likeMoving(movingid);
                }
                break;
            case profileType:
                // Your own posts open your own page. For anyone else, the name, avatar and
                // signature come from three userHelper.findUser lookups for the author's id, and
                // the follow flag comes from the item.
                String id = PreferenceUtil.getString("user_id", "");
                if (id != null && id.equals(item.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", item.getUserid());
                    String name = userHelper.findUser(item.getUserid()).getNickname();
                    intent.putExtra("user_name", name == null ? "" : name);
                    intent.putExtra("head_img", userHelper.findUser(item.getUserid()).getCover());
                    intent.putExtra("isFllow", item.getIsFollow());
                    intent.putExtra("sign_name", userHelper.findUser(item.getUserid()).getAutograph());
                    intent.putExtra("isFriend", "");
                    activity.startActivity(intent);
                }
                break;
            case commentType:
                // Commenting needs a login; without one the main pager moves to page 2. With one,
                // CommentOnAty opens and reads the post id from DlcApplication.instance.movingId.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent comment = new Intent(activity, CommentOnAty.class);
                    DlcApplication.instance.movingId = item.getId();
                    startActivity(comment);
                }
                break;
            case 20:
                // Opens the report screen with the post's id, its content, and its author's id and
                // nickname.
                Intent reportIntent = new Intent(activity, MovingReportAty.class);
                reportIntent.putExtra("moving_id", item.getId());
                reportIntent.putExtra("moving_content", item.getContent());
                reportIntent.putExtra("user_id", item.getUserid());
                reportIntent.putExtra("reported_user_nickname", item.getNickname());
                startActivity(reportIntent);
                break;
            case 21:
                sendFriendRequest(item.getUserid());
                break;
        }
        selectedMovingId = item.getId();
    }

    /**
     * Sends an add-friend request through Retrofit, using the token stored in preferences. The
     * loading dialog is closed on both outcomes, and onSuccess shows friend_application without
     * checking a status in the body.
     */
    private void sendFriendRequest(String userId) {
        DialogHelper.showLoadingDialog(activity, 4);

        MovingService set_getui_service = RDClient.getService(MovingService.class);
        set_getui_service.addFriend(PreferenceUtil.getString("token", ""), userId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The loading dialog is closed. A refused request (e.g. one sent before) shows
                // has_been_sent, as in the other lists.
                DialogHelper.cancelLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("onSuccess: response：").append(new Gson().toJson(response.body()));

                ToastUtils.show(getString(AppResources.StringIds.friend_application));
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("onFailed: response：").append(new Gson().toJson(response.body()));

                ToastUtils.show(getString(AppResources.StringIds.has_been_sent));
            }
        });
    }

    @Override
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean replyBean, String content, boolean isReplyingToReply) {
        super.onReplyCommit(movingSecondBean, replyBean, content, isReplyingToReply);
        String commentId = replyBean.getComment_id();
        String replyId = replyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + replyBean.getComment_reply_userid());
        sendReplyRequest(commentId, replyId, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        if (isReplyingToReply) {
            pendingReply.setComment_reply_userid(replyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(replyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    @Override
    protected void onCommentCommit(MovingSecondBean movingSecondBean, String content) {
        String commentId = movingSecondBean.getId();
        Logger.log("commentId = " + commentId);
        sendReplyRequest(commentId, null, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("deleteMovingBean -> " + deleteMovingBean);

        if (deleteMovingBean == null) return;
        String deletedMovingId = deleteMovingBean.getMovingId();
        for (int i = 0; i < movingList.size(); i++) {
            String movingId = movingList.get(i).getId();
            if (deletedMovingId.equals(movingId)) {
                movingList.remove(i);
                movingAdapter.notifyDataSetChanged();
                return;
            }
        }

    }
}
