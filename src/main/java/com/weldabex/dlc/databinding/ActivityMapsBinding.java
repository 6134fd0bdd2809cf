/*
 * View binding for a screen with a RelativeLayout root that holds a title bar, a back image, a
 * right image, and a user-info block with a round avatar, name, distance and time text. inflate
 * builds the tree, and bind checks each required child by id in a fixed order, throwing a
 * NullPointerException that names the first missing one. The root is also exposed as
 * contentLayout, so two fields refer to one view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ActivityMapsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView distanceTv;

    @NonNull
    public final RoundSimpleImageView headImg;

    @NonNull
    public final TextView niceNameTv;

    @NonNull
    public final ImageView rightImg;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RelativeLayout userInfoLayout;

    private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
            @NonNull TextView distanceTv, @NonNull RoundSimpleImageView headImg, @NonNull TextView niceNameTv,
            @NonNull ImageView rightImg, @NonNull RelativeLayout contentLayout, @NonNull TextView timeTv,
            @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
            @NonNull RelativeLayout userInfoLayout) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.distanceTv = distanceTv;
        this.headImg = headImg;
        this.niceNameTv = niceNameTv;
        this.rightImg = rightImg;
        this.contentLayout = contentLayout;
        this.timeTv = timeTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach set to false. A true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(AppResources.Layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the failure message names the view that was not found.
        int id;
        missingId: {
            // Lookup order decides which missing view is reported: back_iv is checked first and
            // user_info_layout last.
            id = AppResources.Id.back_iv;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = AppResources.Id.distance_tv;
            TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
            if (distanceTv == null) {
                break missingId;
            }

            id = AppResources.Id.head_img;
            // RoundSimpleImageView is the type expected at head_img.
            RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = AppResources.Id.nice_name_tv;
            TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (niceNameTv == null) {
                break missingId;
            }

            id = AppResources.Id.right_iv;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            // The root is cast after five lookups. A missing earlier view gives the
            // NullPointerException, and only when all five are found does a non-RelativeLayout
            // root throw ClassCastException here.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = AppResources.Id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = AppResources.Id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = AppResources.Id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = AppResources.Id.user_info_layout;
            RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // contentLayout is passed as both the root and the content layout, so getRoot() and
            // contentLayout return the same instance.
            return new ActivityMapsBinding(contentLayout, backImg, distanceTv, headImg, niceNameTv,
                    rightImg, contentLayout, timeTv, titleLayout, titleTv, userInfoLayout);
        }
        // Reached only through a break. id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
