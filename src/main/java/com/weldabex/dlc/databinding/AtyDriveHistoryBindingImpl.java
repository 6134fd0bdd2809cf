/*
 * Builds the drive-history binding from an inflated tree, filling an 11-slot array with the root,
 * two views found by layout tag and eight views found by id. Besides the fields it passes to the
 * parent constructor, it keeps the RelativeLayout from slot 1 privately. When slot 2 holds a view,
 * it also keeps an IncludeLoadingBinding bound over that view. The layout has no variables or
 * observed fields, so the dirty flag is the only binding state: invalidateAll sets it,
 * executeBindings clears it, and no view is written.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyDriveHistoryBindingImpl extends AtyDriveHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is registered, so mapBindings builds no nested binding. Slot 2 is left as a
        // plain view, which the constructor binds by hand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.search_bar_view, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.all_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.fl_back, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_back, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.refreshLayout, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.swipe_menu_listview, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.ll_del_success, 10);
    }
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.weldabex.dlc.databinding.IncludeLoadingBinding mboundView11;

    public AtyDriveHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyDriveHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are not passed to the parent constructor. The fields below keep them
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.views.StatusBarView) bindings[3]
            , (com.baoyz.swipemenulistview.SwipeMenuListView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        // The included loading view is optional, so it is only bound when present
        Object includedView = bindings[2];
        // IncludeLoadingBinding.bind creates a separate binding on that view. It is not passed to
        // setContainedBinding or executeBindingsOn here, so invalidateAll and executeBindings in
        // this class do not reach it.
        this.mboundView11 = includedView != null ? com.weldabex.dlc.databinding.IncludeLoadingBinding.bind((View) includedView) : null;
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so binding the same root again returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because no contained binding is registered.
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
        // The local field count is 0, so no observer routes changes here. Returning false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
