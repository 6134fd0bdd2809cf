/*
 * A click listener attached to the guideline video player; its onClick method has an empty body.
 */
package com.weldabex.dlc.activity.mine;

import android.view.View;

class VideoClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
