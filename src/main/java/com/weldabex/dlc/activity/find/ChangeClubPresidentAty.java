/*
 * Shows one club's member list, one page at a time, and lets the user pick one member and return
 * that choice to the caller. Each resume resets to the first page, and each load-more request
 * fetches the next page, appending rows to a member list and a parallel list of check flags that
 * the adapter renders. Tapping a row marks it as the only checked one. Tapping its avatar opens
 * that member's profile. The save icon returns the checked member's nickname, club id and user id
 * with result code 999 and closes the screen.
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
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.adapter.find.ClubChangePresidentAdapter;
import com.weldabex.dlc.bean.ClubUserBean;
import com.weldabex.dlc.databinding.AtyChangeClubPresidentBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import retrofit2.Call;
import retrofit2.Response;

public class ChangeClubPresidentAty extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener {

    private AtyChangeClubPresidentBinding binding;
    private String clubId;
    /**
     * Holds the rows shown in the list. Page 1 clears it and later pages append to it, in place.
     */
    private List<ClubUserBean.ListDTO> clubUsers;
    /**
     * Holds one check flag per row, read by the adapter to draw the selection; it is kept in step
     * with clubUsers by the load callback.
     */
    private List<Boolean> checkedStates;
    private ClubChangePresidentAdapter adapter;
    /**
     * Index of the checked row in clubUsers, or -1 while nothing is checked; the save handler
     * ignores any value outside the list.
     */
    private int selectedPosition = -1;
    /**
     * Filled from the president block of each successful page response and kept as the last values
     * seen.
     */
    private String presidentNickname,presidentCover,presidentUserId,presidentIsFocused;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context context) {
        new LocaleHelper();
        // Wraps the base context with the app's chosen locale before the activity inflates
        // anything, so getString calls resolve in that language.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_change_club_president);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        // The club id comes from the "id" extra and is sent with every member-list request; it
        // stays null when the extra is missing.
        Intent Intent = getIntent();
        if (Intent != null){
            clubId = Intent.getStringExtra("id");
        }
        binding.titleText.setText(getString(AppResources.StringIds.club_member));
        binding.publishIv.setOnClickListener(this::onBackClick);
        // Must run before onResume triggers the first load, because the load callback writes into
        // the lists and adapter created here.
        initAdapter();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always restarts at page 1, which makes the next load clear the
        // list instead of appending to it.
        pageIndex = 1;
        loadClubMembers();
    }
    /**
     * Page number sent with the next request. It starts at 1 and is advanced only by a response
     * whose total shows more rows remain.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    @Override
    public void onLoadMoreRequested() {
        // Reuses the same loader; pageIndex was already advanced by the previous response, so this
        // fetches the following page.
        loadClubMembers();
    }

    public void applyTheme() {
        // Only theme modes 0 and 1 restyle the background, back icon, title colour and save icon;
        // any other mode leaves the layout defaults.
        switch (ThemeUtils.getThemeMode()){
            case 0:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.publishIv.setImageResource(AppResources.Drawable2.black_ce);
                binding.titleText.setTextColor(ContextCompat.getColor(this,AppResources.Color2.color_ce));
                binding.saveIv.setImageResource(AppResources.Drawable2.save1);
                break;
            case 1:
                binding.rootLayout.setBackgroundColor(getResources().getColor(AppResources.Color2.color_f6));
                binding.publishIv.setImageResource(AppResources.Drawable2.back_19);
                binding.titleText.setTextColor(ContextCompat.getColor(this,AppResources.Color2.color_2e));
                binding.saveIv.setImageResource(AppResources.Drawable2.save2);
                break;

        }
    }

    /**
     * adapter初始化
     */
    private void initAdapter() {
        clubUsers = new ArrayList<>();
        checkedStates = new ArrayList<>();
        // clubUsers and checkedStates are filled and cleared in place later, never reassigned, so
        // these same instances are the ones handed to the adapter here.
        adapter = new ClubChangePresidentAdapter(clubUsers,"1",checkedStates);
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectPresident(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            openUserProfile(adapter, view, position);
        });
        // Registers this activity as the load-more listener, so scrolling to the end of the list
        // calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this,binding.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.saveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择成员时不保存
                if (selectedPosition < 0 || selectedPosition >= clubUsers.size()) {
                    return;
                }
                ClubUserBean.ListDTO listDTO = clubUsers.get(selectedPosition);
                Intent i = new Intent();
                i.putExtra("nickname", listDTO.getNickname());
                i.putExtra("clubId", listDTO.getClubId());
                i.putExtra("userId", listDTO.getUserId());
                // Result code 999 plus the nickname, clubId and userId extras are what the caller
                // receives; finish() then closes the screen.
                setResult(999,i);
                finish();
            }
        });
    }

    private void openUserProfile(BaseQuickAdapter adapter, View view, int position) {
        // Only a child click on the view with id head_img opens a profile, and a null nickname is
        // passed as an empty string.
        ClubUserBean.ListDTO listDTO = (ClubUserBean.ListDTO) adapter.getItem(position);
        if (listDTO!=null){
            int id = view.getId();
            if (id == AppResources.Id.head_img) {
                Intent IntentItemDetailsAty = new Intent(ChangeClubPresidentAty.this, MovingPersionInfoAty2.class);
                IntentItemDetailsAty.putExtra("user_id",listDTO.getUserId());
                if (listDTO.getNickname()!=null){
                    IntentItemDetailsAty.putExtra("user_name",listDTO.getNickname());
                }else {
                    IntentItemDetailsAty.putExtra("user_name","");
                }
                IntentItemDetailsAty.putExtra("head_img",listDTO.getCover());
                IntentItemDetailsAty.putExtra("isFllow",listDTO.getIsFocused());
                IntentItemDetailsAty.putExtra("sign_name","");
                IntentItemDetailsAty.putExtra("isFriend","");
                startActivity(IntentItemDetailsAty);
            }

        }
    }

    private void selectPresident(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: every flag is cleared except the tapped index. For example, with four
        // rows and position 2 the flags become false, false, true, false.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (i == position) {
                checkedStates.set(position, true);
            } else {
                checkedStates.set(i, false);
            }
        }
        selectedPosition = position;
        // The whole list is redrawn, because the flag that was cleared can belong to any row.
        this.adapter.notifyDataSetChanged();
    }

    private void refreshAdapterDelayed(boolean is) {
        // The adapter update runs 300 ms later on the title view's message queue. Two calls made
        // in order run in that order, so the later call's flag is the one left in force.
        binding.titleText.postDelayed(() -> {
            reloadAdapter(is);
        }, 300);

    }
    private void reloadAdapter(boolean is) {
        // Ends the current load-more spinner, then turns further load-more on or off according to
        // the flag.
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(is);
    }

    private void onBackClick(View view) {
        finish();
    }
    /**
     * 加载俱乐部成员
     */
    private void loadClubMembers() {
        RDClient.getService(MineService.class)
                .clubUserList(String.valueOf(pageSize),String.valueOf(pageIndex),PreferenceUtil.getString("token", ""),clubId)
                .enqueue(new RequestCallBack<HttpResult<ClubUserBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<ClubUserBean>> call, Response<HttpResult<ClubUserBean>> response) {
                        // A first-page response replaces the list, so old rows and their flags are
                        // dropped before the new ones are added.
                        if(pageIndex == 1){
                            clubUsers.clear();
                            checkedStates.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (response!=null&&response.body()!=null&&response.body().getData()!=null){
                            // Load-more is scheduled off first; when more pages remain, the later
                            // refreshAdapterDelayed(true) turns it back on.
                            refreshAdapterDelayed(false);
                            ClubUserBean clubUserBean = response.body().getData();
                            clubUsers.addAll(clubUserBean.getList());
                            // size is taken after appending, so it counts every row loaded so far,
                            // not only this page.
                            int size = clubUsers.size();
                            for (int i = 0; i < clubUsers.size(); i++) {
                                checkedStates.add(false);
                            }
                            ClubUserBean.PresidentDTO president = clubUserBean.getPresident();
                            if (president!=null){
                                presidentNickname = president.getNickname();
                                presidentCover = president.getCover();
                                presidentUserId = president.getUserId();
                                presidentIsFocused = president.getIsFocused();
                            }
                            if (clubUsers.size() > 0) {
                                // Paging rule: if the server total exceeds the rows loaded, the
                                // next page is requested. For example, total "25" with 10 rows
                                // moves pageIndex to 2 and keeps load-more on. With 25 rows
                                // loaded, loadMoreEnd is shown. A blank total changes nothing.
                                String total = response.body().getTotal();
                                if (!TextUtils.isEmpty(total)) {
                                    if (Integer.parseInt(total) > size) {
                                        pageIndex += 1;
                                        refreshAdapterDelayed(true);
                                    } else {
                                        adapter.loadMoreEnd();
                                    }
                                }
                            } else {
                                // With no rows at all, the adapter shows the empty layout instead
                                // of a list.
                                adapter.setEmptyView(AppResources.Layout.empty_view);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    private void cancelFollow(String otherUserId, String isIsFocus, int position) {
        // Shows the loading dialog, then dismisses it in the success callback; the toast appears
        // only when the response body carries data.
        DialogHelper.showLoadingDialog(ChangeClubPresidentAty.this, 5);
        RDClient.getService(MineService.class).requestCancelFollow(PreferenceUtil.getString("token", ""), otherUserId).enqueue(
                new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        if (response.body().getData() != null) {
                            ToastUtils.show(getString(AppResources.StringIds.cancel_care));
                        }
                    }
                });
    }

    /**
     * 关注
     */
    private void followUser(String otherUserId, String isIsFocus, int position) {
        // Same flow as cancelFollow but with the follow request and the success message.
        DialogHelper.showLoadingDialog(ChangeClubPresidentAty.this, 5);
        RDClient.getService(MineService.class).requestCare(PreferenceUtil.getString("token", ""), otherUserId).enqueue(
                new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        DialogHelper.cancelLoadingDialog();
                        if (response.body().getData() != null) {
                            ToastUtils.show(getString(AppResources.StringIds.care_success));
                        }
                    }
                });
    }
}
