/*
 * Shows the signed-in user's clubs in two switchable lists, one for clubs the user created and one
 * for clubs the user joined, both filled from the same paged club-list request. Each onResume
 * resets to page 1, then fetches the club list and the club-creation condition. The list callback
 * splits each page by comparing each club's owner id with the stored user id and checking its join
 * flag. It adds one header item per list and uses the response total to decide whether paging
 * continues. Both adapters share pageIndex and this activity as load-more listener, so a load-more
 * from either list fetches the next page for both. The add button opens the create screen only
 * when the fetched condition status is "1".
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
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.adapter.find.ClubStateItemAdapter;
import com.weldabex.dlc.bean.ClubListBean;
import com.weldabex.dlc.bean.ConditionBean;
import com.weldabex.dlc.AppResources;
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
 * 我的俱乐部页面（显示已参与和已创建的俱乐部列表）。
 * 支持分页加载、切换列表、创建俱乐部 dialog 提示等。
 *
 * @class MyClubAty
 * @description 负责管理&展示用户的俱乐部列表，并提供创建俱乐部入口。
 */
public class MyClubAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * Assigned in onCreate by DataDBindingUtil.setContentView; every view access, including those in
   * network callbacks, goes through it.
   */
  private AtyMyClubBinding binding;

  /**
   * 1. INSTANCE FIELDS (ADAPTERS / DATA / LAYOUT MANAGERS)
   */
  // User Data
  private String clubId;
  /**
   * Filled asynchronously by loadClubCondition; until a response with a body arrives it stays
   * null, and onCreateClubClick then shows the prompt dialog.
   */
  private String status;

  // Adapter for joined clubs list
  private ClubStateItemAdapter joinedAdapter;

  // Adapter for created clubs list
  private ClubStateItemAdapter createdAdapter;

  // RecyclerView layout managers
  private LinearLayoutManager joinedLayoutManager;
  private LinearLayoutManager createdLayoutManager;

  // Data lists
  private List<ClubItem> joinedItems = new ArrayList<>();
  /**
   * Handed to the adapters in onCreate; the list callback clears and appends to these lists, then
   * calls notifyDataSetChanged.
   */
  private List<ClubItem> createdItems = new ArrayList<>();

  // Pagination state
  private int pageIndex = 1;
  /**
   * Sent as the page size in the request and multiplied by pageIndex to decide whether more pages
   * remain.
   */
  private final int pageSize = 10;

  // Header counters
  private int joinedHeaderCount = 0;
  /**
   * Used as flags: zero means the list has not yet received its header since the last page-1 load,
   * so each list gets at most one header.
   */
  private int createdHeaderCount = 0;

  /**
   * Creates a ClubItem model from API data for joined list and appends to joinedItems.
   *
   * @param dataDTO club data from API
   */
  private void addJoinedItem(ClubListBean.DataDTO dataDTO) {
    // Marked as a club row, as opposed to the TYPE_HEADER rows built in loadClubList.
    ClubItem joinedItem = new ClubItem();
    joinedItem.setItemType(ClubItem.TYPE_CLUB);

    // Copies twelve fields into a fresh DataDTO; the title is not copied, because only header rows
    // use it.
    ClubListBean.DataDTO data = new ClubListBean.DataDTO();
    data.setClubAim(dataDTO.getClubAim());
    data.setClubCover(dataDTO.getClubCover());
    data.setAddress(dataDTO.getAddress());
    data.setClubName(dataDTO.getClubName());
    data.setDistance(dataDTO.getDistance());
    data.setId(dataDTO.getId());
    data.setIsJoin(dataDTO.getIsJoin());
    data.setUserId(dataDTO.getUserId());
    data.setLimitEquipment(dataDTO.getLimitEquipment());
    data.setLimitEquipmentInfo(dataDTO.getLimitEquipmentInfo());
    data.setTotalUsers(dataDTO.getTotalUsers());
    data.setRanking(dataDTO.getRanking());

    joinedItem.setData(data);
    joinedItems.add(joinedItem);
  }

  /**
   * Creates a ClubItem model from API data for created list and appends to createdItems.
   *
   * @param dataDTO club data from API
   */
  private void addCreatedItem(ClubListBean.DataDTO dataDTO) {
    // Same copy as addJoinedItem, but the row goes to the created list.
    ClubItem createdItem = new ClubItem();
    createdItem.setItemType(ClubItem.TYPE_CLUB);

    ClubListBean.DataDTO data = new ClubListBean.DataDTO();
    data.setClubAim(dataDTO.getClubAim());
    data.setClubCover(dataDTO.getClubCover());
    data.setAddress(dataDTO.getAddress());
    data.setClubName(dataDTO.getClubName());
    data.setDistance(dataDTO.getDistance());
    data.setId(dataDTO.getId());
    data.setIsJoin(dataDTO.getIsJoin());
    data.setUserId(dataDTO.getUserId());
    data.setLimitEquipment(dataDTO.getLimitEquipment());
    data.setLimitEquipmentInfo(dataDTO.getLimitEquipmentInfo());
    data.setTotalUsers(dataDTO.getTotalUsers());
    data.setRanking(dataDTO.getRanking());

    createdItem.setData(data);
    createdItems.add(createdItem);
  }

  // MethodDefine: 获取俱乐部条件
  private void loadClubCondition() {
    // Uses the stored token. A failure or empty body leaves status unchanged, so the value from an
    // earlier resume stays in effect.
    MineService mMineService = RDClient.getService(MineService.class);
    String token = PreferenceUtil.getString("token", "");

    mMineService.clubCondition(token).enqueue(new Callback<ConditionBean>() {
      @Override
      public void onResponse(Call<ConditionBean> call, Response<ConditionBean> response) {
        if (response.body() != null) {
          status = response.body().getStatus();
          new StringBuilder().append("onResponse() returned: mStatus =").append(status);
        }
      }

      @Override
      public void onFailure(Call<ConditionBean> call, Throwable t) {

      }
    });
  }

  // === Instance Methods ===
  private void updateLoadMoreState(boolean hasMore) {
    // One request feeds both lists, so both footers are finished and both lists get the same
    // load-more switch.
    joinedAdapter.loadMoreComplete();
    joinedAdapter.setEnableLoadMore(hasMore);
    createdAdapter.loadMoreComplete();
    createdAdapter.setEnableLoadMore(hasMore);
  }

  private void onBackClick(View v) {
    finish();
  }

  private void openUserTerms(View v) {
    Intent intent = new Intent(MyClubAty.this, UserTermsAty.class);
    intent.putExtra("type", "1011");
    startActivity(intent);
  }

  private void onCreateClubClick(View v) {
    // isEmpty guards against a null status before equals; only the exact value "1" opens
    // CreateClubAty.
    if (!TextUtils.isEmpty(status) && status.equals("1")) {
      Intent intent = new Intent(this, CreateClubAty.class);
      startActivity(intent);
    } else {
      // Any other status, including null before the condition response arrives, shows
      // ClubPromptDialog instead.
      new ClubPromptDialog(MyClubAty.this, "", "0").show();
    }
  }

  private void onJoinedItemClick(BaseQuickAdapter adapter, View view, int position) {
    // getItem can return null, which the check skips. Header rows also pass here; their DataDTO
    // holds only a title.
    ClubItem clubItem = (ClubItem) adapter.getItem(position);
    if (clubItem != null) {
      ClubListBean.DataDTO data = clubItem.getData();
      Intent intent = new Intent(this, ClubDetailsAty2.class);
      // The detail screen receives the club id and the club owner's user id.
      intent.putExtra("id", data.getId());
      intent.putExtra("otherUserId", data.getUserId());
      startActivity(intent);
    }
  }

  /**
   * Same handling as onJoinedItemClick, applied to the created list.
   */
  private void onCreatedItemClick(BaseQuickAdapter adapter, View view, int position) {
    ClubItem clubItem = (ClubItem) adapter.getItem(position);
    if (clubItem != null) {
      ClubListBean.DataDTO data = clubItem.getData();
      Intent intent = new Intent(this, ClubDetailsAty2.class);
      intent.putExtra("id", data.getId());
      intent.putExtra("otherUserId", data.getUserId());
      startActivity(intent);
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context before super makes resources for this activity resolve through the
    // localized context.
    LocaleHelper localeHelper = new LocaleHelper();
    Context newContext = localeHelper.getLocalizedContext(newBase);
    super.attachBaseContext(newContext);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before applyThemeColors and the listener setup, which all dereference binding.
    binding = DataBindingUtil.setContentView(MyClubAty.this,
        AppResources.Layout.aty_my_club);

    onInitData();
    DlcApplication.instance.addActivity(this);
    applyThemeColors();

    binding.publishIv.setOnClickListener(v -> onBackClick(v));
    binding.ivStrategy.setOnClickListener(v -> openUserTerms(v));
    binding.ivPuAdd.setOnClickListener(v -> onCreateClubClick(v));

    // 获取传递过来的id
    Intent intent = getIntent();
    if (intent != null) {
      clubId = intent.getStringExtra("id");
    }

    // ======================= JOINED LIST SETUP =======================
    joinedAdapter = new ClubStateItemAdapter(joinedItems);
    binding.recyclerviewList.setHasFixedSize(true);
    joinedLayoutManager = new LinearLayoutManager(MyClubAty.this);
    binding.recyclerviewList.setLayoutManager(joinedLayoutManager);
    binding.recyclerviewList.setAdapter(joinedAdapter);
    // Each list has its own click handler; both open ClubDetailsAty2 for the tapped club.
    joinedAdapter.setOnItemClickListener((adapter, view, position) -> onJoinedItemClick(adapter, view, position));
    joinedAdapter.setEnableLoadMore(true);
    // The same listener is registered on both lists, so onLoadMoreRequested cannot tell which list
    // asked.
    joinedAdapter.setOnLoadMoreListener(MyClubAty.this, binding.recyclerviewList);

    // ======================= CREATED LIST SETUP =======================
    createdAdapter = new ClubStateItemAdapter(createdItems);
    binding.recyclerviewList2.setHasFixedSize(true);
    createdLayoutManager = new LinearLayoutManager(MyClubAty.this);
    binding.recyclerviewList2.setLayoutManager(createdLayoutManager);
    binding.recyclerviewList2.setAdapter(createdAdapter);
    createdAdapter.setOnItemClickListener((adapter, view, position) -> onCreatedItemClick(adapter, view, position));
    createdAdapter.setEnableLoadMore(true);
    createdAdapter.setOnLoadMoreListener(MyClubAty.this, binding.recyclerviewList2);

    // Toggle: Joined List
    binding.tvAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        binding.recyclerviewList.setVisibility(View.VISIBLE);
        binding.recyclerviewList2.setVisibility(View.GONE);
        new StringBuilder().append("mList.size(): ").append(joinedItems.size());
        // A filled list holds a header plus at least one club. One club gives size 2, so anything
        // above 1 means clubs to show; otherwise the shared no-data text replaces the list.
        if (joinedItems.size() > 1) {
          binding.tvNoData.setVisibility(View.GONE);
        } else {
          binding.tvNoData.setVisibility(View.VISIBLE);
          binding.recyclerviewList.setVisibility(View.GONE);
        }

        // Update tabs colors
        int theme = ThemeUtils.getThemeMode();
        // Theme 0 highlights the selected tab with color_ce and theme 1 with color_19. Any other
        // theme value leaves the tab colours unchanged.
        switch (theme) {
          case 0:
            binding.tvAdd.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.v1.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.tvCreated.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.v2.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
            break;
          case 1:
            binding.tvAdd.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.v1.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
            binding.tvCreated.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.v2.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
            break;
        }
      }
    });

    // Toggle: Created List
    binding.tvCreated.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        binding.recyclerviewList.setVisibility(View.GONE);
        binding.recyclerviewList2.setVisibility(View.VISIBLE);
        new StringBuilder().append("mList2.size(): ").append(createdItems.size());
        // Same size rule as the joined tab: header plus at least one club.
        if (createdItems.size() > 1) {
          binding.tvNoData.setVisibility(View.GONE);
        } else {
          binding.tvNoData.setVisibility(View.VISIBLE);
          binding.recyclerviewList2.setVisibility(View.GONE);
        }

        // Update tabs colors
        int theme = ThemeUtils.getThemeMode();
        // Mirror of the joined tab's colouring, with the highlight moved to the created tab.
        switch (theme) {
          case 0:
            binding.tvAdd.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.v1.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
            binding.tvCreated.setTextColor(getResources().getColor(AppResources.Color2.color_ce));
            binding.v2.setBackgroundColor(getResources().getColor(AppResources.Color2.color_ce));
            break;
          case 1:
            binding.tvAdd.setTextColor(getResources().getColor(AppResources.Color2.text_86));
            binding.v1.setBackgroundColor(getResources().getColor(AppResources.Color2.text_86));
            binding.tvCreated.setTextColor(getResources().getColor(AppResources.Color2.color_19));
            binding.v2.setBackgroundColor(getResources().getColor(AppResources.Color2.color_19));
            break;
        }
      }
    });
  }

  /**
   * Applies theme-related colors.
   */
  public void applyThemeColors() {
    // Set theme colors and tab selection visuals.
    int theme = ThemeUtils.getThemeMode();
    // Sets the page colours and starts with the joined tab highlighted, the same tab colours its
    // click handler applies. Theme values other than 0 and 1 change nothing.
    switch (theme) {
      case 0: {
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.colorBlackDark));
        binding.textView2.setTextColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_ce));
        binding.publishIv.setImageResource(AppResources.Drawable2.black_ce);
        binding.tvAdd.setTextColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_ce));
        binding.tvCreated.setTextColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.text_86));
        binding.v1.setBackgroundColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_ce));
        binding.v2.setBackgroundColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.text_86));
        break;
      }
      case 1: {
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_f6));
        binding.textView2.setTextColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_2e));
        binding.publishIv.setImageResource(AppResources.Drawable2.back_19);
        binding.tvAdd.setTextColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_19));
        binding.tvCreated.setTextColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.text_86));
        binding.v1.setBackgroundColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.color_19));
        binding.v2.setBackgroundColor(ContextCompat.getColor(MyClubAty.this,
            AppResources.Color2.text_86));
        break;
      }
    }
  }

  @Override
  protected void onInitData() {
    super.onInitData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Load club data when the activity is shown.
    pageIndex = 1;
    // Every return to this screen reloads from page 1; the callback then clears both lists before
    // adding the new page.
    loadClubList();
    // 获取俱乐部条件
    loadClubCondition();
  }

  // === Load Methods ===
  private void loadClubList() {
    // Reset counters for conditional headers
    if (pageIndex == 1) {
      // Reset only for page 1, so later pages do not add a second header to either list.
      createdHeaderCount = 0;
      joinedHeaderCount = 0;
    }

    // Retrieve user location and token to build the request
    String longitude = PreferenceUtil.getString("key_location_lng", "");
    // The location values default to empty strings when none are stored.
    String latitude = PreferenceUtil.getString("key_location_lat", "");
    MineService mMineService = RDClient.getService(MineService.class);
    String token = PreferenceUtil.getString("token", "");

    // Request arguments in order: token, page size, page index, "0", latitude, longitude, and an
    // empty string.
    mMineService.clubList(token, String.valueOf(pageSize), String.valueOf(pageIndex),
        "0", latitude, longitude, "").enqueue(new Callback<ClubListBean>() {
      @Override
      public void onResponse(Call<ClubListBean> call, Response<ClubListBean> response) {
        // The loading dialog is dismissed on every response, before any body checks.
        DialogHelper.cancelLoadingDialog();

        // pageIndex is read at response time. Clearing here rather than before the request keeps
        // the old rows visible until new data arrives.
        if (pageIndex == 1) {
          joinedItems.clear();
          createdItems.clear();
          joinedAdapter.notifyDataSetChanged();
          createdAdapter.notifyDataSetChanged();
        }

        // Only a non-null body with code "100001" is processed. Any other reply on page 1 leaves
        // both lists cleared, with no empty view and no load-more update.
        if (response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
          List<ClubListBean.DataDTO> data = response.body().getData();
          if (data != null && data.size() > 0) {
            // Moves each owned club to the front, keeping size constant. For [A,M] with M owned at
            // i=1, add(0) gives [M,A,M] and remove(2) gives [M,A]. Owned clubs end up ahead of the
            // rest in reverse server order: [M1,A,M2] becomes [M2,M1,A].
            int length = data.size();
            // Move created clubs (owned by the current user) to the top of the list
            for (int i = 0; i < length; i++) {
              if (data.get(i).getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                data.add(0, data.get(i));
                data.remove(i + 1);
              }
            }

            // Split clubs into "created" and "joined" groups for two different adapters
            for (ClubListBean.DataDTO dataDTO : data) {
              // Owned clubs go to the created list, and others with join flag "1" go to the joined
              // list. Every other club is dropped from both.
              if (dataDTO.getUserId().equals(PreferenceUtil.getString("user_id", ""))) {
                // Add a header once for "Created" list
                if (createdHeaderCount == 0) {
                  // The header row carries a DataDTO with only a title and the TYPE_HEADER type.
                  createdHeaderCount++;
                  ClubListBean.DataDTO dataDTO1 = new ClubListBean.DataDTO();
                  ClubItem clubItem = new ClubItem();
                  dataDTO1.setTitle(getString(AppResources.StringIds.i_created));
                  clubItem.setData(dataDTO1);
                  clubItem.setItemType(ClubItem.TYPE_HEADER);
                  createdItems.add(clubItem);
                }
                addCreatedItem(dataDTO);
              } else if (dataDTO.getIsJoin().equals("1")) {
                // Add a header once for "Joined" list
                if (joinedHeaderCount == 0) {
                  // Same one-time header rule for the joined list, titled from i_participated.
                  joinedHeaderCount++;
                  ClubListBean.DataDTO dataDTO1 = new ClubListBean.DataDTO();
                  ClubItem clubItem = new ClubItem();
                  dataDTO1.setTitle(getString(AppResources.StringIds.i_participated));
                  clubItem.setData(dataDTO1);
                  clubItem.setItemType(ClubItem.TYPE_HEADER);
                  joinedItems.add(clubItem);
                }
                addJoinedItem(dataDTO);
              }
            }

            // Handle empty state for both lists
            if (joinedItems.size() <= 0 && createdItems.size() <= 0) {
              // Both lists empty after this page: each adapter gets the empty_view layout. This
              // branch skips the paging update, so load-more is not reconfigured.
              joinedAdapter.setEmptyView(AppResources.Layout.empty_view, binding.recyclerviewList);
              createdAdapter.setEmptyView(AppResources.Layout.empty_view, binding.recyclerviewList2);
            } else {
              // Pagination handling using total count
              int total = Integer.parseInt(response.body().getTotal());
              // With total 25 and a full page of 10, the page index advances to 2 and loading more
              // stays on. Once the pages loaded so far cover the total, paging ends.
              boolean hasMore = total > pageIndex * pageSize;
              // hasMore uses pageIndex before the increment. With total 10 on page 1, 10 > 10 is
              // false, so paging ends after one page.
              if (hasMore) {
                // Advance to the next page
                pageIndex = pageIndex + 1;
              } else {
                // Stop paging for both adapters
                joinedAdapter.loadMoreEnd();
                // The delayed update then calls loadMoreComplete and setEnableLoadMore(false) on
                // both adapters after 300 ms.
                createdAdapter.loadMoreEnd();
              }
              // Strictly greater: more pages are signalled only when total exceeds the count
              // covered by the pages loaded so far.
              scheduleLoadMoreState(hasMore);
            }

            // Notify UI to refresh
            joinedAdapter.notifyDataSetChanged();
            // Notified once after all rows are appended, rather than once per row.
            createdAdapter.notifyDataSetChanged();

            // Show “No Data” if needed for the currently visible tab
            if (binding.recyclerviewList.getVisibility() == View.VISIBLE
                && joinedItems.size() == 0) {
              // Only the visible list is checked, because tvNoData is one view shared by both
              // tabs.
              binding.tvNoData.setVisibility(View.VISIBLE);
              binding.recyclerviewList.setVisibility(View.GONE);
            }
            if (binding.recyclerviewList2.getVisibility() == View.VISIBLE
                && createdItems.size() == 0) {
              binding.tvNoData.setVisibility(View.VISIBLE);
              binding.recyclerviewList2.setVisibility(View.GONE);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<ClubListBean> call, Throwable t) {
        // Lists and pageIndex stay unchanged, so a retried load-more requests the same page again.
        DialogHelper.cancelLoadingDialog();
        joinedAdapter.loadMoreFail();
        createdAdapter.loadMoreFail();
      }
    });
  }

  /**
   * Called when more data should be loaded (pagination).
   */
  @Override
  public void onLoadMoreRequested() {
    // A load-more from either list fetches the next shared page, and its results are split into
    // both lists.
    loadClubList();
  }

  private void scheduleLoadMoreState(boolean hasMore) {
    // Posting on a view runs updateLoadMoreState on the main thread 300 ms later, with hasMore
    // captured as it was when scheduled.
    binding.textView2.postDelayed(new Runnable() {
      @Override
      public void run() {
        updateLoadMoreState(hasMore);
      }
    }, 300L);
  }
}
