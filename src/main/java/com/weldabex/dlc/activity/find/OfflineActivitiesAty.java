/*
 * Shows a paged list of offline activities, fetched ten at a time through the Retrofit MineService
 * with the stored token. Swipe refresh, onRestart and a completed join all reset page to 1 and
 * call loadActivities, while the adapter's load-more callback requests the current page. The
 * response handler clears the list for page 1, appends the returned items and uses the reported
 * total to decide whether more pages exist. Row taps open the detail screen, and the state label
 * inside a row either opens a join dialog or explains why joining is not offered; both publish
 * buttons are gated by a stored preference flag.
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
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.adapter.find.OfflineActAdapter;
import com.weldabex.dlc.bean.ActivitityListBean;
import com.weldabex.dlc.databinding.AtyOfflineActivitiesBinding;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityJoinDialog;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class OfflineActivitiesAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private AtyOfflineActivitiesBinding binding;
    /**
     * Backing list of the adapter, changed in place by loadActivities.
     */
    private List<ActivitityListBean.DataDTO> activityList;
    private OfflineActAdapter adapter;
    /**
     * One-based number of the next page to request; it advances after each successful non-empty
     * response while the list does not exceed the total.
     */
    private int page = 1;
    private final int pageSize = 10;
    public static final int REQUEST_CODE = 0x3e9;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));
    }

    /**
     * 初始化列表数据
     */
    private void initList() {
        activityList = new ArrayList<>();
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);
        SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
            page = 1;
            loadActivities();
        };
        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        binding.swipeRefresh.post(() -> showRefreshing());
        // Calls the listener directly for the first load, because setting the spinner by code does
        // not invoke onRefresh.
        refreshListener.onRefresh();

        adapter = new OfflineActAdapter(activityList, "1");

        adapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> openActivityDetail(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onJoinClick(adapter, view, position));

        adapter.setOnLoadMoreListener(OfflineActivitiesAty.this, binding.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OfflineActivitiesAty.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 显示刷新状态
     */
    private void showRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    /**
     * Item 点击事件处理，点击跳入活动详情
     * @param adapter 适配器
     * @param view 当前视图
     * @param position 当前position
     */
    private void openActivityDetail(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, so the detail screen opens only
        // for a real item and receives its id.
        ActivitityListBean.DataDTO currentActivity = (ActivitityListBean.DataDTO) adapter.getItem(position);
        if (currentActivity != null) {
            Intent intent = new Intent(this, ActivitiesDetailAty.class);
            intent.putExtra("id", currentActivity.getId());
            startActivity(intent);
        }
    }


    /**
     * Reloads from page 1 so the joined item shows its new state.
     */
    private void onJoinResult(String result) {
        page = 1;
        loadActivities();
    }

    /**
     * Only the state label reacts. Joining is offered when isJoin is "0" and status is "2".
     * Otherwise, status "0" shows R.string.closed and "1" shows R.string.activity2. Any other
     * status, including "2" with isJoin other than "0", shows R.string.you_signed_up. The join
     * dialog's callback reloads the list from page 1.
     */
    private void onJoinClick(BaseQuickAdapter adapter, View view, int position){
        if (view.getId() == R.id.tv_act_state) {
            ActivitityListBean.DataDTO item = (ActivitityListBean.DataDTO) adapter.getItem(position);
            if (item == null) {
                return;
            }
            if (item != null && item.getIsJoin().equals("0") && item.getStatus().equals("2")) {
                ActivityJoinDialog activityJoinDialog = new ActivityJoinDialog(OfflineActivitiesAty.this, item.getId());
                activityJoinDialog.setCallback(OfflineActivitiesAty.this::onJoinResult);
                if (!activityJoinDialog.isShowing()) {
                    activityJoinDialog.show();
                }
            } else if (item.getStatus().equals("0")) {
                ToastUtils.show(getString(R.string.closed));
            } else if (item.getStatus().equals("1")) {
                ToastUtils.show(getString(R.string.activity2));
            } else {
                ToastUtils.show(getString(R.string.you_signed_up));
            }
        }
    }

    /**
     * 结束列表加载状态
     *
     * @param hasMore 如果还有更多数据则传true，否则传false
     */
    private void finishLoad(final boolean hasMore) {
        // Turning load-more off when hasMore is false stops the adapter from asking for pages past
        // the total.
        adapter.loadMoreComplete();
        binding.swipeRefresh.setRefreshing(false);
        adapter.setEnableLoadMore(hasMore);
    }


    private void onBackClick(View view){
        finish();
    }


    private void onTermsClick(View view){
        Intent intent = new Intent(this, UserTermsAty.class);
        intent.putExtra("type", "1008");
        startActivity(intent);
    }

    private void onPublishClick(View view){
        // The publish screen opens only when the stored has_publish_act flag is true; otherwise
        // the stored message, or an empty string if none is stored, is shown as a toast.
        if (PreferenceUtil.getBoolean("has_publish_act",false)==true){
            startActivity(new Intent(this, PublishActivitiesAty.class));
        }else {
            ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
        }
    }

    /**
     * Same gate as onPublishClick, used by the second publish button.
     */
    private void onPublishActionClick(View view){
        if (PreferenceUtil.getBoolean("has_publish_act",false)==true){
            startActivity(new Intent(this, PublishActivitiesAty.class));
        }else {
            ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
        }
    }

    /**
     * 加载活动列表
     */
    private void loadActivities(){
        // Arguments go in the order page size, page, stored token (empty if absent), then two
        // fixed values.
        RDClient.getService(MineService.class).activityList(
                String.valueOf(pageSize),
                String.valueOf(page),
                PreferenceUtil.getString("token", ""),
                "0",
                ""
        ).enqueue(new Callback<ActivitityListBean>() {
            @Override
            public void onFailure(Call<ActivitityListBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(Call<ActivitityListBean> call, Response<ActivitityListBean> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefresh.setRefreshing(false);
                new StringBuilder().append("onResponse: response：").append(new Gson().toJson(response.body()));
                // The page-1 clear happens before the success check, so a refresh answered with
                // another code or with no body leaves the list empty.
                if (page == 1) {
                    activityList.clear();
                    adapter.notifyDataSetChanged();
                }
                // Only code "100001" counts as success; other responses add nothing and show no
                // message.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    activityList.addAll(response.body().getData());
                    if (activityList.size() > 0) {
                        int currentSize = activityList.size();
                        // Take total 25 as an example. After page 1 the list holds 10, so page
                        // becomes 2 and load-more stays on. After page 3 it holds 25: page still
                        // advances, but total > currentSize is false, so finishLoad turns
                        // load-more off. loadMoreEnd is reached only when the list holds more than
                        // the total, and a missing or non-numeric total makes parseInt throw.
                        int total = Integer.parseInt(response.body().getTotal());
                        if (total >= currentSize) {
                            page++;
                        } else {
                            adapter.loadMoreEnd();
                        }
                        finishLoadDelayed(total > currentSize);
                    } else {
                        // When the list is still empty after the merge, the empty layout is shown
                        // and finishLoadDelayed is not called.
                        adapter.setEmptyView(R.layout.empty_view);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 延时关闭加载状态
     *
     * @param hasMore 是否有更多数据
     */
    private void finishLoadDelayed(final boolean hasMore) {
        // Posted on the refresh view, so finishLoad runs on the main thread 300 ms later.
        binding.swipeRefresh.postDelayed(() -> finishLoad(hasMore), 300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_offline_activities);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        binding.textView.setText(getString(R.string.offline_activities));
        // publishIcon closes the screen, and strategyIcon opens the terms screen with type "1008";
        // the add and publish buttons both lead to the publish screen.
        binding.publishIcon.setOnClickListener(view -> onBackClick(view));
        binding.strategyIcon.setOnClickListener(view -> onTermsClick(view));
        binding.addButton.setOnClickListener(view -> onPublishClick(view));
        binding.publishButton.setOnClickListener(view -> onPublishActionClick(view));
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Reloads from page 1 each time the activity returns to the front, for example after the
        // detail or publish screen closes.
        super.onRestart();
        page = 1;
        loadActivities();
    }

    @Override
    public void onLoadMoreRequested() {
        loadActivities();
    }

    /**
     * Colours the background, the back, strategy and add icons and the title for theme mode 0 or
     * 1; other modes keep the layout defaults.
     */
    public void applyTheme() {
        int nowThemeMode = ThemeUtils.getThemeMode();
        switch (nowThemeMode) {
            case 0: // dark theme
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.publishIcon.setImageResource(R.drawable.black_ce);
                binding.textView.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.strategyIcon.setImageResource(R.drawable.icon_activity_strategy1);
                binding.addButton.setImageResource(R.drawable.icon_pu1);
                break;
            case 1: // light theme
                binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.publishIcon.setImageResource(R.drawable.back_19);
                binding.textView.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.strategyIcon.setImageResource(R.drawable.icon_activity_strategy2);
                binding.addButton.setImageResource(R.drawable.icon_pu2);
                break;
        }
        
    }
}
