/*
 * Wraps the guide_viewpage4 layout, a RelativeLayout root holding an image and a text view, in an
 * object with typed fields so callers skip repeated lookups. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. It either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class GuideViewpage4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView guideImageview;

    @NonNull
    public final TextView nextTv;

    private GuideViewpage4Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView guideImageview, @NonNull TextView nextTv) {
        this.rootView = rootView;
        this.guideImageview = guideImageview;
        this.nextTv = nextTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideViewpage4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached;
        // the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideViewpage4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which is what bind needs,
        // while a non-null parent still supplies layout params; attaching happens by hand just
        // after.
        View root = inflater.inflate(AppResources.Layout.guide_viewpage4, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideViewpage4Binding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.guide_imageview;
            ImageView guideImageview = ViewBindings.findChildViewById(rootView, id);
            if (guideImageview == null) {
                break missingId;
            }

            id = AppResources.Id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after both lookups succeeded.
            return new GuideViewpage4Binding((RelativeLayout) rootView, guideImageview, nextTv);
        }
        // Example: if guide_imageview is found but next_tv is not, id still holds
        // AppResources.Id.next_tv at the break, so that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
