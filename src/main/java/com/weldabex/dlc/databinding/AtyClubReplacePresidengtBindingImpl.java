/*
 * Builds the view binding for a screen with fourteen id-tagged views and an included
 * view_common_title layout, and keeps that included title binding in step with this one. The
 * public constructor has mapBindings walk the inflated tree into a 16-slot array. The private
 * constructor then hands each slot to the superclass by position. Rebinding is driven by a
 * dirty-flag word: invalidateAll and onChangeTitleBar set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the title binding's own pass.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 替换社长
 */
public class AtyClubReplacePresidengtBindingImpl extends AtyClubReplacePresidengtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are the root at 0, the included title at 1 and the fourteen ids at 2 to 15.
        // The same count is passed to mapBindings and must cover the largest slot used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view_common_title layout included under the view at slot 0 is bound as a child
        // binding and stored at slot 1.
        sIncludes.setIncludes(0, 
                new String[] {"view_common_title"},
                new int[] {1},
                new int[] {com.weldabex.dlc.R.layout.view_common_title});
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_next goes to
        // slot 15, which the private constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv1, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_new_president, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv2, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_club_email, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.et_club_email, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_wechat, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll3, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.et_club_wechat, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv3, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_select_reason, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll5, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.et_supplementary_notes, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tvNum, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.btn_next, 15);
    }

    public AtyClubReplacePresidengtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AtyClubReplacePresidengtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the title binding that
        // onFieldChange handles. Views are passed in the superclass's parameter order, not slot
        // order, so adding a view means editing both the id map and this argument list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Registering as container comes before invalidateAll below, so the title binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.titleBar);
        // Clears the tag on listLayout that mapBindings used to locate it. setRootTag then records
        // this binding on the root view.
        this.listLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; bit 0 is left for changes reported by the title binding.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so both are rebound in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the title binding counts as pending here even when this
        // binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any variableId; true is returned regardless of the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so both follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the title binding, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.weldabex.dlc.databinding.ViewCommonTitleBinding TitleBar, int fieldId) {
        // fieldId 0 stands for a change to the whole child object. Setting bit 0 and returning
        // true lets the base class schedule a rebind; any other fieldId is ignored.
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
            // Flags are cleared before the child runs, so a change reported during the pass sets
            // fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; the pass consists of running the title
        // binding's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
