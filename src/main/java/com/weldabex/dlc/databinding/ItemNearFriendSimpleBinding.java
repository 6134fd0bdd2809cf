/*
 * Gives typed access to the views of the item_near_friend_simple layout: a distance text, a
 * RoundSimpleImageView, a time text, a user name text, and the LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemNearFriendSimpleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final RoundSimpleImageView headImage;

    /**
     * The same object as rootLayout. bind takes it by casting the root rather than by looking up
     * an id.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView userNameText;

    private ItemNearFriendSimpleBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView distanceText, @NonNull RoundSimpleImageView headImage,
            @NonNull LinearLayout container, @NonNull TextView timeText,
            @NonNull TextView userNameText) {
        this.rootLayout = rootLayout;
        this.distanceText = distanceText;
        this.headImage = headImage;
        this.container = container;
        this.timeText = timeText;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemNearFriendSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearFriendSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root rather than the parent. Attaching is
        // done by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.item_near_friend_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearFriendSimpleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            id = AppResources.Id.distance_tv;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = AppResources.Id.head_img;
            // findChildViewById is generic, so this assignment casts to RoundSimpleImageView. A
            // view of another type under head_img throws ClassCastException before the null check
            // is reached.
            RoundSimpleImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = AppResources.Id.time_tv;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.user_name_tv;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            return new ItemNearFriendSimpleBinding((LinearLayout) rootView, distanceText,
                    headImage, container, timeText, userNameText);
        }
        // id still holds the last id tried, which is the one that was missing, so the message
        // names that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
