/*
 * Shows a paged, pull-to-refresh list of votes fetched from the server, and routes taps to the
 * detail, publish and terms screens. onCreate binds the layout, applies the theme and calls
 * initList, which wires swipe refresh, the adapter and load-more, then starts the first request.
 * requestVotes reads the shared page counter: page 1 clears voteList before appending, later pages
 * only append, and the counter advances after a successful non-empty response. Swipe refresh,
 * onRestart and load-more all go through requestVotes, and the first two reset page to 1 first.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.moving.PublishVoteAty;
import com.weldabex.dlc.activity.moving.VoteDetailAty;
import com.weldabex.dlc.adapter.find.VoteActAdapter;
import com.weldabex.dlc.bean.MyVoteBean;
import com.weldabex.dlc.databinding.AtyOfflineActivitiesBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ThemeUtils;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ToastUtils;

public class VoteActivitiesAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private AtyOfflineActivitiesBinding binding;
    private VoteActAdapter adapter;
    /**
     * Next page to request, starting at 1. Refresh and onRestart reset it to 1, and requestVotes
     * increments it when the loaded rows do not exceed the reported total.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Rows handed to the adapter. They are cleared on page 1 and appended to on every successful
     * response.
     */
    private List<MyVoteBean.DataDTO> voteList;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Swaps in the localized context before super, so this activity's resources resolve in the
        // locale LocaleHelper chooses.
        new LocaleHelper();
        Context context = LocaleHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_offline_activities);
        onInitData();
        DlcApplication.instance.addActivity(this); //添加到会话管理中
        applyTheme();
        // Runs after applyTheme, so this title replaces the one applyTheme sets.
        binding.textView.setText(getString(AppResources.StringIds.voting_activities));

        binding.publishIcon.setOnClickListener(this::onBackClick);//返回
        binding.strategyIcon.setOnClickListener(this::onTermsClick);//政策
        binding.addButton.setOnClickListener(this::onPublishClick);//添加
        binding.publishButton.setOnClickListener(this::onPublishButtonClick);//添加
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads from the first page, for example after visiting the
        // publish or detail screen, so the list is rebuilt rather than extended.
        page = 1;
        requestVotes();
    }

    private void initList() {
        voteList = new ArrayList<>();
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestVotes();
            }
        };
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        // Posting waits until the view is attached so the spinner shows. The direct onRefresh call
        // below starts the first load without a user pull.
        binding.swipeRefresh.post(this::showRefreshing);
        refreshListener.onRefresh();

        // The adapter receives voteList, the same list object that requestVotes clears and fills
        // before each notifyDataSetChanged.
        adapter = new VoteActAdapter(voteList,"1");
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapterx, view, position) -> openVoteDetail(adapterx, view, position));
        adapter.setOnItemChildClickListener(VoteActivitiesAty::onVoteChildClick);
        // When the list scrolls to its end, the adapter calls onLoadMoreRequested, which requests
        // the current value of page.
        adapter.setOnLoadMoreListener(this,binding.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        requestVotes();
    }

    private void requestVotes() {
        // Page, page size and a literal flag are all sent as strings, and each response goes to
        // onNext below.
        HttpClient.getInstance().requestVoteInfo(page + "", pageSize + "", "0")
        .subscribe(new ProgressSubscriber<MyVoteBean>() {
            @Override
            public void onNext(MyVoteBean voteBean) {
                new StringBuilder().append(" 返回投票列表数据: voteBean：").append((new Gson()).toJson(voteBean));
                binding.swipeRefresh.setRefreshing(false);
                // Page 1 means a fresh load, so old rows are dropped before the new ones are
                // appended.
                if (page == 1) {
                    voteList.clear();
                    adapter.notifyDataSetChanged();
                }
                // Only a non-null response whose code equals this literal is applied. Anything
                // else leaves the list as it is after the clear above, and leaves load-more state
                // untouched.
                if (voteBean != null && Objects.equals(voteBean.getCode(), "100001")) {
                    voteList.addAll(voteBean.getData());

                    if (voteList.size() > 0){
                        int suffixSize = voteList.size();
                        // A total that is not a number throws NumberFormatException here.
                        int totalSize = Integer.parseInt(voteBean.getTotal());
                        // Example with a total of 25 and pages of 10: after page 1 the size is 10,
                        // which is at most 25, so page becomes 2 and load-more stays on because 25
                        // > 10. After page 3 the size equals the total, so page still advances but
                        // load-more is turned off. A size above the total ends load-more at once.
                        if (totalSize >= suffixSize) {
                            page++;
                        } else {
                            adapter.loadMoreEnd();
                        }
                        finishLoadingDelayed(totalSize > suffixSize);
                    } else {
                        // Nothing was loaded and nothing is held, so the empty-state layout is
                        // shown instead of rows.
                        adapter.setEmptyView(AppResources.Layout.empty_view);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void finishLoadingDelayed(boolean arg) {
        // The 300 delay lets the spinner and the load-more footer settle before they are reset.
        // arg decides whether more pages may be requested.
        binding.swipeRefresh.postDelayed(() -> finishLoading(arg), 300);
    }

    private void finishLoading(boolean arg) {
        adapter.loadMoreComplete();
        binding.swipeRefresh.setRefreshing(false);
        // Turning load-more off here is what stops onLoadMoreRequested once every row counted in
        // the total has arrived.
        adapter.setEnableLoadMore(arg);
    }

    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }
    private void openVoteDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is cast to the adapter's row type. A null item opens nothing.
        MyVoteBean.DataDTO voteDetail = (MyVoteBean.DataDTO) adapter.getItem(position);
        if (voteDetail != null) {
            Intent intent = new Intent(this, VoteDetailAty.class);
            // The detail screen receives the id, vote state, cover and nickname under these keys,
            // so its reader must use the same names.
            intent.putExtra("id", voteDetail.getId());
            intent.putExtra("type", voteDetail.getIsVote());
            intent.putExtra("cover", voteDetail.getCover());
            intent.putExtra("nickName", voteDetail.getNickname());
            startActivity(intent);
        }
    }

    private static void onVoteChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTermsClick(View view) {
        Intent intent = new Intent(this, UserTermsAty.class);
        // Passes a literal under the key type for the terms screen to read.
        intent.putExtra("type", "1008");
        startActivity(intent);
    }

    private void onPublishClick(View view) {
        // Publishing opens only when the stored flag is true. Otherwise the stored message, empty
        // by default, is shown as a toast.
        boolean hasPublish =  PreferenceUtil.getBoolean("has_publish_act", false);
        if (hasPublish){
            startActivity(new Intent(this, PublishVoteAty.class));
        } else {
            ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg",""));
        }
    }
    private void onPublishButtonClick(View view) {
        // Same check as onPublishClick, so both add buttons behave alike.
        boolean hasPublish =  PreferenceUtil.getBoolean("has_publish_act", false);
        if (hasPublish){
            startActivity(new Intent(this, PublishVoteAty.class));
        } else {
            ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg",""));
        }
    }
    public void applyTheme() {
        binding.textView.setText(getString(AppResources.StringIds.vote_list));
        // Hidden regardless of theme mode.
        binding.strategyIcon.setVisibility(View.GONE);
        int theme =  ThemeUtils.getThemeMode();
        // Mode 0 and mode 1 each set their own background, back icon, title colour and icons. Any
        // other value leaves the layout's defaults.
        switch (theme) {
            case 0 -> {
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.publishIcon.setImageResource(AppResources.Drawable2.black_ce);
                binding.textView.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.strategyIcon.setImageResource(AppResources.Drawable2.icon_activity_strategy1);
                binding.addButton.setImageResource(AppResources.Drawable2.icon_pu1);
            }
            case 1 -> {
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.publishIcon.setImageResource(AppResources.Drawable2.back_19);
                binding.textView.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));

                binding.strategyIcon.setImageResource(AppResources.Drawable2.icon_activity_strategy2);
                binding.addButton.setImageResource(AppResources.Drawable2.icon_pu2);
            }
        }
    }
}
