/*
 * Concrete binding for a layout that binds no variables. The static tables give the included title
 * layout and each view id a slot. mapBindings fills a 20-slot array from the inflated tree, and
 * the private constructor casts each slot to its widget type and passes it to the parent.
 * Afterwards the only state is mDirtyFlags, guarded by this object's lock. invalidateAll and
 * changes reported by the title binding set bits; executeBindings clears them and forwards the
 * pass to that title binding, since nothing of its own is bound.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgmMainCar2BindingImpl extends FrgmMainCar2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count and must match the 20 given to mapBindings; slot 0 is the root, and
        // its include of view_common_title fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Views found by id take slots 2 to 19; for example statusTV takes slot 15, which the
        // constructor casts to a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.deviceSearchRL, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_search_tips, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.pb_search, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_tips, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_tips2, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help1, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help2, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_bluetooth, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_bluetooth2, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.searchFL, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_bluetooth_close, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_ble_status, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.statusTV, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.searchFL2, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw2, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw3, 19);
    }
    // dirty bits: 0x1 = title binding changed, 0x2 = everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    public FrgmMainCar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FrgmMainCar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of locally observed fields, matching the single case in onFieldChange.
        // Slots are passed in the parent's parameter order, so a slot cast to the wrong widget
        // type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.ListView) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Registering mineTop as a contained binding routes its rebind requests through this one;
        // setRootTag then records this binding on the root view.
        setContainedBinding(this.mineTop);
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones starting flags with 0x2 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier 0x1 bit; 0x2 alone already marks
                // everything dirty.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, because executeBindings only runs the title's bindings.
        mineTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the title is asked afterwards outside it;
            // either one being dirty counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for any id and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; other field ids return
        // false.
        switch (fieldId) {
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
            // Clearing before the nested pass means a change reported during it sets its bit again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineTop);
    }
}
