/*
 * Binds the dialog_base_5 layout to typed fields for a close area, two title texts, a content text
 * and a submit button. inflate produces the tree and passes it to bind, which callers can also
 * call on an existing root. bind checks five child ids in order and returns a holder of final
 * fields, or throws naming the first missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Only bind creates instances, so every field refers into the one tree that was bound.
 */
public final class DialogBase5Binding implements ViewBinding {
    /**
     * Root returned by getRoot; ll refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout closeFL;

    @NonNull
    public final TextView contentTV;

    /**
     * Filled with the root view itself by bind, not found by id.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final Button submitBTN;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only after all five lookups return non-null views.
     */
    private DialogBase5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeFL,
                               @NonNull TextView contentTV, @NonNull LinearLayout ll, @NonNull Button submitBTN,
                               @NonNull TextView titleTV, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeFL = closeFL;
        this.contentTV = contentTV;
        this.ll = ll;
        this.submitBTN = submitBTN;
        this.titleTV = titleTV;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBase5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBase5Binding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attach=false lets parent shape the layout params without adding the view; the addView
        // below then requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.dialog_base_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBase5Binding bind(@NonNull View rootView) {
        int id;
        // A failed null check breaks to the throw after this block; a complete bind returns from
        // inside it.
        missingId: {
            // Each step stores its id before the lookup, so after a break id names the missing
            // child.
            id = AppResources.Id.closeFL;
            FrameLayout closeFL = ViewBindings.findChildViewById(rootView, id);
            if (closeFL == null) {
                break missingId;
            }

            id = AppResources.Id.contentTV;
            TextView contentTV = ViewBindings.findChildViewById(rootView, id);
            if (contentTV == null) {
                break missingId;
            }

            // The root doubles as ll; if it is not a LinearLayout, this cast throws
            // ClassCastException after closeFL and contentTV were found.
            LinearLayout ll = (LinearLayout) rootView;

            id = AppResources.Id.submitBTN;
            Button submitBTN = ViewBindings.findChildViewById(rootView, id);
            if (submitBTN == null) {
                break missingId;
            }

            id = AppResources.Id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBase5Binding((LinearLayout) rootView, closeFL, contentTV, ll, submitBTN,
                    titleTV, tvTitle);
        }
        // Resolves the id for the message: a missing submitBTN yields text ending in id/submitBTN.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
