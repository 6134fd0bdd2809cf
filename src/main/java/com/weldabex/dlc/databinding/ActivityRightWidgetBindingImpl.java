/*
 * Concrete binding for the right widget layout. It maps the inflated view tree into a fixed array
 * of slots, casts each slot into the fields declared by ActivityRightWidgetBinding, and keeps the
 * included title layout as a nested binding. The layout has no variables or observables, so its
 * pending state is a single dirty flag. Executing bindings only clears that flag and forwards to
 * the nested title binding. Invalidation, pending checks and lifecycle owner changes are passed on
 * to that nested binding too.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRightWidgetBindingImpl extends ActivityRightWidgetBinding  {

    /**
     * Slot 0, the root, includes view_common_title in slot 1. The size of 30 matches the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Maps each view id to its slot. Slots 2 to 29 are filled by id, so together with the root
        // and the include, every one of the 30 slots has a source.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title_bleow_line, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.average_speed_layout, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_average_speed, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.average_speed_sw, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.max_speed_layout, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_max_speed, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.max_speed_sw, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.this_mileage_rl, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_this_mileage, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.this_mileage_sw, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.battery_rl, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_battery, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.battery_sw, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.current_layout, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_current, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.current_sw, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.voltage_layout, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_voltage, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.voltage_sw, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.power_layout, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_power, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.power_sw, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.compass_layout, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_compass, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.compass_sw, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.dashboard_layout, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_dashboard, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.dashboard_sw, 29);
    }
    /**
     * Starts with every bit set, so bindings are pending from construction; invalidateAll then
     * narrows it to the single bit 0x1 this layout uses. It is read and written only under this
     * instance's lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.weldabex.dlc.databinding.ViewCommonTitleBinding mboundView1;

    public ActivityRightWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 30-slot array, with each view placed at the slot
        // given by sIncludes or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRightWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For example, average_speed_layout is put
        // at slot 3, so bindings[3] is the first RelativeLayout argument. Changing a slot number
        // in one place only gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.suke.widget.SwitchButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.suke.widget.SwitchButton) bindings[20]
            );
        // Slot 1 holds the title's binding object and not a view, because it was registered as an
        // include.
        this.mboundView1 = (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1];
        // Registers the nested binding with the base class so it is treated as part of this one.
        setContainedBinding(this.mboundView1);
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but the nested invalidation and the rebind request run
        // outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means this binding itself still has
            // work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title binding counts as well, so a caller waiting for no pending bindings
        // also waits for the title.
        if (mboundView1.hasPendingBindings()) {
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
        // Forwarded so the included title uses the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change
        // notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested call; this layout has no expressions of its
            // own to evaluate.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this pass.
        executeBindingsOn(mboundView1);
    }
}
