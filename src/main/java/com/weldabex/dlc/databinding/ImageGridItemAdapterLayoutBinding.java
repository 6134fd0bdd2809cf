/*
 * Wraps the image_grid_item_adapter_layout cell, a RelativeLayout with two image views and a text
 * view, in an object with typed fields. inflate creates the cell and passes it to bind. bind
 * resolves image, isselected and item_image_grid_text in order and throws with the first id it
 * cannot find.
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

public final class ImageGridItemAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Bound from the isselected id; the field name does not match the id it comes from.
     */
    @NonNull
    public final ImageView itemImageGridImageview;

    @NonNull
    public final TextView itemImageGridText;

    private ImageGridItemAdapterLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView image,
            @NonNull ImageView itemImageGridImageview, @NonNull TextView itemImageGridText) {
        this.rootView = rootView;
        this.image = image;
        this.itemImageGridImageview = itemImageGridImageview;
        this.itemImageGridText = itemImageGridText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the cell parentless and unattached; callers such as a list adapter attach it
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the cell root for bind instead of the parent; a given
        // parent still provides layout params.
        View root = inflater.inflate(AppResources.Layout.image_grid_item_adapter_layout, parent, false);
        // attachToParent true with a null parent makes this addView call fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridItemAdapterLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // If image is missing this is never reached, so only image would be named even when
            // isselected is missing too.
            id = AppResources.Id.isselected;
            ImageView itemImageGridImageview = ViewBindings.findChildViewById(rootView, id);
            if (itemImageGridImageview == null) {
                break missingId;
            }

            id = AppResources.Id.item_image_grid_text;
            TextView itemImageGridText = ViewBindings.findChildViewById(rootView, id);
            if (itemImageGridText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise the cast throws after all three lookups
            // pass.
            return new ImageGridItemAdapterLayoutBinding((RelativeLayout) rootView,
                    image, itemImageGridImageview, itemImageGridText);
        }
        // Converts whichever id was last assigned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
