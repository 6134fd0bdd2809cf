/*
 * Paged list of repair manual entries. Every resume and every swipe refresh set page to 1 and
 * request pageSize entries; the adapter's load-more callback requests the current page. A
 * first-page response replaces the list and later ones append; page moves on while the server
 * total is at least the loaded count, and load-more stays on only while the total is larger.
 * Tapping an entry opens RiprazioneDetailAty with its id, and the base context is swapped for a
 * localized one before the activity is created.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.ManutenzioneAdapter;
import com.weldabex.dlc.bean.ManutenzioneBean;
import com.weldabex.dlc.databinding.AtyRiparazioneBinding;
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
import unnamed.ThemeUtils;

/**
 * 维修手册
 */

public class RiparazioneAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in onCreate and used as the context for the detail intent.
     */
    private RiparazioneAty activity;
    /**
     * total comes from the server's string total; page is the next page to request, starting at 1.
     */
    private int total, page = 1;
    /**
     * Sent as a string with every list request.
     */
    private final int pageSize = 10;
    private AtyRiparazioneBinding binding;
    private LinearLayoutManager layoutManager;
    private ManutenzioneAdapter adapter;
    /**
     * Shared with the adapter; it is created in onCreate before the adapter is built.
     */
    private List<ManutenzioneBean.ServiceManualListDTO> items;

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * A swipe refresh restarts at page 1, so the response replaces the list.
     */
    private void refreshList() {
        page = 1;
        loadList();

    }

    /**
     * 跳转列表内容详细界面
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // getItem may return null for a position outside the list, in which case nothing opens.
        ManutenzioneBean.ServiceManualListDTO data = (ManutenzioneBean.ServiceManualListDTO) adapter.getItem(position);
        if (null == data) return;
        Intent intent = new Intent(activity, RiprazioneDetailAty.class);
        intent.putExtra("id", data.getId());
        intent.putExtra("problem_type", "1");
        startActivity(intent);
    }

    private void loadList() {
        DialogHelper.showLoadingDialog(this, 5);
        // A first-page response clears the list before adding, so refresh and resume replace the
        // list rather than append to it.
        final int requestedPage = page;
        // requestedPage is captured here, so the callback uses the page this request asked for
        // even if page changes meanwhile.
        Call<HttpResult<ManutenzioneBean>> move1 = RDClient.getService(MineService.class)
                .maintenanceManualList(String.valueOf(pageSize), String.valueOf(page), "");

        move1.enqueue(new RequestCallBack<HttpResult<ManutenzioneBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<ManutenzioneBean>> call, Response<HttpResult<ManutenzioneBean>> response) {
                DialogHelper.cancelLoadingDialog();
                binding.swipeLayout.setRefreshing(false);
                // 正常
                if (null == response.body().getData()) return;
                ManutenzioneBean data = response.body().getData();
                // An empty total keeps the value from the previous response.
                if (!TextUtils.isEmpty(data.getTotal())) {
                    total = Integer.parseInt(data.getTotal());
                }

                if (requestedPage == 1) {
                    items.clear();
                }
                List<ManutenzioneBean.ServiceManualListDTO> records = data.getServiceManualList();
                // Example with total 25: page 1 gives 10 items, 25 >= 10 so page becomes 2 and
                // load-more stays on; page 2 gives 20; page 3 gives 5, so 25 items, page becomes 4
                // and finishLoadMore(false) turns load-more off.
                if (records.size() > 0) {
                    items.addAll(data.getServiceManualList());
                    int sum = items.size();
                    if (total >= sum) {
                        page = requestedPage + 1;
                    } else {
                        // Reached only when more items are loaded than the server total.
                        adapter.loadMoreEnd();
                    }
                    finishLoadMore(total > sum);
                } else {
                    //暂无数据
                    adapter.setEmptyView(AppResources.Layout.empty_view);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * After 300 ms, completes the load-more state, stops the refresh spinner and turns load-more
     * on or off as given.
     */
    private void finishLoadMore(boolean isLoadMore) {
        binding.swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.loadMoreComplete();
                binding.swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(isLoadMore);
            }
        }, 300);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context c) {
        new LocaleHelper();
        Context cc = LocaleHelper.getLocalizedContext(c);
        super.attachBaseContext(cc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No list is loaded here; the first request comes from onResume, which runs after
        // onCreate.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_riparazione);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();

        binding.publishImage.setOnClickListener(v -> onBackClick(v));
        activity = this;
        // This listener replaces the one set two lines above; both finish the activity.
        binding.publishImage.setOnClickListener(v -> onCloseClick(v));

        binding.swipeLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW);

        items = new ArrayList<>();

        binding.swipeLayout.setOnRefreshListener(() -> refreshList());

        adapter = new ManutenzioneAdapter(items, "1");
        // Load-more stays off until a response shows the server has more items than are loaded.
        adapter.setEnableLoadMore(false);
        binding.recyclerView.setHasFixedSize(true);

        adapter.setOnItemClickListener((adapter, view, position) -> openDetail(adapter, view, position));
        // 加载更多监听
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

        layoutManager = new LinearLayoutManager(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Called from onCreate. Modes 0, 1 and 2 set the title colors, and root_view gets the same
     * background in every mode.
     */
    public void applyTheme() {

        switch (ThemeUtils.getThemeMode()) {
            case 0:

                binding.titleText.setTextColor(ContextCompat.getColor(this,
                        AppResources.Color2.moving_publish_main_color));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.colorWhite));
                break;
            case 1:
                binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.login_commit_pressed2));
                break;
            case 2:
                binding.titleText.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
                binding.titleLayout.setBackgroundColor(ContextCompat.getColor(this,
                        AppResources.Color2.login_commit_pressed_pink));
                break;
            default:
                break;
        }
        findViewById(AppResources.Id.root_view).setBackgroundColor(ContextCompat.getColor(this,
                AppResources.Color2.find_main_bg));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        page = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, the first one included, reloads from page 1 and replaces the list, so
        // returning from the detail screen refreshes it.
        page = 1;
        loadList();
    }

    @Override
    public void onLoadMoreRequested() {
        loadList();
    }
}
