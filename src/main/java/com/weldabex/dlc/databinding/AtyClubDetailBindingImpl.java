/*
 * Concrete binding for the club detail layout. mapBindings gathers the root and seven ID-bearing
 * views in one pass, and the private constructor casts them and forwards them in the parent's
 * parameter order. A single dirty-flag word then tracks whether a rebind is pending. With no
 * variables or observed fields, invalidateAll sets that flag, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyClubDetailBindingImpl extends AtyClubDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root. For example, vp_mine is slot 7 and
     * becomes viewPager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.iv_strategy, 4);
        sViewsWithIds.put(AppResources.Id.iv_pu_add, 5);
        sViewsWithIds.put(AppResources.Id.tab_layout, 6);
        sViewsWithIds.put(AppResources.Id.vp_mine, 7);
    }

    public AtyClubDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the seven IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyClubDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order. Slot 5 (iv_pu_add) comes first as
        // addIv, and slot 4 (iv_strategy) comes second as strategyIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right away, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to any view, clearing the flag is the whole job.
            mDirtyFlags = 0;
        }
    }
}
