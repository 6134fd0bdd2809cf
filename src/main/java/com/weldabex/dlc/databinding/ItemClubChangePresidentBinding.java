/*
 * Binds the item_club_change_president layout: bind looks up four required children under a
 * ConstraintLayout root and stores them, with the root, in final fields. inflate builds the view
 * from the layout and always ends in bind, so both paths share the same lookup and failure rules.
 * The root is held twice, as the private root returned by getRoot and as the public container
 * field, and both are the same object.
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
 * Class: ItemClubChangePresidentBinding
 * Generated from: item_club_change_president.xml
 */
public final class ItemClubChangePresidentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final RoundSimpleImageView headImg;
    @NonNull
    public final ImageView ivSelectPresident;
    /**
     * Same ConstraintLayout as root, made public because root itself is private.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView niceNameTv;
    @NonNull
    public final TextView tvCretime;

    private ItemClubChangePresidentBinding(@NonNull ConstraintLayout root,
                                           @NonNull RoundSimpleImageView headImg,
                                           @NonNull ImageView ivSelectPresident,
                                           @NonNull ConstraintLayout container,
                                           @NonNull TextView niceNameTv,
                                           @NonNull TextView tvCretime) {
        this.root = root;
        this.headImg = headImg;
        this.ivSelectPresident = ivSelectPresident;
        this.container = container;
        this.niceNameTv = niceNameTv;
        this.tvCretime = tvCretime;
    }

    @NonNull
    public static ItemClubChangePresidentBinding bind(@NonNull View rootView) {
        // Each child is looked up by resource ID among rootView's descendants. The first missing
        // one stops bind with a NullPointerException whose message carries that ID's resource
        // name; for example, it names head_img when that view is absent. Lookups run in a fixed
        // order, so only the first absent view is reported.
        RoundSimpleImageView headImg;
        ImageView ivSelectPresident;
        ConstraintLayout container;
        TextView niceNameTv;
        TextView tvCretime;
        // One variable is reused for every lookup, so the error message always names the ID that
        // has just failed.
        int viewId;

        viewId = AppResources.Id.head_img;
        headImg = ViewBindings.findChildViewById(rootView, viewId);
        if (headImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        viewId = AppResources.Id.iv_select_president;
        ivSelectPresident = ViewBindings.findChildViewById(rootView, viewId);
        if (ivSelectPresident == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        // No lookup here: container is the root itself, cast to ConstraintLayout, so a root of any
        // other type throws ClassCastException.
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

        return new ItemClubChangePresidentBinding((ConstraintLayout) rootView, headImg, ivSelectPresident, container, niceNameTv, tvCretime);
    }

    @NonNull
    public static ItemClubChangePresidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubChangePresidentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing parent gives the root its layout parameters, while false leaves attaching to the
        // addView call below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.Layout.item_club_change_president, parent, false);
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
