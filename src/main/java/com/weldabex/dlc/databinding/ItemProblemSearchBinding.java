/*
 * Gives typed access to the item_problem_search layout: an image and a content text under a
 * LinearLayout root, which is also exposed as container. The inflate overloads build the tree and
 * pass its root to bind. bind looks up both children by id and throws a NullPointerException
 * naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemProblemSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView problemImage;

    /**
     * The same object as rootLayout, taken by casting the root rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentText;

    private ItemProblemSearchBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView problemImage, @NonNull LinearLayout container,
            @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.problemImage = problemImage;
        this.container = container;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemProblemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProblemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the root that bind expects. addView below requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.item_problem_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProblemSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing child can be reported by name.
        int id;
        missingId: {
            id = AppResources.Id.iv_problem_img;
            ImageView problemImage = ViewBindings.findChildViewById(rootView, id);
            if (problemImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. Because the cast comes
            // after the first lookup, a missing iv_problem_img is reported first.
            LinearLayout container = (LinearLayout) rootView;

            id = AppResources.Id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new ItemProblemSearchBinding((LinearLayout) rootView, problemImage, container,
                    contentText);
        }
        // id is the id whose lookup returned null, converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
