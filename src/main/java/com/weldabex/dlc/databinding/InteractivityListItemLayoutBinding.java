/*
 * Wraps the interactivity_list_item_layout row, a ConstraintLayout holding an image and three text
 * views, in an object with typed fields. inflate creates the row and bind fills the fields. bind
 * casts the root first, then finds img_interactivityMsg, tv1, tv2 and tv_time in that order, and
 * throws naming the first id that is missing. The root is exposed both through getRoot and as
 * itemRoot.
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

public final class InteractivityListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ImageView imgInteractivityMsg;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvTime;

    private InteractivityListItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemRoot, @NonNull ImageView imgInteractivityMsg,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.imgInteractivityMsg = imgInteractivityMsg;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InteractivityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteractivityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row root for bind; a parent, when given, only supplies
        // layout params before the optional addView.
        View root = inflater.inflate(AppResources.Layout.interactivity_list_item_layout, parent, false);
        // With attachToParent true the parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteractivityListItemLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child id is checked; the root is used directly because
            // the lookups search only its descendants.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = AppResources.Id.img_interactivityMsg;
            ImageView imgInteractivityMsg = ViewBindings.findChildViewById(rootView, id);
            if (imgInteractivityMsg == null) {
                break missingId;
            }

            // Example: if the image is found but tv1 is not, id holds AppResources.Id.tv1 at the
            // break and tv2 and tv_time are never searched.
            id = AppResources.Id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = AppResources.Id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_time;
            // A view with this id that is not a TextView makes the implicit cast from the generic
            // result throw ClassCastException rather than take the missing-id path.
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Passes the same ConstraintLayout as rootView and itemRoot.
            return new InteractivityListItemLayoutBinding((ConstraintLayout) rootView, itemRoot,
                    imgInteractivityMsg, tv1, tv2, tvTime);
        }
        // The message carries the resource name of whichever lookup failed, taken from the last
        // value assigned to id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
