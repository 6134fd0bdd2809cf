/*
 * Shows one club's detail screen: a header filled from a club-detail request, above a two-page
 * pager of the club's moving feed and its activities, both handed the same club id. The intent
 * supplies "id" and "otherUserId". onCreate uses otherUserId to set a first guess at which header
 * icons show. onResume then reloads the details on every return to the foreground, which
 * overwrites creatorId, isJoin, clubName and clubAim; the click handlers read those fields later.
 * Joining reloads the details, exiting closes the screen, and the selected tab decides which
 * publish screen the header label opens.
 */
package com.weldabex.dlc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.mine.UserTermsAty;
import com.weldabex.dlc.activity.moving.MovingReportAty;
import com.weldabex.dlc.activity.moving.PublishMovingAty;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.bean.ClubDetailBean;
import com.weldabex.dlc.databinding.AtyClubDetails21Binding;
import com.weldabex.dlc.fragment.find.ClubActivitiesFrg;
import com.weldabex.dlc.fragment.find.ClubMovingFrgNew2;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import unnamed.ConfirmDialog;
import retrofit2.Response;
import unnamed.DeviceUtils;
import retrofit2.Callback;
import unnamed.RoundedCornersTransform;
import unnamed.LocaleHelper;
import unnamed.GlideImageLoader;
import unnamed.ClubMoreMenuDialog;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import com.weldabex.dlc.util.PreferenceUtil;
public class ClubDetailsAty2_1 extends BaseActivity {

    /**
     * Inflated in onCreate before any other view access; applyTheme, the tab listener and the
     * network callbacks all dereference it.
     */
    private AtyClubDetails21Binding binding;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    private ClubMoreMenuDialog moreMenu;
    /**
     * Same object as this, used as the Context for intents and dialogs built inside handlers.
     */
    private ClubDetailsAty2_1 activity;
    private String clubId;
    /**
     * Starts as the intent's otherUserId and is replaced by the server's userId on each successful
     * detail load; it is later passed to the report and notice screens.
     */
    private String creatorId;
    private CommPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private int tabLimit = 5;
    private int pageLimit = 10;
    /**
     * "0" while the moving page is selected and "1" for activities, written by the tab listener;
     * it starts at "0" to match page 0, which is shown first.
     */
    private String currentTab = "0";
    private String clubAim;
    private String clubName;
    /**
     * Null until the first successful detail response. Only the exact value "1" unlocks the
     * members and notice screens.
     */
    private String isJoin;

    /**
     * Picks colours and icons by ThemeUtils.getThemeMode(). A mode other than 0 or 1 leaves every
     * view with its layout defaults.
     */
    private void applyTheme() {
        // 0: dark theme, 1: light theme
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                binding.layoutMembers.setBackgroundColor(getResources().getColor(R.color.color_2e));
                binding.tvMemberCount.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.imgMore.setImageResource(R.drawable.black_ce);
                binding.tvRideCount.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_86), getResources().getColor(R.color.color_ce));

                binding.imgClubLogo.setImageResource(R.drawable.icon_mores1);
                binding.imgShare.setImageResource(R.drawable.set11);
                binding.imgBack.setImageResource(R.drawable.icon_activity_strategy1);
                binding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.divider.setBackgroundColor(getResources().getColor(R.color.color_2e));
                break;
            case 1:
                binding.layoutMembers.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.tvMemberCount.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.imgMore.setImageResource(R.drawable.back_19);
                binding.tvRideCount.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_86), getResources().getColor(R.color.color_19));

                binding.imgClubLogo.setImageResource(R.drawable.icon_mores2);
                binding.imgShare.setImageResource(R.drawable.set22);
                binding.imgBack.setImageResource(R.drawable.icon_activity_strategy2);
                binding.layoutHeader.setBackgroundColor(getResources().getColor(R.color.white));
                binding.divider.setBackgroundColor(getResources().getColor(R.color.color_f6));
                break;
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that later getString calls resolve in the locale LocaleHelper
        // returns.
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_club_details2_1);
        activity = this;
        onInitData();
        DlcApplication.instance.addActivity(this);

        Intent intent = getIntent();
        // With no intent, clubId stays null, no pages or tabs are built and no tab listener is
        // attached, but the click handlers are still wired below.
        if (intent != null) {
            clubId = intent.getStringExtra("id");
            creatorId = intent.getStringExtra("otherUserId");

            // The creator (stored user_id equals otherUserId) gets imgShare (managers) and imgBack
            // (terms); everyone else gets imgClubLogo (more menu). This is provisional until
            // loadClubDetail recomputes it from the server.
            if (!TextUtils.isEmpty(creatorId) && creatorId.equals(PreferenceUtil.getString("user_id", ""))) {
                binding.imgClubLogo.setVisibility(View.GONE);
                binding.imgShare.setVisibility(View.VISIBLE);
                binding.imgBack.setVisibility(View.VISIBLE);
            } else {
                binding.imgClubLogo.setVisibility(View.VISIBLE);
                binding.imgShare.setVisibility(View.GONE);
                binding.imgBack.setVisibility(View.GONE);
            }

            titles.add(getString(R.string.main_moving));
            titles.add(getString(R.string.activity));

            Fragment activitiesFragment = new ClubActivitiesFrg();
            // One Bundle carrying "id" is given to both fragments.
            Bundle args = new Bundle();
            args.putString("id", clubId);
            activitiesFragment.setArguments(args);

            Fragment movingFragment = new ClubMovingFrgNew2();
            movingFragment.setArguments(args);

            // Fragment order must match titles: position 0 is the moving feed and position 1 is
            // activities, which the tab listener relies on.
            fragments.add(movingFragment);
            fragments.add(activitiesFragment);

            // Full-width tabs shifted right by 110dp on tablets or 90dp on phones.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (DeviceUtils.isTablet()) {
                layoutParams.leftMargin = ThemeUtils.dipToPx(110, this);
                binding.tabLayout.setLayoutParams(layoutParams);
            } else {
                layoutParams.leftMargin = ThemeUtils.dipToPx(90, this);
                binding.tabLayout.setLayoutParams(layoutParams);
            }
            pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
            // With only two pages, a limit of 1 keeps both fragments alive while the user swipes
            // between them.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setCurrentItem(0);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The header label becomes the publish action for the visible page, and
                    // currentTab records which page that is for onPublishClick.
                    if (tab.getPosition() == 0) {
                        binding.tvClubName.setText(getString(R.string.publish_movings));
                        currentTab = "0";
                    } else {
                        currentTab = "1";
                        binding.tvClubName.setText(getString(R.string.publish_act));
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
        toolbar = findViewById(R.id.tool_bar);
        appBarLayout = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);

        // What each view does on click: imgMore closes the screen, imgBack opens terms, tvClubName
        // publishes, layoutInfo lists members, imgClubLogo opens the more menu, imgShare opens
        // managers, tvJoinButton opens the notice and tvClubIntro joins.
        binding.imgMore.setOnClickListener(this::onBackClick);
        binding.imgBack.setOnClickListener(this::openTerms);
        binding.tvClubName.setOnClickListener(this::onPublishClick);
        binding.layoutInfo.setOnClickListener(this::onMembersClick);
        binding.imgClubLogo.setOnClickListener(this::showMoreMenu);
        binding.imgShare.setOnClickListener(this::openManagers);
        binding.tvJoinButton.setOnClickListener(this::openNotice);
        binding.tvClubIntro.setOnClickListener(this::onJoinClick);
        applyTheme();
    }

    /**
     * The join succeeds only server-side; joinClub then reloads the details so the visibility and
     * isJoin reflect the new membership.
     */
    private void onJoinClick(View view) {
        joinClub(clubId);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openTerms(View view) {
        Intent intent = new Intent(this, UserTermsAty.class);
        // UserTermsAty reads "type" to choose which terms page to show.
        intent.putExtra("type", "1011");
        startActivity(intent);
    }

    /**
     * Moving tab opens the moving publisher directly. The activities tab first checks the stored
     * has_publish_act flag, which defaults to false. If publishing is not allowed it toasts the
     * stored has_publish_act_msg, or an empty string when none is stored.
     */
    private void onPublishClick(View view) {
        if (this.currentTab.equals("0")) {
            Intent intent = new Intent(this, PublishMovingAty.class);
            startActivity(intent);
        } else {
            if (PreferenceUtil.getBoolean("has_publish_act", false)) {
                Intent intent = new Intent(this, PublishActivitiesAty.class);
                startActivity(intent);
            } else {
                ToastUtils.show(PreferenceUtil.getString("has_publish_act_msg", ""));
            }
        }
    }

    private void onMembersClick(View view) {
        // Before the first detail response isJoin is null, so an early tap shows the not-joined
        // toast.
        if (!TextUtils.isEmpty(isJoin) && isJoin.equals("1")) {
            Intent intent = new Intent(activity, ClubMemberAty.class);
            intent.putExtra("id", clubId);
            startActivity(intent);
        } else {
            ToastUtils.show(getString(R.string.club_not_joined));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns, so changes made on the join,
        // publish, notice or managers screens appear in the header.
        loadClubDetail(clubId);
    }

    /**
     * The token is read from PreferenceUtil, empty if none is stored. The UI changes only when the code
     * is "100001" and data is non-null; other codes and failures leave the header as it was.
     */
    private void loadClubDetail(String id) {
        // Retrofit on Android delivers this callback on the main thread, so the views can be
        // updated directly. A non-2xx response has a null body and is ignored by the check below.
        RDClient.getService(MineService.class).clubDetail(PreferenceUtil.getString("token", ""), id).enqueue(new Callback<ClubDetailBean>() {
            @Override
            public void onResponse(Call<ClubDetailBean> call, Response<ClubDetailBean> response) {
                if (response != null && response.body() != null && Objects.equals(response.body().getCode(), "100001")) {
                    if (response.body().getData() != null) {
                        ClubDetailBean.DataDTO clubDetailData = response.body().getData();
                        clubName = clubDetailData.getClubName();
                        // Both text views show the club name.
                        binding.tvMemberCount.setText(clubDetailData.getClubName());
                        binding.tvRideCount.setText(clubDetailData.getClubName());

                        isJoin = clubDetailData.getIsJoin();
                        // "0" shows tvClubIntro (join) and hides tvClubName (publish); any other
                        // non-empty value does the reverse. Null or empty leaves both as they
                        // were.
                        if (!TextUtils.isEmpty(clubDetailData.getIsJoin())) {
                            if (clubDetailData.getIsJoin().equals("0")) {
                                binding.tvClubName.setVisibility(View.GONE);
                                binding.tvClubIntro.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvClubName.setVisibility(View.VISIBLE);
                                binding.tvClubIntro.setVisibility(View.GONE);
                            }
                        }
                        creatorId = clubDetailData.getUserId();
                        // Non-creators see imgClubLogo only when isJoin is non-null and not "0".
                        // For example, isJoin "1" shows the more menu, while "0" or null hides it.
                        if (!TextUtils.isEmpty(creatorId) && creatorId.equals(PreferenceUtil.getString("user_id", ""))) {
                            binding.imgClubLogo.setVisibility(View.GONE);
                            binding.imgShare.setVisibility(View.VISIBLE);
                            binding.imgBack.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgShare.setVisibility(View.GONE);
                            binding.imgBack.setVisibility(View.GONE);
                            if (clubDetailData.getIsJoin() != null) {
                                if (!clubDetailData.getIsJoin().equals("0")) {
                                    binding.imgClubLogo.setVisibility(View.VISIBLE);
                                } else {
                                    binding.imgClubLogo.setVisibility(View.GONE);
                                }
                            } else {
                                binding.imgClubLogo.setVisibility(View.GONE);
                            }
                        }
                        // Avatar slots fill in order 0→imgMember1, 1→imgMember3, 2→imgMember2, and
                        // covers beyond three are not shown. With two covers, imgMember1 and
                        // imgMember3 load and imgMember2 is hidden. imgMember1's visibility is
                        // never changed here.
                        if (clubDetailData.getUsersCover().size() > 0) {
                            loadUserCover(clubDetailData, 0, binding.imgMember1);
                        }
                        if (clubDetailData.getUsersCover().size() > 1) {
                            binding.imgMember3.setVisibility(View.VISIBLE);
                            loadUserCover(clubDetailData, 1, binding.imgMember3);
                        } else {
                            binding.imgMember3.setVisibility(View.GONE);
                        }
                        if (clubDetailData.getUsersCover().size() > 2) {
                            binding.imgMember2.setVisibility(View.VISIBLE);
                            loadUserCover(clubDetailData, 2, binding.imgMember2);
                        } else {
                            binding.imgMember2.setVisibility(View.GONE);
                        }

                        // The member count goes into tvRideDistance, and the equipment restriction
                        // into tvClubLevel, each through a format string resource.
                        binding.tvRideDistance.setText(String.format(getString(R.string.member), clubDetailData.getTotalUsers()));
                        binding.tvClubLevel.setText(String.format(getString(R.string.allow_to_join), clubDetailData.getLimitEquipmentInfo()));
                        clubAim = clubDetailData.getClubAim();
                        binding.tvClubAim.setText(clubDetailData.getClubAim().trim());

                        // "0".equals is null-safe, so a null isJoin takes the notice branch.
                        // Members see the notice text or a no-announcement placeholder;
                        // non-members see the club_to_view label.
                        if ("0".equals(clubDetailData.getIsJoin())) {
                            binding.tvJoinButton.setText(getString(R.string.club_to_view));
                        } else {
                            if (!TextUtils.isEmpty(clubDetailData.getNotice())) {
                                binding.tvJoinButton.setText(clubDetailData.getNotice());
                            } else {
                                binding.tvJoinButton.setText(getString(R.string.club_no_announcement));
                            }
                        }
                        // The club cover is loaded without animation through a 12dp rounded-corner
                        // transform with all four corner flags set to false.
                        RoundedCornersTransform wrapper = new RoundedCornersTransform(getApplicationContext(), ThemeUtils.dpToPx(getApplicationContext(), 12));
                        wrapper.setCorners(false, false, false, false);
                        new GlideImageLoader().loadObjectDontAnimate(getApplicationContext(), clubDetailData.getClubCover(), binding.imgClubCover, wrapper);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClubDetailBean> call, Throwable t) {

            }
        });
    }

    private void loadUserCover(ClubDetailBean.DataDTO clubDetailData, int i, RoundSimpleImageView img) {
        // Index i must be below the cover list size; every caller checks the size first.
        new GlideImageLoader().loadObjectDefaultHead(getApplicationContext(), clubDetailData.getUsersCover().get(i), img);
    }

    private void exitClub(String id) {
        // The success path shows the server's message and closes the screen, since the user is no
        // longer a member.
        RDClient.getService(MineService.class).clubExit(PreferenceUtil.getString("token", ""), id).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(response.body().getMsg());
                finish();
            }
        });
    }

    private void joinClub(String id) {
        RDClient.getService(MineService.class).clubJoin(PreferenceUtil.getString("token", ""), id).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(response.body().getMsg());
                loadClubDetail(id);
            }
        });
    }

    /**
     * Codes come from ClubMoreMenuDialog: "0" asks for exit confirmation, "1" reports the club and
     * "2" does nothing. Any other value is ignored.
     */
    private void onMoreOptionSelected(String operate) {
        switch (operate) {
            case "0":
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.setOnChoiceListener(this::handleExit);
                dialog.show();
                break;
            case "1":
                Intent intent = new Intent(activity, MovingReportAty.class);
                // Reuses the moving-report screen with reportType "4": the club id travels as
                // moving_id, the aim as content and the club name as the nickname.
                intent.putExtra("moving_id", clubId);
                intent.putExtra("moving_content", clubAim);
                intent.putExtra("user_id", creatorId);
                intent.putExtra("reportType", "4");
                intent.putExtra("reported_user_nickname", clubName);
                startActivity(intent);
                break;
            case "2":
                break;
        }
    }

    /**
     * Only choice "0" from ConfirmDialog exits the club; any other choice does nothing.
     */
    private void handleExit(String exitType) {
        switch (exitType) {
            case "0":
                exitClub(clubId);
                break;
        }
    }

    private void showMoreMenu(View view) {
        // Created once and reused; the listener is reassigned before every show.
        if (moreMenu == null) {
            moreMenu = new ClubMoreMenuDialog(activity);
        }
        moreMenu.setOnItemClickListener(this::onMoreOptionSelected);
        moreMenu.show();
    }

    private void openManagers(View view) {
        Intent intent = new Intent(activity, ClubManagersAty.class);
        intent.putExtra("id", clubId);
        startActivity(intent);
    }

    private void openNotice(View view) {
        // Gated on membership the same way as onMembersClick. creatorId is passed as presidentId
        // so the notice screen knows who created the club.
        if (!TextUtils.isEmpty(isJoin) && isJoin.equals("1")) {
            Intent intent = new Intent(activity, ClubNoticeAty.class);
            intent.putExtra("id", clubId);
            intent.putExtra("presidentId", creatorId);
            startActivity(intent);
        } else {
            ToastUtils.show(getString(R.string.club_not_joined));
        }
    }
}
