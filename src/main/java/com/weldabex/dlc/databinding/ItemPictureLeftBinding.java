/*
 * Gives typed access to the item_picture_left layout: a head image, a picture image, a name text
 * and a time text under a RelativeLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind looks each child up by id and throws a NullPointerException naming the first
 * absent id.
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

/**
 * Only bind constructs it, once all four children were found, so no field is null.
 */
public final class ItemPictureLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    private ItemPictureLeftBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView headImage,
            @NonNull ImageView pictureImage, @NonNull TextView nameText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.pictureImage = pictureImage;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPictureLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value. A non-null parent is required when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(AppResources.Layout.item_picture_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureLeftBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            // iv_head is also used by the right-hand picture binding. The search stays under this
            // root, so the two layouts do not clash.
            id = AppResources.Id.iv_head;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = AppResources.Id.iv_picleft;
            ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            id = AppResources.Id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.Id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root is not looked up by id. Casting it throws ClassCastException if it is not a
            // RelativeLayout.
            return new ItemPictureLeftBinding((RelativeLayout) rootView, headImage, pictureImage,
                    nameText, timeText);
        }
        // id is the child whose lookup returned null. Its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
