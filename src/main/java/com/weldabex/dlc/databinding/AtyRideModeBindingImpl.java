/*
 * Connects the eight id-tagged views of the list-and-seek-bar form of aty_ride_mode to slots 1
 * through 8 of a 9-slot array, with the root at slot 0. It passes them through the first base
 * constructor, which leaves all twelve mode-row fields null. The layout has no includes, variables
 * or observed fields. Its one dirty bit only marks that a rebind was requested, and
 * executeBindings only clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyRideModeBindingImpl extends AtyRideModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.backFL, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_back, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.titleTV, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rv, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbarv1, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbarv2, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbarv3, 8);
    }

    public AtyRideModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AtyRideModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, becomes rootView. Slot 5 (rv) becomes recyclerView, and
        // slots 6, 7 and 8 become firstSeekbar, secondSeekbar and thirdSeekbar in that order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.weldabex.dlc.views.SeekbarView) bindings[6]
            , (com.weldabex.dlc.views.SeekbarView) bindings[7]
            , (com.weldabex.dlc.views.SeekbarView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout's tag on the root. setRootTag then stores this binding there so later
        // lookups on that view find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which has nothing to bind apart from clearing the flag.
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
        // No variables are declared, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then reports false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
