/*
 * Connects the servers layout's views to AtyServersBinding fields and keeps one nested title
 * binding in step with this one. The static tables tell mapBindings where each view goes in a
 * 29-slot array: slot 0 is the root, slot 9 the included view_common_title, and slots 10 to 28 are
 * views found by id, which leaves slots 1 to 8 for views the layout tags. The private constructor
 * passes those slots to the superclass, wraps four of them in ItemSettingsImgBinding, then calls
 * invalidateAll so the first scheduled rebind runs executeBindings. mDirtyFlags, guarded by this,
 * records pending work until executeBindings clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the servers screen. It has no variables of its own; its only binding work is forwarding
 * rebinds to the included commonTitleBinding.
 */
public class AtyServersBindingImpl extends AtyServersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 equals the slot count given to mapBindings. setIncludes(0, ...) says the include
        // sits inside slot 0, and its binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {9},
            new int[] {com.weldabex.dlc.R.layout.view_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views start at slot 10 because slots 0 to 9 already hold the root, the tagged
        // views and the include.
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_item_bg, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_project_explain, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.after_buy_layout, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_after_buy, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_guida_alla, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_voice_operation, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.offcical_website_layout, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_offcical_website, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rlFacebook, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tvFacebook, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rlInstagram, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tvInstagram, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rlYoutube, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tvYoutube, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rlWx, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tvWx, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rl_call_server, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_call_server, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_commun_channal, 28);
    }
    // views
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView5;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView6;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView7;
    @Nullable
    private final com.weldabex.dlc.databinding.ItemSettingsImgBinding mboundView8;

    public AtyServersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AtyServersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the title binding, as
        // onFieldChange expects. The view arguments are positional: slot 12 fills the first view
        // field, slot 4 the second, and so on. Because many neighbours share a type, a wrong index
        // still compiles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding tag that mapBindings read on each tagged view, so these views hold no
        // binding marker afterwards.
        this.rowLayoutTwo.setTag(null);
        // A child binding is created only if its slot was filled; an empty slot leaves the field
        // null instead of throwing. Unlike commonTitleBinding, these four are not invalidated or
        // executed by this class.
        this.mboundView5 = bindings[5] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[5]) : null;
        this.mboundView6 = bindings[6] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[6]) : null;
        this.mboundView7 = bindings[7] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[7]) : null;
        this.mboundView8 = bindings[8] != null ? com.weldabex.dlc.databinding.ItemSettingsImgBinding.bind((View) bindings[8]) : null;
        this.rowLayoutFour.setTag(null);
        this.rowLayoutSeven.setTag(null);
        this.rowLayoutNine.setTag(null);
        this.columnLayoutTwo.setTag(null);
        // Registers this binding as the title binding's parent, so rebind requests from the child
        // go through this one.
        setContainedBinding(this.commonTitleBinding);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit (0x2) and drops any pending 0x1. The child is then
                // invalidated as well so that its own bindings run again.
                mDirtyFlags = 0x2L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the child is asked outside it. For example,
            // with flags at 0 but a dirty title binding, this still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so neither argument is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title binding observes lifecycle-aware data with the same owner as
        // this binding.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        // fieldId 0 marks any change in the child. Setting 0x1 and returning true lets the base
        // class schedule a rebind. For example, after invalidateAll (0x2) followed by a child
        // change, the flags are 0x3 until executeBindings runs.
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
            // Flags are zeroed before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
