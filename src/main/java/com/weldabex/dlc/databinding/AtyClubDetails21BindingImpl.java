/*
 * Concrete binding for the second club details layout. mapBindings collects the root and 23
 * ID-bearing views in one pass. The private constructor casts each slot to its view type and hands
 * all 24 to the parent constructor in that constructor's parameter order. After that the object
 * keeps only a dirty-flag word. With no variables or observed fields, invalidateAll sets the flag,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyClubDetails21BindingImpl extends AtyClubDetails21Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the mapBindings array, counting from 1 because slot 0 is
     * the root. tv_club_aim is the only entry taken from R.id and gets the last slot, 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.iv_strategy, 4);
        sViewsWithIds.put(AppResources.Id.iv_more, 5);
        sViewsWithIds.put(AppResources.Id.iv_setting, 6);
        sViewsWithIds.put(AppResources.Id.llBg, 7);
        sViewsWithIds.put(AppResources.Id.tv_club_name, 8);
        sViewsWithIds.put(AppResources.Id.ll_club_member, 9);
        sViewsWithIds.put(AppResources.Id.rsi_img_one, 10);
        sViewsWithIds.put(AppResources.Id.rsi_img_two, 11);
        sViewsWithIds.put(AppResources.Id.rsi_img_three, 12);
        sViewsWithIds.put(AppResources.Id.tv_club_member, 13);
        sViewsWithIds.put(AppResources.Id.tv_explain, 14);
        sViewsWithIds.put(AppResources.Id.tv_notice, 15);
        sViewsWithIds.put(AppResources.Id.tv_add_car_model, 16);
        sViewsWithIds.put(AppResources.Id.v1, 17);
        sViewsWithIds.put(AppResources.Id.tab_layout, 18);
        sViewsWithIds.put(AppResources.Id.vp_mine, 19);
        sViewsWithIds.put(AppResources.Id.iv_club_head, 20);
        sViewsWithIds.put(AppResources.Id.tv_club_go, 21);
        sViewsWithIds.put(AppResources.Id.btn_publish, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_aim, 23);
    }

    public AtyClubDetails21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 24 is the 23 IDs plus the root, so adding an ID means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AtyClubDetails21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent constructor's parameter order, not slot order. btn_publish
        // (slot 22) comes first, iv_club_head (slot 20) second, and the three round images go in
        // as slots 10, 12 and 11. A cast that does not match the view class actually inflated
        // throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[10]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[12]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag of the view held in layoutMembers. setRootTag then stores this binding on
        // the root, where DataBindingUtil.getBinding finds it.
        this.layoutMembers.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders writes of mDirtyFlags against the reads in hasPendingBindings and
        // executeBindings. requestRebind is called after the lock is released.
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
            // The layout declares no variables, so no id is stored and true comes back for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this has nothing to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
