/*
 * Adds to BaseAdapter a required hook for reordering backing data by position, plus copy-view
 * support that is off by default: isUseCopyView returns false and copyView returns null.
 */
package com.weldabex.dlc.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class DragAdapter extends BaseAdapter {
    public abstract void onDataModelMove(int fromPstion, int toPstion);

    public boolean isUseCopyView() {
        return false;
    }

    public View copyView(int currentPstion, View currentView, ViewGroup parentView) {
        return null;
    }
}
