/*
 * Concrete binding for aty_stop_switch, a layout with twenty-seven id views and no includes.
 * mapBindings walks the inflated tree into a twenty-eight-slot array. The private constructor
 * casts slots 1 to 27 into the parent's fields in constructor order and keeps the LinearLayout
 * root of slot 0 privately; it then tags the root and schedules a pass. The only state is one
 * dirty-flag word: invalidateAll sets bit 0x1, hasPendingBindings reads it and executeBindings
 * clears it, since nothing is observed and no variables exist.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_stop_switch, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyStopSwitchBinding at slots 1 to 27.
 */
public class AtyStopSwitchBindingImpl extends AtyStopSwitchBinding {

    /**
     * Null, because there are no included layouts and every slot is found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot numbers from 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are fixed by the casts in the private constructor; for example, stop_frame
        // at slot 1 is cast to FrameLayout and passed first.
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_frame, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_image_one, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_image_two, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_image_three, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_image_four, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_image_five, 6);
        // Rows one to three are LinearLayouts at slots 7 to 9, and rows four to six are
        // RelativeLayouts at slots 10 to 12. Changing a row's view type in the layout would break
        // its cast.
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_one, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_two, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_three, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_four, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_five, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_six, 12);
        // stop_column at slot 13 is cast to LinearLayout.
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_column, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_list, 14);
        // Slot 15 is cast to the app's SwitchButton1 view.
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_switch, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_one, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_two, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_three, 18);
        // stop_row_seven sits at slot 19, between the third and fourth texts, and is cast to
        // RelativeLayout, so slot order is not grouped by view kind.
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_row_seven, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_four, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_five, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_six, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_seven, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_eight, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_nine, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_ten, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.stop_text_eleven, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyStopSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, the root plus 27 ids; this count must cover the highest slot number, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AtyStopSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root, which has no field in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on root so that binding that view again returns it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        // Queues a pending-bindings pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the bit set by invalidateAll has not been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so nothing marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
