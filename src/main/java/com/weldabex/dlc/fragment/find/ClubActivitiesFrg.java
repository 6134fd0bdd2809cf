/*
 * Shows a paged list of activities for one target id in a RecyclerView. onCreateView inflates the
 * binding, reads the "id" argument, builds the adapter over dataList and requests the first page.
 * Each later load-more request fetches the current page again. The shared page counter moves on
 * only when the server's total exceeds the items already loaded, and a page-1 response replaces
 * the list rather than appending. Tapping a row opens the detail screen for that item.
 */
package com.weldabex.dlc.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.find.ActivitiesDetailAty;
import com.weldabex.dlc.adapter.find.OfflineActAdapter;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.databinding.FragPrvileges2Binding;
import com.weldabex.dlc.fragment.moving.MovingBaseFrgm;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DialogHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ClubActivitiesFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragPrvileges2Binding binding;
    public List<ActivitityListBean.DataDTO> dataList;
    public OfflineActAdapter adapter;
    /**
     * 1-based page number sent with each request. It only advances after a successful response
     * that leaves items unloaded, and onDestroy resets it to 1.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * Taken from the "id" argument. It stays null when the fragment has no arguments and is sent
     * to the request as it is.
     */
    private String targetId;

    public ClubActivitiesFrg() {
    }


    /**
     * Runs from onCreateView after binding is inflated, since it reads binding.recyclerviewList. The
     * adapter wraps dataList itself, so responses change dataList and then notify instead of
     * swapping in a new list.
     */
    private void initView() {

        dataList = new ArrayList<>();
        adapter = new OfflineActAdapter(dataList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerviewList.setHasFixedSize(true);
        // A row tap opens the detail screen. Child views are handled separately by
        // handleChildClick.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> openActivityDetail(baseQuickAdapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleChildClick(adapter, view, position));
        adapter.setOnLoadMoreListener(this, binding.recyclerviewList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerviewList.setLayoutManager(layoutManager);
        binding.recyclerviewList.setAdapter(adapter);
    }

    // 打开活动详情页
    private void openActivityDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ActivitityListBean.DataDTO item = (ActivitityListBean.DataDTO) baseQuickAdapter.getItem(position);
        // A null item skips the launch, so no intent is sent without an id.
        if (item != null) {
            Intent intent = new Intent(activity, ActivitiesDetailAty.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }
    }

    private static void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == AppResources.Id.tv_act_state) {
            ActivitityListBean.DataDTO item = (ActivitityListBean.DataDTO) adapter.getItem(position);
            if (item != null) {
                item.getStatus().equals("2");
            }
        }
    }


    private void fetchActivities() {
        DialogHelper.showLoadingDialog(getActivity(), 5);
        MineService service = RDClient.getService(MineService.class);
        // Request arguments in order: page size and page as strings, the stored token (empty if
        // none), the literal "0", and targetId.
        service.activityList(String.valueOf(pageSize), String.valueOf(page), PreferenceUtil.getString("token", ""), "0", targetId).enqueue(new Callback<ActivitityListBean>() {
            @Override
            public void onResponse(Call<ActivitityListBean> call, Response<ActivitityListBean> response) {
                DialogHelper.cancelLoadingDialog();
                // Clearing happens before the response code is checked. On page 1 the list is
                // emptied whatever the outcome, but the adapter is only notified on success.
                if (page == 1) {
                    dataList.clear();
                }
                // Only code "100001" counts as success. A null body or any other code leaves the
                // load-more state as it was.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    dataList.addAll(response.body().getData());
                    if (dataList.size() > 0) {
                        int size = dataList.size();
                        // For example, total "25": after page 1 size is 10 and 25 > 10, so page
                        // becomes 2 and loading continues. After page 3 size is 25, so loadMoreEnd
                        // stops paging. A non-numeric total makes parseInt throw.
                        int totalSize = Integer.parseInt(response.body().getTotal());
                        if (totalSize > size) {
                            page++;
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // The empty view appears only when no items are loaded at all.
                        adapter.setEmptyView(AppResources.Layout.empty_view);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ActivitityListBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                // page is unchanged here, so a retry from the load-more footer requests the same
                // page again.
                adapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frag_prvileges2, container, false);

        if (getArguments() != null) {
            targetId = getArguments().getString("id");
        }

        // initView must run before fetchActivities, because the response callback writes into
        // dataList and adapter.
        initView();
        fetchActivities();

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Starts paging from the first page if the fragment is created again.
        page = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page the last successful response left in page.
        fetchActivities();
    }
}
