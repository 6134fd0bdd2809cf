/*
 * Shows the user's level and experience progress from intent extras, above a tabbed pager with
 * income and expenditure fragments. onCreate inflates the binding, then onInitData builds the
 * pager, applyTheme colours the views, and loadExperienceInfo fills the level texts and a disabled
 * seek bar used as a progress bar. The bar's value is total_points as a share of total_points plus
 * upgrade_experience, given as a whole percentage capped at 100.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import com.weldabex.dlc.activity.find.ActivitiesStrategyAty;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.databinding.AtyMyPrivilegesBinding;
import com.weldabex.dlc.fragment.mine.ExpenditureFrg;
import com.weldabex.dlc.fragment.mine.IncomeFrg;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
/**
 * 经验值和特权   我的界面 经验值
 */
public class MyPrivilegesAty extends BaseActivity {

    private AtyMyPrivilegesBinding binding;
    private CommPagerAdapter pagerAdapter;

    /**
     * Kept in the same order as pageTitles, so the first tab is income and the second expenditure.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> pageTitles = new ArrayList<>();


    @Override
    protected void onInitData() {
        super.onInitData();

        pageTitles.add(getString(R.string.income));
        pageTitles.add(getString(R.string.expenditure));

        fragments.add(new IncomeFrg());
        fragments.add(new ExpenditureFrg());
        // The pager adapter pairs each fragment with the title at the same index.
        pagerAdapter = new CommPagerAdapter(this.getSupportFragmentManager(),
                fragments, pageTitles);
        binding.mineViewPager.setAdapter(pagerAdapter);
        // Links the tabs to the pager so selecting either one moves the other.
        binding.tabLayout.setupWithViewPager(this.binding.mineViewPager);
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps the page beside the current one alive as well.
        binding.mineViewPager.setOffscreenPageLimit(1);
        binding.mineViewPager.setCurrentItem(0);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new LocaleHelper().getLocalizedContext(newBase));
    }

    /**
     * activity 界面变化，通知安卓自带控件
     */
    public void applyTheme() {
        // Modes 1 and 0 set the background, bottom panel, icons, level text colours and bar
        // drawable; other modes leave the layout's resources.
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 1:
                //背景图
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.bottomLayout.setBackground(getDrawable(R.drawable.bg_w));

                binding.publishIv.setImageResource(R.drawable.back_19);
                binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.color_2e));

                binding.strategyIv.setImageResource(R.drawable.icon_activity_strategy2);
                binding.gradeStartText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.gradeEndText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));
                binding.gradeText.setTextColor(ContextCompat.getColor(this, R.color.color_2e));

                binding.gradeSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_10));
                break;
            case 0:

                //背景图
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.bottomLayout.setBackground(getDrawable(R.drawable.bg_2e));

                binding.publishIv.setImageResource(R.drawable.black_ce);
                binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.color_ce));

                binding.strategyIv.setImageResource(R.drawable.icon_activity_strategy1);
                binding.gradeStartText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.gradeEndText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));
                binding.gradeText.setTextColor(ContextCompat.getColor(this, R.color.color_ce));

                binding.gradeSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_10_2));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_my_privileges);
        // Must come after setContentView, since onInitData uses binding to reach the pager and
        // tabs.
        onInitData();
        DlcApplication.instance.addActivity(this);

        applyTheme();

        loadExperienceInfo();
        binding.publishIv.setOnClickListener(this::onViewClicked);
        binding.strategyIv.setOnClickListener(this::onViewClicked);
    }


    /**
     * 加载经验值信息
     */
    private void loadExperienceInfo() {

        Intent intent = getIntent();
        if (intent != null) {
            String grade = intent.getStringExtra("grade");
            String nextgrade = intent.getStringExtra("nextgrade");
            // Missing point extras default to 0.
            int total_points = intent.getIntExtra("total_points", 0);
            int upgrade_experience = intent.getIntExtra("upgrade_experience", 0);
            binding.gradeStartText.setText(String.format(getString(R.string.lv_num), grade));
            binding.gradeEndText.setText(String.format(getString(R.string.lv_num), nextgrade));
            binding.gradeText.setText(String.format(getString(R.string.experience), total_points + "", upgrade_experience + ""));

            // Provisional value; replaced below when a percentage can be computed.
            binding.gradeSeekBar.setProgress(total_points);
            // Disabled so the user cannot drag it; it only displays progress.
            binding.gradeSeekBar.setEnabled(false);


            // A negative amount still needed shows a full bar and 0 remaining.
            if (upgrade_experience >= 0) {
                binding.gradeText.setText(String.format(getString(R.string.experience), total_points + "", upgrade_experience + ""));
                BigDecimal bigDecimal = new BigDecimal(total_points).add(new BigDecimal(upgrade_experience));
                // A zero sum would make the division below fail, so the method returns and keeps
                // the provisional progress.
                if (bigDecimal.toString().equals("0")) return;
                // Divides to 10 places rounding up, rounds to 2 places, multiplies by 100 and
                // rounds to a whole number. Example: 1 point with 2 to go gives 0.3333333334, then
                // 0.33, then 33.00, then 33; 2 points with 1 to go gives 67.
                BigDecimal value = new BigDecimal(total_points)
                        .divide(bigDecimal, 10, BigDecimal.ROUND_CEILING).setScale(2, RoundingMode.HALF_UP)
                        .multiply(
                                new BigDecimal(100)
                        ).setScale(0, RoundingMode.HALF_UP);

                if (!value.toString().contains(".")) {
                    // Values above 100 are held at 100.
                    if (StringUtil.str2Int(value.toString()) < 101) {
                        binding.gradeSeekBar.setProgress(StringUtil.str2Int(value.toString()));
                    } else {
                        binding.gradeSeekBar.setProgress(100);
                    }
                } else {
                    binding.gradeSeekBar.setProgress(0);

                }
            } else {
                binding.gradeSeekBar.setProgress(100);
                binding.gradeText.setText(String.format(getString(R.string.experience), total_points + "", "0"));

            }
        }
    }

    private void onViewClicked(View view) {
        // The back icon closes the screen; the strategy id opens the activities strategy screen.
        switch (view.getId()) {
            case R.id.publish_iv:
                finish();
                break;
            case R.id.strategy:
                startActivity(new Intent(MyPrivilegesAty.this, ActivitiesStrategyAty.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
