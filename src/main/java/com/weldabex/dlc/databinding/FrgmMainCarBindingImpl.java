/*
 * Concrete binding for frgm_main_car that fills every view field declared by FrgmMainCarBinding.
 * The static tables assign the included title layout and each view id a slot. mapBindings fills a
 * 19-slot array from the inflated tree, and the private constructor casts each slot into the
 * parent's fields. No variables are bound, so the only state is mDirtyFlags under this object's
 * lock. invalidateAll and title changes set bits; executeBindings clears them and runs only the
 * title binding's pending work.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgmMainCarBindingImpl extends FrgmMainCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots, the same count that mapBindings receives: slot 0 is the root and slot 1 takes
        // the view_common_title include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Slot numbers follow this table, not the parent's field order; lv_bluetooth, for example,
        // takes slot 17 and becomes bluetoothList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.deviceSearchRL, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_search_tips, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.pb_search, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_tips, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_tips2, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.searchFL, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_bluetooth_close, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_ble_status, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw2, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw3, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.statusTV, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help1, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help2, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_bluetooth, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_bluetooth2, 18);
    }
    // dirty bits: 0x1 = title binding changed, 0x2 = everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrgmMainCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrgmMainCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument list must follow the parent constructor's parameter order; slot 14
        // (statusTV) becomes statusButton, and slot 8 (searchFL) becomes searchFrame.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.ListView) bindings[17]
            , (android.widget.ListView) bindings[18]
            , (android.widget.ProgressBar) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout, whose tag is set to null once mapping is done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // As a contained binding, the title routes its rebind requests through this binding;
        // setRootTag then records this binding on the root view.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Last step, after all fields exist: the all-ones starting value becomes 0x2 and the first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding a pending 0x1; the full pass that 0x2
                // triggers covers it.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, because executeBindings only ever runs the title's
        // bindings.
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
        // Checked after the lock is released; a dirty title makes the whole binding pending.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; every call returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the title so both observe one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is requested; other ids return
            // false.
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
            // Cleared before the title runs, so a change arriving mid-pass marks the flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
}
