/*
 * Builds the driving-guidelines binding from an inflated tree, including a nested binding for the
 * view_common_title layout included directly in the root LinearLayout. mapBindings fills an
 * 11-slot array: slot 0 holds the root, slot 1 the included title binding, and slots 2 to 10 the
 * views found by id. The root is kept privately, since the parent class has no field for it. The
 * nested binding is tied in at every step: invalidation, pending checks, the lifecycle owner,
 * change callbacks and rebinding all pass through to it. The dirty flag uses bit 0x2 for a full
 * invalidation and bit 0x1 for a change reported by the title binding.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyDrivingGuidelinesBindingImpl extends AtyDrivingGuidelinesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the root view in slot 0 contains an include tagged
        // view_common_title. mapBindings creates that layout's binding and stores it in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_tips_view, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_null_data, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_driving_guidelines, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_start, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_play, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fl, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.jps_video, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_driving_two, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_complete, 10);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows the flag to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyDrivingGuidelinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyDrivingGuidelinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the title binding. bindings[7], the view with
        // the id fl, becomes flContainer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[8]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the title binding's container, so a rebind the title binding requests
        // is forwarded here.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the root is held in a field. setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and the contained binding are set up, because the rebind it
        // requests may call executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title binding as well, so both are refreshed in one pass.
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
        // Pending work in the title binding counts as pending here, because executeBindings
        // carries it out.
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
        // Passed on so that the title binding follows the same lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Other ids have no observer and yield false.
                return onChangeTitleBinding((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to the whole object. It sets bit 0x1,
            // and returning true requests a rebind.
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
        // Runs the title binding's own pass after this binding's flags are cleared.
        executeBindingsOn(titleBinding);
    }
}
