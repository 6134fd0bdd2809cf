/*
 * Binds the item_club_member layout: a ConstraintLayout root plus five required children found by
 * resource ID, namely a RoundSimpleImageView, three TextViews and an ImageView. bind does all the
 * lookups and throws on the first one missing. inflate creates the view and delegates to bind, and
 * getRoot returns the root that container also holds.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Class: ItemClubMemberBinding
 * Generated from: item_club_member.xml
 */
public final class ItemClubMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final RoundSimpleImageView headImg;
    /**
     * Typed as a TextView but filled from the iv_care ID in bind, so the view under that ID must
     * be a TextView, or the lookup fails with ClassCastException.
     */
    @NonNull
    public final TextView tvCare;
    @NonNull
    public final ImageView ivSelectPresident;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView niceNameTv;
    @NonNull
    public final TextView tvCretime;

    /**
     * Only bind calls this private constructor, passing each view after its null check. Argument
     * order matters because the compiler cannot tell tvCare, niceNameTv and tvCretime apart.
     */
    private ItemClubMemberBinding(@NonNull ConstraintLayout root,
                                  @NonNull RoundSimpleImageView headImg,
                                  @NonNull TextView tvCare,
                                  @NonNull ImageView ivSelectPresident,
                                  @NonNull ConstraintLayout container,
                                  @NonNull TextView niceNameTv,
                                  @NonNull TextView tvCretime) {
        this.root = root;
        this.headImg = headImg;
        this.tvCare = tvCare;
        this.ivSelectPresident = ivSelectPresident;
        this.container = container;
        this.niceNameTv = niceNameTv;
        this.tvCretime = tvCretime;
    }

    @NonNull
    public static ItemClubMemberBinding bind(@NonNull View rootView) {
        RoundSimpleImageView headImg;
        TextView tvCare;
        ImageView ivSelectPresident;
        ConstraintLayout container;
        TextView niceNameTv;
        TextView tvCretime;
        // Set before each lookup so the thrown message resolves the name of the ID that failed,
        // not an earlier one.
        int viewId;

        viewId = AppResources.Id.head_img;
        // Lookups run in field order. If a layout is missing both head_img and nice_name_tv, only
        // head_img is reported, since bind stops at the first miss.
        headImg = ViewBindings.findChildViewById(rootView, viewId);
        if (headImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.iv_care;
        tvCare = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCare == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.iv_select_president;
        ivSelectPresident = ViewBindings.findChildViewById(rootView, viewId);
        if (ivSelectPresident == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        // container is the root itself, cast to ConstraintLayout without any search.
        container = (ConstraintLayout) rootView;
        viewId = AppResources.Id.nice_name_tv;
        niceNameTv = ViewBindings.findChildViewById(rootView, viewId);
        if (niceNameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.tv_cretime;
        tvCretime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvCretime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        return new ItemClubMemberBinding((ConstraintLayout) rootView, headImg, tvCare, ivSelectPresident, container,
                niceNameTv, tvCretime);
    }

    @NonNull
    public static ItemClubMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with the parent for layout parameters but attaches only through addView. When
        // attachToParent is false the caller adds the view; when it is true, a null parent throws
        // at addView.
        View root = inflater.inflate(AppResources.Layout.item_club_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
