/*
 * Concrete binding for frgm_moving_main that has no variables and no expressions. It resolves 15
 * view slots once, hands them to the parent constructor and then keeps only a dirty flag. The
 * static id table gives each view id a slot number, mapBindings fills an array of that length, and
 * the private constructor casts each slot to its field type. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and executeBindings only clears it
 * because nothing is bound.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public class FrgmMovingMainBindingImpl extends FrgmMovingMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slot numbers 1 to 14. Slot 0 is not listed here and goes to rootLayout. Example:
        // care_tv is put at 10, so bindings[10] becomes careTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.search_iv, 4);
        sViewsWithIds.put(AppResources.Id.img_mainMoving_1, 5);
        sViewsWithIds.put(AppResources.Id.et_mainMoving_search, 6);
        sViewsWithIds.put(AppResources.Id.search_pl, 7);
        sViewsWithIds.put(AppResources.Id.essence_tv, 8);
        sViewsWithIds.put(AppResources.Id.last_tv, 9);
        sViewsWithIds.put(AppResources.Id.care_tv, 10);
        sViewsWithIds.put(AppResources.Id.v1, 11);
        sViewsWithIds.put(AppResources.Id.v2, 12);
        sViewsWithIds.put(AppResources.Id.v3, 13);
        sViewsWithIds.put(AppResources.Id.vPager, 14);
    }
    /**
     * Nonzero means a rebind is pending: it is -1 at construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FrgmMovingMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot number (14), so every index cast below is within
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FrgmMovingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[10],
            (TextView) bindings[8],
            (TextView) bindings[6],
            (ImageView) bindings[5],
            (TextView) bindings[9],
            (LinearLayout) bindings[0],
            (ConstraintLayout) bindings[1],
            (ImageView) bindings[2],
            (LinearLayout) bindings[4],
            (ImageView) bindings[7],
            (TextView) bindings[3],
            (View) bindings[11],
            (View) bindings[12],
            (View) bindings[13],
            (NoScrollViewPager) bindings[14]
        );
        // Clears the tag on the slot-0 view, then setRootTag records this binding on root.
        // invalidateAll runs last, so the first rebind sees every field assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables.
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
        // No observable fields are registered (the count passed up is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply. Clearing the flag makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
