/*
 * Wraps the image_bucket_item_adapter_layout layout, a LinearLayout row with a count, an image, a
 * name and a selection marker, in an object with typed fields. inflate creates the row and hands
 * it to bind. bind looks up count, image, isselected and name in that order and stops at the first
 * gap. The binding exposes the root twice: as getRoot and as itemImagegridRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ImageBucketItemAdapterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView count;

    /**
     * Same object as rootView; bind assigns the root to both.
     */
    @NonNull
    public final LinearLayout itemImagegridRoot;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView name;

    /**
     * Bound from the isselected id, not from an id matching the field name.
     */
    @NonNull
    public final ImageView selected;

    private ImageBucketItemAdapterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView count, @NonNull LinearLayout itemImagegridRoot,
            @NonNull AppCompatImageView image, @NonNull TextView name,
            @NonNull ImageView selected) {
        this.rootView = rootView;
        this.count = count;
        this.itemImagegridRoot = itemImagegridRoot;
        this.image = image;
        this.name = name;
        this.selected = selected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBucketItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBucketItemAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself rather than the parent, which
        // bind needs; manual attachment follows.
        View root = inflater.inflate(AppResources.Layout.image_bucket_item_adapter_layout, parent, false);
        // A true flag needs a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBucketItemAdapterLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = AppResources.Id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Lookup order decides the reported id: if both isselected and name are absent,
            // isselected is named because the block is left at the first failure.
            id = AppResources.Id.isselected;
            ImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            // The root is taken by cast rather than found by id, since the lookups search only its
            // descendants; a non-LinearLayout root throws ClassCastException here.
            LinearLayout itemImagegridRoot = (LinearLayout) rootView;

            id = AppResources.Id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Passes the same LinearLayout as both rootView and itemImagegridRoot.
            return new ImageBucketItemAdapterLayoutBinding((LinearLayout) rootView, count,
                    itemImagegridRoot, image, name, selected);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
