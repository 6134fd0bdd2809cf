/*
 * Shows a paged list of points log entries from MineService.member inside a pull-to-refresh list.
 * Creating the view or pulling down sets pageNum to 1 and calls loadData, and reaching the end of
 * the list calls it again through onLoadMoreRequested. Each response either replaces (page 1) or
 * extends pointsList and compares the server total with the rows held, which decides whether
 * pageNum advances and whether load-more stays on. finishRefresh runs 300 ms later through
 * loadMoreDelayed and settles the spinner and the adapter's load-more state.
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
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.mine.MyPrivilegesAty;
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
public class IncomeFrg  extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragPrvilegesBinding binding;
    private LinearLayoutManager layoutManager;
    private IncomItemAdapter adapter;
    /**
     * Created once in initView and passed to the adapter; later loads only clear this same
     * instance and add to it.
     */
    private List<PrivilegesBean.PointsListDTO> pointsList;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and on destroy, and
     * incremented after any page that leaves total >= rows held.
     */
    private int pageNum = 1;
    private final int pageSize = 10;//（每页条数）
    /**
     * Total row count reported by the server; the previous value is kept when a response brings an
     * empty total.
     */
    private int total;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host is cast to MyPrivilegesAty, so attaching this fragment to any other activity
        // throws ClassCastException.
        LocaleHelper.applyLanguage((MyPrivilegesAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageNum=1;
    }


    @Override
    public void onResume() {
        super.onResume();
    }
    private void initView() {
        pointsList = new ArrayList<>();
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadData();
            }
        };
        binding.swipeLayout.setOnRefreshListener(onRefreshListener);

        // Posting defers the spinner until the layout is attached; the first page is then
        // requested directly through the listener, so the first load and a pull-down share one
        // path.
        binding.swipeLayout.post(() -> startRefresh());
        onRefreshListener.onRefresh();

        adapter = new IncomItemAdapter(pointsList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // item clicks do nothing here
        });

        // Binds load-more to recyclerList; when the user scrolls to the end, the adapter calls
        // onLoadMoreRequested, which fetches the page held in pageNum.
        adapter.setOnLoadMoreListener (this,binding.recyclerList) ;
        layoutManager=new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);

    }


    private void startRefresh() {
        binding.swipeLayout.setRefreshing(true);
    }

    /**
     * A false loadMore turns the load-more footer off until some later call enables it again.
     */
    private void finishRefresh(boolean loadMore) {
        adapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(loadMore);
    }

    private void loadData() {
        DialogHelper.showLoadingDialog(getActivity(), 5);
        // Page size goes before page number in this call; the token comes from preferences and is
        // sent as an empty string when none is stored.
        RDClient.getService(MineService.class).member(String.valueOf(pageSize),
                String.valueOf(pageNum), PreferenceUtil.getString("token", ""), "member.points.logs","1")
                .enqueue(new RequestCallBack<HttpResult<PrivilegesBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<PrivilegesBean>> call, Response<HttpResult<PrivilegesBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        binding.swipeLayout.setRefreshing(false);
                        // Page 1 replaces the list, whether it comes from a refresh or the first
                        // load; later pages append.
                        if (pageNum == 1) {
                            pointsList.clear();
                        }
                        if (null != response.body().getData()) {
                            PrivilegesBean pointsList_data = response.body().getData();
                            // An empty total keeps the previous value; a non-numeric one makes
                            // parseInt throw NumberFormatException.
                            if(!TextUtils.isEmpty(pointsList_data.getTotal())){
                                total = Integer.parseInt(pointsList_data.getTotal());
                            }
                            if (pointsList_data.getPointsList().size() > 0) {
                                  pointsList.addAll(pointsList_data.getPointsList());
                adapter.notifyDataSetChanged();
                                int size = pointsList.size();
                                // Example with total 25: page 1 leaves 10 rows, so pageNum becomes
                                // 2 and load-more stays on. Page 3 brings the count to 25 and
                                // pageNum still advances to 4, but total > size is false, so
                                // load-more is switched off.
                                if (total >= size) {
                                    pageNum++;
                                } else {
                                    adapter.loadMoreEnd();//展示没有更多数据
                                }
                                loadMoreDelayed(total > size);
                            }else {
                                // A page with no rows sets the empty layout and turns load-more
                                // off.
                                adapter.setEmptyView(R.layout.empty_view);
                                adapter.notifyDataSetChanged();
                                loadMoreDelayed(false);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                            loadMoreDelayed(false);
                        }
                    }
                });
    }

    /**
     * Runs finishRefresh 300 ms later on the main thread through the refresh layout's handler.
     */
    private void loadMoreDelayed(boolean loadMore) {
        binding.swipeLayout.postDelayed(() -> finishRefresh(loadMore), 300);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }
}
