/*
 * Concrete binding for frgm_main_find: mapBindings fills a 56-slot array from the inflated tree,
 * and the private constructor passes those slots to the base constructor in field order. Slot 0 is
 * the root CustomScrollView, and slots 1 to 55 are views looked up by id. The layout has no
 * includes, variables or observed fields, so onFieldChange never reports a change and
 * executeBindings only clears state. Pending work is a single flag bit, set by invalidateAll and
 * cleared by executeBindings, both under the object's lock.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldabex.dlc.AppResources;

public class FrgmMainFindBindingImpl extends FrgmMainFindBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no included layouts, mapBindings gets null and treats no slot as a nested binding.
        sIncludes = null;
        // Each view id maps to its array slot. For example, banner goes to slot 5, which the
        // constructor passes first as mainBanner, and banner_shopping_recommend goes to slot 34,
        // passed second as shoppingRecommendBanner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.Id.top_bg_layout, 1);
        sViewsWithIds.put(AppResources.Id.essence_tv, 2);
        sViewsWithIds.put(AppResources.Id.v_new, 3);
        sViewsWithIds.put(AppResources.Id.tv_all_vehicles, 4);
        sViewsWithIds.put(AppResources.Id.banner, 5);
        sViewsWithIds.put(AppResources.Id.rl_activities, 6);
        sViewsWithIds.put(AppResources.Id.tv_all_activities, 7);
        sViewsWithIds.put(AppResources.Id.iv_all_activities, 8);
        sViewsWithIds.put(AppResources.Id.tv_all_activities_num, 9);
        sViewsWithIds.put(AppResources.Id.tv_activities_location, 10);
        sViewsWithIds.put(AppResources.Id.tv_public_act, 11);
        sViewsWithIds.put(AppResources.Id.tv_offline_act, 12);
        sViewsWithIds.put(AppResources.Id.rv_act, 13);
        sViewsWithIds.put(AppResources.Id.rlVotes, 14);
        sViewsWithIds.put(AppResources.Id.tv_all_votes, 15);
        sViewsWithIds.put(AppResources.Id.iv_all_votes, 16);
        sViewsWithIds.put(AppResources.Id.tv_all_votes_num, 17);
        sViewsWithIds.put(AppResources.Id.rvVotes, 18);
        sViewsWithIds.put(AppResources.Id.rl_club, 19);
        sViewsWithIds.put(AppResources.Id.tv_club, 20);
        sViewsWithIds.put(AppResources.Id.img2, 21);
        sViewsWithIds.put(AppResources.Id.rv_club, 22);
        sViewsWithIds.put(AppResources.Id.rl_shopping, 23);
        sViewsWithIds.put(AppResources.Id.tv_shopping, 24);
        sViewsWithIds.put(AppResources.Id.rl_gold_coin, 25);
        sViewsWithIds.put(AppResources.Id.iv_gold_coin, 26);
        sViewsWithIds.put(AppResources.Id.tv_gold_coin, 27);
        sViewsWithIds.put(AppResources.Id.line, 28);
        sViewsWithIds.put(AppResources.Id.rl_accessories, 29);
        sViewsWithIds.put(AppResources.Id.iv_accessories, 30);
        sViewsWithIds.put(AppResources.Id.tv_accessories, 31);
        sViewsWithIds.put(AppResources.Id.iv_shopping_recommend, 32);
        sViewsWithIds.put(AppResources.Id.fl_banner, 33);
        sViewsWithIds.put(AppResources.Id.banner_shopping_recommend, 34);
        sViewsWithIds.put(AppResources.Id.tv_banner_name, 35);
        sViewsWithIds.put(AppResources.Id.rv_shopping, 36);
        sViewsWithIds.put(AppResources.Id.rank_layout, 37);
        sViewsWithIds.put(AppResources.Id.rank_line_view, 38);
        sViewsWithIds.put(AppResources.Id.rank_content_laout, 39);
        sViewsWithIds.put(AppResources.Id.rank_second_layout, 40);
        sViewsWithIds.put(AppResources.Id.rank_second__riv, 41);
        sViewsWithIds.put(AppResources.Id.rank_second_iv, 42);
        sViewsWithIds.put(AppResources.Id.second_nickname_tv, 43);
        sViewsWithIds.put(AppResources.Id.rank_first_layout, 44);
        sViewsWithIds.put(AppResources.Id.rank_first_riv, 45);
        sViewsWithIds.put(AppResources.Id.first_iv, 46);
        sViewsWithIds.put(AppResources.Id.first_nickname_tv, 47);
        sViewsWithIds.put(AppResources.Id.rank_third_layout, 48);
        sViewsWithIds.put(AppResources.Id.rank_third_riv, 49);
        sViewsWithIds.put(AppResources.Id.third_iv, 50);
        sViewsWithIds.put(AppResources.Id.third_nickname_tv, 51);
        sViewsWithIds.put(AppResources.Id.near_layout, 52);
        sViewsWithIds.put(AppResources.Id.tv3, 53);
        sViewsWithIds.put(AppResources.Id.img3, 54);
        // Slot 55 is the highest index, which is why the array passed to mapBindings has 56
        // entries.
        sViewsWithIds.put(AppResources.Id.near_friend_rv, 55);
    }

    @NonNull
    private final com.weldabex.dlc.views.CustomScrollView mboundView0;

    public FrgmMainFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 56 covers root slot 0 plus slots 1 to 55. An id mapped to slot 56 or higher would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private FrgmMainFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed fields, which matches onFieldChange always returning false.
        // As a trace, bindings[2] is the third argument here and becomes essenceText.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[5]
                , (com.youth.banner.Banner) bindings[34]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[32]
                , (android.view.View) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[55]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[44]
                , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[45]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.view.View) bindings[38]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.RelativeLayout) bindings[40]
                , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[41]
                , (android.widget.RelativeLayout) bindings[48]
                , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[49]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[43]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[3]
        );
        // The root CustomScrollView is held privately and not exposed as a public field.
        this.mboundView0 = (com.weldabex.dlc.views.CustomScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root, so a later bind
        // of the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value of the flags for the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use. It is set before requestRebind, so a pending check
            // made before the rebind runs sees true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so only this object's flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole job. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
