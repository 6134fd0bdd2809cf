/*
 * Supplies a ViewPager with fragments taken in order from a caller-owned list.
 */
package com.weldabex.dlc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * TabFragment 对应的适配器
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
        // The page count is the list size, so the list must be non-null; a later change to it
        // needs notifyDataSetChanged.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to size minus one throw from List.get.
        return fragments.get(position);
    }

}
