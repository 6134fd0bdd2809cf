/*
 * Builds the settings binding: mapBindings fills a 6-slot array, the root ConstraintLayout from
 * slot 0 goes into a private field, and slots 1 to 5 go to the parent's public view fields. There
 * are no variables or observed fields, so pendingFlags only records that invalidateAll ran, and
 * executeBindings just clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public class ActLightingEffectsSetBindingImpl extends ActLightingEffectsSetBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long pendingFlags = -1;
    /**
     * The root is held only here because the parent class declares no field for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(AppResources.Id.back, 1);
        viewIdMap.put(AppResources.Id.title, 2);
        viewIdMap.put(AppResources.Id.tv_sure, 3);
        viewIdMap.put(AppResources.Id.tv_tips, 4);
        viewIdMap.put(AppResources.Id.rv_voice, 5);
    }

    /**
     * 6 is the array size: the root plus the five ids in viewIdMap.
     */
    public ActLightingEffectsSetBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private ActLightingEffectsSetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (RecyclerView) objArr[5], (TextView) objArr[2],
                (TextView) objArr[3], (TextView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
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
            // Any nonzero mask counts as pending, and the 1 set by invalidateAll stays until the
            // next executeBindings.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
