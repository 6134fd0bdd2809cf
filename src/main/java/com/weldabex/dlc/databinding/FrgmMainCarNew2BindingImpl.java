/*
 * Concrete binding for frgm_main_car_new2 that fills every view field of FrgmMainCarNew2Binding,
 * including the ViewPager. The static tables give the included title layout and each view id a
 * slot. mapBindings fills a 21-slot array from the inflated tree, and the private constructor
 * casts each slot into the parent's fields. No variables are bound, so the only state is
 * mDirtyFlags, guarded by this object's lock. invalidateAll and title changes set bits, and
 * executeBindings clears them and runs only the title binding's pending work.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgmMainCarNew2BindingImpl extends FrgmMainCarNew2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots, matching the count passed to mapBindings; the root is slot 0 and the
        // view_common_title include fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // vp_carmanager takes slot 2, so deviceSearchRL starts at 3 and the last id,
        // imgMainCarFrgmSearchBw3, ends at 20.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vp_carmanager, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.deviceSearchRL, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_search_tips, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.pb_search, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_tips, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_tips2, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help1, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_search_help2, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_bluetooth, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lv_bluetooth2, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.searchFL, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sdv_bluetooth_close, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_ble_status, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.statusTV, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.searchFL2, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw2, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgMainCarFrgmSearchBw3, 20);
    }
    // dirty bits: 0x1 = title binding changed, 0x2 = everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrgmMainCarNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FrgmMainCarNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FrgmMainCarNew2Binding's parameter order: slot 17 (searchFL2) becomes
        // searchFrame2, and slot 2, the ViewPager, is passed last as carManagerPager. A slot cast
        // to the wrong type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.ListView) bindings[11]
            , (android.widget.ListView) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout in slot 0 has its tag set to null once mapping is done.
        this.rootLayout.setTag(null);
        // Registering the title as a contained binding routes its rebind requests through this
        // one; setRootTag then records this binding on the root view.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Runs only after every field is assigned; it replaces the all-ones starting flags with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the flags, discarding a pending 0x1; one full pass covers both.
                mDirtyFlags = 0x2L;
        }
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
        // Asked outside the lock; a title with pending work makes this binding pending as well.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and any value, null included, yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding receives the same owner so both follow one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title binding, is the only observed field, matching the count of 1
        // given to the parent; other ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true to request a rebind; any other field id
            // returns false.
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
            // Flags are cleared before the title pass, so a change reported while it runs sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The whole pass consists of executing the included title binding's pending work.
        executeBindingsOn(titleBinding);
    }
}
