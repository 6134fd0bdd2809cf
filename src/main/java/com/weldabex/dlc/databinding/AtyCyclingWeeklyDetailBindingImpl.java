/*
 * Concrete binding for the weekly cycling detail layout. A static table maps sixteen view ids to
 * slots 1–16, and mapBindings fills a 17-slot array in one pass over the tree. The constructor
 * passes those slots to the base type and keeps the root LinearLayout privately. Nothing is
 * observed and no variables exist, so the dirty-flag methods only track a single whole-layout bit
 * that executeBindings clears.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyCyclingWeeklyDetailBindingImpl extends AtyCyclingWeeklyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so mapBindings gets null and every slot holds a plain view.
        sIncludes = null;
        // Each put gives a view id a slot number. The private constructor indexes bindings[] by
        // these numbers, so the two places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_share, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mine_nike_name, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.mine_head_iv, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_cycling, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_cycling_total, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_equipment_medal, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_equipment_empty, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_medal_num, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_equipment_pieces, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv_equipment_medal, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_name, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_share_qr_code, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyCyclingWeeklyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot (0) plus the sixteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AtyCyclingWeeklyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the base constructor's parameter order, so
        // bindings[16], the QR-code image, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // The root is slot 0. The base type has no field for it, because contentLayout is slot 5.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is set, so the first rebind is scheduled against a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it marks the whole layout for one pass.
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
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate. A pass only resets the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
