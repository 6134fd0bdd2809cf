/*
 * Shows the user's member grade: nickname, avatar, current and next grade, an experience progress
 * bar and a three-column grid of privileges. onCreate sends one asynchronous grade request. The
 * reply fills the grid and calls bindGradeInfo. bindGradeInfo stores the grade and point figures
 * in fields, and openMyPrivileges later forwards them as Intent extras when the grade badge or the
 * experience panel is tapped. Until that reply arrives, the fields hold their defaults: null
 * grades and zero points.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import com.weldabex.dlc.activity.find.ActivitiesStrategyAty;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.mine.GradeItemAdapter;
import com.weldabex.dlc.bean.GradeCenterBean;
import com.weldabex.dlc.databinding.AtyGradeCenterBinding;
import com.weldabex.dlc.okhttp.network.HttpResult;
import com.weldabex.dlc.okhttp.network.RDClient;
import com.weldabex.dlc.okhttp.network.RequestCallBack;
import com.weldabex.dlc.okhttp.network.api.MineService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DialogHelper;
import unnamed.GlideImageLoader;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class GradeCenterAty extends BaseActivity {
    private AtyGradeCenterBinding binding;
    private String mGrade, nextGrade;//当前等级, 下一等级
    /**
     * Filled from the reply in bindGradeInfo. It stays 0 if the points are missing, because that
     * branch leaves it unset.
     */
    private int totalPoints;
    /**
     * The next grade's point threshold minus totalPoints. It can be zero or negative once the
     * threshold is reached.
     */
    private int upgradeExperience;
    private List<GradeCenterBean.PrivilegeDTO> mPrivilege;
    private GradeItemAdapter gradeAdapter;
    private GridLayoutManager layoutManager;
    private GradeCenterAty activity;


    /**
     * The base context is replaced with LocaleHelper's localized one before the activity attaches,
     * so this screen's resources resolve through it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(LocaleHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AtyGradeCenterBinding) DataBindingUtil.setContentView(this, AppResources.Layout.aty_grade_center);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        // enqueue returns immediately and the reply is handled later, so the adapter built below
        // is already in place when the callback calls addData on it.
        requestGradeInfo();
        binding.publishIv.setOnClickListener(this::onBackClick);
        activity = this;
        binding.mineGrade.setOnClickListener(this::onGradeClick);
        binding.rlExperience.setOnClickListener(this::onExperienceClick);
        binding.strategyIv.setOnClickListener(this::onStrategyClick);
        // mPrivilege has not been set by the request yet at this point. The privilege rows arrive
        // later through addData in the callback.
        gradeAdapter = new GradeItemAdapter(mPrivilege, "1");
        binding.recyclerView.setHasFixedSize(true);
        gradeAdapter.setOnItemClickListener(GradeCenterAty::onItemClick);
        // Privileges are laid out three per row, scrolling vertically.
        layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(gradeAdapter);
        gradeAdapter.notifyDataSetChanged();
    }

    /**
     * Theme type 0 and theme type 1 each select a matching set of colors and drawables. Any other
     * value leaves the layout's own styling unchanged.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            binding.llRoot.setBackgroundColor(getColor(AppResources.Color2.colorBlackDark));
            binding.publishIv.setImageResource(AppResources.Drawable2.black_ce);
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.strategyIv.setImageResource(AppResources.Drawable2.icon_activity_strategy1);
            binding.rlExperience.setBackground(getDrawable(AppResources.Drawable2.bg_2e));
            binding.mineNikeName.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.tvGradeStart.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.tvGradeEnd.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.tvGrade.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.sbGrade.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10_2));
            binding.tvCurrentPrivileges.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_ce));
            binding.view13.setBackground(getDrawable(AppResources.Drawable2.bg_2e));
        } else if (theme == 1) {
            binding.llRoot.setBackgroundColor(getColor(AppResources.Color2.color_f6));
            binding.publishIv.setImageResource(AppResources.Drawable2.back_19);
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.strategyIv.setImageResource(AppResources.Drawable2.icon_activity_strategy2);
            binding.rlExperience.setBackground(getDrawable(AppResources.Drawable2.bg_w));
            binding.mineNikeName.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.tvGradeStart.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.tvGradeEnd.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.tvGrade.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.sbGrade.setProgressDrawable(getResources().getDrawable(AppResources.Drawable2.seekbar_10));
            binding.tvCurrentPrivileges.setTextColor(ContextCompat.getColor(this, AppResources.Color2.color_2e));
            binding.view13.setBackground(getDrawable(AppResources.Drawable2.bg_w));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGradeClick(View view) {
        //进入我的等级特权
        openMyPrivileges();
    }

    /**
     * Tapping the experience panel does the same as tapping the grade badge.
     */
    private void onExperienceClick(View view) {
        //进入我的等级特权
        openMyPrivileges();
    }

    private void onStrategyClick(View view) {
        startActivity(new Intent(this, ActivitiesStrategyAty.class));
    }


    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void requestGradeInfo() {
        // The loading dialog is dismissed in onSuccess.
        DialogHelper.showLoadingDialog(GradeCenterAty.this, 5);
        RDClient.getService(MineService.class).member(PreferenceUtil.getString("token", ""), "member.grade").enqueue(new RequestCallBack<HttpResult<GradeCenterBean>>() {

            @Override
            public void onSuccess(Call<HttpResult<GradeCenterBean>> call, Response<HttpResult<GradeCenterBean>> response) {
                DialogHelper.cancelLoadingDialog();
                new StringBuilder().append("服务器返回的数据    response：").append(new Gson().toJson(response.body()));
                // When the reply carries no data, the dialog is still dismissed, but nothing is
                // bound and the privilege grid stays empty.
                if (response.body().getData() != null) {
                    mPrivilege = response.body().getData().getPrivilege();
                    // addData appends rather than replaces. This works because requestGradeInfo is
                    // called only once, from onCreate.
                    gradeAdapter.addData(mPrivilege);
                    gradeAdapter.notifyDataSetChanged();
                    bindGradeInfo(response.body().getData());
                }
            }
        });
    }


    private void bindGradeInfo(GradeCenterBean data) {
        binding.mineNikeName.setText(data.getNickname());
        mGrade = data.getGrade();
        nextGrade = data.getNextGrade();
        // The same lv_num format string renders all three grade labels. Start and badge show the
        // current grade, and end shows the next one.
        binding.tvGradeStart.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), mGrade + ""));
        binding.tvGradeEnd.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), nextGrade));
        binding.mineGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.lv_num), mGrade + ""));
        // The seek bar is disabled so it serves only as a progress display and cannot be dragged.
        binding.sbGrade.setEnabled(false);
        // If either point value is empty, both placeholders get empty strings, the bar keeps its
        // current progress, and totalPoints and upgradeExperience are left as they were.
        if (TextUtils.isEmpty(data.getTotalPoints()) || TextUtils.isEmpty(data.getNextGradePoints())) {
            binding.tvGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.experience), "", ""));
        } else {
            totalPoints = StringUtil.str2Int(data.getTotalPoints());
            // 还需要的总经验
            upgradeExperience = StringUtil.str2Int(data.getNextGradePoints()) - totalPoints;
            // A positive remainder means the next grade is not reached yet, so a partial bar is
            // computed. Zero or negative falls to the full-bar branch below.
            if (upgradeExperience > 0) {
                // 计算经验百分比
                // 总经验/下一等级经验 —— 当前经验百分比
                int d = totalPoints / (StringUtil.str2Int(data.getNextGradePoints()));
                BigDecimal decimal1 = new BigDecimal(totalPoints);
                BigDecimal decimal2 = new BigDecimal(StringUtil.str2Int(data.getNextGradePoints()));
                // Divides to 10 decimal places using BigDecimal.ROUND_CEILING.
                BigDecimal bigDecimal = decimal1.divide(decimal2, 10, BigDecimal.ROUND_CEILING);
                // Continuing the example: 150 / 400 = 0.3750000000, rounded to two places gives
                // 0.38, times 100 gives 38.00, and at scale 0 that is 38. A scale-0 result prints
                // without a dot, so "38" is parsed and set as the progress.
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).setScale(0,
                        BigDecimal.ROUND_HALF_UP);
                if (!bigDecimal.toString().contains(".")) {
                    if (StringUtil.str2Int(bigDecimal.toString()) < 101) {
                        binding.sbGrade.setProgress(StringUtil.str2Int(bigDecimal.toString()));
                    } else {
                        binding.sbGrade.setProgress(100);
                    }
                } else {
                    binding.sbGrade.setProgress(0);
                }
                // With the example values, the text is filled with "150" and "250".
                binding.tvGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.experience), data.getTotalPoints(),
                        upgradeExperience + ""));

            } else {
                // When the threshold is already met or passed, for example 500 points against 400,
                // the bar is full and the remaining experience shows as "0".
                binding.sbGrade.setProgress(100);
                binding.tvGrade.setText(String.format(Locale.US, getString(AppResources.StringIds.experience), data.getTotalPoints(), "0"));
            }
        }
        // The reply can arrive after the user has left, so the avatar load is skipped once the
        // activity is finishing.
        if (!isFinishing()) {
            new GlideImageLoader().loadObjectDefaultHead(GradeCenterAty.this, data.getCover(),
                    binding.mineHeadIv);
        }
    }


    /**
     * The extras are read from the fields set by bindGradeInfo. A tap before the reply arrives
     * sends null grades and zero points.
     */
    private void openMyPrivileges() {
        Intent in = new Intent(this, MyPrivilegesAty.class);
        in.putExtra("grade", mGrade);
        in.putExtra("nextgrade", nextGrade);
        in.putExtra("total_points", totalPoints);
        in.putExtra("upgrade_experience", upgradeExperience);
        startActivity(in);
    }
}
