/*
 * Binds a layout whose root LinearLayout holds an included common title and nine more views found
 * by id, and it declares no variables of its own. The public constructor lets mapBindings fill an
 * 11-slot array from the static include and id tables, and the private constructor casts each slot
 * into a field of the parent class. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to the included title binding. The dirty mask only records that a
 * rebind was asked for.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityServiceVedioListAtyBindingImpl extends ActivityServiceVedioListAtyBinding {

    /**
     * Slot 0, the root, holds an include of view_common_title whose binding goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    public ActivityServiceVedioListAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the slot array. It must cover every index the private constructor
        // reads, from 0 (the root) through 10 (rvVedio).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // bit 0x1: the included title changed, bit 0x2: everything needs a rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_common_title"}, new int[]{1}, new int[]{com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Each id maps to the slot the private constructor casts, so tvNoData lands in slot 8 as a
        // TextView and srlVideo in slot 9 as a SwipeRefreshLayout. Changing an index here means
        // changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvTitle1, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v1, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvTitle2, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v2, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvTitle3, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.v3, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvNoData, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.srlVideo, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rvVedio, 10);
    }

    private  ActivityServiceVedioListAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included title, watched as local
        // field id 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                );
        this.rootLayout.setTag(null);
        // Registering the title as a contained binding lets its changes reach onFieldChange.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Without this the included title would keep its old values after a full invalidate.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for a change of the whole object. Returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, and running the title's bindings is the only work left.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
}
