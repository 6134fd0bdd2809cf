/*
 * Binds the all-vehicles layout into three slots, keeps the root LinearLayout private, and treats
 * the included title bar as its only observed field. mDirtyFlags, guarded by this object's
 * monitor, records pending work. invalidateAll and onChangeCommonTitle set bits in it,
 * hasPendingBindings reads it, and executeBindings clears it before forwarding to the title bar.
 * The screen's own views take no bound values, so rebinding only refreshes the title bar.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyAllVehiclesBindingImpl extends AtyAllVehiclesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 receives the title bar included directly under
        // it, and 2 receives the view with id rv_all_vehicles.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[]{"view_common_title"},
            new int[]{1},
            new int[]{AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.rv_all_vehicles, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyAllVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, mapBindings returns the root LinearLayout, the title bar binding and the
        // RecyclerView, and the private constructor casts each one by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AtyAllVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // This runs before invalidateAll so that the title bar's own rebind request is routed
        // through this binding.
        setContainedBinding(this.commonTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that served only for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the title bar bit 0x1 is not needed because the
            // child is invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's state is read outside the lock, so only this binding's own flags are checked
        // atomically.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar follows the same lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // The OR keeps any full-invalidation bit that is already set, so 0x2 becomes 0x3.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a change raised while the child binds sets the flags afresh.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now instead of waiting for its own frame callback.
        com.weldabex.dlc.databinding.ViewCommonTitleBinding.executeBindingsOn(commonTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
