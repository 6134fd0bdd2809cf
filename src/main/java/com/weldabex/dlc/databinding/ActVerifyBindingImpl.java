/*
 * Fills ActVerifyBinding from an inflated act_verify tree. mapBindings walks the root and puts
 * each of thirteen id-keyed views into the slot named by the static table, with the root in slot
 * 0. The private constructor then casts the slots into the parent's parameter order. The phone
 * string can be set through setPhone or setVariable with id 2, but no binding expression reads it.
 * As a result, executeBindings only clears the dirty mask.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class ActVerifyBindingImpl extends ActVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.Id.title, 1);
        sViewsWithIds.put(AppResources.Id.img_back, 2);
        sViewsWithIds.put(AppResources.Id.titleTV, 3);
        sViewsWithIds.put(AppResources.Id.tips0, 4);
        sViewsWithIds.put(AppResources.Id.tips1, 5);
        sViewsWithIds.put(AppResources.Id.textInputLayout, 6);
        sViewsWithIds.put(AppResources.Id.et_phone, 7);
        sViewsWithIds.put(AppResources.Id.v1, 8);
        sViewsWithIds.put(AppResources.Id.textInputLayout2, 9);
        sViewsWithIds.put(AppResources.Id.et_code, 10);
        sViewsWithIds.put(AppResources.Id.tvTime, 11);
        sViewsWithIds.put(AppResources.Id.v4, 12);
        sViewsWithIds.put(AppResources.Id.btn_comfirm, 13);
    }

    public ActVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the root slot plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, btnConfirm is taken from slot 13
        // (btn_comfirm) and etPhone from slot 7 (et_phone). The casts, not the table, decide which
        // view lands in which field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.weldabex.dlc.views.ClearEditText) bindings[10]
            , (com.weldabex.dlc.views.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // rootLayout is slot 0, the same view as root, so its tag is cleared before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Any nonzero mask keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only variable accepted here and expects a String. Any other id leaves state
        // untouched and returns false.
        if (2 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        // The value is only stored. No dirty bit is set and no rebind is requested, so no view
        // changes as a direct result.
        this.mPhone = Phone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole pass, because nothing on screen depends on phone.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
