/*
 * View binding for champion_dialog. bind looks under the root for the required children btn_neg,
 * dio_jojo and imageView13 in that order, and builds an instance only if all three exist. The
 * first view not found stops the search, and its resource name is put into a NullPointerException.
 * rootLayout and getRoot() return the same ConstraintLayout object.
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

public final class ChampionDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnNeg;
    @NonNull
    public final ImageView dioJojo;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private ChampionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNeg, @NonNull ImageView dioJojo, @NonNull ImageView imageView13, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.dioJojo = dioJojo;
        this.imageView13 = imageView13;
        this.rootLayout = rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChampionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChampionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the view only on request, so bind always sees the layout
        // root. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.champion_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChampionDialogBinding bind(@NonNull View rootView) {
        // id ends up holding the id of the first lookup that failed. For example, if btn_neg is
        // found and dio_jojo is not, the else branch sets id to id2 and the message names
        // dio_jojo.
        int id = AppResources.Id.btn_neg;
        // ViewBindings.findChildViewById searches the views under rootView. The cast throws
        // ClassCastException if the view with this id is not a TextView.
        TextView btnNeg = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNeg != null) {
            int id2 = AppResources.Id.dio_jojo;
            ImageView dioJojo = (ImageView) ViewBindings.findChildViewById(rootView, id2);
            if (dioJojo != null) {
                int id3 = AppResources.Id.imageView13;
                ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (imageView13 != null) {
                    // Throws ClassCastException when the root is not a ConstraintLayout; both this
                    // and the root argument are the same object.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    return new ChampionDialogBinding((ConstraintLayout) rootView, btnNeg, dioJojo, imageView13, rootLayout);
                }
                // Reached only when imageView13 was not found, so the message names it.
                id = id3;
            } else {
                id = id2;
            }
        }
        // getResourceName gives the full package:type/entry name for the message, and throws
        // Resources.NotFoundException if the id names no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
