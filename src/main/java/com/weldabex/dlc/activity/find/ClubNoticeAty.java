/*
 * Lists a club's notices ten at a time, with pull-to-refresh and load-more on scroll. Only a
 * logged-in user whose id equals the "presidentId" extra sees an edit icon, which opens the notice
 * editor for the club. The first load starts during view setup, and page one is reloaded whenever
 * the activity restarts, such as after returning from the editor. A reply counts only when its
 * code equals "100001". Page one clears the list before any data is added.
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
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.find.ClubNoticeAdapter;
import com.weldabex.dlc.bean.ClubNoticeBean;
import com.weldabex.dlc.databinding.AtyClubNoticeBinding;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ClubNoticeAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private AtyClubNoticeBinding binding;
    private ClubNoticeAdapter adapter;
    /**
     * Next page to request. Refresh and restart reset it to 1, and a reply whose total is at least
     * the list size advances it.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Shared with the adapter, and changed in place by loadNotices.
     */
    private List<ClubNoticeBean.DataDTO> notices;
    private String clubId;
    private String presidentId;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        Context context = localeHelper.getLocalizedContext(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_notice);
        onInitData();

        DlcApplication.instance.addActivity(this);
        applyTheme();

        Intent intent = getIntent();
        if (intent != null) {
            clubId = intent.getStringExtra("id");
            // Compared below with the logged-in user id to decide whether the edit icon is
            // visible.
            presidentId = intent.getStringExtra("presidentId");
        }
        binding.publishImage.setOnClickListener(this::onBackClick);
        binding.editIcon.setOnClickListener(this::onEditClick);
        initView();

        String userId = PreferenceUtil.getString("user_id", "");
        if (userId == null && userId.isEmpty()) {
            binding.editIcon.setVisibility(View.GONE);
        }
        // The final visibility is set here: visible only when the stored user id equals
        // presidentId, so a null presidentId hides the icon.
        if (userId.equals(presidentId)) {
            binding.editIcon.setVisibility(View.VISIBLE);
        } else {
            binding.editIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        pageIndex = 1;
        loadNotices();
    }

    @Override
    public void onLoadMoreRequested() {
        loadNotices();
    }

    private void loadNotices() {
        RDClient.getService(MineService.class).noticeList(String.valueOf(pageSize),
                String.valueOf(pageIndex), clubId).enqueue(new Callback<ClubNoticeBean>() {
            @Override
            public void onFailure(Call<ClubNoticeBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
                // On a network failure the spinner stops and the adapter shows its load-more
                // failure state. pageIndex is left unchanged.
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(Call<ClubNoticeBean> call, Response<ClubNoticeBean> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeRefreshLayout.setRefreshing(false);
                // Page one clears the list before the code check, so a refresh that returns
                // another code leaves the list empty.
                if (pageIndex == 1) {
                    notices.clear();
                    adapter.notifyDataSetChanged();
                }
                if (response.body() != null && response.body().getCode() != null && Objects.equals(response.body().getCode(), "100001")) {
                    if (response.body().getData() != null) {
                        List<ClubNoticeBean.DataDTO> data = response.body().getData();
                        if (data != null) {
                            notices.addAll(data);
                        }

                        if (notices.size() > 0) {
                            int size = notices.size();
                            String totalString = response.body().getTotal();
                            // Example with total "15": page 1 leaves 10 items, so pageIndex
                            // becomes 2 and load more stays on. Page 2 brings the size to 15,
                            // which equals the total, so pageIndex becomes 3 and load more is
                            // turned off after the delay.
                            int total = Integer.parseInt(totalString);
                            if (total < size) {
                                adapter.loadMoreEnd();
                            } else {
                                pageIndex++;
                            }
                            loadNoticesDelayed(total > size);
                        } else {
                            // The empty layout is attached together with the list view.
                            adapter.setEmptyView(AppResources.Layout.empty_view, binding.noticeList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void loadNoticesDelayed(boolean hasNextPage) {
        // Finishing is posted 300 ms later on the refresh layout's view, which also stops the
        // spinner.
        binding.swipeRefreshLayout.postDelayed(() -> finishLoadMore(hasNextPage), 300);
    }

    private void initView() {
        notices = new ArrayList<>();

        binding.swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadNotices();
            }
        };
        binding.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        // Posting lets the spinner appear after layout. The direct onRefresh call below starts the
        // first load at once.
        binding.swipeRefreshLayout.post(this::showRefreshing);
        // The enqueued call answers later, by which time the adapter below has been set.
        onRefreshListener.onRefresh();

        adapter = new ClubNoticeAdapter(notices, "1");
        adapter.setEnableLoadMore(true);
        binding.noticeList.setHasFixedSize(true);
        adapter.setOnLoadMoreListener(this, binding.noticeList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.noticeList.setLayoutManager(layoutManager);
        binding.noticeList.setAdapter(adapter);
    }

    private void showRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    private void finishLoadMore(boolean hasNextPage) {
        // Ends the load-more cycle, stops the pull-to-refresh spinner and enables loading only if
        // another page exists.
        adapter.loadMoreComplete();
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.setEnableLoadMore(hasNextPage);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onEditClick(View v) {
        Intent intent = new Intent(this, ClubEditNoticeAty.class);
        // The editor receives the club id under the same "id" key this screen read it from.
        intent.putExtra("id", clubId);
        startActivity(intent);
    }

    public void applyTheme() {
        int theme = ThemeUtils.getThemeType();
        // Theme type 0 uses the dark palette and edit icon, 1 the light ones. Other values keep
        // the layout defaults.
        switch (theme) {
            case 0:
                //背景颜色
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                //标题
                binding.titleLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                //返回
                binding.publishImage.setImageResource(AppResources.Drawable2.black_ce);
                //编辑按钮
                binding.editIcon.setImageResource(AppResources.Drawable2.icon_edit1);

                break;
            case 1:
                //背景颜色
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                //标题
                binding.titleLabel.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                //返回
                binding.publishImage.setImageResource(AppResources.Drawable2.back_19);
                //编辑按钮
                binding.editIcon.setImageResource(AppResources.Drawable2.icon_edit2);
                break;
        }
    }
}
