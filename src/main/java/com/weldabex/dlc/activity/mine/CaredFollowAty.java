/*
 * Shows four fragment pages in a ViewPager under a row of tab labels, and keeps the label colors
 * in step with the page on screen. onCreate binds the layout, wires the tab click listeners and
 * builds the pager adapter. It then may jump to a start page read from the launching Intent, and
 * applies theme colors last. Tab clicks in onClick restyle the labels and indicators, take the
 * highlight color from ThemeUtils.getThemeMode and move the pager; showPage does the same for the
 * one start page it handles. All view access goes through the binding field, so binding must be
 * set before any of these methods runs.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.AtyCaredFollowAtyBinding;
import com.weldabex.dlc.fragment.mine.FriendsListFrgm;
import com.weldabex.dlc.fragment.mine.MyBlckListFrgm;
import com.weldabex.dlc.fragment.mine.MyCaredFrgm;
import com.weldabex.dlc.fragment.mine.MyFollowerFrgm;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleHelper;
import unnamed.ThemeUtils;

public class CaredFollowAty extends BaseActivity implements View.OnClickListener {

    private AtyCaredFollowAtyBinding binding;
    /**
     * Pager pages in position order: 0 follower, 1 cared, 2 black list, 3 friends. onClick and
     * showPage move the pager by these positions.
     */
    private List<Fragment> fragmentList;
    private MyFollowerFrgm followerFragment;
    private MyCaredFrgm caredFragment;
    private MyBlckListFrgm blackListFragment;
    private FriendsListFrgm friendsFragment;
    private TabFragmentPagerAdapter pagerAdapter;

    /**
     * Builds the four fragments once and hands this same list to the adapter, so list order fixes
     * the pager positions. It needs binding to be set, because it installs the adapter on
     * binding.viewPager. It must run before showPage, which moves that pager.
     */
    private void initFragments() {
        fragmentList = new ArrayList<>();
        followerFragment = new MyFollowerFrgm();
        caredFragment = new MyCaredFrgm();
        blackListFragment = new MyBlckListFrgm();
        friendsFragment = new FriendsListFrgm();
        fragmentList.add(followerFragment);
        fragmentList.add(caredFragment);
        fragmentList.add(blackListFragment);
        fragmentList.add(friendsFragment);
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        // Starts on position 0; showPage may move the pager afterwards.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * The activity itself handles clicks on all four tab labels, and onClick tells them apart by
     * view id.
     */
    private void initViews() {
        setTitleBar(this, R.string.cared, false, null, null);
        binding.tvFansTab.setOnClickListener(this);
        binding.tvCaredTab.setOnClickListener(this);
        binding.tvFollowTab.setOnClickListener(this);
        binding.tvMoreTab.setOnClickListener(this);
    }

    /**
     * Wraps the incoming context with LocaleHelper before passing it to super, so this activity's
     * strings and resources resolve through the localized context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    /**
     * Pager adapter backed by a list the caller supplies. The count is the list size, and each
     * position returns the fragment already stored at that index, so the adapter never creates
     * fragments itself. It keeps the list reference rather than a copy, so later changes to that
     * list show up in getCount and getItem.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position must be within 0..size-1; otherwise List.get throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }
    }

    /**
     * Colors the tab row, title bar and tab labels for theme mode 0 or 1; any other mode matches
     * no case and leaves the layout's own colors. It is called last in onCreate, so for modes 0
     * and 1 its label text colors replace the ones showPage set, while showPage's label
     * backgrounds stay.
     */
    public void applyTheme() {
        int theme = ThemeUtils.getThemeMode();
        switch (theme) {
            case 0:
                binding.tabContainer.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.titleRoot.setBackgroundColor(getResources().getColor(R.color.colorBlackDark));
                binding.titleBar.backIcon.setImageResource(R.drawable.black_ce);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvCaredTab.setTextColor(getResources().getColor(R.color.color_ce));
                binding.tvCaredTab.setTextColor(getResources().getColor(R.color.color_ce));
                binding.indicatorFollow.setBackgroundColor(getResources().getColor(R.color.color_ce));
                binding.tvFansTab.setTextColor(getResources().getColor(R.color.text_86));
                binding.indicatorFans.setBackgroundColor(getResources().getColor(R.color.text_86));
                binding.tvFollowTab.setTextColor(getResources().getColor(R.color.text_86));
                binding.divider.setBackgroundColor(getResources().getColor(R.color.text_86));
                break;
            case 1:
                binding.tabContainer.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.titleRoot.setBackgroundColor(getResources().getColor(R.color.color_f6));
                binding.titleBar.backIcon.setImageResource(R.drawable.back_19);
                binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.color_2e));
                binding.tvCaredTab.setTextColor(getResources().getColor(R.color.color_19));
                binding.indicatorFollow.setBackgroundColor(getResources().getColor(R.color.color_19));
                binding.tvFansTab.setTextColor(getResources().getColor(R.color.text_86));
                binding.indicatorFans.setBackgroundColor(getResources().getColor(R.color.text_86));
                binding.tvFollowTab.setTextColor(getResources().getColor(R.color.text_86));
                binding.divider.setBackgroundColor(getResources().getColor(R.color.text_86));
                break;
        }
    }

    /**
     * Acts only on index 1: it greys two labels, gives the third the selected background and moves
     * the pager to position 1. Any other index, including the default 0, leaves the pager on
     * position 0 as set by initFragments.
     */
    public void showPage(int pageIndex) {
        if (binding.viewPager != null) {
            if (pageIndex == 1) {
                binding.tvFollowTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.login_phone_gray));
                binding.tvFansTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.login_phone_gray));
                binding.tvCaredTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.black_deep));
                binding.tvFansTab.setBackgroundResource(R.color.white);
                binding.tvFollowTab.setBackgroundResource(R.color.white);
                binding.tvCaredTab.setBackgroundResource(R.drawable.follow_tab_selected);
                binding.viewPager.setCurrentItem(pageIndex);
            }
        }
    }

    /**
     * Each branch resets the other labels and indicators to a neutral color, colors the chosen
     * label and then moves the pager. Ids map to positions as follows: blacklist_tv to 2,
     * friends_tv to 3, cared_tv to 1, follow_tv to 0. A click from a view with none of these ids
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.blacklist_tv) {
            binding.tvFansTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.tvCaredTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.tvMoreTab.setTextColor(ContextCompat.getColor(this, R.color.text_86));
            binding.indicatorFollow.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.indicatorFans.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            // Mode 0 highlights with color_ce and mode 1 with color_19. Other modes skip the
            // switch, so the highlighted label and the divider keep their previous colors.
            int theme = ThemeUtils.getThemeMode();
            switch (theme) {
                case 0:
                    binding.tvFollowTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_ce));
                    binding.divider.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_ce));
                    break;
                case 1:
                    binding.tvFollowTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_19));
                    binding.divider.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_19));
                    break;
            }
            binding.viewPager.setCurrentItem(2);
        } else if (id == R.id.friends_tv) {
            binding.tvMoreTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.black_deep));
            binding.tvFansTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.login_phone_gray));
            binding.tvCaredTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.login_phone_gray));
            binding.tvFollowTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.login_phone_gray));
            binding.tvFansTab.setBackgroundResource(R.color.white);
            binding.tvCaredTab.setBackgroundResource(R.color.white);
            binding.tvFollowTab.setBackgroundResource(R.color.white);
            binding.indicatorFollow.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.indicatorFans.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.divider.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.viewPager.setCurrentItem(3);
        } else if (id == R.id.cared_tv) {
            binding.tvFollowTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.tvCaredTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.tvMoreTab.setTextColor(ContextCompat.getColor(this, R.color.text_86));
            binding.indicatorFollow.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.divider.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            int theme = ThemeUtils.getThemeMode();
            switch (theme) {
                case 0:
                    binding.tvFansTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_ce));
                    binding.indicatorFans.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_ce));
                    break;
                case 1:
                    binding.tvFansTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_19));
                    binding.indicatorFans.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_19));
                    break;
            }
            binding.viewPager.setCurrentItem(1);
        } else if (id == R.id.follow_tv) {
            binding.tvFollowTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.tvFansTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.tvMoreTab.setTextColor(ContextCompat.getColor(this, R.color.text_86));
            binding.divider.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            binding.indicatorFans.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.text_86));
            int theme = ThemeUtils.getThemeMode();
            switch (theme) {
                case 0:
                    binding.tvCaredTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_ce));
                    binding.indicatorFollow.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_ce));
                    break;
                case 1:
                    binding.tvCaredTab.setTextColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_19));
                    binding.indicatorFollow.setBackgroundColor(ContextCompat.getColor(CaredFollowAty.this, R.color.color_19));
                    break;
            }
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aty_cared_follow_aty);
        initViews();
        // Must come before showPage, which moves the pager that this call gives an adapter.
        initFragments();
        Intent intent = getIntent();
        if (intent != null) {
            // Start page taken from the launching Intent, defaulting to 0; see showPage for which
            // values have an effect.
            int index = intent.getIntExtra("start_cared_follow_that_page", 0);
            showPage(index);
        }
        DlcApplication.instance.addActivity(this);
        // Runs after showPage, so the theme colors are applied last.
        applyTheme();
    }
}
