/*
 * Shows one club's header, with name, member avatars, member count, allowed equipment, aim, notice
 * and a blurred cover, above two tabs: moving posts and club activities. onResume reloads the
 * details from the server each time. The response decides which buttons appear, based on whether
 * the user owns the club and whether they have joined. The selected tab sets publishType, which
 * decides what the publish button opens. The header buttons lead to the member list, the managers,
 * the notice, the user terms, a more-menu (exit or report), or a join request that reloads the
 * details once it succeeds.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.PublishMovingAty;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.bean.ClubDetailBean;
import com.weldabex.dlc.databinding.AtyClubDetailsBinding;
import com.weldabex.dlc.fragment.find.ClubActivitiesFrg;
import com.weldabex.dlc.fragment.find.ClubMovingFrgNew2;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

import unnamed.DeviceUtils;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import unnamed.ClubMoreMenuDialog;
import unnamed.RoundedCornersTransform;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ClubDetailsAty extends BaseActivity {

    private AtyClubDetailsBinding binding;
    /**
     * Looked up by id in onCreate and used as the support action bar; its height is part of the
     * collapse test in onAppBarOffsetChanged.
     */
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbar;
    private String clubId;
    private ClubDetailsAty activity;
    /**
     * Join flag from the last detail response. "1" unlocks the member list and the notice, and "0"
     * shows the join button.
     */
    private String isJoin;
    /**
     * Starts as the "otherUserId" extra and is replaced by the club's user id from each detail
     * response; it is compared with the stored user_id to detect the owner.
     */
    private String ownerUserId;
    private ClubMoreMenuDialog moreDialog;
    private String publishType = "0"; //0为发布动态  1发布活动
    /**
     * Cached from the detail response so the report screen can be given the club name and aim.
     */
    private String clubName,clubAim;

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        // Applies the app's chosen locale to the base context so all resources load in that
        // language.
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_club_details);
        activity = this;
        onInitData();
        DlcApplication.instance.addActivity(this);
        Intent Intent = getIntent();
        if (Intent!=null){
            clubId = Intent.getStringExtra("id");
            ownerUserId = Intent.getStringExtra("otherUserId");
            // Sets a first guess of owner versus non-owner from the extra; loadClubDetail repeats
            // the same check with the server's owner id.
            if (!TextUtils.isEmpty(ownerUserId) && ownerUserId.equals(PreferenceUtil.getString("user_id", ""))){
                binding.imgBack.setVisibility(View.GONE);
                binding.imgMore.setVisibility(View.VISIBLE);
            }else {
                binding.imgBack.setVisibility(View.VISIBLE);
                binding.imgMore.setVisibility(View.GONE);
            }
            // Title order must match the fragment order added below: the moving tab is index 0 and
            // the activities tab is index 1.
            tabTitles.add(getString(AppResources.StringIds.main_moving));
            tabTitles.add(getString(AppResources.StringIds.activity));

            ClubActivitiesFrg fragmentActivity = new ClubActivitiesFrg();
            Bundle fragmentActivityBundle = new Bundle();
            // One Bundle carrying the club id is given to both fragments as their arguments.
            fragmentActivityBundle.putString("id",clubId);
            fragmentActivity.setArguments(fragmentActivityBundle);
            Fragment f2 = new ClubMovingFrgNew2();
            f2.setArguments(fragmentActivityBundle);
            fragments.add(f2);
            fragments.add(fragmentActivity);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The tab strip is shifted right by 110 dp on tablets and 90 dp otherwise; both
            // branches use the same full-width, wrap-height params.
            if(DeviceUtils.isTablet()){
                layout.leftMargin = ThemeUtils.dpToPx(110, this);
                binding.tabLayout.setLayoutParams(layout);
            }else{
                layout.leftMargin = ThemeUtils.dpToPx(90, this);
                binding.tabLayout.setLayoutParams(layout);
            }
            pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
            // Keeps one page on each side alive, so with two tabs both fragments stay created
            // while the user switches.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setCurrentItem(0);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                // Only a change of tab updates the publish button. Tab 0 sets publishType "0" for
                // posts, and any other tab sets "1" for activities.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition()==0){
                        binding.tvClubName.setText(getString(AppResources.StringIds.publish_movings));
                        publishType = "0";
                    }else {
                        publishType = "1";
                        binding.tvClubName.setText(getString(AppResources.StringIds.publish_act));
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        toolbar = (Toolbar) findViewById (AppResources.Id.tool_bar);
        appBarLayout = (AppBarLayout) findViewById(AppResources.Id.app_bar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(AppResources.Id.collapsing_toolbar_layout);
        setSupportActionBar(toolbar);
        // Both title colours are transparent, so the collapsing layout's own title never shows;
        // club text is drawn by the bound views instead.
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(AppResources.Color2.transparent));  //这里是设置缩放后的标题颜色
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(AppResources.Color2.transparent)); //这里是设置扩展布局时的标题颜色

        // Forwards every scroll offset of the app bar to the handler that swaps the header between
        // its collapsed and expanded layouts.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // The click wiring pairs each view with a handler by code, not by name: imgBack opens the
        // more-menu, imgMore opens managers, tvJoinButton opens the notice, and tvClubNotice sends
        // the join request.
        binding.imgJoin.setOnClickListener(this::onBackClick);
        binding.imgClubLogo.setOnClickListener(this::openUserTerms);
        binding.tvClubName.setOnClickListener(this::onPublishClick);
        binding.layoutInfo.setOnClickListener(this::openMemberList);
        binding.imgBack.setOnClickListener(this::showMoreMenu);
        binding.imgMore.setOnClickListener(this::openManagers);
        binding.tvJoinButton.setOnClickListener(this::openNotice);
        binding.tvClubNotice.setOnClickListener(this::onJoinClick);
    }



    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The bar is fully collapsed when the offset equals the toolbar height minus the app
            // bar height. For example, a 600 px app bar with a 150 px toolbar collapses at offset
            // -450. Only then is the level text shown and layoutTop set to 0 dp with a 10 dp
            // bottom margin.
            if (getSupportActionBar().getHeight() - appBarLayout.getHeight() == verticalOffset) {
                binding.tvClubLevel.setVisibility(View.VISIBLE);
                CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ThemeUtils.dp2px(this, 0));
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = ThemeUtils.dp2px(this, 10);
                binding.layoutTop.setLayoutParams(params);
            }
            // An offset of 0 means fully expanded. The level text is hidden and layoutTop goes
            // back to 50 dp, pinned to the top.
            if (verticalOffset == 0) {
                binding.tvClubLevel.setVisibility(View.GONE);
                CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ThemeUtils.dp2px(this, 50));
                params.gravity = Gravity.TOP;
                binding.layoutTop.setLayoutParams(params);
            }

    }

    /**
     * 加载俱乐部详情
     * @param clubId
     */
    private void loadClubDetail(String clubId) {
        RDClient.getService(MineService.class)
                .clubDetail(PreferenceUtil.getString("token", ""), clubId)
                .enqueue(new Callback<ClubDetailBean>() {
                    @Override
                    public void onResponse(Call<ClubDetailBean> call, Response<ClubDetailBean> response) {
                        if (response!=null&&response.body()!=null){
                            if (Objects.equals(response.body().getCode(), "100001") && response.body().getData() != null){
                               ClubDetailBean.DataDTO data = response.body().getData();
                                clubName = data.getClubName();
                                binding.tvClubLevel.setText(data.getClubName());
                                binding.tvRideDistance.setText(data.getClubName());
                                isJoin = data.getIsJoin();
                               // isJoin "0" hides the publish button and shows the join view; any
                               // other non-empty value does the opposite, and an empty value
                               // leaves both as they were.
                               if (!TextUtils.isEmpty(data.getIsJoin())){
                                   if (data.getIsJoin().equals("0")){
                                       binding.tvClubName.setVisibility(View.GONE);
                                       binding.tvClubNotice.setVisibility(View.VISIBLE);
                                   }else {
                                       binding.tvClubName.setVisibility(View.VISIBLE);
                                       binding.tvClubNotice.setVisibility(View.GONE);
                                   }
                               }
                                ownerUserId = data.getUserId();
                                // Owner: the managers icon is shown and the more-menu icon is
                                // hidden. Non-owner: the managers icon is hidden, and the
                                // more-menu icon is shown only when isJoin is not "0".
                                if (!TextUtils.isEmpty(ownerUserId) && ownerUserId.equals(PreferenceUtil.getString("user_id", ""))){
                                    binding.imgBack.setVisibility(View.GONE);
                                    binding.imgMore.setVisibility(View.VISIBLE);
                                }else {
                                    binding.imgMore.setVisibility(View.GONE);
                                    if ("0".equals(data.getIsJoin())){
                                        binding.imgBack.setVisibility(View.GONE);
                                    }else {
                                        binding.imgBack.setVisibility(View.VISIBLE);
                                    }
                                }
                               // Up to three avatar covers are shown. Index 0 goes to imgMember1,
                               // index 1 to imgMember3, and index 2 to imgMember2. The second and
                               // third slots are hidden when the list is too short.
                               if (data.getUsersCover().size()>0){
                                   loadUserCover(data,0, binding.imgMember1);
                               }
                               if (data.getUsersCover().size()>1){
                                   loadUserCover(data,1, binding.imgMember3);
                               }else {
                                   binding.imgMember3.setVisibility(View.GONE);
                               }
                               if (data.getUsersCover().size()>2){
                                   loadUserCover(data,2,binding.imgMember2);
                               }else {
                                   binding.imgMember2.setVisibility(View.GONE);
                               }
                               // Both strings are format templates from resources, filled with
                               // Locale.US so numbers format the same in every language.
                               binding.tvRideCount.setText(String.format(Locale.US,getString(AppResources.StringIds.member),data.getTotalUsers()));
                               binding.tvClubIntro.setText(String.format(Locale.US,getString(AppResources.StringIds.allow_to_join),data.getLimitEquipmentInfo()));
                               clubAim = data.getClubAim();
                               binding.tvMemberCount.setText(data.getClubAim());
                                // A non-member sees a prompt in tvJoinButton. A member sees the
                                // club notice, or a no-announcement text when the notice is empty.
                                if ("0".equals(data.getIsJoin())){
                                    binding.tvJoinButton.setText(getString(AppResources.StringIds.club_to_view));
                                }else {
                                    if (!TextUtils.isEmpty(data.getNotice())){
                                        binding.tvJoinButton.setText(data.getNotice());
                                    }else {
                                        binding.tvJoinButton.setText(getString(AppResources.StringIds.club_no_announcement));
                                    }
                                }

                                // Every corner flag is false, so the 12 dp radius is passed but no
                                // corner is rounded on the cover image.
                                RoundedCornersTransform transformation = new RoundedCornersTransform(getApplicationContext(), ThemeUtils.dp2px(getApplicationContext(), 12));
                                transformation.setCorners(false,false,false,false);
                                new GlideImageLoader().loadObjectWithOptions(getApplicationContext(), data.getClubCover(), binding.imgShare ,transformation);
                                // 高斯模糊
                                new GlideImageLoader().loadUrlWithTransformation(getApplicationContext(),data.getClubCover(),binding.imgBlurBg,new BlurTransformation(50, 1));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ClubDetailBean> call, Throwable t) {

                    }
                });

    }
    private CommPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private int tabLayout = 5;
    private int titleView = 10;

    private void loadUserCover(ClubDetailBean.DataDTO data, int count, RoundSimpleImageView imageView) {
        // count is the index into the usersCover list; callers check the list size before passing
        // it.
        new GlideImageLoader().loadObjectAvatar(getApplicationContext(), data.getUsersCover().get(count), imageView);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openUserTerms(View view) {
        Intent intent = new Intent(this, UserTermsAty.class);
        // Opens the terms screen with type "1011", which UserTermsAty reads to pick its content.
        intent.putExtra("type", "1011");
        startActivity(intent);
    }

    /**
     * 发布动态或活动
     * @param view
     */
    private void onPublishClick(View view) {
        // publishType "0" always opens the post editor. Otherwise the has_publish_act preference
        // decides: when true the activity editor opens, and when false the stored
        // has_publish_act_msg is shown as a toast.
        if (publishType.equals("0")){
            Intent intent1 = new Intent(this, PublishMovingAty.class);
            startActivity(intent1);
        }else {
            if (PreferenceUtil.getBoolean("has_publish_act",false)){
                Intent intent1 = new Intent(this, PublishActivitiesAty.class);
                startActivity(intent1);
            }else {
                ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
            }
        }
    }

    /**
     * 成员列表
     * @param view
     */
    private void openMemberList(View view) {
        // Members only: the member list opens only when the last detail response had isJoin "1";
        // before any response, isJoin is null and the toast appears.
        if (!TextUtils.isEmpty(isJoin)&&isJoin.equals("1")){
            Intent intent = new Intent(activity, ClubMemberAty.class);
            intent.putExtra("id",clubId);
            startActivity(intent);
        }else {
            ToastUtils.show(getString(AppResources.StringIds.club_not_joined));
        }
    }
    private void openManagers(View view) {
        // No membership check here; the managers screen opens for the club id whenever this view
        // is tapped.
        Intent intent = new Intent(activity, ClubManagersAty.class);
        intent.putExtra("id", clubId);
        startActivity(intent);
    }

    /**
     * 通知
     * @param view
     */
    private void openNotice(View view) {
        // Same membership gate as the member list, with isJoin "1" required to open the club
        // notice.
        if (!TextUtils.isEmpty(isJoin)&&isJoin.equals("1")){
            Intent intent = new Intent(activity, ClubNoticeAty.class);
            intent.putExtra("id",clubId);
            startActivity(intent);
        }else {
            ToastUtils.show(getString(AppResources.StringIds.club_not_joined));
        }
    }

    /**
     * 跟多管理
     * @param view
     */
    private void showMoreMenu(View view) {
        // The dialog is created once and reused; the item listener is set again on each open,
        // pointing to the same handler.
        if (moreDialog == null) {
            moreDialog = new ClubMoreMenuDialog(activity);
        }
        moreDialog.setOnItemClickListener(type -> onMoreActionSelected(type));
        moreDialog.show();
    }

    private void onMoreActionSelected(String type) {
        // Menu type "0" exits the club; any other type opens the report screen with reportType
        // "4", passing the club id as moving_id, the aim as content, and the club name as the
        // reported nickname.
        if(type.equals("0")){
            exitClub(clubId);
        }else{
            Intent intent = new Intent(this, MovingReportAty.class);
            intent.putExtra("moving_id", clubId);
            intent.putExtra("moving_content",clubAim);
            intent.putExtra("user_id",ownerUserId);
            intent.putExtra("reportType", "4");
            intent.putExtra("reported_user_nickname",clubName);
            startActivity(intent);
        }

    }

    /**
     * 退出俱乐部
     */
    private void exitClub(String clubId) {
        RDClient.getService(MineService.class)
                .clubExit(PreferenceUtil.getString("token", ""),clubId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // Shows the server's message and closes the screen once the exit request
                        // succeeds.
                        ToastUtils.show(response.body().getMsg());
                        finish();
                    }
                });
    }

    /**
     * 加入俱乐部
     */
    private void onJoinClick(View view) {
        joinClub(clubId);
    }

    private void joinClub(String clubId) {
        RDClient.getService(MineService.class)
                .clubJoin(PreferenceUtil.getString("token", ""), clubId)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtils.show(response.body().getMsg());
                        // Reloads the details after joining so isJoin, the buttons and the member
                        // data reflect the new membership.
                        loadClubDetail(clubId);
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
        // Details reload on every resume, so changes made in screens opened from here appear when
        // the user comes back.
        loadClubDetail(clubId);
    }
}
