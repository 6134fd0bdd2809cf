/*
 * Concrete binding for the reply item layout. mapBindings gathers the root and five ID'd views
 * into a six-slot array, and the private constructor casts them to the types the generated
 * superclass expects. Nothing is bound to these views. A dirty flag under the instance lock
 * records only whether the empty rebind is still pending, and invalidateAll resets it and requests
 * a rebind.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMovingInfoReplyBindingImpl extends ItemMovingInfoReplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5; slot 0 is the root, giving the array size of 6 used below.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.head_img, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_name_tv, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_time_tv, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_content_tv, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgZ, 5);
    }

    public ItemMovingInfoReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMovingInfoReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of the container view set by the superclass constructor.
        this.replyContainer.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
