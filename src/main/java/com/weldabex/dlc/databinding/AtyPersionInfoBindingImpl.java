/*
 * Builds the AtyPersionInfoBinding for the aty_persion_info layout. The static table gives each
 * view id a slot, mapBindings fills a 34-slot array by walking the view tree, and the private
 * constructor casts the slots into the superclass's fields. Slot 0 holds the root, which is the
 * SuperSwipeRefreshLayout that becomes swipeLayout. A single dirty flag runs the rebind cycle, and
 * executeBindings writes no view values, so the binding serves only to hold view references.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyPersionInfoBindingImpl extends AtyPersionInfoBinding  {

    /**
     * With no included layouts, only the root and the ids in the table below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to the array slot mapBindings puts that view in. For example, tvGZ
     * is put at 12 and reaches the tvGZ field through the cast of bindings[12]. A slot number here
     * and its cast in the constructor must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(AppResources.Id.head_img2, 1);
        sViewsWithIds.put(AppResources.Id.view11, 2);
        sViewsWithIds.put(AppResources.Id.back_iv, 3);
        sViewsWithIds.put(AppResources.Id.essence_tv, 4);
        sViewsWithIds.put(AppResources.Id.tv_report, 5);
        sViewsWithIds.put(AppResources.Id.friend_iv, 6);
        sViewsWithIds.put(AppResources.Id.head_img, 7);
        sViewsWithIds.put(AppResources.Id.view8, 8);
        sViewsWithIds.put(AppResources.Id.mine_grade, 9);
        sViewsWithIds.put(AppResources.Id.personal_sign_et, 10);
        sViewsWithIds.put(AppResources.Id.nice_name_tv, 11);
        sViewsWithIds.put(AppResources.Id.tvGZ, 12);
        sViewsWithIds.put(AppResources.Id.textView14, 13);
        sViewsWithIds.put(AppResources.Id.tvFun, 14);
        sViewsWithIds.put(AppResources.Id.textView16, 15);
        sViewsWithIds.put(AppResources.Id.sign_name_tv, 16);
        sViewsWithIds.put(AppResources.Id.tv_send_msg, 17);
        sViewsWithIds.put(AppResources.Id.view9, 18);
        sViewsWithIds.put(AppResources.Id.rl_equipment_medal, 19);
        sViewsWithIds.put(AppResources.Id.tvMedal, 20);
        sViewsWithIds.put(AppResources.Id.tv_equipment_pieces, 21);
        sViewsWithIds.put(AppResources.Id.rv_equipment_medal, 22);
        sViewsWithIds.put(AppResources.Id.view10, 23);
        sViewsWithIds.put(AppResources.Id.tvNum, 24);
        sViewsWithIds.put(AppResources.Id.linearLayout, 25);
        sViewsWithIds.put(AppResources.Id.tvMainMoving, 26);
        sViewsWithIds.put(AppResources.Id.tvQA, 27);
        sViewsWithIds.put(AppResources.Id.fragmentData, 28);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 29);
        sViewsWithIds.put(AppResources.Id.no_data_tv, 30);
        sViewsWithIds.put(AppResources.Id.bottom_layout, 31);
        sViewsWithIds.put(AppResources.Id.ccare_tv, 32);
        sViewsWithIds.put(AppResources.Id.talk_tv, 33);
    }

    public AtyPersionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 34 slots: the root at 0 and the table's indices 1 through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AtyPersionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the fifth
        // argument, fragmentData, is bindings[28], and swipeLayout is bindings[0], the root. A
        // view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            );
        // swipeLayout is the root view, so this clears the root's tag before setRootTag records
        // this binding on it.
        this.swipeLayout.setTag(null);

        setRootTag(root);
        // Sets the one dirty bit and schedules a rebind, which executeBindings completes by
        // clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the only flag needed, because nothing is bound to variables or
                // observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run. The initial all-ones
            // value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so setting a variable has no effect on any
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change notification can arrive, so this always
        // reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag. View contents are left to the code that holds this
            // binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
