/*
 * Fills AtyShoppingTypeBinding's view fields from a single walk of the inflated tree, then keeps
 * only the rebinding bookkeeping the library requires. mapBindings stores the root in slot 0 and
 * the seven id-mapped views in slots 1 to 7. The private constructor casts each slot into the
 * matching superclass parameter. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, which has no views to update.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyShoppingTypeBindingImpl extends AtyShoppingTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only resolves ids and the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.recyr_left, 4);
        sViewsWithIds.put(AppResources.Id.rightLinearLayoutCompat, 5);
        sViewsWithIds.put(AppResources.Id.tab_layout, 6);
        sViewsWithIds.put(AppResources.Id.recy_right, 7);
    }

    public AtyShoppingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must cover the highest slot used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtyShoppingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Slot order differs from parameter order: rightRecycler takes slot 7 (recy_right) while
        // leftRecycler takes slot 4 (recyr_left).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is slot 0, captured by its binding tag. That tag is cleared once mapped, and
        // setRootTag then records this binding on the root for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag. After construction it keeps hasPendingBindings
                // true until the first executeBindings clears it.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
