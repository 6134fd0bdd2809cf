/*
 * Connects aty_club_disband, whose root view is itself a typed field, so slot 0 is cast and passed
 * on as rootLayout rather than kept separately. The included title bar is bound into slot 1 and
 * treated as a contained child. Invalidations, pending checks and rebinds all go on to it. This
 * binding's own flag word covers only whether a refresh is due.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_club_disband, a layout with no variables: the root takes slot 0, the views with ids (and
 * the included title bar) slots 1 to 6 in field order.
 */
public class AtyClubDisbandBindingImpl extends AtyClubDisbandBinding {

    /**
     * Sized 7 like the slot array; the include sits under slot 0 and its binding is placed in slot
     * 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids start at slot 2 because slots 0 and 1 are taken by the root and the include; tv1, for
     * example, goes to slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"view_common_title"},
        new int[] {1},
        new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
    sViewsWithIds.put(com.weldabex.dlc.R.id.tv1, 2);
    sViewsWithIds.put(com.weldabex.dlc.R.id.tv_select_reason, 3);
    sViewsWithIds.put(com.weldabex.dlc.R.id.et_supplementary_notes, 4);
    sViewsWithIds.put(com.weldabex.dlc.R.id.tv_num, 5);
    sViewsWithIds.put(com.weldabex.dlc.R.id.btn_next, 6);
    }

    /**
     * Seven slots, 0 to 6: the root, the include and five ids.
     */
    public AtyClubDisbandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * One local field is reserved for the nested title binding.
     */
    private AtyClubDisbandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The child is registered before the root's tag is cleared, and both steps come before
        // invalidateAll, which uses viewCommonTitle.
        setContainedBinding(this.viewCommonTitle);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets this binding's single bit and invalidates the title bar too, so a full refresh reaches
     * both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        viewCommonTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the title bar also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCommonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so updates inside the title bar do not set this binding's
     * flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After this binding's flags are cleared, the title bar's pending bindings run in the same
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewCommonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
