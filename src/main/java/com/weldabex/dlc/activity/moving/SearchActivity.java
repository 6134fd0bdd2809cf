/*
 * Hosts a two-page search screen: a NoScrollViewPager shows MovingLastFrgm_new on page 0 and
 * MovingCareFrgm_new on page 1, and the invitationTv and userTv tabs switch between them. Both
 * fragments are handed the same search EditText, and each tab tap binds it again to the fragment
 * being shown. currentTab holds the selected page index and drives the divider under the tabs and
 * the tab text style. A SkinBean posted on the default EventBus makes the screen apply its theme
 * colors again and asks both fragments to refresh their adapters.
 */
package com.weldabex.dlc.activity.moving;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.SkinBean;
import com.weldabex.dlc.fragment.moving.MovingCareFrgm_new;
import com.weldabex.dlc.fragment.moving.MovingLastFrgm_new;
import com.weldabex.dlc.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.LocaleHelper;
import com.weldabex.dlc.util.PreferenceUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabStyleHelper;
import unnamed.ThemeUtils;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private TextView invitationTab;
    private TextView userTab;
    private LinearLayout searchContainer;
    private View dividerLeft;
    private View dividerRight;
    private ImageView bannerImage;
    private EditText searchEdit;
    private TabStyleHelper tabHelper;
    /**
     * Index of the selected page, 0 or 1. It starts at 0 and matches the order of fragmentList.
     */
    private int currentTab;
    private NoScrollViewPager viewPager;
    private TabFragmentPagerAdapter2 pagerAdapter;
    private List<Fragment> fragmentList;
    private MovingLastFrgm_new lastFragment;
    private MovingCareFrgm_new careFragment;
    private View titleLayout;
    private TextView titleText;
    private LinearLayout rootView;
    private ImageView backImage;

    /**
     * Needs initView to have run first, because it reads searchEdit and viewPager. It also creates
     * tabHelper, which onClick and onEvent use. The order of the list fixes the page positions:
     * lastFragment is page 0 and careFragment is page 1.
     */
    private void initFragments() {
        fragmentList = new ArrayList<>();
        lastFragment = MovingLastFrgm_new.getInstance();
        careFragment = MovingCareFrgm_new.getInstance();
        careFragment.bindSearchEditText(searchEdit);
        lastFragment.bindSearchEdit(searchEdit);
        lastFragment.setupContext(this);
        fragmentList.add(lastFragment);
        fragmentList.add(careFragment);

        pagerAdapter = new TabFragmentPagerAdapter2(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, any limit of 1 or more keeps both fragment pages alive, so neither
        // is torn down while the other is shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        tabHelper = new TabStyleHelper();
    }

    private void initView() {
        viewPager = findViewById(R.id.vPager);
        invitationTab = findViewById(R.id.invitationTv);
        userTab = findViewById(R.id.userTv);
        searchContainer = findViewById(R.id.search_iv);
        dividerLeft = findViewById(R.id.v1);
        dividerRight = findViewById(R.id.v3);
        invitationTab.setOnClickListener(this);
        userTab.setOnClickListener(this);
        titleLayout = findViewById(R.id.ll_title);
        titleText = findViewById(R.id.textView2);
        bannerImage = findViewById(R.id.img_mainMoving_1);
        searchEdit = findViewById(R.id.et_mainMoving_search);
        rootView = findViewById(R.id.ll_rootView);
        backImage = findViewById(R.id.img_search_black);
        applySkin();
        // applySkin always shows the left divider and hides the right one, so this call comes
        // after it to set the dividers from currentTab.
        updateIndicator();
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.finish();
            }
        });
    }

    /**
     * Colors the root, the search box, the tabs, the dividers and the back icon for theme mode 0
     * or 1. Any other mode matches no case and leaves the layout's own colors in place.
     */
    private void applySkin() {
        switch (ThemeUtils.getThemeMode()) {
            case 0:
                rootView.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                searchContainer.setBackground(getResources().getDrawable(R.drawable.back_dt));
                searchEdit.setTextColor(getResources().getColor(R.color.white));
                userTab.setTextColor(getResources().getColor(R.color.color_4f));
                invitationTab.setTextColor(getResources().getColor(R.color.color_ce));
                dividerLeft.setBackgroundColor(getResources().getColor(R.color.color_d8));
                dividerRight.setBackgroundColor(getResources().getColor(R.color.color_d8));
                dividerLeft.setVisibility(View.VISIBLE);
                dividerRight.setVisibility(View.INVISIBLE);
                searchEdit.setBackgroundColor(getResources().getColor(R.color.transparent));
                searchEdit.setTextColor(getResources().getColor(R.color.white));
                searchEdit.setHintTextColor(getResources().getColor(R.color.text_86));
                backImage.setImageResource(R.drawable.black_ce);
                break;
            case 1:
                rootView.setBackgroundColor(getResources().getColor(R.color.color_f6));
                searchContainer.setBackground(getResources().getDrawable(R.drawable.back_dt2));
                searchEdit.setTextColor(getResources().getColor(R.color.color_2e));
                userTab.setTextColor(getResources().getColor(R.color.text_86));
                invitationTab.setTextColor(getResources().getColor(R.color.color_19));
                dividerLeft.setBackgroundColor(getResources().getColor(R.color.color_19));
                dividerRight.setBackgroundColor(getResources().getColor(R.color.color_19));
                dividerLeft.setVisibility(View.VISIBLE);
                dividerRight.setVisibility(View.INVISIBLE);
                searchEdit.setBackgroundColor(getResources().getColor(R.color.transparent));
                searchEdit.setTextColor(getResources().getColor(R.color.color_2e));
                searchEdit.setHintTextColor(getResources().getColor(R.color.text_86));
                backImage.setImageResource(R.drawable.back_19);
                break;
        }
    }

    /**
     * Shows the divider under the selected tab and hides the other one. A currentTab outside 0 and
     * 1 leaves both dividers as they were.
     */
    private void updateIndicator() {
        switch (currentTab) {
            case 0:
                dividerLeft.setVisibility(View.VISIBLE);
                dividerRight.setVisibility(View.INVISIBLE);
                break;
            case 1:
                dividerLeft.setVisibility(View.INVISIBLE);
                dividerRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears the stored login data and moves the pager back to page 0. currentTab and the dividers
     * are left unchanged.
     */
    private void handleNotLogined() {
        PreferenceUtil.cleanLoginInfo();
        viewPager.setCurrentItem(0);
    }

    public int getThemeMode() {
        return ThemeUtils.getThemeMode();
    }

    /**
     * Acts only once the pager exists. If the "logined" preference is false or absent,
     * handleNotLogined sends the pager straight back to page 0 and currentTab stays as it was.
     * Otherwise currentTab becomes 1 and the right divider shows.
     */
    public void selectCareTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
            if (!PreferenceUtil.getBoolean("logined", false)) {
                handleNotLogined();
            } else {
                currentTab = 1;
                updateIndicator();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped tab's fragment gets the search field bound again, so typing goes to the page
        // now shown. The pager and the tab style then follow currentTab. For example, tapping
        // userTv sets it to 1, shows page 1 and shows the right divider.
        int vid = v.getId();
        if (vid == R.id.invitationTv) {
            currentTab = 0;
            lastFragment.bindSearchEdit(searchEdit);
            updateIndicator();
        } else if (vid == R.id.userTv) {
            careFragment.bindSearchEditText(searchEdit);
            currentTab = 1;
            updateIndicator();
        }
        viewPager.setCurrentItem(currentTab);
        tabHelper.updateTabStyle(this, currentTab, invitationTab, userTab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleHelper.applyLanguage(this);
        setContentView(R.layout.activity_search);
        initView();
        initFragments();
        // Registers only after the views and fragments exist, because onEvent uses tabHelper and
        // both fragments.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only a subscriber that is registered, which also covers an onCreate that
        // stopped before the register call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread. Its view updates
     * expect the event to be posted from the main thread.
     */
    @Subscribe
    public void onEvent(SkinBean bean) {
        tabHelper.updateTabStyle(this, currentTab, invitationTab, userTab);
        updateIndicator();
        applySkin();
        lastFragment.refreshAdapter();
        careFragment.refreshAdapter();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Serves pages straight from the given list, so getCount and the page positions follow
     * fragmentList. The list reference is kept as is, not copied.
     */
    public class TabFragmentPagerAdapter2 extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fragmentManager;

        public TabFragmentPagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
