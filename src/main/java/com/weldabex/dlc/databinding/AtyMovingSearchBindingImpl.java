/*
 * Turns an inflated search layout into an AtyMovingSearchBinding whose view fields all come from
 * one array built by mapBindings. The id table decides each view's slot. The private constructor
 * casts slots 1 to 17 into the superclass fields and keeps slot 0, the root, in a private field of
 * this class. Dirty state is a single long read and written under the instance lock: invalidateAll
 * sets it and queues a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_moving_search, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMovingSearchBinding at slots 1 to 17.
 */
public class AtyMovingSearchBindingImpl extends AtyMovingSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the cast positions in the private constructor. A view
        // whose id is not in this table gets no slot.
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_iv, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.clear_icon, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.search_bar_layout, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.result_list, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.more_moving_tv, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.more_user_tv, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.history_layout, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.clear_history_text, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hot_layout, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.result_layout, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.empty_text, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_layout, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.status_bar, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.keyword_input, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.history_list, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hot_list, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.submit_text, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyMovingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root at slot 0 plus the 17 table slots. The array is sized from this count, so
        // adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AtyMovingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing observable is tracked. Slot 0 is not passed up here, so
        // the superclass gets only the 17 views that have ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.weldabex.dlc.views.NoScrollListView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weldabex.dlc.views.StatusBarView) bindings[13]
            , (com.weldabex.dlc.views.ClearEditText) bindings[14]
            , (com.weldabex.dlc.views.NoScrollListView) bindings[15]
            , (com.weldabex.dlc.views.NoScrollListView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is kept in this class's own field, apart from the views handed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation layout tag from the root, before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to bit 0 and queues the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout, because there are no variables to tell
                // apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, because the flag never
            // starts at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, so the call reports success but has no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flag under the lock is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
