/*
 * Sets rankType to typeAll in onCreate, before onActivityCreated sends the first request, so the
 * inherited FindBaseFrgm screen loads that ranking type.
 */
package com.weldabex.dlc.fragment.find;

import android.os.Bundle;

import androidx.annotation.Nullable;

// 总里程
public class FindRankAllFrgm extends FindBaseFrgm {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankType = typeAll;
    }
}
