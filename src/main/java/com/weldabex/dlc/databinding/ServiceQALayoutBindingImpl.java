/*
 * Builds the concrete binding behind ServiceQALayoutBinding by mapping nineteen views with IDs,
 * plus the root, into a twenty-slot array. Those views are cast to their widget types and passed
 * to the parent constructor. No variables or observed fields are bound, so the only state is a
 * dirty flag. Construction sets it and requests a rebind, and executeBindings just clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ServiceQALayoutBindingImpl extends ServiceQALayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // etSearch is stored in slot 7 and is passed first, as an EditText, from bindings[7].
        sViewsWithIds.put(AppResources.Id.tvTitle, 1);
        sViewsWithIds.put(AppResources.Id.imgBlack, 2);
        sViewsWithIds.put(AppResources.Id.imgServiceQaAdd, 3);
        sViewsWithIds.put(AppResources.Id.imgServiceQaSearch, 4);
        sViewsWithIds.put(AppResources.Id.llSearch, 5);
        sViewsWithIds.put(AppResources.Id.imgS, 6);
        sViewsWithIds.put(AppResources.Id.etSearch, 7);
        sViewsWithIds.put(AppResources.Id.tvHot, 8);
        sViewsWithIds.put(AppResources.Id.v1, 9);
        sViewsWithIds.put(AppResources.Id.tvNew, 10);
        sViewsWithIds.put(AppResources.Id.v2, 11);
        sViewsWithIds.put(AppResources.Id.img1, 12);
        sViewsWithIds.put(AppResources.Id.tvSelCarModel, 13);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 14);
        sViewsWithIds.put(AppResources.Id.no_data_tv, 15);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 16);
        sViewsWithIds.put(AppResources.Id.swipeLayout2, 17);
        sViewsWithIds.put(AppResources.Id.no_data_tv2, 18);
        sViewsWithIds.put(AppResources.Id.recyclerview_list2, 19);
    }

    public ServiceQALayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots means index 0 for the root and 1 to 19 for the IDs registered above. The
        // count and the slot numbers must stay in step for every view to land in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ServiceQALayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, so each
        // cast names the widget class expected at that position. A view of a different class under
        // one of these IDs throws ClassCastException here. Slots whose view was not found in the
        // tree stay null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[9]
            , (View) bindings[11]
            );
        // rootLayout is the parent field filled from bindings[0]. Its tag is cleared before the
        // binding is stored on the root view.
        this.rootLayout.setTag(null);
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
        // Any nonzero value, including the all-ones starting value, counts as pending.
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
        // There are no expressions to evaluate, so executing bindings only marks the binding
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
