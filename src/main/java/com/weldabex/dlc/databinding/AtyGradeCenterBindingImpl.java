/*
 * Concrete binding for aty_grade_center. It finds each view by resource id, hands the views to the
 * abstract parent, and keeps one dirty-flag word that the rebind cycle checks. The layout declares
 * no variables or observables, so a rebind only clears that word. The static id table is shared by
 * all instances and read on each construction through mapBindings.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyGradeCenterBindingImpl extends AtyGradeCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Slot 0 holds the tagged
        // root, so the ids start at 1. These slot numbers must match the indexes the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.strategy, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_experience, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mine_head_iv, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mine_grade, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mine_nike_name, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_grade_start, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_grade_end, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.sb_grade, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_grade, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.viewB, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.view13, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_current_privileges, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list, 16);
    }

    public AtyGradeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids in sViewsWithIds. mapBindings walks the
        // tree once, and the array only feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AtyGradeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. For example, llTitle
        // comes from slot 1 (ll_title), recyclerView from slot 16 (recyclerview_list), and llRoot
        // from slot 0, the root itself.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tag the inflater left on the root layout. setRootTag then stores this
        // binding on the root so the library can find it from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. Assigning instead of or-ing also collapses the all-ones
                // start value to that one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so their
        // updates are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id and value are accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so clearing the flags under the lock is the whole
        // rebind. hasPendingBindings then reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Bit 0: full rebind requested; all bits set until the first bind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
