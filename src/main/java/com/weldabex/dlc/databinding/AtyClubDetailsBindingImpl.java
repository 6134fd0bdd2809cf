/*
 * Connects the aty_club_details layout to typed references for its app bar, toolbar, cover, logo,
 * member images, tabs, text fields and pager, with no variables to bind. mapBindings fills a
 * 25-slot array from the id table, and the private constructor hands each slot, cast, to the
 * superclass. One dirty-flag word under the instance lock tracks whether a rebind is due.
 * invalidateAll sets it and schedules work, and executeBindings resets it without changing any
 * view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_club_details, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyClubDetailsBinding at slots 1 to 24.
 */
public class AtyClubDetailsBindingImpl extends AtyClubDetailsBinding {

    /**
     * No include tags exist in this layout, so there are no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids from the layout map to slots 1 to 24, and the slot decides which constructor parameter
     * receives the view. For example, app_bar goes to slot 1 and is cast to AppBarLayout, and
     * viewPager goes to slot 24 and is cast to ViewPager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.R.id.app_bar, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_name, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.imgShare, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_back, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_club_cover, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_club_logo, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_more, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_info, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_top, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_join, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_member1, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_member2, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.img_member3, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_layout, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_level, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.toolbar, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_intro, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_notice, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_ride_count, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_ride_distance, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_member_count, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_join_button, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.viewPager, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 25 slots: the root at 0 plus 24 id slots, the highest being 24.
     */
    public AtyClubDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields, since nothing is observed. Each cast must fit the view's real class.
     * Slots 12 to 14, for instance, must hold RoundSimpleImageView instances, or the cast throws
     * ClassCastException.
     */
    private AtyClubDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[12]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[13]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // Slot 0 is the root, which mapBindings found by its tag. The tag is reset to null
        // afterwards, and setRootTag then marks the root as belonging to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so the flags change from all ones to 0x1 and a rebind
        // is requested.
        invalidateAll();
    }

    /**
     * Takes the lock so that the flag write cannot interleave with executeBindings clearing it,
     * then schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag word is nonzero; the only path back to 0 is executeBindings.
     */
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

    /**
     * Always false, as the binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags only; no expression in this layout writes to a view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
