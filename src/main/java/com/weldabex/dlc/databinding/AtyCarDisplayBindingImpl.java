/*
 * Turns an inflated aty_car_display tree into an AtyCarDisplayBinding whose only runtime state is
 * a dirty flag. The public constructor asks mapBindings for 13 slots, using the id table filled in
 * the static block. The private constructor casts those slots into the superclass fields and ends
 * with invalidateAll. The rebind it requests reaches executeBindings, which has no values to set
 * and only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_car_display, a layout with no variables: the root at slot 0, the other views in the
 * order of the constructor of AtyCarDisplayBinding at slots 1 to 12.
 */
public class AtyCarDisplayBindingImpl extends AtyCarDisplayBinding {

    /**
     * Null because the layout includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below, which runs right after this initializer and before any
     * instance is built.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.R.id.backFL, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.backIv, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.titleTv, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.settingPasswordRL, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.itemTv1, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moreIv1, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.changePasswordRL, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.itemTv2, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moreIv2, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.cleanPasswordRL, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.itemTv3, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moreIv3, 12);
    }

    /**
     * 13 slots are the root at 0 plus the twelve ids at 1 to 12; an id that the tree lacks leaves
     * a null slot.
     */
    public AtyCarDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must follow both the slot numbers and the superclass parameter order, and a
     * view of another class under one of these ids throws ClassCastException here.
     */
    private AtyCarDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // rootLayout holds the slot-0 view, so this clears that view's plain tag.
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit: the all-ones value from the field initializer becomes 0x1 here,
                // then 0 after executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a requested pass has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so each id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (count 0), so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll and hasPendingBindings, so each
        // reads or writes the flag whole.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
