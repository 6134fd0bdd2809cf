/*
 * Shows a paged list of posts in a RecyclerView with pull-to-refresh and load-more. Pages of 50
 * come from HttpClient.requestLastMovingList2, and handleMovingData merges them into movingList,
 * which backs movingAdapter. Adapter action callbacks and both item menus go through onItemAction:
 * it checks the login flag, then runs the follow, collect, like, profile, detail, report or menu
 * path. Their network callbacks change the matching rows in place and redraw. pageIndex is shared
 * by every load: full reloads set it to 1 first, and handleMovingData advances it only after a
 * full page. Reply dialogs send text through sendReply and record the sent text in pendingReply.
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
import unnamed.ActionDialog;
import unnamed.Logger;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import unnamed.ConfirmDialog2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Registers itself on movingAdapter as the load-more listener in initViews. Its onReply, required
 * by MainMovingMultiAdp2.ReplyListener, only logs ids.
 */
public class MovingLastFrgm2 extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener, MainMovingMultiAdp2.ReplyListener {

    /**
     * The single shared object handed out by getInstance. onDestroy clears it only while it still
     * points at the object being destroyed, so the next getInstance call builds a fresh fragment.
     */
    private static MovingLastFrgm2 instance = null;

    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Rows shown by movingAdapter. handleMovingData replaces them on page 1 and appends on later
     * pages. Click and long-press handlers index into this list by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    private List<MovingSecondBean2> movingList;
    /**
     * Cleared together with movingList when a non-empty first page arrives.
     */
    private List<MovingItem> movingItems; // 统一适配器的数据源

    private MainMovingAdp2 movingAdapter;
    private MainMovingMultiAdp2 multiAdapter; // 统一适配器

    /**
     * Action codes matched by onItemAction's switch. The long-press menu and action 21 pass the
     * literal 1, which equals TYPE_FOLLOW.
     */
    private final int TYPE_FOLLOW = 0x01;
    private final int TYPE_COLLECT = 0x02;
    private final int TYPE_LIKE = 0x03;
    private final int TYPE_PROFILE = 0x04;
    private final int TYPE_DETAIL = 0x05;
    /**
     * Server flags are compared as strings. "1" means the user has already followed, collected or
     * liked, and that decides whether onItemAction sends the cancel request or the add request.
     */
    private final String FLAG_TRUE = "1";
    private final String FLAG_FALSE = "0";

    /**
     * Replies shown in the comment dialog. showCommentDialog takes them from the post, or starts
     * an empty list when the post has none.
     */
    private ArrayList<MovingReplyBean3> replyList;
    /**
     * Next page to request. It starts at 1, is set back to 1 before every full reload, and is
     * raised by handleMovingData only after a page of 50 rows.
     */
    private int pageIndex =  1;
    private final int pageSize = 20;
    /**
     * Becomes true once a reply row in the comment dialog is tapped. The send button then only
     * closes the dialog instead of posting a new comment.
     */
    private boolean replySelected;

    private ReplyAdapter replyAdapter;
    private ArrayList<MovingUserBean3> userList;
    private MovingReplyBean3 selectedReply;
    private String currentMovingId;
    /**
     * Kept in a field so sendReply's success callback can close it if it is still open.
     */
    private Dialog fullReplyDialog;

    /**
     * Adapter position of the last tapped row. onDeleteMovingEvent removes the row at this
     * position when its id matches the deleted post.
     */
    private int clickedPosition;
    private String currentUserId;

    /**
     * Built after each comment or reply is sent. It holds the text, the current user's id and, for
     * replies, the user replied to. pendingMovingId names the post.
     */
    private MovingReplyBean pendingReply;
    private String pendingMovingId;
    /**
     * Returns the same list object handed to ReplyAdapter. initViews replaces it with an empty
     * list, and setUserContentCollectList swaps in another.
     */
    public ArrayList<MovingUserBean3> getUserList() {
        return userList;
    }



    // 通知统一适配器刷新
    public void notifyMultiAdapter() {
        if (multiAdapter != null) {
            multiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the list on screen (movingAdapter), as the other two pages do on a theme change.
     */
    public void refreshAdapter() {
        if (movingAdapter != null) {
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the fragment on the first call and returns that same object until it is destroyed.
     */
    public static MovingLastFrgm2 getInstance(){
        if (instance == null) {
            instance = new MovingLastFrgm2();
        }
        return instance;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it also show in a
     * ReplyAdapter built from it.
     */
    public void setUserContentCollectList(ArrayList<MovingUserBean3> userList) {
        this.userList = userList;
    }

    /**
     * Only logs the comment id and reply id. The post and the flag are not read.
     */
    @Override
    public void onReply(MovingSecondBean2 bean, MovingReplyBean replyBean, boolean repyFlag) {
        String commenId = replyBean.getComment_id();
        String replyId = replyBean.getId();
        Logger.log("commentId = " + commenId + "  replyId = " + replyId);
    }

    /**
     * Must run before any load, because the load callbacks, click handlers and finishLoading all
     * use the views, lists and adapters created here. Only movingAdapter is attached to the
     * RecyclerView, and multiAdapter is built over movingItems.
     */
    private void initViews(View contentView) {

        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview_list);
        emptyView = (TextView) contentView.findViewById(R.id.no_data_tv);
        movingList = new ArrayList<>();
        movingItems = new ArrayList<>(); // 初始化列表数据源
        userList = new ArrayList<>();

        // Pull-to-refresh restarts at page 1, so handleMovingData clears the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadMovingList();
            }
        });

        // Both adapters receive the list objects themselves. Screen updates therefore come from
        // changing movingList and then calling notifyDataSetChanged.
        movingAdapter = new MainMovingAdp2(movingList, getContext());
        multiAdapter = new MainMovingMultiAdp2(movingItems, getContext()); // 初始化统一适配器

        movingAdapter.setEnableLoadMore(true);
        // This listener opens TableActivity with the tapped tag string under the key "table".
        movingAdapter.setFollowListener(new MainMovingAdp2.OnFollowListener() {
            @Override
            public void onFollow(int position, String strTag) {
                new StringBuilder().append("onShieldClickListener: strTag：").append(strTag);
                Intent intent = new Intent(getActivity(), TableActivity.class);
                intent.putExtra("table", strTag);
                startActivity(intent);
            }
        });
        // Adapter actions such as like, collect, profile or the menu button go through the same
        // onItemAction as the long-press menu.
        movingAdapter.setActionListener(new MainMovingAdp2.OnMovingActionListener() {
            @Override
            public void onAction(int actionType, MovingSecondBean2 item) {
                onItemAction(actionType, item);
            }
        });
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A logged-out user is sent to pager item 2 instead of the post.
                if (PreferenceUtil.getBoolean("logined", false) == false) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                // 记录当前点击的是第几个条目
                clickedPosition = position;
                Intent intent = new Intent(activity, MovingInfoAty2.class);
                // The post id travels through DlcApplication.instance.movingId, not as an intent
                // extra.
                DlcApplication.instance.movingId = movingList.get(position).getId();
                startActivity(intent);
            }
        });
        movingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                ActionDialog actionDialog = new ActionDialog(getActivity(), movingList.get(position));
                if (!actionDialog.isShowing()) {
                    // Choice "0" runs the follow toggle (action 1), and "1" opens a chat with the
                    // author. "2" asks for confirmation and then calls
                    // setFollowFlag with "1". Any other choice only closes the menu.
                    actionDialog.setOnSelectListener((choice) -> {
                        if (choice.equals("0")) {
                            onItemAction(1, movingList.get(position));

                        } else if (choice.equals("1")) {
                            openChat(movingList.get(position).getUserid());

                        } else if (choice.equals("2")) {

                            ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(getActivity(), movingList.get(position));
                            if (!confirmDialog2.isShowing()) {
                                confirmDialog2.setOnResultListener((choice2) -> {
                                    if (choice2.equals("0")) {
                                        setFollowFlag((movingList.get(position)).getUserid(), "1");
                                    } else {
                                        confirmDialog2.dismiss();
                                    }
                                });
                                confirmDialog2.show();
                            }
                        } else {
                            actionDialog.dismiss();
                        }
                    });
                    actionDialog.show();
                }
                // Returning true marks the long press as handled.
                return true;
            }
        });
        // Binds load-more to this fragment. Its onLoadMoreRequested loads whatever page pageIndex
        // currently names.
        movingAdapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(movingAdapter);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the saved language to the app context before inflating. The host activity must
        // be a MainFragmentAty, or this cast throws.
        LocaleHelper.applyLanguage(((MainFragmentAty)this.activity).getAppContext());
        View contentView = inflater.inflate(R.layout.frgm_moving_essence, null);
        initViews(contentView);
        return contentView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check comes first because EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("");
        // Reset so that a reused object starts again from the first page.
        pageIndex = 1;
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // Clears the shared instance only if it is this object, so destroying an older fragment
        // cannot drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * Any posted MovingSecondBean reloads from page 1. followUser and cancelFollowUser post one
     * after a change, so this fragment also reloads after its own follow actions.
     */
    @Subscribe
    public void onEventCarechanged(MovingSecondBean movingSecondBean){
        Logger.log("");
        pageIndex = 1;
        loadMovingList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses shared video playback while the fragment is paused.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        // Reloads from page 1 on every resume, so the list is replaced rather than extended.
        pageIndex = 1;
        refreshData();
    }

    @Override
    public void onLoadMoreRequested() { // 上拉加载更多
        Logger.log("-------------");
        refreshData();
    }

    /**
     *
     * @param isVisibleToUser   是否显示出来了
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps the video player in step with pager visibility: it resumes when this page is shown
        // and pauses when the page is swiped away.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            GSYVideoManager.onResume();
        } else {
            GSYVideoManager.onPause();
        }
    }

    /**
     * Callers set pageIndex first to choose between a reload (1) and the next page.
     */
    public void refreshData() {
        loadMovingList();   // 加载网络数据
    }

    /**
     * Finds the post whose id equals currentMovingId, set by the response's callback, and
     * changes only that first match. For example, a count of "3" becomes "4" on like and "2" on
     * unlike. Nothing happens if the id is empty or not found.
     */
    private void updateLikeState(boolean isAdd) {
        if (StringUtil.isStringNull(currentMovingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (currentMovingId.equals(movingList.get(i).getId())) {
                int nLikeCount = StringUtil.str2Int(movingList.get(i).getLikeCount());
                if (isAdd) {//如果是点赞，就加1
                    (movingList.get(i)).setLikeCount(String.valueOf(nLikeCount + 1));
                    (movingList.get(i)).setIsLike(FLAG_TRUE);
                } else {
                    (movingList.get(i)).setLikeCount(String.valueOf(nLikeCount - 1));
                    (movingList.get(i)).setIsLike(FLAG_FALSE);
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Called only after the server confirms. isAdd sets each matching row's flag to "1" or "0".
     * userId must not be null, since equals is called on it.
     */
    private void updateFollowState(boolean isAdd, String userId) {
        // Works on every row whose author is the user just followed or unfollowed.
        for (MovingSecondBean2 bean : movingList) {
            if (userId.equals(bean.getUserid())) {
                bean.setIsFollow(isAdd ? "1" : "0");
            }
        }
        movingAdapter.notifyDataSetChanged();
    }

    /**
     * Like updateLikeState, but it also moves the follow count by one. For example, "7" becomes
     * "8" on collect and "6" on cancel. The count is converted with StringUtil.str2Int, as the like
     * count is.
     */
    private void updateCollectState(boolean isAdd) {
        if (StringUtil.isStringNull(currentMovingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (currentMovingId.equals(movingList.get(i).getId())) {
                (movingList.get(i)).setIsCollect(isAdd ? "1" : "0");
                if (isAdd) {    //如果是收藏，就加1
                    (movingList.get(i)).setFollowCount(StringUtil.str2Int(movingList.get(i).getFollowCount()) + 1 + "");
                } else {
                    (movingList.get(i)).setFollowCount((StringUtil.str2Int(movingList.get(i).getFollowCount()) - 1) + "");
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Fetches the author's profile first so the chat screen gets chat_id, nickname and cover along
     * with the id. Any onNext closes the loading dialog. A status other than "1", or missing data,
     * shows the server message instead of opening the chat.
     */
    private void openChat(String userId) {
        DialogHelper.showLoadingDialog(activity, 4);

        HttpClient.getInstance()
                .requestUserInfo2(userId)
                .subscribe(new ProgressSubscriber<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean userInfo) {
                        DialogHelper.cancelLoadingDialog();

                        if (userInfo.getData() != null && (userInfo.getStatus().equals("1"))) {
                            Intent intent = new Intent(getActivity(), FriendsChatActivity.class);

                            intent.putExtra("to_uid", userInfo.getData().getId());
                            intent.putExtra("chat_id", userInfo.getData().getChat_id());
                            intent.putExtra("name", userInfo.getData().getNickname());
                            intent.putExtra("cover", userInfo.getData().getCover());
                            getActivity().startActivity(intent);
                        } else {
                            ToastUtils.show(userInfo.getMsg());
                        }

                    }
                });
    }

    /**
     * Sends the token saved under "token" together with the target id. onSuccess shows the
     * application-sent message, and onFailed shows the already-sent message. Both close the
     * loading dialog first.
     */
    private void addFriend(String userId) {
        DialogHelper.showLoadingDialog(activity, 4);
        RDClient.getService(MovingService.class)
                .addFriend(PreferenceUtil.getString("token", ""), userId)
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

    // 关注用户
    private void followUser(String userId) {
        // On status "1" it updates the rows locally and then posts MovingSecondBean, which makes
        // onEventCarechanged reload page 1 too. A response missing its status or message is
        // ignored, with no toast.
        HttpClient.getInstance()
                .requestCare(userId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                ToastUtils.show(getString(R.string.care_success));
                                updateFollowState(true, userId);
                                EventBus.getDefault().post(new MovingSecondBean());

                            } else {
                                ToastUtils.show(httpResult.getMsg());
                            }
                        }
                    }
                });
    }

    // 取消关注用户
    private void cancelFollowUser(String userId) {
        // Mirrors followUser: on status "1" it clears the follow flag on the author's rows, then
        // triggers the same page-1 reload through EventBus.
        HttpClient.getInstance()
                .requestCancelCare(userId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                ToastUtils.show(getString(R.string.cancel_care));
                                updateFollowState(false, userId);
                                EventBus.getDefault().post(new MovingSecondBean());

                            } else {
                                ToastUtils.show(httpResult.getMsg());
                            }

                        }
                    }
                });
    }

    // 加载列表数据
    private void loadMovingList() {
        // Requests page pageIndex with a fixed size of 50. handleMovingData's full-page test uses
        // the same 50, so the two values must change together.
        HttpClient.getInstance()
                .requestLastMovingList2(String.valueOf(pageIndex), String.valueOf(50), null)
                .subscribe(new ProgressSubscriber<MovingLastBean>() {
            @Override
            public void onNext(MovingLastBean commBean) {
                new StringBuilder().append("convertData: commBean：").append(new Gson().toJson(commBean));
                // Missing data stops the spinner through finishLoading(false), which also turns
                // load-more off, and then shows the server message.
                if (commBean != null && commBean.getData() != null) {
                    handleMovingData(commBean);
                } else {
                    finishLoading(false);
                    ToastUtils.show(commBean.getMsg());
                }
            }

            // On failure the spinner stops and the adapter shows its load-more failure state.
            // pageIndex is unchanged, so a retry asks for the same page.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
                movingAdapter.loadMoreFail();
            }
        });
    }

    // 加载第一页列表数据
    public void loadFirstPage() {
        // Always asks for page 1, but handleMovingData still checks pageIndex. For example, if
        // pageIndex is 3, the returned first page is appended to the list instead of replacing it.
        HttpClient.getInstance()
                .requestLastMovingList2(String.valueOf(1), String.valueOf(50), null)
                .subscribe(new ProgressSubscriber<MovingLastBean>() {
            @Override
            public void onNext(MovingLastBean commBean) {
                new StringBuilder().append("convertData: commBean：").append(new Gson().toJson(commBean));
                if (commBean != null && commBean.getData() != null) {
                    handleMovingData(commBean);
                } else {
                    finishLoading(false);
                    ToastUtils.show(commBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
                movingAdapter.loadMoreFail();
            }
        });
    }


    /**
     * Merges one page into movingList. Example: at pageIndex 1 a page of 50 rows clears the list,
     * adds the 50, moves pageIndex to 2 and keeps load-more on. A later page of 12 rows is
     * appended, load-more ends, and pageIndex stays at 2.
     */
    private void handleMovingData(MovingLastBean commBean) {
        MovingFirstLastBean movingBean = commBean.getData();
        if (movingBean == null) {
            finishLoading(false);
            return;
        }
        List<MovingSecondBean2> mMovingList = movingBean.getComment_list();
        new StringBuilder().append("convertData: mMovingList：").append(new Gson().toJson(mMovingList));
        // An empty or missing page empties the shown list only on page 1. It then turns
        // load-more off and returns before updateEmptyState.
        if (mMovingList == null || mMovingList.size() == 0) {
            finishLoading(false);
            if (pageIndex == 1) {
                movingList.clear();
            }
            if (mMovingList != null) {
                movingList.addAll(mMovingList);
            }
            movingAdapter.notifyDataSetChanged();
            return;
        }

        // Only the first page clears the lists. Later pages append, so the order on screen is the
        // order of arrival.
        if (pageIndex == 1) {
            movingItems.clear();
            movingList.clear();
        }

        movingList.addAll(mMovingList);
        movingAdapter.notifyDataSetChanged();

        // Lets the adapter switch load-more off by itself when the rows do not fill the screen.
        movingAdapter.disableLoadMoreIfNotFullPage();

        Logger.log("mMovingList.size() = " + mMovingList.size());
        // Fewer than 50 rows is treated as the last page. The adapter shows its end state and
        // pageIndex is not advanced.
        if (mMovingList.size() < 50) {
            movingAdapter.loadMoreEnd();
        } else {
            pageIndex++;
        }
        // False on a short page, so the delayed finishLoading turns load-more off. A full page
        // keeps it on.
        finishLoading(mMovingList.size() < 50 ? false : true);
        // Runs only after a non-empty page, so the empty text is hidden here and is never shown by
        // an empty response.
        updateEmptyState(movingList, emptyView);
    }


    /**
     * Runs 300 ms later through a Handler made on the calling thread, so it must be called on a
     * thread with a Looper. The Thread object serves only as a Runnable, and no new thread is
     * started.
     */
    private void finishLoading(boolean enableLoadMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                movingAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                movingAdapter.setEnableLoadMore(enableLoadMore);
            }
        }, 300);
    }

    /**
     * Shows the empty text when the list is null or empty and hides it otherwise. A null view is
     * ignored.
     */
    protected void updateEmptyState(List<MovingSecondBean2> movingItems, TextView emptyView) {
        if (emptyView == null) {
            return;
        }
        if (movingItems == null || movingItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void refreshMultiAdapter() {
        multiAdapter.notifyDataSetChanged(); // 用统一适配器刷新
    }

    /**
     * 根据 Item 动作类型处理对应事件
     *
     * @param type 动作类型（TYPE_* 常量）
     * @param item 当前点击的条目数据
     */
    public void onItemAction(int type, MovingSecondBean2 item) {
        // Every action, including report and the menu, needs the login flag. Without it the pager
        // moves to item 2 and nothing else runs, so currentMovingId is left unchanged.
        if (PreferenceUtil.getBoolean("logined", false) == false) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }

        switch (type) {
            case TYPE_FOLLOW: // 关注
                // Keeps the author of the last follow action.
                currentUserId = item.getUserid();
                new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =1,getIs_follow =").append(item.getIsFollow());
                // "1" sends cancel. Anything else, null included, sends follow.
                if (FLAG_TRUE.equals(item.getIsFollow())) {
                    cancelFollowUser(currentUserId);
                } else {
                    followUser(currentUserId);
                }
                break;

            case TYPE_COLLECT: // 收藏
                String id = item.getId();
                // Same rule as follow: a collect flag of "1" cancels the collect, and any other
                // value collects.
                if (FLAG_TRUE.equals(item.getIsCollect())) {
                    cancelCollect(id);
                } else {
                    collectMoving(id);
                }
                break;

            case TYPE_LIKE: // 点赞
                String movingId = item.getId();
                if (FLAG_TRUE.equals(item.getIsLike())) {
                    cancelLikeMoving(movingId);
                } else {
                    likeMoving(movingId);
                }
                break;

            case TYPE_PROFILE: // 进入用户详情页
                // Passes the author's id, name (empty if null), cover, follow flag and friend
                // flag. The signature comes from userHelper's entry for that author, not from the
                // post.
                Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                intent.putExtra("user_id", item.getUserid());
                String name = item.getNickname();
                intent.putExtra("user_name", name == null ? "" : name);
                intent.putExtra("head_img", item.getCover());
                intent.putExtra("isFllow", item.getIsFollow());
                intent.putExtra("sign_name", userHelper.findUser(item.getUserid()).getAutograph());
                intent.putExtra("isFriend", item.getIsFriend());
                activity.startActivity(intent);
                break;

            case TYPE_DETAIL: // 动态详情页
                if (PreferenceUtil.getBoolean("logined", false) == false) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                } else {
                    Intent intent2 = new Intent(activity, MovingInfoAty2.class);
                    DlcApplication.instance.movingId = item.getId();
                    startActivity(intent2);
                }
                break;
            // Code 20 opens the report screen with the post id, text, author id and nickname.
            case 20:
                Intent intent3 = new Intent(activity, MovingReportAty.class);
                intent3.putExtra("moving_id", item.getId());
                intent3.putExtra("moving_content", item.getContent());
                intent3.putExtra("user_id", item.getUserid());
                intent3.putExtra("reported_user_nickname", item.getNickname());
                startActivity(intent3);
                break;
            // Action 21 shows the item menu. Here choice "1" opens a chat with the author, as it
            // does in the long-press menu.
            case 21:
                new StringBuilder().append("flagClick() returned: userId =").append(item.getUserid());
                // The follow choice reuses action 1, and confirming choice "2" calls setFollowFlag
                // with "1", exactly as in the long-press menu.
                ActionDialog actionDialog = new ActionDialog(getActivity(), item);
                if (!actionDialog.isShowing()) {
                    actionDialog.setOnSelectListener((choice) -> {
                        if (choice.equals("0")) {
                            onItemAction(1, item);

                        } else if (choice.equals("1")) {
                            openChat(item.getUserid());

                        } else if (choice.equals("2")) {

                            ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(getActivity(), item);
                            if (!confirmDialog2.isShowing()) {
                                confirmDialog2.setOnResultListener((choice2) -> {
                                    if (choice2.equals("0")) {
                                        setFollowFlag(item.getUserid(), "1");

                                    } else {
                                        confirmDialog2.dismiss();
                                    }
                                });
                                confirmDialog2.show();
                            }
                        } else {
                            actionDialog.dismiss();
                        }
                    });
                    actionDialog.show();
                }
                break;
            default:
                break;
        }

        // Set for every action type. The like and collect callbacks set it to their own post's id
        // before matching their post by it.
        currentMovingId = item.getId();
    }


    @Override
    protected void handleVoteOption(VoteOptionBean voteOptionBean) {
        pageIndex = 1;
        loadMovingList();
    }


    @Override
    protected void showReplyDialog(MovingSecondBean movingSecondBean) {

        replyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(R.layout.dialog_moving_info_reply_other);
        final EditText commitET = (EditText) replyDialog.findViewById(R.id.reply_et);

        TextView btnSend = (TextView) replyDialog.findViewById(R.id.reply_commit_tv);
        int nColor = super.getThemeType();
        // The send button color follows theme type 0, 1 or 2. Any other value keeps the layout's
        // color.
        switch (nColor) {
            case 0:
                btnSend.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                btnSend.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                btnSend.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }


        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentCommit(movingSecondBean,commitET.getText().toString());
                replyDialog.dismiss();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);
        final Window win = replyDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        replyDialog.show();

        // Posted 50 ms after show, so focus and the soft keyboard are requested once the dialog is
        // up.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                commitET.setFocusableInTouchMode(true);
                commitET.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) commitET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(commitET, 0);
            }
        }, 50);
    }


    /**
     * Opens a post's reply list with an input box. Tapping a reply selects it and changes the
     * hint, and send then only closes the dialog. With no selection, send posts the text as a new
     * comment and records it in pendingReply.
     */
    private void showCommentDialog(MovingSecondBean3 movingSecondBean) {
        replySelected = false;

        fullReplyDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
        fullReplyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fullReplyDialog.setContentView(R.layout.dialog_moving_info_reply);


        replyList = movingSecondBean.getReplyGroup();
        if (replyList == null) {
            replyList = new ArrayList<>();
        }


        ImageView closeButton = (ImageView) fullReplyDialog.findViewById(R.id.close_iv);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullReplyDialog.dismiss();
            }
        });

        TextView comTip = (TextView) fullReplyDialog.findViewById(R.id.reply_title);
        comTip.setText(getString(R.string.publicsh_comment));

        final EditText commitET = (EditText) fullReplyDialog.findViewById(R.id.reply_et);
        ListView replyListView = (ListView) fullReplyDialog.findViewById(R.id.reply_rv);
        // The adapter shares replyList, so the positions it reports index replyList directly when
        // picking selectedReply.
        replyAdapter = new ReplyAdapter(replyList, userList, activity);
        replyAdapter.setOnItemClickListener(new ReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String userid, String name) {
                selectedReply = replyList.get(position);
                replySelected = true;
                commitET.setHint(getString(R.string.reply2) + name);
            }
        });
        replyListView.setAdapter(replyAdapter);

        TextView btnSend = (TextView) fullReplyDialog.findViewById(R.id.reply_commit_tv);
        int nColor = super.getThemeType();
        switch (nColor) {
            case 0:
                btnSend.setTextColor(getResources().getColor(R.color.login_commit_pressed));
                break;
            case 1:
                btnSend.setTextColor(getResources().getColor(R.color.login_commit_pressed2));
                break;
            case 2:
                btnSend.setTextColor(getResources().getColor(R.color.login_commit_pressed_pink));
                break;
        }



        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replySelected) {
                    fullReplyDialog.dismiss();
                } else {
                    String sContent = commitET.getText().toString();
                    submitComment(sContent,movingSecondBean.getId());

                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(sContent);
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingMovingId = movingSecondBean.getId();
                    fullReplyDialog.dismiss();
                }
            }
        });

        fullReplyDialog.setCanceledOnTouchOutside(true);
        final Window win = fullReplyDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // For example, with 4 replies on a 2000-pixel-tall screen the dialog is 1400 pixels high.
        // With 3 or fewer replies it keeps its layout height.
        if (replyList != null && replyList.size()>3) { //回复超过三条时，回复框占据屏幕70%
            lp.height = (int) (dm.heightPixels * 0.7);
        }
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        fullReplyDialog.show();

        // Unlike showReplyDialog, this hides the keyboard and clears focus 50 ms after the dialog
        // shows.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(commitET.getWindowToken(), 0);
                commitET.clearFocus();
            }
        }, 50);
    }


    /**
     * Text that isStringNull rejects only shows a reminder. Other text is sent as a top-level
     * comment with no reply id.
     */
    private void submitComment(String commentText, String movingId) {
        if (StringUtil.isStringNull(commentText)) {
            ToastUtils.show(getString(R.string.content_input_reminder));
            return;
        }
        sendReply(movingId, null, commentText);
    }

    /**
     * Sets currentMovingId to this request's post before updateCollectState, because onItemAction
     * overwrites it on every later action while the request is pending. The server message is
     * shown whether or not the status is "1".
     */
    private void collectMoving(String movingId) {
        HttpClient.getInstance()
                .requestCollect(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                currentMovingId = movingId;
                                updateCollectState(true);
                            }
                            ToastUtils.show(httpResult.getMsg());
                        }
                    }
                });
    }

    private void cancelCollect(String movingId) {
        HttpClient.getInstance()
                .requestCancelCollect(movingId)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                currentMovingId = movingId;
                                updateCollectState(false);
                            }
                            ToastUtils.show(httpResult.getMsg());
                        }
                    }
                });
    }


    /**
     * Same pattern as collectMoving: on status "1" it pins currentMovingId to the liked post and
     * raises its count by one. Either way the server message is shown.
     */
    private void likeMoving(String isLikeId2) {
        HttpClient.getInstance()
                .requestAgree(isLikeId2)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                currentMovingId = isLikeId2;
                                updateLikeState(true);
                            }
                            ToastUtils.show(httpResult.getMsg());
                        }
                    }
                });
    }

    private void cancelLikeMoving(String isLikeId2) {
        HttpClient.getInstance()
                .requestCancelAgree(isLikeId2)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                currentMovingId = isLikeId2;
                                updateLikeState(false);
                            }
                            ToastUtils.show(httpResult.getMsg());

                        }
                    }
                });
    }

    /**
     * A null replyId makes this a top-level comment on movingId. With a reply id, the first
     * argument is the comment id that onReplyCommit passes. On success it closes the comment
     * dialog if it is open and redraws multiAdapter. Otherwise it shows the server message.
     */
    private void sendReply(String movingId, String replyId,String content) {
        HttpClient.getInstance()
                .requestReply(movingId, replyId,content)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {

                                if (fullReplyDialog != null && fullReplyDialog.isShowing()) {
                                    fullReplyDialog.dismiss();
                                }

                                refreshMultiAdapter();
                            } else {
                                ToastUtils.show(httpResult.getMsg());
                            }

                        }
                    }
                });
    }


    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean deleteMovingBean) {
        Logger.log("xzy deleteMovingBean -> " + deleteMovingBean);
        // Removes the row at clickedPosition, the last tapped row, only when it is the post whose
        // id the event carries.
        if (movingList != null && movingList.size() > clickedPosition
                && movingList.get(clickedPosition).getId().equals(deleteMovingBean.getMovingId())) {
            movingList.remove(clickedPosition);
            new StringBuilder().append("onNext: itemPosition：").append(clickedPosition);
            movingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onModelListEvent(ModelListBean modelListBean) {
        pageIndex = 1;
        refreshData();
    }

    @Override
    protected void onCommentCommit(MovingSecondBean movingSecondBean,String commentText) {
        String commenId = movingSecondBean.getId();
        Logger.log("commentId = " + commenId );
        sendReply(commenId,null,commentText);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(commentText);
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    @Override
    protected void onReplyCommit(MovingSecondBean movingSecondBean,MovingReplyBean movingReplyBean,String commentText, boolean bsub) {
        super.onReplyCommit(movingSecondBean,movingReplyBean,commentText,bsub);

        String commenId = movingReplyBean.getComment_id();
        String replyId = movingReplyBean.getId();
        Logger.log("commentId = " + commenId + "  replyId = " + replyId);
        Logger.log("movingReplyBean.getComment_reply_userid() = " + movingReplyBean.getComment_reply_userid());
        sendReply(commenId,replyId,commentText);

        pendingReply = new MovingReplyBean();
        pendingReply.setContent(commentText);
        if (bsub) {
            pendingReply.setComment_reply_userid(movingReplyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(movingReplyBean.getComment_reply_userid());
        }

        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = movingSecondBean.getId();
    }

    /**
     * Sends the user id and flag through postscreen. Both menus pass "1" after the user confirms.
     * Success reloads from page 1, and the server message is shown either way.
     */
    private void setFollowFlag(String userId, String flag) {
        HttpClient.getInstance()
                .postscreen(userId, flag)
                .subscribe(new ProgressSubscriber<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> httpResult) {
                        if (httpResult != null && httpResult.getStatus() != null && httpResult.getMsg() != null) {
                            if (httpResult.getStatus().equals("1")) {
                                pageIndex = 1;
                                loadMovingList();
                            }
                            ToastUtils.show(httpResult.getMsg());

                        }
                    }
                });
    }
}
