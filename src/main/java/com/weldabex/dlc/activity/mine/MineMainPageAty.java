/*
 * Shows the signed-in user's personal page: profile fields read from preferences, a horizontal
 * strip of medals, and a paged vertical list of the user's posts with pull-to-refresh and
 * load-more. onCreate reads the user first, then builds the lists and adapters, and only then
 * starts the medal and post requests, because their callbacks write into those lists. Post pages
 * arrive through HttpClient and are merged by handleMovingComm into movingList, the same list
 * movingAdapter shows. Like, collect and reply taps from the adapter reach onAction; each starts a
 * request, and when the server answers status "1" the matching item in movingList is patched in
 * place. A DeleteMovingBean event removes an item from that list.
 */
package com.weldabex.dlc.activity.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.MedalShareAdapter;
import com.weldabex.dlc.adapter.MovingPersonalAdp;
import com.weldabex.dlc.bean.DeleteMovingBean;
import com.weldabex.dlc.bean.MovingCommBean;
import com.weldabex.dlc.bean.MovingFirstBean;
import com.weldabex.dlc.bean.MovingReplyBean;
import com.weldabex.dlc.bean.MovingSecondBean;
import com.weldabex.dlc.bean.MovingUserBean;
import com.weldabex.dlc.bean.MyMedalBean;
import com.weldabex.dlc.databinding.AtyPersionalMainPageBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.ListVideoHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.MovingReplyAdapter;

/**
 * The activity is its own click listener, its adapter's load-more listener and the adapter's
 * PersonalActionListener, so adapter taps come back through onAction and onLoadMoreRequested.
 */
public class MineMainPageAty extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MovingPersonalAdp.PersonalActionListener {
    /**
     * Request code passed to startActivityForResult when a post row is opened in
     * MovingInfoMineAty.
     */
    private static final int REQUEST_MOVING_INFO = 0x65;
    /**
     * Sent to the server as the page size, while pageSize further down decides whether another
     * page exists; both are 10, so a reply of exactly 10 posts moves page on and fewer ends
     * load-more.
     */
    private final int pageLimit = 10;
    /** 点赞 */
    private final int ACTION_LIKE = 3;
    /** 回复 */
    private final int ACTION_REPLY = 5;
    private final int ACTION_SHARE = 4;
    /**
     * 收藏
     */
    private final int ACTION_COLLECT = 2;
    /**
     * Flags compared with an item's is_like and is_collect; calling FLAG_YES.equals keeps a null
     * field from throwing and treats it as "not set".
     */
    private final String FLAG_YES = "1";
    private final String FLAG_NO = "0";
    /**
     * Shared with medalAdapter, so loadMedals only appends to it and calls notifyDataSetChanged;
     * the list object itself is never replaced.
     */
    private List<MyMedalBean.CircleDTO.DataDTO> medalList = new ArrayList<>();
    private AtyPersionalMainPageBinding binding;
    private MedalShareAdapter medalAdapter;
    private String userId;
    private String nickName;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page to request next; pull-to-refresh sets it back to 1 and handleMovingComm
     * increments it after a full page.
     */
    private int page = 1;
    private String currentMovingId;
    /**
     * Created in onInitData and handed to movingAdapter, so every change here must be followed by
     * a notify call on that adapter.
     */
    private List<MovingSecondBean> movingList;
    private Dialog replyDialog;
    private MovingPersonalAdp movingAdapter;
    /**
     * Collects the user_map entries of every loaded page and is passed to each MovingReplyAdapter
     * the reply dialog creates.
     */
    private ArrayList<MovingUserBean> userList;
    /**
     * Built on the first showReplyDialog call, together with layoutManager.
     */
    private ListVideoHelper videoPlayer;
    private MovingReplyAdapter replyAdapter;


    @Override
    public void onClick(View view) {
        // Only the follow button is handled; it follows userId, which loadUserInfo read from the
        // stored "user_id" preference.
        if (view.getId() == AppResources.Id.ccare_tv) {
            followUser(userId);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadUserInfo and onInitData, which write into its views.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_persional_main_page);
        // This registration is paired with the check-and-unregister calls in onDestroy, so both
        // must keep using the same EventBus.getDefault() instance.
        EventBus.getDefault().register(this);
        // userId is set here, before refreshMoving, which returns without a request when userId is
        // empty.
        loadUserInfo();
        onInitData();
        loadMedals();
        refreshMoving();
        DlcApplication.instance.addActivity(this);
        applyThemeColors();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before super runs, so resources this activity loads resolve
        // through the context LocaleHelper returns.
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    private void loadMedals() {
        // The token comes from preferences; the dialog opened here is closed at the start of
        // onSuccess.
        DialogHelper.showLoadingDialog(this, 5);
        //请求当前用户持有的勋章信息
        RDClient.getService(MineService.class).memberMedal(PreferenceUtil.getString("token", ""), "1", "member.medal.center", "").enqueue(new RequestCallBack<HttpResult<MyMedalBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MyMedalBean>> call, Response<HttpResult<MyMedalBean>> response) {
                DialogHelper.cancelLoadingDialog();
                // body() is used without a null check; only the data object and its groups are
                // checked.
                if (response.body().getData() != null) {
                    //装备的勋章数据添加到勋章集合中
                    if (response.body().getData().getEquipment() != null) {
                        List<MyMedalBean.EquipmentDTO.DataDTO> data1 = response.body().getData().getEquipment().getData();
                        // The text set here is replaced below by the medal_get string once both
                        // groups are merged into medalList.
                        binding.tvEquipmentPieces.setText(String.format(Locale.US, getString(AppResources.StringIds.pieces), response.body().getData().getEquipment().getTotal()));
                        int total = StringUtil.str2Int(response.body().getData().getEquipment().getTotal());
                        if (data1 != null && data1.size() > 0) {
                            for (MyMedalBean.EquipmentDTO.DataDTO dataDTO : data1) {
                                // Equipment medals are copied into the CircleDTO.DataDTO type so
                                // both groups fit one list for MedalShareAdapter; the equipment id
                                // goes into medalCategoryId and status stays unset.
                                MyMedalBean.CircleDTO.DataDTO item = new MyMedalBean.CircleDTO.DataDTO();
                                item.setMedalImg(dataDTO.getMedalImg());
                                item.setMedalCategoryId(dataDTO.getId());
                                item.setMedalCategoryName(dataDTO.getMedalName());
                                medalList.add(item);
                            }
                        }
                    }
                    //圈子的勋章数据添加到勋章集合中
                    if (response.body().getData().getCircle() != null && response.body().getData().getCircle().getData() != null && response.body().getData().getCircle().getData().size() > 0) {
                        List<MyMedalBean.CircleDTO.DataDTO> data = response.body().getData().getCircle().getData();
                        int total = StringUtil.str2Int(response.body().getData().getCircle().getTotal());
                        for (MyMedalBean.CircleDTO.DataDTO datum : data) {
                            //只添加 status 为 1 的勋章
                            if (datum.getStatus().equals("1")) {
                                MyMedalBean.CircleDTO.DataDTO item = new MyMedalBean.CircleDTO.DataDTO();
                                item.setMedalImg(datum.getMedalImg());
                                item.setMedalCategoryId(datum.getMedalCategoryId());
                                item.setStatus(datum.getStatus());
                                item.setMedalCategoryName(datum.getMedalCategoryName());
                                medalList.add(item);
                            }
                        }
                    }
                    // Example: 2 equipment medals plus 3 circle medals with status "1" gives
                    // medalList.size() of 5, formatted as "5" into medal_get.
                    binding.tvEquipmentPieces.setText(String.format(Locale.US, getString(AppResources.StringIds.medal_get), medalList.size() + ""));
                    //刷新集合显示信息
                    medalAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadUserInfo() {
        // All profile values come from preferences, not from the network, so the header shows what
        // was last stored locally.
        userId = PreferenceUtil.getString("user_id", "");
        nickName = PreferenceUtil.getString("nick_name", "");
        String headImg = PreferenceUtil.getString("headimg_local", "");
        // The locally stored head image wins; the "headimg" value is used only when
        // StringUtil.isStringNull reports the local one as unset.
        if (StringUtil.isStringNull(headImg)) {
            headImg = PreferenceUtil.getString("headimg", "");
        }
        new StringBuilder().append("initDatas: ").append(headImg);
        binding.niceNameTv.setText(nickName);
        new GlideImageLoader().loadObjectDefaultHead(this, headImg, binding.headImg);
        // The preference key is read as "pesonal_sign"; an unset signature hides the view instead
        // of showing an empty line.
        String sign = PreferenceUtil.getString("pesonal_sign", "");
        if (!StringUtil.isStringNull(sign)) {
            binding.signNameTv.setText(sign);
            binding.signNameTv.setVisibility(View.VISIBLE);
        } else {
            binding.signNameTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitData() {
        applyThemeColor(this);
        binding.titleBinding.backBtn.setOnClickListener(this::onBackClick);
        binding.titleBinding.titleTv.setText(getString(AppResources.StringIds.personal_main));

        binding.rlEquipmentMedal.setOnClickListener(this::onMedalClick);
        movingList = new ArrayList<>();
        userList = new ArrayList<>();
        // Header colour and the listener below set how the refresh header looks and when a pull is
        // allowed.
        binding.swipeLayout.setHeaderViewBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
        binding.swipeLayout.setHeaderView();
        binding.swipeLayout.setTargetScrollWithLayout(true);
        binding.swipeLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 and calls fetchMovingList directly, so it skips the
                // loading dialog and the userId check in refreshMoving; handleMovingComm clears
                // movingList on page 1 so the new page replaces the old posts.
                page = 1;
                fetchMovingList();

            }

            @Override
            public void onPullDistance(int pullDistance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // Passes the enable flag it receives straight back to the layout.
                binding.swipeLayout.setonPullEnable(enable);
            }
        });

        movingAdapter = new MovingPersonalAdp(movingList, this);
        binding.recyclerviewList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerviewList.setLayoutManager(linearLayoutManager);
        // The tap position is used directly as an index into movingList, the list the adapter
        // shows.
        movingAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Intent intent = new Intent(MineMainPageAty.this, MovingInfoMineAty.class);
            intent.putExtra("moving_id", movingList.get(position).getId());
            startActivityForResult(intent, REQUEST_MOVING_INFO);
        });
        movingAdapter.setListener(this);
        // The load-more callback is onLoadMoreRequested(). It fetches with the current page, which was already
        // advanced after the last full page.
        movingAdapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) this, binding.recyclerviewList);
        binding.recyclerviewList.setAdapter(movingAdapter);
        // The medal strip scrolls horizontally and shows medalList, which loadMedals fills later.
        medalAdapter = new MedalShareAdapter(medalList, this, "1");
        LinearLayoutManager linearLayoutManager_eq = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvEquipmentMedal.setLayoutManager(linearLayoutManager_eq);
        binding.rvEquipmentMedal.setAdapter(medalAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMedalClick(View view) {
        Intent intent = new Intent(MineMainPageAty.this, MyMedalAty.class);
        // Opens the medal screen with type "1" as its only extra.
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        refreshMoving();
    }

    private void refreshMoving() {
        // With no user id nothing is requested and no list or refresh state changes.
        if (StringUtil.isStringNull(userId)) {
            return;
        }
        DialogHelper.showLoadingDialog(this, 4);
        fetchMovingList();
    }

    @Override
    public void onAction(int action, MovingSecondBean item) {
        // The id is stored before any request starts so updateLikeState can find the item when the
        // reply arrives. Each like response sets it back to its own id before updating.
        currentMovingId = item.getId();
        // Action values other than the three cases only leave currentMovingId set.
        switch (action) {
            case ACTION_COLLECT:
                String movingId = item.getId();
                // Collect and like act as toggles: the item's current flag chooses between the
                // cancel and the add request.
                if (FLAG_YES.equals(item.getIs_collect())) {
                    cancelCollect(movingId);
                } else {
                    collectMoving(movingId);
                }
                break;
            case ACTION_LIKE:
                String movingId2 = item.getId();
                if (FLAG_YES.equals(item.getIs_like())) {
                    cancelLike(movingId2);
                } else {
                    likeMoving(movingId2);
                }
                break;
            case ACTION_REPLY:
                // showReplyDialog reads the same reply group again and puts an empty list on the
                // item when it has none.
                replyList = item.getReply_group();
                showReplyDialog(item);
                break;
        }
    }

    private void fetchMovingList() {
        // page and pageLimit are sent as strings, e.g. "1" and "10" for the first page; only
        // onNext is handled here.
        HttpClient.getInstance().requestPersonalMoving(userId, String.valueOf(page), String.valueOf(pageLimit)).subscribe(new ProgressSubscriber<MovingCommBean>() {
            @Override
            public void onNext(MovingCommBean response) {
                // A reply with no data ends the refresh with load-more off and shows the empty
                // view only if no posts were loaded earlier.
                if (response != null && response.getData() != null) {
                    handleMovingComm(response);
                } else {
                    finishRefresh(false);
                    showEmptyState(movingList.size() == 0);
                }
            }
        });
    }

    private void handleMovingComm(MovingCommBean commBean) {
        // The level label uses the first user_map entry's grade and falls back to "1" when that
        // grade is empty.
        ArrayList<MovingUserBean> userMap = commBean.getData().getUser_map();
        if (userMap != null && userMap.size() > 0) {
            if (!TextUtils.isEmpty(userMap.get(0).getGrade())) {
                binding.mineGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), userMap.get(0).getGrade()));
            } else {
                binding.mineGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), "1"));
            }
        }

        MovingFirstBean firstBean = commBean.getData();
        if (firstBean == null) {
            finishRefresh(false);
            showEmptyState(movingList.size() == 0);
            return;
        }

        Logger.debug("firstBean = " + firstBean);
        ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
        Logger.debug("mMovingList = " + mMovingList.size());
        // An empty page turns load-more off but keeps the posts already shown, even when the
        // request was a page 1 refresh.
        if (mMovingList.size() == 0) {
            finishRefresh(false);
            showEmptyState(movingList.size() == 0);
            return;
        }

        Logger.debug("userList 01 = " + userList.size());
        ArrayList<MovingUserBean> findUserList = firstBean.getUser_map();
        if (findUserList != null && findUserList.size() != 0) {
            // Users are appended page by page; this list is only added to, here and in
            // handleMessage.
            userList.addAll(findUserList);
        }
        Logger.debug("userList = " + userList.size());

        // Clearing on page 1 only is what makes a refresh replace the list while later pages add
        // to it.
        if (page == 1) {
            movingList.clear();
        }
        movingList.addAll(mMovingList);
        movingAdapter.notifyDataSetChanged();
        // Example: 10 posts gives more = true and page goes from 1 to 2; 7 posts gives more =
        // false, and loadMoreEnd marks the list as finished.
        finishRefresh(mMovingList.size() >= pageSize);
        if (mMovingList.size() >= pageSize) {
            page++;
        } else {
            movingAdapter.loadMoreEnd();
        }
        showEmptyState(movingList.size() == 0);
    }

    /**
     * After 300 ms it completes the load-more spinner, stops the pull refresh and sets whether
     * load-more stays enabled.
     */
    private void finishRefresh(final boolean more) {
        Logger.debug("more = " + more);
        // A Handler made with no arguments posts to the looper of the thread that calls
        // finishRefresh.
        Handler handler = new Handler();
        // The Thread object is only used as a Runnable: the handler calls run() on its own looper,
        // no new thread is started, and super.run() does nothing because the Thread has no target.
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.debug("more 02 = " + more);
                movingAdapter.loadMoreComplete();
                binding.swipeLayout.setRefreshing(false);
                movingAdapter.setEnableLoadMore(more);
            }
        }, 300);
    }

    private void cancelLike(String movingId) {
        HttpClient.getInstance().requestCancelAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        currentMovingId = movingId;
                        updateLikeState(false);
                    }
                    // The server message is shown as a toast for both success and failure; the
                    // like count changes only for status "1".
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    private void likeMoving(String movingId) {
        HttpClient.getInstance().requestAgree(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        currentMovingId = movingId;
                        updateLikeState(true);
                    }
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Unlike the like requests, collect updates find their item by the movingId captured here, not
     * by currentMovingId.
     */
    private void collectMoving(String movingId) {
        HttpClient.getInstance().requestCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        updateCollectState(movingId, FLAG_YES);
                    }
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    private void cancelCollect(String movingId) {
        HttpClient.getInstance().requestCancelCollect(movingId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        updateCollectState(movingId, FLAG_NO);
                    }
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Only the first item with a matching id changes; if the item is gone, e.g. after a delete
     * event, nothing changes and no refresh is made.
     */
    private void updateCollectState(String movingId, String flag) {
        for (MovingSecondBean moving : movingList) {
            if (movingId.equals(moving.getId())) {
                moving.setIs_collect(flag);
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Adjusts only the first item whose id matches currentMovingId, by one, e.g. like_count "12"
     * becomes "13" on like and "11" on cancel. A non-numeric count goes through StringUtil.toInt
     * first.
     */
    private void updateLikeState(boolean like) {
        // A null or unset id, as StringUtil.isStringNull reports it, leaves the list untouched.
        if (StringUtil.isStringNull(currentMovingId)) {
            return;
        }
        for (int i = 0; i < movingList.size(); i++) {
            if (currentMovingId.equals(movingList.get(i).getId())) {
                int likeNum = StringUtil.str2Int(movingList.get(i).getLike_count());
                if (like) {
                    movingList.get(i).setLike_count(String.valueOf(likeNum + 1));
                    movingList.get(i).setIs_like(FLAG_YES);
                } else {
                    movingList.get(i).setLike_count(String.valueOf(likeNum - 1));
                    movingList.get(i).setIs_like(FLAG_NO);
                }
                movingAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Only the server message is shown; no view or field on this page changes after a follow.
     */
    private void followUser(String userId) {
        HttpClient.getInstance().requestCare(userId).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Closes the loading dialog first, then acts on msg.what; any exception inside, such as a
     * failed cast of msg.obj, is caught and dropped, leaving the list as it was.
     */
    private void handleMessage(Message msg) {
        try {
            DialogHelper.cancelLoadingDialog();
            Logger.debug("msg.what= " + msg.what);
            switch (msg.what) {
                // Treats msg.obj as a MovingCommBean and runs the same merge steps as
                // handleMovingComm, including page handling and load-more state.
                case 145:
                    // 动态列表数据
                    Logger.debug("msg.what= " + msg.what);
                    MovingCommBean commBean = (MovingCommBean) msg.obj;
                    if (commBean == null) {
                        finishRefresh(false);
                        showEmptyState(movingList.size() == 0);
                        return;
                    }
                    ArrayList<MovingUserBean> userMap = commBean.getData().getUser_map();
                    if (userMap != null && userMap.size() > 0) {
                        if (!TextUtils.isEmpty(userMap.get(0).getGrade())) {
                            binding.mineGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), userMap.get(0).getGrade()));
                        } else {
                            binding.mineGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), "1"));
                        }
                    }
                    Logger.debug("commBean = " + commBean);
                    MovingFirstBean firstBean = commBean.getData();
                    if (firstBean == null) {
                        finishRefresh(false);
                        showEmptyState(movingList.size() == 0);
                        return;
                    }
                    Logger.debug("firstBean = " + firstBean);
                    ArrayList<MovingSecondBean> mMovingList = firstBean.getComment_list();
                    Logger.debug("mMovingList = " + mMovingList.size());
                    if (mMovingList.size() == 0) {
                        finishRefresh(false);
                        showEmptyState(movingList.size() == 0);
                        return;
                    }
                    Logger.debug("userList 01 = " + userList.size());
                    ArrayList<MovingUserBean> findUserList = firstBean.getUser_map();
                    if (findUserList != null && findUserList.size() != 0) {
                        userList.addAll(findUserList);
                    }
                    Logger.debug("userList = " + userList.size());

                    if (page == 1) {
                        movingList.clear();
                    }
                    movingList.addAll(mMovingList);
                    movingAdapter.notifyDataSetChanged();
                    finishRefresh(mMovingList.size() >= pageSize);
                    if (mMovingList.size() >= pageSize) {
                        page++;
                    } else {
                        movingAdapter.loadMoreEnd();
                    }
                    showEmptyState(movingList.size() == 0);
                    break;
                case 137:
                    // 点赞数加一
                    ToastUtils.show((String) msg.obj);
                    // Which item changes depends on currentMovingId, as last set by onAction or a
                    // like response.
                    updateLikeState(true);
                    break;
                case 151:
                    // 点赞数减一
                    ToastUtils.show((String) msg.obj);
                    updateLikeState(false);
                    break;
                // These codes only show msg.obj as a toast text; -145 only updates the empty view.
                case -137:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -142:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -151:
                    ToastUtils.show((String) msg.obj);
                    break;
                case -145:
                    showEmptyState(movingList.size() == 0);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Subscribe
    public void onDeleteEvent(DeleteMovingBean deleteMovingBean) {
        Logger.debug("deleteMovingBean -> " + deleteMovingBean);
        if (deleteMovingBean != null) {
            String deleteId = deleteMovingBean.getMovingId();
            for (int i = 0; i < movingList.size(); i++) {
                Logger.info("movingList.get(i).getId()) = " + movingList.get(i).getId());
                // Removes only the first post whose id matches; a null id matches nothing, and the
                // adapter is notified either way.
                if (deleteId != null && deleteId.equals(movingList.get(i).getId())) {
                    movingList.remove(i);
                    break;
                }
            }

            movingAdapter.notifyDataSetChanged();
        } else {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no further delete events reach this activity
        // while it is being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * The empty view replaces the whole swipe layout, so while it shows, the list and its
     * pull-to-refresh are hidden as well.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            binding.noDataTv.setVisibility(View.VISIBLE);
            binding.swipeLayout.setVisibility(View.GONE);
        } else {
            binding.noDataTv.setVisibility(View.GONE);
            binding.swipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Points to the reply group of the item the dialog is showing, so replies added to that item's
     * group appear in the dialog adapter too.
     */
    private ArrayList<MovingReplyBean> replyList;
    private final int pageSize = 10;
    /**
     * pendingReply and replyTargetId are set when commit is tapped, right after the request
     * starts, and appendReply reads them when the success reply arrives.
     */
    private MovingReplyBean pendingReply;
    private String replyTargetId;

    /**
     * Created with the activity, so it is bound to the looper of the thread that builds the
     * activity.
     */
    private final MessageHandler messageHandler = new MessageHandler();

    /**
     * A non-static inner class, so it holds the activity and forwards every message to the
     * activity's handleMessage.
     */
    private class MessageHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MineMainPageAty.this.handleMessage(msg);
        }
    }

    /**
     * Builds a new dialog on each call; the item always ends up with a non-null reply group, so
     * appendReply can add to it later.
     */
    private void showReplyDialog(MovingSecondBean bean) {
        replyDialog = new Dialog(this, AppResources.Styles.Dialog_Fullscreen);
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        replyDialog.setContentView(AppResources.Layout.dialog_moving_info_reply);
        replyList = bean.getReply_group();
        if (replyList == null) {
            replyList = new ArrayList<>();
            bean.setReply_group(replyList);
        }
        (replyDialog.findViewById(AppResources.Id.close_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.dismiss();
            }
        });
        TextView titleTV = replyDialog.findViewById(AppResources.Id.reply_title);
        titleTV.setText(getString(AppResources.StringIds.publicsh_comment));
        EditText replyEt = replyDialog.findViewById(AppResources.Id.reply_et);
        ListView replyListView = replyDialog.findViewById(AppResources.Id.reply_rv);
        replyAdapter = new MovingReplyAdapter(replyList, userList, this);
        // Load-more is turned back on and its listener set again each time the dialog opens.
        movingAdapter.setEnableLoadMore(true);
        binding.recyclerviewList.setHasFixedSize(true);
        movingAdapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) this, binding.recyclerviewList);
        // Only the first call swaps in a new layout manager, sets the adapter again and adds the
        // scroll listener; later calls reuse them.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The video band is centred on the screen: e.g. a 1920 px screen and dp2px returning
            // 840 give a range of 120 to 1800.
            videoPlayer = new ListVideoHelper(AppResources.Id.moving_video_player, ThemeUtils.getScreenHeight(this) / 2 - ThemeUtils.dp2px(this, 280), ThemeUtils.getScreenHeight(this) / 2 + ThemeUtils.dp2px(this, 280));
            binding.recyclerviewList.setLayoutManager(layoutManager);
            binding.recyclerviewList.setAdapter(movingAdapter);
            binding.recyclerviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                int startPos;
                int endPos;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    videoPlayer.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Positions come from the layout manager installed just above; e.g. first 3
                    // and last 6 pass a span of 3.
                    startPos = layoutManager.findFirstVisibleItemPosition();
                    endPos = layoutManager.findLastVisibleItemPosition();
                    new StringBuilder().append(startPos).append(" 《》").append(endPos);
                    videoPlayer.onScrolled(recyclerView, startPos, endPos, endPos - startPos);
                }
            });
        }
        replyListView.setAdapter(replyAdapter);
        (replyDialog.findViewById(AppResources.Id.reply_commit_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty content is rejected inside submitReply, but pendingReply and replyTargetId
                // are still filled with that text and this item's id.
                String content = replyEt.getText().toString();
                String id = bean.getId();
                // 评论
                submitReply(content, id);
                pendingReply = new MovingReplyBean();
                pendingReply.setContent(replyEt.getText().toString());
                pendingReply.setUserid(PreferenceUtil.getString("user_id", ""));
                replyTargetId = bean.getId();
            }
        });
        replyDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = replyDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Only lists with more than 3 replies get a fixed height, e.g. 2000 px × 0.7 = 1400 px;
        // shorter lists keep the default window height.
        if (replyList != null && replyList.size() > 3) {
            lp.height = (int) (outMetrics.heightPixels * 0.7); // 高度设置为屏幕的0.7
        }
        lp.width = outMetrics.widthPixels; // 宽度设置为屏幕宽度
        // Gravity BOTTOM is written last through setAttributes, so it replaces the CENTER set
        // earlier and the dialog sits at the bottom, full screen width.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        replyDialog.show();
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(replyEt.getWindowToken(), 0);
        replyEt.clearFocus();
    }

    /**
     * journeyId is the post id; postReply is sent with a null parent, so the reply goes to the
     * post itself rather than to another reply.
     */
    private void submitReply(String content, String journeyId) {
        if (StringUtil.isStringNull(content)) {
            ToastUtils.show(getString(AppResources.StringIds.content_input_reminder));
            return;
        }
        postReply(journeyId, null, content);
    }

    private void postReply(String journeyId, String parentId, String content) {
        HttpClient.getInstance().requestReply(journeyId, parentId, content).subscribe(new ProgressSubscriber<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> response) {
                // On success the dialog closes and the reply is added locally; on any other status
                // only the message is shown and the dialog stays open.
                if (response != null && response.getStatus() != null && response.getMsg() != null) {
                    if (response.getStatus().equals("1")) {
                        if (replyDialog != null && replyDialog.isShowing()) {
                            replyDialog.dismiss();
                        }
                        appendReply();
                    } else {
                        ToastUtils.show(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Adds pendingReply to the first post with a matching id and raises its reply_count by one,
     * e.g. "4" becomes "5"; the list is notified even when no post matches.
     */
    private void appendReply() {
        for (int i = 0; i < movingList.size(); i++) {
            if (replyTargetId != null && replyTargetId.equals(movingList.get(i).getId())) {
                movingList.get(i).getReply_group().add(pendingReply);
                int replyNum = StringUtil.str2Int(movingList.get(i).getReply_count());
                movingList.get(i).setReply_count(String.valueOf(replyNum + 1));
                break;
            }
        }
        movingAdapter.notifyDataSetChanged();
    }

    /**
     * Theme type 0 keeps the layout's colours; 1 sets a blue header and any other non-zero type a
     * pink one, and both make the nickname white.
     */
    public void applyThemeColors() {
        if (ThemeUtils.getThemeType() != 0) {
            if (ThemeUtils.getThemeType() == 1) {
                binding.headLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.moving_reply_commit_blue));
            } else {
                binding.headLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
            }
            binding.niceNameTv.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
        }
    }
}
