/*
 * Connects aty_club_list to its eleven typed fields through an 11-slot array, with the root in
 * slot 0 and ten views found by id in slots 1 to 10. The layout has no includes, variables or
 * observed fields. A single dirty bit under the instance lock tracks whether a rebind is due:
 * invalidateAll sets it and executeBindings clears it without changing any view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_club_list, a layout with no variables: the root takes slot 0, the views with ids slots 1
 * to 10 in field order.
 */
public class AtyClubListBindingImpl extends AtyClubListBinding {

    /**
     * No include tags exist in this layout, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Most keys come from AppResources.Id, while rv_location_club uses R.id; each is matched
        // only by its int value.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.publish_iv, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.textView2, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_strategy, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_pu_add, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.et_search_club, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_club, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.recyclerview_list, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_location_club, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rv_location_club, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.btn_created_club, 10);
    }

    /**
     * 11 slots: the root at 0 plus ten ids, the highest being 10.
     */
    public AtyClubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The root in slot 0 becomes rootLayout. The remaining casts follow the superclass parameter
     * order, so two RecyclerViews sit at slots 7 and 9 with text views between them.
     */
    private AtyClubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Once the root's marker tag has been cleared, the root is tagged with this binding, and
        // invalidateAll replaces the initial all-ones flags with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that executeBindings uses, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0.
     */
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

    /**
     * With no observed fields there is nothing to react to, so no change sets a flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view in this layout has a bound expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
