/*
 * Hosts a tab bar above a ViewPager whose only page is a MainFindFrgm, which receives a URL built
 * from the store path. onCreateView inflates the data binding into a static field.
 * onActivityCreated then builds the pager and tabs and applies theme colours, and both steps need
 * that binding. The static selectPage switches pages on the binding of the most recently created
 * view. forwardKeyEvent hands key events to a separate ShoppingFrag, which is created alongside
 * the page but never placed in the pager.
 */
package com.weldabex.dlc.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.adapter.CommPagerAdapter;
import com.weldabex.dlc.databinding.FrgmMainFindShoppingBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.ThemeUtils;
import unnamed.UrlConstants;

/**
 * Find & Shopping Fragment
 */
public class MainFindShoppingFrag extends BaseFrgm {
    public MainFindFrgm mainFindFrag;
    /**
     * Static so that selectPage can reach it without an instance. It holds the binding of the
     * most recently created view until that view is destroyed.
     */
    private static FrgmMainFindShoppingBinding binding;
    private CommPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ShoppingFrag shoppingFrag;
    /**
     * Reaches into TabLayout's own child views: child 0 is the tab strip, its child at the tab's
     * position is the tab view, and child 1 of that is cast as the label. The label colour is the
     * same blue for selected and unselected tabs; only the text style and weight differ.
     */
    private void styleTab(TabLayout.Tab tab, int style, int typeface) {
        LinearLayout tabs = (LinearLayout) binding.tabLayout.getChildAt(0);
        LinearLayout tab1 = (LinearLayout) tabs.getChildAt(tab.getPosition());
        TextView textView = (TextView) tab1.getChildAt(1);
        textView.setTextAppearance(getActivity(), style);
        textView.setTypeface(Typeface.defaultFromStyle(typeface));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getActivity().getResources().getColor(AppResources.Color2.the_blue));
    }
    private void initTabs() {
        shoppingFrag = new ShoppingFrag();
        Bundle bundle = new Bundle();
        // Both fragments receive the same Bundle object, so they share one "url" value.
        String decode = DeviceUtils.encode(UrlConstants.server("https://www.store.example/index.php/mobile/store/index?sid="));
        bundle.putString("url", decode);
        shoppingFrag.setArguments(bundle);
        mainFindFrag = new MainFindFrgm();
        mainFindFrag.setArguments(bundle);

        fragments.clear();
        titles.clear();
        // Only one page is added, so the pager and tab bar hold a single tab and shoppingFrag
        // stays outside the pager.
        fragments.add(mainFindFrag);

        titles.add(getString(AppResources.StringIds.main_find));

        pagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.shoppingViewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.shoppingViewPager);
        // Runs after setupWithViewPager on the same adapter and builds the tabs from its page
        // titles again.
        binding.tabLayout.setTabsFromPagerAdapter(pagerAdapter);

        binding.shoppingViewPager.setOffscreenPageLimit(1);
        binding.shoppingViewPager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, AppResources.Styles.MyTabLayoutStyleBold, Typeface.BOLD);
                tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, AppResources.Styles.MyTabLayoutStyle, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * @param index page index
     */
    public static void selectPage(int index) {
        // Has no null check, so it works only between onCreateView and onDestroyView of some
        // instance. ViewPager clamps an index outside the page range to the nearest page.
        binding.shoppingViewPager.setCurrentItem(index);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initTabs must come before applyTheme; both use the binding set in onCreateView, which
        // has already run at this point.
        initTabs();
        applyTheme();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.Layout.frgm_main_find_shopping, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the static binding only while it still belongs to this fragment's view, so
        // destroying an older instance does not wipe the binding of a newer one.
        if (binding != null && binding.getRoot() == getView()) {
            binding = null;
        }
        super.onDestroyView();
    }
    /**
     * Sets tab text to the same colour for both states; tabs that styleTab later restyles get its
     * blue instead. A theme mode other than 0 or 1 changes nothing.
     */
    public void applyTheme(){
        // 0: dark theme, 1: light theme
        switch (ThemeUtils.getThemeMode()){
            case 1:
                binding.containerLayout.setBackgroundColor(getActivity().getResources().getColor(AppResources.Color2.color_f6));
                binding.tabLayout.setTabTextColors(getActivity().getResources().getColor(AppResources.Color2.color_2e), getActivity().getResources().getColor(AppResources.Color2.color_2e));
                break;
            case 0:
                binding.containerLayout.setBackgroundColor(getActivity().getResources().getColor(AppResources.Color2.colorBlackDark));
                binding.tabLayout.setTabTextColors(getActivity().getResources().getColor(AppResources.Color2.color_ce), getActivity().getResources().getColor(AppResources.Color2.color_ce));
                break;
        }

    }

    /**
     * shoppingFrag is non-null only after initTabs has run, and it has a view only once it is added
     * (the pager holds only mainFindFrag). Key events that arrive before either are dropped.
     */
    public void forwardKeyEvent(int keyCode, KeyEvent event){
        if (shoppingFrag!=null && shoppingFrag.isAdded()){
            shoppingFrag.handleBackKey( keyCode,  event);
        }

    }
}
