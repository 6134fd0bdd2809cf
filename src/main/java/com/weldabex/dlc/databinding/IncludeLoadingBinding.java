/*
 * Wraps the include_loading layout, a LinearLayout holding one ImageView, in an object with a
 * typed field. inflate builds the view tree and bind resolves that child by the progressbar_1 id.
 * If the child is missing, bind throws with its resource name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class IncludeLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView despite the name, looked up by the progressbar_1 id.
     */
    @NonNull
    public final ImageView progressbar1;

    private IncludeLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView progressbar1) {
        this.rootView = rootView;
        this.progressbar1 = progressbar1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root, not the parent, must come back from inflate for bind to work, hence false here
        // and the manual add below.
        View root = inflater.inflate(AppResources.Layout.include_loading, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLoadingBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.progressbar_1;
            // Returns null when no descendant carries this id, which sends control past the block
            // to the exception.
            ImageView progressbar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressbar1 == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; another root type throws ClassCastException.
            return new IncludeLoadingBinding((LinearLayout) rootView, progressbar1);
        }
        // The resource name replaces the raw integer so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
