/*
 * Concrete binding for the layout behind AtyClubDetails2Binding. One mapBindings pass fills a
 * 37-slot array from the root and 36 view IDs. The private constructor casts those slots into the
 * parent's 63 view parameters, passing 26 slots twice so the two naming sets share objects. After
 * that the object holds just a dirty-flag word. With no variables and no observed fields,
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it without touching any view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class AtyClubDetails2BindingImpl extends AtyClubDetails2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view ID a slot in the mapBindings array, with slot 0 kept for the root. The
     * constructor below indexes by these numbers, so renumbering an entry moves that view into
     * different fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(AppResources.Id.ll_title, 1);
        sViewsWithIds.put(AppResources.Id.publish_iv, 2);
        sViewsWithIds.put(AppResources.Id.textView2, 3);
        sViewsWithIds.put(AppResources.Id.iv_strategy, 4);
        sViewsWithIds.put(AppResources.Id.iv_more, 5);
        sViewsWithIds.put(AppResources.Id.iv_setting, 6);
        sViewsWithIds.put(AppResources.Id.swipeLayout, 7);
        sViewsWithIds.put(AppResources.Id.sv, 8);
        sViewsWithIds.put(AppResources.Id.llBg, 9);
        sViewsWithIds.put(AppResources.Id.tv_club_name, 10);
        sViewsWithIds.put(AppResources.Id.ll_club_member, 11);
        sViewsWithIds.put(AppResources.Id.rsi_img_one, 12);
        sViewsWithIds.put(AppResources.Id.rsi_img_two, 13);
        sViewsWithIds.put(AppResources.Id.rsi_img_three, 14);
        sViewsWithIds.put(AppResources.Id.tv_club_member, 15);
        sViewsWithIds.put(AppResources.Id.tv_explain, 16);
        sViewsWithIds.put(AppResources.Id.tv_notice, 17);
        sViewsWithIds.put(AppResources.Id.tv_add_car_model, 18);
        sViewsWithIds.put(AppResources.Id.v1, 19);
        sViewsWithIds.put(AppResources.Id.iv_club_head, 20);
        sViewsWithIds.put(AppResources.Id.tv_club_go, 21);
        sViewsWithIds.put(AppResources.Id.linearLayout8, 22);
        sViewsWithIds.put(AppResources.Id.tab1, 23);
        sViewsWithIds.put(AppResources.Id.tab2, 24);
        sViewsWithIds.put(AppResources.Id.linearLayout9, 25);
        sViewsWithIds.put(AppResources.Id.vDt, 26);
        sViewsWithIds.put(AppResources.Id.vActivity, 27);
        sViewsWithIds.put(AppResources.Id.v111, 28);
        sViewsWithIds.put(AppResources.Id.rlDt, 29);
        sViewsWithIds.put(AppResources.Id.rlActivity, 30);
        sViewsWithIds.put(AppResources.Id.llaa, 31);
        sViewsWithIds.put(AppResources.Id.btn_publish, 32);
        // The last four IDs come from R.id rather than AppResources.Id and fill slots 33 to 36.
        // Only layoutContent, layoutTabBar, layoutInfo and layoutNotice read those slots.
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_content, 33);
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_tab_bar, 34);
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_info, 35);
        sViewsWithIds.put(com.weldabex.dlc.R.id.layout_notice, 36);
    }

    public AtyClubDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 37 is the 36 IDs plus the root. It must grow whenever an ID is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so every instance goes through the public constructor, which builds the slot array.
     */
    private AtyClubDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first 33 fill the
        // original names and the next 30 fill the second set. A slot listed twice, such as 2
        // (publish_iv) for publishIv and ivBack, gives one view object in two fields. Slots 0, 7,
        // 8, 19, 22, 25 and 28 serve the first set only, and slots 33 to 36 the second only. Each
        // cast must match the class the layout actually inflates for that ID, or
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[30]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[12]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[14]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[13]
            , (com.weldabex.dlc.views.ScrollBottomScrollView2) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[12]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[13]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[29]
            , (com.weldabex.dlc.views.NonScrollRecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            );
        // Clears the root view's tag once the mapping pass is over. setRootTag then attaches this
        // binding to the root, where DataBindingUtil.getBinding looks for it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings and executeBindings on other
        // threads. requestRebind runs after the lock is released.
        synchronized(this) {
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
        // No variables exist in this layout, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the parent constructor, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
