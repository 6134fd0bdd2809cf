/*
 * Shows one club's feed of posts in a swipe-to-refresh RecyclerView, loaded 50 at a time by
 * requestMovingAndClubList with the club id read from the fragment arguments. Each page is turned
 * into MovingListItem rows, added to movingItemList, re-sorted newest first, and shown by
 * MainMovingMultiAdp; pageIndex moves forward only when a full page comes back. Follow, collect,
 * like, profile and reply taps go through handleItemAction, which stores itemPosition and movingId
 * so that the later network callbacks can patch that one row and refresh the adapter. Reply
 * dialogs keep a pendingReply that is put into the row's reply group once the server reports
 * success. EventBus events, vote and model events, the filter call and some handler message codes
 * reload the list from page 1.
 */
package com.weldabex.dlc.fragment.find;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.activity.moving.MovingInfoAty;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.MainMovingMultiAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.ModelListBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.VoteOptionBean;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.DateUtils;
import unnamed.MovingListItem;
import unnamed.DialogHelper;
import unnamed.Logger;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

/**
 * Serves as the adapter's load-more listener and reply listener. Most of its state is held in
 * fields so that asynchronous callbacks can find the row the user last touched.
 */
public class ClubMovingFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener,
        MainMovingMultiAdp.ReplyListener {


    /**
     * Action codes compared with the actionType the adapter passes to handleItemAction; code 7 is
     * matched there as a literal and opens the reply-list dialog.
     */
    private final int actionCare = 1;
    private final int actionCollect = 2;
    private final int actionLike = 3;
    private final int actionProfile = 4;
    private final int actionReply = 5;

    /**
     * Every request callback here treats an HttpResult whose status equals this string as success,
     * for both the "do" and the "cancel" requests.
     */
    private final String statusOn = "1";
    private final String statusOff = "0";
    /**
     * Static cache filled lazily by getInstance, so all callers share one instance while this
     * class stays loaded.
     */
    private static MovingLastFrgm movingLastFrgm;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MainMovingMultiAdp movingAdapter;
    /**
     * The same list instance is given to the adapter in initView; rows are changed in place and
     * then notifyDataSetChanged is called, so replacing this reference would cut the adapter off
     * from later updates.
     */
    private List<MovingListItem> movingItemList;
    /**
     * Users from each page's user_map are appended here, page-1 reloads included, and the list is
     * handed to every MovingReplyAdapter that showReplyDialog2 creates.
     */
    private ArrayList<MovingUserBean> userList;
    private LinearLayoutManager layoutManager;
    private String userId;
    /**
     * Id of the post last acted on. updateLikeStatus and updateCollectStatus return early while it
     * is null or empty.
     */
    private String movingId;
    /**
     * Index of the row last acted on, set by handleItemAction, the item click listener and
     * onReplyClick. The update methods, addReplySuccess and onDeleteMovingEvent read this row, so
     * they expect the list not to have been reloaded or re-sorted between the tap and the
     * response.
     */
    private int itemPosition;
    private Dialog replyDialog2;
    private MovingReplyAdapter replyAdapter;
    private ArrayList<MovingReplyBean> replyList;
    /**
     * Local copy of a reply that has just been sent. It is built right after the request goes out
     * and is put into the row by addReplySuccess when the response says success.
     */
    private MovingReplyBean pendingReply;
    private String pendingMovingId;
    /**
     * False means the next commit in the reply-list dialog answers the post itself; true means it
     * answers targetReply, which the list's reply click sets.
     */
    private boolean isReplyingToReply;
    private MovingReplyBean targetReply;
    /**
     * Comes from the "id" argument in onCreateView and is passed to every list request; it stays
     * null when the fragment has no arguments.
     */
    private String clubId;


    /**
     * One-based page number. Every path that calls loadMovingList first sets it to 1. It only goes
     * up after a page of exactly 50 items: a first page of 50 moves it to 2 so load-more asks for
     * page 2, and a page of 12 leaves it at 2 and ends load-more.
     */
    private int pageIndex = 1;

    /**
     * The no-argument Handler constructor ties this handler to the looper of the thread that
     * builds the fragment.
     */
    private MessageHandler messageHandler = new MessageHandler();


    /**
     * Logs the message and passes it to handleMessageResult, where all decoding happens.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Logger.debug("msg = " + msg);
            super.handleMessage(msg);

            Logger.debug("msg = " + msg);
            handleMessageResult(msg);
        }
    }


    /**
     * Negative codes show msg.obj as a toast, and some also close the loading dialog or stop the
     * refresh. Positive codes apply a success to the selected row or read a page of posts. Any
     * exception, such as msg.obj not having the expected type, is caught and ends handling without
     * changing anything more.
     */
    private void handleMessageResult(Message msg) {
        try {
            Logger.debug("msg.what -> " + msg.what);
            switch (msg.what) {
                case -434:
                    break;
                case -151:
                    ToastUtils.show((String) msg.obj);
                    return;
                case -150:
                    ToastUtils.show((String) msg.obj);
                    return;
                case -149:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    return;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    return;
                case -140:
                    // A failed list load stops both spinners with load-more turned off and lets
                    // the empty view reflect what is still shown.
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show((String) msg.obj);
                    finishRefresh(false);
                    updateHhEmptyView(movingItemList, emptyView);
                    return;
                case -137:
                    ToastUtils.show((String) msg.obj);
                    return;
                case -136:
                    ToastUtils.show((String) msg.obj);
                    return;
                case -135:
                    DialogHelper.cancelLoadingDialog();
                    Logger.debug("关注失败");
                    ToastUtils.show((String) msg.obj);
                    return;

                // 关注成功
                case 135:
                    // Does the same as the success branch of careUser. The posted MovingSecondBean
                    // also reaches this fragment's own onEventCarechanged, which reloads page 1.
                    DialogHelper.cancelLoadingDialog();
                    Logger.debug("关注成功");
                    ToastUtils.show(getString(AppResources.StringIds.care_success));
                    updateCareStatus(true);
                    EventBus.getDefault().post(new MovingSecondBean());
                    return;
                case 136:
                    ToastUtils.show((String) msg.obj);
                    updateCollectStatus(true);
                    return;
                case 137:
                    ToastUtils.show((String) msg.obj);
                    updateLikeStatus(true);
                    return;
                case 140:
                    DialogHelper.cancelLoadingDialog();
                    // Works through a list response inline with the same steps as
                    // disposeFirstPageData; a null bean or null data ends the refresh with
                    // load-more off.
                    MovingCommBean cc = (MovingCommBean) msg.obj;
                    Logger.debug("dev commBean" + cc);
                    if (cc == null) {
                        finishRefresh(false);
                        return;
                    }

                    MovingFirstBean firstBean = cc.getData();
                    Logger.debug("dev firstBean" + firstBean);
                    if (firstBean == null) {
                        finishRefresh(false);
                        return;
                    }
                    ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
                    Logger.debug("dev mMovingList" + mMovingList);
                    if (mMovingList != null && mMovingList.size() != 0) {
                        ArrayList<MovingUserBean> u = firstBean.getUser_map();
                        if (u != null && u.size() != 0) {
                            userList.addAll(u);
                        }
                        // A first-page load empties the list before adding rows, so a refresh
                        // replaces the rows rather than repeating them.
                        if (pageIndex == 1) {
                            movingItemList.clear();
                        }
                        firstBean.getVote_list();
                        for (MovingSecondBean movingSecondBean : mMovingList) {
                            MovingListItem listItem = new MovingListItem();
                            listItem.setMovingBean(movingSecondBean);
                            listItem.setItemType(MovingListItem.typeCounter);
                            listItem.setTime(movingSecondBean.getCreatetime());
                            movingItemList.add(listItem);
                        }
                        // Newest first: the operands are swapped in Long.compare, so if o1 is
                        // later, compare returns a negative value and o1 comes first. Unparseable
                        // times map to Long.MIN_VALUE and go last, and Long.compare does not
                        // overflow on that value as subtraction would.
                        Collections.sort(movingItemList, new Comparator<MovingListItem>() {
                            @Override
                            public int compare(MovingListItem o1, MovingListItem o2) {
                                return Long.compare(parseItemTime(o2.getTime()), parseItemTime(o1.getTime()));
                            }
                        });

                        new StringBuilder().append("disposeData() returned: ======== ").append(movingItemList.size());
                        movingAdapter.notifyDataSetChanged();
                        movingAdapter.disableLoadMoreIfNotFullPage();

                        Logger.debug("mMovingList.size() = " + mMovingList.size());
                        // 50 is the page size sent with each request, so a shorter page means the
                        // server has nothing more: load-more ends and pageIndex stays the same.
                        if (mMovingList.size() < 50) {
                            movingAdapter.loadMoreEnd();
                        } else {
                            pageIndex += 1;
                        }
                        finishRefresh(mMovingList.size() >= 50);
                        updateHhEmptyView(movingItemList, emptyView);
                    } else {
                        Logger.debug("mMovingList == null");
                        finishRefresh(false);
                        // An empty page keeps the rows already shown; the empty view is refreshed
                        // only when nothing is shown at all.
                        if (movingItemList == null || movingItemList.size() == 0) {
                            updateHhEmptyView(movingItemList, emptyView);
                        }

                    }
                    return;

                // 取消关注成功
                case 149:
                    DialogHelper.cancelLoadingDialog();
                    ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                    updateCareStatus(false);
                    EventBus.getDefault().post(new MovingSecondBean());
                    return;
                case 150:
                    ToastUtils.show((String) msg.obj);
                    updateCollectStatus(false);
                    return;
                case 151:
                    ToastUtils.show((String) msg.obj);
                    updateLikeStatus(false);
                    return;
                case 434:
                    DialogHelper.cancelLoadingDialog();
                    // Reloads from page 1, then falls through to the shared tail below, which also
                    // shows msg.obj as a toast.
                    pageIndex = 1;
                    loadMovingList();
                    break;
                default:
                    return;
            }
            // -434 and 434 end here
            DialogHelper.cancelLoadingDialog();
            // A null msg.obj throws here and the exception is absorbed by the catch.
            ToastUtils.show(msg.obj.toString());
        } catch (Exception ex) {
        }
    }

    /**
     * Creates the instance on the first call and keeps returning that same object afterwards.
     */
    public static MovingLastFrgm getInstance() {
        if (movingLastFrgm == null) {
            movingLastFrgm = new MovingLastFrgm();
        }
        return movingLastFrgm;
    }

    /**
     * Both lists must exist before the adapter is built, because the adapter is given
     * movingItemList. clubId must already be set, because the last step sends the first list
     * request.
     */
    private void initView(View view) {
        refreshLayout = view.findViewById(AppResources.Id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        recyclerView = view.findViewById(AppResources.Id.recyclerview_list);
        emptyView = view.findViewById(AppResources.Id.no_data_tv);
        movingItemList = new ArrayList<>();
        userList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts at page 1 and uses loadMovingList, which shows no loading
                // dialog since the swipe spinner is already visible.
                pageIndex = 1;
                loadMovingList();
            }
        });

        movingAdapter = new MainMovingMultiAdp(movingItemList, getContext());
        movingAdapter.setEnableLoadMore(true);
        // Button taps inside a row are forwarded with their action code and position; the actual
        // work is done by handleItemAction.
        movingAdapter.setActionListener(new MainMovingMultiAdp.ItemActionListener() {
            @Override
            public void onItemAction(int actionType, MovingSecondBean itemBean, int position) {
                handleItemAction(actionType, itemBean, position);
            }
        });
        movingAdapter.setReplyListener(this);
        // Posts by a tapped user are filtered with data "1". When the user is not logged in, the
        // loading dialog is closed again and the pager only switches.
        movingAdapter.setUserListener(new MainMovingMultiAdp.UserActionListener() {
            @Override
            public void onUserAction(int actionType, String userId) {
                if (!PreferenceUtil.getBoolean("logined", false)) {
                    DialogHelper.showLoadingDialog(getContext(), 4);
                    DialogHelper.cancelLoadingDialog();
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }

                DialogHelper.showLoadingDialog(getContext(), 4);
                filterMoving(userId, "1");

            }
        });


        // Only logged-in users can open a post; otherwise the pager moves to page 2. Counter-type
        // rows open MovingInfoAty with the id and the whole bean, and default-type rows open
        // VoteDetailAty with the vote bean's fields. Every row built in this file is of counter
        // type.
        movingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                if (!PreferenceUtil.getBoolean("logined", false)) {
                    MainFragmentAty.viewPager.setCurrentItem(2);
                    return;
                }
                itemPosition = position;
                MovingListItem item = (MovingListItem) baseQuickAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (item.getItemType() == MovingListItem.typeCounter) {
                    Intent intent = new Intent(activity, MovingInfoAty.class);
                    intent.putExtra("moving_id", movingItemList.get(position).getMovingBean().getId());
                    intent.putExtra("danmu", movingItemList.get(position).getMovingBean());
                    startActivity(intent);
                } else if (item.getItemType() == MovingListItem.defaultType) {
                    Intent intent = new Intent(activity, VoteDetailAty.class);
                    intent.putExtra("id", item.getVoteBean().getId());
                    intent.putExtra("type", item.getVoteBean().getIs_vote());
                    intent.putExtra("cover", item.getVoteBean().getCover());
                    intent.putExtra("nickName", item.getVoteBean().getNickname());
                    startActivity(intent);
                }
            }
        });


        // Ties the load-more trigger to this RecyclerView; reaching the end calls
        // onLoadMoreRequested.
        movingAdapter.setOnLoadMoreListener(this, recyclerView);
        layoutManager = new LinearLayoutManager(getContext());

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(movingAdapter);

        // First load, which shows the loading dialog and uses the current pageIndex of 1.
        requestMovingList();
    }


    //关注状态改变
    @Subscribe
    public void onEventCarechanged(MovingSecondBean bean) {
        // Any MovingSecondBean posted on the default bus reloads page 1, including the ones this
        // fragment posts after a follow or unfollow. Events arrive only between onActivityCreated
        // and onDestroy.
        Logger.debug("");
        pageIndex = 1;
        loadMovingList();
    }


    /**
     * The shared video player is paused and resumed together with the fragment's lifecycle.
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


    /**
     * Asks for the page pageIndex points to; a full earlier page has already moved it forward, so
     * this page follows the rows already shown.
     */
    @Override
    public void onLoadMoreRequested() {
        Logger.debug("-------------");
        requestMovingList();
    }


    /**
     * Users who are not logged in are sent to pager page 2 and nothing else happens. Otherwise the
     * position is stored first, so that the asynchronous callbacks started by the switch patch the
     * row that was tapped.
     */
    public void handleItemAction(int actionType, MovingSecondBean itemBean, int position) {
        if (!PreferenceUtil.getBoolean("logined", false)) {
            MainFragmentAty.viewPager.setCurrentItem(2);
            return;
        }
        itemPosition = position;
        switch (actionType) {
            case actionCare:
                userId = itemBean.getUserid();
                new StringBuilder().append("关注关注 flagClick() returned: operaTrueFlag =1,getIs_follow =")
                        .append(itemBean.getIs_follow());
                // Only the string "1" counts as followed; any other value, null included, sends a
                // follow request. Collect and like below use the same rule.
                if ("1".equals(itemBean.getIs_follow())) {
                    cancelCare(userId);
                } else {
                    careUser(userId);
                }
                break;
            case actionCollect:
                String movingId = itemBean.getId();
                if ("1".equals(itemBean.getIs_collect())) {
                    cancelCollectMoving(movingId);
                } else {
                    collectMoving(movingId);
                }
                break;
            case actionLike:
                String id2 = itemBean.getId();
                if ("1".equals(itemBean.getIs_like())) {
                    cancelAgreeMoving(id2);
                } else {
                    agreeMoving(id2);
                }
                break;
            case actionProfile:
                // A tap on the user's own profile opens MineMainPageAty. Any other user opens
                // MovingPersionInfoAty2 with nickname, cover and signature from userHelper, and a
                // null nickname is sent as "".
                String currentId = PreferenceUtil.getString("user_id", "");
                if (currentId != null && currentId.equals(itemBean.getUserid())) {
                    startActivityWithTransition(MineMainPageAty.class);
                } else {
                    Intent intent = new Intent(activity, MovingPersionInfoAty2.class);
                    intent.putExtra("user_id", itemBean.getUserid());
                    String u = userHelper.getUserById(itemBean.getUserid()).getNickname();
                    intent.putExtra("user_name", u == null ? "" : u);
                    intent.putExtra("head_img", userHelper.getUserById(itemBean.getUserid()).getCover());
                    intent.putExtra("isFllow", itemBean.getIs_follow());
                    intent.putExtra("sign_name", userHelper.getUserById(itemBean.getUserid()).getAutograph());
                    intent.putExtra("isFriend", "");
                    activity.startActivity(intent);
                }
                break;
            case actionReply:
                showReplyDialog(itemBean);
                break;
            case 7:
                showReplyDialog2(itemBean);
                break;
        }
        // Set after the request is sent, but still before its response is handled, so the like and
        // collect updates see this id. It keeps its value after the action ends.
        movingId = itemBean.getId();
    }

    /**
     * Adjusts the tapped row only if itemPosition is still inside the list. The count is parsed
     * with str2Int, so a like_count of "12" becomes "13" on a like and "11" on an unlike, and
     * is_like is set to "1" or "0" to match.
     */
    private void updateLikeStatus(boolean isLiked) {
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        if (movingItemList != null && itemPosition < movingItemList.size()) {
            int likeCount = StringUtil.str2Int(movingItemList.get(itemPosition).getMovingBean().getLike_count());
            if (isLiked) {
                movingItemList.get(itemPosition).getMovingBean().setLike_count(String.valueOf(likeCount + 1));
                movingItemList.get(itemPosition).getMovingBean().setIs_like("1");
            } else {
                movingItemList.get(itemPosition).getMovingBean().setLike_count(String.valueOf(likeCount - 1));
                movingItemList.get(itemPosition).getMovingBean().setIs_like("0");
            }
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the tapped row's is_follow flag changes, not other rows by the same user. The list is
     * still reloaded soon after, because the callers post the MovingSecondBean event.
     */
    private void updateCareStatus(boolean isCared) {
        new StringBuilder().append("changeCareStatus() returned: userId = ").append(userId).append(",isTrue =").append(isCared)
                .append(",movingItemList.size =").append(movingItemList.size()).append(",itemPosition=").append(itemPosition);
        if (movingItemList != null && itemPosition < movingItemList.size()) {
            movingItemList.get(itemPosition).getMovingBean().setIs_follow(isCared ? "1" : "0");
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets is_collect on the tapped row to "1" or "0"; the collect count is not changed.
     */
    private void updateCollectStatus(boolean isCollected) {
        if (StringUtil.isStringNull(movingId)) {
            return;
        }
        if (movingItemList != null && itemPosition < movingItemList.size()) {
            movingItemList.get(itemPosition).getMovingBean().setIs_collect(isCollected ? "1" : "0");
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles responses to requestMovingList, whose caller has already ensured data and
     * data.getData() are not null. An empty page keeps the rows shown and turns load-more off.
     */
    private void disposeMovingData(MovingCommBean data) {
        MovingFirstBean movingBean = data.getData();
        if (movingBean == null) {
            finishRefresh(false);
            return;
        }
        ArrayList<MovingSecondBean> mMovingList = movingBean.getComment_list();
        Logger.debug("dev mMovingList" + mMovingList);
        if (mMovingList == null || mMovingList.size() == 0) {
            Logger.debug("mMovingList == null");
            finishRefresh(false);
            if (movingItemList == null || movingItemList.size() == 0) {
                updateHhEmptyView(movingItemList, emptyView);
            }
            return;

        }
        ArrayList<MovingUserBean> u = movingBean.getUser_map();
        if (u != null && u.size() != 0) {
            userList.addAll(u);
        }
        // Appends after a load-more; clears only when this is page 1.
        if (pageIndex == 1) {
            movingItemList.clear();
        }
        movingBean.getVote_list();
        for (MovingSecondBean movingSecondBean : mMovingList) {
            MovingListItem listItem = new MovingListItem();
            listItem.setMovingBean(movingSecondBean);
            listItem.setItemType(MovingListItem.typeCounter);
            listItem.setTime(movingSecondBean.getCreatetime());
            movingItemList.add(listItem);
        }
        // Newest first by createtime in "yyyy-MM-dd HH:mm:ss". The compare returns -1 only when o1
        // is strictly later. Equal times compare as equal, and unparseable times sort last. The
        // whole accumulated list is re-sorted after each page is appended.
        Collections.sort(movingItemList, new Comparator<MovingListItem>() {
            @Override
            public int compare(MovingListItem o1, MovingListItem o2) {
                try {
                    long time1 = parseItemTime(o1.getTime());
                    long time2 = parseItemTime(o2.getTime());
                    return Long.compare(time2, time1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }
        });

        new StringBuilder().append("disposeData() returned: ======== ").append(movingItemList.size());
        movingAdapter.notifyDataSetChanged();
        movingAdapter.disableLoadMoreIfNotFullPage();

        Logger.debug("mMovingList.size() = " + mMovingList.size());
        if (mMovingList.size() < 50) {
            movingAdapter.loadMoreEnd();
        } else {
            pageIndex += 1;
        }
        // Load-more stays on only after a full page of 50; a shorter page leaves it off after the
        // delayed finish.
        finishRefresh(mMovingList.size() >= 50);
        updateHhEmptyView(movingItemList, emptyView);
    }

    /**
     * Same steps as disposeMovingData, used by loadMovingList. Every caller of loadMovingList sets
     * pageIndex to 1 first, so this path always replaces the list instead of appending to it.
     */
    private void disposeFirstPageData(MovingCommBean data) {
        MovingFirstBean firstBean = data.getData();
        Logger.debug("dev firstBean" + firstBean);
        if (firstBean == null) {
            finishRefresh(false);
            return;
        }
        ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
        Logger.debug("dev mMovingList" + mMovingList);
        if (mMovingList == null || mMovingList.size() == 0) {
            Logger.debug("mMovingList == null");
            finishRefresh(false);
            if (movingItemList == null || movingItemList.size() == 0) {
                updateHhEmptyView(movingItemList, emptyView);
            }
            return;
        }
        ArrayList<MovingUserBean> u = firstBean.getUser_map();
        if (u != null && u.size() != 0) {
            userList.addAll(u);
        }
        if (pageIndex == 1) {
            movingItemList.clear();
        }
        firstBean.getVote_list();
        for (MovingSecondBean movingSecondBean : mMovingList) {
            MovingListItem listItem = new MovingListItem();
            listItem.setMovingBean(movingSecondBean);
            listItem.setItemType(MovingListItem.typeCounter);
            listItem.setTime(movingSecondBean.getCreatetime());
            movingItemList.add(listItem);
        }
        Collections.sort(movingItemList, new Comparator<MovingListItem>() {
            @Override
            public int compare(MovingListItem o1, MovingListItem o2) {
                try {
                    long time1 = parseItemTime(o1.getTime());
                    long time2 = parseItemTime(o2.getTime());
                    return Long.compare(time2, time1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 1;
            }
        });

        new StringBuilder().append("disposeData() returned: ======== ").append(movingItemList.size());
        movingAdapter.notifyDataSetChanged();
        movingAdapter.disableLoadMoreIfNotFullPage();

        Logger.debug("mMovingList.size() = " + mMovingList.size());
        if (mMovingList.size() < 50) {
            movingAdapter.loadMoreEnd();
        } else {
            pageIndex += 1;
        }
        finishRefresh(mMovingList.size() >= 50);
        updateHhEmptyView(movingItemList, emptyView);
    }

    private void requestMovingList() {
        // Shows the loading dialog before the request. The page number and the page size of 50 go
        // as strings, together with clubId.
        DialogHelper.showLoadingDialog(activity, 4);
        HttpClient.getInstance().requestMovingAndClubList(String.valueOf(pageIndex), String.valueOf(50), clubId).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean data) {
                // If the response or its data is null, nothing changes except that the spinners
                // stop with load-more off.
                if (data != null && data.getData() != null) {
                    disposeMovingData(data);
                    return;
                }
                finishRefresh(false);
            }
        });
    }

    /**
     * finishRefresh(false) is queued first and disposeFirstPageData queues a second one later.
     * Both wait 300 ms on the same looper and run in the order they were posted, so the second
     * one's load-more setting is the one that lasts.
     */
    private void loadMovingList() {
        String stringTime = String.valueOf(pageIndex);
        HttpClient.getInstance().requestMovingAndClubList(stringTime, String.valueOf(50), clubId).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean data) {
                finishRefresh(false);
                if (data == null || data.getData() == null) {
                    return;
                }
                disposeFirstPageData(data);

            }
        });
    }

    /**
     * The like is only shown locally after a success status. The server message is shown as a
     * toast for any result whose status and message are both present; results with either missing
     * are ignored.
     */
    private void agreeMoving(final String movingId) {
        HttpClient.getInstance().requestAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {
                        updateLikeStatus(true);
                    }
                    ToastUtils.show(reultData.getMsg());
                }
            }
        });
    }

    /**
     * A success status also means the unlike worked, and the row's count goes down by one.
     */
    private void cancelAgreeMoving(final String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {
                        updateLikeStatus(false);
                    }
                    ToastUtils.show(reultData.getMsg());
                }
            }
        });
    }

    /**
     * On success the row is marked as collected. The server message is always shown, as for likes.
     */
    private void collectMoving(final String movingId) {
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {
                        updateCollectStatus(true);
                    }
                    ToastUtils.show(reultData.getMsg());
                }
            }
        });
    }

    /**
     * On success the row's collected mark is removed; the other outcomes work as in collectMoving.
     */
    private void cancelCollectMoving(final String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {
                        updateCollectStatus(false);
                    }
                    ToastUtils.show(reultData.getMsg());
                }
            }
        });
    }

    /**
     * On success it shows the local unfollow text, clears the row's follow flag and posts the
     * event that reloads page 1; otherwise it shows the server message.
     */
    private void cancelCare(final String id) {
        HttpClient.getInstance().requestCancelCare(id).subscribe(new ProgressSubscriber<HttpResult<String>>() { //创建请求
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {//请求成功执行代码
                        ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        updateCareStatus(false);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {//请求失败执行代码
                        ToastUtils.show(reultData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Mirrors cancelCare: on success it marks the row as followed and posts the reload event.
     */
    private void careUser(final String id) {
        HttpClient.getInstance().requestCare(id).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {//请求成功执行代码
                        ToastUtils.show(getString(AppResources.StringIds.care_success));
                        updateCareStatus(true);
                        EventBus.getDefault().post(new MovingSecondBean());
                    } else {//请求失败执行代码
                        ToastUtils.show(reultData.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Stops the load-more footer and the swipe spinner after 300 ms and sets whether load-more
     * stays on. The Thread object is used only as a Runnable: its run method executes on the
     * looper of the thread that calls this method, and no new thread is started.
     */
    private void finishRefresh(boolean isLoadMore) {
        new Handler().postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                movingAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                movingAdapter.setEnableLoadMore(isLoadMore);
            }
        }, 300);
    }

    /**
     * Sends the tapped user id and the data string to postscreen; a success status reloads from
     * page 1, and the server message is always shown.
     */
    private void filterMoving(String type, String data) {
        HttpClient.getInstance().postscreen(type, data).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> reultData) {
                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {//请求成功执行代码
                        pageIndex = 1;
                        loadMovingList();
                    }
                    ToastUtils.show(reultData.getMsg());
                }
            }
        });
    }

    /**
     * A vote choice reloads the list from page 1 so that the new counts are shown.
     */
    @Override
    protected void handleVoteOption(VoteOptionBean optionBean) {
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * 显示回复弹框
     */
    private void showReplyDialog2(MovingSecondBean commBean) {
        // Each opening starts in reply-to-post mode. When the post has no reply group, an empty
        // list stands in for it; that list is not put onto the bean.
        isReplyingToReply = false;
        replyDialog2 = new Dialog(activity, AppResources.Styles.Dialog_Fullscreen);
        replyDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog2.setContentView(AppResources.Layout.dialog_moving_info_reply);
        replyList = commBean.getReply_group();
        if (replyList == null) {
            replyList = new ArrayList<MovingReplyBean>();
        }
        ImageView ivClose = replyDialog2.findViewById(AppResources.Id.close_iv);
        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                replyDialog2.dismiss();
            }
        });

        TextView tvTitle = replyDialog2.findViewById(AppResources.Id.reply_title);
        tvTitle.setText(getString(AppResources.StringIds.publicsh_comment));

        final EditText replyEt = (EditText) replyDialog2
                .findViewById(AppResources.Id.reply_et);

        ListView replyRv = (ListView) replyDialog2.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyList, userList, activity);

        // Tapping a listed reply switches the next commit to reply-to-reply mode and shows the
        // name being answered in the input hint.
        replyAdapter.setOnReplyClickListener(new MovingReplyAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, String replyUserId, String replyUserName) {

                targetReply = replyList.get(position);
                isReplyingToReply = true;

                replyEt.setHint(getString(AppResources.StringIds.reply2) + replyUserName);
            }
        });
        replyRv.setAdapter(replyAdapter);

        TextView replyCommitTv = (TextView) replyDialog2.findViewById(AppResources.Id.reply_commit_tv);

        // Commit text color follows the theme type 0, 1 or 2; any other value keeps the layout's
        // color.
        switch (this.getThemeType()) {
            case 0:
                replyCommitTv.setTextColor(getResources().getColor(
                        AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                replyCommitTv.setTextColor(getResources().getColor(
                        AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                replyCommitTv.setTextColor(getResources().getColor(
                        AppResources.Color2.login_commit_pressed_pink));
                break;
            default:

                break;
        }
        replyCommitTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Reply-to-reply goes through onReplyCommit. A top-level reply is checked for
                // empty text first, and pendingReply is built after the request is sent but before
                // its response can be handled.
                if (isReplyingToReply) {
                    onReplyCommit(commBean, targetReply, replyEt.getText()
                            .toString(), true);
                    replyDialog2.dismiss();
                }else {
                    sendReplyIfValid(replyEt.getText().toString(), commBean.getId());
                    pendingReply = new MovingReplyBean();
                    pendingReply.setContent(replyEt.getText()
                            .toString());
                    pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                    pendingMovingId = commBean.getId();
                    replyDialog2.dismiss();
                }
            }
        });

        replyDialog2.setCanceledOnTouchOutside(true);

        Window window = replyDialog2.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();

        WindowManager manager = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);

        // With more than three replies, the dialog height is capped at 70% of the screen, so 2000
        // px gives 1400 px; with three or fewer, the window keeps its default height.
        if (replyList != null && replyList.size() >3) {
            attributes.height = (int) (displayMetrics.heightPixels * 0.7);
        }
        // Full screen width, placed at the bottom.
        attributes.width = displayMetrics.widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        replyDialog2.show();

        // After 50 ms the keyboard is hidden and the field loses focus, so this dialog opens on
        // the reply list rather than on the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(replyEt.getWindowToken(), 0);
                replyEt.clearFocus();
            }
        }, 50);
    }


    /**
     * Empty text shows a reminder and sends nothing; otherwise it sends a top-level reply with a
     * null reply id.
     */
    private void sendReplyIfValid(String reply, String commentId) {
        if (StringUtil.isStringNull(reply)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
        } else {
            sendReplyRequest(commentId, null, reply);
        }

    }

    /**
     * On success the list dialog is closed if it is still open and the local reply is added to the
     * row. A failure status shows the server message, and a result with no status or message is
     * ignored.
     */
    private void sendReplyRequest(String commentId, String replyId, String content) {
        HttpClient.getInstance().requestReply(commentId, replyId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {

            @Override
            public void onNext(HttpResult<String> reultData) {

                if (reultData != null && reultData.getStatus() != null && reultData.getMsg() != null) { //判断数据是否为空
                    if (reultData.getStatus().equals(statusOn)) {//请求成功执行代码
                        if (replyDialog2 != null && replyDialog2.isShowing()) {
                            replyDialog2.dismiss();
                        }
                        addReplySuccess();

                    } else {//请求失败执行代码
                        ToastUtils.show(reultData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Puts pendingReply at the top of the selected row's reply group and raises reply_count by
     * one, so "4" becomes "5". The row is found through itemPosition, not through the stored post
     * id.
     */
    private void addReplySuccess() {
        // 回复成功，刷新Item

        if (movingItemList != null && movingItemList.size() >= itemPosition - 1) {
            movingItemList.get(itemPosition).getMovingBean().getReply_group().add(0, pendingReply);
            int replyCount = StringUtil.str2Int(movingItemList.get(itemPosition).getMovingBean().getReply_count());

            movingItemList.get(itemPosition).getMovingBean().setReply_count(String.valueOf(replyCount + 1));

        }
        movingAdapter.notifyDataSetChanged();


    }

    @Override
    protected void showReplyDialog(MovingSecondBean movingSecondBean2) {
        // Single-field comment dialog; the commit passes the text to onCommentCommit and closes
        // the dialog.
        replyDialog = new Dialog(activity,
                AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply_other);
        final EditText replyEt = (EditText) replyDialog
                .findViewById(AppResources.Id.reply_et);

        TextView replyCommitTv = (TextView) replyDialog
                .findViewById(AppResources.Id.reply_commit_tv);

        switch (this.getThemeType()) {
            case 0:
                replyCommitTv.setTextColor(getResources().getColor(
                        AppResources.Color2.login_commit_pressed));
                break;
            case 1:
                replyCommitTv.setTextColor(getResources().getColor(
                        AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                replyCommitTv.setTextColor(getResources().getColor(
                        AppResources.Color2.login_commit_pressed_pink));
                break;
        }
        replyCommitTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onCommentCommit(movingSecondBean2, replyEt.getText()
                        .toString());
                replyDialog.dismiss();
            }
        });

        replyDialog.setCanceledOnTouchOutside(true);


        Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();

        WindowManager manager = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);

        attributes.width = displayMetrics.widthPixels;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        replyDialog.show();
        // After 50 ms, once the dialog window exists, the field takes focus and the soft keyboard
        // is opened for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEt.setFocusableInTouchMode(true);
                replyEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) replyEt
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(replyEt, 0);
            }
        }, 50);
    }

    /**
     * The adapter exists only after initView, so calls made before the view is created do nothing.
     */
    public void refreshAdapter() {
        if (movingAdapter != null) {
            movingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference; pages loaded later are added to the list passed in, and reply
     * dialogs opened later show it.
     */
    public void setUserList(ArrayList<MovingUserBean> userList) {
        this.userList = userList;
    }

    @Override
    public void onReplyClick(MovingSecondBean commentBean, MovingReplyBean replyBean, boolean isReplyedUser) {
        // The row is found by reference to the same bean, so that addReplySuccess later updates
        // it; if no row matches, itemPosition keeps its old value.
        Logger.debug("commentId = " + replyBean.getComment_id() + "  replyId = " + replyBean.getId());
        for (int i = 0; i < movingItemList.size(); i++) {
            if (movingItemList.get(i).getMovingBean() == commentBean) {
                itemPosition = i;
                break;
            }
        }
        showReplyDialogForReply(commentBean, replyBean, isReplyedUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The check prevents a second registration, which EventBus would reject, when the activity
        // is created again.
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // clubId is read before initView because initView sends the first request with it.
        View rootView = inflater.inflate(AppResources.Layout.frgm_club_moving, null);

        if (getArguments() != null) {
            clubId = getArguments().getString("id");
        }

        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus so no reload events reach the destroyed fragment, and resets
        // the page number.
        super.onDestroy();
        Logger.debug("");
        pageIndex = 1;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onReplyCommit(MovingSecondBean commentBean, MovingReplyBean replyBean, String reply, boolean isReplyedUser) {
        // The comment id and reply id both come from the reply being answered. The local reply is
        // addressed to that reply's author when isReplyedUser is true, and otherwise to the user
        // that reply was itself addressed to.
        super.onReplyCommit(commentBean, replyBean, reply, isReplyedUser);
        String commentId = replyBean.getComment_id();
        String replyId = replyBean.getId();
        Logger.debug("commentId = " + commentId + "  replyId = " + replyId);
        Logger.debug("movingReplyBean.getComment_reply_userid() = " + replyBean.getComment_reply_userid());
        sendReplyRequest(commentId, replyId, reply);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(reply);
        if (isReplyedUser) {
            pendingReply.setComment_reply_userid(replyBean.getUserid());
        } else {
            pendingReply.setComment_reply_userid(replyBean.getComment_reply_userid());
        }
        pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = commentBean.getId();
    }

    /**
     * 评论回复
     */
    @Override
    protected void onCommentCommit(MovingSecondBean commBean, String content) {
        // Sends a top-level reply with a null reply id; the local copy has no addressed user, only
        // content and the current user id.
        String commentId = commBean.getId();
        Logger.debug("commentId = " + commentId);

        sendReplyRequest(commentId, null, content);
        pendingReply = new MovingReplyBean();
        pendingReply.setContent(content);
        pendingReply
                .setUserid(PreferenceUtil.getString("user_id", ""));
        pendingMovingId = commBean.getId();
    }

    @Override
    protected void onDeleteMovingEvent(DeleteMovingBean event) {
        // Removes a row only if the one at itemPosition has the deleted id; a deletion of any
        // other post leaves the list unchanged.
        Logger.debug("dev deleteMovingBean -> " + event);
        if (movingItemList != null && itemPosition < movingItemList.size()
                && movingItemList.get(itemPosition).getMovingBean().getId().equals(event.getMovingId())) {
            movingItemList.remove(itemPosition);
            movingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onModelListEvent(ModelListBean event) {

        // A model list event reloads the feed from page 1.
        pageIndex = 1;
        loadMovingList();
    }

    /**
     * Pairs the video pause and resume with page visibility, in addition to onPause and
     * onResume.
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

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" pattern. Any parse failure, for example a blank or null
     * string, returns Long.MIN_VALUE, which puts that row last in the newest-first sort.
     */
    private long parseItemTime(String time) {
        try {
            return DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss").getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return Long.MIN_VALUE;
        }
    }

    /**
     * Returns the field itself, so changes made through the returned list are seen by this
     * fragment.
     */
    public ArrayList<MovingUserBean> getUserList() {
        return userList;
    }
}
