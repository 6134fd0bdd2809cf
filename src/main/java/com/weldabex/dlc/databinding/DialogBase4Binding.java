/*
 * Binds the dialog_base_4 layout to two typed fields, a text view and a SimpleDraweeView, plus the
 * root. inflate creates the tree and forwards it to bind. bind requires both child ids to be
 * present and otherwise throws with the missing id's name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

/**
 * Created only by bind; both view fields are final.
 */
public final class DialogBase4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with id contentTV, not an id named after this field.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final SimpleDraweeView iconSDV;

    private DialogBase4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
                               @NonNull SimpleDraweeView iconSDV) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.iconSDV = iconSDV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBase4Binding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBase4Binding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params because attach is false;
        // attachToParent=true needs a non-null parent for the addView below.
        View root = inflater.inflate(AppResources.Layout.dialog_base_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBase4Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below; success returns from inside the block.
        missingId: {
            // id is recorded before each lookup so the error path knows which child was missing.
            id = AppResources.Id.contentTV;
            TextView contentTV = ViewBindings.findChildViewById(rootView, id);
            if (contentTV == null) {
                break missingId;
            }

            id = AppResources.Id.iconSDV;
            SimpleDraweeView iconSDV = ViewBindings.findChildViewById(rootView, id);
            if (iconSDV == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both lookups succeed; any other
            // root type throws ClassCastException.
            return new DialogBase4Binding((LinearLayout) rootView, contentTV, iconSDV);
        }
        // A missing iconSDV, for example, gives a message ending in id/iconSDV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
