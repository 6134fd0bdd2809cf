/*
 * Builds the aty_traveling_track_en binding: mapBindings locates eighteen views once, slots 1 to
 * 17 go to the superclass constructor in order, and the root from slot 0 stays private as
 * mboundView0. Nothing is bound from data, so the methods after the constructor only manage one
 * dirty flag. invalidateAll sets that flag and requests a rebind, and executeBindings clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_traveling_track_en, a layout with no variables: the root at slot 0, the views in the order
 * of the constructor of AtyTravelingTrackEnBinding at slots 1 to 17.
 */
public class AtyTravelingTrackEnBindingImpl extends AtyTravelingTrackEnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers follow the superclass constructor's parameters. For example,
        // track_en_drawee_one at 3 comes before track_en_column at 4, and the ten text views fill
        // 8 to 17.
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_row, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_frame, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_drawee_one, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_column, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_row_two, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_drawee_two, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_drawee_three, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_one, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_two, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_three, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_four, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_five, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_six, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_seven, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_eight, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_nine, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.track_en_text_ten, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyTravelingTrackEnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eighteen slots, index 0 for the root and 1 to 17 for the id'd views, so the
        // count is one more than the highest number above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AtyTravelingTrackEnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, so no field listeners are
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is cast as a LinearLayout, so the layout's outermost element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the rebind it schedules sees a fully built
        // binding.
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
        // Reads the flag under the same lock that executeBindings uses when it clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, though the layout declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change report is ignored, as no local field is observed.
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
