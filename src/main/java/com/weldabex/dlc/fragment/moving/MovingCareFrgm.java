/*
 * Loads a paged feed of moving items, 50 per request, into movingList and shows it through
 * MainMovingAdp; a swipe restarts at page 1 and load-more continues from the current page. Taps on
 * an item reach onItemAction, which picks a path by action code: like, collect, follow, comment,
 * reply list, profile, report or friend request. Each network result is written back into
 * movingList by matching ids, and then the adapter is notified. Comment and reply submissions fill
 * pendingReply and pendingCommentId, and addReplyToList inserts that reply into the matching item
 * once the server reports status "1". Follow changes are posted on EventBus, and this fragment
 * subscribes to them so it can reload from page 1.
 */
package com.weldabex.dlc.fragment.moving;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.adapter.MainMovingAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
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
import unnamed.Logger;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

/**
 * This fragment shows the feed of moving items from followed users, with like, collect, follow,
 * comment and report actions. It is passed to adapter.setOnLoadMoreListener as the listener whose
 * onLoadMoreRequested() reloads the list.
 */
public class MovingCareFrgm extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Shared instance created on the first getInstance call; it is kept after onDestroy, which
     * only resets page.
     */
    private static MovingCareFrgm instance = null;

    /**
     * Next page number to request. Page 1 makes handleData replace movingList instead of appending
     * to it, and handleData advances the number only after a full page.
     */
    private int page = 1;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Backing list of MainMovingAdp. Every update method changes it in place and then calls
     * notifyDataSetChanged, so it must stay the object the adapter was built with.
     */
    private List<MovingSecondBean> movingList;
    private ArrayList<MovingUserBean> userList;
    private MainMovingAdp adapter;
    private MovingReplyAdapter replyAdapter;
    private Dialog replyListDialog;
    private ArrayList<MovingReplyBean> replyList;
    /**
     * Reply built locally when a comment or reply is submitted; after the server accepts the
     * request, addReplyToList inserts it into the item whose id equals pendingCommentId.
     */
    private MovingReplyBean pendingReply;
    private String pendingCommentId;
    /**
     * Id of the item last passed to onItemAction; updateLikeState and updateCollectState use it to
     * find the item to change when a like or collect response arrives.
     */
    private String selectedMovingId;
    /**
     * Author id of the item whose follow button was tapped; updateFollowState changes every item
     * by this user.
     */
    private String careUserId;
    /**
     * Reply row chosen in the reply list dialog. While replyingToReply is true, the commit button
     * replies to this row instead of posting a new top-level comment.
     */
    private MovingReplyBean replyTarget;
    private boolean replyingToReply = false;

    /**
     * Action codes received from MainMovingAdp.ActionListener; onItemAction also handles the
     * literal codes 7, 20 and 21.
     */
    private final int actionCare = 1;
    private final int actionCollect = 2;
    private final int actionLike = 3;
    private final int actionProfile = 4;
    private final int actionComment = 5;
    /**
     * Flag strings stored in the beans' is_like, is_collect and is_follow fields. Any value other
     * than "1" counts as not set when onItemAction chooses which request to send.
     */
    private final String valueTrue = "1";
    private final String valueFalse = "0";


    /**
     * Returns the same fragment on every call and creates it on the first.
     */
    public static MovingCareFrgm getInstance() {
        if (instance == null) {
            instance = new MovingCareFrgm();
        }
        return instance;
    }

    public MovingCareFrgm() {

    }

    /**
     * Binds the swipe layout, the list and the empty view, creates fresh movingList and userList,
     * and wires the adapter listeners. onCreateView calls it, so each new view starts with empty
     * lists.
     */
    private void initViews(View v) {
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview_list);
        emptyView = v.findViewById(R.id.no_data_tv);

        movingList = new ArrayList<>();
        userList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe restarts paging: with page 1, handleData clears movingList before adding
                // the response.
                DialogHelper.showLoadingDialog(activity, 4);
                page = 1;
                loadCareList();
            }
        });

        adapter = new MainMovingAdp(movingList, getContext());
        adapter.setEnableLoadMore(true);
        adapter.setActionListener(new MainMovingAdp.ActionListener() {
            @Override
            public void onAction(int action, MovingSecondBean data) {
                onItemAction(action, data);
            }
        });
        adapter.setShareListener(new MainMovingAdp.ShareListener() {


            @Override
            public void onShare(int from, String movingId) {
                // When not logged in, no request is sent and the main view pager moves to index 2
                // instead; the loading dialog is shown and cancelled at once around the switch.
                if (!PreferenceUtil.getBoolean("logined", false)){
                    DialogHelper.showLoadingDialog(getContext(),4);
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    DialogHelper.cancelLoadingDialog();
                } else {
                    // Sends postScreen with is_add "1"; a status "1" response reloads the feed
                    // from page 1.
                    postScreen(movingId, "1");
                }

            }
        });
        // The fragment itself is passed as the adapter's reply listener.
        adapter.setReplyListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item clicks do nothing when not logged in. Otherwise the detail screen gets the
                // id and the tapped bean itself as a Parcelable extra.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    return;
                }
                Intent intent = new Intent(activity, MovingInfoAty.class);
                intent.putExtra("moving_id", movingList.get(position).getId());
                intent.putExtra("danmu", (Parcelable) movingList.get(position));
                startActivity(intent);

            }
        });
        // Hooks this fragment's onLoadMoreRequested to the end of the list; it loads the current
        // page only when logged in.
        adapter.setOnLoadMoreListener(this, recyclerView);

        layoutManager = new LinearLayoutManager(getContext());


        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Requests the current page with a page size of 50. A response without data only resets the
     * loading state. An error stops the refresh spinner and marks load-more as failed.
     */
    private void loadCareList() {
        HttpClient.getInstance().requestCareMovingList(String.valueOf(page), String.valueOf(50))
                .subscribe(new ProgressSubscriber<MovingCommBean>() {
                    @Override
                    public void onNext(MovingCommBean commBean) {
                        if (commBean != null && commBean.getData() != null) {
                            handleData(commBean);
                        } else {
                            finishLoading(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.setRefreshing(false);
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Marks the item collected only on status "1", but shows the server message in either case; a
     * response missing its status or msg is ignored and no toast is shown.
     */
    private void collectMoving(String movingId) {
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        updateCollectState(true);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Opens a bottom sheet that lists the item's replies, with an input that posts a new top-level
     * comment or, after a reply row is tapped, a reply to that row.
     */
    private void showReplyListDialog(final MovingSecondBean bean) {
        // Each opening starts in top-level comment mode; tapping a row switches it.
        replyingToReply = false;
        replyListDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(R.layout.dialog_moving_info_reply);
        // replyList is the bean's own reply group, so the dialog shows the same list that
        // addReplyToList later adds to. A null group is replaced by a new empty list that is not
        // attached to the bean.
        replyList = bean.getReply_group();
        if (replyList == null) {
            replyList = new ArrayList<>();
        }

        ImageView close = (ImageView) replyListDialog.findViewById(R.id.close_iv);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyListDialog.dismiss();
            }
        });
        TextView replyTitle = (TextView) replyListDialog.findViewById(R.id.reply_title);
        replyTitle.setText(this.getString(R.string.publicsh_comment));

        final EditText replyEditText = (EditText) replyListDialog.findViewById(R.id.reply_et);
        ListView replayRv = (ListView) replyListDialog.findViewById(R.id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyList, userList, activity);
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String replyUserId, String replyUserName) {
                // position indexes replyList, the list given to the adapter, so the tapped row's
                // bean becomes the reply target and the hint names its author.
                replyTarget = replyList.get(position);
                replyingToReply = true;
                replyEditText.setHint(MovingCareFrgm.this.getString(R.string.reply2) + replyUserName);
            }
        });
        replayRv.setAdapter(replyAdapter);

        TextView replyCommit = (TextView) replyListDialog.findViewById(R.id.reply_commit_tv);
        // Themes 0, 1 and 2 each pick a commit text color; any other value keeps the color set by
        // the layout.
        int type = getThemeType();
        switch (type) {
            case 0:
                replyCommit.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                replyCommit.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                replyCommit.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }

        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyingToReply) {
                    // Replies to a reply always pass true as replyBeanIsAuthor, so onReplyCommit
                    // addresses the new reply to the target's own userid.
                    onReplyCommit(bean, replyTarget, replyEditText.getText().toString(), true);
                    replyListDialog.dismiss();
                    return;
                }
                // On empty text, sendComment shows a reminder toast and returns early; the pending
                // reply fields below are filled either way.
                sendComment(replyEditText.getText().toString(), bean.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEditText.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                pendingCommentId = bean.getId();
                replyListDialog.dismiss();
            }
        });

        replyListDialog.setCanceledOnTouchOutside(true);

        Window window = replyListDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // With more than three replies the dialog height is fixed at 70% of the screen, for
        // example 1680 px on a screen 2400 px tall. With three or fewer replies it keeps the
        // layout height.
        if (replyList != null && replyList.size() > 3) {
            lp.height = (int) (dm.heightPixels * 0.7);
        }

        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyListDialog.show();

        // After 50 ms the keyboard is hidden and focus is cleared, so the dialog opens on the list
        // rather than the input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) MovingCareFrgm.this.activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyEditText.getWindowToken(), 0);

                replyEditText.clearFocus();
            }
        }, 50);
    }

    /**
     * Sends a friend request with the stored token. In onSuccess the loading dialog is cancelled
     * and a fixed confirmation toast is shown; the response body is not read.
     */
    private void sendFriendRequest(String follow_userid) {
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MovingService.class).addFriend(PreferenceUtil.getString("token", ""), follow_userid).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(MovingCareFrgm.this.getString(R.string.friend_application));
            }
        });
    }


    /**
     * Applies a confirmed like or unlike to the first item whose id equals selectedMovingId. For
     * example, like_count "12" with like true becomes "13" and is_like becomes "1". With no
     * selected id it does nothing.
     */
    private void updateLikeState(boolean like) {
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }

        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                int likeCount = StringUtil.str2Int(movingList.get(i).getLike_count());
                if (like) {
                    movingList.get(i).setLike_count(String.valueOf(likeCount + 1));
                    movingList.get(i).setIs_like(valueTrue);
                } else {
                    movingList.get(i).setLike_count(String.valueOf(likeCount - 1));
                    movingList.get(i).setIs_like(valueFalse);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * No break here: one author can own several items in the feed, so each of them gets the new
     * is_follow flag before a single notify.
     */
    private void updateFollowState(boolean isFollow) {
        for (int i = 0; i < movingList.size(); i++) {
            if (careUserId.equals(movingList.get(i).getUserid())) {
                movingList.get(i).setIs_follow(isFollow ? valueTrue : valueFalse);
            }
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * Sets is_collect on the first item that matches selectedMovingId; it does nothing when no id
     * is selected.
     */
    private void updateCollectState(boolean collect) {
        if (StringUtil.isStringNull(selectedMovingId)) {
            return;
        }

        for (int i = 0; i < movingList.size(); i++) {
            if (selectedMovingId.equals(movingList.get(i).getId())) {
                movingList.get(i).setIs_collect(collect ? valueTrue : valueFalse);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Merges one page response into movingList. Page 1 clears the list first. An empty
     * comment_list ends loading and shows the empty view if nothing has been loaded yet. Otherwise
     * the items are appended, and page advances only on a full page.
     */
    private void handleData(MovingCommBean commBean) {
        refreshLayout.setRefreshing(false);
        if (page == 1) {
            movingList.clear();
            adapter.notifyDataSetChanged();
        }
        MovingFirstBean movingFirstBean = commBean.getData();
        new StringBuilder().append("disposeData: 2").append(movingFirstBean);
        if (movingFirstBean == null) {
            finishLoading(false);
            return;
        }
        ArrayList<MovingSecondBean> movingSecondList = movingFirstBean.getComment_list();
        new StringBuilder().append("disposeData: 3").append(movingSecondList);
        if (movingSecondList == null || movingSecondList.size() == 0) {
            finishLoading(false);
            if (movingList == null || movingList.size() == 0) {
                updateMovingEmptyView(movingList, emptyView);
            }
            return;
        }
        ArrayList<MovingUserBean> userBeans = movingFirstBean.getUser_map();
        if (userBeans != null && userBeans.size() != 0) {
            // User entries are appended, so lookups can find authors from every page loaded so
            // far.
            userList.addAll(userBeans);
            finishLoading(false);
        }
        movingList.addAll(movingSecondList);
        adapter.notifyDataSetChanged();
        adapter.disableLoadMoreIfNotFullPage();
        // a full page of 50 means there may be more to load
        if (movingSecondList.size() >= 50) {
            page++;
        } else {
            adapter.loadMoreEnd();
        }
        // finishLoading is posted again here with the same 300 ms delay. Handler runs posts with
        // equal due times in the order they were posted, so this later call decides whether
        // load-more stays enabled: 50 items give true, 30 give false.
        finishLoading(movingSecondList != null && movingSecondList.size() >= 50);

        // Receives the merged list, so the empty view reflects everything loaded and not only this
        // page.
        updateMovingEmptyView(movingList, emptyView);
    }


    /**
     * After 300 ms on the calling thread's looper, completes the load-more state, stops the
     * refresh spinner and enables load-more only when showReport is true. The Thread serves only
     * as a Runnable and is never started.
     */
    private void finishLoading(final boolean showReport) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(showReport);
            }
        }, 300);
    }


    /**
     * Rejects empty content with a toast; otherwise sends a top-level reply, which has a null
     * replyId.
     */
    private void sendComment(String content, String commentId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(R.string.content_input_reminder));
            return;
        }

        sendReply(commentId, null, content);
    }

    /**
     * Redraws the feed without reloading it; before onCreateView has run, the adapter is null and
     * the call does nothing.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the reference that handleData appends to and that showReplyListDialog passes to
     * each new reply adapter.
     */
    public void setUserList(ArrayList<MovingUserBean> userBeans) {
        userList = userBeans;
    }

    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }

    /**
     * Opens a bottom-sheet input for a new top-level comment on bean; committing calls
     * onCommentCommit and then closes the sheet.
     */
    @Override
    protected void showReplyDialog(MovingSecondBean bean) {
        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply_other);

        final EditText commentEditText = (EditText) replyDialog.findViewById(R.id.reply_et);

        TextView replyCommit = (TextView) replyDialog.findViewById(R.id.reply_commit_tv);
        // Same theme-to-color mapping as in the reply list dialog.
        int type = getThemeType();
        switch (type) {
            case 0:
                replyCommit.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                replyCommit.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                replyCommit.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }

        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(bean, commentEditText.getText().toString());
                replyDialog.dismiss();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);

        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Full screen width, anchored to the bottom; unlike the reply list dialog, the height is
        // never changed here.
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog.show();

        // This is the opposite of showReplyListDialog. After the dialog is shown, it focuses the
        // input and opens the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentEditText.setFocusableInTouchMode(true);
                commentEditText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) commentEditText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(commentEditText, 0);
            }
        }, 50);
    }



    /**
     * Handles one adapter action for data. The toggle actions read the bean's current flag to
     * choose between the add request and the cancel request. The item id is recorded last, so the
     * response handlers can find the item.
     */
    public void onItemAction(int action, MovingSecondBean data) {
        String id = null;
        switch (action) {
            case actionCollect:
                id = data.getId();
                String isCollect = data.getIs_collect();
                // is_collect "1" means the item is already collected, so the tap removes it; any
                // other value adds it.
                if (valueTrue.equals(isCollect)) {
                    cancelCollect(id);
                } else {
                    collectMoving(id);
                }
                break;

            case actionLike:
                id = data.getId();
                String is_like = data.getIs_like();
                if (valueTrue.equals(is_like)) {
                    cancelLike(id);
                } else {
                    likeMoving(id);
                }
                break;

            case actionCare:
                // careUserId is stored before the request, so updateFollowState can match the
                // author when the response comes back.
                careUserId = data.getUserid();
                String isCare = data.getIs_follow();
                if (valueTrue.equals(isCare)) {
                    cancelCare(careUserId);
                } else {
                    careUser(careUserId);
                }
                break;

            case actionComment:
                showReplyDialog(data);
                break;

            // Code 7 opens the full reply list dialog for the item.
            case 7:
                showReplyListDialog(data);
                break;

            case actionProfile:
                // The user's own item opens their own page. For anyone else the profile screen
                // receives the nickname, with null replaced by "", plus cover and autograph from
                // userHelper.
                String serUserId = PreferenceUtil.getString("user_id", "");
                if (serUserId != null && serUserId.equals(data.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", data.getUserid());
                    // findUser is called separately for each field. A null nickname is replaced,
                    // but the cover and autograph are passed as returned.
                    String user_name = userHelper.findUser(data.getUserid()).getNickname();
                    intent.putExtra("user_name", user_name == null ? "" : user_name);
                    intent.putExtra("head_img", userHelper.findUser(data.getUserid()).getCover());
                    intent.putExtra("isFllow", data.getIs_follow());
                    intent.putExtra("sign_name", userHelper.findUser(data.getUserid()).getAutograph());
                    intent.putExtra("isFriend", "");
                    activity.startActivity(intent);
                }
                break;

            // Code 20 opens the report screen with the item's id, content and author id, plus the
            // author's nickname.
            case 20:
                Intent intent = new Intent(activity, MovingReportAty.class);
                intent.putExtra("moving_id", data.getId());
                intent.putExtra("moving_content", data.getContent());
                intent.putExtra("user_id", data.getUserid());
                intent.putExtra("reported_user_nickname", userHelper.findUser(data.getUserid()).getNickname());
                startActivity(intent);
                break;

            // Code 21 sends a friend request to the item's author.
            case 21:
                sendFriendRequest(data.getUserid());
        }

        // Set for every action, including those that send no request.
        selectedMovingId = data.getId();
    }

    /**
     * Unfollows the user with the given id. On status "1" it posts a MovingSecondBean on EventBus
     * and then clears is_follow on that user's items; on any other status it shows the server
     * message.
     */
    private void cancelCare(String is_follow) {
        HttpClient.getInstance().requestCancelCare(is_follow).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.cancel_care));
                        // With EventBus's default delivery on the posting thread,
                        // onEventCarechanged runs inside this post while the fragment is
                        // registered. It clears movingList and starts a page-1 reload before
                        // updateFollowState runs.
                        EventBus.getDefault().post(new MovingSecondBean());
                        updateFollowState(false);
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Uncollects the item; on status "1" it clears is_collect on the selected item, and the server
     * message is shown in either case.
     */
    private void cancelCollect(String id) {
        HttpClient.getInstance().requestCancelCollect(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        updateCollectState(false);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }


    /**
     * Follows the user with the given id; it follows the same steps as cancelCare, with a success
     * toast and updateFollowState(true).
     */
    private void careUser(String is_follow) {
        HttpClient.getInstance().requestCare(is_follow).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(R.string.care_success));
                        EventBus.getDefault().post(new MovingSecondBean());
                        updateFollowState(true);
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Removes the like; on status "1" it lowers the selected item's count by one, then shows the
     * server message.
     */
    private void cancelLike(String id) {
        HttpClient.getInstance().requestCancelAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        updateLikeState(false);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Adds a like; on status "1" it raises the selected item's count by one, then shows the server
     * message.
     */
    private void likeMoving(String id) {
        HttpClient.getInstance().requestAgree(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        updateLikeState(true);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Receives any posted MovingSecondBean, including those that careUser and cancelCare post. It
     * clears the list, shows the empty view and reloads from page 1.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean bean) {
        Logger.log("");
        movingList.clear();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
        page = 1;
        loadCareList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // When not logged in, the list stays empty until a refresh, a swipe or onLoadMoreRequested().
        if (!PreferenceUtil.getBoolean("logined", false)) {
            return;
        }
        loadCareList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frgm_moving_essence, null);
        // initViews creates the lists and the adapter, so they exist for every other method from
        // this point on.
        initViews(v);
        return v;
    }

    /**
     * Called by the adapter when the end of the list is reached. It loads the current page, which
     * handleData already advanced after the last full page.
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        loadIfLoggedIn();
    }

    /**
     * Resets page so the shared instance starts again from page 1, and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        page = 1;
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Video playback follows the fragment lifecycle here and its visibility hint in
     * setUserVisibleHint.
     */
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

    /**
     * Loads only when the stored login flag is set.
     */
    private void loadIfLoggedIn() {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            return;
        }

        loadCareList();
    }

    /**
     * Pauses video whenever the fragment is marked not visible, even while it stays resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser){
            GSYVideoManager.onResume();
        }
        else{
            GSYVideoManager.onPause();
        }
    }

    /**
     * Sends the screen request for moving_id with is_add. On status "1" it reloads from page 1,
     * and the server message is shown whenever present.
     */
    private void postScreen(String moving_id, String is_add) {
        HttpClient.getInstance().postscreen(moving_id, is_add).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        page = 1;
                        loadCareList();

                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Sends a reply to replyBean under its comment, then fills pendingReply for addReplyToList.
     * replyBeanIsAuthor decides whether the new reply is addressed to the target's author or to
     * the user the target itself replied to.
     */
    @Override
    protected void onReplyCommit(MovingSecondBean bean, MovingReplyBean replyBean, String content, boolean replyBeanIsAuthor) {
        super.onReplyCommit(bean, replyBean, content, replyBeanIsAuthor);
        String commentId = replyBean.getComment_id();
        String replyId = replyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + replyBean.getComment_reply_userid());
        sendReply(commentId, replyId, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        if (replyBeanIsAuthor) {
            pendingReply.setComment_reply_userid(replyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(replyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        // pendingCommentId is the feed item's id, not replyBean's comment id, because
        // addReplyToList matches against item ids.
        pendingCommentId = bean.getId();
    }

    /**
     * Sends a top-level reply (null replyId) on the item and fills pendingReply without a reply-to
     * user.
     */
    @Override
    protected void onCommentCommit(MovingSecondBean bean, String content) {
        String commentId = bean.getId();
        Logger.log("commentId = " + commentId);
        sendReply(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingCommentId = bean.getId();
    }

    /**
     * Removes the first feed item whose id matches the deleted one; a null event is ignored.
     */
    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("deleteMovingBean -> " + deleteMovingBean);
        if (deleteMovingBean == null) {
            return;
        }

        String deletedMovingId = deleteMovingBean.getMovingId();
        for (int i = 0; i < movingList.size(); i++) {
            if (deletedMovingId.equals(movingList.get(i).getId())) {
                movingList.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Adds pendingReply at the head of the matching item's reply group, when it has one, and
     * raises reply_count by one, for example from "4" to "5". The count is raised even when the
     * group is null.
     */
    private void addReplyToList() {
        for (int i = 0; i < movingList.size(); i++) {
            // With no pending comment id nothing is matched, but the adapter is still notified
            // below.
            if (pendingCommentId == null) {
                break;
            }
            if (pendingCommentId.equals(movingList.get(i).getId())) {
                Logger.log("replyBean.getComment_reply_userid() = " + pendingReply.getComment_reply_userid());
                if (movingList.get(i).getReply_group() != null) {
                    movingList.get(i).getReply_group().add(0, pendingReply);
                }

                int replyCount = StringUtil.str2Int(movingList.get(i).getReply_count());
                movingList.get(i).setReply_count(String.valueOf(replyCount + 1));

                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Posts a reply; a null replyId makes it a top-level comment on commentId. On status "1" it
     * closes the reply list dialog if it is still showing and applies pendingReply locally; any
     * other status shows the server message.
     */
    private void sendReply(String commentId, final String replyId, String content) {
        HttpClient.getInstance().requestReply(commentId, replyId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        if (replyListDialog != null && replyListDialog.isShowing()) {
                            replyListDialog.dismiss();
                        }
                        addReplyToList();

                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }
}
