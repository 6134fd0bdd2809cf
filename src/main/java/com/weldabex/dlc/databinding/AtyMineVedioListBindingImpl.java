/*
 * Maps the aty_mine_vedio_list view tree onto AtyMineVedioListBinding, with the root in slot 0, an
 * included view_common_title binding in slot 1 and five views with ids in slots 2 to 6. The
 * included binding is linked with setContainedBinding, so its rebind requests are routed here.
 * This class forwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to
 * it. mDirtyFlags uses bit 0x2 for full invalidation and bit 0x1 for local field 0.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_mine_vedio_list, a layout with no variables: the root takes slot 0, the included title slot 1, the views with ids
 * the following slots in field order.
 */
public class AtyMineVedioListBindingImpl extends AtyMineVedioListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, include 1, views 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 holds the include, whose binding fills slot 1, matching the cast of
        // bindings[1] to ViewCommonTitleBinding.
        sIncludes.setIncludes(0,
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Ids map to slots 2 to 6, in the order of the superclass parameters after titleBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.tag_list_view, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.video_refresh_layout, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.video_recycler_view, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.no_data_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.no_data_text, 6);
    }

    public AtyMineVedioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the size given to IncludedLayouts above, so both describe the same seven
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyMineVedioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 keeps field 0 for the included title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Linked before invalidateAll, so titleBinding.invalidateAll inside it sends its rebind
        // request to this binding.
        setContainedBinding(this.titleBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; bit 0x1 is left for local field 0.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title keeps this binding pending too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both schedule their passes under one
        // lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For localFieldId 0 and fieldId 0, 1L << 0 sets 0x1, so flags of 0x2 become 0x3 and a
        // pass is due.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings within this pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
