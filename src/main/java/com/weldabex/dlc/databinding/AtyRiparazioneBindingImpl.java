/*
 * Connects the six views of the aty_riparazione layout to the abstract binding's fields after one
 * tree scan. It then keeps only a pending-rebind flag, since executeBindings writes nothing to the
 * views. mapBindings puts each view whose id is in sViewsWithIds into that id's slot, and the
 * private constructor casts the slots back to field types. Slot 0, absent from the table, becomes
 * rootLayout.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyRiparazioneBindingImpl extends AtyRiparazioneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots: the constructor reads swipeLayout from slot 4 and
        // recyclerView from slot 5, for example, so both sides must change together.
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 4);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 5);
    }
    private long mDirtyFlags = -1L;

    public AtyRiparazioneBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 covers slot 0 plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AtyRiparazioneBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Needs rootLayout, which super assigns, and clears its tag ahead of setRootTag, which
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only bit 0 is used, and any nonzero value makes hasPendingBindings report pending work.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
