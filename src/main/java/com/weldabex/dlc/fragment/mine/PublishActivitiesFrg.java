/*
 * Lists activities in pages from activityList, with pull-to-refresh and load-more, and opens
 * ActivitiesDetailAty with an item's id when it is tapped. initView starts the first page-1 load
 * itself by calling the refresh listener. Each request records the page it was sent for, and a
 * response or failure arriving after pageNum has changed is ignored. A success code clears the
 * list on page 1, appends the rows and steps pageNum by one while total is at least the list size.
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
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.find.ActivitiesDetailAty;
import com.weldabex.dlc.activity.mine.MyActivitiesAty;
import com.weldabex.dlc.adapter.find.OfflineActAdapter;
import com.weldabex.dlc.bean.ActivitityListBean;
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
public class PublishActivitiesFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragPrvilegesBinding binding;
    private OfflineActAdapter adapter;
    /**
     * Rows handed to OfflineActAdapter; a successful response changes it and then calls
     * notifyDataSetChanged.
     */
    private List<ActivitityListBean.DataDTO> dataList;
    /**
     * Next page to request; refresh and onDestroy set it to 1, and it only grows after a
     * successful non-empty response.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a MyActivitiesAty; any other activity makes this cast throw.
        LocaleHelper.applyLanguage((MyActivitiesAty) activity);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageNum = 1;
    }

    @Override
    public void onLoadMoreRequested() {
        loadActivities();
    }

    private void initView() {
        dataList = new ArrayList<>();

        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // 在这里处理刷新逻辑
                loadActivities();
            }
        };
        binding.swipeLayout.setOnRefreshListener(refreshListener);
        // The spinner is shown in a posted runnable, while the load starts at once by calling the
        // listener directly, the same path a swipe takes.
        binding.swipeLayout.post(this::showRefreshing);
        // The request goes out before adapter is assigned a few lines below, and its callbacks
        // read adapter.
        refreshListener.onRefresh();

        adapter = new OfflineActAdapter(dataList, "1");
        adapter.setEnableLoadMore(true);

        //配置RecyclerView
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener(this::openActivityDetail);
        adapter.setOnItemChildClickListener(PublishActivitiesFrg::onStatusClick);
        adapter.setOnLoadMoreListener(this, binding.recyclerList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    private void showRefreshing() {
        binding.swipeLayout.setRefreshing(true);
    }

    /**
     * 活动状态点击事件
     */
    private static void onStatusClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == AppResources.Id.tv_act_state) {
            ActivitityListBean.DataDTO dataDTO = (ActivitityListBean.DataDTO) baseQuickAdapter.getItem(position);
            if (dataDTO != null) {
                dataDTO.getStatus().equals("2");
            }
        }
    }

    /**
     * 打开活动详情
     */
    private void openActivityDetail(BaseQuickAdapter bqAdapter, View view, int position) {
        ActivitityListBean.DataDTO dataDTO = (ActivitityListBean.DataDTO) bqAdapter.getItem(position);
        if (dataDTO != null) {
            Intent intent = new Intent(activity, ActivitiesDetailAty.class);
            intent.putExtra("id", dataDTO.getId());
            startActivity(intent);
        }
    }

    /**
     * Ends the load-more footer, stops the spinner, and leaves load-more enabled only when more
     * rows are expected.
     */
    private void finishLoading(boolean hasMore) {
        adapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(hasMore);
    }

    private void loadActivities() {
        DialogHelper.showLoadingDialog(getActivity(),5);
        // Compared in both callbacks to drop answers that arrive after pageNum has moved.
        final int requestedPage = pageNum;
        // Sends page size and page, the stored token or an empty string, and the fixed arguments
        // "1" and "".
        RDClient.getService(MineService.class).activityList(String.valueOf(pageSize), String.valueOf(pageNum),
                PreferenceUtil.getString("token", ""), "1", "").enqueue(new Callback<ActivitityListBean>() {

            @Override
            public void onFailure(Call<ActivitityListBean> call, Throwable t) {
                // A stale failure returns before hiding the dialog or spinner; a current one marks
                // load-more failed.
                if (requestedPage != pageNum) return;
                DialogHelper.cancelLoadingDialog();
                binding.swipeLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(Call<ActivitityListBean> call, Response<ActivitityListBean> response) {
                if (requestedPage != pageNum) return;
                DialogHelper.cancelLoadingDialog();
                binding.swipeLayout.setRefreshing(false);
                // A response for a page other than the current one is stale and is dropped, so
                // only a page-1 response replaces the list.

                // "100001" is the only code treated as success. Any other code, or a missing body,
                // adds nothing and leaves the list as it was.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    // Old rows are cleared only here, after a success, so a failed refresh leaves
                    // them on screen.
                    if (pageNum == 1) dataList.clear();
                    dataList.addAll(response.body().getData());

                    // An empty result after a success shows the empty layout and skips
                    // finishLoadingDelayed.
                    if (dataList.size() > 0) {
                        int size = dataList.size();//当前集合数据长度
                        // total must be numeric; any other string makes Integer.parseInt throw
                        // NumberFormatException.
                        int total = Integer.parseInt(response.body().getTotal());
                        // Example with total 12: page 1 brings size to 10, pageNum becomes 2 and
                        // hasMore is true; page 2 adds 2, size is 12, pageNum becomes 3 and
                        // hasMore is 12 > 12, false. A total below the size calls loadMoreEnd and
                        // leaves pageNum alone.
                        if (total >= size) {
                            pageNum++;//下次加载下一页
                        } else {
                            adapter.loadMoreEnd();
                        }
                        finishLoadingDelayed(total > size);
                    } else {
                        //没有数据
                        adapter.setEmptyView(AppResources.Layout.empty_view);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A missing body or any other code marks load-more failed; the spinner was
                    // already stopped above.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void finishLoadingDelayed(boolean hasMore) {
        binding.swipeLayout.postDelayed(() -> finishLoading(hasMore), 300);
    }
}
