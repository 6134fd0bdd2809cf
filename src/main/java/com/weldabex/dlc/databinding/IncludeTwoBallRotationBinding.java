/*
 * Wraps the include_two_ball_rotation layout, a RelativeLayout holding a
 * TwoBallRotationProgressBar, in an object with a typed field. inflate creates the view and bind
 * looks up the tbrProgressBar id among its descendants. bind then returns the binding or throws
 * naming the missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.TwoBallRotationProgressBar;

public final class IncludeTwoBallRotationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by the tbrProgressBar id, so the layout must give the progress bar exactly that
     * id.
     */
    @NonNull
    public final TwoBallRotationProgressBar tbrProgressBar;

    private IncludeTwoBallRotationBinding(@NonNull RelativeLayout rootView,
            @NonNull TwoBallRotationProgressBar tbrProgressBar) {
        this.rootView = rootView;
        this.tbrProgressBar = tbrProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTwoBallRotationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller adds the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTwoBallRotationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets bind receive the layout root; with a parent given, its layout
        // params still apply.
        View root = inflater.inflate(AppResources.Layout.include_two_ball_rotation, parent, false);
        // attachToParent true needs a non-null parent, or this call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTwoBallRotationBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.tbrProgressBar;
            // If the id belongs to a view of another class, the implicit cast from the generic
            // result throws ClassCastException instead of breaking out.
            TwoBallRotationProgressBar tbrProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (tbrProgressBar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another type fails this cast.
            return new IncludeTwoBallRotationBinding((RelativeLayout) rootView, tbrProgressBar);
        }
        // Reached only through the break, with id holding tbrProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
