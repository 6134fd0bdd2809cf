/*
 * Connects an inflated view tree to a binding object that holds sixteen views by field, with no
 * variables or observed fields. The public constructor first fills a 17-slot array through
 * mapBindings, where sparseIds places each view id in a fixed slot. The private constructor then
 * casts each slot into the superclass fields. After that, the dirty flags only record whether a
 * rebind is pending: invalidateAll sets them, hasPendingBindings reads them, and executeBindings
 * clears them without touching any view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class FrgmCarThree2BindingImpl extends FrgmCarThree2Binding  {

    /**
     * Null, so mapBindings resolves no include tags into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    static {
        // Each view id gets a fixed slot starting at 1, because slot 0 is kept for the root view;
        // the highest slot, 16, is why the array size is 17.
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(AppResources.Id.ll_title, 1);
        sparseIds.put(AppResources.Id.search_bar_view, 2);
        sparseIds.put(AppResources.Id.all_layout, 3);
        sparseIds.put(AppResources.Id.title_tv, 4);
        sparseIds.put(AppResources.Id.back_tv, 5);
        sparseIds.put(AppResources.Id.right_tv, 6);
        sparseIds.put(AppResources.Id.ll_bg, 7);
        sparseIds.put(AppResources.Id.ll_select, 8);
        sparseIds.put(AppResources.Id.tv_select, 9);
        sparseIds.put(AppResources.Id.iv_select, 10);
        sparseIds.put(AppResources.Id.tv_day, 11);
        sparseIds.put(AppResources.Id.tv_week, 12);
        sparseIds.put(AppResources.Id.tv_month, 13);
        sparseIds.put(AppResources.Id.linechart, 14);
        sparseIds.put(AppResources.Id.rv_select, 15);
        sparseIds.put(AppResources.Id.mainTitleView, 16);
    }

    public FrgmCarThree2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must stay one above the largest slot in sparseIds, or the slot-16 view would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sparseIds));
    }
    private FrgmCarThree2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the casts must follow the superclass
        // constructor's parameter order, and slot 0 holds the root view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.weldabex.dlc.fragment.carmanager.MLineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.weldabex.dlc.views.MainTitleView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.weldabex.dlc.views.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the view's tag, which mapBindings has already used to locate it.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when all 64 bits are set, until executeBindings sets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the only work done here; no view values are
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
