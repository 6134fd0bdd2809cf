/*
 * Serves a ViewPager from a list of fragments and an optional parallel list of titles, both read
 * by page position.
 */
package com.weldabex.dlc.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Replaced by whichever list a constructor receives, so getCount and getItem always follow the
     * caller's list as it is now.
     */
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public static boolean isNullOrEmpty(Collection obj) {
        return (obj == null || obj.isEmpty());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty titles list gives "" for every page; otherwise titles needs an entry at
        // each page position, or get throws.
        return !isNullOrEmpty(titles) ? titles.get(position) : "";
    }

}
