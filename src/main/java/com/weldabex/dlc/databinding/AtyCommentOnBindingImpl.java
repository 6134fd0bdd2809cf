/*
 * Builds the aty_comment_on binding by letting mapBindings walk the inflated tree into a 33-slot
 * array, then handing the slots to the superclass constructor by position. No layouts are included
 * and no fields are observed, so the update cycle is bookkeeping only. invalidateAll sets bit 0
 * and requests a rebind, and hasPendingBindings reports whether the bit is set. executeBindings
 * clears the bit without touching any view. Every view reference is fixed once in the constructor
 * and read through the superclass's public fields.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyCommentOnBindingImpl extends AtyCommentOnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so there are no child bindings to contain, invalidate or
        // execute.
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 32, with slot 0 for the root. For example,
        // R.id.more_iv is slot 32, which the private constructor casts to TextView and passes as
        // moreIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.search_bar_view, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.alllayout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_tv, 3);
        // The view with id back_tv sits in slot 4 and is cast to ImageView as backIv.
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_tv, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.right_tv, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.imgReport, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.scrollView2, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.head_img, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.nice_name_tv, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.time_tv, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.care_tv, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moving_content_tv, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.video_layout, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.video_iv, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.photo_rv, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.agree_layout, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.recyclerView, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moving_sv_null, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moving_tv_null, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_layout, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moving_bt_hf, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moving_et_hf, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.moving_iv_fs, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sc_ll, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sc_tv, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.agree_ll, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.agree_tv, 28);
        sViewsWithIds.put(com.weldabex.dlc.R.id.reply_ll, 29);
        sViewsWithIds.put(com.weldabex.dlc.R.id.reply_tv, 30);
        sViewsWithIds.put(com.weldabex.dlc.R.id.more_ll, 31);
        sViewsWithIds.put(com.weldabex.dlc.R.id.more_iv, 32);
    }

    public AtyCommentOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus the 32 mapped ids. It must exceed the largest slot used, 32, for
        // every index below to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private AtyCommentOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Arguments follow the superclass parameter order, so
        // bindings[0], the root, is the fifth argument and becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.weldabex.dlc.views.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tag mapBindings used on the root layout; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with bit 0 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the flag word is the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any variableId; true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
