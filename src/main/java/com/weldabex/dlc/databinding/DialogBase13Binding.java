/*
 * Binds the dialog_base_13 layout to typed fields, so callers reach its child views without
 * looking them up by hand. Both inflate methods end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up the nine required children in a fixed order.
 * It builds the holder only when all nine are found; otherwise it throws, naming the first id that
 * was absent.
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
 * Instances come only from bind through the private constructor, and every field is final, so each
 * view reference is set once and never replaced.
 */
public final class DialogBase13Binding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; dlBg points at this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSe1;

    @NonNull
    public final Button btnSe2;

    @NonNull
    public final FrameLayout closeFL;

    @NonNull
    public final ImageView dioJojo;

    /**
     * Not found by id: bind fills it with the root view itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout dlBg;

    @NonNull
    public final ImageView title;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtTitle;

    /**
     * Called only from bind, after every argument has passed its null check.
     */
    private DialogBase13Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
                                @NonNull Button btnSe1, @NonNull Button btnSe2, @NonNull FrameLayout closeFL,
                                @NonNull ImageView dioJojo, @NonNull LinearLayout dlBg, @NonNull ImageView title,
                                @NonNull TextView tvTitle, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSe1 = btnSe1;
        this.btnSe2 = btnSe2;
        this.closeFL = closeFL;
        this.dioJojo = dioJojo;
        this.dlBg = dlBg;
        this.title = title;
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
    public static DialogBase13Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container-specific layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBase13Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but attach=false lets LayoutInflater build layout params suited to parent
        // without adding the view; the addView below does the attaching, so attachToParent=true
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.dialog_base_13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBase13Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, while full
        // success returns from inside, so the code after the block runs only for a missing view.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // was not found.
            id = AppResources.Id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = AppResources.Id.btn_se1;
            Button btnSe1 = ViewBindings.findChildViewById(rootView, id);
            if (btnSe1 == null) {
                break missingId;
            }

            id = AppResources.Id.btn_se2;
            Button btnSe2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSe2 == null) {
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

            // Uses the root as dlBg; the cast throws ClassCastException for a non-LinearLayout
            // root, but only after the five lookups above have succeeded.
            LinearLayout dlBg = (LinearLayout) rootView;

            id = AppResources.Id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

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

            // Reached only when all nine lookups returned non-null views.
            return new DialogBase13Binding((LinearLayout) rootView, btnCancel, btnSe1, btnSe2, closeFL,
                    dioJojo, dlBg, title, tvTitle, txtMsg, txtTitle);
        }
        // Converts the numeric id to its resource name: if btn_se1 was absent, the message ends in
        // id/btn_se1 rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
