/*
 * Lists votes in pages from voteList, with pull-to-refresh and load-more, and opens VoteDetailAty
 * with an item's id, vote flag, cover and nickname when it is tapped. initView starts the first
 * page-1 load by calling its own refresh listener. Each request records its page; any callback
 * dismisses the loading dialog, then one arriving after pageNum has changed stops there. A success
 * code clears the list when the request was for page 1, appends rows and steps pageNum by one
 * while total is at least the list size.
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
import com.weldabex.dlc.activity.mine.MyVoteAty;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.find.VoteActAdapter;
import com.weldabex.dlc.bean.MyVoteBean;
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
public class PublishVoteFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragPrvilegesBinding binding;
    private VoteActAdapter adapter;
    /**
     * Rows handed to VoteActAdapter; each successful response changes it and then calls
     * notifyDataSetChanged.
     */
    private List<MyVoteBean.DataDTO> dataList;
    private LinearLayoutManager layoutManager;
    /**
     * Next page to request; refresh and onDestroy set it to 1.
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
        // The host must be a MyVoteAty; any other activity makes this cast throw.
        LocaleHelper.applyLanguage((MyVoteAty) activity);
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMoreRequested() {
        loadVotes();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        dataList = new ArrayList<>();

        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // 在这里处理刷新逻辑
                loadVotes();
            }
        };

        binding.swipeLayout.setOnRefreshListener(refreshListener);
        binding.swipeLayout.post(this::showRefreshing);
        // Loading starts before adapter is assigned below, and the callbacks read adapter; a swipe
        // later runs the same listener.
        refreshListener.onRefresh();

        adapter = new VoteActAdapter(dataList, "1");
        adapter.setEnableLoadMore(true);

        //配置RecyclerView
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener(this::openVoteDetail);
        adapter.setOnLoadMoreListener(this, binding.recyclerList);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
    }

    private void showRefreshing() {
        binding.swipeLayout.setRefreshing(true);
    }

    /**
     * 跳转到投票详情
     */
    private void openVoteDetail(BaseQuickAdapter bqAdapter, View view, int position) {
        MyVoteBean.DataDTO dataDTO = (MyVoteBean.DataDTO) bqAdapter.getItem(position);
        if (dataDTO != null) {
            Intent intent = new Intent(activity, VoteDetailAty.class);
            intent.putExtra("id", dataDTO.getId());
            intent.putExtra("type", dataDTO.getIsVote()); //是否投票
            intent.putExtra("cover", dataDTO.getCover()); //封面
            intent.putExtra("nickName", dataDTO.getNickname()); //昵称
            // Started through the host activity, so getActivity must not be null when an item is
            // tapped.
            getActivity().startActivity(intent);
        }
    }

    /**
     * Ends the load-more footer, stops the spinner and keeps load-more on only when hasMore is
     * true.
     */
    private void finishLoading(boolean hasMore) {
        adapter.loadMoreComplete();
        binding.swipeLayout.setRefreshing(false);
        adapter.setEnableLoadMore(hasMore);
    }

    private void loadVotes() {
        DialogHelper.showLoadingDialog(getActivity(),5);
        // Checked in both callbacks so an answer for an outdated page changes nothing but the
        // dialog.
        final int requestPage = pageNum;
        RDClient.getService(MineService.class).voteList(String.valueOf(pageSize), String.valueOf(pageNum),
                PreferenceUtil.getString("token", ""), "1").enqueue(new Callback<MyVoteBean>() {

            @Override
            public void onFailure(Call<MyVoteBean> call, Throwable t) {
                // The dialog is dismissed before the stale check, so even an outdated failure
                // hides it.
                DialogHelper.cancelLoadingDialog();
                if (requestPage != pageNum) return;
                binding.swipeLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(Call<MyVoteBean> call, Response<MyVoteBean> response) {
                DialogHelper.cancelLoadingDialog();
                // A response for a page other than the current one is stale and is dropped.
                if (requestPage != pageNum) return;
                binding.swipeLayout.setRefreshing(false);
                // Only "100001" counts as success. Otherwise nothing is added and the list is kept.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    // requestPage equals pageNum here, since stale answers returned above.
                    if (requestPage == 1) dataList.clear();
                    dataList.addAll(response.body().getData());
                    // An empty result shows the empty layout and skips finishLoadingDelayed.
                    if (dataList.size() > 0) {
                        int size = dataList.size();//当前集合数据长度
                        // total must be numeric; any other string makes Integer.parseInt throw
                        // NumberFormatException.
                        int total = Integer.parseInt(response.body().getTotal());
                        // Example with total 15: page 1 gives size 10, pageNum becomes 2, hasMore
                        // true; page 2 adds 5, size 15, pageNum becomes 3, hasMore 15 > 15 is
                        // false. A total below the size calls loadMoreEnd without advancing.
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
                    // A missing body or any other code marks load-more failed; earlier rows stay.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void finishLoadingDelayed(boolean hasMore) {
        // The 300 ms delay runs finishLoading on the swipe layout's queue.
        binding.swipeLayout.postDelayed(() -> finishLoading(hasMore), 300);
    }
}
