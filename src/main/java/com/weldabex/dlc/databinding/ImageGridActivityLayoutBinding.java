/*
 * Wraps the image_grid_activity_layout screen in an object with typed fields. The screen is a
 * LinearLayout holding a back image, a button, a grid, a divider view, a title and a
 * RelativeLayout background. inflate produces the view tree and bind resolves its six children by
 * id. bind either returns a binding with every field set or throws with the name of the first
 * missing id. The root itself is exposed a second time as container.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ImageGridActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtnGrid;

    @NonNull
    public final Button bt;

    /**
     * Same object as rootView, assigned from the root in bind.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final GridView gridview;

    /**
     * Typed as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView photoTitleText;

    @NonNull
    public final RelativeLayout rlViewBg;

    private ImageGridActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backBtnGrid, @NonNull Button bt,
            @NonNull LinearLayout container, @NonNull GridView gridview, @NonNull View line,
            @NonNull TextView photoTitleText, @NonNull RelativeLayout rlViewBg) {
        this.rootView = rootView;
        this.backBtnGrid = backBtnGrid;
        this.bt = bt;
        this.container = container;
        this.gridview = gridview;
        this.line = line;
        this.photoTitleText = photoTitleText;
        this.rlViewBg = rlViewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params apply and the screen is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGridActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the inflated root as the returned view; the parent, if
        // any, only supplies layout params until the manual addView below.
        View root = inflater.inflate(AppResources.Layout.image_grid_activity_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGridActivityLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            // Lookups run in the order the fields are declared, skipping container; the first null
            // decides which id is reported.
            id = AppResources.Id.back_btn_grid;
            ImageView backBtnGrid = ViewBindings.findChildViewById(rootView, id);
            if (backBtnGrid == null) {
                break missingId;
            }

            id = AppResources.Id.bt;
            // A view with this id of another type makes the implicit cast from the generic result
            // throw ClassCastException, which bypasses the missing-id message.
            Button bt = ViewBindings.findChildViewById(rootView, id);
            if (bt == null) {
                break missingId;
            }

            id = AppResources.Id.gridview;
            GridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = AppResources.Id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = AppResources.Id.photo_title_text;
            TextView photoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (photoTitleText == null) {
                break missingId;
            }

            id = AppResources.Id.rl_view_bg;
            RelativeLayout rlViewBg = ViewBindings.findChildViewById(rootView, id);
            if (rlViewBg == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            LinearLayout container = (LinearLayout) rootView;

            // rootView and container end up as the same LinearLayout instance.
            return new ImageGridActivityLayoutBinding((LinearLayout) rootView, backBtnGrid, bt,
                    container, gridview, line, photoTitleText, rlViewBg);
        }
        // Example: with gridview missing, id was last set to AppResources.Id.gridview, so that
        // name appears after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
