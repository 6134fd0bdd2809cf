/*
 * Wraps the imageadp layout, a LinearLayout containing one ResizableImageView, in an object with a
 * typed field. inflate creates the view and bind resolves the single child by id, throwing with
 * its resource name if it is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.ResizableImageView;

public final class ImageadpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the rv_adp_img id inside the root.
     */
    @NonNull
    public final ResizableImageView rvAdpImg;

    private ImageadpBinding(@NonNull LinearLayout rootView,
            @NonNull ResizableImageView rvAdpImg) {
        this.rootView = rootView;
        this.rvAdpImg = rvAdpImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageadpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the caller must attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageadpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the LinearLayout root as the returned view; the addView below attaches it on
        // request.
        View root = inflater.inflate(AppResources.Layout.imageadp, parent, false);
        // A true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageadpBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = AppResources.Id.rv_adp_img;
            // A view with this id of another class makes the implicit cast from the generic return
            // throw ClassCastException rather than reach the missing-id path.
            ResizableImageView rvAdpImg = ViewBindings.findChildViewById(rootView, id);
            if (rvAdpImg == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ImageadpBinding((LinearLayout) rootView, rvAdpImg);
        }
        // Only one id can be reported here, rv_adp_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
