/*
 * Builds the concrete data binding for the person info layout. A static table maps 33 view ids to
 * slots in a 34-element array. The constructor fills that array from the inflated tree, then
 * passes each slot, cast to its view type, to the parent constructor. No variable is stored and no
 * field is observed, so one dirty bit stands for a full rebind. invalidateAll sets that bit and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyPersionInfoNewBindingImpl extends AtyPersionInfoNewBinding  {

    /**
     * Null because nothing is included in this layout, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view id resources and values are slots in the bindings array where mapBindings
        // stores the view with that id. Slot 0 is kept for the root, so these slots run from 1 to
        // 33 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.guideline2, 1);
        sViewsWithIds.put(AppResources.Id.head_img2, 2);
        sViewsWithIds.put(AppResources.Id.view11, 3);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 4);
        sViewsWithIds.put(AppResources.Id.sv, 5);
        sViewsWithIds.put(AppResources.Id.back_iv, 6);
        sViewsWithIds.put(AppResources.Id.friend_iv, 7);
        sViewsWithIds.put(AppResources.Id.head_img, 8);
        sViewsWithIds.put(AppResources.Id.view8, 9);
        sViewsWithIds.put(AppResources.Id.personal_sign_et, 10);
        sViewsWithIds.put(AppResources.Id.nice_name_tv, 11);
        sViewsWithIds.put(AppResources.Id.tvGZ, 12);
        sViewsWithIds.put(AppResources.Id.tvGZNum, 13);
        sViewsWithIds.put(AppResources.Id.tvFun, 14);
        sViewsWithIds.put(AppResources.Id.tvFunNum, 15);
        sViewsWithIds.put(AppResources.Id.sign_name_tv, 16);
        sViewsWithIds.put(AppResources.Id.view9, 17);
        sViewsWithIds.put(AppResources.Id.tvMedal, 18);
        sViewsWithIds.put(AppResources.Id.rv_equipment_medal, 19);
        sViewsWithIds.put(AppResources.Id.view10, 20);
        sViewsWithIds.put(AppResources.Id.tvNum, 21);
        sViewsWithIds.put(AppResources.Id.linearLayout, 22);
        sViewsWithIds.put(AppResources.Id.tvMainMoving, 23);
        sViewsWithIds.put(AppResources.Id.tv111, 24);
        sViewsWithIds.put(AppResources.Id.tvQA, 25);
        sViewsWithIds.put(AppResources.Id.tv222, 26);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 27);
        sViewsWithIds.put(AppResources.Id.tvTitle, 28);
        sViewsWithIds.put(AppResources.Id.tvAskQuestions, 29);
        sViewsWithIds.put(AppResources.Id.tvReplyss, 30);
        sViewsWithIds.put(AppResources.Id.recyclerview_list2, 31);
        sViewsWithIds.put(AppResources.Id.recyclerview_list3, 32);
        sViewsWithIds.put(AppResources.Id.no_data_tv, 33);
    }

    public AtyPersionInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root plus the 33 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks a slot by index and casts it. The order follows the parent constructor's
     * parameter list, not the slot numbers: the first view passed is slot 6 (back_iv), and slot 0,
     * the root, comes thirteenth.
     */
    private AtyPersionInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of locally observed fields, so onFieldChange never has a field to act
        // on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[27]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[31]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.weldabex.dlc.views.ScrollBottomScrollView2) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the tag that data binding put on the root for mapping, so the view's tag is free
        // for app code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag state, including the all-ones start
                // value, is replaced by the single bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
