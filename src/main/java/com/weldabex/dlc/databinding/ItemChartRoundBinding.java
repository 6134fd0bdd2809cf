/*
 * Binds the item_chart_round layout, whose root ImageView is also its only bound view; inflate
 * creates the view and passes it to bind, and getRoot hands back the same ImageView.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.AppResources;

/**
 * Class: ItemChartRoundBinding
 * Generated from: item_chart_round.xml
 */
public final class ItemChartRoundBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    private ItemChartRoundBinding(@NonNull ImageView root) {
        this.root = root;
    }

    @NonNull
    public static ItemChartRoundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemChartRoundBinding((ImageView) rootView);
    }

    @NonNull
    public static ItemChartRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChartRoundBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed so the root gets layout parameters from it, but attaching is left
        // false and done by addView below. When attachToParent is true the parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.item_chart_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return root;
    }
}
