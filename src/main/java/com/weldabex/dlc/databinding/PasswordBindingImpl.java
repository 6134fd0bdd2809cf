/*
 * Concrete data binding for the password layout, with no variables or binding expressions. Its
 * constructor maps the layout's views into a nine-slot array, hands them to PasswordBinding in
 * field order, and schedules a first rebind. The dirty flag word is read and written only under
 * the instance lock. executeBindings just clears it, so after a rebind hasPendingBindings is false
 * until invalidateAll marks it again.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PasswordBindingImpl extends PasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, which is why the array has nine entries for eight ids.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_top, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_tips, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_passwd, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_mac, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_forget_psd, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.leftBTN, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_connect, 8);
    }
    /**
     * It starts with all bits set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public PasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared. Slots follow the table above: bindings[0], the root,
        // becomes topLayout, bindings[1] becomes rlTop, and bindings[8], the view with id
        // btn_connect, becomes btnConnect.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the root's plain tag, then setRootTag registers this binding on the root
        // view so it can be found from that view.
        this.topLayout.setTag(null);
        setRootTag(root);
        // This sets the flags to 1 and calls requestRebind, so executeBindings runs once the
        // framework processes the pending rebind.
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
        // Nothing is stored, and the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
