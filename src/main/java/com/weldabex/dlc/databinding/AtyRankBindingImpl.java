/*
 * Maps an inflated rank layout into 14 numbered slots and passes slots 1 to 13 to the parent's
 * fields. The root LinearLayout is held privately because it is not passed up. There are no
 * included layouts and no observed fields. The dirty mask has one bit, 0x1, set by invalidateAll.
 * executeBindings only clears that bit, since nothing is bound.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyRankBindingImpl extends AtyRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root. It is kept here because the superclass call receives slots 1 to 13 only.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 1 line
    // 2 bottom_layout
    // 3 back_iv
    // 4 day_rank_tv
    // 5 week_rank_tv
    // 6 all_rank_tv
    // 7 vPager
    // 8 ll_disconnect
    // 9 im_tips
    // 10 ll_disconnect_tips
    // 11 tv_1
    // 12 tv_please_connect
    // 13 location_close_iv_2
    private long mDirtyFlags = -1L;

    static {
        // This layout includes no other layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.line, 1);
        sViewsWithIds.put(AppResources.Id.bottom_layout, 2);
        sViewsWithIds.put(AppResources.Id.back_iv, 3);
        sViewsWithIds.put(AppResources.Id.day_rank_tv, 4);
        sViewsWithIds.put(AppResources.Id.week_rank_tv, 5);
        sViewsWithIds.put(AppResources.Id.all_rank_tv, 6);
        sViewsWithIds.put(AppResources.Id.vPager, 7);
        sViewsWithIds.put(AppResources.Id.ll_disconnect, 8);
        sViewsWithIds.put(AppResources.Id.im_tips, 9);
        sViewsWithIds.put(AppResources.Id.ll_disconnect_tips, 10);
        sViewsWithIds.put(AppResources.Id.tv_1, 11);
        sViewsWithIds.put(AppResources.Id.tv_please_connect, 12);
        sViewsWithIds.put(AppResources.Id.location_close_iv_2, 13);
    }

    public AtyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AtyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the first one is slot 6
        // (all_rank_tv) and the last is slot 5 (week_rank_tv). The 0 means no observed fields,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.weldabex.dlc.views.NoScrollViewPager) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists here, so a full invalidate is 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, only this mask decides whether a refresh is pending.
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
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole refresh, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
