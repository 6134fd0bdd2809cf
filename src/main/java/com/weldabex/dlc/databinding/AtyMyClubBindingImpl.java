/*
 * Turns an inflated aty_my_club tree into an AtyMyClubBinding: mapBindings finds each view by id,
 * and the private constructor casts them into the base fields. The root is then tagged with this
 * binding and a first rebind is requested. mDirtyFlags, guarded by the instance lock, is the only
 * state its methods share, and because setVariable stores nothing, a rebind only clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_my_club, a layout with no variables: the root takes slot 0, the views with ids slots 1
 * to 11 in field order.
 */
public class AtyMyClubBindingImpl extends AtyMyClubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_strategy, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_pu_add, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_add, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v1, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvCreated, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v2, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_no_data, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list2, 11);
    }

    public AtyMyClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 covers slot 0 plus the 11 id slots; the largest slot must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtyMyClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base class as the public rootLayout field, so it is
        // reachable from outside; slots 6 and 8 are cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared and stores this binding on the root for
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flags to 1 rather than OR-ing keeps a single bit, the only one this binding
     * uses.
     */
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

    /**
     * Nothing is stored for any id; the true result tells the caller the call was handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so hasPendingBindings turns false; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
