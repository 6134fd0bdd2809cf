/*
 * Shows battery information in up to two fragments that share one frame and are switched by hiding
 * one and showing the other. The saved "key_machine_config" JSON decides the layout: battery_pack
 * "1" gives one tab and one fragment; any other value, or no saved config, gives two, with the
 * second added but hidden. Selection can come from the TabLayout or from the two text tabs. Each
 * path switches fragments and restyles the frame for the current theme. Each pause reports a view
 * event with the stay duration.
 */
package com.weldabex.dlc.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.MachineConfigBean;
import com.weldabex.dlc.fragment.BMSFragment1;
import com.weldabex.dlc.fragment.BMSFragment2;
import com.weldabex.dlc.okhttp.CommonRequest;

import unnamed.JsonUtils;
import com.weldabex.dlc.util.PreferenceUtil;
import unnamed.ThemeUtils;

public class BMSInfoActivity extends BaseActivity {
    TabLayout tabLayout;
    FrameLayout contentFrame;
    /**
     * fragment2 stays null in the one-battery layout. Both stay null when the config has an empty
     * battery_num, because that branch adds nothing.
     */
    Fragment fragment1, fragment2;
    private TextView tab1Text, tab2Text;
    private View indicator1, indicator2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmsinfo);
        LinearLayout rootLayout = findViewById(R.id.ll_rootView);
        ImageView backImage = findViewById(R.id.img_back);
        TextView titleView = findViewById(R.id.titleTV);

        contentFrame = findViewById(R.id.frame);
        tabLayout = findViewById(R.id.tab);
        // In fixed mode the tabs share the width equally and do not scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tab1Text = findViewById(R.id.bms1);
        tab2Text = findViewById(R.id.bms2);
        indicator1 = findViewById(R.id.v1);
        indicator2 = findViewById(R.id.v2);


        // BMS fragments restored after a recreation are removed, so the ones added below are the
        // only ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof BMSFragment1 || restored instanceof BMSFragment2) {
                getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
            }
        }
        PreferenceUtil.get("HasChangingRatio", false);
        String machine_config = PreferenceUtil.getString("key_machine_config", "");
        // An empty string means no config was saved; that case falls to the two-battery layout
        // below.
        if (!machine_config.isEmpty()) {
            MachineConfigBean machineConfigBean = JsonUtils.fromJson(machine_config, MachineConfigBean.class);
            // battery_num is only checked for being empty; the tab count is then decided by
            // battery_pack.
            if (!machineConfigBean.getData().getBattery_num().isEmpty()) {
                String batteryNum = machineConfigBean.getData().getBattery_pack();
                if (batteryNum.equals("1")) {
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.battery_1_information)));
                    fragment1 = new BMSFragment1();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame, fragment1).commit();
                } else {
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.battery_1_information)));
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.battery_2_information)));
                    fragment1 = new BMSFragment1();
                    fragment2 = new BMSFragment2();
                    // fragment2 is added before fragment1, which puts fragment1 on top. Hiding
                    // fragment2 means battery 1 is what shows first.
                    getSupportFragmentManager().beginTransaction().add(R.id.frame, fragment2).add(R.id.frame, fragment1).hide(fragment2).commit();

                }
            }

        } else {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.battery_1_information)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.battery_2_information)));
            fragment1 = new BMSFragment1();
            fragment2 = new BMSFragment2();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, fragment2).add(R.id.frame, fragment1).hide(fragment2).commit();
        }

        // Only the fragments and the frame background change here; the tab text and indicator
        // colours are set once by the theme block below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SuppressLint("ResourceType")
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is battery 1; any other position is treated as battery 2.
                if (tab.getPosition() == 0) {
                    BMSInfoActivity.this.getSupportFragmentManager().beginTransaction().hide(fragment2).show(fragment1).commit();
                    int theme = ThemeUtils.getThemeType();
                    if (theme == 0) {
                        contentFrame.setBackground(getDrawable(R.drawable.bms1_bg));
                    } else if (theme == 1) {
                        contentFrame.setBackground(getDrawable(R.drawable.bms1_bg2));
                    }
                } else {
                    int theme = ThemeUtils.getThemeType();
                    if (theme == 0) {
                        contentFrame.setBackground(getDrawable(R.drawable.bms2_bg));
                    } else if (theme == 1) {
                        contentFrame.setBackground(getDrawable(R.drawable.bms2_bg2));
                    }
                    BMSInfoActivity.this.getSupportFragmentManager().beginTransaction().hide(fragment1).show(fragment2).commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        tab1Text.setOnClickListener(v -> {
            // Both fragments must exist, so in the one-battery layout these text tabs do nothing.
            if (fragment1 == null || fragment2 == null) {
                return;
            }
            // These text tabs switch fragments without changing the TabLayout's selected tab.
            BMSInfoActivity.this.getSupportFragmentManager().beginTransaction().hide(fragment2).show(fragment1).commit();
            indicator1.setVisibility(View.VISIBLE);
            indicator2.setVisibility(View.GONE);
            tab1Text.setTextColor(getColor(R.color.yellow));
            // Only the background of the other tab is cleared here; its text colour depends on the
            // theme and is set below.
            tab2Text.setBackgroundColor(getColor(R.color.transparent));

            int theme = ThemeUtils.getThemeType();
            if (theme == 0) {
                tab1Text.setBackground(getDrawable(R.drawable.tab_bg_selector));
                contentFrame.setBackground(getDrawable(R.drawable.bms1_bg));
                tab2Text.setTextColor(getColor(R.color.color_f6));
            } else if (theme == 1) {
                tab1Text.setBackground(getDrawable(R.drawable.tab_bg_selector2));
                contentFrame.setBackground(getDrawable(R.drawable.bms1_bg2));
                tab2Text.setTextColor(getColor(R.color.text_86));
            }

        });
        tab2Text.setOnClickListener(v -> {
            if (fragment1 == null || fragment2 == null) {
                return;
            }
            BMSInfoActivity.this.getSupportFragmentManager().beginTransaction().hide(fragment1).show(fragment2).commit();
            indicator1.setVisibility(View.GONE);
            indicator2.setVisibility(View.VISIBLE);
            tab2Text.setTextColor(getColor(R.color.yellow));
            tab1Text.setBackgroundColor(getColor(R.color.transparent));

            int theme = ThemeUtils.getThemeType();
            if (theme == 0) {
                tab2Text.setBackground(getDrawable(R.drawable.tab_bg_selector));
                contentFrame.setBackground(getDrawable(R.drawable.bms2_bg));
                tab1Text.setTextColor(getColor(R.color.color_f6));
            } else if (theme == 1) {
                tab2Text.setBackground(getDrawable(R.drawable.tab_bg_selector2));
                contentFrame.setBackground(getDrawable(R.drawable.bms2_bg2));
                tab1Text.setTextColor(getColor(R.color.text_86));
            }
        });

        // img_back is the same view as backImage.
        findViewById(R.id.img_back).setOnClickListener(view -> finish());

        // Initial styling matches battery 1 being selected: the bms1 frame background, with
        // tab1Text highlighted in yellow and tab2Text dimmed.
        int theme = ThemeUtils.getThemeType();
        if (theme == 0) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
            backImage.setImageResource(R.drawable.icon_btn_back);
            titleView.setTextColor(getResources().getColor(R.color.text_main_color));

            tabLayout.setBackground(getResources().getDrawable(R.drawable.tab_selector_bg));
            tabLayout.setTabTextColors(getResources().getColor(R.color.text_86),
                    getResources().getColor(R.color.yellow)); // 未选中颜色和选中颜色
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.yellow));
            contentFrame.setBackground(getDrawable(R.drawable.bms1_bg));
            tab1Text.setTextColor(getColor(R.color.yellow));
            tab1Text.setBackground(getDrawable(R.drawable.tab_bg_selector));
            tab2Text.setTextColor(getColor(R.color.color_f6));
            tab2Text.setBackgroundColor(getColor(R.color.transparent));
        } else if (theme == 1) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.color_f6));
            backImage.setImageResource(R.drawable.back_19);
            titleView.setTextColor(getResources().getColor(R.color.color_19));

            tabLayout.setBackground(getResources().getDrawable(R.drawable.tab_selector_bg_w));
            tabLayout.setTabTextColors(getResources().getColor(R.color.text_86),
                    getResources().getColor(R.color.the_blue)); // 未选中颜色和选中颜色
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.the_blue));
            contentFrame.setBackground(getDrawable(R.drawable.bms1_bg2));
            tab1Text.setTextColor(getColor(R.color.yellow));
            tab1Text.setBackground(getDrawable(R.drawable.tab_bg_selector2));
            tab2Text.setTextColor(getColor(R.color.text_86));
            tab2Text.setBackgroundColor(getColor(R.color.transparent));
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on exit. stayDuration is inherited from BaseActivity and
        // is not set here.
        CommonRequest.statisticalFunction("BMS信息", "查看", stayDuration);
    }

}
