/*
 * Shows the member's coin records in a paged list with pull-to-refresh and scroll-to-load-more.
 * initView builds the list and immediately requests page 1. Every request goes through loadData,
 * which fetches the current pageNum with a fixed page size and then replaces or extends the shared
 * coinInfoList before notifying the adapter. pageNum is the single cursor shared by refresh (which
 * resets it to 1), load-more (which reuses it) and the reply handler (which advances it only after
 * a full page). The spinner and load-more state are settled by postFinishRefresh 300 ms after a
 * successful reply.
 */
package com.weldabex.dlc.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.adapter.CoinInfoAdp;
import com.weldabex.dlc.bean.CoinInfoBean;
import com.weldabex.dlc.bean.CoinInfoCommBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.FragPrvilegesBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ToastUtils;

public class MyCoinIncomeFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    private LinearLayoutManager layoutManager;
    private FragPrvilegesBinding binding;
    /**
     * Backing list handed to CoinInfoAdp; loadData changes it in place, so the adapter sees new
     * rows only after notifyDataSetChanged.
     */
    private List<CoinInfoBean> coinInfoList;
    private CoinInfoAdp adapter;
    /**
     * One-based page to request next; reset to 1 on refresh and bumped only when a reply fills a
     * whole page.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private int mode;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置语言状态
        LocaleHelper.applyLanguage((MyCoinAty) activity);
        // The binding must exist before initView runs, because initView reads swipeLayout and
        // recyclerList from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        coinInfoList = new ArrayList<>();

        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadData();
            }
        };
        //下拉刷新时请求网络数据
        binding.swipeLayout.setOnRefreshListener(onRefreshListener);
        //手动刷新
        binding.swipeLayout.post(this::startRefresh);
        // Calling the listener directly is what starts the first page-1 load, since
        // setRefreshing(true) in the posted startRefresh only shows the spinner and does not fire
        // onRefresh.
        onRefreshListener.onRefresh();

        adapter = new CoinInfoAdp(coinInfoList, getActivity());
        adapter.setEnableLoadMore(true);
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
        });
        //上拉加载更多请求网络
        adapter.setOnLoadMoreListener(this, binding.recyclerList);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    private void startRefresh() {
        binding.swipeLayout.setRefreshing(true);
    }

    /**
     * Ends the current load-more cycle and the spinner, then turns load-more on or off; isEnable
     * is true only when the last reply held a full page.
     */
    private void finishRefresh(boolean isEnable) {
        adapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(isEnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageNum = 1;
    }

    private void loadData() {
        DialogHelper.showLoadingDialog(getActivity(), 5);
        // Page and size are sent as strings; with pageNum 3 and pageSize 10 the call asks for the
        // third block of ten records.
        HttpClient.getInstance().requestCoinInfo("member.gold.list", pageNum + "", pageSize + "").subscribe(new ProgressSubscriber<CoinInfoCommBean>() {
            @Override
            public void onNext(CoinInfoCommBean coinInfoBean) {
                DialogHelper.cancelLoadingDialog();
                if (coinInfoBean != null) {
                    // When status or message is missing, only the loading dialog is dismissed and
                    // the list is left as it was.
                    if (coinInfoBean.getStatus() != null && coinInfoBean.getMsg() != null) {
                        if (coinInfoBean.getStatus().equals("1")) {
                            // A missing data array counts as an empty page, so the size checks
                            // below run with zero.
                            ArrayList<CoinInfoBean> tmpList = coinInfoBean.getData() != null ? coinInfoBean.getData() : new ArrayList<>();
                            // Page 1 replaces the old rows; later pages append to them.
                            if (pageNum == 1) {
                                coinInfoList.clear();
                            }
                            if (tmpList != null && tmpList.size() != 0) {
                                coinInfoList.addAll(tmpList);
                            }
                            adapter.notifyDataSetChanged();
                            adapter.disableLoadMoreIfNotFullPage();
                            Logger.log("mCoinInfoList.size() = " + tmpList.size());
                            // A full page means more may exist: 10 items move pageNum from 1 to 2
                            // and keep load-more on, while 7 items end load-more and leave pageNum
                            // unchanged.
                            postFinishRefresh(tmpList.size() >= pageSize);
                            if (tmpList.size() >= pageSize) {
                                pageNum++;
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // Any status other than "1" shows the server's message and switches
                            // load-more off.
                            ToastUtils.show(coinInfoBean.getMsg());
                            postFinishRefresh(false);
                        }
                    }
                } else {
                    // A null reply ends load-more without touching the list or the spinner.
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    private void postFinishRefresh(boolean isEnable) {
        // Defers finishRefresh by 300 ms through the swipe layout's message queue.
        binding.swipeLayout.postDelayed(() -> finishRefresh(isEnable), 300);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more reuses pageNum, which the last full reply has already advanced.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
