/*
 * Gives typed access to the item_picture_right layout: a head image, a picture image and a
 * send-time text under a RelativeLayout root. The inflate overloads create the tree and hand its
 * root to bind. bind looks up the three children by id and throws a NullPointerException naming
 * the first one missing.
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
 * Instances come only from bind, after all three lookups succeed, so every field is non-null.
 */
public final class ItemPictureRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final TextView sendTimeText;

    private ItemPictureRightBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView headImage, @NonNull ImageView pictureImage,
            @NonNull TextView sendTimeText) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.pictureImage = pictureImage;
        this.sendTimeText = sendTimeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPictureRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root needs false here. When attachToParent is true, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(AppResources.Layout.item_picture_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureRightBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            // For example, if iv_head is found but iv_picright is not, the break leaves id holding
            // iv_picright, and tv_send_time is never searched.
            id = AppResources.Id.iv_head;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = AppResources.Id.iv_picright;
            ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            id = AppResources.Id.tv_send_time;
            TextView sendTimeText = ViewBindings.findChildViewById(rootView, id);
            if (sendTimeText == null) {
                break missingId;
            }

            // The root is cast without an id check, so a root that is not a RelativeLayout throws
            // ClassCastException.
            return new ItemPictureRightBinding((RelativeLayout) rootView, headImage, pictureImage,
                    sendTimeText);
        }
        // Runs only after a break, and turns the failed id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
