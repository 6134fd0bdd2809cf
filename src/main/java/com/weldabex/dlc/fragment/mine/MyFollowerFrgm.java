/*
 * Specializes CaredBaseFrgm by setting followType to "member.fans" in onCreate and supplying the
 * no-follower text through onEmptyData.
 */
package com.weldabex.dlc.fragment.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldabex.dlc.R;

public class MyFollowerFrgm extends CaredBaseFrgm {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        followType = "member.fans";
    }

    @Override
    protected void onEmptyData() {
        noCareFollowText.setText(R.string.no_follow_data);
    }
}
