/*
 * Shows the user's points spending records with pull-to-refresh and paging of 10 entries. initView
 * sets up the refresh listener, shows the spinner and starts the first request before it builds
 * the adapter and list. Each response clears the list on page 1, appends the returned entries, and
 * compares the loaded count with the server total to decide whether to advance the page and keep
 * load-more. Loading and refresh indicators are closed 300 ms later through finishLoadMore.
 */
package com.weldabex.dlc.fragment.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.mine.MyCoinAty;
import com.weldabex.dlc.adapter.mine.IncomItemAdapter;
import com.weldabex.dlc.bean.PrivilegesBean;
import com.weldabex.dlc.databinding.FragPrvilegesBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * 积分支出记录列表
 */
public class MyCoinExpenditureFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragPrvilegesBinding binding;
    private IncomItemAdapter adapter;
    private List<PrivilegesBean.PointsListDTO> pointsList;
    private LinearLayoutManager layoutManager;
    private int pageIndex = 1;
    /**
     * Sent as the page size in every request.
     */
    private final int pageSize11 = 10;
    /**
     * Last total parsed from the server; it is kept when a response has an empty total.
     */
    private int totalCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the saved language to the host before inflating; the host must be a MyCoinAty or
        // the cast fails.
        LocaleHelper.applyLanguage((MyCoinAty) activity);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        pointsList = new ArrayList<>();
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        SwipeRefreshLayout.OnRefreshListener listener = () -> {
            pageIndex = 1;
            requestPoints();
        };
        binding.swipeLayout.setOnRefreshListener(listener);
        // Posted so the spinner appears after the layout is attached, while the request below
        // starts at once.
        binding.swipeLayout.post(() -> showRefreshing());
        // Calls the listener directly to load page 1. The result comes back through the enqueue
        // callback, which uses the adapter assigned just below.
        listener.onRefresh();

        adapter = new IncomItemAdapter(pointsList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnLoadMoreListener(this, binding.recyclerList);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    private void showRefreshing() {
        binding.swipeLayout.setRefreshing(true); // 显示下拉刷新的进度条
    }

    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void finishLoading(boolean isCanLoadMore) {
        adapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(isCanLoadMore);
    }

    @Override
    public void onLoadMoreRequested() { // 加载更多
        requestPoints();//请求数据
    }

    private void requestPoints() {
        // The loading dialog is closed only in onSuccess.
        DialogHelper.showLoadingDialog(getActivity(), 5);
        //根据请求参数请求成数据
        MineService service = RDClient.getService(MineService.class);
        // Arguments are the page size, the page index, the token saved in preferences (empty if
        // none), the action name and "2".
        Call<HttpResult<PrivilegesBean>> call = service.member(String.valueOf(pageSize11), String.valueOf(pageIndex), PreferenceUtil.getString("token", ""), "member.points.logs", "2");
        call.enqueue(new RequestCallBack<HttpResult<PrivilegesBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<PrivilegesBean>> call, Response<HttpResult<PrivilegesBean>> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeLayout.setRefreshing(false);
                // The default is overwritten in the non-empty branch and not read in the others,
                // which pass false directly.
                boolean isCanLoadMore = true; //是否可以加载更多

                if (pageIndex == 1) {
                    pointsList.clear();//   清空数据
                }

                if (response.body().getData() != null) {
                    PrivilegesBean privilegesBean = response.body().getData();
                    if (!TextUtils.isEmpty(privilegesBean.getTotal())){
                        // A non-numeric total would make parseInt throw a NumberFormatException.
                        totalCount = Integer.parseInt(privilegesBean.getTotal());
                    }
                    if (privilegesBean.getPointsList().size() > 0) {
                        pointsList.addAll(privilegesBean.getPointsList());
                        adapter.notifyDataSetChanged();
                        int currentTotal = pointsList.size(); //当前数据总数量
                        //已加载数量不超过总数时页码加一
                        if (totalCount >= currentTotal) {
                            pageIndex++;
                        } else {
                            adapter.loadMoreEnd(); // 显示没有更多数据
                        }
                        // Load-more stays on only while fewer entries are loaded than the server
                        // total.
                        isCanLoadMore = totalCount > currentTotal ? true : false;//结合页面请求的最大数与数据总条数确定是否可以加载更多
                        finishLoadMore(isCanLoadMore);
                    }else{
                        // An empty page shows empty_view and ends load-more.
                        adapter.setEmptyView(AppResources.Layout.empty_view);
                        adapter.notifyDataSetChanged();
                        finishLoadMore(false);
                    }
                } else {
                    // A response with no data object disables load-more but keeps the current
                    // list, except on page 1, where the list was already cleared.
                    adapter.notifyDataSetChanged();
                    finishLoadMore(false);
                }
            }
        });
    }

    private void finishLoadMore(final boolean isCanLoadMore) {
        // Posting through the swipe layout delays the reset by 300 ms on the UI thread.
        binding.swipeLayout.postDelayed(() -> finishLoading(isCanLoadMore), 300);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging so that a new view starts from page 1.
        pageIndex = 1;
    }
}
