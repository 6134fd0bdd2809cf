/*
 * Shows the users the current user follows, using the shared follow list behaviour of
 * CaredBaseFrgm. It sets followType to "member.focus" in onCreate, adds a header with the loaded
 * count when data arrives, and sets the empty-state text when there is none.
 */
package com.weldabex.dlc.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldabex.dlc.AppResources;

public class MyCaredFrgm extends CaredBaseFrgm {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 我关注的
        followType = "member.focus";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitData() {
        // The header is inflated without a parent and handed to the adapter; its count comes from
        // dataList.size() at the moment this runs.
        View headview = LayoutInflater.from(activity).inflate(AppResources.Layout.view_care_follow, null);
        TextView textView = headview.findViewById(AppResources.Id.count_tv);
        // care_count is used as a format string, with the count filled in as a string.
        textView.setText(String.format(getString(AppResources.StringIds.care_count), String.valueOf(dataList.size())));
        ((BaseQuickAdapter) recyclerView.getAdapter()).addHeaderView(headview);
    }

    @Override
    protected void onEmptyData() {
        noCareFollowText.setText(AppResources.StringIds.no_cared_data);
    }
}
