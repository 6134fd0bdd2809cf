/*
 * Shows two swipeable tabs, each a fragment paired by index with a title string. onCreate inflates
 * the binding and then calls onInitData, which fills the two parallel lists, wraps them in
 * CommPagerAdapter and links the tab layout to the pager. Theme colors, the back button and the
 * hidden header icons are set afterwards, once, in onCreate.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.databinding.AtyMyActivitiesBinding;
import com.weldabex.dlc.fragment.mine.ParticipateVoteFrg;
import com.weldabex.dlc.fragment.mine.PublishVoteFrg;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class MyVoteAty extends BaseActivity {
    /**
     * Index i of tabTitles labels fragments[i], so both lists must stay the same length and in the
     * same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private AtyMyActivitiesBinding binding;
    private CommPagerAdapter pagerAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Reads the binding, so onCreate must call onInitData only after setContentView.
        binding.textView2.setText(getString(R.string.my_vote));
        tabTitles.add(getString(R.string.initiated));
        tabTitles.add(getString(R.string.involved));
        fragments.add(new PublishVoteFrg());
        fragments.add(new ParticipateVoteFrg());
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.vpMine.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.vpMine);
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while the user swipes
        // between them.
        binding.vpMine.setOffscreenPageLimit(1);
        binding.vpMine.setCurrentItem(0);
    }

    /**
     * Modes 1 and 0 set the background, back icon, title color and tab colors, with text_86 for
     * unselected tabs. Other modes keep the layout colors.
     */
    public void applyTheme() {
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case 1:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6));
                binding.publishIv.setImageResource(R.drawable.back_19);
                binding.textView2.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_86), getResources().getColor(R.color.color_2e));
                break;
            case 0:
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlackDark));
                binding.publishIv.setImageResource(R.drawable.black_ce);
                binding.textView2.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tabLayout.setTabTextColors(getResources().getColor(R.color.text_86), getResources().getColor(R.color.color_ce));
                break;
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_my_activities);
        onInitData();
        DlcApplication.instance.addActivity(this);
        applyTheme();
        binding.publishIv.setOnClickListener(this::onBackClick);
        // Both icons are hidden on this screen, so only the back icon stays clickable in the
        // header.
        binding.ivStrategy.setVisibility(View.GONE);
        binding.ivPuAdd.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
