/*
 * Builds the aty_voice_operation binding by resolving its seven id'd views and its root through
 * one mapBindings call. Slots 1 to 7 go to the superclass in order, and the root is kept in
 * mboundView0. With no variables, the state is the dirty flag alone: invalidateAll sets it to 0x1
 * and hasPendingBindings reads it until executeBindings resets it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_voice_operation, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyVoiceOperationBinding at slots 1 to 7.
 */
public class AtyVoiceOperationBindingImpl extends AtyVoiceOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // back_icon at 1 and voice_icon at 3 are read as ImageViews and record_list at 4 as a
        // RecyclerView, so changing a number means changing the matching cast.
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_icon, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.header_layout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.voice_icon, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.record_list, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hint_text, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyVoiceOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root plus the seven entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyVoiceOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first rebind runs with every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flag, because one bit covers the whole binding.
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
        // There are no observed fields, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
