/*
 * Maps the aty_modify_psd view tree onto AtyModifyPsdBinding. mapBindings fills nine slots: the
 * eight views with ids go to the superclass, and the root LinearLayout stays in mboundView0. With
 * no variables, includes or local fields, a single dirty bit set by invalidateAll and cleared by
 * executeBindings tracks whether a pass is due.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_modify_psd, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyModifyPsdBinding at slots 1 to 8.
 */
public class AtyModifyPsdBindingImpl extends AtyModifyPsdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 follow the superclass parameter order; for example, new_password_input at
        // slot 4 is cast to EditText as the fourth view argument.
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_layout, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_image, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.old_password_input, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.new_password_input, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_password_input, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.input_layout, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hint_text, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.submit_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyModifyPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyModifyPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing observable is registered and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value from the field initializer with the one bit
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
        // Any id is accepted and its value dropped; no field stores a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
