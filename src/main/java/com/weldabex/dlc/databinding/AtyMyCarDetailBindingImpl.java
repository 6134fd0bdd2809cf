/*
 * Wraps an inflated aty_my_car_detail tree: the public constructor maps the views once through
 * mapBindings, and the private one casts them into the base class fields and keeps the root aside.
 * The only shared state is mDirtyFlags, read and written under the instance lock. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_my_car_detail, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMyCarDetailBinding at slots 1 to 13.
 */
public class AtyMyCarDetailBindingImpl extends AtyMyCarDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; an id absent from the inflated tree
     * leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.R.id.root_layout, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.photo_frame, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.car_frame, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.car_image, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.plate_layout, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.model_layout, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.action_layout, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.plate_text, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.model_text, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.status_text, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.mileage_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array length must exceed the largest slot: 13 id slots plus slot 0 for the root gives
     * 14.
     */
    public AtyMyCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AtyMyCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable local fields to track; a cast that doesn't match a
        // view's class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Comes last so the rebind sees every field set; it also replaces the all-ones starting
        // value of the flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags, so right after construction,
     * with the flags at 1, it returns true.
     */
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
        return false;
    }

    /**
     * Nothing in the layout is bound to a value, so clearing the flags under the lock is all a
     * rebind does.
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
