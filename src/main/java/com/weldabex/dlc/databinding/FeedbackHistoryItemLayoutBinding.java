/*
 * Wraps the inflated feedback_history_item_layout tree in an object with final fields for an
 * ImageView, two TextViews and the ConstraintLayout root. The inflate overloads create the tree
 * with LayoutInflater, attach it by hand when asked, and pass the root to bind. bind finds each
 * child by id in order and stops at the first missing one, throwing with its resource name, so
 * every field of a returned binding is non-null.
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

public final class FeedbackHistoryItemLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image view.
     */
    @NonNull
    public final ImageView imgRitht;

    /**
     * The item layout.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * The tv name.
     */
    @NonNull
    public final TextView tvName;

    /**
     * The tv time.
     */
    @NonNull
    public final TextView tvTime;

    private FeedbackHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRitht, @NonNull ConstraintLayout itemLayout, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgRitht = imgRitht;
        this.itemLayout = itemLayout;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater what LayoutInflater
     * @return the feedback history item layout binding
     */
    @NonNull
    public static FeedbackHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater what LayoutInflater
     * @param parent   what ViewGroup
     * @param attachToParent how boolean
     * @return the feedback history item layout binding
     */
    @NonNull
    public static FeedbackHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(AppResources.Layout.feedback_history_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView View that represents the root of the inflated layout
     * @return the feedback history item layout binding
     */
    @NonNull
    public static FeedbackHistoryItemLayoutBinding bind(@NonNull View rootView) {
        int viewId;
        // Each break leaves viewId at the id that was not found; for example, with imgRitht and
        // tvName present but tvTime absent, the exception names tvTime.
        do {
            viewId = AppResources.Id.imgRitht;
            ImageView imgRitht = ViewBindings.findChildViewById(rootView, viewId);
            if (imgRitht == null) {
                break;
            }

            // itemLayout is the root view itself rather than a looked-up child, so itemLayout and
            // getRoot return the same object. If the root is not a ConstraintLayout, the cast
            // throws ClassCastException before tvName is searched.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            viewId = AppResources.Id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvName == null) {
                break;
            }

            viewId = AppResources.Id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTime == null) {
                break;
            }

            return new FeedbackHistoryItemLayoutBinding((ConstraintLayout) rootView, imgRitht, itemLayout, tvName, tvTime);
        } while (false);
        // The message uses the package:type/name form of the missing id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
