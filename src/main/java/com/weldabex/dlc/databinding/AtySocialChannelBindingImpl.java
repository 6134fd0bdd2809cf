/*
 * Binds the social-channel screen's views. The constructor has mapBindings walk the tree into 20
 * slots, with the root in slot 0 and nineteen id-mapped views in slots 1 to 19. It then passes
 * each slot to AtySocialChannelBinding in that class's parameter order. Nothing is observed and no
 * variables are bound. Rebinding therefore amounts to a single dirty flag that invalidateAll sets
 * to 0x1 and executeBindings resets to 0.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtySocialChannelBindingImpl extends AtySocialChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below 20, the size passed to mapBindings. A changed slot here
        // needs the matching bindings index in the private constructor changed as well.
        sViewsWithIds.put(AppResources.Id.labeled_s, 1);
        sViewsWithIds.put(AppResources.Id.search_bar_view, 2);
        sViewsWithIds.put(AppResources.Id.all_layout, 3);
        sViewsWithIds.put(AppResources.Id.fl_back, 4);
        sViewsWithIds.put(AppResources.Id.titleTv, 5);
        sViewsWithIds.put(AppResources.Id.ll_item_bg, 6);
        sViewsWithIds.put(AppResources.Id.qq_layout, 7);
        sViewsWithIds.put(AppResources.Id.tv_qq, 8);
        sViewsWithIds.put(AppResources.Id.qq_number_tv, 9);
        sViewsWithIds.put(AppResources.Id.wx_public_code_layout, 10);
        sViewsWithIds.put(AppResources.Id.tv_wx, 11);
        sViewsWithIds.put(AppResources.Id.wx_public_code_tv, 12);
        sViewsWithIds.put(AppResources.Id.wx_group_layout, 13);
        sViewsWithIds.put(AppResources.Id.fb_group_layout, 14);
        sViewsWithIds.put(AppResources.Id.fb_public_code_tv, 15);
        sViewsWithIds.put(AppResources.Id.yt_group_layout, 16);
        sViewsWithIds.put(AppResources.Id.yt_public_code_tv, 17);
        sViewsWithIds.put(AppResources.Id.is_group_layout, 18);
        sViewsWithIds.put(AppResources.Id.is_public_code_tv, 19);
    }

    public AtySocialChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) argument because the superclass constructor
        // needs the views and Java allows no statement before this() or super().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AtySocialChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to StatusBarView and slot 4 to FrameLayout; if the view at either id has
        // another type, construction throws ClassCastException. Slot 0, the root, goes to the
        // eleventh parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.views.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tag this view carried during mapping, leaving its tag free for app
        // code.
        this.rowLayoutSeven.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind is scheduled on a complete binding.
        // It also replaces the all-ones value from the field initializer with 0x1.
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
        // True from construction until the first executeBindings, because invalidateAll leaves 0x1
        // set and only executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: nothing in the views is bound to data, so there is nothing to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
