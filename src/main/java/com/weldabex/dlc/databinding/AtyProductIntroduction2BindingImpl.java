/*
 * Concrete binding for aty_product_introduction2. mapBindings fills five slots from the id table,
 * and the private constructor casts slots 1 to 4 into the parent's fields and keeps the root from
 * slot 0 privately. The only state is one dirty-flag word; with no variables and nothing observed,
 * a binding pass just clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_product_introduction2, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyProductIntroduction2Binding at slots 1 to 4.
 */
public class AtyProductIntroduction2BindingImpl extends AtyProductIntroduction2Binding {

    /**
     * Null, because the layout has no includes and every slot comes from an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match a cast in the private constructor; for example, tv_name at
        // slot 3 becomes tvName.
        sViewsWithIds.put(com.weldabex.dlc.R.id.viewPager, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.viewGroup, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_name, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.btn_con, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyProductIntroduction2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtyProductIntroduction2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Slot 0 is the LinearLayout root, which has no field in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that binding the same view again reuses it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // No variables, so every id reports success and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound values exist, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
