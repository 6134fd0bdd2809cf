/*
 * Connects an inflated address-picking layout to the fields of AtyMovingSelectAddressBinding
 * through one array filled by mapBindings. The id table sets slots 1 to 14, and the root takes
 * slot 0. The private constructor casts the slots into the superclass arguments in argument order.
 * Slots 3, 4 and 0 each appear twice, so several superclass fields share one view object. Dirty
 * state is one long under the instance lock: invalidateAll sets bit 0 and queues a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_moving_select_address, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMovingSelectAddressBinding at slots 1 to 12.
 */
public class AtyMovingSelectAddressBindingImpl extends AtyMovingSelectAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor's casts depend on these slot numbers, so changing one means changing the
        // matching cast.
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_input, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_input_layout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_list, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_layout, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.search_layout, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.status_bar, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_text, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.cancel_text, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hint_text, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.current_location_layout, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.poi_selected_indicator, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyMovingSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root plus the highest table slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AtyMovingSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. The arguments follow the superclass
        // parameter order, not slot order: slot 3, a ListView, is cast and passed twice, and slots
        // 0 and 4 are passed again near the end.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.weldabex.dlc.views.StatusBarView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The superclass also receives slot 0. This field holds the same root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root so that setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true after construction until executeBindings runs, because invalidateAll
            // leaves bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although the layout has none to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never anything to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expression touches a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
