/*
 * Gives typed access to the views of the item_offline_act layout: three RoundSimpleImageViews, a
 * vote image, a LinearLayout group, five texts, a divider view, and the ConstraintLayout root. The
 * inflate overloads create the tree and hand its root to bind. bind resolves each child by id in a
 * fixed order, and the first one not found ends the search with a NullPointerException carrying
 * that id's resource name. Once built, the binding only holds final references.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * The constructor is private. Only bind creates instances, after every view was found, so each
 * public field is non-null.
 */
public final class ItemOfflineActBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It is the same object as container, since bind casts one root
     * view into both.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RoundSimpleImageView imageOne;

    @NonNull
    public final RoundSimpleImageView imageThree;

    @NonNull
    public final RoundSimpleImageView imageTwo;

    @NonNull
    public final ImageView voteImage;

    @NonNull
    public final LinearLayout heatGroup;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView actStateText;

    @NonNull
    public final TextView actTitleText;

    @NonNull
    public final TextView haveText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView timeText;

    /**
     * Bound from the id v1. Declared as a plain View, so no narrower cast is applied.
     */
    @NonNull
    public final View dividerView;

    private ItemOfflineActBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RoundSimpleImageView imageOne, @NonNull RoundSimpleImageView imageThree,
            @NonNull RoundSimpleImageView imageTwo, @NonNull ImageView voteImage,
            @NonNull LinearLayout heatGroup, @NonNull ConstraintLayout container,
            @NonNull TextView actStateText, @NonNull TextView actTitleText,
            @NonNull TextView haveText, @NonNull TextView locationText, @NonNull TextView timeText,
            @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.voteImage = voteImage;
        this.heatGroup = heatGroup;
        this.container = container;
        this.actStateText = actStateText;
        this.actTitleText = actTitleText;
        this.haveText = haveText;
        this.locationText = locationText;
        this.timeText = timeText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemOfflineActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfflineActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself for bind. When attaching is
        // requested, the parent must be non-null for addView below.
        View root = inflater.inflate(AppResources.Layout.item_offline_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfflineActBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            // Lookups run img_one, img_three, img_two, then the rest. If both img_one and img_two
            // are missing, img_one's id is the one reported, because the first break ends the
            // search.
            id = AppResources.Id.img_one;
            RoundSimpleImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = AppResources.Id.img_three;
            RoundSimpleImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = AppResources.Id.img_two;
            RoundSimpleImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = AppResources.Id.iv_vote_img;
            ImageView voteImage = ViewBindings.findChildViewById(rootView, id);
            if (voteImage == null) {
                break missingId;
            }

            id = AppResources.Id.ll_heat_grop;
            LinearLayout heatGroup = ViewBindings.findChildViewById(rootView, id);
            if (heatGroup == null) {
                break missingId;
            }

            // A cast rather than a lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the five lookups above have already succeeded.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = AppResources.Id.tv_act_state;
            TextView actStateText = ViewBindings.findChildViewById(rootView, id);
            if (actStateText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_act_title;
            TextView actTitleText = ViewBindings.findChildViewById(rootView, id);
            if (actTitleText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_have;
            TextView haveText = ViewBindings.findChildViewById(rootView, id);
            if (haveText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_location;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            // tv_time is also looked up by other bindings. Each search is limited to the given
            // root, so the same id in another layout does not interfere.
            id = AppResources.Id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.v1;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Thirteen arguments, with the root passed twice, as rootLayout and as container.
            return new ItemOfflineActBinding((ConstraintLayout) rootView, imageOne, imageThree,
                    imageTwo, voteImage, heatGroup, container, actStateText, actTitleText, haveText,
                    locationText, timeText, dividerView);
        }
        // Only reached through a break. id holds the failed id, and getResourceName gives its full
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
