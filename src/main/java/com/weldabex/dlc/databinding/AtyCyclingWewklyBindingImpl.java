/*
 * Concrete binding for the weekly cycling list layout. It maps six view ids to slots 1–6, fills a
 * 7-slot array with mapBindings, and passes the slots to the base constructor with the root in
 * slot 0 as rootLayout. With no variables and no observed fields, its dirty-flag logic reduces to
 * one bit that executeBindings clears.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyCyclingWewklyBindingImpl extends AtyCyclingWewklyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layout.
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads from bindings[].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_time, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.swipeLayout, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list, 6);
    }

    public AtyCyclingWewklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyCyclingWewklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments are cast in the base constructor's order, so
        // bindings[6], the list, is passed third and bindings[0] fourth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is exposed as rootLayout, so its tag is cleared through that field rather than
        // a private copy.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole layout.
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
        // No variables exist here, so any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
