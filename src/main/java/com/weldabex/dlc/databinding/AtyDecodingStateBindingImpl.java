/*
 * Concrete binding for the decoding-state layout. Fourteen view ids map to slots 1–14, and
 * mapBindings fills a 15-slot array in one walk of the tree. The constructor hands the slots to
 * the base type by position and keeps the root LinearLayout privately. No variables or observed
 * fields exist, so rebinding only sets and clears a single flag.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AtyDecodingStateBindingImpl extends AtyDecodingStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so each slot holds a plain view.
        sIncludes = null;
        // The numbers here are the indexes read from bindings[] in the private constructor. A
        // change on one side needs the same change on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.backFL, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.img_back, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.decodeStatusLL, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iconSDV, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_content, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.getCodeBTN, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.decodingLL, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.decodeIconSDV, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.decodeStatusTV, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.decodeSuccessLL, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.successIconSDV, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_success, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyDecodingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus fourteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AtyDecodingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the base parameter order, so bindings[2], the
        // back FrameLayout, comes first and bindings[1], the title bar, comes eleventh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The root (slot 0) has no public field in the base type, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments so that the first scheduled pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1, covers the whole layout.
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
        // Accepts any variable id without storing it, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate. Clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
