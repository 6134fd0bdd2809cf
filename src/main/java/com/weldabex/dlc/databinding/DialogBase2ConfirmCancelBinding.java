/*
 * Binds the dialog_base_2_confirm_cancel layout to typed fields for its close area, two content
 * texts, left and right buttons and title. The inflate methods inflate the layout and hand the
 * root to bind. bind checks six child ids in turn and either returns a filled holder or throws
 * with the name of the first missing id.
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
 * Created only by bind; all view fields are final and refer to views inside one inflated tree.
 */
public final class DialogBase2ConfirmCancelBinding implements ViewBinding {
    /**
     * Root returned by getRoot; subLL refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout closeFL;

    @NonNull
    public final TextView contentTV;

    @NonNull
    public final TextView contentTV2;

    @NonNull
    public final Button leftBTN;

    @NonNull
    public final Button rightBTN;

    /**
     * Filled by bind with the root itself rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout subLL;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind can create a binding, and only from views it has already checked for
     * null.
     */
    private DialogBase2ConfirmCancelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeFL,
                                            @NonNull TextView contentTV, @NonNull TextView contentTV2, @NonNull Button leftBTN,
                                            @NonNull Button rightBTN, @NonNull LinearLayout subLL, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeFL = closeFL;
        this.contentTV = contentTV;
        this.contentTV2 = contentTV2;
        this.leftBTN = leftBTN;
        this.rightBTN = rightBTN;
        this.subLL = subLL;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBase2ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is free to be placed
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBase2ConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach=false still lets a non-null parent supply matching layout params;
        // attachment happens separately below, which is why parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.dialog_base_2_confirm_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBase2ConfirmCancelBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the exception code; leaving the block normally
        // is not possible.
        missingId: {
            // Each step records its id first, so a break leaves id set to the child that was
            // missing.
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

            id = AppResources.Id.contentTV2;
            TextView contentTV2 = ViewBindings.findChildViewById(rootView, id);
            if (contentTV2 == null) {
                break missingId;
            }

            id = AppResources.Id.leftBTN;
            Button leftBTN = ViewBindings.findChildViewById(rootView, id);
            if (leftBTN == null) {
                break missingId;
            }

            id = AppResources.Id.rightBTN;
            Button rightBTN = ViewBindings.findChildViewById(rootView, id);
            if (rightBTN == null) {
                break missingId;
            }

            // The root doubles as subLL; the cast fails with ClassCastException if the root is not
            // a LinearLayout, after closeFL through rightBTN were found.
            LinearLayout subLL = (LinearLayout) rootView;

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogBase2ConfirmCancelBinding((LinearLayout) rootView, closeFL, contentTV, contentTV2,
                    leftBTN, rightBTN, subLL, tvTitle);
        }
        // Turns the id into its resource name for the message, e.g. a missing rightBTN gives text
        // ending in id/rightBTN.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
