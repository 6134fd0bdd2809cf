/*
 * Connects the aty_car_password layout to its typed view fields, and has no variables or
 * expressions to evaluate. The public constructor has mapBindings walk the inflated tree into a
 * 26-slot array, and the private constructor casts each slot to the parameter type the superclass
 * expects. A single dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll raises the flag and schedules a rebind, and executeBindings lowers it
 * again without touching any view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_car_password, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyCarPasswordBinding at slots 1 to 25.
 */
public class AtyCarPasswordBindingImpl extends AtyCarPasswordBinding {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested binding objects
     * here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and mapBindings stores each view it
     * finds with a listed id at that slot. For example, content_frame lands in slot 1, which the
     * private constructor casts to FrameLayout. A view whose id is not listed is never captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_frame, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_layout, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.car_layout, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.car_name_text, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.descriptionSDV, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_image, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.lock_image, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.unlock_image, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.clear_image, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.eye_image, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.arrow_image, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.check_image, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.password_layout, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.backFL, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.settingPasswordRL, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.changePasswordRL, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.cleanPasswordRL, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.old_password_text, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.new_password_text, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_password_text, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.hint_text, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.confirm_text, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.top_divider, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_divider, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array length 26 is the root's slot 0 plus the 25 id slots, so the highest slot, 25,
     * still fits.
     */
    public AtyCarPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero observable local fields, since nothing in this layout is watched. The casts must
     * follow the superclass constructor's parameter order slot by slot, or a view reaches the
     * wrong field or the cast fails.
     */
    private AtyCarPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // The root comes from slot 0 rather than from the id table, and its tag is then cleared so
        // it no longer carries the marker that mapBindings read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field initializers have already run by this point, so the all-ones starting value of
        // mDirtyFlags is replaced by invalidateAll with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and then asks for a rebind, which later leads to
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings has reset the flags to
     * 0.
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
     * No local fields are registered, so no change is ever observed and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, because no view value depends on data; after this,
     * hasPendingBindings returns false.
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
