/*
 * Concrete binding for item_moving_info_reply2 that locates its views by ID and passes them to the
 * abstract base; no variables or expressions are bound. mapBindings fills a ten-slot array, with
 * the root in slot 0 and nine ID'd views in slots 1 to 9. The private constructor casts each slot
 * to the type the base expects. A single dirty flag, guarded by the instance lock, tracks whether
 * the one no-op rebind has run.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMovingInfoReply2BindingImpl extends ItemMovingInfoReply2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers decide which array index each view lands in. The constructor below
        // reads the same indexes, so both must change together.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.head_img, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_name_tv, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_time_tv, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_content_tv, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgZ, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vBack, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.reply_lv, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.more_comment_tv, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vLine, 9);
    }

    public ItemMovingInfoReply2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine IDs above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMovingInfoReply2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, slot 5
        // (imgZ) is passed second and slot 0, the root layout, third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.weldabex.dlc.views.NoScrollListView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on the root layout after mapping has used it.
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
            // Clearing the flag is the whole rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
