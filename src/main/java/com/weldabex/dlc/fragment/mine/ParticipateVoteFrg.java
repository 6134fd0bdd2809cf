/*
 * Lists the votes the user took part in, paging through MineService.voteList with pull-to-refresh
 * and load-more. initView issues the first page-1 load, and loadData tags each request with the
 * page it asked for. Each reply compares the server total with the accumulated voteList to advance
 * pageNum and toggle load-more. Tapping a row opens VoteDetailAty and passes the vote's id, vote
 * flag, cover and nickname as extras.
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
import com.weldabex.dlc.activity.mine.MyVoteAty;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.find.VoteActAdapter;
import com.weldabex.dlc.bean.MyVoteBean;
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
public class ParticipateVoteFrg extends MovingBaseFrgm implements BaseQuickAdapter.RequestLoadMoreListener {

    private LinearLayoutManager layoutManager;
    private FragPrvilegesBinding binding;
    private VoteActAdapter adapter;
    /**
     * Holds every page fetched since the last refresh; the adapter reads this list directly.
     */
    private List<MyVoteBean.DataDTO> voteList;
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
        LocaleHelper.applyLanguage((MyVoteAty) activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_prvileges, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        voteList = new ArrayList<>();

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

        adapter = new VoteActAdapter(voteList, "1");
        adapter.setEnableLoadMore(true);
        binding.recyclerList.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position outside the data, so the detail screen opens
            // only for a real row.
            MyVoteBean.DataDTO info = (MyVoteBean.DataDTO) adapter.getItem(position);
            if (info != null) {
                Intent intent = new Intent(activity, VoteDetailAty.class);
                intent.putExtra("id", info.getId());
                intent.putExtra("type", info.getIsVote());
                intent.putExtra("cover",info.getCover());
                intent.putExtra("nickName",info.getNickname());
                startActivity(intent);
            }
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
        // Captured before the call so the callbacks can tell whether a refresh or an earlier reply
        // changed pageNum while this request was in flight.
        final int requestPage = pageNum;
        RDClient.getService(MineService.class).voteList(String.valueOf(pageSize), String.valueOf(pageNum), PreferenceUtil.getString("token", ""), "2").enqueue(new Callback<MyVoteBean>() {
            @Override
            public void onResponse(Call<MyVoteBean> call, Response<MyVoteBean> response) {
                // The dialog is dismissed before the staleness check, so even a dropped reply
                // closes it.
                DialogHelper.cancelLoadingDialog();
                // A response for a page other than the current one is stale and is dropped.
                if (requestPage != pageNum) return;
                binding.swipeLayout.setRefreshing(false);
                // Page 1 clears the old rows before anything is added, even if the body then turns
                // out null or unsuccessful.
                if (pageNum == 1) {
                    voteList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (response.body() != null) {
                    // Only code "100001" adds rows; any other code leaves the list as cleared or
                    // as it was.
                    if (Objects.equals(response.body().getCode(), "100001")){
                        voteList.addAll(response.body().getData());
                        if (voteList.size() > 0) {
                            // getTotal must parse as an integer. With a total of 8, page 1 leaves
                            // 8 rows; 8 >= 8, so pageNum becomes 2, but 8 > 8 is false, so
                            // postFinishRefresh disables load-more.
                            if (Integer.parseInt(response.body().getTotal()) >= voteList.size()){
                                pageNum ++ ;
                            }else {
                                adapter.loadMoreEnd();
                            }
                            postFinishRefresh((Integer.parseInt(response.body().getTotal()) > voteList.size()));
                        } else {
                            // An empty result shows the empty layout instead of rows.
                            adapter.setEmptyView(R.layout.empty_view);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<MyVoteBean> call, Throwable t) {
                // As in onResponse, the dialog closes before the staleness check.
                DialogHelper.cancelLoadingDialog();
                if (requestPage != pageNum) return;
                binding.swipeLayout.setRefreshing(false);
                // Marks the load-more footer as failed; pageNum is unchanged, so a retry asks for
                // the same page.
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
