/*
 * Finds the views of a layout whose root becomes refreshLayout and passes them to the
 * AtyPersionInfoNew21Binding constructor. The static table maps 36 view ids to slots 1 through 36,
 * mapBindings fills a 37-slot array with slot 0 as the root, and the private constructor casts
 * each slot to the class its parameter expects. Several of those classes come from the app's own
 * views package. The dirty-flag methods run the ViewDataBinding rebind cycle without writing any
 * view value.
 */
package com.weldabex.dlc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public class AtyPersionInfoNew21BindingImpl extends AtyPersionInfoNew21Binding  {

    /**
     * No included layouts, so every slot is filled either from the root or from an id in the
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot, and the constructor reads the view back from the same slot.
     * For example, sv is put at 1 and cast to ScrollBottomScrollView2 from bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(AppResources.Id.sv, 1);
        sViewsWithIds.put(AppResources.Id.head_img2, 2);
        sViewsWithIds.put(AppResources.Id.view11, 3);
        sViewsWithIds.put(AppResources.Id.back_iv, 4);
        sViewsWithIds.put(AppResources.Id.essence_tv, 5);
        sViewsWithIds.put(AppResources.Id.tv_report, 6);
        sViewsWithIds.put(AppResources.Id.friend_iv, 7);
        sViewsWithIds.put(AppResources.Id.head_img, 8);
        sViewsWithIds.put(AppResources.Id.view8, 9);
        sViewsWithIds.put(AppResources.Id.mine_grade, 10);
        sViewsWithIds.put(AppResources.Id.personal_sign_et, 11);
        sViewsWithIds.put(AppResources.Id.nice_name_tv, 12);
        sViewsWithIds.put(AppResources.Id.tvGZ, 13);
        sViewsWithIds.put(AppResources.Id.tvGZNum, 14);
        sViewsWithIds.put(AppResources.Id.tvFun, 15);
        sViewsWithIds.put(AppResources.Id.textView16, 16);
        sViewsWithIds.put(AppResources.Id.sign_name_tv, 17);
        sViewsWithIds.put(AppResources.Id.tv_send_msg, 18);
        sViewsWithIds.put(AppResources.Id.view9, 19);
        sViewsWithIds.put(AppResources.Id.rl_equipment_medal, 20);
        sViewsWithIds.put(AppResources.Id.tvMedal, 21);
        sViewsWithIds.put(AppResources.Id.rv_equipment_medal, 22);
        sViewsWithIds.put(AppResources.Id.view10, 23);
        sViewsWithIds.put(AppResources.Id.tvNum, 24);
        sViewsWithIds.put(AppResources.Id.linearLayout, 25);
        sViewsWithIds.put(AppResources.Id.tvMainMoving, 26);
        sViewsWithIds.put(AppResources.Id.tv111, 27);
        sViewsWithIds.put(AppResources.Id.tvQA, 28);
        sViewsWithIds.put(AppResources.Id.tv222, 29);
        sViewsWithIds.put(AppResources.Id.recyclerview_list, 30);
        sViewsWithIds.put(AppResources.Id.recyclerview_list2, 31);
        sViewsWithIds.put(AppResources.Id.no_data_tv, 32);
        sViewsWithIds.put(AppResources.Id.bottom_layout, 33);
        sViewsWithIds.put(AppResources.Id.ccare_tv, 34);
        sViewsWithIds.put(AppResources.Id.talk_tv, 35);
        // Unlike the other entries, this id is read from the R class instead of AppResources. It
        // must equal the id the view carries, or slot 36 is left null.
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_header, 36);
    }

    public AtyPersionInfoNew21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 37 slots: the root at 0 plus ids 1 through 36 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AtyPersionInfoNew21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. bindings[0], the root, is cast to
        // SwipeRefreshLayout, so the layout's root must be that class or construction throws
        // ClassCastException. Slots 30 and 31 must hold NonScrollRecyclerView instances.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[30]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.weldabex.dlc.views.ScrollBottomScrollView2) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // refreshLayout is a superclass field; its tag is cleared here before setRootTag stores
        // this binding on the root.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Requests the first rebind, which clears the dirty flag without touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit used by this binding.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled here and runs later through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the scheduled rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set while storing none, so callers get true even though no
        // view changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, so a flag set during a rebind is
            // not lost halfway through a write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
