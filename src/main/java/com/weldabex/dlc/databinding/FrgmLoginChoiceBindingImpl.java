/*
 * Implements the login choice binding as a fixed table of view ids to slots 1 to 17, with the root
 * at slot 0. The public constructor has mapBindings fill an 18-slot array, and the private one
 * casts each slot to the type the superclass expects, tags the root and schedules a first pass.
 * The layout declares no variables or observed fields, so binding passes only reset the dirty
 * flag.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class FrgmLoginChoiceBindingImpl extends FrgmLoginChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers feed the casts below: pickerscrlllview goes to slot 16, which becomes the
        // pickerScrollView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.Id.panning_login, 1);
        sViewsWithIds.put(AppResources.Id.panning_login_Reuse, 2);
        sViewsWithIds.put(AppResources.Id.select_tv, 3);
        sViewsWithIds.put(AppResources.Id.img_logon, 4);
        sViewsWithIds.put(AppResources.Id.img1, 5);
        sViewsWithIds.put(AppResources.Id.loginChoice_l, 6);
        sViewsWithIds.put(AppResources.Id.loginChoice_r, 7);
        sViewsWithIds.put(AppResources.Id.loginChoice_f, 8);
        sViewsWithIds.put(AppResources.Id.linearLayout6, 9);
        sViewsWithIds.put(AppResources.Id.Wx, 10);
        sViewsWithIds.put(AppResources.Id.imgQQ, 11);
        sViewsWithIds.put(AppResources.Id.imgXl, 12);
        sViewsWithIds.put(AppResources.Id.textView24, 13);
        sViewsWithIds.put(AppResources.Id.view14, 14);
        sViewsWithIds.put(AppResources.Id.language_selection_rl, 15);
        sViewsWithIds.put(AppResources.Id.pickerscrlllview, 16);
        sViewsWithIds.put(AppResources.Id.picker_confirm, 17);
    }

    public FrgmLoginChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 table entries plus the root slot; adding a view id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgmLoginChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument list follows the superclass parameter order, so slot 10 comes first and
        // slot 0, the root, sits at the rootLayout position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (com.anden.panningview.PanningView) bindings[1]
                , (com.anden.panningview.PanningView) bindings[2]
                , (android.widget.Button) bindings[17]
                , (com.weldabex.dlc.views.PickerScrollView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[14]
                );
        // rootLayout is the root view from slot 0, so this clears the root's plain tag once
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a pass
                // is pending.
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
        // Nothing is stored; every variable id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views; clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
