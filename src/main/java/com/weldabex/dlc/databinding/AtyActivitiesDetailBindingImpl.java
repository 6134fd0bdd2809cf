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
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldabex.dlc.R.id.banner, 1);
        sViewsWithIds.put(com.weldabex.dlc.R.id.send_text, 2);
        sViewsWithIds.put(com.weldabex.dlc.R.id.comment_input, 3);
        sViewsWithIds.put(com.weldabex.dlc.R.id.avatar_image, 4);
        sViewsWithIds.put(com.weldabex.dlc.R.id.back_image, 5);
        sViewsWithIds.put(com.weldabex.dlc.R.id.share_image, 6);
        sViewsWithIds.put(com.weldabex.dlc.R.id.like_image, 7);
        sViewsWithIds.put(com.weldabex.dlc.R.id.collect_image, 8);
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
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AtyActivitiesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AtyActivitiesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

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
