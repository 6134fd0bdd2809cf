/*
 * Builds the AtyMyTrailEnBinding for an inflated aty_my_trail_en tree, which holds the same text
 * ids as aty_my_trail plus content and footer layouts. The public constructor maps views by id in
 * one pass, and the private one casts them into the base fields and keeps the root in mboundView0.
 * It then tags the root and requests the first rebind. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_my_trail_en, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMyTrailEnBinding at slots 1 to 13.
 */
public class AtyMyTrailEnBindingImpl extends AtyMyTrailEnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.R.id.header_layout, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.cover_image, 2);
        // content_layout and footer_layout take slots 3 and 4, so trail_image sits at 5 and the
        // text views at 7 to 13.
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_layout, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.footer_layout, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.trail_image, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.map_frame, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.distance_text, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.duration_text, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.speed_text, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.date_text, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_text, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.note_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyMyTrailEnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus 13 ids; the largest index, 13, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AtyMyTrailEnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: slot 4 must be a RelativeLayout and slot 5 a SimpleDraweeView,
        // or building throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets, rather than ORs, the single bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Locks like the writers do, so it sees the value they last stored.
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
     * No observable fields are registered, since the local field count is 0, so every report is
     * declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind only resets the flags; the layout binds no values.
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
