/*
 * Binds the item_club_state_title2 layout, a RelativeLayout root with one required TextView found
 * by the tv_club_state_title ID. bind resolves that child and builds the binding, throwing if it
 * is absent, and both inflate overloads end in bind.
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
 * Class: ItemClubStateTitle2Binding
 * Generated from: item_club_state_title2.xml
 */
public final class ItemClubStateTitle2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    /**
     * The root view itself, shared with the private root that getRoot returns.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView tvClubStateTitle;

    private ItemClubStateTitle2Binding(@NonNull RelativeLayout root,
                                       @NonNull RelativeLayout container,
                                       @NonNull TextView tvClubStateTitle) {
        this.root = root;
        this.container = container;
        this.tvClubStateTitle = tvClubStateTitle;
    }

    @NonNull
    public static ItemClubStateTitle2Binding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException first.
        RelativeLayout container = (RelativeLayout) rootView;
        int viewId = AppResources.Id.tv_club_state_title;
        // The search covers rootView's descendants. A miss throws with the resource name of
        // tv_club_state_title in the message.
        TextView tvClubStateTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvClubStateTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        return new ItemClubStateTitle2Binding((RelativeLayout) rootView, container, tvClubStateTitle);
    }

    @NonNull
    public static ItemClubStateTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubStateTitle2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout parameters; the view is attached only by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.item_club_state_title2, parent, false);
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
