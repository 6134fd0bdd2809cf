/*
 * Concrete binding for aty_near_user. mapBindings fills an eight-slot array from the id table
 * alone, the private constructor casts slots 0 to 7 into the parent's fields, and the root is
 * tagged with this binding. A single dirty-flag word holds all the state; with no variables and no
 * observed fields, a binding pass only sets and clears its one bit.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_near_user, a layout with no variables: the root takes slot 0, the views with ids (and
 * the included title bar) slots 1 to 7 in field order.
 */
public class AtyNearUserBindingImpl extends AtyNearUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    // No included layouts, so mapBindings finds every view through the id table.
    sIncludes = null;
    // Slot numbers match the constructor's casts; for example, back_iv at slot 1 becomes
    // backImage.
    sViewsWithIds.put(com.weldabex.dlc.R.id.back_iv, 1);
    sViewsWithIds.put(com.weldabex.dlc.R.id.title_tv, 2);
    sViewsWithIds.put(com.weldabex.dlc.R.id.right_iv, 3);
    sViewsWithIds.put(com.weldabex.dlc.R.id.refresh_layout, 4);
    sViewsWithIds.put(com.weldabex.dlc.R.id.user_list, 5);
    sViewsWithIds.put(com.weldabex.dlc.R.id.no_data_layout, 6);
    sViewsWithIds.put(com.weldabex.dlc.R.id.no_data_text, 7);
    }

    public AtyNearUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyNearUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view so that binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it stands for a full rebind.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
