/*
 * Binds the dialog_base_3_2 layout to typed fields, using the same set of views as the other
 * three-button-style bindings: two buttons, a close area, two images, three texts and the root.
 * inflate creates the view tree and passes it on to bind. bind resolves eight ids one after
 * another and builds the holder only when none is missing. The first absent id is reported by name
 * in a NullPointerException.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Constructed solely inside bind; the final fields keep a binding tied to the single tree it was
 * built from.
 */
public final class DialogBase32Binding implements ViewBinding {
    /**
     * Root view handed back by getRoot; l1 holds the same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNeg;

    @NonNull
    public final Button btnPos;

    @NonNull
    public final FrameLayout closeFL;

    @NonNull
    public final ImageView dioJojo;

    @NonNull
    public final ImageView imgLine;

    /**
     * Set by bind to the root view itself, cast to LinearLayout, with no id lookup.
     */
    @NonNull
    public final LinearLayout l1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so only bind can create a binding, and bind has already checked each view for null.
     */
    private DialogBase32Binding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
                                @NonNull Button btnPos, @NonNull FrameLayout closeFL, @NonNull ImageView dioJojo,
                                @NonNull ImageView imgLine, @NonNull LinearLayout l1, @NonNull TextView tvTitle,
                                @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.closeFL = closeFL;
        this.dioJojo = dioJojo;
        this.imgLine = imgLine;
        this.l1 = l1;
        this.tvTitle = tvTitle;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBase32Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching, so the caller decides later where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBase32Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false even when a parent is given, so the inflater only uses parent to make
        // layout params; the addView below does the attaching and requires parent to be non-null.
        View root = inflater.inflate(AppResources.Layout.dialog_base_3_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBase32Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the only way to reach the throw below; full success
        // returns from inside it.
        missingId: {
            // Every lookup first stores its id here, so the failure path can report exactly which
            // child was not found.
            id = AppResources.Id.btn_neg;
            Button btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = AppResources.Id.btn_pos;
            Button btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            id = AppResources.Id.closeFL;
            FrameLayout closeFL = ViewBindings.findChildViewById(rootView, id);
            if (closeFL == null) {
                break missingId;
            }

            id = AppResources.Id.dio_jojo;
            ImageView dioJojo = ViewBindings.findChildViewById(rootView, id);
            if (dioJojo == null) {
                break missingId;
            }

            id = AppResources.Id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            // The root also becomes l1; for a non-LinearLayout root the cast throws
            // ClassCastException, but only after the five lookups above have passed.
            LinearLayout l1 = (LinearLayout) rootView;

            id = AppResources.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = AppResources.Id.txt_msg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = AppResources.Id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Executed only when none of the eight lookups returned null.
            return new DialogBase32Binding((LinearLayout) rootView, btnNeg, btnPos, closeFL, dioJojo,
                    imgLine, l1, tvTitle, txtMsg, txtTitle);
        }
        // Maps the id to its resource name; a missing txt_msg, for instance, yields a message
        // ending in id/txt_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
