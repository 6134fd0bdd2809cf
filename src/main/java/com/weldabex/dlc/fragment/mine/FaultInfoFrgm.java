/*
 * Shows the fault records for the serial number held in MainFragmentAty.faultSerialNumber as a
 * vertical list inside a pull-to-refresh layout. The request is enqueued in onCreate, before
 * onCreateView binds the views and builds the adapter that its callback writes to. Each successful
 * response appends its items to troubleList, which backs the adapter. A pull clears that list and
 * asks again, so a refresh replaces the rows. Tapping a row whose record carries a URL opens that
 * URL in WebViewAct under the fault information title.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.WebViewAct;
import com.weldabex.dlc.adapter.mine.TroubleListAdapter;
import com.weldabex.dlc.bean.TroubleDetailBean;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.Logger;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

/**
 * 故障信息列表
 */
public class FaultInfoFrgm extends MsgBaseFrgm {

    private String currentStatus = "0";
    private String defaultStatus = "1";

    private TroubleListAdapter troubleAdapter;
    /**
     * Backing list shared by three parties: the adapter, the response callback that appends to it
     * and the refresh listener that clears it. Each change is followed by notifyDataSetChanged.
     */
    private ArrayList<TroubleDetailBean.DataDTO> troubleList;

    public FaultInfoFrgm() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs once per fragment instance with the stored token and user id; the only other caller
        // is the pull-to-refresh listener.
        requestTroubleList();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frgm_message, null);
        // refreshLayout and recyclerView are inherited fields and must be bound here before
        // initList configures them.
        bindViews(view);
        initList();
        applyThemeBackground(view);
        return view;
    }

    /**
     * Any theme mode other than 0 paints the root view with find_main_bg; mode 0 keeps the
     * layout's own background.
     */
    public void applyThemeBackground(View v) {
        if (ThemeUtils.getThemeMode() != 0) {
            View rootView = v.findViewById(R.id.root_view);
            rootView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.find_main_bg));
        }
    }


    private void initList() {
        // Created before the adapter below, which is handed this same list instance.
        troubleList = new ArrayList<>();
        if (ThemeUtils.getThemeMode() != 0) {
            refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        } else {
            refreshLayout.setHeaderViewBackgroundColor(getResources().getColor(R.color.find_main_bg));
        }
        refreshLayout.setHeaderView();
        refreshLayout.setTargetScrollWithLayout(true);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The response only appends, so the rows are cleared first; pageNum is reset to 1
                // before the new request.
                troubleList.clear();
                troubleAdapter.notifyDataSetChanged();
                pageNum = 1;
                requestTroubleList();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        troubleAdapter = new TroubleListAdapter(troubleList, "");
        troubleAdapter.setEnableLoadMore(true);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        troubleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onTroubleItemClick(baseQuickAdapter, view, i));
        recyclerView.setAdapter(troubleAdapter);


    }

    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.message_ssrl);
        recyclerView = view.findViewById(R.id.message_rv);
    }

    /**
     * A null item, or an item with an empty or null trouble URL, is ignored; otherwise the URL
     * goes to WebViewAct as webview_path.
     */
    private void onTroubleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TroubleDetailBean.DataDTO item = (TroubleDetailBean.DataDTO) baseQuickAdapter.getItem(position);
        if (item != null && !TextUtils.isEmpty(item.getTroubleUrl())) {
            Intent intent = new Intent(activity, WebViewAct.class);
            intent.putExtra("webview_path", item.getTroubleUrl());
            intent.putExtra("title", getString(R.string.fault_information));
            startActivity(intent);
        }
    }

    /**
     * Token and user id come from preferences and default to empty strings when absent.
     */
    private void requestTroubleList() {
        RDClient.getService(MineService.class).
                requestTroubleDetail(PreferenceUtil.getString("token", ""),  MainFragmentAty.faultSerialNumber,PreferenceUtil.getString("user_id", "")).
                enqueue(new Callback<TroubleDetailBean>() {

                    @Override
                    public void onResponse(Call<TroubleDetailBean> call, Response<TroubleDetailBean> response) {
                        // The spinner is stopped before the body is checked, so it ends on both
                        // the data path and the empty-view path.
                        refreshLayout.setRefreshing(false);
                        // A response counts as data only when three conditions hold: the body
                        // exists, its code is 100001 and it carries a data list. Anything else
                        // shows empty_view.
                        if (response.body() != null && Objects.equals(response.body().getCode(), "100001")
                                && response.body().getData() != null) {

                            troubleList.addAll(response.body().getData());
                            troubleAdapter.notifyDataSetChanged();
                        } else {
                            troubleAdapter.setEmptyView(R.layout.empty_view, recyclerView);
                        }
                    }

                    @Override
                    public void onFailure(Call<TroubleDetailBean> call, Throwable t) {
                        // On a network failure only the spinner stops; the current rows stay and
                        // no empty view is set.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    private void finishLoadMore(boolean isMore) {
        // The Thread object serves only as a Runnable: the Handler calls its run on this thread's
        // looper after 300 ms, and no separate thread is started. It then sets whether more can
        // load, marks loading complete and stops the spinner.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.d("more = " + isMore);
                troubleAdapter.setEnableLoadMore(isMore);
                troubleAdapter.loadMoreComplete();
                refreshLayout.setRefreshing(false);
            }
        }, 300);
    }


}
