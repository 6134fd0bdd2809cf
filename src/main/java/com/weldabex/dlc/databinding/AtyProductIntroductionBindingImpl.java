/*
 * Concrete binding for aty_product_introduction. mapBindings fills four slots, and the private
 * constructor casts slots 1 to 3 into the parent's fields and keeps the RelativeLayout root of
 * slot 0 privately. Its only state is a dirty-flag word that invalidateAll sets to 0x1 and
 * executeBindings clears.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_product_introduction, a layout with no variables: viewPager, viewGroup and btn_con
 * take slots 1 to 3.
 */
public class AtyProductIntroductionBindingImpl extends AtyProductIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids here come from AppResources.Id. Slot numbers must match the constructor's casts; for
        // example, btn_con at slot 3 becomes btnCon.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.viewPager, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.viewGroup, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_con, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AtyProductIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AtyProductIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // The root is a RelativeLayout here; a different root type in the layout would make this
        // cast fail.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Tags root with this binding so that later lookups on the view return it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag.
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
        // No variables, so the id is ignored and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable drives this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound values, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
