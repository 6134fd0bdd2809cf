/*
 * Shows clubs near the latitude and longitude passed in the intent. It has a horizontal list of up
 * to 30 entries, fetched with "1" as the clubList list argument, and a paged vertical list fetched
 * with "0". The vertical list supports load-more, a keyword search entered with the Enter key, and
 * a per-row button that joins a club. Every onResume resets page and searchName and reloads both
 * lists and the creation condition. page, searchName, locationList and clubStatus are shared
 * across the network callbacks, so a response's effect depends on the values they hold when it
 * arrives. loadClubs appends pages, while refreshClubs reloads everything already shown in one
 * request after a join.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.adapter.find.ClubHoAdapter;
import com.weldabex.dlc.adapter.find.ClubLocationAdapter;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.bean.ConditionBean;
import com.weldabex.dlc.databinding.AtyClubListBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import unnamed.ClubPromptDialog;
import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import retrofit2.Response;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

/**
 * 圈子
 */
public class ClubListAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private AtyClubListBinding binding;
    /**
     * The adapters keep these list references, so the lists are changed in place and then
     * notifyDataSetChanged is called, never swapped for new lists.
     */
    private ClubLocationAdapter locationAdapter;   // 按位置加载的社团列表适配器
    private ClubHoAdapter clubAdapter;              // 横向社团列表适配器
    private ClubListAty activity;
    /**
     * latitude and longitude come from intent extras and are sent as-is, even when null.
     * clubStatus stays null until loadClubCondition answers, and until then creation is refused.
     */
    private String latitude, longitude, clubStatus;

    /**
     * page is the next page loadClubs asks for. onResume and a new search reset it to 1, and a
     * successful loadClubs response advances it.
     */
    private int page = 1;
    private final int pageSize = 10;
    private String searchName = "";   // 当前搜索关键词，空表示不带搜索词
    private List<ClubListBean.DataDTO> clubList = new ArrayList<>();     // 横向列表数据源
    private List<ClubListBean.DataDTO> locationList = new ArrayList<>();  // 按位置列表数据源

    // -------------------- 主题换肤 --------------------
    public void applyTheme() {
        // Mode 1 and mode 0 each set their own palette and icon set; any other value keeps the
        // layout defaults.
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.textView2.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.publishIv.setImageResource(AppResources.Drawable2.back_19);
                binding.ivStrategy.setImageResource(AppResources.Drawable2.icon_activity_strategy2);
                binding.ivPuAdd.setImageResource(AppResources.Drawable2.icon_pu2);
                binding.etSearchClub.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_w));
                binding.tvClub.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.tvClub.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,getResources().getDrawable(AppResources.Drawable2.icon_right2), null);
                binding.tvLocationClub.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                break;
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.textView2.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.publishIv.setImageResource(AppResources.Drawable2.black_ce);
                binding.ivStrategy.setImageResource(AppResources.Drawable2.icon_activity_strategy1);
                binding.ivPuAdd.setImageResource(AppResources.Drawable2.icon_pu1);
                binding.etSearchClub.setBackground(getResources().getDrawable(AppResources.Drawable2.bg_2e));
                binding.tvClub.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.tvClub.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,getResources().getDrawable(AppResources.Drawable2.icon_right1), null);
                binding.tvLocationClub.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                break;
        }
    }

    // -------------------- 网络请求 --------------------

    /**
     * 查询创建社团的条件状态
     */
    private void loadClubCondition() {
        // A failure or an empty body leaves clubStatus at its previous value.
        RDClient.getService(MineService.class)
                .clubCondition(PreferenceUtil.getString("token", ""))
                .enqueue(new Callback<ConditionBean>() {
                    @Override
                    public void onFailure(Call<ConditionBean> call, Throwable t) {}
                    @Override
                    public void onResponse(Call<ConditionBean> call, Response<ConditionBean> response) {
                        if (response.body() != null) {
                            clubStatus = response.body().getStatus();
                        }
                    }
                });
    }

    /**
     * 申请成为当前社团会员
     */
    private void joinClub(String clubId) {
        RDClient.getService(MineService.class)
                .clubJoin(PreferenceUtil.getString("token", ""), clubId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // The server's message is shown, then both lists are reloaded so the
                        // joined club's state is redrawn.
                        ToastUtils.show(response.body().getMsg());
                        // Status "0" makes refreshClubs re-request every row currently loaded, in
                        // a single page.
                        refreshClubs("0", "");
                        loadHotClubs();
                    }
                });
    }

    // -------------------- 适配器初始化 --------------------

    private void setupAdapters() {
        // 横向列表
        clubAdapter = new ClubHoAdapter(clubList, "1");
        // The horizontal manager gives the list a single scrolling row.
        LinearLayoutManager clubManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerviewList.setLayoutManager(clubManager);
        binding.recyclerviewList.setAdapter(clubAdapter);
        clubAdapter.setOnItemClickListener(this::onClubItemClick);

        // 纵向列表
        locationAdapter = new ClubLocationAdapter(locationList, "0");
        LinearLayoutManager locationManager = new LinearLayoutManager(this);
        binding.rvLocationClub.setLayoutManager(locationManager);
        binding.rvLocationClub.setAdapter(locationAdapter);

        locationAdapter.setOnItemClickListener(this::onLocationItemClick);
        // When rvLocationClub reaches its end, the adapter calls onLoadMoreRequested on this
        // activity.
        locationAdapter.setEnableLoadMore(true);
        locationAdapter.setOnLoadMoreListener(this, binding.rvLocationClub);
        // Child clicks reach onJoinButtonClick, which reacts only to the tv_club_go view.
        locationAdapter.setOnItemChildClickListener(this::onJoinButtonClick);
    }

    // -------------------- 点击事件处理 --------------------

    /** 横向列表项点击 → 跳转社团详情 */
    private void onClubItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is raw, so the item is cast. A null item means no navigation happens.
        ClubListBean.DataDTO clubItem = (ClubListBean.DataDTO) adapter.getItem(position);
        if (clubItem != null) {
            Intent intent = new Intent(this, ClubDetailsAty2.class);
            intent.putExtra("id", clubItem.getId());
            intent.putExtra("otherUserId", clubItem.getUserId());
            startActivity(intent);
        }
    }

    /** 纵向列表项点击 → 跳转社团详情 */
    private void onLocationItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClubListBean.DataDTO locationItem = (ClubListBean.DataDTO) adapter.getItem(position);
        if (locationItem != null) {
            Intent intent = new Intent(this, ClubDetailsAty2.class);
            intent.putExtra("id", locationItem.getId());
            intent.putExtra("otherUserId", locationItem.getUserId());
            startActivity(intent);
        }
    }

    /** 纵向列表 - GO按钮点击 → 加入社团 */
    private void onJoinButtonClick(BaseQuickAdapter adapter, View view, int position) {
        ClubListBean.DataDTO locationItem = (ClubListBean.DataDTO) adapter.getItem(position);
        if (locationItem == null) return;

        // Other child views of the row are ignored here.
        if (view.getId() == AppResources.Id.tv_club_go) {
            joinClub(locationItem.getId());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTermsClick(View view) {
        Intent intent = new Intent(this, UserTermsAty.class);
        intent.putExtra("type", "1011");
        startActivity(intent);
    }

    private void onFabClick(View view) {

        // Creation opens only when clubStatus is exactly "1"; null, empty or any other value shows
        // ClubPromptDialog instead.
        if (TextUtils.isEmpty(clubStatus) || !clubStatus.equals("1")) {
            // 未满足创建条件时弹出提示
            new ClubPromptDialog(activity, "", "0").show();
        } else {
            startActivity(new Intent(this, CreateClubAty.class));
        }
    }

    /** 创建社团按钮点击 → 跳转创建社团 */
    private void onAddClubClick(View view) {

        // Same rule as onFabClick: only a clubStatus of "1" opens CreateClubAty.
        if (TextUtils.isEmpty(clubStatus) || !clubStatus.equals("1")) {
            // 未满足创建条件时弹出提示
            new ClubPromptDialog(activity, "", "0").show();
        } else {
            startActivity(new Intent(this, CreateClubAty.class));
        }
    }

    /** 我的社团入口点击 → 跳转我的社团 */
    private void onMyClubClick(View view) {
        Intent intent = new Intent(this, MyClubAty.class);
        // An empty "id" extra is passed to MyClubAty.
        intent.putExtra("id", "");
        startActivity(intent);
    }

    // -------------------- 加载更多 --------------------

    private void resetLoadMore(boolean enableLoadMore) {
        // loadMoreComplete ends the adapter's current loading state before enableLoadMore switches
        // further paging on or off.
        locationAdapter.loadMoreComplete();
        locationAdapter.setEnableLoadMore(enableLoadMore);
    }

    private void loadMoreDelayed(boolean enableLoadMore) {
        // The reset is posted through textView2, so it runs on the UI thread 300 ms later rather
        // than inside the callback.
        binding.textView2.postDelayed(() -> resetLoadMore(enableLoadMore), 300);
    }

    // -------------------- 统一加载/刷新方法 --------------------

    /**
     * 加载列表数据
     *
     * @param status "0" 表示不带搜索词，其他值带搜索词
     * @param name   搜索关键词（status 为 "0" 时不使用）
     */
    private void loadClubs(String status, String name) {
        // Status "0" sends an empty search name, and any other status sends name.
        // onLoadMoreRequested passes "2" with searchName.
        boolean isLoadMore = ("0".equals(status));
        Call<ClubListBean> call = (isLoadMore ? RDClient.getService(MineService.class)
                .clubList(PreferenceUtil.getString("token", ""), String.valueOf(pageSize), String.valueOf(page),
                "0", latitude, longitude,"")
                :
                RDClient.getService(MineService.class)
                .clubList(PreferenceUtil.getString("token", ""), String.valueOf(pageSize), String.valueOf(page),
                        "0", latitude, longitude,name)
        );

        call.enqueue(new Callback<ClubListBean>() {
            @Override
            public void onResponse(Call<ClubListBean> call, Response<ClubListBean> response) {
                DialogHelper.cancelLoadingDialog();
                new StringBuilder().append("  刷新列表  response：").append(new Gson().toJson(response.body()));

                // Only a body whose code equals "100001" updates the list; other codes leave it
                // untouched.
                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    // A first page replaces the list, and later pages append to it.
                    if (page == 1) {
                        locationList.clear();
                    }
                    if ((response.body() != null && Objects.equals(response.body().getCode(), "100001"))) {

                        locationList.addAll(response.body().getData());
                        if (locationList.size() > 0) {
                            int itemCount = locationList.size();
                            // This worked example uses a total of 25 with pageSize 10. Page 1
                            // yields 10 items, so page becomes 2 and load-more stays on. Page 2
                            // yields 20, and page becomes 3. Page 3 yields 25, so page becomes 4
                            // and load-more is switched off because total is no longer greater
                            // than the count. Integer.parseInt throws NumberFormatException if
                            // total is not a decimal integer.
                            int total = Integer.parseInt(response.body().getTotal());
                            if (total >= itemCount) { page += 1; }
                            else {
                                // This path is reached when more rows are held than the server's
                                // total reports.
                                locationAdapter.loadMoreEnd();
                            }
                            loadMoreDelayed(total > itemCount);
                        } else {
                            // An empty list shows the shared empty layout inside rvLocationClub.
                            locationAdapter.setEmptyView(AppResources.Layout.empty_view, binding.rvLocationClub);
                        }
                        locationAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClubListBean> call, Throwable t) {
                // Only this method reports a failure to the adapter, which then shows its
                // load-more failure state.
                locationAdapter.loadMoreFail();
            }
        });
    }

    /**
     * 刷新已加载的列表数据
     *
     * @param status "0" 表示不带搜索词，其他值带搜索词
     * @param name   搜索关键词（status 为 "0" 时不使用）
     */
    private void refreshClubs(String status, String name) {
        boolean isLoadMore = ("0".equals(status));
        // In "0" mode the page size is the number of rows already loaded, requested as page 1. For
        // example, 20 loaded rows give pageSize "20" and page "1", so one request returns all of
        // them.
        Call<ClubListBean> call = (isLoadMore ? RDClient.getService(MineService.class)
                        .clubList(PreferenceUtil.getString("token", ""), String.valueOf(locationList.size()),
                                String.valueOf(1), "0", latitude, longitude,"")
                :
                RDClient.getService(MineService.class)
                        .clubList(PreferenceUtil.getString("token", ""), String.valueOf(pageSize), String.valueOf(page),
                                "0", latitude, longitude,name)
        );

        call.enqueue(new Callback<ClubListBean>() {
            @Override
            public void onResponse(Call<ClubListBean> call, Response<ClubListBean> response) {
                DialogHelper.cancelLoadingDialog();
                new StringBuilder().append("  刷新列表  response：").append(new Gson().toJson(response.body()));

                if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {

                    // Unlike loadClubs, the list is always cleared, because the response holds the
                    // full set to show.
                    locationList.clear();
                    if ((response.body() != null && Objects.equals(response.body().getCode(), "100001"))) {

                        locationList.addAll(response.body().getData());
                        if (locationList.size() > 0) {
                            int itemCount = locationList.size();
                            int total = Integer.parseInt(response.body().getTotal());
                            if (total >= itemCount) {
                                // In "0" mode page is not advanced, since the refetch only covers
                                // pages that earlier loads already counted.
                                if (!isLoadMore) page += 1;
                            } else {
                                locationAdapter.loadMoreEnd();
                            }
                            loadMoreDelayed(total > itemCount);
                        } else {
                            locationAdapter.setEmptyView(AppResources.Layout.empty_view, binding.rvLocationClub);
                        }
                        locationAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClubListBean> call, Throwable t) {}
        });
    }

    /** 加载横向社团列表 */
    private void loadHotClubs() {
        // This requests 30 rows from page 1 with "1" as the list argument, independent of page and
        // searchName.
        RDClient.getService(MineService.class)
                .clubList(PreferenceUtil.getString("token", ""), String.valueOf(30), String.valueOf(1),
                        "1", latitude, longitude,"")
                .enqueue(new Callback<ClubListBean>() {
                    @Override
                    public void onResponse(Call<ClubListBean> call, Response<ClubListBean> response) {
                        DialogHelper.cancelLoadingDialog();
                        if ((response.body() != null && Objects.equals(response.body().getCode(), "100001"))) {
                            clubList.clear();
                            if ((response.body() != null && Objects.equals(response.body().getCode(), "100001"))) {
                                // With no data, both the tvClub entry and the horizontal list are
                                // hidden. With data, both are shown again.
                                if(response.body().getData().size() == 0){
                                    binding.tvClub.setVisibility(View.GONE);
                                    binding.recyclerviewList.setVisibility(View.GONE);
                                }else {
                                    binding.tvClub.setVisibility(View.VISIBLE);
                                    binding.recyclerviewList.setVisibility(View.VISIBLE);
                                    clubList.addAll(response.body().getData());
                                }

                                clubAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClubListBean> call, Throwable t) {}
                });
    }

    // -------------------- 加载更多回调 --------------------

    @Override
    public void onLoadMoreRequested() {
        // Uses page as advanced by the previous successful response, and the current search term.
        if (TextUtils.isEmpty(searchName)) {
            // An empty searchName loads the next unfiltered page.
            loadClubs("0", "");
        } else {
            // "2" is just a non-"0" status, so the search-name variant of the request is used.
            loadClubs("2", searchName);
        }
    }

    @Override
    protected void onInitData() {super.onInitData();}

    @Override
    protected void attachBaseContext(Context context) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(context));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //获取是否是回车键事件
        if ( event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

            // Empty input changes nothing in the list, but the event is still consumed and the
            // field cleared.
            String name = binding.etSearchClub.getText().toString();
            if (!TextUtils.isEmpty(name)) {
                // Resetting page makes the first search response clear the list before results are
                // added.
                this.page = 1;
                searchName = name;
                loadClubs("2",name);
            }
            // The field is emptied after every Enter. The active term lives on only in searchName,
            // which load-more reads.
            binding.etSearchClub.setText("");
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // -------------------- Lifecycle --------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_list);
        // activity is kept as the context that the creation prompt dialogs are built with.
        activity = this;
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();

        // The coordinates are read here, before onResume, which runs after onCreate and sends them
        // in every list request.
        Intent intent = getIntent();
        if (intent != null) {
            latitude = intent.getStringExtra("key_app_latitude");
            longitude = intent.getStringExtra("key_app_longitude");
        }

        binding.publishIv.setOnClickListener(this::onBackClick);
        binding.ivStrategy.setOnClickListener(this::onTermsClick);
        binding.ivPuAdd.setOnClickListener(this::onFabClick);
        binding.btnCreatedClub.setOnClickListener(this::onAddClubClick);
        binding.tvClub.setOnClickListener(this::onMyClubClick);

        // Adapters are created before onResume starts loading, because every list callback
        // notifies them.
        setupAdapters();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen drops any search and reloads the vertical list from page 1,
        // the horizontal list and the creation condition.
        this.page = 1;
        searchName = "";
        loadClubs("0","");
        loadHotClubs();
        loadClubCondition();
    }
}
