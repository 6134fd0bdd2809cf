/*
 * Shows the user's clubs in two tabs, one for clubs whose owner id matches the stored user_id and
 * one for other clubs the user has joined, and lets the user pick one. Each resume resets paging
 * and fetches one paged list through MineService.clubList. That list is split row by row into
 * joinedClubs and createdClubs, each with a parallel flag list that ClubStateItemAdapter2 reads
 * for the checked mark. Tapping a club stores its name in DlcApplication.instance.selectedClubName
 * and closes the screen. A separate status request decides whether the create button opens
 * CreateClubAty or a prompt dialog, and paging is driven by the joined list.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.adapter.find.ClubStateItemAdapter2;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.bean.ConditionBean;
import com.weldabex.dlc.databinding.AtyMyClubBinding;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ClubPromptDialog;
import unnamed.DialogHelper;
import retrofit2.Callback;
import unnamed.LocaleHelper;
import unnamed.ClubItem;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * Implements the load-more callback of BaseQuickAdapter; both list adapters register this
 * activity, so reaching the end of either list lands in onLoadMoreRequested.
 */
public class MyClubAty2 extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private AtyMyClubBinding binding;
    private ClubStateItemAdapter2 joinedAdapter;
    /**
     * Rows of the joined tab, with the title row included once one exists. joinedChecked holds one
     * flag per row at the same index, and the adapter is built from both lists, so every add or
     * clear must touch both together.
     */
    private List<ClubItem> joinedClubs = new ArrayList<>();
    private List<Boolean> joinedChecked = new ArrayList<>();

    /**
     * Same pairing for the created tab: createdClubs and createdChecked must stay equal in length,
     * since item clicks index createdChecked with the adapter position.
     */
    private ClubStateItemAdapter2 createdAdapter;
    private List<ClubItem> createdClubs = new ArrayList<>();
    private List<Boolean> createdChecked = new ArrayList<>();


    /**
     * One-based page number sent with the club list request. It is reset to 1 in onResume and
     * raised only after a response shows more items remain; with pageSize 10, page 3 asks for
     * items 21 to 30.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private String clubId;//俱乐部id
    private LinearLayoutManager joinedLayoutManager;
    private LinearLayoutManager createdLayoutManager;
    /**
     * Filled asynchronously by loadClubStatus and null until its first response arrives; only the
     * value "1" lets the create button open CreateClubAty.
     */
    private String clubStatus;//申请状态

    /**
     * 添加“我加入的俱乐部”条目，并设置选中状态
     *
     * @param item 从接口返回的原始 DataDTO
     */
    private void addJoinedClub(ClubListBean.DataDTO item){
        // 1. 封装成 ClubItem
        ClubItem items = new ClubItem();
        items.setType(ClubItem.TYPE_CLUB);

        // Copies the listed fields into a new DataDTO so the row does not hold the response object
        // itself; any field not copied here, such as a title, stays unset on the row.
        ClubListBean.DataDTO copy = new ClubListBean.DataDTO();
        copy.setClubAim(item.getClubAim());
        copy.setClubCover(item.getClubCover());
        copy.setAddress(item.getAddress());
        copy.setClubName(item.getClubName());
        copy.setDistance(item.getDistance());
        copy.setId(item.getId());
        copy.setIsJoin(item.getIsJoin());
        copy.setUserId(item.getUserId());
        copy.setLimitEquipment(item.getLimitEquipment());
        copy.setLimitEquipmentInfo(item.getLimitEquipmentInfo());
        copy.setTotalUsers(item.getTotalUsers());
        copy.setRanking(item.getRanking());
        items.setData(copy);
        joinedClubs.add(items);

        // 4. 判断新项是否是当前选中项，并更新 joinedChecked
        if (DlcApplication.instance.selectedClubName.equals(item.getClubName())) {
            // The flag is true when the stored selected name equals this club's name, so the club
            // chosen earlier shows as checked when the list is rebuilt.
            joinedChecked.add(true);
        }else {
            joinedChecked.add(false);
        }
    }

    /**
     * Mirror of addJoinedClub for the created tab; the flag uses Objects.equals, so a null
     * selected name or club name yields false.
     */
    private void addCreatedClub(ClubListBean.DataDTO item){
        // 1. 封装成 ClubItem
        ClubItem items = new ClubItem();
        items.setType(ClubItem.TYPE_CLUB);

        ClubListBean.DataDTO copy = new ClubListBean.DataDTO();
        copy.setClubAim(item.getClubAim());
        copy.setClubCover(item.getClubCover());
        copy.setAddress(item.getAddress());
        copy.setClubName(item.getClubName());
        copy.setDistance(item.getDistance());
        copy.setId(item.getId());
        copy.setIsJoin(item.getIsJoin());
        copy.setUserId(item.getUserId());
        copy.setLimitEquipment(item.getLimitEquipment());
        copy.setLimitEquipmentInfo(item.getLimitEquipmentInfo());
        copy.setTotalUsers(item.getTotalUsers());
        copy.setRanking(item.getRanking());
        items.setData(copy);
        createdClubs.add(items);
        createdChecked.add(Objects.equals(DlcApplication.instance.selectedClubName, item.getClubName()));
    }

    /**
     * Fetches the user's club-creation status with the stored token. The result arrives in the
     * callback later, so onCreateClubClick can run before clubStatus is set.
     */
    private void loadClubStatus(){
        MineService service = RDClient.getService(MineService.class);
        Call<ConditionBean> call = service.clubCondition(PreferenceUtil.getString("token", ""));
        call.enqueue(new Callback<ConditionBean>() {
            @Override
            public void onResponse(Call<ConditionBean> call, Response<ConditionBean> response) {
                // A response without a body leaves the previous status in place.
                if(response.body() != null){
                    clubStatus = response.body().getStatus();
                }
            }

            // A network failure changes nothing, so clubStatus keeps its earlier value, which is
            // null on the first load.
            @Override
            public void onFailure(Call<ConditionBean> call, Throwable t) {

            }
        });
    }



    /**
     * 更新“我加入的俱乐部”列表的加载更多状态
     */
    private void reloadJoinedAdapter(boolean isLoadMore) {
        // Ends the current load-more indicator first, then enables or disables further load-more
        // for the joined list; reached through scheduleLoadMore after a page is added.
        joinedAdapter.loadMoreComplete();
        joinedAdapter.setEnableLoadMore(isLoadMore);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTermsClick(View v) {
        Intent i = new Intent(this, UserTermsAty.class);
        i.putExtra("type", "1011");
        startActivity(i);
    }

    private void onCreateClubClick(View v) {
        // Any status other than "1", including null before loadClubStatus returns, shows
        // ClubPromptDialog instead of opening the create screen.
        if(!TextUtils.isEmpty(clubStatus) && clubStatus.equals("1")){
            startActivity(new Intent(this, CreateClubAty.class));
        }else {
            new ClubPromptDialog(this, "","0").show();
        }

    }
    private void onJoinedItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClubItem item = (ClubItem) adapter.getItem(position);
        // Rows without a club name are ignored; the title rows added in loadClubList are built
        // with only a title set.
        if (item.getData().getClubName() == null) {
            return;
        }
        // 1. 互斥更新 joinedChecked
        for (int i = 0; i < joinedChecked.size(); i++) {
            // Sets exactly one flag true, at the tapped position, which matches the row index
            // because title rows also own a flag. For position 2 of [title, A, B], the flags
            // become false, false, true.
            if (i == position) {
                joinedChecked.set(i, true);
            } else {
                joinedChecked.set(i, false);
            }
        }

        // 2. 保存选择结果到全局变量
        DlcApplication.instance.selectedClubName = item.getData().getClubName();
        // Redraws with the new flags before finish closes the screen; the chosen name was just
        // stored in the application-wide field that addJoinedClub and addCreatedClub compare
        // against on the next load.
        joinedAdapter.notifyDataSetChanged();

        finish();
    }

    private void onCreatedItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClubItem item = (ClubItem) adapter.getItem(position);
        if (item.getData().getClubName() == null) {
            return;
        }

        // 1. 互斥更新 createdChecked
        for (int i = 0; i < createdChecked.size(); i++) {
            // Same exclusive selection for the created tab. It does not reset joinedChecked, but
            // selectedClubName now holds only this name, so the next load checks only matching
            // rows.
            if (i == position) {
                createdChecked.set(i, true);
            } else {
                createdChecked.set(i, false);
            }
        }

        DlcApplication.instance.selectedClubName = item.getData().getClubName();
        createdAdapter.notifyDataSetChanged();

        finish();
    }

    private void scheduleLoadMore(boolean isLoadMore) {
        // Posts through textView2 so reloadJoinedAdapter runs 300 ms later on the main thread,
        // after the rest of the response handler, including its final notifyDataSetChanged calls,
        // has finished.
        binding.textView2.postDelayed(() -> reloadJoinedAdapter(isLoadMore), 300);
    }
    /**
     * 位置计数：若“我创建的俱乐部”分组标题已插入，则为 1，否则为 0
     */
    private int createdHeaderCount = 0;
    /**
     * 位置计数：若“我加入的俱乐部”分组标题已插入，则为 1，否则为 0
     */
    private int joinedHeaderCount = 0;
    /**
     * 请求后台拿俱乐部列表
     */
    private void loadClubList() {
        //重置
        if (pageNum == 1) {
            // Header counters restart on the first page so a fresh load inserts each title once;
            // on later pages they stay at 1 and no second title is added.
            createdHeaderCount = 0;
            joinedHeaderCount = 0;
        }

        // The stored location is sent as latitude and longitude; missing values go out as empty
        // strings.
        String lng = PreferenceUtil.getString("key_location_lng", "");
        String lat = PreferenceUtil.getString("key_location_lat", "");
        MineService svc = RDClient.getService(MineService.class);

        // Arguments go positionally to clubList as token, page size, page number, "0", lat, lng
        // and an empty string, so their order must match that method's parameters.
        Call<ClubListBean> call = svc.clubList(
                PreferenceUtil.getString("token", ""),
                String.valueOf(pageSize),
                String.valueOf(pageNum),
                "0", lat, lng,
                ""
        );

        call.enqueue(new Callback<ClubListBean>() {
            @Override
            public void onResponse(Call<ClubListBean> call, Response<ClubListBean> response) {
                // The loading dialog is dismissed on both success and failure.
                DialogHelper.cancelLoadingDialog();
                // Clearing happens in the response, not before the request, so old rows stay
                // visible until page 1 returns. They are cleared even when the code check below
                // fails.
                if(pageNum == 1){
                    joinedClubs.clear();
                    joinedChecked.clear();
                    createdClubs.clear();
                    createdChecked.clear();
                    joinedAdapter.notifyDataSetChanged();
                    createdAdapter.notifyDataSetChanged();
                }

                // Only code "100001" with a non-empty data list is processed; otherwise the lists
                // stay as cleared or as they were, and load-more state is left untouched.
                if (response.body() != null
                        && Objects.equals(response.body().getCode(), "100001")) {

                    List<ClubListBean.DataDTO> collected = response.body().getData();
                    if (collected != null && collected.size() > 0) {
                        int collectedSize = collected.size();

                        //把自己创建的排到前面
                        for (int j = 0; j < collectedSize; j++) {
                            // Moves each own club to the front in place: add at 0 shifts the
                            // original to j+1, which is then removed. For [A, B, C] with C own, j
                            // = 2 gives [C, A, B, C], then [C, A, B]. Several own clubs end up in
                            // reverse server order, and the length never changes, so collectedSize
                            // stays valid.
                            if(collected.get(j).getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                                // 将该元素添加到列表的前端
                                collected.add(0, collected.get(j));
                                collected.remove(j+1);
                            }
                        }

                        // Splits by owner: a club whose userId equals the stored user_id goes to
                        // the created tab. Any other club goes to the joined tab only when isJoin
                        // is "1"; the rest are shown in neither tab.
                        for (ClubListBean.DataDTO item : collected) {
                            String userId = item.getUserId();
                            if (userId.equals(PreferenceUtil.getString("user_id", ""))) {
                                // “我创建的俱乐部”
                                if (createdHeaderCount == 0) {
                                    // The title row is added once per load with a false flag, so
                                    // both lists keep matching indices.
                                    createdHeaderCount++;
                                    ClubListBean.DataDTO headerData = new ClubListBean.DataDTO();
                                    ClubItem items = new ClubItem();
                                    headerData.setTitle(getString(AppResources.StringIds.i_created));
                                    items.setData(headerData);
                                    items.setType(ClubItem.TYPE_TITLE);
                                    createdClubs.add(items);
                                    createdChecked.add(false);
                                }
                                addCreatedClub(item);
                            } else {
                                // 其他用户，必须 isJoin=="1" 才展示为“我加入的俱乐部”
                                if (item.getIsJoin().equals("1")) {
                                    // 插入“我加入的俱乐部” 分组标题
                                    if (joinedHeaderCount == 0) {
                                        joinedHeaderCount++;
                                        ClubListBean.DataDTO headerData = new ClubListBean.DataDTO();
                                        ClubItem items = new ClubItem();
                                        headerData.setTitle(getString(AppResources.StringIds.i_participated));
                                        items.setData(headerData);
                                        items.setType(ClubItem.TYPE_TITLE);
                                        joinedClubs.add(items);
                                        joinedChecked.add(false);
                                    }
                                    addJoinedClub(item);
                                }
                            }
                        }

                        // Paging is driven by the joined list only; the created list gains rows
                        // from each page, but no load-more state is set for it here.
                        if (joinedClubs.size() > 0) {
                            int total = Integer.parseInt(response.body().getTotal());
                            // The page advances while the total exceeds the items requested so
                            // far. Example: total 25 advances on pages 1 and 2 and ends on page 3.
                            int loadedSize = pageNum * pageSize;
                            // Example: with a total of 12, page 1 gives loadedSize 10, so pageNum
                            // becomes 2 and hasMore is true. On page 2, loadedSize is 20,
                            // loadMoreEnd is called and hasMore is false.
                            if (total > loadedSize) {
                                pageNum++;
                            } else {
                                joinedAdapter.loadMoreEnd();
                            }

                            // Computed with loadedSize from before the increment, so it agrees
                            // with the branch just taken.
                            boolean hasMore = total > loadedSize;
                            scheduleLoadMore(hasMore);
                        } else {
                            // With no joined rows the adapter shows empty_view inside
                            // recyclerviewList, and no further page is scheduled.
                            joinedAdapter.setEmptyView(AppResources.Layout.empty_view, binding.recyclerviewList);
                        }

                        // 最终刷新 UI
                        joinedAdapter.notifyDataSetChanged();
                        createdAdapter.notifyDataSetChanged();

                        // Only the tab that is currently visible is swapped for tvNoData; a hidden
                        // empty list is handled when its tab is clicked.
                        if(binding.recyclerviewList.getVisibility() == View.VISIBLE && joinedClubs.size() == 0){
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recyclerviewList.setVisibility(View.GONE);
                        }

                        if(binding.recyclerviewList2.getVisibility() == View.VISIBLE && createdClubs.size() == 0){
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.recyclerviewList2.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ClubListBean> call, Throwable t) {
                DialogHelper.cancelLoadingDialog();
                // On failure the lists keep their rows and pageNum is unchanged, so the next
                // load-more request asks for the same page again.
                joinedAdapter.loadMoreFail();
            }
        });
    }

    public void applyTheme() {
        // Only types 0 and 1 are styled; any other value keeps the colours from the layout. Both
        // branches mark the joined tab as active and hide the created tab's underline v2.
        int theme = ThemeUtils.getThemeType();
        // 背景和文字颜色适配
        switch (theme) {
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.colorBlackDark));
                binding.textView2.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
                binding.publishIv.setImageResource(AppResources.Drawable2.black_ce);
                binding.tvAdd.setTextColor(getColor(AppResources.Color2.color_ce));
                binding.v1.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                binding.tvCreated.setTextColor(getColor(AppResources.Color2.text_86));
                binding.v2.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                binding.v2.setVisibility(View.GONE);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.color_f6));
                binding.textView2.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
                binding.publishIv.setImageResource(AppResources.Drawable2.back_19);
                binding.tvAdd.setTextColor(getColor(AppResources.Color2.color_2e));
                binding.v1.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                binding.tvCreated.setTextColor(getColor(AppResources.Color2.text_86));
                binding.v2.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                binding.v2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        // The locale-wrapped context must be passed to super here so resources, including the
        // titles from getString, resolve in the chosen language.
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before applyTheme and the listeners below, all of which read it.
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_my_club);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();

        binding.publishIv.setOnClickListener(this::onBackClick);
        binding.ivStrategy.setOnClickListener(this::onTermsClick);
        binding.ivPuAdd.setOnClickListener(this::onCreateClubClick);

        //初始化
        Intent intent = getIntent();
        if (intent != null) {
            // The "id" extra goes into clubId; when the intent lacks it, clubId stays null.
            clubId = intent.getStringExtra("id");
        }
        //我加入的
        joinedAdapter = new ClubStateItemAdapter2(joinedClubs, joinedChecked);
        binding.recyclerviewList.setHasFixedSize(true);
        joinedLayoutManager = new LinearLayoutManager(this);
        binding.recyclerviewList.setLayoutManager(joinedLayoutManager);
        binding.recyclerviewList.setAdapter(joinedAdapter);
        joinedAdapter.setOnItemClickListener(this::onJoinedItemClick);
        // Load-more starts enabled; reloadJoinedAdapter later turns it off for the joined list
        // once the total is reached.
        joinedAdapter.setEnableLoadMore(true);
        joinedAdapter.setOnLoadMoreListener(this, binding.recyclerviewList);

        //我创建的
        createdAdapter = new ClubStateItemAdapter2(createdClubs, createdChecked);
        binding.recyclerviewList2.setHasFixedSize(true);
        createdLayoutManager = new LinearLayoutManager(this);
        binding.recyclerviewList2.setLayoutManager(createdLayoutManager);
        binding.recyclerviewList2.setAdapter(createdAdapter);
        createdAdapter.setOnItemClickListener(this::onCreatedItemClick);
        createdAdapter.setEnableLoadMore(true);
        createdAdapter.setOnLoadMoreListener(this, binding.recyclerviewList2);

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to the joined tab restyles both tab labels for theme 0 or 1, shows
                // underline v1 and hides v2.
                int theme = ThemeUtils.getThemeType();
                switch (theme) {
                    case 0:
                        binding.tvAdd.setTextColor(getColor(AppResources.Color2.color_ce));
                        binding.v1.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                        binding.v1.setVisibility(View.VISIBLE);
                        binding.tvCreated.setTextColor(getColor(AppResources.Color2.text_86));
                        binding.v2.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                        binding.v2.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.tvAdd.setTextColor(getColor(AppResources.Color2.color_2e));
                        binding.v1.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                        binding.v1.setVisibility(View.VISIBLE);
                        binding.tvCreated.setTextColor(getColor(AppResources.Color2.text_86));
                        binding.v2.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                        binding.v2.setVisibility(View.GONE);
                        break;
                }
                binding.recyclerviewList.setVisibility(View.VISIBLE);
                binding.recyclerviewList2.setVisibility(View.GONE);

                // Index 0 is the title row, so more than one row means at least one joined club;
                // otherwise tvNoData replaces the list.
                if(joinedClubs.size() > 1){
                    binding.tvNoData.setVisibility(View.GONE);
                }else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recyclerviewList.setVisibility(View.GONE);
                }


            }
        });

        binding.tvCreated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int theme = ThemeUtils.getThemeType();
                switch (theme) {
                    case 0:
                        binding.tvAdd.setTextColor(getColor(AppResources.Color2.text_86));
                        binding.v1.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                        binding.v1.setVisibility(View.GONE);
                        binding.tvCreated.setTextColor(getColor(AppResources.Color2.color_ce));
                        binding.v2.setBackgroundColor(getColor(AppResources.Color2.color_ce));
                        binding.v2.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.tvAdd.setTextColor(getColor(AppResources.Color2.text_86));
                        binding.v1.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                        binding.v1.setVisibility(View.GONE);
                        binding.tvCreated.setTextColor(getColor(AppResources.Color2.color_2e));
                        binding.v2.setBackgroundColor(getColor(AppResources.Color2.color_2e));
                        binding.v2.setVisibility(View.VISIBLE);
                        break;
                }
                binding.recyclerviewList.setVisibility(View.GONE);
                binding.recyclerviewList2.setVisibility(View.VISIBLE);

                // Same rule for the created tab, whose first row is also its title.
                if(createdClubs.size() > 1){
                    binding.tvNoData.setVisibility(View.GONE);
                }else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.recyclerviewList2.setVisibility(View.GONE);
                }


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen restarts from page 1 and refetches the status, so the lists
        // and the create-button rule reflect the latest server data.
        pageNum = 1;
        loadClubList();
        loadClubStatus();
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from the current pageNum, which the previous response has already advanced.
        loadClubList();
    }
}
