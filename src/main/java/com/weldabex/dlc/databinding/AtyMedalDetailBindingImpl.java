/*
 * Maps the eleven slots of aty_medal_detail onto the base class fields and keeps a single rebind
 * flag. The id table assigns slots 1 to 10, and mapBindings fills slot 0 with the root. The
 * constructor casts each slot to its field type, tags the root and calls invalidateAll. The rebind
 * methods share mDirtyFlags under the lock on this. executeBindings only resets it, because the
 * layout binds no expressions.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_medal_detail, a layout with no variables: the root takes slot 0,  the views with ids
 * the following slots in field order.
 */
public class AtyMedalDetailBindingImpl extends AtyMedalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so mapBindings gets null for it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.rl_title, 1);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_back, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv_title, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rv_gallery, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.line_left, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.line_right, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_medal_name, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_medal_desc, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_obtain_time, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.btn_share, 10);
    }

    public AtyMedalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the highest index in the table, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AtyMedalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are cast to plain View, matching the lineLeft and lineRight parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // Runs right after the root's tag is cleared, so the tag is free to hold this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. The field's all-ones start value is overwritten here when
                // the constructor calls this method.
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
        // There is no included binding whose pending state would need checking.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the base behaviour runs; there is no child binding to pass the owner to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
