/*
 * Shows a searchable list of posts for the id passed in the fragment's "id" argument, and lets a
 * logged-in user follow authors, collect, like, comment on, report or befriend from each row.
 * Search text from a bound EditText triggers a request for one page of 50 posts. convertData keeps
 * only posts whose content contains that text, appends them to items and moves pageIndex on after
 * a full page. Row taps go through onItemAction, which records currentUserId and selectedId so the
 * asynchronous server answers from care, collect and agree can find the rows to change. The
 * fragment stays on EventBus between onActivityCreated and onDestroy, and a shared static instance
 * lives until onDestroy clears it.
 */
package com.weldabex.dlc.fragment.find;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.CommentOnAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty2;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.SearchActivity;
import com.weldabex.dlc.adapter.MainMovingAdp2;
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
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MovingService;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReplyAdapter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.MovingItem;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Fragment that drives both the post list adapter and the reply dialogs, and also serves as the
 * list's load-more listener and the multi-adapter's reply listener.
 */
public class ClubMovingFrgNew extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener,
        MainMovingMultiAdp2.OnReplyListener {
    private SwipeRefreshLayout refreshLayout;
    private EditText searchEdit;
    private LinearLayoutManager layoutManager;
    /**
     * Rows backing adapter; initView passes this same list object to the adapter, so every update
     * method changes it in place and then calls notifyDataSetChanged.
     */
    private List<MovingSecondBean2> items;
    /**
     * Backing list of multiAdapter, created in initView and cleared together with items whenever
     * page 1 of a search arrives.
     */
    private List<MovingItem> multiItems;
    private MainMovingAdp2 adapter;
    private MainMovingMultiAdp2 multiAdapter;
    private RecyclerView recyclerView;
    /**
     * Read from the "id" argument in onCreateView and sent with every search request.
     */
    private String argId;
    /**
     * 1-based page number for the next search request. Refresh, a new search, vote and model
     * events, a successful screen request, care events and onDestroy all set it back to 1.
     */
    private int pageIndex = 1;
    private final int pageSize4 = 20;
    private static ClubMovingFrgNew instance;
    /**
     * Action codes for row buttons. onItemAction switches on the literal numbers 1 to 5, so
     * changing a value here does not change how actions are dispatched.
     */
    private final int actionFollow = 1;
    private final int actionCollect = 2;
    private final int actionLike = 3;
    private final int actionProfile = 4;
    private final int actionComment = 5;

    /**
     * User list handed to each ReplyAdapter when a reply group dialog opens; setUserBeans replaces
     * it.
     */
    private ArrayList<MovingUserBean3> userBeans;

    /**
     * Flag fields on a row hold these strings, "1" for set and "0" for cleared, and the toggles
     * compare against "1" only.
     */
    private final String trueValue = "1";
    private final String falseValue = "0";

    /**
     * Id of the row last acted on, assigned at the end of onItemAction; the like and collect
     * callbacks look up this id to find the row to change.
     */
    private String selectedId;
    /**
     * Index of the row last tapped; onDeleteMovingEvent removes the row at this index.
     */
    private int selectedPosition;

    /**
     * Id of the post and content of the reply most recently sent from a dialog or commit hook.
     */
    private String pendingMovingId;
    private MovingReplyBean pendingReply;

    private ReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean3> replyGroup;
    /**
     * Dialog opened by showReplyGroupDialog; sendReply closes it on success if it is still
     * showing.
     */
    private Dialog replyDialog5;

    /**
     * Reply picked in the group dialog; it is used only while replyToReply is true.
     */
    private MovingReplyBean3 targetReply;
    private boolean replyToReply;

    /**
     * Author of the row last followed or unfollowed. updateFollowState matches rows by this id, so
     * it must be set before the care requests finish.
     */
    private String currentUserId;

    /**
     * Unfollows a user. On status "1" it shows a toast, clears the follow flag on that author's
     * rows and posts a MovingSecondBean, which this fragment's own onEventCarechanged also
     * receives and uses to reset pageIndex. Any other status shows the server message, and a
     * response with a null status or message shows nothing.
     */
    private void cancelCare(String userId) {
        HttpClient.getInstance().requestCancelCare(userId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                                    updateFollowState(false);
                                    EventBus.getDefault().post(new MovingSecondBean());
                                } else {
                                    ToastUtils.show(bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Removes the collect mark from a post. The server message is shown for any status when status
     * and message are both present, but the row flag is cleared only on "1", through the row found
     * by selectedId.
     */
    private void cancelCollect(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    updateCollectState(false);
                                }
                                ToastUtils.show(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Follows a user. It mirrors cancelCare: on "1" it shows the success toast, sets the flag on
     * every row by currentUserId and posts the care event; otherwise it shows the server message.
     */
    private void care(String userId) {
        HttpClient.getInstance().requestCare(userId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                                    updateFollowState(true);
                                    EventBus.getDefault().post(new MovingSecondBean());
                                } else {
                                    ToastUtils.show(bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Collects a post. On status "1" the row matching selectedId is flagged, and the server
     * message is shown on every answer that has both fields.
     */
    private void collect(String movingId) {
        HttpClient.getInstance().requestCollect(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    updateCollectState(true);
                                }
                                ToastUtils.show(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing until bindSearchEdit has supplied the search box. Empty text only stops the
     * refresh spinner, so pulling to refresh with no search text leaves the list as it is.
     */
    private void searchMoving() {
        if (searchEdit != null) {
            if (!searchEdit.getText().toString().isEmpty()) {
                DialogHelper.showLoadingDialog(getActivity(), 5);
                // Asks for page pageIndex with a fixed page size of 50 for argId. The text is read
                // again when the response arrives, so filtering uses whatever the box holds at
                // that moment.
                HttpClient.getInstance().requestMovingAndClubList2(String.valueOf(pageIndex), String.valueOf(50), argId)
                        .subscribe(new ProgressSubscriber<MovingLastBean>() {
                            @Override
                            public void onNext(MovingLastBean commBean) {
                                new StringBuilder().append(" bb  convertData: commBean\uff1a").append(new Gson().toJson(commBean));
                                if (commBean != null && commBean.getData() != null) {
                                    convertData(commBean, searchEdit.getText().toString());
                                } else {
                                    // A null response or a response with no data stops the spinner
                                    // and disables load-more without touching the list.
                                    finishRefresh(false);
                                }
                            }
                        });
            } else {
                finishRefresh(false);
            }
        }

    }

    /**
     * Dialog listing the replies under a comment. Tapping a reply switches it to reply-to-reply
     * mode, and in that mode the commit button sends the text as a reply to that reply and closes
     * the dialog.
     */
    private void showReplyGroupDialog(MovingSecondBean3 movingSecondBean) {
        // Each opening starts in plain-reply mode, even if a reply was picked the last time the
        // dialog was open.
        replyToReply = false;
        replyDialog5 = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog5.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog5.setContentView(AppResources.Layout.dialog_moving_info_reply);
        replyGroup = movingSecondBean.getReplyGroup();
        // A missing group becomes an empty list, so the adapter and the size check below get a
        // usable list.
        if (replyGroup == null) {
            replyGroup = new ArrayList<>();
        }
        ImageView close5 = replyDialog5.findViewById(AppResources.Id.close_iv);
        close5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog5.dismiss();
            }
        });
        TextView replyTitle5 = replyDialog5.findViewById(AppResources.Id.reply_title);
        replyTitle5.setText(getString(AppResources.StringIds.publicsh_comment));
        EditText replyEdit = replyDialog5.findViewById(AppResources.Id.reply_et);
        ListView replyRv = replyDialog5.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new ReplyAdapter(replyGroup, userBeans, activity);
        replyAdapter.setOnReplyClickListener(new ReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String user_nickname, String content) {
                // The click position indexes replyGroup directly, which is the same list the
                // adapter was built from.
                targetReply = replyGroup.get(position);
                replyToReply = true;
                replyEdit.setHint(getString(AppResources.StringIds.reply2) + content);
            }
        });
        replyRv.setAdapter(replyAdapter);
        TextView replyCommit = replyDialog5.findViewById(AppResources.Id.reply_commit_tv);

        if (getThemeType() == 0) {
            replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
        }
        else if (getThemeType() == 1) {
            replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
        }
        else if (getThemeType() == 2) {
            replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
        }
        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply-to-reply sends the picked reply's comment id together with its own id, and
                // it does not record a pendingReply.
                if (replyToReply) {
                    sendReply(targetReply.getCommentId(), targetReply.getId(), replyEdit.getText().toString());
                    replyDialog5.dismiss();
                    return;
                }
                // submitReply rejects empty text with a toast. The pendingReply below is recorded
                // and the dialog closes in either case.
                submitReply(replyEdit.getText().toString(), movingSecondBean.getId());
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEdit.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id",""));
                pendingMovingId = movingSecondBean.getId();
                replyDialog5.dismiss();
            }
        });

        replyDialog5.setCanceledOnTouchOutside(true);
        Window w = replyDialog5.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // More than three replies gives the dialog 70% of the screen height; for example, a
        // 2000-pixel-high screen gives 1400 pixels. Shorter groups keep the layout's own height.
        if (replyGroup != null && replyGroup.size() > 3) {
            lp.height = (int) (dm.heightPixels * 0.7);
        }
        lp.width = (int) (dm.widthPixels);
        // Overrides the CENTER gravity set on the window a few lines above, so the dialog sits at
        // the bottom at full screen width.
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        replyDialog5.show();
        // After 50 ms the keyboard is hidden and the input loses focus, so the list is visible
        // first and typing starts only when the user taps the field.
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
     * Sends a friend request with the stored token. On success it closes the loading dialog and
     * shows a fixed toast; the response body is not read.
     */
    private void addFriend5(String userId) {
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MovingService.class).addFriend(
                PreferenceUtil.getString("token", ""),
                userId
        ).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.friend_application));
            }
        });
    }

    /**
     * Changes only the first row whose id equals selectedId. The parsed count goes up or down by
     * one and the like flag follows; for example, a count of "7" becomes "8" when liking and "6"
     * when unliking.
     */
    private void updateLikeState(boolean isAgree) {
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (selectedId.equals(items.get(i).getId())) {
                int likeCount = StringUtil.str2Int(items.get(i).getLikeCount());
                if (isAgree) {
                    items.get(i).setLikeCount(String.valueOf(++likeCount));
                    items.get(i).setIsLike(trueValue);
                } else {
                    items.get(i).setLikeCount(String.valueOf(--likeCount));
                    items.get(i).setIsLike(falseValue);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Runs after a follow change succeeds. A null currentUserId leaves every row unchanged, but
     * the adapter is still notified.
     */
    private void updateFollowState(boolean isCare) {
        // Every shown row by the followed author gets the new flag.
        for (int i = 0; i < items.size(); i++) {
            if (currentUserId != null && currentUserId.equals(items.get(i).getUserid())) {
                items.get(i).setIsFollow(isCare ? trueValue : falseValue);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets or clears the collect flag on the first row matching selectedId; a null or empty
     * selectedId returns at once.
     */
    private void updateCollectState(boolean isCollect) {
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (selectedId.equals(items.get(i).getId())) {
                items.get(i).setIsCollect(isCollect ? trueValue : falseValue);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Turns a search response into rows for adapter, handles paging, and closes the loading dialog
     * and the refresh spinner.
     */
    private void convertData(MovingLastBean commBean, String find_content) {
        MovingFirstLastBean movingFirstLastBean = commBean.getData();
        if (movingFirstLastBean == null) {
            finishRefresh(false);
            return;
        }
        ArrayList<MovingSecondBean2> mMovingList = movingFirstLastBean.getComment_list();
        new StringBuilder().append("convertData: mMovingList\uff1a").append(new Gson().toJson(mMovingList));

        // An empty or missing first page clears the shown list; on later pages the rows already
        // shown stay.
        if (mMovingList == null || mMovingList.size() == 0) {
            finishRefresh(false);
            if (pageIndex == 1) {
                items.clear();
            }
            if (mMovingList != null) {
                items.addAll(mMovingList);
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // A first page replaces what is shown, while later pages add to it.
        if (pageIndex == 1) {
            multiItems.clear();
            items.clear();
        }
        // keep only the entries whose content contains the search text
        for (int i = 0; i < mMovingList.size(); i++) {
            // Filtering is done on the client after fetching and uses case-sensitive
            // String.contains, so a full page of 50 can add only a few rows or none at all.
            if (mMovingList.get(i).getContent().contains(find_content)) {
                items.add(mMovingList.get(i));
            }
        }

        adapter.notifyDataSetChanged();

        // Closes the loading dialog that searchMoving opened.
        DialogHelper.cancelLoadingDialog();

        Logger.debug("mMovingList.size() = " + mMovingList.size());

        // A full page of 50 means more may exist, so pageIndex moves on to the next page (a new
        // search starts again from page 1). For example, a page of 50 moves page 1 to page 2,
        // while a page of 37 stops paging.
        if (mMovingList.size() >= 50) {
            pageIndex++;
        } else {
            adapter.loadMoreEnd();
        }
        // Passes false, so load-more is disabled after every search response, whether or not
        // pageIndex moved on.
        finishRefresh(false);
        // Shows the no-data text when the filtered list is empty, and hides it otherwise.
        toggleEmptyView(items, emptyView);
    }

    /**
     * Sends a top-level reply to targetId with no reply id. Null or empty content shows a reminder
     * toast and sends nothing.
     */
    private void submitReply(String content, String targetId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        sendReply(targetId, null, content);
    }

    /**
     * Returns one shared static instance, cleared when that instance is destroyed, so pageIndex and
     * the lists carry over between callers until then.
     */
    public static ClubMovingFrgNew getInstance() {
        if (instance == null) {
            instance = new ClubMovingFrgNew();
        }
        return instance;
    }

    /**
     * Finds the views, creates the three lists before the adapters so each adapter holds the same
     * list objects, and wires refresh, row clicks and load-more.
     */
    private void initView(View parentView) {
        refreshLayout = (SwipeRefreshLayout) parentView.findViewById(AppResources.Id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = (RecyclerView) parentView.findViewById(AppResources.Id.recyclerview_list);
        emptyView = parentView.findViewById(AppResources.Id.no_data_tv);
        items = new ArrayList<>();
        multiItems = new ArrayList<>();
        userBeans = new ArrayList<>();

        // Pull-to-refresh restarts from page 1 and runs the search again with the current text.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                searchMoving();
            }
        });

        adapter = new MainMovingAdp2(items, getContext());
        multiAdapter = new MainMovingMultiAdp2(multiItems, getContext());

        adapter.setEnableLoadMore(true);

        adapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onActionClick(int action, MovingSecondBean2 movingItem) {
                onItemAction(action, movingItem);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
                // A user who is not logged in is sent to tab 2 of the main pager and the detail
                // screen does not open.
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                selectedPosition = i;

                Intent i2 = new Intent(activity, MovingInfoAty2.class);
                // The detail screen gets the post id through the application's movingId field, not
                // through the Intent, so this must be set before startActivity.
                DlcApplication.instance.movingId = items.get(i).getId();
                startActivity(i2);
            }
        });

        adapter.setOnLoadMoreListener(this, recyclerView);

        layoutManager = new LinearLayoutManager(getContext());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        loadData();
    }

    /**
     * Must be called for search to work, because searchMoving returns early while searchEdit is
     * null. It sets plain text input with a search key on the keyboard.
     */
    public void bindSearchEdit(EditText editText) {
        this.searchEdit = editText;
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((tv, actionId, event) -> {
            return onSearchAction(editText, tv, actionId, event);
        });
    }

    /**
     * Returns true for the search key, even when the text is empty and only a toast is shown, so
     * that key is consumed; any other editor action returns false and keeps its default handling.
     * The keyboard is hidden before the text is checked.
     */
    private boolean onSearchAction(EditText editText, TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(tv.getWindowToken(), 0);
            if (editText.getText().toString().isEmpty()) {
                ToastUtils.show(getString(AppResources.StringIds.search_dt));
            } else {
                pageIndex = 1;
                searchMoving();
            }
            return true;
        }
        return false;
    }

    private void loadData() {
    }

    /**
     * Runs after 300 ms on the looper of the calling thread. The Thread object is only posted as a
     * Runnable, so no new thread starts. It ends the load-more state, stops the spinner and sets
     * load-more to isLoad.
     */
    private void finishRefresh(boolean isLoad) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(isLoad);
            }
        }, 300);
    }

    /**
     * Sends a screen request for a user with a reason. Status "1" resets pageIndex to 1, and the
     * server message is shown whenever status and message are both present.
     */
    private void postScreen(String userId, String reason) {
        HttpClient.getInstance().postscreen(userId, reason)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    pageIndex = 1;
                                }
                                ToastUtils.show(bean.getMsg());
                            }
                        }
                    }
                });
    }

    private void refreshMultiAdapter() {
        multiAdapter.notifyDataSetChanged();
    }

    /**
     * A null replyId makes the request a top-level reply to commentId. Success closes the group
     * dialog if it is open and refreshes multiAdapter without a toast; failure shows the server
     * message.
     */
    private void sendReply(String commentId, String replyId, String content) {
        HttpClient.getInstance().requestReply(commentId, replyId, content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    if (replyDialog5 != null && replyDialog5.isShowing()) {
                                        replyDialog5.dismiss();
                                    }
                                    refreshMultiAdapter();
                                }
                                else {
                                    ToastUtils.show(bean.getMsg());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Likes a post; on "1" the row matching selectedId gets +1 and its flag set. The server
     * message is shown either way.
     */
    private void agree(String movingId) {
        HttpClient.getInstance().requestAgree(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    updateLikeState(true);
                                }
                                ToastUtils.show(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Removes a like; on "1" the row matching selectedId gets -1 and its flag cleared.
     */
    private void cancelAgree(String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> bean) {
                        if (bean != null) {
                            if (bean.getStatus() != null && bean.getMsg() != null) {
                                if (bean.getStatus().equals("1")) {
                                    updateLikeState(false);
                                }
                                ToastUtils.show(bean.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void handleVoteOption(VoteOptionBean option) {
        pageIndex = 1;
    }

    @Override
    protected void showReplyDialog(MovingSecondBean movingSecondBean) {
        // Uses the dialog field inherited from the base class, not replyDialog5, so sendReply's
        // success path does not close this one.
        replyDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);
        EditText replyEdit = replyDialog.findViewById(AppResources.Id.reply_et);
        TextView replyCommit = replyDialog.findViewById(AppResources.Id.reply_commit_tv);

        if (getThemeType() == 0) {
            replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
        }
        else if (getThemeType() == 1) {
            replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
        }
        else if (getThemeType() == 2) {
            replyCommit.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
        }
        // Commit passes the text to onCommentCommit and closes the dialog without checking for
        // empty text.
        replyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(movingSecondBean, replyEdit.getText().toString());
                replyDialog.dismiss();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);
        Window w = replyDialog.getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        lp.width = (int) (dm.widthPixels);
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        replyDialog.show();
        // Unlike the group dialog, this one focuses the input after 50 ms and opens the keyboard,
        // so the user can type at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEdit.setFocusableInTouchMode(true);
                replyEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEdit, 0);
            }
        }, 50);
    }

    /**
     * Only applies the saved language to the given context.
     */
    public void applyStatusBar(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    /**
     * A null view is ignored; a null or empty list shows the view, and any other list hides it.
     */
    protected void toggleEmptyView(List<MovingSecondBean2> list, TextView emptyView) {
        if (emptyView == null)
            return;

        if (list == null || list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void notifyMultiAdapter() {
        if (multiAdapter != null) {
            multiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference; reply group dialogs opened after this call get the new list.
     */
    public void setUserBeans(ArrayList<MovingUserBean3> userBeans) {
        this.userBeans = userBeans;
    }

    @Override
    public void onReply(MovingSecondBean2 movingItem, MovingReplyBean movingReplyBean, boolean isReplyReply) {
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.debug("commentId = " + commentId + "  replyId = " + replyId);
    }

    /**
     * Handles a row button for a logged-in user; anyone else is sent to tab 2 of the main pager.
     * selectedId is set after the switch for every code, including codes that match no case, so
     * later callbacks refer to this row.
     */
    public void onItemAction(int action, MovingSecondBean2 movingItem) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        switch (action) {
            case 1:
            {
                // Stored before the request so that updateFollowState can find this author's rows
                // when the answer comes.
                currentUserId = movingItem.getUserid();
                new StringBuilder().append("\u5173\u6ce8\u5173\u6ce8 flagClick() returned: operaTrueFlag =1,getIs_follow =")
                        .append(movingItem.getIsFollow());
                // A flag of "1" means the author is already followed, so the tap unfollows; any
                // other value, including null, follows.
                if (trueValue.equals(movingItem.getIsFollow())) {
                    cancelCare(currentUserId);
                }
                else {
                    care(currentUserId);
                }
                break;
            }

            case 2:

            {
                String movingId = movingItem.getId();
                if (trueValue.equals(movingItem.getIsCollect())) {
                    cancelCollect(movingId);
                } else {
                    collect(movingId);
                }
                break;
            }
            case 3:
            {
                String movingId = movingItem.getId();
                if (trueValue.equals(movingItem.getIsLike())) {
                    cancelAgree(movingId);
                } else {
                    agree(movingId);
                }
                break;
            }
            case 4:
            {
                // Tapping one's own avatar opens one's own page; any other user opens a profile
                // screen filled from userHelper.
                String myUserId = PreferenceUtil.getString("user_id", "");
                if (myUserId != null && myUserId.equals(movingItem.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent i = new Intent(activity, MovingPersionInfoAty2.class);
                    i.putExtra("user_id", movingItem.getUserid());
                    String userName = userHelper.findUser(movingItem.getUserid()).getNickname();
                    // A null nickname is replaced by an empty string before it goes into the
                    // Intent.
                    userName = userName == null ? "" : userName;
                    i.putExtra("user_name", userName);
                    i.putExtra("head_img", userHelper.findUser(movingItem.getUserid()).getCover());
                    i.putExtra("isFllow", movingItem.getIsFollow());
                    i.putExtra("sign_name", userHelper.findUser(movingItem.getUserid()).getAutograph());
                    i.putExtra("isFriend", "");
                    activity.startActivity(i);
                }

                break;
            }
            case 5:
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    break;
                }
                // As with row clicks, the comment screen reads the post id from the application's
                // movingId field.
                Intent i2 = new Intent(activity, CommentOnAty.class);
                DlcApplication.instance.movingId = movingItem.getId();
                startActivity(i2);
                break;
            case 20:
            {
                // Opens the report screen with the post id, its content, the author id and the
                // author's nickname.
                Intent intent3 = new Intent(activity, MovingReportAty.class);
                intent3.putExtra("moving_id", movingItem.getId());
                intent3.putExtra("moving_content", movingItem.getContent());
                intent3.putExtra("user_id", movingItem.getUserid());
                intent3.putExtra("reported_user_nickname", movingItem.getNickname());
                startActivity(intent3);
                break;
            }
            case 21:
                new StringBuilder().append("flagClick() returned: userId =").append(movingItem.getUserid());
                String userId = movingItem.getUserid();
                // Sends a friend request to the post's author.
                addFriend5(userId);
                break;
        }
        selectedId = movingItem.getId();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Registers only when not already registered, since EventBus throws on a second
        // registration of the same subscriber.
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a SearchActivity, or this cast throws.
        LocaleHelper.applyLanguage((SearchActivity) activity);
        View rootView = inflater.inflate(AppResources.Layout.frgm_moving_essence, null);
        if (getArguments() != null) {
            // With no arguments, argId stays null and is sent as-is with each search.
            argId = getArguments().getString("id");
        }

        // initView must run before any search or event handler, since they all use the lists and
        // adapters it creates.
        initView(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("");
        // Resets paging, leaves EventBus and clears the shared instance only if it is this object,
        // so a newer instance is not dropped.
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Subscribe
    public void onEventCarechanged(MovingSecondBean movingItem) {
        Logger.debug("");
        pageIndex = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses shared video playback together with the fragment; onResume and setUserVisibleHint
        // resume it.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.debug("-------------");
        loadData();
    }

    public ArrayList<MovingUserBean3> getUserBeans() {
        return userBeans;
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
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean movingReplyBean, String content, boolean isReplyAtriticle) {
        super.onReplyCommit(movingSecondBean, movingReplyBean, content, isReplyAtriticle);
        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.debug("commentId = " + commentId + "  replyId = " + replyId);
        Logger.debug("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        sendReply(commentId, replyId, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        if (isReplyAtriticle) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        }
        else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean movingSecondBean, String content) {
        String commentId = movingSecondBean.getId();
        Logger.debug("commentId = " + commentId);
        sendReply(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.debug("xzy deleteMovingBean -> " + deleteMovingBean);
        if (items != null && selectedPosition < items.size()) {
            items.remove(selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onModelListEvent(ModelListBean modelListBean) {
        pageIndex = 1;
    }

}
