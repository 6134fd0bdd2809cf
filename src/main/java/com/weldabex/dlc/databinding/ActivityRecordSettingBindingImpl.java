/*
 * Concrete binding for activity_record_setting, with no variables and no observed fields. It maps
 * the inflated tree into a 16-slot array, hands the views to the base constructor and wraps three
 * mapped views in ItemSettingsImgBinding. Its dirty flag uses a single bit, so executeBindings
 * only clears it and runs the included title's bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to that title.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRecordSettingBindingImpl extends ActivityRecordSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Built from slots 3 and 4 when those views exist, and null otherwise.
     */
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView2;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView3;
    /**
     * The title binding from slot 6. It is the only contained binding, so all forwarding below
     * goes to it.
     */
    @Nullable
    private final com.weldabex.dlc.databinding.ViewCommonTitleBinding mboundView41;

    static {
        // Slot 0, the root, includes view_common_title at slot 6 of the 16-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {6},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Ids without expressions get the fixed slots 5 and 7 to 15. For example, unitsw lands in
        // slot 13 and becomes both unitsw and unitSwitch in the base.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.language_img, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title_bleow_line, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.black_screen_rl, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.black_screen_tv, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.black_screen_sw, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.unit_change_layout, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_unit, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.unitsw, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_left_widget, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_right_widget, 15);
    }

    public ActivityRecordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRecordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange returning
        // false. Slot 5, mapped from language_img, is wrapped as firstRow, while the base's
        // languageImg field is the plain view in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (bindings[5] != null) ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[13]
            );
        this.languageImg.setTag(null);
        this.mboundView41 = (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        // A null slot gives a null binding instead of a bind call on null.
        this.mboundView2 = (bindings[3] != null) ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[3]) : null;
        this.mboundView3 = (bindings[4] != null) ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[4]) : null;
        this.languageRl.setTag(null);
        this.lineOne.setTag(null);
        setRootTag(root);
        // Called last so all fields are assigned before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; the true result reports success even for
        // unknown ids.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags stops hasPendingBindings from reporting work on this binding, while
        // the title still runs its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView41);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the title on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
