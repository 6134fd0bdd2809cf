/*
 * Shows a list of posts in a swipe-refresh RecyclerView, fills it from keyword searches, and turns
 * taps on a post into network calls and screen changes. A search fetches one page of the latest
 * posts, keeps those whose content contains the typed text, and pages forward through pageIndex,
 * which several events reset to 1. Follow, collect and like requests change the matching items in
 * comments in place and redraw the adapter once the server answers with status "1". Reply and
 * comment dialogs send their text through sendReply, where a null reply id means a comment on the
 * post itself. Video playback follows the fragment's visibility and lifecycle, and EventBus
 * registration lasts from onActivityCreated to onDestroy.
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
 * Implements both the post adapter's load-more listener and the multi-item adapter's reply
 * listener; most of its state sits in fields shared between click handlers and asynchronous
 * network callbacks.
 */
public class MovingLastFrgm_new extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp2.ReplyListener {

    /**
     * Set by getInstance and cleared in onDestroy only while it still points at the fragment being
     * destroyed, so a newer instance is not dropped.
     */
    private static MovingLastFrgm_new instance;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout refreshLayout;

    private LinearLayoutManager layoutManager;
    private MainMovingAdp2 adapter;//动态列表适配器
    private MainMovingMultiAdp2 multiAdapter;

    /**
     * Created once in initViews and afterwards only cleared, appended to or trimmed, never
     * reassigned; each such change is followed by notifyDataSetChanged on adapter.
     */
    private List<MovingSecondBean2> comments;//评论 列表({等同于：动态列表})

    /**
     * Backs multiAdapter and is cleared together with comments when a search starts again from
     * page 1.
     */
    private List<MovingItem> multiItems;

    private int clickPosition;
    /**
     * Replies of the post whose reply dialog is open; row taps in that dialog index into it, so it
     * must stay the list the ReplyAdapter was built with.
     */
    private ArrayList<MovingReplyBean3> replyGroup;

    /**
     * Action codes that onItemAction compares with the code the adapter's action listener reports;
     * report (20) and add friend (21) are matched there as bare literals.
     */
    private final int typeFollow = 1;//关注
    private final int typeCollect = 2;//收藏
    private final int typeLike = 3;//点赞
    private final int typeProfile = 4;//关于我
    private final int typeComment = 5;//评论
    /**
     * Handed to each new ReplyAdapter; initViews replaces it with an empty list, so a list given
     * to setUsers before the view exists is lost.
     */
    private ArrayList<MovingUserBean3> users;
    /**
     * Written into item flags after a successful request; the checks in onItemAction compare
     * against the literal "1", so the two must agree.
     */
    private final String valueTrue = "1";
    private final String valueFalse = "0";
    private String selectedId;//被点击的item mId
    private String followUserId;//关注的用户id
    private Dialog replyListDialog;
    private ReplyAdapter replyAdapter;
    /**
     * Becomes true once a row in the reply dialog is tapped and decides whether the commit button
     * answers replyTarget or the post itself; each new dialog starts it at false.
     */
    private boolean replyToReply;
    private MovingReplyBean3 replyTarget;

    private EditText searchEdit;

    private String pendingCommentId;
    private MovingReplyBean pendingReply;

    /**
     * 1-based page sent by searchMoving. It grows by one only when a search page comes back full
     * (50 items) and goes back to 1 on a new search, a pull to refresh and several events.
     */
    private int pageIndex = 1;
    private final int pageSize22 = 20;

    public MovingLastFrgm_new() {}

    /**
     * Asks the server to drop the collect mark on post mId. On status "1" the item with that id is
     * flagged "0"; the server message is shown on success and failure alike, but nothing is shown
     * when status or message is null.
     */
    private void cancelCollect(String mId) {

        HttpClient.getInstance().requestCancelCollect(mId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        selectedId = mId;
                        updateCollectState(false);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Follows a user. On success every shown post by followUserId (set by onItemAction, not this
     * argument) is marked followed and a MovingSecondBean is posted; since this fragment
     * subscribes to that type, its own pageIndex is reset too.
     */
    private void care(String userid) {
        HttpClient.getInstance().requestCare(userid).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        ToastUtils.show(getString(AppResources.StringIds.care_success));
                        updateFollowState(true);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Counterpart of cancelCollect: on status "1" the post with id mId is flagged collected, and
     * the server message is shown either way.
     */
    private void collect(String mId) {

        HttpClient.getInstance().requestCollect(mId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {

                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        selectedId = mId;
                        updateCollectState(true);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * A vote-option event only sends the next search back to page 1; the list on screen is left
     * alone.
     */
    @Override
    protected void handleVoteOption(VoteOptionBean voteOptionBean) {
        pageIndex = 1;
    }

    /**
     * Called by the host with its search box. Single-line text input with the search IME action
     * makes the keyboard's action key arrive in onEditorAction, and this field is where
     * searchMoving and the refresh listener read the keyword from.
     */
    public void bindSearchEdit(EditText editText) {
        this.searchEdit = editText;
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction( editText, v, actionId, event));
    }

    /**
     * Applies the app's chosen language to the given context; onCreateView does the same for the
     * host activity before inflating.
     */
    public void setupContext(Context context) {
        LocaleHelper.applyLanguage(context);
    }

    /**
     * Runs only while the bound search box holds text; otherwise it returns without a request and
     * without touching the spinner. It asks for page pageIndex of the latest posts, 50 at a time
     * with no timestamp, and leaves filtering to showSearchResults, which reads the keyword when
     * the answer arrives.
     */
    private void searchMoving() {
        if (null!=searchEdit && !searchEdit.getText().toString().isEmpty()){
            DialogHelper.showLoadingDialog(getActivity(), 5);

            String page = String.valueOf(pageIndex);
            String pageSize = String.valueOf(50);
            String timeStamp = null;



            HttpClient.getInstance().requestLastMovingList2(page, pageSize, timeStamp).subscribe(new ProgressSubscriber<MovingLastBean>() {

                @Override
                public void onNext(MovingLastBean commBean) {

                    new StringBuilder().append("convertData: commBean：").append(new Gson().toJson(commBean));
                    if (commBean != null && commBean.getData() != null) {
                        showSearchResults(commBean,searchEdit.getText().toString());
                    } else {
                        // A body without data stops the spinner and turns off load-more without
                        // changing the list.
                        stopRefreshing(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the spinner stops at once and the adapter's load-more footer is
                    // put into its failed state.
                    super.onError(e);
                    refreshLayout.setRefreshing(false);
                    adapter.loadMoreFail();
                }
            });
        }
    }

    /**
     * Filtering happens here on the client with String.contains, so matching is case-sensitive.
     * For example, a full page of 50 with 12 matches adds those 12 (after clearing on page 1) and
     * moves pageIndex to 2, while a page of 30 with 12 matches adds them and ends loading.
     */
    private void showSearchResults(MovingLastBean movingLastBean, String keyword) {
        MovingFirstLastBean movingFirstLastBean = movingLastBean.getData();
        if (movingFirstLastBean == null) {
            stopRefreshing(false);
            return;
        }

        final ArrayList<MovingSecondBean2> mMovingList = movingFirstLastBean.getComment_list();
        new StringBuilder().append("convertData: mMovingList：").append(new Gson().toJson(mMovingList));
        if (mMovingList != null && mMovingList.size() != 0) {// 成功获取数据(一般都有数据)

            // Page 1 means a fresh search, so earlier results are dropped before the new matches
            // go in; later pages append.
            if (pageIndex == 1) {
                multiItems.clear();
                comments.clear();
            }
            for (int i =0;i<mMovingList.size();i++){
                if (mMovingList.get(i).getContent().contains(keyword)){
                    comments.add(mMovingList.get(i));
                }
            }

            adapter.notifyDataSetChanged();

            DialogHelper.cancelLoadingDialog();

            Logger.log("mMovingList.size() = " + mMovingList.size());
            // The next-page decision uses the unfiltered page size, so a page with no matches
            // still advances pageIndex when the server sent a full 50.
            if (mMovingList.size() >= 50) {
                pageIndex++;
            } else {//少于50条说明没有下一页数据了
                adapter.loadMoreEnd();//加载结束
            }
            //刷新结束
            stopRefreshing(false);
            // Shows the empty text when nothing matched, even if the server did return posts.
            toggleEmptyView(comments, emptyView);
        } else {//服务端已经无数据返回(说明加载完了)
            stopRefreshing(false);
            // An empty answer on page 1 clears earlier results; on later pages the list stays as
            // it was.
            if (pageIndex == 1) {
                comments.clear();
            }
            if (mMovingList != null) {
                comments.addAll(mMovingList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /*
     * 打开查看评论的对话框
     * */
    private void showReplyDialog(MovingSecondBean3 movingSecondBean) {
        // Each call builds a fresh full-screen dialog and starts in post-reply mode; tapping a
        // reply row switches it to answering that reply until the dialog is built again.
        replyToReply = false;
        replyListDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyListDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);

        // A post without replies gets an empty list, so the adapter and the size check further
        // down always have a list to work with.
        replyGroup = movingSecondBean.getReplyGroup();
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

        TextView replyTitle = replyListDialog.findViewById(AppResources.Id.reply_title);
        replyTitle.setText(getString(AppResources.StringIds.publicsh_comment));

        EditText replyEdit = replyListDialog.findViewById(AppResources.Id.reply_et);

        ListView replyRv = replyListDialog.findViewById(AppResources.Id.reply_rv);

        // The adapter receives users as it stands now; a later setUsers does not reach this
        // dialog.
        replyAdapter = new ReplyAdapter(replyGroup, users, activity);

        // position indexes replyGroup, the same list the adapter shows, so the tapped row and
        // replyTarget match; the hint tells the user whom the text will answer.
        replyAdapter.setOnReplyClickListener((position, commentId, userName) -> {
            replyTarget = replyGroup.get(position);
            replyToReply = true;
            replyEdit.setHint(getString(AppResources.StringIds.reply2) + userName);
        });
        replyRv.setAdapter(replyAdapter);

        TextView commitTv = replyListDialog.findViewById(AppResources.Id.reply_commit_tv);
        // Themes 0, 1 and 2 each pick a commit colour; any other value keeps the layout's colour.
        int themeType = getThemeType();
        switch (themeType) {
            case 0:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }


        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While replying to a reply, the commit button sends the text as a reply to that
                // reply and closes the dialog. A reply to the comment itself goes to submitReply.
                if (replyToReply) {
                    sendReply(replyTarget.getCommentId(), replyTarget.getId(), replyEdit.getText().toString());
                    replyListDialog.dismiss();
                    return;
                }

                // submitReply returns without sending when the text is empty, yet the dialog below
                // still closes.
                submitReply(replyEdit.getText().toString(), movingSecondBean.getId());

                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEdit.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                pendingCommentId = movingSecondBean.getId();
                replyListDialog.dismiss();

            }
        });

        replyListDialog.setCanceledOnTouchOutside(true);
        Window window = replyListDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager manager = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // More than three replies sets the dialog to 70% of the screen height, e.g. 1400 px on a
        // 2000 px display; with three or fewer the height from the window attributes stays.
        if (replyGroup != null && replyGroup.size() > 3) {
            params.height = (int) (0.7 * outMetrics.heightPixels);
        }

        params.width = outMetrics.widthPixels;
        // BOTTOM set here is the gravity the window ends with, since it is written after
        // setGravity and then applied by setAttributes.
        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);
        replyListDialog.show();

        //隐藏软键盘
        Handler handler = new Handler();
        // Delayed 50 ms so it runs after show() has put the dialog's window up; focus is also
        // taken off the input.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(replyEdit.getWindowToken(), 0);
                replyEdit.clearFocus();

            }
        }, 50);


    }

    /**
     * Empty input only raises a reminder toast. Otherwise the text goes to sendReply with a null
     * reply id, the same form onCommentCommit uses for a comment on the post itself.
     */
    private void submitReply(String content, String commentId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        sendReply(commentId, null, content);
    }

    /**
     * Sends a friend request with the stored login token. The loading dialog is closed and the
     * confirmation toast shown only from onSuccess, and the response body is not read.
     */
    private void addFriend(String UserId) {

        DialogHelper.showLoadingDialog(activity, 4);

        String token = PreferenceUtil.getString("token", "");

        RDClient.getService(MovingService.class).addFriend(token, UserId).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogHelper.cancelLoadingDialog();
                ToastUtils.show(getString(AppResources.StringIds.friend_application));
            }
        });


    }

    /**
     * Returns one shared fragment, created on the first call. Later calls return the same object
     * until it has been destroyed.
     */
    public static MovingLastFrgm_new getInstance() {

        if (instance == null) {
            instance = new MovingLastFrgm_new();
        }
        return instance;
    }

    /**
     * Must run before any search or action handler, since it creates the lists, adapters and view
     * references they all use. The lists come first so each adapter is built on the list the rest
     * of the fragment later changes in place.
     */
    private void initViews(View view) {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(AppResources.Id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN,
        Color.YELLOW);

        recyclerView = (RecyclerView) view.findViewById(AppResources.Id.recyclerview_list);
        emptyView = (TextView) view.findViewById(AppResources.Id.no_data_tv);

        comments = new ArrayList<>();
        multiItems = new ArrayList<>();
        users = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                searchMoving();
                // searchMoving does nothing without a keyword, so in that case the spinner is
                // stopped here; with a keyword it stops when the answer arrives.
                if (searchEdit == null || searchEdit.getText().toString().isEmpty()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });


        adapter = new MainMovingAdp2(comments, getContext());

        multiAdapter = new MainMovingMultiAdp2(multiItems, getContext());

        // Load-more starts enabled, but every stopRefreshing call turns it off again.
        adapter.setEnableLoadMore(true);
        // Every in-row button reaches onItemAction together with the adapter's action code.
        adapter.setActionListener(new MainMovingAdp2.OnMovingActionListener(){
            @Override
            public void onAction(int actionType, MovingSecondBean2 movingSecondBean) {
                onItemAction(actionType, movingSecondBean);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // [准备跳转到动态详情页面]
                if (PreferenceUtil.getBoolean("logined", false)) {// 已登录

                    // clickPosition is set here and when a post's comments open. onDeleteMovingEvent
                    // later uses it as an index into comments.
                    clickPosition = position;

                    Intent intent = new Intent(activity, MovingInfoAty2.class);
                    // The detail screen gets the post id through the application object, not
                    // through an intent extra.
                    DlcApplication.instance.movingId = comments.get(position).getId();
                    startActivity(intent);
                } else {// 没登录
                    // Without a login the main pager moves to page 2 instead of the post opening.
                    MainFragmentAty.viewPager.setCurrentItem(2);
                }
            }
        });
        adapter.setOnLoadMoreListener(this, recyclerView);//加载更多

        layoutManager = new LinearLayoutManager(getContext());
        //获取屏幕尺寸
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshData();
    }

    /**
     * Returns true only for the search action, which hides the keyboard and, with text present,
     * restarts the search at page 1; empty text gets a toast instead. Other actions return false
     * so the edit text handles them as usual.
     */
    private boolean onEditorAction(EditText editText , TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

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

    private void refreshData() {
    }

    /**
     * After 300 ms it marks the load-more footer done, stops the spinner and sets load-more to
     * enableLoadMore. The Thread serves only as a Runnable: the Handler runs run() on the looper
     * of the thread that created it, and super.run() does nothing since the Thread has no target.
     * Every caller here passes false.
     */
    private void stopRefreshing(final boolean enableLoadMore) {

        Handler handler = new Handler();
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                adapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);

                adapter.setEnableLoadMore(enableLoadMore);
            }
        }, 300);
    }

    /**
     * Sends screen settings together with a nickname; on status "1" the next search starts from
     * page 1, and the server message is shown either way.
     */
    private void setScreen(String screenString, String nickNmae) {
        HttpClient.getInstance().postscreen(screenString, nickNmae).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        pageIndex = 1;
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Logs the comment and reply ids of the tapped reply and does nothing more.
     */
    @Override
    public void onReply(MovingSecondBean2 movingSecondBean2, MovingReplyBean movingReplyBean, boolean isMainReply) {
        Logger.log("commentId = " + movingReplyBean.getComment_id() + "  replyId = " + movingReplyBean.getId());
    }

    /**
     * Every action needs a login; without one the main pager goes to page 2 and nothing else runs,
     * not even the selectedId update at the end. Toggles read the item's current flag, so a post
     * marked "1" gets the cancel request and any other value, null included, gets the set request.
     */
    public void onItemAction(int actionType, MovingSecondBean2 mBean) {// item里面点击事件判断
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        switch (actionType) {
            case typeFollow://关注
                // The follow callbacks read followUserId, so it is stored before either request
                // goes out.
                followUserId = mBean.getUserid();
                new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =" + typeFollow + ",getIs_follow =").append(mBean.getIsFollow());
                if ("1".equals(mBean.getIsFollow())) {
                    //取消关注
                    cancelCare(followUserId);
                } else {
                    //去关注
                    care(followUserId);
                }
                break;
            case typeCollect://收藏
                // 调收藏接口
                String mId = mBean.getId();
                // 已收藏
                if ("1".equals(mBean.getIsCollect())) {
                    cancelCollect(mId);
                } else {
                    collect(mId);
                }
                break;
            case typeLike://点赞
                // 点赞接口
                String like_mId = mBean.getId();

                if ("1".equals(mBean.getIsLike())) {
                    cancelAgree(like_mId);
                } else {
                    agree(like_mId);
                }
                break;
            case typeProfile://个人资料
                String user_id = PreferenceUtil.getString("user_id", "");
                // Own posts open the user's own page; other authors get a profile screen filled
                // from what userHelper.findUser returns. A null nickname is sent as an empty
                // string, while cover and autograph are passed as they are.
                if (user_id != null && user_id.equals(mBean.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", mBean.getUserid());

                    String user_name = userHelper.findUser(mBean.getUserid()).getNickname();
                    if(user_name == null){
                        user_name = "";
                    }
                    intent.putExtra("user_name", user_name);
                    intent.putExtra("head_img", userHelper.findUser(mBean.getUserid()).getCover());
                    intent.putExtra("isFllow", mBean.getIsFollow());
                    intent.putExtra("sign_name", userHelper.findUser(mBean.getUserid()).getAutograph());
                    intent.putExtra("isFriend", "");

                    activity.startActivity(intent);
                }

                break;
            case typeComment:
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent = new Intent(activity, CommentOnAty.class);
                    // indexOf gives the first equal item's index, or -1 when the item is no longer
                    // in comments.
                    clickPosition = comments.indexOf(mBean);

                    // As with row taps, the post id is handed over through the application object.
                    DlcApplication.instance.movingId = mBean.getId();
                    startActivity(intent);
                }
                break;
            // The report screen receives the post id, content, author id and nickname as extras.
            case 20:// 举报
                Intent reportIntent = new Intent(activity, MovingReportAty.class);
                reportIntent.putExtra("moving_id", mBean.getId());
                reportIntent.putExtra("moving_content", mBean.getContent());
                reportIntent.putExtra("user_id", mBean.getUserid());
                reportIntent.putExtra("reported_user_nickname", mBean.getNickname());
                startActivity(reportIntent);
                break;
            case 21:// 加好友
                new StringBuilder().append("flagClick() returned: userId =").append(mBean.getUserid());
                addFriend(mBean.getUserid());
                break;
        }

        // The collect and like callbacks find their item by selectedId, not by position; each sets
        // it to its own item's id first.
        selectedId = mBean.getId();
    }

    private void updateFollowState(boolean state) {//关注和取消关注
        // Updates every shown item whose author is the user just followed or unfollowed.
        if (comments == null || followUserId == null) {
            return;
        }

        // All posts by that author change, e.g. three posts by user 42 all get "1" after
        // following, unlike collect and like, which stop at the first id match.
        for (int i = 0; i < comments.size(); i++) {
            if (followUserId.equals(comments.get(i).getUserid())) {
                comments.get(i).setIsFollow(state ? valueTrue : valueFalse);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Changes only the first item whose id equals selectedId and redraws; with no match nothing is
     * redrawn, and when StringUtil.isStringNull reports selectedId as unset nothing changes.
     */
    private void updateCollectState(boolean state) {//是否收藏
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }

        for (int i = 0; i < comments.size(); i++) {
            if (selectedId.equals(comments.get(i).getId())) {
                comments.get(i).setIsCollect(state ? valueTrue : valueFalse);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /*
     * 更新点赞状态
     * */
    private void updateLikeState(boolean isLike) {
        // The count is parsed with StringUtil.str2Int, moved by one with the flag and stored back
        // as text; if it reads 7, a like gives "8" with flag "1" and an unlike then gives "7" with
        // flag "0". Only the first item whose id is selectedId changes.
        if (StringUtil.isStringNull(selectedId)) {
            return;
        }


        for (int i = 0; i < comments.size(); i++) {

            if (selectedId.equals(comments.get(i).getId())) {
                int likeNum = StringUtil.str2Int(comments.get(i).getLikeCount());
                if (isLike) {
                    comments.get(i).setLikeCount(String.valueOf(++likeNum));
                    comments.get(i).setIsLike(valueTrue);
                } else {
                    comments.get(i).setLikeCount(String.valueOf(--likeNum));
                    comments.get(i).setIsLike(valueFalse);
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    //评论输入对话框
    @Override
    protected void showCommentDialog(MovingSecondBean movingSecondBean) {
        // Each call builds a new bottom dialog in the base class's commentDialog; the commit
        // button passes the text to onCommentCommit and closes the dialog in the same tap.
        commentDialog = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);

        EditText replyEdit = commentDialog.findViewById(AppResources.Id.reply_et);

        TextView commitTv = commentDialog.findViewById(AppResources.Id.reply_commit_tv);
        int themeType = getThemeType();
        switch (themeType) {
            case 0:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                commitTv.setTextColor(getResources().getColor(AppResources.Color2.login_commit_pressed_pink));
                break;
        }

        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(movingSecondBean, replyEdit.getText().toString());
                commentDialog.dismiss();
            }
        });

        commentDialog.setCanceledOnTouchOutside(true);
        Window window = commentDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager manager = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);

        params.width = outMetrics.widthPixels;
        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);
        commentDialog.show();

        //弹出软键盘
        Handler handler = new Handler();
        // Posted 50 ms after show so the input sits in a visible window when it takes focus and
        // asks for the keyboard.
        handler.postDelayed(new Runnable() {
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
     * A null view is ignored; a null or empty list shows it and any other list hides it.
     */
    protected void toggleEmptyView(List<MovingSecondBean2> data, TextView emptyView) {
        if(emptyView == null){
            return;
        }
        if (data == null || data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }




    /**
     * Redraws multiAdapter, the adapter built on multiItems, after a reply is accepted.
     */
    private void notifyReplyChanged() {
        multiAdapter.notifyDataSetChanged();
    }

    //动态评论列表,点击评论,回复评论
    private void sendReply(String moving_id, String reply_id, String content) {

        // reply_id is null for a comment on a post and the answered reply's id otherwise;
        // moving_id is a bean's getId() on the comment paths and the reply's comment id on the
        // reply paths. On status "1" an open reply dialog closes and multiAdapter is redrawn;
        // other statuses show the server message.
        HttpClient.getInstance().requestReply(moving_id, reply_id, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {


                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {

                        if (replyListDialog != null && replyListDialog.isShowing()) {
                            replyListDialog.dismiss();
                        }
                        notifyReplyChanged();

                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Like request; on status "1" selectedId is set to mId so updateLikeState finds this post and
     * raises its count by one. The server message is shown either way.
     */
    private void agree(String mId) {
        HttpClient.getInstance().requestAgree(mId).subscribe(new ProgressSubscriber<HttpResult<String>>(){
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        selectedId = mId;
                        updateLikeState(true);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Unlike request; on status "1" the post with id mId loses one like and its flag becomes "0",
     * with the server message shown either way.
     */
    private void cancelAgree(String mId) {
        HttpClient.getInstance().requestCancelAgree(mId).subscribe(new ProgressSubscriber<HttpResult<String>>(){
            @Override
            public void onNext(HttpResult<String> httpResult) {
                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {
                        selectedId = mId;
                        updateLikeState(false);
                    }
                    ToastUtils.show(httpResult.getMsg());
                }
            }
        });
    }

    /**
     * Unfollow counterpart of care: on success every shown post by followUserId is marked "0" and
     * a MovingSecondBean is posted, which also resets this fragment's pageIndex.
     */
    private void cancelCare(String userid) {
        HttpClient.getInstance().requestCancelCare(userid).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> httpResult) {

                if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                    if (httpResult.getStatus().equals("1")) {

                        ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        updateFollowState(false);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {
                        ToastUtils.show(httpResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Registration is checked first because EventBus throws when an already registered subscriber
     * registers again; onDestroy undoes it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The language is applied before inflating, and the cast means the host activity must be a
     * SearchActivity. initViews then wires everything on the inflated view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LocaleHelper.applyLanguage((SearchActivity) activity);
        View view = inflater.inflate(AppResources.Layout.frgm_moving_essence, null);

        initViews(view);

        return view;
    }

    /**
     * Besides unregistering, it resets paging and clears the shared instance only when it is this
     * object, so getInstance builds a new fragment next time.
     */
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

    /**
     * Receives the MovingSecondBean that care and cancelCare post after a successful follow
     * change; only the next search's page is reset.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean carechanged) {
        Logger.log("");
        pageIndex = 1;
    }



    /**
     * Pauses playback handled by GSYVideoManager while the fragment is paused; onResume below
     * resumes it.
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

    public ArrayList<MovingUserBean3> getUsers() {
        return users;
    }

    /**
     * Does nothing until initViews has built multiAdapter.
     */
    public void refreshAdapter() {
        if (multiAdapter != null) {
            multiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only reply dialogs opened after this call see the new list; one already built keeps the list
     * it was given.
     */
    public void setUsers(ArrayList<MovingUserBean3> users) {
        this.users = users;
    }

    @Override
    public void onLoadMoreRequested() {
        Logger.log("-------------");
        refreshData();
    }

    /**
     * Playback also follows the visibility reported here: resumed when the fragment becomes
     * visible to the user and paused when it stops being visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    //回复
    @Override
    protected void onReplyCommit(MovingSecondBean movingSecondBean, MovingReplyBean movingReplyBean, String content, boolean isMainReply) {
        // The base class runs first; then the text is sent as an answer to movingReplyBean inside
        // its comment.
        super.onReplyCommit(movingSecondBean, movingReplyBean, content, isMainReply);

        String commentId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.log("commentId = " + commentId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        sendReply(commentId, replyId, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);

        // A main reply is addressed to that reply's author; a nested one keeps the user that reply
        // was itself answering.
        if (isMainReply) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));


        pendingCommentId = movingSecondBean.getId();
    }

    /**
     * A comment on the post itself: the post id goes out with no reply id.
     */
    @Override
    protected void onCommentCommit(MovingSecondBean movingSecondBean, String content) {
        String commentId = movingSecondBean.getId();
        Logger.log("commentId = " + commentId);
        sendReply(commentId, null, content);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));


        pendingCommentId = movingSecondBean.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("dev deleteMovingBean -> " + deleteMovingBean);

        // The item removed is the one at clickPosition in comments, which is set by the last tap
        // on a row or on its reply count, and only when it is the post whose id the event carries.
        if (comments == null || comments.size() <= clickPosition
                || !comments.get(clickPosition).getId().equals(deleteMovingBean.getMovingId())) {
            return;
        }

        // Removing by index shifts later items up, so clickPosition does not point at the right
        // post for another delete until a tap sets it again.
        comments.remove(clickPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only sends the next search back to page 1; the current list stays as it is.
     */
    @Override
    protected void onModelListEvent(ModelListBean modelListBean) {
        pageIndex = 1;
    }
}
