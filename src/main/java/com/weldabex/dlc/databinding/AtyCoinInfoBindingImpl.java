/*
 * Builds the aty_coin_info binding. mapBindings fills a 4-slot array with the root layout at 0, an
 * included view_common_title binding at 1, coin_srl at 2 and coin_info_rv at 3. The private
 * constructor passes slots 0, 2 and 3 to the superclass. The title binding is kept in a private
 * field and is not observed, so onFieldChange never reports a change. The dirty flag only records
 * that a rebind was requested, and each pass clears it and runs the title binding's pending
 * bindings.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 金币信息
 */
public class AtyCoinInfoBindingImpl extends AtyCoinInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, include, coin_srl and coin_info_rv. The same 4 is passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The title include under the root view is stored at slot 1 and picked up as mboundView01.
        sIncludes.setIncludes(0, 
                new String[] {"view_common_title"},
                new int[] {1},
                new int[] {com.weldabex.dlc.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.coin_srl, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.coin_info_rv, 3);
    }
    /**
     * Holds slot 1, the included title binding. It is invalidated, checked, given the lifecycle
     * owner and executed together with this binding.
     */
    @Nullable
    private final com.weldabex.dlc.databinding.ViewCommonTitleBinding mboundView01;

    public AtyCoinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyCoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the title binding is held here rather than passed to
        // the superclass.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView01 = (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1];
        // Registered before invalidateAll, so the title binding's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind request.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the title binding as well makes both rebind in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending work counts as pending here even when this binding's flag is
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title binding runs, so requests arriving during the pass are
            // kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
