/*
 * A fragment that lists point-log entries page by page, with swipe-to-refresh and load-more.
 * `initView` starts the page-1 load by calling the refresh listener directly, before the adapter
 * exists. This works because the adapter is touched only in the response callback. Each reply is
 * appended to `pointsList`, and `page` is advanced by comparing the server total with the loaded
 * count. `delayFinish` applies the final load-more state 300 ms later through `finishLoading`.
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
public class ExpenditureFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragPrvilegesBinding binding;
    private IncomItemAdapter adapter;
    private List<PrivilegesBean.PointsListDTO> pointsList;
    /**
     * The 1-based next page. Refresh and `onDestroy` reset it to 1.
     */
    private int page = 1;
    private final int pageSize6 = 10;
    private LinearLayoutManager layoutManager;
    /**
     * Keeps its previous value when a reply has an empty total.
     */
    private int total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity must be a `MyPrivilegesAty`, otherwise this cast throws.
        LocaleHelper.applyLanguage((MyPrivilegesAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        pointsList = new ArrayList<>();
        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        };
        binding.swipeLayout.setOnRefreshListener(onRefreshListener);
        // Posting delays showing the spinner until the layout has been attached and laid out.
        binding.swipeLayout.post(this::showRefreshing);
        // Calling the listener directly starts the page-1 request without a user swipe.
        onRefreshListener.onRefresh();
        adapter = new IncomItemAdapter(pointsList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerList.setHasFixedSize(true);
        // The click handler has an empty body, so taps do nothing.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        adapter.setOnLoadMoreListener(this, binding.recyclerList);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    private void showRefreshing() {
        binding.swipeLayout.setRefreshing(true);
    }

    private static void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    /**
     * Marks the current load-more round as done, stops the spinner and leaves load-more on only
     * when `haveMore` is true.
     */
    private void finishLoading(final boolean haveMore) {
        adapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(haveMore);
    }

    private void loadData() {
        DialogHelper.showLoadingDialog(getActivity(), 5);
        // Sends page size, page, the stored token and two fixed strings that select the point-log
        // list.
        RDClient.getService(MineService.class).member(String.valueOf(pageSize6),
                        String.valueOf(page), PreferenceUtil.getString("token", ""), "member.points.logs", "2")
                .enqueue(new RequestCallBack<HttpResult<PrivilegesBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<PrivilegesBean>> call, Response<HttpResult<PrivilegesBean>> response) {
                        DialogHelper.cancelLoadingDialog();
                        // The spinner stops on every reply, whatever it contains.
                        binding.swipeLayout.setRefreshing(false);

                        // Page 1 clears the old rows. The adapter is notified later, in each
                        // branch.
                        if (page == 1) {
                            pointsList.clear();
                        }

                        if (response.body().getData() != null) {
                            PrivilegesBean privilegesBean = response.body().getData();
                            // An empty total keeps the previous value, and a non-numeric one makes
                            // `parseInt` throw.
                            if (!TextUtils.isEmpty(privilegesBean.getTotal())) {
                                total = Integer.parseInt(privilegesBean.getTotal());
                            }

                            if (privilegesBean.getPointsList().size() > 0) {
                                pointsList.addAll(privilegesBean.getPointsList());
                                adapter.notifyDataSetChanged();

                                int size = pointsList.size();
                                // `page` advances when the total is at least the count, while more
                                // is expected only when it is strictly greater. With a total of 20
                                // and 20 rows loaded, `page` still moves to 3 but load-more is
                                // switched off.
                                if (total >= size) {
                                    page++;
                                } else {
                                    adapter.loadMoreEnd();
                                }
                                delayFinish(total > size);
                            } else {
                                // An empty page ends paging through delayFinish. The spinner was
                                // already stopped at the top of this callback.
                                adapter.setEmptyView(R.layout.empty_view);
                                adapter.notifyDataSetChanged();
                                delayFinish(false);
                            }
                        } else {
                            // With no data, paging ends and the list keeps whatever rows it has.
                            adapter.notifyDataSetChanged();
                            delayFinish(false);
                        }
                    }
                });
    }

    private void delayFinish(final boolean haveMore) {
        // Waits 300 ms on the swipe layout's queue before applying the load-more state.
        binding.swipeLayout.postDelayed(() -> finishLoading(haveMore), 300);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging so a new view starts again from page 1.
        page = 1;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


}
