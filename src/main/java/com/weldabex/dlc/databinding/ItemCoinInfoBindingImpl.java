/*
 * Implements ItemCoinInfoBinding with the data binding library: it maps the root LinearLayout and
 * five views by ID into slots and hands them to the superclass. No variables or observable fields
 * are bound, so the dirty flags are the only state. invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether any are set.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ItemCoinInfoBindingImpl extends ItemCoinInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to its slot in the bindings array. Slot 0 is the root, so mapBindings below
        // is given six slots: the root plus these five.
        sViewsWithIds.put(AppResources.Id.root_view, 1);
        sViewsWithIds.put(AppResources.Id.image1_iv, 2);
        sViewsWithIds.put(AppResources.Id.coin_title_tv, 3);
        sViewsWithIds.put(AppResources.Id.coin_time_tv, 4);
        sViewsWithIds.put(AppResources.Id.coin_value_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCoinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Views are handed over by slot, in the
        // order coin_time_tv, coin_title_tv, coin_value_tv, image1_iv, root_view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll marks it dirty so
        // the first rebind runs executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0, the only flag this class
                // uses.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags, since there are no variables to push to the views;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
