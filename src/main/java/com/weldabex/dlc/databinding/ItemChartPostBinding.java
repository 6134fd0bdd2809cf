/*
 * Binds the item_chart_post layout, whose root is a single ImageView with no child views to look
 * up. Callers either call inflate, which creates the view and passes it to bind, or call bind on
 * an existing view; getRoot returns that ImageView.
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
 * Class: ItemChartPostBinding
 * Generated from: item_chart_post.xml
 */
public final class ItemChartPostBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    private ItemChartPostBinding(@NonNull ImageView root) {
        this.root = root;
    }

    @NonNull
    public static ItemChartPostBinding bind(@NonNull View rootView) {
        // A null view is rejected here with a NullPointerException naming rootView. Any non-null
        // view that is not an ImageView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemChartPostBinding((ImageView) rootView);
    }

    @NonNull
    public static ItemChartPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChartPostBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout.item_chart_post, parent, false);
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
