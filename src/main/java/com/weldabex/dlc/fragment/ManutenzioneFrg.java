/*
 * Shows a paged, pull-to-refresh list of service manuals for the category whose id arrives in the
 * fragment arguments, and opens the detail screen for a tapped item. Pull-to-refresh and the
 * adapter's load-more callback both go through loadData, which asks the server for the page held
 * in pageNo and appends the results to manualList. The response then decides whether pageNo moves
 * on and whether load-more stays enabled. pageNo, total and manualList are shared by every
 * request, so each response updates them in place.
 */
package com.weldabex.dlc.fragment;

import android.content.Intent;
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
import com.weldabex.dlc.activity.mine.ManutenzioneAty;
import com.weldabex.dlc.activity.mine.ManutenzioneDetailAty;
import com.weldabex.dlc.adapter.ManutenzioneAdapter;
import com.weldabex.dlc.bean.ManutenzioneBean;
import com.weldabex.dlc.bean.MineProblemBean;
import com.weldabex.dlc.databinding.AtyManutenzioneFragmentBinding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Paged list of service manuals for one category. Tapping an item opens the detail screen with
 * problem type "1". The adapter calls onLoadMoreRequested() to fetch the next page.
 */
public class ManutenzioneFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private AtyManutenzioneFragmentBinding binding;
    private ManutenzioneAdapter adapter;
    private List<ManutenzioneBean.ServiceManualListDTO> manualList;
    private List<MineProblemBean.QuestionListDTO> questionList;

    private LinearLayoutManager layoutManager;
    private String categoryId;

    /**
     * 1-based number of the next page to request; only a response with items moves it forward,
     * while pull-to-refresh and onDestroy set it back to 1.
     */
    private int pageNo = 1;
    private final int pageSize2 = 10;
    /**
     * Item count reported by the server; it keeps its previous value (0 before any response) when
     * a response carries an empty total.
     */
    private int total;

    public ManutenzioneFrg() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the host activity to be a ManutenzioneAty.
        LocaleHelper.applyLanguage((ManutenzioneAty) activity);
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.aty_manutenzione_fragment, container, false);
        Bundle bundle = getArguments();
        // Arguments must be set, or getArguments() returns null and this line throws; a missing or
        // empty "id" becomes "0" in loadData.
        categoryId = bundle.getString("id");
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.refreshLayout.setColorSchemeColors(0xffff0000, 0xff00ff00, 0xffffff00);
        manualList = new ArrayList<>();
        // Setup refresh listener which triggers new data loading
        SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                pageNo = 1;
                loadData();
            }
        };
        binding.refreshLayout.setOnRefreshListener(swipeRefreshListener);
        // Setting refreshing from code does not fire the listener, so the spinner is shown here
        // and the first load is started by calling onRefresh directly on the next line.
        binding.refreshLayout.post(this::showRefreshing);
        // The request is enqueued asynchronously, so its callback runs after the adapter below has
        // been created.
        swipeRefreshListener.onRefresh();

        adapter = new ManutenzioneAdapter(manualList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        ManutenzioneBean.ServiceManualListDTO item = (ManutenzioneBean.ServiceManualListDTO) adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(getActivity(), ManutenzioneDetailAty.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("problem_type", "1");
            startActivity(intent);
        }
    }

    /**
     * Ends both kinds of loading together: stops the load-more footer and the pull spinner, then
     * enables load-more only when more items remain.
     */
    private void finishLoad(boolean enable) {
        adapter.loadMoreComplete();
        binding.refreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(enable);
    }

    /**
     * Serves both pull-to-refresh (pageNo reset to 1) and next-page requests. A page-1 response
     * drops the items already shown.
     */
    private void loadData() {
        DialogHelper.showLoadingDialog(getActivity(), 5);
        // Captured so that the callback works with the page it actually asked for, even if a
        // pull-to-refresh resets pageNo while this request is still in flight.
        final int requestedPage = pageNo;
        if (TextUtils.isEmpty(categoryId)) {
            // Written back to the field, so later pages also use "0".
            categoryId = "0";
        }
        // Parameters are sent in this order: page size, page number, category id and an empty
        // string.
        RDClient.getService(MineService.class).serviceManualList(String.valueOf(pageSize2), String.valueOf(pageNo), categoryId, "").enqueue(new RequestCallBack<HttpResult<ManutenzioneBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<ManutenzioneBean>> call, Response<HttpResult<ManutenzioneBean>> response) {
                DialogHelper.cancelLoadingDialog();
                binding.refreshLayout.setRefreshing(false);
                // When data is null, only the dialog and spinner are cleared; the list and pageNo
                // stay as they were.
                if (response.body().getData() != null) {
                    ManutenzioneBean manutenzioneBean = response.body().getData();
                    boolean enable = false;
                    if (!TextUtils.isEmpty(manutenzioneBean.getTotal())) {
                        total = Integer.parseInt(manutenzioneBean.getTotal());
                    }
                    if (requestedPage == 1) {
                        manualList.clear();
                    }
                    if (manutenzioneBean.getServiceManualList().size() > 0) {
                        manualList.addAll(manutenzioneBean.getServiceManualList());
                        int haveListSize = manualList.size();
                        // Example: total 25, ten items per page. Page 1 gives 10 items (25 ≥ 10),
                        // so pageNo becomes 2 and load-more stays on. Page 3 gives 5 items,
                        // bringing the size to 25; pageNo becomes 4, but 25 > 25 is false, so
                        // load-more turns off. If total is still 0 while items arrive, the else
                        // branch runs and ends load-more.
                        if (total >= haveListSize) {
                            pageNo = requestedPage + 1;
                        } else {
                            adapter.loadMoreEnd(); // 加载完毕
                        }
                        enable = (total > haveListSize);
                        finishLoadDelayed(enable);
                    } else {
                        // A page with no items sets the empty view but does not call finishLoad,
                        // so pageNo and the load-more state stay unchanged.
                        adapter.setEmptyView(AppResources.Layout.empty_view);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void finishLoadDelayed(boolean LoadMore) {
        // finishLoad runs 300 ms later on the refresh layout's message queue.
        binding.refreshLayout.postDelayed(() -> finishLoad(LoadMore), 300);
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        loadData();
    }

    /**
     * Redraws the current list without fetching anything; it does nothing before initView has
     * created the adapter.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Makes a fragment instance that is used again start from the first page.
        pageNo = 1;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
