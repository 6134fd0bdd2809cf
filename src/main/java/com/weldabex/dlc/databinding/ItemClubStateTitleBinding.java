/*
 * Binds the item_club_state_title layout: a RelativeLayout root plus one required TextView,
 * resolved by the tv_club_state_title ID. Creating the view through inflate always ends in bind,
 * which does the lookup and stops with an exception if the TextView is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Class: ItemClubStateTitleBinding
 * Generated from: item_club_state_title.xml
 */
public final class ItemClubStateTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    /**
     * Holds the root itself, so this field and getRoot give the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView tvClubStateTitle;

    private ItemClubStateTitleBinding(@NonNull RelativeLayout root,
                                      @NonNull RelativeLayout container,
                                      @NonNull TextView tvClubStateTitle) {
        this.root = root;
        this.container = container;
        this.tvClubStateTitle = tvClubStateTitle;
    }

    @NonNull
    public static ItemClubStateTitleBinding bind(@NonNull View rootView) {
        // The root is cast without any search; a root of another type throws ClassCastException.
        RelativeLayout container = (RelativeLayout) rootView;
        int viewId = AppResources.Id.tv_club_state_title;
        // A null here means no descendant has the ID, and the exception message resolves that ID
        // to its resource name.
        TextView tvClubStateTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClubStateTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        return new ItemClubStateTitleBinding((RelativeLayout) rootView, container, tvClubStateTitle);
    }

    @NonNull
    public static ItemClubStateTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubStateTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with the parent but false gives correct layout parameters without attaching.
        // addView below attaches on request and then needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.item_club_state_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
