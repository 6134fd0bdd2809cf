/*
 * Maps an inflated push-settings tree into 26 numbered slots and passes them to the parent's
 * fields. The fields include a root LinearLayout, an included title binding, three SwitchButtons
 * and several text, image and layout views. Refreshing uses a dirty bitmask: 0x2 for a full
 * invalidate and 0x1 for a change reported by the title binding. executeBindings clears the mask
 * and then refreshes only the title, since no expressions are bound here. The title binding
 * follows this one for invalidation, pending checks and lifecycle owner.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldabex.dlc.AppResources;

public class AtyPushSettingsBindingImpl extends AtyPushSettingsBinding {

    /**
     * Slot 0, the root, includes view_common_title, whose binding fills slot 1. The 26 must equal
     * the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot, 2 through 25, in the order listed below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 1 titleBar
    // 2 rl_push_close
    // 3 tvNotify
    // 4 imgClose
    // 5 tvOpenTip
    // 6 rl1
    // 7 imgNutifySystem
    // 8 tv_settings_msg
    // 9 tv_product_msg
    // 10 sb_settings_msg
    // 11 rl2
    // 12 imgNutifyActivity
    // 13 tv_moving_msg
    // 14 sb_moving_msg
    // 15 tv_activity_notification
    // 16 rl_interaction_msg
    // 17 imgNutifyZan
    // 18 tv_interaction_msg
    // 19 tv_foll_msg
    // 20 img11
    // 21 rl_device_msg
    // 22 imgNutifyDevice
    // 23 tv_device_msg
    // 24 sb_device_msg
    // 25 tv_equipment_msg
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
                0, new String[] { "view_common_title" }, new int[] { 1 }, new int[] { AppResources.Layout.view_common_title }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.rl_push_close, 2);
        sViewsWithIds.put(AppResources.Id.tvNotify, 3);
        sViewsWithIds.put(AppResources.Id.imgClose, 4);
        sViewsWithIds.put(AppResources.Id.tvOpenTip, 5);
        sViewsWithIds.put(AppResources.Id.rl1, 6);
        sViewsWithIds.put(AppResources.Id.imgNutifySystem, 7);
        sViewsWithIds.put(AppResources.Id.tv_settings_msg, 8);
        sViewsWithIds.put(AppResources.Id.tv_product_msg, 9);
        sViewsWithIds.put(AppResources.Id.sb_settings_msg, 10);
        sViewsWithIds.put(AppResources.Id.rl2, 11);
        sViewsWithIds.put(AppResources.Id.imgNutifyActivity, 12);
        sViewsWithIds.put(AppResources.Id.tv_moving_msg, 13);
        sViewsWithIds.put(AppResources.Id.sb_moving_msg, 14);
        sViewsWithIds.put(AppResources.Id.tv_activity_notification, 15);
        sViewsWithIds.put(AppResources.Id.rl_interaction_msg, 16);
        sViewsWithIds.put(AppResources.Id.imgNutifyZan, 17);
        sViewsWithIds.put(AppResources.Id.tv_interaction_msg, 18);
        sViewsWithIds.put(AppResources.Id.tv_foll_msg, 19);
        sViewsWithIds.put(AppResources.Id.img11, 20);
        sViewsWithIds.put(AppResources.Id.rl_device_msg, 21);
        sViewsWithIds.put(AppResources.Id.imgNutifyDevice, 22);
        sViewsWithIds.put(AppResources.Id.tv_device_msg, 23);
        sViewsWithIds.put(AppResources.Id.sb_device_msg, 24);
        sViewsWithIds.put(AppResources.Id.tv_equipment_msg, 25);
    }

    public AtyPushSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 26-slot array by walking root. Slots 0 and 1 are set from the root and the
        // include, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AtyPushSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameter list, not slot order. For example, the first
        // argument is slot 20 (img11), and the third SwitchButton argument is slot 10, mapped from
        // sb_settings_msg. The 1 counts the title binding as the only observed field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapping read from the root, which slot 0 assigned to layoutFirst.
        this.layoutFirst.setTag(null);
        // Registers the title binding as contained in this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules a full refresh so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is folded into the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well, or a full refresh would leave its views stale.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags. The title's own
            // pending state also makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both bindings get the same owner so the title observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title binding, registered by the 1 passed to the
                // superclass. No other id is handled.
                return onChangeMboundView01((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(ViewCommonTitleBinding MboundView01, int fieldId) {
        // Only field id 0 sets the 0x1 bit. Other field ids return false and leave the mask
        // unchanged.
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
            // Clearing first means a change during the title refresh leaves a new bit set instead
            // of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
