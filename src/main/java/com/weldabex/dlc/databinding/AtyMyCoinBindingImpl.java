/*
 * Builds the AtyMyCoinBinding for an inflated aty_my_coin tree, whose 33 views with ids span many
 * widget types, including a TabLayout and a ViewPager. The public constructor gathers the views
 * with one mapBindings pass, and the private one casts each slot into the base class and keeps the
 * root LinearLayout in mboundView0. After that, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under the instance lock. Because setVariable stores
 * nothing, a rebind changes no view.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_my_coin, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyMyCoinBinding at slots 1 to 33.
 */
public class AtyMyCoinBindingImpl extends AtyMyCoinBinding {

    /**
     * No included layouts, so mapBindings only resolves the ids below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots; mapBindings places each view at the slot for its id,
     * so each key's value picks which constructor argument the view becomes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 feeds the first view argument of the base constructor and slot 33 the last;
        // changing a number here moves the view to a different field.
        sViewsWithIds.put(com.weldabex.dlc.R.id.balance_text, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.coin_count_text, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.header_layout, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.coin_icon, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.recharge_text, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.coin_info_tv, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sign_text, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.task_text, 8);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rule_text, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_icon, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.share_icon, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sign_icon, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.task_icon, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.gift_icon, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_bar_layout, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.income_text, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.expense_text, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.date_text, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.total_text, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tip_text, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.empty_text, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.avatar_image, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_layout, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.wallet_layout, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.gift_layout, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.exchange_layout, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.task_layout, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sign_layout, 28);
        sViewsWithIds.put(com.weldabex.dlc.R.id.scrollView, 29);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sign_tv, 30);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tab_layout, 31);
        sViewsWithIds.put(com.weldabex.dlc.R.id.empty_hint_text, 32);
        sViewsWithIds.put(com.weldabex.dlc.R.id.record_pager, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 34 is the array length: slot 0 for the root plus 33 id slots. Any slot of 34 or more would
     * index past the array.
     */
    public AtyMyCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AtyMyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means no observable objects are tracked. Each cast checks the
        // view's class; for example, slot 31 must be a TabLayout and slot 33 a ViewPager, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ScrollView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            );
        // The root is not a base class field, so it is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root once mapping is done; setRootTag next links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this call sets them to 1
        // and schedules the first rebind.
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
     * Reads under the same lock that invalidateAll and executeBindings write under, so it sees
     * their latest value.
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
     * No observable fields were registered, so every change report is refused and nothing is
     * marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
