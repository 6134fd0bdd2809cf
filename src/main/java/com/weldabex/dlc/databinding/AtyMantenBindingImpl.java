/*
 * Wires the aty_manten layout into the field-holding base class and keeps the included title
 * binding in step with it. The static tables tell mapBindings which slot each id-bearing view and
 * the include take. The constructor then casts the slots into the base fields, links the included
 * binding and starts the first rebind. Rebind state is a bitmask guarded by this: invalidateAll
 * sets it, onFieldChange ORs into it, hasPendingBindings reads it and executeBindings clears it.
 * All of these but onFieldChange also forward to titleBar.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_manten, a layout with no variables: the root takes slot 0, the included title slot 1,
 * the views with ids slots 2 to 7 in field order.
 */
public class AtyMantenBindingImpl extends AtyMantenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 8 slots that mapBindings fills. setIncludes(0, ...) records that the
        // view in slot 0 holds one include of layout view_common_title, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_product_maintenance, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_product_maintenance, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_arrow_maintenance, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_product_riparazione, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_product_riparazione, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_arrow_riparazione, 7);
    }

    public AtyMantenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the highest index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyMantenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Registers this binding as titleBar's container before the first invalidateAll reaches
        // it.
        setContainedBinding(this.titleBar);
        // Clears the tag on the root view so that setRootTag can store this binding there.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the 0x2 bit already calls for a full refresh, so a
                // pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated separately; executeBindings
        // then re-runs it through executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers need to ask only this
        // binding.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same lifecycle owner as this binding, so both observe the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only change 0 on local field 0 sets bit 0x1 and returns true to ask for a rebind. Any
        // other pair, such as localFieldId 0 with fieldId 3, returns false and leaves the flags as
        // they are.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the include runs, so a change that
            // arrives during executeBindingsOn sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
