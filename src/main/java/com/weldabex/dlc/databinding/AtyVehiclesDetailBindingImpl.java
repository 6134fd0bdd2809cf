/*
 * Concrete data binding for a layout of a root LinearLayout, an included title and a
 * NoClickWebView. The public constructor maps three slots from the root. The private constructor
 * reorders them to fit the superclass, which takes the title first, and then sets the initial
 * dirty state. mDirtyFlags is guarded by this object's monitor. executeBindings clears it and runs
 * the title binding, the only observed child.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyVehiclesDetailBindingImpl extends AtyVehiclesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root layout, 1 the included title, 2 the view with id AppResources.Id.wv_vehicles.
        // The 3 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {AppResources.Layout.view_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.wv_vehicles, 2);
    }

    /**
     * root must match sIncludes and sViewsWithIds so mapBindings can fill all three slots.
     */
    public AtyVehiclesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AtyVehiclesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title (slot 1) goes first and the root (slot 0) second, because that is the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.views.NoClickWebView) bindings[2]
            );
        // Registers the title as local field 0 so its notices come through onFieldChange.
        setContainedBinding(this.titleBar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 in place of the all-ones start value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is marked too; requestRebind follows so the pass sees both.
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
        // The title's pending work makes this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Title observes under the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0 and returns true; any other fieldId returns false with flags unchanged.
     */
    private boolean onTitleChanged(com.weldabex.dlc.databinding.ViewCommonTitleBinding Title, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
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
            // Clearing first lets notices that arrive during the title pass set new bits.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, which are the only work done here.
        executeBindingsOn(titleBar);
    }
    // bit 0: title binding changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
