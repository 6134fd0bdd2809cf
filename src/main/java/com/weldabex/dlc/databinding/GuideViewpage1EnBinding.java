/*
 * Binds the guide_viewpage1_en layout, whose root must be a RelativeLayout with an ImageView whose
 * id is guide_imageview. inflate creates the root unattached, adds it to the parent only when
 * asked, and passes it to bind. bind finds the image by id and returns the binding, or throws a
 * NullPointerException naming the id it could not find.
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

public final class GuideViewpage1EnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView guideImage;

    private GuideViewpage1EnBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView guideImage) {
        this.rootView = rootView;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideViewpage1EnBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideViewpage1EnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout params. The manual
        // addView below runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(AppResources.Layout.guide_viewpage1_en, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideViewpage1EnBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path below, with id naming the view that was
        // missing.
        missingId: {
            id = AppResources.Id.guide_imageview;
            ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException.
            return new GuideViewpage1EnBinding((RelativeLayout) rootView, guideImage);
        }
        // Resolves the numeric id to a resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
