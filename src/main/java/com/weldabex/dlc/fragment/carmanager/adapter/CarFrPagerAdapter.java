/*
 * Pager adapter that serves a fixed list of fragments under a list of tab titles, which updateData
 * can replace. The page count comes from titles, not fragments, so titles must never be longer
 * than fragments or getItem throws IndexOutOfBoundsException.
 */
package com.weldabex.dlc.fragment.carmanager.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarFrPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<String> titles;
    private List<Fragment> fragments;
    private Bundle bundle;
    private String tag = "MyFrPagerAdapter";
    FragmentManager fragmentManager;

    public CarFrPagerAdapter(FragmentManager fm, ArrayList<String> titles, List<Fragment> fragments) {
        super(fm);

        this.titles = titles;
        this.fragments = fragments;
        this.fragmentManager = fm;

    }
    /**
     * Replaces only the titles; fragments keeps its old list, so the new list must not outgrow it.
     * The pager sees the change only after the caller calls notifyDataSetChanged.
     */
    public void updateData(ArrayList titles, Bundle bundle) {
        this.bundle = bundle;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // POSITION_NONE marks every page as changed, so each notifyDataSetChanged destroys and
        // re-instantiates all pages and picks up new titles.
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }





}
