/*
 * Base screen for a mileage ranking. It shows a header with the stored nickname and avatar, the
 * user's own mileage and rank, and a paged list of ranked users with pull-to-refresh and
 * load-more. Subclasses set rankType in onCreate, and loadRankList passes it to requestFindRank
 * together with page and pageSize. onCreateView inflates the layout and binds the views, then
 * onActivityCreated loads the header, builds the list and requests page 1. Each successful
 * response appends users, renumbers every position and advances page only when a full page of 10
 * arrived, and finishLoading resets the spinners after a 300 ms delay. handleResult applies the
 * same list logic to messages with what 0xae.
 */
package com.weldabex.dlc.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.find.FindRankAty;
import com.weldabex.dlc.activity.mine.MineMainPageAty;
import com.weldabex.dlc.adapter.FindRankAdp;
import com.weldabex.dlc.bean.RankSimpleBean;
import com.weldabex.dlc.bean.RankSimpleCommBean;
import com.weldabex.dlc.bean.RankSimpleOtherBean;
import com.weldabex.dlc.bean.RankSimpleUserBean;
import com.weldabex.dlc.fragment.BaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;
import com.weldabex.dlc.views.RoundSimpleImageView;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;

import unnamed.DistanceUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ToastUtils;

public class FindBaseFrgm extends BaseFrgm implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    protected LinearLayout topLayout;
    protected ImageView locationCloseButton;
    protected TextView nickNameText;
    protected TextView locationText;
    protected TextView rankText;
    protected TextView mileageText;
    protected RoundSimpleImageView headImage;
    protected SuperSwipeRefreshLayout refreshLayout;
    protected RecyclerView rankRecyclerView;
    protected FindRankAdp rankAdapter;
    protected ArrayList<RankSimpleUserBean> rankList;
    /**
     * Chosen by the subclasses (typeDay, typeWeek or typeAll) before onActivityCreated sends the
     * first request.
     */
    protected int rankType;

    protected final int typeDay = 1;
    protected final int typeWeek = 2;
    protected final int typeAll = 3;

    /**
     * Shared by pull-to-refresh, which resets it to 1, and load-more, which requests the current
     * value.
     */
    private int page = 1;
    private final int pageSize = 10;
    private MessageHandler handler = new MessageHandler();

    public FindBaseFrgm() {
    }

    private void loadHeader() {
        // Both values default to null when they are not stored.
        String nickName = PreferenceUtil.getString("nick_name", null);
        String headImg = PreferenceUtil.getString("headimg", null);
        nickNameText.setText(nickName);
        try {
            // Any exception from the image load is caught, leaving the header image as it was.
            Glide.with(getContext()).load(headImg).placeholder(AppResources.Drawable2.defaultheadimage).error(AppResources.Drawable2.defaultheadimage).transform(new CircleCrop()).into(headImage);
        } catch (Exception e) {
            new StringBuilder().append("e: ").append(e.getMessage());
        }
    }

    private void bindViews(View view) {
        topLayout = view.findViewById(AppResources.Id.top_layout);
        locationText = view.findViewById(AppResources.Id.location_content_tv);
        locationCloseButton = view.findViewById(AppResources.Id.location_close_iv);
        rankText = view.findViewById(AppResources.Id.rank_tv);
        headImage = view.findViewById(AppResources.Id.head_img);
        nickNameText = view.findViewById(AppResources.Id.nick_name_tv);
        mileageText = view.findViewById(AppResources.Id.mileage_tv);
        refreshLayout = view.findViewById(AppResources.Id.rank_layout);
        rankRecyclerView = view.findViewById(AppResources.Id.rank_rlv);
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转个人页
                Intent intent = new Intent(activity, MineMainPageAty.class);
                activity.startActivity(intent);
            }
        });
        locationCloseButton.setOnClickListener(this);
        // The host activity is cast to FindRankAty, so this fragment only works inside that
        // activity; any other host throws ClassCastException.
        locationText.setText(((FindRankAty) activity).getCity());
    }

    // 请求排行榜列表
    private void loadRankList() {
        HttpClient.getInstance().requestFindRank(rankType, page, pageSize).subscribe(new ProgressSubscriber<RankSimpleCommBean>() {
            @Override
            public void onNext(RankSimpleCommBean data) {
                // A null response ends load-more for good and disables it after the delay.
                if (data == null) {
                    rankAdapter.loadMoreEnd();
                    finishLoading(false);
                    return;
                }

                // If status, msg or data is null, loading ends with finishLoading(false).
                if (data.getStatus() == null || data.getMsg() == null || data.getData() == null) {
                    finishLoading(false);
                    return;
                }
                // Only status "1" is a success. Any other status shows the server message as a
                // toast and stops loading.
                String status = data.getStatus();
                if (status.equals("1")) {
                    RankSimpleBean mData = data.getData();
                    if (mData == null) {
                        rankAdapter.loadMoreEnd();
                        finishLoading(false);
                        return;
                    }
                    RankSimpleOtherBean userData = mData.getUser();
                    showUserInfo(userData);

                    ArrayList<RankSimpleUserBean> mList = mData.getRankUser();
                    // An empty page leaves rankList as it is, even on page 1, so a refresh with no
                    // users keeps the old rows.
                    if (mList == null || mList.size() == 0) {

                    } else {
                        if (page == 1) {
                            // Page 1 replaces the list, so pull-to-refresh does not duplicate
                            // rows.
                            rankList.clear();
                        }
                        rankList.addAll(mList);


                        // Positions are renumbered over the whole list. For example, 10 existing
                        // rows plus 10 new ones get positions 1 to 20, with the new rows as 11 to
                        // 20.
                        for (int i = 0; i < rankList.size(); i++) {
                            RankSimpleUserBean mUserBean = rankList.get(i);
                            mUserBean.setPosition(i + 1);
                        }
                        rankAdapter.notifyDataSetChanged();
                    }

                    // Fewer than 10 users marks the last page. For example, 7 users ends load-more
                    // and page stays; exactly 10 moves page on.
                    if (mList == null || mList.size() < 10) {
                        rankAdapter.loadMoreEnd();
                    } else {
                        page++;
                    }

                    //延时取消加载圈
                    boolean can = mList == null || mList.size() < 10 ? false : true;
                    // can is true only for a full page, which keeps load-more enabled once the
                    // delay has passed.
                    finishLoading(can);
                } else {
                    ToastUtils.show(data.getMsg());
                    finishLoading(false);
                }
            }
        });
    }

    // 完成加载
    private void finishLoading(final boolean can) {
        // The Thread object is never started and only serves as the Runnable. run executes 300 ms
        // later on the looper of the thread that created this Handler.
        new Handler().postDelayed(new Thread() {
            public void run() {
                super.run();
                rankAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
                // Enabling is applied after loadMoreComplete, so a short last page leaves
                // load-more switched off.
                rankAdapter.setEnableLoadMore(can);
            }
        }, 300);
    }

    // 显示用户里程和排名
    private void showUserInfo(RankSimpleOtherBean user) {
        if (user == null) {
            return;
        }
        String mileage = user.getMileage();
        // An empty mileage leaves the old text. Otherwise the "unit" preference decides the
        // output: "km/h", which is also the default, gives formatted kilometres with "km", and any
        // other value converts the number to miles with "mi".
        if (!StringUtil.isStringNull(mileage)) {
            double todayMileage = StringUtil.str2Double(mileage);
            if ("km/h".equals(PreferenceUtil.getString("unit", "km/h"))) {
                mileageText.setText(DistanceUtils.formatKilometers(todayMileage) + "km");
            } else {
                mileageText.setText(DistanceUtils.toMiles(todayMileage) + "mi");
            }
        }
        // The rank text is updated even when mileage is empty.
        rankText.setText(user.getRank());
    }

    protected void initRankList() {
        rankList = new ArrayList<>();
        refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(AppResources.Color2.find_main_bg));
        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onRefresh() {
                // 初始化第一页
                page = 1;
                // Refresh always starts again from page 1. loadRankList then clears the list when
                // a non-empty page arrives.
                loadRankList();
            }
        });

        // rankList must exist before the adapter wraps it, which is why it is created at the top
        // of this method.
        rankAdapter = new FindRankAdp(rankList, activity);
        rankAdapter.setEnableLoadMore(true);
        rankRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankRecyclerView.setLayoutManager(linearLayoutManager);
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });
        rankRecyclerView.setAdapter(rankAdapter);
        // Load-more is attached to the RecyclerView only after the adapter has been set on it.
        rankAdapter.setOnLoadMoreListener(this, rankRecyclerView);
    }

    // ----处理返回
    private class MessageHandler extends Handler {
        /**
         * Any exception thrown by handleResult is swallowed, so a bad message leaves the UI as it
         * was.
         */
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                handleResult(message);
            } catch (Exception ignored) {
            }

        }
    }

    // ----更新的数据的返回
    private void handleResult(Message message) {
        ArrayList mList;
        RankSimpleUserBean mRankSimpleUserBean;
        RankSimpleOtherBean userData;
        RankSimpleCommBean mRankSimpleCommBean;
        RankSimpleBean mData;
        switch (message.what) {
            // Same list and paging logic as the success branch of loadRankList, but with no status
            // check.
            case 0xae:
                mRankSimpleCommBean = (RankSimpleCommBean) message.obj;
                if (mRankSimpleCommBean == null) {
                    rankAdapter.loadMoreEnd();
                    finishLoading(false);
                    return;
                }
                mData = mRankSimpleCommBean.getData();
                if (mData == null) {
                    rankAdapter.loadMoreEnd();
                    finishLoading(false);
                    return;
                }
                userData = mData.getUser();
                showUserInfo(userData);
                mList = mData.getRankUser();

                if (mList == null || mList.size() == 0) {

                } else {
                    if (page == 1) {
                        rankList.clear();
                    }
                    rankList.addAll(mList);

                    for (int i = 0; i < rankList.size(); i++) {
                        mRankSimpleUserBean = rankList.get(i);
                        mRankSimpleUserBean.setPosition(i + 1);
                    }
                    rankAdapter.notifyDataSetChanged();
                }

                if (mList == null || mList.size() < 10) {
                    rankAdapter.loadMoreEnd();
                } else {
                    page++;
                }

                //延时取消加载圈
                boolean can = mList.size() >= 10;
                finishLoading(can);
                break;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initRankList creates rankList and rankAdapter, which the request
        // callbacks and finishLoading use.
        loadHeader();
        initRankList();
        loadRankList();
    }

    @Override
    public void onClick(View view) {
        // Hides the whole top location bar for the rest of this view's life.
        if (view.getId() == AppResources.Id.location_close_iv) {
            topLayout.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. bindViews must finish here, because onActivityCreated relies on
        // the bound views.
        View view = inflater.inflate(AppResources.Layout.frgm_find_rank, null);
        bindViews(view);
        return view;
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads the page left by the previous full response. A short page has already disabled
        // load-more.
        Logger.log("-------------");
        loadRankList();
    }
}
