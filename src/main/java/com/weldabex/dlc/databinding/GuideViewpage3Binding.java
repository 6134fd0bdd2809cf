/*
 * Binds the guide_viewpage3 layout, whose RelativeLayout root must contain two ImageViews, one
 * with the id guide_imageview and one with the id iv01. The inflate methods inflate the root
 * unattached, add it to the parent on request and hand it to bind. bind looks up both images in
 * order and stops at the first one missing, throwing an exception that names that id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class GuideViewpage3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final ImageView iv01Image;

    private GuideViewpage3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImage,
            @NonNull ImageView iv01Image) {
        this.rootView = rootView;
        this.guideImage = guideImage;
        this.iv01Image = iv01Image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideViewpage3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideViewpage3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The root is added
        // below only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.guide_viewpage3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideViewpage3Binding bind(@NonNull View rootView) {
        int id;
        // The first lookup that fails breaks to the throw, and id at that moment names the missing
        // view.
        missingId: {
            id = AppResources.Id.guide_imageview;
            ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            // id is reassigned before each lookup. If guide_imageview is found but iv01 is not,
            // the error names iv01 rather than guide_imageview.
            id = AppResources.Id.iv01;
            ImageView iv01Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv01Image == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. A root that is not a RelativeLayout throws
            // ClassCastException.
            return new GuideViewpage3Binding((RelativeLayout) rootView, guideImage, iv01Image);
        }
        // The id is shown by its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
