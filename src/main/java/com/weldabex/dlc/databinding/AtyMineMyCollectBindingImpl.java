/*
 * Maps the aty_mine_my_collect view tree onto AtyMineMyCollectBinding. mapBindings fills seven
 * slots: the six views with ids go up to the superclass, and the root LinearLayout stays here in
 * mboundView0. With no variables, includes or local fields, the binding cycle is one dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_mine_my_collect, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMineMyCollectBinding at slots 1 to 6.
 */
public class AtyMineMyCollectBindingImpl extends AtyMineMyCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the superclass constructor's parameter order. For example,
        // refreshLayout at 2 is cast to SuperSwipeRefreshLayout and passed as the second view
        // argument.
        sViewsWithIds.put(com.weldabex.dlc.R.id.collect_list, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.empty_text, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.edit_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.delete_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyMineMyCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyMineMyCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange below returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value from the field initializer with the single bit
                // this class uses.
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
        // With no local fields, no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply. Clearing the flags makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
