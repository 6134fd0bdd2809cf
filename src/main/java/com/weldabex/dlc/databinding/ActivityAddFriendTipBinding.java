/*
 * Holds typed references to the add-friend tip layout: the root, an image, a text view and an
 * included title bar wrapped in its own ViewCommonTitleBinding. Both inflate overloads build the
 * layout and pass it to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityAddFriendTipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ViewCommonTitleBinding titleBar;

    @NonNull
    public final TextView text;

    private ActivityAddFriendTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull ImageView image, @NonNull ViewCommonTitleBinding titleBar,
            @NonNull TextView text) {
        this.rootLayout = rootView;
        this.layout = layout;
        this.image = image;
        this.titleBar = titleBar;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAddFriendTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFriendTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the view
        // is then added by hand only when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.activity_add_friend_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddFriendTipBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves the id of the
        // missing view for the error message.
        missingId: {
            // The root itself is cast to a ConstraintLayout for the layout field instead of being
            // looked up.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = AppResources.Id.img1;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = AppResources.Id.title;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included title bar is found as a plain view and then bound through its own
            // binding class.
            ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);
            id = AppResources.Id.tv1;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ActivityAddFriendTipBinding((ConstraintLayout) rootView, layout, image,
                    binding_titleBar, text);
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
