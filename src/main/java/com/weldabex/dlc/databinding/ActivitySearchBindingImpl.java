/*
 * Concrete binding for the search layout. It collects the root and ten id-tagged views in one pass
 * over the tree and hands them to the abstract parent's constructor. The layout declares no
 * variables or observables, so the dirty flag only moves between pending and clear, and
 * executeBindings has nothing to write into the views.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is left for the
        // root, so ll_title lands in bindings[1] and vPager in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.img_search_black, 2);
        sViewsWithIds.put(AppResources.Id.search_iv, 3);
        sViewsWithIds.put(AppResources.Id.img_mainMoving_1, 4);
        sViewsWithIds.put(AppResources.Id.et_mainMoving_search, 5);
        sViewsWithIds.put(AppResources.Id.invitationTv, 6);
        sViewsWithIds.put(AppResources.Id.userTv, 7);
        sViewsWithIds.put(AppResources.Id.v1, 8);
        sViewsWithIds.put(AppResources.Id.v3, 9);
        sViewsWithIds.put(AppResources.Id.vPager, 10);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. bindings[0], the root, becomes
        // rootLayout; the other slots follow the id table above, for example slot 5 becomes
        // etMainMovingSearch.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.weldabex.dlc.views.NoScrollViewPager) bindings[10]
            );
        // Clears the root's tag first, then setRootTag stores this binding on the root view so
        // that later lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value means a rebind is pending.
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending mark; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the parent constructor returns and before this constructor's
     * body. invalidateAll then sets the value to 1, and executeBindings resets it to 0, meaning
     * nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
