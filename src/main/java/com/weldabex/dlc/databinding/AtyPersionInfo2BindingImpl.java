/*
 * Binds the views of a layout whose root is a ConstraintLayout into the typed fields of
 * AtyPersionInfo2Binding. The static id table tells mapBindings which slot of a 29-slot array each
 * found view goes into, and the private constructor casts those slots into the superclass
 * constructor's arguments. Slot 0 holds the root, which has no entry in the table. A single dirty
 * flag drives the ViewDataBinding rebind cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No view values are written during
 * a rebind.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyPersionInfo2BindingImpl extends AtyPersionInfo2Binding  {

    /**
     * With no included layouts, mapBindings fills slots only from the root and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array, and mapBindings puts each view it finds
     * with that id into that slot. An index must match the slot cast for that view in the private
     * constructor. For example, back_iv at 1 reaches the superclass as the ImageView from
     * bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(AppResources.Id.back_iv, 1);
        sViewsWithIds.put(AppResources.Id.essence_tv, 2);
        sViewsWithIds.put(AppResources.Id.tv_report, 3);
        sViewsWithIds.put(AppResources.Id.friend_iv, 4);
        sViewsWithIds.put(AppResources.Id.head_img, 5);
        sViewsWithIds.put(AppResources.Id.view8, 6);
        sViewsWithIds.put(AppResources.Id.mine_grade, 7);
        sViewsWithIds.put(AppResources.Id.personal_sign_et, 8);
        sViewsWithIds.put(AppResources.Id.nice_name_tv, 9);
        sViewsWithIds.put(AppResources.Id.textView13, 10);
        sViewsWithIds.put(AppResources.Id.textView14, 11);
        sViewsWithIds.put(AppResources.Id.textView15, 12);
        sViewsWithIds.put(AppResources.Id.textView16, 13);
        sViewsWithIds.put(AppResources.Id.sign_name_tv, 14);
        sViewsWithIds.put(AppResources.Id.tv_send_msg, 15);
        sViewsWithIds.put(AppResources.Id.view9, 16);
        sViewsWithIds.put(AppResources.Id.rl_equipment_medal, 17);
        sViewsWithIds.put(AppResources.Id.tv_equipment_pieces, 18);
        sViewsWithIds.put(AppResources.Id.rv_equipment_medal, 19);
        sViewsWithIds.put(AppResources.Id.view10, 20);
        sViewsWithIds.put(AppResources.Id.textView20, 21);
        sViewsWithIds.put(AppResources.Id.linearLayout, 22);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 23);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 24);
        sViewsWithIds.put(AppResources.Id.no_data_tv, 25);
        sViewsWithIds.put(AppResources.Id.bottom_layout, 26);
        sViewsWithIds.put(AppResources.Id.ccare_tv, 27);
        sViewsWithIds.put(AppResources.Id.talk_tv, 28);
    }
    /**
     * Root view taken from slot 0 and kept here so its tag can be cleared during construction.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public AtyPersionInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 29 slots: slot 0 for the root plus indices 1 through 28 from the table,
        // so any new table index must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AtyPersionInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // cast must match the view class found in that slot or a ClassCastException is thrown. The
        // 0 is the number of observed local fields, which agrees with onFieldChange never
        // reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.weldabex.dlc.views.SuperSwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root, which
        // is how DataBindingUtil.getBinding finds it later.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the initial all-ones flag is narrowed
        // to one bit and then cleared by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observable field needs a flag of
                // its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later rather than running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll. The read is locked so it agrees with
            // executeBindings clearing the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, so nothing set here ever
        // reaches a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so after it hasPendingBindings returns false
            // and the views keep whatever values the caller set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
