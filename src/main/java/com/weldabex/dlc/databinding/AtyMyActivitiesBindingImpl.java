/*
 * Maps an inflated aty_my_activities view tree to the fields of AtyMyActivitiesBinding and keeps a
 * single dirty flag for a layout that has no variables or includes. mapBindings places the root at
 * slot 0 and the six listed ids at slots 1 to 6, and the private constructor casts them in that
 * order. invalidateAll, hasPendingBindings and executeBindings share the flag under the instance
 * lock. A binding pass only resets the flag, because nothing is bound.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_my_activities, a layout with no variables: the root takes slot 0,  the views with ids
 * the following slots in field order.
 */
public class AtyMyActivitiesBindingImpl extends AtyMyActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_strategy, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_pu_add, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tab_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vp_mine, 6);
    }

    public AtyMyActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus ids 1 to 6. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyMyActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there are no observers. Slots go to the superclass in the order
        // of its constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view after the layout tag of slot 0 was cleared just
        // above.
        setRootTag(root);
        // Turns the all-ones start value into bit 0 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means the whole layout needs a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the start value before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // No included binding exists to pass the owner on to, so only the base class records it.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, any localFieldId of 0 or more falls through to return
        // false, and no bit is set.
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
            // Resets the flag and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
