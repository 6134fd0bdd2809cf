/*
 * Connects the seven id-tagged views of aty_register_mode to slots 1 through 7 of an 8-slot array,
 * with the root at slot 0, and hands them to the base class in its parameter order. The layout has
 * no includes, variables or observed fields. The dirty flag therefore only records that a rebind
 * was requested, and executeBindings only clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyRegisterModeBindingImpl extends AtyRegisterModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.panning_a, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.search_bar_view, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.panning_b, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.back_iv_a, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.registerMode_p, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.registerMode_e, 7);
    }

    public AtyRegisterModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyRegisterModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Slot 7 (registerMode_e) goes to registerEmailButton and slot 6 (registerMode_p)
        // to registerPhoneButton, matching the base parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.anden.panningview.PanningView) bindings[1]
            , (com.anden.panningview.PanningView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.views.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout's tag on the root. setRootTag then lets later lookups on that view
        // return this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass. That pass does nothing beyond clearing the flag.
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
        // No variables are declared, so any id is accepted, ignored, and answered with true.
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
            // Only clears the flag. After this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
