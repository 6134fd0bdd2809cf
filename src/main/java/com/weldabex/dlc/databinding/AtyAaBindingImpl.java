/*
 * Connects the inflated aty_aa layout to the view fields of AtyAaBinding. A static table maps each
 * view id to a slot, mapBindings collects the views into an array of 11 by that table, and the
 * constructor casts each slot into the matching superclass parameter. The layout has no variables
 * and no observed fields, so the dirty-flag methods only track whether an empty rebind is pending.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_aa, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyAaBinding at slots 1 to 10.
 */
public class AtyAaBindingImpl extends AtyAaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the position of its cast in the private constructor. Moving
        // backFL off slot 1 would hand it to the wrong parameter or make the cast fail.
        sViewsWithIds.put(com.weldabex.dlc.R.id.backFL, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.imageView, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.switch_button1, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.switch_button2, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.linearLayout, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.relative_layout, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.seekbar_view, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.seekbar_view2, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.relative_layout2, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.textView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyAaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0 plus the ten ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyAaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts throw ClassCastException if the
        // view type at an id changes in the layout, for example if seekbar_view stops being a
        // SeekbarView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[3]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.weldabex.dlc.views.SeekbarView) bindings[7]
            , (com.weldabex.dlc.views.SeekbarView2) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read on the root. setRootTag then stores this
        // binding on the root view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit, so a fresh binding has
                // exactly one pending pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
