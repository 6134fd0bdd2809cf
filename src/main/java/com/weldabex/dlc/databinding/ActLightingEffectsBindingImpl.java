/*
 * Builds the lighting-effects binding: mapBindings fills a 4-slot array from the view tree, and
 * each slot is cast into the parent's fields. The layout has no includes and no variables, so
 * pendingFlags only records whether invalidateAll has run since the last executeBindings, which
 * just clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public class ActLightingEffectsBindingImpl extends ActLightingEffectsBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 3 are found by id; slot 0 is the root and is not looked up here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long pendingFlags = -1;

    static {
        viewIdMap.put(AppResources.Id.back, 1);
        viewIdMap.put(AppResources.Id.title, 2);
        viewIdMap.put(AppResources.Id.elv_lighting, 3);
    }

    public ActLightingEffectsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private ActLightingEffectsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (RecyclerView) objArr[3], (LinearLayout) objArr[0],
                (TextView) objArr[2]);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses, and any nonzero value makes hasPendingBindings
            // return true.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
