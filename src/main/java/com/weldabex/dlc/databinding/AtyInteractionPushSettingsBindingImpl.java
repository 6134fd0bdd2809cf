/*
 * Concrete binding for aty_interaction_push_settings that owns a nested ViewCommonTitleBinding for
 * the included title. Construction maps the views, links the nested binding as contained, and
 * invalidates both bindings. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title binding, which keeps the two in step. One observable
 * slot, index 0, stands for the title; a change reported through it sets bit 0 of the dirty flags.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyInteractionPushSettingsBindingImpl extends AtyInteractionPushSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots for mapBindings. The include under the root view (slot 0) uses layout
        // view_common_title, and its binding lands in slot 1, which the constructor casts to
        // ViewCommonTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // The remaining ids take slots 2 to 13, three per row: row layout, label, then switch. For
        // example, rl3 is at 8, tv_concerned_msg at 9 and sb_concerned_msg at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl1, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_comment_msg, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_comment_msg, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl2, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_give_msg, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_give_msg, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl3, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_concerned_msg, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_concerned_msg, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl4, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_sign_reminder, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_sign_reminder, 13);
    }

    public AtyInteractionPushSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AtyInteractionPushSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot for the title. The switches are
        // passed in the parent's parameter order, not slot order: sbConcernedMsg comes from slot
        // 10 and sbGiveMsg from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.llRoot.setTag(null);
        // Links the title binding to this one, so the title's rebind requests go through this
        // binding.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. The title keeps its own flags, so it is invalidated
                // as well.
                mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // clear.
        if (includedTitle.hasPendingBindings()) {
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
        // Forwards the owner so the title binding observes the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(ViewCommonTitleBinding IncludedTitle, int fieldId) {
        switch (fieldId) {
            // A change reported with field id 0 sets bit 0 and returns true to ask for a rebind;
            // other field ids are ignored.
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
        // After the flags are cleared, the title's pending bindings run as well, so a single pass
        // on this binding refreshes both.
        executeBindingsOn(includedTitle);
    }
    // Bit 0: included title changed; bit 1: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
