/*
 * Turns an inflated aty_publish_vote tree into numbered slots, passes them to the parent's fields,
 * and tracks refreshes with a dirty bitmask. Bit 0x2 marks a full invalidate, and bit 0x1 marks a
 * change reported by the included title binding. executeBindings clears both bits and then
 * refreshes only the title, because this layout binds no expressions of its own. The title binding
 * is kept in step for invalidation, pending checks and lifecycle owner.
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

public class AtyPublishVoteBindingImpl extends AtyPublishVoteBinding {

    /**
     * Slot 0, the root, includes view_common_title, whose binding lands in slot 1. The 15 is the
     * total slot count and must match the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 through 14, as listed in the comment below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 1 commonTitle
    // 2 ll_voting_title
    // 3 et_voting_title
    // 4 ll_content_title
    // 5 et_voting_content
    // 6 v1
    // 7 photo_sgv
    // 8 ll_closing_date
    // 9 tv_closing_date
    // 10 tv_closing_date1
    // 11 img_closing_date
    // 12 recyclerview_list
    // 13 iv_add_option
    // 14 tv_submit
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0, new String[] { "view_common_title" }, new int[] { 1 }, new int[] { AppResources.Layout.view_common_title }
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_voting_title, 2);
        sViewsWithIds.put(AppResources.Id.et_voting_title, 3);
        sViewsWithIds.put(AppResources.Id.ll_content_title, 4);
        sViewsWithIds.put(AppResources.Id.et_voting_content, 5);
        sViewsWithIds.put(AppResources.Id.v1, 6);
        sViewsWithIds.put(AppResources.Id.photo_sgv, 7);
        sViewsWithIds.put(AppResources.Id.ll_closing_date, 8);
        sViewsWithIds.put(AppResources.Id.tv_closing_date, 9);
        sViewsWithIds.put(AppResources.Id.tv_closing_date1, 10);
        sViewsWithIds.put(AppResources.Id.img_closing_date, 11);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 12);
        sViewsWithIds.put(AppResources.Id.iv_add_option, 13);
        sViewsWithIds.put(AppResources.Id.tv_submit, 14);
    }

    public AtyPublishVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array. Slot 0 is the root, slot 1 is the
        // title binding, and each id in sViewsWithIds goes to its listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AtyPublishVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example,
        // etVotingContent comes first and takes slot 5, the slot et_voting_content was mapped to.
        // The literal 1 is the single observed field, the title binding, which arrives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldabex.dlc.views.NoScrollGridView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Drops the tag that mapping read from the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitle);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-refresh
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Without this, a full refresh would not reach the included title views.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock writers use; the title's own pending state also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the title binding, is observed, so any other id returns
                // false.
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(ViewCommonTitleBinding CommonTitle, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other field change is reported as
        // unhandled and sets no bits.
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
            // Flags are cleared before the work, so bits set by a change arriving during the
            // refresh stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
