/*
 * Connects the inflated aty_activities_detail layout to the view fields of
 * AtyActivitiesDetailBinding. The static table gives each of 63 view ids a slot from 1 to 63,
 * mapBindings gathers the views into an array of 64 with the root at 0, and the private
 * constructor casts slot by slot into the superclass parameters in the same order. The layout has
 * no variables or observed fields, so the remaining methods only keep a single dirty bit saying
 * that a rebind, which evaluates nothing, is pending.
 */
package com.weldabex.dlc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds aty_activities_detail, a layout with no variables: the root at slot 0, the views in the order of
 * the constructor of AtyActivitiesDetailBinding at slots 1 to 33.
 */
public class AtyActivitiesDetailBindingImpl extends AtyActivitiesDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is filled once in the static block before any instance exists and is only read
     * afterwards, so all instances share it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run without gaps from 1 here to 63 at rv_enrollment. Adding a view means a new id,
        // the next slot, a matching cast at that position in the constructor and a larger array
        // size.
        sViewsWithIds.put(com.weldabex.dlc.R.id.banner, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.send_text, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.comment_input, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.avatar_image, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_image, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.share_image, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.like_image, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.collect_image, 8);
        // divider and bottom_divider, at slots 9 and 10, are plain Views and are cast as
        // android.view.View.
        sViewsWithIds.put(com.weldabex.dlc.R.id.divider, 9);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_divider, 10);
        sViewsWithIds.put(com.weldabex.dlc.R.id.info_layout, 11);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_layout, 12);
        sViewsWithIds.put(com.weldabex.dlc.R.id.title_text, 13);
        sViewsWithIds.put(com.weldabex.dlc.R.id.more_image, 14);
        sViewsWithIds.put(com.weldabex.dlc.R.id.image_list, 15);
        sViewsWithIds.put(com.weldabex.dlc.R.id.comment_layout, 16);
        sViewsWithIds.put(com.weldabex.dlc.R.id.bottom_layout, 17);
        sViewsWithIds.put(com.weldabex.dlc.R.id.comment_list, 18);
        sViewsWithIds.put(com.weldabex.dlc.R.id.author_text, 19);
        sViewsWithIds.put(com.weldabex.dlc.R.id.time_text, 20);
        sViewsWithIds.put(com.weldabex.dlc.R.id.category_text, 21);
        sViewsWithIds.put(com.weldabex.dlc.R.id.status_text, 22);
        sViewsWithIds.put(com.weldabex.dlc.R.id.price_text, 23);
        sViewsWithIds.put(com.weldabex.dlc.R.id.address_text, 24);
        sViewsWithIds.put(com.weldabex.dlc.R.id.content_text, 25);
        sViewsWithIds.put(com.weldabex.dlc.R.id.count_text, 26);
        sViewsWithIds.put(com.weldabex.dlc.R.id.like_count_text, 27);
        sViewsWithIds.put(com.weldabex.dlc.R.id.comment_count_text, 28);
        sViewsWithIds.put(com.weldabex.dlc.R.id.share_count_text, 29);
        sViewsWithIds.put(com.weldabex.dlc.R.id.start_time_text, 30);
        sViewsWithIds.put(com.weldabex.dlc.R.id.end_time_text, 31);
        sViewsWithIds.put(com.weldabex.dlc.R.id.sign_up_text, 32);
        sViewsWithIds.put(com.weldabex.dlc.R.id.empty_text, 33);
        // Each slot comes from the number in its put call, not from the line's position.
        // Reordering these lines changes nothing, but editing a number moves a view to another
        // constructor parameter.
        sViewsWithIds.put(com.weldabex.dlc.R.id.cover_image, 34);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_create_time, 35);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_nickname, 36);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_activity_title, 37);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_address, 38);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_address, 39);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_time, 40);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_content, 41);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_enroll_count, 42);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_club_name, 43);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_follow, 44);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_cancel_follow, 45);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_sign_up, 46);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_equipment, 47);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_limit_number, 48);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_join_hint, 49);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rl_root, 50);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_back, 51);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_share, 52);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_title_bar, 53);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_header, 54);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_location, 55);
        sViewsWithIds.put(com.weldabex.dlc.R.id.view_divider, 56);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_enroll_title, 57);
        sViewsWithIds.put(com.weldabex.dlc.R.id.iv_arrow_right, 58);
        sViewsWithIds.put(com.weldabex.dlc.R.id.tv_message_title, 59);
        sViewsWithIds.put(com.weldabex.dlc.R.id.ll_input, 60);
        sViewsWithIds.put(com.weldabex.dlc.R.id.et_message, 61);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rv_message, 62);
        sViewsWithIds.put(com.weldabex.dlc.R.id.rv_enrollment, 63);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyActivitiesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 64 sizes the array to hold slot 63; a smaller number would leave no room for the
        // last ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private AtyActivitiesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast must match the view type in the layout,
        // such as Banner at slot 1, RoundSimpleImageView at slot 4 and EditText at slots 3 and 61,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.weldabex.dlc.views.RoundSimpleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.EditText) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            );
        // The root is kept in its own field rather than passed to the superclass. Its tag is
        // cleared after mapBindings has used it to identify the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from the view finds it;
        // invalidateAll then schedules the first, empty pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor and usable at any time to force the next pass. It sets the flags
     * to the single bit rather than or-ing them, as there is only one bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit in use; with no variables there is nothing else to
                // mark.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so
        // hasPendingBindings reports true until that pass has run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use, so a
        // check made during a rebind sees either the old value or the cleared one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout declares no
        // variables to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change notification is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: no expressions exist, so nothing on the views
        // changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
