/*
 * Binds the item_club_option layout: a LinearLayout root holding one required TextView,
 * tv_item_option. inflate creates the view and calls bind, which casts the root, looks up the
 * TextView and throws a NullPointerException naming the ID if it is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Class: ItemClubOptionBinding
 * Generated from: item_club_option.xml
 */
public final class ItemClubOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Refers to the root itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvItemOption;

    private ItemClubOptionBinding(@NonNull LinearLayout root,
                                  @NonNull LinearLayout container,
                                  @NonNull TextView tvItemOption) {
        this.root = root;
        this.container = container;
        this.tvItemOption = tvItemOption;
    }

    @NonNull
    public static ItemClubOptionBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before the child is
        // searched.
        LinearLayout container = (LinearLayout) rootView;
        int viewId = AppResources.Id.tv_item_option;
        TextView tvItemOption = ViewBindings.findChildViewById(rootView, viewId);
        if (tvItemOption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }
        // The root is passed twice, once for the private root and once for container.
        return new ItemClubOptionBinding((LinearLayout) rootView, container, tvItemOption);
    }

    @NonNull
    public static ItemClubOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is used for layout parameters only. addView attaches the view when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(AppResources.Layout.item_club_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
