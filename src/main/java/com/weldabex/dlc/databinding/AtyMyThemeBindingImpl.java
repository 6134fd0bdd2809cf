/*
 * Turns an inflated aty_my_theme tree into an AtyMyThemeBinding: mapBindings collects the views by
 * id into a 12-slot array, and the private constructor casts them into the base fields, starting
 * with the root as allLayout. It then tags the root and requests the first rebind. The
 * instance-locked mDirtyFlags ties invalidateAll, hasPendingBindings and executeBindings together,
 * and a rebind only clears it.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds aty_my_theme, a layout with no variables: the root takes slot 0,  the views with ids
 * the following slots in field order.
 */
public class AtyMyThemeBindingImpl extends AtyMyThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_frame, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_image, 2);
        // Slot 3 comes from AppResources.Id rather than R.id; the view with id titleTV becomes the
        // titleText field.
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.titleTV, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.origin_style, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.first_image, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.first_text, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.blue_style, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.second_image, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.second_text, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.pink_style, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.pink_style_text, 11);
    }

    public AtyMyThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids above, whose highest slot is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AtyMyThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, for example from construction until the first
     * executeBindings.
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

    /**
     * Holds no variables; every call is answered true and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only forwards to ViewDataBinding; this class adds nothing to the handling of the owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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

    /**
     * Clears all bits under the lock; no view property is written.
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
