/*
 * Shows day, week and all-time rankings as three fragments in a ViewPager, switched by three text
 * tabs, above a dismissible banner asking the user to connect over Bluetooth. onCreate applies the
 * language, binds the layout, reads the city extra, wires clicks and the banner logic, builds the
 * pager and finally colours the tabs for the current skin. Each click handler records tabIndex and
 * recolours the tab texts, then the pager is moved to tabIndex. A receiver registered in
 * initListeners and removed in onDestroy shows or hides the banner as connection broadcasts
 * arrive.
 */
package com.weldabex.dlc.activity.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.MainFragmentAty;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.databinding.AtyRankBinding;
import com.weldabex.dlc.fragment.find.FindRankAllFrgm;
import com.weldabex.dlc.fragment.find.FindRankDayFrgm;
import com.weldabex.dlc.fragment.find.FindRankWeekFrgm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import unnamed.LocaleHelper;
import unnamed.Logger;
import unnamed.ThemeUtils;

public class FindRankAty extends BaseActivity implements View.OnClickListener {
    /**
     * Page list in pager order; index 0 is day, 1 is week and 2 is all-time, matching the values
     * onClick stores in tabIndex.
     */
    private List<Fragment> fragments;
    private FindRankDayFrgm dayFragment;
    private FindRankWeekFrgm weekFragment;
    private FindRankAllFrgm allFragment;
    /**
     * City from the launching intent, returned by getCity; null if the extra is missing.
     */
    private String city;
    /**
     * Page the pager is moved to after every click; it starts at 0, the day ranking.
     */
    private int tabIndex;
    private TabFragmentPagerAdapter adapter;
    private AtyRankBinding binding;

    @Override
    protected void onInitView() {
        city = getIntent().getStringExtra("city");
    }


    // 初始化 Fragments 和设置 ViewPager
    private void initTabs() {
        fragments = new ArrayList<>();
        dayFragment = new FindRankDayFrgm();
        weekFragment = new FindRankWeekFrgm();
        allFragment = new FindRankAllFrgm();

        // The order of these adds fixes each fragment's page index.
        fragments.add(dayFragment);
        fragments.add(weekFragment);
        fragments.add(allFragment);

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 is at least page count minus one, so all three ranking pages stay created
        // once built.
        binding.viewPager.setOffscreenPageLimit(3); // 预加载所有的 Fragment
        binding.viewPager.setCurrentItem(0); // 默认显示第一个 tab
    }

    // Fragment Adapter
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter 
    {
        private List<Fragment> fragments;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) 
        {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void initListeners() {
        binding.imageFirst.setOnClickListener(this);
        binding.textSecond.setOnClickListener(this);
        binding.textFifth.setOnClickListener(this);
        binding.textFirst.setOnClickListener(this);
        binding.textFourth.setOnClickListener(this);
        binding.imageThird.setOnClickListener(this);

        // 动态注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_ble_conn");
        intentFilter.addAction("action_ble_conn_fail");
        // Registered as not exported, so broadcasts from other apps are not delivered; the
        // matching unregister is in onDestroy.
        registerReceiver(bleReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // 检查第二段布局的宽度是否足够并排显示两个文本，不够则第三段布局改为垂直排列
        binding.layoutSecond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.layoutSecond.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int secondLinearLayoutWidth = binding.layoutSecond.getWidth();
                int fourthLinearLayoutWidth = binding.textThird.getWidth();
                int callTextViewWidth = binding.textFourth.getWidth();
                // Example: widths 300, 180 and 150 give 300 - 180 - 150 = -30, so layoutThird
                // stacks vertically; with 400 instead it gets 70 and stays horizontal.
                int remainWidth2 = secondLinearLayoutWidth - fourthLinearLayoutWidth -callTextViewWidth;

                Logger.log("kuandu", "---LL4Width--**"+secondLinearLayoutWidth+"---tv4Width--**"+fourthLinearLayoutWidth+"---callTVWidth--**"+callTextViewWidth);
                Logger.log("1111111","---**"+remainWidth2);
                if (remainWidth2 < 0 ) {
                    binding.layoutThird.setOrientation(LinearLayout.VERTICAL);
                    Logger.log("1111111","VERTICAL");
                } else {
                    binding.layoutThird.setOrientation(LinearLayout.HORIZONTAL);
                    Logger.log("1111111","HORIZONTAL");
                }
            }
        });
        // Initial banner state comes from the static flag in MainFragmentAty: hidden when
        // connected, shown otherwise.
        boolean connected = MainFragmentAty.btConnected;
        binding.layoutSecond.setVisibility(connected ? View.GONE : View.VISIBLE);

    }

    // 广播接收器，监听蓝牙连接状态
    BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "action_ble_conn")) {
                // A missing status extra defaults to false, which shows the banner.
                boolean connected = intent.getBooleanExtra("key_ble_conn_status", false);
                binding.layoutSecond.setVisibility(connected ? View.GONE : View.VISIBLE);
            } else if (TextUtils.equals(action, "action_ble_conn_fail")) {
                // A failed connection always brings the banner back, even after the user closed
                // it.
                binding.layoutSecond.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        new LocaleHelper();
        super.attachBaseContext(new LocaleHelper().wrapContext(newBase));
    }

    /**
     * Only non-zero skins are handled: skin 1 uses blue backgrounds, any other non-zero value uses
     * pink and setting_bg_item, and skin 0 keeps the layout colours. textSecond is made white as
     * the selected tab because the pager starts on the day page.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getSkinType();
        if (theme != 0) {
            if (theme == 1) {
                binding.layoutFirst.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed2));
                binding.layoutSecond.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.moving_title_normal_blue));
            } else {
                binding.layoutFirst.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.login_commit_pressed_pink));
                binding.layoutSecond.setBackgroundColor(ContextCompat.getColor(this, AppResources.Color2.setting_bg_item));
            }
            binding.textSecond.setTextColor(ContextCompat.getColor(this, AppResources.Color2.white));
            binding.textFifth.setTextColor(ContextCompat.getColor(this, theme == 1 ? AppResources.Color2.moving_title_normal_blue : AppResources.Color2.setting_bg_item));
            binding.textFirst.setTextColor(ContextCompat.getColor(this, theme == 1 ? AppResources.Color2.moving_title_normal_blue : AppResources.Color2.setting_bg_item));
        }

    }

    // 暴露当前城市信息
    public String getCity() {
        return city;
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by resource id, so the mapping to binding fields is fixed by the layout
        // file.
        int viewId = view.getId();
        if (viewId == AppResources.Id.back_iv) {
            finish();
        } else if (viewId == AppResources.Id.day_rank_tv) {
            // Each tab branch uses the same scheme: under skins other than 0 the picked tab turns
            // white and the others take the skin accent, while under skin 0 the picked tab uses
            // moving_publish_main_color and the others setting_cut_line.
            int theme = ThemeUtils.getSkinType();
            if (theme != 0) {
                if (theme == 1) {
                    tabIndex = 0;
                    binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.colorWhite));
                    binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.moving_title_normal_blue));
                    binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.moving_title_normal_blue));
                } else {
                    tabIndex = 0;
                    binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.colorWhite));
                    binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.setting_bg_item));
                    binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.setting_bg_item));
                }
            } else {
                tabIndex = 0;
                binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.moving_publish_main_color));
                binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.setting_cut_line));
                binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.setting_cut_line));
            }
        } else if (viewId == AppResources.Id.week_rank_tv) {
            int theme = ThemeUtils.getSkinType();
            if (theme != 0) {
                if (theme == 1) {
                    tabIndex = 1;
                    binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.moving_title_normal_blue));
                    binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.colorWhite));
                    binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.moving_title_normal_blue));
                } else {
                    tabIndex = 1;
                    binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.setting_bg_item));
                    binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.colorWhite));
                    binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.setting_bg_item));
                }
            } else {
                tabIndex = 1;
                binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.setting_cut_line));
                binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.moving_publish_main_color));
                binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.setting_cut_line));
            }
        } else if (viewId == AppResources.Id.all_rank_tv) {
            int theme = ThemeUtils.getSkinType();
            if (theme != 0) {
                if (theme == 1) {
                    tabIndex = 2;
                    binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.moving_title_normal_blue));
                    binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.moving_title_normal_blue));
                    binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.colorWhite));
                } else {
                    tabIndex = 2;
                    binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.setting_bg_item));
                    binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.setting_bg_item));
                    binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.colorWhite));
                }
            } else {
                tabIndex = 2;
                binding.textSecond.setTextColor(getResources().getColor(AppResources.Color2.setting_cut_line));
                binding.textFifth.setTextColor(getResources().getColor(AppResources.Color2.setting_cut_line));
                binding.textFirst.setTextColor(getResources().getColor(AppResources.Color2.moving_publish_main_color));
            }
        } else if (viewId == AppResources.Id.location_close_iv_2) {
            // Closing the banner hides it only until a connection broadcast changes its
            // visibility.
            binding.layoutSecond.setVisibility(View.GONE);
            tabIndex = binding.viewPager.getCurrentItem();
        }else if (viewId == AppResources.Id.tv_please_connect) {
            // Asks another screen, through the app broadcast "action_to_fragment", to show
            // MainCarFrgm, then closes this one.
            Intent intent=new Intent();
            intent.setAction("action_to_fragment");
            intent.putExtra("fragment","MainCarFrgm");
            sendBroadcast(intent);
            finish();
        }
        // This runs after every click. For the close icon, tabIndex is first set to the shown
        // page, so the pager stays on the current page.
        binding.viewPager.setCurrentItem(tabIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate as well as through attachBaseContext.
        LocaleHelper.applyLanguage(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.Layout.aty_rank);
        DlcApplication.instance.addActivity(this);
        onInitView();
        // initListeners needs the binding set just above; applyTheme runs last so its colours
        // override the layout defaults.
        initListeners();
        initTabs();
        applyTheme();
    }
    @Subscribe
    public void onEventSkinChange(SkinBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initListeners; the field is assigned at construction,
        // so this runs on every destroy.
        if (bleReceiver != null) {
            unregisterReceiver(bleReceiver);
        }
    }
}
