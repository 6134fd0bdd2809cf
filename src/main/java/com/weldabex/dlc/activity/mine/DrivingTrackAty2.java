/*
 * Activity stub that only forwards the persistable-state variant of onCreate to super. It sets no
 * layout and never calls initData.
 */
package com.weldabex.dlc.activity.mine;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.weldabex.dlc.activity.BaseActivity;

public class DrivingTrackAty2 extends BaseActivity {

    private void initData() {
    }

    /**
     * This two-argument override does not replace the one-argument onCreate, so the plain creation
     * path is left unchanged.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
