/*
 * Wraps the guide_viewpage4_en layout in an object with typed fields, matching the guide_viewpage4
 * binding field for field but inflating a different resource. The inflate overloads delegate to
 * bind, which resolves guide_imageview, then next_tv. It fails with the name of the first id
 * missing from the inflated tree.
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

public final class GuideViewpage4EnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView guideImageview;

    @NonNull
    public final TextView nextTv;

    private GuideViewpage4EnBinding(@NonNull RelativeLayout rootView,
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
    public static GuideViewpage4EnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideViewpage4EnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the returned root, not the parent, reaches bind;
        // a given parent still shapes the layout params.
        View root = inflater.inflate(AppResources.Layout.guide_viewpage4_en, parent, false);
        // Calls addView on parent, so attachToParent true with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideViewpage4EnBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.guide_imageview;
            // If a view with this id exists but is not an ImageView, the generic result's implicit
            // cast throws ClassCastException instead of taking the missing-id path.
            ImageView guideImageview = ViewBindings.findChildViewById(rootView, id);
            if (guideImageview == null) {
                break missingId;
            }

            id = AppResources.Id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            // Reached only when both children were found; the root must be a RelativeLayout for
            // this cast to succeed.
            return new GuideViewpage4EnBinding((RelativeLayout) rootView, guideImageview, nextTv);
        }
        // id holds whichever lookup failed last, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
