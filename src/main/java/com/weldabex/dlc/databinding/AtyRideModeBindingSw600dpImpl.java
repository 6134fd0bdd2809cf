/*
 * Binds the same ride-mode screen for the sw600dp layout, with no data variables. mapBindings
 * fills an 18-slot array using the static id-to-slot table, and the constructor casts slots 1 to
 * 17 into the superclass view fields and keeps slot 0 as the root RelativeLayout. It then tags the
 * root and calls invalidateAll. That call sets the dirty flag and requests a rebind, and
 * executeBindings later clears the flag.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.R;

public class AtyRideModeBindingSw600dpImpl extends AtyRideModeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the bindings[n] casts in the private constructor. A
        // mismatch would hand the superclass a view of the wrong type.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.backFL, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.gamerModeRL, 6);
        sViewsWithIds.put(R.id.nameTV1, 7);
        sViewsWithIds.put(R.id.nameTV1_remark, 8);
        sViewsWithIds.put(R.id.iconSDV1, 9);
        sViewsWithIds.put(R.id.rideModeRL, 10);
        sViewsWithIds.put(R.id.nameTV2, 11);
        sViewsWithIds.put(R.id.nameTV2_remark, 12);
        sViewsWithIds.put(R.id.iconSDV2, 13);
        sViewsWithIds.put(R.id.learningModeRL, 14);
        sViewsWithIds.put(R.id.nameTV3, 15);
        sViewsWithIds.put(R.id.nameTV3_remark, 16);
        sViewsWithIds.put(R.id.iconSDV3, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AtyRideModeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, which is root slot 0 plus the seventeen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AtyRideModeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it. setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because this binding has a single invalidation state.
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
            // Accepts every variable id without storing anything, so callers always see success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag. hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
