/*
 * Fills the medal screen's view fields from a 14-slot array built in one walk of the view tree:
 * slot 0 holds the root and slots 1 to 13 hold views found by id. The binding has no observed
 * fields, variables or includes, so its bind pass does nothing beyond clearing the dirty flag that
 * invalidateAll sets.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyMyMedalBindingImpl extends AtyMyMedalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // The slots here run from 1 to 13; slot 0 is always the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.publish_iv, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tvTitle, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_medal_share, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rl1, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_equipment_empty, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv1, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_equipment_pieces, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rv_equipment_medal, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_equipment_title, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rl2, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv2, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_milepost_pieces, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rv_milepost, 13);
    }

    public AtyMyMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot (13); adding an id at slot 14 would need this size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AtyMyMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the parent's parameter order: ivMedalShare comes
        // from slot 3, rootLayout from slot 0 and rlMilepost from slot 10, which holds id rl2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the root's binding tag before setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no child bindings, the single bit 0x1 stands for a full rebind.
     */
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
