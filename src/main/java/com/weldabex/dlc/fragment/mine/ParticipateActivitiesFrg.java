/*
 * Lists the activities the user took part in, paging through MineService.activityList with
 * pull-to-refresh and load-more. initView wires the swipe layout and adapter and fires the first
 * page-1 load. loadData records the page it asks for, so that only the reply for the current
 * pageNum is applied. Each reply compares the server's total with the accumulated list to decide
 * whether to advance pageNum and whether to keep load-more on. Tapping a row opens
 * ActivitiesDetailAty with that row's id.
 */
package com.weldabex.dlc.fragment.mine;

import android.content.Intent;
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
import com.weldabex.dlc.activity.find.ActivitiesDetailAty;
import com.weldabex.dlc.activity.mine.MyActivitiesAty;
import com.weldabex.dlc.adapter.find.OfflineActAdapter;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.databinding.FragPrvilegesBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
public class ParticipateActivitiesFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragPrvilegesBinding binding;
    private OfflineActAdapter adapter;
    /**
     * Holds every page fetched since the last refresh; the adapter reads this list directly.
     */
    private List<ActivitityListBean.DataDTO> activityList;
    private int pageNum = 1;
    private final int pageSize = 10;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置语言状态
        LocaleHelper.applyLanguage((MyActivitiesAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        activityList = new ArrayList<>();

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
        // Calling the listener directly starts the page-1 load; the posted startRefresh only shows
        // the spinner.
        onRefreshListener.onRefresh();
        adapter = new OfflineActAdapter(activityList,"1");
        adapter.setEnableLoadMore(true);
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position outside the data, so the detail screen opens
            // only for a real row.
            ActivitityListBean.DataDTO info = (ActivitityListBean.DataDTO) adapter.getItem(position);
            if (info != null) {
                Intent intent = new Intent(activity, ActivitiesDetailAty.class);
                intent.putExtra("id", info.getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, postion) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_act_state){
                ActivitityListBean.DataDTO info = (ActivitityListBean.DataDTO) adapter.getItem(postion);
                if (info != null){
                    if (info.getStatus().equals("2")){
                    }
                }
            }
        });
        //上拉加载更多请求网络
        adapter.setOnLoadMoreListener(this, binding.recyclerList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    private void startRefresh() {
        binding.swipeLayout.setRefreshing(true);
    }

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
        // Captured before the call so the callbacks can tell whether pageNum moved while the
        // request was in flight; for example, a refresh that resets pageNum to 1 while page 3 is
        // loading makes the page-3 reply stale.
        final int requestedPage = pageNum;
        // Arguments go size first, then page, then the stored token; a missing token is sent as an
        // empty string.
        RDClient.getService(MineService.class).activityList(String.valueOf(pageSize), String.valueOf(pageNum), PreferenceUtil.getString("token", ""), "2","")
       .enqueue(new Callback<ActivitityListBean>() {
                    @Override
                    public void onResponse(Call<ActivitityListBean> call, Response<ActivitityListBean> response) {
                        // A reply for a page other than the current one is stale and is dropped.
                        if (requestedPage != pageNum) return;
                        // The loading dialog and the spinner are cleared only for a current reply.
                        DialogHelper.cancelLoadingDialog();
                        binding.swipeLayout.setRefreshing(false);
                        // Page 1 clears the old rows before anything is added, even if the body
                        // then turns out null or unsuccessful.
                        if (pageNum == 1) {
                            activityList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (response.body() != null) {
                            // Only code "100001" adds rows; any other code leaves the list as
                            // cleared or as it was.
                            if (Objects.equals(response.body().getCode(), "100001")){
                                activityList.addAll(response.body().getData());
                                if (activityList.size() > 0) {
                                    // getTotal must hold a decimal integer, since parseInt throws
                                    // otherwise. With a total of 25, page 1 leaves 10 rows; 25 >=
                                    // 10, so pageNum becomes 2 and load-more stays on. After page
                                    // 3 there are 25 rows; pageNum still advances, but 25 > 25 is
                                    // false, so load-more is switched off.
                                    if (Integer.parseInt(response.body().getTotal()) >= activityList.size()){
                                        pageNum ++;
                                    }else {
                                        // Load-more ends only when the accumulated rows exceed the
                                        // reported total.
                                        adapter.loadMoreEnd();
                                    }
                                    postFinishRefresh((Integer.parseInt(response.body().getTotal()) > activityList.size()));
                                } else {
                                    // An empty result shows the empty layout instead of rows.
                                    adapter.setEmptyView(R.layout.empty_view);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivitityListBean> call, Throwable t) {
                        if (requestedPage != pageNum) return;
                        DialogHelper.cancelLoadingDialog();
                        binding.swipeLayout.setRefreshing(false);
                        // Marks the load-more footer as failed; pageNum is unchanged, so a retry
                        // asks for the same page.
                        adapter.loadMoreFail();

                    }
                });
    }

    private void postFinishRefresh(boolean isEnable) {
        // Defers finishRefresh by 300 ms through the swipe layout's message queue.
        binding.swipeLayout.postDelayed(() -> finishRefresh(isEnable), 300);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more reuses pageNum, which the last accepted reply has already advanced.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
