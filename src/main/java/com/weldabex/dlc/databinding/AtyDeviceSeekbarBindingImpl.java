/*
 * Builds the seekbar screen's binding from an inflated tree, including a nested binding for the
 * view_common_title layout included inside the content LinearLayout. mapBindings fills an 8-slot
 * array in three ways: the root and content layout come from layout tags, slot 2 comes from the
 * include, and slots 3 to 7 come from view ids. The nested title binding takes part in every step:
 * invalidation, pending checks, the lifecycle owner, change callbacks and rebinding all pass
 * through to it. The dirty flag uses two bits: 0x2 for a full invalidation and 0x1 for a change
 * reported by the title binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyDeviceSeekbarBindingImpl extends AtyDeviceSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array. setIncludes(1, ...) records that the view in slot
        // 1 (layoutContent) contains an include tagged view_common_title, whose binding
        // mapBindings creates and stores in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbarv, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.switchOff, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbar1, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_tips, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_restore, 7);
    }
    private long mDirtyFlags = -1L;

    public AtyDeviceSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyDeviceSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0, which onFieldChange maps to the title binding.
        // Note the slot mapping: bindings[3], found by the seekbarv id, becomes seekbarVolume, and
        // bindings[5] becomes seekbar1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.weldabex.dlc.views.SeekbarView) bindings[5]
            , (com.weldabex.dlc.views.SeekbarView) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.layoutContent.setTag(null);
        // Makes this binding the title binding's container, so a rebind the title binding requests
        // is forwarded here instead of being scheduled on its own.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title binding as well, so both are refreshed in the same pass.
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
        // Work pending in the title binding counts as pending here, because executeBindings
        // carries it out through executeBindingsOn.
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
        // Passed on so that the title binding follows the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Any other id has no observer and yields
                // false.
                return onChangeTitleBinding((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding library's id for a change to the whole object. It
            // sets bit 0x1, and returning true asks for a rebind. Other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        // Runs the title binding's own pass inside this one, after this binding's flags have been
        // cleared.
        executeBindingsOn(titleBinding);
    }
}
