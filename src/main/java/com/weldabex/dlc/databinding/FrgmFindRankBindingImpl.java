/*
 * Builds the data binding for its layout from a fixed table of view ids to slots 1 to 12, with the
 * root at slot 0, and keeps one dirty flag. The public constructor has mapBindings fill a 13-slot
 * array, and the private one casts each slot to the type the superclass expects. There are no
 * variables and no observed fields, so invalidateAll only sets the flag and asks for a rebind, and
 * executeBindings only clears it. hasPendingBindings is therefore true only between those two
 * calls.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class FrgmFindRankBindingImpl extends FrgmFindRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slot indices in the array that mapBindings returns; slot 0 is left out
        // because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.rank_tv, 1);
        sViewsWithIds.put(AppResources.Id.rank_tv_meg, 2);
        sViewsWithIds.put(AppResources.Id.head_img, 3);
        sViewsWithIds.put(AppResources.Id.nick_name_tv, 4);
        sViewsWithIds.put(AppResources.Id.mileage_tv, 5);
        sViewsWithIds.put(AppResources.Id.mileage_tv_meg, 6);
        sViewsWithIds.put(AppResources.Id.top_layout, 7);
        sViewsWithIds.put(AppResources.Id.tv_location, 8);
        sViewsWithIds.put(AppResources.Id.location_content_tv, 9);
        sViewsWithIds.put(AppResources.Id.location_close_iv, 10);
        sViewsWithIds.put(AppResources.Id.rank_layout, 11);
        sViewsWithIds.put(AppResources.Id.rank_rlv, 12);
    }

    public FrgmFindRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must stay one more than the largest slot index, 12, or slot 12 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgmFindRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed,
        // bindings[3], is the head_img view from the table.
        super(bindingComponent, root, 0
                , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        // the root layout, also handed to the superclass above
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first binding pass is scheduled right after
        // construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
