/*
 * Builds and keeps the view binding for the registration screen layout. A static table pairs each
 * view id with a slot in a 52-entry array. The library's mapBindings walks the inflated tree once
 * to fill that array, and the private constructor casts each slot into the typed fields of the
 * base class. The layout binds no expressions, so the only live state is mDirtyFlags, guarded by
 * the instance lock, plus the included title binding. Invalidation, pending checks, lifecycle
 * owner changes and executeBindings are all passed on to that title binding. Construction ends in
 * invalidateAll, so a first binding pass is always scheduled.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AtyRegisterBindingImpl extends AtyRegisterBinding {

    /**
     * Describes the single included layout: the view at slot 0 contains it and slot 1 receives its
     * child binding, which is why the id table below starts at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the total slot count, indexes 0 to 51: the root at 0, the included title at 1, and
        // the 50 id-mapped views at 2 through 51. It must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The three arrays are parallel, giving the tag name, the binding slot and the layout
        // resource for each include placed under the view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {com.weldabex.dlc.AppResources.Layout.view_common_title});
        // Maps a view id to its slot in the bindings array. A slot whose id is not found in the
        // inflated tree stays null, and the cast in the constructor passes that null on to the
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.linearLayout1, 2);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekBarVote, 3);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv2, 4);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.phone_account_layout, 5);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.phone_type_tv, 6);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.phone_type_origin, 7);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vv1, 8);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tl11, 9);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.phone_account_et, 10);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vv11, 11);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.email_account_layout, 12);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tl22, 13);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.email_account_et, 14);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.vv22, 15);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.checkbox, 16);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.agree_tv, 17);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv3, 18);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.agree2_tv, 19);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvNext1, 20);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.linearLayout2, 21);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbar21, 22);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv21, 23);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tl2, 24);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.identify_code_img_et, 25);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.identiy_code_iv, 26);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.identiy_code_bt, 27);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvNext21, 28);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.linearLayout3, 29);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbar2, 30);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv4, 31);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv1, 32);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.identify_code_phone_et, 33);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.get_identiy_code_tv, 34);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tvNext2, 35);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.linearLayout4, 36);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekbar3, 37);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.email_account_et3, 38);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.phone_account_et3, 39);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.email_account_et4, 40);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.password_et, 41);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_reg_pwd, 42);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.email_account_et5, 43);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.password_et2, 44);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.iv_reg_pwd2, 45);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.register_tv, 46);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.constraintLayou4, 47);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.seekBar2, 48);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.imgRes, 49);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.tv5, 50);
        sViewsWithIds.put(com.weldabex.dlc.AppResources.Id.over, 51);
    }

    public AtyRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because its array is the only
        // source of the views handed to super. Its size of 52 matches the one used to build
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private AtyRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, whose single id 0 is routed by
        // onFieldChange to commonTitle. Each cast takes its view by slot index, so the argument
        // order has to match the base constructor's parameter order. If a slot number in the
        // static block changes without a matching change here, a field gets the wrong view, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.weldabex.dlc.views.ClearEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[25]
            , (com.weldabex.dlc.views.SplitEditText) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (com.weldabex.dlc.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (com.weldabex.dlc.views.ClearEditText) bindings[41]
            , (com.weldabex.dlc.views.ClearEditText) bindings[44]
            , (com.weldabex.dlc.views.ClearEditText) bindings[10]
            , (com.weldabex.dlc.views.ClearEditText) bindings[39]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[48]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Registers commonTitle as a child of this binding, so the title's binding work runs as
        // part of this binding's passes rather than on its own.
        setContainedBinding(this.commonTitle);
        // Clears the tag the layout placed on the root container so it is not read as a binding
        // tag later. setRootTag then stores this binding on the root view, so a later bind or
        // getBinding on that view returns this instance.
        this.llContainerE.setTag(null);
        setRootTag(root);
        // By the time this runs, the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The plain assignment under the lock replaces any 0x1L bit that onChangeCommonTitle set,
        // because a full rebind already covers a title change.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so a full rebind reaches the included views.
        // requestRebind then schedules executeBindings instead of running it at once.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1L after a title change or 0x2L after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child keeps its own flags. The method returns true
        // even when only the title has pending work.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored, and true
        // is returned. Callers cannot use the result to tell whether an id exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title is given the same owner, so observers on both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching the count of 1 given to the base constructor. Any other
        // id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.weldabex.dlc.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.weldabex.dlc.databinding.ViewCommonTitleBinding CommonTitle, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1L without clearing 0x2L, so a pending full rebind is kept.
                    // Returning true tells the library that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs. A change reported while the
            // title is binding sets a fresh bit, which triggers another pass instead of being
            // wiped out.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings. Since this layout binds no expressions of its own,
        // this is the only work done.
        executeBindingsOn(commonTitle);
    }
    // 0x1L: commonTitle changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
