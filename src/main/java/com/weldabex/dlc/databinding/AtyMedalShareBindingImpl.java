/*
 * Maps the aty_medal_share view tree into the slots of AtyMedalShareBinding and runs the binding
 * cycle for a layout whose views take no bound values. The public constructor asks mapBindings for
 * a 16-entry array, and the private one casts each entry and hands it to the superclass. A single
 * dirty bit in mDirtyFlags is set by invalidateAll and cleared by executeBindings, and it is all
 * that hasPendingBindings reports. No local field or included binding is watched.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_medal_share, a layout with no variables: the root takes slot 0,  the views with ids
 * the following slots in field order.
 */
public class AtyMedalShareBindingImpl extends AtyMedalShareBinding {

    /**
     * Null because the layout includes no other binding layout, so mapBindings creates no child
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes, and mapBindings uses them to place each
        // view that has an id. For example, the view with share_text goes to slot 3 and reaches
        // the superclass as the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title_layout, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.share_text, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.share_content_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.head_image, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.nick_name_text, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.medal_num_text, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.milepost_pieces_text, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.milepost_medal_list, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.milepost_empty_text, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.equipment_pieces_text, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.equipment_medal_list, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.equipment_empty_text, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.qr_code_image, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.publish_image, 15);
    }

    public AtyMedalShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot used (15), so the array holds the root at 0 plus
        // the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AtyMedalShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered for this binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so that later lookups for that view through
        // DataBindingUtil return this object.
        setRootTag(root);
        // At this point the field initializer has already set mDirtyFlags to all ones;
        // invalidateAll replaces that with the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets, and any nonzero value means a pass is
                // due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, rather than binding at
        // once.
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
        // Ignores the value and reports success for every id, since nothing in this class stores a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view here takes a bound value; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
