/*
 * Wraps the indicator_item layout, whose root is a single ImageView, in an object. bind looks up
 * no children: it casts the root and uses it both as getRoot and as the indicator field.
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

public final class IndicatorItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ImageView indicator;

    private IndicatorItemBinding(@NonNull ImageView rootView, @NonNull ImageView indicator) {
        this.rootView = rootView;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the image detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the ImageView itself as the returned view for bind; attaching follows only
        // on request, and then parent must be non-null.
        View root = inflater.inflate(AppResources.Layout.indicator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorItemBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail, so a null root is the only case reported by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an ImageView.
        ImageView view = (ImageView) rootView;

        return new IndicatorItemBinding(view, view);
    }
}
