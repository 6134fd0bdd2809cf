/*
 * Connects the eight id-tagged views of aty_ride_mode2 to slots 1 through 8 of a 9-slot array,
 * with the root at slot 0, and passes them to the base class in its parameter order. No includes,
 * variables or observed fields exist. The single dirty bit therefore only marks that a rebind was
 * requested, and executeBindings only resets it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyRideMode2BindingImpl extends AtyRideMode2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.root_view, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.backFL, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_back, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.titleTV, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.speedSettingView1, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.lightSW2, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvTip, 8);
    }

    public AtyRideMode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyRideMode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the actual root, goes to containerLayout. The view with id root_view is at slot
        // 1 and becomes the field rootView, so rootView is not the binding's root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.weldabex.dlc.views.SwitchButton1) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.weldabex.dlc.views.SeekbarView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout's tag on the real root, containerLayout. setRootTag then stores this
        // binding on that view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which only clears the flag because nothing is bound.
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
        // The layout has no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
